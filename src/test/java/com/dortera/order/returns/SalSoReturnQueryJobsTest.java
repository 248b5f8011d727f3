/*
 * Checks the supplier's queries of returns. Each test builds a sale, saves returns against it
 * through the base helpers, calls the return RPC, and compares the answer with the saved return
 * and its sales order. The list is paged and filtered by supplier and doc number. Item and detail
 * lookups are scoped to a supplier id, and the id lookup maps an item code to the return's header
 * and line ids. The last test checks that missing input fails with the service's own message.
 */
package com.dortera.order.returns;

import com.dortera.order.dto.query.SalSoReturnQueryDTO;
import com.dortera.order.dto.resp.SalSoDetailReturnRespDTO;
import com.dortera.order.dto.resp.SalSoItemReturnRespDTO;
import com.dortera.order.dto.resp.SalSoReturnRespDTO;
import com.dortera.order.dto.save.ToBGetSalRSoIdDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The supplier's queries of the returns against its drop-shipped sales.
 */
class SalSoReturnQueryJobsTest extends ReturnJobTestBase {

    @Test
    void queryListPagesTheSuppliersReturnsWithTheirOrdersReceiver() {
        // Two returns against the same sale give the supplier's list two rows. A page size of 1
        // then shows paging separately from the total.
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        SalSoDO rso2 = saveReturn(returnOf(s, "10", "1", "1"));

        SalSoReturnQueryDTO q = new SalSoReturnQueryDTO();
        q.setSuppId(s.suppId);
        q.setSize(1);
        PagingVO<SalSoReturnRespDTO> page = soReturnRpc().queryList(q).getData();

        // The total counts both matching returns even though the page holds only one.
        assertThat(page.getTotal()).isEqualTo(2L);
        assertThat(page.getRecords()).hasSize(1);
        SalSoReturnRespDTO first = page.getRecords().get(0);
        // Row order is not fixed, so the first row may be either return. In both cases its related
        // doc number and receiver come from the sales order.
        assertThat(first.getDocNo()).isIn(rso.getDocNo(), rso2.getDocNo());
        assertThat(first.getRelateDocNo()).isEqualTo(s.so.getDocNo());
        assertThat(first.getRecvContactName()).isEqualTo(s.so.getCustContactName());

        // Filtering by the first return's doc number leaves a single match. Page 0 holds it, and
        // page 5 with size 1 lies beyond it.
        q.setDocNo(rso.getDocNo());
        q.setCurrent(0);
        assertThat(soReturnRpc().queryList(q).getData().getRecords())
                .extracting(SalSoReturnRespDTO::getDocNo).containsExactly(rso.getDocNo());
        q.setCurrent(5);
        assertThat(soReturnRpc().queryList(q).getData().getRecords()).isEmpty();
    }

    @Test
    void queryItemByDocNoGivesTheLinesWithTheOrderedQuantities() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));

        // The return was saved with quantities 2 and 1, so it has one line for each of the sale's
        // two lines.
        List<SalSoItemReturnRespDTO> items = soReturnRpc().queryItemByDocNo(rso.getDocNo(), s.suppId).getData();

        assertThat(items).extracting(SalSoItemReturnRespDTO::getItemCode)
                .containsExactlyInAnyOrder(s.soLines.get(0).getItemCode(), s.soLines.get(1).getItemCode());
        SalSoItemReturnRespDTO one = items.stream()
                .filter(i -> i.getItemCode().equals(s.soLines.get(0).getItemCode())).findFirst().orElseThrow();
        // qty is the returned quantity (2), while orderQty is the quantity on the sales order line
        // (5).
        assertThat(one.getQty()).isEqualByComparingTo("2");
        assertThat(one.getOrderQty()).isEqualByComparingTo("5");
        // Any other supplier id finds no lines of this return, and gets an empty list rather than
        // an error.
        assertThat(soReturnRpc().queryItemByDocNo(rso.getDocNo(), s.suppId + 1).getData()).isEmpty();
    }

    @Test
    void querySalSoDetailByDocNoGivesHeaderReceiverAndLines() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));

        SalSoDetailReturnRespDTO d = soReturnRpc().querySalSoDetailByDocNo(rso.getDocNo(), s.suppId).getData();

        assertThat(d.getId()).isEqualTo(rso.getId());
        assertThat(d.getRelateDocNo()).isEqualTo(s.so.getDocNo());
        assertThat(d.getRecvContactName()).isEqualTo(s.so.getCustContactName());
        assertThat(d.getSalSoItemReturnRespDTOS()).hasSize(2);
        // An unknown doc number still succeeds and carries null data. Callers must check the data,
        // not only the success flag.
        ApiResult<SalSoDetailReturnRespDTO> none = soReturnRpc().querySalSoDetailByDocNo("NO-SUCH-" + nextId(), s.suppId);
        assertThat(none.isSuccess()).isTrue();
        assertThat(none.getData()).isNull();
    }

    @Test
    @SuppressWarnings("unchecked")
    void getRsoIdAndDidFindsTheReturnLineOfAnItem() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        // The second line of the saved return gives the item whose return line id is looked up.
        SalSoDDO second = lines(rso.getId()).get(1);
        ToBGetSalRSoIdDTO q = new ToBGetSalRSoIdDTO();
        q.setDocNo(rso.getDocNo());
        q.setItemCode(second.getItemCode());

        // getData is cast to a map, which is why the unchecked warning is suppressed on this test.
        // The map holds the return's header id under "id" and its line id under "did".
        Map<String, Long> ids = (Map<String, Long>) soReturnRpc().GetRsoIdAndDid(q).getData();

        assertThat(ids).containsEntry("id", rso.getId()).containsEntry("did", second.getId());
    }

    @Test
    void harmlessMistakesAnswerWithTheCodesMessage() {
        // A query with no supplier id and a lookup with no doc number both throw. Each exception
        // carries the service's message.
        assertThatThrownBy(() -> soReturnRpc().queryList(new SalSoReturnQueryDTO()))
                .hasMessageContaining("传入的供应商id为null，请联系管理员配置！");
        assertThatThrownBy(() -> soReturnRpc().GetRsoIdAndDid(new ToBGetSalRSoIdDTO()))
                .hasMessageContaining("批准退款单号,请检查");
    }
}
