// Stand-in for the purchasing service's goods receipt provider (not available here): the calls this service makes.
package com.dortera.yst.pur.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.pur.dto.resp.PurResultRpcDTO;
import com.dortera.yst.pur.dto.save.PurGrOuterSaveDTO;

public interface PurGrProvider {

    /**
     * 生成采购收货单
     */
    ApiResult<PurResultRpcDTO> synchCreatePurGr(PurGrOuterSaveDTO purGrOuterSaveDTO);

    /**
     * 采购收货提醒数
     */
    ApiResult<Integer> getPurchaseOrderReceiptReminderNum();
}
