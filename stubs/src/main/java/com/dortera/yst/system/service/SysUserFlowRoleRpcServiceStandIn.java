// Stand-in for the system service's workflow role provider (not available here): answers from the role assignments it was given, kept in memory.
package com.dortera.yst.system.service;

import com.dortera.yst.system.param.SysUserIdFlowRoleRpcParam;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * 用户流程角色远程接口的替身
 * <p>
 * The answer holds, without repeats, the users given for any of the companies together with any
 * of the flow roles asked for; nothing asked, nothing found.
 */
@DubboService
public class SysUserFlowRoleRpcServiceStandIn implements SysUserFlowRoleRpcService {

    /**
     * 公司ID:流程角色编码 -> 用户ID
     */
    private final Map<String, Set<Long>> assignments = new ConcurrentHashMap<>();

    @Override
    public List<Long> findUserIdsByFlowRoles(SysUserIdFlowRoleRpcParam param) {
        Set<Long> userIds = new LinkedHashSet<>();
        if (param.getOuIds() != null && param.getFlowRoleCodes() != null) {
            for (Long ouId : param.getOuIds()) {
                for (String flowRoleCode : param.getFlowRoleCodes()) {
                    Set<Long> found = assignments.get(key(ouId, flowRoleCode));
                    if (found != null) {
                        userIds.addAll(found);
                    }
                }
            }
        }
        return new ArrayList<>(userIds);
    }

    /**
     * 登记：用户在公司中拥有流程角色
     */
    public void putUserFlowRole(Long ouId, String flowRoleCode, Long userId) {
        assignments.computeIfAbsent(key(ouId, flowRoleCode), k -> new CopyOnWriteArraySet<>()).add(userId);
    }

    /**
     * 清空
     */
    public void clear() {
        assignments.clear();
    }

    private static String key(Long ouId, String flowRoleCode) {
        return ouId + ":" + flowRoleCode;
    }
}
