package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 示例查询参数 (DemoRpcService.query). DemoRpcServiceImpl.query reads none of its members, so it
 * holds no filter fields yet.
 */
@Data
@ApiModel(value = "DemoReqDTO", description = "示例查询参数")
public class DemoReqDTO implements Serializable {

    /**
     * Kept fixed so serialized forms stay compatible when filter fields are added.
     */
    private static final long serialVersionUID = -2280117964319427540L;
}
