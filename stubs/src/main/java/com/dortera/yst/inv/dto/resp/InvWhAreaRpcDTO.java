// Stand-in for the inventory service's warehouse function area (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("仓库功能区")
public class InvWhAreaRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("二级功能区名称")
    private String deter2Name;

    @ApiModelProperty("所有人编码")
    private String pCode;

    @ApiModelProperty("所有人名称")
    private String pName;

    @ApiModelProperty("所有人地址")
    private String pAddr;

    @ApiModelProperty("京东事业部编码")
    private String jdsybCode;
}
