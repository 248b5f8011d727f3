package com.dortera.order.task;

import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalCheckRecordRepo;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalRevenueSettleRepo;
import com.dortera.order.repo.SalRevenueSettleddRepo;
import com.dortera.jidang.standin.JiDangStandInController;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.inv.provider.InvWhProviderStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.system.service.SysSettingRpcServiceStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The delivery upkeep jobs (SalDoTask, SalDoCheckDataTask).
 */
class SalDoTaskTest extends TaskJobTestSupport {

    /**
     * Stock is seeded per item by waitingDelivery and read back as on-hand quantity once the job
     * has shipped.
     */
    @Autowired
    private InvStkProviderStandIn invStk;
    /**
     * Holds the warehouse whose contact person and phone the logistics resend uses for a carrier's
     * delivery.
     */
    @Autowired
    private InvWhProviderStandIn invWh;
    @Autowired
    private SalLogislogRepo salLogislogRepo;
    @Autowired
    private SalCheckRecordRepo salCheckRecordRepo;
    @Autowired
    private SalRevenueSettleRepo salRevenueSettleRepo;
    @Autowired
    private SalRevenueSettleddRepo salRevenueSettleddRepo;
    @Autowired
    private ItmItemRpcServiceStandIn itmItem;
    @Autowired
    private UdcService udc;
    @Autowired
    private SysSettingRpcServiceStandIn sysSetting;
    /**
     * Writes crm_cust rows directly, since the customer table is reached with plain SQL here.
     */
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Records the calls sent to the C end, so a test can look them up by method name after a run.
     */
    @Autowired
    private JiDangStandInController jiDang;

    /**
     * Deliveries missing company, organisation or salesman take them from their order; the real
     * company, organisation and salesman fall back to the order's company, organisation and salesman.
     */
    @Test
    void updateOuAndBuFillsDeliveriesFromTheirOrders() {
        // This order has every secondary field set, so its delivery is expected to copy all six
        // ids as they are.
        SalSoDO full = order("B", "GRID", "CF", unique());
        full.setBuId(unique());
        full.setAgentEmpId(unique());
        full.setSecOuId(unique());
        full.setSecBuId(unique());
        full.setSecUserId(unique());
        full = salSoRepo.save(full);
        // This order has no secondary company, organisation or user, so the job must fall back to
        // the order's own company, organisation and salesman.
        SalSoDO plain = order("B", "GRID", "CF", unique());
        plain.setBuId(unique());
        plain.setAgentEmpId(unique());
        plain = salSoRepo.save(plain);
        SalDoDO fromFull = delivery(full, "CF", null, null);
        // delivery() copies the order's company, so it is cleared here to make the job fill it
        // from the order.
        fromFull.setOuId(null);
        fromFull = salDoRepo.save(fromFull);
        SalDoDO fromPlain = salDoRepo.save(delivery(plain, "CF", null, null));

        runAndWait("updateOuAndBu");

        SalDoDO a = salDoRepo.findById(fromFull.getId()).orElseThrow();
        assertThat(new Long[]{a.getOuId(), a.getBuId(), a.getAgentEmpId(), a.getSecOuId(), a.getSecBuId(), a.getSecUserId()})
                .containsExactly(full.getOuId(), full.getBuId(), full.getAgentEmpId(), full.getSecOuId(), full.getSecBuId(), full.getSecUserId());
        SalDoDO b = salDoRepo.findById(fromPlain.getId()).orElseThrow();
        // The last three expected values repeat the order's ouId, buId and agentEmpId, which is
        // the fallback for the secondary fields.
        assertThat(new Long[]{b.getOuId(), b.getBuId(), b.getAgentEmpId(), b.getSecOuId(), b.getSecBuId(), b.getSecUserId()})
                .containsExactly(plain.getOuId(), plain.getBuId(), plain.getAgentEmpId(), plain.getOuId(), plain.getBuId(), plain.getAgentEmpId());
    }

