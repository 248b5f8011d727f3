// Stand-in for the purchasing service's goods receipt provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.pur.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.pur.dto.resp.PurResultRpcDTO;
import com.dortera.yst.pur.dto.save.PurGrOuterSaveDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Goods receipts: each one created is kept and counts as waiting to be received, which is what
 * the receipt reminder counts, together with the waiting receipts a test gives.
 */
@DubboService
public class PurGrProviderStandIn implements PurGrProvider {

    private final List<PurGrOuterSaveDTO> receipts = new CopyOnWriteArrayList<>();
    private final AtomicInteger otherWaiting = new AtomicInteger();

    @Override
    public ApiResult<PurResultRpcDTO> synchCreatePurGr(PurGrOuterSaveDTO purGrOuterSaveDTO) {
        if (purGrOuterSaveDTO == null) {
            return ApiResult.fail("采购收货单参数为空");
        }
        receipts.add(purGrOuterSaveDTO);
        return ApiResult.ok(new PurResultRpcDTO());
    }

    @Override
    public ApiResult<Integer> getPurchaseOrderReceiptReminderNum() {
        return ApiResult.ok(receipts.size() + otherWaiting.get());
    }

    /** Gives receipts that wait to be received, besides those created through this stand-in. */
    public void addWaitingReceipts(int count) {
        otherWaiting.addAndGet(count);
    }

    /** The receipts created so far, oldest first. */
    public List<PurGrOuterSaveDTO> getReceipts() {
        return new ArrayList<>(receipts);
    }
}
