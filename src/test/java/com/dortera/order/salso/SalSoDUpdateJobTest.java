/*
 * Exercises the finance write-backs on sales orders: invoice and payment amounts submitted per
 * line, receipts verified per line, and the refund cycle of a return order. Each test saves a
 * fresh group order with line amounts of 20 and 60, 80 in all, then reads the lines and the order
 * back to check line statuses and order totals, which are the sums of the line values. Several
 * tests call the services in sequence and assert between calls, because a later call depends on
 * what an earlier one stored, such as a line's paid amount before its receipt is verified.
 */
package com.dortera.order.salso;

import com.dortera.order.dto.query.SalSoDQueryDTO;
import com.dortera.order.dto.resp.SalSoDRefundRespDTO;
import com.dortera.order.dto.save.SalSoDUpdateDTO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.service.SalSoDUpdateRpcService;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

/**
 * Finance write-back and refunds (SalSoDUpdateRpcService.updateWhenSubmitOrRefuse in both forms,
 * updateWhenVerifyOrReverse, queryRefund, submitRefund, approveRefund, rejectRefund) on orders of
 * 2 x 10.00 and 3 x 20.00.
 */
class SalSoDUpdateJobTest extends SalSoJobTestBase {

    @Autowired
    private SalSoReceiptRepo salSoReceiptRepo;

    private SalSoDUpdateRpcService updateRpc() {
        return rpc(SalSoDUpdateRpcService.class);
    }

    /**
     * Builds an invoiced write-back for one line; the invoice date is fixed so the order's invoice
     * date can be asserted exactly.
     */
    private static SalSoDUpdateDTO invoiced(Long sodId, String invedAmt, String noinvAmt) {
        SalSoDUpdateDTO dto = new SalSoDUpdateDTO();
        dto.setSodId(sodId);
        dto.setInvedAmt(new BigDecimal(invedAmt));
        dto.setNoinvAmt(new BigDecimal(noinvAmt));
        dto.setInvDate(LocalDateTime.of(2024, 6, 3, 9, 0));
        return dto;
    }

    @Test
    void invoicesWriteTheLineAndOrderInvoiceStatus() throws Exception {
        Long soId = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        List<SalSoDDO> lines = lines(soId);
        // The single-object form records 20 invoicing and 20 paid on the first line before the
        // list form settles it.
        SalSoDUpdateDTO submitted = new SalSoDUpdateDTO();
        submitted.setSodId(lines.get(0).getId());
        submitted.setInvingAmt(new BigDecimal("20"));
        submitted.setNoinvAmt(BigDecimal.ZERO);
        submitted.setPayedAmt(new BigDecimal("20"));
        updateRpc().updateWhenSubmitOrRefuse(submitted);

        SalSoDUpdateDTO first = invoiced(lines.get(0).getId(), "20", "0");
        first.setInvingAmt(BigDecimal.ZERO);
        first.setPayedAmt(new BigDecimal("20"));
        SalSoDUpdateDTO second = invoiced(lines.get(1).getId(), "20", "40");
        second.setInvingAmt(BigDecimal.ZERO);
        second.setPayedAmt(new BigDecimal("20"));
        updateRpc().updateWhenSubmitOrRefuse(new ArrayList<>(List.of(first, second)));
        assertThat(lines(soId)).extracting(SalSoDDO::getInvStatus).containsExactly("30", "20");
        SalSoDO partly = salSoRepo.findById(soId).orElseThrow();
        assertThat(partly.getInvStatus()).isEqualTo("20");
        // The order totals are the sums over its lines: noinv 0 + 40 = 40, inved 20 + 20 = 40,
        // paid 20 + 20 = 40, and invoicing 0.
        assertThat(List.of(partly.getInvingAmt(), partly.getNoinvAmt(), partly.getInvedAmt(), partly.getPayedAmt()))
                .extracting(BigDecimal::intValue).containsExactly(0, 40, 40, 40);
        assertThat(partly.getInvDate()).isEqualTo("2024-06-03 09:00:00");

        updateRpc().updateWhenSubmitOrRefuse(invoiced(lines.get(1).getId(), "60", "0"));
        SalSoDO fully = salSoRepo.findById(soId).orElseThrow();
        assertThat(fully.getInvStatus()).isEqualTo("30");
        assertThat(fully.getInvedAmt()).isEqualByComparingTo("80");
    }

