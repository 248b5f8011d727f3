// Stand-in for the system service's settings provider (not available here): answers from the settings it was given, kept in memory.
package com.dortera.yst.system.service;

import com.dortera.yst.system.vo.SysSettingVO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 系统参数远程接口的替身
 * <p>
 * A setting never given answers null.
 */
@DubboService
public class SysSettingRpcServiceStandIn implements SysSettingRpcService {

    private final Map<String, SysSettingVO> settings = new ConcurrentHashMap<>();

    @Override
    public SysSettingVO findSysSettingByNo(String settingNo) {
        SysSettingVO setting = settingNo == null ? null : settings.get(settingNo);
        if (setting == null) {
            return null;
        }
        SysSettingVO copy = new SysSettingVO();
        BeanUtils.copyProperties(setting, copy);
        return copy;
    }

    /**
     * 登记系统参数；同编号再次登记时替换
     */
    public void putSetting(String settingNo, String settingVal, String defaultValue) {
        SysSettingVO setting = new SysSettingVO();
        setting.setSettingVal(settingVal);
        setting.setDefaultValue(defaultValue);
        settings.put(settingNo, setting);
    }

    /**
     * 清空
     */
    public void clear() {
        settings.clear();
    }
}
