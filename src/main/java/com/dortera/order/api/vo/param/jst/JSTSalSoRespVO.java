/*
 * Holds an order with its line list, its receipt list and the receiving province, city and county,
 * as a Lombok @Data bean whose generated equals and hashCode walk both lists.
 */
package com.dortera.order.api.vo.param.jst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 聚水潭订单 (JSTSalSoRespVO).
 * Members are the ones read and set by JstOrderService.
 */
@ApiModel(value = "JSTSalSoRespVO", description = "聚水潭订单")
@Data
public class JSTSalSoRespVO implements Serializable {

    private static final long serialVersionUID = 339167620030159161L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Both lists start as null, not empty, until a setter fills them, so readers must check before
     * iterating.
     */
    @ApiModelProperty("订单明细")
    private List<JSTSalSoDRespVO> salSoDRespVOS;

    @ApiModelProperty("收款信息")
    private List<JSTSalSoReceiptRespVO> salSoReceiptRespVOS;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;
}
