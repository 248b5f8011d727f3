// Stand-in for the inventory service's warehouse with its areas (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("仓库明细")
public class InvWhDetailRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库ID")
    private Long id;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("京东仓库编码")
    private String jdwhCode;

    @ApiModelProperty("功能区列表")
    private List<InvWhAreaRpcDTO> invWhAreaList;
}
