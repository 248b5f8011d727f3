/*
 * Fetches user records from the remote user service, either singly by id or as a batch by id list.
 * Both methods log their input, forward it unchanged and rethrow any failure as BusinessException
 * with the cause kept.
 */
package com.dortera.order.rmi.ystsystem;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.service.SysUserRpcService;
import com.dortera.yst.system.vo.SysUserDTO;
import com.dortera.yst.system.vo.SysUserVO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 用户-远程调用接口
 */
@Slf4j
@Component
public class RmiSysUserService {

    @DubboReference
    private SysUserRpcService sysUserRpcService;

    /**
     * 按ID查询用户，没有时返回null
     */
    public SysUserDTO getUserById(Long id) {
        // The id is logged as is; the batch method below serialises its list as JSON instead.
        log.info("查询用户信息入参:{}", id);
        try {
            return sysUserRpcService.getUserById(id);
        } catch (Exception e) {
            log.error("查询用户信息异常:{}", e.getMessage());
            throw new BusinessException("查询用户信息异常", e);
        }
    }

    /**
     * 按ID批量查询用户
     */
    public List<SysUserVO> getUserByIds(List<Long> ids) {
        log.info("批量查询用户信息入参:{}", JSON.toJSONString(ids));
        try {
            // The result types differ: the batch call yields SysUserVO, while getUserById yields
            // SysUserDTO.
            return sysUserRpcService.getUserByIds(ids);
        } catch (Exception e) {
            log.error("批量查询用户信息异常:{}", e.getMessage());
            throw new BusinessException("批量查询用户信息异常", e);
        }
    }
}
