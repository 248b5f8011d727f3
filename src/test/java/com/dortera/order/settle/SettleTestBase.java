/*
 * Supplies the settlement tests with fixtures in the order they use them. orgs and item register
 * master data through the autowired StandIn beans, then order, line and receipt save rows through
 * the repositories. A job test marks the topic before runJob, then uses await or eventually for
 * the job's output and messagesSince with that mark. All ids and numbers come from one static
 * counter, so rows of different tests never share a key. Receipts are deleted after each test.
 */
package com.dortera.order.settle;

import com.dortera.order.JobTestSupport;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.service.CrmCustRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcServiceStandIn;
import com.dortera.yst.system.service.SysSettingRpcServiceStandIn;
import com.querydsl.jpa.impl.JPAQueryFactory;
import org.apache.rocketmq.client.consumer.DefaultMQPullConsumer;
import org.apache.rocketmq.client.consumer.PullResult;
import org.apache.rocketmq.client.consumer.PullStatus;
import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Data for the settlement jobs: orders, lines and receipts saved through the repositories, the
 * sibling services' master data through their stand-ins, and the broker read back with a pull
 * consumer from the offsets marked before a job runs.
 */
abstract class SettleTestBase extends JobTestSupport {

    /**
     * orgs registers HQ under this code with the fixed id 1111, and the headquarters-collection
     * test expects it as the receipt company.
     */
    static final String HQ_OU_CODE = "111100";
    static final String C_CUST = "VC-C-SETTLE";
    static final String STORE_CUST = "VC-STORE-SETTLE";
    /**
     * The job tests mark this topic before a run and read it afterwards for a message naming the
     * company.
     */
    static final String PUR_TOPIC = "yst-pur-topic";

    /**
     * The counter is static, so it serves every test class in the JVM. Seeding it with
     * milliseconds × 1000 keeps a later run above an earlier one's ids unless that run drew more
     * ids than 1000 per millisecond between the two starts; for example, a run started 5 ms later
     * begins 5000 higher.
     */
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

    @Autowired
    protected SalSoRepo salSoRepo;
    @Autowired
    protected SalSoDRepo salSoDRepo;
    @Autowired
    protected SalSoReceiptRepo salSoReceiptRepo;
    @Autowired
    protected JPAQueryFactory jpaQueryFactory;
    @Autowired
    protected OrgOuRpcServiceStandIn ouStandIn;
    @Autowired
    protected OrgBuRpcServiceStandIn buStandIn;
    @Autowired
    protected ItmItemRpcServiceStandIn itemStandIn;
    @Autowired
    protected CrmCustRpcServiceStandIn custStandIn;
    @Autowired
    protected SysSettingRpcServiceStandIn settingStandIn;

    /** The receipts a test made: removed after it, so that no later run of a job picks them up. */
    private final List<SalSoReceiptDO> receipts = new ArrayList<>();

    @AfterEach
    void removeReceipts() {
        // Only receipts are removed, while orders, lines, settlement rows and registered master
        // data stay. JUnit makes a new instance per test by default, so the list holds only this
        // test's receipts.
        salSoReceiptRepo.deleteAll(receipts);
    }

    static long id() {
        // incrementAndGet keeps ids unique across threads as well as across tests.
        return IDS.incrementAndGet();
    }

    static String no(String prefix) {
        // For example, no("ZR") gives "ZR" followed by the next id, so each number is new within
        // the run.
        return prefix + id();
    }

