/*
 * Provides the to-buy data export: it returns a fixed template code and, on each call, one page of
 * to-buy rows taken from the SalSoTobuyService search.
 */
package com.dortera.order.service;

import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.dortera.order.api.service.SalSoTobuyService;
import com.dortera.order.api.vo.param.SalSoTobuyQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * @description 待采购数据导出
 */
@Service
@RequiredArgsConstructor
public class ToBuyExportServiceImpl implements DataExport<SalSoTobuyPageRespVO, SalSoTobuyQueryParamVO> {

    private final SalSoTobuyService salSoTobuyService;


    public String getTmplCode() {
        return "yst_order_toBuy_export";
    }

    @Override
    public PagingVO<SalSoTobuyPageRespVO> execute(SalSoTobuyQueryParamVO queryParam, int page, int pageSize) {
        // The caller's page and size overwrite those in the query, and the result is copied into
        // the coordinator PagingVO type that DataExport returns.
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        com.dortera.yst.common.base.PagingVO<SalSoTobuyPageRespVO> pagingVO = salSoTobuyService.search(queryParam).getData();
        return PagingVO.builder().total(pagingVO.getTotal()).records(pagingVO.getRecords()).build();
    }
}
