/*
 * Holds one sales order as it is submitted for saving. It carries header IDs and codes for the
 * company, organization and customer, the document class, type and status, money totals,
 * quantities, logistics and receiving-address fields, return, refund and link fields, and nested
 * lists of order lines, line prices and items. Bean Validation annotations mark the fields a
 * validator must find filled, Jackson's ToStringSerializer writes selected Long IDs as JSON
 * strings, and the Swagger annotations only describe the model. Plain getters and setters read and
 * write the private fields. equals, hashCode and toString then read the fields back through those
 * getters, and equals and hashCode also fold in the superclass first.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.BaseViewModel;
import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * This annotation only gives the API documentation a model name and a description. It changes
 * neither the JSON mapping nor validation, so editing its text leaves requests working exactly as
 * before.
 */
@ApiModel(value = "SalSoSaveDTO", description = "销售订单表")
public class SalSoSaveDTO extends BaseViewModel implements Serializable {

	/**
	 * Fixed version stamp for Java serialization. A serialized instance can be read back only by a
	 * class that declares the same value, so changing it makes previously written forms fail with
	 * InvalidClassException. Adding or removing fields under an unchanged value is tolerated by
	 * default serialization. Serializing an instance also writes its nested lists, whose elements
	 * must then be serializable too.
	 */
	private static final long serialVersionUID = 3393351288075769362L;

