/*
 * Wraps remote services for sale prices, customers, contracts and orders behind one Spring
 * component, with one method per remote operation. Each method passes its arguments straight to
 * one Dubbo reference and returns the remote ApiResult unchanged, without looking at its code or
 * data. Failures are handled differently by group: the contract and price calls wrap any exception
 * in BusinessException; the order calls first check whether the root cause is itself a
 * BusinessException; judgeDependEmpAndCust has no handler at all. The component keeps no state of
 * its own beyond the four injected references.
 */
package com.dortera.order.rmi.ystsale;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustJudgeDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.SalContractDQtyRespDTO;
import com.dortera.sale.dto.SalContractRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.sale.dto.save.BipOrderRpcDto;
import com.dortera.sale.service.BipOrderRpcService;
import com.dortera.sale.service.CrmCustRpcService;
import com.dortera.sale.service.PriSalePriceRpcService;
import com.dortera.sale.service.SalContractRpcService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.util.List;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 销售组件-远程调用接口
 */
@Component
@Slf4j
public class RmiSalService {

    /**
     * The version is read from the provider.service.version property, so the provider must publish
     * the same version for this reference to bind.
     */
    @DubboReference(version = "${provider.service.version}")
    private PriSalePriceRpcService priSalePriceRpcService;

    @DubboReference(version = "${provider.service.version}")
    private CrmCustRpcService crmCustRpcService;

    @DubboReference(version = "${provider.service.version}")
    private SalContractRpcService salContractRpcService;

    /**
     * Declared without a version attribute, unlike the other three references.
     */
    @DubboReference
    private BipOrderRpcService bipOrderRpcService;

    /**
     * 根据合同条目id查询合同条目
     *
     * @param relateDocDids 合同条目id
     */
    public ApiResult<List<SalContractDQtyRespDTO>> queryContractDQty(List<Long> relateDocDids) {
        // Catches every exception, remote and serialization failures included, and rethrows it as
        // BusinessException with the original as its cause, so the stack trace survives even
        // though only the message is logged.
        try {
            log.info("根据合同条目id查询合同条目接口入参：{}", JSON.toJSONString(relateDocDids));
            return salContractRpcService.queryContractDQty(relateDocDids);
        } catch (Exception e) {
            log.error("根据合同条目id查询合同条目接口异常:{}", e.getMessage());
            throw new BusinessException("根据合同条目id查询合同条目接口异常", e);
        }
    }

    /**
     * Looks up the quantity of one item within one contract; no null checks are made here, so null
     * arguments go to the remote side as they are.
     */
    public ApiResult<BigDecimal> queryItemNum(String contractNo, String itemCode) {
        try {
            log.info("根据合同编号，商品编号查询合同中商品数量入参：{},{}", contractNo, itemCode);
            return salContractRpcService.queryItemNum(contractNo, itemCode);
        } catch (Exception e) {
            log.error("根据合同编号，商品编号查询合同中商品数量异常:{}", e.getMessage());
            throw new BusinessException("根据合同编号，商品编号查询合同中商品数量异常", e);
        }
    }
    public ApiResult<List<SalContractRespDTO>> queryContractByCode(List<String> contractNo) {
        try {
            log.info("根据合同编号批量查询合同信息：{}", JSON.toJSONString(contractNo));
            return salContractRpcService.queryContractByCode(contractNo);
        } catch (Exception e) {
            log.error("根据合同编号批量查询合同信息异常:{}", e.getMessage());
            throw new BusinessException("根据合同编号批量查询合同信息异常", e);
        }
    }

    public ApiResult<BigDecimal> queryItemNumByContract(String contractNo) {
        try {
            // Serializing a plain String with JSON.toJSONString adds quotes, so contract C1 is
            // logged as "C1".
            log.info("根据合同编号批量查询合同总数量：{}", JSON.toJSONString(contractNo));
            return salContractRpcService.queryItemNumByContract(contractNo);
        } catch (Exception e) {
            log.error("根据合同编号批量查询合同总数量异常:{}", e.getMessage());
            throw new BusinessException("根据合同编号批量查询合同总数量异常",e);
        }
    }


    /**
     * 查询B端商品的价格接口
     *
     * @param param 传入参数
     */
    public ApiResult<PriSalePriceDTO> findSalePriceDto(PriSalePriceReqDTO param) {
        try {
            log.info("查询B端商品价格接口入参：{}", JSON.toJSONString(param));
            return priSalePriceRpcService.findSalePriceDto(param);
        } catch (Exception e) {
            log.error("查询B端商品的价格异常:{}", e.getMessage());
            // The caught exception's text (class name and message) is joined onto the message
            // instead of being attached as a cause, and the code is set to ApiCode.FAIL.
            throw new BusinessException(ApiCode.FAIL, "查询B端商品的价格接口异常" + e);
        }
    }

    /**
     * 查询B端商品的税率接口
     *
     * @param param 传入参数
     */
    public ApiResult<PriSalePriceDTO> findSaleTaxRateDto(PriSalePriceReqDTO param) {
        try {
            log.info("查询B端商品的税率接口入参：{}", JSON.toJSONString(param));
            return priSalePriceRpcService.findSaleTaxRateDto(param);
        } catch (Exception e) {
            log.error("查询B端商品的税率异常:{}", e.getMessage());
            // Handled the same way as the price lookup: the exception text goes into the message
            // with ApiCode.FAIL.
            throw new BusinessException(ApiCode.FAIL, "查询B端商品的税率接口异常" + e);
        }
    }


