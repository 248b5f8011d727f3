/*
 * Filters for paged queries over delivery detail lines: masId ties lines to their header, and the
 * other fields narrow by organisation, warehouse location, lot, customer, item and SPU. Paging,
 * ordering and equality that includes inherited fields come from AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发货单明细查询参数 (SalDoDQueryParamVO).
 * Members are the ones read and set by SalDoDRepoProc, SalDoDServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDoDQueryParamVO", description = "发货单明细查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoDQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 162112157624807936L;

    /**
     * The header id of the delivery document the lines belong to.
     */
    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("事业部ID")
    private Long bdId;

    @ApiModelProperty("利润中心ID")
    private Long pcId;

    /**
     * Line numbers are BigDecimal, so compare them with compareTo rather than equals when 1 and
     * 1.0 must match.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * A second warehouse id filter, separate from whId.
     */
    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    /**
     * Location and position are text codes within the warehouse.
     */
    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("订单配货明细")
    private Long soAllocId;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode;

    /**
     * The SPU fields filter by the product group above the item, by id, code or name.
     */
    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("条码")
    private String barcode;
}
