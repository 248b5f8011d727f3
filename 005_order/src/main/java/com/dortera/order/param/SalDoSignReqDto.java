/*
 * Carries the sign-off input for one delivery detail line: the detail and header IDs, confirmed
 * quantity, line number and attachment codes. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 参数
 * 采购转销售单的签收参数
 */
@ApiModel(value = "SalDoSignReqDto" ,description = "采购转销售单的签收参数")
@Data
public class SalDoSignReqDto implements Serializable{

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8884539682305072717L;

    /**
     * 发货明细单ID
     */
    @ApiModelProperty(value = "发货明细单ID")
    private Long id;
    /**
     * 发货单ID
     */
    @ApiModelProperty(value = "发货单ID")
    private Long masId;
    /**
     * 签收数量
     */
    @ApiModelProperty(value = "签收数量")
    private Double confirmQty;
    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    private Double LineNo;
    /**
     * 附件code数组
     */
    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;
}
