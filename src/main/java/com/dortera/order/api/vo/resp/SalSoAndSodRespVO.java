/*
 * Returns a flat view of a sales order together with one detail line (document number and status,
 * allocation status and quantity, and item) as a Lombok @Data bean.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售订单及明细 返回对象
 */
@Data
@ApiModel(value = "SalSoAndSodRespVO", description = "销售订单及明细 返回对象")
public class SalSoAndSodRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * Kept apart from id; the class does not tie this detail ID to the record ID, so both must be
     * set.
     */
    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("是否走接口")
    private String intfFlag;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;
}
