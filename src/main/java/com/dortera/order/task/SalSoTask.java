/*
 * Collects the scheduled XXL-JOB handlers for sales settlement: ToB gift-voucher, shopping-card,
 * presale-receipt and sales settlement generation, ToC sales and receipt settlement, after-sales
 * department refresh, a C-end versus B-end order comparison and a retry of failed C-end orders.
 * Most handlers log, make one service call and return success; four turn the job parameter into a
 * batch size, and orderRetry is the only one that loops.
 */
package com.dortera.order.task;

import cn.hutool.core.collection.CollUtil;

import com.dortera.order.api.service.SalReceiptSettleService;
import com.dortera.order.api.service.SalSoStatementService;
import com.dortera.order.api.service.ToBSalOrderService;
import com.dortera.order.api.service.ToBSaleSettleService;
import com.dortera.order.api.service.ToBSyncOrderService;
import com.dortera.order.api.service.ToCSalReceiptSettleService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalSyncOrderParamVO;
import com.dortera.order.service.OrderConsumerService;
import com.dortera.order.service.ToBSalSoServiceImpl;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.LocalDateTime;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
public class SalSoTask {

    private static final Logger log = LoggerFactory.getLogger(SalSoTask.class);

    @Autowired
    private SalSoStatementService salSoStatementService;

    @Autowired
    private ToBSalSoServiceImpl toBSalSoService;

    @Autowired
    private ToCSalSoService toCSalSoService;

    @Autowired
    private OrderConsumerService orderConsumerService;

    @Autowired
    private SalReceiptSettleService salReceiptSettleService;

    @Autowired
    private ToBSalOrderService toBSalOrderService;

    private final ToCSalReceiptSettleService toCSalReceiptSettleService;

    @Autowired
    private ToBSaleSettleService toBSaleSettleService;

    @Autowired
    private ToBSyncOrderService toBSyncOrderService;

