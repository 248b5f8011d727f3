// Stand-in for the support-domain service's provider OrgBuRpcService (not available here): the calls this service makes.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;

import java.util.List;

/**
 * 组织(BU)远程接口
 */
public interface OrgBuRpcService {

    /**
     * 按条件查询组织
     */
    List<OrgBuRpcDTO> findBuDtoByParam(OrgBuRpcDtoParam param);
}
