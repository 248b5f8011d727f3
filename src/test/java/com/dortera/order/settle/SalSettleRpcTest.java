/*
 * Checks the settlement services called through rpc proxies. Finance's callbacks write a settle
 * number and time onto revenue and receipt settlements, and the queries return serials, settled
 * rows, revenue rows and demo records. Each test first saves its own rows with the autowired
 * repositories, taking ids from id(). It then calls the service and reads the repositories again
 * to see what was written. revenue() builds the header, detail and row chain that the revenue
 * tests walk, while the receipt tests build their chains inline.
 */
package com.dortera.order.settle;

import com.dortera.order.dto.DemoDTO;
import com.dortera.order.dto.query.SalRevenueddQueryDTO;
import com.dortera.order.dto.query.SalSoQueryDTO;
import com.dortera.order.dto.resp.SalReceiptSerialCheckRespDTO;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.dto.save.SalSettleDTO;
import com.dortera.order.entity.DemoDO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.DemoRepo;
import com.dortera.order.repo.SalReceiptSettleRepo;
import com.dortera.order.repo.SalReceiptSettleddRepo;
import com.dortera.order.repo.SalReceiptSettleitemRepo;
import com.dortera.order.repo.SalRevenueSettleRepo;
import com.dortera.order.repo.SalRevenueSettledRepo;
import com.dortera.order.repo.SalRevenueSettleddRepo;
import com.dortera.order.service.DemoRpcService;
import com.dortera.order.service.SalReceiptService;
import com.dortera.order.service.SalSettleService;
import com.dortera.yst.common.base.ApiResult;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * SalSettleService (finance's write-backs and the settlement queries), SalReceiptService
 * and DemoRpcService, over Dubbo.
 */
class SalSettleRpcTest extends SettleTestBase {

    @Autowired
    private SalRevenueSettleRepo revenueRepo;
    @Autowired
    private SalRevenueSettledRepo revenueDRepo;
    @Autowired
    private SalRevenueSettleddRepo revenueDDRepo;
    @Autowired
    private SalReceiptSettleRepo receiptRepo;
    @Autowired
    private SalReceiptSettleitemRepo receiptItemRepo;
    @Autowired
    private SalReceiptSettleddRepo receiptDDRepo;
    @Autowired
    private DemoRepo demoRepo;

    /**
     * Builds a success write-back for the given header id. The time is sent as text and parsed by
     * the service, so the refused-time test passes a date with no clock part through here.
     */
    private static SalSettleDTO callback(Long id, String docNo, String time) {
        SalSettleDTO dto = new SalSettleDTO();
        dto.setId(id);
        dto.setSettleDocNo(docNo);
        dto.setIntfStatus("S");
        dto.setIntfTime(time);
        return dto;
    }

    /** A revenue header with two detail rows, each with one row under it, for two deliveries. */
    private SalRevenueSettleddDO[] revenue(SalRevenueSettleDO head) {
        // The header id is set before saving because each detail row below stores it as masId.
        head.setId(id());
        head.setDeleteFlag(0);
        revenueRepo.save(head);
        // Each row gets its own doId and doDId, so revenueRowsByDelivery can ask for each delivery
        // and delivery line separately. The item id is 7 for both rows.
        SalRevenueSettleddDO[] dds = new SalRevenueSettleddDO[2];
        for (int i = 0; i < 2; i++) {
            SalRevenueSettledDO d = new SalRevenueSettledDO();
            d.setId(id());
            d.setMasId(head.getId());
            revenueDRepo.save(d);
            SalRevenueSettleddDO dd = new SalRevenueSettleddDO();
            dd.setId(id());
            dd.setSettleDId(d.getId());
            dd.setDoId(id());
            dd.setDoDId(id());
            dd.setItemId(7L);
            dd.setDeleteFlag(0);
            dds[i] = revenueDDRepo.save(dd);
        }
        return dds;
    }

    @Test
    void revenueCallbackWritesTheSettleNumberOnHeaderAndRows() {
        SalRevenueSettleddDO[] dds = revenue(new SalRevenueSettleDO());
        // Walks the first row up through its detail to the header id. The callback has to follow
        // the same links downward to reach the rows.
        Long headId = revenueDDRepo.findById(dds[0].getId()).map(dd -> revenueDRepo.findById(dd.getSettleDId())
                .orElseThrow().getMasId()).orElseThrow();

        // The time text is expected back as a LocalDateTime at 14:07 on the same day, as the
        // assertion below checks.
        ApiResult<Object> result = rpc(SalSettleService.class)
                .salRevenueSettleCallback(callback(headId, "FIN-R1", "2024-03-05 14:07:00"));

        assertThat(result.isSuccess()).isTrue();
        SalRevenueSettleDO head = revenueRepo.findById(headId).orElseThrow();
        assertThat(head.getDocNo()).isEqualTo("FIN-R1");
        assertThat(head.getIntfTime()).isEqualTo(LocalDateTime.of(2024, 3, 5, 14, 7));
        // Both rows carry the same number, so the order in which findAllById returns them does not
        // matter to containsExactly.
        assertThat(revenueDDRepo.findAllById(List.of(dds[0].getId(), dds[1].getId())))
                .extracting(SalRevenueSettleddDO::getRevenueSettleDocno).containsExactly("FIN-R1", "FIN-R1");
    }

    @Test
    void receiptCallbackWritesHeaderItemRowsAndTheLinkedTwin() {
        SalReceiptSettleDO head = new SalReceiptSettleDO();
        head.setId(id());
        // The header's relate id points at itself and the twin's relate id points at the header.
        // The callback is expected to put the new number on the twin as relateDocNo.
        head.setRelateDocId(head.getId());
        receiptRepo.save(head);
        SalReceiptSettleDO twin = new SalReceiptSettleDO();
        twin.setId(id());
        twin.setRelateDocId(head.getId());
        receiptRepo.save(twin);
        SalReceiptSettleddDO[] rows = new SalReceiptSettleddDO[2];
        // Two item rows hang under the header by masId, and one settled row hangs under each item
        // by settleitemId. The callback has to reach these rows through the items.
        for (int i = 0; i < 2; i++) {
            SalReceiptSettleitemDO item = new SalReceiptSettleitemDO();
            item.setId(id());
            item.setMasId(head.getId());
            receiptItemRepo.save(item);
            SalReceiptSettleddDO dd = new SalReceiptSettleddDO();
            dd.setId(id());
            dd.setSettleitemId(item.getId());
            rows[i] = receiptDDRepo.save(dd);
        }

        ApiResult<Object> result = rpc(SalSettleService.class)
                .salReceiptSettleCallback(callback(head.getId(), "FIN-S1", "2024-03-05 14:07:00"));

        assertThat(result.isSuccess()).isTrue();
        assertThat(receiptRepo.findById(head.getId()).orElseThrow().getDocNo()).isEqualTo("FIN-S1");
        assertThat(receiptRepo.findById(twin.getId()).orElseThrow().getRelateDocNo()).isEqualTo("FIN-S1");
        assertThat(receiptDDRepo.findAllById(List.of(rows[0].getId(), rows[1].getId())))
                .extracting(SalReceiptSettleddDO::getReceiptSettleDocno).containsExactly("FIN-S1", "FIN-S1");
    }

    @Nested
    class CallbackMistakes {

        /**
         * Both callbacks refuse a null id, each with its own message, and a time without its clock
         * part is refused too. The checks on the header and the row afterwards show that the
         * number was written on neither.
         */
        @Test
        void missingIdOrBadTimeIsRefusedAndNothingIsWritten() {
            SalRevenueSettleddDO[] dds = revenue(new SalRevenueSettleDO());
            Long headId = revenueDRepo.findById(dds[0].getSettleDId()).orElseThrow().getMasId();
            SalSettleService service = rpc(SalSettleService.class);

            assertThatThrownBy(() -> service.salRevenueSettleCallback(callback(null, "X", "2024-03-05 14:07:00")))
                    .hasMessageContaining("销售结算单主表id为空");
            assertThatThrownBy(() -> service.salReceiptSettleCallback(callback(null, "X", "2024-03-05 14:07:00")))
                    .hasMessageContaining("收款结算单主表id为空");
            assertThatThrownBy(() -> service.salRevenueSettleCallback(callback(headId, "FIN-BAD", "2024-03-05")))
                    .hasMessageContaining("销售结算单号回写异常");
            assertThat(revenueRepo.findById(headId).orElseThrow().getDocNo()).isNull();
            assertThat(revenueDDRepo.findById(dds[0].getId()).orElseThrow().getRevenueSettleDocno()).isNull();
        }
    }

    @Test
    void receiptSerialsPerSettleNumber() {
        // orgs answers with the company id at [0] and the organisation id at [1].
        long[] org = orgs("SALEBU", "A");
        SalSoDO so = order("C", "SO", org[0], org[1]);
        String settleNo = no("ZR");
        String[] serials = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each receipt is on the whole order, with no line, and gets its own serial from
            // no("RS"). The settled row below ties that receipt to the settle number.
            SalSoReceiptDO r = receipt(so, null, "WX", "10", LocalDateTime.now());
            serials[i] = r.getReceiptSerial();
            SalReceiptSettleddDO dd = new SalReceiptSettleddDO();
            dd.setId(id());
            dd.setReceiptSettleDocno(settleNo);
            dd.setSalSoReceiptId(r.getId());
            dd.setDocNo(so.getDocNo());
            dd.setDeleteFlag(0);
            receiptDDRepo.save(dd);
        }
        // One settle number that is used and one that never was. The answer is expected in the
        // order asked, with an empty serial list rather than a missing entry for the unknown
        // number.
        SalSoQueryDTO known = new SalSoQueryDTO();
        known.setDocNo(settleNo);
        SalSoQueryDTO unknown = new SalSoQueryDTO();
        unknown.setDocNo(no("ZR"));

        // The question list is copied into an ArrayList instead of passing the List.of list
        // itself.
        List<SalReceiptSerialCheckRespDTO> found = rpc(SalSettleService.class)
                .querySalReceiptSerialDate(new ArrayList<>(List.of(known, unknown))).getData();

        assertThat(found).extracting(SalReceiptSerialCheckRespDTO::getDocNo).containsExactly(settleNo, unknown.getDocNo());
        assertThat(found.get(0).getReceiptSerialList()).containsExactlyInAnyOrder(serials);
        assertThat(found.get(1).getReceiptSerialList()).isEmpty();

        // The settled rows under the settle number
        List<SalReceiptSettleddDTO> rows = rpc(SalReceiptService.class).search(new ArrayList<>(List.of(settleNo)));
        // search takes settle numbers and answers with the settled rows under them, here both rows
        // of the one order.
        assertThat(rows).hasSize(2).allSatisfy(r -> assertThat(r.getDocNo()).isEqualTo(so.getDocNo()));
    }

    @Test
    void revenueRowsByDelivery() {
        SalRevenueSettleddDO[] dds = revenue(new SalRevenueSettleDO());
        SalRevenueddQueryDTO query = new SalRevenueddQueryDTO();
        query.setDoIdList(new ArrayList<>(List.of(dds[0].getDoId(), dds[1].getDoId())));
        SalSettleService service = rpc(SalSettleService.class);

        List<SalRevenueSettleddDTO> rows = service.queryRevenueSettleddDTO(query).getData();

        assertThat(rows).extracting(SalRevenueSettleddDTO::getDoDId).containsExactlyInAnyOrder(dds[0].getDoDId(), dds[1].getDoDId());
        // Setting the delivery-line list while the delivery list stays set narrows the answer to
        // the one row that matches both, so the two filters combine.
        query.setDoDIdList(new ArrayList<>(List.of(dds[1].getDoDId())));
        assertThat(service.queryRevenueSettleddDTO(query).getData()).hasSize(1);
        // A null query is refused with the service's own message rather than answered with an
        // empty list.
        assertThatThrownBy(() -> service.queryRevenueSettleddDTO(null)).hasMessageContaining("查询入参为空");
    }

    @Test
    void demoByCode() {
        String code = no("DEMO");
        // The second record's code only extends the first's by "-2", so finding the first record's
        // name checks that the lookup matches the code exactly rather than by its start.
        for (String name : new String[]{"甲", "乙"}) {
            DemoDO demo = new DemoDO();
            demo.setId(id());
            demo.setCode(name.equals("甲") ? code : code + "-2");
            demo.setName(name);
            demo.setDeleteFlag(0);
            demoRepo.save(demo);
        }
        DemoRpcService service = rpc(DemoRpcService.class);

        DemoDTO found = service.getByCode(code).getData();

        assertThat(found.getName()).isEqualTo("甲");
        // An unknown code answers with null data and a null query with an empty list, while an
        // empty code is refused.
        assertThat(service.getByCode(no("NONE")).getData()).isNull();
        assertThat(service.query(null).getData()).isEmpty();
        assertThatThrownBy(() -> service.getByCode("")).hasMessageContaining("编码不能为空");
    }
}
