/*
 * Feign client for sales lot records on the yst-order service: save, delete by id and search by
 * parameters.
 */
package com.dortera.order.service;

import com.dortera.order.param.SalLotRespDTO;
import com.dortera.order.param.SalLotSearchReqDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "yst-order", path = "/salLot")
public interface SalLotRpcService {
    String URI = "/salLot";

    @PostMapping(value = "/salLot/save")
    Long save(@RequestBody SalLotRespDTO dto);

    /**
     * The id is sent as the named query parameter "id".
     */
    @DeleteMapping(value = "/salLot/del")
    Long deleteLot(@RequestParam("id") Long id);

    @PostMapping(value = "/salLot/getLotByParam")
    List<SalLotRespDTO> getLotByParam(@RequestBody SalLotSearchReqDTO reqDTO);
}
