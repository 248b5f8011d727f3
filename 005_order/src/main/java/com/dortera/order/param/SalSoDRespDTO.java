package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Sales order detail query response.
 */
@ApiModel(value = "SalSoDRespDTO", description = "销售订单明细查询")
public class SalSoDRespDTO implements Serializable {

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize
     * with an InvalidClassException, so keep it fixed unless the serialized form is meant to
     * break.
     */
    private static final long serialVersionUID = 264015312312070899L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;


    /**
     * Fields with no ApiModelProperty, like this one, appear in the generated Swagger model
     * without a description.
     */
    private String custCode2;

    /**
     * LocalDateTime has no zone or offset, so this and the other date-time fields are read in
     * whatever zone the producer and consumer both assume.
     */
    @ApiModelProperty(value = "预计服务日期")
    private LocalDateTime planServiceDate;

    private String docNo;
    private String docType;
    /**
     * Money and quantity fields are BigDecimal, so compare them with compareTo rather than equals:
     * 2.0 and 2.00 are equal by compareTo but not by equals, because equals also checks scale.
     */
    private BigDecimal freightFee;

    private String docTypeName;
    private String cardType;
    private String cardTypeName;
    private String cardFlag;
    private String cardStatusName;
    private BigDecimal cardValue;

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

    private BigDecimal invedAmt;
    private BigDecimal invingAmt;
    private BigDecimal noinvAmt;

    private BigDecimal noinvQty;
    private BigDecimal invedQty;
    private BigDecimal invingQty;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    private String suppName;
    private String pickingStatus;
    private String pickingStatusName;
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;
    private String returnStatusName;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "销售公司Name")
    private String ouName;

    @ApiModelProperty(value = "BUID")
    private Long buId;

    @ApiModelProperty(value = "销售组织name")
    private String buName;

    @ApiModelProperty(value = "事业部ID")
    private Long bdId;

    @ApiModelProperty(value = "利润中心ID")
    private Long pcId;

    /**
     * The line number is a BigDecimal, not an integer, so values such as 1.5 can be held. Sort and
     * compare it with compareTo.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "行类型")
    private String lineType;

    @ApiModelProperty(value = "行类型 名称")
    private String lineTypeName;

    private String lineTypeList;
    private String allocType;
    @ApiModelProperty(value = "服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;
    /**
     * When this policy is 0, price-based amounts on the line follow from a fixed price of 0.
     */
    @ApiModelProperty(value = "价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    @ApiModelProperty(value = "价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * Under policy 0 the amount is derived, for example qty 3 times price 2.50 gives 7.50. Under
     * policy 1 it may differ from that product.
     */
    @ApiModelProperty(value = "金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * The UDC tag names the code set this value comes from. The matching Name field, where
     * present, carries a display text kept separately from the code.
     */
    @ApiModelProperty(value = "行状态 [UDC]SAL:SO_LINE_STATUS")
    private String lineStatus;

    private String lineStatusName;
    private String logisStatusName;
    private String confirmStatusName;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "收方仓库ID")
    private Long recvWhId;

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

    private String deter2Name;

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

    @ApiModelProperty(value = "库位")
    private String whLoc;

    @ApiModelProperty(value = "库位")
    private String whLocName;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    @ApiModelProperty(value = "客户ID")
    private Long custId;
    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品名称2")
    private String itemName2;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    private String brandName;
    @ApiModelProperty(value = "客户商品编号")
    private String itemCsCode;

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
    private Long suppId;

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

    @ApiModelProperty(value = "承运商")
    private String carrier;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "单位")
    private String uom;

    private String uomName;

    private String itemCateCode;

    @ApiModelProperty(value = "单个毛重")
    private BigDecimal singleGrossWeight;

    private String weightUomName;
    private String volumeUomName;

    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位2")
    private String uom2;

    /**
     * Both ratios are plain values here. Nothing in this class enforces that qty2 matches qty
     * times either ratio.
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

    @ApiModelProperty(value = "单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    @ApiModelProperty(value = "重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty(value = "单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

    /**
     * price is tax-inclusive and netPrice excludes tax. Keep that pairing in mind when reading the
     * other amt and netAmt pairs below, since swapping them shifts totals by the tax amount.
     */
    @ApiModelProperty(value = "含税价格")
    private BigDecimal price;

    @ApiModelProperty(value = "不含税价格")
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

    /**
     * Unlike price and netPrice, the trans prices are the unit prices after discount.
     */
    @ApiModelProperty(value = "交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty(value = "交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    private String payStatusName;

    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    private String invStatusName;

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

    /**
     * amt is tax-inclusive and netAmt excludes tax. This class does not itself enforce that their
     * difference equals taxAmt.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal orignAmt;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    /**
     * Foreign-currency amounts sit beside home-currency ones, with currRate given as the rate. The
     * class performs no conversion between them.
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

    /**
     * This is a BigDecimal ratio, while demandAapDays is a whole number of days. No check here
     * ties the two together.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    @ApiModelProperty(value = "最低允收期天数")
    private Integer demandAapDays;

    @ApiModelProperty(value = "配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    private String allocStatusName;

    @ApiModelProperty(value = "物流状态 [UDC]SAL:SO_LOGIS_STATUS")
    private String logisStatus;

    @ApiModelProperty(value = "签收状态")
    private String confirmStatus;

    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty(value = "通知仓库发货时间")
    private LocalDateTime commandShipTime;

    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * Field names ending in Atm are kept as they stand, and they hold amounts like the Amt fields.
     * Renaming any field changes the serialized and JSON property name that clients rely on.
     */
    @ApiModelProperty(value = "发货未税金额")
    private BigDecimal shippedNetAtm;

    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    private String holdReasonCodeName;

    @ApiModelProperty(value = "暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "暂挂用户ID")
    private Long holdUserId;

    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货原因码 Name")
    private String returnReasonCodeName;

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

    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty(value = "已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    /**
     * The shipped, unshipped, cancelled and returned quantities are independent fields. Nothing
     * here keeps them summing to qty, so treat any such total as a caller's rule.
     */
    @ApiModelProperty(value = "未发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "硬承诺数量")
    private BigDecimal hardPromiseQty;

    @ApiModelProperty(value = "已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty(value = "促销ID")
    private Long promId;

    @ApiModelProperty(value = "促销编号")
    private String promNo;

    private String whCode;
    private String whType;
    private String whName;
    @ApiModelProperty(value = "最后出库批次")
    private LocalDateTime lastOutLot;
    @ApiModelProperty(value = "发货含税金额")
    private BigDecimal shippedAtm;

    /**
     * The relateDoc and relateDoc2 groups each identify a linked document by class, type, id,
     * number, detail id and line number. Fill each group consistently, since the fields are not
     * validated against one another.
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
}
