/*
 * Drives the delivery-signing services against orders built by the base class's helpers, then
 * reads the delivery, its lines, the sales order and stock back from the repositories to check
 * what each call wrote. Each test creates its own order and shipped delivery, so tests share no
 * rows. The sign and multi helpers only build request objects and never call a service. Partial
 * signs are checked step by step: the same line is signed over several calls, and the test asserts
 * running totals and statuses between calls. The nested Refused tests check that bad requests
 * throw the expected message and leave confirmed quantities unchanged.
 */
package com.dortera.order.saldo;

import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoSignReqDto;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.yst.common.base.ApiResult;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/** Signing deliveries (SalDoRpcService.bussinessDoSign, signBySalSo, multiSign). */
class SalDoSignJobsTest extends SalDoJobTestBase {

    /**
     * Used only by the first test, to count the confirmation rows written for the signed delivery
     * lines.
     */
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;

    /**
     * Builds a single-line sign request from a stored delivery line: its id, its delivery (masId),
     * its line number converted to double, and the quantity to confirm. Nothing is read from or
     * written to the database.
     */
    private static SalDoSignReqDto sign(SalDoDDO line, double qty) {
        SalDoSignReqDto s = new SalDoSignReqDto();
        s.setId(line.getId());
        s.setMasId(line.getMasId());
        s.setLineNo(line.getLineNo().doubleValue());
        s.setConfirmQty(qty);
        return s;
    }

    /**
     * Builds a multi-sign request for delivery d from flat triples of (delivery line, confirm
     * quantity, rejecting quantity); for example, multi(d, a, 2, 0, b, 1, 0) gives two lines. A
     * count not divisible by three throws ArrayIndexOutOfBoundsException, and a value of the wrong
     * type throws ClassCastException.
     */
    private static SalDoMultiSignReqDto multi(SalDoDO d, Object... idAndQtyAndRejecting) {
        SalDoMultiSignReqDto m = new SalDoMultiSignReqDto();
        m.setMasId(d.getId());
        m.setSalDoSignUserInfoDto(signer());
        List<SalDoDSignInfoDto> lines = new java.util.ArrayList<>();
        for (int i = 0; i < idAndQtyAndRejecting.length; i += 3) {
            SalDoDSignInfoDto l = new SalDoDSignInfoDto();
            l.setId(((SalDoDDO) idAndQtyAndRejecting[i]).getId());
            l.setConfirmQty(qty((Integer) idAndQtyAndRejecting[i + 1]));
            l.setRejectingQty(qty((Integer) idAndQtyAndRejecting[i + 2]));
            lines.add(l);
        }
        m.setSalDoDSignInfoDtoList(lines);
        return m;
    }

    @Test
    void bussinessDoSignConfirmsEveryLineAndCompletesTheDelivery() {
        // The lines hold 2 and 3 pieces; the asserted amounts of 20 for 2 pieces and 30 for 3
        // pieces show 10 per piece.
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        List<SalDoDDO> lines = deliveryLines(d);
        // Both lines are confirmed in full in one call, with one attached file code.
        ApiResult<Boolean> r = salDo().bussinessDoSign(list(sign(lines.get(0), 2), sign(lines.get(1), 3)), signer(), list("F1"));

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        SalDoDO signed = salDoRepo.findById(d.getId()).orElseThrow();
        assertThat(signed.getDocStatus()).isEqualTo("DONE");
        // The file codes are stored as JSON array text, not as the bare code.
        assertThat(signed.getFileCode()).isEqualTo("[\"F1\"]");
        assertThat(deliveryLines(d)).extracting(SalDoDDO::getConfirmStatus).containsOnly("30");
        assertThat(deliveryLines(d).get(1).getConfirmAmt()).isEqualByComparingTo("30");
        // The confirmed quantity is written back to the matching sales order line.
        assertThat(soLine(o, 1).getConfirmQty()).isEqualByComparingTo("3");
        // One confirmation row is written per signed delivery line.
        assertThat(salRecvconfRepo.findByDoDIdIn(lines.stream().map(SalDoDDO::getId).collect(Collectors.toList()))).hasSize(2);
    }

    @Test
    void bussinessDoSignInPartsAddsTheLineUpAndCompletesTheDeliveryOnceEveryLineIsSigned() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        List<SalDoDDO> lines = deliveryLines(d);
        // Confirming 1 of the 2 shipped pieces leaves the line partly confirmed, with status 15.
        assertThat(salDo().bussinessDoSign(list(sign(lines.get(0), 1)), signer(), null).isSuccess()).isTrue();
        assertThat(deliveryLines(d).get(0).getConfirmStatus()).isEqualTo("15");

        // A second sign of 1 adds to the first instead of replacing it: 1 + 1 = 2 pieces, 2 x 10 =
        // 20, and the line reaches 30.
        assertThat(salDo().bussinessDoSign(list(sign(lines.get(0), 1)), signer(), null).isSuccess()).isTrue();
        SalDoDDO line = deliveryLines(d).get(0);
        assertThat(line.getConfirmQty()).isEqualByComparingTo("2");
        assertThat(line.getConfirmAmt()).isEqualByComparingTo("20");
        assertThat(line.getConfirmStatus()).isEqualTo("30");
        // The delivery stays CF while its second line is unsigned and turns DONE only after that
        // line is signed.
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("CF");

