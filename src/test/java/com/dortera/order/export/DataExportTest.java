/*
 * Runs each data export over Dubbo through the `ExportRunner` reference and checks which document
 * numbers, or which cells, land in the `.xlsx` file it returns. Every test first takes a fresh
 * `ouId` from the shared counter `SEQ`. It saves its orders, lines, cards, receipts, deliveries or
 * to-buy rows under that company through the repositories. It registers the items and stock the
 * exports look up with the item and stock services. It then passes the same `ouId` in the export's
 * JSON parameter, so each export can only find that test's own rows. The private helpers build
 * these rows; `rows()` turns a returned file into header-keyed maps.
 */
package com.dortera.order.export;

import com.alibaba.excel.EasyExcel;
import com.dortera.order.JobTestSupport;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalLinetypeDO;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.entity.SalSoTobuyDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLinetypeRepo;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoTobuyRepo;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.el.coordinator.boot.fsm.standin.ExportRunner;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The data exports, run by the export host's stand-in over Dubbo as a person starts them
 * ({@code ExportRunner.run(tmplCode, paramJson)}); each export is read back from its .xlsx file.
 */
class DataExportTest extends JobTestSupport {

    /**
     * One counter supplies company ids, document numbers and item ids alike, so no two rows in a
     * run share one. Its start comes from the clock, e.g. millis ending in 12_345_678 (mod 10^8)
     * gives 12_345_678_000, so numbers also differ from run to run.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100_000_000L * 1000);

    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalSoTobuyRepo salSoTobuyRepo;
    @Autowired
    private SalLinetypeRepo salLinetypeRepo;
    @Autowired
    private SalSoCardRepo salSoCardRepo;
    @Autowired
    private SalSoReceiptRepo salSoReceiptRepo;
    @Autowired
    private ItmItemRpcServiceStandIn itemService;
    @Autowired
    private InvStkProviderStandIn stockService;

    @Test
    void salesOrderExportWritesExactlyTheSavedLines() {
        // A company of its own, so the `ouId` filter returns only the two orders saved below.
        long ouId = SEQ.incrementAndGet();
        SalSoDO first = order(ouId, "SO", "CF");
        SalSoDO second = order(ouId, "SO", "CF");
        line(first, "L" + ouId);
        line(second, "L" + ouId);

        // Each order has exactly one line, so a document number showing twice here would mean the
        // export joined a row more than once.
        assertThat(export("yst_order_c_export", "{\"ouId\":" + ouId + "}"))
                .containsExactlyInAnyOrder(first.getDocNo(), second.getDocNo());
        // The group order export runs the same search under its own template code.
        assertThat(export("yst_order_group_order_export", "{\"ouId\":" + ouId + "}"))
                .containsExactlyInAnyOrder(first.getDocNo(), second.getDocNo());
    }

    @Test
    void unknownTemplateCodeEndsWithItsMessage() {
        // The RPC call carries the server's exception back, so its message must name the unknown
        // template code.
        assertThatThrownBy(() -> rpc(ExportRunner.class).run("yst_order_no_such_export", "{}"))
                .hasMessageContaining("不存在导出模板：yst_order_no_such_export");
    }

    /**
     * Each template code reaches its own export, which finds the rows its query asks for.
     */
    @Nested
    class EachTemplate {

        @Test
        void cardOrdersWithTheirUsedAndAvailableAmounts() {
            long ouId = SEQ.incrementAndGet();
            // Type "SE" in both the order and the `docType` parameter; the card export filters on
            // it as well as on `ouId`.
            SalSoDO first = order(ouId, "SE", "CF");
            SalSoDO second = order(ouId, "SE", "CF");
            card(first, new BigDecimal("30"));
            card(second, new BigDecimal("40"));
            List<Map<String, String>> rows = rows("yst_order_card_order_export", "{\"ouId\":" + ouId + ",\"docType\":\"SE\"}");
            assertThat(rows).extracting(row -> row.get("单据编号")).containsExactlyInAnyOrder(first.getDocNo(), second.getDocNo());
            // Each card has had 10 of its value paid out.
            assertThat(rows).extracting(row -> new BigDecimal(row.get("use amt")).intValue()).containsOnly(10);
            // Available is card value less what was received: 30 - 10 = 20 and 40 - 10 = 30;
            // `card()` always receives 10.
            assertThat(rows).extracting(row -> new BigDecimal(row.get("ava amt")).intValue()).containsExactlyInAnyOrder(20, 30);
        }

