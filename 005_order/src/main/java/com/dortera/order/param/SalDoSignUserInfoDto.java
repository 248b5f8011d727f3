/*
 * Holds the ID and name of the user signing off a purchase-to-sales document, with
 * Lombok-generated accessors.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 参数
 * 采购转销售单的签收人信息
 */
@ApiModel(value = "SalDoSignReqDto" ,description = "采购转销售单的签收人信息")
@Data
public class SalDoSignUserInfoDto implements Serializable{

    /**
     * Changing this breaks deserializing earlier serialized forms.
     */
    private static final long serialVersionUID = 5852810416063231269L;


    @ApiModelProperty(value = "签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty(value = "签收用户名称")
    private String confirmUserName;
}
