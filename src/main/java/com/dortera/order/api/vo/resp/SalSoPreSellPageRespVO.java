/*
 * Presents a pre-sale order page row as a flat Lombok @Data bean with generated accessors, equals,
 * hashCode and toString, while the Swagger annotations serve only as documentation. It declares no
 * id field, so the generated equals and hashCode compare business fields alone. Two rows with
 * equal values therefore count as equal.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 预售订单分页 返回对象
 */
@Data
@ApiModel(value = "SalSoPreSellPageRespVO", description = "预售订单分页 返回对象")
public class SalSoPreSellPageRespVO implements Serializable {

    /**
     * Left at 1L so older serialized rows still load after fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("alloc status name")
    private String allocStatusName;

    /**
     * cancellingQty and cancelQty are not bounded by qty here. Under BigDecimal.equals, 2 and 2.00
     * also count as different.
     */
    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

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

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    /**
     * recvAddress is its own String. Nothing here builds it from recvProvinceName, recvCityName,
     * recvCountyName and recvDetailaddr, so it can disagree with them.
     */
    @ApiModelProperty("收货地址拼接")
    private String recvAddress;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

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

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("出货方式")
    private String sellMethod;

    @ApiModelProperty("sell method name")
    private String sellMethodName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;
}
