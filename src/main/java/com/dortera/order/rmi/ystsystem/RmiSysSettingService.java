/*
 * Reads one system setting by its number from the remote settings service, logging the number and
 * rethrowing any failure as BusinessException with the cause kept.
 */
package com.dortera.order.rmi.ystsystem;

import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.service.SysSettingRpcService;
import com.dortera.yst.system.vo.SysSettingVO;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 系统参数-远程调用接口
 */
@Slf4j
@Component
public class RmiSysSettingService {

    @DubboReference
    private SysSettingRpcService sysSettingRpcService;

    /**
     * 按参数编号查询系统参数，未配置时返回null
     */
    public SysSettingVO findSysSettingByNo(String settingNo) {
        // The setting number is a plain String, so it is logged directly without JSON
        // serialisation.
        log.info("查询系统参数入参:{}", settingNo);
        try {
            return sysSettingRpcService.findSysSettingByNo(settingNo);
        } catch (Exception e) {
            log.error("查询系统参数异常:{}", e.getMessage());
            throw new BusinessException("查询系统参数异常", e);
        }
    }
}
