/*
 * Carries a sign-off request for a to-customer order as a serializable Lombok bean: one delivery
 * document number plus the external line numbers being signed.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * ToC订单签收 (ToCSalSoSignVO).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "ToCSalSoSignVO", description = "ToC订单签收")
@Data
public class ToCSalSoSignVO implements Serializable {

    private static final long serialVersionUID = 409663488284269092L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * Nothing here checks size or nulls, so an empty or null list passes through as is.
     */
    @ApiModelProperty("外部行号集合")
    private List<String> outerLinenoList;
}
