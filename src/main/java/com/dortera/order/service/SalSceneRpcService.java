/*
 * Feign client for the yst-order service under /rpc/order/scene that turns scene ids or scene
 * codes into id, code and name entries, each call posting a JSON array.
 */
package com.dortera.order.service;

import com.elitescloud.boot.common.param.IdCodeNameParam;
import com.elitescloud.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 订单场景 RPC Service.
 */
@Api(tags = "订单场景")
@FeignClient(name = "yst-order", path = "/rpc/order/scene")
public interface SalSceneRpcService {

    /**
     * Matches the full path in the annotation.
     */
    String URI = "/rpc/order/scene";

    /**
     * The body is a Set, so each id is sent at most once; for example, adding 5, 5 and 7 yields a
     * request with two ids.
     */
    @ApiOperation("根据场景ID获取编码和名称")
    @PostMapping("/listIdCodeName")
    ApiResult<List<IdCodeNameParam>> listIdCodeName(@RequestBody Set<Long> sceneIds);

    /**
     * Same Set rule for codes: a code added twice is sent once.
     */
    @ApiOperation("根据编码获取场景ID和名称")
    @PostMapping("/listIdCodeNameByCode")
    ApiResult<List<IdCodeNameParam>> listIdCodeNameByCode(@RequestBody Set<String> sceneCodes);
}
