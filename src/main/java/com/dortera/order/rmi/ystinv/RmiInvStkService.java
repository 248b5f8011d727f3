/*
 * Forwards inventory requests from the order side to six remote Dubbo providers. The requests
 * cover stock availability queries, warehouse and storage location lookups, stock lock/release and
 * deduction, stock transfers, presale stock-in and spare-part stock updates. Each method makes one
 * provider call and returns its result, either as received or wrapped in ApiResult.ok. Every
 * method funnels failures through the same catch: a failure whose root cause is a
 * BusinessException becomes a new BusinessException with ApiCode.BUSINESS_EXCEPTION and the outer
 * message appended, and anything else becomes a BusinessException built from the original. The
 * bean keeps no state beyond its injected providers, so its methods can be called in any order.
 */
package com.dortera.order.rmi.ystinv;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvPosiParamDTO;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkGroupRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvWhDeliveryRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvPosiRpcDTO;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkForSOTrnDetailVO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkTrnCommonInSaveDTO;
import com.dortera.yst.inv.provider.InvPartsUsedStkProvider;
import com.dortera.yst.inv.provider.InvPosiProvider;
import com.dortera.yst.inv.provider.InvStkCommonProvider;
import com.dortera.yst.inv.provider.InvStkPresellStockInProvider;
import com.dortera.yst.inv.provider.InvStkProvider;
import com.dortera.yst.inv.provider.InvWhProvider;
import com.dortera.yst.inv.vo.param.InvPartsUsedStkUpdateParamVO;
import com.dortera.yst.inv.vo.resp.InvPartsUsedStkRespVO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so callers get it injected and never build it themselves; the Dubbo
 * references below are only filled in on the managed instance.
 */
@Component
public class RmiInvStkService {

    private static final Logger log = LoggerFactory.getLogger(RmiInvStkService.class);

    @DubboReference
    private InvStkProvider invStkProvider;
    @DubboReference
    private InvStkCommonProvider invStkCommonProvider;
    /**
     * The warehouse provider backs all seven warehouse methods below, including two that call the
     * same findIdBatch operation.
     */
    @DubboReference
    private InvWhProvider invWhProvider;
    /**
     * Used only by findPosiByParam.
     */
    @DubboReference
    private InvPosiProvider invPosiProvider;
    /**
     * Used only by invStkPresellStockInBySal; the other write operations go through
     * invStkCommonProvider.
     */
    @DubboReference
    private InvStkPresellStockInProvider invStkPresellStockInProvider;
    /**
     * Used only by updateQty.
     */
    @DubboReference
    private InvPartsUsedStkProvider invPartsUsedStkProvider;

