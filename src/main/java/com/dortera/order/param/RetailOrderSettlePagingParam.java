/*
 * Carries the filter fields for a paged query of retail settlement headers, on top of the
 * inherited fields of AbstractOrderQueryParam. Each date filter is a From/To pair of LocalDateTime
 * values, and status filters are plain string codes. Equals and hashCode include the inherited
 * fields.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 零售结算单分页查询参数
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "零售结算单分页查询参数")
public class RetailOrderSettlePagingParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * finTimeFrom and finTimeTo bound the accounting time, and each is a separate nullable field.
     */
    @ApiModelProperty("记账月份-开始")
    private LocalDateTime finTimeFrom;

    @ApiModelProperty("记账月份-结束")
    private LocalDateTime finTimeTo;

    @ApiModelProperty("单据分类")
    private String docCls;

    @ApiModelProperty("对账状态")
    private String reconcileStatus;

    @ApiModelProperty("冲销状态")
    private String offsetStatus;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * The status comes as a string code, and the label names RETAIL_SETTLE_SYNC_STATUS as its set
     * of values.
     */
    @ApiModelProperty("零单结算单同步状态 RETAIL_SETTLE_SYNC_STATUS")
    private String syncStatus;

    @ApiModelProperty("创建日期-开始")
    private LocalDateTime createTimeFrom;

    @ApiModelProperty("创建日期-结束")
    private LocalDateTime createTimeTo;
}
