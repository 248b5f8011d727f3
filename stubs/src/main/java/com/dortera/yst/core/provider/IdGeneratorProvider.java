// Stand-in for the platform core library's id generator (not available here): unique ids made in this process.
package com.dortera.yst.core.provider;

import org.springframework.stereotype.Component;

/**
 * 主键生成器
 * <p>
 * Ids grow with time: the milliseconds since 2020-01-01 shifted left by 22 bits, plus a sequence
 * within the millisecond. Each call gives an id greater than the one before, so ids never repeat
 * in this process, and ids from a later start are greater than those of an earlier one.
 */
@Component
public class IdGeneratorProvider {

    /**
     * 2020-01-01T00:00:00Z in milliseconds.
     */
    private static final long EPOCH = 1577836800000L;

    private static final int SEQUENCE_BITS = 22;

    private long lastId;

    /**
     * 生成下一个主键
     */
    public synchronized long nextId() {
        long candidate = (System.currentTimeMillis() - EPOCH) << SEQUENCE_BITS;
        lastId = Math.max(candidate, lastId + 1);
        return lastId;
    }
}
