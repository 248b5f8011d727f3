/*
 * Fetches employee lists from the organization service over Dubbo, logging the query as JSON first
 * and rethrowing failures as a business exception.
 */
package com.dortera.order.rmi.ystinv;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 组织员工接口
 */
@Slf4j
@Component
public class RmiOrgService {

    /**
     * check = false lets the application start when this provider is unavailable; the version is
     * resolved from the provider.service.version property.
     */
    @DubboReference(version = "${provider.service.version}", check = false)
    private OrgEmpRpcService orgEmpRpcService;

    /**
     * 查询员工列表
     */
    public List<OrgEmpRpcDTO> getAllEmps(OrgEmpRpcDtoParam orgEmpRpcDtoParam) {
        log.info("查询员工列表入参,{}",JSON.toJSONString(orgEmpRpcDtoParam));
        try {
            return orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        } catch (Exception e) {
            log.error("查询员工列表异常:{}", e.getMessage());
            // The original exception is kept as the cause, so its stack trace survives.
            throw new BusinessException("查询员工列表异常", e);
        }
    }

}
