/*
 * Wraps the remote workflow service and the user flow-role lookup for order code. Starting a
 * process reads the current logged-in user and passes that user's id as a string to the engine.
 * Assignee lookup asks the flow-role service for users of a company who hold any of the given role
 * codes. The task-info methods pass process instance ids straight through to the engine.
 */
package com.dortera.order.workflow.support.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.UserService;
import com.dortera.order.rmi.ystsystem.RmiSysUserFlowRoleService;
import com.dortera.order.workflow.StartProcessParam;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.TaskInfo;
import com.dortera.workflow.WorkflowService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.param.SysUserIdFlowRoleRpcParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 工作流服务支持
 *
 */
@Component
@Slf4j
public class WorkflowServiceSupportImpl implements WorkflowServiceSupport {

    /**
     * Remote Dubbo reference; every call below goes over RPC and can fail with a remote exception.
     */
    @DubboReference
    private WorkflowService workflowService;

    @Autowired
    private RmiSysUserFlowRoleService rmiSysUserFlowRoleService;

    /**
     * 启动流程
     *
     * @param startProcessParam 启动流程参数
     * @return 工作流实例信息
     */
    @Override
    public ProcessInfo startProcess(StartProcessParam startProcessParam) {
        // Hutool's Assert throws IllegalArgumentException here, before the current user is read.
        Assert.notNull(startProcessParam, "启动流程参数为空");
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.isNull(currentUserDTO)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "无法到获取当前用户");
        }
        UserDTO detail = currentUserDTO.getDetail();
        Long userId = detail.getId();
        ProcessInfo processInfo;
        try {
            log.info("启动流程参数：【{}】，用户id【{}】",startProcessParam.toString(), userId);
            // The enum constant's name() is used as the process definition key, and the user id is
            // turned into a string before being passed.
            processInfo = workflowService.startProcessV2(
                    startProcessParam.getWfDefKey().name(),
                    startProcessParam.getProcInstName(),
                    startProcessParam.getBusinessKey(),
                    startProcessParam.getVariables(),
                    "1",
                    (""+userId));
        } catch (Exception e) {
            // Any failure, remote or local, is logged with the parameters and rethrown as a
            // BusinessException whose message includes the original exception text.
            log.error("启动流程失败，启动参数：【" + startProcessParam.toString() + "】", e);
            throw new BusinessException(ApiCode.FAIL, "启动审批流程失败，请联系管理员确认流程是否启用。" + e);
        }
        log.info("启动审批流程【{}】成功，启动参数：{}", processInfo, startProcessParam);
        return processInfo;
    }

    /**
     * 获取动态指派人
     *
     * @param procDefKey     流程定义key
     * @param taskKey        任务key
     * @param ouId           公司ID
     * @param flowRoleCodes 流程角色名称，多个用“,”分隔
     * @return 用户ID列表
     */
    @Override
    public ArrayList<String> getDynamicAssigneeByRole(String procDefKey, String taskKey, Long ouId, String flowRoleCodes) {
        Assert.notNull(ouId, "未知单据所属的公司");
        SysUserIdFlowRoleRpcParam sysUserIdFlowRoleRpcParam = new SysUserIdFlowRoleRpcParam();
        sysUserIdFlowRoleRpcParam.setOuIds(Collections.singletonList(ouId));
        // Role codes are comma separated; "A,B" becomes ["A","B"], and there is no trimming, so
        // "A, B" yields " B".
        sysUserIdFlowRoleRpcParam.setFlowRoleCodes(Arrays.asList(flowRoleCodes.split(",")));
        log.info("公司角色查询信息"+sysUserIdFlowRoleRpcParam);
        List<Long> userIdsByFlowRoles = rmiSysUserFlowRoleService.findUserIdsByFlowRoles(sysUserIdFlowRoleRpcParam);
        // Null ids returned by the role service are dropped, so they never reach the engine as
        // assignees.
        userIdsByFlowRoles = userIdsByFlowRoles.stream().filter(Objects::nonNull).collect(Collectors.toList());
        log.info("工作流流程角色userIdsByFlowRoles【{}】", JSON.toJSONString(userIdsByFlowRoles));
        // Converts each Long id to its decimal string, e.g. 1001L becomes "1001", since assignees
        // are passed as strings.
        List<String> userIds = userIdsByFlowRoles.stream().filter(Objects::nonNull)
                .map(Objects::toString)
                .collect(Collectors.toList());
        // Copied into an ArrayList because the interface declares ArrayList; an empty result gives
        // an empty list.
        return CollUtil.newArrayList(userIds);
    }

    @Override
    public String getCurrentTaskInfo(String procInstId) {
        // notBlank rejects null, empty and whitespace-only ids.
        Assert.notBlank(procInstId, "流程ID为空");
        TaskInfo taskInfo = workflowService.currentTaskInfo(procInstId);
        // With no current task the method returns null rather than throwing.
        if (Objects.nonNull(taskInfo)) {
            return taskInfo.getBackMessage();
        }
        return null;
    }

    @Override
    public HashMap<String, TaskInfo> getCurrentTaskInfoList(HashSet<String> procInstIds) {
        // A null or empty set is rejected before any remote call.
        Assert.notEmpty(procInstIds, "流程ID集合为空");
        // The map comes back as the engine returns it, keyed by process instance id.
        HashMap<String, TaskInfo> taskInfoMap = workflowService.currentTaskInfos(procInstIds);
        log.info("工作流程taskInfoMap【{}】", JSON.toJSONString(taskInfoMap));
        return taskInfoMap;
    }

}
