/*
 * Holds the filters for a paged retail-order query (ids, document and party codes, status codes
 * and from/to time ranges) on top of the fields inherited from AbstractOrderQueryParam. Lombok
 * generates the accessors, and the class is Serializable.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * With callSuper = true, equals and hashCode also compare the inherited query fields, so two
 * params that differ only there are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "零售单分页查询参数")
public class RetailOrderPagingParam extends AbstractOrderQueryParam implements Serializable {

    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("来源单号")
    private String relateDocNo;

    @ApiModelProperty("外部订单号")
    private String outerNo;

    @ApiModelProperty("单据类别")
    private String docCls;

    @ApiModelProperty("单据类型")
    private String docType;

    /**
     * Unlike its neighbours, this field has no ApiModelProperty, so the generated API docs give it
     * no description.
     */
    private String docTypeName;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("扣库状态")
    private String deductStockStatus;

    @ApiModelProperty("来源渠道")
    private String orderSource;

    @ApiModelProperty("经营性质")
    private String storeType2;

    @ApiModelProperty("门店ID")
    private Long storeId;

    /**
     * Store name and code likewise lack API-doc descriptions.
     */
    private String storeName;
    private String storeCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("客户id")
    private Long custId;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * Both status filters hold string codes such as "0" or "1", not numbers or booleans.
     */
    @ApiModelProperty("结算状态 0未结算  1已结算 RETAIL_SETTLE_STATUS")
    private String settleStatus;

    @ApiModelProperty("RETAIL_ABNORMAL_STATUS 异常状态 0正常 1异常")
    private String abnormalStatus;

    @ApiModelProperty("来源系统")
    private String sourceSystem;

    /**
     * Each time filter is a From/To pair of LocalDateTime values with no zone.
     */
    @ApiModelProperty("记账日期-开始")
    private LocalDateTime accountTimeFrom;

    @ApiModelProperty("记账日期-结束")
    private LocalDateTime accountTimeTo;

    @ApiModelProperty("业务日期-开始")
    private LocalDateTime busTimeFrom;

    @ApiModelProperty("业务日期-结束")
    private LocalDateTime busTimeTo;

    @ApiModelProperty("创建日期-开始")
    private LocalDateTime createTimeFrom;

    @ApiModelProperty("创建日期-结束")
    private LocalDateTime createTimeTo;
}
