/*
 * Holds one row of a paged logistics list, identifying the carrier by ID, code and name, together
 * with the courier contact and the tracking number. Lombok generates the accessors and value
 * equality; the three carrier fields are set separately, so the class does not keep them in step.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流单分页 返回对象
 */
@Data
@ApiModel(value = "SalLogislogPageRespVO", description = "物流单分页 返回对象")
public class SalLogislogPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty("物流单号")
    private String logisDocNo;
}
