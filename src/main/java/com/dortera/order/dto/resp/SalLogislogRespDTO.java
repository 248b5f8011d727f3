/*
 * Returns the logistics details for a sales order: order ID, carrier ID, code and name, tracking
 * number, and courier name and phone, with Lombok-generated accessors.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 响应参数
 * 物流信息
 */
@ApiModel(value = "SalLogislogRespDTO", description = "物流信息")
@Data
public class SalLogislogRespDTO implements Serializable {

    /**
     * Fixed serialization version for compatibility with earlier serialized forms.
     */
    private static final long serialVersionUID = -968762994002305055L;

    /**
     * Links this logistics record to its sales order.
     */
    @ApiModelProperty(value="销售订单ID")
    private Long soId;

    @ApiModelProperty(value="物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty(value="物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty(value="物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty(value="物流单号")
    private String logisDocNo;

    @ApiModelProperty(value="物流配送人")
    private String logisContactName;

    @ApiModelProperty(value="配送人联系方式")
    private String logisContactTel;

}