    /**
     * 批量查询B端商品价格接口
     *
     * @param params 传入参数
     */
    public ApiResult<List<PriSalePriceDTO>> findSalePriceListDto(List<PriSalePriceReqDTO> params) {
        try {
            log.info("批量查询B端商品价格接口入参：{}", JSON.toJSONString(params));
            // Sends the whole list in one remote call.
            return priSalePriceRpcService.findSalePriceListDto(params);
        } catch (Exception e) {
            log.error("批量查询B端商品价格接口异常:{}", e.getMessage());
            throw new BusinessException("批量查询B端商品价格接口异常",e);
        }
    }


    /**
     * @description 根据客户ID获取客户状态
     */
    public ApiResult<String> getStatusById(@NonNull Long custId) {

        try {
            // Unlike the contract and price methods, the customer calls do not log their input.
            return crmCustRpcService.getStatusById(custId);
        } catch (Exception e) {
            log.error("根据客户ID获取状态异常:{}", e.getMessage());
            throw new BusinessException("根据客户ID获取状态接口异常", e);
        }
    }

    /**
     * @description 客户名称查询
     */
    public ApiResult<String> getCustName(@NonNull Long custId) {
        try {
            return crmCustRpcService.getCustName(custId);
        } catch (Exception e) {
            log.error("客户名称查询异常:{}", e.getMessage());
            throw new BusinessException("客户名称查询接口异常", e);
        }
    }

    /**
     * @description 查询客户信用额度
     */
    public ApiResult<BigDecimal> getCreditLimitById(@NonNull Long custId) {
        try {
            return crmCustRpcService.getCreditLimitById(custId);
        } catch (Exception e) {
            log.error("查询客户信用额度异常:{}", e.getMessage());
            throw new BusinessException("查询客户信用额度接口异常", e);
        }
    }

    /**
     * @description 批量查询客户数据信息
     */
    public ApiResult<List<CrmCustDTO>> listCustById(@NonNull List<Long> custIds) {
        try {
            return crmCustRpcService.listCustById(custIds);
        } catch (Exception e) {
            log.error("查询客户数据信息异常:{}", e.getMessage());
            throw new BusinessException("查询客户数据信息接口异常", e);
        }
    }

    /**
     * 根据参数查询客户信息
     */
    public ApiResult<List<CrmCustRespDTO>> getCustByParam(@NonNull CrmCustRpcDtoParam crmCustRpcDtoParam) {
        log.info("查询客户信息数据入参{}", JSON.toJSONString(crmCustRpcDtoParam));
        try {
            // Both the input and the result are logged in full, which can produce large log lines
            // for wide queries.
            var result =  crmCustRpcService.getCustByParam(crmCustRpcDtoParam);
            log.info("查询客户信息数据返回结果{}", JSON.toJSONString(result));
            return result;
        } catch (Exception e) {
            log.error("查询客户信息数据异常:{}", e.getMessage());
            // Only the customer ids from the parameter go into the message, and the original
            // exception is not chained, so its stack trace appears only through the logged
            // message.
            throw new BusinessException("查询客户信息数据接口异常，接口入参:" + crmCustRpcDtoParam.getCustIds());
        }
    }


    /**
     * 查询客户业务员关系
     */
    public ApiResult<Object> judgeDependEmpAndCust(List<CrmCustJudgeDTO> crmCustJudgeDTOS) {
        log.info("查询客户业务员关系{}", JSON.toJSONString(crmCustJudgeDTOS));
        // There is no try block, so any remote exception reaches the caller as it was thrown, not
        // wrapped in BusinessException.
        var result =  crmCustRpcService.judgeDependEmpAndCust(crmCustJudgeDTOS);
        log.info("查询客户业务员关系返回结果{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * 更新订单物流单号
     */
    public ApiResult updateOrderLogistInfo(@NonNull List<BipOrderRpcDto> bipOrderRpcDtoList) {
        try {
            return bipOrderRpcService.updateOrderLogistInfo(bipOrderRpcDtoList);
        } catch (Exception e) {
            log.error("更新订单物流单号异常:{}", e.getMessage());
            // getRootCause follows the cause chain to its deepest throwable. If a remote
            // BusinessException arrives wrapped in another exception, exp is that
            // BusinessException, while e is still the outer wrapper.
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                // A business failure in the remote call is rethrown with
                // ApiCode.BUSINESS_EXCEPTION and the outer exception's message appended, with no
                // cause chained. For example, a wrapped BusinessException surfaces as "更新订单物流单号异常"
                // followed by e.getMessage().
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "更新订单物流单号异常" + e.getMessage());
            }
            // Any other root cause, such as a timeout or a network error, is wrapped generically
            // with the original kept as its cause.
            throw new BusinessException("更新订单物流单号异常", e);
        }
    }

    /**
     * 发货发送消息
     */
    public ApiResult shipMentMessagePush(@NonNull List<String> bipShipMentOrderCodes) {
        try {
            // The list of shipment order codes is sent in one call, and the same root-cause split
            // as the logistics update applies to failures.
            return bipOrderRpcService.shipMentMessagePush(bipShipMentOrderCodes);
        } catch (Exception e) {
            log.error("发货发送消息异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货发送消息异常" + e.getMessage());
            }
            throw new BusinessException("发货发送消息异常", e);
        }
    }

    /**
     * 更新订单发货状态
     */
    public ApiResult updateOrderIsSend(@NonNull List<String> orderCodes) {
        try {
            // Failures here go through the same root-cause check: a BusinessException at the
            // bottom of the chain gives ApiCode.BUSINESS_EXCEPTION, and anything else is chained
            // as the cause.
            return bipOrderRpcService.updateOrderIsSend(orderCodes);
        } catch (Exception e) {
            log.error("更新发货状态异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "更新发货状态异常" + e.getMessage());

            }
            throw new BusinessException("更新发货状态异常" , e);
        }
    }

}
