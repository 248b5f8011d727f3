package com.dortera.order.param;

import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Request body for saving a sales order together with its logistics, price, receipt and invoice
 * child lists. The class holds only private fields with no accessors, so Jackson or bean
 * validation must reach the fields some other way for any value to be bound or checked.
 */
@ApiModel(value = "ToBSalSoSaveDTO", description = "订单参数")
public class ToBSalSoSaveDTO implements Serializable {

    private String remark;
    private String createTime;
    private Long modifyUserId;
    private String modifyTime;
    /**
     * Serialized as a JSON string, not a number, so ids above 2^53 keep every digit in JavaScript
     * clients. A value such as 9007199254740993 would otherwise be read back as 9007199254740992.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;
    private Boolean autoCheckFlag;
    private String ouCode;
    private String ouName;
    private String buCode;
    private String confirmStatus;
    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;
    private String buCode2;
    private String buCode3;
    private String buName;
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;
    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;
    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;
    @ApiModelProperty(value = "是否代下单（不显示）")
    private String agentingFlag;
    @ApiModelProperty(value = "代下单类型")
    private String agentType;

    private List<SalLogislogSaveDTO> salLogislogSaveDTOS;
    private List<SalSoPriceSaveDTO> salSoPriceSaveDTOS;
    private List<SalSoReceiptSaveDTO2> salSoReceiptSaveDTOS;
    private List<SalSoInvSaveDTO> salSoInvSaveDTOS;

    /**
     * The five BU ids are all written as strings, while the matching buCode fields stay plain
     * text. Keep the serializer on any new id field that clients read in JavaScript.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;
    @ApiModelProperty(value = "BUID2")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId2;
    @ApiModelProperty(value = "BUID3")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId3;
    @ApiModelProperty(value = "BUID4")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId4;
    @ApiModelProperty(value = "BUID5")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId5;
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;
    @ApiModelProperty(value = "中台的订单流水号,c端为拆分过后的订单号")
    private String docNo;
    @ApiModelProperty(value = "单据编号2")
    private String docNo2;
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    private String docType;
    @ApiModelProperty(value = "单据类型2")
    private String docType2;
    @ApiModelProperty(value = "单据类型3")
    private String docType3;
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;
    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;
    /**
     * An enum type, so JSON input must match one of the ProcInstStatus constant names; any other
     * text fails deserialization of the whole body rather than being stored.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;
    @ApiModelProperty(value = "订单日期")
    private String docTime;

    /**
     * Null, an empty string and whitespace only are all rejected. The check runs only where the
     * caller triggers validation on this object.
     */
    @NotBlank(message = "订单场景不能为空")
    @ApiModelProperty(value = "销售场景")
    private String soScene;
    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;
    @ApiModelProperty(value = "收货联系人（姓名）")
    private String custContactName;
    @ApiModelProperty(value = "收货联系人电话")
    private String custContactTel;
    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;
    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;
    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;
    /**
     * 下单渠道
     */
    @NotBlank(message = "下单渠道不能为空")
    private String soSource;
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;
    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;
    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;
    @ApiModelProperty(value = "客户编号")
    private String custCode;
    @ApiModelProperty(value = "会员姓名(昵称)")
    private String custName;
    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;
    @ApiModelProperty(value = "客户渠道")
    private String custChannel;
    /**
     * Has no string serializer, unlike custId, so it is emitted as a JSON number and can lose
     * precision above 2^53 on JavaScript clients.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;
    @ApiModelProperty(value = "销售组")
    private String saleGroup;
    /**
     * Written as a string, while the agentCode and agentName below have no annotations.
     */
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;
    private String agentCode;
    private String agentName;

