/*
 * Carries one detail line of a document between services: its master record, line number, item,
 * quantity, unit, lot and batch numbers, an outbound order detail id, and ids linking it to
 * related and source documents. It holds data only, with no logic, and implements Serializable so
 * it can be sent over RPC.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus a public
 * no-argument constructor.
 */
@Data
public class SalDoDRpcDTO implements Serializable {

    /**主鍵*/
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;
    /**主表id*/
    @ApiModelProperty(value = "主表ID")
    private Long masId;
    /**行號*/
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;
    /**商品id*/
    @ApiModelProperty(value = "商品ID")
    private Long itemId;
    /**商品規格  itemSpec*/
    @ApiModelProperty(value = "商品规格")
    private String itemSpec;
    /**
     * 數量 qty
     */
    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;
    /**
     * 批號
     */
    @ApiModelProperty(value = "批号")
    private String lotNo;
    /**
     * 首次批次號
     */
    @ApiModelProperty(value = "首次批次号")
    private Long firstBatchNo;
    /**
     * 上游批次號
     */
    @ApiModelProperty(value = "上游批次号")
    private Long upstreamBatchNo;
    /**產品批號 */
    @ApiModelProperty(value = "产品批号")
    private String productNo;

    /**出庫單明細id */
    @ApiModelProperty(value = "出库单明细id")
    private Long odoDid;

    /**關聯單據id */
    private Long relateDocId;
    /**關聯單據編號 */
    private String relateDocNo;
    /**關聯單據明細id */
    private Long relateDocDid;

    /**單位 */
    private String uom;

    /**
     * Per its API description, this field is filled on every line, including copied ones.
     */
    @ApiModelProperty(value = "来源发货单明细id,无论是否复制的行，都有")
    private Long sourceDocDId;

    /**庫存狀態 */
    @ApiModelProperty(value = "库存状态")
    private String limit1;

}
