/*
 * Groups lookups for companies (OU) and organisations (BU), each backed by its own Dubbo service.
 * Both methods follow the same shape: they log the param as JSON, call the matching remote service
 * and wrap any failure in BusinessException with the cause kept. The two calls share nothing, so
 * either can be used alone.
 */
package com.dortera.order.rmi.ystsupport;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcService;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 公司(OU)、组织(BU)-远程调用接口
 */
@Slf4j
@Component
public class RmiOrgOuRpcService {

    /**
     * Used only by findOuDtoByParam.
     */
    @DubboReference
    private OrgOuRpcService orgOuRpcService;

    /**
     * Used only by findBuDtoByParam; a failure here does not affect the OU lookup.
     */
    @DubboReference
    private OrgBuRpcService orgBuRpcService;

    /**
     * 查询公司列表
     */
    public List<OrgOuRpcDTO> findOuDtoByParam(OrgOuRpcDtoParam param) {
        log.info("查询公司列表入参:{}", JSON.toJSONString(param));
        try {
            return orgOuRpcService.findOuDtoByParam(param);
        } catch (Exception e) {
            log.error("查询公司列表异常:{}", e.getMessage());
            // The message names the company query, so logs and errors tell the two lookups apart.
            throw new BusinessException("查询公司列表异常", e);
        }
    }

    /**
     * 查询组织列表
     */
    public List<OrgBuRpcDTO> findBuDtoByParam(OrgBuRpcDtoParam param) {
        log.info("查询组织列表入参:{}", JSON.toJSONString(param));
        try {
            return orgBuRpcService.findBuDtoByParam(param);
        } catch (Exception e) {
            log.error("查询组织列表异常:{}", e.getMessage());
            throw new BusinessException("查询组织列表异常", e);
        }
    }
}
