// Stand-in for the inventory service's stock list query parameter (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("库存可用量列表查询参数")
public class InvStkAllRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库ID列表")
    private List<Long> whIds;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("所有人类型")
    private String pType;

    @ApiModelProperty("所有人编码")
    private String pCode;

    @ApiModelProperty("商品及单位")
    private List<InvStkItemUomParam> invStkItemUomParams;
}
