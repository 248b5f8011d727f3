/*
 * Returns a code and the eclpRtwNo value from adding a return inbound order, as two Lombok @Data
 * string properties with no validation.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP退货入库单新增 返回对象
 */
@Data
@ApiModel(value = "EclpOrderAddRespVO", description = "京东ECLP退货入库单新增 返回对象")
public class EclpOrderAddRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("eclp rtw no")
    private String eclpRtwNo;
}
