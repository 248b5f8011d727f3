/*
 * Holds an order number, an operation status, a description, a tenant, a data sign and an operator
 * id for an order status update.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ToC订单状态更新参数 (ToCOrderStatusUpdateParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl, SalDoServiceImpl,
 * SalSoDServiceImpl, SalSoReturnServiceImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "ToCOrderStatusUpdateParamVO", description = "ToC订单状态更新参数")
@Data
public class ToCOrderStatusUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 692359255580285355L;

    /**
     * Both tmlNumId and operateStatusNumId are Long wrappers, while the tenant and operator ids
     * are Strings. Callers must supply these exact types.
     */
    @ApiModelProperty("订单号")
    private Long tmlNumId;

    @ApiModelProperty("操作状态")
    private Long operateStatusNumId;

    @ApiModelProperty("操作描述")
    private String operDesc;

    @ApiModelProperty("租户号")
    private String tenantNumId;

    @ApiModelProperty("数据标识")
    private String dataSign;

    @ApiModelProperty("操作员工号")
    private String outEmpeNumId;
}
