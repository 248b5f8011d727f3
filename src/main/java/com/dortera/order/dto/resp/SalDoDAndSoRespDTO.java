/*
 * A serializable data holder for one row of a collaboration query that joins a delivery-order line
 * with its delivery header, sales order, item, receiver and logistics details. It has no logic of
 * its own, and its Swagger annotations describe each field in the API documentation.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

@Data
@ApiModel(value = "SalDoDAndSoRespDTO", description = "协同数据查询")
public class SalDoDAndSoRespDTO implements Serializable {


    /**
     * Keeping this value fixed lets previously serialized instances deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -5075799789239602730L;
    /**
     * Per its description this is the delivery line ID, so there is one object per shipped line,
     * while doId repeats across lines of the same delivery.
     */
    @ApiModelProperty(value = "记录唯一ID-发货单明细id")
    private Long id;

    @ApiModelProperty(value = "发货单ID")
    private Long doId;

    @ApiModelProperty(value = "发货单编号")
    private String docNo;

    @ApiModelProperty(value = "发货单日期")
    private LocalDate docDate;

    @ApiModelProperty(value = "发货时间")
    private LocalDateTime docTime;

    /**
     * Line numbers are BigDecimal, not integers, and relateDocLineno pairs with relateDocNo to
     * locate the sales order line.
     */
    @ApiModelProperty(value = "发货单行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "订单行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "已发货数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "收货省份")
    private String recvProvince;

    @ApiModelProperty(value = "收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty(value = "城市(编号/ID)")
    private String recvCity;

    @ApiModelProperty(value = "城市名称")
    private String recvCityName;

    @ApiModelProperty(value = "区县(编号/ID)")
    private String recvCounty;

    @ApiModelProperty(value = "区县名称")
    private String recvCountyName;

    /**
     * The joined address is stored separately from recvDetailaddr, and nothing in this class
     * builds it.
     */
    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty(value = "销售组织id")
    private Long buId;

    @ApiModelProperty(value = "销售组织name")
    private String buName;

    @ApiModelProperty(value = "销售单号")
    private String relateDocNo;

    @ApiModelProperty(value = "平台订单号")
    private String docNo2;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "收货人")
    private String custContactName;

    @ApiModelProperty(value = "收货人电话")
    private String custContactTel;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    /**
     * Both the specified date and the specified time are LocalDateTime values.
     */
    @ApiModelProperty(value = "指定送货日期")
    private LocalDateTime specifySendDate;

    @ApiModelProperty(value = "指定送货时间")
    private LocalDateTime specifySendTime;

    /**
     * Holds a code from the UDC list named in the description, as docStatus does.
     */
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty(value = "物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    @ApiModelProperty(value = "发货单状态 [UDC]SAL:DO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "备注")
    private String remark;



}
