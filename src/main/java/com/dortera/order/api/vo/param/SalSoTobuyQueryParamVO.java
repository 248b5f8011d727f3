package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 待采购查询参数 (SalSoTobuyQueryParamVO).
 * Members are the ones read and set by SalSoTobuyRepoProc, SalSoTobuyServiceImpl,
 * ToBuyExportServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoTobuyQueryParamVO", description = "待采购查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoTobuyQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * This is a paged query, so with callSuper its equals and hashCode also cover the inherited
     * paging and ordering fields.
     */
    private static final long serialVersionUID = 927367908175869593L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    /**
     * The ID list is kept by reference, so later changes to the caller's list show through here.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;
}
