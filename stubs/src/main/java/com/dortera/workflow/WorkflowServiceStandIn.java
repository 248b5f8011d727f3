// Stand-in for the workflow engine's process service (sibling service, not available here): the processes it started, kept in memory.
package com.dortera.workflow;

import com.dortera.workflow.enums.ProcInstStatus;
import lombok.Data;
import org.apache.dubbo.config.annotation.DubboService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Keeps each process it starts (a new process instance id per start, status APPROVING, a current
 * task with no leaders yet). What the engine's users would do is given through plain methods:
 * {@link #setCurrentTask} and {@link #endProcess}. The callbacks the engine would make on the
 * order service are driven by a person through Dubbo on the OMS group.
 */
@DubboService
public class WorkflowServiceStandIn implements WorkflowService {

    /**
     * Started processes by process instance id.
     */
    private final Map<String, StartedProcess> processes = new LinkedHashMap<>();

    @Override
    public synchronized ProcessInfo startProcessV2(String procDefKey, String procInstName, String businessKey,
                                                   Map<String, Object> variables, String tenantId, String userId) {
        if (procDefKey == null || procDefKey.isEmpty()) {
            throw new IllegalArgumentException("流程定义Key为空");
        }
        if (businessKey == null || businessKey.isEmpty()) {
            throw new IllegalArgumentException("业务主键为空");
        }
        StartedProcess process = new StartedProcess();
        process.setProcInstId(UUID.randomUUID().toString().replace("-", ""));
        process.setProcDefKey(procDefKey);
        process.setProcInstName(procInstName);
        process.setBusinessKey(businessKey);
        process.setVariables(variables == null ? new HashMap<>() : new HashMap<>(variables));
        process.setTenantId(tenantId);
        process.setUserId(userId);
        process.setStatus(ProcInstStatus.APPROVING);
        process.setCurrentTask(new TaskInfo());
        processes.put(process.getProcInstId(), process);

        ProcessInfo info = new ProcessInfo();
        info.setProcInstId(process.getProcInstId());
        info.setProcInstStatus(process.getStatus());
        return info;
    }

    @Override
    public synchronized TaskInfo currentTaskInfo(String procInstId) {
        StartedProcess process = processes.get(procInstId);
        return process == null ? null : copy(process.getCurrentTask());
    }

    @Override
    public synchronized HashMap<String, TaskInfo> currentTaskInfos(HashSet<String> procInstIds) {
        HashMap<String, TaskInfo> tasks = new HashMap<>();
        if (procInstIds == null) {
            return tasks;
        }
        for (String procInstId : procInstIds) {
            TaskInfo task = currentTaskInfo(procInstId);
            if (task != null) {
                tasks.put(procInstId, task);
            }
        }
        return tasks;
    }

    /**
     * Sets the current task of a running process.
     *
     * @return false when there is no such running process
     */
    public synchronized boolean setCurrentTask(String procInstId, String taskLeaders, String backMessage) {
        StartedProcess process = processes.get(procInstId);
        if (process == null || process.getCurrentTask() == null) {
            return false;
        }
        process.getCurrentTask().setTaskLeaders(taskLeaders);
        process.getCurrentTask().setBackMessage(backMessage);
        return true;
    }

    /**
     * Ends a process with the status: it has no current task afterwards.
     *
     * @return false when there is no such process
     */
    public synchronized boolean endProcess(String procInstId, ProcInstStatus status) {
        StartedProcess process = processes.get(procInstId);
        if (process == null) {
            return false;
        }
        process.setStatus(status);
        process.setCurrentTask(null);
        return true;
    }

    /**
     * The process started with the id, or null.
     */
    public synchronized StartedProcess findProcess(String procInstId) {
        return processes.get(procInstId);
    }

    /**
     * The last process started for the definition and business key, or null.
     */
    public synchronized StartedProcess findProcess(String procDefKey, String businessKey) {
        StartedProcess found = null;
        for (StartedProcess process : processes.values()) {
            if (Objects.equals(process.getProcDefKey(), procDefKey) && Objects.equals(process.getBusinessKey(), businessKey)) {
                found = process;
            }
        }
        return found;
    }

    /**
     * Forgets every process.
     */
    public synchronized void clear() {
        processes.clear();
    }

    private static TaskInfo copy(TaskInfo task) {
        if (task == null) {
            return null;
        }
        TaskInfo copy = new TaskInfo();
        copy.setTaskLeaders(task.getTaskLeaders());
        copy.setBackMessage(task.getBackMessage());
        return copy;
    }

    /**
     * A process this stand-in started.
     */
    @Data
    public static class StartedProcess {
        private String procInstId;
        private String procDefKey;
        private String procInstName;
        private String businessKey;
        private Map<String, Object> variables;
        private String tenantId;
        private String userId;
        private ProcInstStatus status;
        private TaskInfo currentTask;
    }
}
