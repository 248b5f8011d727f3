/*
 * Maps one detail row of the sal_do_d table to a JPA entity. The row holds the line's item,
 * quantity, weight, price, amount, status and document-link columns, and mas_id ties each row to
 * its master record. Hibernate reads and writes the row through the field mappings and filters
 * every entity query on delete_flag = 0. With dynamic insert and update it sends only non-null
 * columns on insert and only changed columns on update. Lombok generates chained getters and
 * setters, while equality and hashing are written by hand around the inherited id.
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
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>
 * 销售发货和退货入库明细
 * </p>
 */
@Entity
@Table(name = "sal_do_d", indexes = {@Index(name = "idx_mas_id", columnList = "mas_id"),
                                     @Index(name = "idx_relate_doc_did", columnList = "relate_doc_did")})
@org.hibernate.annotations.Table(appliesTo = "sal_do_d",  comment = "销售发货和退货入库明细")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 ")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SalDoDDO extends BaseModel implements Serializable {

    // Fixes the serialized form's version so that instances serialized earlier still deserialize;
    // if this number changes, reading those instances fails with InvalidClassException. The
    // class-level settings matter for every field below. Because of @DynamicInsert, a field left
    // null is omitted from the INSERT, so the column takes its database default when the schema
    // was built from these columnDefinition strings: mas_id and most id columns get 0,
    // settle_state and exam_status get '0', and the rest get null. Because of @DynamicUpdate, only
    // columns whose values changed are written back.
    private static final long serialVersionUID = -7993917208127689555L;

    /**
     * 主表ID
     */
    @Column(name = "mas_id", nullable = false, columnDefinition = "bigint(18) default 0 comment '主表ID'")
    private Long masId;
    /**
     * 公司ID
     */
    @Column(name = "ou_id", columnDefinition = "bigint(18) default 0 comment '公司ID'")
    private Long ouId;
    /**
     * BUID
     */
    @Column(name = "bu_id", columnDefinition = "bigint(18) default 0 comment 'BUID'")
    private Long buId;
    /**
     * 事业部ID
     */
    @Column(name = "bd_id", columnDefinition = "bigint(18) default 0 comment '事业部ID'")
    private Long bdId;
    /**
     * 利润中心ID
     */
    @Column(name = "pc_id", columnDefinition = "bigint(18) default 0 comment '利润中心ID'")
    private Long pcId;
    /**
     * 行号
     */
    @Column(name = "line_no", columnDefinition = "decimal(20, 4) default null  comment '行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal lineNo;
    /**
     * 行类型 [UDC]SAL:SO_LINE_TYPE
     */
    @Column(name = "line_type", columnDefinition = "varchar(40) default null  comment '行类型 [UDC]SAL:SO_LINE_TYPE'")
    private String lineType;
    /**
     * 行状态
     */
    @Column(name = "line_status", columnDefinition = "varchar(40) default null  comment '行状态'")
    private String lineStatus;
    /**
     * 对账状态
     */
    @Column(name = "soa_status", columnDefinition = "varchar(40) default null  comment '对账状态'")
    private String soaStatus;
    /**
     * 结算回传状态
     */
    @Column(name = "settle_state", columnDefinition = "varchar(40) default '0'  comment '结算回传状态'")
    private String settleState;
    /**
     * 仓库ID
     */
    @Column(name = "wh_id", columnDefinition = "bigint(18) default null comment '仓库ID'")
    private Long whId;
    /**
     * 限定1
     */
    @Column(name = "deter1", columnDefinition = "varchar(40) default null  comment '限定1'")
    private String deter1;
    /**
     * 限定2
     */
    @Column(name = "deter2", columnDefinition = "varchar(40) default null  comment '限定2'")
    private String deter2;
    /**
     * 限定3
     */
    @Column(name = "deter3", columnDefinition = "varchar(40) default null  comment '限定3'")
    private String deter3;
    /**
     * 限定4
     */
    @Column(name = "deter4", columnDefinition = "varchar(40) default null  comment '限定4'")
    private String deter4;
    /**
     * 限定5
     */
    @Column(name = "deter5", columnDefinition = "varchar(40) default null  comment '限定5'")
    private String deter5;
    /**
     * 限定6
     */
    @Column(name = "deter6", columnDefinition = "varchar(40) default null  comment '限定6'")
    private String deter6;
    /**
     * 限定7
     */
    @Column(name = "deter7", columnDefinition = "varchar(40) default null  comment '限定7'")
    private String deter7;
    /**
     * 限定8
     */
    @Column(name = "deter8", columnDefinition = "varchar(40) default null  comment '限定8'")
    private String deter8;
    /**
     * 仓库ID
     */
    @Column(name = "recv_wh_id", columnDefinition = "bigint(18) default 0 comment '仓库ID'")
    private Long recvWhId;
    /**
     * 收方限定1
     */
    @Column(name = "recv_deter1", columnDefinition = "varchar(40) default null  comment '收方限定1'")
    private String recvDeter1;
    /**
     * 收方限定2
     */
    @Column(name = "recv_deter2", columnDefinition = "varchar(40) default null  comment '收方限定2'")
    private String recvDeter2;
    /**
     * 收方限定3
     */
    @Column(name = "recv_deter3", columnDefinition = "varchar(40) default null  comment '收方限定3'")
    private String recvDeter3;
    /**
     * 收方限定4
     */
    @Column(name = "recv_deter4", columnDefinition = "varchar(40) default null  comment '收方限定4'")
    private String recvDeter4;
    /**
     * 功能区
     */
    @Column(name = "wh_loc", columnDefinition = "varchar(64) default null  comment '功能区'")
    private String whLoc;
    /**
     * 货位
     */
    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;
    /**
     * 订单配货明细
     */
    @Column(name = "so_alloc_id", columnDefinition = "bigint(18) default 0 comment '订单配货明细'")
    private Long soAllocId;
    /**
     * 批号
     */
    @Column(name = "lot_no", columnDefinition = "varchar(40) default null  comment '批号'")
    private String lotNo;

    /**
     * 客户ID
     */
    @Column(name = "cust_id", columnDefinition = "bigint(18) default 0 comment '客户ID'")
    private Long custId;

    /**
     * 商品ID
     */
    @Column(name = "item_id", columnDefinition = "bigint(18) default 0 comment '商品ID'")
    private Long itemId;
    /**
     * 商品编号
     */
    @Column(name = "item_code", columnDefinition = "varchar(40) default null  comment '商品编号'")
    private String itemCode;
    /**
     * 商品名称
     */
    @Column(name = "item_name", columnDefinition = "varchar(100) default null  comment '商品名称'")
    private String itemName;
    /**
     * 商品名称2
     */
    @Column(name = "item_name2", columnDefinition = "varchar(100) default null  comment '商品名称2'")
    private String itemName2;
    /**
     * 商品规格
     */
    @Column(name = "item_spec", columnDefinition = "varchar(256) default null  comment '商品规格'")
    private String itemSpec;
    /**
     * 品牌
     */
    @Column(name = "item_brand", columnDefinition = "varchar(40) default null  comment '品牌'")
    private String itemBrand;
    /**
     * 客户商品编号
     */
    @Column(name = "item_cs_code", columnDefinition = "varchar(64) default null  comment '客户商品编号'")
    private String itemCsCode;
    /**
     * SPUID
     */
    @Column(name = "spu_id", columnDefinition = "bigint(18) default 0 comment 'SPUID'")
    private Long spuId;
    /**
     * SPU编号
     */
    @Column(name = "spu_code", columnDefinition = "varchar(64) default null  comment 'SPU编号'")
    private String spuCode;
    /**
     * SPU名称
     */
    @Column(name = "spu_name", columnDefinition = "varchar(100) default null  comment 'SPU名称'")
    private String spuName;
    /**
     * 条码
     */
    @Column(name = "barcode", columnDefinition = "varchar(64) default null  comment '条码'")
    private String barcode;
    /**
     * 是否需要服务
     */
    @Column(name = "need_service_flag", columnDefinition = "varchar(256) default null  comment '是否需要服务'")
    private String needServiceFlag;
    /**
     * 是否安装收费
     */
    @Column(name = "service_fee_flag", columnDefinition = "varchar(256) default null  comment '是否安装收费'")
    private String serviceFeeFlag;
    /**
     * 要求发货数量
     */
    @Column(name = "demand_qty", columnDefinition = "decimal(20, 4) default null  comment '要求发货数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal demandQty;
    /**
     * 数量
     */
    @Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal qty;
    /**
     * 单位
     */
    @Column(name = "uom", columnDefinition = "varchar(10) default null  comment '单位'")
    private String uom;
    /**
     * 数量2
     */
    @Column(name = "qty2", columnDefinition = "decimal(20, 4) default null  comment '数量2'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal qty2;
    /**
     * 单位2
     */
    @Column(name = "uom2", columnDefinition = "varchar(10) default null  comment '单位2'")
    private String uom2;
    /**
     * 单位转换率
     */
    @Column(name = "uom_ratio", columnDefinition = "decimal(20, 4) default null  comment '单位转换率'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal uomRatio;
    /**
     * 单位转换率2
     */
    @Column(name = "uom_ratio2", columnDefinition = "decimal(20, 4) default null  comment '单位转换率2'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal uomRatio2;
    /**
     * 装箱要求 [UDC]COM:PACK_DEMAND
     */
    @Column(name = "pack_demand", columnDefinition = "varchar(64) default null  comment '装箱要求 [UDC]COM:PACK_DEMAND'")
    private String packDemand;
    /**
     * 包装数量
     */
    @Column(name = "pack_qty", columnDefinition = "decimal(20, 4) default null  comment '包装数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal packQty;
    /**
     * 包装单位
     */
    @Column(name = "pack_uom", columnDefinition = "varchar(10) default null  comment '包装单位'")
    private String packUom;
    /**
     * 单个净重
     */
    @Column(name = "single_net_weight", columnDefinition = "decimal(20, 4) default null  comment '单个净重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal singleNetWeight;
    /**
     * 净重
     */
    @Column(name = "net_weight", columnDefinition = "decimal(20, 4) default null  comment '净重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal netWeight;
    /**
     * 单个毛重
     */
    @Column(name = "single_gross_weight", columnDefinition = "decimal(20, 4) default null  comment '单个毛重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal singleGrossWeight;
    /**
     * 毛重
     */
    @Column(name = "gross_weight", columnDefinition = "decimal(20, 4) default null  comment '毛重'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal grossWeight;
    /**
     * 重量单位
     */
    @Column(name = "weight_uom", columnDefinition = "varchar(40) default null  comment '重量单位'")
    private String weightUom;
    /**
     * 重量转换率 重量单位与主单位
     */
    @Column(name = "weight_ratio", columnDefinition = "decimal(20, 4) default null  comment '重量转换率 重量单位与主单位'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal weightRatio;
    /**
     * 单个体积
     */
    @Column(name = "single_volume", columnDefinition = "decimal(20, 4) default null  comment '单个体积'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal singleVolume;
    /**
     * 体积
     */
    @Column(name = "volume", columnDefinition = "decimal(20, 4) default null  comment '体积'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal volume;
    /**
     * 体积单位
     */
    @Column(name = "volume_uom", columnDefinition = "varchar(10) default null  comment '体积单位'")
    private String volumeUom;
    /**
     * 基价
     */
    @Column(name = "base_price", columnDefinition = "decimal(20, 4) default null  comment '基价'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal basePrice;
    /**
     * 价格类型
     */
    @Column(name = "price_type", columnDefinition = "varchar(40) default null  comment '价格类型'")
    private String priceType;
    /**
     * 含税价格
     */
    @Column(name = "price", columnDefinition = "decimal(20, 4) default null  comment '含税价格'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal price;
    /**
     * 不含税价格
     */
    @Column(name = "net_price", columnDefinition = "decimal(20, 4) default null  comment '不含税价格'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal netPrice;
    /**
     * 交易单价
     */
    @Column(name = "trans_price", columnDefinition = "decimal(20, 4) default null  comment '交易单价'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal transPrice;
    /**
     * 交易单价税
     */
    @Column(name = "trans_tax_price", columnDefinition = "decimal(20, 4) default null  comment '交易单价税'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal transTaxPrice;
    /**
     * 税额
     */
    @Column(name = "tax_amt", columnDefinition = "decimal(20, 4) default null  comment '税额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal taxAmt;
    /**
     * 含税金额
     */
    @Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    @Column(name = "net_amt", columnDefinition = "decimal(20, 4) default null  comment '不含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal netAmt;
    /**
     * 外币含税金额
     */
    @Column(name = "curr_amt", columnDefinition = "decimal(20, 4) default null  comment '外币含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal currAmt;
    /**
     * 外币不含税金额
     */
    @Column(name = "curr_net_amt", columnDefinition = "decimal(20, 4) default null  comment '外币不含税金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal currNetAmt;
    /**
     * 本币币种
     */
    @Column(name = "home_curr", columnDefinition = "varchar(64) default null  comment '本币币种'")
    private String homeCurr;
    /**
     * 币种
     */
    @Column(name = "curr_code", columnDefinition = "varchar(40) default null  comment '币种'")
    private String currCode;
    /**
     * 汇率
     */
    @Column(name = "curr_rate", columnDefinition = "decimal(20, 4) default null  comment '汇率'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal currRate;
    /**
     * 成本单价
     */
    @Column(name = "cost_price", columnDefinition = "decimal(20, 4) default null  comment '成本单价'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal costPrice;
    /**
     * 成本金额
     */
    @Column(name = "cost_amt", columnDefinition = "decimal(20, 4) default null  comment '成本金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal costAmt;
    /**
     * 支付状态
     */
    @Column(name = "pay_status", columnDefinition = "varchar(40) default null  comment '支付状态'")
    private String payStatus;
    /**
     * 物流状态 [UDC]SAL:LOGIS_STATUS
     */
    @Column(name = "logis_status", columnDefinition = "varchar(40) default null  comment '物流状态 [UDC]SAL:LOGIS_STATUS'")
    private String logisStatus;
    /**
     * 签收状态 [UDC]SAL:CONFIRM_STATUS
     */
    @Column(name = "confirm_status", columnDefinition = "varchar(40) default null  comment '签收状态 [UDC]SAL:CONFIRM_STATUS'")
    private String confirmStatus;
    /**
     * 签收日期
     */
    @Column(name = "confirm_time", columnDefinition = "datetime default null  comment '签收日期'")
    private LocalDateTime confirmTime;
    /**
     * 签收用户ID
     */
    @Column(name = "confirm_user_id", columnDefinition = "bigint(18) default 0 comment '签收用户ID'")
    private Long confirmUserId;
    /**
     * 签收人
     */
    @Column(name = "confirm_name", columnDefinition = "varchar(40) default null  comment '签收人'")
    private String confirmName;
    /**
     * 要求到货日期
     */
    @Column(name = "demand_date", columnDefinition = "datetime default null   comment '要求到货日期'")
    private LocalDateTime demandDate;
    /**
     * 已取消数量
     */
    @Column(name = "cancel_qty", columnDefinition = "decimal(20, 4) default null  comment '已取消数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal cancelQty;
    /**
     * 取消时间
     */
    @Column(name = "cancel_time", columnDefinition = "datetime default null  comment '取消时间'")
    private LocalDateTime cancelTime;
    /**
     * 取消原因
     */
    @Column(name = "cancel_reason", columnDefinition = "varchar(1024) default null  comment '取消原因'")
    private String cancelReason;
    /**
     * 取消用户ID
     */
    @Column(name = "cancel_user_id", columnDefinition = "bigint(18) default 0 comment '取消用户ID'")
    private Long cancelUserId;
    /**
     * 已退货数量
     */
    @Column(name = "returned_qty", columnDefinition = "decimal(20, 4) default null  comment '已退货数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal returnedQty;
    /**
     * 拣货数量
     */
    @Column(name = "picked_qty", columnDefinition = "decimal(20, 4) default null  comment '拣货数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal pickedQty;
    /**
     * 已签收数量
     */
    @Column(name = "confirm_qty", columnDefinition = "decimal(20, 4) default null  comment '已签收数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal confirmQty;
    /**
     * 已签收金额
     */
    @Column(name = "confirm_amt", columnDefinition = "decimal(20, 4) default null  comment '已签收金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal confirmAmt;
    /**
     * 验收金额
     */
    @Column(name = "examed_amt", columnDefinition = "decimal(20, 4) default null  comment '验收金额'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal examedAmt;
    /**
     * 剩余效期天数
     */
    @Column(name = "until_expire_days", columnDefinition = "int(10) default 0 comment '剩余效期天数'")
    private Integer untilExpireDays;
    /**
     * 新鲜度 [UDC]COM:FRESS_TYPE
     */
    @Column(name = "fress_type", columnDefinition = "varchar(64) default null  comment '新鲜度 [UDC]COM:FRESS_TYPE'")
    private String fressType;
    /**
     * 是否超允收期
     */
    @Column(name = "aap_flag", columnDefinition = "varchar(256) default null  comment '是否超允收期'")
    private String aapFlag;
    /**
     * 订单要求发货数
     */
    @Column(name = "so_qty", columnDefinition = "decimal(20, 4) default null  comment '订单要求发货数'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal soQty;
    /**
     * 根ID
     */
    @Column(name = "root_id", columnDefinition = "bigint(18) default 0 comment '根ID'")
    private Long rootId;
    /**
     * 关联单据类别 [UDC]COM:DOC_CLS
     */
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 [UDC]COM:DOC_CLS'")
    private String relateDocCls;
    /**
     * 关联单据类型
     */
    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;
    /**
     * 关联单据ID
     */
    @Column(name = "relate_doc_id", columnDefinition = "bigint(18) default 0 comment '关联单据ID'")
    private Long relateDocId;
    /**
     * 关联单据编号
     */
    @Column(name = "relate_doc_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDocNo;
    /**
     * 关联单据明细ID
     */
    @Column(name = "relate_doc_did", columnDefinition = "bigint(18) default 0 comment '关联单据明细ID'")
    private Long relateDocDid;
    /**
     * 关联单据行号
     */
    @Column(name = "relate_doc_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal relateDocLineno;
    /**
     * 来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS
     */
    @Column(name = "root_doc_cls", columnDefinition = "varchar(64) default null  comment '来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS'")
    private String rootDocCls;
    /**
     * 来源单据类型
     */
    @Column(name = "root_doc_type", columnDefinition = "varchar(64) default null  comment '来源单据类型'")
    private String rootDocType;
    /**
     * 来源单据ID
     */
    @Column(name = "root_doc_id", columnDefinition = "bigint(20) default 0 comment '来源单据ID'")
    private Long rootDocId;
    /**
     * 来源单据编号
     */
    @Column(name = "root_doc_no", columnDefinition = "varchar(64) default null  comment '来源单据编号'")
    private String rootDocNo;
    /**
     * 来源单据明细ID
     */
    @Column(name = "root_doc_did", columnDefinition = "bigint(20) default 0 comment '来源单据明细ID'")
    private Long rootDocDId;
    /**
     * 来源单据行号
     */
    @Column(name = "root_doc_lineno", columnDefinition = "bigint(20) default 0 comment '来源单据行号'")
    private Long rootDocLineno;
    /**
     * 关联单据2类别 [UDC]COM:DOC_CLS
     */
    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;
    /**
     * 关联单据2类型
     */
    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;
    /**
     * 关联单据2ID
     */
    @Column(name = "relate_doc2_id", columnDefinition = "bigint(18) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;
    /**
     * 关联单据2编号
     */
    @Column(name = "relate_doc2_no", columnDefinition = "varchar(64) default null  comment '关联单据2编号'")
    private String relateDoc2No;
    /**
     * 关联单据2明细ID
     */
    @Column(name = "relate_doc2_did", columnDefinition = "bigint(18) default 0 comment '关联单据2明细ID'")
    private Long relateDoc2Did;
    /**
     * 关联单据2行号
     */
    @Column(name = "relate_doc2_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据2行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal relateDoc2Lineno;
    /**
     * 关联单据3类别 [UDC]COM:DOC_CLS
     */
    @Column(name = "relate_doc3_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 [UDC]COM:DOC_CLS'")
    private String relateDoc3Cls;
    /**
     * 关联单据3类型
     */
    @Column(name = "relate_doc3_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDoc3Type;
    /**
     * 关联单据3ID
     */
    @Column(name = "relate_doc3_id", columnDefinition = "bigint(18) default 0 comment '关联单据ID'")
    private Long relateDoc3Id;
    /**
     * 关联单据3编号
     */
    @Column(name = "relate_doc3_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDoc3No;
    /**
     * 关联单据3明细ID
     */
    @Column(name = "relate_doc3_did", columnDefinition = "bigint(18) default 0 comment '关联单据明细ID'")
    private Long relateDoc3Did;
    /**
     * 关联单据3行号
     */
    @Column(name = "relate_doc3_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal relateDoc3Lineno;
    /**
     * 外部单据公司
     */
    @Column(name = "outer_ou", columnDefinition = "varchar(64) default null  comment '外部单据公司'")
    private String outerOu;
    /**
     * 外部单据类型
     */
    @Column(name = "outer_type", columnDefinition = "varchar(64) default null  comment '外部单据类型'")
    private String outerType;
    /**
     * 外部单据编号
     */
    @Column(name = "outer_no", columnDefinition = "varchar(64) default null  comment '外部单据编号'")
    private String outerNo;
    /**
     * 外部单据行号
     */
    @Column(name = "outer_lineno", columnDefinition = "varchar(64) default null  comment '外部单据行号'")
    private String outerLineno;
    /**
     * 接口状态 用于生成一件代发PO时
     */
    @Column(name = "intf_status", columnDefinition = "varchar(64) default null  comment '接口状态 用于生成一件代发PO时'")
    private String intfStatus;
    /**
     * 接口时间 用于生成一件代发PO时
     */
    @Column(name = "intf_time", columnDefinition = "datetime default null  comment '接口时间 用于生成一件代发PO时'")
    private LocalDateTime intfTime;
    // The five es columns are plain nullable varchar columns with empty column comments. No
    // converter or constraint is applied to them, so whatever string is set is stored as is, as
    // long as the database accepts its length. This one is 40 wide, so a value longer than 40
    // characters is subject to the database's handling of oversized varchar input.
    @Column(name = "es1", columnDefinition = "varchar(40) default null  comment ''")
    private String es1;
    // es2 is the only one of the five es columns sized at 256 characters. Values that fit here may
    // be too long for es1, es3, es4 or es5, so copying between them is not symmetric.
    @Column(name = "es2", columnDefinition = "varchar(256) default null  comment ''")
    private String es2;
    // Same shape as es1: a nullable varchar(40) column with no default other than null. With
    // dynamic insert, a null here is left out of the INSERT entirely.
    @Column(name = "es3", columnDefinition = "varchar(40) default null  comment ''")
    private String es3;
    // Nullable varchar(40) like es1 and es3. Only a change to this field causes it to appear in
    // the UPDATE statement, because dynamic update writes changed columns only.
    @Column(name = "es4", columnDefinition = "varchar(40) default null  comment ''")
    private String es4;
    // Last of the es columns: a nullable varchar(40) column. Like the others, it carries no
    // Java-side validation, so length and content rules rest with the database.
    @Column(name = "es5", columnDefinition = "varchar(40) default null  comment ''")
    private String es5;
    /**
     * 仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号
     */
    @Column(name = "wh_p_code", columnDefinition = "varchar(40) default null  comment '仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号'")
    private String whPCode;
    /**
     * 仓库合作伙伴类型，如果是网格个人仓，传EMP
     */
    @Column(name = "wh_p_type", columnDefinition = "varchar(40) default null  comment '仓库合作伙伴类型，如果是网格个人仓，传EMP'")
    private String whPType;
    /**
     * 待验收数量
     */
    @Column(name = "ae_qty", columnDefinition = "decimal(20, 4) default null  comment '待验收数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal aeQty;
    /**
     * 验收中数量
     */
    @Column(name = "examing_qty", columnDefinition = "decimal(20, 4) default null  comment '验收中数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal examingQty;
    /**
     * 已验收数量
     */
    @Column(name = "examed_qty", columnDefinition = "decimal(20, 4) default null  comment '已验收数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal examedQty;
    /**
     * 已结算数量
     */
    @Column(name = "sum_settle_qty", columnDefinition = "decimal(20, 4) default null  comment '已结算数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal sumSettleQty;
    /**
     * 验收状态 [UDC]SAL:SO_EXAM_STATUS
     */
    @Column(name = "exam_status", columnDefinition = "varchar(40) default '0'  comment '验收状态 [UDC]SAL:SO_EXAM_STATUS'")
    private String examStatus;
    /**
     * 拒收中数量
     */
    @Column(name = "rejecting_qty", columnDefinition = "decimal(20, 4) default null  comment '拒收中数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal rejectingQty;
    /**
     * 已拒收数量
     */
    @Column(name = "reject_qty", columnDefinition = "decimal(20, 4) default null  comment '已拒收数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal rejectQty;
    /**
     * 记录根据销售单位的签收数量
     */
    @Column(name = "confirm_qty2", columnDefinition = "decimal(20, 4) default null  comment '记录根据销售单位的签收数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal confirmQty2;

    /**
     * 工单单号
     */
    @Column(name = "gd_code",columnDefinition = "varchar(64) default null  comment '工单单号'")
    private String gdCode;

    // Because this class writes its own equals and hashCode, Lombok's @Data and @EqualsAndHashCode
    // do not generate these two methods, so the callSuper setting on the class does not shape this
    // comparison. Equality here combines the parent's check with an id comparison, and it ignores
    // every column field declared in this class. Two rows with different quantities but the same
    // id and an equal parent state therefore compare equal.
    @Override
    public boolean equals(Object o) {
        // This shortcut returns true when both references point to the same object, before any id
        // is read. It keeps reflexivity even while the id is unset, since this path never calls
        // getId.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // cast or the id. Any object that is not a SalDoDDO, or a subclass of it, is also rejected
        // at this point.
        if (!(o instanceof SalDoDDO)) return false;
        // The parent's equals must also return true before ids are compared, so both checks must
        // pass. If the parent rejects the pair, the id comparison below is never reached.
        if (!super.equals(o)) return false;
        // The cast cannot fail at this point, because the instanceof check above has already
        // returned false for anything that is not a SalDoDDO.
        SalDoDDO entity = (SalDoDDO) o;
        // Long.equals compares numeric values, not references, so two separately loaded rows whose
        // ids are both 1000 compare equal even when they hold distinct Long objects. By contrast,
        // == on boxed Longs outside the cached range of -128 to 127 can be false for the same
        // value. This object's id must be non-null when this line runs, because equals is called
        // on it; a null id here throws NullPointerException, while a null id on the other object
        // just yields false.
        return getId().equals(entity.getId());
    }

    // The hash uses only the id, so any two objects that pass the equals check, which requires
    // equal ids, also get equal hashes, as the hashCode contract requires. If the id is set or
    // changed after the object has been put into a HashSet or used as a HashMap key, its hash
    // changes and later lookups search the wrong bucket and miss it.
    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array and applies Arrays.hashCode, which
        // gives 31 * 1 + id.hashCode(). For an id of 5 that is 31 + 5 = 36. For a null id the
        // element contributes 0, so the result is 31 rather than an exception, which means
        // hashCode is safe to call on an object before its id is set.
        return Objects.hash(getId());
    }

}
