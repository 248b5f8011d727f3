/*
 * Describes one card tied to a sales order and order line, with type, number, name, face value,
 * status, the status's display name and three dates.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单卡 (SalSoCardRespVO).
 * Members are the ones read and set by SalSoCardServiceImpl.
 */
@ApiModel(value = "SalSoCardRespVO", description = "订单卡")
@Data
public class SalSoCardRespVO implements Serializable {

    private static final long serialVersionUID = 1014281740143529970L;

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

    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    /**
     * The status code and its display name are separate fields; nothing here derives
     * cardStatusName from cardStatus.
     */
    @ApiModelProperty("卡状态")
    private String cardStatus;

    /**
     * All three dates are strings, so sorting them sorts text, not time.
     */
    @ApiModelProperty("激活日期")
    private String activeDate;

    @ApiModelProperty("到期日期")
    private String dueDate;

    @ApiModelProperty("制卡日期")
    private String makeDate;

    @ApiModelProperty("卡状态名称")
    private String cardStatusName;
}
