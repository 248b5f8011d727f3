/*
 * A plain data holder with no logic of its own. Lombok's @Data generates getters, setters,
 * toString, equals and hashCode for every field, and callSuper = true makes equality also compare
 * the fields inherited from CustomFieldBaseModelVo. The fields group into parent identifiers,
 * external-system keys, batch and warehouse data, quantities, prices and amounts, and up to three
 * related documents. Nothing here validates, converts or derives a value, so each field keeps
 * whatever a caller or deserializer sets, including null. The ApiModelProperty labels only feed
 * Swagger documentation.
 */
package com.dortera.order.param;

import com.elitescloud.boot.core.support.customfield.common.CustomFieldBaseModelVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
* RetailOrderOdo 保存VO对象
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class RetailOrderOdoSaveVO extends CustomFieldBaseModelVo {

	/**
	 * Fixed so that serialized instances stay compatible while the field layout changes in
	 * compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both identifiers may be null, since nothing here requires a parent link.
	 */
	@ApiModelProperty(value = "主表ID")
    private Long masId;

    @ApiModelProperty(value = "主表明细ID")
    private Long masDId;

    @ApiModelProperty(value = "外部系统类型 JST聚水潭 JKY吉客云 ...")
    private String externalType;

    /**
     * Stored as a free string, so any matching against an existing record happens outside this
     * class.
     */
    @ApiModelProperty(value = "外部系统唯一标识 更新用")
    private String externalId;

    @ApiModelProperty(value = "批次号")
    private String lotNo;

    /**
     * LocalDateTime carries no time zone, so the zone these dates refer to is left to whoever
     * fills them.
     */
    @ApiModelProperty(value = "生产日期")
    private LocalDateTime produceDate;

    @ApiModelProperty(value = "有效期至")
    private LocalDateTime expiredDate;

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
    private String whName;

    @ApiModelProperty(value = "仓库名称")
    private String whCode;

    @ApiModelProperty(value = "功能区编码")
    private String deter2;

    @ApiModelProperty(value = "外部出入库单号")
    private String outerInvNo;

    /**
     * Lombok's equals compares BigDecimal with equals, which checks scale. For example, an
     * outerLineNo of 1.0 and one of 1.00 make two otherwise identical objects unequal.
     */
    @ApiModelProperty(value = "外部行号")
    private BigDecimal outerLineNo;

    @ApiModelProperty(value = "数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * This quantity is held apart from qty and uom, and no conversion between the two happens
     * here.
     */
    @ApiModelProperty(value = "出入库数量（基本单位）")
    private BigDecimal outerInvQty;

    @ApiModelProperty(value = "出入库数量日期")
    private LocalDateTime outerInvTime;

    /**
     * Prices and amounts are stored exactly as given. For example, goodsRetailAmt is not
     * recomputed from retailPrice and qty, so keeping them consistent is the caller's job.
     */
    @ApiModelProperty(value = "零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(value = "优惠价格")
    private BigDecimal discountPrice;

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

    /**
     * Kept as a raw code string and not checked against the listed value set.
     */
    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE")
    private String lineType;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    /**
     * Each related-document group is independent: any group may be filled, partly filled or left
     * null.
     */
    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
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
     * The third group is declared in a different order, which changes only the field order in the
     * generated toString output.
     */
    @ApiModelProperty(value = "关联单据3明细ID")
    private Long relateDoc3Did;

    @ApiModelProperty(value = "关联单据3行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty(value = "关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty(value = "关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty(value = "关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    }
