/*
 * Holds one successful lookup in an order query: the eclpRtwNo plus two item lists of the same
 * element type, kept separately as batItemQueryRespVOList and itemQueryRespVOList.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 京东ECLP单据查询成功信息
 */
@Data
@ApiModel(value = "EclpOrderQuerySuccRespVO", description = "京东ECLP单据查询成功信息")
public class EclpOrderQuerySuccRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("bat item query resp v o list")
    private List<EclpOrderItemQueryRespVO> batItemQueryRespVOList;

    @ApiModelProperty("eclp rtw no")
    private String eclpRtwNo;

    @ApiModelProperty("item query resp v o list")
    private List<EclpOrderItemQueryRespVO> itemQueryRespVOList;
}
