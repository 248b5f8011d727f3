/*
 * Looks up user ids for a flow-role query through the remote user flow-role service, logging the
 * param as JSON and wrapping any failure in BusinessException with the cause kept.
 */
package com.dortera.order.rmi.ystsystem;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.param.SysUserIdFlowRoleRpcParam;
import com.dortera.yst.system.service.SysUserFlowRoleRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 用户流程角色-远程调用接口
 */
@Slf4j
@Component
public class RmiSysUserFlowRoleService {

    @DubboReference
    private SysUserFlowRoleRpcService sysUserFlowRoleRpcService;

    /**
     * 按公司和流程角色查询用户ID
     */
    public List<Long> findUserIdsByFlowRoles(SysUserIdFlowRoleRpcParam param) {
        log.info("按流程角色查询用户入参:{}", JSON.toJSONString(param));
        try {
            // Only user ids are returned, which fit the batch lookup in
            // RmiSysUserService.getUserByIds.
            return sysUserFlowRoleRpcService.findUserIdsByFlowRoles(param);
        } catch (Exception e) {
            log.error("按流程角色查询用户异常:{}", e.getMessage());
            throw new BusinessException("按流程角色查询用户异常", e);
        }
    }
}
