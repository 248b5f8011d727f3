/*
 * Feign client for the yst-order service under /rpc/order/retailOrderRpc that saves retail orders,
 * either one per request with a Long id in the reply, or a list in one request.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.RetailOrderSaveListVO;
import com.dortera.order.param.RetailOrderSaveVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 零售业务销售订单服务
 */
@FeignClient(name = "yst-order", path = "/rpc/order/retailOrderRpc")
@Validated
public interface RetailOrderRpcService {

    /**
     * Holds only the last path segment, which the annotation does not reference; saveBatch returns
     * a raw ApiResult, so its payload type is unchecked.
     */
    String PATH = "/retailOrderRpc";

    /**
     * 创建零售订单
     *
     * @param saveVO 专柜订单基础数据、专柜订单明细
     * @return 专柜订单ID
     */
    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody RetailOrderSaveVO saveVO);


    /**
     * 批量保存
     *
     * @param saveVO 实体列表
     * @return 结果
     */
    @PostMapping("/saveBatch")
    ApiResult saveBatch(@RequestBody RetailOrderSaveListVO saveVO);
}
