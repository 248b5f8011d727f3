/*
 * Tests toBSalSoReceiptSettleTask on B orders whose delivery lines are confirmed in part or in
 * full. The first test checks three things: the settlement rows for each delivery, one ZRB0001
 * header for each, and the settled quantity kept on the delivery line. It then reruns the job
 * twice: once to show nothing is taken again, and once after the confirmed quantity rises, to show
 * only the rest is settled. The second test calls salConvertRevenuedds directly with objects built
 * in memory. It checks that each row takes the item code and the financial category control value.
 */
package com.dortera.order.settle;

import com.dortera.order.entity.QSalRevenueSettleDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.service.ToBSalToSettleServiceIpml;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * toBSalSoReceiptSettleTask: the signed quantity of B deliveries not yet settled becomes a
 * revenue settlement per delivery.
 */
class ToBSalOrderSettleJobTest extends SettleTestBase {

    private static final QSalRevenueSettleddDO DD = QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalRevenueSettleDO H = QSalRevenueSettleDO.salRevenueSettleDO;

    /**
     * Used to save delivery lines, read back their settled quantity and raise their confirmed
     * quantity.
     */
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private ToBSalToSettleServiceIpml toBSalToSettleService;

    @Test
    void settlesTheSignedShareOfTwoDeliveries() throws Exception {
        long[] org = orgs("SALEBU", "A");
        settingStandIn.putSetting("B_CUST_NO", "VB-SETTLE", null);
        long custId = id();
        customer(custId, "CB" + custId, "20");
        long item = item("CAT-B", "FC3");
        SalDoDDO[] dos = new SalDoDDO[2];
        for (int i = 0; i < 2; i++) {
            SalSoDO so = order("B", "SO", org[0], org[1]);
            so.setCustId(custId);
            so.setNeedExamFlag("0");
            salSoRepo.save(so);
            // Each B order gets one line for 4 units at 452 gross, rate 0.13.
            SalSoDDO d = line(so, 1, item, "CAT-B", "4", "452", "0.13");
            SalDoDDO dd = new SalDoDDO();
            dd.setId(id());
            // The header id is a random id; only the line is saved, and it is linked to the order
            // and order line through its relate fields.
            dd.setMasId(id());
            dd.setRelateDocId(so.getId());
            dd.setRelateDocNo(so.getDocNo());
            dd.setRelateDocDid(d.getId());
            dd.setQty(new BigDecimal("4"));
            // The first delivery is confirmed for 2 of 4 units, the second for all 4.
            dd.setConfirmQty(new BigDecimal(i == 0 ? "2" : "4"));
            dd.setUom("PCS");
            dd.setDeleteFlag(0);
            dos[i] = salDoDRepo.save(dd);
        }
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        runJob("toBSalSoReceiptSettleTask", "");

        List<SalRevenueSettleddDO> rows = await(() -> jpaQueryFactory.selectFrom(DD)
                .where(DD.doDId.in(dos[0].getId(), dos[1].getId())).fetch());
        SalRevenueSettleddDO half = rows.stream().filter(r -> r.getDoDId().equals(dos[0].getId())).findFirst().orElseThrow();
        // 2 of the 4 ordered (none cancelled): half the amount, tax inclusive at 13 %
        assertThat(half.getSettleQty()).isEqualByComparingTo("2");
        // 452 × 2 / 4 = 226 gross; 226 / 1.13 = 200 net; 226 − 200 = 26 tax.
        assertThat(half.getSettleAmt()).isEqualByComparingTo("226");
        assertThat(half.getSettleNetAmt()).isEqualByComparingTo("200");
        assertThat(half.getSettleTax()).isEqualByComparingTo("26");
        SalRevenueSettleddDO whole = rows.stream().filter(r -> r.getDoDId().equals(dos[1].getId())).findFirst().orElseThrow();
        assertThat(whole.getSettleAmt()).isEqualByComparingTo("452");
        List<SalRevenueSettleDO> heads = await(() -> jpaQueryFactory.selectFrom(H).where(H.ouId.eq(org[0])).fetch());
        assertThat(heads).extracting(SalRevenueSettleDO::getSettleDocType).containsOnly("ZRB0001");
        // One header per delivery, so the amounts stay 226 and 452 rather than being summed.
        assertThat(heads).extracting(h -> h.getSettleAmt().intValue()).containsExactlyInAnyOrder(226, 452);
        // the settled quantity is kept on the delivery line
        assertThat(eventually(() -> {
            BigDecimal settled = salDoDRepo.findById(dos[0].getId()).orElseThrow().getSumSettleQty();
            // The null check lets the poll keep waiting while the job has not yet written the sum.
            return settled != null && settled.compareTo(new BigDecimal("2")) == 0;
        })).isTrue();
        // The message is matched by the settlement row's document number, not by the order's.
        assertThat(messagesSince(PUR_TOPIC, mark, half.getDocNo())).isNotEmpty();

        // settled once: the next run does not take the settled quantity again
        runJob("toBSalSoReceiptSettleTask", "");
        Thread.sleep(3000);
        // Still a single row for the first delivery after the rerun.
        assertThat(jpaQueryFactory.selectFrom(DD).where(DD.doDId.eq(dos[0].getId())).fetch()).hasSize(1);

        // signed on to 4: the next run settles the other 2, and the line keeps 4 settled
        SalDoDDO signedOn = salDoDRepo.findById(dos[0].getId()).orElseThrow();
        // Raising the confirmed quantity from 2 to 4 leaves 4 − 2 = 2 to settle on the next run.
        signedOn.setConfirmQty(new BigDecimal("4"));
        salDoDRepo.save(signedOn);
        runJob("toBSalSoReceiptSettleTask", "");
        // The earlier row is excluded by id, so only the new row's quantity is read.
        assertThat(await(() -> jpaQueryFactory.selectFrom(DD).where(DD.doDId.eq(dos[0].getId()), DD.id.ne(half.getId())).fetch()))
                .extracting(r -> r.getSettleQty().intValue()).containsExactly(2);
        // The kept sum grows to 2 + 2 = 4.
        assertThat(eventually(() -> salDoDRepo.findById(dos[0].getId()).orElseThrow().getSumSettleQty().compareTo(new BigDecimal("4")) == 0)).isTrue();
    }

