// Stand-in for the sales support service's price provider (not available here): the calls this service makes.
package com.dortera.sale.service;

import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

public interface PriSalePriceRpcService {

    /**
     * 查询B端商品的价格
     */
    ApiResult<PriSalePriceDTO> findSalePriceDto(PriSalePriceReqDTO param);

    /**
     * 查询B端商品的税率
     */
    ApiResult<PriSalePriceDTO> findSaleTaxRateDto(PriSalePriceReqDTO param);

    /**
     * 批量查询B端商品价格
     */
    ApiResult<List<PriSalePriceDTO>> findSalePriceListDto(List<PriSalePriceReqDTO> params);
}
