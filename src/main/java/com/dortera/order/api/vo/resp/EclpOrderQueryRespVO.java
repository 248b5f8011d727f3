/*
 * Bundles an order query's overall result code and message with per-order success and error lists
 * and an item list, as a Lombok @Data bean.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 京东ECLP单据查询 返回对象
 */
@Data
@ApiModel(value = "EclpOrderQueryRespVO", description = "京东ECLP单据查询 返回对象")
public class EclpOrderQueryRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These three lists are null until set, so a reply with no errors may hold null here rather
     * than an empty list.
     */
    @ApiModelProperty("err list")
    private List<EclpOrderQueryErrRespVO> errList;

    @ApiModelProperty("item query resp v o list")
    private List<EclpOrderItemQueryRespVO> itemQueryRespVOList;

    @ApiModelProperty("result code")
    private String resultCode;

    @ApiModelProperty("result msg")
    private String resultMsg;

    @ApiModelProperty("succ list")
    private List<EclpOrderQuerySuccRespVO> succList;

    @ApiModelProperty("eclpRtwNo")
    private String eclpRtwNo;
}