    @Test
    void convertsTwoLinesOfOneItemEachWithTheItem() {
        // The order is built in memory only; the direct call below takes it with no job or
        // database.
        SalSoDO so = new SalSoDO().setDocNo(no("SO")).setDocType("SD").setDocStatus("DONE").setNeedExamFlag("0");
        List<SalSoDDO> lines = new ArrayList<>();
        List<SalDoDDO> dos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each line is for 1 unit at 113 with every deduction zero and rate 0.13; both lines
            // use item 7.
            lines.add(new SalSoDDO().setItemId(7L).setQty(BigDecimal.ONE).setOrignAmt(new BigDecimal("113")).setDiscAmt(BigDecimal.ZERO)
                    .setCouponAmt(BigDecimal.ZERO).setCardAmt(BigDecimal.ZERO).setUsePointAmt(BigDecimal.ZERO).setTaxRate(new BigDecimal("0.13")));
            dos.add(new SalDoDDO().setExamedQty(BigDecimal.ONE).setConfirmQty(BigDecimal.ONE));
        }
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        item.setId(7L);
        item.setItemCode("IT7");
        item.setItemCateCode("CAT-B");
        item.setItemCatePathName(List.of("CAT-B"));
        ItmItemCateContrPropDTO finCat = new ItmItemCateContrPropDTO();
        // The category's id is set to the item id 7, and each row is expected to carry its value
        // FC3.
        finCat.setId(7L);
        finCat.setControlParamValue("FC3");

        // The call returns a map; the detail rows are read from the "salRevenueSettledds" entry
        // and cast. The order is listed once per delivery line, so all three lists have length 2.
        List<SalRevenueSettleddDO> rows = (List<SalRevenueSettleddDO>) toBSalToSettleService
                .salConvertRevenuedds(dos, List.of(so, so), lines, List.of(item), List.of(finCat)).get("salRevenueSettledds");

        assertThat(rows).extracting(SalRevenueSettleddDO::getItemCode).containsExactly("IT7", "IT7");
        assertThat(rows).extracting(SalRevenueSettleddDO::getFinCat).containsExactly("FC3", "FC3");
    }
}
