// Stand-in for the sales support service's contract line quantity (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("合同条目数量")
public class SalContractDQtyRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("数量")
    private BigDecimal qty;
}
