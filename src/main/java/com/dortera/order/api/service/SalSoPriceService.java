package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

/**
 * 销售订单价格明细服务.
 */
public interface SalSoPriceService {

    /**
     * 批量保存销售订单价格明细
     *
     * @param list 价格明细
     * @return the new record ids
     */
    ApiResult<List<Long>> createBatch(List<SalSoPriceSaveVO> list);
}
