/*
 * Carries one sales return line for display, joining the return header id with its detail id and
 * adding shop, customer contact and delivery address, platform order reference, supplier, item,
 * return method and logistics fields. Each Long id is written to JSON as a string through
 * ToStringSerializer, so JavaScript clients keep ids above 2^53 exact instead of rounding them.
 * The return method is held as a code marked by @SysCode with the "yst-order" system and
 * "SO_RETURN_TYPE" module, next to a separate name field for its label. The second document type
 * follows the same code-and-name pairing. The class has no logic of its own: Lombok generates all
 * accessors, so the object is filled field by field and then serialized.
 */
package com.dortera.order.dto.resp;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class SalSoReturnRespDTO implements Serializable {


    /**
     * Pins the Java serialization version so that adding or reordering fields does not change it.
     * Instances written with a different value fail with InvalidClassException when read back, so
     * change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -798590119594974300L;
    /**
     * id
     */
    @ApiModelProperty(value = "退货单id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * did
     */
    @ApiModelProperty(value = "退货单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long did;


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
     * 订单单号
     */
    @ApiModelProperty(value = "退货订单号")
    private String docNo;

    /**
     * 订单创建日期
     */
    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTimeOrder;

    /**
     * 退货单创建日期
     */
    @ApiModelProperty(value = "退货单创建日期")
    private LocalDateTime createTime;

    /**
     * 退货状态
     */
    @ApiModelProperty(value = "退货状态")
    private String docStatus;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String recvContactName;

    /**
     * 客户手机
     */
    @ApiModelProperty(value = "客户手机")
    private String recvContactTel;

    /**
     * 客户收货国家
     */
    @ApiModelProperty(value = "客户收货国家")
    private String recvCountry;

    /**
     * 客户收货省
     */
    @ApiModelProperty(value = "客户收货省")
    private String recvProvince;

    /**
     * 客户收货市
     */
    @ApiModelProperty(value = "客户收货市")
    private String recvCity;

    /**
     * 客户收货县
     */
    @ApiModelProperty(value = "客户收货县")
    private String recvCounty;

    /**
     * 客户收货乡镇街道
     */
    @ApiModelProperty(value = "客户收货乡镇街道")
    private String recvStreet;

    /**
     * 客户收货地址
     */
    @ApiModelProperty(value = "客户收货地址")
    private String recvDetailaddr;

    /**
     * 平台订单编号
     */
    @ApiModelProperty(value = "平台订单编号")
    private String relateDocNo;

    /**
     * 平台订单id
     */
    @ApiModelProperty(value = "平台订单id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocId;

    /**
     * 买家留言
     */
    @ApiModelProperty(value = "买家留言")
    private String remarkBuyer;

    /**
     * 卖家备注
     */
    @ApiModelProperty(value = "卖家备注")
    private String remarkSeller;

    /**
     * 供应商ID
     */
    @ApiModelProperty(value = "供应商ID")
    @NotEmpty(message = "供应商ID不能为空")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * 供应商编号
     */
    @ApiModelProperty(value = "供应商编号")
    private String suppCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    /**
     * 是否一件代发
     */
    @ApiModelProperty(value = "是否一件代发")
    private String suppFlag;


    /**
     * 商品id
     */
    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    /**
     * 商品编号
     */
    @ApiModelProperty(value = "商品编号")
    private String  itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;


    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    private String itemBrand;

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

    /**
     * 物流单号
     */
    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    /**
     * 快递公司
     */
    @ApiModelProperty(value = "快递公司")
    private String logisCarrierName;

    /**
     * 单据类型2
     */
    @ApiModelProperty(value = "单据类型2")
    private String docType2;

    /**
     * 单据类型2 name
     */
    @ApiModelProperty(value = "单据类型2 name")
    private String docType2Name;
}
