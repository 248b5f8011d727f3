package com.dortera.order.task;

import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSyncOrderDO;
import com.dortera.order.entity.SalSyncRecordDO;
import com.dortera.order.repo.SalSyncOrderRepo;
import com.dortera.order.repo.SalSyncRecordRepo;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The order upkeep jobs (SalSoTask).
 */
class SalSoTaskTest extends TaskJobTestSupport {

    @Autowired
    private OrgBuRpcServiceStandIn orgBu;
    @Autowired
    private InvStkProviderStandIn invStk;
    @Autowired
    private SalSyncOrderRepo salSyncOrderRepo;
    @Autowired
    private SalSyncRecordRepo salSyncRecordRepo;

    /**
     * TO orders take the after-sales organisation of their company, the earliest made when it has
     * several; orders of other types keep theirs.
     */
    @Test
    void twUpdateBuInfoSetsTheAfterSalesOrganisation() {
        long ouA = unique();
        long ouB = unique();
        bu(ouA, "AFTSALE", LocalDateTime.now().minusDays(1));
        OrgBuRpcDTO earliest = bu(ouA, "AFTSALE", LocalDateTime.now().minusDays(2));
        bu(ouA, "SALE", LocalDateTime.now().minusDays(3));
        OrgBuRpcDTO onlyB = bu(ouB, "AFTSALE", LocalDateTime.now());
        SalSoDO a1 = salSoRepo.save(order("B", "TO", "CF", ouA));
        SalSoDO a2 = salSoRepo.save(order("B", "TO", "CF", ouA));
        SalSoDO b = salSoRepo.save(order("B", "TO", "CF", ouB));
        SalSoDO grid = salSoRepo.save(order("B", "GRID", "CF", ouB));

        runAndWait("twUpdateBuInfo");

        for (Object[] expected : new Object[][]{{a1, earliest}, {a2, earliest}, {b, onlyB}}) {
            SalSoDO so = salSoRepo.findById(((SalSoDO) expected[0]).getId()).orElseThrow();
            OrgBuRpcDTO bu = (OrgBuRpcDTO) expected[1];
            assertThat(new Object[]{so.getBuId(), so.getBuCode(), so.getBuName(), so.getSecBuId()})
                    .containsExactly(bu.getId(), bu.getBuCode(), bu.getBuName(), bu.getId());
        }
        assertThat(salSoRepo.findById(grid.getId()).orElseThrow().getBuId()).isNull();
    }

    private OrgBuRpcDTO bu(long ouId, String type, LocalDateTime createTime) {
        OrgBuRpcDTO bu = new OrgBuRpcDTO();
        bu.setId(unique());
        bu.setBuCode("BU" + bu.getId());
        bu.setBuName("售后部" + bu.getId());
        bu.setBuType(type);
        bu.setOuId(ouId);
        bu.setCreateTime(createTime);
        orgBu.putBu(bu);
        return bu;
    }

    /**
     * C-end order copies are compared with the C orders: a difference is recorded (flag 是) with both
     * sides, a copy with no order is recorded (flag 否), a copy that matches again marks its earlier
     * record deleted, and one of a closed order is skipped. A return is compared by quantity and
     * status only.
     */
    @Test
    void salSyncOrderRecordsWhereCopiesAndOrdersDiffer() {
        SalSoDO same = syncedOrder("CF");
        SalSoDO differs = syncedOrder("CF");
        SalSoDO closed = syncedOrder("CL");
        SalSoDO returned = syncedOrder("DR");
        returned.setDocCls("RSO");
        salSoRepo.save(returned);
        long missing = unique();
        syncCopy(same, "3", "30", "CF");
        syncCopy(differs, "3", "25", "CF");
        syncCopy(closed, "3", "25", "CF");
        syncCopy(missing, "1", "10", "CF");
        syncCopy(returned, "3", "99", "DR");
        SalSyncRecordDO earlier = new SalSyncRecordDO();
        earlier.setOrderId(Long.valueOf(same.getDocNo()));
        earlier.setFlag("是");
        earlier.setDeleteFlag(0);
        salSyncRecordRepo.save(earlier);

        runAndWait("salSyncOrder");

        assertThat(salSyncRecordRepo.findById(Long.valueOf(same.getDocNo())).orElseThrow().getDeleteFlag()).isEqualTo(1);
        SalSyncRecordDO diff = salSyncRecordRepo.findById(Long.valueOf(differs.getDocNo())).orElseThrow();
        assertThat(diff.getFlag() + "/" + diff.getAmt().intValue() + "/" + diff.getAmtC().intValue() + "/" + diff.getDeleteFlag())
                .isEqualTo("是/30/25/0");
        assertThat(salSyncRecordRepo.findById(missing).orElseThrow().getFlag()).isEqualTo("否");
        assertThat(salSyncRecordRepo.findById(Long.valueOf(closed.getDocNo()))).isEmpty();
        assertThat(salSyncRecordRepo.findById(Long.valueOf(returned.getDocNo()))).isEmpty();
    }

