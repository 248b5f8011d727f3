/*
 * Wraps the logistics Dubbo providers: one for tracking-info queries and tracking-number
 * subscription, one for courier company lookups. Each query method uses the same error path. It
 * logs the message, finds the root cause, and rethrows a BusinessException. Subscription instead
 * swallows the error and returns a failed result. Methods returning ApiResult hand back the
 * provider's result unchanged on success.
 */
package com.dortera.order.rmi.ystinv;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;
import dortera.tms.dto.resp.TmsOuDTO;
import dortera.tms.provider.TmsLogisticsInfoProvider;
import dortera.tms.provider.TmsOuProvider;

import java.util.List;

import jodd.exception.ExceptionUtil;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 物流调用服务层
 *
 */
@Slf4j
@Component
public class RmiTmsService {

    //物流服务的服务
    @DubboReference
    private TmsLogisticsInfoProvider tmsLogisticsInfoProvider;

    //物流公司的服务
    @DubboReference
    private TmsOuProvider tmsOuProvider;

    /**
     * 查询物流信息
     */
    public List<TmsLogisticsInfoRespDTO> getLogislog(TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO) {
        // If the root cause is a BusinessException from the provider, a new one is thrown with the
        // BUSINESS_EXCEPTION code, and the outer exception's message is appended to the failure
        // text. Any other cause becomes a generic interface error that wraps e.
        try {
            return tmsLogisticsInfoProvider.search(tmsLogisticsInfoParamDTO);
        } catch (Exception e) {
            log.error("查询物流流转数据的接口异常:{}", e.getMessage());
            // getRootCause walks the cause chain to the innermost throwable, so a provider
            // BusinessException is still detected when the remote layer wraps it.
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询物流流转数据失败！" + e.getMessage());
            }
            throw new BusinessException("查询物流流转数据的接口异常", e);
        }
    }

    /**
     * 物流单号订阅
     */
    public ApiResult<String> pushExpress(List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS) {
        // Exceptions never propagate from here. The input list is logged as JSON with the error
        // message, and ApiResult.fail() is returned, so callers learn of failure only from the
        // result.
        try {
            return tmsLogisticsInfoProvider.pushExpress(tmsLogisticsInfoParamDTOS);
        } catch (Exception e) {
            log.error("物流单号订阅的接口入参:{},异常:{}", JSON.toJSONString(tmsLogisticsInfoParamDTOS), e.getMessage());
            return ApiResult.fail();
        }
    }

    /**
     * 根据公司IDList批量查询快递公司
     *
     * @param idList
     */
    public List<TmsOuDTO> findTmsOuByIdList(List<Long> idList) {
        // Same root-cause handling as the tracking query; the id list is forwarded as given.
        try {
            return tmsOuProvider.findTmsOuByIdList(idList);
        } catch (Exception e) {
            log.error("查询快递公司的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询快递公司失败！" + e.getMessage());
            }
            throw new BusinessException("查询快递公司的接口异常", e);
        }
    }

    /**
     * 根据公司名称查询快递公司
     */
    public TmsOuDTO findTmsOu(String logisticsOuName) {
        // Looks up a single company by name with the same error handling.
        try {
            return tmsOuProvider.findTmsOu(logisticsOuName);
        } catch (Exception e) {
            log.error("查询快递公司的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询快递公司失败！" + e.getMessage());
            }
            throw new BusinessException("查询快递公司的接口异常", e);
        }
    }

    /**
     * 根据公司名称批量查询快递公司
     *
     * @param logisticsOuNames
     */
    public ApiResult<List<TmsOuDTO>> findTmsOuListByName(List<String> logisticsOuNames) {
        // The provider's ApiResult is returned untouched; only thrown exceptions are translated.
        try {
            return  tmsOuProvider.findTmsOuListByName(logisticsOuNames);
        } catch (Exception e) {
            log.error("查询快递公司的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询快递公司失败！" + e.getMessage());
            }
            throw new BusinessException("查询快递公司的接口异常", e);
        }
    }

    /**
     * 根据公司Code批量查询快递公司
     *
     * @param logisticsOuCodes
     */
    public ApiResult<List<TmsOuDTO>> findTmsOuListByCodes(List<String> logisticsOuCodes) {
        // Same as the name lookup, keyed by company codes.
        try {
            return tmsOuProvider.findTmsOuListByCodes(logisticsOuCodes);
        } catch (Exception e) {
            log.error("查询快递公司的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询快递公司失败！" + e.getMessage());
            }
            throw new BusinessException("查询快递公司的接口异常", e);
        }
    }
}
