/*
 * Pairs a list of order line numbers with one purchase status code that applies to every line in
 * the list.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * ToC采购状态更新参数 (ToCPurStatusUpdateParamVO).
 * Members are the ones read and set by SalDoServiceImpl, SalSoPreSellServiceImpl.
 */
@ApiModel(value = "ToCPurStatusUpdateParamVO", description = "ToC采购状态更新参数")
@Data
public class ToCPurStatusUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 580302625915428539L;

    @ApiModelProperty("订单行号集合")
    private List<String> tmlLineList;

    /**
     * The status is an Integer wrapper, and nothing here restricts it to the codes listed in its
     * description.
     */
    @ApiModelProperty("采购状态 0-无采购；1-采购审批中；2-已采购；3-已发货")
    private Integer purStatus;
}
