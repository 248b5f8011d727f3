// Stand-in for the common-data service's city code provider (not available here): answers from the areas it was given, kept in memory.
package com.dortera.yst.comm.consumer.service;

import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 行政区域远程接口的替身
 * <p>
 * A query answers with copies of the matching areas, in area code order; an empty or null filter
 * does not restrict.
 */
@DubboService
public class ComCityCodeRpcServiceStandIn implements ComCityCodeRpcService {

    private final Map<String, ComCityCodeRpcDTO> areas = new ConcurrentSkipListMap<>();

    @Override
    public List<ComCityCodeRpcDTO> findRpcDtoByParam(ComCityCodeRpcDtoParam param) {
        return areas.values().stream()
                .filter(area -> matches(param.getAreaCodes(), area.getAreaCode()))
                .filter(area -> matches(param.getAreaNames(), area.getAreaName()))
                .map(area -> {
                    ComCityCodeRpcDTO copy = new ComCityCodeRpcDTO();
                    BeanUtils.copyProperties(area, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记行政区域；同编码再次登记时替换
     */
    public void putArea(ComCityCodeRpcDTO area) {
        ComCityCodeRpcDTO copy = new ComCityCodeRpcDTO();
        BeanUtils.copyProperties(area, copy);
        areas.put(area.getAreaCode(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        areas.clear();
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }
}
