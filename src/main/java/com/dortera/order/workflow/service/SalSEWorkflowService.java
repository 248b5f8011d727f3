package com.dortera.order.workflow.service;

import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.workflow.WfDefKey;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.workflow.enums.ProcInstStatus;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The approval of shopping card orders (SE):
 * process {@link WfDefKey#SAL_SE}; the order's service moves its status
 * from the process status.
 */
@Service
public class SalSEWorkflowService extends AbstractSalSoWorkflowService {

    /**
     * Lazy: the order service itself starts this approval, so each needs the other.
     */
    private final SalSoService salSoService;

    /**
     * The injected service is a lazy proxy that only resolves on its first call. That breaks the
     * construction cycle with the order service, so it must not be used in this constructor.
     */
    public SalSEWorkflowService(WorkflowServiceSupport workflowServiceSupport, @Lazy SalSoService salSoService) {
        super(workflowServiceSupport);
        this.salSoService = salSoService;
    }

    @Override
    public WfDefKey getProcDefKey() {
        // Registers this bean for the SE callbacks. No other callback service may return the same
        // key.
        return WfDefKey.SAL_SE;
    }

    @Override
    protected SalSoRespVO findDocument(Long id) {
        return salSoService.findById(id);
    }

    @Override
    protected Long findOuId(Long id) {
        return salSoService.getOuIdById(id);
    }

    @Override
    protected void updateApproval(SalSoRespVO document, ProcInstStatus procInstStatus, String comment) {
        // SE, SF, SG and SH all call the same service method, which decides from the document what
        // the status means.
        salSoService.updateForApproveCallback(document, procInstStatus, comment);
    }
}
