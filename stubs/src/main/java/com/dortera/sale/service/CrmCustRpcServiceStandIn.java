// Stand-in for the sales support service's customer provider (not available here): the calls this service makes, kept in memory.
package com.dortera.sale.service;

import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustJudgeDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers customer queries from the customers a test gave with {@link #putCustomer}, and checks
 * customer/salesman relations against those given with {@link #addAgentRelation}. A customer never
 * given is not found.
 */
@DubboService(version = "${provider.service.version}")
public class CrmCustRpcServiceStandIn implements CrmCustRpcService {

    private final Map<Long, CrmCustRespDTO> customers = new ConcurrentSkipListMap<>();
    private final Set<String> agentRelations = ConcurrentHashMap.newKeySet();

    @Override
    public ApiResult<String> getStatusById(Long custId) {
        CrmCustRespDTO c = customers.get(custId);
        return ApiResult.ok(c == null ? null : c.getCustStatus());
    }

    @Override
    public ApiResult<String> getCustName(Long custId) {
        CrmCustRespDTO c = customers.get(custId);
        return ApiResult.ok(c == null ? null : c.getCustName());
    }

    @Override
    public ApiResult<BigDecimal> getCreditLimitById(Long custId) {
        CrmCustRespDTO c = customers.get(custId);
        return ApiResult.ok(c == null ? null : c.getCreditLimit());
    }

    @Override
    public ApiResult<List<CrmCustDTO>> listCustById(List<Long> custIds) {
        List<CrmCustDTO> result = new ArrayList<>();
        if (custIds != null) {
            for (CrmCustRespDTO c : customers.values()) {
                if (custIds.contains(c.getId())) {
                    CrmCustDTO dto = new CrmCustDTO();
                    dto.setId(c.getId());
                    dto.setCustCode(c.getCustCode());
                    dto.setCustName(c.getCustName());
                    result.add(dto);
                }
            }
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<CrmCustRespDTO>> getCustByParam(CrmCustRpcDtoParam param) {
        List<Long> ids = param == null ? null : param.getCustIds();
        List<String> codes = param == null ? null : param.getCustCodes();
        List<CrmCustRespDTO> result = new ArrayList<>();
        for (CrmCustRespDTO c : customers.values()) {
            if ((ids == null || ids.isEmpty() || ids.contains(c.getId()))
                    && (codes == null || codes.isEmpty() || codes.contains(c.getCustCode()))) {
                result.add(c);
            }
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<Object> judgeDependEmpAndCust(List<CrmCustJudgeDTO> crmCustJudgeDTOS) {
        List<String> missing = new ArrayList<>();
        if (crmCustJudgeDTOS != null) {
            for (CrmCustJudgeDTO j : crmCustJudgeDTOS) {
                if (!agentRelations.contains(key(j.getCustCode(), j.getAgentEmpCode()))) {
                    missing.add(j.getCustCode() + "/" + j.getAgentEmpCode());
                }
            }
        }
        if (!missing.isEmpty()) {
            return ApiResult.fail("客户与业务员不存在归属关系：" + String.join(",", missing));
        }
        return ApiResult.ok();
    }

    // ---- for tests ----

    /** Gives a customer (at least its id); a customer given again with the same id replaces it. */
    public void putCustomer(CrmCustRespDTO customer) {
        customers.put(Objects.requireNonNull(customer.getId(), "customer id"), customer);
    }

    /** Records that the salesman with this code looks after the customer with this code. */
    public void addAgentRelation(String custCode, String agentEmpCode) {
        agentRelations.add(key(custCode, agentEmpCode));
    }

    private static String key(String custCode, String agentEmpCode) {
        return custCode + "\u0000" + agentEmpCode;
    }
}
