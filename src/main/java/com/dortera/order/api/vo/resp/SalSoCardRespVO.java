/*
 * Holds one sold-card record of a sales order as a plain serializable value object with no logic
 * of its own; Lombok @Data generates getters, setters, equals, hashCode and toString over the
 * instance fields, and the Swagger annotations only feed the API description.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单售卡明细 查询结果（SalSoCardRepoProc.select 的一行）
 */
@Data
@ApiModel(value = "SalSoCardRespVO", description = "订单售卡明细 查询结果")
public class SalSoCardRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("卡类型")
    private String cardType;

    @ApiModelProperty("卡号")
    private String cardNo;

    @ApiModelProperty("卡券名称")
    private String cardName;

    /**
     * The generated equals compares BigDecimal by value and scale, so a face value of 50.0 and one
     * of 50.00 make two otherwise identical records unequal.
     */
    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    @ApiModelProperty("卡状态 [UDC]SAL:CARD_STATUS")
    private String cardStatus;

    @ApiModelProperty("建卡日期")
    private LocalDateTime makeDate;

    @ApiModelProperty("激活日期")
    private LocalDateTime activeDate;

    @ApiModelProperty("有效日期")
    private LocalDateTime dueDate;
}
