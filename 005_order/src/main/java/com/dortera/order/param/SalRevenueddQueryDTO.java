/*
 * Query used to look up revenue settlement data, adding two ID lists to the inherited order query
 * fields: shipping/receiving document IDs and their detail-line IDs.
 */
package com.dortera.order.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates the accessors, and equality also compares the inherited fields, so queries with
 * equal ID lists but different base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalRevenueddQueryDTO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = -716928619344773372L;

    @ApiModelProperty(value = "收发货单ID集合 发生签收或验收的单据ID集合")
    private List<Long> doIdList;

    @ApiModelProperty(value = "收发货单明细ID集合 发生签收或验收的单据明细ID集合")
    private List<Long>  doDIdList;

}
