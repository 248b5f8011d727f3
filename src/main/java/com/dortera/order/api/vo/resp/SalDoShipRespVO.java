/*
 * Reports the outcome of a shipping call as separate success and failure lists, plus a failure
 * message and a trace ID. The lists start null rather than empty, and the class does not check
 * that an entry appears in only one of them.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发货结果 返回对象
 */
@Data
@ApiModel(value = "SalDoShipRespVO", description = "发货结果 返回对象")
public class SalDoShipRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("fail list")
    private List<String> failList;

    @ApiModelProperty("fail list2")
    private List<String> failList2;

    @ApiModelProperty("fail msg")
    private String failMsg;

    @ApiModelProperty("success list")
    private List<String> successList;

    @ApiModelProperty("trace id")
    private String traceId;
}
