/*
 * Runs as a scheduled XXL-JOB handler that checks B2B sales delivery data against sales settlement
 * data, handing the whole comparison to SalDoService.syncSaveCheckData.
 */
package com.dortera.order.task;

import com.dortera.order.api.service.SalDoService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * B2B销售发货和销售结算单数据不同
 */
@Component
@AllArgsConstructor
public class SalDoCheckDataTask {
    private static final Logger log = LoggerFactory.getLogger(SalDoCheckDataTask.class);
    private final SalDoService salDoService;

    @XxlJob("salDoCheckSyncOrder")
    public ReturnT<String> salDoSyncOrder(String param) {
        log.info("核对B2B销售发货和销售结算单数据不同,任务开始执行。。");
        salDoService.syncSaveCheckData();
        log.info("核对B2B销售发货和销售结算单数据不同,任务执行结束。。");
        return ReturnT.SUCCESS;
    }
}
