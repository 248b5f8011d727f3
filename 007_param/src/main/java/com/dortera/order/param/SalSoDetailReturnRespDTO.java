/*
 * Holds one sales return order as a response object: its number, status and creation time, the
 * platform order it refers to and that order's creation time, the return method, the logistics
 * supplier, the customer's contact and delivery address, the requested delivery date, the carrier
 * tracking data, and the returned item lines as a nested list. Lombok generates the accessors, and
 * Jackson writes the two Long IDs as JSON strings so large values keep full precision in
 * JavaScript clients.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class SalSoDetailReturnRespDTO implements Serializable {

    /**
     * Java serialization rejects a stream whose UID differs from this value, so keep it stable
     * across compatible field changes.
     */
    private static final long serialVersionUID = -6759740910978379663L;


    /** 退货单ID */
    @ApiModelProperty(value = "退货单ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    /**
     * 文档单号
     */
    @ApiModelProperty(value = "退货订单号")
    private String docNo;


    /**
     * 退货单创建日期
     */
    @ApiModelProperty(value = "退货单创建日期")
    private LocalDateTime createTime;



    /**
     * 平台订单编号
     */
    @ApiModelProperty(value = "平台订单编号")
    private String relateDocNo;

    /**
     * 订单创建时间
     */
    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTimeOrder;



    /**
     * 退货状态
     */
    @ApiModelProperty("退货状态")
    private String docStatus;



    /**
     * 退货方式
     */
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    @ApiModelProperty(value = "退货方式")
    private String returnType;

    /**
     * 退货方式名称
     */
    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;



    /**
     * 供应商（物流供应商）ID
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppId;

    /**
     * 供应商（物流供应商）编号
     */
    @ApiModelProperty(value = "供应商编号")
    private String suppCode;

    /**
     * 供应商（物流供应商）名称
     */
    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    /**
     * Customer contact and delivery address, kept as plain strings split from country down to the
     * detailed address, with no validation in this class.
     */
    @ApiModelProperty(value = "客户名称")
    private String recvContactName;

    @ApiModelProperty(value = "客户手机")
    private String recvContactTel;

    @ApiModelProperty(value = "客户收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "客户收货省")
    private String recvProvince;

    @ApiModelProperty(value = "客户收货市")
    private String recvCity;

    @ApiModelProperty(value = "客户收货县")
    private String recvCounty;

    @ApiModelProperty(value = "客户收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty(value = "客户收货地址")
    private String recvDetailaddr;


    /**
     * 收货日期
     */
    @ApiModelProperty(value = "指定收货日期")
    private LocalDateTime demandDate;

    /**
     * 指定收货时间段
     */
    @ApiModelProperty(value = "指定收货时间段")
    private LocalDateTime demandTimespan;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    @ApiModelProperty(value = "快递公司")
    private String logisCarrierName;



    /**
     * Item lines of this return; it has no ApiModelProperty, so Swagger shows it without a
     * description, and it stays null until set.
     */
    private List<SalSoItemReturnRespDTO> salSoItemReturnRespDTOS;
}
