// Stand-in for the sales support service's contract provider (not available here): the calls this service makes, kept in memory.
package com.dortera.sale.service;

import com.dortera.sale.dto.SalContractDQtyRespDTO;
import com.dortera.sale.dto.SalContractRespDTO;
import com.dortera.yst.common.base.ApiResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers contract queries from the contracts and contract lines a test gave with
 * {@link #putContract} and {@link #putContractLine}; a contract never given is not found and
 * counts no quantity.
 */
@DubboService(version = "${provider.service.version}")
public class SalContractRpcServiceStandIn implements SalContractRpcService {

    private static final class ContractLine {
        String contractNo;
        String itemCode;
        BigDecimal qty;
    }

    private final Map<String, SalContractRespDTO> contracts = new ConcurrentHashMap<>();
    private final Map<Long, ContractLine> lines = new ConcurrentSkipListMap<>();

    @Override
    public ApiResult<List<SalContractDQtyRespDTO>> queryContractDQty(List<Long> contractDIds) {
        List<SalContractDQtyRespDTO> result = new ArrayList<>();
        if (contractDIds != null) {
            for (Long id : contractDIds) {
                ContractLine line = lines.get(id);
                if (line != null) {
                    SalContractDQtyRespDTO dto = new SalContractDQtyRespDTO();
                    dto.setQty(line.qty);
                    result.add(dto);
                }
            }
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<BigDecimal> queryItemNum(String contractNo, String itemCode) {
        return ApiResult.ok(lines.values().stream()
                .filter(l -> Objects.equals(l.contractNo, contractNo) && Objects.equals(l.itemCode, itemCode))
                .map(l -> l.qty == null ? BigDecimal.ZERO : l.qty)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    @Override
    public ApiResult<List<SalContractRespDTO>> queryContractByCode(List<String> contractNos) {
        List<SalContractRespDTO> result = new ArrayList<>();
        if (contractNos != null) {
            for (String no : contractNos) {
                SalContractRespDTO c = no == null ? null : contracts.get(no);
                if (c != null && !result.contains(c)) {
                    result.add(c);
                }
            }
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<BigDecimal> queryItemNumByContract(String contractNo) {
        return ApiResult.ok(lines.values().stream()
                .filter(l -> Objects.equals(l.contractNo, contractNo))
                .map(l -> l.qty == null ? BigDecimal.ZERO : l.qty)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    // ---- for tests ----

    /** Gives a contract (id, number, name). */
    public void putContract(SalContractRespDTO contract) {
        contracts.put(Objects.requireNonNull(contract.getContractNo(), "contract no"), contract);
    }

    /** Gives a contract line: its id, the contract's number, the item's code and the quantity. */
    public void putContractLine(Long contractDId, String contractNo, String itemCode, BigDecimal qty) {
        ContractLine line = new ContractLine();
        line.contractNo = contractNo;
        line.itemCode = itemCode;
        line.qty = qty;
        lines.put(Objects.requireNonNull(contractDId, "contract line id"), line);
    }
}
