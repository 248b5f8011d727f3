// Stand-in for the support-domain service's organisation (BU) provider (not available here): answers from the organisations it was given, kept in memory.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 组织(BU)远程接口的替身
 * <p>
 * A query answers with copies of the matching organisations, in id order; an empty or null filter
 * does not restrict.
 */
@DubboService
public class OrgBuRpcServiceStandIn implements OrgBuRpcService {

    private final Map<Long, OrgBuRpcDTO> bus = new ConcurrentSkipListMap<>();

    @Override
    public List<OrgBuRpcDTO> findBuDtoByParam(OrgBuRpcDtoParam param) {
        return bus.values().stream()
                .filter(bu -> matches(param.getBuIds(), bu.getId()))
                .filter(bu -> matches(param.getBuCodes(), bu.getBuCode()))
                .filter(bu -> matches(param.getOuIds(), bu.getOuId()))
                .filter(bu -> param.getBuType() == null || param.getBuType().isEmpty()
                        || Objects.equals(param.getBuType(), bu.getBuType()))
                .map(bu -> {
                    OrgBuRpcDTO copy = new OrgBuRpcDTO();
                    BeanUtils.copyProperties(bu, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记组织；同ID再次登记时替换
     */
    public void putBu(OrgBuRpcDTO bu) {
        OrgBuRpcDTO copy = new OrgBuRpcDTO();
        BeanUtils.copyProperties(bu, copy);
        bus.put(bu.getId(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        bus.clear();
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }
}
