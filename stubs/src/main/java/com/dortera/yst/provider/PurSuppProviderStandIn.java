// Stand-in for the purchasing service's supplier provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.param.PurSuppParamDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers supplier queries from the suppliers a test gave with {@link #addSupplier}; a supplier
 * never given is not found.
 */
@DubboService
public class PurSuppProviderStandIn implements PurSuppProvider {

    private final Map<Long, PurSuppBaseDTO> suppliers = new ConcurrentSkipListMap<>();

    @Override
    public ApiResult<PurSuppBaseDTO> findBySuppId(Long id) {
        return ApiResult.ok(id == null ? null : suppliers.get(id));
    }

    @Override
    public ApiResult<List<PurSuppBaseDTO>> findBySuppIdBatch(List<Long> ids) {
        List<PurSuppBaseDTO> result = new ArrayList<>();
        if (ids != null) {
            suppliers.values().stream().filter(s -> ids.contains(s.getId())).forEach(result::add);
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<PurSuppBaseDTO> findBySuppCode(String code) {
        return ApiResult.ok(suppliers.values().stream().filter(s -> Objects.equals(s.getSuppCode(), code)).findFirst().orElse(null));
    }

    @Override
    public ApiResult<List<PurSuppBaseDTO>> findBySuppCodeBatch(List<String> codes) {
        List<PurSuppBaseDTO> result = new ArrayList<>();
        if (codes != null) {
            suppliers.values().stream().filter(s -> codes.contains(s.getSuppCode())).forEach(result::add);
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<PurSuppBaseDTO>> findBaseByParam(PurSuppParamDTO param) {
        String keyword = param == null ? null : param.getKeyword();
        List<PurSuppBaseDTO> result = new ArrayList<>();
        for (PurSuppBaseDTO s : suppliers.values()) {
            if (keyword == null || keyword.isBlank() || contains(s.getSuppCode(), keyword) || contains(s.getSuppName(), keyword)) {
                result.add(s);
            }
        }
        return ApiResult.ok(result);
    }

    /** Gives a supplier (id, code, name). */
    public void addSupplier(PurSuppBaseDTO supplier) {
        suppliers.put(Objects.requireNonNull(supplier.getId(), "supplier id"), supplier);
    }

    private static boolean contains(String value, String keyword) {
        return value != null && value.contains(keyword);
    }
}
