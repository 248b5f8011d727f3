// Stand-in for the inventory service's stock operation result (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("库存操作结果")
public class InvStkCommonResultRpcDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("是否成功")
    private Boolean isSuccessful;

    @ApiModelProperty("明细结果")
    private List<InvStkQtyResultDTO> result;
}
