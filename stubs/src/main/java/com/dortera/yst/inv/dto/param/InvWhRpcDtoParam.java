// Stand-in for the inventory service's warehouse query parameter (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("仓库查询参数")
public class InvWhRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库ID列表")
    private List<Long> whIds;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;
}
