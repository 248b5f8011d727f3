/*
 * Maps one line of a sales order to the sal_so_d table through JPA and Hibernate, with each field
 * bound to a column whose columnDefinition gives its SQL type, default and description. Lines
 * point to their header row through masId, and the relateDoc, relateDoc2 and rootDoc groups point
 * to other documents and their lines. Indexes cover the header id and the related line id.
 * Hibernate writes only non-null columns on insert and only changed columns on update, and it
 * hides rows excluded by the delete_flag clause. Lombok generates accessors, chained setters and
 * toString, while equals and hashCode are written by hand around the inherited id.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 销售订单明细DO
 *
 */
@Entity
@Table(name = "sal_so_d", indexes = {
        @Index(name = "idx_mas_id", columnList = "mas_id"),
        @Index(name = "idx_relate_doc_did", columnList = "relate_doc_did")
})
@org.hibernate.annotations.Table(appliesTo = "sal_so_d", comment = "销售订单明细")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0")
@Data
@ToString
@Accessors(chain = true)
public class SalSoDDO extends BaseModel implements Serializable {
    // A fixed value keeps instances that were already serialized readable after the class is
    // recompiled, as long as the field changes stay compatible.
    private static final long serialVersionUID = -8298534179670062427L;

    // Id of the header row this line belongs to. The idx_mas_id index makes loading every line of
    // one header a keyed lookup. The mapping marks the field non-nullable, so set it before the
    // line is persisted.
    @Column(name = "mas_id", columnDefinition = "bigint(20) default 0 comment '主表ID'", nullable = false)
    private Long masId;
    // This nullable decimal keeps four decimal places and is passed through BigDecimalConvert on
    // read and write, like most decimal fields here. Under DynamicInsert a null value is left out
    // of the INSERT, so the column default applies.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "freight_fee", columnDefinition = "decimal(20, 4) default null  comment '运费金额'")
    private BigDecimal freightFee;
    // Status columns such as this one hold string codes with a column default of '0', so compare
    // them with the string "0", not a number. Because null fields are skipped on insert, the
    // database stores '0', but the Java field stays null until the row is reloaded.
    @Column(name = "refund_status", columnDefinition = "varchar(40) default '0'  comment '退款状态'")
    private String refundStatus;
    // The column comment lists four codes: "0" no purchase, "1" purchase approval in progress, "2"
    // purchased, "3" shipped. Being single characters, they sort in the same order as their
    // numbers.
    @Column(name = "pur_status", columnDefinition = "varchar(40) default '0'  comment '采购状态 0-无采购；1-采购审批中；2-已采购；3-已发货'")
    private String purStatus;
    @Column(name = "confirm_status", columnDefinition = "varchar(40) default '0'  comment '签收状态'")
    private String confirmStatus;
    // Approved refund amount. This field and confirmAmt carry no @Convert, so their values pass to
    // and from the column as plain BigDecimal without BigDecimalConvert.
    @Column(name = "refund_amt", columnDefinition = "decimal(20, 4) default null  comment '批准退款金额'")
    private BigDecimal refundAmt;
    @Column(name = "confirm_amt", columnDefinition = "decimal(20, 4) default null  comment '实际退货金额'")
    private BigDecimal confirmAmt;
    // The company, organisation, division and profit-centre id columns all default to 0. On a row
    // inserted without them, 0 rather than null marks the value as unset once the row is read
    // back.
    @Column(name = "ou_id", columnDefinition = "bigint(20) default 0 comment '公司ID'")
    private Long ouId;
    @Column(name = "ou_code", columnDefinition = "varchar(40) default null  comment '公司编号'")
    private String ouCode;
    // Holds a code from the SAL:SCHEDULE_TYPE list named in the column comment. This mapping
    // stores it as given and does not check it against that list.
    @Column(name = "schedule_type", columnDefinition = "varchar(40) default null  comment '排期类型[SAL:SCHEDULE_TYPE]'")
    private String scheduleType;
    // Company and organisation names are limited to 40 characters by their column type, so longer
    // text will not fit.
    @Column(name = "ou_name", columnDefinition = "varchar(40) default null  comment '公司名称'")
    private String ouName;
    @Column(name = "bu_code", columnDefinition = "varchar(40) default null  comment '组织编号'")
    private String buCode;
    @Column(name = "bu_name", columnDefinition = "varchar(40) default null  comment '组织名称'")
    private String buName;
    @Column(name = "bu_id", columnDefinition = "bigint(20) default 0 comment 'BUID'")
    private Long buId;
    @Column(name = "bd_id", columnDefinition = "bigint(20) default 0 comment '事业部ID'")
    private Long bdId;
    @Column(name = "pc_id", columnDefinition = "bigint(20) default 0 comment '利润中心ID'")
    private Long pcId;
    // The line number is kept as decimal(20,4) rather than an integer, so a value read back may
    // have scale four. Compare with compareTo, because BigDecimal.equals treats 1 and 1.0000 as
    // different.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "line_no", columnDefinition = "decimal(20, 4) default null  comment '行号'")
    private BigDecimal lineNo;
    // From this field name Lombok generates the accessors getCReceiptSerial and setCReceiptSerial.
    // The column holds up to 256 characters identifying a consumer-side receipt record.
    @Column(name = "c_receipt_serial", columnDefinition = "varchar(256) default null  comment 'C端的收款表的id'")
    private String cReceiptSerial;
    // Line-type code taken from the line_type column of SalLinetypeDO, per the column comment.
    // lineTypeName and the longtext lineTypeList are separate columns, so changing one leaves the
    // others as they were.
    @Column(name = "line_type", columnDefinition = "varchar(64) default null  comment '行类型 从SalLinetypeDO 表中取line_type'")
    private String lineType;
    @Column(name = "line_type_name", columnDefinition = "varchar(64) default null  comment '行类型 名称'")
    private String lineTypeName;
    @Column(name = "line_type_list", columnDefinition = "longtext default null  comment '行类型 列表'")
    private String lineTypeList;
    // Code from SAL:SO_LINE_STATUS. Unlike the payment and logistics statuses it has no column
    // default, so a line inserted without it is stored as null.
    @Column(name = "line_status", columnDefinition = "varchar(40) default null  comment '行状态 [UDC]SAL:SO_LINE_STATUS'")
    private String lineStatus;
    // Shipping warehouse id, non-nullable in the mapping with a column default of 0. whCode and
    // whName below have no default clause. recvWhId and recvDeter1 to recvDeter3 describe the
    // receiving side separately.
    @Column(name = "wh_id", columnDefinition = "bigint(20) default 0 comment '仓库ID'", nullable = false)
    private Long whId;

