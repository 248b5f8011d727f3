/*
 * Extends AbstractOrderQueryParam with two ID lists that narrow a query to delivery documents, and
 * their detail lines, where sign-off or acceptance happened.
 */
package com.dortera.order.dto.query;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SalRevenueddQueryDTO extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = -716928619344773372L;

    @ApiModelProperty(value = "收发货单ID集合 发生签收或验收的单据ID集合")
    private List<Long> doIdList;
    @ApiModelProperty(value = "收发货单明细ID集合 发生签收或验收的单据明细ID集合")
    private List<Long> doDIdList;
}
