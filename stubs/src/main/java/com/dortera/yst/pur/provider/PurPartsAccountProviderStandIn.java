// Stand-in for the purchasing service's parts quota account provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.pur.provider;

import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Parts quota accounts and their locked amounts, as a test gave them with {@link #putAccount}.
 * Returning a locked amount lowers it; an unknown account or more than is locked is refused.
 */
@DubboService
public class PurPartsAccountProviderStandIn implements PurPartsAccountProvider {

    private final Map<Long, BigDecimal> lockedAmounts = new ConcurrentHashMap<>();

    @Override
    public synchronized void minusPartsAmtLock(Long accountId, BigDecimal partsAmtLock) {
        BigDecimal locked = accountId == null ? null : lockedAmounts.get(accountId);
        if (locked == null) {
            throw new BusinessException("往来账不存在：" + accountId);
        }
        BigDecimal amt = partsAmtLock == null ? BigDecimal.ZERO : partsAmtLock;
        if (amt.compareTo(locked) > 0) {
            throw new BusinessException("返还额度超过锁定额度：" + accountId);
        }
        lockedAmounts.put(accountId, locked.subtract(amt));
    }

    /** Gives an account with its locked amount. */
    public void putAccount(Long accountId, BigDecimal lockedAmt) {
        lockedAmounts.put(accountId, lockedAmt == null ? BigDecimal.ZERO : lockedAmt);
    }

    /** The locked amount of an account, null if unknown. */
    public BigDecimal getLockedAmt(Long accountId) {
        return lockedAmounts.get(accountId);
    }
}
