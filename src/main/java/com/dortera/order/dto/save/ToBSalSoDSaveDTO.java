/*
 * Carries one sales order line, with its amounts, quantities, statuses, warehouse, item, tax and
 * linked-document data, as the body of a save request, and can hold nested component lines of the
 * same type. It has no hand-written methods: Lombok generates the accessors and value methods,
 * Swagger annotations describe the fields for API docs, and Jackson maps JSON to and from the
 * fields. Nesting goes through toBSalSoDSubPartDTOS. A child line points back to its main line
 * through pId and pNo, and lineFlag marks which kind of line it is.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "SalSoDSaveDTO", description = "销售订单明细表")
@Data
public class ToBSalSoDSaveDTO implements Serializable {

    /**
     * Every numeric field in this class is a BigDecimal or Long wrapper, never a primitive, so a
     * value missing from the request stays null rather than 0, and any code that reads these
     * fields must handle null.
     */
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;

    private BigDecimal payingAmt;

    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;

    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;

    private BigDecimal refundAmt;

    private BigDecimal confirmAmt;

    private BigDecimal invedAmt;

    private BigDecimal invingAmt;

    private BigDecimal noinvAmt;

    /**
     * The return, picking and refund statuses are free strings; no enum or code list is checked
     * here.
     */
    private String returnStatus;

    private String pickingStatus;

    private String refundStatus;

    private BigDecimal invedQty;

    private BigDecimal invingQty;

    private BigDecimal noinvQty;

    private String suppName;

    /**
     * Per its annotation, a grid personal warehouse puts the grid staff member's employee number
     * here, and whPType below then carries EMP.
     */
    @ApiModelProperty(value = "仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty(value = "仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    /**
     * ToStringSerializer writes this Long as a JSON string, for example "9007199254740993" rather
     * than a bare number, so JavaScript clients whose numbers are exact only up to 2^53 keep every
     * digit. Long ids without this annotation, such as recvWhId, itemId, spuId and carrierSuppId,
     * are written as plain JSON numbers.
     */
    @ApiModelProperty(value = "主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    private String ouCode;

    private String ouName;

    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty(value = "店铺名称")
    private String buName;

    private String buCode;

    @ApiModelProperty(value = "事业部ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bdId;

    @ApiModelProperty(value = "利润中心ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pcId;

    /**
     * Kept as BigDecimal, the same type as pNo and relateDocLineno, so a component's pNo can be
     * compared directly with its main line's lineNo.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * Holds a code from the SAL:SO_LINE_TYPE or RSO_LINE_TYPE code list; lineTypeName carries its
     * display text alongside.
     */
    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType;

    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "配货类型ITM:ALLOC_TYPE")
    private String allocType;

    /**
     * The service, price, price-modify and amount policies are "1"/"0" strings, not booleans, so a
     * check must compare against "1", and a null or other value matches neither case.
     */
    @ApiModelProperty(value = "服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;

    /**
     * Per its annotation, "0" means a zero-price line: no price is fetched when the order is
     * created or edited, and the price stays 0 and cannot be changed. Nothing in this class
     * enforces that.
     */
    @ApiModelProperty(value = "价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * With "0", the annotation gives amount = quantity × unit price; for example qty 3 at 12.50
     * gives 37.50. With "1", the amount is typed in freely. This class does not compute either
     * case.
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    @ApiModelProperty(value = "收方仓库ID")
    private Long recvWhId;

    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * The three receiver-side and eight line-level qualifiers are uninterpreted strings passed
     * through as given.
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    @ApiModelProperty(value = "限定1")
    private String deter1;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "限定3")
    private String deter3;

    @ApiModelProperty(value = "限定4")
    private String deter4;

    @ApiModelProperty(value = "限定5")
    private String deter5;

    @ApiModelProperty(value = "限定6")
    private String deter6;

    @ApiModelProperty(value = "限定7")
    private String deter7;

    @ApiModelProperty(value = "限定8")
    private String deter8;

    @ApiModelProperty(value = "功能区")
    private String whLoc;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品名称2")
    private String itemName2;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "客户商品编号")
    private String itemCsCode;

    @ApiModelProperty(value = "排期类型[SAL:SCHEDULE_TYPE]")
    private String scheduleType;

    @ApiModelProperty(value = "SPUID")
    private Long spuId;

    @ApiModelProperty(value = "SPU编号")
    private String spuCode;

    @ApiModelProperty(value = "SPU名称")
    private String spuName;

    @ApiModelProperty(value = "条码")
    private String barcode;

    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;

    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    private String suppCode;

    @ApiModelProperty(value = "是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty(value = "是否安装收费")
    private String serviceFeeFlag;

    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;

    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

    /**
     * Lombok's generated equals compares BigDecimal fields with BigDecimal.equals, which also
     * checks scale, so two lines with qty 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(value = "数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位2")
    private String uom2;

    /**
     * uomRatio and uomRatio2 are stored as given; no quantity is converted between uom, uom2 and
     * the main unit here.
     */
    @ApiModelProperty(value = "单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty(value = "单位转换率2")
    private BigDecimal uomRatio2;

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty(value = "包装数量")
    private BigDecimal packQty;

    @ApiModelProperty(value = "包装单位")
    private String packUom;

    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "总重量")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty(value = "暂挂原因")
    private String holdReasonCode;

    @ApiModelProperty(value = "取消原因")
    private String cancelReason;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    @ApiModelProperty(value = "重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "单位体积")
    private BigDecimal singleVolume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

    /**
     * price and netPrice are the contract price with and without tax; transPrice and transNetPrice
     * below are the unit prices after discount.
     */
    @ApiModelProperty(value = "含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty(value = "不含税价格 合同价")
    private BigDecimal netPrice;

    @ApiModelProperty(value = "客户含税价格")
    private BigDecimal refTaxPrice;

    @ApiModelProperty(value = "折扣类型")
    private String discType;

    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty(value = "折扣未税额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "折扣含税额")
    private BigDecimal discAmt;

    @ApiModelProperty(value = "折扣描述")
    private String discDesc;

    @ApiModelProperty(value = "客户未税价格")
    private BigDecimal refPrice;

    @ApiModelProperty(value = "交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty(value = "交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    /**
     * The invoice, demand, pick, ship-confirm, hold, cancel and last-out times are LocalDateTime
     * values, as the order line stores them; the other dates of this class are plain strings with no
     * format enforced here.
     */
    @ApiModelProperty(value = "发票日期")
    private LocalDateTime invDate;

    @ApiModelProperty(value = "客户税类型")
    private String custTaxType;

    @ApiModelProperty(value = "商品税类型")
    private String itemTaxType;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * taxAmt, amt and netAmt are separate fields, and this class does not keep amt equal to netAmt
     * plus taxAmt, so a caller that fills one must fill the others consistently.
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal orignAmt;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    /**
     * The foreign-currency amounts are not derived from amt and netAmt through currRate here; all
     * three are filled independently.
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    @ApiModelProperty(value = "允收期编码")
    private String aapCode;

    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * allocQty, shippedQty, confirmQty, returnedQty and cancelQty are running quantities for the
     * line that are set as given; no check ties them to qty or to each other.
     */
    @ApiModelProperty(value = "配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    @ApiModelProperty(value = "签收状态")
    private String confirmStatus;

    @ApiModelProperty(value = "要求交货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "计划出库日期")
    private String planShipDate;

    private String itemCateCode;

    @ApiModelProperty(value = "承诺交货日期")
    private String promiseDeliverDate;

    @ApiModelProperty(value = "通知仓库发货时间")
    private String commandShipTime;

    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    @ApiModelProperty(value = "发货未税金额")
    private BigDecimal shippedNetAtm;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "暂挂用户ID")
    private Long holdUserId;

    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty(value = "已取消含税金额")
    private BigDecimal cancelAtm;

    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty(value = "已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "硬承诺数量")
    private BigDecimal hardPromiseQty;

    @ApiModelProperty(value = "已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    /**
     * Per its annotation, the promotion id and number are not used yet.
     */
    @ApiModelProperty(value = "促销ID 示例公司暂不启用")
    private Long promId;

    @ApiModelProperty(value = "促销编号 示例公司暂不启用")
    private String promNo;

    private String whCode;

    private String whType;

    private String whName;

    @ApiModelProperty(value = "最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;

    @ApiModelProperty(value = "发货含税金额")
    private BigDecimal shippedAtm;

    @ApiModelProperty(value = "根ID")
    private Long rootId;

    /**
     * relateDoc and relateDoc2 are two independent links to other documents, each with its own
     * class, type, id, number, detail id and line number, so a line can point to two source
     * documents at once.
     */
    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    /**
     * Per its annotation, this holds the line number on the original order one layer back. It is a
     * String, unlike the BigDecimal line numbers elsewhere in this class.
     */
    @ApiModelProperty(value = "source_line_no:第二层原订单明细行号")
    private String outerLineno;

    @ApiModelProperty(value = "制造商ID")
    private Long manuerId;

    @ApiModelProperty(value = "制造商名称")
    private String manuerName;

    @ApiModelProperty(value = "制造商名称")
    private String skuCode;

    /**
     * Marks whether this line is a main part or a component; a component's pId and pNo below hold
     * its main line's id and line number.
     */
    @ApiModelProperty(value = "行标记 区分主件/子件")
    private String lineFlag;

    @ApiModelProperty(value = "主件id")
    private Long pId;

    @ApiModelProperty(value = "主件行号")
    private BigDecimal pNo;

    /**
     * Holds component lines of the same type, so each element can carry its own list again.
     * Jackson and the generated equals, hashCode and toString walk this nesting recursively, so
     * the lines must form a tree: a line that reaches itself through this list would recurse
     * without end.
     */
    @ApiModelProperty(value = "子件商品明细")
    private List<ToBSalSoDSaveDTO> toBSalSoDSubPartDTOS;

}
