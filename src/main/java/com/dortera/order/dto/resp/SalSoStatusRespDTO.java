/*
 * Response for the order shipping-status query, giving the sales order's id, number, status and
 * creation time plus its logistics records. Lombok @Data supplies the accessors, equals and
 * hashCode.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @description 订单状态查询-订单发货查询
 **/
@Data
@ApiModel(value = "SalSoStatusRespDTO", description = "订单状态查询-订单发货查询")
public class SalSoStatusRespDTO implements Serializable {

    private static final long serialVersionUID = -6509559942363356405L;

    @ApiModelProperty(value = "销售订单id")
    private Long id;

    @ApiModelProperty(value = "销售订单号")
    private String docNo;

    @ApiModelProperty(value = "订单状态")
    private String docStatus;

    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    /**
     * Nothing initializes this list, so it stays null until it is set.
     */
    @ApiModelProperty(value = "物流数据集合")
    private List<SalLogislogRespDTO> salLogislogRespDTOList;
}
