/*
 * Checks two ECLP polling jobs against the ECLP controller bean, which answers for the JD
 * warehouse. eclpQueryOrderTask ships the waiting deliveries that the warehouse reports shipped,
 * and eclpQueryRtwTask signs return receipts for what the warehouse received. Each scenario
 * registers warehouses, carriers, items and stock through the autowired beans and saves orders and
 * deliveries with the helpers of TaskJobTestSupport. It then creates the matching ECLP order,
 * whose number becomes the delivery's outer number, runs the job, and reads the repositories back.
 */
package com.dortera.order.task;

import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.inv.provider.InvWhProviderStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.jd.open.api.sdk.request.ECLP.EclpOrderAddOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoAddPoOrderRequest;
import com.jd.open.api.sdk.standin.EclpStandInController;
import dortera.tms.dto.resp.TmsOuDTO;
import dortera.tms.provider.TmsOuProviderStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The JD ECLP warehouse queries (ECLPTask).
 */
class EclpTaskTest extends TaskJobTestSupport {

    @Autowired
    private EclpStandInController eclp;
    @Autowired
    private InvStkProviderStandIn invStk;
    @Autowired
    private TmsOuProviderStandIn tmsOu;
    @Autowired
    private InvWhProviderStandIn invWh;
    @Autowired
    private ItmItemRpcServiceStandIn itmItem;
    @Autowired
    private SalLogislogRepo salLogislogRepo;

    /**
     * Deliveries waiting at the JD warehouse that it has shipped (10019, 10020) are shipped here with its
     * waybill, one ship per waybill; one it has only accepted stays waiting.
     */
    @Test
    void eclpQueryOrderShipsWhatTheWarehouseShipped() {
        long ouId = unique();
        String scene = "SC" + unique();
        String lineType = stockLineType();
        scene(ouId, scene, "GRID", "B", "0");
        long whId = unique();
        // The carrier is registered under its logistics code, yet the log rows are expected to
        // carry the registered company's id. The job therefore has to look the carrier up by its
        // code.
        String carrier = "JDL" + unique();
        TmsOuDTO ou = new TmsOuDTO();
        ou.setId(unique());
        ou.setLogisticsOuCode(carrier);
        ou.setLogisticsOuName("京东物流");
        tmsOu.putTmsOu(ou);
        // One waybill serves both shipped deliveries, and each delivery is still expected to get
        // its own log row with it.
        String wayBill = "JDV" + unique();

        SalDoDO first = jdDelivery(ouId, scene, lineType, whId, "10019", wayBill, carrier);
        SalDoDO second = jdDelivery(ouId, scene, lineType, whId, "10020", wayBill, carrier);
        // This delivery has status "0" and no waybill, so shipOrder is never called and the
        // warehouse has only accepted it.
        SalDoDO waiting = jdDelivery(ouId, scene, lineType, whId, "0", null, null);

        runAndWait("eclpQueryOrderTask");

        for (SalDoDO d : new SalDoDO[]{first, second}) {
            assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("CF");
            assertThat(deliveryLines(d.getId())).extracting(l -> l.getQty().intValue()).containsExactly(3);
            SalSoDDO sod = salSoDRepo.findByMasId(d.getRelateDocId()).get(0);
            assertThat(sod.getShippedQty()).isEqualByComparingTo("3");
            assertThat(salLogislogRepo.findBySoIdAndDeleteFlagNot(d.getRelateDocId(), 1))
                    .extracting(l -> l.getLogisDocNo() + "/" + l.getLogisCarrierId())
                    .containsExactly(wayBill + "/" + ou.getId());
        }
        // Each of the three deliveries puts 10 of its own item into the warehouse, 30 in all. The
        // two shipped deliveries take 3 each, leaving 24, and the waiting one takes none.
        assertThat(invStk.getOnhandQty(whId, "Q", null, null)).isEqualByComparingTo("24");
        assertThat(salDoRepo.findById(waiting.getId()).orElseThrow().getDocStatus()).isEqualTo("WT");
    }

    /**
     * Return receipts in transit to a JD warehouse are signed for what their ECLP purchase inbound
     * order holds; one in a warehouse without a JD code is left alone.
     */
    @Test
    void eclpQueryRtwSignsReturnReceiptsOfJdWarehouses() {
        // Only the first warehouse has a JD code, so the third return receipt goes to a warehouse
        // the job is expected to leave as a draft.
        long jdWh = warehouse("JDWH" + unique());
        long plainWh = warehouse(null);
        String lineType = stockLineType();
        SalDoDO first = returnReceipt(jdWh, "2", lineType, false);
        SalDoDO second = returnReceipt(jdWh, "1", lineType, false);
        SalDoDO other = returnReceipt(plainWh, "1", lineType, false);

        runAndWait("eclpQueryRtwTask");

        assertSigned(first, 2, null);
        assertSigned(second, 1, null);
        assertThat(salDoRepo.findById(other.getId()).orElseThrow().getDocStatus()).isEqualTo("DR");
    }