    // Coupon, shopping-card, voucher and points amounts each have their own nullable column.
    // Nothing in this class adds them up, so any total across them is computed by callers.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "coupon_amt", columnDefinition = "decimal(20, 4) default null  comment '优惠券金额'")
    private BigDecimal couponAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "card_amt", columnDefinition = "decimal(20, 4) default null  comment '购物卡金额'")
    private BigDecimal cardAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gift_amt", columnDefinition = "decimal(20, 4) default null  comment '提货券金额'")
    private BigDecimal giftAmt;

    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "usepoint_amt", columnDefinition = "decimal(20, 4) default null  comment '使用积分金额'")
    private BigDecimal usePointAmt;

    // Points granted, as opposed to usePointAmt for points spent. The column is getpoint_amt while
    // the field is getPointAmt, so JPQL uses the field name and native SQL uses the column name.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "getpoint_amt", columnDefinition = "decimal(20, 4) default null  comment '发放积分金额'")
    private BigDecimal getPointAmt;

    @Column(name = "wh_code", columnDefinition = "varchar(64)  comment '仓库编码'")
    private String whCode;
    @Column(name = "wh_name", columnDefinition = "varchar(64)  comment '仓库名称'")
    private String whName;
    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default 0  comment '收方仓库ID'")
    private Long recvWhId;
    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1;
    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2;
    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3;
    // Eight qualifier columns. deter2 is described as the functional area and is wider, at 64
    // characters, than the others at 32.
    @Column(name = "deter1", columnDefinition = "varchar(32) default null  comment '限定1'")
    private String deter1;
    @Column(name = "deter2", columnDefinition = "varchar(64) default null  comment '功能区'")
    private String deter2;
    @Column(name = "deter3", columnDefinition = "varchar(32) default null  comment '限定3'")
    private String deter3;
    @Column(name = "deter4", columnDefinition = "varchar(32) default null  comment '限定4'")
    private String deter4;
    @Column(name = "deter5", columnDefinition = "varchar(32) default null  comment '限定5'")
    private String deter5;
    @Column(name = "deter6", columnDefinition = "varchar(32) default null  comment '限定6'")
    private String deter6;
    @Column(name = "deter7", columnDefinition = "varchar(32) default null  comment '限定7'")
    private String deter7;
    @Column(name = "deter8", columnDefinition = "varchar(32) default null  comment '限定8'")
    private String deter8;
    // Storage location and bin position, kept as free text of up to 256 and 64 characters.
    @Column(name = "wh_loc", columnDefinition = "varchar(256) default null  comment '库位'")
    private String whLoc;
    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;
    @Column(name = "cust_id", columnDefinition = "bigint(20) default 0 comment '客户ID'")
    private Long custId;
    // Item data is copied onto the line. Later changes to the item master show up here only if
    // code rewrites these columns.
    @Column(name = "item_id", columnDefinition = "bigint(20) default 0 comment '商品ID'")
    private Long itemId;
    @Column(name = "item_code", columnDefinition = "varchar(40) default null  comment '商品编号'")
    private String itemCode;
    @Column(name = "item_cate_code", columnDefinition = "varchar(256) default null  comment '商品分类编号编号'")
    private String itemCateCode;
    @Column(name = "item_name", columnDefinition = "varchar(100) default null  comment '商品名称'")
    private String itemName;
    @Column(name = "item_name2", columnDefinition = "varchar(100) default null  comment '商品名称2'")
    private String itemName2;
    @Column(name = "item_spec", columnDefinition = "varchar(256) default null  comment '商品规格'")
    private String itemSpec;
    @Column(name = "item_brand", columnDefinition = "varchar(256) default null  comment '品牌'")
    private String itemBrand;
    @Column(name = "item_cs_code", columnDefinition = "varchar(256) default null  comment '客户商品编号'")
    private String itemCsCode;
    @Column(name = "spu_id", columnDefinition = "bigint(20) default 0 comment 'SPUID'")
    private Long spuId;
    @Column(name = "spu_code", columnDefinition = "varchar(256) default null  comment 'SPU编号'")
    private String spuCode;
    @Column(name = "spu_name", columnDefinition = "varchar(100) default null  comment 'SPU名称'")
    private String spuName;
    @Column(name = "barcode", columnDefinition = "varchar(256) default null  comment '条码'")
    private String barcode;
    // These flags are free strings with no column default, so an unset flag reads as null rather
    // than as a false value.
    @Column(name = "supp_flag", columnDefinition = "varchar(256) default null  comment '是否供应商代发'")
    private String suppFlag;
    @Column(name = "supp_id", columnDefinition = "bigint(20) default 0 comment '供应商ID'")
    private Long suppId;
    @Column(name = "supp_name", columnDefinition = "varchar(256) default null  comment '供应商名称'")
    private String suppName;
    @Column(name = "need_service_flag", columnDefinition = "varchar(256) default null  comment '是否需要安装'")
    private String needServiceFlag;
    @Column(name = "service_fee_flag", columnDefinition = "varchar(256) default null  comment '是否安装收费'")
    private String serviceFeeFlag;
    // Transport method and temperature layer are codes from COM:TP_TYPE and INV:TEMP_TYPE, stored
    // without validation here.
    @Column(name = "trans_type", columnDefinition = "varchar(64) default null  comment '运输方式 [UDC]COM:TP_TYPE'")
    private String transType;
    @Column(name = "transport_temp", columnDefinition = "varchar(64) default null  comment '运输温层 [UDC]INV:TEMP_TYPE'")
    private String transportTemp;
    @Column(name = "carrier_supp_id", columnDefinition = "bigint(20) default 0 comment '承运商供应商ID'")
    private Long carrierSuppId;
    @Column(name = "carrier", columnDefinition = "varchar(256) default null  comment '承运商'")
    private String carrier;
    @Column(name = "lot_no", columnDefinition = "varchar(64) default null  comment '批号'")
    private String lotNo;
    // Main quantity in uom, with a column default of 0. qty2 in uom2 and the ratios uomRatio and
    // uomRatio2 are stored separately, and nothing in this class keeps them consistent with qty.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default 0  comment '数量'")
    private BigDecimal qty;
    @Column(name = "uom", columnDefinition = "varchar(10) default null  comment '单位'")
    private String uom;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "qty2", columnDefinition = "decimal(20, 4) default null  comment '数量2'")
    private BigDecimal qty2;
    @Column(name = "uom2", columnDefinition = "varchar(10) default null  comment '单位2'")
    private String uom2;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "uom_ratio", columnDefinition = "decimal(20, 4) default null  comment '单位转换率'")
    private BigDecimal uomRatio;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "uom_ratio2", columnDefinition = "decimal(20, 4) default null  comment '单位转换率2'")
    private BigDecimal uomRatio2;
    @Column(name = "pack_demand", columnDefinition = "varchar(64) default null  comment '装箱要求 [UDC]COM:PACK_DEMAND'")
    private String packDemand;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "pack_qty", columnDefinition = "decimal(20, 4) default null  comment '包装数量'")
    private BigDecimal packQty;
    @Column(name = "pack_uom", columnDefinition = "varchar(10) default null  comment '包装单位'")
    private String packUom;
    // The single* fields are per-unit values and netWeight and grossWeight are line totals, per
    // the column comments. This class does not multiply them by qty, so changing qty leaves the
    // totals as they were until code recomputes them.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "single_net_weight", columnDefinition = "decimal(20, 4) default null  comment '单个净重'")
    private BigDecimal singleNetWeight;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    private BigDecimal netWeight;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "single_gross_weight", columnDefinition = "decimal(20, 4) default null  comment '单个毛重'")
    private BigDecimal singleGrossWeight;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    private BigDecimal grossWeight;
    @Column(name = "weight_uom", columnDefinition = "varchar(40) default null  comment '重量单位'")
    private String weightUom;
    // Ratio between the weight unit and the main unit, per the column comment, stored with four
    // decimal places.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "weight_ratio", columnDefinition = "decimal(20, 4) default null  comment '重量转换率 重量单位与主单位'")
    private BigDecimal weightRatio;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "single_volume", columnDefinition = "decimal(20, 4) default null  comment '单个体积'")
    private BigDecimal singleVolume;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "volume", columnDefinition = "decimal(20, 4) default null  comment '体积'")
    private BigDecimal volume;
    @Column(name = "volume_uom", columnDefinition = "varchar(10) default null  comment '体积单位'")
    private String volumeUom;
    // Prices come in pairs. price and transPrice include tax, netPrice and transNetPrice exclude
    // it, and the trans pair applies after discount. refPrice and refTaxPrice are the customer's
    // prices. All of them are independent columns, so a changed taxRate does not reset them.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "base_price", columnDefinition = "decimal(20, 4) default null  comment '基价'")
    private BigDecimal basePrice;
    @Column(name = "price_type", columnDefinition = "varchar(40) default null  comment '价格类型'")
    private String priceType;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "price", columnDefinition = "decimal(20, 4) default null  comment '含税价格'")
    private BigDecimal price;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_price", columnDefinition = "decimal(20, 4) default null  comment '不含税价格'")
    private BigDecimal netPrice;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ref_tax_price", columnDefinition = "decimal(20, 4) default null  comment '客户含税价格'")
    private BigDecimal refTaxPrice;
    @Column(name = "disc_type", columnDefinition = "varchar(40) default null  comment '折扣类型'")
    private String discType;
    // The discount rate, the discount amounts with and without tax, and the discount text are
    // stored as given. discType has no listed code set in its column comment.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_ratio", columnDefinition = "decimal(20, 4) default null  comment '折扣率'")
    private BigDecimal discRatio;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_net_amt", columnDefinition = "decimal(20, 4) default null  comment '折扣未税额'")
    private BigDecimal discNetAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "disc_amt", columnDefinition = "decimal(20, 4) default null  comment '折扣含税额'")
    private BigDecimal discAmt;
    @Column(name = "disc_desc", columnDefinition = "varchar(100) default null  comment '折扣描述'")
    private String discDesc;
    // '0' means card sale data has not been imported and '1' means it has, per the column comment.
    // The column is varchar(2) with a default of '0'.
    @Column(name = "card_flag", columnDefinition = "varchar(2) default '0'  comment '售卡信息是否导入标记0 未导入1 导入过'")
    private String cardFlag;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ref_price", columnDefinition = "decimal(20, 4) default null  comment '客户未税价格'")
    private BigDecimal refPrice;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "trans_net_price", columnDefinition = "decimal(20, 4) default null  comment '交易未税单价 折扣后'")
    private BigDecimal transNetPrice;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "trans_price", columnDefinition = "decimal(20, 4) default null  comment '交易含税单价 折扣后'")
    private BigDecimal transPrice;
    // payedAmt and openAmt default to 0 in the column, while apAmt and payingAmt default to null.
    // Arithmetic across them must therefore treat a null payingAmt as zero itself before adding or
    // subtracting.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "ap_amt", columnDefinition = "decimal(20, 4) default null  comment '应收款金额'")
    private BigDecimal apAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "payed_amt", columnDefinition = "decimal(20, 4) default 0  comment '已收款金额'")
    private BigDecimal payedAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "paying_amt", columnDefinition = "decimal(20, 4) default null  comment '收款中金额'")
    private BigDecimal payingAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "open_amt", columnDefinition = "decimal(20, 4) default 0  comment '待收款金额'")
    private BigDecimal openAmt;
    // Payment, invoice and return statuses are string codes that default to '0' in the database.
    // The Java field stays null after an insert that left it unset.
    @Column(name = "pay_status", columnDefinition = "varchar(40) default '0'  comment '支付状态'")
    private String payStatus;
    @Column(name = "inv_status", columnDefinition = "varchar(40) default '0'  comment '发票状态'")
    private String invStatus;
    @Column(name = "return_status", columnDefinition = "varchar(40) default '0'  comment '退货状态'")
    private String returnStatus;
    // A LocalDateTime in a datetime column, so no time zone or offset is stored with the invoice
    // date.
    @Column(name = "inv_date", columnDefinition = "datetime default null  comment '发票日期'")
    private LocalDateTime invDate;
    @Column(name = "cust_tax_type", columnDefinition = "varchar(64) default null  comment '客户税类型'")
    private String custTaxType;
    @Column(name = "item_tax_type", columnDefinition = "varchar(64) default null  comment '商品税类型'")
    private String itemTaxType;
    @Column(name = "tax_code", columnDefinition = "varchar(40) default null  comment '税码'")
    private String taxCode;
    // For a grid personal warehouse, the column comments put the grid employee's code here and
    // 'EMP' in whPType. Lombok generates getWhPCode and getWhPType.
    @Column(name = "wh_p_code", columnDefinition = "varchar(256) default null  comment '仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号'")
    private String whPCode;
    @Column(name = "wh_p_type", columnDefinition = "varchar(256) default null  comment '仓库合作伙伴类型，如果是网格个人仓，传EMP'")
    private String whPType;
    @Column(name = "tax_rate_no", columnDefinition = "varchar(64) default null  comment '税率编号'")
    private String taxRateNo;
    // The tax rate keeps four decimal places. Whether it holds a fraction or a percentage is
    // decided by the code that writes it.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_rate", columnDefinition = "decimal(20, 4) default null  comment '税率'")
    private BigDecimal taxRate;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    private BigDecimal taxAmt;
    // Line amounts: amt includes tax, netAmt excludes it, the orign pair holds the amounts before
    // changes, and the curr pair holds foreign-currency amounts. Each is a separate nullable
    // column.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税金额'")
    private BigDecimal amt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_net_amt", columnDefinition = "decimal(20, 4) default null  comment '未税原金额'")
    private BigDecimal orignNetAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "orign_amt", columnDefinition = "decimal(20, 4) default null  comment '含税原金额'")
    private BigDecimal orignAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '不含税金额'")
    private BigDecimal netAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    private BigDecimal currAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    private BigDecimal currNetAmt;
    // Home currency, transaction currency and exchange rate. The rate keeps four decimal places.
    @Column(name = "home_curr", columnDefinition = "varchar(32) default null  comment '本币币种'")
    private String homeCurr;
    @Column(name = "curr_code", columnDefinition = "varchar(32) default null  comment '币种'")
    private String currCode;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "curr_rate", columnDefinition = "decimal(20, 4) default null  comment '汇率'")
    private BigDecimal currRate;
    // Shelf-life requirement: a code, a required freshness ratio, and minimum acceptance days as
    // an Integer with a column default of 0.
    @Column(name = "aap_code", columnDefinition = "varchar(40) default null  comment '允收期编码'")
    private String aapCode;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "demand_fresh_percent", columnDefinition = "decimal(20, 4) default null  comment '要求保质期比例'")
    private BigDecimal demandFreshPercent;
    @Column(name = "demand_aap_days", columnDefinition = "int(10) default 0 comment '最低允收期天数'")
    private Integer demandAapDays;
    // Allocated quantity defaults to 0, while allocStatus has no default and is stored as null
    // when not set on insert.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "alloc_qty", columnDefinition = "decimal(20, 4) default 0  comment '配货数量'")
    private BigDecimal allocQty;
    @Column(name = "alloc_status", columnDefinition = "varchar(64) default null  comment '配货状态 [UDC]SAL:SO_ALLOC_STATUS'")
    private String allocStatus;
    // Logistics status code from SAL:SO_LOGIS_STATUS, with a database default of '0'.
    @Column(name = "logis_status", columnDefinition = "varchar(40) default '0'  comment '物流状态 [UDC]SAL:SO_LOGIS_STATUS'")
    private String logisStatus;
    // Requested, planned, promised and warehouse-event times are all LocalDateTime columns without
    // a time zone.
    @Column(name = "demand_date", columnDefinition = "datetime default null  comment '要求日期'")
    private LocalDateTime demandDate;
    @Column(name = "plan_ship_date", columnDefinition = "datetime default null  comment '计划出库日期'")
    private LocalDateTime planShipDate;
    @Column(name = "plan_service_date", columnDefinition = "datetime default null  comment '预计服务日期'")
    private LocalDateTime planServiceDate;
    @Column(name = "promise_deliver_date", columnDefinition = "datetime default null  comment '承诺交货日期'")
    private LocalDateTime promiseDeliverDate;
    @Column(name = "command_ship_time", columnDefinition = "datetime default null  comment '通知仓库发货时间'")
    private LocalDateTime commandShipTime;
    @Column(name = "pick_time", columnDefinition = "datetime default null  comment '拣货时间'")
    private LocalDateTime pickTime;
    @Column(name = "ship_confirm_time", columnDefinition = "datetime default null  comment '出库确认时间'")
    private LocalDateTime shipConfirmTime;
    // Shipped amount without tax. It pairs with shippedAtm and shippedQty further down and is
    // stored without a default.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_net_atm", columnDefinition = "decimal(20, 4) default null  comment '发货未税金额'")
    private BigDecimal shippedNetAtm;
    // Hold data: reason code from SAL:SO_HOLD_REASON, held quantity, time, description and user.
    // holdUserId defaults to 0.
    @Column(name = "hold_reason_code", columnDefinition = "varchar(64) default null  comment '暂挂原因码 [UDC]SAL:SO_HOLD_REASON'")
    private String holdReasonCode;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "hold_qty", columnDefinition = "decimal(20, 4) default null  comment '暂挂数量'")
    private BigDecimal holdQty;
    @Column(name = "hold_time", columnDefinition = "datetime default null  comment '暂挂时间'")
    private LocalDateTime holdTime;
    @Column(name = "hold_reason_desc", columnDefinition = "varchar(256) default null  comment '暂挂描述'")
    private String holdReasonDesc;
    @Column(name = "hold_user_id", columnDefinition = "bigint(20) default 0 comment '暂挂用户ID'")
    private Long holdUserId;
    // Return reason code from SAL:SO_RETURN_REASON. returnMatFlag is a free string for whether
    // goods physically come back.
    @Column(name = "return_reason_code", columnDefinition = "varchar(64) default null  comment '退货原因码 [UDC]SAL:SO_RETURN_REASON'")
    private String returnReasonCode;
    @Column(name = "return_mat_flag", columnDefinition = "varchar(256) default null  comment '是否实物退回'")
    private String returnMatFlag;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "returned_qty", columnDefinition = "decimal(20, 4) default null  comment '已退货数量'")
    private BigDecimal returnedQty;
    // cancellingQty is the quantity still being cancelled and cancelQty the quantity already
    // cancelled. Both are nullable with no default.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "cancelling_qty", columnDefinition = "decimal(20, 4) default null  comment '取消中数量'")
    private BigDecimal cancellingQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "cancel_qty", columnDefinition = "decimal(20, 4) default null  comment '已取消数量'")
    private BigDecimal cancelQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "cancel_atm", columnDefinition = "decimal(20, 4) default null  comment '已取消含税金额'")
    private BigDecimal cancelAtm;
    @Column(name = "cancel_time", columnDefinition = "datetime default null  comment '取消时间'")
    private LocalDateTime cancelTime;
    @Column(name = "cancel_reason", columnDefinition = "varchar(64) default null  comment '取消原因 [UDC]SAL:SO_CANCEL_REASON'")
    private String cancelReason;
    @Column(name = "cancel_user_id", columnDefinition = "bigint(20) default 0 comment '取消用户ID'")
    private Long cancelUserId;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "returned_atm", columnDefinition = "decimal(20, 4) default null  comment '已退货含税金额'")
    private BigDecimal returnedAtm;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "returned_net_atm", columnDefinition = "decimal(20, 4) default null  comment '已退货未税金额'")
    private BigDecimal returnedNetAtm;
    // shippedQty defaults to 0, while confirmQty, pushedQty and pickedQty default to null. Code
    // summing these must handle null itself.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_qty", columnDefinition = "decimal(20, 4) default 0  comment '已发货数量'")
    private BigDecimal shippedQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "confirm_qty", columnDefinition = "decimal(20, 4) default null  comment '已签收数量'")
    private BigDecimal confirmQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "pushed_qty", columnDefinition = "decimal(20, 4) default null  comment '下推数量'")
    private BigDecimal pushedQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "cancel_net_atm", columnDefinition = "decimal(20, 4) default null  comment '已取消未税金额'")
    private BigDecimal cancelNetAtm;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "picked_qty", columnDefinition = "decimal(20, 4) default null  comment '拣货数量'")
    private BigDecimal pickedQty;
    // Picking status code from SAL:SO_PICKING_STATUS, with no column default.
    @Column(name = "picking_status", columnDefinition = "varchar(64) default null  comment '拣货状态 [UDC]SAL:SO_PICKING_STATUS'")
    private String pickingStatus;
    // Promotion id, with a default of 0, and the promotion number.
    @Column(name = "prom_id", columnDefinition = "bigint(20) default 0 comment '促销ID'")
    private Long promId;
    @Column(name = "prom_no", columnDefinition = "varchar(256) default null  comment '促销编号'")
    private String promNo;
    @Column(name = "last_out_lot", columnDefinition = "datetime default null  comment '最后出库批次'")
    private LocalDateTime lastOutLot;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "shipped_atm", columnDefinition = "decimal(20, 4) default null  comment '发货含税金额'")
    private BigDecimal shippedAtm;
    // Root id, defaulting to 0 like the other id columns.
    @Column(name = "root_id", columnDefinition = "bigint(20) default 0 comment '根ID'")
    private Long rootId;
    // First related document: class, type, header id, number, line id and line number.
    // relate_doc_did is indexed, so finding sales lines by the related line id is a keyed lookup.
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 [UDC]COM:DOC_CLS'")
    private String relateDocCls;
    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;
    @Column(name = "relate_doc_id", columnDefinition = "bigint(20) default 0 comment '关联单据ID'")
    private Long relateDocId;
    @Column(name = "relate_doc_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDocNo;
    @Column(name = "relate_doc_did", columnDefinition = "bigint(20) default 0 comment '关联单据明细ID'")
    private Long relateDocDid;
    // The related line number is a decimal here, while rootDocLineno is a Long. Copying between
    // them needs a conversion, for example BigDecimal 3.0000 to Long 3.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "relate_doc_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据行号'")
    private BigDecimal relateDocLineno;
    // Second related document, with the same shape as the first but without an index on its line
    // id.
    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;
    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;
    @Column(name = "relate_doc2_id", columnDefinition = "bigint(20) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;
    @Column(name = "relate_doc2_no", columnDefinition = "varchar(64) default null  comment '关联单据2编号'")
    private String relateDoc2No;
    @Column(name = "relate_doc2_did", columnDefinition = "bigint(20) default 0 comment '关联单据2明细ID'")
    private Long relateDoc2Did;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "relate_doc2_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据2行号'")
    private BigDecimal relateDoc2Lineno;
    // Company, type, number and line number of the matching document in an outside system, stored
    // as text.
    @Column(name = "outer_ou", columnDefinition = "varchar(64) default null  comment '外部单据公司'")
    private String outerOu;
    @Column(name = "outer_type", columnDefinition = "varchar(64) default null  comment '外部单据类型'")
    private String outerType;
    @Column(name = "outer_no", columnDefinition = "varchar(128) default null  comment '外部单据编号'")
    private String outerNo;
    // Order number returned by an external order system. Per the column comments, intfStatus2 is
    // empty by default, "S" on a successful upload and "E" on failure, and intfTime2 records the
    // time of either outcome.
    @Column(name = "outer_no2", columnDefinition = "varchar(256) default null  comment '聚水潭返回的订单号'")
    private String outerNo2;
    @Column(name = "intf_status2", columnDefinition = "varchar(64) default null  comment '接口状态 聚水潭订单上传接口,默认是空,成功是S，失败是E'")
    private String intfStatus2;
    @Column(name = "intf_time2", columnDefinition = "datetime default null  comment '接口时间 聚水潭订单上传接口成功或失败时间'")
    private LocalDateTime intfTime2;
    @Column(name = "outer_lineno", columnDefinition = "varchar(64) default null  comment '外部单据行号'")
    private String outerLineno;
    // Invoiced, in-progress and pending invoice amounts and quantities. All six are nullable with
    // no default.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inved_amt", columnDefinition = "decimal(20, 4) default null  comment '已开票金额'")
    private BigDecimal invedAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inving_amt", columnDefinition = "decimal(20, 4) default null  comment '开票中金额'")
    private BigDecimal invingAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_amt", columnDefinition = "decimal(20, 4) default null  comment '待开票金额'")
    private BigDecimal noinvAmt;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inved_qty", columnDefinition = "decimal(20, 4) default null  comment '已开票数量'")
    private BigDecimal invedQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "inving_qty", columnDefinition = "decimal(20, 4) default null  comment '开票中数量'")
    private BigDecimal invingQty;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "noinv_qty", columnDefinition = "decimal(20, 4) default null  comment '待开票数量'")
    private BigDecimal noinvQty;
    // The es columns are generic strings of up to 64 characters with empty column comments. Their
    // meaning is set by whatever code writes them.
    @Column(name = "es1", columnDefinition = "varchar(64) default null  comment ''")
    private String es1;
    @Column(name = "es2", columnDefinition = "varchar(64) default null  comment ''")
    private String es2;
    @Column(name = "es3", columnDefinition = "varchar(64) default null  comment ''")
    private String es3;
    @Column(name = "es4", columnDefinition = "varchar(64) default null  comment ''")
    private String es4;
    @Column(name = "es5", columnDefinition = "varchar(64) default null  comment ''")
    private String es5;
    @Column(name = "es6", columnDefinition = "varchar(64) default null  comment ''")
    private String es6;
    @Column(name = "es7", columnDefinition = "varchar(64) default null  comment ''")
    private String es7;
    @Column(name = "es8", columnDefinition = "varchar(64) default null  comment ''")
    private String es8;
    @Column(name = "es9", columnDefinition = "varchar(64) default null  comment ''")
    private String es9;
    @Column(name = "es10", columnDefinition = "varchar(64) default null  comment ''")
    private String es10;
    // The en columns are generic decimals with four decimal places and empty column comments.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "en1", columnDefinition = "decimal(20, 4) default null  comment ''")
    private BigDecimal en1;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "en2", columnDefinition = "decimal(20, 4) default null  comment ''")
    private BigDecimal en2;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "en3", columnDefinition = "decimal(20, 4) default null  comment ''")
    private BigDecimal en3;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "en4", columnDefinition = "decimal(20, 4) default null  comment ''")
    private BigDecimal en4;
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "en5", columnDefinition = "decimal(20, 4) default null  comment ''")
    private BigDecimal en5;
    // The ed columns are generic datetime values with empty column comments.
    @Column(name = "ed1", columnDefinition = "datetime default null  comment ''")
    private LocalDateTime ed1;
    @Column(name = "ed2", columnDefinition = "datetime default null  comment ''")
    private LocalDateTime ed2;
    @Column(name = "ed3", columnDefinition = "datetime default null  comment ''")
    private LocalDateTime ed3;
    // Source document class and type, for example a purchase order per the column comment. The
    // rest of the group follows below.
    @Column(name = "root_doc_cls", columnDefinition = "varchar(64) default null  comment '来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String rootDocCls;
    @Column(name = "root_doc_type", columnDefinition = "varchar(64) default null  comment '来源单据类型'")
    private String rootDocType;
    @Column(name = "card_type", columnDefinition = "varchar(32) default null  comment '卡券类型[UDC]SAL:CARD_TYPE'")
    private String cardType;
    // The card face value keeps eight decimal places and has no @Convert, unlike the four-place
    // amounts above.
    @Column(name = "card_value", columnDefinition = "decimal(20, 8) default null  comment '购物卡面值'")
    private BigDecimal cardValue;
    @Column(name = "root_doc_id", columnDefinition = "bigint(20) default 0 comment '来源单据ID'")
    private Long rootDocId;
    @Column(name = "root_doc_did", columnDefinition = "bigint(20) default 0 comment '来源单据明细ID'")
    private Long rootDocDId;
    // The source line number is stored as a Long in a bigint column, not as a decimal like the
    // other line numbers.
    @Column(name = "root_doc_lineno", columnDefinition = "bigint(20) default 0 comment '来源单据行号'")
    private Long rootDocLineno;
    @Column(name = "root_doc_no", columnDefinition = "varchar(64) default null  comment '来源单据编号'")
    private String rootDocNo;
    // Quantities to purchase and already purchased keep eight decimal places and are mapped
    // without @Convert.
    @Column(name = "tobuy_qty", columnDefinition = "decimal(20, 8) default null  comment '待采购数量'")
    private BigDecimal tobuyQty;
    @Column(name = "buyed_qty", columnDefinition = "decimal(20, 8) default null  comment '已转采购数量'")
    private BigDecimal buyedQty;
    // The linked purchase order's id, number and line id. Both ids default to 0.
    @Column(name = "po_id", columnDefinition = "bigint(20) default 0 comment '采购订单ID'")
    private Long poId;
    @Column(name = "po_no", columnDefinition = "varchar(40) default null  comment '采购订单编号'")
    private String poNo;
    @Column(name = "po_did", columnDefinition = "bigint(20) default 0 comment '采购订单明细ID'")
    private Long poDid;
    // isCardSend and isGiftSend are Integer flags defaulting to 0. Compare them as numbers, unlike
    // the string flags elsewhere.
    @Column(name = "is_card_send", columnDefinition = "int(2) default 0 comment '是否已完成结算'")
    private Integer isCardSend;
    @Column(name = "is_gift_send", columnDefinition = "int(2) default 0 comment '是否已完成结算'")
    private Integer isGiftSend;
    // Rejected quantity, nullable with no default.
    @Convert(converter = BigDecimalConvert.class)
    @Column(name = "reject_qty", columnDefinition = "decimal(20, 4) default null  comment '已拒收数量'")
    private BigDecimal rejectQty;
    // Shipping method, as a free string of up to 20 characters.
    @Column(name = "sell_method", columnDefinition = "varchar(20) default null  comment '出货方式'")
    private String sellMethod;
    // '0' means the line has not passed balanced stock allocation and '1' means it has. The value
    // is stored as a string.
    @Column(name = "bl_status", columnDefinition = "varchar(2) default '0'  comment '平衡利库状态 0 没经过平衡利库 1 经过平衡利库'")
    private String blStatus;
    // An Integer code: 0 means own purchase and 1 means drop-ship purchase, per the column
    // comment.
    @Column(name = "po_type", columnDefinition = "int(1) default 0  comment '采购类型po_type 0—自采采购 1—代发采购'")
    private Integer poType;

    // Because this method exists, Lombok's @Data does not generate equals, so field values play no
    // part. Two lines are equal when they are the same object, or when o is a SalSoDDO, the
    // superclass equals accepts it, and the ids match.
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits the checks, including the id lookup.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without touching the id.
        if (!(o instanceof SalSoDDO)) return false;
        // BaseModel's equals must accept o first. Whatever it compares is required in addition to
        // the id match below.
        if (!super.equals(o)) return false;
        SalSoDDO entity = (SalSoDDO) o;
        // This instance's id is dereferenced directly, so it has to be non-null once this line is
        // reached.
        return getId().equals(entity.getId());
    }

    // Hashes only the id, which matches equals: lines with equal ids get equal hashes. Lombok does
    // not generate its own hashCode because this method is present.
    @Override
    public int hashCode() {
        // Objects.hash accepts a null id. For example, a null id hashes to 31 * 1 + 0 = 31.
        return Objects.hash(getId());
    }
}
