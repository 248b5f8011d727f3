/*
 * Describes who is calling: account id, login name and a nested UserDTO, as a serializable Lombok
 * bean.
 */
package com.dortera.order.common.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The signed-in user of the current call.
 */
@Data
@ApiModel(value = "CurrentUserDTO", description = "当前用户")
public class CurrentUserDTO implements Serializable {

    private static final long serialVersionUID = -3384075932187514106L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("登录账号")
    private String userName;

    /**
     * Nothing here fills it, keeps it non-null, or keeps its id equal to userId.
     */
    @ApiModelProperty("用户详情")
    private UserDTO detail;
}
