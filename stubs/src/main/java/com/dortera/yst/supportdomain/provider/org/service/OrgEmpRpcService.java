// Stand-in for the support-domain service's employee provider (not available here): the calls this service makes.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;

import java.util.List;

/**
 * 员工远程接口
 */
public interface OrgEmpRpcService {

    /**
     * 按条件查询员工
     */
    List<OrgEmpRpcDTO> findEmpDtoByParam(OrgEmpRpcDtoParam param);

    /**
     * 查询用户对应的员工信息，没有时返回null
     */
    OrgUserEmpInfoRpcDTO findUserEmpInfo(Long userId);
}
