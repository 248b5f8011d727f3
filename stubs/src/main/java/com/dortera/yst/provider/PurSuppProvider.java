// Stand-in for the purchasing service's supplier provider (not available here): the calls this service makes.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.param.PurSuppParamDTO;

import java.util.List;

public interface PurSuppProvider {

    ApiResult<PurSuppBaseDTO> findBySuppId(Long id);

    ApiResult<List<PurSuppBaseDTO>> findBySuppIdBatch(List<Long> ids);

    ApiResult<PurSuppBaseDTO> findBySuppCode(String code);

    ApiResult<List<PurSuppBaseDTO>> findBySuppCodeBatch(List<String> codes);

    /**
     * 按关键字（编码或名称）查询供应商
     */
    ApiResult<List<PurSuppBaseDTO>> findBaseByParam(PurSuppParamDTO param);
}
