/*
 * Runs toBSaleCardCreateTask and toBSaleGiftCreateTask over C orders whose receipts carry the
 * number of a card held by a B order through the card's soId. For each C line the tests check a
 * revenue settlement detail row. They also check one header under the B order's document number,
 * the send flag set on the C lines, and one PUR_TOPIC message keyed by that number. cardOrders
 * builds the shared fixture, and rows reads the detail rows of its two C orders. Further tests
 * cover a second run that must add no header, and one C order paid with cards from two B orders.
 */
package com.dortera.order.settle;

import com.dortera.order.entity.QSalRevenueSettleDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.ToBSalSoCardRepo;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * toBSaleCardCreateTask and toBSaleGiftCreateTask: C orders paid with shopping cards or gift
 * coupons are settled against the B order that issued the card.
 */
class ToBCardGiftSettleJobTest extends SettleTestBase {

    /**
     * Detail and header query roots for revenue settlement, distinct from the receipt settlement
     * tables in the other tests.
     */
    private static final QSalRevenueSettleddDO DD = QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalRevenueSettleDO H = QSalRevenueSettleDO.salRevenueSettleDO;

    @Autowired
    private ToBSalSoCardRepo cardRepo;

    /** The issuing B order and its card; two C orders with one line each paid by the card. */
    private SalSoDO[] cardOrders(String method, String cardValue, String amt1, String amt2) {
        long[] org = orgs("SALEBU", "A");
        // The tests that build B orders all put the B_CUST_NO setting and a customer with code
        // "CB" plus its id before the job runs.
        settingStandIn.putSetting("B_CUST_NO", "VB-SETTLE", null);
        long custId = id();
        customer(custId, "CB" + custId, "20");
        SalSoDO b = order("B", "SO", org[0], org[1]);
        b.setCustId(custId);
        // Saved so the customer id set after order() is persisted on the B order.
        salSoRepo.save(b);
        SalSoCardDO card = new SalSoCardDO();
        card.setId(id());
        card.setCardNo(no("CARD"));
        card.setSoId(b.getId());
        // The card value is set here: 500 for the shopping card test, 40 for the gift coupon test.
        card.setCardValue(new BigDecimal(cardValue));
        cardRepo.save(card);
        long item = item("CAT-A", "FC1");
        SalSoDO c1 = order("C", "SO", org[0], org[1]);
        SalSoDDO l1 = line(c1, 1, item, "CAT-A", "1", amt1, "0.13");
        // The line's card amount equals its full amount, so each line is wholly paid by the card.
        l1.setCardAmt(new BigDecimal(amt1));
        salSoDRepo.save(l1);
        // The card number on the receipt is what ties the C line to the issuing B order. Receipts
        // are dated now, unlike the receipt settlement tests that use yesterday noon.
        salSoReceiptRepo.save(receipt(c1, l1, method, amt1, LocalDateTime.now()).setCardNo(card.getCardNo()));
        SalSoDO c2 = order("C", "SO", org[0], org[1]);
        SalSoDDO l2 = line(c2, 1, item, "CAT-A", "2", amt2, "0.13");
        l2.setCardAmt(new BigDecimal(amt2));
        salSoDRepo.save(l2);
        salSoReceiptRepo.save(receipt(c2, l2, method, amt2, LocalDateTime.now()).setCardNo(card.getCardNo()));
        return new SalSoDO[]{b, c1, c2};
    }

    /**
     * Only the two C orders get detail rows; the B order at index 0 appears only as the header's
     * document number.
     */
    private List<SalRevenueSettleddDO> rows(SalSoDO[] o) throws InterruptedException {
        return await(() -> jpaQueryFactory.selectFrom(DD).where(DD.soId.in(o[1].getId(), o[2].getId())).fetch());
    }