        @Test
        void deliveries() {
            long ouId = SEQ.incrementAndGet();
            SalDoDO first = delivery(ouId);
            SalDoDO second = delivery(ouId);
            // The delivery export filters on the delivery head's `ouId`; `delivery()` gives each
            // head one line.
            assertThat(export("yst_sal_do_export", "{\"ouId\":" + ouId + "}"))
                    .containsExactlyInAnyOrder(first.getDocNo(), second.getDocNo());
        }

        @Test
        void linesToBuy() {
            long ouId = SEQ.incrementAndGet();
            SalSoDO first = order(ouId, "SO", "CF");
            SalSoDO second = order(ouId, "SO", "CF");
            for (SalSoDO order : List.of(first, second)) {
                SalSoDDO line = line(order, "L" + ouId);
                // A to-buy row pointing at both the order and its line, which the to-buy export
                // needs to reach the order's number.
                SalSoTobuyDO tobuy = new SalSoTobuyDO();
                tobuy.setSoId(order.getId());
                tobuy.setSoDId(line.getId());
                salSoTobuyRepo.save(tobuy);
            }
            assertThat(export("yst_order_toBuy_export", "{\"ouId\":" + ouId + "}"))
                    .containsExactlyInAnyOrder(first.getDocNo(), second.getDocNo());
        }
    }

    /**
     * The allocation export lists all lines ("0"), the lines whose company has stock enough for
     * what is still to allocate ("1"), or the others ("2").
     */
    @Test
    void allocationExportFiltersByStock() {
        long ouId = SEQ.incrementAndGet();
        String lineType = "T" + ouId;
        // The allocation export goes through the line type, so a type with deliver policy "1" is
        // saved under a name unique to this test.
        salLinetypeRepo.save(new SalLinetypeDO().setLineType(lineType).setLinetypeName("配货" + ouId).setDeliverPolicy("1"));
        SalSoDO stocked = order(ouId, "SO", "CF");
        SalSoDO short_ = order(ouId, "SO", "CF");
        SalSoDDO stockedLine = line(stocked, lineType);
        SalSoDDO shortLine = line(short_, lineType);
        // Each line asks for 5 (`qty` and `tobuyQty` in `line()`); 5 in stock covers it, 4 falls
        // short by one.
        stock(ouId, stockedLine.getItemId(), new BigDecimal("5"));
        stock(ouId, shortLine.getItemId(), new BigDecimal("4"));
        // `blStatus` "0" matches what `line()` sets; only `invFlag` changes across the three runs
        // below.
        String param = "{\"ouId\":" + ouId + ",\"blStatus\":\"0\",\"invFlag\":\"%s\"}";

        assertThat(export("yst_order_alloc_export", String.format(param, "0")))
                .containsExactlyInAnyOrder(stocked.getDocNo(), short_.getDocNo());
        assertThat(export("yst_order_alloc_export", String.format(param, "1"))).containsExactly(stocked.getDocNo());
        assertThat(export("yst_order_alloc_export", String.format(param, "2"))).containsExactly(short_.getDocNo());
    }

    /**
     * Runs the export and reads the file back: the 单据编号 of its rows.
     */
    private List<String> export(String tmplCode, String paramJson) {
        return rows(tmplCode, paramJson).stream().map(row -> row.get("单据编号")).collect(Collectors.toList());
    }

