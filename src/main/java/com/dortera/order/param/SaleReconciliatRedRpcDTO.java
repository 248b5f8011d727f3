/*
 * Request body for red-reversing a sales reconciliation statement, as a serializable Lombok @Data
 * bean described for Swagger; the required flags only document the API and enforce nothing here.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 销售对账单红冲入参
 *
 */
@ApiModel("红冲入参")
@Data
public class SaleReconciliatRedRpcDTO implements Serializable {

    /**
     * Unlike the three fields below, the statement ID is not flagged as required, so callers may
     * leave it null.
     */
    @ApiModelProperty("销售对账单ID")
    private Long id;

    @ApiModelProperty(value = "销售对账单号", required = true)
    private String docNo;

    @ApiModelProperty(value = "公司编码", required = true)
    private String ouCode;

    @ApiModelProperty(value = "客户编码", required = true)
    private String custCode;

    /**
     * Nothing here initialises the invoice list, so it is null unless a caller sets it.
     */
    @ApiModelProperty(value = "发票列表")
    private List<SalSaleInvRpcDTO> saleInvRpcParams;



}
