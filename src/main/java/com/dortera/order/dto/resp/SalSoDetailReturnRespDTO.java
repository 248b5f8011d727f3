/*
 * Carries one sales return for a response: header fields such as document numbers, status and
 * return type, supplier and receiver address details, and logistics data, plus the nested list of
 * returned item lines. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * Serializable lets the whole graph, including the item list, be serialized.
 */
package com.dortera.order.dto.resp;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * Description: 退货明细响应dto<br>
 * </p>
 */
@Data
public class SalSoDetailReturnRespDTO implements Serializable {

    /**
     * Fixed so that previously serialized instances still deserialize; changing it makes them
     * incompatible.
     */
    private static final long serialVersionUID = -6759740910978379663L;
    /**
     * Written to JSON as a string, so JavaScript clients don't lose precision on long IDs above
     * 2^53.
     */
    @ApiModelProperty(value = "退货单ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "退货订单号")
    private String docNo;

    @ApiModelProperty(value = "退货单创建日期")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "平台订单编号")
    private String relateDocNo;

    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTimeOrder;

    @ApiModelProperty(value = "退货状态")
    private String docStatus;

    /**
     * Holds a code from the SO_RETURN_TYPE set of the yst-order system; its readable label travels
     * separately in returnTypeName.
     */
    @ApiModelProperty(value = "退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;

    @ApiModelProperty(value = "买家留言")
    private String remarkBuyer;

    @ApiModelProperty(value = "卖家备注")
    private String remarkSeller;

    /**
     * Serialized as a string for the same precision reason as id.
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty(value = "供应商编号")
    private String suppCode;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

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

    @ApiModelProperty(value = "指定收货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "指定收货时间段")
    private LocalDateTime demandTimespan;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    @ApiModelProperty(value = "快递公司")
    private String logisCarrierName;
    /**
     * Item lines of this return; Lombok's getter and setter pass the same list instance without
     * copying it.
     */
    private List<SalSoItemReturnRespDTO> salSoItemReturnRespDTOS;
}
