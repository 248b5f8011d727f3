/*
 * Holds one imported card row with its name, number, face value, status, dates and company name;
 * SalSoCardSaveVO carries a list of these.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单卡导入 (SalSoCardImportVO).
 * Members are the ones read and set by CardOrderService, SalSoCardConvertImpl.
 */
@ApiModel(value = "SalSoCardImportVO", description = "订单卡导入")
@Data
public class SalSoCardImportVO implements Serializable {

    private static final long serialVersionUID = 186051086817702846L;

    @ApiModelProperty("卡名称")
    private String cardName;

    @ApiModelProperty("卡号")
    private String cardNo;

    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;

    @ApiModelProperty("卡状态")
    private String cardStatus;

    /**
     * Both dates are kept as raw strings, so no format is checked or parsed in this class.
     */
    @ApiModelProperty("制卡日期")
    private String makeDate;

    @ApiModelProperty("到期日期")
    private String dueDate;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("公司名称")
    private String ouName;
}
