// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 商品经营信息分页结果
 */
@ApiModel(description = "商品经营信息分页")
@Data
public class ItmItemBusinessRpcPagingDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("经营组织编码")
    private String buCode;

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

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位名称")
    private String uomName;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量单位")
    private String weightUnit;

    @ApiModelProperty("重量单位名称")
    private String weightUnitName;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUnit;

    @ApiModelProperty("体积单位名称")
    private String volumeUnitName;
}
