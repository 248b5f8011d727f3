/*
 * Routes workflow engine callbacks, exposed as a Dubbo service in group OMS, to the
 * WorkflowCallbackService bean registered for each process definition key. On the first context
 * refresh, it collects every WorkflowCallbackService bean from the Spring context and registers
 * each one in a map under its WfDefKey string. Each callback method then looks up its handler by
 * the incoming procDefKey, logs the event and delegates to it. Callbacks that arrive before that
 * first refresh find an empty map and fail the lookup.
 */
package com.dortera.order.workflow.support.impl;

import com.alibaba.fastjson.JSON;
import com.dortera.order.workflow.WfDefKey;
import com.dortera.order.workflow.service.WorkflowCallbackService;
import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.WorkflowCallBack;
import com.dortera.workflow.enums.ProcInstStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 工作流回调工厂
 *
 */
@Slf4j
@DubboService(group = "OMS")
@Service
@RequiredArgsConstructor
public class WorkflowCallbackFactory implements WorkflowCallBack, ApplicationListener<ContextRefreshedEvent> {


    /**
     * Makes sure registration runs once, because ContextRefreshedEvent can be published more than
     * once and a second run would hit the duplicate-key check.
     */
    private Boolean flag = true;

    private final ApplicationContext context;
    /**
     * Key is WfDefKey.toString(), so an incoming procDefKey matches only when it equals that
     * string exactly.
     */
    private Map<String, WorkflowCallbackService> callbackServiceMap = new HashMap<>(32);


    /**
     * The assignee list returned by the process's callback service goes back to the engine
     * unchanged, apart from being logged.
     */
    @Override
    public ArrayList<String> taskAssignee(String procDefKey, String taskKey, String businessKey, String jsonVariables) {
        WorkflowCallbackService workflowCallbackService = getCallbackService(procDefKey);
        ArrayList<String> assignee = workflowCallbackService.taskAssignee(procDefKey, taskKey, businessKey, jsonVariables);
        log.info("工作流程assignee【{}】",JSON.toJSONString(assignee));
        return assignee;
    }


    @Override
    public void taskCreated(String procDefKey, String taskKey, String businessKey, Set<String> assignees) {
        WorkflowCallbackService workflowCallbackService = getCallbackService(procDefKey);
        log.info("创建任务：{}，{}，{}，{}", procDefKey, taskKey, businessKey, assignees);
        workflowCallbackService.taskCreated(procDefKey, taskKey, businessKey, assignees);

    }

    @Override
    public void taskCompleted(String procDefKey, String taskKey, String businessKey, String userId) {
        WorkflowCallbackService workflowCallbackService = getCallbackService(procDefKey);
        log.info("完成任务：{}，{}，{}", procDefKey, businessKey, taskKey);
        workflowCallbackService.taskCompleted(procDefKey, taskKey, businessKey, userId);
    }

    @Override
    public void process(String procDefKey, ProcInstStatus procInstStatus, String businessKey, CommentInfo commentInfo) {

        WorkflowCallbackService workflowCallbackService = getCallbackService(procDefKey);
        // procInstStatus is dereferenced here, so a null status fails before the callback service
        // is called.
        log.info("审批流程状态变更：{}，{}，{}", procDefKey, businessKey, procInstStatus.getDesc());
        workflowCallbackService.process(procDefKey, procInstStatus, businessKey, commentInfo);
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        if (flag) {
            log.info("工作流流程回调初始化.....");
            this.initCallbackService();
            // Cleared only after registration finishes, so if registration throws, the next
            // refresh tries again.
            flag = false;
        }
    }

    /**
     * 初始化工作流回调服务
     */
    private void initCallbackService() {
        log.info("初始化工作流回调服务...");
        Map<String, WorkflowCallbackService> callbackServices = context.getBeansOfType(WorkflowCallbackService.class);
        for (Map.Entry<String, WorkflowCallbackService> service : callbackServices.entrySet()) {
            WorkflowCallbackService callbackService = service.getValue();
            // A bean with no process definition key stops context startup, because it could never
            // be looked up.
            if (callbackService.getProcDefKey() == null) {
                throw new RuntimeException(callbackService.getClass().getName() + "的流程定义Key不可为空！");
            }

            this.registerCallbackService(callbackService);
        }
        log.info("初始化工作流回调服务完毕！");
    }

    /**
     * 注册工作流回调服务
     *
     * @param callbackService service
     *
     */
    private void registerCallbackService(WorkflowCallbackService callbackService) {
        WfDefKey key = callbackService.getProcDefKey();
        // Two beans for the same process definition key abort startup rather than letting one
        // silently replace the other.
        if (this.callbackServiceMap.containsKey(key.toString())) {
            throw new RuntimeException("【" + key.toString() + "】流程定义存在重复回调服务！");
        }
        this.callbackServiceMap.put(key.toString(), callbackService);
        log.info("已加载工作流回调服务【{}】...", key.getDesc());
    }


    /**
     * 获取工作流回调服务
     *
     * @param procDefKey procDefKey
     * @return WorkflowCallbackService
     */
    private WorkflowCallbackService getCallbackService(String procDefKey) {
        WorkflowCallbackService service = this.callbackServiceMap.get(procDefKey);
        // Spring's Assert throws IllegalArgumentException with this message when no callback
        // service is registered for the key.
        Assert.notNull(service, "不存在流程定义：" + procDefKey);
        return service;
    }


}