    /**
     * Runs the export and reads the file back: its rows, each cell under its column's header.
     */
    private List<Map<String, String>> rows(String tmplCode, String paramJson) {
        // The runner answers with the path of the written file, which EasyExcel reads straight
        // back.
        String file = rpc(ExportRunner.class).run(tmplCode, paramJson);
        // With `headRowNumber(0)`, the header row comes back as row 0 of the data instead of being
        // consumed, so its cells can name the columns below.
        List<Map<Integer, String>> cells = EasyExcel.read(file).sheet().headRowNumber(0).doReadSync();
        // Guards `cells.get(0)`: even an export with no rows must write its header row.
        assertThat(cells).isNotEmpty();
        Map<Integer, String> head = cells.get(0);
        // Cells left empty are dropped, so a missing column in a row reads as `null` from the map.
        // If two columns share a header, the first one's cell is kept.
        return cells.subList(1, cells.size()).stream()
                .map(row -> head.entrySet().stream().filter(h -> row.get(h.getKey()) != null)
                        .collect(Collectors.toMap(Map.Entry::getValue, h -> row.get(h.getKey()), (a, b) -> a)))
                .collect(Collectors.toList());
    }

    private SalSoDO order(long ouId, String docType, String docStatus) {
        SalSoDO order = new SalSoDO();
        // "EX" plus a counter value, so document numbers never collide with those of another test
        // or run.
        order.setDocNo("EX" + SEQ.incrementAndGet());
        order.setDocCls("SO");
        order.setDocType(docType);
        order.setDocStatus(docStatus);
        order.setOuId(ouId);
        order.setDocTime(LocalDateTime.now());
        // Saved before any line, card or receipt is built, because those take the order's
        // generated id.
        return salSoRepo.save(order);
    }

    private SalSoDDO line(SalSoDO order, String lineType) {
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        // The item is registered under a fresh id so the export's item lookups find it; its code
        // is taken from the order's number.
        item.setId(SEQ.incrementAndGet());
        item.setItemCode("I" + order.getDocNo());
        item.setItemCatePathName(List.of("食品", "饮料"));
        itemService.putItem(item);
        SalSoDDO line = new SalSoDDO()
                .setMasId(order.getId())
                .setLineNo(BigDecimal.ONE)
                .setLineType(lineType)
                .setLineStatus("N")
                .setWhId(0L)
                .setItemId(item.getId())
                .setItemCode(item.getItemCode())
                .setUom("PCS")
                .setQty(new BigDecimal("5"))
                .setTobuyQty(new BigDecimal("5"))
                .setSingleVolume(BigDecimal.ONE)
                .setSingleGrossWeight(BigDecimal.ONE)
                .setTaxRate(new BigDecimal("0.13"))
                .setDiscRatio(BigDecimal.ONE)
                .setBlStatus("0");
        // The saved line is returned so callers can use its id, e.g. for the to-buy row.
        return salSoDRepo.save(line);
    }

    private void card(SalSoDO order, BigDecimal value) {
        // The card number is built from the order's number; the receipt below carries the same
        // number, which ties the 10 paid to that card.
        String cardNo = "C" + order.getDocNo();
        salSoCardRepo.save(new SalSoCardDO().setSoId(order.getId()).setCardNo(cardNo).setCardValue(value).setCardStatus("CREATED"));
        salSoReceiptRepo.save(new SalSoReceiptDO().setSoId(order.getId()).setSoNo(order.getDocNo()).setCardNo(cardNo)
                .setReceiptAmt(BigDecimal.TEN).setReceiptDate(LocalDateTime.now()));
    }

    private void stock(long ouId, Long itemId, BigDecimal qty) {
        InvStkRpcDTO stock = new InvStkRpcDTO();
        stock.setOuId(ouId);
        // The warehouse id is set to the company id; the stock is registered for the line's item,
        // with the available quantity given.
        stock.setWhId(ouId);
        stock.setDeter2("1");
        stock.setItemId(itemId);
        stock.setAvalQty(qty);
        stockService.putStock(stock);
    }

    private SalDoDO delivery(long ouId) {
        SalDoDO delivery = new SalDoDO();
        delivery.setDocNo("DO" + SEQ.incrementAndGet());
        delivery.setDocCls("DO");
        delivery.setDocType("DO");
        delivery.setDocStatus("SHIP");
        delivery.setOuId(ouId);
        // The head is saved first so its generated id is there for the line's `masId`.
        salDoRepo.save(delivery);
        SalDoDDO line = new SalDoDDO().setMasId(delivery.getId()).setLineNo(BigDecimal.ONE)
                .setItemCode("I" + delivery.getDocNo()).setQty(BigDecimal.ONE);
        salDoDRepo.save(line);
        return delivery;
    }
}
