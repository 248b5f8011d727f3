/*
 * Carries one row of a collaboration data query, pairing a return-receipt line with its purchase
 * return, sales return and platform order numbers, the item and quantities, and the customer's
 * contact and delivery address. Lombok generates getters, setters, equals, hashCode and toString
 * over every field, so new fields join equality and logging automatically. The four Long ids (id,
 * rdoId, suppId, buId) go through ToStringSerializer and reach JSON as strings, so JavaScript
 * clients keep ids above 2^53 exact. Other Long fields added later would be sent as plain numbers.
 * Line numbers and quantities are BigDecimal and serialize as JSON numbers. returnType carries a
 * SysCode annotation tied to the yst-order SO_RETURN_TYPE code set, while returnTypeName is an
 * ordinary field beside it.
 */
package com.dortera.order.dto.resp;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * @Description 协同数据查询json-SalDoDAndSoReturnRespDTO
 */
@ApiModel(value = "SalDoDAndSoReturnRespDTO", description = "协同数据查询")
@Data
@EqualsAndHashCode
@ToString
public class SalDoDAndSoReturnRespDTO implements Serializable{
    /**
     * Fixing the UID keeps Java-serialized instances readable after recompiling, so adding fields
     * stays compatible. Changing this value makes previously serialized forms fail with
     * InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = -5075799789239602730L;

    /**
     * 退货收货单明细id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "退货收货单明细id")
    private Long id;


    /**
     * 退货收货单ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "退货收货单ID")
    private Long rdoId;


    /**
     * 供应商ID
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * 是否一件代发
     */
    @ApiModelProperty(value = "是否一件代发")
    private String suppFlag;

    /**
     * 店铺id
     */
    @ApiModelProperty(value = "店铺id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    /**
     * 店铺名称
     */
    @ApiModelProperty(value = "店铺名称")
    private String buName;


    /**
     * 退货收货单编号
     */
    @ApiModelProperty(value = "退货收货单编号")
    private String docNo;


    /**
     * 退货收货单行号
     */
    @ApiModelProperty(value = "退货收货单行号")
    private BigDecimal lineNo;

    /**
     * 退货收货单创建时间
     */
    @ApiModelProperty(value = "退货收货单创建时间")
    private LocalDateTime createTime;

    /**
     * 商品编号
     */
    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;


    /**
     * 商品品牌
     */
    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;


    /**
     * 采购退货单号
     */
    @ApiModelProperty(value = "采购退货单号")
    private String purDocNo;


    /**
     * 采购订单行号
     */
    @ApiModelProperty(value = "采购订单行号")
    private BigDecimal purDocLineno;

    /**
     * 销售退货单号
     */
    @ApiModelProperty(value = "销售退货单号")
    private String relateDocNo;

    /**
     * 退货单行号
     */
    @ApiModelProperty(value = "退货单行号")
    private BigDecimal relateDocLineno;

    /**
     * 退货时间
     */
    @ApiModelProperty(value = "退货时间")
    private LocalDateTime docTime;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * 采购退货单数量
     */
    @ApiModelProperty(value = "采购退货单数量")
    private BigDecimal  purReturnQty;

    /**
     * 已收数量/实收数量
     */
    @ApiModelProperty(value = "已收数量/实收数量")
    private BigDecimal  qty;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String  recvContactName;

    /**
     * 客户手机
     */
    @ApiModelProperty(value = "客户手机")
    private String  recvContactTel;

    /**
     * 客户收货国家
     */
    @ApiModelProperty(value = "客户收货国家")
    private String  recvCountry;


    /**
     * 客户收货省
     */
    @ApiModelProperty(value = "客户收货省")
    private String  recvProvince;


    /**
     * 客户收货市
     */
    @ApiModelProperty(value = "客户收货市")
    private String  recvCity;


    /**
     * 客户收货县
     */
    @ApiModelProperty(value = "客户收货县")
    private String  recvCounty;

    /**
     * 客户收货乡镇街道
     */
    @ApiModelProperty(value = "客户收货乡镇街道")
    private String  recvStreet;

    /**
     * 客户收货地址
     */
    @ApiModelProperty(value = "客户收货地址")
    private String  recvDetailaddr;

    /**
     * 平台订单编号
     */
    @ApiModelProperty(value = "平台订单编号")
    private String  relateDoc2No;

    /**
     * 平台订单创建时间
     */
    @ApiModelProperty(value = "平台订单创建时间")
    private LocalDateTime createTimeOrder;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 退货方式
     */
    @ApiModelProperty(value = "退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    /**
     * 退货方式 name
     */
    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;

}
