/*
 * Feign client for the yst-order service under /rpc/order/salRDo: one call posts a list of return
 * parameters and gets back a list of strings, the other fetches strings by a related document
 * number and class.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalDoReturnParamDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@FeignClient(name = "yst-order", path = "/rpc/order/salRDo")
public interface SalDoReturnRpcService {

    /**
     * Same text as the client path, but the annotation repeats the literal instead of reading this
     * constant, so changing one leaves the other as it is.
     */
    String URI = "/rpc/order/salRDo";

    @PostMapping("/saveSalDO")
    ApiResult<List<String>> saveSalDO(@RequestBody List<SalDoReturnParamDTO> salDoReturnParams);


    /**
     * Both values are required query parameters on a GET.
     */
    @GetMapping("/findAllByRelateDocNo")
    ApiResult<List<String>> findAllByRelateDocNo(@RequestParam(value = "relateDocNo") String relateDocNo,
                                                 @RequestParam(value = "relateDocCls") String relateDocCls);
}
