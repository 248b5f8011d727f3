/*
 * Carries the data for saving a retail order header and its line items, as a plain holder with no
 * logic of its own. Lombok's @Data generates the accessors, toString, equals and hashCode.
 * @EqualsAndHashCode(callSuper = true) makes equality and hashing also take in the fields
 * inherited from CustomFieldBaseModelVo, so two objects with the same order fields but different
 * inherited values are not equal. Status and flag fields are plain strings holding codes, and the
 * money fields are separate BigDecimal values; nothing here checks them or works one out from
 * another. Line items travel in the deteils list, whose generated accessors are getDeteils and
 * setDeteils, so renaming the field also renames them and the property name seen by anything that
 * binds through them.
 */
package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 零售订单主 对象参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RetailOrderSaveVO extends CustomFieldBaseModelVo implements Serializable {
    /**
     * Fixed version tag for Java serialization: data written from this class is read back only
     * when the reading class declares the same value. Changing it makes earlier serialized
     * instances fail with InvalidClassException. Adding a field while leaving this value as it is
     * lets old data still load, with the new field left null, because every field here is a
     * reference type.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 单据编号
     */
    @ApiModelProperty(value = "单据编号")
    private String docNo;
    /**
     * 外部系统类型 JST聚水潭 JKY吉客云 ...
     */
    @ApiModelProperty(value = "外部系统类型 JST聚水潭 JKY吉客云 ...")
    private String externalType;
    /**
     * 外部系统唯一标识 更新用
     */
    @ApiModelProperty(value = "外部系统唯一标识 更新用")
    private String externalId;
    /**
     * BUID5
     */
    @ApiModelProperty(value = "BUID5")
    private Long buId5;
    /**
     * 单据类别
     */
    @ApiModelProperty(value = "单据类别")
    private String docCls;
    /**
     * 单据类型
     */
    @ApiModelProperty(value = "单据类型")
    private String docType;
    /**
     * 单据类型名称
     */
    @ApiModelProperty(value = "单据类型名称")
    private String docTypeName;
    /**
     * 退货原因
     */
    @ApiModelProperty(value = "退货原因")
    private String returnReason;
    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;
    /**
     * 公司编号
     */
    @ApiModelProperty(value = "公司编号")
    private String ouCode;
    /**
     * 公司名称
     */
    @ApiModelProperty(value = "公司名称")
    private String ouName;
    /**
     * 客户id
     */
    @ApiModelProperty(value = "客户id")
    private Long custId;
    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;
    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String custName;
    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    private String buCode;
    /**
     * 组织名称
     */
    @ApiModelProperty(value = "组织名称")
    private String buName;
    /**
     * BUID
     */
    @ApiModelProperty(value = "BUID")
    private Long buId;
    /**
     * BUID2
     */
    @ApiModelProperty(value = "BUID2")
    private Long buId2;
    /**
     * BUID3
     */
    @ApiModelProperty(value = "BUID3")
    private Long buId3;
    /**
     * BUID4
     */
    @ApiModelProperty(value = "BUID4")
    private Long buId4;
    /**
     * 门店ID
     */
    @ApiModelProperty(value = "门店ID")
    private Long storeId;
    /**
     * 门店编号
     */
    @ApiModelProperty(value = "门店编号")
    private String storeCode;
    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    private String storeName;
    /**
     * 来源渠道
     */
    @ApiModelProperty(value = "来源渠道")
    private String orderSource;
    /**
     * 来源渠道名称
     */
    @ApiModelProperty(value = "来源渠道名称")
    private String orderSourceName;
    /**
     * 经营性质
     */
    @ApiModelProperty(value = "经营性质")
    private String storeType2;
    /**
     * 经营性质名称
     */
    @ApiModelProperty(value = "经营性质名称")
    private String storeType2Name;
    /**
     * 店长姓名
     */
    @ApiModelProperty(value = "店长姓名")
    private String storeManager;
    /**
     * 门店电话
     */
    @ApiModelProperty(value = "门店电话")
    private String storeContPhone;
    /**
     * 渠道类型yst-supp:CHANNEL_TYPE
     */
    @ApiModelProperty(value = "渠道类型yst-supp:CHANNEL_TYPE")
    private String channelType;
    /**
     * RETAIL_ABNORMAL_STATUS 异常状态 0 正常 1 异常
     */
    @ApiModelProperty(value = "RETAIL_ABNORMAL_STATUS异常状态 0正常 1异常")
    private String abnormalStatus;
    /**
     * 是否已生成合并单 默认否 0 否 1 是
     */
    @ApiModelProperty(value = "是否已生成合并单默认否 0 否 1 是")
    private String mergeFlag;
    /**
     * 来源系统
     */
    @ApiModelProperty(value = "来源系统")
    private String sourceSystem;
    /**
     * 来源系统名称
     */
    @ApiModelProperty(value = "来源系统名称")
    private String sourceSystemName;
    /**
     * 记账日期
     */
    @ApiModelProperty(value = "记账日期")
    private LocalDateTime accountTime;
    /**
     * 业务日期
     */
    @ApiModelProperty(value = "业务日期")
    private LocalDateTime busTime;
    /**
     * 业务员员工ID
     */
    @ApiModelProperty(value = "业务员员工ID")
    private Long agentEmpId;
    /**
     * 业务员员工名字
     */
    @ApiModelProperty(value = "业务员员工名字")
    private String agentName;
    /**
     * 业务员编码
     */
    @ApiModelProperty(value = "业务员编码")
    private String agentCode;
    /**
     * 会员编码
     */
    @ApiModelProperty(value = "会员编码")
    private String memberCode;
    /**
     * 会员名称
     */
    @ApiModelProperty(value = "会员名称")
    private String memberName;
    /**
     * 会员电话
     */
    @ApiModelProperty(value = "会员电话")
    private String memberPhone;
    /**
     * 币种
     */
    @ApiModelProperty(value = "币种")
    private String currCode;
    /**
     * 币种名称
     */
    @ApiModelProperty(value = "币种名称")
    private String currName;
    /**
     * 单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;
    /**
     * 付款状态
     */
    @ApiModelProperty(value = "付款状态")
    private String payStatus;
    /**
     * 扣库状态 RETAIL_STOCK_STATUS  0无需处理 1未扣库 2已锁库 3锁库失败 4已扣库 5未入库 6已入库
     */
    @ApiModelProperty(value = "扣库状态 RETAIL_STOCK_STATUS  0无需处理 1未扣库 2已锁库 3锁库失败 4已扣库 5未入库 6已入库 ")
    private String deductStockStatus;
    /**
     * 是否一件代发 0 否 1 是
     */
    @ApiModelProperty(value = "是否一件代发 0 否 1 是")
    private String suppFlag;
    /**
     * 对账状态
     */
    @ApiModelProperty(value = "对账状态")
    private String reconcileStatus;
    /**
     * 结算状态 0未结算  1已结算 RETAIL_SETTLE_STATUS
     */
    @ApiModelProperty(value = "结算状态 0未结算  1已结算 RETAIL_SETTLE_STATUS")
    private String settleStatus;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 来源单号类别
     */
    @ApiModelProperty(value = "来源单号类别")
    private String relateDocCls;
    /**
     * 来源单号类型
     */
    @ApiModelProperty(value = "来源单号类型")
    private String relateDocType;
    /**
     * 来源单号id
     */
    @ApiModelProperty(value = "来源单号id")
    private Long relateDocId;
    /**
     * 来源单号
     */
    @ApiModelProperty(value = "来源单号")
    private String relateDocNo;
    /**
     * 外部订单号
     */
    @ApiModelProperty(value = "外部订单号")
    private String outerNo;
    /**
     * 平台单号
     */
    @ApiModelProperty(value = "平台单号")
    private String outerNo2;
    /**
     * 原订单号
     */
    @ApiModelProperty(value = "原订单号")
    private String docNo2;
    /**
     * 商品零售金额
     */
    @ApiModelProperty(value = "商品零售金额")
    private BigDecimal goodsRetailAmt;
    /**
     * 优惠金额
     */
    @ApiModelProperty(value = "优惠金额")
    private BigDecimal discountAmt;
    /**
     * 商品成交金额
     */
    @ApiModelProperty(value = "商品成交金额")
    private BigDecimal goodsTransactionAmt;
    /**
     * 商品未税金额
     */
    @ApiModelProperty(value = "商品未税金额")
    private BigDecimal goodsUntaxedAmt;
    /**
     * 税额
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;
    /**
     * 运费
     */
    @ApiModelProperty(value = "运费")
    private BigDecimal freightAmt;
    /**
     * 其它费用
     */
    @ApiModelProperty(value = "其它费用")
    private BigDecimal otherExpenses;
    /**
     * 应收总额
     */
    @ApiModelProperty(value = "应收总额")
    private BigDecimal arAmt;
    /**
     * 实收总额
     */
    @ApiModelProperty(value = "实收总额")
    private BigDecimal realRecAmt;
    /**
     * 买家实付
     */
    @ApiModelProperty(value = "买家实付")
    private BigDecimal buyerActualPaymentAmt;
    /**
     * 平台补贴
     */
    @ApiModelProperty(value = "平台补贴")
    private BigDecimal platformSubsidyAmt;
    /**
     * 调整金额
     */
    @ApiModelProperty(value = "调整金额")
    private BigDecimal adjustmentAmt;
    /**
     * 买家实付调整
     */
    @ApiModelProperty(value = "买家实付调整")
    private BigDecimal buyerPaymentAdjustmentAmt;
    /**
     * 平台补贴调整
     */
    @ApiModelProperty(value = "平台补贴调整")
    private BigDecimal platformSubsidyAdjustmentAmt;

    /**
     * 行项目集合
     */
    @ApiModelProperty(value = "明细")
    private List<RetailOrderDSaveVO> deteils;
}
