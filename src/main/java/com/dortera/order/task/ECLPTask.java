/*
 * Exposes two XXL-JOB handlers that query return-inbound and sales-outbound documents by outbound
 * order number. Each handler logs a start line, makes one call into a Spring-injected service,
 * logs an end line and returns success, so all real work lives in the services.
 */
package com.dortera.order.task;

import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ECLPTask {

    private static final Logger log = LoggerFactory.getLogger(ECLPTask.class);

    @Autowired
    private SalDoReturnService salDoReturnService;

    @Autowired
    private SalDoService salDoService;

    /**
     * 根据出库订单号查询退货入库单据详情
     */
    @XxlJob("eclpQueryRtwTask")
    public ReturnT<String> eclpQueryRtw(String param) {
        log.info("根据出库订单号查询退货入库单据详情,任务开始执行...");
        // Nothing here catches an exception from the service, so a failure skips the end log and
        // the SUCCESS return and propagates to the job framework instead.
        salDoReturnService.queryPoOrder();
        log.info("根据出库订单号查询退货入库单据详情,任务执行结束...");
        return ReturnT.SUCCESS;
    }

    /**
     * 根据出库订单号查询销售出库单据详情
     */
    @XxlJob("eclpQueryOrderTask")
    public ReturnT<String> eclpQueryOrder(String param) {
        log.info("根据出库订单号查询销售出库单据详情,任务开始执行...");
        salDoService.eclpQueryOrder();
        log.info("根据出库订单号查询销售出库单据详情,任务执行结束...");
        return ReturnT.SUCCESS;
    }

}
