/*
 * Returns an item's ordering attributes as a Lombok @Data bean: allocation type, amount and
 * price-modify policies, supplier and service flags, unit, weight, volume, barcode, category,
 * prices, tax rate and the allowed line types. The class has no logic, so every value arrives
 * exactly as the caller set it, and equals and hashCode also cover the line-type list.
 */
package com.dortera.order.api.vo.resp;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品 返回对象
 */
@Data
@ApiModel(value = "ItmItemRespVO", description = "商品 返回对象")
public class ItmItemRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;

    @ApiModelProperty("alloc type name")
    private String allocTypeName;

    /**
     * The policy is a String code, so checks must compare strings, as in "0".equals(amtPolicy),
     * and not numbers.
     */
    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * This is null until set, so an item with no line types may carry null rather than an empty
     * list.
     */
    @ApiModelProperty("行类型列表")
    private List<SalLinetypeRespVO> salLinetypeRespVOS;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("itemSpec")
    private String itemSpec;

    @ApiModelProperty("singleGrossWeight")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("singleVolume")
    private BigDecimal singleVolume;

    @ApiModelProperty("uomName")
    private String uomName;

    @ApiModelProperty("itemCateCode")
    private String itemCateCode;

    @ApiModelProperty("weightUom")
    private String weightUom;

    @ApiModelProperty("volumeUom")
    private String volumeUom;

    @ApiModelProperty("volumeUomName")
    private String volumeUomName;

    @ApiModelProperty("weightUomName")
    private String weightUomName;

    @ApiModelProperty("barcode")
    private String barcode;

    @ApiModelProperty("itemCateName")
    private String itemCateName;

    /**
     * basePrice and price are separate values; nothing in the class derives one from the other.
     */
    @ApiModelProperty("basePrice")
    private BigDecimal basePrice;

    @ApiModelProperty("price")
    private BigDecimal price;

    @ApiModelProperty("taxRate")
    private BigDecimal taxRate;

    @ApiModelProperty("taxRateNo")
    private String taxRateNo;
}
