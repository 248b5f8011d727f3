// Stand-in for the finance service's receipt settle type provider (not available here): the calls this service makes, kept in memory.
package com.dortera.fin.provider.sal.service;

import com.dortera.fin.provider.sal.dto.SalReceiveDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalReceiveDefQueryParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * The query this service sends names no company or document type (its parameter has no field
 * the service fills), so there is no receipt settle type to answer with.
 */
@DubboService
public class SalReceiveDefRemoteServiceStandIn implements SalReceiveDefRemoteService {

    @Override
    public List<SalReceiveDefRemoteDTO> findDefineCodeByOuAndDocType(List<SalReceiveDefQueryParam> paramList) {
        return new ArrayList<>();
    }
}
