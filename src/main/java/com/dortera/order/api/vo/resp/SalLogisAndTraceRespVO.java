/*
 * Bundles a logistics tracking number and the receiving phone with the list of tracking entries
 * for it. The entries are TmsLogisticsInfoRespVO objects, and the list is stored by reference and
 * left null until set.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 物流及轨迹 返回对象
 */
@Data
@ApiModel(value = "SalLogisAndTraceRespVO", description = "物流及轨迹 返回对象")
public class SalLogisAndTraceRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("tms logistics info resp d t o list")
    private List<TmsLogisticsInfoRespVO> tmsLogisticsInfoRespDTOList;
}
