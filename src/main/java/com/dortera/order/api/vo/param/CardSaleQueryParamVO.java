/*
 * Filters for paged card sales order searches, with paging and ordering inherited from
 * AbstractOrderQueryParam; equals and hashCode include the inherited fields.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 卡销售订单查询参数 (CardSaleQueryParamVO).
 * Members are the ones read and set by CardOrderExportService, CardOrderService.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "CardSaleQueryParamVO", description = "卡销售订单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class CardSaleQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 877076964458065197L;

    /**
     * Expected to hold a code from the SAL:SO_TYPE UDC list.
     */
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("卡号")
    private String cardNo;

    /**
     * The start and end of the date range are kept as strings, so the caller parses or formats
     * them; docTimeS pairs with docTimeE.
     */
    @ApiModelProperty("销售订单创建日期")
    private String docTimeS;

    @ApiModelProperty("订单日期-结束")
    private String docTimeE;
}
