/*
 * Builds the data every return-job test starts from. `sale()` takes one number `n` from the
 * counter and uses it as the id of a company, store, supplier, warehouse, customer and sales
 * order. It registers each of these with the org, item, supplier and warehouse services. It then
 * saves the order's two lines and a fully confirmed delivery of them through the repositories,
 * along with a return scene and the `RTN` line type through their services. `returnOf()` builds a
 * return request that points back at that sale by the same "OU", "BU" and "S" codes and by each
 * line's outer line number and item code. Subclasses pass it to `saveReturn()`, call the RPC jobs
 * through `soReturnRpc()`/`doReturnRpc()`, and poll for late effects with `waitUntil()`.
 */
package com.dortera.order.returns;

import com.dortera.order.JobTestSupport;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.dto.save.ToBSalSoDSaveDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.service.SalDoReturnRpcService;
import com.dortera.order.service.SalSoReturnRpcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.provider.InvWhProviderStandIn;
import com.dortera.yst.provider.PurSuppProviderStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcServiceStandIn;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Data for the return jobs: a company with its store, supplier, warehouse and two drop-shipped
 * items, given to the stand-ins under numbers of their own; a B2B sales order of two lines
 * (5 x 10.00 and 3 x 20.00) and its delivery, saved through the repositories; and the return
 * request a caller sends to toBRSOOrderSave against them.
 */
abstract class ReturnJobTestBase extends JobTestSupport {

    /**
     * The start comes from the clock, so numbers differ between runs; every id, code and document
     * number below is drawn from this counter.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 1000 + 500);

    @Autowired
    protected SalSoRepo salSoRepo;
    @Autowired
    protected SalSoDRepo salSoDRepo;
    @Autowired
    protected SalDoRepo salDoRepo;
    @Autowired
    protected SalDoDRepo salDoDRepo;
    @Autowired
    private OrgOuRpcServiceStandIn ouStandIn;
    @Autowired
    private OrgBuRpcServiceStandIn buStandIn;
    @Autowired
    private ItmItemRpcServiceStandIn itemStandIn;
    @Autowired
    private PurSuppProviderStandIn suppStandIn;
    @Autowired
    private InvWhProviderStandIn whStandIn;
    @Autowired
    private SalSceneService salSceneService;
    @Autowired
    private SalLinetypeService salLinetypeService;

    protected static long nextId() {
        return SEQ.incrementAndGet();
    }

    /** A delivered sales order; its company, store, supplier and warehouse share its number n. */
    protected static class Sale {
        /**
         * The number shared by the sale's company, store, supplier, warehouse, customer and order;
         * `returnOf()` builds its codes from it.
         */
        long n;
        Long suppId;
        Long whId;
        SalSoDO so;
        List<SalSoDDO> soLines;
    }

