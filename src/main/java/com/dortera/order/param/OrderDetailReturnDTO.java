/*
 * Holds one order line for display and transport: quantities, prices, taxes, statuses, warehouse,
 * item and linked-document data, with no behaviour of its own. Lombok generates every accessor,
 * equals, hashCode and toString, so callers fill and read it only through those. Jackson turns it
 * to and from JSON. Swagger annotations supply field descriptions for the API documentation. Some
 * Long IDs are written to JSON as strings and others as numbers, so which form a client gets
 * depends on each field's own annotations.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * With callSuper = true, equals and hashCode also take in BaseViewModel's own comparison, so two
 * lines with identical fields here can still differ. No serialVersionUID is declared, so Java
 * derives one from the class shape, and adding, removing or retyping any field changes it for data
 * serialized earlier.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailReturnDTO extends BaseViewModel implements Serializable {


    /**
     * Money is held as BigDecimal, which avoids binary rounding. BigDecimal.equals is
     * scale-sensitive, so a couponAmt of 1.0 against 1.00 makes the generated equals report two
     * otherwise identical lines as different.
     */
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    /**
     * Has no ApiModelProperty, so Swagger lists it without a description, but Lombok and Jackson
     * handle it exactly like the annotated fields around it.
     */
    private BigDecimal payingAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;

    @ApiModelProperty("发放积分金额")
    private BigDecimal getPointAmt;

    private BigDecimal refundAmt;

    private BigDecimal confirmAmt;

    private BigDecimal invedAmt;

    private BigDecimal invingAmt;

    private BigDecimal noinvAmt;

    /**
     * Statuses are plain Strings, not enums, so any code value is accepted and passed through
     * unchecked; comparisons must match the exact text and case.
     */
    private String returnStatus;

    private String pickingStatus;

    private String refundStatus;

    private BigDecimal invedQty;

    private BigDecimal invingQty;

    private BigDecimal noinvQty;

    private String suppName;

    @ApiModelProperty(value = "仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty(value = "仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    /**
     * ToStringSerializer writes this Long as a JSON string, e.g. 1234567890123456789 becomes
     * "1234567890123456789". This keeps every digit for JavaScript clients, whose numbers lose
     * precision above 2^53. It applies only to fields that carry this annotation.
     */
    @ApiModelProperty(value = "主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    private String cReceiptSerial;

    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    private String buCode;

    private String buName;

    @ApiModelProperty(value = "事业部ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bdId;

    @ApiModelProperty(value = "利润中心ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pcId;

    /**
     * The line number is a BigDecimal rather than an integer, so values such as 10.5 fit. Jackson
     * emits it as a JSON number.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType;

    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "配货类型ITM:ALLOC_TYPE")
    private String allocType;

    /**
     * The policy flags are Strings holding "1" or "0" per their annotations, so checks must
     * compare text. The string "1" is not equal to the integer 1, and a null flag matches neither
     * value.
     */
    @ApiModelProperty(value = "服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;
    @ApiModelProperty(value = "价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;
    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;
    /**
     * Under the annotation's rule, "0" ties the amount to quantity times unit price: qty 3 at
     * price 2.50 gives 7.50. Nothing in this class computes or enforces that; the field only
     * carries the flag.
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;

    /**
     * Lacks ToStringSerializer, so unlike whId it is written as a bare JSON number. A large value
     * may lose digits in a JavaScript client.
     */
    @ApiModelProperty(value = "收方仓库ID")
    private Long recvWhId;

    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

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

    /**
     * Like recvWhId, serialized as a JSON number, not a string. The same holds for spuId,
     * carrierSuppId and the other Long fields below without the annotation.
     */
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
     * Two separate ratios pair with the two quantity/unit sets (qty with uom, qty2 with uom2).
     * Nothing here derives one quantity from the other, so callers must keep them consistent.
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

    /**
     * The price fields are independent values. No code here links base, contract, customer and
     * post-discount prices, so a change to one does not update the others.
     */
    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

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
     * Timestamps are LocalDateTime with no zone or offset. Their JSON form therefore depends on
     * how the ObjectMapper handles java.time types, and the values carry no time zone between
     * systems.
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

    /**
     * Unlike demandDate, planShipDate, promiseDeliverDate and commandShipTime are Strings. No date
     * format is enforced on them, so they are stored and returned exactly as supplied.
     */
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

    /**
     * Kept as supplied, alongside shippedAtm further down; nothing in this class checks one
     * against the other or against shippedQty.
     */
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

    /**
     * The running quantities (returned, cancelled, shipped, confirmed, picked) are separate
     * fields. This class applies no rule that they stay within qty, so any bound must be checked
     * where they are set.
     */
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
     * Held as an ordinary optional field; Lombok and Jackson treat it like every other, and a null
     * value simply serializes as null.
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

    /**
     * rootId and the Long relation IDs below have no ToStringSerializer, so they go out as JSON
     * numbers, unlike masId and the other annotated IDs.
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;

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

    /**
     * Relation line numbers are BigDecimal to match lineNo. In contrast, outerLineno further down
     * is a String, so comparing the two needs an explicit conversion.
     */
    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * A second full set of relation fields, parallel to the first; each set is filled
     * independently, and either may be null.
     */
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
     * A String, so values such as "10" and "010" are kept as given and do not compare equal.
     */
    @ApiModelProperty(value = "source_line_no:第二层原订单明细行号")
    private String outerLineno;

    @ApiModelProperty(value = "制造商ID")
    private Long manuerId;

    @ApiModelProperty(value = "制造商名称")
    private String manuerName;
}
