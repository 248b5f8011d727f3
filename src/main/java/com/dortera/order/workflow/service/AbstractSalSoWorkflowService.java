package com.dortera.order.workflow.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.workflow.StartProcessParam;
import com.dortera.order.workflow.WfDefKey;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.enums.ProcInstStatus;
import lombok.extern.slf4j.Slf4j;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The approval of one kind of sales document (a row of sal_so).
 * <p>
 * A process is started with the document's id as business key and its number and id as variables
 * ({@link #VAR_DOC_NO}, {@link #VAR_DOC_ID}). The engine's callbacks then act on that document:
 * <ul>
 *   <li>a task goes to the users holding the task's flow roles in the document's company: the roles
 *   are the process variable {@link #VAR_FLOW_ROLE_CODES} when the engine sends one (several codes
 *   separated by ","), otherwise the task key itself;</li>
 *   <li>a change of the process status moves the document's approval state, as the document's own
 *   service decides from the status (approved, rejected, interrupted, ...), with the approver's
 *   comment.</li>
 * </ul>
 */
@Slf4j
public abstract class AbstractSalSoWorkflowService implements WorkflowCallbackService {

    /**
     * Process variable: the document number.
     */
    public static final String VAR_DOC_NO = "docNo";

    /**
     * Process variable: the document id.
     */
    public static final String VAR_DOC_ID = "docId";

    /**
     * Process variable: the flow role codes whose holders get the task.
     */
    public static final String VAR_FLOW_ROLE_CODES = "flowRoleCodes";

    /**
     * Starts processes and resolves role assignees. Shared by all document kinds.
     */
    private final WorkflowServiceSupport workflowServiceSupport;

    protected AbstractSalSoWorkflowService(WorkflowServiceSupport workflowServiceSupport) {
        this.workflowServiceSupport = workflowServiceSupport;
    }

    /**
     * The document with the given id.
     */
    protected abstract SalSoRespVO findDocument(Long id);

    /**
     * The company of the document with the given id.
     */
    protected abstract Long findOuId(Long id);

    /**
     * Moves the document's approval state for a new process status.
     */
    protected abstract void updateApproval(SalSoRespVO document, ProcInstStatus procInstStatus, String comment);

    /**
     * Starts the approval of a document as the signed-in user.
     *
     * @param docNo document number
     * @param id    document id
     * @return the process instance
     */
    public ProcessInfo startProcessForSalSoReturn(String docNo, Long id) {
        // Only the id is required. A null docNo gives the name "desc-null" and a null docNo
        // variable.
        Assert.notNull(id, "单据ID为空");
        WfDefKey key = getProcDefKey();
        // Room for the two variables without resizing.
        Map<String, Object> variables = new HashMap<>(4);
        variables.put(VAR_DOC_NO, docNo);
        variables.put(VAR_DOC_ID, id);
        // The business key is the id as text, and documentId parses it back in every callback.
        // Changing its form breaks the callbacks.
        StartProcessParam param = StartProcessParam.builder()
                .wfDefKey(key)
                .procInstName(key.getDesc() + "-" + docNo)
                .businessKey(String.valueOf(id))
                .variables(variables)
                .build();
        return workflowServiceSupport.startProcess(param);
    }

    @Override
    public ArrayList<String> taskAssignee(String procDefKey, String taskKey, String businessKey, String jsonVariables) {
        // Fails if the key is blank or not a number.
        Long id = documentId(businessKey);
        Long ouId = findOuId(id);
        // Codes from the process variables win. Without them the task key serves as the role code.
        String flowRoleCodes = flowRoleCodes(taskKey, jsonVariables);
        log.info("{}任务指派：单据ID【{}】，公司ID【{}】，流程角色【{}】", procDefKey, id, ouId, flowRoleCodes);
        // The assignees come from the role holders in the document's company (ouId).
        return workflowServiceSupport.getDynamicAssigneeByRole(procDefKey, taskKey, ouId, flowRoleCodes);
    }

    @Override
    public void taskCreated(String procDefKey, String taskKey, String businessKey, Set<String> assignees) {
        log.info("{}任务【{}】已创建，单据ID【{}】，处理人【{}】", procDefKey, taskKey, businessKey, assignees);
    }

    @Override
    public void taskCompleted(String procDefKey, String taskKey, String businessKey, String userId) {
        log.info("{}任务【{}】已完成，单据ID【{}】，处理人【{}】", procDefKey, taskKey, businessKey, userId);
    }

    /**
     * The status change and the document update commit or roll back together. Any exception,
     * checked or not, rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void process(String procDefKey, ProcInstStatus procInstStatus, String businessKey, CommentInfo commentInfo) {
        // The status is required. commentInfo may be null, which gives a null comment.
        Assert.notNull(procInstStatus, "流程状态为空");
        Long id = documentId(businessKey);
        // The result goes to updateApproval unchecked, even when no document is found.
        SalSoRespVO document = findDocument(id);
        String comment = commentInfo == null ? null : commentInfo.getComment();
        log.info("{}流程状态变更：单据ID【{}】，状态【{}】，审批意见【{}】", procDefKey, id, procInstStatus, comment);
        updateApproval(document, procInstStatus, comment);
    }

    private static Long documentId(String businessKey) {
        Assert.hasText(businessKey, "流程业务主键为空");
        try {
            // Trimmed so that " 42 " parses. Long.valueOf would reject the spaces.
            return Long.valueOf(businessKey.trim());
        } catch (NumberFormatException e) {
            // Rethrown with the key itself, so the log shows which process sent a bad key.
            throw new IllegalArgumentException("流程业务主键不是单据ID：" + businessKey);
        }
    }

    private static String flowRoleCodes(String taskKey, String jsonVariables) {
        if (StringUtils.hasText(jsonVariables)) {
            // JSON that is not an object, such as an array or a number, falls back to the task
            // key. Malformed JSON throws.
            Object parsed = JSON.parse(jsonVariables);
            if (parsed instanceof JSONObject) {
                String codes = ((JSONObject) parsed).getString(VAR_FLOW_ROLE_CODES);
                if (StringUtils.hasText(codes)) {
                    return codes;
                }
            }
        }
        // Used when there are no variables or no non-blank codes.
        return taskKey;
    }
}
