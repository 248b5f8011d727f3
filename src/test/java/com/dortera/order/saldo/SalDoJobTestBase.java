package com.dortera.order.saldo;

import com.dortera.order.JobTestSupport;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.service.SalDoRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLinetypeDO;
import com.dortera.order.entity.SalSceneDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLinetypeRepo;
import com.dortera.order.repo.SalSceneRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.jidang.standin.JiDangStandInController;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.provider.InvStkCommonProviderStandIn;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The delivery jobs' tests: a sales order saved before (header, lines, allocations, its line type
 * and order scene) and its stock in the inventory stand-in; every test makes its own, with unique
 * numbers and ids.
 */
abstract class SalDoJobTestBase extends JobTestSupport {

    /** Numbers and ids of this run's orders, apart from earlier runs' (a run makes far fewer than 1000). */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

    @Autowired
    protected SalSoRepo salSoRepo;
    @Autowired
    protected SalSoDRepo salSoDRepo;
    @Autowired
    protected SalSoAllocRepo salSoAllocRepo;
    @Autowired
    protected SalDoRepo salDoRepo;
    @Autowired
    protected SalDoDRepo salDoDRepo;
    @Autowired
    private SalLinetypeRepo salLinetypeRepo;
    @Autowired
    private SalSceneRepo salSceneRepo;
    @Autowired
    protected InvStkProviderStandIn invStk;
    @Autowired
    private InvStkCommonProviderStandIn invStkCommon;
    @Autowired
    protected JiDangStandInController jiDang;

    /**
     * Each call gives a new number; one order uses it as its OU, BU, customer, warehouse and
     * supplier id, so no two tests' orders share these keys.
     */
    protected static long next() {
        return SEQ.incrementAndGet();
    }

    /** A saved sales order with its lines and their allocations (alloc i of line i). */
    protected static final class Order {
        SalSoDO so;
        List<SalSoDDO> lines = new ArrayList<>();
        List<SalSoAllocDO> allocs = new ArrayList<>();
        long whId;
        String deter2;
        long suppId;
    }

    /**
     * A confirmed, paid contract order (SF, to be examined) of type docType2 ("B" or "C") with one line
     * per quantity, each at price 10 and tax rate 0.13, drop-shipped by the order's supplier when
     * suppFlag is "1", with its allocation (allocType) of the full quantity from one warehouse; the
     * line type ships from stock (deliver policy "1"), the order scene ships by hand (policy "1").
     */
    protected Order order(String docType2, String suppFlag, String allocType, long... qtys) {
        String docType = "SF";
        long n = next();
        Order o = new Order();
        // Warehouse and supplier ids are the order's number itself, so queries filtered by either
        // find only this order's rows.
        o.whId = n;
        o.deter2 = "D" + n;
        o.suppId = n;
        String lineType = "LT" + n;
        salLinetypeRepo.save(new SalLinetypeDO().setLineType(lineType).setDeliverPolicy("1"));
        SalSceneDO scene = new SalSceneDO();
        // The scene is tied to the order by OU n and scene code "SC"+n, the same code set as the
        // order's soScene below.
        scene.setOuId(n);
        scene.setSceneCode("SC" + n);
        scene.setSceneCls("SO");
        scene.setSceneType("SC" + n);
        scene.setSceneStatus("ACTIVE");
        scene.setSoType(docType);
        scene.setSoType2(docType2);
        scene.setDeliverPolicy("1");
        scene.setInvPromisePolicy("2");
        salSceneRepo.save(scene);

        SalSoDO so = new SalSoDO();
        so.setDocNo("SOJ2" + n);
        so.setDocCls("SO");
        so.setDocType(docType);
        so.setDocType2(docType2);
        so.setDocStatus("CF");
        so.setPayStatus("30");
        so.setSoScene("SC" + n);
        so.setOuId(n);
        so.setBuId(n);
        so.setCustId(n);
        so.setCustCode("C" + n);
        so.setCustName("客户" + n);
        so.setCustContactName("张三");
        // n % 10000 is not zero-padded, so the number's length varies: n ending in 0042 gives
        // "138000042".
        so.setCustContactTel("1380000" + (n % 10000));
        so.setNeedExamFlag("1");
        so.setDocTime(LocalDateTime.now());
        o.so = salSoRepo.save(so);
        for (int i = 0; i < qtys.length; i++) {
            // Item ids stay apart across orders while an order has at most 10 lines: n=5 gives
            // items 50, 51, and so on.
            long itemId = n * 10 + i;
            // Line numbers run from 1 and match the lineNo that suppShip sends and the outer line
            // number JiDang is keyed by.
            SalSoDDO d = new SalSoDDO().setMasId(o.so.getId()).setLineNo(BigDecimal.valueOf(i + 1)).setLineType(lineType)
                    .setLineStatus("N").setItemId(itemId).setItemCode("I" + itemId).setItemName("商品" + itemId).setUom("EA")
                    .setQty(qty(qtys[i])).setPrice(BigDecimal.TEN).setNetPrice(BigDecimal.TEN).setAllocQty(qty(qtys[i]))
                    .setTaxRate(new BigDecimal("0.13"))
                    .setSingleGrossWeight(BigDecimal.ONE).setSingleVolume(BigDecimal.ONE).setSuppFlag(suppFlag).setSuppId(o.suppId)
                    .setOuterLineno(String.valueOf(i + 1)).setShippedQty(BigDecimal.ZERO).setConfirmQty(BigDecimal.ZERO);
            d.setDeleteFlag(0);
            // The saved line is kept, because its generated id is what the allocation and soLine()
            // refer to.
            d = salSoDRepo.save(d);
            o.lines.add(d);
            SalSoAllocDO a = new SalSoAllocDO();
            a.setMasId(o.so.getId());
            a.setSoDId(d.getId());
            a.setLineNo(d.getLineNo());
            a.setItemId(itemId);
            a.setUom("EA");
            a.setWhId(o.whId);
            a.setDeter2(o.deter2);
            a.setAllocType(allocType);
            // The allocation covers the full line quantity, so shipping more than the order is
            // also shipping more than the allocation.
            a.setAllocQty(qty(qtys[i]));
            a.setShippedQty(BigDecimal.ZERO);
            o.allocs.add(salSoAllocRepo.save(a));
        }
        return o;
    }

