/*
 * Obtains document numbers from the remote number generator. generateCode sends a rule code and
 * optional runtime values to the Dubbo service. The three shortcut methods each pass a fixed rule
 * code with null values. Failures come back as BusinessException with the cause kept.
 */
package com.dortera.order.rmi.ystsystem;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.service.SysNextNumberRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 发号器-远程调用接口
 */
@Slf4j
@Component
public class RmiSysNextNumberService {

    /**
     * 发号规则：销售订单
     */
    private static final String RULE_SO = "SO";

    /**
     * 发号规则：退货订单
     */
    private static final String RULE_RSO = "RSO";

    /**
     * 发号规则：发货单
     */
    private static final String RULE_DO = "DO";

    @DubboReference
    private SysNextNumberRpcService sysNextNumberRpcService;

    /**
     * 按发号规则生成单据编号
     *
     * @param ruleCode      发号规则编码
     * @param runtimeValues 规则中的运行时取值，可为null
     */
    public String generateCode(String ruleCode, List<String> runtimeValues) {
        // The rule code is logged directly; only the runtime values go through JSON.
        log.info("生成单据编号入参:{},{}", ruleCode, JSON.toJSONString(runtimeValues));
        try {
            return sysNextNumberRpcService.generateCode(ruleCode, runtimeValues);
        } catch (Exception e) {
            log.error("生成单据编号异常:{}", e.getMessage());
            throw new BusinessException("生成单据编号异常", e);
        }
    }

    /**
     * 销售订单编号
     */
    public String getSalSoOrderNo() {
        // Same path as generateCode("SO", null); the other two shortcuts differ only in the rule
        // code they pass.
        return generateCode(RULE_SO, null);
    }

    /**
     * 退货订单编号
     */
    public String getSalRSoOrderNo() {
        return generateCode(RULE_RSO, null);
    }

    /**
     * 发货单编号
     */
    public String getSalDoOrderNo() {
        return generateCode(RULE_DO, null);
    }
}
