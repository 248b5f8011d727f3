// Stand-in for the system service's numbering provider (not available here): a counter per rule code, kept in memory.
package com.dortera.yst.system.service;

import com.dortera.yst.common.exception.BusinessException;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
 * Each call gives the next number of the rule's counter, which starts at 1: the rule code, then
 * the runtime values when given, then the time the process started (yyMMddHHmmss) and the counter
 * on six digits, for instance "SO241212093000000001", "SO241212093000000002", and
 * "DO241212093000000001" for another rule. The counters live as long as the process; the start
 * time keeps the numbers of a later process apart from those already saved.
 */
@DubboService
public class SysNextNumberRpcServiceStandIn implements SysNextNumberRpcService {

    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

    private final String started = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));

    @Override
    public String generateCode(String ruleCode, List<String> runtimeValues) {
        if (ruleCode == null || ruleCode.trim().isEmpty()) {
            throw new BusinessException("发号规则编码为空");
        }
        long next = counters.computeIfAbsent(ruleCode, k -> new AtomicLong()).incrementAndGet();
        String values = runtimeValues == null ? ""
                : runtimeValues.stream().filter(Objects::nonNull).collect(Collectors.joining());
        return ruleCode + values + started + String.format("%06d", next);
    }

    /**
     * 清空全部计数
     */
    public void clear() {
        counters.clear();
    }
}
