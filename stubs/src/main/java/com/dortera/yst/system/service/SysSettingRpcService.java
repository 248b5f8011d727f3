// Stand-in for the system service's settings provider (not available here): the calls this service makes.
package com.dortera.yst.system.service;

import com.dortera.yst.system.vo.SysSettingVO;

/**
 * 系统参数远程接口
 */
public interface SysSettingRpcService {

    /**
     * 按参数编号查询系统参数，没有时返回null
     */
    SysSettingVO findSysSettingByNo(String settingNo);
}
