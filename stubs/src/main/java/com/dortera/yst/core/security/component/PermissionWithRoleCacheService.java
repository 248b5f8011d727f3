// Stand-in for the platform core library's role-permission cache (not available here): answers from the permissions it was given, kept in memory.
package com.dortera.yst.core.security.component;

import com.dortera.yst.system.vo.SysPermissionWithRoleVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

/**
 * 角色与权限挂载关系缓存
 */
@Component
public class PermissionWithRoleCacheService {

    private final List<SysPermissionWithRoleVO> permissions = new CopyOnWriteArrayList<>();

    /**
     * 全部角色权限挂载关系
     */
    public List<SysPermissionWithRoleVO> getPermissionWithRole() {
        return new ArrayList<>(permissions);
    }

    /**
     * 登记角色权限挂载关系
     */
    public void putPermissionWithRole(SysPermissionWithRoleVO permission) {
        permissions.add(permission);
    }

    /**
     * 清空
     */
    public void clear() {
        permissions.clear();
    }
}
