/*
 * Serves sales-order export rows to the coordinator's DataExport contract, one page per call.
 * execute writes the framework's page and size onto the query parameters and runs
 * ToBSalSoServiceImpl.searchForExport. The total and records are then copied into the coordinator
 * PagingVO, and getTmplCode binds this exporter to its template.
 */
package com.dortera.order.service;

import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ExportService implements DataExport<SalSoExportRespVO, SalSoParamVO> {
    private final ToBSalSoServiceImpl toBSalSoService;

    public String getTmplCode() {
        return "yst_order_c_export";
    }

    @Override
    public PagingVO<SalSoExportRespVO> execute(SalSoParamVO queryParam, int page, int pageSize) {
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        // The search result is unwrapped with getData and used directly for its total and records.
        com.dortera.yst.common.base.PagingVO<SalSoExportRespVO> pagingVO = toBSalSoService.searchForExport(queryParam).getData();
        return PagingVO.<SalSoExportRespVO>builder()
            .total(pagingVO.getTotal())
            .records(pagingVO.getRecords())
            .build();
    }
}
