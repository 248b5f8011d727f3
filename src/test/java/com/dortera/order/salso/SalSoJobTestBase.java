/*
 * Builds the data the sales-order job tests run on. groupOrder takes one fresh number, registers a
 * business unit, a company and a customer under it, then makes two items of that company and
 * returns an unsaved order on them. item, line, supplierOrder and scene let tests vary the items,
 * lines, supplier and scene. salSoRpc is how tests call the service, and lines reads the stored
 * lines back in order.
 */
package com.dortera.order.salso;

import com.dortera.order.JobTestSupport;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.param.SalSoDSaveDTO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.service.SalSoRpcService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.service.CrmCustRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcServiceStandIn;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Sales-order data for the job tests: a company with its organisation, a customer and items, given
 * to the stand-ins under ids and codes of their own, and in-group orders of two lines on them.
 */
abstract class SalSoJobTestBase extends JobTestSupport {

    /**
     * Seeded from the clock so a run does not start from a fixed value. The seed keeps the last
     * nine digits of the millisecond time and multiplies by 1000: millis ending 123456789 give
     * 123456789000, and the first id is 123456789001. Values stay below 10^12, well inside a long,
     * and AtomicLong keeps ids unique across threads.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 1000);

    @Autowired
    protected SalSoRepo salSoRepo;
    @Autowired
    protected SalSoDRepo salSoDRepo;
    @Autowired
    private OrgOuRpcServiceStandIn ouStandIn;
    @Autowired
    private OrgBuRpcServiceStandIn buStandIn;
    @Autowired
    private CrmCustRpcServiceStandIn custStandIn;
    @Autowired
    private ItmItemRpcServiceStandIn itemStandIn;
    @Autowired
    private SalSceneService salSceneService;

    protected static long nextId() {
        return SEQ.incrementAndGet();
    }

    /**
     * An in-group order of 2 x 10.00 and 3 x 20.00 from a new company (id, organisation and customer
     * share one number), on two items of that company allocated from stock.
     */
    protected SalSoSaveDTO groupOrder(String docType) {
        // One number n is the id of the business unit, the company and the customer, and it ends
        // their codes BU, OU and C. The unit points to company n and the company to unit n.
        long n = nextId();
        OrgBuRpcDTO bu = new OrgBuRpcDTO();
        bu.setId(n);
        bu.setBuCode("BU" + n);
        bu.setBuName("Store " + n);
        bu.setOuId(n);
        buStandIn.putBu(bu);
        OrgOuRpcDTO ou = new OrgOuRpcDTO();
        ou.setId(n);
        ou.setOuCode("OU" + n);
        ou.setOuName("Company " + n);
        ou.setBuId(n);
        ouStandIn.putOu(ou);
        CrmCustRespDTO cust = new CrmCustRespDTO();
        cust.setId(n);
        cust.setCustCode("C" + n);
        cust.setCustName("Customer " + n);
        custStandIn.putCustomer(cust);

        SalSoSaveDTO dto = new SalSoSaveDTO();
        dto.setOuId(n);
        dto.setOuCode(ou.getOuCode());
        dto.setOuName(ou.getOuName());
        // Only the customer's code and name go on the order, not its id.
        dto.setCustCode(cust.getCustCode());
        dto.setCustName(cust.getCustName());
        dto.setEmpCode("E" + n);
        dto.setEmpName("Agent " + n);
        dto.setDocCls("SO");
        // docType also serves as the scene code, so a test choosing GRID or SF also chooses that
        // scene.
        dto.setDocType(docType);
        dto.setSoScene(docType);
        dto.setSoSource("B");
        dto.setDocTime("2024-05-01 10:00:00");
        // Header totals match the lines: 2 + 3 = 5 pieces, and 20.00 + 60.00 = 80.00.
        dto.setQty(new BigDecimal("5"));
        dto.setAmt(new BigDecimal("80.00"));
        dto.setSalSoDSaveVOList(new ArrayList<>(List.of(
                line(item(ou.getOuCode(), "NON-SUPP", null), "2", "10.00"),
                line(item(ou.getOuCode(), "NON-SUPP", null), "3", "20.00"))));
        return dto;
    }

    /** An item given to the item stand-in: its source company, allocation type and supplier. */
    protected String item(String itemSource, String allocType, Long suppId) {
        // Items made through this overload get item type I.
        return item(itemSource, allocType, suppId, "I");
    }

    protected String item(String itemSource, String allocType, Long suppId, String itemType) {
        long n = nextId();
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        item.setId(n);
        item.setItemCode("I" + n);
        item.setItemName("Item " + n);
        item.setItemType(itemType);
        item.setItemSource(itemSource);
        item.setAllocType(allocType);
        item.setSuppId(suppId);
        item.setInstallFlag(false);
        // Every item weighs 1.5, so a line's gross weight is 1.5 times its quantity.
        item.setGrossWeight(new BigDecimal("1.5"));
        itemStandIn.putItem(item);
        return item.getItemCode();
    }

    protected static SalSoDSaveDTO line(String itemCode, String qty, String price) {
        SalSoDSaveDTO d = new SalSoDSaveDTO();
        d.setItemCode(itemCode);
        d.setQty(new BigDecimal(qty));
        d.setUom("EA");
        d.setPrice(new BigDecimal(price));
        d.setTaxRate(new BigDecimal("0.13"));
        // The amount is price times quantity in BigDecimal, for example 20.00 × 3 = 60.00 at scale
        // 2. The tax rate is always 0.13.
        d.setAmt(new BigDecimal(price).multiply(new BigDecimal(qty)));
        return d;
    }

    /** An in-group order whose two lines are drop-shipped by the given supplier: saved, its id. */
    protected Long supplierOrder(Long suppId) throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        // Every line gets its own new item from the company, with allocation type SUPP and the
        // given supplier, so both lines are drop-shipped.
        order.getSalSoDSaveVOList().forEach(l -> l.setItemCode(item(order.getOuCode(), "SUPP", suppId)));
        return salSoRpc().groupOrderSave(order).getData();
    }

    /** Configures the company's order scene, as the scene maintenance saves it: no automatic delivery. */
    protected void scene(Long ouId, String sceneCls, String soType, String sceneType, String soSource) {
        SalSceneSaveVO scene = new SalSceneSaveVO();
        scene.setOuId(ouId);
        scene.setSceneCode("SC" + nextId());
        scene.setSceneName(scene.getSceneCode());
        scene.setSceneCls(sceneCls);
        scene.setSceneType(sceneType);
        scene.setSoType(soType);
        scene.setSoSource(soSource);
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
        // Saved through SalSceneService.createOne rather than the repository, so it goes through
        // the same save path as maintained scenes.
        salSceneService.createOne(scene);
    }

    protected SalSoRpcService salSoRpc() {
        return rpc(SalSoRpcService.class);
    }

    protected List<SalSoDDO> lines(Long soId) {
        // findByMasId gives the lines in no stated order, so they are sorted by line number for
        // the positional assertions.
        return salSoDRepo.findByMasId(soId).stream()
                .sorted(Comparator.comparing(SalSoDDO::getLineNo)).collect(Collectors.toList());
    }
}
