/*
 * Checks what finance and customer service decisions do to a return and to its sales order.
 * Approving a refund closes the return and may mark the sale and its lines refunded. A line counts
 * as refunded only once its approved returns cover its amount. Refusing a refund, rejecting a
 * return or taking it back each change the return's status. Rejecting and taking back also give
 * the returned quantity back to the order lines. Every test saves its own sale and return, then
 * reads rows back from the repositories to see the effect.
 */
package com.dortera.order.returns;

import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Refunds approved or refused, returns rejected or taken back, and what that gives back to
 * the sales order.
 */
class SalSoReturnRefundJobsTest extends ReturnJobTestBase {

    /**
     * Builds the decision DTO that the refuse and reject calls take. refuseReturnMoney is given
     * the return's id, while toCRefuseReturnOrder is given its doc number, so each test fills only
     * the field its call reads.
     */
    private static SalSoSaveDTO decision(Long id, String docNo, String reason) {
        SalSoSaveDTO d = new SalSoSaveDTO();
        d.setId(id);
        d.setDocNo(docNo);
        d.setReason(reason);
        return d;
    }

    /**
     * Reads the row again from the repository, because the RPC changes it in the database, not in
     * the object the test holds.
     */
    private SalSoDO reload(SalSoDO so) {
        return salSoRepo.findById(so.getId()).orElseThrow();
    }

    @Test
    void approvingMarksTheReturnDoneAndTheSaleRefunded() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "5", "1"));

        // The doc numbers go in a mutable ArrayList, the kind of list Dubbo's serialization takes.
        assertThat(soReturnRpc().allowReturnMoney(new ArrayList<>(List.of(rso.getDocNo()))).isSuccess()).isTrue();

        assertThat(reload(rso).getDocStatus()).isEqualTo("DONE");
        assertThat(reload(s.so).getReturnStatus()).isEqualTo("REFUNDED");
        // The first sale line was ordered as 5 at 10.00, and the return takes back all 5. Its
        // whole 50.00 is covered, so the line is marked refunded.
        assertThat(lines(s.so.getId()).get(0).getReturnStatus()).as("5 x 10.00 refunded in full").isEqualTo("REFUNDED");
    }

    @Test
    void aLineIsRefundedOnlyWhenItsDoneReturnsCoverItsAmount() {
        Sale s = sale();
        // The first approval covers 2 x 10.00 = 20.00 of the line's 50.00, which is not enough to
        // mark it refunded.
        SalSoDO part = saveReturn(returnOf(s, "10", "2", "1"));

        soReturnRpc().allowReturnMoney(new ArrayList<>(List.of(part.getDocNo())));
        assertThat(lines(s.so.getId()).get(0).getReturnStatus()).isNotEqualTo("REFUNDED");

        // The second return adds 3 more, making 5 x 10.00 = 50.00 across the done returns. That
        // covers the line, and it becomes refunded.
        SalSoDO rest = saveReturn(returnOf(s, "10", "3", "1"));
        soReturnRpc().allowReturnMoney(new ArrayList<>(List.of(rest.getDocNo())));
        assertThat(lines(s.so.getId()).get(0).getReturnStatus()).isEqualTo("REFUNDED");
    }

    @Test
    void allowReturnMoneyWithoutReturnsAnswersWithTheCodesMessage() {
        // An empty list of doc numbers is refused before anything is read.
        assertThatThrownBy(() -> soReturnRpc().allowReturnMoney(new ArrayList<>()))
                .hasMessageContaining("审批退货DocNo为空,请检查");
    }

    @Test
    void financeRefusesAReturnWaitingForItsRefund() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        // The repository puts the return straight into WK, the status refuseReturnMoney accepts. A
        // freshly saved return is not in that status.
        salSoRepo.updateDocStatus("WK", new ArrayList<>(List.of(rso.getId())));

        assertThat(soReturnRpc().refuseReturnMoney(decision(rso.getId(), null, "wrong item")).isSuccess()).isTrue();

        SalSoDO saved = reload(rso);
        assertThat(saved.getDocStatus()).isEqualTo("RP");
        // The refusal reason is stored behind a finance-rejection prefix in the approval comment.
        assertThat(saved.getApprComment()).startsWith("【财务驳回】").contains("wrong item");
    }

    @Test
    void onlyAReturnWaitingForItsRefundCanBeRefused() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));

        // A freshly saved return is in WH. Refusing it fails with its doc number in the message
        // and leaves the status unchanged.
        assertThatThrownBy(() -> soReturnRpc().refuseReturnMoney(decision(rso.getId(), null, "x")))
                .hasMessageContaining(rso.getDocNo() + "等不是待退款状态,不能批准");
        assertThat(reload(rso).getDocStatus()).isEqualTo("WH");
        // A decision without an id is refused outright.
        assertThatThrownBy(() -> soReturnRpc().refuseReturnMoney(decision(null, null, "x")))
                .hasMessageContaining("审批退货ID为空,请检查");
    }

    @Test
    void toCRefuseReturnOrderRejectsTheReturnAndGivesItsQuantityBack() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));

        // Customer service rejects the return by its doc number.
        assertThat(soReturnRpc().toCRefuseReturnOrder(decision(null, rso.getDocNo(), "not ours")).isSuccess()).isTrue();

        SalSoDO saved = reload(rso);
        assertThat(saved.getDocStatus()).isEqualTo("REJECT");
        assertThat(saved.getApprComment()).startsWith("【客服驳回】").contains("not ours");
        // After the rejection, every line of the sales order shows zero returned again.
        assertThat(lines(s.so.getId())).extracting(SalSoDDO::getReturnedQty)
                .allSatisfy(q -> assertThat(q).isEqualByComparingTo("0"));
        assertThatThrownBy(() -> soReturnRpc().toCRefuseReturnOrder(decision(null, null, "x")))
                .hasMessageContaining("审批退货单号为空,请检查");
    }

    @Test
    void backReturnStatusClosesTheReturnOnceAndGivesItsQuantityBack() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));

        // Taking the return back sets it to CL and releases its quantities on the sales order
        // lines.
        assertThat(soReturnRpc().backReturnStatus(rso.getDocNo()).isSuccess()).isTrue();

        assertThat(reload(rso).getDocStatus()).isEqualTo("CL");
        assertThat(lines(s.so.getId())).extracting(SalSoDDO::getReturnedQty)
                .allSatisfy(q -> assertThat(q).isEqualByComparingTo(BigDecimal.ZERO));
        // A second call can no longer find the closed return and fails with its doc number in the
        // message. An empty doc number fails earlier, on the parameter check.
        assertThatThrownBy(() -> soReturnRpc().backReturnStatus(rso.getDocNo()))
                .hasMessageContaining("查不到对应退货单，请检查：" + rso.getDocNo());
        assertThatThrownBy(() -> soReturnRpc().backReturnStatus(""))
                .hasMessageContaining("批准退款参数为空,请检查");
    }
}