    /**
     * Waiting deliveries of confirmed grid and POS orders are shipped as own delivery; those of orders
     * not confirmed, or of other types, are left waiting.
     */
    @Test
    void retryShipTaskShipsWaitingDeliveriesOfConfirmedGridAndPosOrders() {
        long ouId = unique();
        String scene = "SC" + unique();
        String lineType = stockLineType();
        // Scenes exist for GRID, POS and TO alike, so the TO delivery stays waiting because of its
        // type, not for lack of a scene.
        scene(ouId, scene, "GRID", "B", "0");
        scene(ouId, scene, "POS", "B", "0");
        scene(ouId, scene, "TO", "B", "0");
        long whId = unique();

        // Each call makes its own item with 10 in stock and an order line of 4 in the same
        // warehouse and deter2 Q.
        SalDoDO grid = waitingDelivery(ouId, scene, lineType, whId, "GRID", "CF");
        SalDoDO pos = waitingDelivery(ouId, scene, lineType, whId, "POS", "CF");
        SalDoDO draft = waitingDelivery(ouId, scene, lineType, whId, "GRID", "DR");
        SalDoDO to = waitingDelivery(ouId, scene, lineType, whId, "TO", "CF");

        runAndWait("retryShipTask");

        for (SalDoDO d : new SalDoDO[]{grid, pos}) {
            SalDoDO shipped = salDoRepo.findById(d.getId()).orElseThrow();
            assertThat(shipped.getDocStatus() + "/" + shipped.getDeliverMethod()).isEqualTo("CF/SD");
            // The whole order line of 4 is shipped in one go.
            assertThat(salSoDRepo.findByMasId(d.getRelateDocId()).get(0).getShippedQty()).isEqualByComparingTo("4");
            assertThat(salLogislogRepo.findBySoIdAndDeleteFlagNot(d.getRelateDocId(), 1))
                    .extracting(l -> l.getLogisContactName() + "/" + l.getLogisContactTel())
                    .containsExactly("演示公司/13512345678");
        }
        // Four items with 10 each give 40 on hand, and the two shipped deliveries take 4 each, so
        // 40 - 8 = 32 remain.
        assertThat(invStk.getOnhandQty(whId, "Q", null, null)).isEqualByComparingTo("32");
        // The delivery of the draft (DR) order is left waiting.
        assertThat(salDoRepo.findById(draft.getId()).orElseThrow().getDocStatus()).isEqualTo("WT");
        assertThat(salDoRepo.findById(to.getId()).orElseThrow().getDocStatus()).isEqualTo("WT");
    }

    /**
     * Deliveries of C orders whose logistics failed to reach the C end (E) are sent again, all in one
     * go: one with no logistics record stops them all; once it is gone they are sent and marked S
     * with the C end's answer, own delivery as carrier -1 with the courier as sender, a carrier's
     * with its code and the warehouse contact. Those of B orders are not sent.
     */
    @Test
    void retrySyncLogisTaskResendsFailedLogisticsOfCOrders() {
        // The contact person and phone of this warehouse become the sender for the carrier
        // delivery.
        InvWhRpcDTO wh = new InvWhRpcDTO();
        wh.setId(unique());
        wh.setContPerson("仓管");
        wh.setTel("13600000000");
        invWh.addWarehouse(wh, null);
        SalDoDO first = failedSync("C", "SD", null, true);
        SalDoDO second = failedSync("C", "EX", wh.getId(), true);
        SalDoDO bOrder = failedSync("B", "SD", null, true);
        // With no logistics record, this delivery blocks the whole resend in the first run.
        SalDoDO noLogistics = failedSync("C", "SD", null, false);

        runAndWait("retrySyncLogisTask");
        // After the first run all three are still E, including the two C orders that had logistics
        // records.
        assertThat(salDoRepo.findAllById(java.util.List.of(first.getId(), second.getId(), bOrder.getId())))
                .extracting(SalDoDO::getIntfStatus2).containsOnly("E");

        // Setting the delete flag takes the blocking delivery out of the second run's selection.
        noLogistics.setDeleteFlag(1);
        salDoRepo.save(noLogistics);
        runAndWait("retrySyncLogisTask");

        // Each pair holds a delivery and its expected carrier/sender: own delivery gives -1 and
        // the courier, while the carrier delivery gives SF and the warehouse contact.
        for (Object[] expected : new Object[][]{{first, "-1/配送员"}, {second, "SF/仓管"}}) {
            SalDoDO d = (SalDoDO) expected[0];
            SalDoDO sent = salDoRepo.findById(d.getId()).orElseThrow();
            assertThat(sent.getIntfStatus2()).isEqualTo("S");
            assertThat(sent.getEs3()).contains("\"code\":0");
            // Calls are matched by logisticsBillNo, which is the delivery's doc no, and
            // containsExactly demands exactly one call per delivery.
            assertThat(jiDang.getCalls("ykcloud.order.new.b2c.send.accept"))
                    .filteredOn(c -> d.getDocNo().equals(c.params.getString("logisticsBillNo")))
                    .extracting(c -> c.params.getString("tmlNumId") + "/" + c.params.getString("shiptranno") + "/"
                            + c.params.getString("tranSimNumId") + "/" + c.params.getString("deliveryName"))
                    .containsExactly(d.getRelateDocNo() + "/W" + d.getId() + "/" + expected[1]);
        }
        // The B order's delivery is still E after the second run.
        assertThat(salDoRepo.findById(bOrder.getId()).orElseThrow().getIntfStatus2()).isEqualTo("E");
    }

