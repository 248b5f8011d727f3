/*
 * Describes one logistics record line keyed to a sales order line and a delivery line, with
 * carrier identity, tracking number, fee and ship time. Its fields are those of SalLogislogSaveVO
 * minus delivery method and the carrier contact's name and phone.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 物流记录明细保存 (SalLogislogDetailSaveVO).
 * Members are the ones read and set by SalLogislogConvertImpl.
 */
@ApiModel(value = "SalLogislogDetailSaveVO", description = "物流记录明细保存")
@Data
public class SalLogislogDetailSaveVO implements Serializable {

    private static final long serialVersionUID = 827593420710184407L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    /**
     * Lombok's equals uses BigDecimal.equals, which is scale-sensitive: a fee of 10.0 and one of
     * 10.00 make two otherwise identical objects unequal.
     */
    @ApiModelProperty("物流费用")
    private BigDecimal logisFee;

    @ApiModelProperty("发货时间")
    private LocalDateTime logisTime;
}
