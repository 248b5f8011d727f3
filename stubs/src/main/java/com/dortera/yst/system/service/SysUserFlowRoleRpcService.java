// Stand-in for the system service's workflow role provider (not available here): the calls this service makes.
package com.dortera.yst.system.service;

import com.dortera.yst.system.param.SysUserIdFlowRoleRpcParam;

import java.util.List;

/**
 * 用户流程角色远程接口
 */
public interface SysUserFlowRoleRpcService {

    /**
     * 查询在给定公司中拥有给定流程角色的用户ID
     */
    List<Long> findUserIdsByFlowRoles(SysUserIdFlowRoleRpcParam param);
}
