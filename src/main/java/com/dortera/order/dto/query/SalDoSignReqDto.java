/*
 * Carries one sign-off request for a single delivery detail line: its ID and parent delivery
 * document ID, the confirmed quantity, a line number and attachment codes. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "SalDoSignReqDto",
        description = "采购转销售单的签收参数")
@Data
public class SalDoSignReqDto implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -8884539682305072717L;

    @ApiModelProperty(value = "发货明细单ID")
    private Long id;
    @ApiModelProperty(value = "发货单ID")
    private Long masId;
    @ApiModelProperty(value = "签收数量")
    private Double confirmQty;
    @ApiModelProperty(value = "行号")
    private Double	LineNo;
    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;

}
