/*
 * Exports sales orders for a separate template code, pulling rows one page per call. execute puts
 * the framework's page and size on the query parameters and calls
 * ToBSalSoServiceImpl.searchForExport. It then copies the total and records into the coordinator's
 * PagingVO type required by DataExport.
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
public class GroupOrderExportService implements DataExport<SalSoExportRespVO, SalSoParamVO> {
    private final ToBSalSoServiceImpl toBSalSoService;

    public String getTmplCode() {
        return "yst_order_group_order_export";
    }

    @Override
    public PagingVO<SalSoExportRespVO> execute(SalSoParamVO queryParam, int page, int pageSize) {
        // The parameter object is mutated in place, so the page set here is the one the search
        // uses.
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        com.dortera.yst.common.base.PagingVO<SalSoExportRespVO> pagingVO = toBSalSoService.searchForExport(queryParam).getData();
        return PagingVO.<SalSoExportRespVO>builder()
            .total(pagingVO.getTotal())
            .records(pagingVO.getRecords())
            .build();
    }
}
