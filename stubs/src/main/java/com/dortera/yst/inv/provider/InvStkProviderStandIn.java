// Stand-in for the inventory service's stock query provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkGroupRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.param.InvStkRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers stock queries from the in-memory books: the available quantity of a row is its on-hand
 * quantity less what is locked. A test fills the books with {@link #putStock(InvStkRpcDTO)}.
 */
@DubboService
public class InvStkProviderStandIn implements InvStkProvider {

    private final InvStockLedger ledger = InvStockLedger.INSTANCE;

    @Override
    public ApiResult<List<InvStkRpcDTO>> getInvGroupStkByParam(InvStkGroupRpcDtoParam param) {
        List<Long> itemIds = itemIds(param == null ? null : param.getStkItemUomParamList());
        Map<String, InvStkRpcDTO> sums = new LinkedHashMap<>();
        for (InvStockLedger.StockRow row : ledger.rows()) {
            if (param != null) {
                if (param.getWhId() != null && !Objects.equals(param.getWhId(), row.whId)) {
                    continue;
                }
                if (!in(param.getOuIds(), row.ouId) || !in(param.getDeter2s(), row.deter2)) {
                    continue;
                }
            }
            if (!in(itemIds, row.itemId)) {
                continue;
            }
            InvStkRpcDTO sum = sums.computeIfAbsent(row.ouId + "-" + row.itemId, k -> {
                InvStkRpcDTO dto = new InvStkRpcDTO();
                dto.setOuId(row.ouId);
                dto.setItemId(row.itemId);
                dto.setAvalQty(BigDecimal.ZERO);
                return dto;
            });
            sum.setAvalQty(sum.getAvalQty().add(row.avalQty()));
        }
        return ApiResult.ok(new ArrayList<>(sums.values()));
    }

    @Override
    public ApiResult<InvStkRpcDTO> getInvStk(InvStkRpcDtoParam param) {
        // The parameter names no warehouse or item, so there is no stock row to answer with.
        return ApiResult.ok(null);
    }

    @Override
    public List<InvStkRpcDTO> getInvStkListByParam(InvStkAllRpcDtoParam param) {
        List<Long> itemIds = itemIds(param == null ? null : param.getInvStkItemUomParams());
        List<InvStkRpcDTO> result = new ArrayList<>();
        for (InvStockLedger.StockRow row : ledger.rows()) {
            if (param != null) {
                if (!same(param.getOuId(), row.ouId) || !same(param.getWhId(), row.whId) || !in(param.getWhIds(), row.whId)
                        || !same(param.getDeter2(), row.deter2) || !same(param.getLotNo(), row.lotNo)
                        || !same(param.getPType(), row.pType) || !same(param.getPCode(), row.pCode)) {
                    continue;
                }
            }
            if (in(itemIds, row.itemId)) {
                result.add(row.toDto());
            }
        }
        return result;
    }

    // ---- for tests ----

    /**
     * Puts a stock row into the books: warehouse, function area (deter2), item, lot, owner, in-date
     * and its on-hand quantity given as avalQty. Names left empty are taken from a warehouse given
     * to {@link InvWhProviderStandIn}.
     */
    public void putStock(InvStkRpcDTO stock) {
        ledger.putStock(stock);
    }

    /** Available quantity now held for the keys (null keys match anything). */
    public BigDecimal getAvalQty(Long whId, String deter2, Long itemId, String lotNo) {
        return ledger.onhandQty(whId, deter2, itemId, lotNo).subtract(ledger.lockedQty(whId, deter2, itemId, lotNo));
    }

    /** On-hand quantity now held for the keys (null keys match anything). */
    public BigDecimal getOnhandQty(Long whId, String deter2, Long itemId, String lotNo) {
        return ledger.onhandQty(whId, deter2, itemId, lotNo);
    }

    /** Locked quantity now held for the keys (null keys match anything). */
    public BigDecimal getLockedQty(Long whId, String deter2, Long itemId, String lotNo) {
        return ledger.lockedQty(whId, deter2, itemId, lotNo);
    }

    /** Empties the books: stock and warehouses. */
    public void clear() {
        ledger.clear();
    }

    private static List<Long> itemIds(List<InvStkItemUomParam> params) {
        if (params == null) {
            return null;
        }
        return params.stream().map(InvStkItemUomParam::getItemId).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static boolean same(Object wanted, Object actual) {
        if (wanted == null || (wanted instanceof String && ((String) wanted).isBlank())) {
            return true;
        }
        return Objects.equals(wanted, actual);
    }

    private static boolean in(Collection<?> wanted, Object actual) {
        return wanted == null || wanted.isEmpty() || wanted.contains(actual);
    }
}
