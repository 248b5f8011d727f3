// Stand-in for the purchasing service's parts quota account provider (not available here): the calls this service makes.
package com.dortera.yst.pur.provider;

import java.math.BigDecimal;

public interface PurPartsAccountProvider {

    /**
     * 返还往来账锁定的额度
     */
    void minusPartsAmtLock(Long accountId, BigDecimal partsAmtLock);
}
