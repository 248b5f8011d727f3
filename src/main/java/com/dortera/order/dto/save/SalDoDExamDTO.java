/*
 * Carries one delivery-detail line's acceptance change, this round's quantity and amount plus an
 * action code, as a serializable Lombok data object.
 */
package com.dortera.order.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售发货单
 */
@Data
@ApiModel(value = "SalDoDExamDTO", description = "验收时需修改发货单的信息")
public class SalDoDExamDTO implements Serializable {

    private static final long serialVersionUID = 9026876590604065339L;

    @ApiModelProperty(value = "发货单明细ID")
    private Long doDId;

    @ApiModelProperty(value = "本次验收数量")
    private BigDecimal examQty;

    @ApiModelProperty(value = "本次验收金额")
    private BigDecimal examAmt;

    /**
     * Plain Integer with no range check here; the annotation lists codes 1, 2 and 3.
     */
    @ApiModelProperty(value = "操作类型 提交：1  批准：2  拒绝：3")
    private Integer status;
}
