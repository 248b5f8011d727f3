/*
 * Declares two batch calls, one taking SalSoCancleReqDto items and one cancelling allocations with
 * SalSoAllocCancleReqDto items; @NotEmpty requires each list to be non-empty.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalSoAllocCancleReqDto;
import com.dortera.order.dto.query.SalSoCancleReqDto;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * cnnnelDoByRelateDocIdAndRelateDocDid returns the raw ApiResult type, so no data type is checked
 * at compile time.
 */
public interface SalSoDRpcService {

    /**
     * 订单成功后调用
     */
    public ApiResult cnnnelDoByRelateDocIdAndRelateDocDid(@NotEmpty(message = "message = 参数值不能为空") List<SalSoCancleReqDto> reqs);

    /**
     * 渠道取消分摊占库返回 订单删除逻辑
     */
    ApiResult<Boolean> cancelAllocForPO(@NotEmpty(message = "message = 参数值不能为空")  List<SalSoAllocCancleReqDto> allocCancleReqDtoS);
}
