/*
 * Runs the salSoReceiptSettleTask job over C orders whose receipts are dated yesterday noon. It
 * checks the receipt settlement detail rows, the headers and the message sent on PUR_TOPIC. The
 * fixtures are built with the base class helpers, runJob starts the job, and the results are then
 * read through await, which takes the query as a lambda. The two tests cover two cases: one
 * receipt per order that covers several lines, and one order paid by two receipts.
 */
package com.dortera.order.settle;

import com.dortera.order.entity.QSalReceiptSettleDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.QSalReceiptSettleitemDO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * salSoReceiptSettleTask: yesterday's receipts of C orders become receipt settlements.
 */
class SalReceiptSettleJobTest extends SettleTestBase {

    private static final QSalReceiptSettleddDO DD = QSalReceiptSettleddDO.salReceiptSettleddDO;
    private static final QSalReceiptSettleDO H = QSalReceiptSettleDO.salReceiptSettleDO;
    private static final QSalReceiptSettleitemDO I = QSalReceiptSettleitemDO.salReceiptSettleitemDO;

    @Test
    void settlesYesterdaysReceiptsOfTwoOrders() throws Exception {
        long[] org = orgs("SALEBU", "A");
        long itemA = item("CAT-A", "FC1");
        long itemB = item("CAT-B", "FC1");
        SalSoDO so1 = order("C", "SO", org[0], org[1]);
        // Line amount 226 at rate 0.13 includes the tax: 226 / 1.13 = 200 net, so the tax is 26,
        // as asserted below.
        SalSoDDO l11 = line(so1, 1, itemA, "CAT-A", "2", "226", "0.13");
        line(so1, 2, itemB, "CAT-B", "1", "100", "0");
        // A single 326 receipt covers both so1 lines (226 + 100), even though it is attached to
        // l11 only.
        receipt(so1, l11, "WX", "326", yesterdayNoon());
        SalSoDO so2 = order("C", "SO", org[0], org[1]);
        SalSoDDO l21 = line(so2, 1, itemA, "CAT-A", "1", "113", "0.13");
        receipt(so2, l21, "CASH", "113", yesterdayNoon());
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        runJob("salSoReceiptSettleTask", "");

        List<SalReceiptSettleddDO> rows = await(() -> jpaQueryFactory.selectFrom(DD)
                .where(DD.docNo.in(so1.getDocNo(), so2.getDocNo())).fetch());
        // Rows follow order lines, not receipts: two lines of so1 plus one of so2 give 3.
        assertThat(rows).hasSize(3);
        SalReceiptSettleddDO r11 = rows.stream().filter(r -> r.getDocDId().equals(l11.getId())).findFirst().orElseThrow();
        assertThat(r11.getReceiptAmt()).isEqualByComparingTo("226");
        assertThat(r11.getReceiptTax()).isEqualByComparingTo("26");
        // "A" is the second argument given to orgs above.
        assertThat(r11.getSettleBuType()).isEqualTo("A");
        assertThat(rows).extracting(SalReceiptSettleddDO::getReceiptAmt).map(BigDecimal::intValue)
                .containsExactlyInAnyOrder(226, 100, 113);
        // WX is settled as CNCP, cash keeps its own method: two headers for the one company and day.
        List<SalReceiptSettleDO> heads = await(() -> jpaQueryFactory.selectFrom(H).where(H.ouId.eq(org[0])).fetch());
        assertThat(heads).isNotEmpty();
        // The message for this company's settlement is matched by "OU" plus the company id.
        assertThat(messagesSince(PUR_TOPIC, mark, "OU" + org[0])).isNotEmpty();
    }

    @Test
    void settlesEachLineOnceForAnOrderPaidByTwoReceipts() throws Exception {
        long[] org = orgs("SALEBU", "A");
        long item = item("CAT-A", "FC1");
        SalSoDO so = order("C", "SO", org[0], org[1]);
        SalSoDDO l1 = line(so, 1, item, "CAT-A", "2", "226", "0.13");
        line(so, 2, item, "CAT-A", "1", "100", "0.13");
        receipt(so, l1, "WX", "200", yesterdayNoon());
        // The second receipt is five minutes later, still on the same day; 200 + 126 = 326 equals
        // both lines together.
        receipt(so, l1, "CASH", "126", yesterdayNoon().plusMinutes(5));

        runJob("salSoReceiptSettleTask", "");

        List<SalReceiptSettleddDO> rows = await(() -> jpaQueryFactory.selectFrom(DD).where(DD.docNo.eq(so.getDocNo())).fetch());
        // Two receipts still give one row per line, with line amounts 226 and 100 rather than
        // receipt amounts.
        assertThat(rows).extracting(r -> r.getReceiptAmt().intValue()).containsExactlyInAnyOrder(226, 100);
        // The items are loaded by the ids the rows point to. Because the query uses in(), an item
        // shared by both rows is counted once, so the sum checks the item totals, not the row
        // totals.
        List<SalReceiptSettleitemDO> items = jpaQueryFactory.selectFrom(I)
                .where(I.id.in(rows.stream().map(SalReceiptSettleddDO::getSettleitemId).collect(Collectors.toList()))).fetch();
        assertThat(items.stream().map(SalReceiptSettleitemDO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add))
                .isEqualByComparingTo("326");
    }
}
