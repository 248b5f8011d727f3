/*
 * Describes one line of a paged to-be-purchased listing. It flattens the sales-order and line ids,
 * customer, company, item, supplier, root-document references, unit and weight/volume data into
 * one serializable bean, together with several quantity fields. Lombok @Data generates the
 * accessors, equals, hashCode, toString and a no-argument constructor, so every field starts null
 * and no quantity is derived from another inside the class.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 待采购分页 返回对象
 */
@Data
@ApiModel(value = "SalSoTobuyPageRespVO", description = "待采购分页 返回对象")
public class SalSoTobuyPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * allocQty, cancelQty, rejectQty, tobuyQty and unAllocQty are independent BigDecimals; none is
     * computed from qty here and no sum rule is checked.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * BigDecimal, while rootDocLineno below is a Long. Matching the two needs a conversion such as
     * BigDecimal.valueOf(rootDocLineno) followed by compareTo, because equals would treat 3 and
     * 3.0 as different.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("来源单据类别")
    private String rootDocCls;

    @ApiModelProperty("来源单据明细ID")
    private Long rootDocDId;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据行号")
    private Long rootDocLineno;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("待采购数量")
    private BigDecimal tobuyQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    /**
     * The unit name fields are filled independently of their codes volumeUom and weightUom.
     */
    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("weight uom name")
    private String weightUomName;

    @ApiModelProperty("unAllocQty")
    private BigDecimal unAllocQty;

    /**
     * Separate from itemBrand; nothing here fills one from the other, and suppCode is likewise
     * independent of suppId and suppName.
     */
    @ApiModelProperty("brandName")
    private String brandName;

    @ApiModelProperty("suppCode")
    private String suppCode;
}