    /** A shipped delivery of an order, whose logistics failed to reach the C end. */
    private SalDoDO failedSync(String docType2, String deliverMethod, Long whId, boolean withLogistics) {
        // The order is already SHIP and gets an outer number, so it looks like an order that came
        // from the C end.
        SalSoDO so = order(docType2, "GRID", "SHIP", unique());
        so.setOuterNo("C" + unique());
        so = salSoRepo.save(so);
        // The order line is 2 at 10.
        SalSoDDO sod = orderLine(so, unique(), "2", "10", null);
        SalDoDO d = delivery(so, "CF", whId, null);
        d.setDeliverMethod(deliverMethod);
        d.setDocDate(LocalDateTime.now());
        // E marks the logistics as not having reached the C end, which is what the resend job
        // selects.
        d.setIntfStatus2("E");
        d = salDoRepo.save(d);
        SalDoDDO line = deliveryLine(d, sod, null, null);
        // deliveryLine leaves qty at zero, so it is set to the full order quantity to make the
        // line shipped.
        line.setQty(sod.getQty());
        salDoDRepo.save(line);
        if (withLogistics) {
            SalLogislogDO logis = new SalLogislogDO();
            logis.setSoId(so.getId());
            logis.setSoDId(sod.getId());
            logis.setDoId(d.getId());
            logis.setDoDId(line.getId());
            logis.setDeliverMethod(deliverMethod);
            // The logistics doc no is W plus the delivery id, which the test later expects as
            // shiptranno.
            logis.setLogisDocNo("W" + d.getId());
            // Own delivery (SD) carries a courier name and phone, and any other method carries
            // only a carrier code.
            if ("SD".equals(deliverMethod)) {
                logis.setLogisContactName("配送员");
                logis.setLogisContactTel("13500000000");
            } else {
                logis.setLogisCarrierCode("SF");
            }
            salLogislogRepo.save(logis);
        }
        return d;
    }

    /**
     * The delivery/settlement check rebuilds sal_check_record from the signed lines of B orders, with
     * their settled quantity and the customer's ERP code (the virtual customer B_CUST_NO for group
     * 20); without B_CUST_NO it stops with the code's message.
     */
    @Test
    void salDoCheckSyncOrderRecordsSignedLinesOfBOrders() {
        // Registering the brand lets the job resolve its name, 品牌 plus the code.
        String brand = "BR" + unique();
        itmItem.putBrand(brand(brand));
        // The UDC entry gives the GRID doc type its name, 网格订单, in the check record.
        udc.putCode("SAL", "SO_TYPE", "GRID", "网格订单");
        String erp = "ERP-" + unique();
        SalDoDDO own = signedLine(customer("10", erp), brand, "2");
        // Customer group 20 makes this the virtual customer case, so its ERP code must come from
        // B_CUST_NO.
        SalDoDDO virtual = signedLine(customer("20", "ERP-" + unique()), brand, "1");
        SalRevenueSettleDO settle = new SalRevenueSettleDO();
        settle.setId(unique());
        settle.setDocNo("RS" + unique());
        salRevenueSettleRepo.save(settle);
        // Only the own line is settled, with 2 units, so its record's qty is 2.0000 and the
        // virtual line's qty is null.
        SalRevenueSettleddDO settled = new SalRevenueSettleddDO();
        settled.setRevenueSettleDocno(settle.getDocNo());
        settled.setDocNo(own.getRelateDocNo());
        settled.setDoDId(own.getId());
        settled.setDocType2("B");
        settled.setSettleQty(new BigDecimal("2"));
        settled.setSettleAmt(new BigDecimal("20"));
        salRevenueSettleddRepo.save(settled);

        // With B_CUST_NO empty, the job ends with the failure message in its log instead of
        // writing records.
        sysSetting.putSetting("B_CUST_NO", null, null);
        assertThat(runAndWait("salDoCheckSyncOrder")).contains("虚拟客户名称查询失败");

        String virtualCust = "V" + unique();
        sysSetting.putSetting("B_CUST_NO", virtualCust, null);
        assertThat(runAndWait("salDoCheckSyncOrder")).contains("ReturnT:ReturnT [code=200");

        // Other tests also write check records, so only the two lines of this test are kept.
        assertThat(salCheckRecordRepo.findAll()).filteredOn(r -> r.getDodId().equals(own.getId()) || r.getDodId().equals(virtual.getId()))
                .extracting(r -> r.getDoNo() + "/" + r.getErpCode() + "/" + r.getConfirmQty().intValue() + "/" + r.getQty() + "/"
                        + r.getItemBrandName() + "/" + r.getDocTypeName())
                .containsExactlyInAnyOrder(
                        doNo(own) + "/" + erp + "/2/2.0000/品牌" + brand + "/网格订单",
                        doNo(virtual) + "/" + virtualCust + "/1/null/品牌" + brand + "/网格订单");
    }

