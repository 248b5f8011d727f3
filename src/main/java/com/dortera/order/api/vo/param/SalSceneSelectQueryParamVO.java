/*
 * Carries the criteria for picking sales scenes: order types, scene type, class and status, sales
 * channel and company. Unlike SalSceneQueryParamVO it has no paging fields, and its fields are a
 * subset of that class's. Lombok @Data generates the accessors.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售场景选择参数 (SalSceneSelectQueryParamVO).
 * Members are the ones read and set by CardOrderService, OrderConsumerService,
 * SalDoRpcServiceImpl, SalDoServiceImpl, SalLogislogServiceImpl, SalSceneRepoProc and others.
 */
@ApiModel(value = "SalSceneSelectQueryParamVO", description = "销售场景选择参数")
@Data
public class SalSceneSelectQueryParamVO implements Serializable {

    private static final long serialVersionUID = 905783568377149777L;

    @ApiModelProperty("订单类型2")
    private String soType2;

    @ApiModelProperty("场景类型")
    private String sceneType;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("场景分类")
    private String sceneCls;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("订单类型")
    private String soType;

    @ApiModelProperty("场景状态")
    private String sceneStatus;
}
