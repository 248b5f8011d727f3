package com.dortera.order.saldo;

import com.dortera.order.dto.query.SalDoPurShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoPurShipReqDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.QSalSceneDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSceneDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSceneRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.provider.InvStkCommonProviderStandIn;
import dortera.tms.provider.TmsLogisticsInfoProviderStandIn;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/** Shipping deliveries against a sales order (SalDoRpcService.shipBySupp, shipByPur, shipByImport). */
class SalDoShipJobsTest extends SalDoJobTestBase {

    @Autowired
    private SalLogislogRepo salLogislogRepo;
    @Autowired
    private TmsLogisticsInfoProviderStandIn tms;
    @Autowired
    private SalSceneRepo salSceneRepo;
    @Autowired
    private InvStkCommonProviderStandIn invStkCommon;

    /**
     * Strips trailing zeros because containsExactly uses BigDecimal.equals, which also compares
     * scale.
     */
    private static List<BigDecimal> qtys(List<SalDoDDO> lines) {
        List<BigDecimal> q = new ArrayList<>();
        lines.forEach(l -> q.add(l.getQty().stripTrailingZeros()));
        return q;
    }

    @Test
    void shipBySuppMakesAConfirmedDeliveryOfTheSupplierAndWritesTheOrderBack() {
        Order o = order("B", "1", "RSV_OH", 5, 3);
        // Shipping 2 of the first line's 5 leaves the order partly shipped, hence PARTSHIP.
        ApiResult<List<String>> r = salDo().shipBySupp(list(suppShip(o, 2, 3)), "1");

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        SalDoDO d = deliveries(o).get(0);
        assertThat(d.getDocStatus()).isEqualTo("CF");
        assertThat(d.getSuppId()).isEqualTo(o.suppId);
        assertThat(qtys(deliveryLines(d))).containsExactly(qty(2), qty(3));
        assertThat(soLine(o, 0).getShippedQty()).isEqualByComparingTo("2");
        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getDocStatus()).isEqualTo("PARTSHIP");
        assertThat(salLogislogRepo.findBySoIdAndDeleteFlagNot(o.so.getId(), 1)).hasSize(2)
                .allSatisfy(l -> assertThat(l.getLogisDocNo()).isEqualTo("WB" + o.so.getDocNo()));
        assertThat(tms.getSubscriptions()).containsKey("WB" + o.so.getDocNo());
    }

    @Test
    void shipByImportTakesTheAllocatedStockOutOfTheWarehouse() {
        Order o = order("B", "0", "RSV_OH", 5, 3);
        stock(o, qty(10));
        // With 10 in stock for each item, shipping 4 and 3 leaves 6 and 7, and the quantities are
        // recorded on the allocation and the order line.
        ApiResult<List<String>> r = salDo().shipByImport(list(importShip(o, 4, 3)), "0");

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        SalDoDO d = deliveries(o).get(0);
        assertThat(d.getDocStatus()).isEqualTo("CF");
        assertThat(qtys(deliveryLines(d))).containsExactly(qty(4), qty(3));
        assertThat(onhand(o, 0)).isEqualByComparingTo("6");
        assertThat(onhand(o, 1)).isEqualByComparingTo("7");
        assertThat(salSoAllocRepo.findById(o.allocs.get(0).getId()).orElseThrow().getShippedQty()).isEqualByComparingTo("4");
        assertThat(soLine(o, 1).getShippedQty()).isEqualByComparingTo("3");
    }

    @Test
    void shipByImportOfAGroupInternalOrderTakesTheStockOutAndHandsThePurchaseShipmentOver() {
        Order o = order("B", "0", "RSV_OH", 2);
        // Switches the order's scene to type SY and gives the order and its line a PO root
        // document, with root line number 1.
        SalSceneDO scene = salSceneRepo.findOne(QSalSceneDO.salSceneDO.sceneCode.eq(o.so.getSoScene())).orElseThrow();
        salSceneRepo.save(scene.setSceneType("SY"));
        // a group-internal order comes from the buying company's purchase order
        SalSoDO so = salSoRepo.findById(o.so.getId()).orElseThrow();
        so.setSoScene("SY");
        so.setRootDocId(o.so.getId());
        so.setRootDocNo("PO" + so.getDocNo());
        salSoRepo.save(so);
        salSoDRepo.save(soLine(o, 0).setRootDocId(o.so.getId()).setRootDocNo("PO" + so.getDocNo()).setRootDocDId(o.lines.get(0).getId())
                .setRootDocLineno(1L));
        stock(o, qty(5));
        ApiResult<List<String>> r = salDo().shipByImport(list(importShip(o, 2)), "0");

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        assertThat(qtys(deliveryLines(deliveries(o).get(0)))).containsExactly(qty(2));
        assertThat(onhand(o, 0)).isEqualByComparingTo("3");
        assertThat(invStkCommon.getPurchaseShipments()).anySatisfy(p -> {
            assertThat(p.getRelateDocNo()).isEqualTo("PO" + so.getDocNo());
            assertThat(p.getPurSsDSaveVOList()).singleElement().satisfies(l -> assertThat(l.getRelateDocLineno()).isEqualTo(1.0));
        });
    }

    @Test
    void shipByImportShipsALineAllocatedWithoutAWarehouseInFull() {
        Order o = order("B", "0", "RSV_OH", 2);
        Order mixed = order("B", "0", "RSV_OH", 2, 3);
        // Both orders' first allocations lose their warehouse; o gets no stock at all, yet its
        // line still ships its full 2.
        for (SalSoAllocDO a : List.of(o.allocs.get(0), mixed.allocs.get(0))) {
            SalSoAllocDO noWh = salSoAllocRepo.findById(a.getId()).orElseThrow();
            noWh.setWhId(null);
            salSoAllocRepo.save(noWh);
        }
        stock(mixed, qty(5));
        ApiResult<List<String>> r = salDo().shipByImport(list(importShip(o, 2)), "0");

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        assertThat(qtys(deliveryLines(deliveries(o).get(0)))).containsExactly(qty(2));
        assertThat(soLine(o, 0).getShippedQty()).isEqualByComparingTo("2");
        r = salDo().shipByImport(list(importShip(mixed, 2, 3)), "0");
        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        assertThat(qtys(deliveryLines(deliveries(mixed).get(0)))).containsExactly(qty(2), qty(3));
        // For mixed, only the second line still has a warehouse, so shipping 3 of its 5 leaves 2
        // on hand.
        assertThat(onhand(mixed, 1)).isEqualByComparingTo("2");
    }

    @Test
    void shipByImportWithAReceivingWarehouseKeepsItOnTheDelivery() {
        Order o = order("B", "0", "RSV_OH", 2, 2);
        stock(o, qty(2));
        // The extra arguments become the receiving warehouse 88 and deter2 R1 on the delivery
        // header, and 88 on every line.
        ApiResult<List<String>> r = salDo().shipByImport(list(importShip(o, 2, 2)), "0", 88L, "R1");

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        SalDoDO d = deliveries(o).get(0);
        assertThat(d.getRecvWhId()).isEqualTo(88L);
        assertThat(d.getRecvDeter2()).isEqualTo("R1");
        assertThat(deliveryLines(d)).allSatisfy(l -> assertThat(l.getRecvWhId()).isEqualTo(88L));
        assertThat(onhand(o, 0)).isZero();
    }

    /**
     * Builds one shipByPur request with a detail for each given quantity, mapped in order onto the
     * order's lines; root line numbers start at 1, and relateDoc2Did is whId plus the index.
     */
    private SalDoPurShipReqDTO purShip(Order o, long... qtys) {
        SalDoPurShipReqDTO r = new SalDoPurShipReqDTO();
        r.setId(o.so.getId());
        r.setDocNo(o.so.getDocNo());
        r.setRootDocNo("PO" + o.so.getDocNo());
        r.setRelateDoc2Id(o.whId);
        r.setRelateDoc2No("GR" + o.so.getDocNo());
        List<SalDoPurShipDetailReqDTO> ds = new ArrayList<>();
        for (int i = 0; i < qtys.length; i++) {
            SalSoDDO line = o.lines.get(i);
            SalDoPurShipDetailReqDTO d = new SalDoPurShipDetailReqDTO();
            d.setItemId(line.getItemId());
            d.setUom("EA");
            d.setDemandQty(qty(qtys[i]));
            d.setRelateDocId(o.so.getId());
            d.setRelateDocNo(o.so.getDocNo());
            d.setRelateDocDid(line.getId());
            d.setRelateDocLineno(line.getLineNo());
            d.setRootDocLineno((long) i + 1);
            d.setRelateDoc2Id(o.whId);
            d.setRelateDoc2Did(o.whId + i);
            d.setWhId(o.whId);
            d.setDeter2(o.deter2);
            ds.add(d);
        }
        r.setSalDoPurShipDetailReqDTOList(ds);
        return r;
    }

    @Test
    void shipByPurShipsFromStockAndSignsTheDeliveryAtOnce() {
        Order o = order("B", "0", "PO", 4, 6);
        stock(o, qty(10));
        // Ships 4 and 5 against order lines of 4 and 6 from 10 in stock, leaving 6 and 5, and
        // signs at once: the delivery is DONE and carries the signer's name.
        ApiResult<List<String>> r = salDo().shipByPur(list(purShip(o, 4, 5)), signer());

        assertThat(r.isSuccess()).as(r.getMsg()).isTrue();
        SalDoDO d = deliveries(o).get(0);
        assertThat(d.getDocStatus()).isEqualTo("DONE");
        assertThat(d.getConfirmName()).isEqualTo("王五");
        assertThat(qtys(deliveryLines(d))).containsExactly(qty(4), qty(5));
        assertThat(onhand(o, 0)).isEqualByComparingTo("6");
        assertThat(onhand(o, 1)).isEqualByComparingTo("5");
        assertThat(soLine(o, 1).getConfirmQty()).isEqualByComparingTo("5");
        assertThat(salSoAllocRepo.findById(o.allocs.get(1).getId()).orElseThrow().getShippedQty()).isEqualByComparingTo("5");
    }

    @Nested
    class Refused {

        @Test
        void quantitiesBeyondTheOrderOrAllocation() {
            Order o = order("B", "1", "RSV_OH", 2, 2);
            String line1 = o.so.getDocNo() + "中行号:1,编码:" + o.lines.get(0).getItemCode();
            assertThat(salDo().shipBySupp(list(suppShip(o, 3, 1)), "1").getMsg()).isEqualTo(line1 + "商品过量发货！");
            // two shipments of one call count together against the line
            assertThat(salDo().shipBySupp(list(suppShip(o, 2, 1), suppShip(o, 1)), "1").getMsg()).isEqualTo(line1 + "商品过量发货！");
            Order i = order("B", "0", "RSV_OH", 2);
            stock(i, qty(9));
            // Shipping 3 against an allocation of 2 is refused even with 9 in stock; the message
            // names the allocation id.
            assertThat(salDo().shipByImport(list(importShip(i, 3)), "0").getMsg())
                    .isEqualTo(i.so.getDocNo() + "中的ID为[" + i.allocs.get(0).getId() + "],编号为[" + i.lines.get(0).getItemCode() + "]的商品过量发货！");
            Order p = order("B", "0", "PO", 2);
            assertThat(salDo().shipByPur(list(purShip(p, 3)), signer()).getMsg()).contains("过量发货，请检查。")
                    .startsWith("订单信息校验失败:");
            // None of the refused calls left a delivery behind.
            assertThat(deliveries(o)).isEmpty();
            assertThat(deliveries(i)).isEmpty();
            assertThat(deliveries(p)).isEmpty();
        }

        @Test
        void theWrongSupplierALineNotDropShippedOrAnOrderNotConfirmed() {
            Order o = order("B", "1", "RSV_OH", 2);
            var other = suppShip(o, 1);
            other.setSuppId(o.suppId + 1);
            assertThat(salDo().shipBySupp(list(other), "1").getMsg())
                    .isEqualTo(o.so.getDocNo() + "中行号:1,编码:" + o.lines.get(0).getItemCode() + "商品对应的供应商不是本账号供应商！");
            Order own = order("B", "0", "RSV_OH", 2);
            // An order created with flag 0 and shipped with 2 is refused as not a drop-ship line.
            assertThat(salDo().shipBySupp(list(suppShip(own, 1)), "2").getMsg()).endsWith("商品不是一件代发的商品，不能发货！");
            // Setting the order back to DR makes it fail the status check on the next call.
            salSoRepo.save(salSoRepo.findByDocNo(o.so.getDocNo()).setDocStatus("DR"));
            assertThat(salDo().shipBySupp(list(suppShip(o, 1)), "1").getMsg()).isEqualTo(o.so.getDocNo() + "对应的销售订单状态不是已确认或部分发货！");
            assertThat(salDo().shipBySupp(new ArrayList<>(), "1").getMsg()).isEqualTo("发货信息为空");
            var noUser = signer();
            // An empty confirm user name fails shipByPur before any quantity check.
            noUser.setConfirmUserName("");
            assertThat(salDo().shipByPur(list(purShip(order("B", "0", "PO", 1), 1)), noUser).getMsg()).isEqualTo("发货人信息不能为空，请检查");
        }

        @Test
        void aCEndOrderTheCEndCancelledLetsShipLessOrDoesNotKnow() {
            Order o = cOrder(2);
            String docNo = o.so.getDocNo();
            jiDang.putActualShipQty(docNo, "1", o.lines.get(0).getItemCode(), qty(1));
            assertThat(salDo().shipBySupp(list(suppShip(o, 2)), "1").getMsg())
                    .isEqualTo("C端订单" + docNo + "的商品行号:1,编号:" + o.lines.get(0).getItemCode() + "过量发货，实际可发数量1");
            jiDang.cancelOrder(docNo);
            assertThat(salDo().shipBySupp(list(suppShip(o, 1)), "1").getMsg()).isEqualTo("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
            Order unknown = order("C", "1", "RSV_OH", 1);
            assertThat(salDo().shipBySupp(list(suppShip(unknown, 1)), "1").getMsg())
                    .isEqualTo("C端订单编号：" + unknown.so.getDocNo() + "查询不到实际可发数量，请检查。");
            assertThat(deliveries(o)).isEmpty();
        }

        @Test
        void stockShortOfTheShipmentKeepsNothing() {
            Order o = order("B", "0", "RSV_OH", 5, 3);
            stock(o, qty(4));
            // 4 in stock cannot cover a shipment of 5; the call throws and leaves no delivery,
            // stock still at 4 and shippedQty still zero.
            assertThatThrownBy(() -> salDo().shipByImport(list(importShip(o, 5, 3)), "0"))
                    .hasMessageContaining("非一件代发-导入发货出库失败！");
            assertThat(deliveries(o)).isEmpty();
            assertThat(onhand(o, 0)).isEqualByComparingTo("4");
            assertThat(soLine(o, 0).getShippedQty()).isZero();
        }
    }
}