    @Test
    void verifiedReceiptsMarkLinesAndTheOrderPaid() throws Exception {
        Long soId = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        List<SalSoDDO> lines = lines(soId);
        // Only the first line is marked paid (20 of 20) before the receipts are verified.
        SalSoDUpdateDTO paid = new SalSoDUpdateDTO();
        paid.setSodId(lines.get(0).getId());
        paid.setPayedAmt(new BigDecimal("20"));
        updateRpc().updateWhenSubmitOrRefuse(paid);
        // A single serial shared by both receipts lets the test find exactly the rows it wrote.
        String serial = "R" + nextId();
        List<SalSoReceiptSaveDTO> receipts = new ArrayList<>();
        for (SalSoDDO line : lines) {
            SalSoReceiptSaveDTO r = new SalSoReceiptSaveDTO();
            r.setSoId(soId);
            r.setSoDId(line.getId());
            r.setReceiptAmt(line.getAmt());
            r.setReceiptSerial(serial);
            r.setApplyTime(LocalDateTime.of(2024, 6, 4, 8, 0));
            receipts.add(r);
        }
        updateRpc().updateWhenVerifyOrReverse(receipts);
        assertThat(lines(soId)).extracting(SalSoDDO::getPayStatus).containsExactly("30", "0");
        assertThat(salSoRepo.findById(soId).orElseThrow().getPayStatus()).isNotEqualTo("30");
        SalSoReceiptDO probe = new SalSoReceiptDO();
        probe.setReceiptSerial(serial);
        // Both receipts are stored, each with its apply time as its receipt date.
        assertThat(salSoReceiptRepo.findAll(Example.of(probe))).hasSize(2)
                .allSatisfy(r -> assertThat(r.getReceiptDate()).isEqualTo(LocalDateTime.of(2024, 6, 4, 8, 0)));

        SalSoDUpdateDTO rest = new SalSoDUpdateDTO();
        rest.setSodId(lines.get(1).getId());
        rest.setPayedAmt(new BigDecimal("60"));
        updateRpc().updateWhenSubmitOrRefuse(rest);
        updateRpc().updateWhenVerifyOrReverse(new ArrayList<>(receipts.subList(1, 2)));
        assertThat(salSoRepo.findById(soId).orElseThrow().getPayStatus()).isEqualTo("30");
    }

    @Test
    void fullyPaidOfflinePrepaymentsReleaseTheHeldOrderOnceNoLineIsHeld() throws Exception {
        Long soId = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        SalSoDO so = salSoRepo.findById(soId).orElseThrow();
        // The order and its lines are forced into the held state, each line already paid in full,
        // so the offline prepayment receipts can release them.
        so.setDocStatus("HD");
        salSoRepo.save(so);
        List<SalSoReceiptSaveDTO> receipts = new ArrayList<>();
        for (SalSoDDO line : lines(soId)) {
            line.setLineStatus("H");
            line.setPayedAmt(line.getAmt());
            salSoDRepo.save(line);
            SalSoReceiptSaveDTO r = new SalSoReceiptSaveDTO();
            r.setSoId(soId);
            r.setSoDId(line.getId());
            r.setReceiptAmt(line.getAmt());
            r.setType("OFF_PRE");
            r.setApplyTime(LocalDateTime.of(2024, 6, 4, 8, 0));
            receipts.add(r);
        }
        // Releasing the first line alone leaves the order HD, because the second line is still
        // held.
        updateRpc().updateWhenVerifyOrReverse(new ArrayList<>(receipts.subList(0, 1)));
        assertThat(lines(soId)).extracting(SalSoDDO::getLineStatus).containsExactly("N", "H");
        assertThat(salSoRepo.findById(soId).orElseThrow().getDocStatus()).isEqualTo("HD");
        // Once no line is held, the order goes back to CF.
        updateRpc().updateWhenVerifyOrReverse(new ArrayList<>(receipts.subList(1, 2)));
        assertThat(lines(soId)).extracting(SalSoDDO::getLineStatus).containsExactly("N", "N");
        assertThat(salSoRepo.findById(soId).orElseThrow().getDocStatus()).isEqualTo("CF");
        // a later receipt of a line no longer held leaves the order's status alone
        so = salSoRepo.findById(soId).orElseThrow();
        so.setDocStatus("PARTSHIP");
        salSoRepo.save(so);
        updateRpc().updateWhenVerifyOrReverse(new ArrayList<>(receipts.subList(1, 2)));
        assertThat(salSoRepo.findById(soId).orElseThrow().getDocStatus()).isEqualTo("PARTSHIP");
    }