    /**
     * A drop-ship C-end order whose lines the C end (JiDang) lets ship in full (the JiDang stand-in
     * answers over HTTP at jidang.req-addr).
     */
    protected Order cOrder(long... qtys) {
        Order o = order("C", "1", "RSV_OH", qtys);
        for (SalSoDDO d : o.lines) {
            // JiDang is keyed by doc no, outer line number and item code; the full line quantity
            // lets every line ship whole.
            jiDang.putActualShipQty(o.so.getDocNo(), d.getOuterLineno(), d.getItemCode(), d.getQty());
        }
        return o;
    }

    /** Puts qty of every line's item on hand in the order's warehouse. */
    protected void stock(Order o, BigDecimal qty) {
        // Every line has its own item, so each item gets the full qty on hand.
        for (SalSoDDO d : o.lines) {
            InvStkRpcDTO s = new InvStkRpcDTO();
            s.setOuId(o.so.getOuId());
            s.setWhId(o.whId);
            s.setDeter2(o.deter2);
            s.setItemId(d.getItemId());
            s.setAvalQty(qty);
            invStk.putStock(s);
        }
    }

    protected SalDoRpcService salDo() {
        return rpc(SalDoRpcService.class);
    }

    /** The supplier's shipment of the order: qtys[i] of line i+1, under one waybill. */
    protected static SalDoShipReqDTO suppShip(Order o, long... qtys) {
        // The supplier is the order's own, so the supplier check passes unless a test changes it.
        SalDoShipReqDTO r = new SalDoShipReqDTO();
        r.setDocNo(o.so.getDocNo());
        r.setSuppId(o.suppId);
        List<SalDoShipDetailReqDTO> ds = new ArrayList<>();
        for (int i = 0; i < qtys.length; i++) {
            SalDoShipDetailReqDTO d = new SalDoShipDetailReqDTO();
            d.setLineNo(BigDecimal.valueOf(i + 1));
            d.setItemCode(o.lines.get(i).getItemCode());
            d.setDemandQty(qty(qtys[i]));
            // All lines share the waybill "WB"+docNo, which the logistics-log and TMS assertions
            // look for.
            d.setLogisDocNo("WB" + o.so.getDocNo());
            d.setLogisCarrierCode("SF");
            d.setLogisCarrierName("顺丰");
            ds.add(d);
        }
        r.setSalDoShipDetailReqDTOList(ds);
        return r;
    }