    /** A company, its sales organisation of the given finance type, HQ and the virtual customers. */
    long[] orgs(String buType, String buType2) {
        // Each call makes a new company and organisation but registers HQ, the two settings and
        // the two virtual customers again with the same fixed values.
        long ouId = id();
        long buId = id();
        OrgOuRpcDTO ou = new OrgOuRpcDTO();
        ou.setId(ouId);
        ou.setOuCode("OU" + ouId);
        ou.setOuName("公司" + ouId);
        ouStandIn.putOu(ou);
        OrgOuRpcDTO hq = new OrgOuRpcDTO();
        hq.setId(1111L);
        hq.setOuCode(HQ_OU_CODE);
        hq.setOuName("总部");
        ouStandIn.putOu(hq);
        OrgBuRpcDTO bu = new OrgBuRpcDTO();
        bu.setId(buId);
        bu.setBuCode("BU" + buId);
        bu.setBuName("组织" + buId);
        bu.setBuType(buType);
        bu.setBuType2(buType2);
        bu.setOuId(ouId);
        buStandIn.putBu(bu);
        // The two settings name the customer codes registered just below under ids 9001 and 9002
        // with group "10".
        settingStandIn.putSetting("C_CUST_NO", C_CUST, null);
        settingStandIn.putSetting("STORE_CUST_NO", STORE_CUST, null);
        customer(9001L, C_CUST, "10");
        customer(9002L, STORE_CUST, "10");
        return new long[]{ouId, buId};
    }

    CrmCustRespDTO customer(Long custId, String code, String group2) {
        CrmCustRespDTO c = new CrmCustRespDTO();
        c.setId(custId);
        c.setCustCode(code);
        c.setCustCode2(code + "-2");
        c.setCustName("客户" + code);
        c.setCustGroup2(group2);
        custStandIn.putCustomer(c);
        return c;
    }

    long item(String cate, String finCat) {
        long itemId = id();
        ItmItemRpcDTO item = new ItmItemRpcDTO();
        item.setId(itemId);
        item.setItemCode("IT" + itemId);
        item.setItemName("商品" + itemId);
        item.setItemType("10");
        item.setItemCateCode(cate);
        item.setItemCatePathName(List.of(cate));
        itemStandIn.putItem(item);
        // The finance category is registered apart from the item record, keyed by the item id.
        itemStandIn.putItemFinCat(itemId, finCat);
        return itemId;
    }

    SalSoDO order(String docType2, String docCls, long ouId, long buId) {
        SalSoDO so = new SalSoDO();
        so.setId(id());
        so.setDocNo(no("SO"));
        so.setDocCls(docCls);
        so.setDocType("SD");
        so.setDocType2(docType2);
        so.setDocStatus("DONE");
        so.setOuId(ouId);
        so.setBuId(buId);
        so.setBuCode("BU" + buId);
        so.setSoSource("TM");
        so.setCurrCode("CNY");
        so.setDocTime(LocalDateTime.now());
        so.setDeleteFlag(0);
        // The order is saved here with status DONE, so callers that then change a field, such as
        // the source or the customer, must save it again.
        return salSoRepo.save(so);
    }

    SalSoDDO line(SalSoDO so, int lineNo, long itemId, String cate, String qty, String amt, String taxRate) {
        SalSoDDO d = new SalSoDDO();
        d.setId(id());
        d.setMasId(so.getId());
        d.setLineNo(BigDecimal.valueOf(lineNo));
        d.setItemId(itemId);
        d.setItemCateCode(cate);
        d.setQty(new BigDecimal(qty));
        d.setAmt(new BigDecimal(amt));
        d.setDiscAmt(BigDecimal.ZERO);
        // The tax rate is stored as passed, whether as a fraction such as 0.13 or a whole percent
        // such as 13. The discount is always zero.
        d.setTaxRate(new BigDecimal(taxRate));
        d.setUom("PCS");
        d.setWhId(0L);
        d.setConfirmStatus("30");
        d.setDeleteFlag(0);
        return salSoDRepo.save(d);
    }

    SalSoReceiptDO receipt(SalSoDO so, SalSoDDO d, String method, String amt, LocalDateTime date) {
        SalSoReceiptDO r = new SalSoReceiptDO();
        r.setId(id());
        r.setSoId(so.getId());
        r.setSoNo(so.getDocNo());
        // d may be null for a receipt on the whole order, which leaves soDId null.
        r.setSoDId(d == null ? null : d.getId());
        r.setReceiptType("AR");
        r.setReceiptMethod(method);
        r.setReceiptAmt(new BigDecimal(amt));
        r.setReceiptDate(date);
        r.setReceiptSerial(no("RS"));
        r.setDeleteFlag(0);
        // The receipt is listed for removal before it is saved.
        receipts.add(r);
        return salSoReceiptRepo.save(r);
    }