    /**
     * 备件库存锁定、核销、释放
     * @param params
     * @return
     */
    public List<InvPartsUsedStkRespVO> updateQty(List<InvPartsUsedStkUpdateParamVO> params){
        // The input is serialized before the call, so the log holds the request even when the
        // remote call then fails.
        log.info("锁定、核销、释放接口参数{}",JSON.toJSONString(params));
        try {
            // The provider's list is returned as is, without an ApiResult wrapper, so callers get
            // no result code here.
            return invPartsUsedStkProvider.updateQty(params);
        } catch (Exception e) {
            // Only the message is logged, not the stack trace; the non-business path below keeps
            // the original as the cause for that.
            log.error("锁定、核销、释放接口异常:{}", e.getMessage());
            // getRootCause follows the cause chain to its innermost throwable. A BusinessException
            // thrown by the provider can arrive wrapped in RPC exceptions, so testing the root
            // separates business rejections from infrastructure errors.
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                // The appended text is the outer exception's message, not the root's. The new
                // exception is built without a cause, so the original stack trace is only what was
                // logged above.
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "锁定、核销、释放接口服务异常!"+e.getMessage());
            }
            // Non-business failures keep the original exception as the cause, so the full chain
            // stays available to whoever handles this exception.
            throw new BusinessException("锁定、核销、释放接口服务异常",e);
        }
    }

    /**
     * 查询库存可用量(功能区：B端和C端汇总)
     * @param param
     * @return
     */
    public ApiResult<List<InvStkRpcDTO>> getInvGroupStkByParam(InvStkGroupRpcDtoParam param) {
        log.info("查询库存可用量入参（功能区：B端和C端汇总）,{}", JSON.toJSONString(param));
        try {
            // The provider's ApiResult is passed through untouched. A failure the provider reports
            // inside the result, rather than by throwing, reaches the caller, who must check it.
            return  invStkProvider.getInvGroupStkByParam(param);
        } catch (Exception e) {
            log.error("查询库存可用量（功能区：B端和C端汇总）接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询库存可用量（功能区：B端和C端汇总）接口服务异常!"+e.getMessage());
            }
            throw new BusinessException("查询库存可用量（功能区：B端和C端汇总）接口服务异常",e);
        }
    }

    /**
     * 查询货位
     * @param param
     * @return
     */
    public List<InvPosiRpcDTO> findPosiByParam(InvPosiParamDTO param) {
        log.info("查询货位,参数{}", JSON.toJSONString(param));
        try {
            // Returns the provider's plain list; error handling matches updateQty.
            return invPosiProvider.findPosiByParam(param);
        } catch (Exception e) {
            log.error("查询货位异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询货位异常!"+e.getMessage());
            }
            throw new BusinessException("查查询货架接口服务异常",e);
        }
    }
    /**
     * 查询库存可用量
     * @param invStkRpcDtoParam
     * @return
     */
    public ApiResult<InvStkRpcDTO> getInvStk(InvStkRpcDtoParam invStkRpcDtoParam) {
        log.info("查询库存可用量入参,{}", JSON.toJSONString(invStkRpcDtoParam));
        try {
            // A single availability record comes back inside the provider's own ApiResult, which
            // is not inspected here.
            return  invStkProvider.getInvStk(invStkRpcDtoParam);
        } catch (Exception e) {
            log.error("查询库存可用量异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询库存可用量异常!"+e.getMessage());
            }
            throw new BusinessException("查询库存可用量异常",e);
        }
    }

  /**
   * 查询库存列表（可用量）
   * @param invStkRpcDtoParam
   * @return
   */
  public ApiResult<List<InvStkRpcDTO>> getInvStkList(InvStkAllRpcDtoParam invStkRpcDtoParam) {
    log.info("查询库存可用量列表入参："+ JSON.toJSONString(invStkRpcDtoParam));
    try {
      // The provider returns a bare list here, and ApiResult.ok wraps it so callers get the same
      // shape as getInvStk. Exceptions thrown by the provider still go to the catch and are never
      // turned into a failed ApiResult.
      return ApiResult.ok(invStkProvider.getInvStkListByParam(invStkRpcDtoParam));
    } catch (Exception e) {
      log.error("查询库存可用量列表的接口异常:{}", e.getMessage());
      Throwable exp = ExceptionUtil.getRootCause(e);
      if (exp instanceof BusinessException) {
        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询库存可用量列表的接口异常!"+e.getMessage());
      }
      throw new BusinessException("查询库存可用量列表的接口异常:",e);
    }
  }
  /**
   * 按照省市区县，返回仓库列表
   * @return
   */
  public ApiResult<List<InvWhPartRpcDTO>> findWhDeliveryDTOByParam(InvWhDeliveryRpcDtoParam invWhRpcDtoParam) {
    log.info("按照省市区县，返回仓库列表的接口入参："+ JSON.toJSONString(invWhRpcDtoParam));
    try {
      // Wrapped in ApiResult.ok, like getInvStkList, because this provider operation returns the
      // list directly.
      return ApiResult.ok(invWhProvider.findWhDeliveryDTOByParam(invWhRpcDtoParam));
    } catch (Exception e) {
      log.error("按照省市区县，返回仓库列表的接口异常:{}", e.getMessage());
      Throwable exp = ExceptionUtil.getRootCause(e);
      if (exp instanceof BusinessException) {
        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "按照省市区县，返回仓库列表的接口异常"+e.getMessage());
      }
      throw new BusinessException("按照省市区县，返回仓库列表的接口异常",e);
    }
  }
  /**
   * 根据入参查询已匹配的仓库信息
   * @return
   */
  public ApiResult<List<InvWhPartRpcDTO>> findWhPartDTOByParam(InvWhRpcDtoParam invWhRpcDtoParam) {
    try {
      // The parameter is logged through its toString rather than as JSON, so what appears depends
      // on the DTO's own toString.
      log.info("查询到的仓库信息,参数：{}",invWhRpcDtoParam);
      ApiResult<List<InvWhPartRpcDTO>> apiResult = invWhProvider.findWhPartDTOByParam(invWhRpcDtoParam);
      // The whole result is logged on success. Both log calls sit inside the try, so the catch
      // also handles anything they throw.
      log.info("查询到的仓库信息，结果：{}",apiResult);
      return apiResult;
    } catch (Exception e) {
      log.error("查询仓库信息异常:{}", e.getMessage());
      Throwable exp = ExceptionUtil.getRootCause(e);
      if (exp instanceof BusinessException) {
        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询仓库信息异常"+e.getMessage());
      }
      throw new BusinessException("查询仓库信息异常",e);
    }
  }

  /**
   * 根据标识Ids 返回 仓库表头返回
   * @param ids
   */
  public ApiResult<List<InvWhRpcDTO>> getWhListByIds(List<Long> ids) {
    log.info("查询仓库列表的接口入参："+ JSON.toJSONString(ids));
    try {
      // Calls the same findIdBatch operation as findWhListByIds, but wraps the list in
      // ApiResult.ok.
      return ApiResult.ok(invWhProvider.findIdBatch(ids));
    } catch(Exception e) {
      // With the exception as the last argument, SLF4J logs its full stack trace, unlike the
      // message-only error logs in most other methods.
      log.error("查询仓库列表的接口服务异常:{0}", e);
      Throwable exp = ExceptionUtil.getRootCause(e);
      if (exp instanceof BusinessException) {
        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询仓库列表的接口异常"+e.getMessage());
      }
      // On this path the exception is built with ApiCode.FAIL, and its message is the original
      // exception's toString (class name plus message) appended to the text. The original is not
      // attached as a cause.
      throw new BusinessException(ApiCode.FAIL, "查询仓库列表的接口异常"+e);
    }
  }

    /**
     * 库存锁定/释放
     * @param common37InSaveDTOList
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon37Operate(List<InvStkCommon37InSaveDTO> common37InSaveDTOList) {
        log.info("库存锁定/释放入参："+JSON.toJSONString(common37InSaveDTOList));
        try {
            // The timestamps logged before and after the call let the remote call's duration be
            // read from the log.
            log.info("库存锁定/释放开始时间："+JSON.toJSONString(LocalDateTime.now()));
            ApiResult<InvStkCommonResultRpcDto> ret = invStkCommonProvider.invStkCommon37Operate(common37InSaveDTOList);
            log.info("库存锁定/释放结束时间："+JSON.toJSONString(LocalDateTime.now()));
            return ret;
        } catch (Exception e) {
            // The input is logged again next to the error, so the failing payload sits beside the
            // message even when the info log is filtered out.
            log.error("库存锁定/释放的接口异常:{},入参1:{}", e.getMessage(), JSON.toJSONString(common37InSaveDTOList));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存锁定/释放的接口异常"+e.getMessage());
            }
            throw new BusinessException("库存锁定/释放的接口异常",e);
        }
    }

    /**
     * 库存扣减（出库）
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon28Operate(List<InvStkCommon28InSaveDTO> common28InSaveDTOList) {
        // Nothing about the input is logged on success; the list appears only in the error log.
        try {
            log.info("库存扣减开始时间："+JSON.toJSONString(LocalDateTime.now()));
            // The provider's ApiResult is returned unchecked, like in invStkCommon37Operate.
            ApiResult<InvStkCommonResultRpcDto> ret = invStkCommonProvider.invStkCommon28Operate(common28InSaveDTOList);
            log.info("库存扣减结束时间："+JSON.toJSONString(LocalDateTime.now()));
            return ret;
        } catch (Exception e) {
            log.error("库存扣减（出库）的接口异常:{},入参1:{}", e.getMessage(), JSON.toJSONString(common28InSaveDTOList));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存扣减（出库）的接口异常"+e.getMessage());
            }
            throw new BusinessException("库存扣减（出库）的接口异常",e);
        }
    }

    /**
     * 按场景进行库存扣减与锁定/释放
     * @param invStkCommon28And37InSaveDTO
     * @param scene
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon28AndCommon37Operate(
            InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO,InvStkCalledSecneEnum scene) {
        try {
            log.info("库存扣减开始时间："+JSON.toJSONString(LocalDateTime.now()));
            // The scene value is passed to the provider unchanged; this class does not branch on
            // it.
            ApiResult<InvStkCommonResultRpcDto> ret = invStkCommonProvider.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO,scene);
            log.info("库存扣减结束时间："+JSON.toJSONString(LocalDateTime.now()));
            return ret;
        } catch (Exception e) {
            // Both inputs, including the scene enum, are serialized so the error line shows
            // exactly what was sent.
            log.error("库存扣减（出库）的接口异常:{},入参1:{},入参2:{}", e.getMessage(), JSON.toJSONString(invStkCommon28And37InSaveDTO), JSON.toJSONString(scene));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存扣减（出库）的接口异常"+e.getMessage());
            }
            throw new BusinessException("库存扣减（出库）的接口异常",e);
        }
    }

    /**
     * 库存出入方法，添加库存转移方法及采购收货同步方法
     * @param invStkTrnCommonInSaveDTOList
     * @param createParam
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkTrnCommonOperate(List<InvStkTrnCommonInSaveDTO> invStkTrnCommonInSaveDTOList, PurSsSaveDTO createParam){
        try {
            // Nothing is logged on success; only the error path records the two inputs.
            return invStkCommonProvider.invStkTrnCommonOperate(invStkTrnCommonInSaveDTOList,createParam);
        } catch (Exception e) {
            log.error("库存出入方法，添加库存转移方法及采购收货同步方法的接口异常:{},入参1:{},入参2:{}", e.getMessage(), JSON.toJSONString(invStkTrnCommonInSaveDTOList), JSON.toJSONString(createParam));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存出入方法，添加库存转移方法及采购收货同步方法的接口异常"+e.getMessage());
            }
            throw new BusinessException("库存出入方法，添加库存转移方法及采购收货同步方法的接口异常",e);
        }
    }

    /**
     * 库存出入方法，添加库存转移方法及采购收货同步方法
     * @param invStkCommon28And37InSaveDTO
     * @param createParam
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkTrnForDOCommonOperate(InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO, PurSsSaveDTO createParam){
        try {
            // Takes the combined save DTO and the purchase receipt parameter and forwards both in
            // one call; error handling matches invStkTrnCommonOperate.
            return invStkCommonProvider.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO,createParam);
        } catch (Exception e) {
            log.error("库存出入方法，添加库存转移方法及采购收货同步方法的接口异常:{},入参1:{},入参2:{}", e.getMessage(), JSON.toJSONString(invStkCommon28And37InSaveDTO), JSON.toJSONString(createParam));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存出入方法，添加库存转移方法及采购收货同步方法的接口异常"+e.getMessage());
            }
            throw new BusinessException("库存出入方法，添加库存转移方法及采购收货同步方法的接口异常",e);
        }
    }

    /**
     * 销售发货单收货拒收，库存由在途库回退到销售发货单仓库
     * @param invStkForSOTrnDetailVOS
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkDeter2TrnForDO(List<InvStkForSOTrnDetailVO> invStkForSOTrnDetailVOS){
        try {
            // The detail list goes to the provider in one call, and its ApiResult is returned
            // without inspection.
            return invStkCommonProvider.invStkDeter2TrnForDO(invStkForSOTrnDetailVOS);
        } catch (Exception e) {
            log.error("库存出入方法，销售发货单收货拒收库存由在途库回退到销售发货单仓库库存转移接口异常:{},入参:{}", e.getMessage(), JSON.toJSONString(invStkForSOTrnDetailVOS));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存出入方法，销售发货单收货拒收库存由在途库回退到销售发货单仓库库存转移接口异常"+e.getMessage());
            }
            throw new BusinessException("库存出入方法，销售发货单收货拒收库存由在途库回退到销售发货单仓库库存转移接口异常",e);
        }
    }

    /**
     * 预售出库-总部向分子公司销售的发货单发货及生成分子公司的采购收货登记单，
     * 并触发分子公司收货确认;
     * @param invStkPresellStockInSaveDTO
     * @return
     */
    public ApiResult<InvStkCommonResultRpcDto> invStkPresellStockInBySal(InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO){
        try {
            // One DTO drives the whole presale flow on the provider side; this method adds only
            // logging and exception translation.
            return invStkPresellStockInProvider.invStkPresellStockInBySal(invStkPresellStockInSaveDTO);
        } catch (Exception e) {
            log.error("库存出入方法，预售出库-总部向分子公司销售的发货单发货及生成分子公司的采购收货登记单，并触发分子公司收货确认接口异常:{},入参:{}", e.getMessage(), JSON.toJSONString(invStkPresellStockInSaveDTO));
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "库存出入方法，预售出库-总部向分子公司销售的发货单发货及生成分子公司的采购收货登记单，并触发分子公司收货确认接口异常"+e.getMessage());
            }
            throw new BusinessException("库存出入方法，预售出库-总部向分子公司销售的发货单发货及生成分子公司的采购收货登记单，并触发分子公司收货确认接口异常",e);
        }
    }

    /**
     * 查询仓库的接口
     * @param id
     */
    public List<InvWhRpcDTO> findWhById(Long id) {
        try {
            // The id is logged as JSON.
            log.info("查询仓库的接口入参{}", JSON.toJSONString(id));
            // Although it queries one id, the provider returns a list, so callers must handle zero
            // or several entries.
            return invWhProvider.findWhIdOne(id);
        } catch (Exception e) {
            log.error("查询仓库的接口异常Exception:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                // The business path writes a second error line before rethrowing, so a business
                // failure here yields two log entries.
                log.error("查询仓库的接口异常BusinessException:{}", e.getMessage());
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询仓库的接口异常!" + e.getMessage());
            }
            throw new BusinessException("查询仓库的接口异常", e);
        }
    }

    /**
     * 查询仓库列表
     * @param ids
     */
    public List<InvWhRpcDTO> findWhListByIds(List<Long> ids) {
        try {
            log.info("根据IDS查询仓库列表参数{}",JSON.toJSONString(ids));
            // Same findIdBatch call as getWhListByIds, but the list is returned bare and
            // non-business failures keep the original as their cause.
            return invWhProvider.findIdBatch(ids);
        } catch (Exception e) {
            log.error("根据IDS查询仓库列表的接口异常:{}", e.getMessage());
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "根据IDS查询仓库列表的接口异常"+e.getMessage());
            }
            throw new BusinessException("根据IDS查询仓库列表的接口异常",e);
        }
    }

    /**
     * 查询京云仓不良仓库列表
     * @param ids
     * @return
     */
    public List<InvWhRpcDTO> findJdbadFlagWhByIds(List<Long> ids) {
        try {
            log.info("京云仓查询不良仓库列表的接口入参：【{}】", JSON.toJSONString(ids));
            // The provider's list is returned as received.
            return invWhProvider.findJdbadFlagWhByIds(ids);
        } catch (Exception e) {
            log.error("京云仓根据IDS查询仓库的信息异常:{0}", e);
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "根据IDS查询不良仓库列表的接口服务异常"+e.getMessage());
            }
            // As in getWhListByIds, non-business failures carry ApiCode.FAIL with the original's
            // toString in the message and no cause attached.
            throw new BusinessException(ApiCode.FAIL, "根据IDS查询不良仓库列表的接口异常"+e);
        }
    }
    
    /**
     * Looks up warehouse detail rows matching the parameter and returns the provider's ApiResult
     * untouched. Errors follow the findJdbadFlagWhByIds pattern, including ApiCode.FAIL on
     * non-business failures.
     */
    public ApiResult<List<InvWhDetailRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam invWhRpcDtoParam) {
        try {
            log.info("查询仓库明细行功能区的事业部编码的接口入参：【{}】", JSON.toJSONString(invWhRpcDtoParam));
            // The input is logged as JSON just before the call, inside the try, like
            // findJdbadFlagWhByIds.
            return invWhProvider.findWhDTOByParam(invWhRpcDtoParam);
        } catch (Exception e) {
            log.error("查询仓库明细行功能区的事业部编码异常:{0}", e);
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询仓库明细行功能区的事业部编码的接口服务异常"+e.getMessage());
            }
            throw new BusinessException(ApiCode.FAIL, "查询仓库明细行功能区的事业部编码的接口异常"+e);
        }   
    }

}