    /** The shipment of the order from its allocations: qtys[i] of allocation i, under one waybill. */
    protected static SalDoShipAReqDTO importShip(Order o, long... qtys) {
        SalDoShipAReqDTO r = new SalDoShipAReqDTO();
        r.setDocNo(o.so.getDocNo());
        r.setDocDate(LocalDateTime.now());
        List<SalDoShipADetailReqDTO> ds = new ArrayList<>();
        for (int i = 0; i < qtys.length; i++) {
            SalDoShipADetailReqDTO d = new SalDoShipADetailReqDTO();
            // Import shipment addresses allocations by id, not by line number.
            d.setId(o.allocs.get(i).getId());
            d.setItemCode(o.lines.get(i).getItemCode());
            d.setDemandQty(qty(qtys[i]));
            d.setLogisDocNo("WB" + o.so.getDocNo());
            d.setLogisCarrierCode("SF");
            d.setLogisCarrierName("顺丰");
            ds.add(d);
        }
        r.setSalDoShipDetailReqDTOList(ds);
        return r;
    }

    /** A drop-ship order of the given line quantities, shipped in full by its supplier: its delivery. */
    protected SalDoDO shippedBySupp(Order o) {
        // Every line ships its full quantity, so the order ends fully shipped.
        long[] qtys = o.lines.stream().mapToLong(d -> d.getQty().longValue()).toArray();
        ApiResult<List<String>> r = salDo().shipBySupp(list(suppShip(o, qtys)), "1");
        if (!r.isSuccess()) {
            throw new IllegalStateException(r.getMsg());
        }
        // Only the first delivery is returned; the tests that use this ship each order once.
        return deliveries(o).get(0);
    }

    /**
     * The order shipped in full from its allocated stock (held, locked, in the in-transit area "9"
     * until signed), then signed through signBySalSo: its delivery.
     */
    protected SalDoDO shippedAndSigned(Order o) {
        // Must be set before shipping, so stock leaves for the in-transit area "9" until signed.
        invStkCommon.setInTransitDeter2("9");
        long[] qtys = o.lines.stream().mapToLong(d -> d.getQty().longValue()).toArray();
        stock(o, qty(java.util.Arrays.stream(qtys).max().orElse(0)));
        ApiResult<List<String>> shipped = salDo().shipByImport(list(importShip(o, qtys)), "0");
        SalSoSignReqDto req = new SalSoSignReqDto();
        req.setDocNo(o.so.getDocNo());
        req.setSalDoSignUserInfoDto(signer());
        // Signing runs only after a successful shipment; otherwise the shipment's message is what
        // gets thrown.
        ApiResult<Boolean> signed = shipped.isSuccess() ? salDo().signBySalSo(req) : ApiResult.fail(shipped.getMsg());
        if (!signed.isSuccess()) {
            throw new IllegalStateException(signed.getMsg());
        }
        return deliveries(o).get(0);
    }

    protected static SalDoSignUserInfoDto signer() {
        SalDoSignUserInfoDto u = new SalDoSignUserInfoDto();
        // The tests check the delivery's confirm name against this user's name.
        u.setConfirmUserId(7L);
        u.setConfirmUserName("王五");
        return u;
    }

    protected BigDecimal onhand(Order o, int line) {
        return invStk.getOnhandQty(o.whId, o.deter2, o.lines.get(line).getItemId(), null);
    }

    protected SalSoDDO soLine(Order o, int line) {
        return salSoDRepo.findById(o.lines.get(line).getId()).orElseThrow();
    }

    protected List<SalDoDO> deliveries(Order o) {
        // Deliveries are linked to the sales order through relateDocId.
        return salDoRepo.findByRelateDocId(o.so.getId());
    }

    /** The delivery's lines in line order. */
    protected List<SalDoDDO> deliveryLines(SalDoDO d) {
        List<SalDoDDO> lines = salDoDRepo.findByMasId(d.getId());
        // Sorted here so tests can compare lists line by line.
        lines.sort(java.util.Comparator.comparing(SalDoDDO::getLineNo));
        return lines;
    }

    /** A list Dubbo's serialization takes (not an immutable one). */
    @SafeVarargs
    protected static <T> List<T> list(T... items) {
        // Copied into an ArrayList so the list can be changed.
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    protected static BigDecimal qty(long v) {
        return BigDecimal.valueOf(v);
    }
}
