/*
 * Saves an in-group order, checks that judgeCanCloseGroupOrder allows it to close, then closes it
 * and reads the stored order back to confirm the status and every close field were written.
 */
package com.dortera.order.salso;

import com.dortera.order.dto.query.SalSoCancelDTO;
import com.dortera.order.dto.save.SalSoCloseDTO;
import com.dortera.order.entity.SalSoDO;
import org.junit.jupiter.api.Test;

import java.time.LocalDateTime;

import static org.assertj.core.api.Assertions.assertThat;

/** Close group orders (SalSoRpcService.judgeCanCloseGroupOrder, closeGroupOrder). */
class SalSoCloseJobTest extends SalSoJobTestBase {

    @Test
    void anOrderWithoutDeliveriesMayCloseAndIsClosed() throws Exception {
        Long soId = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        // With no delivery made for the order, the judgement allows the close and carries no
        // reason code.
        SalSoCancelDTO judged = salSoRpc().judgeCanCloseGroupOrder(soId).getData();
        assertThat(judged.getCanClose()).isTrue();
        assertThat(judged.getReasonCode()).isNull();

        SalSoCloseDTO close = new SalSoCloseDTO();
        close.setId(soId);
        // Given as text in the yyyy-MM-dd HH:mm:ss form; the assertion below expects it back as
        // the matching LocalDateTime with zero seconds.
        close.setCloseTime("2024-06-01 12:30:00");
        close.setCloseReasonCode("NOSTOCK");
        close.setCloseUserId(42L);
        assertThat(salSoRpc().closeGroupOrder(close).getData()).isTrue();
        SalSoDO so = salSoRepo.findById(soId).orElseThrow();
        assertThat(so.getDocStatus()).isEqualTo("CLOSE");
        assertThat(so.getCloseTime()).isEqualTo(LocalDateTime.of(2024, 6, 1, 12, 30));
        assertThat(so.getCloseReasonCode()).isEqualTo("NOSTOCK");
        assertThat(so.getCloseUserId()).isEqualTo(42L);
    }
}