    @Test
    void refundsOfAReturnOrderGoFromApplyingToPaidOrBack() throws Exception {
        // Saves a return order, with doc class RSO, through the return-order entry.
        SalSoSaveDTO order = groupOrder("SY");
        order.setDocCls("RSO");
        Long soId = salSoRpc().groupRSOrderSave(order, null).getData();
        SalSoDQueryDTO query = new SalSoDQueryDTO();
        query.setDocNo(salSoRepo.findById(soId).orElseThrow().getDocNo());
        List<SalSoDRefundRespDTO> toRefund = updateRpc().queryRefund(query).getData().getRecords();
        // The refund query lists both lines with their amounts of 20 and 60, in no fixed order.
        assertThat(toRefund).extracting(r -> r.getAmt().intValue()).containsExactlyInAnyOrder(20, 60);

        List<SalSoDDO> lines = lines(soId);
        Map<Long, BigDecimal> both = new HashMap<>(Map.of(lines.get(0).getId(), new BigDecimal("20"), lines.get(1).getId(), new BigDecimal("60")));
        // Submitting moves each line's whole amount into paying (20 and 60) and leaves ap at 0;
        // the order's paying amount sums to 80.
        updateRpc().submitRefund(both);
        assertThat(lines(soId)).extracting(l -> l.getPayingAmt().intValue(), l -> l.getApAmt().intValue())
                .containsExactly(tuple(20, 0), tuple(60, 0));
        assertThat(salSoRepo.findById(soId).orElseThrow().getPayingAmt()).isEqualByComparingTo("80");

        updateRpc().approveRefund(new HashMap<>(Map.of(lines.get(0).getId(), new BigDecimal("20"))));
        updateRpc().rejectRefund(new HashMap<>(Map.of(lines.get(1).getId(), new BigDecimal("60"))));
        assertThat(lines(soId)).extracting(l -> l.getPayingAmt().intValue(), l -> l.getPayedAmt().intValue(), SalSoDDO::getRefundStatus,
                        l -> l.getApAmt().intValue())
                .containsExactly(tuple(0, 20, "30", 0), tuple(0, 0, "0", 60));
        SalSoDO so = salSoRepo.findById(soId).orElseThrow();
        // With every line either approved or rejected, the order is DONE and has paid only the
        // approved 20.
        assertThat(so.getDocStatus()).isEqualTo("DONE");
        assertThat(so.getPayedAmt()).isEqualByComparingTo("20");
    }

    @Nested
    class Mistakes {
        @Test
        void writeBacksNeedTheirLineAndQueriesAnOrderedPeriod() {
            // The single and list forms of updateWhenSubmitOrRefuse fail with different messages
            // when the line id is missing.
            assertThatThrownBy(() -> updateRpc().updateWhenSubmitOrRefuse(new SalSoDUpdateDTO())).hasMessageContaining("订单ID不能为空");
            assertThatThrownBy(() -> updateRpc().updateWhenSubmitOrRefuse(new ArrayList<>(List.of(new SalSoDUpdateDTO()))))
                    .hasMessageContaining("订单号不能为空");
            assertThatThrownBy(() -> updateRpc().updateWhenVerifyOrReverse(new ArrayList<>(List.of(new SalSoReceiptSaveDTO()))))
                    .hasMessageContaining("订单明细ID不能为空");
            SalSoDQueryDTO backwards = new SalSoDQueryDTO();
            // A period whose start falls after its end is refused.
            backwards.setDocTimeStart(LocalDateTime.of(2024, 6, 2, 0, 0));
            backwards.setDocTimeEnd(LocalDateTime.of(2024, 6, 1, 0, 0));
            assertThatThrownBy(() -> updateRpc().queryRefund(backwards)).hasMessageContaining("起始时间必须早于截至时间");
        }
    }
}
