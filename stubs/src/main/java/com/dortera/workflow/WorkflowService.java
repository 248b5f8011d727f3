// Stand-in for the workflow engine's process service (sibling service, not available here): the calls the order service makes.
package com.dortera.workflow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Starts process instances and answers their current tasks.
 */
public interface WorkflowService {

    /**
     * Starts a process instance.
     *
     * @param procDefKey   process definition key
     * @param procInstName process instance name
     * @param businessKey  business key (the document the approval is for)
     * @param variables    process variables
     * @param tenantId     tenant id
     * @param userId       id of the user starting it
     * @return the started instance
     */
    ProcessInfo startProcessV2(String procDefKey, String procInstName, String businessKey,
                               Map<String, Object> variables, String tenantId, String userId);

    /**
     * The current task of a process instance, or null when it has none (it ended).
     */
    TaskInfo currentTaskInfo(String procInstId);

    /**
     * The current tasks of process instances: process instance id to task; instances without a
     * current task are left out.
     */
    HashMap<String, TaskInfo> currentTaskInfos(HashSet<String> procInstIds);
}
