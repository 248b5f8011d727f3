// Stand-in for the support-domain service's provider OrgOuRpcService (not available here): the calls this service makes.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;

import java.util.List;

/**
 * 公司(OU)远程接口
 */
public interface OrgOuRpcService {

    /**
     * 按条件查询公司
     */
    List<OrgOuRpcDTO> findOuDtoByParam(OrgOuRpcDtoParam param);
}
