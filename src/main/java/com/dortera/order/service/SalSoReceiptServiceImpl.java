/*
 * Stores sales-order receipt records in batches and reads back one order's receipts. createBatch
 * converts and saves in one transaction, returning the new ids; findBySalSoId queries the
 * repository with a one-element id list, keeps only rows not flagged deleted and converts them to
 * response objects.
 */
package com.dortera.order.service;

import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.convert.SalSoReceiptConvert;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售订单收款记录 实现类
 */
@Service
@RequiredArgsConstructor
public class SalSoReceiptServiceImpl implements SalSoReceiptService {

    private final SalSoReceiptRepo salSoReceiptRepo;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalSoReceiptSaveVO> list) {
        // Ids come back in the order saveAll returns the saved entities; a null list throws before
        // any save.
        return ApiResult.ok(salSoReceiptRepo.saveAll(list.stream().map(SalSoReceiptConvert.INSTANCE::saveVOToDO).collect(Collectors.toList()))
                .stream().map(BaseModel::getId).collect(Collectors.toList()));
    }

    /**
     * The order's receipts that are not deleted (deleteFlag not 1).
     */
    @Override
    public List<SalSoReceiptRespVO> findBySalSoId(Long salSoId) {
        // List.of throws NullPointerException for a null salSoId before the repository is called;
        // a row whose deleteFlag is null passes the filter, as Objects.equals(null, 1) is false.
        return salSoReceiptRepo.findBySoIdIn(List.of(salSoId)).stream()
                .filter(r -> !Objects.equals(r.getDeleteFlag(), 1))
                .map(SalSoReceiptConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
    }
}
