// Stand-in for the finance service's sales settle type provider (not available here): the calls this service makes, kept in memory.
package com.dortera.fin.provider.sal.service;

import com.dortera.fin.provider.sal.dto.SalDefineDTO;
import com.dortera.fin.provider.sal.dto.SalSettleDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalSettleDefQueryParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers with the settle types a test gave per company and business (document) type with
 * {@link #putSettleDefine}; a pair with none given is left out of the answer.
 */
@DubboService
public class SalSettleDefRemoteServiceStandIn implements SalSettleDefRemoteService {

    private final Map<String, List<SalDefineDTO>> defines = new ConcurrentHashMap<>();

    @Override
    public List<SalSettleDefRemoteDTO> findDefineCodeByOuAndDocType(List<SalSettleDefQueryParam> paramList) {
        List<SalSettleDefRemoteDTO> result = new ArrayList<>();
        if (paramList == null) {
            return result;
        }
        for (SalSettleDefQueryParam p : paramList) {
            List<SalDefineDTO> found = defines.get(key(p.getOuId(), p.getBusinessType()));
            boolean answered = result.stream().anyMatch(r -> key(r.getOuId(), r.getBusinessType()).equals(key(p.getOuId(), p.getBusinessType())));
            if (found != null && !answered) {
                SalSettleDefRemoteDTO dto = new SalSettleDefRemoteDTO();
                dto.setOuId(p.getOuId());
                dto.setBusinessType(p.getBusinessType());
                dto.setSettleDefines(new ArrayList<>(found));
                result.add(dto);
            }
        }
        return result;
    }

    /** Gives a settle type (code and name) for a company and business type. */
    public void putSettleDefine(Long ouId, String businessType, String defineCode, String defineName) {
        SalDefineDTO d = new SalDefineDTO();
        d.setDefineCode(defineCode);
        d.setDefineName(defineName);
        defines.computeIfAbsent(key(ouId, businessType), k -> new CopyOnWriteArrayList<>()).add(d);
    }

    private static String key(Long ouId, String businessType) {
        return ouId + "\u0000" + businessType;
    }
}
