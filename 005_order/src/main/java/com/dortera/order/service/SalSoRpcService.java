/*
 * Feign client for sales order operations on the yst-order service: ordered quantities per
 * purchase contract and product, write-back of pre-occupied stock status after an audit refusal,
 * saving mall coupon and group-leader orders, updating group order status, checking and closing
 * group-leader orders, and order detail queries. Each call becomes an HTTP request whose path
 * joins the /salSoRpc prefix with the method mapping.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.dto.query.SalSoCancelDTO;
import com.dortera.order.param.ContractQtyDTO;
import com.dortera.order.param.OrderReturnDTO;
import com.dortera.order.param.QueryContractDTO;
import com.dortera.order.param.SalSoCloseDTO;
import com.dortera.order.param.SalSoDetailQueryDTO;
import com.dortera.order.param.SalSoDetailRespDTO;
import com.dortera.order.param.SalSoRespDTO;
import com.dortera.order.param.SalSoUpdateParam;
import com.dortera.order.param.ToBSalSoSaveDTO;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is resolved to an instance at call time and path is prepended to every method
 * mapping, so findHaveOrderQty calls /salSoRpc/findHaveOrderQty.
 */
@FeignClient(name = "yst-order", path = "/salSoRpc")
@Validated
public interface SalSoRpcService {
    /**
     * Holds the same value as the path attribute above, which uses its own literal, so changing
     * this constant alone does not move the client.
     */
    String PATH = "/salSoRpc";
/**
     * 查询已下订单数 通过采购合同id和产品id
     *
     * @param queryParam 采购合同id和产品id参数
     * @return 商品数量
     */
    @GetMapping(path = "/findHaveOrderQty")
    List<ContractQtyDTO> findHaveOrderQty(@RequestBody QueryContractDTO queryParam);

    /**
     * 审核拒绝后预占库存状态回写
     *
     * @param ids
     * @return
     */
    @GetMapping(value = "/updatePurStatus")
    public ApiResult<Object> updatePurStatus(@RequestParam("ids") List<Long> ids,@RequestParam("status") String status);

    /**
     * 商城领券下单和团长订单下单写回
     *
     * @param salSoSaveDTO
     * @return
     */
    @PostMapping(value = "/ToBOrderSave")
    public ApiResult<List<OrderReturnDTO>> ToBOrderSave(@RequestBody ToBSalSoSaveDTO salSoSaveDTO) throws ExecutionException, InterruptedException;

    /**
     * 更新组织订单状态
     *
     * @param updateParam
     * @return
     */
    @PostMapping(value = "/updateSalsoStatus")
    public ApiResult<Long> updateSalsoStatus(@RequestBody SalSoUpdateParam updateParam);

    /**
     * 订单明细关闭和拆单时判断组织订单是否还有未完成的子订单
     *
     * @param salSoId
     * @return
     */
    @GetMapping(value = "/judgeCanCloseGroupOrder")
    public ApiResult<SalSoCancelDTO> judgeCanCloseGroupOrder(@RequestParam("salSoId") Long salSoId);

    /**
     * 关闭团长单
     * @param closeDTO SalSoCloseDTO
     * @return true/false
     */
    @GetMapping(value = "/closeGroupOrder")
    public ApiResult<Boolean> closeGroupOrder(@RequestBody @NotNull(message = "参数值不能为空") SalSoCloseDTO closeDTO);

    /**
     * 外部调用 平台订单号和供应商id获取平台订单详情
     *
     * @param docNo
     * @param suppId
     * @return
     */
    @GetMapping(value = "/orderDetail")
    public ApiResult<SalSoRespDTO> orderDetail(@RequestParam("docNo") @NotBlank(message = "平台订单号不能为空") String docNo, @RequestParam("suppId") Long suppId) throws ExecutionException, InterruptedException;

    @GetMapping("/querySalSoDetail")
    public ApiResult<PagingVO<SalSoDetailRespDTO>> querySalSoDetail(@RequestBody  SalSoDetailQueryDTO queryDTO);
}
