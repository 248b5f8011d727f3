// Stand-in for the platform security library's login user (not available here): the members this service uses.
package com.dortera.yst.security.entity;

import com.dortera.yst.system.vo.SysUserDTO;

import java.io.Serializable;

/**
 * 当前登录用户
 */
public class GeneralUserDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SysUserDTO user;

    public GeneralUserDetails(SysUserDTO user) {
        this.user = user;
    }

    /**
     * 用户信息
     */
    public SysUserDTO getUser() {
        return user;
    }
}
