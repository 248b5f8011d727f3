// Stand-in for the support-domain service's company (OU) provider (not available here): answers from the companies it was given, kept in memory.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 公司(OU)远程接口的替身
 * <p>
 * A query answers with copies of the matching companies, in id order; an empty or null filter
 * does not restrict. ouNameCode matches a part of the code or of the name.
 */
@DubboService
public class OrgOuRpcServiceStandIn implements OrgOuRpcService {

    private final Map<Long, OrgOuRpcDTO> ous = new ConcurrentSkipListMap<>();

    @Override
    public List<OrgOuRpcDTO> findOuDtoByParam(OrgOuRpcDtoParam param) {
        String nameCode = param.getOuNameCode();
        return ous.values().stream()
                .filter(ou -> matches(param.getOuIds(), ou.getId()))
                .filter(ou -> matches(param.getOuCodes(), ou.getOuCode()))
                .filter(ou -> nameCode == null || nameCode.isEmpty()
                        || contains(ou.getOuCode(), nameCode) || contains(ou.getOuName(), nameCode))
                .map(ou -> {
                    OrgOuRpcDTO copy = new OrgOuRpcDTO();
                    BeanUtils.copyProperties(ou, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记公司；同ID再次登记时替换
     */
    public void putOu(OrgOuRpcDTO ou) {
        OrgOuRpcDTO copy = new OrgOuRpcDTO();
        BeanUtils.copyProperties(ou, copy);
        ous.put(ou.getId(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        ous.clear();
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }
}
