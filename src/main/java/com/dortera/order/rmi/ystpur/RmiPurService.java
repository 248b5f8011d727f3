/*
 * Passes order-side requests to remote purchase and supplier services through Dubbo proxies and
 * turns remote failures into BusinessException. Every public method except cancelPurPo logs its
 * argument as JSON, makes one remote call and returns the result, all inside a try block. The
 * catch blocks sort failures by root cause: a BusinessException anywhere in the cause chain is
 * rethrown with code BUSINESS_EXCEPTION and the outer message appended. Any other failure becomes
 * a generic BusinessException, or one with code FAIL. The bean keeps no mutable state beyond the
 * injected proxies, so its methods have no required call order.
 */
package com.dortera.order.rmi.ystpur;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;
import com.dortera.yst.dto.SalSoReturnPurPoDTO;
import com.dortera.yst.dto.param.PurSuppParamDTO;
import com.dortera.yst.provider.PurPoDProvider;
import com.dortera.yst.provider.PurPoProvider;
import com.dortera.yst.provider.PurSuppProvider;
import com.dortera.yst.pur.dto.param.PurRnsRecvSignSaveDTO;
import com.dortera.yst.pur.dto.resp.PurResultRpcDTO;
import com.dortera.yst.pur.dto.save.PurGrOuterSaveDTO;
import com.dortera.yst.pur.provider.PurGrProvider;
import com.dortera.yst.pur.provider.PurPartsAccountProvider;
import com.dortera.yst.pur.provider.PurRnsRecvProvider;
import com.dortera.yst.vo.param.PurPoDUpdateParamVO;
import com.dortera.yst.vo.param.PurPoParamVO;
import com.dortera.yst.vo.save.PurPoSaveVO;

import java.math.BigDecimal;
import java.util.List;

import jodd.exception.ExceptionUtil;

import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Spring component, so callers get one bean with the Dubbo proxies already injected; nothing in
 * this class assigns the fields.
 */
@Component
public class RmiPurService {

    private final static Logger log = LoggerFactory.getLogger(RmiPurService.class);

    /**
     * Supplier lookup proxy used by findBySuppId, findBySuppCodes, findBySuppCode,
     * findBySuppIdBatch and findByParam.
     */
    @DubboReference
    private PurSuppProvider purSuppProvider;
    @DubboReference
    private PurGrProvider purGrProvider;
    /**
     * Purchase-order proxy used for cancellation, order queries and the sales-to-purchase
     * conversion methods.
     */
    @DubboReference
    private PurPoProvider purPoProvider;

    @DubboReference
    private PurPoDProvider purPoDProvider;
    @DubboReference
    private PurRnsRecvProvider purRnsRecvProvider;
    @DubboReference
    private PurPartsAccountProvider purPartsAccountProvider;


