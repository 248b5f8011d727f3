// Stand-in for the sales support service's contract provider (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.SalContractDQtyRespDTO;
import com.dortera.sale.dto.SalContractRespDTO;
import com.dortera.yst.common.base.ApiResult;

import java.math.BigDecimal;
import java.util.List;

public interface SalContractRpcService {

    /**
     * 根据合同条目id查询合同条目
     */
    ApiResult<List<SalContractDQtyRespDTO>> queryContractDQty(List<Long> contractDIds);

    /**
     * 根据合同编号，商品编号查询合同中商品数量
     */
    ApiResult<BigDecimal> queryItemNum(String contractNo, String itemCode);

    /**
     * 根据合同编号批量查询合同信息
     */
    ApiResult<List<SalContractRespDTO>> queryContractByCode(List<String> contractNos);

    /**
     * 根据合同编号查询合同总数量
     */
    ApiResult<BigDecimal> queryItemNumByContract(String contractNo);
}
