/*
 * Carries one sales order detail row as shown on the allocation page, flattening order, customer,
 * item, warehouse, supplier, purchase and delivery-address data into a single serializable object.
 * It performs no computation: every quantity, weight and status arrives already set by whoever
 * fills it, and Lombok @Data generates accessors, equals, hashCode and toString over the instance
 * fields. Code fields and their display-name fields, such as docType and docTypeName, are
 * independent properties, so setting one never updates the other.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单明细配货分页 返回对象
 */
@Data
@ApiModel(value = "SalSoDAllocPageRespVO", description = "销售订单明细配货分页 返回对象")
public class SalSoDAllocPageRespVO implements Serializable {

    /**
     * Stays 1L across field changes, so Java serialization does not reject streams written with an
     * older field layout; fields missing from such a stream read back as null and unknown ones are
     * dropped.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * All quantity fields are nullable BigDecimal values, so callers summing them must guard
     * against null, and the generated equals treats 5 and 5.00 as unequal.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * Held as text rather than a number or boolean, so checks need string equality against the
     * code, and a null value matches neither code.
     */
    @ApiModelProperty("平衡利库状态 0 没经过平衡利库 1 经过平衡利库")
    private String blStatus;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("已转采购数量")
    private BigDecimal buyedQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * A text flag like blStatus; null matches neither the need-delivery nor the no-delivery code.
     */
    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * The annotation admits codes from two UDC lists, so this one field carries both sales and
     * return order statuses; docStatusName below is stored separately and is not derived from it.
     */
    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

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

    @ApiModelProperty("商品类型")
    private String itemType;

    /**
     * Kept as BigDecimal, so it can hold a fractional line number such as 1.5, and ordering should
     * use compareTo because equals also compares scale.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("采购订单明细ID")
    private Long poDid;

    @ApiModelProperty("采购订单ID")
    private Long poId;

    @ApiModelProperty("采购订单编号")
    private String poNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("replace qty")
    private BigDecimal replaceQty;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    /**
     * Nothing in this class relates these per-unit values to grossWeight, netWeight or volume
     * above, so changing qty or one weight leaves the others exactly as set.
     */
    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("待采购数量")
    private BigDecimal tobuyQty;

    @ApiModelProperty("un alloc qty")
    private BigDecimal unAllocQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    /**
     * Only stored; any conversion between weightUom and the main uom happens outside this class.
     */
    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("weight uom name")
    private String weightUomName;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("avalQty")
    private BigDecimal avalQty;

    @ApiModelProperty("itemBrandName")
    private String itemBrandName;

    @ApiModelProperty("suppCode")
    private String suppCode;
}
