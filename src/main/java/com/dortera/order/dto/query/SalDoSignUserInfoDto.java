/*
 * Holds the ID and display name of the user signing off a delivery, kept in a separate
 * Serializable Lombok @Data bean from the per-line sign-off quantities.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "SalDoSignReqDto",
        description = "采购转销售单的签收人信息")
@Data
public class SalDoSignUserInfoDto implements Serializable {
    private static final long serialVersionUID = 5852810416063231269L;
    @ApiModelProperty(value = "签收用户ID")
    private Long confirmUserId;
    @ApiModelProperty(value = "签收用户名称")
    private String confirmUserName;
}
