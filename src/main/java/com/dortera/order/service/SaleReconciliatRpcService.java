/*
 * Feign client for the yst-order service under /rpc/order/rpc/saleReconciliat that queries
 * reconciliation records and updates their shipping, invoicing and other states. The query and the
 * shipping-state update share one query DTO. The invoicing updates take either a list of invoice
 * DTOs or a single reconciliation DTO. updateInvedState has no @RequestBody, and Spring's Feign
 * contract sends an unannotated parameter as the body.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalReconciliatInvDTO;
import com.dortera.order.param.SalReconciliatQueryDTO;
import com.dortera.order.param.SaleReconciliatDTO;
import com.dortera.order.param.SaleReconciliatParamDTO;
import com.dortera.order.param.SaleReconciliatRedRpcDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 对账 RPC Service.
 */
@FeignClient(name = "yst-order", path = "/rpc/order/rpc/saleReconciliat")
public interface SaleReconciliatRpcService {
    /**
     * Omits the /rpc/order prefix that the annotation carries, and the annotation does not read
     * it.
     */
    String URI = "/rpc/saleReconciliat";

    /**
     * 单个查询
     *
     * @return
     */
    @PostMapping("/querySalReconciliat")
    ApiResult<List<SaleReconciliatDTO>> querySalReconciliat(@RequestBody SalReconciliatQueryDTO queryDTO);

    /**
     * 更新发货状态
     *
     * @return
     */
    @PostMapping("/updateTransState")
    ApiResult<Long> updateTransState(@RequestBody SalReconciliatQueryDTO queryDTO);

    /**
     * 更新发票中状态
     *
     * @return
     */
    @PostMapping("/updateInvingState")
    ApiResult<Long> updateInvingState(@RequestBody List<SalReconciliatInvDTO> invDTOList);

    /**
     * 更新已开票 状态
     *
     * @return
     */
    @PostMapping("/updateInvedState")
    ApiResult<Long> updateInvedState(SaleReconciliatDTO reconciliatDTO);


    /**
     * General state update driven by a parameter DTO, returning a Long like the specific updates
     * above.
     */
    @PostMapping("/updateStateByParam")
    ApiResult<Long> updateStateByParam(@RequestBody SaleReconciliatParamDTO paramDTO);

    /**
     * saleReconciliat and saleReconciliatRed take the same DTO type and return only the ApiResult
     * wrapper, with no payload.
     */
    @PostMapping("/saleReconciliat")
    ApiResult<Void> saleReconciliat(@RequestBody SaleReconciliatRedRpcDTO reconciliatRed);

    @PostMapping("/saleReconciliatRed")
    ApiResult<Void> saleReconciliatRed(@RequestBody SaleReconciliatRedRpcDTO reconciliatRedRpcDTO);


}
