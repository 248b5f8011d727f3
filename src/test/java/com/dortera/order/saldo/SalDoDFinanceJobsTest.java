/*
 * Tests the finance-facing delivery-line RPC, SalDoDRpcService, obtained through rpc(). It covers
 * the invoice query with amounts and paging, the exam query filtered by exam status and by time
 * range, the bulk soaStatus update, and the step-by-step exam quantity workflow. Orders are
 * created, shipped and signed by base-class helpers, and the ids of the resulting delivery lines
 * drive each query through byIds.
 */
package com.dortera.order.saldo;

import com.dortera.order.dto.query.SalDoDQueryDTO;
import com.dortera.order.dto.resp.SalDoDRPCRespDTO;
import com.dortera.order.dto.save.SalDoDExamDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.service.SalDoDRpcService;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/** Delivery lines for finance (SalDoDRpcService). */
class SalDoDFinanceJobsTest extends SalDoJobTestBase {

    private SalDoDRpcService salDoD() {
        return rpc(SalDoDRpcService.class);
    }

    private static SalDoDQueryDTO byIds(List<SalDoDDO> lines) {
        SalDoDQueryDTO q = new SalDoDQueryDTO();
        q.setIds(lines.stream().map(SalDoDDO::getId).collect(Collectors.toList()));
        return q;
    }

    /**
     * Builds an exam entry for one line with amount ten times the quantity; for example, quantity
     * 3 gives amount 30, which is the examedAmt checked later.
     */
    private static SalDoDExamDTO exam(SalDoDDO line, int status, long qty) {
        SalDoDExamDTO e = new SalDoDExamDTO();
        e.setDoDId(line.getId());
        e.setStatus(status);
        e.setExamQty(qty(qty));
        e.setExamAmt(qty(qty * 10));
        return e;
    }

    @Test
    void queryDodForInvoiceGivesTheSignedLinesWithNetAndTaxAmounts() {
        Order o = order("B", "0", "RSV_OH", 2, 3);
        List<SalDoDDO> lines = deliveryLines(shippedAndSigned(o));
        // Cancels 1 of the second order line's 3, so the row for that line reports soQty 3 - 1 =
        // 2.
        salSoDRepo.save(soLine(o, 1).setCancelQty(BigDecimal.ONE));
        List<SalDoDRPCRespDTO> rows = salDoD().queryDodForInvoice(byIds(lines)).getData().getRecords();

        assertThat(rows).hasSize(2);
        SalDoDRPCRespDTO row = rows.stream().filter(r -> r.getId().equals(lines.get(1).getId())).findAny().orElseThrow();
        // The confirmed 30 splits into net 26.55 and tax 3.45, which add back up to 30.
        assertThat(row.getConfirmAmt()).isEqualByComparingTo("30");
        assertThat(row.getConfirmNetAmt()).isEqualByComparingTo("26.55");
        assertThat(row.getConfirmTaxAmt()).isEqualByComparingTo("3.45");
        assertThat(row.getSoQty()).isEqualByComparingTo("2");
        assertThat(row.getDocNo()).isEqualTo(deliveries(o).get(0).getDocNo());
    }

    @Test
    void queryDodForExamGivesTheLinesStillToExamine() {
        Order o = order("B", "0", "RSV_OH", 2, 3);
        List<SalDoDDO> lines = deliveryLines(shippedAndSigned(o));
        SalDoDQueryDTO q = byIds(lines);
        q.setExamStatus("0");
        // Exam status 0 returns each line's full quantity, 2 and 3, still awaiting examination.
        List<SalDoDRPCRespDTO> rows = salDoD().queryDodForExam(q).getData();

        assertThat(rows).extracting(r -> r.getAeQty().intValue()).containsExactlyInAnyOrder(2, 3);
        // No line has reached status 30 yet, so filtering on it returns nothing.
        q.setExamStatus("30");
        assertThat(salDoD().queryDodForExam(q).getData()).isEmpty();
        SalDoDQueryDTO late = byIds(lines);
        // A start time later than the end time is rejected before any query runs.
        late.setDocTimeStart(java.time.LocalDateTime.now());
        late.setDocTimeEnd(java.time.LocalDateTime.now().minusDays(1));
        assertThatThrownBy(() -> salDoD().queryDodForExam(late)).hasMessageContaining("发货起始时间必须早于截至时间");
    }

