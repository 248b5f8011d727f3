/*
 * Request body holding the header of a batch shipment that is not drop-shipped: document number,
 * supplier, date, warehouse and carrier contact details, plus the list of item lines; Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @Desc 非一件代发-批量发货参数-基本信息
 *
 */
@ApiModel(value = "SalDoShipAReqDTO" ,description = "非一件代发-批量发货参数-基本信息")
@Data
public class SalDoShipAReqDTO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 7250798688879350654L;

    @ApiModelProperty(value = "单据编号")
    private String docNo;

    /**
     * Written to JSON as a string so clients that read numbers as doubles keep every digit of a
     * large ID.
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty(value = "发货单日期")
    private LocalDateTime docDate;

    /**
     * Unlike the supplier ID, this ID is written as a plain JSON number.
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    @ApiModelProperty(value = "物流配送人")
    private String logisContactName;

    @ApiModelProperty(value = "配送人联系方式")
    private String logisContactTel;

    /**
     * Item lines of type SalDoShipADetailReqDTO.
     */
    @ApiModelProperty(value = "商品明细集合")
    private List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOList;
}
