package com.dortera.order.workflow.support;

import com.dortera.order.workflow.StartProcessParam;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.TaskInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 工作流服务助手
 *
 */
public interface WorkflowServiceSupport {

    /**
     * 启动流程
     *
     * @param startProcessParam 启动流程参数
     * @return 工作流实例信息
     */
    ProcessInfo startProcess(StartProcessParam startProcessParam);

    /**
     * 获取动态指派人
     *
     * @param procDefKey     流程定义key
     * @param taskKey        任务key
     * @param ouId           公司ID
     * @param flowRoleCodes 流程角色名称，多个用“,”分隔
     *
     * @return 用户ID列表
     */
    ArrayList<String> getDynamicAssigneeByRole(String procDefKey, String taskKey, Long ouId,
                                               String flowRoleCodes);


    /**
     * 获取流程实例当前任务信息
     *
     * @param procInstId 流程实例id
     * @return String 当前任务的backMessage
     */
    String getCurrentTaskInfo(String procInstId);

    /**
     * 获取流程实例当前任务信息
     *
     * @param procInstIds 流程实例id列表
     * @return key:流程实例id value：任务信息
     */
    HashMap<String, TaskInfo> getCurrentTaskInfoList(HashSet<String> procInstIds);
}
