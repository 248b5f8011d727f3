/*
 * Exposes the Demo lookup over Dubbo, with parameter validation switched on for the service.
 * getByCode reads a DemoDO through DemoRepoProc and maps it to a DemoDTO with DemoConvert. query
 * returns a successful empty list whatever filter it receives.
 */
package com.dortera.order.service;

import com.dortera.order.convert.DemoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.DemoDTO;
import com.dortera.order.dto.query.DemoReqDTO;
import com.dortera.order.entity.DemoDO;
import com.dortera.order.repo.DemoRepoProc;
import com.dortera.yst.common.base.ApiResult;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 示例后台操作逻辑实现 (Dubbo)
 */
@DubboService(validation = "true")
public class DemoRpcServiceImpl extends BaseServiceImpl implements DemoRpcService {

    @Autowired
    private DemoRepoProc demoRepoProc;


    @Override
    public ApiResult<DemoDTO> getByCode(String code) {
        DemoDO demoDO = demoRepoProc.getByCode(code);
        // An unknown code is not an error: the caller gets a successful result carrying no data.
        if (demoDO == null) {
            return ApiResult.ok();
        }
        return ApiResult.ok(DemoConvert.INSTANCE.do2Dto(demoDO));
    }

    @Override
    public ApiResult<List<DemoDTO>> query(DemoReqDTO reqDTO) {
        return ApiResult.ok(Collections.emptyList());
    }
}
