// Stand-in for the system service's numbering provider (not available here): a counter per rule code, kept in memory.
package com.dortera.yst.system.service;

import com.dortera.yst.common.exception.BusinessException;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * 发号器远程接口的替身
 * <p>
 * Each call gives the next number of the rule's counter: the rule code, then the runtime values
 * when given, then the counter on at least six digits. A rule's counter starts from the clock (in
 * milliseconds) when the rule is first used, for instance "SO1718000000001", "SO1718000000002",
 * so a restarted service, whose earlier orders stay in the database, never gets a number again,
 * as the real numbering service never gives one twice. The counters live as long as the process.
 */
@DubboService
public class SysNextNumberRpcServiceStandIn implements SysNextNumberRpcService {

    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

    @Override
    public String generateCode(String ruleCode, List<String> runtimeValues) {
        if (ruleCode == null || ruleCode.trim().isEmpty()) {
            throw new BusinessException("发号规则编码为空");
        }
        long next = counters.computeIfAbsent(ruleCode, k -> new AtomicLong(System.currentTimeMillis())).incrementAndGet();
        String values = runtimeValues == null ? ""
                : runtimeValues.stream().filter(Objects::nonNull).collect(Collectors.joining());
        return ruleCode + values + String.format("%06d", next);
    }

    /**
     * 清空全部计数
     */
    public void clear() {
        counters.clear();
    }
}
