/*
 * Names one order line, one warehouse by id, code and name, and a quantity to allocate from that
 * warehouse.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 指定数量分配 (SalSoAutoSpecNumVO).
 * Members are the ones read and set by SalDoServiceImpl, SalSoAutoAllocServiceImpl.
 */
@ApiModel(value = "SalSoAutoSpecNumVO", description = "指定数量分配")
@Data
public class SalSoAutoSpecNumVO implements Serializable {

    private static final long serialVersionUID = 158665190728553698L;

    @ApiModelProperty("订单明细ID")
    private Long salSoDId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * BigDecimal keeps fractional quantities exact; the field is null until set.
     */
    @ApiModelProperty("指定分配数量")
    private BigDecimal specAllocNum;

    @ApiModelProperty("仓库编码")
    private String whCode;
}
