package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.dortera.workflow.enums.ProcInstStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The Swagger model is published as "SalSoSaveVO", not under the class name, so renaming the class
 * leaves the documented model name unchanged.
 */
@ApiModel(value = "SalSoSaveVO", description = "销售订单表")
public class SalSoSaveRpcParam  extends CustomFieldBaseModelVo implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException, so keep it unless the serialized form is meant to break.
     */
    private static final long serialVersionUID = -8056327031848758177L;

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
     * These order IDs are held as strings, unlike the Long IDs elsewhere in this class, so callers
     * must convert when matching them against custId, relateDocId and similar fields.
     */
    private List<String> salSoIds;

    /**
     * Boxed Boolean, so null is possible and is distinct from false; unboxing it directly throws
     * NullPointerException.
     */
    @ApiModelProperty(value = "是否自动审核过")
    private Boolean autoCheckFlag;

    /**
     * 公司
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    /**
     * BU
     */
    @ApiModelProperty(value = "组织ID")
    private Long buId;

    @ApiModelProperty(value = "组织编码")
    private String buCode;

    @ApiModelProperty(value = "组织名称")
    private String buName;

    @ApiModelProperty(value = "BUID2")
    private Long buId2;

    /**
     * 代理
     */
    @ApiModelProperty(value = "业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty(value = "业务员员工名称")
    private String agentName;

    @ApiModelProperty(value = "业务员员工编号")
    private String agentCode;

    @ApiModelProperty(value = "导购员ID")
    private Long agentEmpId2;

    @ApiModelProperty(value = "导购员编号")
    private String agentCode2;

    @ApiModelProperty(value = "导购员名称")
    private String agentName2;

    /**
     * 金额
     */
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty(value = "未结金额")
    private BigDecimal openAmt;

    /**
     * 单据
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty(value = "单据编号")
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
     * 审批
     */
    @ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty(value = "审批人ID")
    private Long apprUserId;

    @ApiModelProperty(value = "审批意见")
    private String apprComment;

    /**
     * 订单
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "销售场景")
    private String soScene;

    @ApiModelProperty(value = "销售场景编号")
    private String sceneCode;

    @ApiModelProperty(value = "客户订单号码")
    private String custSoNo;

    @ApiModelProperty(value = "客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty(value = "经销商类型,[UDC]yst-sale:CUST_TYPE")
    private String custType;

    /**
     * Carries only the display name for custType; nothing here keeps the two in sync.
     */
    private String custTypeName;

    @ApiModelProperty(value = "客户ID 售至")
    private Long custId;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "客户编号")
    private String custCode;

    @ApiModelProperty(value = "客户联系人 客户跟单人员")
    private String custContactName;

    @ApiModelProperty(value = "客户联系人电话")
    private String custContactTel;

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

    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("下单渠道2")
    private String soSource2;

    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "配送区域")
    private String deliverRegion;

    @ApiModelProperty(value = "客户渠道")
    private String custChannel;

    @ApiModelProperty(value = "开票至客户ID")
    private Long billtoCustId;

    @ApiModelProperty(value = "销售组")
    private String saleGroup;

    /**
     * 币种
     */

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    private String currName;

    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * 税务
     */
    @ApiModelProperty(value = "是否含税")
    private String taxInclFlag;

    @ApiModelProperty(value = "税码")
    private String taxCode;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    /**
     * 金额信息
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "未税总金额")
    private BigDecimal netAmt;

    /**
     * oringNetAmt, orignNetAmt and oringAmt are three separate fields with near-identical
     * spellings. Each name is also the serialized property name, so renaming one to match another
     * changes the wire format and can merge two distinct values.
     */
    @ApiModelProperty(value = "未税原总金额")
    private BigDecimal oringNetAmt;

    @ApiModelProperty(value = "未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty(value = "含税原金额")
    private BigDecimal oringAmt;

    @ApiModelProperty(value = "未税运费金额")
    private BigDecimal freightFee;

    /**
     * The curr* amounts are in currCode, while amt and netAmt sit beside homeCurr; the conversion
     * through currRate is not done in this class.
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * qty is measured in qtyUom and qty2 in qty2Uom, so the two totals are not comparable without
     * a unit conversion.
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

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * 支付信息
     */

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "支付时间")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "支付交易ID")
    private Long payTransId;

    @ApiModelProperty(value = "付款方式/结算方式 [UDC]COM:PAY_METHOD")
    private String payMethod;

    /**
     * 物流信息
     */

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;

    @ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty(value = "承运商")
    private String carrier;

    @ApiModelProperty(value = "从地点")
    private String fromLoc;

    @ApiModelProperty(value = "到地点")
    private String toLoc;

    /**
     * 仓库信息
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    private String whCode;

    private String whName;

    @ApiModelProperty(value = "限定1")
    private String deter1;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "库位")
    private String whLoc;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * 送货信息
     */

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    @ApiModelProperty(value = "确认收货时间")
    private LocalDateTime recvConfirmTime;

    @ApiModelProperty(value = "交货指令1")
    private String deliverInstruct;

    /**
     * The field name is spelled as shown, and it is also the serialized property name, so
     * correcting it breaks callers that send deliverInstruc2.
     */
    @ApiModelProperty(value = "交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    //以下收方信息
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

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

    /**
     * 退货信息
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty(value = "退货状态")
    private String returnStatus;

    @ApiModelProperty(value = "退货申请时间")
    private LocalDateTime returnApplyTime;

    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

    /**
     * 关闭信息
     */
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

    @ApiModelProperty(value = "合同编号")
    private String contractCode;

    /**
     * The contract ID is a String, not a Long like the other IDs here, so it is passed through
     * unparsed.
     */
    @ApiModelProperty(value = "合同id")
    private String contractId;

    @ApiModelProperty(value = "合同名称")
    private String contractName;

    /**
     * 退货信息2
     */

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

    /**
     * 退款信息
     */
    @ApiModelProperty(value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(value = "退款时间")
    private LocalDateTime refundTime;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;

    /**
     * 折扣信息
     */
    @ApiModelProperty(value = "折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty(value = "含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty(value = "折扣描述")
    private String discDesc;

    /**
     * 发票信息
     */
    @ApiModelProperty(value = "发票状态")
    private String invStatus;

    /**
     * The invoice date is kept as free text, not LocalDateTime, so no date format is enforced
     * here.
     */
    @ApiModelProperty(value = "发票日期")
    private String invDate;

    @ApiModelProperty(value = "开票类型")
    private String invType;

    /**
     * 关联信息
     */
    @ApiModelProperty(value = "供应商ID 用于代发")
    private Long suppId;

    /**
     * rootId is separate from the rootDoc* group below; this class holds the values side by side
     * and does not link them.
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;

    /**
     * relateDoc* points to the directly related document and rootDoc* to the originating one; both
     * groups use the same COM:DOC_CLS classes.
     */
    @ApiModelProperty(value = "关联单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;

    @ApiModelProperty(value = "来源单据类型")
    private String rootDocType;

    @ApiModelProperty(value = "来源单据ID")
    private Long rootDocId;

    @ApiModelProperty(value = "来源单据编号")
    private String rootDocNo;

    /**
     * A second related document has only class, type and ID here, and no number field.
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

}
