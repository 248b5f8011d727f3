/*
 * Holds what a consumer-facing return needs: the delivery document number, the carrier and
 * tracking numbers, and the receiving address and contact, all as nullable Strings. Lombok @Data
 * generates the accessors used to read and write them.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ToC退货参数 (SalDoReturnTOCParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "SalDoReturnTOCParamVO", description = "ToC退货参数")
@Data
public class SalDoReturnTOCParamVO implements Serializable {

    private static final long serialVersionUID = 275056282366134727L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierNo;

    /**
     * Accessor names follow this field's casing, getShiptranNo, unlike the shiptranno field in the
     * logistics beans.
     */
    @ApiModelProperty("快递单编号")
    private String shiptranNo;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;
}
