/*
 * Checks that workflow engine callbacks, made through the OMS-group RPC proxy, move sales and
 * return documents to the right states and pick the right task assignees. Each test first builds a
 * document in APPING with one line through document(). It then starts that document's approval
 * through one of the two workflow services with startApproval(). Last, it sends process or
 * taskAssignee with the process key and business key that WorkflowServiceStandIn recorded, and
 * reads the result back through the repositories. All document numbers and company ids come from
 * the shared counter SEQ.
 */
package com.dortera.order.workflow;

import com.dortera.order.JobTestSupport;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.workflow.service.AbstractSalSoWorkflowService;
import com.dortera.order.workflow.service.SalSGWorkflowService;
import com.dortera.order.workflow.service.SalSoReturnWorkflowService;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowCallBack;
import com.dortera.workflow.WorkflowServiceStandIn;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.system.service.SysUserFlowRoleRpcServiceStandIn;
import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicLong;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The workflow engine's callbacks, sent over Dubbo on the OMS group as the engine sends them,
 * for documents whose approval the service started in the engine's stand-in.
 */
class WorkflowCallbackTest extends JobTestSupport {

    /**
     * Seeded from the clock: the milliseconds mod 100,000,000, times 1000. For example, a clock
     * ending in 12,345,678 gives 12,345,678,000, and the first incrementAndGet then yields
     * 12,345,678,001. The largest seed, about 1e11, fits easily in a long.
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
    private SalSGWorkflowService salSGWorkflowService;
    @Autowired
    private SalSoReturnWorkflowService salSoReturnWorkflowService;
    @Autowired
    private WorkflowServiceStandIn workflowService;
    @Autowired
    private SysUserFlowRoleRpcServiceStandIn flowRoles;

    @Test
    void approvedProcessConfirmsTheOrder() {
        SalSoDO order = document("SO", "SG", null, "N");
        WorkflowServiceStandIn.StartedProcess process = startApproval(salSGWorkflowService, order);

        // The comment text sent with the callback is expected back as the order's approval
        // comment.
        callBack().process(process.getProcDefKey(), ProcInstStatus.APPROVED, process.getBusinessKey(), comment("同意"));

        SalSoDO saved = salSoRepo.findById(order.getId()).orElseThrow();
        // The only line has status N, so approval confirms the order (CF). A held line gives HD
        // instead, as OrderStates shows.
        assertThat(saved.getDocStatus()).isEqualTo("CF");
        assertThat(saved.getApprStatus()).isEqualTo(ProcInstStatus.APPROVED);
        assertThat(saved.getApprComment()).isEqualTo("同意");
    }

    @Test
    void unknownProcessKeyEndsWithItsMessage() {
        // Nothing was started for this key, so the callback must fail with a message that names
        // the key it was given.
        assertThatThrownBy(() -> callBack().process("SAL_NO_SUCH", ProcInstStatus.APPROVED, "1", null))
                .hasMessageContaining("不存在流程定义：SAL_NO_SUCH");
    }

    /**
     * How a sales order's state follows the process status.
     */
    @Nested
    class OrderStates {

        @Test
        void approvedWithAHeldLineHoldsTheOrder() {
            // With the single line in status H, the same APPROVED callback that gives CF for an N
            // line must give HD.
            SalSoDO order = document("SO", "SG", null, "H");
            WorkflowServiceStandIn.StartedProcess process = startApproval(salSGWorkflowService, order);
            callBack().process(process.getProcDefKey(), ProcInstStatus.APPROVED, process.getBusinessKey(), null);
            assertThat(salSoRepo.findById(order.getId()).orElseThrow().getDocStatus()).isEqualTo("HD");
        }

        @Test
        void rejectedAndInterrupted() {
            SalSoDO rejected = document("SO", "SG", null, "N");
            WorkflowServiceStandIn.StartedProcess process = startApproval(salSGWorkflowService, rejected);
            callBack().process(process.getProcDefKey(), ProcInstStatus.REJECTED, process.getBusinessKey(), comment("价格不对"));
            SalSoDO saved = salSoRepo.findById(rejected.getId()).orElseThrow();
            assertThat(saved.getDocStatus()).isEqualTo("REJECTED");
            assertThat(saved.getApprStatus()).isEqualTo(ProcInstStatus.REJECTED);
            // A rejected order keeps its process instance id, unlike an interrupted one, which is
            // checked below.
            assertThat(saved.getApprInstId()).isEqualTo(process.getProcInstId());

            // An interrupted process sends the order back to draft, without its process.
            SalSoDO interrupted = document("SO", "SG", null, "N");
            // Each part uses its own document, so the rejection above does not affect this one.
            process = startApproval(salSGWorkflowService, interrupted);
            callBack().process(process.getProcDefKey(), ProcInstStatus.INTERRUPT, process.getBusinessKey(), null);
            saved = salSoRepo.findById(interrupted.getId()).orElseThrow();
            assertThat(saved.getDocStatus()).isEqualTo("DR");
            assertThat(saved.getApprInstId()).isNull();
        }
    }

