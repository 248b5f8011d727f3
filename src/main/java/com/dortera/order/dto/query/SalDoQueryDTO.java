/*
 * Query filter for collaborative order data, matched on order and platform numbers, sales
 * organization, item name, code and brand, a creation date range, consignee name and phone,
 * logistics number and carrier, and supplier id. It extends AbstractOrderQueryParam and inherits
 * whatever fields that class defines. Because of @EqualsAndHashCode(callSuper = true), equals and
 * hashCode include the inherited state, so two queries that differ only in inherited fields are
 * not equal. buId and suppId are serialized to JSON as strings. createTimeS and createTimeE are
 * plain strings, so this class does no date parsing and their format is left to the code that
 * reads them.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 协同数据查询
 */
@ApiModel(value = "SalDoQueryDTO", description = "协同数据查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoQueryDTO extends AbstractOrderQueryParam implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized queries compatible across builds; changing it
     * breaks deserialization of existing forms.
     */
    private static final long serialVersionUID = -3655730194655339418L;

    /**
     * 订单编号
     */
    @ApiModelProperty(value = "订单编号")
    private String docNo;

    /**
     * 平台单据编号
     */
    @ApiModelProperty(value = "平台单据编号")
    private String docNo2;

    /**
     * 销售组织id
     */
    @ApiModelProperty(value = "销售组织id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * 销售组织name
     */
    @ApiModelProperty(value = "销售组织name")
    private String buName;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;


    /**
     * 订单创建日期开始
     */
    @ApiModelProperty(value = "订单创建日期开始")
    private String createTimeS;

    /**
     * 订单创建日期结束
     */
    @ApiModelProperty(value = "订单创建日期结束")
    private String createTimeE;

    /**
     * 商品编号
     */
    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    /**
     * 收货人
     */
    @ApiModelProperty(value = "收货人")
    private String custContactName;

    /**
     * 收货人电话
     */
    @ApiModelProperty(value = "收货人电话")
    private String custContactTel;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    private String itemBrand;


    /**
     * 物流单号
     */
    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    /**
     * 物流公司名称或编号
     */
    @ApiModelProperty(value = "物流公司名称或编号")
    private String logisCarrierMsg;

    /**
     * 供应商ID
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

}
