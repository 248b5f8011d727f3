// Stand-in for the support-domain service's address provider (not available here): answers from the addresses it was given, kept in memory.
package com.dortera.yst.supportdomain.provider.org.service;

import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 地址远程接口的替身
 * <p>
 * A query answers with copies of the addresses whose address number is asked for, in id order;
 * an empty or null filter does not restrict.
 */
@DubboService
public class OrgAddrRpcServiceStandIn implements OrgAddrRpcService {

    private final Map<Long, OrgAddressRpcDTO> addresses = new ConcurrentSkipListMap<>();

    @Override
    public List<OrgAddressRpcDTO> findAddressDtoByParam(OrgAddressRpcDtoParam param) {
        return addresses.values().stream()
                .filter(addr -> matches(param.getAddrNos(), addr.getAddrNo()))
                .map(addr -> {
                    OrgAddressRpcDTO copy = new OrgAddressRpcDTO();
                    BeanUtils.copyProperties(addr, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记地址；同ID再次登记时替换
     */
    public void putAddress(OrgAddressRpcDTO address) {
        OrgAddressRpcDTO copy = new OrgAddressRpcDTO();
        BeanUtils.copyProperties(address, copy);
        addresses.put(address.getId(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        addresses.clear();
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }
}
