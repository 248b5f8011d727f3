/*
 * Feeds card-order rows to the coordinator's DataExport contract one page at a time. execute sets
 * the requested page and size on the query parameters and calls CardOrderService.searchForExport.
 * It then copies the total and records from that service's PagingVO into the PagingVO type the
 * export framework expects.
 */
package com.dortera.order.service;

import com.el.coordinator.boot.fsm.service.exportdata.DataExport;
import com.el.coordinator.core.common.jpa.vo.PagingVO;
import com.dortera.order.api.vo.param.CardSaleQueryParamVO;
import com.dortera.order.api.vo.resp.CardOrderRespVO;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class CardOrderExportService implements DataExport<CardOrderRespVO, CardSaleQueryParamVO> {
    private final CardOrderService cardOrderService;

    public String getTmplCode() {
        return "yst_order_card_order_export";
    }

    @Override
    public PagingVO<CardOrderRespVO> execute(CardSaleQueryParamVO queryParam, int page, int pageSize) {
        // The page numbers come from the export framework and override whatever paging the
        // parameter object held before.
        queryParam.setCurrent(page);
        queryParam.setSize(pageSize);
        com.dortera.yst.common.base.PagingVO<CardOrderRespVO> pagingVO = cardOrderService.searchForExport(queryParam).getData();
        return PagingVO.<CardOrderRespVO>builder()
            .total(pagingVO.getTotal())
            .records(pagingVO.getRecords())
            .build();
    }
}
