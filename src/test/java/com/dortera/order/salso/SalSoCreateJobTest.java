/*
 * Drives the three sales-order save calls of SalSoRpcService against the database and checks what
 * they store. It covers header fields, numbered lines, line allocation and drop-ship flags, and
 * the delivery made after the save when the order's scene asks for one. Each test builds its own
 * company, customer and items through the base class helpers under fresh numbers from nextId, so
 * tests do not reuse each other's orders. Nested groups hold the line rules and the refused
 * inputs, the latter matched on part of the thrown message. mallOrder builds the B-mall order that
 * the ToBOrderSave tests send.
 */
package com.dortera.order.salso;

import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.dto.save.ToBSalSoDSaveDTO;
import com.dortera.order.dto.save.ToBSalSoSaveDTO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLinetypeDO;
import com.dortera.order.entity.SalSceneDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLinetypeRepo;
import com.dortera.order.repo.SalSceneRepo;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.service.CrmCustRpcServiceStandIn;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.inv.provider.InvWhProviderStandIn;
import com.dortera.yst.system.service.SysSettingRpcServiceStandIn;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.order.core.service.UserService;
import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/** Create sales orders (SalSoRpcService.groupOrderSave, ToBOrderSave, groupRSOrderSave). */
class SalSoCreateJobTest extends SalSoJobTestBase {

    @Autowired
    private SalLinetypeRepo salLinetypeRepo;
    @Autowired
    private SalSceneRepo salSceneRepo;
    @Autowired
    private SalDoRepo salDoRepo;
    /**
     * The customer, warehouse, stock and setting registries that the delivery test fills before
     * saving; the base class holds those for companies and items.
     */
    @Autowired
    private CrmCustRpcServiceStandIn custStandIn;
    @Autowired
    private InvWhProviderStandIn whStandIn;
    @Autowired
    private InvStkProviderStandIn stkStandIn;
    @Autowired
    private SysSettingRpcServiceStandIn settingStandIn;