    /**
     * The return process reaches the return orders' own state rules.
     */
    @Nested
    class ReturnStates {

        @Test
        void approvedReturnWaitsForStockOrRefundByReturnType() {
            // Return type 10 must end in WH and return type 30 in WK, even though both are RW
            // returns approved the same way.
            SalSoDO toStock = document("RSO", "RW", "10", "N");
            WorkflowServiceStandIn.StartedProcess process = startApproval(salSoReturnWorkflowService, toStock);
            // The return service starts the SAL_SO_RETURN definition, whereas the SG service
            // starts its own.
            assertThat(process.getProcDefKey()).isEqualTo("SAL_SO_RETURN");
            callBack().process(process.getProcDefKey(), ProcInstStatus.APPROVED, process.getBusinessKey(), null);
            assertThat(salSoRepo.findById(toStock.getId()).orElseThrow().getDocStatus()).isEqualTo("WH");

            SalSoDO toRefund = document("RSO", "RW", "30", "N");
            process = startApproval(salSoReturnWorkflowService, toRefund);
            callBack().process(process.getProcDefKey(), ProcInstStatus.APPROVED, process.getBusinessKey(), null);
            assertThat(salSoRepo.findById(toRefund.getId()).orElseThrow().getDocStatus()).isEqualTo("WK");
        }

        @Test
        void rejectedOnTheSpotReturnGivesBackTheReturnedQuantities() {
            SalSoDO order = document("SO", "SO", null, "N");
            SalSoDDO orderLine = salSoDRepo.findByMasId(order.getId()).get(0);
            // The order line has 2 of its 5 units already returned. The returned amounts match
            // that: 2 × price 10 = 20, and 2 × net price 8 = 16.
            salSoDRepo.save(orderLine.setQty(new BigDecimal("5")).setReturnedQty(new BigDecimal("2"))
                    .setPrice(BigDecimal.TEN).setNetPrice(new BigDecimal("8"))
                    .setReturnedAtm(new BigDecimal("20")).setReturnedNetAtm(new BigDecimal("16")));
            SalDoDO delivery = new SalDoDO();
            delivery.setDocNo("WD" + SEQ.incrementAndGet());
            delivery.setOuId(order.getOuId());
            salDoRepo.save(delivery);
            // The delivery line points at the order line and also records 2 returned, so the
            // rejection must give back quantity on both documents.
            SalDoDDO deliveryLine = salDoDRepo.save(new SalDoDDO().setMasId(delivery.getId()).setRelateDocDid(orderLine.getId())
                    .setQty(new BigDecimal("5")).setReturnedQty(new BigDecimal("2")));
            // The return is saved a second time below because its links to the order and the
            // delivery, by document number, are set after document() has already saved it.
            SalSoDO ret = document("RSO", "RJ", "10", "N");
            ret.setRelateDocNo(order.getDocNo());
            ret.setRelateDoc2No(delivery.getDocNo());
            salSoRepo.save(ret);
            // The return line asks for the same 2 units and points at both the order line and the
            // delivery line. Rejecting it should therefore take 2 off each line's returned
            // quantity: 2 − 2 = 0.
            salSoDRepo.save(salSoDRepo.findByMasId(ret.getId()).get(0).setQty(new BigDecimal("2"))
                    .setRelateDocDid(orderLine.getId()).setRelateDoc2Did(deliveryLine.getId()));

            WorkflowServiceStandIn.StartedProcess process = startApproval(salSoReturnWorkflowService, ret);
            callBack().process(process.getProcDefKey(), ProcInstStatus.REJECTED, process.getBusinessKey(), comment("不退"));

            assertThat(salSoRepo.findById(ret.getId()).orElseThrow().getDocStatus()).isEqualTo("REJECTED");
            SalSoDDO savedOrderLine = salSoDRepo.findById(orderLine.getId()).orElseThrow();
            assertThat(savedOrderLine.getReturnedQty()).isZero();
            // The returned amount drops from 20 to 0 together with the quantity.
            assertThat(savedOrderLine.getReturnedAtm()).isZero();
            assertThat(salDoDRepo.findById(deliveryLine.getId()).orElseThrow().getReturnedQty()).isZero();
        }
    }

