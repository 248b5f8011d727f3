// Stand-in for the common-data service's tax rate provider (not available here): answers from the tax rates it was given, kept in memory.
package com.dortera.yst.comm.consumer.service;

import com.dortera.yst.comm.consumer.dto.ComTaxRateRpcDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 税率远程接口的替身
 * <p>
 * A query answers with copies of the tax rates asked for, in number order; an empty or null list
 * does not restrict.
 */
@DubboService
public class ComTaxRateRpcServiceStandIn implements ComTaxRateRpcService {

    private final Map<String, ComTaxRateRpcDTO> taxRates = new ConcurrentSkipListMap<>();

    @Override
    public List<ComTaxRateRpcDTO> findTaxRateList(List<String> taxRateNos) {
        return taxRates.values().stream()
                .filter(rate -> taxRateNos == null || taxRateNos.isEmpty() || taxRateNos.contains(rate.getTaxRateNo()))
                .map(rate -> {
                    ComTaxRateRpcDTO copy = new ComTaxRateRpcDTO();
                    BeanUtils.copyProperties(rate, copy);
                    return copy;
                })
                .collect(Collectors.toList());
    }

    /**
     * 登记税率；同编号再次登记时替换
     */
    public void putTaxRate(ComTaxRateRpcDTO taxRate) {
        ComTaxRateRpcDTO copy = new ComTaxRateRpcDTO();
        BeanUtils.copyProperties(taxRate, copy);
        taxRates.put(taxRate.getTaxRateNo(), copy);
    }

    /**
     * 清空
     */
    public void clear() {
        taxRates.clear();
    }
}
