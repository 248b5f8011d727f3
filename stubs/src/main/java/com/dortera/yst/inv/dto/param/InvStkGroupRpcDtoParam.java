// Stand-in for the inventory service's grouped stock query parameter (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("库存可用量汇总查询参数")
public class InvStkGroupRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("公司ID列表")
    private List<Long> ouIds;

    @ApiModelProperty("二级功能区列表")
    private List<String> deter2s;

    @ApiModelProperty("商品及单位")
    private List<InvStkItemUomParam> stkItemUomParamList;
}
