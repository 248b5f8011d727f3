/*
 * Wraps the remote city-code (administrative region) lookup: it logs the query as JSON, forwards
 * it unchanged to the Dubbo-injected service and turns any failure into a BusinessException.
 */
package com.dortera.order.rmi.ystsupport;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.comm.consumer.service.ComCityCodeRpcService;
import com.dortera.yst.common.exception.BusinessException;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 行政区域-远程调用接口
 */
@Slf4j
@Component
public class RmiComCityCodeRpcService {

    @DubboReference
    private ComCityCodeRpcService comCityCodeRpcService;

    /**
     * 查询行政区域列表
     */
    public List<ComCityCodeRpcDTO> findRpcDtoByParam(ComCityCodeRpcDtoParam param) {
        log.info("查询行政区域入参:{}", JSON.toJSONString(param));
        try {
            return comCityCodeRpcService.findRpcDtoByParam(param);
        } catch (Exception e) {
            log.error("查询行政区域异常:{}", e.getMessage());
            // Any exception from the remote call, including Dubbo's runtime transport errors, is
            // rethrown as BusinessException with the original kept as cause, so callers catch one
            // type.
            throw new BusinessException("查询行政区域异常", e);
        }
    }
}
