/*
 * Converts each price-detail save object to its entity, saves them all in one transaction and
 * returns the ids the saved entities carry.
 */
package com.dortera.order.service;

import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.convert.SalSoPriceConvert;
import com.dortera.order.repo.SalSoPriceRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售订单价格明细 实现类
 */
@Service
@RequiredArgsConstructor
public class SalSoPriceServiceImpl implements SalSoPriceService {

    private final SalSoPriceRepo salSoPriceRepo;

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions too, so a failing batch
     * leaves none of its rows saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalSoPriceSaveVO> list) {
        // The ids follow the order of the entities saveAll returns; an empty list gives an empty
        // id list, a null list throws before anything is saved.
        return ApiResult.ok(salSoPriceRepo.saveAll(list.stream().map(SalSoPriceConvert.INSTANCE::saveVOToDO).collect(Collectors.toList()))
                .stream().map(BaseModel::getId).collect(Collectors.toList()));
    }
}
