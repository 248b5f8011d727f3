/*
 * Adapts export of shipment records to the coordinator's DataExport contract. getTmplCode names
 * the export template, and execute fetches each requested page through
 * SalDoService.searchForExport.
 */
package com.dortera.order.service;

import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoExportVO;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 发货单导出Service
 **/
@Service
@RequiredArgsConstructor
public class SalDoExportService implements DataExport<SalDoExportVO, SalDoQueryParamVO> {

    private final SalDoService salDoService;

    public String getTmplCode() {
        return "yst_sal_do_export";
    }

    @Override
    public PagingVO<SalDoExportVO> execute(SalDoQueryParamVO queryParam, int page, int pageSize) {
        // The query object is changed in place, and page is passed on unchanged, so its numbering
        // base follows the caller. The result is rewrapped into the coordinator's PagingVO type.
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        com.dortera.yst.common.base.PagingVO<SalDoExportVO> pagingVO = salDoService.searchForExport(queryParam).getData();
        return PagingVO.<SalDoExportVO>builder()
                .total(pagingVO.getTotal())
                .records(pagingVO.getRecords())
                .build();
    }
}
