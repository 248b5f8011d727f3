/*
 * Returns one row of the allocation search: a sales-order line with its header, customer,
 * contract, delivery address, item, supplier and warehouse data, and its quantities at each stage
 * from ordered to shipped. The class is a Lombok @Data bean, so every value arrives already joined
 * and named; it neither looks anything up nor derives a value.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 配货查询 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocSearchRespVO", description = "配货查询 返回对象")
public class SalSoAllocSearchRespVO implements Serializable {

    /**
     * Fixed at 1L, so existing serialized rows stay readable when fields are added, and the new
     * fields then come back null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("BU名称")
    private String buName;

    /**
     * The quantity fields (qty, allocQty, cancellingQty, cancelQty, pushedQty, shippedQty,
     * rejectQty, unShippedQty) are all filled independently; nothing here checks, for example,
     * that shippedQty stays within allocQty.
     */
    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("合同编号")
    private String contractCode;

    @ApiModelProperty("合同id")
    private Long contractId;

    @ApiModelProperty("合同名称")
    private String contractName;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * The order and demand dates are LocalDateTime values without zone, so no time-zone conversion
     * is attached to them when they are serialized.
     */
    @ApiModelProperty("客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * docType and docTypeName, like docType3 and docType3Name and lineType and linetypeName, are
     * separate properties that the code building the row must keep in step.
     */
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("doc type3 name")
    private String docType3Name;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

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

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型名称")
    private String linetypeName;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("下推数量")
    private BigDecimal pushedQty;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    /**
     * Holds the combined address as given; it is not rebuilt from the province, city, county and
     * detail fields below, so the two can differ if only one side is updated.
     */
    @ApiModelProperty("收货地址拼接")
    private String recvAddress;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * agentEmpName sits apart from agentEmpId, and this class does not resolve the name from the
     * ID.
     */
    @ApiModelProperty("agentEmpName")
    private String agentEmpName;

    @ApiModelProperty("unShippedQty")
    private BigDecimal unShippedQty;

    @ApiModelProperty("brandName")
    private String brandName;

    @ApiModelProperty("suppName")
    private String suppName;

    @ApiModelProperty("suppCode")
    private String suppCode;
}
