/*
 * Feign client for the yst-order service under /rpc/order/salDo, covering delivery-order logistics
 * queries, multi-party sign and ship actions, batch creation, flag updates and lookups by id,
 * document number or related document. Each call turns into one HTTP request, and every reply
 * comes wrapped in ApiResult. The calls share no state and need no order among themselves.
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
import com.dortera.order.param.SalRSoMultiSignReqDto;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Rpc
 * SalDoRpcService.java
 */
@FeignClient(name = "yst-order", path = "/rpc/order/salDo")
public interface SalDoRpcService {

    /**
     * Holds only the last path segment, unlike the full prefix in the annotation, which does not
     * read this constant.
     */
    String URI = "/salDo";

    /**
     * 查询SalDo物流信息
     *
     * @param salDoLogisQueryDTO {@link SalDoLogisQueryDTO}
     * @return {@link PagingVO<SalDoLogisRespDTO>}
     */
    @PostMapping("/querySalDoDLogis")
    ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(@RequestBody SalDoLogisQueryDTO salDoLogisQueryDTO);

    /**
     * 供应链多签-签收
     *
     * @param reqDto 请求参数
     * @return boolean 是否成功
     */
    @PostMapping("/multiSign")
    ApiResult<Boolean> multiSign(@RequestBody @NotNull(message = "参数值不能为空") SalDoMultiSignReqDto reqDto);

    /**
     * 供应链多签(收退货)-签收
     *
     * @param reqDto 请求参数
     * @return boolean 是否成功
     */
    @PostMapping("/purSignRso")
    ApiResult<Boolean> purSignRso(@RequestBody @NotNull(message = "参数值不能为空") SalRSoMultiSignReqDto reqDto);

    /**
     * 供应链多签-发货
     *
     * @param reqDtos 请求参数
     * @return 结果列表
     */
    @PostMapping("/shipByPur")
    ApiResult<List<String>> shipByPur(@RequestBody @NotEmpty(message = "参数值不能为空") List<SalDoPurShipReqDTO> reqDtos);

    /**
     * 根据ID查询SalDo详情
     *
     * @param id id
     * @return {@link SalDoDetailRespDTO} 列表
     */
    @GetMapping("/findDetailById/{id}")
    ApiResult<List<SalDoDetailRespDTO>> findDetailById(@PathVariable("id") Long id);


    /**
     * Posts the whole list in one request; the reply carries a list of Long values for the batch.
     */
    @PostMapping("/batch/createSalDo")
    ApiResult<List<Long>> batchCreateSalDo(@RequestBody List<SalDoSaveRpcDTO> salDoSaveRpcDTOS);


    /**
     * The constraint declares a null parameter object invalid, with the given message.
     */
    @PostMapping("/express/sign")
    ApiResult<Boolean> expressSign(@RequestBody @NotNull(message = "参数值不能为空") SalDoAutoSignParamDTO paramDTO);

    /**
     * Sends bare delivery numbers as a JSON array body; the single Boolean reply covers the whole
     * list.
     */
    @PostMapping("/updateArOrderFlag")
    ApiResult<Boolean> updateArOrderFlag(@RequestBody List<String> salDoNos);

    /**
     * Both list queries post a JSON body and return a list without paging, unlike
     * querySalDoDLogis.
     */
    @PostMapping("/querySalDoList")
    ApiResult<List<SalDoQueryRespDTO>> querySalDoList(@RequestBody SalDoQueryReqDTO reqDTO);

    @PostMapping("/findSimpleRpcDtoByParam")
    ApiResult<List<SalDoRespDTO>> findSimpleRpcDtoByParam(@RequestBody SalDoQueryDTO salDoQueryDto);

    /**
     * Both values are required query parameters, and the return-order client exposes a call with
     * the same name and shape under its own path.
     */
    @GetMapping("/findAllByRelateDocNo")
    ApiResult<List<String>> findAllByRelateDocNo(@RequestParam(value = "relateDocNo") String relateDocNo,
                                                 @RequestParam(value = "relateDocCls") String relateDocCls);

    /**
     * Takes docNo as a required query parameter and returns the same logistics DTO type that the
     * paged logistics query returns.
     */
    @GetMapping("/findByDocNo")
    ApiResult<SalDoLogisRespDTO> findByDocNo(@RequestParam(value = "docNo") String docNo);
}
