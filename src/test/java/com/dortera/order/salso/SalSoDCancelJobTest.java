/*
 * Builds confirmed sales orders whose lines are bought from a supplier through the allocation
 * screen's purchase action, then cancels those purchases through the RPC service and checks each
 * order line's allocated quantity and allocation status. A separate test feeds the allocation
 * screen's supplier search and shows that a pushed quantity on a line removes it from both the
 * records and the total. Each order gets its own line type and item type from deliveredLineType,
 * so rows created by one test do not match another. The error cases check the message thrown for
 * empty, non-positive, oversized and unmatched cancels.
 */
package com.dortera.order.salso;

import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.vo.param.SalSoAllocSearchQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckCreateRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocSearchRespVO;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.order.dto.query.SalSoAllocCancleReqDto;
import com.dortera.order.dto.query.SalSoCancleReqDto;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.service.SalSoAllocServiceImpl;
import com.dortera.order.service.SalSoDRpcService;
import com.dortera.yst.common.base.PagingVO;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

/**
 * Cancel from purchasing (SalSoDRpcService.cancelAllocForPO, cnnnelDoByRelateDocIdAndRelateDocDid) and the
 * allocation screen's supplier-shipped search (SalSoAllocServiceImpl.searchList).
 */
class SalSoDCancelJobTest extends SalSoJobTestBase {

    @Autowired
    private SalLinetypeService salLinetypeService;
    @Autowired
    private SalSoAllocServiceImpl salSoAllocService;

    /**
     * Looks the RPC service up through the base class's rpc helper on each call instead of
     * injecting it.
     */
    private SalSoDRpcService salSoDRpc() {
        return rpc(SalSoDRpcService.class);
    }

