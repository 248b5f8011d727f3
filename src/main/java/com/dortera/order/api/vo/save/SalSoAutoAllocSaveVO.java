/*
 * Carries order header values for an automatic allocation request: line status, document types,
 * company, scene, order number, the receiving region down to street, inventory promise policy,
 * record id and creator.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单自动分配 (SalSoAutoAllocSaveVO).
 * Members are the ones read and set by SalSoAutoAllocServiceImpl, SalSoHoldServiceImpl,
 * SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalSoAutoAllocSaveVO", description = "订单自动分配")
@Data
public class SalSoAutoAllocSaveVO implements Serializable {

    private static final long serialVersionUID = 945582152307253256L;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * The four region fields are independent strings; no field here holds a full address or ties
     * the parts together.
     */
    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("库存承诺策略")
    private String invPromisePolicy;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * A boxed Long, so an unset creator is null rather than 0.
     */
    @ApiModelProperty("创建人ID")
    private Long createUserId;
}
