// Stand-in for the inventory service's warehouse provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.param.InvWhDeliveryRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers warehouse queries from the warehouses a test gave with {@link #addWarehouse}; a
 * warehouse nobody gave is not found.
 */
@DubboService
public class InvWhProviderStandIn implements InvWhProvider {

    private final InvStockLedger ledger = InvStockLedger.INSTANCE;

    @Override
    public List<InvWhPartRpcDTO> findWhDeliveryDTOByParam(InvWhDeliveryRpcDtoParam param) {
        List<InvWhPartRpcDTO> result = new ArrayList<>();
        for (InvStockLedger.Warehouse w : ledger.warehouses()) {
            if (param != null) {
                if (param.getOuId() != null && !Objects.equals(param.getOuId(), w.ouId)) {
                    continue;
                }
                List<String> codes = new ArrayList<>();
                for (String code : new String[]{param.getPcode(), param.getCcode(), param.getAcode(), param.getScode()}) {
                    if (code != null && !code.isBlank()) {
                        codes.add(code);
                    }
                }
                // A warehouse serves the address when it delivers to one of its region codes.
                if (!codes.isEmpty() && codes.stream().noneMatch(w.regionCodes::contains)) {
                    continue;
                }
            }
            result.add(part(w.wh));
        }
        return result;
    }

    @Override
    public ApiResult<List<InvWhPartRpcDTO>> findWhPartDTOByParam(InvWhRpcDtoParam param) {
        return ApiResult.ok(matching(param).stream().map(w -> part(w.wh)).collect(Collectors.toList()));
    }

    @Override
    public List<InvWhRpcDTO> findIdBatch(List<Long> ids) {
        List<InvWhRpcDTO> result = new ArrayList<>();
        if (ids == null) {
            return result;
        }
        for (InvStockLedger.Warehouse w : ledger.warehouses()) {
            if (ids.contains(w.wh.getId())) {
                result.add(full(w));
            }
        }
        return result;
    }

    @Override
    public List<InvWhRpcDTO> findWhIdOne(Long id) {
        InvStockLedger.Warehouse w = ledger.warehouse(id);
        List<InvWhRpcDTO> result = new ArrayList<>();
        if (w != null) {
            result.add(full(w));
        }
        return result;
    }

    @Override
    public List<InvWhRpcDTO> findJdbadFlagWhByIds(List<Long> ids) {
        return findIdBatch(ids).stream().filter(wh -> ledger.warehouse(wh.getId()).jdBad).collect(Collectors.toList());
    }

    @Override
    public ApiResult<List<InvWhDetailRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param) {
        List<InvWhDetailRpcDTO> result = new ArrayList<>();
        for (InvStockLedger.Warehouse w : matching(param)) {
            InvWhDetailRpcDTO dto = new InvWhDetailRpcDTO();
            dto.setId(w.wh.getId());
            dto.setWhCode(w.wh.getWhCode());
            dto.setWhName(w.wh.getWhName());
            dto.setJdwhCode(w.wh.getJdwhCode());
            dto.setInvWhAreaList(new ArrayList<>(w.areas));
            result.add(dto);
        }
        return ApiResult.ok(result);
    }

    // ---- for tests ----

    /**
     * Gives a warehouse: its owning company and the region codes (province, city, county or
     * street codes) it delivers to.
     */
    public void addWarehouse(InvWhRpcDTO wh, Long ouId, String... deliveryRegionCodes) {
        Objects.requireNonNull(wh.getId(), "warehouse id");
        ledger.putWarehouse(wh, ouId, deliveryRegionCodes);
    }

    /** Gives a function area of a warehouse given before (matched by its whId). */
    public void addWarehouseArea(InvWhAreaRpcDTO area) {
        InvStockLedger.Warehouse w = ledger.warehouse(area.getWhId());
        if (w == null) {
            throw new IllegalArgumentException("unknown warehouse " + area.getWhId());
        }
        synchronized (ledger) {
            w.areas.add(area);
        }
    }

    /** Marks a warehouse given before as a JD cloud warehouse for defective goods. */
    public void markJdBad(Long whId) {
        InvStockLedger.Warehouse w = ledger.warehouse(whId);
        if (w == null) {
            throw new IllegalArgumentException("unknown warehouse " + whId);
        }
        synchronized (ledger) {
            w.jdBad = true;
        }
    }

    private List<InvStockLedger.Warehouse> matching(InvWhRpcDtoParam param) {
        List<InvStockLedger.Warehouse> result = new ArrayList<>();
        for (InvStockLedger.Warehouse w : ledger.warehouses()) {
            if (param != null) {
                if (param.getWhId() != null && !Objects.equals(param.getWhId(), w.wh.getId())) {
                    continue;
                }
                if (param.getWhIds() != null && !param.getWhIds().isEmpty() && !param.getWhIds().contains(w.wh.getId())) {
                    continue;
                }
                if (param.getWhCode() != null && !Objects.equals(param.getWhCode(), w.wh.getWhCode())) {
                    continue;
                }
                if (param.getWhName() != null && !Objects.equals(param.getWhName(), w.wh.getWhName())) {
                    continue;
                }
            }
            result.add(w);
        }
        return result;
    }

    private static InvWhPartRpcDTO part(InvWhRpcDTO wh) {
        InvWhPartRpcDTO dto = new InvWhPartRpcDTO();
        dto.setId(wh.getId());
        dto.setWhCode(wh.getWhCode());
        dto.setWhName(wh.getWhName());
        return dto;
    }

    private static InvWhRpcDTO full(InvStockLedger.Warehouse w) {
        InvWhRpcDTO src = w.wh;
        InvWhRpcDTO dto = new InvWhRpcDTO();
        dto.setId(src.getId());
        dto.setWhCode(src.getWhCode());
        dto.setWhName(src.getWhName());
        dto.setJdwhCode(src.getJdwhCode());
        dto.setThirdplFlag(src.getThirdplFlag());
        dto.setCountry(src.getCountry());
        dto.setCountryName(src.getCountryName());
        dto.setProvince(src.getProvince());
        dto.setProvinceName(src.getProvinceName());
        dto.setCity(src.getCity());
        dto.setCityName(src.getCityName());
        dto.setCounty(src.getCounty());
        dto.setCountyName(src.getCountyName());
        dto.setDetailaddr(src.getDetailaddr());
        dto.setContPerson(src.getContPerson());
        dto.setTel(src.getTel());
        dto.setInvWhAreaRespVOList(new ArrayList<>(w.areas));
        return dto;
    }
}
