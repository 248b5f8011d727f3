// Stand-in for the finance service's receipt settle type provider (not available here): the calls this service makes.
package com.dortera.fin.provider.sal.service;

import com.dortera.fin.provider.sal.dto.SalReceiveDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalReceiveDefQueryParam;

import java.util.List;

public interface SalReceiveDefRemoteService {

    /**
     * 按公司和单据类型查询收款结算类型
     */
    List<SalReceiveDefRemoteDTO> findDefineCodeByOuAndDocType(List<SalReceiveDefQueryParam> paramList);
}
