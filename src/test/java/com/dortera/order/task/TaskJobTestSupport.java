package com.dortera.order.task;

import com.dortera.order.JobTestSupport;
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
import com.xxl.job.core.log.XxlJobFileAppender;
import org.springframework.beans.factory.annotation.Autowired;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The task jobs run as the XXL-JOB admin runs them; their orders and deliveries are saved through the
 * repositories, each with its own numbers.
 */
abstract class TaskJobTestSupport extends JobTestSupport {

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000_000L * 100);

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
    protected SalSceneRepo salSceneRepo;
    @Autowired
    protected SalLinetypeRepo salLinetypeRepo;

    /** A number no other test has. */
    protected static long unique() {
        return SEQ.incrementAndGet();
    }

    /**
     * Runs the handler through the executor's /run and waits (up to 60 s) for the end of its run;
     * answers the job log. The param, which these handlers do not read, marks the run in the log.
     */
    protected String runAndWait(String handler) {
        String marker = handler + "-" + UUID.randomUUID();
        long start = System.currentTimeMillis();
        assertThat(runJob(handler, marker)).contains("\"code\":200");
        long deadline = start + 60_000;
        while (System.currentTimeMillis() < deadline) {
            String log = jobLog(marker, start - 1_000);
            if (log != null && log.contains("xxl-job job execute end")) {
                return log;
            }
            sleep(300);
        }
        throw new AssertionError("job " + handler + " did not end within 60 s");
    }

    /** The text of the job log, written since the given time, that holds the marker. */
    private static String jobLog(String marker, long since) {
        try (Stream<Path> files = Files.walk(Paths.get(XxlJobFileAppender.getLogPath()))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".log") && f.toFile().lastModified() >= since)
                    .collect(Collectors.toList())) {
                String text = Files.readString(file, StandardCharsets.UTF_8);
                if (text.contains(marker)) {
                    return text;
                }
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** A sales order header: class SO, not deleted. */
    protected SalSoDO order(String docType2, String docType, String status, Long ouId) {
        SalSoDO so = new SalSoDO();
        so.setDocNo("T" + unique());
        so.setDocCls("SO");
        so.setDocType(docType);
        so.setDocType2(docType2);
        so.setDocStatus(status);
        so.setOuId(ouId);
        return so;
    }

    /** A line of a saved order. */
    protected SalSoDDO orderLine(SalSoDO so, long itemId, String qty, String price, String lineType) {
        SalSoDDO d = new SalSoDDO();
        d.setMasId(so.getId());
        d.setLineNo(BigDecimal.ONE);
        d.setItemId(itemId);
        d.setItemCode("I" + itemId);
        d.setQty(new BigDecimal(qty));
        d.setPrice(new BigDecimal(price));
        d.setAmt(d.getQty().multiply(d.getPrice()));
        d.setUom("EA");
        d.setLineType(lineType);
        return salSoDRepo.save(d);
    }

    /** A delivery (class DO) of a saved order in the given status. */
    protected SalDoDO delivery(SalSoDO so, String status, Long whId, String deter2) {
        SalDoDO d = new SalDoDO();
        d.setDocNo("D" + unique());
        d.setDocCls("DO");
        d.setDocType(so.getDocType());
        d.setDocStatus(status);
        d.setOuId(so.getOuId());
        d.setRelateDocCls("SO");
        d.setRelateDocId(so.getId());
        d.setRelateDocNo(so.getDocNo());
        d.setWhId(whId);
        d.setDeter2(deter2);
        return d;
    }

    /** A line of a saved delivery for all of the order line, with its allocation. */
    protected SalDoDDO deliveryLine(SalDoDO d, SalSoDDO sod, Long whId, String deter2) {
        SalSoAllocDO alloc = new SalSoAllocDO();
        alloc.setMasId(sod.getMasId());
        alloc.setSoDId(sod.getId());
        alloc.setLineNo(BigDecimal.ONE);
        alloc.setItemId(sod.getItemId());
        alloc.setWhId(whId);
        alloc.setDeter2(deter2);
        alloc.setAllocQty(sod.getQty());
        alloc.setShippedQty(BigDecimal.ZERO);
        alloc = salSoAllocRepo.save(alloc);
        SalDoDDO dd = new SalDoDDO();
        dd.setMasId(d.getId());
        dd.setLineNo(BigDecimal.ONE);
        dd.setRelateDocId(sod.getMasId());
        dd.setRelateDocDid(sod.getId());
        dd.setRelateDocNo(d.getRelateDocNo());
        dd.setRelateDocLineno(sod.getLineNo());
        dd.setSoAllocId(alloc.getId());
        dd.setItemId(sod.getItemId());
        dd.setItemCode(sod.getItemCode());
        dd.setUom(sod.getUom());
        dd.setPrice(sod.getPrice());
        dd.setDemandQty(sod.getQty());
        dd.setQty(BigDecimal.ZERO);
        dd.setWhId(whId);
        dd.setDeter2(deter2);
        dd.setLineType(sod.getLineType());
        return salDoDRepo.save(dd);
    }

    /** An active sales scene of a company for one scene type and order type. */
    protected void scene(Long ouId, String sceneType, String soType, String soType2, String deliverPolicy) {
        SalSceneDO s = new SalSceneDO();
        s.setOuId(ouId);
        s.setSceneCode("S" + unique());
        s.setSceneCls("SO");
        s.setSceneType(sceneType);
        s.setSceneStatus("ACTIVE");
        s.setSoType(soType);
        s.setSoType2(soType2);
        s.setDeliverPolicy(deliverPolicy);
        salSceneRepo.save(s);
    }

    /** A line type whose lines move stock (deliver policy 1), of an item type of its own. */
    protected String stockLineType() {
        SalLinetypeDO t = new SalLinetypeDO();
        t.setLineType("LT" + unique());
        t.setItemType("IT" + t.getLineType());
        t.setLinetypeCls("SO");
        t.setDeliverPolicy("1");
        return salLinetypeRepo.save(t).getLineType();
    }

    protected List<SalDoDDO> deliveryLines(Long doId) {
        return salDoDRepo.findByMasId(doId);
    }
}