    /**
     * ToB提货券销售结算单生成
     *
     * @param param 批量条数，为空时取1000
     */
    @XxlJob("toBSaleGiftCreateTask")
    public ReturnT<String> createToBSaleGift(String param) {
        log.info("ToB提货券销售结算单生成,任务开始执行。。");
        // A blank parameter falls back to 1000, so "" or "  " gives 1000 and "500" gives 500; a
        // non-numeric value makes Long.parseLong throw NumberFormatException before the service
        // runs. The three handlers below parse their parameter the same way.
        toBSaleSettleService.createSaleGift(Long.parseLong(param.isBlank() ? "1000" : param));
        log.info("ToB提货券销售结算单生成,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * ToB购物卡销售结算单生成
     *
     * @param param 批量条数，为空时取1000
     */
    @XxlJob("toBSaleCardCreateTask")
    public ReturnT<String> createToBSaleCard(String param) {
        log.info("ToB购物卡销售结算单生成,任务开始执行。。");
        toBSaleSettleService.createSaleCard(Long.parseLong(param.isBlank() ? "1000" : param));
        log.info("ToB购物卡销售结算单生成,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * ToB预售收款结算单生成
     *
     * @param param 批量条数，为空时取1000
     */
    @XxlJob("preSalSoReceiptSettleTask")
    public ReturnT<String> createCSaleReceiptSettle(String param) {
        log.info("ToB预售收款结算单生成,任务开始执行。。");
        // Although the log text says ToB, this handler calls the ToC receipt settlement service
        // with the parsed batch size.
        toCSalReceiptSettleService.createCSaleReceiptSettle(Long.parseLong(param.isBlank() ? "1000" : param));
        log.info("ToB预售收款结算单生成,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * ToB销售结算单生成
     *
     * @param param 批量条数，为空时取1000
     */
    @XxlJob("toBSalSoReceiptSettleTask")
    public ReturnT<String> createToBSalOrder(String param) {
        log.info("ToB销售结算单生成,任务开始执行。。");
        toBSalOrderService.createSalOrder(Long.parseLong(param.isBlank() ? "1000" : param));
        log.info("ToB销售结算单生成,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * ToC销售结算单
     */
    @XxlJob("salSoStatementTask")
    public ReturnT<String> salSoStatementTask(String param) {
        log.info("ToC销售结算单,任务开始执行。。");
        salSoStatementService.createStatement();
        log.info("ToC销售结算单,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * ToC收款结算单
     */
    @XxlJob("salSoReceiptSettleTask")
    public ReturnT<String> createReceiptSettle(String param) {
        log.info("ToC收款结算单,任务开始执行。。");
        salReceiptSettleService.createReceiptSettle();
        log.info("ToC收款结算单,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * 售后系统-定时更新订单的售后部门信息
     */
    @XxlJob("twUpdateBuInfo")
    public ReturnT<String> updateBuInfo(String param) {
        log.info("售后系统-定时更新订单的售后部门信息,任务开始执行。。");
        toBSalSoService.twBuIdUpdate(null);
        log.info("售后系统-定时更新订单的售后部门信息,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * C端定时任务-对比C端与B端数据不同
     */
    @XxlJob("salSyncOrder")
    public ReturnT<String> salSyncOrder(String param) {
        log.info("C端定时任务-对比C端与B端数据不同,任务开始执行。。");
        SalSyncOrderParamVO paramVO = new SalSyncOrderParamVO();
        paramVO.setFlag(1);
        //定时查询，最后更新时间设置前一天的
        LocalDateTime date = LocalDateTime.now().minusDays(1);
        // Run at 08:30, the cutoff becomes 08:30 exactly 24 hours earlier, read from the server's
        // default time zone by LocalDateTime.now().
        paramVO.setLastUpdtme(date);
        toBSyncOrderService.syncTaskOrderData(paramVO);
        log.info("C端定时任务-对比C端与B端数据不同,任务执行结束。。");
        return ReturnT.SUCCESS;
    }

    /**
     * c端订单异常数据重试
     */
    @XxlJob("orderRetry")
    public ReturnT<String> orderRetry(String param) {
        log.info("c端订单重试开始…………");
        // These two texts go to findByErrorMsg, one for each retry pass below: lock/release
        // failures first, then outbound failures.
        String msg1 = "锁定";
        String msg2 = "出库";
        // 订单锁定、释放异常的订单重试
        List<Long> ids = toCSalSoService.findByErrorMsg(msg1);
        log.info("订单锁定/释放接口异常的数据,共{}条，{}", ids.size(), ids);
        // CollUtil.isNotEmpty is false for both null and empty lists, so an empty lookup skips
        // partitioning and retrying.
        if (CollUtil.isNotEmpty(ids)) {
            // Ids are split into chunks of 20, and the chunks and the ids inside them are walked
            // one after another on this thread, so each id is retried in list order; 45 ids give
            // chunks of 20, 20 and 5 handled in sequence.
            List<List<Long>> all = ListUtils.partition(ids, 20);
            // reConsumer is called once per id with false; an exception from any call is not
            // caught, so it ends the job early and cleanErrorMsg is never reached.
            all.stream().forEach(li -> li.stream().forEach(id -> orderConsumerService.reConsumer(id, false)));
        }
        // 订单出库异常的的订单重试
        List<Long> ids2 = toCSalSoService.findByErrorMsg(msg2);
        log.info("订单出库接口异常的数据,共{}条,{}", ids2.size(), ids2);
        if (CollUtil.isNotEmpty(ids2)) {
            List<List<Long>> all = ListUtils.partition(ids2, 20);
            all.stream().forEach(li -> li.stream().forEach(id -> orderConsumerService.reConsumer(id, false)));
        }
        // Runs only after both lookups and both retry passes have finished, so the searches by
        // error text happen before this cleanup call.
        toCSalSoService.cleanErrorMsg();
        log.info("c端订单重试结束………………");
        return ReturnT.SUCCESS;
    }


}
