/*
 * Carries one sales order to API callers as a flat view model: store, platform and internal order
 * numbers, consignee address, statuses, supplier, sales organization, salesperson and customer,
 * plus nested lists of line items and delivery details. It holds no logic beyond Lombok-generated
 * accessors, and the Swagger annotations describe each field in the generated API docs.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, equals and hashCode, and callSuper makes equals and
 * hashCode include the fields inherited from BaseViewModel.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoRespDTO extends BaseViewModel {

    /**
     * A fixed serial version ID means adding or removing fields does not change the ID Java would
     * otherwise compute.
     */
    private static final long serialVersionUID = 7844185829635901969L;
    /**
     * 店铺名称
     */
    @ApiModelProperty(value = "店铺名称")
    private String storeName;
    /**
     * 排期类型
     */
    @ApiModelProperty(value = "排期类型")
    private String scheduleType;
    /**
     * 平台订单号
     */
    @ApiModelProperty(value = "平台订单号")
    private String docNo2;
    /**
     * The order's creation timestamp, kept apart from the order date in docTime.
     */
    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "收货人")
    private String custContactName ;
    @ApiModelProperty(value = "收货人电话")
    private String custContactTel ;
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;
    /**
     * The province code; its display name is in recvProvinceName, and city and county follow the
     * same code-plus-name pattern.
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
    /**
     * The joined full address, while recvDetailaddr holds only the street-level detail.
     */
    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;
    /**
     * Holds a code from the SAL:SO_LOGIS_STATUS value set rather than display text.
     */
    @ApiModelProperty(value = "发货状态:UDC[SAL:SO_LOGIS_STATUS]")
    private String logisStatus;
    @ApiModelProperty("订单状态")
    private String docStatus;
    @ApiModelProperty("销售订单id")
    private Long id;
    /**
     * 指定送货日期
     */
    @ApiModelProperty("指定送货日期")
    private LocalDateTime specifySendDate;
    /**
     * 指定送货时间
     */
    @ApiModelProperty("指定送货时间")
    private LocalDateTime specifySendTime;

    @ApiModelProperty(value = "供应商ID")
    @NotEmpty(message = "供应商ID不能为空")
    private Long suppId;

    @ApiModelProperty("销售订单号")
    private  String docNo;
    @ApiModelProperty("商品名称")
    private  String itemName;
    @ApiModelProperty("商品id")
    private Long itemId;
    @ApiModelProperty("商品编号")
    private  String itemCode;
    @ApiModelProperty("品牌")
    private  String itemBrand;
    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime ;
    @ApiModelProperty("供应商名称")
    private  String suppName;
    @ApiModelProperty("供应商编号")
    private String suppCode;
    /**
     * One entry per order line; this field has no API documentation annotation.
     */
    private  List<SalSoItemRespDTO> itemRespDTOList;

    /**
     * 交货清单-附件列表
     */
    @ApiModelProperty("交货清单附件列表")
    private String salDeliveryFileCode;
    /**
     * 发货单号
     */
    @ApiModelProperty("发货单号")
    private String salDoNo;
    /**
     * 发货清单明细
     */
    @ApiModelProperty("发货清单明细")
    private List<SalDeliveryDTO> salDeliveryDetailList;

    @ApiModelProperty("销售组织id")
    private Long buId;
    @ApiModelProperty("销售组织code")
    private  String buCode;
    @ApiModelProperty("销售组织name")
    private  String buName;

    @ApiModelProperty("业务员id")
    private Long agentEmpId;
    @ApiModelProperty("业务员编号")
    private String agentEmpCode;
    @ApiModelProperty("业务员名称")
    private  String agentEmpName;
    /**
     * The customer the order is sold to, identified by ID, code and name.
     */
    @ApiModelProperty("客户ID 售至")
    private Long custId;
    @ApiModelProperty("客户编号")
    private String custCode;
    @ApiModelProperty("客户名称")
    private  String custName;
}
