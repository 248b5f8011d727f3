/*
 * Filters for paged item lookups: besides item criteria such as codes, spec, type and a keyword,
 * it carries order context fields such as company, customer, currency, order types, channel, scene
 * and date alongside them. Paging and ordering come from AbstractOrderQueryParam.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 商品查询参数 (ItmItemQueryParamVO).
 * Members are the ones read and set by CardOrderService, ToBSalSoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "ItmItemQueryParamVO", description = "商品查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItmItemQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 458734205239797274L;

    @ApiModelProperty("订单日期")
    private String docTime;

    /**
     * Holds several item codes at once, so one query can cover many items.
     */
    @ApiModelProperty("商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("关键字")
    private String keyCode;

    @ApiModelProperty("订单类型2")
    private String soType2;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("场景类型")
    private String sceneType;

    @ApiModelProperty("场景分类")
    private String sceneCls;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("订单类型")
    private String soType;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("币种")
    private String currCode;

    /**
     * The order id is typed String here, unlike the Long ids elsewhere in this class, so callers
     * must convert it.
     */
    @ApiModelProperty("销售订单id")
    private String salSoId;
}
