// Stand-in for the support-domain service's provider OrgAddrRpcService (not available here): the calls this service makes.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;

import java.util.List;

/**
 * 地址远程接口
 */
public interface OrgAddrRpcService {

    /**
     * 按条件查询地址
     */
    List<OrgAddressRpcDTO> findAddressDtoByParam(OrgAddressRpcDtoParam param);
}
