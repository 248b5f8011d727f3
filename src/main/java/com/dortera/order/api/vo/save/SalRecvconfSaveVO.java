/*
 * Records a receipt confirmation for one sales order line and delivery line: how much was signed
 * for, by whom and when, plus payment flag, date and number. It extends BaseViewModel, and because
 * of callSuper = true the generated equals and hashCode also call BaseViewModel's, so two objects
 * with equal own fields but different inherited values are unequal.
 */
package com.dortera.order.api.vo.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 签收确认保存 (SalRecvconfSaveVO).
 * Members are the ones read and set by SalRecvconfConvertImpl, SalRecvconfServiceImpl.
 * Id, tenant, remark and audit fields come from BaseViewModel.
 */
@ApiModel(value = "SalRecvconfSaveVO", description = "签收确认保存")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalRecvconfSaveVO extends BaseViewModel implements Serializable {

    private static final long serialVersionUID = 60259674005763918L;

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

    /**
     * Comparisons go through BigDecimal.equals, so quantities 3 and 3.00 count as different.
     */
    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("收款标识")
    private String receiptFlag;

    @ApiModelProperty("收款日期")
    private LocalDateTime receiptDate;

    @ApiModelProperty("收款单号")
    private String receiptNo;
}
