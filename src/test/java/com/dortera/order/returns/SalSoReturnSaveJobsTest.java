package com.dortera.order.returns;

import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.dto.save.ToBUpdateSalRSoDTO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.sale.service.BipOrderBackRpcServiceStandIn;
import com.dortera.yst.common.base.ApiResult;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The B2B mall's returns created, updated and marked refunded.
 */
class SalSoReturnSaveJobsTest extends ReturnJobTestBase {

    @Autowired
    private BipOrderBackRpcServiceStandIn bipOrderBack;

    /**
     * Strips trailing zeros so that containsExactly, which uses BigDecimal.equals and so compares
     * scale, sees 2.00 as equal to new BigDecimal("2"). A zero comes back as BigDecimal.ZERO.
     */
    private static List<BigDecimal> returned(List<SalSoDDO> lines) {
        List<BigDecimal> qty = new ArrayList<>();
        lines.forEach(l -> qty.add(l.getReturnedQty().stripTrailingZeros()));
        return qty;
    }

    @Test
    void toBRSOOrderSaveSavesTheReturnAndCountsItOnTheOrderLines() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "2", "1");

        // toBRSOOrderSave takes a batch of returns and saves each one.
        ApiResult<Object> result = soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(r)));

        assertThat(result.isSuccess()).isTrue();
        SalSoDO rso = salSoRepo.findByDocNo(r.getDocNo());
        assertThat(rso.getRelateDocId()).isEqualTo(s.so.getId());
        // The receiver is the delivery's warehouse keeper, not the order's customer contact.
        assertThat(rso.getRecvContactName()).as("receiver: the delivery's warehouse").isEqualTo("Keeper " + s.n);
        List<SalSoDDO> rl = lines(rso.getId());
        // Each return line points back to the sales order line of the same position.
        assertThat(rl).extracting(SalSoDDO::getRelateDocDid)
                .containsExactly(s.soLines.get(0).getId(), s.soLines.get(1).getId());
        assertThat(rl).extracting(SalSoDDO::getSuppId).containsOnly(s.suppId);
        assertThat(rl).extracting(SalSoDDO::getWhId).containsOnly(s.whId);
        // The sales order lines now count 2 and 1 as returned, the quantities of this return.
        assertThat(returned(lines(s.so.getId()))).containsExactly(new BigDecimal("2"), BigDecimal.ONE);
    }

    @Test
    void eachReturnOfABatchCountsOnItsOwnOrder() {
        Sale s1 = sale();
        Sale s2 = sale();
        ToBRSalSoSaveDTO r2 = returnOf(s2, "10", "2", "1");

        // One batch carries returns of two different sales. The second return must be linked to,
        // and counted on, its own order only.
        assertThat(soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(returnOf(s1, "10", "1", "1"), r2))).isSuccess()).isTrue();

        assertThat(salSoRepo.findByDocNo(r2.getDocNo()).getRelateDocId()).isEqualTo(s2.so.getId());
        assertThat(returned(lines(s2.so.getId()))).containsExactly(new BigDecimal("2"), BigDecimal.ONE);
    }

    @Test
    void aSecondReturnAddsUpAndMayNotPassTheOrderedQuantity() {
        Sale s = sale();
        // Two returns of types 10 and 20 add up on the order lines: 2 + 3 = 5 on the first and 1 +
        // 1 = 2 on the second.
        saveReturn(returnOf(s, "10", "2", "1"));
        saveReturn(returnOf(s, "20", "3", "1"));
        assertThat(returned(lines(s.so.getId()))).containsExactly(new BigDecimal("5"), new BigDecimal("2"));

        // This return asks for 0 more of the first line and 2 more of the second, which already
        // has 2 returned. That passes the second line's ordered quantity and fails the save.
        ToBRSalSoSaveDTO tooMany = returnOf(s, "10", "0", "2");
        assertThatThrownBy(() -> soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(tooMany))))
                .hasMessageContaining("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + s.so.getDocNo());
        // The failing save leaves no return behind and no change to the order lines' counts.
        assertThat(salSoRepo.findByDocNo(tooMany.getDocNo())).as("rolled back").isNull();
        assertThat(returned(lines(s.so.getId()))).containsExactly(new BigDecimal("5"), new BigDecimal("2"));
    }

    @Test
    void aRepeatedReturnIsNotCountedTwice() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "2", "1");
        SalSoDO rso = saveReturn(r);

        // Saving the same return again answers with the id of the existing return. The order lines
        // still count 2 and 1, not 4 and 2.
        assertThat(soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(r))).getData()).isEqualTo(rso.getId());
        assertThat(returned(lines(s.so.getId()))).containsExactly(new BigDecimal("2"), BigDecimal.ONE);
    }

    @Test
    void harmlessMistakesOfANewReturnAnswerWithTheCodesMessage() {
        Sale s = sale();
        ToBRSalSoSaveDTO noLines = returnOf(s, "10", "1", "1");
        // A return with an empty line list is refused.
        noLines.setSalSoDSaveDTOList(new ArrayList<>());
        assertThatThrownBy(() -> soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(noLines))))
                .hasMessageContaining("商品明细信息集合不能为空");
        // Return type 40 is not one the save accepts, and the type appears at the end of the
        // message.
        ToBRSalSoSaveDTO oddType = returnOf(s, "40", "1", "1");
        assertThatThrownBy(() -> soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(oddType))))
                .hasMessageContaining("该订单的退货方式为空或者不匹配，请检查40");
    }

    @Test
    void toBsaveClosingAReturnGivesItsQuantityBackAndReportsTheStatus() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "2", "1");
        SalSoDO rso = saveReturn(r);
        // The same return is sent again as an update, now closed (CL) with a new amount of 40.00.
        r.setDocStatus("CL");
        r.setAmt(new BigDecimal("40.00"));

        soReturnRpc().toBsave(new ArrayList<>(List.of(r)));

        // Closing the return gives back its 2 and 1, leaving both order lines at zero returned.
        assertThat(returned(lines(s.so.getId()))).containsExactly(BigDecimal.ZERO, BigDecimal.ZERO);
        SalSoDO saved = salSoRepo.findByDocNo(r.getDocNo());
        assertThat(saved.getDocStatus()).isEqualTo("CL");
        assertThat(saved.getAmt()).isEqualByComparingTo("40.00");
        waitUntil(() -> bipOrderBack.getStatus(rso.getDocNo()) != null);
        assertThat(bipOrderBack.getStatus(rso.getDocNo())).isNotNull();
        // A return that was never saved cannot be updated.
        assertThatThrownBy(() -> soReturnRpc().toBsave(new ArrayList<>(List.of(returnOf(s, "10", "1", "1")))))
                .hasMessageContaining("退货订单更新时，未找到首次传入的退货订单:");
    }

    @Test
    void toBsaveOfAnInspectedType20ReturnWaitingForItsRefundReceivesItsGoods() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "20", "2", "1");
        SalSoDO rso = saveReturn(r);
        // A type 20 return moved to WK on update makes the service receive its goods.
        r.setDocStatus("WK");

        soReturnRpc().toBsave(new ArrayList<>(List.of(r)));

        // Exactly one receipt is created for the return, and it is already done. The return lines'
        // confirmed quantities match what was returned (2 and 1).
        List<SalDoDO> receipts = salDoRepo.findByRelateDocNo(rso.getDocNo());
        assertThat(receipts).hasSize(1);
        assertThat(receipts.get(0).getDocStatus()).isEqualTo("DONE");
        assertThat(lines(rso.getId())).extracting(l -> l.getConfirmQty().stripTrailingZeros())
                .containsExactly(new BigDecimal("2"), BigDecimal.ONE);
        // Receiving the goods does not change the returned counts on the sales order lines.
        assertThat(returned(lines(s.so.getId()))).containsExactly(new BigDecimal("2"), BigDecimal.ONE);
    }

    @Test
    void updateReturnStatusMarksTheReturnDoneAndItsLinesRefunded() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        ToBUpdateSalRSoDTO u = new ToBUpdateSalRSoDTO();
        u.setDocNo(rso.getDocNo());
        // The refund amount given here is written onto every line of the return.
        u.setRefundAmt(new BigDecimal("25.00"));

        assertThat(soReturnRpc().updateReturnStatus(u).isSuccess()).isTrue();

        assertThat(salSoRepo.findByDocNo(rso.getDocNo()).getDocStatus()).isEqualTo("DONE");
        assertThat(lines(rso.getId())).allSatisfy(l -> {
            // Each return line gets refund status 30 and the given amount, and the return itself
            // is set to DONE.
            assertThat(l.getRefundStatus()).isEqualTo("30");
            assertThat(l.getRefundAmt()).isEqualByComparingTo("25.00");
        });
        // An update without a doc number is refused with the service's message.
        assertThatThrownBy(() -> soReturnRpc().updateReturnStatus(new ToBUpdateSalRSoDTO()))
                .hasMessageContaining("批准退款单号,请检查");
    }
}
