// Stand-in for the sales support service's customer provider (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustJudgeDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;

import java.math.BigDecimal;
import java.util.List;

public interface CrmCustRpcService {

    /**
     * 根据客户ID获取客户状态
     */
    ApiResult<String> getStatusById(Long custId);

    /**
     * 客户名称查询
     */
    ApiResult<String> getCustName(Long custId);

    /**
     * 查询客户信用额度
     */
    ApiResult<BigDecimal> getCreditLimitById(Long custId);

    /**
     * 批量查询客户数据信息
     */
    ApiResult<List<CrmCustDTO>> listCustById(List<Long> custIds);

    /**
     * 根据参数查询客户信息
     */
    ApiResult<List<CrmCustRespDTO>> getCustByParam(CrmCustRpcDtoParam param);

    /**
     * 校验客户与业务员的归属关系
     */
    ApiResult<Object> judgeDependEmpAndCust(List<CrmCustJudgeDTO> crmCustJudgeDTOS);
}