    static LocalDateTime yesterdayNoon() {
        // Noon of the day before today, in the JVM's default zone.
        return LocalDate.now().minusDays(1).atTime(12, 0);
    }

    /** Polls until the supplier gives a non-empty list, for at most 30 s. */
    static <T> List<T> await(Supplier<List<T>> supplier) throws InterruptedException {
        // The supplier is tried at once, then every 300 ms. After 30 s the last list is returned
        // even if it is empty, so the caller's assertions report the miss.
        long end = System.currentTimeMillis() + 30_000;
        List<T> found = supplier.get();
        while (found.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(300);
            found = supplier.get();
        }
        return found;
    }

    /** Polls until the condition holds, for at most 30 s; answers whether it did. */
    static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before the deadline, so one that holds at once returns true
        // without sleeping. After that it is checked every 300 ms.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(300);
        }
        return true;
    }

    // ---- the broker -------------------------------------------------------------------------

    private static DefaultMQPullConsumer consumer;

    static synchronized DefaultMQPullConsumer consumer() throws Exception {
        // The consumer is made and started on first use, then shared by all tests in the JVM, and
        // synchronized keeps two callers from starting two. The instance name carries the process
        // id so that separate test JVMs on one machine keep separate client instances.
        if (consumer == null) {
            DefaultMQPullConsumer c = new DefaultMQPullConsumer("settle-test-reader");
            c.setNamesrvAddr("127.0.0.1:9876");
            c.setInstanceName("settle-test-" + ProcessHandle.current().pid());
            c.start();
            consumer = c;
        }
        return consumer;
    }

    /** The end offset of each queue of the topic now; the topic is created when missing. */
    static Map<MessageQueue, Long> mark(String topic) throws Exception {
        Map<MessageQueue, Long> offsets = new HashMap<>();
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // fetchSubscribeMessageQueues fails while the topic does not exist, so each failure
            // creates the topic with four queues and retries after a second. After 20 s the
            // offsets found so far are returned, possibly none, and messagesSince then reads every
            // queue from offset 0.
            try {
                for (MessageQueue mq : consumer().fetchSubscribeMessageQueues(topic)) {
                    offsets.put(mq, consumer().maxOffset(mq));
                }
                return offsets;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    return offsets;
                }
                consumer().createTopic("TBW102", topic, 4);
                Thread.sleep(1000);
            }
        }
    }

    /** The bodies of the messages that reached the topic after the mark and contain the text. */
    static List<String> messagesSince(String topic, Map<MessageQueue, Long> mark, String text) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        List<String> found = new ArrayList<>();
        while (found.isEmpty() && System.currentTimeMillis() < end) {
            for (MessageQueue mq : consumer().fetchSubscribeMessageQueues(topic)) {
                // A queue missing from the mark is read from its start.
                long offset = mark.getOrDefault(mq, 0L);
                while (true) {
                    // Pulls up to 32 messages at a time and carries on from getNextBeginOffset.
                    // Any status other than FOUND ends that queue.
                    PullResult result = consumer().pull(mq, "*", offset, 32);
                    if (result.getPullStatus() != PullStatus.FOUND) {
                        break;
                    }
                    for (MessageExt m : result.getMsgFoundList()) {
                        String body = new String(m.getBody(), StandardCharsets.UTF_8);
                        // Only bodies containing the text count, so messages from other tests on
                        // the shared topic are skipped.
                        if (body.contains(text)) {
                            found.add(body);
                        }
                    }
                    offset = result.getNextBeginOffset();
                }
            }
            // Each round rereads every queue from the mark, so a message that arrives late is
            // still found. The rounds stop after 20 s or as soon as anything has matched.
            if (found.isEmpty()) {
                Thread.sleep(500);
            }
        }
        return found;
    }
}
