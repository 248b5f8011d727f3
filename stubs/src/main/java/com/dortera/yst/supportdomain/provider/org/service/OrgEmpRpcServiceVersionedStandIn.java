// Stand-in for the support-domain service's employee provider under its version (not available here): the same employees as OrgEmpRpcServiceStandIn.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;

import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 员工远程接口的替身(带版本号的引用用它)
 * <p>
 * Some references to the employee provider set provider.service.version and others set none; Dubbo
 * binds each only to a provider of the same version. This one is exported with the version and
 * answers from the unversioned stand-in, so both kinds of reference see the same employees.
 */
@DubboService(version = "${provider.service.version}")
public class OrgEmpRpcServiceVersionedStandIn implements OrgEmpRpcService {

    @Autowired
    private OrgEmpRpcServiceStandIn delegate;

    @Override
    public List<OrgEmpRpcDTO> findEmpDtoByParam(OrgEmpRpcDtoParam param) {
        return delegate.findEmpDtoByParam(param);
    }

    @Override
    public OrgUserEmpInfoRpcDTO findUserEmpInfo(Long userId) {
        return delegate.findUserEmpInfo(userId);
    }
}
