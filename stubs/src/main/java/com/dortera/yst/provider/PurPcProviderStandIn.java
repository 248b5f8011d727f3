// Stand-in for the purchasing service's purchase contract provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Counts a supplier's purchase contracts that are about to expire: those, among the contracts a
 * test gave with {@link #addContract}, that end today or within the next 30 days.
 */
@DubboService
public class PurPcProviderStandIn implements PurPcProvider {

    /** How far ahead a contract counts as about to expire. */
    private static final int EXPIRING_WITHIN_DAYS = 30;

    private static final class Contract {
        Long suppId;
        LocalDate endDate;
    }

    private final List<Contract> contracts = new CopyOnWriteArrayList<>();

    @Override
    public ApiResult<Integer> getContractExpiresNum(Long suppId) {
        LocalDate today = LocalDate.now();
        LocalDate limit = today.plusDays(EXPIRING_WITHIN_DAYS);
        int n = (int) contracts.stream()
                .filter(c -> Objects.equals(c.suppId, suppId))
                .filter(c -> c.endDate != null && !c.endDate.isBefore(today) && !c.endDate.isAfter(limit))
                .count();
        return ApiResult.ok(n);
    }

    /** Gives a purchase contract of a supplier, by its end date. */
    public void addContract(Long suppId, LocalDate endDate) {
        Contract c = new Contract();
        c.suppId = suppId;
        c.endDate = endDate;
        contracts.add(c);
    }
}
