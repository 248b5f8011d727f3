package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP采购单取消参数 (EclpPoOrderCancelParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "EclpPoOrderCancelParamVO", description = "京东ECLP采购单取消参数")
@Data
public class EclpPoOrderCancelParamVO implements Serializable {

    private static final long serialVersionUID = 297792412709459269L;

    /**
     * This is the only field, so outerNo alone identifies the purchase order to cancel; a null
     * value leaves nothing to match.
     */
    @ApiModelProperty("外部单据编号")
    private String outerNo;
}
