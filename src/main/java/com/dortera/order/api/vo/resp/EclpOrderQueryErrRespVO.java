/*
 * Records one failed lookup in an order query: the eclpRtwNo that failed, with its result code and
 * message. Instances are held in the errList of EclpOrderQueryRespVO.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP单据查询失败信息
 */
@Data
@ApiModel(value = "EclpOrderQueryErrRespVO", description = "京东ECLP单据查询失败信息")
public class EclpOrderQueryErrRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("eclp rtw no")
    private String eclpRtwNo;

    @ApiModelProperty("result code")
    private String resultCode;

    @ApiModelProperty("result msg")
    private String resultMsg;
}