	/**
	 * OU ID
	 */
	@ApiModelProperty(value = "订单公司ID")
	@JsonSerialize(using = ToStringSerializer.class)
	@NotNull(message = "公司id不能为空")
	private Long ouId;
	/**
	 * 是否自动审核
	 */
	private Boolean autoCheckFlag;
	/**
	 * OU编码
	 */
	@ApiModelProperty(value = "订单公司编码")
	private String ouCode;
	/**
	 * OU名称
	 */
	@ApiModelProperty(value = "订单公司名称")
	private String ouName;
	/**
	 * BU编码
	 */
	@ApiModelProperty(value = "订单组织编码")
	private String buCode;
	/**
	 * BU名称
	 */
	@ApiModelProperty(value = "订单组织名称")
	private String buName;
	/**
	 * BUID
	 */
	@ApiModelProperty(value = "订单组织ID")
	@NotNull(message = "订单组织不能为空")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId;
	/**
	 * BUID2
	 */
	@ApiModelProperty(value = "BUID2")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long buId2;
	/**
	 * 单据类别 [UDC]COM:DOC_CLS
	 */
	@ApiModelProperty(value = "订单单据类别 [UDC]COM:DOC_CLS")
	@NotBlank(message = "单据类别不能为空")
	private String docCls;
	/**
	 * 中台的订单流水号
	 */
	@ApiModelProperty(value = "中台的订单流水号")
	private String docNo;
	/**
	 * 单据编号2
	 */
	@ApiModelProperty(value = "单据编号2")
	private String docNo2;
	/**
	 * 单据类型 [UDC]SAL:SO_TYPE
	 */
	@ApiModelProperty(value = "订单单据类型 [UDC]SAL:SO_TYPE")
	@NotBlank(message = "订单类型不能为空")
	private String docType;
	/**
	 * 单据类型2
	 */
	@ApiModelProperty(value = "单据类型2")
	private String docType2;
	/**
	 * 单据类型3
	 */
	@ApiModelProperty(value = "单据类型3")
	private String docType3;
	/**
	 * 单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS
	 */
	@ApiModelProperty(value = "订单状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
	private String docStatus;
	/**
	 * 单据状态2
	 */
	@ApiModelProperty(value = "单据状态2")
	private String docStatus2;
	/**
	 * 审批状态 [UDC]COM:APPR_STATUS
	 */
	@ApiModelProperty(value = "审批状态 [UDC]COM:APPR_STATUS")
	private String apprStatus;
	/**
	 * 审批时间字符串
	 */
	@ApiModelProperty(value = "审批时间")
	private String apprTime;
	/**
	 * 审批人ID
	 */
	@ApiModelProperty(value = "审批人ID")
	private Long apprUserId;
	/**
	 * 审批意见
	 */
	@ApiModelProperty(value = "审批意见")
	private String apprComment;
	/**
	 * 订单日期
	 */
	@ApiModelProperty(value = "订单日期")
	@NotNull(message = "下单日期不能为空")
	private String docTime;
	/**
	 * 订单场景
	 */
	@ApiModelProperty(value = "订单场景")
	@NotBlank(message = "订单场景不能为空")
	private String soScene;
	/**
	 * 客户订单号码
	 */
	@ApiModelProperty(value = "客户订单号码")
	private String custSoNo;
	/**
	 * 客户订单日期
	 */
	@ApiModelProperty(value = "客户订单日期")
	private String custSoDate;
	/**
	 * 收货联系人（姓名）
	 */
	@ApiModelProperty(value = "收货联系人（姓名）")
	private String custContactName;
	/**
	 * 收货联系人电话
	 */
	@ApiModelProperty(value = "收货联系人电话")
	private String custContactTel;
	/**
	 * 客户联系人邮箱
	 */
	@ApiModelProperty(value = "客户联系人邮箱")
	private String custContactEmail;
	/**
	 * 暂挂原因码 [UDC]SAL:SO_HOLD_REASON
	 */
	@ApiModelProperty(value = "暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
	private String holdReasonCode;
	/**
	 * 暂挂时间字符串
	 */
	@ApiModelProperty(value = "暂挂时间")
	private String holdTime;
	/**
	 * 暂挂描述
	 */
	@ApiModelProperty(value = "暂挂描述")
	private String holdReasonDesc;
	/**
	 * 失效日期
	 */
	@ApiModelProperty(value = "失效日期")
	private String invalidDate;
	/**
	 * 越库标识
	 */
	@ApiModelProperty(value = "越库标识")
	private String crosswhFlag;
	/**
	 * 下单渠道
	 */
	@NotBlank(message = "下单渠道不能为空")
	@ApiModelProperty(value = "下单渠道不能为空")
	private String soSource;
	/**
	 * 销售区域 [UDC]SAL:SAL_REGION
	 */
	@ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
	private String saleRegion;
	/**
	 * 配送区域
	 */
	@ApiModelProperty(value = "配送区域")
	private String deliverRegion;
	/**
	 * 客户ID
	 */
	@ApiModelProperty(value = "客户ID")
	@JsonSerialize(using = ToStringSerializer.class)
	@NotNull(message = "客户ID不能为空")
	private Long custId;
	/**
	 * 客户编号
	 */
	@ApiModelProperty(value = "客户编号")
	private String custCode;
	/**
	 * 会员姓名(昵称)
	 */
	@ApiModelProperty(value = "会员姓名(昵称)")
	private String custName;
	/**
	 * 客户渠道
	 */
	@ApiModelProperty(value = "客户渠道")
	private String custChannel;
	/**
	 * 开票至客户ID
	 */
	@ApiModelProperty(value = "开票至客户ID")
	private Long billtoCustId;
	/**
	 * 销售组
	 */
	@ApiModelProperty(value = "销售组")
	private String saleGroup;
	/**
	 * Like the other IDs marked with ToStringSerializer, this Long goes out in JSON as a string,
	 * for example "9007199254740993" rather than the bare number. A JavaScript client parsing the
	 * bare number as a double would read 9007199254740992, because integers above 2^53 lose
	 * precision. The serializer affects output only and does not change how the value is stored.
	 */
	@ApiModelProperty(value = "业务员员工ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long agentEmpId;
	/**
	 * 员工姓名
	 */
	private String empName;
	/**
	 * 员工编号
	 */
	private String empCode;
	/**
	 * 本币币种
	 */
	@ApiModelProperty(value = "本币币种")
	@NotBlank(message = "本币币种不能为空")
	private String homeCurr;
	/**
	 * 币种编码
	 */
	@ApiModelProperty(value = "币种")
	@NotBlank(message = "币种编号不能为空")
	private String currCode;
	/**
	 * 币种名称
	 */
	private String currName;
	/**
	 * 汇率
	 */
	@ApiModelProperty(value = "汇率")
	@NotNull(message = "汇率不能为空")
	private BigDecimal currRate;
	/**
	 * 是否含税
	 */
	@ApiModelProperty(value = "是否含税")
	private String taxInclFlag;
	/**
	 * 税码
	 */
	@ApiModelProperty(value = "税码")
	private String taxCode;
	/**
	 * 税率编号
	 */
	@ApiModelProperty(value = "税率编号")
	private String taxRateNo;
	/**
	 * 税率
	 */
	@ApiModelProperty(value = "税率")
	private BigDecimal taxRate;

	/**
	 * 税额
	 */
	@ApiModelProperty(value = "税额")
	@NotNull(message = "税额不能为空")
	private BigDecimal taxAmt;
	/**
	 * 含税总金额
	 */
	@ApiModelProperty(value = "含税总金额")
	@NotNull(message = "含税总金额不能为空")
	private BigDecimal amt;
	/**
	 * 未税总金额
	 */
	@ApiModelProperty(value = "未税总金额")
	@NotNull(message = "未税总金额不能为空")
	private BigDecimal netAmt;

	/**
	 * 未税原金额
	 */
	@ApiModelProperty(value = "未税原金额")
	private BigDecimal orignNetAmt;

	/**
	 * 含税原金额
	 */
	@ApiModelProperty(value = "含税原金额")
	private BigDecimal oringAmt;
	/**
	 * 未税运费金额
	 */
	@ApiModelProperty(value = "未税运费金额")
	@NotNull(message = "未税运费金额不能为空")
	private BigDecimal freightFee;
	/**
	 * 外币不含税金额
	 */
	@ApiModelProperty(value = "外币不含税金额")
	private BigDecimal currNetAmt;
	/**
	 * 外币含税金额
	 */
	@ApiModelProperty(value = "外币含税金额")
	private BigDecimal currAmt;

	/**
	 * 应支付金额
	 */
	@ApiModelProperty("应支付金额")
	@NotNull(message = "应支付金额不能为空")
	private BigDecimal apAmt;

	/**
	 * 已支付金额
	 */
	@ApiModelProperty("已支付金额")
	@NotNull(message = "已支付金额不能为空")
	private BigDecimal payedAmt;

	/**
	 * 未结金额
	 */
	@ApiModelProperty("未结金额")
	@NotNull(message = "未结金额不能为空")
	private BigDecimal openAmt;
	/**
	 * 总数量
	 */
	@ApiModelProperty(value = "总数量")
	private BigDecimal qty;
	/**
	 * 数量单位
	 */
	@ApiModelProperty(value = "数量单位")
	private String qtyUom;
	/**
	 * 总数量2
	 */
	@ApiModelProperty(value = "总数量2")
	private BigDecimal qty2;
	/**
	 * 数量2单位
	 */
	@ApiModelProperty(value = "数量2单位")
	private String qty2Uom;
	/**
	 * 净重
	 */
	@ApiModelProperty(value = "净重")
	private BigDecimal netWeight;
	/**
	 * 毛重
	 */
	@ApiModelProperty(value = "毛重")
	private BigDecimal grossWeight;
	/**
	 * 重量单位
	 */
	@ApiModelProperty(value = "重量单位")
	private String weightUom;
	/**
	 * 体积
	 */
	@ApiModelProperty(value = "体积")
	private BigDecimal volume;
	/**
	 * 体积单位
	 */
	@ApiModelProperty(value = "体积单位")
	private String volumeUom;
	/**
	 * 付款条款
	 */
	@ApiModelProperty(value = "付款条款")
	private String paymentTerm;
	/**
	 * 装箱要求 [UDC]COM:PACK_DEMAND
	 */
	@ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
	private String packDemand;
	/**
	 * 支付状态
	 */
	@ApiModelProperty(value = "支付状态")
	private String payStatus;
	/**
	 * 支付时间字符串
	 */
	@ApiModelProperty(value = "支付时间")
	private String payTime;
	/**
	 * 支付交易ID
	 */
	@ApiModelProperty(value = "支付交易ID")
	private Long payTransId;
	/**
	 * 付款方式 [UDC]COM:PAY_METHOD
	 */
	@ApiModelProperty(value = "付款方式 [UDC]COM:PAY_METHOD")
	private String payMethod;
	/**
	 * 物流状态
	 */
	@ApiModelProperty(value = "物流状态")
	private String logisStatus;
	/**
	 * 运输方式 [UDC]COM:TP_TYPE
	 */
	@ApiModelProperty(value = "运输方式 [UDC]COM:TP_TYPE")
	private String transType;
	/**
	 * 承运商
	 */
	@ApiModelProperty(value = "承运商")
	private String carrier;
	/**
	 * 从地点
	 */
	@ApiModelProperty(value = "从地点")
	private String fromLoc;
	/**
	 * 到地点
	 */
	@ApiModelProperty(value = "到地点")
	private String toLoc;
	/**
	 * 仓库ID
	 */
	@ApiModelProperty(value = "仓库ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long whId;
	/**
	 * 仓库编码
	 */
	@ApiModelProperty(value = "仓库编码")
	private String whCode;
	/**
	 * 仓库名称
	 */
	private String whName;

	/**
	 * Optional and unvalidated, so null, an empty string and any text all pass. The value still
	 * takes part in equals, hashCode and toString, so two orders that differ only here are
	 * unequal.
	 */
	@ApiModelProperty(value = "限定1")
	private String deter1;

	/**
	 * Plain optional text with no constraint. It is stored and compared independently of deter1,
	 * and nothing in this class derives one from the other.
	 */
	@ApiModelProperty(value = "功能区")
	private String deter2;
	/**
	 * 库位
	 */
	@ApiModelProperty(value = "库位")
	private String whLoc;
	/**
	 * 货位
	 */
	@ApiModelProperty(value = "货位")
	private String whPosi;
	/**
	 * 要求日期
	 */
	@ApiModelProperty(value = "要求日期")
	private String demandDate;
	/**
	 * 计划出库日期
	 */
	@ApiModelProperty(value = "计划出库日期")
	private String planShipDate;
	/**
	 * 承诺交货日期
	 */
	@ApiModelProperty(value = "承诺交货日期")
	private String promiseDeliverDate;
	/**
	 * 通知仓库发货时间
	 */
	@ApiModelProperty(value = "通知仓库发货时间")
	private String commandShipTime;
	/**
	 * 拣货时间
	 */
	@ApiModelProperty(value = "拣货时间")
	private String pickTime;
	/**
	 * 出库确认时间
	 */
	@ApiModelProperty(value = "出库确认时间")
	private String shipConfirmTime;
	/**
	 * 确认收货时间
	 */
	@ApiModelProperty(value = "确认收货时间")
	private String recvConfirmTime;
	/**
	 * 交货指令1
	 */
	@ApiModelProperty(value = "交货指令1")
	private String deliverInstruct;
	/**
	 * 交货指令2
	 */
	@ApiModelProperty(value = "交货指令2")
	private String deliverInstruc2;
	/**
	 * 配送方式 [UDC]SAL:SO_DELIVER_METHOD
	 */
	@ApiModelProperty(value = "配送方式 [UDC]SAL:SO_DELIVER_METHOD")
	private String deliverMethod;
	/**
	 * 仓库ID
	 */
	@ApiModelProperty(value = "仓库ID")
	private Long recvWhId;

	/**
	 * The receiving-side counterpart of deter1 is also optional text. It is a separate field from
	 * deter1 and deter2, so setting one never changes another, and equals compares all four
	 * independently.
	 */
	@ApiModelProperty(value = "收方限定1")
	private String recvDeter1;

	/**
	 * Optional and unvalidated. When null, toString prints the word null for it and hashCode adds
	 * 43, the same contribution as any other null field.
	 */
	@ApiModelProperty(value = "收方限定2")
	private String recvDeter2;
	/**
	 * 收货地址号
	 */
	@ApiModelProperty(value = "收货地址号")
	private Long recvAddrNo;
	/**
	 * 收货联系人
	 */
	@ApiModelProperty(value = "收货联系人")
	private String recvContactName;
	/**
	 * 收货联系电话
	 */
	@ApiModelProperty(value = "收货联系电话")
	private String recvContactTel;
	/**
	 * 收货联系人邮箱
	 */
	@ApiModelProperty(value = "收货联系人邮箱")
	private String recvContactEmail;
	/**
	 * 收货国家
	 */
	@ApiModelProperty(value = "收货国家")
	private String recvCountry;
	/**
	 * 收货省
	 */
	@ApiModelProperty(value = "收货省")
	private String recvProvince;
	/**
	 * 收货市
	 */
	@ApiModelProperty(value = "收货市")
	private String recvCity;
	/**
	 * 收货区县
	 */
	@ApiModelProperty(value = "收货区县")
	private String recvCounty;
	/**
	 * 收货乡镇街道
	 */
	@ApiModelProperty(value = "收货乡镇街道")
	private String recvStreet;
	/**
	 * 收货详细地址
	 */
	@ApiModelProperty(value = "收货详细地址")
	private String recvDetailaddr;
	/**
	 * 退货原因码 [UDC]SAL:SO_RETURN_REASON
	 */
	@ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
	private String returnReasonCode;
	/**
	 * 退货状态
	 */
	@ApiModelProperty(value = "退货状态")
	private String returnStatus;
	/**
	 * 退货申请时间字符串
	 */
	@ApiModelProperty(value = "退货申请时间")
	private String returnApplyTime;
	/**
	 * 退货批准时间字符串
	 */
	@ApiModelProperty(value = "退货批准时间")
	private String returnApprTime;
	/**
	 * 未税折扣金额
	 */
	@ApiModelProperty(value = "未税折扣金额")
	private BigDecimal discNetAmt;
	/**
	 * 关单原因码 [UDC]SAL:SO_CLOSE_REASON
	 */
	@ApiModelProperty(value = "关单原因码 [UDC]SAL:SO_CLOSE_REASON")
	private String closeReasonCode;
	/**
	 * 关单人ID
	 */
	@ApiModelProperty(value = "关单人ID")
	private Long closeUserId;
	/**
	 * 含税发运总金额
	 */
	@ApiModelProperty(value = "含税发运总金额")
	private BigDecimal shippedAmt;
	/**
	 * 未税发运总金额
	 */
	@ApiModelProperty(value = "未税发运总金额")
	private BigDecimal shippedNetAmt;
	/**
	 * 合同编号
	 */
	@ApiModelProperty(value = "合同编号")
	private String contractCode;
	/**
	 * 合同id
	 */
	@ApiModelProperty(value = "合同id")
	private String contractId;
	/**
	 * 合同名称
	 */
	@ApiModelProperty(value = "合同名称")
	private String contractName;
	/**
	 * 含税退货总金额
	 */
	@ApiModelProperty(value = "含税退货总金额")
	private BigDecimal returnAmt;
	/**
	 * 未税退货总金额
	 */
	@ApiModelProperty(value = "未税退货总金额")
	private BigDecimal returnNetAmt;
	/**
	 * 取消时间字符串
	 */
	@ApiModelProperty(value = "取消时间")
	private String cancelTime;
	/**
	 * 取消原因 [UDC]SAL:SO_CANCEL_REASON
	 */
	@ApiModelProperty(value = "取消原因 [UDC]SAL:SO_CANCEL_REASON")
	private String cancelReason;
	/**
	 * 取消用户ID
	 */
	@ApiModelProperty(value = "取消用户ID")
	private Long cancelUserId;
	/**
	 * 退款状态
	 */
	@ApiModelProperty(value = "退款状态")
	private String refundStatus;
	/**
	 * 退款时间字符串
	 */
	@ApiModelProperty(value = "退款时间")
	private String refundTime;
	/**
	 * 退款金额
	 */
	@ApiModelProperty(value = "退款金额")
	private BigDecimal refundAmt;
	/**
	 * 折扣率
	 */
	@ApiModelProperty(value = "折扣率")
	private BigDecimal discRatio;
	/**
	 * 含税折扣金额
	 */
	@ApiModelProperty(value = "含税折扣金额")
	private BigDecimal discAmt;
	/**
	 * 折扣描述
	 */
	@ApiModelProperty(value = "折扣描述")
	private String discDesc;
	/**
	 * 发票状态
	 */
	@ApiModelProperty(value = "发票状态")
	private String invStatus;
	/**
	 * 发票日期字符串
	 */
	@ApiModelProperty(value = "发票日期")
	private String invDate;
	/**
	 * 供应商ID 用于代发
	 */
	@ApiModelProperty(value = "供应商ID 用于代发")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long suppId;
	/**
	 * 根ID
	 */
	@ApiModelProperty(value = "根ID")
	private Long rootId;
	/**
	 * 来源单据类别
	 */
	@ApiModelProperty(value = "来源单据类别 ")
	private String rootDocCls;
	/**
	 * 来源单据类型
	 */
	@ApiModelProperty(value = "来源单据类型")
	private String rootDocType;
	/**
	 * 关联单据ID
	 */
	@ApiModelProperty(value = "关联单据ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long rootDocId;
	/**
	 * 关联单据编号
	 */
	@ApiModelProperty(value = "关联单据编号")
	private String rootDocNo;
	/**
	 * 关联单据2类别 [UDC]COM:DOC_CLS
	 */
	@ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
	private String relateDoc2Cls;
	/**
	 * 关联单据2类型
	 */
	@ApiModelProperty(value = "关联单据2类型")
	private String relateDoc2Type;
	/**
	 * 关联单据2ID
	 */
	@ApiModelProperty(value = "关联单据2ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long relateDoc2Id;
	/**
	 * 关联单据2编号
	 */
	@ApiModelProperty(value = "关联单据2编号")
	private String relateDoc2No;
	/**
	 * 关联ID
	 */
	@ApiModelProperty(value = "关联ID")
	private Long relateId;
	/**
	 * 未税原总金额
	 */
	@ApiModelProperty(value = "未税原总金额")
	private BigDecimal oringNetAmt;
	/**
	 * 关联编号
	 */
	@ApiModelProperty(value = "关联编号")
	private String relateNo;
	/**
	 * 关联2ID
	 */
	@ApiModelProperty(value = "关联2ID")
	private Long relate2Id;
	/**
	 * 关联2编号
	 */
	@ApiModelProperty(value = "关联2编号")
	private String relate2No;
	/**
	 * 外部单据公司
	 */
	@ApiModelProperty(value = "外部单据公司")
	private String outerOu;
	/**
	 * 外部单据类型
	 */
	@ApiModelProperty(value = "外部单据类型")
	private String outerType;
	/**
	 * 外部单据编号
	 */
	@ApiModelProperty(value = "外部单据编号")
	private String outerNo;
	/**
	 * 备注2
	 */
	@ApiModelProperty(value = "备注2")
	private String remark2;
	/**
	 * 确认时间字符串
	 */
	@ApiModelProperty(value = "确认时间")
	private String confirmedTime;
	/**
	 * 是否走接口
	 */
	@ApiModelProperty(value = "是否走接口")
	private String intfFlag;
	/**
	 * 附件code 数组
	 */
	@ApiModelProperty(value = "附件code 数组")
	private List<String> fileCodes;

	/**
	 * 订单明细表
	 */
	@ApiModelProperty(value = "订单明细")
	private List<SalSoDSaveDTO> salSoDSaveVOList;

	/**
	 * 制单人电话
	 */
	@ApiModelProperty(value = "制单人电话")
	private String creatorTel;

	/**
	 * 关联订单类别
	 */
	@ApiModelProperty(value = "关联订单类别")
	private String relateDocCls;

	/**
	 * 关联订单类型
	 */
	@ApiModelProperty(value = "关联订单类型")
	private String relateDocType;

	/**
	 * 关联订单id
	 */
	@ApiModelProperty(value = "关联订单id")
	private Long relateDocId;

	/**
	 * 关联订单号
	 */
	@ApiModelProperty(value = "关联订单号")
	private String relateDocNo;


	/**
	 * 销售订单行价格明细
	 */
	@ApiModelProperty(value = "销售订单行价格明细")
	private List<SalSoPriceRespDTO> salSoPriceSaveVOS;

	/**
	 * 排期类型
	 */
	@ApiModelProperty(value = "排期类型")
	private String scheduleType;

	/**
	 * 发货单明细关联销售订单明细行号集合
	 */
	@ApiModelProperty(value = "发货单明细关联销售订单明细行号集合")
	private List<BigDecimal> relateDocLineNos;

	@ApiModelProperty(value = "退货方式")
	@SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
	private String returnType;

	/**
	 * Independent of returnType in this class. A caller can store a name that does not match the
	 * code, and equals then treats two orders with the same code but different names as unequal.
	 */
	@ApiModelProperty(value = "退货方式 name")
	private String returnTypeName;

	/**
	 * Optional code text. The code set named in the description is not checked here, so any
	 * string, including an empty one, passes validation.
	 */
	@ApiModelProperty(value = "代下单类型[UDC]SAL:AGENT_TYPE")
	private String agentType;

	/**
	 * 拒绝退货退款原因
	 */
	@ApiModelProperty(value = "拒绝退货退款原因")
	private String reason;
	/**
	 * 订单商品明细
	 */
	@ApiModelProperty(value = "订单商品明细")
	private List<ToCItemDTO> itemVOList;

	/**
	 * 主客户编号
	 */
	@ApiModelProperty(value = "主客户编号")
	private String preCustCode;
	/**
	 * 主客户名称
	 */
	@ApiModelProperty(value = "主客户名称")
	private String preCustName;
	/**
	 * 客户渠道
	 */
	@ApiModelProperty(value = "客户渠道")
	private String saleChannel;

	public Long getOuId() {
		return this.ouId;
	}

	/**
	 * The flag is a boxed Boolean with three states: TRUE, FALSE, and null when the request omits
	 * it. Using the result directly in an if or with ! unboxes it, and a null then throws
	 * NullPointerException, so callers need Boolean.TRUE.equals(...) or an explicit null check.
	 */
	public Boolean getAutoCheckFlag() {
		return this.autoCheckFlag;
	}

	/**
	 * ouCode and ouName carry no constraint, so a request may send only ouId. Nothing here looks
	 * up the code or checks that it belongs to that ID.
	 */
	public String getOuCode() {
		return this.ouCode;
	}

	public String getOuName() {
		return this.ouName;
	}

	public String getBuCode() {
		return this.buCode;
	}

	public String getBuName() {
		return this.buName;
	}

	public Long getBuId() {
		return this.buId;
	}

	/**
	 * Optional second ID, also written as a JSON string, and it may be null. equals compares it
	 * separately from buId, so the two are never treated as interchangeable.
	 */
	public Long getBuId2() {
		return this.buId2;
	}

	public String getDocCls() {
		return this.docCls;
	}

	/**
	 * No constraint applies, so the order number may be absent on save. When present, it takes
	 * part in equals and hashCode like any other field.
	 */
	public String getDocNo() {
		return this.docNo;
	}

	public String getDocNo2() {
		return this.docNo2;
	}

	public String getDocType() {
		return this.docType;
	}

	public String getDocType2() {
		return this.docType2;
	}

	public String getDocType3() {
		return this.docType3;
	}

	/**
	 * The status is free text here. No allowed value or transition rule is enforced, so any
	 * string, or null, passes validation.
	 */
	public String getDocStatus() {
		return this.docStatus;
	}

	public String getDocStatus2() {
		return this.docStatus2;
	}

	public String getApprStatus() {
		return this.apprStatus;
	}

	/**
	 * Times and dates in this class are kept as strings, so no format is parsed or checked. Text
	 * such as "9:5" and "09:05" counts as different for equals even when it names the same moment.
	 */
	public String getApprTime() {
		return this.apprTime;
	}

	/**
	 * Unlike ouId, custId and the other IDs marked for string output, this Long has no
	 * ToStringSerializer. It goes out as a bare JSON number, so values above 2^53 can lose
	 * precision in JavaScript clients.
	 */
	public Long getApprUserId() {
		return this.apprUserId;
	}

	public String getApprComment() {
		return this.apprComment;
	}

	public String getDocTime() {
		return this.docTime;
	}

	public String getSoScene() {
		return this.soScene;
	}

	/**
	 * Optional. The customer's own order number is not checked for uniqueness or format here, so
	 * duplicates across orders are accepted.
	 */
	public String getCustSoNo() {
		return this.custSoNo;
	}

	public String getCustSoDate() {
		return this.custSoDate;
	}

	/**
	 * The three customer-contact fields are optional free text, so a telephone or email value is
	 * stored exactly as sent, with no format check.
	 */
	public String getCustContactName() {
		return this.custContactName;
	}

	public String getCustContactTel() {
		return this.custContactTel;
	}

	public String getCustContactEmail() {
		return this.custContactEmail;
	}

	/**
	 * The hold reason code, time and description are stored independently. A reason code with no
	 * hold time, or the reverse, passes validation.
	 */
	public String getHoldReasonCode() {
		return this.holdReasonCode;
	}

	public String getHoldTime() {
		return this.holdTime;
	}

	public String getHoldReasonDesc() {
		return this.holdReasonDesc;
	}

	/**
	 * Kept as a string like the other dates, so no comparison against docTime or any other date
	 * happens here.
	 */
	public String getInvalidDate() {
		return this.invalidDate;
	}

	public String getCrosswhFlag() {
		return this.crosswhFlag;
	}

	public String getSoSource() {
		return this.soSource;
	}

	/**
	 * Optional code text. The code set named in the description is not enforced by this class.
	 */
	public String getSaleRegion() {
		return this.saleRegion;
	}

	public String getDeliverRegion() {
		return this.deliverRegion;
	}

	/**
	 * Required and written as a JSON string. custCode and custName beside it are optional and
	 * never compared with it, so a request can carry an ID whose code or name belongs to another
	 * customer without failing here.
	 */
	public Long getCustId() {
		return this.custId;
	}

	public String getCustCode() {
		return this.custCode;
	}

	public String getCustName() {
		return this.custName;
	}

	public String getCustChannel() {
		return this.custChannel;
	}

	/**
	 * Optional and, lacking ToStringSerializer, written as a plain JSON number. When null, it
	 * contributes 43 to hashCode.
	 */
	public Long getBilltoCustId() {
		return this.billtoCustId;
	}

	/**
	 * Optional text with no link checked to agentEmpId or to the employee fields.
	 */
	public String getSaleGroup() {
		return this.saleGroup;
	}

	/**
	 * Written as a JSON string. empName and empCode are separate optional strings, and nothing
	 * here checks that they match this ID.
	 */
	public Long getAgentEmpId() {
		return this.agentEmpId;
	}

	public String getEmpName() {
		return this.empName;
	}

	public String getEmpCode() {
		return this.empCode;
	}

	/**
	 * homeCurr and currCode are both required but only checked for non-blank text. They may be
	 * equal or different, and no rate is derived from them.
	 */
	public String getHomeCurr() {
		return this.homeCurr;
	}

	public String getCurrCode() {
		return this.currCode;
	}

	/**
	 * currName has no constraint and is not checked against currCode, so a missing or mismatched
	 * name passes.
	 */
	public String getCurrName() {
		return this.currName;
	}

	public BigDecimal getCurrRate() {
		return this.currRate;
	}

	/**
	 * Stored as text rather than Boolean, so its values are whatever the caller sends. Nothing in
	 * this class reads or interprets it.
	 */
	public String getTaxInclFlag() {
		return this.taxInclFlag;
	}

	public String getTaxCode() {
		return this.taxCode;
	}

	/**
	 * taxCode, taxRateNo and taxRate are independent optional fields. A code that does not match
	 * the rate is not caught here.
	 */
	public String getTaxRateNo() {
		return this.taxRateNo;
	}

	/**
	 * Optional. It is never combined with netAmt or taxAmt in this class, so a rate that does not
	 * fit the amounts passes validation.
	 */
	public BigDecimal getTaxRate() {
		return this.taxRate;
	}

	/**
	 * Required, but this class does not check that amt equals netAmt plus taxAmt. netAmt 100,
	 * taxAmt 13 and amt 120 all pass, since each is only checked for null.
	 */
	public BigDecimal getTaxAmt() {
		return this.taxAmt;
	}

	/**
	 * A required non-null BigDecimal. A value of 0 or a negative value passes validation.
	 */
	public BigDecimal getAmt() {
		return this.amt;
	}

	/**
	 * Required like amt and taxAmt. Its scale is part of equality, so 100 and 100.00 make two
	 * orders unequal, even though compareTo would treat them as the same amount.
	 */
	public BigDecimal getNetAmt() {
		return this.netAmt;
	}

	/**
	 * A separate field from oringNetAmt, which is spelled differently and has its own accessors.
	 * Writing one never changes the other, and equals and hashCode include both.
	 */
	public BigDecimal getOrignNetAmt() {
		return this.orignNetAmt;
	}

	/**
	 * Optional. No rule in this class ties it to amt or discAmt.
	 */
	public BigDecimal getOringAmt() {
		return this.oringAmt;
	}

	public BigDecimal getFreightFee() {
		return this.freightFee;
	}

	/**
	 * currNetAmt and currAmt are optional, and nothing here multiplies by currRate to derive them,
	 * so a mismatch with the rate is not caught.
	 */
	public BigDecimal getCurrNetAmt() {
		return this.currNetAmt;
	}

	public BigDecimal getCurrAmt() {
		return this.currAmt;
	}

	/**
	 * apAmt, payedAmt and openAmt are each required, but they are not checked against each other.
	 * apAmt 100, payedAmt 30 and openAmt 0 pass validation together.
	 */
	public BigDecimal getApAmt() {
		return this.apAmt;
	}

	public BigDecimal getPayedAmt() {
		return this.payedAmt;
	}

	public BigDecimal getOpenAmt() {
		return this.openAmt;
	}

	/**
	 * Optional. qty is not computed from the line lists, so it may differ from the sum of line
	 * quantities without failing here.
	 */
	public BigDecimal getQty() {
		return this.qty;
	}

	public String getQtyUom() {
		return this.qtyUom;
	}

	/**
	 * qty2 and qty2Uom are stored independently, so a quantity without a unit, or a unit without a
	 * quantity, passes.
	 */
	public BigDecimal getQty2() {
		return this.qty2;
	}

	public String getQty2Uom() {
		return this.qty2Uom;
	}

	/**
	 * netWeight and grossWeight are not compared, so a net weight larger than the gross weight is
	 * accepted here.
	 */
	public BigDecimal getNetWeight() {
		return this.netWeight;
	}

	public BigDecimal getGrossWeight() {
		return this.grossWeight;
	}

	public String getWeightUom() {
		return this.weightUom;
	}

	/**
	 * volume and volumeUom, like the weight pair, are optional and never converted between units
	 * in this class.
	 */
	public BigDecimal getVolume() {
		return this.volume;
	}

	public String getVolumeUom() {
		return this.volumeUom;
	}

	public String getPaymentTerm() {
		return this.paymentTerm;
	}

	public String getPackDemand() {
		return this.packDemand;
	}

	/**
	 * Payment status, time, transaction ID and method are stored independently. Nothing here
	 * requires a time or transaction ID when a status is given.
	 */
	public String getPayStatus() {
		return this.payStatus;
	}

	public String getPayTime() {
		return this.payTime;
	}

	/**
	 * Optional Long without string serialization, so it is written as a JSON number.
	 */
	public Long getPayTransId() {
		return this.payTransId;
	}

	public String getPayMethod() {
		return this.payMethod;
	}

	public String getLogisStatus() {
		return this.logisStatus;
	}

	/**
	 * Optional code text. The code set named in the description is not enforced here.
	 */
	public String getTransType() {
		return this.transType;
	}

	public String getCarrier() {
		return this.carrier;
	}

	public String getFromLoc() {
		return this.fromLoc;
	}

	public String getToLoc() {
		return this.toLoc;
	}

	/**
	 * whId is written to JSON as a string, while recvWhId is written as a number, because only
	 * whId carries ToStringSerializer.
	 */
	public Long getWhId() {
		return this.whId;
	}

	public String getWhCode() {
		return this.whCode;
	}

	public String getWhName() {
		return this.whName;
	}

	public String getDeter1() {
		return this.deter1;
	}

	public String getDeter2() {
		return this.deter2;
	}

	public String getWhLoc() {
		return this.whLoc;
	}

	public String getWhPosi() {
		return this.whPosi;
	}

	public String getDemandDate() {
		return this.demandDate;
	}

	/**
	 * The planned, promised and demand dates are separate strings. Their order relative to each
	 * other is not checked, so a planned ship date after the promised delivery date passes.
	 */
	public String getPlanShipDate() {
		return this.planShipDate;
	}

	public String getPromiseDeliverDate() {
		return this.promiseDeliverDate;
	}

	public String getCommandShipTime() {
		return this.commandShipTime;
	}

	public String getPickTime() {
		return this.pickTime;
	}

	public String getShipConfirmTime() {
		return this.shipConfirmTime;
	}

	public String getRecvConfirmTime() {
		return this.recvConfirmTime;
	}

	public String getDeliverInstruct() {
		return this.deliverInstruct;
	}

	/**
	 * The getter name follows the field spelling deliverInstruc2, so the JSON property is
	 * deliverInstruc2. A client sending deliverInstruct2 would leave this field null.
	 */
	public String getDeliverInstruc2() {
		return this.deliverInstruc2;
	}

	public String getDeliverMethod() {
		return this.deliverMethod;
	}

	/**
	 * Unlike whId, this ID has no ToStringSerializer, so it goes out as a JSON number.
	 */
	public Long getRecvWhId() {
		return this.recvWhId;
	}

	public String getRecvDeter1() {
		return this.recvDeter1;
	}

	public String getRecvDeter2() {
		return this.recvDeter2;
	}

	/**
	 * Held as a Long rather than text, so an address number received with leading zeros loses
	 * them: "007" becomes 7.
	 */
	public Long getRecvAddrNo() {
		return this.recvAddrNo;
	}

	public String getRecvContactName() {
		return this.recvContactName;
	}

	public String getRecvContactTel() {
		return this.recvContactTel;
	}

	public String getRecvContactEmail() {
		return this.recvContactEmail;
	}

	public String getRecvCountry() {
		return this.recvCountry;
	}

	public String getRecvProvince() {
		return this.recvProvince;
	}

	public String getRecvCity() {
		return this.recvCity;
	}

	public String getRecvCounty() {
		return this.recvCounty;
	}

	public String getRecvStreet() {
		return this.recvStreet;
	}

	/**
	 * The address parts are separate optional strings. Nothing here assembles them or checks that
	 * a city belongs to the province.
	 */
	public String getRecvDetailaddr() {
		return this.recvDetailaddr;
	}

	public String getReturnReasonCode() {
		return this.returnReasonCode;
	}

	public String getReturnStatus() {
		return this.returnStatus;
	}

	public String getReturnApplyTime() {
		return this.returnApplyTime;
	}

	public String getReturnApprTime() {
		return this.returnApprTime;
	}

	/**
	 * discNetAmt, discAmt and discRatio are independent. For example, discRatio 0.9 with discAmt 0
	 * passes, since no amount is derived from the ratio here.
	 */
	public BigDecimal getDiscNetAmt() {
		return this.discNetAmt;
	}

	/**
	 * The close reason and closeUserId are optional and unlinked, so either may be set without the
	 * other.
	 */
	public String getCloseReasonCode() {
		return this.closeReasonCode;
	}

	public Long getCloseUserId() {
		return this.closeUserId;
	}

	public BigDecimal getShippedAmt() {
		return this.shippedAmt;
	}

	public BigDecimal getShippedNetAmt() {
		return this.shippedNetAmt;
	}

	public String getContractCode() {
		return this.contractCode;
	}

	/**
	 * The contract ID is a String here while the other IDs are Long, so equality is by text: "012"
	 * and "12" are different values.
	 */
	public String getContractId() {
		return this.contractId;
	}

	public String getContractName() {
		return this.contractName;
	}

	/**
	 * returnAmt and returnNetAmt are optional and not checked against amt, so a return total
	 * larger than the order total passes.
	 */
	public BigDecimal getReturnAmt() {
		return this.returnAmt;
	}

	public BigDecimal getReturnNetAmt() {
		return this.returnNetAmt;
	}

	public String getCancelTime() {
		return this.cancelTime;
	}

	public String getCancelReason() {
		return this.cancelReason;
	}

	public Long getCancelUserId() {
		return this.cancelUserId;
	}

	public String getRefundStatus() {
		return this.refundStatus;
	}

	public String getRefundTime() {
		return this.refundTime;
	}

	/**
	 * Optional, and not compared with payedAmt, so a refund above the amount paid is accepted
	 * here.
	 */
	public BigDecimal getRefundAmt() {
		return this.refundAmt;
	}

	public BigDecimal getDiscRatio() {
		return this.discRatio;
	}

	public BigDecimal getDiscAmt() {
		return this.discAmt;
	}

	public String getDiscDesc() {
		return this.discDesc;
	}

	public String getInvStatus() {
		return this.invStatus;
	}

	public String getInvDate() {
		return this.invDate;
	}

	/**
	 * Written as a JSON string via ToStringSerializer, and optional.
	 */
	public Long getSuppId() {
		return this.suppId;
	}

	/**
	 * rootId and rootDocId are separate Longs, and only rootDocId is written as a JSON string, so
	 * rootId goes out as a number.
	 */
	public Long getRootId() {
		return this.rootId;
	}

	public String getRootDocCls() {
		return this.rootDocCls;
	}

	public String getRootDocType() {
		return this.rootDocType;
	}

	public Long getRootDocId() {
		return this.rootDocId;
	}

	public String getRootDocNo() {
		return this.rootDocNo;
	}

	public String getRelateDoc2Cls() {
		return this.relateDoc2Cls;
	}

	public String getRelateDoc2Type() {
		return this.relateDoc2Type;
	}

	/**
	 * Written as a JSON string. relateId, relate2Id and relateDocId are plain numbers in JSON
	 * because they lack the serializer.
	 */
	public Long getRelateDoc2Id() {
		return this.relateDoc2Id;
	}

	public String getRelateDoc2No() {
		return this.relateDoc2No;
	}

	public Long getRelateId() {
		return this.relateId;
	}

	/**
	 * Distinct from orignNetAmt in spelling, storage and accessors. equals, hashCode and toString
	 * each read it separately, so the two can hold different values.
	 */
	public BigDecimal getOringNetAmt() {
		return this.oringNetAmt;
	}

	public String getRelateNo() {
		return this.relateNo;
	}

	public Long getRelate2Id() {
		return this.relate2Id;
	}

	public String getRelate2No() {
		return this.relate2No;
	}

	public String getOuterOu() {
		return this.outerOu;
	}

	public String getOuterType() {
		return this.outerType;
	}

	public String getOuterNo() {
		return this.outerNo;
	}

	public String getRemark2() {
		return this.remark2;
	}

	public String getConfirmedTime() {
		return this.confirmedTime;
	}

	public String getIntfFlag() {
		return this.intfFlag;
	}

	/**
	 * Returns the stored list itself, not a copy. A caller that adds a code through it changes
	 * this order's equals and hashCode results.
	 */
	public List<String> getFileCodes() {
		return this.fileCodes;
	}

	public List<SalSoDSaveDTO> getSalSoDSaveVOList() {
		return this.salSoDSaveVOList;
	}

	public String getCreatorTel() {
		return this.creatorTel;
	}

	public String getRelateDocCls() {
		return this.relateDocCls;
	}

	public String getRelateDocType() {
		return this.relateDocType;
	}

	public Long getRelateDocId() {
		return this.relateDocId;
	}

	public String getRelateDocNo() {
		return this.relateDocNo;
	}

	public List<SalSoPriceRespDTO> getSalSoPriceSaveVOS() {
		return this.salSoPriceSaveVOS;
	}

	public String getScheduleType() {
		return this.scheduleType;
	}

	/**
	 * Line numbers are kept as BigDecimal, so List.equals compares them with BigDecimal.equals. A
	 * list holding 10 and one holding 10.0 differ, and so do their hash codes.
	 */
	public List<BigDecimal> getRelateDocLineNos() {
		return this.relateDocLineNos;
	}

	public String getReturnType() {
		return this.returnType;
	}

	public String getReturnTypeName() {
		return this.returnTypeName;
	}

	public String getAgentType() {
		return this.agentType;
	}

	public String getReason() {
		return this.reason;
	}

	/**
	 * Also returned by reference and not cascaded by validation. The order of elements matters to
	 * equals, because List.equals compares them position by position.
	 */
	public List<ToCItemDTO> getItemVOList() {
		return this.itemVOList;
	}

	public String getPreCustCode() {
		return this.preCustCode;
	}

	public String getPreCustName() {
		return this.preCustName;
	}

	/**
	 * A separate field from custChannel. The two are stored and compared independently, so setting
	 * one leaves the other as it was.
	 */
	public String getSaleChannel() {
		return this.saleChannel;
	}

	public void setOuId(final Long ouId) {
		this.ouId = ouId;
	}

	/**
	 * Storing null keeps the third state described at the getter; it is not turned into FALSE.
	 */
	public void setAutoCheckFlag(final Boolean autoCheckFlag) {
		this.autoCheckFlag = autoCheckFlag;
	}

	public void setOuCode(final String ouCode) {
		this.ouCode = ouCode;
	}

	public void setOuName(final String ouName) {
		this.ouName = ouName;
	}

	public void setBuCode(final String buCode) {
		this.buCode = buCode;
	}

	public void setBuName(final String buName) {
		this.buName = buName;
	}

	public void setBuId(final Long buId) {
		this.buId = buId;
	}

	public void setBuId2(final Long buId2) {
		this.buId2 = buId2;
	}

	/**
	 * No trimming or check happens on assignment, so " X " is stored with its spaces and compared
	 * that way in equals.
	 */
	public void setDocCls(final String docCls) {
		this.docCls = docCls;
	}

	public void setDocNo(final String docNo) {
		this.docNo = docNo;
	}

	public void setDocNo2(final String docNo2) {
		this.docNo2 = docNo2;
	}

	public void setDocType(final String docType) {
		this.docType = docType;
	}

	public void setDocType2(final String docType2) {
		this.docType2 = docType2;
	}

	public void setDocType3(final String docType3) {
		this.docType3 = docType3;
	}

	public void setDocStatus(final String docStatus) {
		this.docStatus = docStatus;
	}

	public void setDocStatus2(final String docStatus2) {
		this.docStatus2 = docStatus2;
	}

	public void setApprStatus(final String apprStatus) {
		this.apprStatus = apprStatus;
	}

	public void setApprTime(final String apprTime) {
		this.apprTime = apprTime;
	}

	public void setApprUserId(final Long apprUserId) {
		this.apprUserId = apprUserId;
	}

	public void setApprComment(final String apprComment) {
		this.apprComment = apprComment;
	}

	public void setDocTime(final String docTime) {
		this.docTime = docTime;
	}

	public void setSoScene(final String soScene) {
		this.soScene = soScene;
	}

	public void setCustSoNo(final String custSoNo) {
		this.custSoNo = custSoNo;
	}

	public void setCustSoDate(final String custSoDate) {
		this.custSoDate = custSoDate;
	}

	public void setCustContactName(final String custContactName) {
		this.custContactName = custContactName;
	}

	public void setCustContactTel(final String custContactTel) {
		this.custContactTel = custContactTel;
	}

	public void setCustContactEmail(final String custContactEmail) {
		this.custContactEmail = custContactEmail;
	}

	public void setHoldReasonCode(final String holdReasonCode) {
		this.holdReasonCode = holdReasonCode;
	}

	public void setHoldTime(final String holdTime) {
		this.holdTime = holdTime;
	}

	public void setHoldReasonDesc(final String holdReasonDesc) {
		this.holdReasonDesc = holdReasonDesc;
	}

	public void setInvalidDate(final String invalidDate) {
		this.invalidDate = invalidDate;
	}

	public void setCrosswhFlag(final String crosswhFlag) {
		this.crosswhFlag = crosswhFlag;
	}

	public void setSoSource(final String soSource) {
		this.soSource = soSource;
	}

	public void setSaleRegion(final String saleRegion) {
		this.saleRegion = saleRegion;
	}

	public void setDeliverRegion(final String deliverRegion) {
		this.deliverRegion = deliverRegion;
	}

	/**
	 * custCode and custName are not updated to follow a changed ID, so callers changing the
	 * customer must keep those in step themselves.
	 */
	public void setCustId(final Long custId) {
		this.custId = custId;
	}

	public void setCustCode(final String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(final String custName) {
		this.custName = custName;
	}

	public void setCustChannel(final String custChannel) {
		this.custChannel = custChannel;
	}

	public void setBilltoCustId(final Long billtoCustId) {
		this.billtoCustId = billtoCustId;
	}

	public void setSaleGroup(final String saleGroup) {
		this.saleGroup = saleGroup;
	}

	public void setAgentEmpId(final Long agentEmpId) {
		this.agentEmpId = agentEmpId;
	}

	public void setEmpName(final String empName) {
		this.empName = empName;
	}

	public void setEmpCode(final String empCode) {
		this.empCode = empCode;
	}

	public void setHomeCurr(final String homeCurr) {
		this.homeCurr = homeCurr;
	}

	public void setCurrCode(final String currCode) {
		this.currCode = currCode;
	}

	public void setCurrName(final String currName) {
		this.currName = currName;
	}

	/**
	 * The BigDecimal is stored as passed, and its scale is not normalized, which matters to equals
	 * and hashCode.
	 */
	public void setCurrRate(final BigDecimal currRate) {
		this.currRate = currRate;
	}

	public void setTaxInclFlag(final String taxInclFlag) {
		this.taxInclFlag = taxInclFlag;
	}

	public void setTaxCode(final String taxCode) {
		this.taxCode = taxCode;
	}

	public void setTaxRateNo(final String taxRateNo) {
		this.taxRateNo = taxRateNo;
	}

	public void setTaxRate(final BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public void setTaxAmt(final BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public void setAmt(final BigDecimal amt) {
		this.amt = amt;
	}

	/**
	 * Setting netAmt does not update amt or taxAmt. A caller that needs the three totals to agree
	 * has to set each one.
	 */
	public void setNetAmt(final BigDecimal netAmt) {
		this.netAmt = netAmt;
	}

	public void setOrignNetAmt(final BigDecimal orignNetAmt) {
		this.orignNetAmt = orignNetAmt;
	}

	public void setOringAmt(final BigDecimal oringAmt) {
		this.oringAmt = oringAmt;
	}

	public void setFreightFee(final BigDecimal freightFee) {
		this.freightFee = freightFee;
	}

	public void setCurrNetAmt(final BigDecimal currNetAmt) {
		this.currNetAmt = currNetAmt;
	}

	public void setCurrAmt(final BigDecimal currAmt) {
		this.currAmt = currAmt;
	}

	public void setApAmt(final BigDecimal apAmt) {
		this.apAmt = apAmt;
	}

	/**
	 * payedAmt is stored alone. openAmt is not recalculated from it, so the two stay as the caller
	 * last set them.
	 */
	public void setPayedAmt(final BigDecimal payedAmt) {
		this.payedAmt = payedAmt;
	}

	public void setOpenAmt(final BigDecimal openAmt) {
		this.openAmt = openAmt;
	}

	public void setQty(final BigDecimal qty) {
		this.qty = qty;
	}

	public void setQtyUom(final String qtyUom) {
		this.qtyUom = qtyUom;
	}

	public void setQty2(final BigDecimal qty2) {
		this.qty2 = qty2;
	}

	public void setQty2Uom(final String qty2Uom) {
		this.qty2Uom = qty2Uom;
	}

	public void setNetWeight(final BigDecimal netWeight) {
		this.netWeight = netWeight;
	}

	public void setGrossWeight(final BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}

	public void setWeightUom(final String weightUom) {
		this.weightUom = weightUom;
	}

	public void setVolume(final BigDecimal volume) {
		this.volume = volume;
	}

	public void setVolumeUom(final String volumeUom) {
		this.volumeUom = volumeUom;
	}

	public void setPaymentTerm(final String paymentTerm) {
		this.paymentTerm = paymentTerm;
	}

	public void setPackDemand(final String packDemand) {
		this.packDemand = packDemand;
	}

	public void setPayStatus(final String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayTime(final String payTime) {
		this.payTime = payTime;
	}

	public void setPayTransId(final Long payTransId) {
		this.payTransId = payTransId;
	}

	public void setPayMethod(final String payMethod) {
		this.payMethod = payMethod;
	}

	public void setLogisStatus(final String logisStatus) {
		this.logisStatus = logisStatus;
	}

	public void setTransType(final String transType) {
		this.transType = transType;
	}

	public void setCarrier(final String carrier) {
		this.carrier = carrier;
	}

	public void setFromLoc(final String fromLoc) {
		this.fromLoc = fromLoc;
	}

	public void setToLoc(final String toLoc) {
		this.toLoc = toLoc;
	}

	public void setWhId(final Long whId) {
		this.whId = whId;
	}

	public void setWhCode(final String whCode) {
		this.whCode = whCode;
	}

	public void setWhName(final String whName) {
		this.whName = whName;
	}

	public void setDeter1(final String deter1) {
		this.deter1 = deter1;
	}

	public void setDeter2(final String deter2) {
		this.deter2 = deter2;
	}

	public void setWhLoc(final String whLoc) {
		this.whLoc = whLoc;
	}

	public void setWhPosi(final String whPosi) {
		this.whPosi = whPosi;
	}

	public void setDemandDate(final String demandDate) {
		this.demandDate = demandDate;
	}

	public void setPlanShipDate(final String planShipDate) {
		this.planShipDate = planShipDate;
	}

	public void setPromiseDeliverDate(final String promiseDeliverDate) {
		this.promiseDeliverDate = promiseDeliverDate;
	}

	public void setCommandShipTime(final String commandShipTime) {
		this.commandShipTime = commandShipTime;
	}

	public void setPickTime(final String pickTime) {
		this.pickTime = pickTime;
	}

	public void setShipConfirmTime(final String shipConfirmTime) {
		this.shipConfirmTime = shipConfirmTime;
	}

	public void setRecvConfirmTime(final String recvConfirmTime) {
		this.recvConfirmTime = recvConfirmTime;
	}

	public void setDeliverInstruct(final String deliverInstruct) {
		this.deliverInstruct = deliverInstruct;
	}

	public void setDeliverInstruc2(final String deliverInstruc2) {
		this.deliverInstruc2 = deliverInstruc2;
	}

	public void setDeliverMethod(final String deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	public void setRecvWhId(final Long recvWhId) {
		this.recvWhId = recvWhId;
	}

	public void setRecvDeter1(final String recvDeter1) {
		this.recvDeter1 = recvDeter1;
	}

	public void setRecvDeter2(final String recvDeter2) {
		this.recvDeter2 = recvDeter2;
	}

	public void setRecvAddrNo(final Long recvAddrNo) {
		this.recvAddrNo = recvAddrNo;
	}

	public void setRecvContactName(final String recvContactName) {
		this.recvContactName = recvContactName;
	}

	public void setRecvContactTel(final String recvContactTel) {
		this.recvContactTel = recvContactTel;
	}

	public void setRecvContactEmail(final String recvContactEmail) {
		this.recvContactEmail = recvContactEmail;
	}

	public void setRecvCountry(final String recvCountry) {
		this.recvCountry = recvCountry;
	}

	public void setRecvProvince(final String recvProvince) {
		this.recvProvince = recvProvince;
	}

	public void setRecvCity(final String recvCity) {
		this.recvCity = recvCity;
	}

	public void setRecvCounty(final String recvCounty) {
		this.recvCounty = recvCounty;
	}

	public void setRecvStreet(final String recvStreet) {
		this.recvStreet = recvStreet;
	}

	public void setRecvDetailaddr(final String recvDetailaddr) {
		this.recvDetailaddr = recvDetailaddr;
	}

	public void setReturnReasonCode(final String returnReasonCode) {
		this.returnReasonCode = returnReasonCode;
	}

	public void setReturnStatus(final String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void setReturnApplyTime(final String returnApplyTime) {
		this.returnApplyTime = returnApplyTime;
	}

	public void setReturnApprTime(final String returnApprTime) {
		this.returnApprTime = returnApprTime;
	}

	public void setDiscNetAmt(final BigDecimal discNetAmt) {
		this.discNetAmt = discNetAmt;
	}

	public void setCloseReasonCode(final String closeReasonCode) {
		this.closeReasonCode = closeReasonCode;
	}

	public void setCloseUserId(final Long closeUserId) {
		this.closeUserId = closeUserId;
	}

	public void setShippedAmt(final BigDecimal shippedAmt) {
		this.shippedAmt = shippedAmt;
	}

	public void setShippedNetAmt(final BigDecimal shippedNetAmt) {
		this.shippedNetAmt = shippedNetAmt;
	}

	public void setContractCode(final String contractCode) {
		this.contractCode = contractCode;
	}

	public void setContractId(final String contractId) {
		this.contractId = contractId;
	}

	public void setContractName(final String contractName) {
		this.contractName = contractName;
	}

	public void setReturnAmt(final BigDecimal returnAmt) {
		this.returnAmt = returnAmt;
	}

	public void setReturnNetAmt(final BigDecimal returnNetAmt) {
		this.returnNetAmt = returnNetAmt;
	}

	public void setCancelTime(final String cancelTime) {
		this.cancelTime = cancelTime;
	}

	public void setCancelReason(final String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public void setCancelUserId(final Long cancelUserId) {
		this.cancelUserId = cancelUserId;
	}

	public void setRefundStatus(final String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setRefundTime(final String refundTime) {
		this.refundTime = refundTime;
	}

	public void setRefundAmt(final BigDecimal refundAmt) {
		this.refundAmt = refundAmt;
	}

	public void setDiscRatio(final BigDecimal discRatio) {
		this.discRatio = discRatio;
	}

	public void setDiscAmt(final BigDecimal discAmt) {
		this.discAmt = discAmt;
	}

	public void setDiscDesc(final String discDesc) {
		this.discDesc = discDesc;
	}

	public void setInvStatus(final String invStatus) {
		this.invStatus = invStatus;
	}

	public void setInvDate(final String invDate) {
		this.invDate = invDate;
	}

	public void setSuppId(final Long suppId) {
		this.suppId = suppId;
	}

	public void setRootId(final Long rootId) {
		this.rootId = rootId;
	}

	public void setRootDocCls(final String rootDocCls) {
		this.rootDocCls = rootDocCls;
	}

	public void setRootDocType(final String rootDocType) {
		this.rootDocType = rootDocType;
	}

	public void setRootDocId(final Long rootDocId) {
		this.rootDocId = rootDocId;
	}

	public void setRootDocNo(final String rootDocNo) {
		this.rootDocNo = rootDocNo;
	}

	public void setRelateDoc2Cls(final String relateDoc2Cls) {
		this.relateDoc2Cls = relateDoc2Cls;
	}

	public void setRelateDoc2Type(final String relateDoc2Type) {
		this.relateDoc2Type = relateDoc2Type;
	}

	public void setRelateDoc2Id(final Long relateDoc2Id) {
		this.relateDoc2Id = relateDoc2Id;
	}

	public void setRelateDoc2No(final String relateDoc2No) {
		this.relateDoc2No = relateDoc2No;
	}

	public void setRelateId(final Long relateId) {
		this.relateId = relateId;
	}

	public void setOringNetAmt(final BigDecimal oringNetAmt) {
		this.oringNetAmt = oringNetAmt;
	}

	public void setRelateNo(final String relateNo) {
		this.relateNo = relateNo;
	}

	public void setRelate2Id(final Long relate2Id) {
		this.relate2Id = relate2Id;
	}

	public void setRelate2No(final String relate2No) {
		this.relate2No = relate2No;
	}

	public void setOuterOu(final String outerOu) {
		this.outerOu = outerOu;
	}

	public void setOuterType(final String outerType) {
		this.outerType = outerType;
	}

	public void setOuterNo(final String outerNo) {
		this.outerNo = outerNo;
	}

	public void setRemark2(final String remark2) {
		this.remark2 = remark2;
	}

	public void setConfirmedTime(final String confirmedTime) {
		this.confirmedTime = confirmedTime;
	}

	public void setIntfFlag(final String intfFlag) {
		this.intfFlag = intfFlag;
	}

	/**
	 * Stores the caller's list reference directly, so later changes through that reference show up
	 * here and change hashCode. An instance kept in a HashSet can then no longer be found by
	 * contains.
	 */
	public void setFileCodes(final List<String> fileCodes) {
		this.fileCodes = fileCodes;
	}

	/**
	 * The line list is stored by reference in the same way, so its elements are shared with the
	 * caller, and edits made on either side are seen by both.
	 */
	public void setSalSoDSaveVOList(final List<SalSoDSaveDTO> salSoDSaveVOList) {
		this.salSoDSaveVOList = salSoDSaveVOList;
	}

	public void setCreatorTel(final String creatorTel) {
		this.creatorTel = creatorTel;
	}

	public void setRelateDocCls(final String relateDocCls) {
		this.relateDocCls = relateDocCls;
	}

	public void setRelateDocType(final String relateDocType) {
		this.relateDocType = relateDocType;
	}

	public void setRelateDocId(final Long relateDocId) {
		this.relateDocId = relateDocId;
	}

	public void setRelateDocNo(final String relateDocNo) {
		this.relateDocNo = relateDocNo;
	}

	/**
	 * The price list is likewise kept by reference. Passing null clears it, and null is then
	 * distinct from an empty list in equals.
	 */
	public void setSalSoPriceSaveVOS(final List<SalSoPriceRespDTO> salSoPriceSaveVOS) {
		this.salSoPriceSaveVOS = salSoPriceSaveVOS;
	}

	public void setScheduleType(final String scheduleType) {
		this.scheduleType = scheduleType;
	}

	/**
	 * Stored by reference. The BigDecimal elements keep whatever scale the caller gave them, which
	 * affects list equality.
	 */
	public void setRelateDocLineNos(final List<BigDecimal> relateDocLineNos) {
		this.relateDocLineNos = relateDocLineNos;
	}

	/**
	 * Changing the code does not touch returnTypeName, which keeps its previous value.
	 */
	public void setReturnType(final String returnType) {
		this.returnType = returnType;
	}

	public void setReturnTypeName(final String returnTypeName) {
		this.returnTypeName = returnTypeName;
	}

	public void setAgentType(final String agentType) {
		this.agentType = agentType;
	}

	public void setReason(final String reason) {
		this.reason = reason;
	}

	/**
	 * Stored by reference with no copy, so element order as supplied is what equals and hashCode
	 * later see.
	 */
	public void setItemVOList(final List<ToCItemDTO> itemVOList) {
		this.itemVOList = itemVOList;
	}

	public void setPreCustCode(final String preCustCode) {
		this.preCustCode = preCustCode;
	}

	public void setPreCustName(final String preCustName) {
		this.preCustName = preCustName;
	}

	public void setSaleChannel(final String saleChannel) {
		this.saleChannel = saleChannel;
	}

	/**
	 * Two orders are equal only when the superclass agrees, the other object accepts this type
	 * through canEqual, and each compared field matches. The boxed Long and Boolean fields are
	 * compared first, then the string, decimal and list fields, all in a null-safe way.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity short-cut: an object is always equal to itself, so the field comparisons are
		// skipped.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// test.
		if (!(o instanceof SalSoSaveDTO)) return false;
		// The cast is safe after the instanceof check, because other is a SalSoSaveDTO or a
		// subclass of it.
		final SalSoSaveDTO other = (SalSoSaveDTO) o;
		// Asks the other object whether it accepts this type. A subclass that overrides canEqual
		// to require its own class makes base.equals(sub) false, matching sub.equals(base), so
		// equality stays symmetric.
		if (!other.canEqual(this)) return false;
		// Delegates the inherited state to the superclass's equals. If that returns false, no
		// field here is compared at all.
		if (!super.equals(o)) return false;
		// Values are read through getters rather than fields, so a subclass that overrides a
		// getter changes what equals compares.
		final Object this$ouId = this.getOuId();
		final Object other$ouId = other.getOuId();
		// The pattern used for each field: two nulls count as equal, null against a value is
		// unequal, and otherwise the value's own equals decides. For Long, 5L equals 5L, but a
		// Long never equals an Integer of the same number.
		if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
		final Object this$autoCheckFlag = this.getAutoCheckFlag();
		final Object other$autoCheckFlag = other.getAutoCheckFlag();
		// Boolean comparison: null matches only null, so an order with the flag unset is not equal
		// to one holding FALSE.
		if (this$autoCheckFlag == null ? other$autoCheckFlag != null : !this$autoCheckFlag.equals(other$autoCheckFlag))
			return false;
		final Object this$buId = this.getBuId();
		final Object other$buId = other.getBuId();
		if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
		final Object this$buId2 = this.getBuId2();
		final Object other$buId2 = other.getBuId2();
		if (this$buId2 == null ? other$buId2 != null : !this$buId2.equals(other$buId2)) return false;
		final Object this$apprUserId = this.getApprUserId();
		final Object other$apprUserId = other.getApprUserId();
		if (this$apprUserId == null ? other$apprUserId != null : !this$apprUserId.equals(other$apprUserId))
			return false;
		final Object this$custId = this.getCustId();
		final Object other$custId = other.getCustId();
		if (this$custId == null ? other$custId != null : !this$custId.equals(other$custId)) return false;
		final Object this$billtoCustId = this.getBilltoCustId();
		final Object other$billtoCustId = other.getBilltoCustId();
		if (this$billtoCustId == null ? other$billtoCustId != null : !this$billtoCustId.equals(other$billtoCustId))
			return false;
		final Object this$agentEmpId = this.getAgentEmpId();
		final Object other$agentEmpId = other.getAgentEmpId();
		if (this$agentEmpId == null ? other$agentEmpId != null : !this$agentEmpId.equals(other$agentEmpId))
			return false;
		final Object this$payTransId = this.getPayTransId();
		final Object other$payTransId = other.getPayTransId();
		if (this$payTransId == null ? other$payTransId != null : !this$payTransId.equals(other$payTransId))
			return false;
		final Object this$whId = this.getWhId();
		final Object other$whId = other.getWhId();
		if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
		final Object this$recvWhId = this.getRecvWhId();
		final Object other$recvWhId = other.getRecvWhId();
		if (this$recvWhId == null ? other$recvWhId != null : !this$recvWhId.equals(other$recvWhId)) return false;
		final Object this$recvAddrNo = this.getRecvAddrNo();
		final Object other$recvAddrNo = other.getRecvAddrNo();
		if (this$recvAddrNo == null ? other$recvAddrNo != null : !this$recvAddrNo.equals(other$recvAddrNo))
			return false;
		final Object this$closeUserId = this.getCloseUserId();
		final Object other$closeUserId = other.getCloseUserId();
		if (this$closeUserId == null ? other$closeUserId != null : !this$closeUserId.equals(other$closeUserId))
			return false;
		final Object this$cancelUserId = this.getCancelUserId();
		final Object other$cancelUserId = other.getCancelUserId();
		if (this$cancelUserId == null ? other$cancelUserId != null : !this$cancelUserId.equals(other$cancelUserId))
			return false;
		final Object this$suppId = this.getSuppId();
		final Object other$suppId = other.getSuppId();
		if (this$suppId == null ? other$suppId != null : !this$suppId.equals(other$suppId)) return false;
		final Object this$rootId = this.getRootId();
		final Object other$rootId = other.getRootId();
		if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
		final Object this$rootDocId = this.getRootDocId();
		final Object other$rootDocId = other.getRootDocId();
		if (this$rootDocId == null ? other$rootDocId != null : !this$rootDocId.equals(other$rootDocId)) return false;
		final Object this$relateDoc2Id = this.getRelateDoc2Id();
		final Object other$relateDoc2Id = other.getRelateDoc2Id();
		if (this$relateDoc2Id == null ? other$relateDoc2Id != null : !this$relateDoc2Id.equals(other$relateDoc2Id))
			return false;
		final Object this$relateId = this.getRelateId();
		final Object other$relateId = other.getRelateId();
		if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) return false;
		final Object this$relate2Id = this.getRelate2Id();
		final Object other$relate2Id = other.getRelate2Id();
		if (this$relate2Id == null ? other$relate2Id != null : !this$relate2Id.equals(other$relate2Id)) return false;
		final Object this$relateDocId = this.getRelateDocId();
		final Object other$relateDocId = other.getRelateDocId();
		if (this$relateDocId == null ? other$relateDocId != null : !this$relateDocId.equals(other$relateDocId))
			return false;
		// From here on, strings are compared with String.equals, which is exact and
		// case-sensitive: "ab" differs from "AB" and from "ab ".
		final Object this$ouCode = this.getOuCode();
		final Object other$ouCode = other.getOuCode();
		if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
		final Object this$ouName = this.getOuName();
		final Object other$ouName = other.getOuName();
		if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
		final Object this$buCode = this.getBuCode();
		final Object other$buCode = other.getBuCode();
		if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
		final Object this$buName = this.getBuName();
		final Object other$buName = other.getBuName();
		if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
		final Object this$docCls = this.getDocCls();
		final Object other$docCls = other.getDocCls();
		if (this$docCls == null ? other$docCls != null : !this$docCls.equals(other$docCls)) return false;
		final Object this$docNo = this.getDocNo();
		final Object other$docNo = other.getDocNo();
		if (this$docNo == null ? other$docNo != null : !this$docNo.equals(other$docNo)) return false;
		final Object this$docNo2 = this.getDocNo2();
		final Object other$docNo2 = other.getDocNo2();
		if (this$docNo2 == null ? other$docNo2 != null : !this$docNo2.equals(other$docNo2)) return false;
		final Object this$docType = this.getDocType();
		final Object other$docType = other.getDocType();
		if (this$docType == null ? other$docType != null : !this$docType.equals(other$docType)) return false;
		final Object this$docType2 = this.getDocType2();
		final Object other$docType2 = other.getDocType2();
		if (this$docType2 == null ? other$docType2 != null : !this$docType2.equals(other$docType2)) return false;
		final Object this$docType3 = this.getDocType3();
		final Object other$docType3 = other.getDocType3();
		if (this$docType3 == null ? other$docType3 != null : !this$docType3.equals(other$docType3)) return false;
		final Object this$docStatus = this.getDocStatus();
		final Object other$docStatus = other.getDocStatus();
		if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus)) return false;
		final Object this$docStatus2 = this.getDocStatus2();
		final Object other$docStatus2 = other.getDocStatus2();
		if (this$docStatus2 == null ? other$docStatus2 != null : !this$docStatus2.equals(other$docStatus2))
			return false;
		final Object this$apprStatus = this.getApprStatus();
		final Object other$apprStatus = other.getApprStatus();
		if (this$apprStatus == null ? other$apprStatus != null : !this$apprStatus.equals(other$apprStatus))
			return false;
		final Object this$apprTime = this.getApprTime();
		final Object other$apprTime = other.getApprTime();
		if (this$apprTime == null ? other$apprTime != null : !this$apprTime.equals(other$apprTime)) return false;
		final Object this$apprComment = this.getApprComment();
		final Object other$apprComment = other.getApprComment();
		if (this$apprComment == null ? other$apprComment != null : !this$apprComment.equals(other$apprComment))
			return false;
		final Object this$docTime = this.getDocTime();
		final Object other$docTime = other.getDocTime();
		if (this$docTime == null ? other$docTime != null : !this$docTime.equals(other$docTime)) return false;
		final Object this$soScene = this.getSoScene();
		final Object other$soScene = other.getSoScene();
		if (this$soScene == null ? other$soScene != null : !this$soScene.equals(other$soScene)) return false;
		final Object this$custSoNo = this.getCustSoNo();
		final Object other$custSoNo = other.getCustSoNo();
		if (this$custSoNo == null ? other$custSoNo != null : !this$custSoNo.equals(other$custSoNo)) return false;
		final Object this$custSoDate = this.getCustSoDate();
		final Object other$custSoDate = other.getCustSoDate();
		if (this$custSoDate == null ? other$custSoDate != null : !this$custSoDate.equals(other$custSoDate))
			return false;
		final Object this$custContactName = this.getCustContactName();
		final Object other$custContactName = other.getCustContactName();
		if (this$custContactName == null ? other$custContactName != null : !this$custContactName
				.equals(other$custContactName)) return false;
		final Object this$custContactTel = this.getCustContactTel();
		final Object other$custContactTel = other.getCustContactTel();
		if (this$custContactTel == null ? other$custContactTel != null : !this$custContactTel
				.equals(other$custContactTel)) return false;
		final Object this$custContactEmail = this.getCustContactEmail();
		final Object other$custContactEmail = other.getCustContactEmail();
		if (this$custContactEmail == null ? other$custContactEmail != null : !this$custContactEmail
				.equals(other$custContactEmail)) return false;
		final Object this$holdReasonCode = this.getHoldReasonCode();
		final Object other$holdReasonCode = other.getHoldReasonCode();
		if (this$holdReasonCode == null ? other$holdReasonCode != null : !this$holdReasonCode
				.equals(other$holdReasonCode)) return false;
		final Object this$holdTime = this.getHoldTime();
		final Object other$holdTime = other.getHoldTime();
		if (this$holdTime == null ? other$holdTime != null : !this$holdTime.equals(other$holdTime)) return false;
		final Object this$holdReasonDesc = this.getHoldReasonDesc();
		final Object other$holdReasonDesc = other.getHoldReasonDesc();
		if (this$holdReasonDesc == null ? other$holdReasonDesc != null : !this$holdReasonDesc
				.equals(other$holdReasonDesc)) return false;
		final Object this$invalidDate = this.getInvalidDate();
		final Object other$invalidDate = other.getInvalidDate();
		if (this$invalidDate == null ? other$invalidDate != null : !this$invalidDate.equals(other$invalidDate))
			return false;
		final Object this$crosswhFlag = this.getCrosswhFlag();
		final Object other$crosswhFlag = other.getCrosswhFlag();
		if (this$crosswhFlag == null ? other$crosswhFlag != null : !this$crosswhFlag.equals(other$crosswhFlag))
			return false;
		final Object this$soSource = this.getSoSource();
		final Object other$soSource = other.getSoSource();
		if (this$soSource == null ? other$soSource != null : !this$soSource.equals(other$soSource)) return false;
		final Object this$saleRegion = this.getSaleRegion();
		final Object other$saleRegion = other.getSaleRegion();
		if (this$saleRegion == null ? other$saleRegion != null : !this$saleRegion.equals(other$saleRegion))
			return false;
		final Object this$deliverRegion = this.getDeliverRegion();
		final Object other$deliverRegion = other.getDeliverRegion();
		if (this$deliverRegion == null ? other$deliverRegion != null : !this$deliverRegion.equals(other$deliverRegion))
			return false;
		final Object this$custCode = this.getCustCode();
		final Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
		final Object this$custName = this.getCustName();
		final Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
		final Object this$custChannel = this.getCustChannel();
		final Object other$custChannel = other.getCustChannel();
		if (this$custChannel == null ? other$custChannel != null : !this$custChannel.equals(other$custChannel))
			return false;
		final Object this$saleGroup = this.getSaleGroup();
		final Object other$saleGroup = other.getSaleGroup();
		if (this$saleGroup == null ? other$saleGroup != null : !this$saleGroup.equals(other$saleGroup)) return false;
		final Object this$empName = this.getEmpName();
		final Object other$empName = other.getEmpName();
		if (this$empName == null ? other$empName != null : !this$empName.equals(other$empName)) return false;
		final Object this$empCode = this.getEmpCode();
		final Object other$empCode = other.getEmpCode();
		if (this$empCode == null ? other$empCode != null : !this$empCode.equals(other$empCode)) return false;
		final Object this$homeCurr = this.getHomeCurr();
		final Object other$homeCurr = other.getHomeCurr();
		if (this$homeCurr == null ? other$homeCurr != null : !this$homeCurr.equals(other$homeCurr)) return false;
		final Object this$currCode = this.getCurrCode();
		final Object other$currCode = other.getCurrCode();
		if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
		final Object this$currName = this.getCurrName();
		final Object other$currName = other.getCurrName();
		if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName)) return false;
		final Object this$currRate = this.getCurrRate();
		final Object other$currRate = other.getCurrRate();
		// BigDecimal.equals checks value and scale: 7.0 and 7.00 are unequal, so orders whose
		// rates differ only in trailing zeros are unequal.
		if (this$currRate == null ? other$currRate != null : !this$currRate.equals(other$currRate)) return false;
		final Object this$taxInclFlag = this.getTaxInclFlag();
		final Object other$taxInclFlag = other.getTaxInclFlag();
		if (this$taxInclFlag == null ? other$taxInclFlag != null : !this$taxInclFlag.equals(other$taxInclFlag))
			return false;
		final Object this$taxCode = this.getTaxCode();
		final Object other$taxCode = other.getTaxCode();
		if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
		final Object this$taxRateNo = this.getTaxRateNo();
		final Object other$taxRateNo = other.getTaxRateNo();
		if (this$taxRateNo == null ? other$taxRateNo != null : !this$taxRateNo.equals(other$taxRateNo)) return false;
		final Object this$taxRate = this.getTaxRate();
		final Object other$taxRate = other.getTaxRate();
		if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
		final Object this$taxAmt = this.getTaxAmt();
		final Object other$taxAmt = other.getTaxAmt();
		// The money totals follow the same scale-sensitive rule. A request sending taxAmt as 13
		// and one sending 13.00 produce unequal orders.
		if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
		final Object this$amt = this.getAmt();
		final Object other$amt = other.getAmt();
		if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
		final Object this$netAmt = this.getNetAmt();
		final Object other$netAmt = other.getNetAmt();
		if (this$netAmt == null ? other$netAmt != null : !this$netAmt.equals(other$netAmt)) return false;
		final Object this$orignNetAmt = this.getOrignNetAmt();
		final Object other$orignNetAmt = other.getOrignNetAmt();
		if (this$orignNetAmt == null ? other$orignNetAmt != null : !this$orignNetAmt.equals(other$orignNetAmt))
			return false;
		final Object this$oringAmt = this.getOringAmt();
		final Object other$oringAmt = other.getOringAmt();
		if (this$oringAmt == null ? other$oringAmt != null : !this$oringAmt.equals(other$oringAmt)) return false;
		final Object this$freightFee = this.getFreightFee();
		final Object other$freightFee = other.getFreightFee();
		if (this$freightFee == null ? other$freightFee != null : !this$freightFee.equals(other$freightFee))
			return false;
		final Object this$currNetAmt = this.getCurrNetAmt();
		final Object other$currNetAmt = other.getCurrNetAmt();
		if (this$currNetAmt == null ? other$currNetAmt != null : !this$currNetAmt.equals(other$currNetAmt))
			return false;
		final Object this$currAmt = this.getCurrAmt();
		final Object other$currAmt = other.getCurrAmt();
		if (this$currAmt == null ? other$currAmt != null : !this$currAmt.equals(other$currAmt)) return false;
		final Object this$apAmt = this.getApAmt();
		final Object other$apAmt = other.getApAmt();
		if (this$apAmt == null ? other$apAmt != null : !this$apAmt.equals(other$apAmt)) return false;
		final Object this$payedAmt = this.getPayedAmt();
		final Object other$payedAmt = other.getPayedAmt();
		if (this$payedAmt == null ? other$payedAmt != null : !this$payedAmt.equals(other$payedAmt)) return false;
		final Object this$openAmt = this.getOpenAmt();
		final Object other$openAmt = other.getOpenAmt();
		if (this$openAmt == null ? other$openAmt != null : !this$openAmt.equals(other$openAmt)) return false;
		final Object this$qty = this.getQty();
		final Object other$qty = other.getQty();
		if (this$qty == null ? other$qty != null : !this$qty.equals(other$qty)) return false;
		final Object this$qtyUom = this.getQtyUom();
		final Object other$qtyUom = other.getQtyUom();
		if (this$qtyUom == null ? other$qtyUom != null : !this$qtyUom.equals(other$qtyUom)) return false;
		final Object this$qty2 = this.getQty2();
		final Object other$qty2 = other.getQty2();
		if (this$qty2 == null ? other$qty2 != null : !this$qty2.equals(other$qty2)) return false;
		final Object this$qty2Uom = this.getQty2Uom();
		final Object other$qty2Uom = other.getQty2Uom();
		if (this$qty2Uom == null ? other$qty2Uom != null : !this$qty2Uom.equals(other$qty2Uom)) return false;
		final Object this$netWeight = this.getNetWeight();
		final Object other$netWeight = other.getNetWeight();
		if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) return false;
		final Object this$grossWeight = this.getGrossWeight();
		final Object other$grossWeight = other.getGrossWeight();
		if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight))
			return false;
		final Object this$weightUom = this.getWeightUom();
		final Object other$weightUom = other.getWeightUom();
		if (this$weightUom == null ? other$weightUom != null : !this$weightUom.equals(other$weightUom)) return false;
		final Object this$volume = this.getVolume();
		final Object other$volume = other.getVolume();
		if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) return false;
		final Object this$volumeUom = this.getVolumeUom();
		final Object other$volumeUom = other.getVolumeUom();
		if (this$volumeUom == null ? other$volumeUom != null : !this$volumeUom.equals(other$volumeUom)) return false;
		final Object this$paymentTerm = this.getPaymentTerm();
		final Object other$paymentTerm = other.getPaymentTerm();
		if (this$paymentTerm == null ? other$paymentTerm != null : !this$paymentTerm.equals(other$paymentTerm))
			return false;
		final Object this$packDemand = this.getPackDemand();
		final Object other$packDemand = other.getPackDemand();
		if (this$packDemand == null ? other$packDemand != null : !this$packDemand.equals(other$packDemand))
			return false;
		final Object this$payStatus = this.getPayStatus();
		final Object other$payStatus = other.getPayStatus();
		if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
		final Object this$payTime = this.getPayTime();
		final Object other$payTime = other.getPayTime();
		if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
		final Object this$logisStatus = this.getLogisStatus();
		final Object other$logisStatus = other.getLogisStatus();
		if (this$logisStatus == null ? other$logisStatus != null : !this$logisStatus.equals(other$logisStatus))
			return false;
		final Object this$transType = this.getTransType();
		final Object other$transType = other.getTransType();
		if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType)) return false;
		final Object this$carrier = this.getCarrier();
		final Object other$carrier = other.getCarrier();
		if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier)) return false;
		final Object this$fromLoc = this.getFromLoc();
		final Object other$fromLoc = other.getFromLoc();
		if (this$fromLoc == null ? other$fromLoc != null : !this$fromLoc.equals(other$fromLoc)) return false;
		final Object this$toLoc = this.getToLoc();
		final Object other$toLoc = other.getToLoc();
		if (this$toLoc == null ? other$toLoc != null : !this$toLoc.equals(other$toLoc)) return false;
		final Object this$whCode = this.getWhCode();
		final Object other$whCode = other.getWhCode();
		if (this$whCode == null ? other$whCode != null : !this$whCode.equals(other$whCode)) return false;
		final Object this$whName = this.getWhName();
		final Object other$whName = other.getWhName();
		if (this$whName == null ? other$whName != null : !this$whName.equals(other$whName)) return false;
		final Object this$deter1 = this.getDeter1();
		final Object other$deter1 = other.getDeter1();
		if (this$deter1 == null ? other$deter1 != null : !this$deter1.equals(other$deter1)) return false;
		final Object this$deter2 = this.getDeter2();
		final Object other$deter2 = other.getDeter2();
		if (this$deter2 == null ? other$deter2 != null : !this$deter2.equals(other$deter2)) return false;
		final Object this$whLoc = this.getWhLoc();
		final Object other$whLoc = other.getWhLoc();
		if (this$whLoc == null ? other$whLoc != null : !this$whLoc.equals(other$whLoc)) return false;
		final Object this$whPosi = this.getWhPosi();
		final Object other$whPosi = other.getWhPosi();
		if (this$whPosi == null ? other$whPosi != null : !this$whPosi.equals(other$whPosi)) return false;
		final Object this$demandDate = this.getDemandDate();
		final Object other$demandDate = other.getDemandDate();
		if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
			return false;
		final Object this$planShipDate = this.getPlanShipDate();
		final Object other$planShipDate = other.getPlanShipDate();
		if (this$planShipDate == null ? other$planShipDate != null : !this$planShipDate.equals(other$planShipDate))
			return false;
		final Object this$promiseDeliverDate = this.getPromiseDeliverDate();
		final Object other$promiseDeliverDate = other.getPromiseDeliverDate();
		if (this$promiseDeliverDate == null ? other$promiseDeliverDate != null : !this$promiseDeliverDate
				.equals(other$promiseDeliverDate)) return false;
		final Object this$commandShipTime = this.getCommandShipTime();
		final Object other$commandShipTime = other.getCommandShipTime();
		if (this$commandShipTime == null ? other$commandShipTime != null : !this$commandShipTime
				.equals(other$commandShipTime)) return false;
		final Object this$pickTime = this.getPickTime();
		final Object other$pickTime = other.getPickTime();
		if (this$pickTime == null ? other$pickTime != null : !this$pickTime.equals(other$pickTime)) return false;
		final Object this$shipConfirmTime = this.getShipConfirmTime();
		final Object other$shipConfirmTime = other.getShipConfirmTime();
		if (this$shipConfirmTime == null ? other$shipConfirmTime != null : !this$shipConfirmTime
				.equals(other$shipConfirmTime)) return false;
		final Object this$recvConfirmTime = this.getRecvConfirmTime();
		final Object other$recvConfirmTime = other.getRecvConfirmTime();
		if (this$recvConfirmTime == null ? other$recvConfirmTime != null : !this$recvConfirmTime
				.equals(other$recvConfirmTime)) return false;
		final Object this$deliverInstruct = this.getDeliverInstruct();
		final Object other$deliverInstruct = other.getDeliverInstruct();
		if (this$deliverInstruct == null ? other$deliverInstruct != null : !this$deliverInstruct
				.equals(other$deliverInstruct)) return false;
		final Object this$deliverInstruc2 = this.getDeliverInstruc2();
		final Object other$deliverInstruc2 = other.getDeliverInstruc2();
		if (this$deliverInstruc2 == null ? other$deliverInstruc2 != null : !this$deliverInstruc2
				.equals(other$deliverInstruc2)) return false;
		final Object this$deliverMethod = this.getDeliverMethod();
		final Object other$deliverMethod = other.getDeliverMethod();
		if (this$deliverMethod == null ? other$deliverMethod != null : !this$deliverMethod
				.equals(other$deliverMethod)) return false;
		final Object this$recvDeter1 = this.getRecvDeter1();
		final Object other$recvDeter1 = other.getRecvDeter1();
		if (this$recvDeter1 == null ? other$recvDeter1 != null : !this$recvDeter1.equals(other$recvDeter1))
			return false;
		final Object this$recvDeter2 = this.getRecvDeter2();
		final Object other$recvDeter2 = other.getRecvDeter2();
		if (this$recvDeter2 == null ? other$recvDeter2 != null : !this$recvDeter2.equals(other$recvDeter2))
			return false;
		final Object this$recvContactName = this.getRecvContactName();
		final Object other$recvContactName = other.getRecvContactName();
		if (this$recvContactName == null ? other$recvContactName != null : !this$recvContactName
				.equals(other$recvContactName)) return false;
		final Object this$recvContactTel = this.getRecvContactTel();
		final Object other$recvContactTel = other.getRecvContactTel();
		if (this$recvContactTel == null ? other$recvContactTel != null : !this$recvContactTel
				.equals(other$recvContactTel)) return false;
		final Object this$recvContactEmail = this.getRecvContactEmail();
		final Object other$recvContactEmail = other.getRecvContactEmail();
		if (this$recvContactEmail == null ? other$recvContactEmail != null : !this$recvContactEmail
				.equals(other$recvContactEmail)) return false;
		final Object this$recvCountry = this.getRecvCountry();
		final Object other$recvCountry = other.getRecvCountry();
		if (this$recvCountry == null ? other$recvCountry != null : !this$recvCountry.equals(other$recvCountry))
			return false;
		final Object this$recvProvince = this.getRecvProvince();
		final Object other$recvProvince = other.getRecvProvince();
		if (this$recvProvince == null ? other$recvProvince != null : !this$recvProvince.equals(other$recvProvince))
			return false;
		final Object this$recvCity = this.getRecvCity();
		final Object other$recvCity = other.getRecvCity();
		if (this$recvCity == null ? other$recvCity != null : !this$recvCity.equals(other$recvCity)) return false;
		final Object this$recvCounty = this.getRecvCounty();
		final Object other$recvCounty = other.getRecvCounty();
		if (this$recvCounty == null ? other$recvCounty != null : !this$recvCounty.equals(other$recvCounty))
			return false;
		final Object this$recvStreet = this.getRecvStreet();
		final Object other$recvStreet = other.getRecvStreet();
		if (this$recvStreet == null ? other$recvStreet != null : !this$recvStreet.equals(other$recvStreet))
			return false;
		final Object this$recvDetailaddr = this.getRecvDetailaddr();
		final Object other$recvDetailaddr = other.getRecvDetailaddr();
		if (this$recvDetailaddr == null ? other$recvDetailaddr != null : !this$recvDetailaddr
				.equals(other$recvDetailaddr)) return false;
		final Object this$returnReasonCode = this.getReturnReasonCode();
		final Object other$returnReasonCode = other.getReturnReasonCode();
		if (this$returnReasonCode == null ? other$returnReasonCode != null : !this$returnReasonCode
				.equals(other$returnReasonCode)) return false;
		final Object this$returnStatus = this.getReturnStatus();
		final Object other$returnStatus = other.getReturnStatus();
		if (this$returnStatus == null ? other$returnStatus != null : !this$returnStatus.equals(other$returnStatus))
			return false;
		final Object this$returnApplyTime = this.getReturnApplyTime();
		final Object other$returnApplyTime = other.getReturnApplyTime();
		if (this$returnApplyTime == null ? other$returnApplyTime != null : !this$returnApplyTime
				.equals(other$returnApplyTime)) return false;
		final Object this$returnApprTime = this.getReturnApprTime();
		final Object other$returnApprTime = other.getReturnApprTime();
		if (this$returnApprTime == null ? other$returnApprTime != null : !this$returnApprTime
				.equals(other$returnApprTime)) return false;
		final Object this$discNetAmt = this.getDiscNetAmt();
		final Object other$discNetAmt = other.getDiscNetAmt();
		if (this$discNetAmt == null ? other$discNetAmt != null : !this$discNetAmt.equals(other$discNetAmt))
			return false;
		final Object this$closeReasonCode = this.getCloseReasonCode();
		final Object other$closeReasonCode = other.getCloseReasonCode();
		if (this$closeReasonCode == null ? other$closeReasonCode != null : !this$closeReasonCode
				.equals(other$closeReasonCode)) return false;
		final Object this$shippedAmt = this.getShippedAmt();
		final Object other$shippedAmt = other.getShippedAmt();
		if (this$shippedAmt == null ? other$shippedAmt != null : !this$shippedAmt.equals(other$shippedAmt))
			return false;
		final Object this$shippedNetAmt = this.getShippedNetAmt();
		final Object other$shippedNetAmt = other.getShippedNetAmt();
		if (this$shippedNetAmt == null ? other$shippedNetAmt != null : !this$shippedNetAmt.equals(other$shippedNetAmt))
			return false;
		final Object this$contractCode = this.getContractCode();
		final Object other$contractCode = other.getContractCode();
		if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
			return false;
		final Object this$contractId = this.getContractId();
		final Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		final Object this$contractName = this.getContractName();
		final Object other$contractName = other.getContractName();
		if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
			return false;
		final Object this$returnAmt = this.getReturnAmt();
		final Object other$returnAmt = other.getReturnAmt();
		if (this$returnAmt == null ? other$returnAmt != null : !this$returnAmt.equals(other$returnAmt)) return false;
		final Object this$returnNetAmt = this.getReturnNetAmt();
		final Object other$returnNetAmt = other.getReturnNetAmt();
		if (this$returnNetAmt == null ? other$returnNetAmt != null : !this$returnNetAmt.equals(other$returnNetAmt))
			return false;
		final Object this$cancelTime = this.getCancelTime();
		final Object other$cancelTime = other.getCancelTime();
		if (this$cancelTime == null ? other$cancelTime != null : !this$cancelTime.equals(other$cancelTime))
			return false;
		final Object this$cancelReason = this.getCancelReason();
		final Object other$cancelReason = other.getCancelReason();
		if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
			return false;
		final Object this$refundStatus = this.getRefundStatus();
		final Object other$refundStatus = other.getRefundStatus();
		if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
			return false;
		final Object this$refundTime = this.getRefundTime();
		final Object other$refundTime = other.getRefundTime();
		if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
			return false;
		final Object this$refundAmt = this.getRefundAmt();
		final Object other$refundAmt = other.getRefundAmt();
		if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
		final Object this$discRatio = this.getDiscRatio();
		final Object other$discRatio = other.getDiscRatio();
		if (this$discRatio == null ? other$discRatio != null : !this$discRatio.equals(other$discRatio)) return false;
		final Object this$discAmt = this.getDiscAmt();
		final Object other$discAmt = other.getDiscAmt();
		if (this$discAmt == null ? other$discAmt != null : !this$discAmt.equals(other$discAmt)) return false;
		final Object this$discDesc = this.getDiscDesc();
		final Object other$discDesc = other.getDiscDesc();
		if (this$discDesc == null ? other$discDesc != null : !this$discDesc.equals(other$discDesc)) return false;
		final Object this$invStatus = this.getInvStatus();
		final Object other$invStatus = other.getInvStatus();
		if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
		final Object this$invDate = this.getInvDate();
		final Object other$invDate = other.getInvDate();
		if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
		final Object this$rootDocCls = this.getRootDocCls();
		final Object other$rootDocCls = other.getRootDocCls();
		if (this$rootDocCls == null ? other$rootDocCls != null : !this$rootDocCls.equals(other$rootDocCls))
			return false;
		final Object this$rootDocType = this.getRootDocType();
		final Object other$rootDocType = other.getRootDocType();
		if (this$rootDocType == null ? other$rootDocType != null : !this$rootDocType.equals(other$rootDocType))
			return false;
		final Object this$rootDocNo = this.getRootDocNo();
		final Object other$rootDocNo = other.getRootDocNo();
		if (this$rootDocNo == null ? other$rootDocNo != null : !this$rootDocNo.equals(other$rootDocNo)) return false;
		final Object this$relateDoc2Cls = this.getRelateDoc2Cls();
		final Object other$relateDoc2Cls = other.getRelateDoc2Cls();
		if (this$relateDoc2Cls == null ? other$relateDoc2Cls != null : !this$relateDoc2Cls.equals(other$relateDoc2Cls))
			return false;
		final Object this$relateDoc2Type = this.getRelateDoc2Type();
		final Object other$relateDoc2Type = other.getRelateDoc2Type();
		if (this$relateDoc2Type == null ? other$relateDoc2Type != null : !this$relateDoc2Type
				.equals(other$relateDoc2Type)) return false;
		final Object this$relateDoc2No = this.getRelateDoc2No();
		final Object other$relateDoc2No = other.getRelateDoc2No();
		if (this$relateDoc2No == null ? other$relateDoc2No != null : !this$relateDoc2No.equals(other$relateDoc2No))
			return false;
		final Object this$oringNetAmt = this.getOringNetAmt();
		final Object other$oringNetAmt = other.getOringNetAmt();
		if (this$oringNetAmt == null ? other$oringNetAmt != null : !this$oringNetAmt.equals(other$oringNetAmt))
			return false;
		final Object this$relateNo = this.getRelateNo();
		final Object other$relateNo = other.getRelateNo();
		if (this$relateNo == null ? other$relateNo != null : !this$relateNo.equals(other$relateNo)) return false;
		final Object this$relate2No = this.getRelate2No();
		final Object other$relate2No = other.getRelate2No();
		if (this$relate2No == null ? other$relate2No != null : !this$relate2No.equals(other$relate2No)) return false;
		final Object this$outerOu = this.getOuterOu();
		final Object other$outerOu = other.getOuterOu();
		if (this$outerOu == null ? other$outerOu != null : !this$outerOu.equals(other$outerOu)) return false;
		final Object this$outerType = this.getOuterType();
		final Object other$outerType = other.getOuterType();
		if (this$outerType == null ? other$outerType != null : !this$outerType.equals(other$outerType)) return false;
		final Object this$outerNo = this.getOuterNo();
		final Object other$outerNo = other.getOuterNo();
		if (this$outerNo == null ? other$outerNo != null : !this$outerNo.equals(other$outerNo)) return false;
		final Object this$remark2 = this.getRemark2();
		final Object other$remark2 = other.getRemark2();
		if (this$remark2 == null ? other$remark2 != null : !this$remark2.equals(other$remark2)) return false;
		final Object this$confirmedTime = this.getConfirmedTime();
		final Object other$confirmedTime = other.getConfirmedTime();
		if (this$confirmedTime == null ? other$confirmedTime != null : !this$confirmedTime.equals(other$confirmedTime))
			return false;
		final Object this$intfFlag = this.getIntfFlag();
		final Object other$intfFlag = other.getIntfFlag();
		if (this$intfFlag == null ? other$intfFlag != null : !this$intfFlag.equals(other$intfFlag)) return false;
		final Object this$fileCodes = this.getFileCodes();
		final Object other$fileCodes = other.getFileCodes();
		// List.equals requires the same size and element-by-element equality in the same order.
		// ["a","b"] differs from ["b","a"], and a null list differs from an empty one.
		if (this$fileCodes == null ? other$fileCodes != null : !this$fileCodes.equals(other$fileCodes)) return false;
		final Object this$salSoDSaveVOList = this.getSalSoDSaveVOList();
		final Object other$salSoDSaveVOList = other.getSalSoDSaveVOList();
		// The nested order lines are compared with their own equals, so the lines' equality rules
		// apply inside this comparison.
		if (this$salSoDSaveVOList == null ? other$salSoDSaveVOList != null : !this$salSoDSaveVOList
				.equals(other$salSoDSaveVOList)) return false;
		final Object this$creatorTel = this.getCreatorTel();
		final Object other$creatorTel = other.getCreatorTel();
		if (this$creatorTel == null ? other$creatorTel != null : !this$creatorTel.equals(other$creatorTel))
			return false;
		final Object this$relateDocCls = this.getRelateDocCls();
		final Object other$relateDocCls = other.getRelateDocCls();
		if (this$relateDocCls == null ? other$relateDocCls != null : !this$relateDocCls.equals(other$relateDocCls))
			return false;
		final Object this$relateDocType = this.getRelateDocType();
		final Object other$relateDocType = other.getRelateDocType();
		if (this$relateDocType == null ? other$relateDocType != null : !this$relateDocType.equals(other$relateDocType))
			return false;
		final Object this$relateDocNo = this.getRelateDocNo();
		final Object other$relateDocNo = other.getRelateDocNo();
		if (this$relateDocNo == null ? other$relateDocNo != null : !this$relateDocNo.equals(other$relateDocNo))
			return false;
		final Object this$salSoPriceSaveVOS = this.getSalSoPriceSaveVOS();
		final Object other$salSoPriceSaveVOS = other.getSalSoPriceSaveVOS();
		// Price rows are compared in order with their own equals. The same rows in a different
		// order make two orders unequal.
		if (this$salSoPriceSaveVOS == null ? other$salSoPriceSaveVOS != null : !this$salSoPriceSaveVOS
				.equals(other$salSoPriceSaveVOS)) return false;
		final Object this$scheduleType = this.getScheduleType();
		final Object other$scheduleType = other.getScheduleType();
		if (this$scheduleType == null ? other$scheduleType != null : !this$scheduleType.equals(other$scheduleType))
			return false;
		final Object this$relateDocLineNos = this.getRelateDocLineNos();
		final Object other$relateDocLineNos = other.getRelateDocLineNos();
		// Line numbers compare with BigDecimal.equals, so [1, 2] and [1.0, 2] are different lists.
		if (this$relateDocLineNos == null ? other$relateDocLineNos != null : !this$relateDocLineNos
				.equals(other$relateDocLineNos)) return false;
		final Object this$returnType = this.getReturnType();
		final Object other$returnType = other.getReturnType();
		if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType))
			return false;
		final Object this$returnTypeName = this.getReturnTypeName();
		final Object other$returnTypeName = other.getReturnTypeName();
		if (this$returnTypeName == null ? other$returnTypeName != null : !this$returnTypeName
				.equals(other$returnTypeName)) return false;
		final Object this$agentType = this.getAgentType();
		final Object other$agentType = other.getAgentType();
		if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType)) return false;
		final Object this$reason = this.getReason();
		final Object other$reason = other.getReason();
		if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
		final Object this$itemVOList = this.getItemVOList();
		final Object other$itemVOList = other.getItemVOList();
		// Item lists compare the same way as the other lists: in order, element by element, with
		// null distinct from empty.
		if (this$itemVOList == null ? other$itemVOList != null : !this$itemVOList.equals(other$itemVOList))
			return false;
		final Object this$preCustCode = this.getPreCustCode();
		final Object other$preCustCode = other.getPreCustCode();
		if (this$preCustCode == null ? other$preCustCode != null : !this$preCustCode.equals(other$preCustCode))
			return false;
		final Object this$preCustName = this.getPreCustName();
		final Object other$preCustName = other.getPreCustName();
		if (this$preCustName == null ? other$preCustName != null : !this$preCustName.equals(other$preCustName))
			return false;
		final Object this$saleChannel = this.getSaleChannel();
		final Object other$saleChannel = other.getSaleChannel();
		if (this$saleChannel == null ? other$saleChannel != null : !this$saleChannel.equals(other$saleChannel))
			return false;
		// Reached only when every comparison above has passed.
		return true;
	}

	/**
	 * Overridden together with equals. A subclass that adds fields can override it to return true
	 * only for its own type, which keeps a base instance from equalling a subclass instance in
	 * either direction.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SalSoSaveDTO;
	}

	/**
	 * Combines the same fields as equals, so equal orders give equal hash codes. Because the
	 * fields are mutable, changing one after the object is placed in a hash-based collection
	 * changes its bucket.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the field's hash, and 43 stands in
		// for null. Suppose super.hashCode() returns 1 and ouId is 5L: 1*59+5 = 64; a null
		// autoCheckFlag then gives 64*59+43 = 3819.
		final int PRIME = 59;
		// Starting from the superclass hash lets inherited state change the result, matching the
		// super.equals call in equals.
		int result = super.hashCode();
		final Object $ouId = this.getOuId();
		// Long.hashCode is (int)(v ^ (v >>> 32)), so 5L contributes 5. Negative and large IDs fold
		// their high and low halves together.
		result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
		final Object $autoCheckFlag = this.getAutoCheckFlag();
		// Boolean.TRUE hashes to 1231 and FALSE to 1237, while null adds 43, so all three states
		// give different contributions.
		result = result * PRIME + ($autoCheckFlag == null ? 43 : $autoCheckFlag.hashCode());
		final Object $buId = this.getBuId();
		result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
		final Object $buId2 = this.getBuId2();
		result = result * PRIME + ($buId2 == null ? 43 : $buId2.hashCode());
		final Object $apprUserId = this.getApprUserId();
		result = result * PRIME + ($apprUserId == null ? 43 : $apprUserId.hashCode());
		final Object $custId = this.getCustId();
		result = result * PRIME + ($custId == null ? 43 : $custId.hashCode());
		final Object $billtoCustId = this.getBilltoCustId();
		result = result * PRIME + ($billtoCustId == null ? 43 : $billtoCustId.hashCode());
		final Object $agentEmpId = this.getAgentEmpId();
		result = result * PRIME + ($agentEmpId == null ? 43 : $agentEmpId.hashCode());
		final Object $payTransId = this.getPayTransId();
		result = result * PRIME + ($payTransId == null ? 43 : $payTransId.hashCode());
		final Object $whId = this.getWhId();
		result = result * PRIME + ($whId == null ? 43 : $whId.hashCode());
		final Object $recvWhId = this.getRecvWhId();
		result = result * PRIME + ($recvWhId == null ? 43 : $recvWhId.hashCode());
		final Object $recvAddrNo = this.getRecvAddrNo();
		result = result * PRIME + ($recvAddrNo == null ? 43 : $recvAddrNo.hashCode());
		final Object $closeUserId = this.getCloseUserId();
		result = result * PRIME + ($closeUserId == null ? 43 : $closeUserId.hashCode());
		final Object $cancelUserId = this.getCancelUserId();
		result = result * PRIME + ($cancelUserId == null ? 43 : $cancelUserId.hashCode());
		final Object $suppId = this.getSuppId();
		result = result * PRIME + ($suppId == null ? 43 : $suppId.hashCode());
		final Object $rootId = this.getRootId();
		result = result * PRIME + ($rootId == null ? 43 : $rootId.hashCode());
		final Object $rootDocId = this.getRootDocId();
		result = result * PRIME + ($rootDocId == null ? 43 : $rootDocId.hashCode());
		final Object $relateDoc2Id = this.getRelateDoc2Id();
		result = result * PRIME + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
		final Object $relateId = this.getRelateId();
		result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
		final Object $relate2Id = this.getRelate2Id();
		result = result * PRIME + ($relate2Id == null ? 43 : $relate2Id.hashCode());
		final Object $relateDocId = this.getRelateDocId();
		result = result * PRIME + ($relateDocId == null ? 43 : $relateDocId.hashCode());
		final Object $ouCode = this.getOuCode();
		// String.hashCode depends on exact characters: "A" gives 65, while "a" gives 97, mirroring
		// the case-sensitive equals.
		result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
		final Object $ouName = this.getOuName();
		result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
		final Object $buCode = this.getBuCode();
		result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
		final Object $buName = this.getBuName();
		result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
		final Object $docCls = this.getDocCls();
		result = result * PRIME + ($docCls == null ? 43 : $docCls.hashCode());
		final Object $docNo = this.getDocNo();
		result = result * PRIME + ($docNo == null ? 43 : $docNo.hashCode());
		final Object $docNo2 = this.getDocNo2();
		result = result * PRIME + ($docNo2 == null ? 43 : $docNo2.hashCode());
		final Object $docType = this.getDocType();
		result = result * PRIME + ($docType == null ? 43 : $docType.hashCode());
		final Object $docType2 = this.getDocType2();
		result = result * PRIME + ($docType2 == null ? 43 : $docType2.hashCode());
		final Object $docType3 = this.getDocType3();
		result = result * PRIME + ($docType3 == null ? 43 : $docType3.hashCode());
		final Object $docStatus = this.getDocStatus();
		result = result * PRIME + ($docStatus == null ? 43 : $docStatus.hashCode());
		final Object $docStatus2 = this.getDocStatus2();
		result = result * PRIME + ($docStatus2 == null ? 43 : $docStatus2.hashCode());
		final Object $apprStatus = this.getApprStatus();
		result = result * PRIME + ($apprStatus == null ? 43 : $apprStatus.hashCode());
		final Object $apprTime = this.getApprTime();
		result = result * PRIME + ($apprTime == null ? 43 : $apprTime.hashCode());
		final Object $apprComment = this.getApprComment();
		result = result * PRIME + ($apprComment == null ? 43 : $apprComment.hashCode());
		final Object $docTime = this.getDocTime();
		result = result * PRIME + ($docTime == null ? 43 : $docTime.hashCode());
		final Object $soScene = this.getSoScene();
		result = result * PRIME + ($soScene == null ? 43 : $soScene.hashCode());
		final Object $custSoNo = this.getCustSoNo();
		result = result * PRIME + ($custSoNo == null ? 43 : $custSoNo.hashCode());
		final Object $custSoDate = this.getCustSoDate();
		result = result * PRIME + ($custSoDate == null ? 43 : $custSoDate.hashCode());
		final Object $custContactName = this.getCustContactName();
		result = result * PRIME + ($custContactName == null ? 43 : $custContactName.hashCode());
		final Object $custContactTel = this.getCustContactTel();
		result = result * PRIME + ($custContactTel == null ? 43 : $custContactTel.hashCode());
		final Object $custContactEmail = this.getCustContactEmail();
		result = result * PRIME + ($custContactEmail == null ? 43 : $custContactEmail.hashCode());
		final Object $holdReasonCode = this.getHoldReasonCode();
		result = result * PRIME + ($holdReasonCode == null ? 43 : $holdReasonCode.hashCode());
		final Object $holdTime = this.getHoldTime();
		result = result * PRIME + ($holdTime == null ? 43 : $holdTime.hashCode());
		final Object $holdReasonDesc = this.getHoldReasonDesc();
		result = result * PRIME + ($holdReasonDesc == null ? 43 : $holdReasonDesc.hashCode());
		final Object $invalidDate = this.getInvalidDate();
		result = result * PRIME + ($invalidDate == null ? 43 : $invalidDate.hashCode());
		final Object $crosswhFlag = this.getCrosswhFlag();
		result = result * PRIME + ($crosswhFlag == null ? 43 : $crosswhFlag.hashCode());
		final Object $soSource = this.getSoSource();
		result = result * PRIME + ($soSource == null ? 43 : $soSource.hashCode());
		final Object $saleRegion = this.getSaleRegion();
		result = result * PRIME + ($saleRegion == null ? 43 : $saleRegion.hashCode());
		final Object $deliverRegion = this.getDeliverRegion();
		result = result * PRIME + ($deliverRegion == null ? 43 : $deliverRegion.hashCode());
		final Object $custCode = this.getCustCode();
		result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
		final Object $custName = this.getCustName();
		result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
		final Object $custChannel = this.getCustChannel();
		result = result * PRIME + ($custChannel == null ? 43 : $custChannel.hashCode());
		final Object $saleGroup = this.getSaleGroup();
		result = result * PRIME + ($saleGroup == null ? 43 : $saleGroup.hashCode());
		final Object $empName = this.getEmpName();
		result = result * PRIME + ($empName == null ? 43 : $empName.hashCode());
		final Object $empCode = this.getEmpCode();
		result = result * PRIME + ($empCode == null ? 43 : $empCode.hashCode());
		final Object $homeCurr = this.getHomeCurr();
		result = result * PRIME + ($homeCurr == null ? 43 : $homeCurr.hashCode());
		final Object $currCode = this.getCurrCode();
		result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
		final Object $currName = this.getCurrName();
		result = result * PRIME + ($currName == null ? 43 : $currName.hashCode());
		final Object $currRate = this.getCurrRate();
		// BigDecimal.hashCode includes the scale, as 31 times the unscaled value's hash plus the
		// scale: 1.0 gives 31*10+1 = 311 and 1.00 gives 31*100+2 = 3102, consistent with equals
		// treating them as unequal.
		result = result * PRIME + ($currRate == null ? 43 : $currRate.hashCode());
		final Object $taxInclFlag = this.getTaxInclFlag();
		result = result * PRIME + ($taxInclFlag == null ? 43 : $taxInclFlag.hashCode());
		final Object $taxCode = this.getTaxCode();
		result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
		final Object $taxRateNo = this.getTaxRateNo();
		result = result * PRIME + ($taxRateNo == null ? 43 : $taxRateNo.hashCode());
		final Object $taxRate = this.getTaxRate();
		result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
		final Object $taxAmt = this.getTaxAmt();
		result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
		final Object $amt = this.getAmt();
		result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
		final Object $netAmt = this.getNetAmt();
		result = result * PRIME + ($netAmt == null ? 43 : $netAmt.hashCode());
		final Object $orignNetAmt = this.getOrignNetAmt();
		result = result * PRIME + ($orignNetAmt == null ? 43 : $orignNetAmt.hashCode());
		final Object $oringAmt = this.getOringAmt();
		result = result * PRIME + ($oringAmt == null ? 43 : $oringAmt.hashCode());
		final Object $freightFee = this.getFreightFee();
		result = result * PRIME + ($freightFee == null ? 43 : $freightFee.hashCode());
		final Object $currNetAmt = this.getCurrNetAmt();
		result = result * PRIME + ($currNetAmt == null ? 43 : $currNetAmt.hashCode());
		final Object $currAmt = this.getCurrAmt();
		result = result * PRIME + ($currAmt == null ? 43 : $currAmt.hashCode());
		final Object $apAmt = this.getApAmt();
		result = result * PRIME + ($apAmt == null ? 43 : $apAmt.hashCode());
		final Object $payedAmt = this.getPayedAmt();
		result = result * PRIME + ($payedAmt == null ? 43 : $payedAmt.hashCode());
		final Object $openAmt = this.getOpenAmt();
		result = result * PRIME + ($openAmt == null ? 43 : $openAmt.hashCode());
		final Object $qty = this.getQty();
		result = result * PRIME + ($qty == null ? 43 : $qty.hashCode());
		final Object $qtyUom = this.getQtyUom();
		result = result * PRIME + ($qtyUom == null ? 43 : $qtyUom.hashCode());
		final Object $qty2 = this.getQty2();
		result = result * PRIME + ($qty2 == null ? 43 : $qty2.hashCode());
		final Object $qty2Uom = this.getQty2Uom();
		result = result * PRIME + ($qty2Uom == null ? 43 : $qty2Uom.hashCode());
		final Object $netWeight = this.getNetWeight();
		result = result * PRIME + ($netWeight == null ? 43 : $netWeight.hashCode());
		final Object $grossWeight = this.getGrossWeight();
		result = result * PRIME + ($grossWeight == null ? 43 : $grossWeight.hashCode());
		final Object $weightUom = this.getWeightUom();
		result = result * PRIME + ($weightUom == null ? 43 : $weightUom.hashCode());
		final Object $volume = this.getVolume();
		result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
		final Object $volumeUom = this.getVolumeUom();
		result = result * PRIME + ($volumeUom == null ? 43 : $volumeUom.hashCode());
		final Object $paymentTerm = this.getPaymentTerm();
		result = result * PRIME + ($paymentTerm == null ? 43 : $paymentTerm.hashCode());
		final Object $packDemand = this.getPackDemand();
		result = result * PRIME + ($packDemand == null ? 43 : $packDemand.hashCode());
		final Object $payStatus = this.getPayStatus();
		result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
		final Object $payTime = this.getPayTime();
		result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $logisStatus = this.getLogisStatus();
		result = result * PRIME + ($logisStatus == null ? 43 : $logisStatus.hashCode());
		final Object $transType = this.getTransType();
		result = result * PRIME + ($transType == null ? 43 : $transType.hashCode());
		final Object $carrier = this.getCarrier();
		result = result * PRIME + ($carrier == null ? 43 : $carrier.hashCode());
		final Object $fromLoc = this.getFromLoc();
		result = result * PRIME + ($fromLoc == null ? 43 : $fromLoc.hashCode());
		final Object $toLoc = this.getToLoc();
		result = result * PRIME + ($toLoc == null ? 43 : $toLoc.hashCode());
		final Object $whCode = this.getWhCode();
		result = result * PRIME + ($whCode == null ? 43 : $whCode.hashCode());
		final Object $whName = this.getWhName();
		result = result * PRIME + ($whName == null ? 43 : $whName.hashCode());
		final Object $deter1 = this.getDeter1();
		result = result * PRIME + ($deter1 == null ? 43 : $deter1.hashCode());
		final Object $deter2 = this.getDeter2();
		result = result * PRIME + ($deter2 == null ? 43 : $deter2.hashCode());
		final Object $whLoc = this.getWhLoc();
		result = result * PRIME + ($whLoc == null ? 43 : $whLoc.hashCode());
		final Object $whPosi = this.getWhPosi();
		result = result * PRIME + ($whPosi == null ? 43 : $whPosi.hashCode());
		final Object $demandDate = this.getDemandDate();
		result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
		final Object $planShipDate = this.getPlanShipDate();
		result = result * PRIME + ($planShipDate == null ? 43 : $planShipDate.hashCode());
		final Object $promiseDeliverDate = this.getPromiseDeliverDate();
		result = result * PRIME + ($promiseDeliverDate == null ? 43 : $promiseDeliverDate.hashCode());
		final Object $commandShipTime = this.getCommandShipTime();
		result = result * PRIME + ($commandShipTime == null ? 43 : $commandShipTime.hashCode());
		final Object $pickTime = this.getPickTime();
		result = result * PRIME + ($pickTime == null ? 43 : $pickTime.hashCode());
		final Object $shipConfirmTime = this.getShipConfirmTime();
		result = result * PRIME + ($shipConfirmTime == null ? 43 : $shipConfirmTime.hashCode());
		final Object $recvConfirmTime = this.getRecvConfirmTime();
		result = result * PRIME + ($recvConfirmTime == null ? 43 : $recvConfirmTime.hashCode());
		final Object $deliverInstruct = this.getDeliverInstruct();
		result = result * PRIME + ($deliverInstruct == null ? 43 : $deliverInstruct.hashCode());
		final Object $deliverInstruc2 = this.getDeliverInstruc2();
		result = result * PRIME + ($deliverInstruc2 == null ? 43 : $deliverInstruc2.hashCode());
		final Object $deliverMethod = this.getDeliverMethod();
		result = result * PRIME + ($deliverMethod == null ? 43 : $deliverMethod.hashCode());
		final Object $recvDeter1 = this.getRecvDeter1();
		result = result * PRIME + ($recvDeter1 == null ? 43 : $recvDeter1.hashCode());
		final Object $recvDeter2 = this.getRecvDeter2();
		result = result * PRIME + ($recvDeter2 == null ? 43 : $recvDeter2.hashCode());
		final Object $recvContactName = this.getRecvContactName();
		result = result * PRIME + ($recvContactName == null ? 43 : $recvContactName.hashCode());
		final Object $recvContactTel = this.getRecvContactTel();
		result = result * PRIME + ($recvContactTel == null ? 43 : $recvContactTel.hashCode());
		final Object $recvContactEmail = this.getRecvContactEmail();
		result = result * PRIME + ($recvContactEmail == null ? 43 : $recvContactEmail.hashCode());
		final Object $recvCountry = this.getRecvCountry();
		result = result * PRIME + ($recvCountry == null ? 43 : $recvCountry.hashCode());
		final Object $recvProvince = this.getRecvProvince();
		result = result * PRIME + ($recvProvince == null ? 43 : $recvProvince.hashCode());
		final Object $recvCity = this.getRecvCity();
		result = result * PRIME + ($recvCity == null ? 43 : $recvCity.hashCode());
		final Object $recvCounty = this.getRecvCounty();
		result = result * PRIME + ($recvCounty == null ? 43 : $recvCounty.hashCode());
		final Object $recvStreet = this.getRecvStreet();
		result = result * PRIME + ($recvStreet == null ? 43 : $recvStreet.hashCode());
		final Object $recvDetailaddr = this.getRecvDetailaddr();
		result = result * PRIME + ($recvDetailaddr == null ? 43 : $recvDetailaddr.hashCode());
		final Object $returnReasonCode = this.getReturnReasonCode();
		result = result * PRIME + ($returnReasonCode == null ? 43 : $returnReasonCode.hashCode());
		final Object $returnStatus = this.getReturnStatus();
		result = result * PRIME + ($returnStatus == null ? 43 : $returnStatus.hashCode());
		final Object $returnApplyTime = this.getReturnApplyTime();
		result = result * PRIME + ($returnApplyTime == null ? 43 : $returnApplyTime.hashCode());
		final Object $returnApprTime = this.getReturnApprTime();
		result = result * PRIME + ($returnApprTime == null ? 43 : $returnApprTime.hashCode());
		final Object $discNetAmt = this.getDiscNetAmt();
		result = result * PRIME + ($discNetAmt == null ? 43 : $discNetAmt.hashCode());
		final Object $closeReasonCode = this.getCloseReasonCode();
		result = result * PRIME + ($closeReasonCode == null ? 43 : $closeReasonCode.hashCode());
		final Object $shippedAmt = this.getShippedAmt();
		result = result * PRIME + ($shippedAmt == null ? 43 : $shippedAmt.hashCode());
		final Object $shippedNetAmt = this.getShippedNetAmt();
		result = result * PRIME + ($shippedNetAmt == null ? 43 : $shippedNetAmt.hashCode());
		final Object $contractCode = this.getContractCode();
		result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
		final Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		final Object $contractName = this.getContractName();
		result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
		final Object $returnAmt = this.getReturnAmt();
		result = result * PRIME + ($returnAmt == null ? 43 : $returnAmt.hashCode());
		final Object $returnNetAmt = this.getReturnNetAmt();
		result = result * PRIME + ($returnNetAmt == null ? 43 : $returnNetAmt.hashCode());
		final Object $cancelTime = this.getCancelTime();
		result = result * PRIME + ($cancelTime == null ? 43 : $cancelTime.hashCode());
		final Object $cancelReason = this.getCancelReason();
		result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
		final Object $refundStatus = this.getRefundStatus();
		result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
		final Object $refundTime = this.getRefundTime();
		result = result * PRIME + ($refundTime == null ? 43 : $refundTime.hashCode());
		final Object $refundAmt = this.getRefundAmt();
		result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
		final Object $discRatio = this.getDiscRatio();
		result = result * PRIME + ($discRatio == null ? 43 : $discRatio.hashCode());
		final Object $discAmt = this.getDiscAmt();
		result = result * PRIME + ($discAmt == null ? 43 : $discAmt.hashCode());
		final Object $discDesc = this.getDiscDesc();
		result = result * PRIME + ($discDesc == null ? 43 : $discDesc.hashCode());
		final Object $invStatus = this.getInvStatus();
		result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
		final Object $invDate = this.getInvDate();
		result = result * PRIME + ($invDate == null ? 43 : $invDate.hashCode());
		final Object $rootDocCls = this.getRootDocCls();
		result = result * PRIME + ($rootDocCls == null ? 43 : $rootDocCls.hashCode());
		final Object $rootDocType = this.getRootDocType();
		result = result * PRIME + ($rootDocType == null ? 43 : $rootDocType.hashCode());
		final Object $rootDocNo = this.getRootDocNo();
		result = result * PRIME + ($rootDocNo == null ? 43 : $rootDocNo.hashCode());
		final Object $relateDoc2Cls = this.getRelateDoc2Cls();
		result = result * PRIME + ($relateDoc2Cls == null ? 43 : $relateDoc2Cls.hashCode());
		final Object $relateDoc2Type = this.getRelateDoc2Type();
		result = result * PRIME + ($relateDoc2Type == null ? 43 : $relateDoc2Type.hashCode());
		final Object $relateDoc2No = this.getRelateDoc2No();
		result = result * PRIME + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
		final Object $oringNetAmt = this.getOringNetAmt();
		result = result * PRIME + ($oringNetAmt == null ? 43 : $oringNetAmt.hashCode());
		final Object $relateNo = this.getRelateNo();
		result = result * PRIME + ($relateNo == null ? 43 : $relateNo.hashCode());
		final Object $relate2No = this.getRelate2No();
		result = result * PRIME + ($relate2No == null ? 43 : $relate2No.hashCode());
		final Object $outerOu = this.getOuterOu();
		result = result * PRIME + ($outerOu == null ? 43 : $outerOu.hashCode());
		final Object $outerType = this.getOuterType();
		result = result * PRIME + ($outerType == null ? 43 : $outerType.hashCode());
		final Object $outerNo = this.getOuterNo();
		result = result * PRIME + ($outerNo == null ? 43 : $outerNo.hashCode());
		final Object $remark2 = this.getRemark2();
		result = result * PRIME + ($remark2 == null ? 43 : $remark2.hashCode());
		final Object $confirmedTime = this.getConfirmedTime();
		result = result * PRIME + ($confirmedTime == null ? 43 : $confirmedTime.hashCode());
		final Object $intfFlag = this.getIntfFlag();
		result = result * PRIME + ($intfFlag == null ? 43 : $intfFlag.hashCode());
		final Object $fileCodes = this.getFileCodes();
		// List.hashCode starts at 1 and folds each element as 31*h + elementHash. An empty list
		// therefore contributes 1 while a null list contributes 43, keeping them apart just as
		// equals does.
		result = result * PRIME + ($fileCodes == null ? 43 : $fileCodes.hashCode());
		final Object $salSoDSaveVOList = this.getSalSoDSaveVOList();
		result = result * PRIME + ($salSoDSaveVOList == null ? 43 : $salSoDSaveVOList.hashCode());
		final Object $creatorTel = this.getCreatorTel();
		result = result * PRIME + ($creatorTel == null ? 43 : $creatorTel.hashCode());
		final Object $relateDocCls = this.getRelateDocCls();
		result = result * PRIME + ($relateDocCls == null ? 43 : $relateDocCls.hashCode());
		final Object $relateDocType = this.getRelateDocType();
		result = result * PRIME + ($relateDocType == null ? 43 : $relateDocType.hashCode());
		final Object $relateDocNo = this.getRelateDocNo();
		result = result * PRIME + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
		final Object $salSoPriceSaveVOS = this.getSalSoPriceSaveVOS();
		result = result * PRIME + ($salSoPriceSaveVOS == null ? 43 : $salSoPriceSaveVOS.hashCode());
		final Object $scheduleType = this.getScheduleType();
		result = result * PRIME + ($scheduleType == null ? 43 : $scheduleType.hashCode());
		final Object $relateDocLineNos = this.getRelateDocLineNos();
		result = result * PRIME + ($relateDocLineNos == null ? 43 : $relateDocLineNos.hashCode());
		final Object $returnType = this.getReturnType();
		result = result * PRIME + ($returnType == null ? 43 : $returnType.hashCode());
		final Object $returnTypeName = this.getReturnTypeName();
		result = result * PRIME + ($returnTypeName == null ? 43 : $returnTypeName.hashCode());
		final Object $agentType = this.getAgentType();
		result = result * PRIME + ($agentType == null ? 43 : $agentType.hashCode());
		final Object $reason = this.getReason();
		result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
		final Object $itemVOList = this.getItemVOList();
		result = result * PRIME + ($itemVOList == null ? 43 : $itemVOList.hashCode());
		final Object $preCustCode = this.getPreCustCode();
		result = result * PRIME + ($preCustCode == null ? 43 : $preCustCode.hashCode());
		final Object $preCustName = this.getPreCustName();
		result = result * PRIME + ($preCustName == null ? 43 : $preCustName.hashCode());
		final Object $saleChannel = this.getSaleChannel();
		result = result * PRIME + ($saleChannel == null ? 43 : $saleChannel.hashCode());
		// Integer multiplication and addition wrap silently on overflow, so the result can be any
		// int, including negative values. Only the consistency with equals matters, not the sign.
		return result;
	}

	/**
	 * Lists the fields in declaration order through their getters. Null values appear as the word
	 * null, and nested lists print through their own toString.
	 */
	public String toString() {
		// String concatenation calls String.valueOf on each value, so nulls never throw here. The
		// output grows with the number of order lines, prices and items, and it includes contact
		// names, telephones and addresses as stored.
		return "SalSoSaveDTO(ouId=" + this.getOuId() + ", autoCheckFlag=" + this.getAutoCheckFlag() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", buId=" + this.getBuId() + ", buId2=" + this.getBuId2() + ", docCls=" + this.getDocCls() + ", docNo=" + this.getDocNo() + ", docNo2=" + this.getDocNo2() + ", docType=" + this.getDocType() + ", docType2=" + this.getDocType2() + ", docType3=" + this.getDocType3() + ", docStatus=" + this.getDocStatus() + ", docStatus2=" + this.getDocStatus2() + ", apprStatus=" + this.getApprStatus() + ", apprTime=" + this.getApprTime() + ", apprUserId=" + this.getApprUserId() + ", apprComment=" + this.getApprComment() + ", docTime=" + this.getDocTime() + ", soScene=" + this.getSoScene() + ", custSoNo=" + this.getCustSoNo() + ", custSoDate=" + this.getCustSoDate() + ", custContactName=" + this.getCustContactName() + ", custContactTel=" + this.getCustContactTel() + ", custContactEmail=" + this.getCustContactEmail() + ", holdReasonCode=" + this.getHoldReasonCode() + ", holdTime=" + this.getHoldTime() + ", holdReasonDesc=" + this.getHoldReasonDesc() + ", invalidDate=" + this.getInvalidDate() + ", crosswhFlag=" + this.getCrosswhFlag() + ", soSource=" + this.getSoSource() + ", saleRegion=" + this.getSaleRegion() + ", deliverRegion=" + this.getDeliverRegion() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", custChannel=" + this.getCustChannel() + ", billtoCustId=" + this.getBilltoCustId() + ", saleGroup=" + this.getSaleGroup() + ", agentEmpId=" + this.getAgentEmpId() + ", empName=" + this.getEmpName() + ", empCode=" + this.getEmpCode() + ", homeCurr=" + this.getHomeCurr() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", currRate=" + this.getCurrRate() + ", taxInclFlag=" + this.getTaxInclFlag() + ", taxCode=" + this.getTaxCode() + ", taxRateNo=" + this.getTaxRateNo() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", amt=" + this.getAmt() + ", netAmt=" + this.getNetAmt() + ", orignNetAmt=" + this.getOrignNetAmt() + ", oringAmt=" + this.getOringAmt() + ", freightFee=" + this.getFreightFee() + ", currNetAmt=" + this.getCurrNetAmt() + ", currAmt=" + this.getCurrAmt() + ", apAmt=" + this.getApAmt() + ", payedAmt=" + this.getPayedAmt() + ", openAmt=" + this.getOpenAmt() + ", qty=" + this.getQty() + ", qtyUom=" + this.getQtyUom() + ", qty2=" + this.getQty2() + ", qty2Uom=" + this.getQty2Uom() + ", netWeight=" + this.getNetWeight() + ", grossWeight=" + this.getGrossWeight() + ", weightUom=" + this.getWeightUom() + ", volume=" + this.getVolume() + ", volumeUom=" + this.getVolumeUom() + ", paymentTerm=" + this.getPaymentTerm() + ", packDemand=" + this.getPackDemand() + ", payStatus=" + this.getPayStatus() + ", payTime=" + this.getPayTime() + ", payTransId=" + this.getPayTransId() + ", payMethod=" + this.getPayMethod() + ", logisStatus=" + this.getLogisStatus() + ", transType=" + this.getTransType() + ", carrier=" + this.getCarrier() + ", fromLoc=" + this.getFromLoc() + ", toLoc=" + this.getToLoc() + ", whId=" + this.getWhId() + ", whCode=" + this.getWhCode() + ", whName=" + this.getWhName() + ", deter1=" + this.getDeter1() + ", deter2=" + this.getDeter2() + ", whLoc=" + this.getWhLoc() + ", whPosi=" + this.getWhPosi() + ", demandDate=" + this.getDemandDate() + ", planShipDate=" + this.getPlanShipDate() + ", promiseDeliverDate=" + this.getPromiseDeliverDate() + ", commandShipTime=" + this.getCommandShipTime() + ", pickTime=" + this.getPickTime() + ", shipConfirmTime=" + this.getShipConfirmTime() + ", recvConfirmTime=" + this.getRecvConfirmTime() + ", deliverInstruct=" + this.getDeliverInstruct() + ", deliverInstruc2=" + this.getDeliverInstruc2() + ", deliverMethod=" + this.getDeliverMethod() + ", recvWhId=" + this.getRecvWhId() + ", recvDeter1=" + this.getRecvDeter1() + ", recvDeter2=" + this.getRecvDeter2() + ", recvAddrNo=" + this.getRecvAddrNo() + ", recvContactName=" + this.getRecvContactName() + ", recvContactTel=" + this.getRecvContactTel() + ", recvContactEmail=" + this.getRecvContactEmail() + ", recvCountry=" + this.getRecvCountry() + ", recvProvince=" + this.getRecvProvince() + ", recvCity=" + this.getRecvCity() + ", recvCounty=" + this.getRecvCounty() + ", recvStreet=" + this.getRecvStreet() + ", recvDetailaddr=" + this.getRecvDetailaddr() + ", returnReasonCode=" + this.getReturnReasonCode() + ", returnStatus=" + this.getReturnStatus() + ", returnApplyTime=" + this.getReturnApplyTime() + ", returnApprTime=" + this.getReturnApprTime() + ", discNetAmt=" + this.getDiscNetAmt() + ", closeReasonCode=" + this.getCloseReasonCode() + ", closeUserId=" + this.getCloseUserId() + ", shippedAmt=" + this.getShippedAmt() + ", shippedNetAmt=" + this.getShippedNetAmt() + ", contractCode=" + this.getContractCode() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", returnAmt=" + this.getReturnAmt() + ", returnNetAmt=" + this.getReturnNetAmt() + ", cancelTime=" + this.getCancelTime() + ", cancelReason=" + this.getCancelReason() + ", cancelUserId=" + this.getCancelUserId() + ", refundStatus=" + this.getRefundStatus() + ", refundTime=" + this.getRefundTime() + ", refundAmt=" + this.getRefundAmt() + ", discRatio=" + this.getDiscRatio() + ", discAmt=" + this.getDiscAmt() + ", discDesc=" + this.getDiscDesc() + ", invStatus=" + this.getInvStatus() + ", invDate=" + this.getInvDate() + ", suppId=" + this.getSuppId() + ", rootId=" + this.getRootId() + ", rootDocCls=" + this.getRootDocCls() + ", rootDocType=" + this.getRootDocType() + ", rootDocId=" + this.getRootDocId() + ", rootDocNo=" + this.getRootDocNo() + ", relateDoc2Cls=" + this.getRelateDoc2Cls() + ", relateDoc2Type=" + this.getRelateDoc2Type() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateId=" + this.getRelateId() + ", oringNetAmt=" + this.getOringNetAmt() + ", relateNo=" + this.getRelateNo() + ", relate2Id=" + this.getRelate2Id() + ", relate2No=" + this.getRelate2No() + ", outerOu=" + this.getOuterOu() + ", outerType=" + this.getOuterType() + ", outerNo=" + this.getOuterNo() + ", remark2=" + this.getRemark2() + ", confirmedTime=" + this.getConfirmedTime() + ", intfFlag=" + this.getIntfFlag() + ", fileCodes=" + this.getFileCodes() + ", salSoDSaveVOList=" + this.getSalSoDSaveVOList() + ", creatorTel=" + this.getCreatorTel() + ", relateDocCls=" + this.getRelateDocCls() + ", relateDocType=" + this.getRelateDocType() + ", relateDocId=" + this.getRelateDocId() + ", relateDocNo=" + this.getRelateDocNo() + ", salSoPriceSaveVOS=" + this.getSalSoPriceSaveVOS() + ", scheduleType=" + this.getScheduleType() + ", relateDocLineNos=" + this.getRelateDocLineNos() + ", returnType=" + this.getReturnType() + ", returnTypeName=" + this.getReturnTypeName() + ", agentType=" + this.getAgentType() + ", reason=" + this.getReason() + ", itemVOList=" + this.getItemVOList() + ", preCustCode=" + this.getPreCustCode() + ", preCustName=" + this.getPreCustName() + ", saleChannel=" + this.getSaleChannel() + ")";
	}
}
