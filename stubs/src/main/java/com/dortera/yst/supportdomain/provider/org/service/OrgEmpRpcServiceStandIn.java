// Stand-in for the support-domain service's employee provider (not available here): answers from the employees it was given, kept in memory.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgUserEmpInfoRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 员工远程接口的替身(无版本号的引用用它)
 * <p>
 * A query answers with copies of the matching employees, in id order; an empty or null filter
 * does not restrict. The employee of a user is the first employee given with that user id.
 */
@DubboService
public class OrgEmpRpcServiceStandIn implements OrgEmpRpcService {

    private final Map<Long, OrgEmpRpcDTO> emps = new ConcurrentSkipListMap<>();

    @Override
    public List<OrgEmpRpcDTO> findEmpDtoByParam(OrgEmpRpcDtoParam param) {
        return emps.values().stream()
                .filter(emp -> matches(param.getEmpIds(), emp.getId()))
                .filter(emp -> matches(param.getEmpCodes(), emp.getEmpCode()))
                .map(emp -> {
                    OrgEmpRpcDTO copy = new OrgEmpRpcDTO();
                    BeanUtils.copyProperties(emp, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    @Override
    public OrgUserEmpInfoRpcDTO findUserEmpInfo(Long userId) {
        if (userId == null) {
            return null;
        }
        return emps.values().stream()
                .filter(emp -> Objects.equals(userId, emp.getUserId()))
                .findFirst()
                .map(emp -> {
                    OrgUserEmpInfoRpcDTO info = new OrgUserEmpInfoRpcDTO();
                    info.setEmpCode(emp.getEmpCode());
                    return info;
                })
                .orElse(null);
    }

    /**
     * 登记员工；同ID再次登记时替换
     */
    public void putEmp(OrgEmpRpcDTO emp) {
        OrgEmpRpcDTO copy = new OrgEmpRpcDTO();
        BeanUtils.copyProperties(emp, copy);
        emps.put(emp.getId(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        emps.clear();
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }
}
