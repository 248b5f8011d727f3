/*
 * Holds paging, a creation time window, a supplier and document number, and an order id list for
 * an external order query.
 */
package com.dortera.order.api.vo.param.jst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 聚水潭订单查询参数 (JSTSalSoParamVO).
 * Members are the ones read and set by JstOrderService.
 */
@ApiModel(value = "JSTSalSoParamVO", description = "聚水潭订单查询参数")
@Data
public class JSTSalSoParamVO implements Serializable {

    private static final long serialVersionUID = 77368196633027503L;

    /**
     * These are Integer wrappers, so an unset page size or index is null rather than 0, and no
     * range is checked here.
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;

    @ApiModelProperty("页码")
    private Integer pageIndex;

    /**
     * The creation bounds are Strings, so no date format or order between them is enforced in this
     * class.
     */
    @ApiModelProperty("创建时间-开始")
    private String createBegin;

    @ApiModelProperty("创建时间-结束")
    private String createEnd;

    @ApiModelProperty("供应商编号")
    private String suppCode;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("订单ID集合")
    private List<Long> soIds;
}
