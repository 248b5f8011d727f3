/*
 * Serializable result row for the logistics view of collaborative data queries: one delivery order
 * with its receiving address, contact, sales organisation, carrier and tracking number. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * document each field for the API.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "SalDoLogisRespDTO", description = "协同数据查询-物流")
@Data
public class SalDoLogisRespDTO implements Serializable {
    /**
     * Fixed so that the serialized form stays compatible across recompiles.
     */
    private static final long serialVersionUID = -50351922551530415L;

    @ApiModelProperty(value = "记录唯一ID-平台单号+物流单号")
    private String id;

    @ApiModelProperty(value = "发货单ID")
    private Long doId;

    @ApiModelProperty(value = "发货单编号")
    private String docNo;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    /**
     * Each region level comes as a code field and a matching name field, so a row carries both.
     */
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

    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty(value = "销售组织id")
    private Long buId;

    @ApiModelProperty(value = "销售组织name")
    private String buName;

    /**
     * Three document numbers sit side by side here: docNo for the delivery order, relateDocNo for
     * the sales order and docNo2 for the platform order.
     */
    @ApiModelProperty(value = "销售单号")
    private String relateDocNo;

    @ApiModelProperty(value = "平台订单号")
    private String docNo2;

    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    /**
     * Holds a UDC code rather than its label, as does docStatus.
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
