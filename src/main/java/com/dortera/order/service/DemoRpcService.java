/*
 * Declares a lookup of one demo record by code and a list query driven by DemoReqDTO, both wrapped
 * in ApiResult.
 */
package com.dortera.order.service;

import com.dortera.order.dto.DemoDTO;
import com.dortera.order.dto.query.DemoReqDTO;
import com.dortera.yst.common.base.ApiResult;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * MOCK比较简单的demo
 */
public interface DemoRpcService {

    ApiResult<DemoDTO> getByCode(@NotBlank(message = "编码不能为空")String demoCode);

    ApiResult<List<DemoDTO>> query(DemoReqDTO query);
}
