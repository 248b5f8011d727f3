// Stand-in for the finance service's settle receipt provider (not available here): the calls this service makes, kept in memory.
package com.dortera.fin.provider.sal.service;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.system.vo.SysUserDTO;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Counts the settle receipts not yet checked, among those a test gave with
 * {@link #addUncheckedReceipt} and did not mark checked.
 */
@DubboService
public class SalSettleReceiveServiceStandIn implements SalSettleReceiveService {

    private final Set<String> unchecked = ConcurrentHashMap.newKeySet();

    @Override
    public ApiResult<Long> unCheckCount(SysUserDTO user) {
        return ApiResult.ok((long) unchecked.size());
    }

    /** Gives a settle receipt, by its number, that waits to be checked. */
    public void addUncheckedReceipt(String docNo) {
        unchecked.add(docNo);
    }

    /** The settle receipt has been checked. */
    public void markChecked(String docNo) {
        unchecked.remove(docNo);
    }
}
