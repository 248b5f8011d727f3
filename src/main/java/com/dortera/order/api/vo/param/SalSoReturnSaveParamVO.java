/*
 * Carries a list of record ids together with a return flag and a target warehouse (id, code, name)
 * plus a qualifier for a return save. These are plain Lombok-generated fields with no validation.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 退货订单保存参数 (SalSoReturnSaveParamVO).
 * Members are the ones read and set by SalSoReturnServiceImpl.
 */
@ApiModel(value = "SalSoReturnSaveParamVO", description = "退货订单保存参数")
@Data
public class SalSoReturnSaveParamVO implements Serializable {

    private static final long serialVersionUID = 130847432272734367L;

    /**
     * This class does not check the list for null, emptiness or duplicate ids.
     */
    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("退货标识")
    private String returnFlag;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("限定2")
    private String deter2;
}
