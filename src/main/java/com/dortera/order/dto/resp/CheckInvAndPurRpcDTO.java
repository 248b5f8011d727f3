/*
 * Holds one document's header fields with its shipped, signed and rejected quantities for a
 * cross-database data check; Lombok @Data generates accessors, equals, hashCode and toString, and
 * Serializable lets instances be serialized.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 数据检查跨库专用DTO
 */
@ApiModel(description = "数据检查跨库专用DTO")
@Data
public class CheckInvAndPurRpcDTO implements Serializable {
    @ApiModelProperty(value = "主表id")
    private Long id;

    @ApiModelProperty(value = "单据编号")
    private String docNo;

    @ApiModelProperty(value = "单据状态")
    private String docStatus;

    @ApiModelProperty(value = "单据类型")
    private String docType;

    @ApiModelProperty(value = "发货数量")
    private BigDecimal dodQty;

    /**
     * These quantities are BigDecimal and may be null, and the class enforces no relation between
     * dodQty, confirmQty and rejectQty.
     */
    @ApiModelProperty(value = "已签收数量(九专用)")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "已拒收数量(九专用)")
    private BigDecimal rejectQty;

    @ApiModelProperty(value = "单据类别")
    private String docCls;

    @ApiModelProperty(value = "退货类型")
    private String returnType;

    @ApiModelProperty(value = "单据类型2 [UDC]SAL:SO_TYPE2")
    private String docType2;
}