    @Test
    void shoppingCardOrdersSettleUnderTheIssuingOrder() throws Exception {
        SalSoDO[] o = cardOrders("SHOP_CARD", "500", "113", "226");
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        runJob("toBSaleCardCreateTask", "");

        List<SalRevenueSettleddDO> rows = rows(o);
        assertThat(rows).extracting(r -> r.getSettleAmt().intValue()).containsExactlyInAnyOrder(113, 226);
        // For each row, settle amount minus net amount must equal its tax.
        assertThat(rows).allSatisfy(r -> assertThat(r.getSettleAmt().subtract(r.getSettleNetAmt()))
                .isEqualByComparingTo(r.getSettleTax()));
        SalRevenueSettleDO head = await(() -> jpaQueryFactory.selectFrom(H).where(H.docNo.eq(o[0].getDocNo())).fetch()).get(0);
        assertThat(head.getSettleDocType()).isEqualTo("ZRB0003");
        // 113 + 226 = 339 gross; the tax is 13 + 26 = 39 at 0.13 included.
        assertThat(head.getSettleAmt()).isEqualByComparingTo("339");
        assertThat(head.getSettleTax()).isEqualByComparingTo("39");
        // eventually polls until the flag reads 1 on every line of the first C order.
        assertThat(eventually(() -> salSoDRepo.findByMasId(o[1].getId()).stream().allMatch(d -> Integer.valueOf(1).equals(d.getIsCardSend())))).isTrue();
        assertThat(messagesSince(PUR_TOPIC, mark, o[0].getDocNo())).hasSize(1);

        // settled once: the next run finds the lines sent and makes no second header
        runJob("toBSaleCardCreateTask", "");
        // A fixed wait stands in for polling, because the test checks that something does not
        // appear.
        Thread.sleep(3000);
        assertThat(jpaQueryFactory.selectFrom(H).where(H.docNo.eq(o[0].getDocNo())).fetch()).hasSize(1);
    }

    @Test
    void anOrderPaidWithCardsOfTwoIssuingOrdersSettlesUnderEach() throws Exception {
        long[] org = orgs("SALEBU", "A");
        settingStandIn.putSetting("B_CUST_NO", "VB-SETTLE", null);
        long item = item("CAT-A", "FC1");
        SalSoDO c = order("C", "SO", org[0], org[1]);
        SalSoDO[] b = new SalSoDO[2];
        for (int i = 0; i < 2; i++) {
            long custId = id();
            customer(custId, "CB" + custId, "20");
            // The saved instance is kept, so its document number matches the header looked up
            // below.
            b[i] = salSoRepo.save(order("B", "SO", org[0], org[1]).setCustId(custId));
            SalSoCardDO card = new SalSoCardDO();
            card.setId(id());
            card.setCardNo(no("CARD"));
            card.setSoId(b[i].getId());
            card.setCardValue(new BigDecimal("500"));
            cardRepo.save(card);
            String amt = i == 0 ? "113" : "226";
            SalSoDDO line = line(c, i + 1, item, "CAT-A", "1", amt, "0.13");
            salSoDRepo.save(line.setCardAmt(new BigDecimal(amt)));
            salSoReceiptRepo.save(receipt(c, line, "SHOP_CARD", amt, LocalDateTime.now()).setCardNo(card.getCardNo()));
        }

        runJob("toBSaleCardCreateTask", "");

        // each line is settled under the B order that issued the card it was paid with
        assertThat(await(() -> jpaQueryFactory.selectFrom(H).where(H.docNo.eq(b[0].getDocNo())).fetch()))
                .extracting(h -> h.getSettleAmt().intValue()).containsExactly(113);
        assertThat(await(() -> jpaQueryFactory.selectFrom(H).where(H.docNo.eq(b[1].getDocNo())).fetch()))
                .extracting(h -> h.getSettleAmt().intValue()).containsExactly(226);
    }

    @Test
    void giftCouponLinesTakeTheCouponValue() throws Exception {
        // Coupon value 40 against lines of 113 and 226: each row is asserted at 40, not the line
        // amount, and the header at 80.
        SalSoDO[] o = cardOrders("GIFT_CARD", "40", "113", "226");
        Map<MessageQueue, Long> mark = mark(PUR_TOPIC);

        // The gift job is run with "5" where the card job gets an empty parameter.
        runJob("toBSaleGiftCreateTask", "5");

        List<SalRevenueSettleddDO> rows = rows(o);
        assertThat(rows).extracting(r -> r.getSettleAmt().intValue()).containsExactly(40, 40);
        SalRevenueSettleDO head = await(() -> jpaQueryFactory.selectFrom(H).where(H.docNo.eq(o[0].getDocNo())).fetch()).get(0);
        assertThat(head.getSettleDocType()).isEqualTo("ZRB0004");
        assertThat(head.getSettleAmt()).isEqualByComparingTo("80");
        // The gift flag is checked on the second C order's lines, where the card test checks the
        // card flag on the first.
        assertThat(eventually(() -> salSoDRepo.findByMasId(o[2].getId()).stream().allMatch(d -> Integer.valueOf(1).equals(d.getIsGiftSend())))).isTrue();
        assertThat(messagesSince(PUR_TOPIC, mark, o[0].getDocNo())).hasSize(1);
    }
}
