package com.dortera.order.param;
import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Sales order save DTO.
 */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable {

    /**
     * Keep this value fixed while serialized forms must stay compatible. Changing it makes Java
     * deserialization reject instances written with the old value.
     */
    private static final long serialVersionUID = 3393351288075769362L;

    /**
     * Long IDs are written to JSON as strings so that JavaScript clients don't lose precision
     * above 2^53. For example, 1234567890123456789 would otherwise round in the browser. NotNull
     * fails only when the id is missing, not when it is zero.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;

    /**
     * A boxed Boolean, so it has three states. Callers must treat null separately from false
     * before unboxing, or unboxing throws NullPointerException.
     */
    private Boolean autoCheckFlag;

    private String ouCode;

    private String ouName;

    private String buCode;

    private String buName;

    /**
     * Serialized as a string like ouId. Unlike ouId, it is optional, so it may be absent from the
     * JSON.
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * buId2 to buId5 follow the same rule as buId. They are optional Long values written as JSON
     * strings.
     */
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

    /**
     * NotBlank rejects null, "" and whitespace-only values. These constraints run only when the
     * object is validated, for example through a Valid parameter. Plain construction does not
     * check them.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    @NotBlank(message = "单据类别不能为空")
    private String docCls;

    /**
     * Optional on save. Nothing here requires a value or checks it for uniqueness.
     */
    @ApiModelProperty(value = "中台的订单流水号")
    private String docNo;

    @ApiModelProperty(value = "单据编号2")
    private String docNo2;

    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    @NotBlank(message = "单据类型不能为空")
    private String docType;

    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    @ApiModelProperty(value = "单据类型3")
    private String docType3;

    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "单据状态2")
    private String docStatus2;

    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private String apprStatus;

    /**
     * Date and time fields in this class are plain strings. No format or range is checked here, so
     * any parsing happens wherever they are consumed.
     */
    @ApiModelProperty(value = "审批时间")
    private String apprTime;

    /**
     * No string serializer is applied here, unlike ouId. This id is written to JSON as a number.
     */
    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * Required but unformatted. Any non-blank text passes validation.
     */
    @ApiModelProperty(value = "订单日期")
    @NotBlank(message = "下单日期不能为空")
    private String docTime;

    @ApiModelProperty(value = "销售场景")
    @NotBlank(message = "订单场景不能为空")
    private String soScene;

    @ApiModelProperty(value = "是否需要验收")
    private String needExamFlag;

    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    @ApiModelProperty(value = "客户订单日期")
    private String custSoDate;

    @ApiModelProperty(value = "收货联系人（姓名）")
    private String custContactName;

    @ApiModelProperty(value = "收货联系人电话")
    private String custContactTel;

    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty(value = "暂挂时间")
    private String holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "失效日期")
    private String invalidDate;

    /**
     * Written to JSON as a number, like the other ids that lack ToStringSerializer.
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;

    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    /**
     * NotBlank applies here, so the channel must carry at least one non-whitespace character.
     */
    @NotBlank(message = "下单渠道不能为空")
    @ApiModelProperty(value = "下单渠道不能为空")
    private String soSource;

    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    /**
     * Required and serialized as a string, the same as ouId.
     */
    @ApiModelProperty(value = "客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "客户id不能为空")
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
     * Written to JSON as a number rather than a string.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    /**
     * Written as a string. empName and empCode are plain optional strings with no link to this id
     * checked here.
     */
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;

    private String empName;

    private String empCode;

    /**
     * homeCurr and currCode are both required. Nothing here checks that they differ or that they
     * match currRate.
     */
    @ApiModelProperty(value = "本币币种")
    @NotBlank(message = "本币币种不能为空")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    @NotBlank(message = "币种编号不能为空")
    private String currCode;

    /**
     * Only presence is enforced. Zero or negative rates pass validation, so any division by this
     * rate must guard against zero.
     */
    @ApiModelProperty(value = "汇率")
    @NotNull(message = "汇率不能为空")
    private BigDecimal currRate;

    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * Optional, while taxAmt below is required. Nothing here checks that taxAmt, amt and netAmt
     * agree with this rate.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * The required monetary fields only need to be non-null. Zero and negative values are
     * accepted, and their scale is left as sent.
     */
    @ApiModelProperty(value = "税额")
    @NotNull(message = "税额不能为空")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "含税总金额")
    @NotNull(message = "含税总金额不能为空")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税总金额")
    @NotNull(message = "未税总金额不能为空")
    private BigDecimal netAmt;

    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    @ApiModelProperty(value = "未税运费金额")
    @NotNull(message = "未税运费金额不能为空")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * apAmt, payedAmt and openAmt are each required on their own. Their arithmetic relation is not
     * checked in this class.
     */
    @ApiModelProperty(value = "应支付金额")
    @NotNull(message = "应支付金额不能为空")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    @NotNull(message = "已支付金额不能为空")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    @NotNull(message = "未结金额不能为空")
    private BigDecimal openAmt;

    /**
     * Optional totals. They may be null, so sums over them must handle null before calling
     * BigDecimal methods.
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

    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * No bounds are enforced, so values outside any expected percentage range are accepted.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * A boxed Long that may be null. Unboxing it without a check throws.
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

    /**
     * A boxed Long that may be null, with no minimum enforced.
     */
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

    /**
     * Written to JSON as a string. recvWhId below is a plain Long and is written as a number.
     */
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
     * Written to JSON as a number, unlike whId.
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

    /**
     * A numeric Long written to JSON as a number.
     */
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

    @ApiModelProperty(value = "是否有退货合同")
    private String returnContractFlag;

    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * Held as a String, unlike the Long ids elsewhere in this class. It is copied as text and not
     * parsed.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

}
