/*
 * Holds one order's header together with its lines: parent-order identifiers and amounts,
 * document, customer, tax, warehouse, delivery, return and refund fields, with the lines in
 * detailReturnDTOList. Lombok's @Data generates the accessors, toString, equals and hashCode, and
 * callSuper=true adds BaseViewModel's fields to equality. Amounts are compared with
 * BigDecimal.equals, which counts scale, so amt of 10.0 and amt of 10.00 make two otherwise
 * identical objects unequal. Long IDs marked with ToStringSerializer reach JSON as strings, while
 * unmarked ones such as apprUserId stay numbers. The @NotBlank rules on soScene and soSource act
 * only when a Bean Validation validator checks the object.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.base.BaseViewModel;
import com.dortera.workflow.enums.ProcInstStatus;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @Description(描述) : 提交订单返回DTO
 */
@ApiModel(description = "提交订单返回DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderReturnDTO extends BaseViewModel implements Serializable {
    /**
     * 父订单id
     */
    @ApiModelProperty(value = "父订单id")
    private String pId;

    /**
     * 父订单号
     */
    @ApiModelProperty(value = "父订单号")
    private String pNo;

    /**
     * 父订单金额
     */
    @ApiModelProperty(value = "父订单金额")
    private BigDecimal pAmt;

    /**
     * 父订单实际支付金额
     */
    @ApiModelProperty(value = "父订单实际支付金额")
    private BigDecimal pRealAmt;

    /**
     * 实际支付金额
     */
    @ApiModelProperty(value = "实际支付金额")
    private BigDecimal realAmt;

    /**
     * Second customer code, kept apart from custCode. It has no Swagger description, so the
     * generated API model lists it without text, but Jackson still writes it through the Lombok
     * getter. It has no initializer, so it stays null until a caller sets it. Like every field it
     * takes part in equals and hashCode, so two copies that differ only here are unequal.
     */
    private String custCode2;

    /**
     * Plain String with no UDC reference, validation or default attached. Null, an empty string or
     * any other text passes through this class unchanged. Nothing here restricts its values, so
     * any code that branches on it has to handle values it does not expect.
     */
    private String docLevel;


    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;


    /**
     * Boxed Boolean, unlike the String-typed flags such as agentingFlag, crosswhFlag and
     * taxInclFlag, so it has three states: null, TRUE and FALSE. Lombok names its accessors
     * getAutoCheckFlag and setAutoCheckFlag, because the is-prefix is used only for primitive
     * boolean. Unboxing a null value in an if test throws NullPointerException, so test it with
     * Boolean.TRUE.equals(getAutoCheckFlag()), which treats null as false.
     */
    private Boolean autoCheckFlag;

    /**
     * Code set alongside ouId, the company ID that ToStringSerializer writes as a JSON string, so
     * a client reading both receives two strings. The class sets ouId, ouCode and ouName
     * independently and never cross-checks them. They agree only if whoever fills the object sets
     * all three from the same source.
     */
    private String ouCode;

    /**
     * Display name that goes with ouCode and ouId, with no Swagger description. It is serialized
     * as is. Under Jackson's default inclusion a null value appears as JSON null rather than being
     * omitted.
     */
    private String ouName;

    /**
     * Code set alongside buId, which is serialized as a string. buCode2, buCode3 and buName below
     * are further fields with the same prefix. The class does not link any of them to buId, so a
     * mismatched code and ID pass through unnoticed.
     */
    private String buCode;

    /**
     * Plain String status held next to confirmedTime. Unlike docStatus or allocStatus, it names no
     * UDC list. Nothing in the class ties this status to whether confirmedTime is set, so either
     * one can be present without the other.
     */
    private String confirmStatus;

    /**
     * 配货状态 [UDC]SAL:SO_ALLOC_STATUS
     */
    @ApiModelProperty(value = "配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * Second BU-prefixed code, held as its own String. equals compares it separately from buCode
     * and buCode3, so the same value stored in buCode2 on one object and in buCode3 on another
     * makes the two unequal.
     */
    private String buCode2;

    /**
     * Third BU-prefixed code. Like buCode2 it has no description, default or validation, and it is
     * null unless set.
     */
    private String buCode3;

    /**
     * Name that goes with buId and buCode. It can be null while buId is set, or the reverse,
     * because nothing here enforces the pair. Clients needing a label should expect a missing
     * name.
     */
    private String buName;


    /**
     * 优惠券金额
     */
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmt;


    /**
     * 购物卡金额
     */
    @ApiModelProperty(value = "购物卡金额")
    private BigDecimal cardAmt;

    /**
     * 提货券金额
     */
    @ApiModelProperty(value = "提货券金额")
    private BigDecimal giftAmt;

    /**
     * 使用积分金额
     */
    @ApiModelProperty(value = "使用积分金额")
    private BigDecimal usePointAmt;

    /**
     * 发放积分金额
     */
    @ApiModelProperty(value = "发放积分金额")
    private BigDecimal getPointAmt;

    /**
     * 是否代下单（不显示）
     */
    @ApiModelProperty(value = "是否代下单（不显示）")
    private String agentingFlag;

    /**
     * 代下单类型
     */
    @ApiModelProperty(value = "代下单类型")
    private String agentType;

    /**
     * BUID
     */
    @ApiModelProperty(value = "BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * 单据类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * 中台的订单流水号,c端为拆分过后的订单号
     */
    @ApiModelProperty(value = "中台的订单流水号,c端为拆分过后的订单号")
    private String docNo;

    /**
     * 单据编号2
     */
    @ApiModelProperty(value = "单据编号2")
    private String docNo2;


    /**
     * 单据类型 [UDC]SAL:SO_TYPE
     */
    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE")
    private String docType;


    /**
     * 单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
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
    private ProcInstStatus apprStatus;
    /**
     * 审批时间
     */
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime apprTime;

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
    private LocalDateTime docTime;

    /**
     * 销售场景
     */
    @NotBlank(message = "订单场景不能为空")
    @ApiModelProperty(value = "销售场景")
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
    private LocalDateTime custSoDate;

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
     * 暂挂时间
     */
    @ApiModelProperty(value = "暂挂时间")
    private LocalDateTime holdTime;

    /**
     * 暂挂描述
     */
    @ApiModelProperty(value = "暂挂描述")
    private String holdReasonDesc;

    /**
     * 失效日期
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime invalidDate;

    /**
     * 订单批ID
     */
    @ApiModelProperty(value = "订单批ID")
    private Long soBatchId;

    /**
     * 越库标识
     */
    @ApiModelProperty(value = "越库标识")
    private String crosswhFlag;


    /**
     * 满足策略
     */
    @ApiModelProperty(value = "满足策略")
    private String fulfillPolicy;

    /**
     * 下单渠道
     */
    @NotBlank(message = "下单渠道不能为空")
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
     * 客户价格政策组
     */
    @ApiModelProperty(value = "客户价格政策组")
    private String custPriceGroup;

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
     * 业务员员工ID
     */
    @ApiModelProperty(value = "业务员员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long agentEmpId;

    /**
     * Code set next to agentEmpId, the salesperson employee ID that reaches JSON as a string
     * through ToStringSerializer. agentCode is already a String and needs no serializer. It is not
     * derived from agentEmpId anywhere in this class.
     */
    private String agentCode;

    private String agentName;

    /**
     * Employee name held apart from the agent fields above. The class does not link empName or
     * empCode to agentEmpId, agentCode or agentName, so both sets may be filled, one may be
     * filled, or neither.
     */
    private String empName;

    /**
     * Employee code paired with empName. It is a free String with no format check, so an empty
     * string and null are both possible and must be told apart by readers.
     */
    private String empCode;

    /**
     * 本币币种
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    /**
     * 币种
     */
    @ApiModelProperty(value = "币种")
    private String currCode;
    /**
     * 汇率
     */
    @ApiModelProperty(value = "汇率")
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
    private BigDecimal taxAmt;

    /**
     * 含税原总金额
     */
    private BigDecimal orignAmt;
    /**
     * 含税总金额
     */
    @ApiModelProperty(value = "含税总金额")
    private BigDecimal amt;

    /**
     * 未税总金额
     */
    @ApiModelProperty(value = "未税总金额")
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
    @ApiModelProperty(value = "应支付金额")
    private BigDecimal apAmt;

    /**
     * 已支付金额
     */
    @ApiModelProperty(value = "已支付金额")
    private BigDecimal payedAmt;

    /**
     * 未结金额
     */
    @ApiModelProperty(value = "未结金额")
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
     * MOQID
     */
    @ApiModelProperty(value = "MOQID")
    private Long moqId;

    /**
     * 装箱要求 [UDC]COM:PACK_DEMAND
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * 要求保质期比例
     */
    @ApiModelProperty(value = "要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * 最低允收期天数
     */
    @ApiModelProperty(value = "最低允收期天数")
    private Long demandAapDays;

    /**
     * 允许部分交货
     */
    @ApiModelProperty(value = "允许部分交货")
    private String allowPartalDeliver;

    /**
     * 允许延期交货
     */
    @ApiModelProperty(value = "允许延期交货")
    private String allowOverdueDeliver;

    /**
     * 允许质检单后补
     */
    @ApiModelProperty(value = "允许质检单后补")
    private String allowPpInv;

    /**
     * 允许超允收期
     */
    @ApiModelProperty(value = "允许超允收期")
    private String allowOverAap;

    /**
     * 允许最大批次数量
     */
    @ApiModelProperty(value = "允许最大批次数量")
    private Long maxLotNum;

    /**
     * 支付状态
     */
    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * 支付时间
     */
    @ApiModelProperty(value = "支付时间")
    private LocalDateTime payTime;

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
     * 运输温层 [UDC]INV:TRANSPORT_TEMP
     */
    @ApiModelProperty(value = "运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    /**
     * 承运商供应商ID
     */
    @ApiModelProperty(value = "承运商供应商ID")
    private Long carrierSuppId;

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
    private String whCode;

    /**
     * 仓库名称
     */
    private String whName;

    /**
     * 限定1
     */
    @ApiModelProperty(value = "限定1")
    private String deter1;

    /**
     * 限定2
     */
    @ApiModelProperty(value = "限定2")
    private String deter2;

    /**
     * 限定3
     */
    @ApiModelProperty(value = "限定3")
    private String deter3;

    /**
     * 限定4
     */
    @ApiModelProperty(value = "限定4")
    private String deter4;

    /**
     * 限定5
     */
    @ApiModelProperty(value = "限定5")
    private String deter5;

    /**
     * 限定6
     */
    @ApiModelProperty(value = "限定6")
    private String deter6;

    /**
     * 限定7
     */
    @ApiModelProperty(value = "限定7")
    private String deter7;

    /**
     * 限定8
     */
    @ApiModelProperty(value = "限定8")
    private String deter8;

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
     * 发货仓库联系人
     */
    @ApiModelProperty(value = "发货仓库联系人")
    private String whContactName;

    /**
     * 发货仓库联系人电话
     */
    @ApiModelProperty(value = "发货仓库联系人电话")
    private String whContactTel;

    /**
     * 发货仓库联系人邮箱
     */
    @ApiModelProperty(value = "发货仓库联系人邮箱")
    private String whContactEmail;

    /**
     * 要求日期
     */
    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    /**
     * 计划出库日期
     */
    @ApiModelProperty(value = "计划出库日期")
    private LocalDateTime planShipDate;

    /**
     * 承诺交货日期
     */
    @ApiModelProperty(value = "承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    /**
     * 通知仓库发货时间
     */
    @ApiModelProperty(value = "通知仓库发货时间")
    private LocalDateTime commandShipTime;

    /**
     * 拣货时间
     */
    @ApiModelProperty(value = "拣货时间")
    private LocalDateTime pickTime;

    /**
     * 出库确认时间
     */
    @ApiModelProperty(value = "出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * 配送送达时间
     */
    @ApiModelProperty(value = "配送送达时间")
    private LocalDateTime deliveredTime;

    /**
     * 确认收货时间
     */
    @ApiModelProperty(value = "确认收货时间")
    private LocalDateTime recvConfirmTime;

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
     * 配送门店类型
     */
    @ApiModelProperty(value = "配送门店类型")
    private String deliverStoreType;

    /**
     * 配送状态
     */
    @ApiModelProperty(value = "配送状态")
    private String deliverStatus;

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
     * 收方限定1
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    /**
     * 收方限定2
     */
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    /**
     * 收方限定3
     */
    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    /**
     * 收方限定4
     */
    @ApiModelProperty(value = "收方限定4")
    private String recvDeter4;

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
     * 退货申请时间
     */
    @ApiModelProperty(value = "退货申请时间")
    private LocalDateTime returnApplyTime;

    /**
     * 退货批准时间
     */
    @ApiModelProperty(value = "退货批准时间")
    private LocalDateTime returnApprTime;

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
     * 是否实物退回
     */
    @ApiModelProperty(value = "是否实物退回")
    private String returnMatFlag;

    /**
     * 是否就地销毁
     */
    @ApiModelProperty(value = "是否就地销毁")
    private String otsDestroyFlag;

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
     * 取消时间
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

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
     * 退款时间
     */
    @ApiModelProperty(value = "退款时间")
    private LocalDateTime refundTime;

    /**
     * 退款金额
     */
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmt;

    /**
     * 折扣类型
     */
    @ApiModelProperty(value = "折扣类型")
    private String discType;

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
     * 发票日期
     */
    @ApiModelProperty(value = "发票日期")
    private String invDate;

    /**
     * 产品线ID
     */
    @ApiModelProperty(value = "产品线ID")
    private Long plId;

    /**
     * 供应商ID 用于代发
     */
    @ApiModelProperty(value = "供应商ID 用于代发")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;
    /**
     * 未税原总金额
     */
    @ApiModelProperty(value = "未税原总金额")
    private BigDecimal oringNetAmt;

    /**
     * source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。
     */
    @ApiModelProperty(value = "source_so_id:第二层原订单号。表示没有按仓库拆分之前的订单号。")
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
     * so_num_id：第三层发货任务单,与中台订单一对一。
     */
    @ApiModelProperty(value = "so_num_id：第三层发货任务单,与中台订单一对一。")
    private String outerNo;

    /**
     * 备注2
     */
    @ApiModelProperty(value = "备注2")
    private String remark2;

    /**
     * 确认时间
     */
    @ApiModelProperty(value = "确认时间")
    private LocalDateTime confirmedTime;

    /**
     * 附件code 数组
     */
    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;

    /**
     * 排期类型[SAL:SCHEDULE_TYPE]
     */
    @ApiModelProperty(value = "排期类型[SAL:SCHEDULE_TYPE]")
    private String scheduleType;

    @ApiModelProperty(value = "制单人电话")
    private String creatorTel;

    /**
     * Return type code set beside returnReasonCode, returnStatus, returnApplyTime and
     * returnApprTime. Unlike returnReasonCode, its description names no UDC list. Nothing here
     * requires it to be set together with the other return fields, so it may be null on an order
     * that has return amounts such as returnAmt.
     */
    @ApiModelProperty(value = "退货类型")
    private String returnType;

    /**
     * Lines of this order, one OrderDetailReturnDTO each. The field starts null rather than empty,
     * so readers must handle both. The Lombok getter returns the stored list itself, so adding or
     * removing through it changes this object. Java serialization of the header needs the list and
     * every element to be Serializable, otherwise writeObject throws NotSerializableException.
     * equals compares the lists with List.equals, so its result depends on OrderDetailReturnDTO's
     * own equals and on element order: the same two lines in swapped order make headers unequal.
     */
    private List<OrderDetailReturnDTO> detailReturnDTOList;

}