    @Test
    void updateSoaStatusMarksEveryLine() {
        SalDoDO d = shippedBySupp(order("B", "1", "RSV_OH", 1, 1));
        List<SalDoDDO> lines = deliveryLines(d);

        assertThat(salDoD().updateSoaStatus(list(lines.get(0).getId(), lines.get(1).getId()), "20").isSuccess()).isTrue();
        assertThat(deliveryLines(d)).extracting(SalDoDDO::getSoaStatus).containsOnly("20");
        // An empty id list still reports success.
        assertThat(salDoD().updateSoaStatus(list(), "30").isSuccess()).isTrue();
    }

    @Test
    void updateSalDoDForExamMovesQuantitiesThroughTheExamination() {
        Order o = order("B", "0", "RSV_OH", 3);
        SalDoDDO line = deliveryLines(shippedAndSigned(o)).get(0);

        // Status 1 with quantity 2 moves 2 of the line's 3 from aeQty to examingQty, leaving aeQty
        // 1.
        assertThat(salDoD().updateSalDoDForExam(list(exam(line, 1, 2))).isSuccess()).isTrue();
        SalDoDDO examining = salDoDRepo.findById(line.getId()).orElseThrow();
        assertThat(examining.getAeQty()).isEqualByComparingTo("1");
        assertThat(examining.getExamingQty()).isEqualByComparingTo("2");
        // Asking for 2 again exceeds the remaining aeQty of 1, so it is refused naming the line
        // id.
        assertThatThrownBy(() -> salDoD().updateSalDoDForExam(list(exam(line, 1, 2))))
                .hasMessageContaining("发货单明细ID：" + line.getId() + "，本次验收数量大于待验收数量");

        // Status 3 with 2 must hand the 2 back to aeQty, because the next call can only examine 3
        // if aeQty is back to 3.
        salDoD().updateSalDoDForExam(list(exam(line, 3, 2)));
        // Examining 3 and then finishing 3 leaves examedQty 3, examedAmt 30 and exam status 30.
        salDoD().updateSalDoDForExam(list(exam(line, 1, 3), exam(line, 2, 3)));
        SalDoDDO examined = salDoDRepo.findById(line.getId()).orElseThrow();
        assertThat(examined.getExamedQty()).isEqualByComparingTo("3");
        assertThat(examined.getExamedAmt()).isEqualByComparingTo("30");
        assertThat(examined.getExamStatus()).isEqualTo("30");
        SalDoDExamDTO unknown = exam(line, 1, 1);
        // A line id offset by a billion matches no line, and the message names that id.
        unknown.setDoDId(line.getId() + 1_000_000_000L);
        assertThatThrownBy(() -> salDoD().updateSalDoDForExam(list(unknown))).hasMessageContaining("修改失败，数据不存在" + unknown.getDoDId());
    }

    @Test
    void queryDodForInvoicePagesBySize() {
        List<SalDoDDO> lines = deliveryLines(shippedAndSigned(order("B", "0", "RSV_OH", 1, 2, 3)));
        SalDoDQueryDTO q = byIds(lines);
        // With three lines and page size 2, the first page holds 2 and current 1 holds the
        // remaining 1; together they hold each line id once.
        q.setSize(2);
        List<SalDoDRPCRespDTO> first = salDoD().queryDodForInvoice(q).getData().getRecords();
        q.setCurrent(1);
        List<SalDoDRPCRespDTO> second = salDoD().queryDodForInvoice(q).getData().getRecords();

        assertThat(first).hasSize(2);
        assertThat(second).hasSize(1);
        assertThat(List.of(first.get(0).getId(), first.get(1).getId(), second.get(0).getId()))
                .containsExactlyInAnyOrderElementsOf(lines.stream().map(SalDoDDO::getId).collect(Collectors.toList()));
    }
}
