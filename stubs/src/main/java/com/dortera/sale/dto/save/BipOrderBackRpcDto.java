// Stand-in for the BIP order service's return status update (not available here): the fields this service sets.
package com.dortera.sale.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("BIP退货单状态")
public class BipOrderBackRpcDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("状态")
    private String status;
}
