// Stand-in for the common-data service's tax rate provider (not available here): the calls this service makes.
package com.dortera.yst.comm.consumer.service;

import com.dortera.yst.comm.consumer.dto.ComTaxRateRpcDTO;

import java.util.List;

/**
 * 税率远程接口
 */
public interface ComTaxRateRpcService {

    /**
     * 按税率编号查询税率
     */
    List<ComTaxRateRpcDTO> findTaxRateList(List<String> taxRateNos);
}
