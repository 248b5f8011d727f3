/*
 * Declares three auto-allocation entry points, all returning an Object-typed ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.SalSoAutoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoAutoSpecNumVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 自动配货服务 (implemented by {@code com.dortera.order.service.SalSoAutoAllocServiceImpl}).
 */
public interface SalSoAutoAllocService {

    /**
     * Takes the header and its line VOs as separate arguments. SalSoPreSellService declares the
     * same signature.
     */
    ApiResult<Object> autoAllocSalSo(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, List<SalSodAutoAllocSaveVO> salSoDAutoAllocSaveVOS);

    ApiResult<Object> autoAllocSpecNum(List<SalSoAutoSpecNumVO> salSoAutoSpecNumVOS);

    /**
     * Starts from order line ids alone.
     */
    ApiResult<Object> autoAlloc(List<Long> salDIds);
}
