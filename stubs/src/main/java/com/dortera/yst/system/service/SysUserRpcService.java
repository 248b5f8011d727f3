// Stand-in for the system service's user provider (not available here): the calls this service makes.
package com.dortera.yst.system.service;

import com.dortera.yst.system.vo.SysUserDTO;
import com.dortera.yst.system.vo.SysUserVO;

import java.util.List;

/**
 * 用户远程接口
 */
public interface SysUserRpcService {

    /**
     * 按ID查询用户，没有时返回null
     */
    SysUserDTO getUserById(Long id);

    /**
     * 按ID批量查询用户
     */
    List<SysUserVO> getUserByIds(List<Long> ids);
}
