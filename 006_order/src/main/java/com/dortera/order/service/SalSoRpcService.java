/*
 * Feign client for the yst-order service under /rpc/order/salSoRpc, covering sales and return
 * order creation, payment, status and allocation updates, cancellation between sales and purchase
 * orders, group-order closing and detail lookups. Parameters travel as JSON bodies, as query
 * parameters, or as fields that @SpringQueryMap expands into the query string. Most calls return
 * ApiResult, but findHaveOrderQty returns its list unwrapped. ToBOrderSave and orderDetail declare
 * checked ExecutionException and InterruptedException, which callers must handle. orderDetail
 * sends its tenant id under the query name suppId, whatever the Java parameter is called.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.dto.query.SalSoCancelDTO;
import com.dortera.order.param.ContractQtyDTO;
import com.dortera.order.param.OrderReturnDTO;
import com.dortera.order.param.QueryContractDTO;
import com.dortera.order.param.SalSoAllocRespDTO;
import com.dortera.order.param.SalSoCancelParamDTO;
import com.dortera.order.param.SalSoCloseDTO;
import com.dortera.order.param.SalSoDetailQueryDTO;
import com.dortera.order.param.SalSoDetailRespDTO;
import com.dortera.order.param.SalSoRespDTO;
import com.dortera.order.param.SalSoSaveDTO;
import com.dortera.order.param.SalSoSaveRpcParam;
import com.dortera.order.param.SalSoSaveRpcVO;
import com.dortera.order.param.SalSoUpdateParam;
import com.dortera.order.param.ToBSalSoSaveDTO;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "yst-order", path = "/rpc/order/salSoRpc")
@Validated
public interface SalSoRpcService {

    /**
     * Last path segment only; the annotation spells out its own full path and does not use this
     * constant.
     */
    String PATH = "/salSoRpc";


    /**
     * createOrder and createRsoOrder take the same parameter type and return the same result type,
     * and differ only in endpoint.
     */
    @PostMapping("/createOrder")
    ApiResult<SalSoSaveRpcVO> createOrder(@RequestBody SalSoSaveRpcParam saveParam);

    @PostMapping("/createRsoOrder")
    ApiResult<SalSoSaveRpcVO> createRsoOrder(@RequestBody SalSoSaveRpcParam saveParam);

    /**
     * 获取合计订单量（商品数量）
     *
     * @param queryDTO
     * @return
     */
    @GetMapping("/findHaveOrderQty")
    List<ContractQtyDTO> findHaveOrderQty(@RequestBody QueryContractDTO queryDTO);

    /**
     * 更新订单付款状态
     *
     * @param ids    订单id
     * @param status 是否付款
     * @return
     */
    @GetMapping("/updatePurStatus")
    ApiResult<Object> updatePurStatus(@RequestParam("ids") List<Long> ids, @RequestParam("status") String status);

    /**
     * 租户销售订单保存
     *
     * @param saveDTO
     */
    @PostMapping("/ToBOrderSave")
    ApiResult<List<OrderReturnDTO>> ToBOrderSave(@RequestBody ToBSalSoSaveDTO saveDTO) throws ExecutionException, InterruptedException;

    /**
     * 租户销售订单 更新 SalSo 表信息
     *
     * @param updateParam
     * @return
     */
    @PostMapping("/updateSalsoStatus")
    ApiResult<Long> updateSalsoStatus(@RequestBody SalSoUpdateParam updateParam);

    /**
     * 各个服务判断订单是否可以二次拆分关闭
     *
     * @param salSoId 租户订单Id
     */
    @GetMapping("/judgeCanCloseGroupOrder")
    ApiResult<SalSoCancelDTO> judgeCanCloseGroupOrder(@RequestParam("salSoId") Long salSoId);

    /**
     * 关闭群组订单
     *
     * @param closeDTO 关闭参数
     */
    @GetMapping("/closeGroupOrder")
    ApiResult<Boolean> closeGroupOrder(@SpringQueryMap @NotNull(message = "参数值不能为空") SalSoCloseDTO closeDTO);

    /**
     * 订单详情
     *
     * @param docNo   平台订单号
     * @param suppsId 租户id
     * @return 详情信息
     */
    @GetMapping("/orderDetail")
    ApiResult<SalSoRespDTO> orderDetail(@RequestParam("docNo") @NotBlank(message = "平台订单号不能为空") String docNo,
                                        @RequestParam("suppId") Long suppsId) throws ExecutionException, InterruptedException;

    /**
     * 明细分页查询
     *
     * @param queryDTO 请求Query
     * @return {@link ApiResult< PagingVO < SalSoDetailRespDTO >>}
     */
    @GetMapping("/querySalSoDetail")
    ApiResult<PagingVO<SalSoDetailRespDTO>> querySalSoDetail(@RequestBody SalSoDetailQueryDTO queryDTO);

    /**
     * 群组新订单保存
     */
    @PostMapping("/groupOrderSave")
    ApiResult<Long> groupOrderSave(@RequestBody SalSoSaveDTO saveDTO);

    /**
     * Both allocation updates post the same list type to different endpoints; the single Long
     * reply covers the whole list.
     */
    @PostMapping("/updateSalSoAllocInfo")
    ApiResult<Long> updateSalSoAllocInfo(@RequestBody List<SalSoAllocRespDTO> saveParams);

    @PostMapping("/updateSySalSoAllocInfo")
    ApiResult<Long> updateSySalSoAllocInfo(@RequestBody List<SalSoAllocRespDTO> allocInfos);

    /**
     * Takes a JSON body, while cancelPoToSoOrder below sends only a Long id as a query parameter
     * over GET.
     */
    @PostMapping("/cancelSoToPoOrder")
    ApiResult<Object> cancelSoToPoOrder(@RequestBody SalSoCancelParamDTO salSoCancelParam);

    @GetMapping("/cancelPoToSoOrder")
    ApiResult<Long> cancelPoToSoOrder(@RequestParam("poId") Long poId);

    /**
     * Declared as POST, but salDoNo travels as a query parameter, so the request carries no body.
     */
    @PostMapping("/querySalDeliveryFileCode")
    ApiResult<SalSoRespDTO> querySalDeliveryFileCode(@RequestParam("salDoNo") String salDoNo);

    /**
     * Mapped to /create and takes the same SalSoSaveDTO as groupOrderSave, returning a single
     * Long.
     */
    @PostMapping("/create")
    ApiResult<Long> createOuterOrder(@RequestBody SalSoSaveDTO saveDTO);

    /**
     * Takes docNo as a required query parameter; the reply wraps the same SalSoRespDTO type that
     * orderDetail returns.
     */
    @GetMapping("/findByDocNo")
    ApiResult<SalSoRespDTO> findByDocNo(@RequestParam(value = "docNo") String docNo);

}
