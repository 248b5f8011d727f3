/*
 * Carries the filter criteria for querying sales orders, adding order-specific fields to the
 * inherited query parameters. Lombok generates getters, setters and toString, plus equals and
 * hashCode that also compare superclass fields because callSuper is true.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 销售订单主表 Param
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoQueryDTO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed so serialized instances stay readable as the class changes; altering it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8708302229191695381L;

    @ApiModelProperty("店铺名称")
    private String storeName;
    @ApiModelProperty("供应商ID")
    private Long suppId;
    @ApiModelProperty("销售订单号")
    private String docNo;
    /**
     * Holds several order numbers alongside the single docNo; Lombok stores the list as given, so
     * it may be null or empty.
     */
    @ApiModelProperty("销售订单号 集合")
    private List<String> docNos;
    @ApiModelProperty("收款金额")
    private BigDecimal receiptAmt;
    @ApiModelProperty("平台订单号")
    private String docNo2;
    @ApiModelProperty("商品名称")
    private String itemName;
    @ApiModelProperty("订单创建日期")
    private String createTimeS;

    private String createTimeE;
    @ApiModelProperty("销售订单创建日期")
    private String docTimeS;

    private String docTimeE;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("收货人名称")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("发货状态")
    private String logisStatus;

    @ApiModelProperty("订单状态(不再依据这个做查询参数)")
    private String docStatus;

    @ApiModelProperty("订单状态集合（不传查所有状态）")
    private List<String> docStatusList;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("退货状态 [UDC]SAL:SO_RETURN_STATUS")
    private String returnStatus;

}
