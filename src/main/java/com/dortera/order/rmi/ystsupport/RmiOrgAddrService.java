/*
 * Forwards address list queries to the remote org address service, logging the param as JSON and
 * rethrowing any failure as BusinessException with the cause kept.
 */
package com.dortera.order.rmi.ystsupport;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgAddrRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 地址-远程调用接口
 */
@Slf4j
@Component
public class RmiOrgAddrService {

    @DubboReference
    private OrgAddrRpcService orgAddrRpcService;

    /**
     * 查询地址列表
     */
    public List<OrgAddressRpcDTO> findAddrAddressListByParam(OrgAddressRpcDtoParam param) {
        log.info("查询地址列表入参:{}", JSON.toJSONString(param));
        try {
            // The public method name differs from the remote one (findAddressDtoByParam); the
            // param and the result pass through without change.
            return orgAddrRpcService.findAddressDtoByParam(param);
        } catch (Exception e) {
            log.error("查询地址列表异常:{}", e.getMessage());
            throw new BusinessException("查询地址列表异常", e);
        }
    }
}
