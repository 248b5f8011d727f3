/*
 * Declares RPC operations on sales order detail rows: two batch cancellations and a lookup of
 * detail entities by id.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.dortera.order.param.SalSoAllocCancleReqDto;
import com.dortera.order.param.SalSoCancleReqDto;
import com.dortera.order.param.SalSoDRespDTO;

import java.util.List;

import javax.validation.constraints.NotEmpty;

public interface SalSoDRpcService {

    /**
     * Each method requires a non-empty list; the two cancel methods report their outcome as
     * ApiResult<Boolean>, while querySalSoDByIds returns the list unwrapped.
     */
    ApiResult<Boolean> cnnnelDoByRelateDocIdAndRelateDocDid(@NotEmpty(message = "message = 参数值不能为空") List<SalSoCancleReqDto> reqList);

    ApiResult<Boolean> cancelAllocForPO(@NotEmpty(message = "message = 参数值不能为空") List<SalSoAllocCancleReqDto> reqList);

    /**
     * 根据ID查询销售明细实体
     * @param ids  ID集合
     * @return 销售明细实体集合
     */
    public List<SalSoDRespDTO> querySalSoDByIds(@NotEmpty(message = "message = 参数值不能为空") List<Long> ids);
}
