package com.dortera.order.workflow.service;

import com.dortera.order.workflow.WfDefKey;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;

import java.util.ArrayList;
import java.util.Set;

/**
 * Takes the workflow engine's callbacks for one process definition. Every bean of this type is
 * registered under its {@link #getProcDefKey()} and receives the callbacks of that process.
 */
public interface WorkflowCallbackService {

    /**
     * The process this service answers for.
     *
     * @return the process definition key, never null
     */
    WfDefKey getProcDefKey();

    /**
     * Who has to do a task that is about to be created.
     *
     * @param procDefKey    process definition key
     * @param taskKey       task key
     * @param businessKey   the document
     * @param jsonVariables the process variables as JSON
     * @return the user ids of the assignees
     */
    ArrayList<String> taskAssignee(String procDefKey, String taskKey, String businessKey, String jsonVariables);

    /**
     * A task was created.
     *
     * @param procDefKey  process definition key
     * @param taskKey     task key
     * @param businessKey the document
     * @param assignees   the user ids it was given to
     */
    void taskCreated(String procDefKey, String taskKey, String businessKey, Set<String> assignees);

    /**
     * A task was completed.
     *
     * @param procDefKey  process definition key
     * @param taskKey     task key
     * @param businessKey the document
     * @param userId      who completed it
     */
    void taskCompleted(String procDefKey, String taskKey, String businessKey, String userId);

    /**
     * The process instance changed its status.
     *
     * @param procDefKey     process definition key
     * @param procInstStatus the new status
     * @param businessKey    the document
     * @param commentInfo    the approver's comment, may be null
     */
    void process(String procDefKey, ProcInstStatus procInstStatus, String businessKey, CommentInfo commentInfo);
}
