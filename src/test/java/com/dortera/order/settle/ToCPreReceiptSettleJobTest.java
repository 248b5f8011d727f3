/*
 * Checks that preSalSoReceiptSettleTask turns each unsent receipt of a C order into settled
 * receipt rows, marks the receipt sent, publishes on PUR_TOPIC, and adds nothing on a second run.
 * For an organisation whose second type is B, each receipt is expected twice, under a real header
 * and under its linked twin. receipts() builds the data for both tests, and rows() waits for the
 * job's output.
 */
package com.dortera.order.settle;

import com.dortera.order.entity.QSalReceiptSettleDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.Test;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * preSalSoReceiptSettleTask: the receipts of C orders not yet sent become receipt settlements,
 * and are marked sent.
 */
class ToCPreReceiptSettleJobTest extends SettleTestBase {

    private static final QSalReceiptSettleddDO DD = QSalReceiptSettleddDO.salReceiptSettleddDO;
    private static final QSalReceiptSettleDO H = QSalReceiptSettleDO.salReceiptSettleDO;

    private SalSoReceiptDO[] receipts(String buType2) {
        // buType2 is the only difference between the two tests: "A" gives one header, while "B"
        // gives the headquarters case with a twin.
        long[] org = orgs("SALEBU", buType2);
        long item = item("CAT-P", "FC2");
        SalSoReceiptDO[] r = new SalSoReceiptDO[2];
        for (int i = 0; i < 2; i++) {
            SalSoDO so = order("C", "SO", org[0], org[1]);
            // The source is changed after order() has saved the order, so the order is saved
            // again.
            so.setSoSource("APP");
            salSoRepo.save(so);
            // Each order has one line of 2 for 226 at a tax rate of 13, and the two receipts are
            // for 226 and 113.
            SalSoDDO d = line(so, 1, item, "CAT-P", "2", "226", "13");
            r[i] = receipt(so, d, "WX", i == 0 ? "226" : "113", LocalDateTime.now());
        }
        return r;
    }

    private List<SalReceiptSettleddDO> rows(SalSoReceiptDO[] r) throws InterruptedException {
        // Returns the first non-empty answer holding rows that refer to either receipt.
        return await(() -> jpaQueryFactory.selectFrom(DD)
                .where(DD.salSoReceiptId.in(r[0].getId(), r[1].getId())).fetch());
    }

    @Test
    void settlesUnsentReceiptsOnce() throws Exception {
        SalSoReceiptDO[] r = receipts("A");
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        runJob("preSalSoReceiptSettleTask", "");

        List<SalReceiptSettleddDO> rows = rows(r);
        assertThat(rows).extracting(d -> d.getReceiptAmt().intValue()).containsExactlyInAnyOrder(226, 113);
        // a tax rate of 13 is read as 13 %
        SalReceiptSettleddDO first = rows.stream().filter(d -> d.getReceiptAmt().intValue() == 226).findFirst().orElseThrow();
        // 226 includes tax: 226 − 226 / 1.13 = 226 − 200 = 26.
        assertThat(first.getReceiptTax()).isEqualByComparingTo("26");
        // The receipt method is not copied as "WX" but written as the code the job maps it to.
        assertThat(first.getReceiptMethod()).isEqualTo("CNCP");
        // The sent flag is polled until it reads 1, for up to 30 s.
        assertThat(eventually(() -> Integer.valueOf(1).equals(salSoReceiptRepo.findById(r[0].getId()).orElseThrow().getIsSettleSend()))).isTrue();
        assertThat(messagesSince(PUR_TOPIC, mark, first.getOuCode())).isNotEmpty();

        runJob("preSalSoReceiptSettleTask", "");
        // This is a fixed wait, because rows() returns as soon as rows exist and cannot show that
        // none were added.
        Thread.sleep(3000);
        assertThat(rows(r)).hasSize(2);
    }

    @Test
    void headquartersCollectionGetsAVirtualTwin() throws Exception {
        SalSoReceiptDO[] r = receipts("B");

        runJob("preSalSoReceiptSettleTask", "");

        List<SalReceiptSettleddDO> rows = rows(r);
        // each receipt line once under the ZR0002 header and once under its ZR0003 twin
        assertThat(rows).hasSize(4);
        // The headers are found through the company of the settled rows.
        List<SalReceiptSettleDO> heads = await(() -> jpaQueryFactory.selectFrom(H).where(H.ouId.eq(rows.get(0).getOuId())).fetch());
        assertThat(heads).extracting(SalReceiptSettleDO::getDocType).containsExactlyInAnyOrder("ZR0002", "ZR0003");
        SalReceiptSettleDO real = heads.stream().filter(h -> "ZR0002".equals(h.getDocType())).findFirst().orElseThrow();
        SalReceiptSettleDO twin = heads.stream().filter(h -> "ZR0003".equals(h.getDocType())).findFirst().orElseThrow();
        // The real header and its twin point at each other through their relate ids.
        assertThat(real.getRelateDocId()).isEqualTo(twin.getId());
        assertThat(twin.getRelateDocId()).isEqualTo(real.getId());
        assertThat(real.getReceiptOuCode()).isEqualTo(HQ_OU_CODE);
    }
}
