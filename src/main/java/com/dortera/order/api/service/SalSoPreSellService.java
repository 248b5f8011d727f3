/*
 * Declares the pre-sale scheduling operations: paged search, demand and warehouse updates, hold
 * release, auto allocation, and purchase creation from pre-sale. Every method returns an
 * ApiResult.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.SalSoPreSellQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoPreSellPageRespVO;
import com.dortera.order.api.vo.save.SalPreSellCreatePurVO;
import com.dortera.order.api.vo.save.SalSoAutoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoDemandAndWhInfoSaveVO;
import com.dortera.order.api.vo.save.SalSoHoldReleaseSaveVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.util.List;

/**
 * 预售排期服务 (implemented by {@code com.dortera.order.service.SalSoPreSellServiceImpl}).
 */
public interface SalSoPreSellService {

    ApiResult<PagingVO<SalSoPreSellPageRespVO>> search(SalSoPreSellQueryParamVO queryParam);

    ApiResult<Object> updDemandAndWhInfo(SalSoDemandAndWhInfoSaveVO saveVO);

    /**
     * The acting userId is passed explicitly as an argument.
     */
    ApiResult<Object> releaseSoHold(SalSoHoldReleaseSaveVO salSoHoldReleaseSaveVO, Long userId);

    /**
     * autoAllocSalSo and autoAlloc repeat the signatures of SalSoAutoAllocService.
     */
    ApiResult<Object> autoAllocSalSo(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, List<SalSodAutoAllocSaveVO> salSoDAutoAllocSaveVOS);

    ApiResult<Object> autoAlloc(List<Long> salDIds);

    /**
     * Returns a SalDoShipRespVO, the same response type the delivery ship methods use.
     */
    ApiResult<SalDoShipRespVO> createPurVOByPreSell(SalPreSellCreatePurVO param);
}
