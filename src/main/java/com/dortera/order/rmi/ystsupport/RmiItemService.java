/*
 * Adapts the order service to the remote item domain. Every method logs its argument as JSON,
 * makes one call on the single Dubbo item service and returns that result as is. Failures are
 * wrapped into BusinessException with the original as cause. Only the life-status check unwraps
 * the cause chain, so that a business rejection from the item side reaches the user with its own
 * text. No state is held beyond the injected reference, so the methods can be called in any order.
 */
package com.dortera.order.rmi.ystsupport;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemStatusConfigRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckLifeStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcPagingParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcPagingParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemStatusConfigRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;

/**
 * 商品域-远程调用接口
 */
@Slf4j
@Component
public class RmiItemService {

    /**
     * Dubbo proxy to the remote item service, shared by every method here; each call is a network
     * round trip.
     */
    @DubboReference
    private ItmItemRpcService itmItemRpcService;

    /**
     * 按条件查询商品
     */
    public List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param) {
        // The argument is serialised for the log before the try block, so a serialisation failure
        // propagates unwrapped rather than as BusinessException.
        log.info("查询商品信息入参:{}", JSON.toJSONString(param));
        try {
            return itmItemRpcService.findItemRpcDtoByParam(param);
        } catch (Exception e) {
            // Only the message is logged; the stack stays available through the cause of the
            // exception thrown next.
            log.error("查询商品信息异常:{}", e.getMessage());
            throw new BusinessException("查询商品信息异常", e);
        }
    }

    /**
     * 分页查询商品
     */
    public PagingVO<ItmItemRpcPagingDTO> findItemRpcPagingByParam(ItmItemRpcPagingParam param) {
        log.info("分页查询商品信息入参:{}", JSON.toJSONString(param));
        try {
            // The page comes back to the caller as received; no paging defaults are applied here.
            return itmItemRpcService.findItemRpcPagingByParam(param);
        } catch (Exception e) {
            log.error("分页查询商品信息异常:{}", e.getMessage());
            throw new BusinessException("分页查询商品信息异常", e);
        }
    }

    /**
     * 按条件查询品牌
     */
    public List<ItmBrandRpcDTO> findBrandDtoByParam(ItmBrandRpcDtoParam param) {
        log.info("查询品牌信息入参:{}", JSON.toJSONString(param));
        try {
            return itmItemRpcService.findBrandDtoByParam(param);
        } catch (Exception e) {
            log.error("查询品牌信息异常:{}", e.getMessage());
            throw new BusinessException("查询品牌信息异常", e);
        }
    }

    /**
     * 分页查询商品经营信息
     */
    public PagingVO<ItmItemBusinessRpcPagingDTO> findItemBusinessRpcDtoByParam(ItmItemBusinessRpcPagingParam param) {
        log.info("分页查询商品经营信息入参:{}", JSON.toJSONString(param));
        try {
            // This takes a paging param and returns a PagingVO; the plain-list variant is
            // findItmItemBusinessByParam below.
            return itmItemRpcService.findItemBusinessRpcDtoByParam(param);
        } catch (Exception e) {
            log.error("分页查询商品经营信息异常:{}", e.getMessage());
            throw new BusinessException("分页查询商品经营信息异常", e);
        }
    }

    /**
     * 按条件查询商品经营信息
     */
    public List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param) {
        log.info("查询商品经营信息入参:{}", JSON.toJSONString(param));
        try {
            return itmItemRpcService.findItmItemBusinessByParam(param);
        } catch (Exception e) {
            log.error("查询商品经营信息异常:{}", e.getMessage());
            throw new BusinessException("查询商品经营信息异常", e);
        }
    }

    /**
     * 按商品ID查询财务分类
     */
    public ItmItemCateContrPropRpcDTO findItemFinCatByItemIdList(List<Long> itemIds) {
        log.info("查询商品财务分类入参:{}", JSON.toJSONString(itemIds));
        try {
            // A whole id list yields one ItmItemCateContrPropRpcDTO, not one per item; the list is
            // passed through as given.
            return itmItemRpcService.findItemFinCatByItemIdList(itemIds);
        } catch (Exception e) {
            log.error("查询商品财务分类异常:{}", e.getMessage());
            throw new BusinessException("查询商品财务分类异常", e);
        }
    }

    /**
     * 查询商品状态业务场景配置
     */
    public List<ItmItemStatusConfigRpcDTO> findItmItemStatusConfigByParam(ItmItemStatusConfigRpcParam param) {
        log.info("查询商品状态配置入参:{}", JSON.toJSONString(param));
        try {
            return itmItemRpcService.findItmItemStatusConfigByParam(param);
        } catch (Exception e) {
            log.error("查询商品状态配置异常:{}", e.getMessage());
            throw new BusinessException("查询商品状态配置异常", e);
        }
    }

    /**
     * 校验商品生命周期状态
     */
    public void checkItemLifeStatusConfigByParam(ItmCheckLifeStatusRpcParam param) {
        log.info("校验商品生命周期状态入参:{}", JSON.toJSONString(param));
        try {
            // Returns nothing on success, so a refusal can only surface as an exception, which is
            // why the catch below inspects it.
            itmItemRpcService.checkItemLifeStatusConfigByParam(param);
        } catch (Exception e) {
            log.error("校验商品生命周期状态异常:{}", e.getMessage());
            // A business rejection from the item service (for instance a frozen item) keeps its
            // message, so the user sees which items were refused.
            Throwable exp = ExceptionUtil.getRootCause(e);
            if (exp instanceof BusinessException) {
                // Rebuilt with ApiCode.BUSINESS_EXCEPTION and only the root message appended, e.g.
                // root text "item frozen" gives "校验商品生命周期状态异常!item frozen"; the original chain is
                // not attached in this branch.
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "校验商品生命周期状态异常!" + exp.getMessage());
            }
            // Any other root cause, such as a timeout, gets the generic message and keeps the full
            // chain as cause.
            throw new BusinessException("校验商品生命周期状态异常", e);
        }
    }

    /**
     * 商品单位换算
     */
    public List<ItmItemUomConvCalcRpcDTO> getItemUomConvNumberByList(List<ItmItemUomConvCalcParam> params) {
        log.info("商品单位换算入参:{}", JSON.toJSONString(params));
        try {
            // Conversions for several items are requested in one batch call, and the result list
            // is returned as the remote side built it.
            return itmItemRpcService.getItemUomConvNumberByList(params);
        } catch (Exception e) {
            log.error("商品单位换算异常:{}", e.getMessage());
            throw new BusinessException("商品单位换算异常", e);
        }
    }
}
