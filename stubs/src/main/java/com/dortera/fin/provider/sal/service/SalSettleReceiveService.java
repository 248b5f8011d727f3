// Stand-in for the finance service's settle receipt provider (not available here): the calls this service makes.
package com.dortera.fin.provider.sal.service;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.system.vo.SysUserDTO;

public interface SalSettleReceiveService {

    /**
     * 当前用户未核对的收款结算单数
     */
    ApiResult<Long> unCheckCount(SysUserDTO user);
}
