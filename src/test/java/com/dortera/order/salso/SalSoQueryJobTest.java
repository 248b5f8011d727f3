/*
 * Checks the order query calls of SalSoRpcService on orders saved fresh for each test. Most of
 * these orders are drop-shipped by a supplier whose id comes from nextId, so no other order shares
 * it. Each query is narrowed to the saved order's docNo, so counts and rows belong only to that
 * order. The nested Mistakes class checks the messages for missing or unknown input.
 */
package com.dortera.order.salso;

import com.dortera.order.dto.query.SalSoDetailQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoDetailRespDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.dto.resp.SalSoRespDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.yst.common.base.PagingVO;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

/**
 * Query sales orders (SalSoRpcService.queryList, queryItemByDocNo, querySalSoDate,
 * querySalSoDetail, orderDetail) on a drop-shipped order of two lines (2 and 3 pieces).
 */
class SalSoQueryJobTest extends SalSoJobTestBase {

    /**
     * Saves a drop-shipped order for the supplier and returns the document number the save
     * generated.
     */
    private String dropShipped(long suppId) throws Exception {
        return salSoRepo.findById(supplierOrder(suppId)).orElseThrow().getDocNo();
    }

    private static SalSoQueryDTO byDocNo(String docNo) {
        SalSoQueryDTO query = new SalSoQueryDTO();
        query.setDocNo(docNo);
        return query;
    }

    @Test
    void queryListFindsTheOrderOnce() throws Exception {
        String docNo = dropShipped(nextId());
        PagingVO<SalSoRespDTO> page = salSoRpc().queryList(byDocNo(docNo)).getData();
        assertThat(page.getTotal()).isEqualTo(1);
        assertThat(page.getRecords()).extracting(SalSoRespDTO::getDocNo).containsExactly(docNo);
    }

    @Test
    void queryItemByDocNoGivesTheDropShippedLinesWithWhatIsLeftToShip() throws Exception {
        String docNo = dropShipped(nextId());
        List<SalSoItemRespDTO> items = salSoRpc().queryItemByDocNo(byDocNo(docNo)).getData();
        assertThat(items).extracting(i -> i.getLineNo().intValue(), i -> i.getWaitQty().intValue(), SalSoItemRespDTO::getSuppFlag)
                .containsExactlyInAnyOrder(tuple(1, 2, "1"), tuple(2, 3, "1"));
    }

    @Test
    void querySalSoDateGivesOneRowALine() throws Exception {
        String docNo = dropShipped(nextId());
        PagingVO<SalSoDateDTO> page = salSoRpc().querySalSoDate(byDocNo(docNo)).getData();
        // Two rows for the two lines, with 2 and 3 left to ship.
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).extracting(d -> d.getWaitQty().intValue()).containsExactlyInAnyOrder(2, 3);
    }

    @Test
    void querySalSoDetailGivesTheLinesOfAConfirmedOrder() throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        // The order is saved already confirmed, since this query lists the lines of confirmed
        // orders.
        order.setDocStatus("CF");
        Long soId = salSoRpc().groupOrderSave(order).getData();
        SalSoDetailQueryDTO query = new SalSoDetailQueryDTO();
        query.setDocNo(salSoRepo.findById(soId).orElseThrow().getDocNo());
        PagingVO<SalSoDetailRespDTO> page = salSoRpc().querySalSoDetail(query).getData();
        assertThat(page.getTotal()).isEqualTo(2);
        // The amounts are 2 × 10.00 = 20 and 3 × 20.00 = 60.
        assertThat(page.getRecords()).extracting(d -> d.getAmt().intValue()).containsExactlyInAnyOrder(20, 60);
    }

    @Test
    void orderDetailGivesTheOrderWithTheSuppliersLines() throws Exception {
        long suppId = nextId();
        String docNo = dropShipped(suppId);
        SalSoRespDTO detail = salSoRpc().orderDetail(docNo, suppId).getData();
        assertThat(detail.getDocNo()).isEqualTo(docNo);
        assertThat(detail.getItemRespDTOList()).hasSize(2).extracting(SalSoItemRespDTO::getSuppId).containsOnly(suppId);
        // A supplier id one past the order's supplier matches none of its lines, so the order
        // comes back with an empty line list.
        assertThat(salSoRpc().orderDetail(docNo, suppId + 1).getData().getItemRespDTOList()).isEmpty();
    }

    @Nested
    class Mistakes {
        @Test
        void aQueryNeedsItsDocumentNumberOrParameters() {
            // An empty query, a null query and an unknown docNo each fail with their own message.
            assertThatThrownBy(() -> salSoRpc().queryItemByDocNo(new SalSoQueryDTO())).hasMessageContaining("查询参数中订单编号为空");
            assertThatThrownBy(() -> salSoRpc().querySalSoDetail(null)).hasMessageContaining("查询参数为空");
            assertThatThrownBy(() -> salSoRpc().orderDetail("NO-SUCH", null)).hasMessageContaining("订单号：NO-SUCH没有对应的销售订单");
        }
    }
}
