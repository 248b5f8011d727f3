/*
 * Carries a user's code, name and type as a plain Lombok bean.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户参数 (SalUserParamVO).
 * Members are the ones read and set by SalDoCommonServiceImpl, SalDoServiceImpl.
 */
@ApiModel(value = "SalUserParamVO", description = "用户参数")
@Data
public class SalUserParamVO implements Serializable {

    private static final long serialVersionUID = 175661974389747842L;

    @ApiModelProperty("用户编码")
    private String userCode;

    @ApiModelProperty("用户名称")
    private String userName;

    /**
     * userType is an Integer wrapper, so it is null when unset, and no set of allowed values is
     * enforced here.
     */
    @ApiModelProperty("用户类型")
    private Integer userType;
}
