/*
 * Returns per-supplier drop-ship order counts, each method passing the supplier id straight to the
 * matching SalHomePageRepoProc query with no checks, logging or filtering of its own.
 */
package com.dortera.order.service.homepage;

import com.dortera.order.api.service.homepage.SupplierCPHomePageService;
import com.dortera.order.repo.homepage.SalHomePageRepoProc;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 供应商CP首页ServiceImpl
 * -代发
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class SupplierCPHomePageServiceImpl implements SupplierCPHomePageService {

    /**
     * Same repository type that SalHomePageServiceImpl uses; Lombok's constructor sets it because
     * the field is final.
     */
    private final SalHomePageRepoProc salHomePageRepoProc;

    /**
     * 供应商CP-供应商首页-代发-代待发货
     */
    @Override
    public Integer getDropShipOrdersBeShipped(Long suppId) {
        // No null check is made here; a null suppId reaches the repository unchanged.
        return salHomePageRepoProc.getDropShipOrdersBeShipped(suppId);
    }

    /**
     * 供应商CP-供应商首页-代发-待退货
     */
    @Override
    public Integer getDropShipPendingReturnOrder(Long suppId) {
        return salHomePageRepoProc.getDropShipPendingReturnOrder(suppId);
    }

    /**
     * 供应商CP-供应商首页-代发-超24小时未发货
     */
    @Override
    public Integer getDropShipOrdersUnShippedMore24(Long suppId) {
        return salHomePageRepoProc.getDropShipOrdersUnShippedMore24(suppId);
    }

    /**
     * 供应商CP-供应商首页-代发-超48小时未发货
     */
    @Override
    public Integer getDropShipOrdersUnShippedMore48(Long suppId) {
        return salHomePageRepoProc.getDropShipOrdersUnShippedMore48(suppId);
    }

}
