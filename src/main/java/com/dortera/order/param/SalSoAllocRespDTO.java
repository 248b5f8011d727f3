package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单分配信息 (the Feign client SalSoRpcService: updateSalSoAllocInfo, updateSySalSoAllocInfo). No
 * code reads or fills a member of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalSoAllocRespDTO", description = "销售订单分配信息")
public class SalSoAllocRespDTO implements Serializable {

    /**
     * Lombok's toString with no fields prints only the class name and empty parentheses, so logs
     * show no request content.
     */
    private static final long serialVersionUID = -1125847395067324118L;
}