    /**
     * A confirmed order of 2 and 3 pieces (a line type of its own, delivered) whose lines are bought
     * in full from a supplier, as the sale-to-purchase action of the allocation screen does it.
     */
    private List<SalSoDDO> purchasedOrder() throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        order.setDocStatus("CF");
        String itemType = deliveredLineType();
        // Every line gets an item of the freshly created item type.
        order.getSalSoDSaveVOList().forEach(l -> l.setItemCode(item("OTHER", "NON-SUPP", null, itemType)));
        Long soId = salSoRpc().groupOrderSave(order).getData();
        // One purchase request per order line, asking for its whole quantity (2 and 3 pieces) from
        // supplier 9 with trans type DELIVERY.
        List<SalSoAllocCheckCreateRespVO> buy = lines(soId).stream().map(l -> {
            SalSoAllocCheckCreateRespVO b = new SalSoAllocCheckCreateRespVO();
            b.setId(l.getId());
            b.setMasId(soId);
            b.setDemandQty(l.getQty());
            b.setSuppId(9L);
            b.setTransType("DELIVERY");
            return b;
        }).collect(Collectors.toList());
        assertThat(salSoAllocService.createPurPo(buy).isSuccess()).isTrue();
        // The lines are read again after the purchase so callers see the allocation it wrote.
        return lines(soId);
    }

    /** A delivered line type of its own for a new item type: the item type. */
    private String deliveredLineType() {
        // nextId keeps the item type and the line type code unique on each call; the line type's
        // name simply repeats its code.
        String itemType = "T" + nextId();
        SalLinetypeSaveVO lineType = new SalLinetypeSaveVO();
        lineType.setLineType("L" + nextId());
        lineType.setLinetypeName(lineType.getLineType());
        lineType.setLinetypeCls("SO");
        lineType.setItemType(itemType);
        lineType.setDeliverPolicy("1");
        lineType.setPricePolicy("1");
        salLinetypeService.createOne(lineType);
        return itemType;
    }

    /**
     * Creates a cancel request for one order line, identified by its id, with the quantity given
     * as a decimal string.
     */
    private static SalSoAllocCancleReqDto cancel(Long soDId, String qty) {
        SalSoAllocCancleReqDto c = new SalSoAllocCancleReqDto();
        c.setSoAllocId(soDId);
        c.setCancelQty(new BigDecimal(qty));
        return c;
    }

    @Test
    void cancelAllocForPOGivesBackTheCancelledPurchase() throws Exception {
        List<SalSoDDO> bought = purchasedOrder();
        // The full purchase allocates each line completely: 2 and 3 pieces, both with status DONE.
        assertThat(bought).extracting(l -> l.getAllocQty().intValue(), SalSoDDO::getAllocStatus)
                .containsExactly(tuple(2, "DONE"), tuple(3, "DONE"));
        // Cancelling 1 of 2 leaves 1 allocated (DOING); cancelling all 3 of the second line leaves
        // 0 (WT).
        List<SalSoAllocCancleReqDto> cancels = new ArrayList<>(List.of(cancel(bought.get(0).getId(), "1"), cancel(bought.get(1).getId(), "3")));
        assertThat(salSoDRpc().cancelAllocForPO(cancels).getData()).isTrue();
        assertThat(lines(bought.get(0).getMasId())).extracting(l -> l.getAllocQty().intValue(), SalSoDDO::getAllocStatus)
                .containsExactly(tuple(1, "DOING"), tuple(0, "WT"));
    }

    @Test
    void theSupplierSearchLeavesOutOnlyTheRowPushedBeyondItsAllocation() throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        order.setDocStatus("CF");
        String itemType = deliveredLineType();
        // This time the items are built with the order's ou code, the SUPP kind and supplier 9.
        order.getSalSoDSaveVOList().forEach(l -> l.setItemCode(item(order.getOuCode(), "SUPP", 9L, itemType)));
        List<SalSoDDO> lines = lines(salSoRpc().groupOrderSave(order).getData());
        SalSoAllocSearchQueryParamVO param = new SalSoAllocSearchQueryParamVO();
        // The search is limited to supplier rows of the order's ou; both fresh lines are listed in
        // line order.
        param.setSuppFlag("1");
        param.setOuId(order.getOuId());
        assertThat(salSoAllocService.searchList(param).getData().getRecords()).extracting(SalSoAllocSearchRespVO::getSoDId)
                .containsExactly(lines.get(0).getId(), lines.get(1).getId());
        // The pushed quantity is written straight through the repository, not through a service.
        lines.get(0).setPushedQty(BigDecimal.ONE);
        salSoDRepo.save(lines.get(0));
        PagingVO<SalSoAllocSearchRespVO> page = salSoAllocService.searchList(param).getData();
        assertThat(page.getRecords()).extracting(SalSoAllocSearchRespVO::getSoDId).containsExactly(lines.get(1).getId());
        // The total also drops to 1, so the filter applies to the count as well as the records.
        assertThat(page.getTotal()).isEqualTo(1);
    }

    @Nested
    class Mistakes {
        @Test
        void aCancelOverTheRemainingAllocationIsRefused() throws Exception {
            List<SalSoDDO> bought = purchasedOrder();
            // 3 is more than the 2 allocated on the first line; the refused cancel leaves both
            // allocations at 2 and 3.
            assertThatThrownBy(() -> salSoDRpc().cancelAllocForPO(new ArrayList<>(List.of(cancel(bought.get(0).getId(), "3")))))
                    .hasMessageContaining("取消数量不能大于配货数量");
            assertThat(lines(bought.get(0).getMasId())).extracting(l -> l.getAllocQty().intValue()).containsExactly(2, 3);
        }

        @Test
        void aCancelNeedsLinesQuantitiesAndTheirPurchase() {
            // An empty list, a zero quantity and an id that matches no allocation each fail with
            // their own message.
            assertThatThrownBy(() -> salSoDRpc().cancelAllocForPO(new ArrayList<>())).hasMessageContaining("入参不能为空，请检查");
            assertThatThrownBy(() -> salSoDRpc().cancelAllocForPO(new ArrayList<>(List.of(cancel(1L, "0")))))
                    .hasMessageContaining("订单明细ID不能为空，取消数量不能小于等于0，请检查");
            assertThatThrownBy(() -> salSoDRpc().cancelAllocForPO(new ArrayList<>(List.of(cancel(-1L, "1"))))).hasMessageContaining("配货查询失败!");
        }

        @Test
        void aPurchaseWithoutItsAllocationIsNotCancelled() {
            SalSoCancleReqDto req = new SalSoCancleReqDto();
            // The ids -1 and -2 match no allocation, so the lookup behind the cancel fails.
            req.setRelateDoc2Id(-1L);
            req.setRelateDoc2DId(-2L);
            assertThatThrownBy(() -> salSoDRpc().cnnnelDoByRelateDocIdAndRelateDocDid(new ArrayList<>(List.of(req))))
                    .hasMessageContaining("配货信息查询结果异常");
        }
    }
}