    /** A company, store, supplier, warehouse, the RSO scene, and a delivered two-line order. */
    protected Sale sale() {
        Sale s = new Sale();
        // One `n` for everything below, so each code can be built from it again without looking
        // anything up, e.g. "OU" + n.
        long n = nextId();
        s.n = n;
        OrgOuRpcDTO ou = new OrgOuRpcDTO();
        ou.setId(n);
        ou.setOuCode("OU" + n);
        ou.setOuName("Company " + n);
        ouStandIn.putOu(ou);
        OrgBuRpcDTO bu = new OrgBuRpcDTO();
        bu.setId(n);
        bu.setBuCode("BU" + n);
        bu.setBuName("Store " + n);
        bu.setOuId(n);
        buStandIn.putBu(bu);
        PurSuppBaseDTO supp = new PurSuppBaseDTO();
        supp.setId(n);
        supp.setSuppCode("S" + n);
        supp.setSuppName("Supplier " + n);
        suppStandIn.addSupplier(supp);
        s.suppId = n;
        InvWhRpcDTO wh = new InvWhRpcDTO();
        wh.setId(n);
        wh.setWhCode("WH" + n);
        wh.setWhName("Warehouse " + n);
        wh.setProvince("310000");
        wh.setCity("310100");
        wh.setCounty("310104");
        wh.setDetailaddr("1 Dock Road");
        wh.setContPerson("Keeper " + n);
        wh.setTel("021-" + n);
        // The warehouse is registered under the company's id, the same `n`, so lookups for that
        // company find it.
        whStandIn.addWarehouse(wh, n);
        s.whId = n;
        scene(n);
        lineType();

        SalSoDO so = new SalSoDO();
        // The order's id is set to `n` by hand instead of being generated, so it equals the
        // company's and customer's ids.
        so.setId(n);
        so.setDocNo("SO" + n);
        so.setDocCls("SO");
        so.setDocType("B");
        so.setDocType2("B");
        so.setDocStatus("SIGN");
        so.setOuId(n);
        so.setBuId(n);
        so.setCustId(n);
        so.setCustCode("C" + n);
        so.setCustName("Customer " + n);
        so.setCustContactName("Buyer " + n);
        so.setCustContactTel("139" + n);
        so.setRecvProvince("310000");
        so.setRecvCity("310100");
        so.setRecvCounty("310104");
        so.setRecvDetailaddr("9 Shop Street");
        so.setWhId(n);
        so.setCreateTime(LocalDateTime.now());
        // Saved before the lines are built: `soLine()` reads `s.so.getId()` for each line's
        // `masId`.
        s.so = salSoRepo.save(so);
        // Amounts come from `soLine()`: 5 x 10.00 = 50.00 and 3 x 20.00 = 60.00, 110.00 for the
        // order.
        s.soLines = salSoDRepo.saveAll(List.of(soLine(s, 1, "5", "10.00"), soLine(s, 2, "3", "20.00")));

        SalDoDO d = new SalDoDO();
        d.setDocNo("DO" + n);
        d.setDocCls("DO");
        d.setDocType("B");
        d.setDocStatus("SIGN");
        d.setOuId(n);
        d.setWhId(n);
        d.setRelateDocId(s.so.getId());
        d.setRelateDocNo(s.so.getDocNo());
        // The saved head is kept, so its id is at hand for the lines' `masId`.
        d = salDoRepo.save(d);
        List<SalDoDDO> dl = new ArrayList<>();
        // One delivery line per order line, confirmed in full with nothing returned yet;
        // `relateDocDid` needs the ids the order lines got from `saveAll`.
        for (SalSoDDO l : s.soLines) {
            SalDoDDO dd = new SalDoDDO();
            dd.setMasId(d.getId());
            dd.setLineNo(l.getLineNo());
            dd.setLineStatus("N");
            dd.setItemId(l.getItemId());
            dd.setItemCode(l.getItemCode());
            dd.setQty(l.getQty());
            dd.setConfirmQty(l.getQty());
            dd.setConfirmStatus("30");
            dd.setReturnedQty(BigDecimal.ZERO);
            dd.setWhId(n);
            dd.setRelateDocId(s.so.getId());
            dd.setRelateDocNo(s.so.getDocNo());
            dd.setRelateDocDid(l.getId());
            dl.add(dd);
        }
        salDoDRepo.saveAll(dl);
        return s;
    }

    private SalSoDDO soLine(Sale s, int lineNo, String qty, String price) {
        // Each line gets a fresh item id, which is registered as an item before the line refers to
        // it.
        long itemId = nextId();
        String itemCode = item(itemId);
        SalSoDDO l = new SalSoDDO();
        l.setMasId(s.so.getId());
        l.setLineNo(new BigDecimal(lineNo));
        l.setOuterLineno(String.valueOf(lineNo));
        l.setLineStatus("N");
        l.setItemId(itemId);
        l.setItemCode(itemCode);
        l.setItemName("Item " + itemCode);
        l.setQty(new BigDecimal(qty));
        // Shipped and confirmed both equal the ordered quantity, and every returned and cancelled
        // figure starts at zero, so the whole quantity can be returned.
        l.setShippedQty(new BigDecimal(qty));
        l.setConfirmQty(new BigDecimal(qty));
        l.setReturnedQty(BigDecimal.ZERO);
        l.setCancelQty(BigDecimal.ZERO);
        l.setCancellingQty(BigDecimal.ZERO);
        l.setReturnedAtm(BigDecimal.ZERO);
        l.setReturnedNetAtm(BigDecimal.ZERO);
        l.setPrice(new BigDecimal(price));
        l.setNetPrice(new BigDecimal(price));
        // E.g. "10.00" x "5" gives 50.00; the price's scale of 2 carries into the amount.
        l.setAmt(new BigDecimal(price).multiply(new BigDecimal(qty)));
        // Flagged as supplied by the sale's supplier, the same one the return names by code "S" +
        // n.
        l.setSuppFlag("1");
        l.setSuppId(s.suppId);
        l.setWhId(s.whId);
        return l;
    }

    private String item(long id) {
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        item.setId(id);
        item.setItemCode("I" + id);
        item.setItemName("Item I" + id);
        // The item type equals the line type's `itemType`, which links these items to the `RTN`
        // line type.
        item.setItemType(LINE_TYPE);
        item.setUom("EA");
        itemStandIn.putItem(item);
        return item.getItemCode();
    }

    /** The line type of the returned items (their item type too), delivered by policy 1. */
    protected static final String LINE_TYPE = "RTN";

    private void lineType() {
        // `createOne` runs for the `RTN` line type on every `sale()` call.
        SalLinetypeSaveVO t = new SalLinetypeSaveVO();
        t.setLineType(LINE_TYPE);
        t.setLinetypeName("Returned goods");
        t.setLinetypeCls("SO");
        t.setItemType(LINE_TYPE);
        t.setDeliverPolicy("1");
        t.setPricePolicy("0");
        salLinetypeService.createOne(t);
    }

