/*
 * Fetches tax rates by their numbers from the remote tax-rate service, logging the numbers as JSON
 * and turning any failure into BusinessException with the cause kept.
 */
package com.dortera.order.rmi.ystsystem;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.comm.consumer.dto.ComTaxRateRpcDTO;
import com.dortera.yst.comm.consumer.service.ComTaxRateRpcService;
import com.dortera.yst.common.exception.BusinessException;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 公共数据-远程调用接口
 */
@Slf4j
@Component
public class RmiCommonService {

    @DubboReference
    private ComTaxRateRpcService comTaxRateRpcService;

    /**
     * 按税率编号查询税率
     */
    public List<ComTaxRateRpcDTO> findTaxRateList(List<String> taxRateNos) {
        log.info("查询税率入参:{}", JSON.toJSONString(taxRateNos));
        try {
            // All numbers go in one remote call, and the returned list is handed back unchanged.
            return comTaxRateRpcService.findTaxRateList(taxRateNos);
        } catch (Exception e) {
            log.error("查询税率异常:{}", e.getMessage());
            throw new BusinessException("查询税率异常", e);
        }
    }
}