    private String empName;
    private String empCode;

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;
    @ApiModelProperty(value = "币种")
    private String currCode;
    /**
     * Kept as BigDecimal so rates and amounts hold their exact scale; e.g. 7.1234 is not rounded
     * as it would be with double.
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;
    @ApiModelProperty(value = "税码")
    private String taxCode;
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;
    /**
     * orignAmt and oringAmt are separate fields with separate JSON names. A client sending one
     * does not fill the other.
     */
    private BigDecimal orignAmt;
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;
    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;
    /**
     * Described as the tax-inclusive original amount, next to orignNetAmt for the net figure.
     */
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;
    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;
    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;
    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;
    /**
     * Totals are BigDecimal so fractional quantities in qtyUom are allowed. Nothing here requires
     * them to equal the sum of the line quantities.
     */
    @ApiModelProperty(value = "总数量")
    private BigDecimal qty;
    @ApiModelProperty(value = "数量单位")
    private String qtyUom;
    @ApiModelProperty(value = "总数量2")
    private BigDecimal qty2;
    @ApiModelProperty(value = "数量2单位")
    private String qty2Uom;
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;
    @ApiModelProperty(value = "重量单位")
    private String weightUom;
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;
    @ApiModelProperty(value = "体积单位")
    private String volumeUom;
    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;
    /**
     * Like the other ids without ToStringSerializer (soBatchId, payTransId, carrierSuppId,
     * recvWhId, recvAddrNo, closeUserId), this goes out as a JSON number.
     */
    @ApiModelProperty(value = "MOQID")
    private Long moqId;
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;
    /**
     * A count of days as Long; no range is enforced here, so zero or negative values pass through.
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;
    @ApiModelProperty(value = "允许部分交货")
    private String allowPartalDeliver;
    @ApiModelProperty(value = "允许延期交货")
    private String allowOverdueDeliver;
    @ApiModelProperty(value = "允许质检单后补")
    private String allowPpInv;
    @ApiModelProperty(value = "允许超允收期")
    private String allowOverAap;
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;
    @ApiModelProperty(value = "支付状态")
    private String payStatus;
    @ApiModelProperty(value = "支付时间")
    private String payTime;
    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;
    @ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;
    @ApiModelProperty(value = "物流状态")
    private String logisStatus;
    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;
    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;
    @ApiModelProperty(value = "承运商")
    private String carrier;
    @ApiModelProperty(value = "从地点")
    private String fromLoc;
    @ApiModelProperty(value = "到地点")
    private String toLoc;
    @ApiModelProperty(value = "仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId;
    private String whCode;
    private String whName;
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
    @ApiModelProperty(value = "库位")
    private String whLoc;
    @ApiModelProperty(value = "货位")
    private String whPosi;
    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;
    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;
    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;
    @ApiModelProperty(value = "要求日期")
    private String demandDate;
    @ApiModelProperty(value = "计划出库日期")
    private String planShipDate;
    @ApiModelProperty(value = "承诺交货日期")
    private String promiseDeliverDate;
    @ApiModelProperty(value = "通知仓库发货时间")
    private String commandShipTime;
    @ApiModelProperty(value = "拣货时间")
    private String pickTime;
    @ApiModelProperty(value = "出库确认时间")
    private String shipConfirmTime;
    @ApiModelProperty(value = "配送送达时间")
    private String deliveredTime;
    @ApiModelProperty(value = "确认收货时间")
    private String recvConfirmTime;
    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;
    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;
    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;
    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;
    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;
    /**
     * Has the same label as whId but is a separate receiving-side warehouse field, and it is not
     * serialized as a string.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;
    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;
    @ApiModelProperty(value = "收方限定4")
    private String recvDeter4;
    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;
    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;
    @ApiModelProperty(value = "收货联系人邮箱")
    private String recvContactEmail;
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;
    @ApiModelProperty(value = "收货省")
    private String recvProvince;
    @ApiModelProperty(value = "收货市")
    private String recvCity;
    @ApiModelProperty(value = "收货区县")
    private String recvCounty;
    @ApiModelProperty(value = "收货乡镇街道")
    private String recvStreet;
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;
    @ApiModelProperty(value = "退货状态")
    private String returnStatus;
    @ApiModelProperty(value = "退货申请时间")
    private String returnApplyTime;
    @ApiModelProperty(value = "退货批准时间")
    private String returnApprTime;
    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;
    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;
    @ApiModelProperty(value = "关单人ID")
    private Long closeUserId;
    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;
    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

}
