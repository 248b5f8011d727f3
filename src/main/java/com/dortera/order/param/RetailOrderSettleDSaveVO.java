/*
 * Holds one detail row tied to a master record by masId: item and batch data, warehouse,
 * quantities, prices, amounts, and links to up to three related documents. Lombok's @Data
 * generates accessors, equals, hashCode and toString over every field, and the Swagger annotations
 * supply each field's API description. The class computes and checks nothing itself.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
public class RetailOrderSettleDSaveVO implements Serializable {

    /**
     * If this value changes, instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * This is a BigDecimal rather than an integer, so a value such as 1.5 is accepted. The
     * generated equals uses BigDecimal.equals, under which 1 and 1.0 differ because their scales
     * differ.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineno;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "规格")
    private String spec;

    @ApiModelProperty(value = "批次号")
    private String lotNo;

    /**
     * LocalDateTime holds no zone or offset, so the value is kept exactly as given, including any
     * time-of-day part.
     */
    @ApiModelProperty(value = "生产日期")
    private LocalDateTime produceDate;

    @ApiModelProperty(value = "有效期至")
    private LocalDateTime expiredDate;

    /**
     * Only the annotation label gives this field a meaning; the name does not.
     */
    @ApiModelProperty(value = "库存状态")
    private String limit1;

    @ApiModelProperty(value = "生产厂家")
    private String manuFactory;

    @ApiModelProperty(value = "生产厂家名称")
    private String manuFactoryName;

    @ApiModelProperty(value = "批准文号")
    private String approvalNumber;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "功能区编码")
    private String deter2;

    @ApiModelProperty(value = "外部出入库单号")
    private String outerInvNo;

    @ApiModelProperty(value = "外部行号")
    private BigDecimal outerLineNo;

    @ApiModelProperty(value = "数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "出入库数量（基本单位）")
    private BigDecimal outerInvQty;

    @ApiModelProperty(value = "出入库数量日期")
    private LocalDateTime outerInvTime;

    @ApiModelProperty(value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(value = "优惠价格")
    private BigDecimal discountPrice;

    /**
     * Nothing here links price to retailPrice and discountPrice, or the amount fields to each
     * other. Each value is stored as set, and any of them may be null.
     */
    @ApiModelProperty(value = "实售价格")
    private BigDecimal price;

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

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "运费")
    private BigDecimal freightAmt;

    @ApiModelProperty(value = "其它费用")
    private BigDecimal otherExpenses;

    @ApiModelProperty(value = "应收金额")
    private BigDecimal arAmt;

    @ApiModelProperty(value = "核销数量")
    private BigDecimal verQty;

    @ApiModelProperty(value = "实收金额")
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

    @ApiModelProperty(value = "行类型")
    private String lineType;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "关联单据类别")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty(value = "关联单据2类别")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    /**
     * This third group declares its fields in a different order from the first two groups. That
     * changes only the order in which they appear in the generated toString output.
     */
    @ApiModelProperty(value = "关联单据3明细ID")
    private Long relateDoc3Did;

    @ApiModelProperty(value = "关联单据3行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty(value = "关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty(value = "关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty(value = "关联单据3类别")
    private String relateDoc3Cls;

    @ApiModelProperty(value = "备注")
    private String remark;

}