    /**
     * A task goes to the holders of the flow roles in the document's company: the roles the
     * process names in its variables, else the task key.
     */
    @Test
    void taskAssigneesAreTheRoleHoldersOfTheOrdersCompany() {
        SalSoDO order = document("SO", "SG", null, "N");
        WorkflowServiceStandIn.StartedProcess process = startApproval(salSGWorkflowService, order);
        flowRoles.putUserFlowRole(order.getOuId(), "SALES_MANAGER", 7001L);
        flowRoles.putUserFlowRole(order.getOuId(), "FINANCE", 7002L);
        flowRoles.putUserFlowRole(order.getOuId(), "AUDIT", 7003L);
        // This role holder sits in another company, ouId + 1, so it must never appear among this
        // order's assignees.
        flowRoles.putUserFlowRole(order.getOuId() + 1, "SALES_MANAGER", 7004L);

        // The variables "{}" name no flowRoleCodes, so the task key SALES_MANAGER is used as the
        // role. Only 7001 matches, because 7004 holds the role in the other company.
        assertThat(callBack().taskAssignee(process.getProcDefKey(), "SALES_MANAGER", process.getBusinessKey(), "{}"))
                .containsExactly("7001");
        // Once flowRoleCodes is given, its comma-separated roles replace the task key. The result
        // is the holders of FINANCE and AUDIT, and the SALES_MANAGER holder 7001 is dropped.
        assertThat(callBack().taskAssignee(process.getProcDefKey(), "SALES_MANAGER", process.getBusinessKey(),
                "{\"flowRoleCodes\":\"FINANCE,AUDIT\"}"))
                .containsExactlyInAnyOrder("7002", "7003");
    }

    private WorkflowCallBack callBack() {
        return rpc(WorkflowCallBack.class, "OMS");
    }

    /**
     * Starts the document's approval as the service does when the document is submitted (the
     * signed-in user travels with the call), and keeps the process id on the document.
     */
    private WorkflowServiceStandIn.StartedProcess startApproval(AbstractSalSoWorkflowService service, SalSoDO document) {
        // The user id travels as a server attachment while the process is started.
        RpcContext.getServerAttachment().setAttachment(UserService.ATTACHMENT_USER_ID, "9001");
        ProcessInfo info;
        try {
            // Either service is called through the same method. Which process definition starts
            // depends only on the service passed in.
            info = service.startProcessForSalSoReturn(document.getDocNo(), document.getId());
        } finally {
            // The attachment is removed in finally, so the user id cannot carry over to later
            // calls on this thread, even when starting the process throws.
            RpcContext.removeServerAttachment();
        }
        // The instance id and status are stored on the document. The rejected-order test compares
        // the stored instance id with the started process.
        document.setApprInstId(info.getProcInstId());
        document.setApprStatus(info.getProcInstStatus());
        salSoRepo.save(document);
        // The process is returned as WorkflowServiceStandIn recorded it, because the callbacks
        // need its definition key and business key.
        return workflowService.findProcess(info.getProcInstId());
    }

    /**
     * The header is saved before its line so that getId() is set for the line's masId. Return type
     * is null for plain sales orders.
     */
    private SalSoDO document(String docCls, String docType, String returnType, String lineStatus) {
        SalSoDO document = new SalSoDO();
        document.setDocNo("WF" + SEQ.incrementAndGet());
        document.setDocCls(docCls);
        document.setDocType(docType);
        document.setReturnType(returnType);
        document.setDocStatus("APPING");
        // The second SEQ increment gives each document its own company, so role holders put for
        // one test's company are not seen by another test's document.
        document.setOuId(SEQ.incrementAndGet());
        document.setDocTime(LocalDateTime.now());
        salSoRepo.save(document);
        // Every document gets exactly one line: line number 1, warehouse 0, quantity 1, with the
        // status the caller chose. Tests that need other values overwrite that line.
        salSoDRepo.save(new SalSoDDO().setMasId(document.getId()).setLineNo(BigDecimal.ONE).setLineStatus(lineStatus)
                .setWhId(0L).setQty(BigDecimal.ONE));
        return document;
    }

    private static CommentInfo comment(String text) {
        CommentInfo comment = new CommentInfo();
        comment.setComment(text);
        return comment;
    }
}
