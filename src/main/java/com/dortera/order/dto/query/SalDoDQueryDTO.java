/*
 * Holds the filter criteria for a paged query on delivery-order detail lines: an id list,
 * document, customer and contract keys, status values, two time ranges and page settings. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 销售发货单
 */
@Data
public class SalDoDQueryDTO implements Serializable {

    /**
     * Fixed so Java serialization still accepts saved instances after recompiling, while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -3851543740059308327L;

    @ApiModelProperty(value = "明细列表")
    private List<Long> ids;

    @ApiModelProperty(value = "发货单编号")
    private String docNo;

    @ApiModelProperty(value = "客户编码")
    private String custCode;

    @ApiModelProperty(value = "客户编码")
    private Long custId;

    @ApiModelProperty(value = "发货起始日期")
    private LocalDateTime docTimeStart;

    @ApiModelProperty(value = "发货截止日期")
    private LocalDateTime docTimeEnd;

    @ApiModelProperty(value = "签收起始日期")
    private LocalDateTime confirmTimeStart;

    @ApiModelProperty(value = "签收截止日期")
    private LocalDateTime confirmTimeEnd;

    @ApiModelProperty(value = "发货单状态 [UDC]SAL:DO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "对账状态")
    private String soaStatus;

    @ApiModelProperty(value = "合同ID")
    private Long contractId;

    @ApiModelProperty(value = "合同编码")
    private String contractCode;

    @ApiModelProperty(value = "验收状态")
    private String examStatus;

    /**
     * Boxed Integer, so it may be null; the default named in the annotation is not set in this
     * class.
     */
    @ApiModelProperty(value = "分页页码 默认：0")
    private Integer current;

    @ApiModelProperty(value = "分页大小 默认：10")
    private Integer size;
}
