/*
 * Bundles a list of imported card rows with a document type and one order line id.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单卡保存 (SalSoCardSaveVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "SalSoCardSaveVO", description = "订单卡保存")
@Data
public class SalSoCardSaveVO implements Serializable {

    private static final long serialVersionUID = 537508496091205864L;

    @ApiModelProperty("卡明细")
    private List<SalSoCardImportVO> salSoCardImportVOS;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    /**
     * The name uses a lower-case s, so Lombok generates getSalsoDId and setSalsoDId, not the
     * getSalSoDId found in SalSoAutoSpecNumVO.
     */
    @ApiModelProperty("订单明细ID")
    private Long salsoDId;
}