    /** A C order numbered as the C end numbers them, with one line of 3 at 10, nothing shipped. */
    private SalSoDO syncedOrder(String status) {
        SalSoDO so = order("C", "GRID", status, unique());
        so.setDocNo(String.valueOf(unique()));
        so = salSoRepo.save(so);
        orderLine(so, unique(), "3", "10", null);
        return so;
    }

    private void syncCopy(SalSoDO so, String qty, String amt, String status) {
        syncCopy(Long.valueOf(so.getDocNo()), qty, amt, status);
    }

    /** The C end's copy of an order: its quantity, amount, status, nothing shipped. */
    private void syncCopy(long tmlNumId, String qty, String amt, String status) {
        SalSyncOrderDO copy = new SalSyncOrderDO();
        copy.setSeries(unique());
        copy.setTmlNumId(tmlNumId);
        copy.setItemNum(new BigDecimal(qty));
        copy.setAmt(new BigDecimal(amt));
        copy.setDocStatus(status);
        copy.setUnshipTotalNum(new BigDecimal(qty));
        copy.setShipTotalNum(BigDecimal.ZERO);
        copy.setLastUpdtme(LocalDateTime.now());
        salSyncOrderRepo.save(copy);
    }

    /**
     * C orders whose lock or stock-out failed (error message with 锁定 or 出库) are consumed again: one
     * with its scene is shipped and its message cleared; one without a scene gets the new reason. A
     * shipped or signed order's message is cleared; other messages stay.
     */
    @Test
    void orderRetryRetriesLockAndStockOutFailures() {
        long ouId = unique();
        String scene = "SC" + unique();
        scene(ouId, scene, "GRID", "C", "1");
        String lineType = stockLineType();
        long whId = unique();
        SalSoDO retried = failedOrder(ouId, scene, "CF", "库存锁定失败", lineType, whId);
        SalSoDO noScene = failedOrder(ouId, "SC" + unique(), "CF", "出库失败", lineType, whId);
        SalSoDO signed = failedOrder(ouId, scene, "SIGN", "其他错误", lineType, whId);
        SalSoDO other = failedOrder(ouId, scene, "CF", "其他错误", lineType, whId);

        runAndWait("orderRetry");

        SalSoDO shipped = salSoRepo.findById(retried.getId()).orElseThrow();
        assertThat(shipped.getDocStatus() + "/" + shipped.getErrorMsg()).isEqualTo("SHIP/null");
        assertThat(salDoRepo.findByRelateDocId(retried.getId())).extracting(d -> d.getDocStatus()).containsExactly("CF");
        assertThat(salSoRepo.findById(noScene.getId()).orElseThrow().getErrorMsg()).isEqualTo("订单场景未配置");
        assertThat(salSoRepo.findById(signed.getId()).orElseThrow().getErrorMsg()).isNull();
        assertThat(salSoRepo.findById(other.getId()).orElseThrow().getErrorMsg()).isEqualTo("其他错误");
        assertThat(salDoRepo.findByRelateDocId(noScene.getId())).isEmpty();
        assertThat(salDoRepo.findByRelateDocId(other.getId())).isEmpty();
    }

    /** A C order of 2, allocated from stock of 5, with its error message. */
    private SalSoDO failedOrder(long ouId, String scene, String status, String errorMsg, String lineType, long whId) {
        SalSoDO so = order("C", "GRID", status, ouId);
        so.setSoScene(scene);
        so.setErrorMsg(errorMsg);
        so = salSoRepo.save(so);
        long itemId = unique();
        SalSoDDO line = orderLine(so, itemId, "2", "10", lineType);
        line.setLineStatus("N");
        line.setScheduleType("A");
        line.setAllocStatus("DONE");
        line.setWhId(whId);
        line.setDeter2("Q");
        salSoDRepo.save(line);
        SalSoAllocDO alloc = new SalSoAllocDO();
        alloc.setMasId(so.getId());
        alloc.setSoDId(line.getId());
        alloc.setLineNo(BigDecimal.ONE);
        alloc.setItemId(itemId);
        alloc.setWhId(whId);
        alloc.setDeter2("Q");
        alloc.setAllocQty(new BigDecimal("2"));
        salSoAllocRepo.save(alloc);
        InvStkRpcDTO stock = new InvStkRpcDTO();
        stock.setWhId(whId);
        stock.setDeter2("Q");
        stock.setItemId(itemId);
        stock.setAvalQty(new BigDecimal("5"));
        invStk.putStock(stock);
        return so;
    }
}
