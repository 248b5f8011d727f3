/*
 * Carries a minimal return-order view as a Lombok @Data serializable bean with no logic: id,
 * document type, company, warehouse, supplier fields and two quantities. Every field starts null
 * until set.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 退货订单 返回对象
 */
@Data
@ApiModel(value = "SalSoReturnRespVO", description = "退货订单 返回对象")
public class SalSoReturnRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * confirmQty and qty are independent BigDecimals; this class enforces no bound between them.
     */
    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("仓库ID")
    private Long whId;
}
