// Stand-in for the workflow engine's callback contract (sibling service, not available here): what the engine calls on the order service.
package com.dortera.workflow;

import com.dortera.workflow.enums.ProcInstStatus;

import java.util.ArrayList;
import java.util.Set;

/**
 * Callbacks the workflow engine makes on the service owning a process definition.
 */
public interface WorkflowCallBack {

    /**
     * Assignees of a task about to be created: user ids.
     */
    ArrayList<String> taskAssignee(String procDefKey, String taskKey, String businessKey, String jsonVariables);

    /**
     * A task was created for the assignees.
     */
    void taskCreated(String procDefKey, String taskKey, String businessKey, Set<String> assignees);

    /**
     * A task was completed by the user.
     */
    void taskCompleted(String procDefKey, String taskKey, String businessKey, String userId);

    /**
     * The process instance's status changed.
     */
    void process(String procDefKey, ProcInstStatus procInstStatus, String businessKey, CommentInfo commentInfo);
}
