/*
 * Holds a reduced card import row: only company name, status and card number, the same three
 * fields and types as in SalSoCardImportVO.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单卡导入(卡号) (SalSoCardImportVO2).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "SalSoCardImportVO2", description = "订单卡导入(卡号)")
@Data
public class SalSoCardImportVO2 implements Serializable {

    private static final long serialVersionUID = 564561666163643174L;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("卡状态")
    private String cardStatus;

    /**
     * Held as text, so leading zeros in a card number survive.
     */
    @ApiModelProperty("卡号")
    private String cardNo;
}
