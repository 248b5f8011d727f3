// Stand-in for the purchasing service's purchase contract provider (not available here): the calls this service makes.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;

public interface PurPcProvider {

    /**
     * 供应商即将到期的采购合同数
     */
    ApiResult<Integer> getContractExpiresNum(Long suppId);
}