    /**
     * Reads the delivery header through the line's masId to get the delivery's doc no.
     */
    private String doNo(SalDoDDO line) {
        return salDoRepo.findById(line.getMasId()).orElseThrow().getDocNo();
    }

    private ItmBrandRpcDTO brand(String code) {
        ItmBrandRpcDTO b = new ItmBrandRpcDTO();
        b.setBrandCode(code);
        b.setBrandName("品牌" + code);
        return b;
    }

    /** A customer of the sales CRM, in its table crm_cust. */
    private long customer(String group, String erpCode) {
        // Only id, ERP code and group are written, which are the columns this check reads.
        long id = unique();
        jdbc.update("insert into crm_cust (id, cust_code2, cust_group2) values (?, ?, ?)", id, erpCode, group);
        return id;
    }

    /** A signed delivery line of a B order of the customer. */
    private SalDoDDO signedLine(long custId, String brand, String qty) {
        // The order is in SIGN status and its delivery in DONE status, which matches a signed B
        // order.
        SalSoDO so = order("B", "GRID", "SIGN", unique());
        so.setCustId(custId);
        so = salSoRepo.save(so);
        SalSoDDO sod = orderLine(so, unique(), qty, "10", null);
        SalDoDO d = salDoRepo.save(delivery(so, "DONE", null, null));
        SalDoDDO line = deliveryLine(d, sod, null, null);
        line.setItemBrand(brand);
        line.setQty(sod.getQty());
        // The confirmed quantity, amount and time are what make the line signed for the check.
        line.setConfirmQty(sod.getQty());
        line.setConfirmAmt(sod.getAmt());
        line.setConfirmTime(LocalDateTime.now());
        return salDoDRepo.save(line);
    }

    /** A waiting delivery of all of an order of 4, with 10 in stock. */
    private SalDoDO waitingDelivery(long ouId, String scene, String lineType, long whId, String docType, String soStatus) {
        SalSoDO so = order("B", docType, soStatus, ouId);
        so.setSoScene(scene);
        so = salSoRepo.save(so);
        long itemId = unique();
        // One line of 4 at 10, whose line type is a stock line type.
        SalSoDDO sod = orderLine(so, itemId, "4", "10", lineType);
        InvStkRpcDTO stock = new InvStkRpcDTO();
        stock.setWhId(whId);
        stock.setDeter2("Q");
        stock.setItemId(itemId);
        // Stock of 10 covers the 4 ordered, so shipping succeeds.
        stock.setAvalQty(new BigDecimal("10"));
        invStk.putStock(stock);
        SalDoDO d = salDoRepo.save(delivery(so, "WT", whId, "Q"));
        // The delivery line starts at quantity zero with a demand of 4, in the same warehouse and
        // deter2 as the stock.
        deliveryLine(d, sod, whId, "Q");
        return d;
    }
}
