/*
 * Holds one entry of a logistics trace for API responses. Every part, including date, minute and
 * week, stays a plain String, so no parsing or time-zone handling happens in this class.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流轨迹信息
 */
@Data
@ApiModel(value = "TmsLogisticsInfoRespVO", description = "物流轨迹信息")
public class TmsLogisticsInfoRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("date")
    private String date;

    @ApiModelProperty("locus")
    private String locus;

    @ApiModelProperty("min")
    private String min;

    @ApiModelProperty("week")
    private String week;
}
