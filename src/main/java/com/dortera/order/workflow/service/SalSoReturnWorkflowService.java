package com.dortera.order.workflow.service;

import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.workflow.WfDefKey;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.workflow.enums.ProcInstStatus;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * The approval of sales return orders (RW, RJ, RSE, RSH):
 * process {@link WfDefKey#SAL_SO_RETURN}; the order's service moves its status
 * from the process status.
 */
@Service
public class SalSoReturnWorkflowService extends AbstractSalSoWorkflowService {

    /**
     * Lazy: the order service itself starts this approval, so each needs the other.
     */
    private final SalSoReturnService salSoReturnService;

    /**
     * The injected return service is a lazy proxy that only resolves on its first call. That
     * breaks the construction cycle with it, so it must not be used in this constructor.
     */
    public SalSoReturnWorkflowService(WorkflowServiceSupport workflowServiceSupport, @Lazy SalSoReturnService salSoReturnService) {
        super(workflowServiceSupport);
        this.salSoReturnService = salSoReturnService;
    }

    @Override
    public WfDefKey getProcDefKey() {
        // One process serves all four return kinds (RW, RJ, RSE, RSH). No other callback service
        // may return this key.
        return WfDefKey.SAL_SO_RETURN;
    }

    @Override
    protected SalSoRespVO findDocument(Long id) {
        return salSoReturnService.findById(id);
    }

    @Override
    protected Long findOuId(Long id) {
        return salSoReturnService.getOuIdById(id);
    }

    @Override
    protected void updateApproval(SalSoRespVO document, ProcInstStatus procInstStatus, String comment) {
        // Unlike the order kinds, return documents are looked up and updated through the return
        // service.
        salSoReturnService.updateForApproveCallback(document, procInstStatus, comment);
    }
}
