/*
 * Declares an OpenFeign client for the yst-order service that saves, queries and updates
 * after-sales return documents for shipments. Each method becomes an HTTP call under the base path
 * below. Lists are sent as a JSON body and document references as query parameters, and each reply
 * comes back wrapped in ApiResult. The interface keeps no state, so the calls do not depend on
 * each other's order.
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

/**
 * 出货单退货接口.
 */
@Validated
@FeignClient(name = "yst-order", path = SalDoReturnRpcService.URI)
public interface SalDoReturnRpcService {

    /**
     * Base path for every mapping in this client, so saveSalDO resolves to
     * /rpc/order/salRDo/saveSalDO; changing this value moves all of the endpoints.
     */
    String URI = "/rpc/order/salRDo";

    /**
     * 保存售后单
     *
     * @param salDoList 售后单列表
     */
    @PostMapping("/saveSalDO")
    ApiResult<List<String>> saveSalDO(@RequestBody List<SalDoReturnParamDTO> salDoList);

    /**
     * The related document number and class travel as the query parameters relateDocNo and
     * relateDocCls, and both must be supplied on each call.
     */
    @GetMapping("/findAllByRelateDocNo")
    ApiResult<List<String>> findAllByRelateDocNo(@RequestParam("relateDocNo") String relateDocNo, @RequestParam("relateDocCls") String relateDocCls);

    /**
     * Takes the same two query parameters as the lookup above but calls a separate endpoint, so
     * any difference in the returned list comes from the server side.
     */
    @GetMapping("/findAllByRelateDocNoForIo")
    ApiResult<List<String>> findAllByRelateDocNoForIo(@RequestParam("relateDocNo") String relateDocNo,
                                                      @RequestParam("relateDocCls") String relateDocCls);

    /**
     * Third lookup with the same parameter pair, again differing from the previous two only in the
     * endpoint it reaches.
     */
    @GetMapping("/findAllByRelateDocNoForInterIo")
    ApiResult<List<String>> findAllByRelateDocNoForInterIo(@RequestParam("relateDocNo") String relateDocNo,
                                                           @RequestParam("relateDocCls") String relateDocCls);

    /**
     * 更新售后单开票金额
     *
     * @param salDoList 售后单列表
     */
    @PostMapping("/updateSalDoInvoiceAmt")
    ApiResult<String> updateSalDoInvoiceAmt(@RequestBody List<SalDoReturnParamDTO> salDoList);

}