    /**
     * A lot-managed item is signed for the batches the warehouse received, its line taking the lot.
     */
    @Test
    void eclpQueryRtwSignsLotItemsByReceivedBatch() {
        SalDoDO lot = returnReceipt(warehouse("JDWH" + unique()), "3", stockLineType(), true);
        // The warehouse records batch B1 for all 3 against the purchase inbound order, found by
        // the delivery's outer number. A lot item is signed from these received batches.
        assertThat(eclp.receivePo(lot.getOuterNo(), deliveryLines(lot.getId()).get(0).getItemCode(), "B1", new BigDecimal("3"))).isTrue();

        runAndWait("eclpQueryRtwTask");

        assertSigned(lot, 3, "B1");
    }

    private void assertSigned(SalDoDO d, int qty, String lotNo) {
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getDocStatus()).isEqualTo("DONE");
        // Each delivery has one line. A null lotNo becomes "null" in both strings, so the non-lot
        // tests check that the lot stays unset.
        assertThat(deliveryLines(d.getId())).extracting(l -> l.getConfirmQty().intValue() + "/" + l.getConfirmStatus() + "/" + l.getLotNo())
                .containsExactly(qty + "/30/" + lotNo);
        assertThat(salSoDRepo.findByMasId(d.getRelateDocId()).get(0).getConfirmQty()).isEqualByComparingTo(String.valueOf(qty));
        assertThat(salSoRepo.findById(d.getRelateDocId()).orElseThrow().getDocStatus()).isEqualTo("WK");
    }

    private long warehouse(String jdwhCode) {
        InvWhRpcDTO wh = new InvWhRpcDTO();
        wh.setId(unique());
        wh.setWhCode("WH" + wh.getId());
        // A null jdwhCode makes a warehouse that the job is expected to leave alone.
        wh.setJdwhCode(jdwhCode);
        invWh.addWarehouse(wh, null);
        return wh.getId();
    }

    /**
     * A draft return receipt (RDO) of a return order of qty of one item, pushed to the ECLP stand-in
     * as a purchase inbound order of that quantity.
     */
    private SalDoDO returnReceipt(long whId, String qty, String lineType, boolean lotItem) {
        SalSoDO rso = order("B", "RS", "DR", null);
        // The document class is set after order() has saved the order, hence the second save, and
        // the reassignment keeps the saved instance.
        rso.setDocCls("RSO");
        rso = salSoRepo.save(rso);
        long itemId = unique();
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        item.setId(itemId);
        item.setItemCode("I" + itemId);
        item.setLotFlag(lotItem);
        itmItem.putItem(item);
        SalSoDDO rsod = orderLine(rso, itemId, qty, "10", lineType);

        SalDoDO d = delivery(rso, "DR", whId, "Q");
        d.setDocCls("RDO");
        // The ECLP purchase inbound order takes the delivery number and the item code. The number
        // it returns becomes the outer number that links the two, both for the job and for
        // receivePo.
        EclpPoAddPoOrderRequest request = new EclpPoAddPoOrderRequest();
        request.setWhNo("JDWH");
        request.setSpPoOrderNo(d.getDocNo());
        request.setIsvGoodsNo(rsod.getItemCode());
        request.setNumApplication(qty);
        d.setOuterNo(eclp.addPoOrder(request).getPoOrderNo());
        d = salDoRepo.save(d);
        SalDoDDO line = deliveryLine(d, rsod, whId, "Q");
        // The delivery line takes the return order line's quantity and is saved again.
        line.setQty(rsod.getQty());
        salDoDRepo.save(line);
        return d;
    }

    /**
     * A waiting delivery of an order of 3, sent to the ECLP stand-in, which the warehouse has put in the
     * given status.
     */
    private SalDoDO jdDelivery(long ouId, String scene, String lineType, long whId, String status, String wayBill, String carrier) {
        SalSoDO so = order("B", "GRID", "CF", ouId);
        so.setSoScene(scene);
        so = salSoRepo.save(so);
        long itemId = unique();
        SalSoDDO sod = orderLine(so, itemId, "3", "10", lineType);
        // 10 of this order's item are available in warehouse whId under Q, more than the 3 to
        // ship.
        InvStkRpcDTO stock = new InvStkRpcDTO();
        stock.setWhId(whId);
        stock.setDeter2("Q");
        stock.setItemId(itemId);
        stock.setAvalQty(new BigDecimal("10"));
        invStk.putStock(stock);

        SalDoDO d = delivery(so, "WT", whId, "Q");
        d.setDeliverMethod("EX");
        // The ECLP order carries the delivery number and 3 of the item. Its returned ECLP number
        // is stored as the outer number that the job queries.
        EclpOrderAddOrderRequest request = new EclpOrderAddOrderRequest();
        request.setIsvUUID(d.getDocNo());
        request.setDepartmentNo("EBU1");
        request.setWarehouseNo("WH1");
        request.setIsvGoodsNo(sod.getItemCode());
        request.setQuantity("3");
        String eclpSoNo = eclp.addOrder(request).getEclpSoNo();
        d.setOuterNo(eclpSoNo);
        d = salDoRepo.save(d);
        deliveryLine(d, sod, whId, "Q");
        // Without a waybill the order is left as created, which the waiting delivery relies on.
        if (wayBill != null) {
            eclp.shipOrder(eclpSoNo, status, wayBill, carrier, "京东物流");
        }
        return d;
    }
}
