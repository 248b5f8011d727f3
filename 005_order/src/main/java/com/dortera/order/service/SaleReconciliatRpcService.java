/*
 * Declares an OpenFeign client for the "yst-order" service that handles sales reconciliation
 * statements: one call queries statements and returns a list, and three calls update transfer,
 * invoicing and invoiced states, each answering with an ApiResult-wrapped Long.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalReconciliatInvDTO;
import com.dortera.order.param.SalReconciliatQueryDTO;
import com.dortera.order.param.SaleReconciliatDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path joins "/rpc/order" with URI, so querySalReconciliat posts to
 * "/rpc/order/rpc/saleReconciliat/querySalReconciliat".
 */
@FeignClient(name = "yst-order", path = "/rpc/order"
                                        + SaleReconciliatRpcService.URI)
public interface SaleReconciliatRpcService {

    /**
     * Interface fields are implicitly static final constants, which lets the annotation above use
     * URI; changing it moves every request path.
     */
    String URI = "/rpc/saleReconciliat";

    /**
     * 查询销售对账单
     * @param reconciliatQueryDTO
     * @return
     */
    @PostMapping("/querySalReconciliat")
    ApiResult<List<SaleReconciliatDTO>> querySalReconciliat(@RequestBody SalReconciliatQueryDTO reconciliatQueryDTO);

    /**
     * 更新传输状态
     * @param reconciliatQueryDTO
     * @return
     */
    @PostMapping("/updateTransState")
    ApiResult<Long> updateTransState(@RequestBody SalReconciliatQueryDTO reconciliatQueryDTO);

    /**
     * 更新开票中状态
     * @param reconciliatDTOList
     * @return
     */
    @PostMapping("/updateInvingState")
    ApiResult<Long> updateInvingState(@RequestBody List<SalReconciliatInvDTO> reconciliatDTOList);

    /**
     * 更新已开票状态
     * @param reconciliatDTO
     * @return
     */
    @PostMapping("/updateInvedState")
    ApiResult<Long> updateInvedState(SaleReconciliatDTO reconciliatDTO);

}
