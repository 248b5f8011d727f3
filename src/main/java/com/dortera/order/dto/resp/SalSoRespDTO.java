/*
 * Carries one sales order back to the client: receiver address, statuses, supplier and item
 * details, and its line items. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over every field, and the Swagger annotations only document the fields for the API.
 * Setters store values as given, and the class derives no field from another.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * @ClassName: SalSoRespDTO
 * @Description: 订单
 */
@Data
public class SalSoRespDTO implements Serializable {


    /**
     * Java serialization compares this value on deserialization, so changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 7844185829635901969L;

    @ApiModelProperty(value = "店铺名称")
    private String storeName;

    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    /**
     * The platform order number is kept separate from docNo, the internal sales order number.
     */
    @ApiModelProperty(value = "平台订单号")
    private String docNo2;

    /**
     * Order creation time is a separate value from docTime, the document date.
     */
    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "收货人")
    private String custContactName;

    /**
     *  收货人电话号码
     */
    @ApiModelProperty(value = "收货人电话")
    private String custContactTel;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "收货省份")
    private String recvProvince;

    @ApiModelProperty(value = "收货省份Name")
    private String recvProvinceName;

    /**
     * The city code and its display name are independent fields, so setting one never fills the
     * other; the same holds for the province and county pairs.
     */
    @ApiModelProperty(value = "城市(编号/ID)")
    private String recvCity;

    @ApiModelProperty(value = "城市名称")
    private String recvCityName;

    @ApiModelProperty(value = "区县(编号/ID)")
    private String recvCounty;

    @ApiModelProperty(value = "区县名称")
    private String recvCountyName;

    /**
     * The joined address is stored as supplied and is not rebuilt from the country, province, city
     * and county parts.
     */
    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * Holds a raw code from the UDC set named in the label, with no check against that set.
     */
    @ApiModelProperty(value = "发货状态:UDC[SAL:SO_LOGIS_STATUS]")
    private String logisStatus;


    /** 订单状态 */
    @ApiModelProperty("订单状态")
    private String docStatus;


    /** 销售订单id */
    @ApiModelProperty("销售订单id")
    private Long id;

    /** 指定送货日期 */
    @ApiModelProperty("指定送货日期")
    private LocalDateTime specifySendDate;

    /** 指定送货时间 */
    @ApiModelProperty("指定送货时间")
    private LocalDateTime specifySendTime;

    /** 买家留言 */
    @ApiModelProperty("买家留言")
    private String remarkBuyer;

    /** 卖家备注 */
    @ApiModelProperty("卖家备注")
    private String remarkSeller;

    /** 供应商ID  */
    @ApiModelProperty("供应商ID")
    @NotEmpty(message = "供应商ID不能为空")
    private Long suppId;

    /** 销售订单号 */
    @ApiModelProperty("销售订单号")
    private String docNo;

    /**
     * 商品名称
     */
    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * 商品id
     */
    @ApiModelProperty("商品id")
    private Long itemId;

    /**
     * 商品编号
     */
    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("品牌")
    private String itemBrand;

    /**
     * 单据类型 [UDC]SAL:SO_TYPE'
     */
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;

    /** 单据日期 */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;


    /**
     * The supplier name and code sit beside suppId without being looked up from it.
     */
    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("供应商编号")
    private String suppCode;


    /**
     * Line items stay null until set, and the generated equals and hashCode compare the list
     * contents.
     */
    private List<SalSoItemRespDTO> itemRespDTOList;

    /**
     * This field shares its label with specifySendTime but is stored separately.
     */
    @ApiModelProperty("指定送货时间")
    private LocalDateTime demandTimespan;

}
