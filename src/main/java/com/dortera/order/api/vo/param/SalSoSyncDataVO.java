/*
 * Represents one order's sync snapshot: document identity, status, type, time, company, and
 * quantity and amount totals including shipped and unshipped quantities.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单同步数据 (SalSoSyncDataVO).
 * Members are the ones read and set by ToBSyncOrderServiceImpl.
 */
@ApiModel(value = "SalSoSyncDataVO", description = "订单同步数据")
@Data
public class SalSoSyncDataVO implements Serializable {

    private static final long serialVersionUID = 97516453138817085L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * LocalDateTime keeps the time of day but no zone or offset.
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * The quantity and amount fields are BigDecimal, and the generated equals compares scale. For
     * example, a qty of 1.0 and one of 1.00 make two objects unequal.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("未发货数量")
    private BigDecimal unShipTotal;

    @ApiModelProperty("已发货数量")
    private BigDecimal shipTotal;
}