    /**
     * The order has 2 × 10.00 and 3 × 20.00; the lines keep their input order and are numbered 1
     * and 2.
     */
    @Test
    void groupOrderSaveSavesTheOrderWithItsLines() throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        ApiResult<Long> result = salSoRpc().groupOrderSave(order);
        assertThat(result.isSuccess()).as(result.getMsg()).isTrue();
        SalSoDO so = salSoRepo.findById(result.getData()).orElseThrow();
        assertThat(so.getDocNo()).startsWith("SO");
        // The customer id comes out equal to the company id because groupOrder gives the company
        // and its customer the same number.
        assertThat(so.getCustId()).isEqualTo(order.getOuId());
        assertThat(so.getDocType2()).isEqualTo("B");
        // BU plus the company id is the code groupOrder gave the company's business unit.
        assertThat(so.getBuCode()).isEqualTo("BU" + order.getOuId());
        List<SalSoDDO> lines = lines(so.getId());
        assertThat(lines).extracting(SalSoDDO::getItemCode).containsExactly(
                order.getSalSoDSaveVOList().get(0).getItemCode(), order.getSalSoDSaveVOList().get(1).getItemCode());
        assertThat(lines).extracting(l -> l.getLineNo().intValue()).containsExactly(1, 2);
        // Gross weight is the quantity times the item's 1.5, so 3 × 1.5 = 4.5. The no-invoice
        // amount equals the line amount, 3 × 20.00 = 60.
        assertThat(lines.get(1).getGrossWeight()).isEqualByComparingTo("4.5");
        assertThat(lines.get(1).getNoinvAmt()).isEqualByComparingTo("60");
    }

    /**
     * Sets up every record the scene's delivery check is given, saves a GRID order of one line,
     * then waits for the delivery made after the save.
     */
    @Test
    void aCheckedGroupOrderGetsTheDeliveryItsSceneAsksFor() throws Exception {
        SalSoSaveDTO order = groupOrder("GRID");
        long n = nextId();
        String itemType = "IT" + n;
        String deter2 = "D" + n;
        // Uses the same item type as the item created below, with line type class SO and deliver
        // policy 1.
        salLinetypeRepo.save(new SalLinetypeDO().setLineType("LT" + n).setItemType(itemType).setLinetypeCls("SO").setDeliverPolicy("1"));
        SalSceneDO scene = new SalSceneDO();
        scene.setOuId(order.getOuId());
        scene.setSceneCode("SC" + n);
        scene.setSceneType("SC" + n);
        scene.setSceneCls("SO");
        scene.setSoType("GRID");
        scene.setSoType2("B");
        scene.setSoSource("B");
        scene.setSceneStatus("ACTIVE");
        scene.setAllocPolicy("1");
        // deter2 goes to the scene's defWhFunc, the stock record and the order line, so all three
        // carry the same value.
        scene.setDefWhFunc(deter2);
        scene.setInvPromisePolicy("2");
        // deliver policy 3: the delivery is made, waiting to ship
        scene.setDeliverPolicy("3");
        salSceneRepo.save(scene);
        CrmCustRespDTO cust = new CrmCustRespDTO();
        cust.setId(order.getOuId());
        cust.setCustCode(order.getCustCode());
        cust.setCustName(order.getCustName());
        cust.setCustStatus("ACTIVE");
        custStandIn.putCustomer(cust);
        InvWhRpcDTO wh = new InvWhRpcDTO();
        // The warehouse reuses n as its id, the same id the stock record and the order line name.
        // It is registered under the order's company and the province code the order sets as
        // recvProvince.
        wh.setId(n);
        wh.setWhCode("WH" + n);
        whStandIn.addWarehouse(wh, order.getOuId(), "310000");
        settingStandIn.putSetting("SO_ALLOC_LEADDAYS", "3", "3");
        String itemCode = item(order.getOuCode(), "NON-SUPP", null, itemType);
        InvStkRpcDTO stock = new InvStkRpcDTO();
        stock.setOuId(order.getOuId());
        stock.setWhId(n);
        stock.setDeter2(deter2);
        stock.setItemId(Long.valueOf(itemCode.substring(1)));
        // Ten available against a line quantity of 2 is enough stock for the whole line.
        stock.setAvalQty(new BigDecimal("10"));
        stkStandIn.putStock(stock);
        order.setSoScene("SC" + n);
        order.setRecvProvince("310000");
        order.setCustContactName("Receiver");
        order.setCustContactTel("13800000000");
        order.setQty(new BigDecimal("2"));
        order.setAmt(new BigDecimal("20.00"));
        // One line of 2 × 10.00 replaces the two default lines, matching the header qty 2 and
        // amount 20.00 set above.
        order.setSalSoDSaveVOList(new ArrayList<>(List.of(line(itemCode, "2", "10.00"))));
        order.getSalSoDSaveVOList().get(0).setWhId(n);
        order.getSalSoDSaveVOList().get(0).setDeter2(deter2);
        order.getSalSoDSaveVOList().get(0).setScheduleType("A");

        Long soId = salSoRpc().groupOrderSave(order).getData();

        // the check runs after the save, on the task executor
        long end = System.currentTimeMillis() + 30_000;
        List<SalDoDO> deliveries = salDoRepo.findByRelateDocId(soId);
        while (deliveries.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            deliveries = salDoRepo.findByRelateDocId(soId);
        }
        // Exactly one delivery is expected, in status WT; the order moves to CF while its lines
        // stay N.
        assertThat(deliveries).extracting(SalDoDO::getDocStatus).containsExactly("WT");
        assertThat(salSoRepo.findById(soId).orElseThrow().getDocStatus()).isEqualTo("CF");
        assertThat(lines(soId)).extracting(SalSoDDO::getLineStatus).containsOnly("N");
    }

    /**
     * Called with null as the second argument; the case with CROSS is in Mistakes.
     */
    @Test
    void groupRSOrderSaveSavesAReturnOrder() throws Exception {
        SalSoSaveDTO order = groupOrder("SY");
        order.setDocCls("RSO");
        ApiResult<Long> result = salSoRpc().groupRSOrderSave(order, null);
        SalSoDO so = salSoRepo.findById(result.getData()).orElseThrow();
        assertThat(so.getDocCls()).isEqualTo("RSO");
        assertThat(so.getCreateUserId()).isZero();
        // Both return lines are stored waiting for allocation.
        assertThat(lines(so.getId())).hasSize(2).extracting(SalSoDDO::getAllocStatus).containsOnly("WT");
    }

    /**
     * The mall order keeps its own docNo rather than a generated number, and each line starts with
     * picking status WT.
     */
    @Test
    void toBOrderSaveSavesTheMallOrderUnderItsNumber() throws Exception {
        ToBSalSoSaveDTO order = mallOrder();
        ApiResult<Long> result = salSoRpc().ToBOrderSave(order);
        SalSoDO so = salSoRepo.findById(result.getData()).orElseThrow();
        assertThat(so.getDocNo()).isEqualTo(order.getDocNo());
        assertThat(lines(so.getId())).extracting(SalSoDDO::getItemCode, SalSoDDO::getPickingStatus).containsExactly(
                org.assertj.core.groups.Tuple.tuple(order.getToBSalSoDSaveDTOS().get(0).getItemCode(), "WT"),
                org.assertj.core.groups.Tuple.tuple(order.getToBSalSoDSaveDTOS().get(1).getItemCode(), "WT"));
        // the same order again keeps its id
        assertThat(salSoRpc().ToBOrderSave(order).getData()).isEqualTo(so.getId());
    }

    /**
     * How each line's supplier and allocation fields are set, and the approval an SF order starts.
     */
    @Nested
    class LineRules {
        /**
         * Line one's item comes from the ordering company with allocation type SUPP and is
         * drop-shipped (flag 1, allocation NONEED). Line two's item has the same type and supplier
         * but comes from OTHER, so it gets flag 0 and allocation WT. Both lines keep supplier 7.
         */
        @Test
        void supplierItemsOfTheOrderingCompanyAreDropShippedOthersAllocated() throws Exception {
            SalSoSaveDTO order = groupOrder("SO");
            order.getSalSoDSaveVOList().get(0).setItemCode(item(order.getOuCode(), "SUPP", 7L));
            order.getSalSoDSaveVOList().get(1).setItemCode(item("OTHER", "SUPP", 7L));
            List<SalSoDDO> lines = lines(salSoRpc().groupOrderSave(order).getData());
            assertThat(lines).extracting(SalSoDDO::getSuppFlag, SalSoDDO::getAllocStatus, SalSoDDO::getSuppId).containsExactly(
                    org.assertj.core.groups.Tuple.tuple("1", "NONEED", 7L),
                    org.assertj.core.groups.Tuple.tuple("0", "WT", 7L));
        }

        @Test
        void contractOrderStartsItsApprovalBeforeReturning() throws Exception {
            RpcContext.getClientAttachment().setAttachment(UserService.ATTACHMENT_USER_ID, "1");
            SalSoDO so = salSoRepo.findById(salSoRpc().groupOrderSave(groupOrder("SF")).getData()).orElseThrow();
            // The approval instance id and the APPING status are on the stored order, so the
            // approval has started by the time the save returns.
            assertThat(so.getApprInstId()).isNotBlank();
            assertThat(so.getDocStatus()).isEqualTo("APPING");
        }
    }

    /**
     * Inputs that the save calls refuse, each matched on part of the thrown message.
     */
    @Nested
    class Mistakes {
        @Test
        void anUnknownCustomerIsRefused() {
            SalSoSaveDTO order = groupOrder("SO");
            // A code that was never registered, since groupOrder registered only its own customer
            // code; both save calls must refuse it.
            order.setCustCode("NO-SUCH-" + nextId());
            assertThatThrownBy(() -> salSoRpc().groupOrderSave(order)).hasMessageContaining("团内交易客户未创建，审批失败！");
            assertThatThrownBy(() -> salSoRpc().groupRSOrderSave(order, null)).hasMessageContaining("团内交易客户未创建，审批失败！");
        }

        @Test
        void aCrossDockReturnNeedsItsDelivery() {
            SalSoSaveDTO order = groupOrder("SY");
            // A delivery id of -1 matches no delivery, and the message names that id.
            order.setRelateDoc2Id(-1L);
            assertThatThrownBy(() -> salSoRpc().groupRSOrderSave(order, "CROSS")).hasMessageContaining("越库类型查询发货单明细不存在，GRId：-1");
        }

        @Test
        void aMallOrderNeedsItsCompanyAndScene() {
            // One order has no company code and the other names a scene code the company does not
            // have; each is refused with its own message.
            ToBSalSoSaveDTO noCompany = mallOrder();
            noCompany.setOuCode(null);
            assertThatThrownBy(() -> salSoRpc().ToBOrderSave(noCompany)).hasMessageContaining("公司code不能为空");
            ToBSalSoSaveDTO noScene = mallOrder();
            noScene.setSoScene("NONE");
            assertThatThrownBy(() -> salSoRpc().ToBOrderSave(noScene)).hasMessageContaining("订单场景未配置");
        }
    }

    /** A B-mall order of two lines (docCls SO, already priced and paid) from a new company with its scene. */
    private ToBSalSoSaveDTO mallOrder() {
        // groupOrder registers the company, its customer and two items, and the mall order reuses
        // them. scene gives the company an SO scene of type SB from source MALL, matching the
        // docType, soScene and soSource set below.
        SalSoSaveDTO group = groupOrder("SO");
        scene(group.getOuId(), "SO", "SB", "SB", "MALL");
        ToBSalSoSaveDTO o = new ToBSalSoSaveDTO();
        o.setOuId(group.getOuId());
        o.setOuCode(group.getOuCode());
        o.setOuName(group.getOuName());
        o.setBuCode("BU" + group.getOuId());
        o.setAgentingFlag("0");
        o.setCustId(group.getOuId());
        o.setCustCode(group.getCustCode());
        o.setCustName(group.getCustName());
        o.setDocCls("SO");
        o.setDocType("SB");
        o.setSoScene("SB");
        o.setSoSource("MALL");
        // docNo is MALL plus a fresh number so each call makes a new order, and outerNo repeats
        // it.
        o.setDocNo("MALL" + nextId());
        o.setOuterNo(o.getDocNo());
        o.setDocTime("2024-05-01 10:00:00");
        o.setPayTime("2024-05-01 10:05:00");
        o.setHomeCurr("CNY");
        o.setCurrCode("CNY");
        // Header amounts follow the two lines: 20.00 + 60.00 = 80.00 in total, split as 70.80 net
        // plus 9.20 tax. The order is paid in full, so nothing is open.
        o.setAmt(new BigDecimal("80.00"));
        o.setNetAmt(new BigDecimal("70.80"));
        o.setTaxAmt(new BigDecimal("9.20"));
        o.setFreightFee(BigDecimal.ZERO);
        o.setApAmt(new BigDecimal("80.00"));
        o.setPayedAmt(new BigDecimal("80.00"));
        o.setOpenAmt(BigDecimal.ZERO);
        o.setCustContactName("Receiver");
        o.setCustContactTel("13800000000");
        o.setRecvProvince("310000");
        o.setRecvCounty("310101");
        o.setRecvDetailaddr("1 Street");
        o.setTaxInclFlag("1");
        o.setPayStatus("30");
        o.setInvStatus("0");
        o.setCouponAmt(BigDecimal.ZERO);
        o.setCardAmt(BigDecimal.ZERO);
        o.setUsePointAmt(BigDecimal.ZERO);
        List<ToBSalSoDSaveDTO> lines = new ArrayList<>();
        // Each group line becomes a mall line with the same item, quantity, price and amount, no
        // tax, paid in full and waiting for allocation.
        group.getSalSoDSaveVOList().forEach(g -> {
            ToBSalSoDSaveDTO d = new ToBSalSoDSaveDTO();
            d.setLineType("I");
            d.setItemCode(g.getItemCode());
            d.setItemName("Item " + g.getItemCode());
            d.setSuppFlag("0");
            d.setQty(g.getQty());
            d.setUom("EA");
            d.setPrice(g.getPrice());
            d.setNetPrice(g.getPrice());
            d.setAmt(g.getAmt());
            d.setNetAmt(g.getAmt());
            d.setOrignNetAmt(g.getAmt());
            d.setTaxAmt(BigDecimal.ZERO);
            d.setTaxRate(BigDecimal.ZERO);
            d.setTaxRateNo("T0");
            d.setApAmt(g.getAmt());
            d.setPayedAmt(g.getAmt());
            d.setOpenAmt(BigDecimal.ZERO);
            d.setPayStatus("30");
            d.setAllocQty(BigDecimal.ZERO);
            d.setAllocStatus("WT");
            d.setLogisStatus("0");
            d.setConfirmStatus("0");
            // Numbered before the add, so the first line gets 1 and the second gets 2.
            d.setOuterLineno(String.valueOf(lines.size() + 1));
            lines.add(d);
        });
        o.setToBSalSoDSaveDTOS(lines);
        return o;
    }
}
