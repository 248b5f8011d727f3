/*
 * Checks that the order service's transactional RocketMQ sends reach the topic only when the local
 * step succeeds. The two commit tests call the real senders: the receipt settlement service and
 * the C-order sender. They then count messages that arrived on the topic after a mark taken before
 * the call. The nested rollback test sends straight through RocketMQTemplate with payloads the
 * local steps cannot process. It then checks three things: the rollback state, that no settlement
 * rows were saved, and that nothing new was delivered after the marks.
 */
package com.dortera.order.settle;

import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.entity.QSalReceiptSettleDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.service.SalReceiptSettleServiceImpl;
import com.dortera.order.service.TestServiceRocketMq;
import org.apache.rocketmq.client.producer.LocalTransactionState;
import org.apache.rocketmq.client.producer.TransactionSendResult;
import org.apache.rocketmq.common.message.MessageQueue;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.support.MessageBuilder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The RocketMQ local transactions. The broker delivers a transactional message only when the
 * listener's local step commits.
 */
class RocketMqLocalTransactionTest extends SettleTestBase {

    /**
     * Topic for settlement messages; the two commit tests and the rollback test read their
     * messages from these two topics.
     */
    private static final String ORDER_TOPIC = "yst-order-topic";
    private static final String CORDER_TOPIC = "yst-corder-topic";
    private static final QSalReceiptSettleddDO DD = QSalReceiptSettleddDO.salReceiptSettleddDO;
    private static final QSalReceiptSettleDO H = QSalReceiptSettleDO.salReceiptSettleDO;

    @Autowired
    private SalReceiptSettleServiceImpl receiptSettleService;
    @Autowired
    private TestServiceRocketMq cOrderSender;
    @Autowired
    private RocketMQTemplate rocketMQTemplate;

    /**
     * Builds two C orders under the given company and unit. Each has one line with quantity 1,
     * amount 113 and rate 0.13, and a WX receipt of 113 at yesterday noon. The orders are returned
     * so callers can query by their document numbers.
     */
    private SalSoDO[] yesterdaysReceipts(long ouId, long buId) {
        long item = item("CAT-T", "FC5");
        SalSoDO[] orders = new SalSoDO[2];
        for (int i = 0; i < 2; i++) {
            orders[i] = order("C", "SO", ouId, buId);
            SalSoDDO d = line(orders[i], 1, item, "CAT-T", "1", "113", "0.13");
            receipt(orders[i], d, "WX", "113", yesterdayNoon());
        }
        return orders;
    }

    @Test
    void receiptSettlementCommitsWithTheSavedRows() throws Exception {
        long[] org = orgs("SALEBU", "A");
        SalSoDO[] orders = yesterdaysReceipts(org[0], org[1]);
        // The mark is taken before the send so that messagesSince counts only what this call
        // produced.
        Map<MessageQueue, Long> mark = mark(ORDER_TOPIC);

        receiptSettleService.sendReceiptSettleTxMsg();

        List<SalReceiptSettleddDO> rows = jpaQueryFactory.selectFrom(DD)
                .where(DD.docNo.in(orders[0].getDocNo(), orders[1].getDocNo())).fetch();
        // Each order has one line, so each gives one row carrying the whole 113 receipt.
        assertThat(rows).extracting(r -> r.getReceiptAmt().intValue()).containsExactly(113, 113);
        // Messages are matched by "OU" plus the company id; both orders fall into exactly one
        // message for that company.
        List<String> sent = messagesSince(ORDER_TOPIC, mark, "OU" + org[0]);
        assertThat(sent).hasSize(1);
        // the message carries the documents saved, not others built beside them
        assertThat(jpaQueryFactory.selectFrom(H).where(H.ouId.eq(org[0])).fetch())
                .isNotEmpty().allSatisfy(h -> assertThat(sent.get(0)).contains(h.getId().toString()));
    }

    @Test
    void cOrderMessageCommits() throws Exception {
        ToCSalSoSaveVO order = new ToCSalSoSaveVO();
        order.setDocNo(no("CSO"));
        Map<MessageQueue, Long> mark = mark(CORDER_TOPIC);

        // The list holds the single order built above; its document number is the key searched for
        // in the topic afterwards.
        cOrderSender.CSave(new ArrayList<>(List.of(order)));

        assertThat(messagesSince(CORDER_TOPIC, mark, order.getDocNo())).hasSize(1);
    }

    @Nested
    class Rollback {

        @Test
        void aFailingLocalStepKeepsTheMessageFromConsumers() throws Exception {
            // a settlement message sent without the documents to save: the settlement step fails
            SalSoDO[] orders = yesterdaysReceipts(id(), id());
            String cOrderNo = no("CSO");
            Map<MessageQueue, Long> orderMark = mark(ORDER_TOPIC);
            Map<MessageQueue, Long> cOrderMark = mark(CORDER_TOPIC);

            // The producer group name picks the listener that runs the local step; the null
            // argument passes it no extra object.
            TransactionSendResult settle = rocketMQTemplate.sendMessageInTransaction("yst-order-output-group", ORDER_TOPIC,
                    MessageBuilder.withPayload(orders[0].getDocNo()).build(), null);
            // The "body" header holds plain text where an order list is expected, so the C-order
            // local step fails too.
            TransactionSendResult cOrder = rocketMQTemplate.sendMessageInTransaction("yst-corder-output-group", CORDER_TOPIC,
                    MessageBuilder.withPayload(cOrderNo).setHeader("body", "not an order list").build(), null);

            // The send result carries the state the listener returned, so the rollback can be
            // checked right after the send.
            assertThat(settle.getLocalTransactionState()).isEqualTo(LocalTransactionState.ROLLBACK_MESSAGE);
            assertThat(cOrder.getLocalTransactionState()).isEqualTo(LocalTransactionState.ROLLBACK_MESSAGE);
            // A rolled-back settlement leaves no detail row for the order it names.
            assertThat(jpaQueryFactory.selectFrom(DD).where(DD.docNo.eq(orders[0].getDocNo())).fetch()).isEmpty();
            assertThat(messagesSince(ORDER_TOPIC, orderMark, orders[0].getDocNo())).isEmpty();
            assertThat(messagesSince(CORDER_TOPIC, cOrderMark, cOrderNo)).isEmpty();
        }
    }
}
