/*
 * Carries one retail order settlement document between API callers and the service layer as a
 * mutable, serializable bean. Its header fields are company, customer, warehouse, reconciliation,
 * offset and sync fields, plus money totals, and it holds a list of detail lines. Lombok generates
 * all accessors. The Swagger annotations label each field in the API docs.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class RetailOrderSettleSaveVO implements Serializable {

    /**
     * Keep this fixed so that instances serialized earlier can still be deserialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only id has no Swagger description.
     */
    private Long id;

    @ApiModelProperty(value = "单据编号")
    private String docNo;

    @ApiModelProperty(value = "记账月份")
    private LocalDateTime finTime;

    @ApiModelProperty(value = "单据分类")
    private String docCls;

    @ApiModelProperty(value = "对账状态")
    private String reconcileStatus;

    @ApiModelProperty(value = "冲销状态")
    private String offsetStatus;

    @ApiModelProperty(value = "冲销单号")
    private String offsetDocNo;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "公司编号")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "客户主键")
    private Long custId;

    @ApiModelProperty(value = "客户编号")
    private String custCode;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "同步类型 NC")
    private String syncType;

    /**
     * Per its label, the status is carried as the strings "0" (not synced) and "1" (synced OK),
     * not as a number.
     */
    @ApiModelProperty(value = "同步状态 0未同步 1同步成功")
    private String syncStatus;

    /**
     * Nothing in this class enforces how the amounts relate. For example, arAmt is not derived
     * from the other totals.
     */
    @ApiModelProperty(value = "商品零售金额")
    private BigDecimal goodsRetailAmt;

    @ApiModelProperty(value = "优惠金额")
    private BigDecimal discountAmt;

    @ApiModelProperty(value = "商品成交金额")
    private BigDecimal goodsTransactionAmt;

    @ApiModelProperty(value = "商品未税金额")
    private BigDecimal goodsUntaxedAmt;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    @ApiModelProperty(value = "运费")
    private BigDecimal freightAmt;

    @ApiModelProperty(value = "其它费用")
    private BigDecimal otherExpenses;

    @ApiModelProperty(value = "应收总额")
    private BigDecimal arAmt;

    @ApiModelProperty(value = "实收总额")
    private BigDecimal realRecAmt;

    @ApiModelProperty(value = "买家实付")
    private BigDecimal buyerActualPaymentAmt;

    @ApiModelProperty(value = "平台补贴")
    private BigDecimal platformSubsidyAmt;

    @ApiModelProperty(value = "调整金额")
    private BigDecimal adjustmentAmt;

    @ApiModelProperty(value = "买家实付调整")
    private BigDecimal buyerPaymentAdjustmentAmt;

    @ApiModelProperty(value = "平台补贴调整")
    private BigDecimal platformSubsidyAdjustmentAmt;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * Java serialization of this object needs each element in the list to be serializable too.
     */
    @ApiModelProperty(value = "明细")
    private List<RetailOrderSettleDSaveVO> details;

}
