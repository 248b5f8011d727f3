package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 退货订单明细参数 (SalSoReturnQueryParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl, SalSoReturnServiceImpl.
 */
@ApiModel(value = "SalSoReturnQueryParamVO", description = "退货订单明细参数")
@Data
public class SalSoReturnQueryParamVO implements Serializable {

    private static final long serialVersionUID = 583422662054825057L;

    /**
     * Boxed Long, so a missing detail id stays null instead of reading as 0.
     */
    @ApiModelProperty("退货单明细id")
    private Long did;
}
