// Stand-in for the inventory service's presell stock-out provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;

public interface InvStkPresellStockInProvider {

    /**
     * 预售出库-总部向分子公司销售的发货单发货及生成分子公司的采购收货登记单，并触发分子公司收货确认
     */
    ApiResult<InvStkCommonResultRpcDto> invStkPresellStockInBySal(InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO);
}
