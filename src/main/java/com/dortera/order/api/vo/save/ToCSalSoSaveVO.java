/*
 * Serializable save model for one consumer sales order header and its children: document,
 * organisation, customer, agent, currency, tax, amount, quantity, logistics, delivery address,
 * return, refund, invoice and related-document values, plus lists of ToCSalSoDSaveVO detail lines,
 * receipts, price lines, invoices and logistics logs. Lombok @Data generates accessors, equals,
 * hashCode and toString, and @EqualsAndHashCode(callSuper = true) adds BaseViewModel's fields to
 * equality. Header totals are stored, not computed, so nothing here keeps amt, qty or netAmt equal
 * to the sums over salSoDSaveVOList; changing a line leaves the header totals as they were.
 */
package com.dortera.order.api.vo.save;

import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * ToC订单保存 (ToCSalSoSaveVO).
 * Members are the ones read and set by OrderCommonService, OrderConsumerService, SalSoConvertImpl,
 * SalSoRpcServiceImpl, TestServiceRocketMq.
 * Id, tenant, remark and audit fields come from BaseViewModel.
 */
@ApiModel(value = "ToCSalSoSaveVO", description = "ToC订单保存")
@Data
@EqualsAndHashCode(callSuper = true)
public class ToCSalSoSaveVO extends BaseViewModel implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized orders fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 321272826448317563L;

    /**
     * A plain String with no format rule in this class, like the docNo fields on ToCJudgeStatusVO
     * and ToCRSalSoSaveVO.
     */
    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * Plain String; the UDC lists named in this class's annotations are not checked here, so any
     * text can be stored.
     */
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * An Integer, unlike the String flags elsewhere in this class, so it can be null or any
     * number; this class gives no meaning to particular values.
     */
    @ApiModelProperty("是否走接口")
    private Integer intfFlag;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("销售组织编码2")
    private String buCode2;

    @ApiModelProperty("销售组织编码3")
    private String buCode3;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("客户编码2")
    private String custCode2;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("销售组织name")
    private String buName;

    /**
     * Five business-unit ids, buId to buId5, sit beside three codes, buCode to buCode3; ids and
     * codes are set independently and not resolved from each other.
     */
    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("BUID3")
    private Long buId3;

    @ApiModelProperty("BUID4")
    private Long buId4;

    @ApiModelProperty("BUID5")
    private Long buId5;

    @ApiModelProperty("单据编号2")
    private String docNo2;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("单据状态2")
    private String docStatus2;

    /**
     * Typed as the workflow ProcInstStatus enum rather than a String, so only its constants or
     * null can be assigned.
     */
    @ApiModelProperty("审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty("审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty("审批人ID")
    private Long apprUserId;

    @ApiModelProperty("审批意见")
    private String apprComment;

    /**
     * Order times are LocalDateTime without a zone, so the zone they refer to is decided by
     * whoever fills them.
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("制单人电话")
    private String creatorTel;

    @ApiModelProperty("客户联系人邮箱")
    private String custContactEmail;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty("订单批ID")
    private Long soBatchId;

    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    @ApiModelProperty("满足策略")
    private String fulfillPolicy;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("配送区域")
    private String deliverRegion;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户价格政策组")
    private String custPriceGroup;

    @ApiModelProperty("客户渠道")
    private String custChannel;

    @ApiModelProperty("开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    /**
     * Flags such as agentingFlag, taxInclFlag and crosswhFlag are Strings, so their accepted
     * values come from callers, not from a boolean type.
     */
    @ApiModelProperty("是否代下单（不显示）")
    private String agentingFlag;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * taxAmt, amt and netAmt are not linked; netAmt 200 and taxAmt 26 leave amt at whatever was
     * set, not 226.
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**
     * Coupon, card, gift and point amounts are stored separately and not subtracted from amt or
     * realAmt here.
     */
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;

    @ApiModelProperty("发放积分金额")
    private BigDecimal getPointAmt;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty("含税原金额")
    private BigDecimal orignAmt;

    /**
     * Kept apart from amt and netAmt and not added into either here.
     */
    @ApiModelProperty("未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("数量单位")
    private String qtyUom;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("数量2单位")
    private String qty2Uom;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    /**
     * A String, while the other ids in this class are Long; Lombok names its accessors getPId and
     * setPId, as it does getPNo, getPAmt and getPRealAmt.
     */
    @ApiModelProperty("主件id")
    private String pId;

    @ApiModelProperty("主件行号")
    private String pNo;

    @ApiModelProperty("父订单金额")
    private BigDecimal pAmt;

    @ApiModelProperty("父订单实际支付金额")
    private BigDecimal pRealAmt;

    /**
     * Not derived; amt 100 with couponAmt 10 does not make realAmt 90 here.
     */
    @ApiModelProperty("实际支付金额")
    private BigDecimal realAmt;

    @ApiModelProperty("付款条款")
    private String paymentTerm;

    @ApiModelProperty("MOQID")
    private Long moqId;

    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty("要求保质期比例")
    private BigDecimal demandFreshPercent;

    @ApiModelProperty("最低允收期天数")
    private Long demandAapDays;

    /**
     * Accessors follow the field name exactly, getAllowPartalDeliver and setAllowPartalDeliver, so
     * name-based mappers must match that spelling.
     */
    @ApiModelProperty("允许部分交货")
    private String allowPartalDeliver;

    @ApiModelProperty("允许延期交货")
    private String allowOverdueDeliver;

    @ApiModelProperty("允许质检单后补")
    private String allowPpInv;

    @ApiModelProperty("允许超允收期")
    private String allowOverAap;

    @ApiModelProperty("允许最大批次数量")
    private Long maxLotNum;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    /**
     * apAmt, payedAmt and openAmt are independent; 300 payable with 120 paid does not set openAmt
     * to 180 here.
     */
    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("支付时间")
    private LocalDateTime payTime;

    @ApiModelProperty("支付交易ID")
    private Long payTransId;

    @ApiModelProperty("付款方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    @ApiModelProperty("运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("从地点")
    private String fromLoc;

    @ApiModelProperty("到地点")
    private String toLoc;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("限定3")
    private String deter3;

    @ApiModelProperty("限定4")
    private String deter4;

    @ApiModelProperty("限定5")
    private String deter5;

    @ApiModelProperty("限定6")
    private String deter6;

    @ApiModelProperty("限定7")
    private String deter7;

    @ApiModelProperty("限定8")
    private String deter8;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("发货仓库联系人")
    private String whContactName;

    @ApiModelProperty("发货仓库联系人电话")
    private String whContactTel;

    @ApiModelProperty("发货仓库联系人邮箱")
    private String whContactEmail;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    /**
     * LocalDateTime here, while planShipDate, promiseDeliverDate and commandShipTime on
     * ToCSalSoDSaveVO are Strings, so copying between header and line needs parsing or formatting.
     */
    @ApiModelProperty("计划出库日期")
    private LocalDateTime planShipDate;

    @ApiModelProperty("承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty("通知仓库发货时间")
    private LocalDateTime commandShipTime;

    @ApiModelProperty("拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty("出库确认时间")
    private LocalDateTime shipConfirmTime;

    @ApiModelProperty("配送送达时间")
    private LocalDateTime deliveredTime;

    @ApiModelProperty("确认收货时间")
    private LocalDateTime recvConfirmTime;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("配送门店类型")
    private String deliverStoreType;

    @ApiModelProperty("配送状态")
    private String deliverStatus;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    /**
     * Same Swagger label as whId but a separate value; setting one leaves the other unchanged.
     */
    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    /**
     * Held only on the header; both detail models carry recvDeter1 to recvDeter3, so this value
     * has no line counterpart.
     */
    @ApiModelProperty("收方限定4")
    private String recvDeter4;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货联系人邮箱")
    private String recvContactEmail;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("退货申请时间")
    private LocalDateTime returnApplyTime;

    @ApiModelProperty("退货批准时间")
    private LocalDateTime returnApprTime;

    @ApiModelProperty("未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty("关单原因码 [UDC]SAL:SO_CLOSE_REASON")
    private String closeReasonCode;

    @ApiModelProperty("关单人ID")
    private Long closeUserId;

    @ApiModelProperty("含税发运总金额")
    private BigDecimal shippedAmt;

    @ApiModelProperty("未税发运总金额")
    private BigDecimal shippedNetAmt;

    @ApiModelProperty("是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty("是否就地销毁")
    private String otsDestroyFlag;

    /**
     * returnAmt, returnNetAmt and refundAmt are stored independently; none is computed from the
     * lines or from the others.
     */
    @ApiModelProperty("含税退货总金额")
    private BigDecimal returnAmt;

    @ApiModelProperty("未税退货总金额")
    private BigDecimal returnNetAmt;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("退款时间")
    private LocalDateTime refundTime;

    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("发票状态")
    private String invStatus;

    /**
     * A String here but LocalDateTime on both detail models, so copying between header and line
     * needs a date conversion.
     */
    @ApiModelProperty("发票日期")
    private String invDate;

    @ApiModelProperty("产品线ID")
    private Long plId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    /**
     * Stored as given; it is not computed from shipped against ordered values in this class.
     */
    @ApiModelProperty("完成率")
    private BigDecimal finishRate;

    @ApiModelProperty("模板ID")
    private Long tsoId;

    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联ID")
    private Long relateId;

    /**
     * A separate field from orignNetAmt, with its own label; setting one never changes the other.
     */
    @ApiModelProperty("未税原总金额")
    private BigDecimal oringNetAmt;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("确认时间")
    private LocalDateTime confirmedTime;

    /**
     * Boxed Boolean with three states, true, false and null; Lombok generates getAutoCheckFlag
     * rather than isAutoCheckFlag for the wrapper type, and unboxing a null value throws
     * NullPointerException.
     */
    @ApiModelProperty("是否自动审核过")
    private Boolean autoCheckFlag;

    @ApiModelProperty("退货方式")
    private String returnType;

    /**
     * Stored by reference: Lombok's setter keeps the given list and the getter returns it, so
     * changes made through either are seen by this object; it is null until set.
     */
    @ApiModelProperty("订单明细")
    private List<ToCSalSoDSaveVO> salSoDSaveVOList;

    @ApiModelProperty("收款信息")
    private List<SalSoReceiptSaveVO> salSoReceiptSaveVOS;

    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceSaveVO> salSoPriceSaveVOS;

    @ApiModelProperty("发票信息")
    private List<SalSoInvSaveVO> salSoInvSaveVOS;

    /**
     * Only this model has a logistics log list; ToCRSalSoSaveVO carries price, invoice and receipt
     * lists only.
     */
    @ApiModelProperty("物流记录")
    private List<SalLogislogSaveVO> salLogislogSaveVOS;
}
