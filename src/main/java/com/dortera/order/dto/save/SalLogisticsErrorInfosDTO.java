/*
 * Reports one logistics failure, pairing the customer-side order number with tracking number,
 * status text and carrier code, with accessors from Lombok @Data.
 */
package com.dortera.order.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 物流错误信息表
 * </p>
 *
 */
@Data
@ApiModel(value = "SalLogisticsErrorInfos", description = "物流错误信息表")
public class SalLogisticsErrorInfosDTO implements Serializable {
    @ApiModelProperty(value = "C端订单号")
    private String doNo;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    @ApiModelProperty(value = "状态")
    private String logisStatus;

    @ApiModelProperty(value = "物流公司编码")
    private String logisCarrierCode;

}
