/*
 * Declares a single void save of a SalLogisticsErrorInfosVO, so any failure surfaces only as an
 * exception.
 */
package com.dortera.order.api.service;

import com.dortera.order.api.vo.save.SalLogisticsErrorInfosVO;

/**
 * 物流异常信息服务 (implemented by {@code com.dortera.order.service.SalLogisticsErrorInfosServiceImpl}).
 */
public interface SalLogisticsErrorInfosService {

    void save(SalLogisticsErrorInfosVO salLogisticsErrorInfosVO);
}
