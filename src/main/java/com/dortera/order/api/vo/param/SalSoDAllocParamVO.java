/*
 * Holds the filters for a paged query over order lines for allocation and extends
 * AbstractOrderQueryParam, so the inherited state travels in the same object. Because equals and
 * hashCode call the superclass, two instances with identical filters but different inherited page
 * values do not compare equal.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 订单明细分配查询参数 (SalSoDAllocParamVO).
 * Members are the ones read and set by AllocExportServiceImpl, SalSoRepoProc, ToBSalSoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoDAllocParamVO", description = "订单明细分配查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoDAllocParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 820923949203901709L;

    /**
     * The status and flag fields are plain strings rather than enums, so this class accepts any
     * value and enforces no code set.
     */
    @ApiModelProperty("BL状态")
    private String blStatus;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("开票标识")
    private String invFlag;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * A null list and an empty list are different values here, and this class does not convert one
     * into the other.
     */
    @ApiModelProperty("订单状态集合（不传查所有状态）")
    private List<String> docStatusList;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("分配状态标识")
    private String allocStatusFlag;

    /**
     * The Lombok setter stores the caller's list reference without copying it, so the caller's
     * later changes to that list show through this object.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("待采购标识")
    private String toBuyFlag;
}