    /** The company's return scene (class RSO, type B), as the scene maintenance saves it. */
    private void scene(Long ouId) {
        // The scene code comes from the counter, so each company's scene has a code of its own.
        SalSceneSaveVO scene = new SalSceneSaveVO();
        scene.setOuId(ouId);
        scene.setSceneCode("RSC" + nextId());
        scene.setSceneName(scene.getSceneCode());
        scene.setSceneCls("RSO");
        // `returnOf()` sends `soScene` "BR", and this is the scene type it matches.
        scene.setSceneType("BR");
        scene.setSoType("B");
        scene.setSoType2("B");
        scene.setSoSource("B");
        scene.setSceneStatus("ACTIVE");
        scene.setDefWhFunc("1");
        scene.setAllocPolicy("0");
        scene.setPriceModifyPolicy("0");
        scene.setAmtPolicy("0");
        scene.setInvPromisePolicy("0");
        scene.setOosPolicy("0");
        scene.setCheckCreditPolicy("0");
        scene.setCheckArdaysPolicy("0");
        scene.setDeliverPolicy("0");
        salSceneService.createOne(scene);
    }

    /**
     * A B2B return as the mall sends it: of the given quantities of the order's two lines, by its
     * supplier, in status WH (waiting for the goods).
     */
    protected ToBRSalSoSaveDTO returnOf(Sale s, String type, String qty1, String qty2) {
        ToBRSalSoSaveDTO r = new ToBRSalSoSaveDTO();
        // A new document number per return, which `saveReturn()` uses to read the saved return
        // back.
        r.setDocNo("RSO" + nextId());
        r.setDocCls("RSO");
        r.setDocType("B");
        r.setDocType2("B");
        r.setDocStatus("WH");
        r.setSoScene("BR");
        r.setSoSource("B");
        // The company and store go by code, built from `n` the same way `sale()` built them;
        // changing a prefix in one means changing it in the other.
        r.setOuCode("OU" + s.n);
        r.setBuCode("BU" + s.n);
        r.setCustId(s.so.getCustId());
        r.setCustCode(s.so.getCustCode());
        r.setCustName(s.so.getCustName());
        r.setHomeCurr("CNY");
        r.setCurrCode("CNY");
        r.setTaxInclFlag("1");
        r.setCreateTime(LocalDateTime.now());
        r.setModifyTime(LocalDateTime.now());
        r.setReturnType(type);
        // Points the return at the sale's order by its document number.
        r.setRelateDocNo(s.so.getDocNo());
        List<ToBSalSoDSaveDTO> lines = new ArrayList<>();
        String[] qtys = {qty1, qty2};
        // Exactly two lines, matching the two order lines; line `i` takes its outer line number,
        // item and price from order line `i`.
        for (int i = 0; i < 2; i++) {
            SalSoDDO l = s.soLines.get(i);
            ToBSalSoDSaveDTO d = new ToBSalSoDSaveDTO();
            d.setOuterLineno(l.getOuterLineno());
            d.setLineType(LINE_TYPE);
            d.setLineStatus("N");
            d.setItemCode(l.getItemCode());
            d.setItemName(l.getItemName());
            d.setQty(new BigDecimal(qtys[i]));
            d.setPrice(l.getPrice());
            d.setAmt(l.getPrice().multiply(new BigDecimal(qtys[i])));
            d.setSuppFlag("1");
            d.setSuppCode("S" + s.n);
            lines.add(d);
        }
        r.setSalSoDSaveDTOList(lines);
        return r;
    }

    /** The return saved through toBRSOOrderSave, read back. */
    protected SalSoDO saveReturn(ToBRSalSoSaveDTO r) {
        // The request list is wrapped in a mutable `ArrayList`.
        soReturnRpc().toBRSOOrderSave(new ArrayList<>(List.of(r)));
        // The return is looked up by the document number the request carried.
        return salSoRepo.findByDocNo(r.getDocNo());
    }

    /** Waits, up to 30 s, for what a job does after it answered. */
    protected static void waitUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        // Polls every 100 ms. It returns quietly both when `done` holds and when 30 s have passed,
        // so callers must still assert afterwards.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting at once.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    protected SalSoReturnRpcService soReturnRpc() {
        // Goes through the cached Dubbo reference of `JobTestSupport.rpc`, so the call reaches the
        // service over its port as a caller would.
        return rpc(SalSoReturnRpcService.class);
    }

    protected SalDoReturnRpcService doReturnRpc() {
        return rpc(SalDoReturnRpcService.class);
    }

    protected List<SalSoDDO> lines(Long masId) {
        return salSoDRepo.findByMasId(masId).stream()
                .sorted(Comparator.comparing(SalSoDDO::getLineNo)).collect(Collectors.toList());
    }
}
