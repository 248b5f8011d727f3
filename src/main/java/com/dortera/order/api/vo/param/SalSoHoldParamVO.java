/*
 * Collects filters for a paged query of held sales orders: hold reason, hold user, hold-date
 * range, document, customer, staff, organization, warehouse, item and contract keyword. It extends
 * AbstractOrderQueryParam, and @EqualsAndHashCode(callSuper = true) makes the inherited state part
 * of equality, so two objects that differ only in page do not compare equal.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * 订单暂挂查询参数 (SalSoHoldParamVO).
 * Members are the ones read and set by SalSoHoldServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoHoldParamVO", description = "订单暂挂查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoHoldParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 462680243312383170L;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    /**
     * This is a Long wrapper, so an unset filter is null rather than 0. That lets a reader tell an
     * absent filter apart from the id 0.
     */
    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;

    /**
     * LocalDate carries no time of day, so the hold range has day precision only. For example, a
     * hold made at any hour on a given day maps to that same date.
     */
    @ApiModelProperty("暂挂时间-开始")
    private LocalDate holdTimeS;

    @ApiModelProperty("暂挂时间-结束")
    private LocalDate holdTimeE;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("销售订单创建日期")
    private LocalDate docTimeS;

    @ApiModelProperty("订单日期-结束")
    private LocalDate docTimeE;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * This is another start/end date pair, and nothing in this class checks that the start is not
     * after the end.
     */
    @ApiModelProperty("失效日期-开始")
    private LocalDate invalidDateS;

    @ApiModelProperty("失效日期-结束")
    private LocalDate invalidDateE;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("合同(编号/名称)")
    private String contractKeyword;
}