        assertThat(salDo().bussinessDoSign(list(sign(lines.get(1), 3)), signer(), null).isSuccess()).isTrue();
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("DONE");
    }

    @Test
    void signBySalSoSignsTheShippedOrderAndTakesItsStockOutOfTransit() {
        Order o = order("B", "0", "RSV_OH", 2, 3);
        SalDoDO d = shippedAndSigned(o);

        // After signing, no stock of the second item is left under the "9" qualifier in the
        // order's warehouse, while the first line's on-hand stock stands at 1.
        assertThat(invStk.getOnhandQty(o.whId, "9", o.lines.get(1).getItemId(), null)).isZero();
        assertThat(onhand(o, 0)).isEqualByComparingTo("1");
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("DONE");
        // Signing by sales order moves both documents on: the delivery to DONE and the order to
        // SIGN.
        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getDocStatus()).isEqualTo("SIGN");
        SalDoDDO line = deliveryLines(d).get(1);
        assertThat(line.getConfirmQty()).isEqualByComparingTo("3");
        assertThat(line.getExamStatus()).isEqualTo("0");
        assertThat(line.getAeQty()).isEqualByComparingTo("3");
    }

    @Test
    void multiSignSignsInPartsUntilTheOrderIsSigned() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        List<SalDoDDO> lines = deliveryLines(d);

        assertThat(salDo().multiSign(multi(d, lines.get(0), 2, 0, lines.get(1), 1, 0)).isSuccess()).isTrue();
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("CF");
        assertThat(deliveryLines(d)).extracting(SalDoDDO::getConfirmStatus).containsExactly("30", "15");

        assertThat(salDo().multiSign(multi(d, lines.get(1), 2, 0)).isSuccess()).isTrue();
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("DONE");
        assertThat(soLine(o, 1).getConfirmQty()).isEqualByComparingTo("3");
        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getDocStatus()).isEqualTo("SIGN");
    }

    @Nested
    class Refused {

        @Test
        void bussinessDoSignBeyondTheShippedQuantityOrOverTwoDeliveries() {
            Order o = order("B", "1", "RSV_OH", 2, 3);
            SalDoDO d = shippedBySupp(o);
            List<SalDoDDO> lines = deliveryLines(d);
            // A line shipped with 2 pieces accepts confirms from 0 to 2, so both 3 and -1 are
            // refused.
            assertThatThrownBy(() -> salDo().bussinessDoSign(list(sign(lines.get(0), 3)), signer(), null))
                    .hasMessageContaining("签收数量不允许小于0或大于实发数量");
            assertThatThrownBy(() -> salDo().bussinessDoSign(list(sign(lines.get(0), -1)), signer(), null))
                    .hasMessageContaining("签收数量不允许小于0或大于实发数量");
            // This request names a line of the same delivery but points masId elsewhere, so the
            // batch mixes two deliveries.
            SalDoSignReqDto other = sign(lines.get(1), 1);
            other.setMasId(d.getId() + 1);
            assertThatThrownBy(() -> salDo().bussinessDoSign(list(sign(lines.get(0), 1), other), signer(), null))
                    .hasMessageContaining("masId值不唯一");
            // None of the refused calls left a confirmed quantity on any line.
            assertThat(deliveryLines(d)).extracting(SalDoDDO::getConfirmQty).allSatisfy(q -> assertThat(q).isZero());
        }

        @Test
        void signBySalSoOfAnOrderNotShipped() {
            Order o = order("B", "1", "RSV_OH", 2, 3);
            SalSoSignReqDto req = new SalSoSignReqDto();
            req.setSalDoSignUserInfoDto(signer());
            // An empty doc number is refused before the order's state matters.
            assertThatThrownBy(() -> salDo().signBySalSo(req)).hasMessageContaining("订单编号不能为空，请检查");
            req.setDocNo(o.so.getDocNo());
            // The order exists but was never shipped, so signing fails on its status.
            assertThatThrownBy(() -> salDo().signBySalSo(req)).hasMessageContaining("订单不是已发货状态，签收失败");
        }

        @Test
        void multiSignBeyondWhatIsLeftALineOfAnotherDeliveryOrADeliveryDone() {
            Order o = order("B", "1", "RSV_OH", 2, 3);
            SalDoDO d = shippedBySupp(o);
            List<SalDoDDO> lines = deliveryLines(d);
            // 2 confirmed plus 2 rejected makes 4, which is over the 3 pieces left on the line.
            assertThatThrownBy(() -> salDo().multiSign(multi(d, lines.get(1), 2, 2)))
                    .hasMessageContaining("签收数量加上拒收数量不能大于可签收数量");
            SalDoDO other = shippedBySupp(order("B", "1", "RSV_OH", 1));
            // A line belonging to a second, separately shipped delivery is refused for delivery d.
            assertThatThrownBy(() -> salDo().multiSign(multi(d, deliveryLines(other).get(0), 1, 0)))
                    .hasMessageContaining("发货单明细不属于该发货单，请检查");
            // Signing everything completes d, so any further sign, even one of 0 confirmed and 0
            // rejected, is refused.
            salDo().multiSign(multi(d, lines.get(0), 2, 0, lines.get(1), 3, 0));
            assertThatThrownBy(() -> salDo().multiSign(multi(d, lines.get(0), 0, 0)))
                    .hasMessageContaining("只能已发货或者已妥投的发货单才能进行签收");
            // Only the single successful multi-sign wrote back the order line's confirmed quantity
            // of 3.
            assertThat(soLine(o, 1).getConfirmQty()).isEqualByComparingTo("3");
        }
    }
}
