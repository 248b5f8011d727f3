/*
 * Carries the minimum logistics details for one delivery document: its ID, the carrier code, the
 * courier's name and phone, and the tracking number. All fields are nullable, and the class holds
 * no logic.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流单基本信息 返回对象
 */
@Data
@ApiModel(value = "SalLogislogBaseRespVO", description = "物流单基本信息 返回对象")
public class SalLogislogBaseRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty("物流单号")
    private String logisDocNo;
}
