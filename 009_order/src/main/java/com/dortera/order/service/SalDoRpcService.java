/*
 * Declares a Spring Cloud OpenFeign client for delivery-order (发货单) calls to the "yst-order"
 * service, with every request path prefixed by "/rpc/order/salDo". Each method maps to one POST or
 * GET endpoint, sends its argument as a JSON body or path variable, and gets its result wrapped in
 * ApiResult. The methods share no state and need no call order.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.SalDoAutoSignParamDTO;
import com.dortera.order.param.SalDoDetailRespDTO;
import com.dortera.order.param.SalDoLogisQueryDTO;
import com.dortera.order.param.SalDoLogisRespDTO;
import com.dortera.order.param.SalDoMultiSignReqDto;
import com.dortera.order.param.SalDoPurShipReqDTO;
import com.dortera.order.param.SalDoQueryDTO;
import com.dortera.order.param.SalDoQueryReqDTO;
import com.dortera.order.param.SalDoQueryRespDTO;
import com.dortera.order.param.SalDoRespDTO;
import com.dortera.order.param.SalDoSaveRpcDTO;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
* 功能描述: 发货单 rpc 服务
*/
@FeignClient(name = "yst-order",path = "/rpc/order/salDo")
public interface SalDoRpcService {

	String URI="/salDo";

	/**
	 * 物流跟踪-发货单查询
	 */
	@PostMapping("/querySalDoDLogis")
	ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(@RequestBody SalDoLogisQueryDTO params);

	@PostMapping("/multiSign")
	ApiResult<Boolean> multiSign(@RequestBody @NotNull(message = "参数值不能为空") SalDoMultiSignReqDto reqDto);

	/**
	 * Sends a list, declared non-empty, of purchase shipment requests, and gets back a list of
	 * strings.
	 */
	@PostMapping("/shipByPur")
	ApiResult<List<String>> shipByPur(@RequestBody @NotEmpty(message = "参数值不能为空") List<SalDoPurShipReqDTO> reqDTO);
	/**
	 * The id fills the path, so id 42 calls GET /rpc/order/salDo/findDetailById/42 and gets a list
	 * of detail rows.
	 */
	@GetMapping("/findDetailById/{id}")
	ApiResult<List<SalDoDetailRespDTO>> findDetailById(@PathVariable("id") Long id);


	/**
	 * Sends the whole list in one request and receives a list of Long values.
	 */
	@PostMapping("/batch/createSalDo")
	ApiResult<List<Long>> batchCreateSalDo(@RequestBody List<SalDoSaveRpcDTO> list);

	/**
	 * 物流平台批量签收
	 */
	@PostMapping("/express/sign")
	ApiResult<Boolean> expressSign(@RequestBody @NotNull(message = "参数值不能为空") SalDoAutoSignParamDTO param);

	/**
	 * 销退生成应收单更新应收单生成标识
	 * @param ids 单据ID集合
	 */
	@PostMapping("/updateArOrderFlag")
	ApiResult<Boolean> updateArOrderFlag(@RequestBody List<String> ids);

	/**
	 * 批量查询发货单
	 */
	@PostMapping("/querySalDoList")
    ApiResult<List<SalDoQueryRespDTO>> querySalDoList(@RequestBody SalDoQueryReqDTO queryReqDTO);

	/**
	 * Posts the query DTO as the filter and receives the matching records as SalDoRespDTO.
	 */
	@PostMapping("/findSimpleRpcDtoByParam")
	ApiResult<List<SalDoRespDTO>> findSimpleRpcDtoByParam(@RequestBody SalDoQueryDTO queryDTO);
}
