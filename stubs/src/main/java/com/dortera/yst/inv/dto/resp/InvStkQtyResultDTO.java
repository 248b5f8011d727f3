// Stand-in for the inventory service's per-line stock operation result (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("库存操作明细结果")
public class InvStkQtyResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("来源单据明细ID")
    private Long srcDocDid;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;
}
