// Stand-in for the finance service's sales settle type provider (not available here): the calls this service makes.
package com.dortera.fin.provider.sal.service;

import com.dortera.fin.provider.sal.dto.SalSettleDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalSettleDefQueryParam;

import java.util.List;

public interface SalSettleDefRemoteService {

    /**
     * 按公司和单据类型查询销售结算类型
     */
    List<SalSettleDefRemoteDTO> findDefineCodeByOuAndDocType(List<SalSettleDefQueryParam> paramList);
}
