/*
 * Wraps two Dubbo finance services that look up sales settlement and receipt settlement type
 * definitions, logging any remote failure and replacing it with a business exception.
 */
package com.dortera.order.rmi.ystfin;

import com.dortera.fin.provider.sal.dto.SalReceiveDefRemoteDTO;
import com.dortera.fin.provider.sal.dto.SalSettleDefRemoteDTO;
import com.dortera.fin.provider.sal.param.SalReceiveDefQueryParam;
import com.dortera.fin.provider.sal.param.SalSettleDefQueryParam;
import com.dortera.fin.provider.sal.service.SalReceiveDefRemoteService;
import com.dortera.fin.provider.sal.service.SalSettleDefRemoteService;
import com.dortera.yst.common.exception.BusinessException;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class RmiSettleDocTypeService {

    @DubboReference
    private SalSettleDefRemoteService salSettleDefRemoteService;

    @DubboReference
    private SalReceiveDefRemoteService  salReceiveDefRemoteService;

    /**
     * 查询销售结算类型
     */
    public List<SalSettleDefRemoteDTO> getRevenueSettleDocType(List<SalSettleDefQueryParam> paramList) {
        // The parameter list is passed straight through. Any exception, including network or
        // provider errors, is logged with its message only and replaced by a BusinessException
        // that carries just the fixed text and no cause.
        try {
            return salSettleDefRemoteService.findDefineCodeByOuAndDocType(paramList);
        } catch (Exception e) {
            log.error("查询销售结算类型列表异常:{}", e.getMessage());
            throw new BusinessException("查询销售结算类型列表异常");
        }
    }

    /**
     * 查询收款结算类型
     */
    public List<SalReceiveDefRemoteDTO> getReceiptSettleDocType(List<SalReceiveDefQueryParam> paramList) {
        // Same pattern as the settlement lookup, against the receipt definition service.
        try {
            return salReceiveDefRemoteService.findDefineCodeByOuAndDocType(paramList);
        } catch (Exception e) {
            log.error("查询收款结算类型列表异常:{}", e.getMessage());
            throw new BusinessException("查询收款结算类型列表异常");
        }
    }

}
