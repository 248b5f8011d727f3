// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 商品信息
 */
@ApiModel(description = "商品")
@Data
public class ItmItemRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private Long id;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("条码")
    private String barCode;

    @ApiModelProperty("品牌编码")
    private String brand;

    @ApiModelProperty("品牌名称")
    private String brandName;

    @ApiModelProperty("规格")
    private String spec;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("商品分类路径名称")
    private List<String> itemCatePathName;

    @ApiModelProperty("商品来源")
    private String itemSource;

    @ApiModelProperty("配货类型")
    private String allocType;

    @ApiModelProperty("是否需要安装")
    private Boolean installFlag;

    @ApiModelProperty("是否售后服务")
    private Boolean aftersalesServiceFlagx;

    @ApiModelProperty("是否第三方录入")
    private String thirdPartyEntryFlag;

    @ApiModelProperty("是否启用批次")
    private Boolean lotFlag;

    @ApiModelProperty("保质期")
    private Integer guaranteePeriod;

    @ApiModelProperty("保质期单位")
    private String guaranteePeriodUnit;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("重量单位")
    private String weightUnit;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUnit;
}
