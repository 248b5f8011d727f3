/*
 * Holds a line id, document number and status, quantities and a related-line reference as a plain
 * Lombok @Data bean with no logic of its own.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发货单明细推送 返回对象
 */
@Data
@ApiModel(value = "SalDoDPushRespVO", description = "发货单明细推送 返回对象")
public class SalDoDPushRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * demandQty and qty are stored apart; nothing here compares them or derives one from the
     * other.
     */
    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;
}
