/*
 * Declares a Feign client for the yst-order service. It posts a SalAccountTermVerifyParam as the
 * request body and gets back an ApiResult holding whether the partner is past its account term.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalAccountTermVerifyParam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 描述: 账期记录 RPC 服务
 */

@FeignClient(name = "yst-order"
        , path = SalAccountTermRecordRpcService.URI)
public interface SalAccountTermRecordRpcService {

    /**
     * Serves as the client's base path, so the check posts to
     * /rpc/order/salAccountTermRecord/isOverAccountTerm.
     */
    String URI = "/rpc/order/salAccountTermRecord";

    /**
     * 校验客商是否超出账期
     * @param param 参数   @see com.dortera.order.param.SalAccountTermVerifyParam
     * @return Boolean 是否超出账期类型  true:已出 false:未出
     */
    @PostMapping("/isOverAccountTerm")
    ApiResult<Boolean> isOverAccountTerm(@RequestBody SalAccountTermVerifyParam param);

}
