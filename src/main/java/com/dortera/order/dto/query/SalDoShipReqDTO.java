/*
 * Header of a drop-ship batch shipment: document number and supplier, with item lines that each
 * hold their own logistics data.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 一件代发-批量发货参数-基本信息
 *
 */
@ApiModel(value = "SalDoShipReqDTO" ,description = "一件代发-批量发货参数-基本信息")
@Data
public class SalDoShipReqDTO implements Serializable {

    private static final long serialVersionUID = -5900213401179073029L;

    @ApiModelProperty(value = "单据编号")
    private String docNo;

    /**
     * Written to JSON as a string to keep every digit of large IDs.
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppId;

    /**
     * Lines of type SalDoShipDetailReqDTO.
     */
    @ApiModelProperty(value = "商品明细集合")
    private List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOList;
}
