/*
 * Declares an OpenFeign client for the yst-order service covering shipment documents: queries,
 * signing, creation and updates of single fields. Each method becomes an HTTP call under the base
 * path /rpc/order/salDo. Objects and lists are sent as JSON bodies, identifiers as path or query
 * values, and every reply is wrapped in ApiResult. The interface holds no state, so calls can be
 * made in any order.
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
import com.dortera.order.param.SalDoUpdateInvoiceNoRpcDTO;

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
 * Mappings below resolve against this base path; for example, querySalDoDLogis posts to
 * /rpc/order/salDo/querySalDoDLogis, which is separate from the return client's path.
 */
@FeignClient(name = "yst-order", path = "/rpc/order/salDo")
public interface SalDoRpcService {

    String URI = "/salDo";

    /**
     * 出货单高级查询
     */
    @PostMapping(value = "/querySalDoDLogis")
    ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(@RequestBody SalDoLogisQueryDTO queryDto);

    /**
     * 多订单签署
     */
    @PostMapping(value = "/multiSign")
    ApiResult<Boolean> multiSign(@RequestBody @NotNull(message = "参数值不能为空")SalDoMultiSignReqDto reqDto);

    /**
     * 采购单单据自动生成发货单
     */
    @PostMapping(value = "/shipByPur")
    ApiResult<List<String>> shipByPur(@RequestBody @NotEmpty(message = "参数值不能为空") List<SalDoPurShipReqDTO> reqList);


    /**
     * The id is substituted into the URL, so findDetailById(5) issues GET
     * /rpc/order/salDo/findDetailById/5 and yields a list of detail rows rather than a single
     * record.
     */
    @GetMapping(value = "/findDetailById/{id}")
    ApiResult<List<SalDoDetailRespDTO>> findDetailById(@PathVariable("id") Long id);

    /**
     * 批量生成出货单
     * @param saveDTOList List<SalDoSaveRpcDTO>
     * @return List<Long>
     */
    @PostMapping(value = "/batch/createSalDo")
    ApiResult<List<Long>> batchCreateSalDo(@RequestBody List<SalDoSaveRpcDTO> saveDTOList);


    /**
     * 物流自动签收
     */
    @PostMapping(value = "/express/sign")
    ApiResult<Boolean> expressSign(@RequestBody @NotNull(message = "参数值不能为空") SalDoAutoSignParamDTO paramDto);

    /**
     * The document numbers go out as a JSON array in the request body, so an empty list still
     * produces a well-formed request.
     */
    @PostMapping(value = "/updateArOrderFlag")
    ApiResult<Boolean> updateArOrderFlag(@RequestBody List<String> docNos);

    /**
     * 销售出货资料查询
     */
    @PostMapping(value = "/querySalDoList")
    ApiResult<List<SalDoQueryRespDTO>> querySalDoList(@RequestBody SalDoQueryReqDTO queryReq);

    /**
     * Unlike the paged query at the top, the reply here carries no paging wrapper, only a plain
     * list.
     */
    @PostMapping(value = "/findSimpleRpcDtoByParam")
    ApiResult<List<SalDoRespDTO>> findSimpleRpcDtoByParam(@RequestBody SalDoQueryDTO doQueryDTO);


    /**
     * These three lookups each pass relateDocNo and relateDocCls as request parameters and differ
     * only in the endpoint they call.
     */
    @GetMapping("/findAllByRelateDocNo")
    ApiResult<List<String>> findAllByRelateDocNo(@RequestParam("relateDocNo") String relateDocNo, @RequestParam("relateDocCls") String relateDocCls);

    @GetMapping("/findByRelateDocNoForIo")
    ApiResult<List<String>> findByRelateDocNoForIo(@RequestParam("relateDocNo") String relateDocNo, @RequestParam("relateDocCls") String relateDocCls);

    @GetMapping("/findByRelateDocNoForInterIo")
    ApiResult<List<String>> findByRelateDocNoForInterIo(@RequestParam("relateDocNo") String relateDocNo, @RequestParam("relateDocCls") String relateDocCls);

    /**
     * Posts the update object as JSON; the reply wraps a Long instead of the Boolean returned by
     * the other update calls.
     */
    @PostMapping(value = "/updateInvoiceNo")
    ApiResult<Long> updateInvoiceNo(@RequestBody SalDoUpdateInvoiceNoRpcDTO updateDto);

}
