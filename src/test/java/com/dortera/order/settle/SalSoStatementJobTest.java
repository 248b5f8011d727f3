/*
 * Checks that salSoStatementTask turns the signed delivery lines of C orders into revenue
 * settlement rows under one header per company, publishes a message naming the company on
 * PUR_TOPIC, and adds nothing on a second run. Orders, order lines and delivery lines are saved
 * directly. The offsets marked before the job let messagesSince see only messages sent after it.
 */
package com.dortera.order.settle;

import com.dortera.order.entity.QSalRevenueSettleDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * salSoStatementTask: signed delivery lines of C orders become revenue settlements, each line
 * once.
 */
class SalSoStatementJobTest extends SettleTestBase {

    private static final QSalRevenueSettleddDO DD = QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalRevenueSettleDO H = QSalRevenueSettleDO.salRevenueSettleDO;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Test
    void settlesSignedLinesOfTwoOrdersOnce() throws Exception {
        long[] org = orgs("SALEBU", "A");
        long item = item("CAT-S", "FC4");
        SalDoDDO[] dos = new SalDoDDO[2];
        for (int i = 0; i < 2; i++) {
            SalSoDO so = order("C", "SO", org[0], org[1]);
            // The customer id is changed after order() has saved the order, so the order is saved
            // again. The settled row is expected to copy this id.
            so.setCustId(org[0] + 7);
            salSoRepo.save(so);
            SalSoDDO d = line(so, 1, item, "CAT-S", "4", "452", "0.13");
            SalDoDDO dd = new SalDoDDO();
            dd.setId(id());
            // masId is a fresh id with no delivery header saved for it. The delivery line points
            // back to the order and its line only through the relate ids.
            dd.setMasId(id());
            dd.setRelateDocId(so.getId());
            dd.setRelateDocDid(d.getId());
            dd.setConfirmQty(new BigDecimal(i == 0 ? "1" : "4"));
            dd.setConfirmStatus("30");
            dd.setConfirmTime(LocalDateTime.now());
            dd.setDeleteFlag(0);
            dos[i] = salDoDRepo.save(dd);
        }
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        runJob("salSoStatementTask", "");

        List<SalRevenueSettleddDO> rows = await(() -> jpaQueryFactory.selectFrom(DD)
                .where(DD.doDId.in(dos[0].getId(), dos[1].getId())).fetch());
        SalRevenueSettleddDO quarter = rows.stream().filter(r -> r.getDoDId().equals(dos[0].getId())).findFirst().orElseThrow();
        // 1 of 4 signed: a quarter of the line amount
        assertThat(quarter.getApAmt()).isEqualByComparingTo("113");
        assertThat(quarter.getSettleAmt()).isEqualByComparingTo("113");
        // 113 includes tax at 0.13: 113 − 113 / 1.13 = 113 − 100 = 13.
        assertThat(quarter.getSettleTax()).isEqualByComparingTo("13");
        assertThat(quarter.getCustId()).isEqualTo(org[0] + 7);
        assertThat(rows.stream().filter(r -> r.getDoDId().equals(dos[1].getId())).findFirst().orElseThrow()
                .getSettleAmt()).isEqualByComparingTo("452");
        // A single header for the company sums both rows: 113 + 452 = 565.
        assertThat(await(() -> jpaQueryFactory.selectFrom(H).where(H.ouId.eq(org[0])).fetch()))
                .extracting(h -> h.getSettleAmt().intValue()).containsExactly(565);
        assertThat(messagesSince(PUR_TOPIC, mark, quarter.getOuCode())).isNotEmpty();

        runJob("salSoStatementTask", "");
        // This is a fixed wait, because await only waits for rows to appear and cannot show that
        // none were added.
        Thread.sleep(3000);
        assertThat(jpaQueryFactory.selectFrom(DD).where(DD.doDId.in(dos[0].getId(), dos[1].getId())).fetch()).hasSize(2);
    }
}
