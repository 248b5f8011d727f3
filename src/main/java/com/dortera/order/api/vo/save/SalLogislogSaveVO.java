/*
 * Holds a logistics record to save: the same ids, carrier, tracking number, fee and time as
 * SalLogislogDetailSaveVO, plus delivery method and the carrier contact's name and phone. A copy
 * into the detail type by matching property names leaves those three values with nowhere to go.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 物流记录保存 (SalLogislogSaveVO).
 * Members are the ones read and set by SalDoRpcServiceImpl, SalDoServiceImpl,
 * SalLogislogConvertImpl, SalLogislogServiceImpl.
 */
@ApiModel(value = "SalLogislogSaveVO", description = "物流记录保存")
@Data
public class SalLogislogSaveVO implements Serializable {

    private static final long serialVersionUID = 654524729156388538L;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    /**
     * Stored without a zone or offset, so comparing times from different sources assumes they
     * share one zone.
     */
    @ApiModelProperty("发货时间")
    private LocalDateTime logisTime;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    /**
     * As in the detail type, equality on this BigDecimal depends on scale, so 5.0 and 5.00 differ.
     */
    @ApiModelProperty("物流费用")
    private BigDecimal logisFee;
}
