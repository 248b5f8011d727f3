/*
 * Holds one imported order line: item code, quantity, line type, demand date, warehouse name, a
 * service flag and a planned service date.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单明细导入 (SalSoDetaiImportVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "SalSoDetaiImportVO", description = "订单明细导入")
@Data
public class SalSoDetaiImportVO implements Serializable {

    private static final long serialVersionUID = 851598836017348094L;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("行类型")
    private String lineType;

    /**
     * Both dates are kept as raw text, so their format is not checked here.
     */
    @ApiModelProperty("要求日期")
    private String demandDate;

    /**
     * Only a warehouse name is carried, with no id or code.
     */
    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("预计服务日期")
    private String planServiceDate;
}
