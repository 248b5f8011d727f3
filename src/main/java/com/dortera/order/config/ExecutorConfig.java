package com.dortera.order.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pools the services run background work on.
 * <p>
 * {@code taskExecutor} is the one {@code TaskExecutor} (injected by type); {@code syncDataThreadPool}
 * is a plain {@link Executor}, so a field {@code Executor syncDataThreadPool} picks it by name and a
 * {@code TaskExecutor} field never sees it.
 */
@Configuration
public class ExecutorConfig {

    /**
     * The general pool for asynchronous work of the services.
     */
    @Bean(name = "taskExecutor")
    public ThreadPoolTaskExecutor taskExecutor(@Value("${order.executor.task.core-size:8}") int coreSize,
                                               @Value("${order.executor.task.max-size:32}") int maxSize,
                                               @Value("${order.executor.task.queue-capacity:1000}") int queueCapacity) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreSize);
        executor.setMaxPoolSize(maxSize);
        // Threads beyond the core size start only once this queue is full. By default the pool
        // stays at 8 threads until 1000 tasks are waiting.
        executor.setQueueCapacity(queueCapacity);
        // Threads above the core size end after 60 seconds idle.
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("order-task-");
        // a full pool runs the work on the caller's thread rather than dropping it
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        // On shutdown the pool waits up to 30 seconds for running and queued tasks before giving
        // up on them.
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.setAwaitTerminationSeconds(30);
        executor.initialize();
        return executor;
    }

    /**
     * The pool the order sync saves its batches on.
     */
    @Bean(name = "syncDataThreadPool", destroyMethod = "shutdown")
    public ThreadPoolExecutor syncDataThreadPool(@Value("${order.executor.sync-data.core-size:4}") int coreSize,
                                                 @Value("${order.executor.sync-data.max-size:8}") int maxSize,
                                                 @Value("${order.executor.sync-data.queue-capacity:1000}") int queueCapacity) {
        // The bounded queue fills before the pool grows past the core size. After that,
        // CallerRunsPolicy runs the batch on the submitting thread. shutdown stops new work but
        // does not wait for queued batches.
        return new ThreadPoolExecutor(coreSize, maxSize, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity),
                new CustomizableThreadFactory("order-sync-data-"),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }
}
