package com.dortera.order.param;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Input for creating a card order over RPC. Only four fields are checked by bean validation: ouId
 * and agentEmpId must be non-null, and docType, soScene and soSource must be non-blank. Every
 * other field may be null and is not validated here. These checks only take effect where the
 * receiver validates the object, for example with a Valid parameter.
 */
@ApiModel(description = "卡券订单生单接口入参")
public class CardOrderSaveRpcDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java-serialized instances readable after fields are added
     * or removed. Change it only if older serialized forms must be rejected.
     */
    private static final long serialVersionUID = -1835318279844850218L;

    @ApiModelProperty(value = "主客户编号")
    private String preCustCode;


    @ApiModelProperty(value = "主客户名称")
    private String preCustName;


    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;

    private Long secBuId;

    private String docLevel;

    private Long secUserId;

    private Long secOuId;

    /**
     * A list of IDs kept as strings. It may be null or empty, since no constraint is applied.
     */
    private List<String> salSoIds;

    private String intfStatus2;

    private LocalDateTime intfTime2;

    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "公司id不能为空")
    private Long ouId;
    /**
     * Uses the boxed Boolean type, so null is possible and is distinct from false.
     */
    private Boolean autoCheckFlag;

    private String ouCode;

    private String ouName;

    private String  buCode;

    private String buName;

    private Long agentEmpId2;

    private String agentCode2;

    private String agentName2;

    /**
     * Amounts are BigDecimal so that scale and exact decimal values survive, for example 0.10
     * staying 0.10 instead of becoming a binary fraction. No rule ties apAmt, payedAmt and openAmt
     * together in this class.
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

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

    @ApiModelProperty(value = "单据编号")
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

    /**
     * This holds the workflow enum itself, not a UDC string. Over JSON it must match one of
     * ProcInstStatus's constant names, or deserialization fails.
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "销售场景")
    @NotBlank(message = "销售场景不能为空")
    private String soScene;

    @ApiModelProperty(value = "销售场景编号")
    private String sceneCode;

    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty(value = "客户联系人 客户跟单人员")
    private String custContactName;

    @ApiModelProperty(value = "客户联系人电话")
    private String custContactTel;

    private String custCode;

    @ApiModelProperty(value = "客户联系人邮箱")
    private String custContactEmail;

    @ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;

    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    /**
     * This is required and must be non-blank. It is separate from saleChannel and custChannel,
     * which are optional.
     */
    @NotBlank(message = "下单渠道不能为空")
    @ApiModelProperty(value = "下单渠道")
    private String soSource;

    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    @ApiModelProperty(value = "客户ID 售至")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;

    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    /**
     * This ID is not string-serialized. It is emitted as a JSON number, while custId is emitted as
     * a string.
     */
    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @NotNull(message = "业务员员工ID不能为空")
    private Long agentEmpId;


    private String agentName;

    private String agentCode;


    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    private String currName;

    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * Flags in this class are strings, not booleans. autoCheckFlag is the only Boolean flag.
     */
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
     * Both amt and netAmt are carried as given. Nothing here enforces amt = netAmt + taxAmt.
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;

    /**
     * Spelled "orign", unlike oringAmt below. The JSON property names follow these field names
     * exactly.
     */
    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    /**
     * Spelled "oring". Clients must send this spelling for the value to bind.
     */
    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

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
     * This is a ratio carried as a decimal. Its scale, whether 0 to 1 or 0 to 100, is not fixed by
     * this class.
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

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
    private LocalDateTime payTime;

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

    @ApiModelProperty(value = "配送送达时间")
    private LocalDateTime deliveredTime;

    @ApiModelProperty(value = "确认收货时间")
    private LocalDateTime recvConfirmTime;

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
     * Unlike whId, this ID has no ToStringSerializer, so it goes out as a JSON number. Callers
     * should not assume every warehouse ID arrives as a string.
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
    private LocalDateTime returnApplyTime;

    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

    @ApiModelProperty(value = "未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    /**
     * This plain JsonSerialize uses no custom serializer, so this ID stays a JSON number, unlike
     * ouId, buId and custId.
     */
    @ApiModelProperty(value = "关单人ID")
    @JsonSerialize
    private Long closeUserId;

    @ApiModelProperty(value = "含税发运总金额")
    private BigDecimal shippedAmt;

    @ApiModelProperty(value = "未税发运总金额")
    private BigDecimal shippedNetAmt;

    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty(value = "是否有退货合同")
    private String returnContractFlag;

    @ApiModelProperty(value = "是否需要验收")
    private String needExamFlag;

    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * The contract ID is a String here, although the other IDs in this class are Long.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

    @ApiModelProperty(value = "合同名称")
    private String contractName;

    @ApiModelProperty(value = "是否就地销毁")
    private String otsDestroyFlag;

    @ApiModelProperty(value = "含税退货总金额")
    private BigDecimal returnAmt;

    @ApiModelProperty(value = "未税退货总金额")
    private BigDecimal returnNetAmt;

    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(value = "退款时间")
    private LocalDateTime refundTime;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;
    @ApiModelProperty(value = "折扣类型")
    private String discType;
    /**
     * The discount ratio is stored as sent. No range check is applied here.
     */
    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;
    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;
    @ApiModelProperty("折扣描述")
    private String discDesc;


}
