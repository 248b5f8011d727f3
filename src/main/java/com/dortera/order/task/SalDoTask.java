/*
 * Groups three XXL-JOB handlers over SalDoService: retrying failed C-end logistics pushes, filling
 * in OU and BU on delivery orders, and auto-shipping and auto-signing delivery orders already
 * created after a failed stock deduction. Each handler is a thin wrapper that logs, calls one
 * service method and returns success.
 */
package com.dortera.order.task;

import com.dortera.order.api.service.SalDoService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SalDoTask {

    private static final Logger log = LoggerFactory.getLogger(SalDoTask.class);

    @Autowired
    private SalDoService salDoService;

    /**
     * C端物流信息传送失败的自动重试
     */
    @XxlJob("retrySyncLogisTask")
    public ReturnT<String> retrySyncLogisTask(String param) {
        log.info("C端物流信息传送失败的自动重试,任务开始执行...");
        // An exception from the service is not caught here, so it skips the end log and the
        // SUCCESS return and reaches the scheduler; the other two handlers behave the same way.
        salDoService.retrySyncLogisTask();
        log.info("C端物流信息传送失败的自动重试,任务执行结束...");
        return ReturnT.SUCCESS;
    }

    /**
     * 发货单OU、BU补全
     */
    @XxlJob("updateOuAndBu")
    public ReturnT<String> updateOuAndBu(String param) {
        log.info("发货单OU、BU补全,任务开始执行...");
        salDoService.updateOuAndBu();
        log.info("发货单OU、BU补全,任务执行结束...");
        return ReturnT.SUCCESS;
    }

    /**
     * 扣库失败的自动作业，已生成发货单，需要自动发货，自动签收的自动作业
     */
    @XxlJob("retryShipTask")
    public ReturnT<String> retryShipTask(String param) {
        log.info("扣库失败的自动作业，已生成发货单，需要自动发货，自动签收的自动作业,任务开始执行...");
        salDoService.retryShipTask();
        log.info("扣库失败的自动作业，已生成发货单，需要自动发货，自动签收的自动作业,任务执行结束...");
        return ReturnT.SUCCESS;
    }
}
