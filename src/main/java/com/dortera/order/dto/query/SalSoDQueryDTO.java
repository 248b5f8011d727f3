/*
 * Carries the filter and paging values for a refund-order query as a serializable bean; Lombok's
 * @Data generates accessors, equals, hashCode and toString, and nothing here validates or defaults
 * a field.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 退款单查询DTO
 */
@ApiModel(value = "SalSoDQueryDTO", description = "退款单查询")
@Data
public class SalSoDQueryDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -6532067629175562586L;

    @ApiModelProperty(value = "订单明细ID列表")
    private List<Long> sodIds;

    @ApiModelProperty(value = "客户编码")
    private String custCode;

    @ApiModelProperty(value = "客户ID")
    private Long custId;

    @ApiModelProperty(value = "退货订单号")
    private String docNo;


    @ApiModelProperty(value = "退货订单日期")
    private LocalDateTime docTimeStart;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTimeEnd;

    @ApiModelProperty(value = "退款单状态")
    private String docStatus;

    @ApiModelProperty(value = "退货订单类型")
    private String docType;

    /**
     * Boxed Integer, so current and size stay null when a caller omits them; the defaults named in
     * the annotations are not assigned here.
     */
    @ApiModelProperty(value = "分页页码 默认：0")
    private Integer current;

    @ApiModelProperty(value = "分页大小 默认：10")
    private Integer size;
}
