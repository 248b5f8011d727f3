// Stand-in for the sales support service's customer query parameter (not available here): the fields this service uses.
package com.dortera.sale.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("客户查询参数")
public class CrmCustRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("客户ID列表")
    private List<Long> custIds;

    @ApiModelProperty("客户编码列表")
    private List<String> custCodes;
}