    /**
     * Sends the signing records for rejected goods in one remote call and returns nothing, so the
     * only sign of success is that no exception is thrown.
     */
    public void signRnsRecv(List<PurRnsRecvSignSaveDTO> signSaveDTOList){
        try {
            log.info("拒收接口入参,{}", JSON.toJSONString(signSaveDTOList));
            purRnsRecvProvider.signRnsRecv(signSaveDTOList);
        } catch (Exception e) {
            // Only the message is logged here, not the stack trace; the cause chain is inspected
            // next to choose the error code.
            log.error("拒收接口异常:{}", e.getMessage());
            // getRootCause follows getCause links to the innermost throwable, so a
            // BusinessException wrapped by transport exceptions is still recognised. For example,
            // a wrapper whose cause is a BusinessException takes the first branch. Note that the
            // text appended is the outer exception's message, not the root's.
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "调用拒收接口失败！" + e.getMessage());
            } else {
                // Non-business failures keep the original exception as cause, so its stack trace
                // survives for callers.
                throw new BusinessException("调用拒收接口异常", e);
            }
        }
    }


    /**
     * The provider's ApiResult is returned as is, so a non-success code inside it reaches the
     * caller without any exception; callers must check the code themselves.
     */
    public ApiResult<PurSuppBaseDTO> findBySuppId(Long id) {
        try {
            log.info("查询供应商信息的接口入参,{}", JSON.toJSONString(id));
            return purSuppProvider.findBySuppId(id);
        } catch (Exception e) {
            log.error("查询供应商信息的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询供应商信息失败！" + e.getMessage());
            } else {
                throw new BusinessException("查询供应商信息的接口异常", e);
            }
        }
    }



    /**
     * Sends detail-line update parameters for raising cancelled quantities in one remote call;
     * failures map the same way as in signRnsRecv.
     */
    public void addCancelQty(List<PurPoDUpdateParamVO> purPoDUpdateParamVOS){
        try {
            log.info("调用供应链接口增加取消数量入参{}", JSON.toJSONString(purPoDUpdateParamVOS));
            purPoDProvider.addCancelQty(purPoDUpdateParamVOS);
        } catch (Exception e) {
            log.error("调用供应链接口，增加取消数量异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "调用供应链接口，增加取消数量异常！" + e.getMessage());
            } else {
                throw new BusinessException("调用供应链接口，增加取消数量异常", e);
            }
        }
    }



    /**
     * No logging and no try block, unlike every other method here: any remote exception reaches
     * the caller in its original type, without the BusinessException mapping.
     */
    public void cancelPurPo(List<String> docNos) {
        purPoProvider.cancelPurPo(docNos);
    }



    public ApiResult<List<PurSuppBaseDTO>> findBySuppCodes(List<String> codes) {
        // The argument is logged once here and again inside the try; the provider's ApiResult is
        // then passed through without checking its code.
        log.info("根据供应商编码查询供应商信息接口入参,{}", JSON.toJSONString(codes));
        try {
            log.info("根据供应商编码查询供应商信息接口入参,{}", JSON.toJSONString(codes));
            return purSuppProvider.findBySuppCodeBatch(codes);
        } catch (Exception e) {
            log.error("根据供应商编码查询供应商信息接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "根据供应商编码查询供应商信息失败！" + e.getMessage());
            } else {
                throw new BusinessException("根据供应商编码查询供应商信息接口异常", e);
            }
        }
    }


    /**
     * Single-code variant of findBySuppCodes, with the same double logging and pass-through of the
     * provider's ApiResult.
     */
    public ApiResult<PurSuppBaseDTO> findBySuppCode(String code) {
        log.info("根据供应商编码查询供应商信息接口入参,{}", JSON.toJSONString(code));
        try {
            log.info("根据供应商编码查询供应商信息接口入参,{}", JSON.toJSONString(code));
            return purSuppProvider.findBySuppCode(code);
        } catch (Exception e) {
            log.error("根据供应商编码查询供应商信息接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "根据供应商编码查询供应商信息失败！" + e.getMessage());
            } else {
                throw new BusinessException("根据供应商编码查询供应商信息接口异常", e);
            }
        }
    }



    /**
     * Batch form of findBySuppId; the id list goes to the provider unchanged and its ApiResult is
     * returned unchecked.
     */
    public ApiResult<List<PurSuppBaseDTO>> findBySuppIdBatch(List<Long> ids) {
        try {
            log.info("查询供应商信息集合的接口入参,{}", JSON.toJSONString(ids));
            return purSuppProvider.findBySuppIdBatch(ids);
        } catch (Exception e) {
            log.error("查询供应商信息集合的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询供应商信息集合失败！" + e.getMessage());
            } else {
                throw new BusinessException("查询供应商信息集合的接口异常", e);
            }
        }
    }



    /**
     * Creates a purchase goods-receipt remotely and returns the provider's result wrapper,
     * including its PurResultRpcDTO payload, without inspecting it.
     */
    public ApiResult<PurResultRpcDTO> synchCreatePurGr(PurGrOuterSaveDTO purGrOuterSaveDTO){
        try {
            log.info("生成采购收货单的接口入参,{}", JSON.toJSONString(purGrOuterSaveDTO));
            return purGrProvider.synchCreatePurGr(purGrOuterSaveDTO);
        } catch (Exception e) {
            log.error("生成采购收货单的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "生成采购收货单失败！" + e.getMessage());
            } else {
                throw new BusinessException("生成采购收货单的接口异常", e);
            }
        }
    }




    public ApiResult<List<SalSoAllPurPoDTO>> salConvertPurPo(List<PurPoSaveVO> purPoSaveVOList) {
        try {
            log.info("生成采购订单的接口入参,{}", JSON.toJSONString(purPoSaveVOList));
            // This provider method returns bare data, so it is wrapped with ApiResult.ok; the
            // caller therefore sees a success result whenever no exception is thrown.
            return ApiResult.ok(purPoProvider.salConvertPurPo(purPoSaveVOList));
        } catch (Exception e) {
            log.error("生成采购订单的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "生成采购订单失败！" + e.getMessage());
            } else {
                // With ApiCode.FAIL the exception is joined into the message through its toString
                // instead of being attached as cause, so only its class name and message text are
                // kept, not its stack trace.
                throw new BusinessException(ApiCode.FAIL, "生成采购订单的接口异常" + e);
            }
        }
    }

    /**
     * Order query by parameters; the provider returns a bare list, which is wrapped with
     * ApiResult.ok as in salConvertPurPo.
     */
    public ApiResult<List<PurPoDTO>> findByParams(PurPoParamVO purPoParamVO) {
        try {
            log.info("查询采购订单的接口入参,{}", JSON.toJSONString(purPoParamVO));
            return ApiResult.ok(purPoProvider.findByParams(purPoParamVO));
        } catch (Exception e) {
            log.error("查询采购订单的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询采购订单失败！" + e.getMessage());
            } else {
                throw new BusinessException("查询采购订单的接口异常", e);
            }
        }
    }

    /**
     * Single order detail by id; the provider's ApiResult is passed through, so a not-found or
     * failure code must be checked by the caller.
     */
    public ApiResult<PurPoDTO> findPurPoOne(Long id) {
        try {
            log.info("查询采购订单详情的接口入参,{}", JSON.toJSONString(id));
            return purPoProvider.findPurPoOne(id);
        } catch (Exception e) {
            log.error("查询采购订单详情的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询采购订单详情失败！" + e.getMessage());
            } else {
                throw new BusinessException("查询采购订单详情的接口异常", e);
            }
        }
    }

    /**
     * Batch detail lookup; the id list, even when empty, goes to the provider unchanged and its
     * ApiResult is returned unchecked.
     */
    public ApiResult<List<PurPoDTO>> findPurPoList(List<Long> idList) {
        try {
            log.info("批量-查询采购订单详情的接口入参,{}", JSON.toJSONString(idList));
            return purPoProvider.findPurPoList(idList);
        } catch (Exception e) {
            log.error("批量-查询采购订单详情的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "批量-查询采购订单详情失败！" + e.getMessage());
            } else {
                throw new BusinessException("批量-查询采购订单详情的接口异常", e);
            }
        }
    }



    /**
     * Single save object, wrapped with ApiResult.ok; non-business failures use the FAIL code with
     * the exception text, as in salConvertPurPo.
     */
    public ApiResult<List<SalSoReturnPurPoDTO>> salProducePurPo(PurPoSaveVO purPoSaveVO) {
        try {
            log.info("订单中心生成采购订单的接口入参{}", JSON.toJSONString(purPoSaveVO));
            return ApiResult.ok(purPoProvider.salProducePurPo(purPoSaveVO));
        } catch (Exception e) {
            log.error("订单中心生成采购订单的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单中心生成采购订单失败！" + e.getMessage());
            } else {
                throw new BusinessException(ApiCode.FAIL, "订单中心生成采购订单的接口异常" + e);
            }
        }
    }

    /**
     * List form of salProducePurPo, with the same ok wrapping and the same two-branch failure
     * mapping.
     */
    public ApiResult<List<SalSoReturnPurPoDTO>> salProducePurPoList(List<PurPoSaveVO> purPoSaveVOList) {
        try {
            log.info("预售排期订单中心生成采购订单的接口入参{}", JSON.toJSONString(purPoSaveVOList));
            return ApiResult.ok(purPoProvider.salProducePurPoList(purPoSaveVOList));
        } catch (Exception e) {
            log.error("预售排期订单中心生成采购订单的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "预售排期订单中心生成采购订单失败！" + e.getMessage());
            } else {
                throw new BusinessException(ApiCode.FAIL, "预售排期订单中心生成采购订单的接口异常" + e);
            }
        }
    }


    /**
     * Converts and commits in a single remote call, with the same ok wrapping and FAIL-based
     * mapping as the other conversion methods.
     */
    public ApiResult<List<SalSoReturnPurPoDTO>> salProducePurPoAndCommit(List<PurPoSaveVO> purPoSaveVOList) {
        try {
            log.info("预售批量销售转采购并提交的接口入参{}", JSON.toJSONString(purPoSaveVOList));
            return ApiResult.ok(purPoProvider.salProducePurPoAndCommit(purPoSaveVOList));
        } catch (Exception e) {
            log.error("预售批量销售转采购并提交的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "预售批量销售转采购并提交接口失败！" + e.getMessage());
            } else {
                throw new BusinessException(ApiCode.FAIL, "预售批量销售转采购并提交的接口服务异常" + e);
            }
        }
    }

    /**
     * 生配额往来账接口，返还拒收的额度的接口
     * @param accountId 往来账id
     * @param partsAmtLock 金额
     */
    public void minusPartsAmtLock(Long accountId, BigDecimal partsAmtLock){
        // Both arguments are logged separately; a business root cause yields BUSINESS_EXCEPTION,
        // and any other failure yields FAIL with the exception text in the message.
        try {
            log.info("生配额往来账接口，返还拒收的额度的接口入参1{},入参2{}", JSON.toJSONString(accountId),JSON.toJSONString(partsAmtLock));
            purPartsAccountProvider.minusPartsAmtLock(accountId, partsAmtLock);
        } catch (Exception e) {
            log.error("生配额往来账接口，返还拒收的额度的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "生配额往来账接口，返还拒收的额度接口失败！" + e.getMessage());
            } else {
                throw new BusinessException(ApiCode.FAIL, "生配额往来账接口，返还拒收的额度的接口服务异常" + e);
            }
        }
    }


    /**
     * Unlike the other supplier lookups, this one unwraps the ApiResult and returns only its data
     * list, so a failure result never reaches the caller as a value.
     */
    public List<PurSuppBaseDTO> findByParam(PurSuppParamDTO param) {
        try {
            log.info("查询供应商信息的接口入参,{}", JSON.toJSONString(param));
            // If the provider returned null, the getCode call below throws NullPointerException,
            // which the catch maps to the generic non-business exception.
            ApiResult<List<PurSuppBaseDTO>> apiResult = purSuppProvider.findBaseByParam(param);
            // Only the SUCCESS code returns the data; any other code, including a failure the
            // provider reported without throwing, is turned into an exception.
            if (apiResult.getCode() == ApiCode.SUCCESS.getCode()) {
                return apiResult.getData();
            } else {
                // This exception is thrown inside the try, so the catch below also catches it. Its
                // root cause is itself, so the caller gets a BUSINESS_EXCEPTION-coded exception
                // whose message puts the failure prefix in front of this text and the provider's
                // msg.
                throw new BusinessException("查询供应商信息的接口异常:" + apiResult.getMsg());
            }
        } catch (Exception e) {
            log.error("查询供应商信息的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询供应商信息失败！" + e.getMessage());
            } else {
                throw new BusinessException("查询供应商信息的接口异常", e);
            }
        }
    }

}
