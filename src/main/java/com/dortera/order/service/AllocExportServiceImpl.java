/*
 * Adapts the sales-order allocation search to the coordinator's DataExport contract, so an export
 * job can pull allocation rows page by page. The export framework calls execute with a page and
 * page size. Those values are written onto the query parameters, SalSoService.searchAlloc runs the
 * search, and its total and records are repacked into the framework's PagingVO.
 */
package com.dortera.order.service;

import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoDAllocParamVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class AllocExportServiceImpl implements DataExport<SalSoDAllocPageRespVO, SalSoDAllocParamVO> {
    private final SalSoService salSoService;

    public String getTmplCode() {
        return "yst_order_alloc_export";
    }

    @Override
    public PagingVO<SalSoDAllocPageRespVO> execute(SalSoDAllocParamVO queryParam, int page, int pageSize) {
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        // Two PagingVO classes are in play here: the service returns the common-base type, while
        // the export contract needs the coordinator type built below.
        com.dortera.yst.common.base.PagingVO<SalSoDAllocPageRespVO> pagingVO = salSoService.searchAlloc(queryParam).getData();
        return PagingVO.<SalSoDAllocPageRespVO>builder()
            .total(pagingVO.getTotal())
            .records(pagingVO.getRecords())
            .build();
    }
}
