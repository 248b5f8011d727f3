package com.dortera.order.common.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The details of a system user, as the order service reads them: id, display name and mobile.
 */
@Data
@ApiModel(value = "UserDTO", description = "用户信息")
public class UserDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible class
     * changes. Change it only to reject old data.
     */
    private static final long serialVersionUID = 6032513284761923041L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("用户姓名")
    private String firstName;

    @ApiModelProperty("手机号")
    private String mobile;
}
