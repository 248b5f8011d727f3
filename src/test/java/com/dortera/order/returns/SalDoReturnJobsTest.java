package com.dortera.order.returns;

import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.dto.query.SalDoReturnQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoReturnRespDTO;
import com.dortera.order.dto.save.SalDoReturnDetailSaveDTO;
import com.dortera.order.dto.save.SalDoReturnSaveDTO;
import com.dortera.order.dto.save.SalDoReturnTOBSaveDTO;
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.service.SalDoReturnServiceImpl;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import dortera.tms.dto.resp.TmsOuDTO;
import dortera.tms.provider.TmsOuProviderStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The receipts of returned goods (RDO) against the returns: received into store, queried by the
 * supplier, given the mall's logistics, and made for the purchase-return registrations.
 */
class SalDoReturnJobsTest extends ReturnJobTestBase {

    @Autowired
    private SalLogislogRepo salLogislogRepo;
    @Autowired
    private TmsOuProviderStandIn tmsOu;
    @Autowired
    private InvStkProviderStandIn stock;
    /**
     * Called directly only by the lot-split test, for lineCopyAndSign.
     */
    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;

    /**
     * Keeps the given line order, because assertions compare this list element by element with the
     * receipt lines' relateDocDid.
     */
    private List<Long> ids(List<SalSoDDO> lines) {
        return lines.stream().map(SalSoDDO::getId).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Requiring exactly one receipt per return makes the draft-reuse tests fail if a second
     * receipt is created instead of the draft being signed.
     */
    private SalDoDO receiptOf(SalSoDO rso) {
        List<SalDoDO> dos = salDoRepo.findByRelateDocNo(rso.getDocNo());
        assertThat(dos).hasSize(1);
        return dos.get(0);
    }

    /**
     * Sorting by lineNo makes positional checks such as containsExactly and get(0) independent of
     * the order the repository returns.
     */
    private List<SalDoDDO> receiptLines(SalDoDO rdo) {
        return salDoDRepo.findByMasId(rdo.getId()).stream()
                .sorted(Comparator.comparing(SalDoDDO::getLineNo)).collect(Collectors.toList());
    }

    @Test
    void returnStoreByIdsReceivesTheLinesSignsThemAndLeavesTheReturnWaitingForItsRefund() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "20", "2", "1"));
        List<SalSoDDO> rl = lines(rso.getId());

        // A null quantity receives each line in full: return lines of 2 and 1 give receipt confirm
        // quantities 2 and 1, as checked below.
        List<String> docNos = doReturnRpc().returnStoreByIds(ids(rl), null, "1").getData();

        SalDoDO rdo = receiptOf(rso);
        assertThat(docNos).containsExactly(rdo.getDocNo());
        assertThat(rdo.getDocStatus()).isEqualTo("DONE");
        assertThat(rdo.getSuppFlag()).isEqualTo("1");
        assertThat(rdo.getSuppId()).isEqualTo(s.suppId);
        assertThat(rdo.getRelateDoc2No()).isEqualTo(s.so.getDocNo());
        assertThat(receiptLines(rdo)).extracting(SalDoDDO::getRelateDocDid).containsExactlyElementsOf(ids(rl));
        assertThat(receiptLines(rdo)).extracting(d -> d.getConfirmQty().stripTrailingZeros())
                .containsExactly(new BigDecimal("2"), BigDecimal.ONE);
        // After receiving, the return itself is left in WK with returnType 10, and its own lines
        // carry the same confirm quantities 2 and 1.
        SalSoDO saved = salSoRepo.findByDocNo(rso.getDocNo());
        assertThat(saved.getDocStatus()).isEqualTo("WK");
        assertThat(saved.getReturnType()).isEqualTo("10");
        // The supplier's receipt (suppFlag 1) adds nothing to on-hand stock, unlike the
        // store-receipt test where stock rises by the received amounts.
        assertThat(stock.getOnhandQty(s.whId, "1", s.soLines.get(0).getItemId(), null)).as("the supplier's goods").isZero();
        assertThat(lines(rso.getId())).extracting(l -> l.getConfirmQty().stripTrailingZeros())
                .containsExactly(new BigDecimal("2"), BigDecimal.ONE);
    }

    @Test
    void returnStoreByReturnIdReceivesAllLinesOfTheReturn() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "20", "2", "1"));

        List<String> docNos = doReturnRpc().returnStoreByReturnId(rso.getId(), null, rso.getDocNo()).getData();

        SalDoDO rdo = receiptOf(rso);
        assertThat(docNos).containsExactly(rdo.getDocNo());
        assertThat(receiptLines(rdo)).extracting(SalDoDDO::getRelateDocDid).containsExactlyElementsOf(ids(lines(rso.getId())));
        assertThat(salSoRepo.findByDocNo(rso.getDocNo()).getDocStatus()).isEqualTo("WK");
        assertThat(salSoRepo.findByDocNo(rso.getDocNo()).getReturnType()).isEqualTo("10");
        // A negated fresh id matches no return lines, so the call fails with the same empty-lines
        // message as an empty id list.
        assertThatThrownBy(() -> doReturnRpc().returnStoreByReturnId(-nextId(), null, "1"))
                .hasMessageContaining("退货订单明细id为空，请检查！");
    }

    @Test
    void aQuantityAboveWhatIsLeftToReceiveIsRefusedAndNothingIsSaved() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        List<SalSoDDO> rl = lines(rso.getId());

        // Quantity 2 is applied to every line; the first line allows 2 but the second only 1, so
        // the call is refused naming the second line's item code.
        assertThatThrownBy(() -> doReturnRpc().returnStoreByIds(ids(rl), new BigDecimal("2"), "1"))
                .hasMessageContaining("传入的商品编号：【" + rl.get(1).getItemCode() + "】，退货订单条目存在过量退货，不允许收货！");
        // Neither a receipt nor any pushedQty survives the refusal, so the first line is not kept
        // half-received either.
        assertThat(salDoRepo.findByRelateDocNo(rso.getDocNo())).isEmpty();
        assertThat(lines(rso.getId())).extracting(SalSoDDO::getPushedQty).containsOnlyNulls();
    }

    @Test
    void aDraftReceiptIsSignedInsteadOfMakingAnotherAndPutsTheStoresGoodsBackIntoStock() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "2", "1");
        // With every line flagged 0, the logistics call below builds a draft receipt that
        // returnStoreByIds must sign rather than duplicate.
        r.getSalSoDSaveDTOList().forEach(d -> d.setSuppFlag("0"));
        SalSoDO rso = saveReturn(r);
        // Carrier -1 with a null waybill is accepted here, whereas carrier SF without a waybill is
        // refused in the mistakes test.
        doReturnRpc().updateTOBLogisInfo(logistics(rso, "-1", null));
        SalDoDO draft = receiptOf(rso);
        assertThat(draft.getDocStatus()).isEqualTo("DR");

        List<String> docNos = doReturnRpc().returnStoreByIds(ids(lines(rso.getId())), null, "1").getData();

        // The same docNo coming back, together with receiptOf still finding exactly one receipt,
        // shows the draft was signed and not copied.
        assertThat(docNos).containsExactly(draft.getDocNo());
        assertThat(receiptOf(rso).getDocStatus()).isEqualTo("DONE");
        // Signing the store's receipt adds the received 2 and 1 to each item's on-hand stock.
        assertThat(stock.getOnhandQty(s.whId, "1", s.soLines.get(0).getItemId(), null)).isEqualByComparingTo("2");
        assertThat(stock.getOnhandQty(s.whId, "1", s.soLines.get(1).getItemId(), null)).isEqualByComparingTo("1");
    }

    @Test
    void aLineReceivedInTwoLotsIsSignedAsOneLineForEachLotWithItsOwnQuantity() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "3", "1");
        r.getSalSoDSaveDTOList().forEach(d -> d.setSuppFlag("0"));
        SalSoDO rso = saveReturn(r);
        doReturnRpc().updateTOBLogisInfo(logistics(rso, "-1", null));
        SalDoDO draft = receiptOf(rso);
        SalDoDDO line = receiptLines(draft).get(0);
        SalDoReturnParamVO param = SalDoConvert.INSTANCE.doToParamVO(draft);
        // The item list is emptied so that only the two lot rows below are sent; both copy the
        // single draft line and differ only in lot and quantity (2 + 1 = the line's 3).
        param.setSalDoItemReturnParamVOS(new ArrayList<>());
        for (String[] lot : new String[][]{{"L1", "2"}, {"L2", "1"}}) {
            SalDoItemReturnParamVO v = SalDoDConvert.INSTANCE.doToParamVo(line);
            v.setLotNo(lot[0]);
            v.setConfirmQty(new BigDecimal(lot[1]));
            param.getSalDoItemReturnParamVOS().add(v);
        }

        // Both rows share the original line's relateDocDid, which is how the check below finds the
        // two resulting receipt lines.
        salDoReturnService.lineCopyAndSign(param, false);

        assertThat(receiptLines(draft)).filteredOn(d -> d.getRelateDocDid().equals(line.getRelateDocDid()))
                .extracting(d -> d.getLotNo() + "/" + d.getQty().intValue()).containsExactlyInAnyOrder("L1/2", "L2/1");
        // The return line's confirm quantity is the sum of both lots, 2 + 1 = 3.
        assertThat(lines(rso.getId()).get(0).getConfirmQty()).isEqualByComparingTo("3");
    }

    @Test
    void updateTOBLogisInfoKeepsTheStoresReceiptApartFromTheSuppliers() {
        Sale s = sale();
        ToBRSalSoSaveDTO r = returnOf(s, "10", "2", "1");
        // Only the second line is flagged 0, so one logistics call must produce two receipts, one
        // for each suppFlag value.
        r.getSalSoDSaveDTOList().get(1).setSuppFlag("0");
        SalSoDO rso = saveReturn(r);

        doReturnRpc().updateTOBLogisInfo(logistics(rso, "-1", null));

        assertThat(salDoRepo.findByRelateDocNo(rso.getDocNo())).extracting(SalDoDO::getSuppFlag).containsExactlyInAnyOrder("1", "0");
    }

    @Test
    void returnStoreWithoutLinesAnswersWithTheCodesMessage() {
        assertThatThrownBy(() -> doReturnRpc().returnStoreByIds(new ArrayList<>(), null, "1"))
                .hasMessageContaining("退货订单明细id为空，请检查！");
    }

    @Test
    void querySalDoDGivesTheSuppliersReceiptLinesWithTheOrdersReceiver() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        // Receives through the supplier path first, so that there are receipt lines to query.
        doReturnRpc().returnStoreByIds(ids(lines(rso.getId())), null, "1");
        SalDoReturnQueryDTO q = new SalDoReturnQueryDTO();
        q.setSuppId(s.suppId);
        q.setRelateDocNo(rso.getDocNo());

        PagingVO<SalDoDAndSoReturnRespDTO> page = doReturnRpc().querySalDoD(q).getData();

        assertThat(page.getTotal()).isEqualTo(2L);
        assertThat(page.getRecords()).extracting(SalDoDAndSoReturnRespDTO::getItemCode)
                .containsExactlyInAnyOrder(s.soLines.get(0).getItemCode(), s.soLines.get(1).getItemCode());
        assertThat(page.getRecords()).allSatisfy(r -> {
            assertThat(r.getRelateDoc2No()).isEqualTo(s.so.getDocNo());
            assertThat(r.getRecvContactName()).isEqualTo(s.so.getCustContactName());
        });
        // A supplier id one above the real one returns nothing, showing that suppId filters the
        // query and not only relateDocNo.
        q.setSuppId(s.suppId + 1);
        assertThat(doReturnRpc().querySalDoD(q).getData().getTotal()).isZero();
    }

    /**
     * Builds a logistics request with a full receiving address, so the address check passes unless
     * a test nulls a field; carrier and waybill are parameters so tests can leave either one out.
     */
    private SalDoReturnTOBSaveDTO logistics(SalSoDO rso, String carrier, String waybill) {
        SalDoReturnTOBSaveDTO vo = new SalDoReturnTOBSaveDTO();
        vo.setDocNo(rso.getDocNo());
        vo.setLogisCarrierNo(carrier);
        vo.setShiptranNo(waybill);
        vo.setRecvProvince("310000");
        vo.setRecvCity("310100");
        vo.setRecvCounty("310104");
        vo.setRecvDetailaddr("1 Dock Road");
        vo.setRecvContactName("Sender");
        vo.setRecvContactTel("137000");
        return vo;
    }

    @Test
    void theFirstWaybillMakesADraftReceiptAndTheNextOneReplacesIt() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        TmsOuDTO carrier = new TmsOuDTO();
        carrier.setId(s.n);
        carrier.setLogisticsOuCode("EX" + s.n);
        carrier.setLogisticsOuName("Express " + s.n);
        // Registering the carrier lets the service resolve its code to the name checked on the
        // logs.
        tmsOu.putTmsOu(carrier);

        assertThat(doReturnRpc().updateTOBLogisInfo(logistics(rso, carrier.getLogisticsOuCode(), "W1")).getData())
                .isEqualTo(rso.getDocNo());

        SalDoDO rdo = receiptOf(rso);
        assertThat(rdo.getDocStatus()).isEqualTo("DR");
        assertThat(rdo.getDeliverMethod()).isEqualTo("EX");
        assertThat(receiptLines(rdo)).hasSize(2);
        // The first waybill moves the return to RTING and writes one log per receipt line, two
        // here, each with waybill W1 and the carrier's registered name.
        assertThat(salSoRepo.findByDocNo(rso.getDocNo()).getDocStatus()).isEqualTo("RTING");
        List<SalLogislogDO> logs = salLogislogRepo.findBySoIdAndDeleteFlagNot(rso.getId(), 1);
        assertThat(logs).hasSize(2).allSatisfy(l -> {
            assertThat(l.getLogisDocNo()).isEqualTo("W1");
            assertThat(l.getLogisCarrierName()).isEqualTo("Express " + s.n);
        });

        // A second waybill reuses the same receipt, and the first line's only log not flagged
        // deleted now carries W2 instead of W1.
        doReturnRpc().updateTOBLogisInfo(logistics(rso, carrier.getLogisticsOuCode(), "W2"));
        assertThat(receiptOf(rso).getId()).isEqualTo(rdo.getId());
        assertThat(salLogislogRepo.findByDoIdAndDoDIdAndDeleteFlagNot(rdo.getId(), receiptLines(rdo).get(0).getId(), 1))
                .extracting(SalLogislogDO::getLogisDocNo).containsExactly("W2");
    }

    @Test
    void updateTOBLogisInfoMistakesAnswerWithTheCodesMessage() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        SalDoReturnTOBSaveDTO noDocNo = logistics(rso, "-1", null);
        // Each request below breaks one required field, in turn the docNo, the city of the
        // address, and the waybill for a real carrier code.
        noDocNo.setDocNo(null);
        assertThatThrownBy(() -> doReturnRpc().updateTOBLogisInfo(noDocNo))
                .hasMessageContaining("B端商城退货订单编号为空，请检查！");
        SalDoReturnTOBSaveDTO noAddress = logistics(rso, "-1", null);
        noAddress.setRecvCity(null);
        assertThatThrownBy(() -> doReturnRpc().updateTOBLogisInfo(noAddress))
                .hasMessageContaining("B端商城省市县(区)或详细地址为空，请检查！");
        assertThatThrownBy(() -> doReturnRpc().updateTOBLogisInfo(logistics(rso, "SF", null)))
                .hasMessageContaining("物流公司编号或快递单号为空，请检查！");
    }

    @Test
    void aPurchaseReturnRegistrationMakesAReceiptOfItsLines() {
        Sale s = sale();
        SalSoDO rso = saveReturn(returnOf(s, "10", "2", "1"));
        // Gives the return a root document that the registration points back to through rootDocNo
        // and rootDocId.
        long poId = nextId();
        rso.setRootDocId(poId);
        rso.setRootDocNo("PR" + poId);
        salSoRepo.save(rso);
        SalDoReturnSaveDTO reg = new SalDoReturnSaveDTO();
        reg.setRelateDoc3No("PRR" + poId);
        reg.setRelateDoc3Id(poId + 1);
        reg.setRootDocNo(rso.getRootDocNo());
        reg.setRootDocId(poId);
        reg.setList(new ArrayList<>());
        for (SalSoDDO l : lines(rso.getId())) {
            // Each return line gets a fresh rootDocDId for the detail to match on; relateDoc3Did
            // is set to that id + 1 so the resulting receipt lines can be recognised.
            l.setRootDocDId(nextId());
            salSoDRepo.save(l);
            SalDoReturnDetailSaveDTO d = new SalDoReturnDetailSaveDTO();
            d.setRootDocDid(l.getRootDocDId());
            d.setRelateDoc3Did(l.getRootDocDId() + 1);
            d.setItemId(l.getItemId());
            d.setQty(l.getQty());
            reg.getList().add(d);
        }

        List<String> docNos = doReturnRpc().saveDoReturn(new ArrayList<>(List.of(reg))).getData();

        SalDoDO rdo = receiptOf(rso);
        assertThat(docNos).containsExactly(rdo.getDocNo());
        assertThat(rdo.getRelateDoc3No()).isEqualTo(reg.getRelateDoc3No());
        // The receipt takes the sale's warehouse, and relateDoc3No comes from the registration
        // header.
        assertThat(rdo.getWhId()).isEqualTo(s.whId);
        assertThat(receiptLines(rdo)).extracting(SalDoDDO::getRelateDoc3Did)
                .containsExactlyInAnyOrder(reg.getList().get(0).getRelateDoc3Did(), reg.getList().get(1).getRelateDoc3Did());
    }

    @Test
    void saveDoReturnMistakesAnswerWithTheCodesMessage() {
        // An empty registration list and a registration without a line list are refused with
        // different messages.
        assertThatThrownBy(() -> doReturnRpc().saveDoReturn(new ArrayList<>()))
                .hasMessageContaining("团内退货&旧件返还业务入参为空，请检查！");
        SalDoReturnSaveDTO noLines = new SalDoReturnSaveDTO();
        noLines.setRelateDoc3No("PRR" + nextId());
        assertThatThrownBy(() -> doReturnRpc().saveDoReturn(new ArrayList<>(List.of(noLines))))
                .hasMessageContaining("采购退货订单明细参数为空，请检查！");
    }
}
