/*
 * Forwards employee list queries to the remote org employee service; the param is logged as JSON
 * first, and any failure comes back as BusinessException with the original as cause.
 */
package com.dortera.order.rmi.ystsupport;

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
 * 员工-远程调用接口
 */
@Slf4j
@Component
public class RmiOrgEmpRpcService {

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    /**
     * 查询员工列表 (the callers name it findOuDtoByParam; it returns employees)
     */
    public List<OrgEmpRpcDTO> findEmpDtoByParam(OrgEmpRpcDtoParam param) {
        log.info("查询员工列表入参:{}", JSON.toJSONString(param));
        try {
            // The result list is returned as received; no filtering or empty-list defaulting
            // happens here, so callers handle whatever the remote side returns.
            return orgEmpRpcService.findEmpDtoByParam(param);
        } catch (Exception e) {
            log.error("查询员工列表异常:{}", e.getMessage());
            throw new BusinessException("查询员工列表异常", e);
        }
    }
}
