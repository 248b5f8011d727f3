/*
 * Carries a sales-order line together with its hold data as a flat Lombok @Data bean. Generated
 * accessors, equals, hashCode and toString cover all fields, and the Swagger annotations only
 * document them. Hold class, type, reason code, description, time and user sit next to order
 * fields, and next to line-prefixed fields that repeat the shape of amount, demand date, deter2
 * and warehouse. Each pair is filled separately: nothing in the class keeps them consistent or
 * picks one over the other.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单暂挂 返回对象
 */
@Data
@ApiModel(value = "SalSoHoldRespVO", description = "销售订单暂挂 返回对象")
public class SalSoHoldRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员名称")
    private String agentEmpName;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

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

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("币种")
    private String currName;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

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

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("暂挂类别 [UDC]SAL:SO_HOLD_CLS")
    private String holdCls;

    @ApiModelProperty("hold cls name")
    private String holdClsName;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("hold reason code name")
    private String holdReasonCodeName;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty("暂挂类型 [UDC]SAL:SO_HOLD_TYPE")
    private String holdType;

    @ApiModelProperty("hold type name")
    private String holdTypeName;

    /**
     * holdUserId and holdUserIdName are set apart from createUserId and creator. Nothing here
     * requires the holding user to match the creator.
     */
    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;

    @ApiModelProperty("hold user id name")
    private String holdUserIdName;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("品牌名称")
    private String itemBrandName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * lineAmt, lineNetAmt and lineTaxAmt sit beside amt, netAmt and taxAmt as separate values, and
     * none is derived from another. A consumer choosing between them must know which ones its
     * producer filled.
     */
    @ApiModelProperty("line amt")
    private BigDecimal lineAmt;

    /**
     * lineDemandDate and demandDate are independent, so either may be null while the other is set.
     */
    @ApiModelProperty("line demand date")
    private LocalDateTime lineDemandDate;

    @ApiModelProperty("line deter2")
    private String lineDeter2;

    @ApiModelProperty("line net amt")
    private BigDecimal lineNetAmt;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("line tax amt")
    private BigDecimal lineTaxAmt;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    /**
     * lineWhId and lineWhName mirror whId and whName but are separate fields, and nothing stops
     * them naming different warehouses.
     */
    @ApiModelProperty("line wh id")
    private Long lineWhId;

    @ApiModelProperty("line wh name")
    private String lineWhName;

    /**
     * masId is a boxed Long, like the other IDs, so an unset value arrives as null rather than 0.
     */
    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址")
    private String recvAddr;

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

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;
}
