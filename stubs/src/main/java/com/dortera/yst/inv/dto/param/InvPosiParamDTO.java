// Stand-in for the inventory service's storage-position query parameter (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("货位查询参数")
public class InvPosiParamDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("商品ID")
    private Long itemId;
}
