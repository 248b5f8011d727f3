// Stand-in for the support-domain service's item provider (not available here): the calls this service makes.
package com.dortera.yst.supportdomain.provider.item.service;

import com.dortera.yst.common.base.PagingVO;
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

import java.util.List;

/**
 * 商品域远程接口
 */
public interface ItmItemRpcService {

    /**
     * 按条件查询商品
     */
    List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param);

    /**
     * 分页查询商品
     */
    PagingVO<ItmItemRpcPagingDTO> findItemRpcPagingByParam(ItmItemRpcPagingParam param);

    /**
     * 按条件查询品牌
     */
    List<ItmBrandRpcDTO> findBrandDtoByParam(ItmBrandRpcDtoParam param);

    /**
     * 分页查询商品经营信息
     */
    PagingVO<ItmItemBusinessRpcPagingDTO> findItemBusinessRpcDtoByParam(ItmItemBusinessRpcPagingParam param);

    /**
     * 按条件查询商品经营信息
     */
    List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param);

    /**
     * 按商品ID查询财务分类
     */
    ItmItemCateContrPropRpcDTO findItemFinCatByItemIdList(List<Long> itemIds);

    /**
     * 查询商品状态业务场景配置
     */
    List<ItmItemStatusConfigRpcDTO> findItmItemStatusConfigByParam(ItmItemStatusConfigRpcParam param);

    /**
     * 校验商品生命周期状态，有处于该状态的商品时抛出业务异常
     */
    void checkItemLifeStatusConfigByParam(ItmCheckLifeStatusRpcParam param);

    /**
     * 商品单位换算
     */
    List<ItmItemUomConvCalcRpcDTO> getItemUomConvNumberByList(List<ItmItemUomConvCalcParam> params);
}
