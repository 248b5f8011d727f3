// Stand-in for the finance service's sales settle type query (not available here): the fields this service sets.
package com.dortera.fin.provider.sal.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("销售结算类型查询参数")
public class SalSettleDefQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("业务类型")
    private String businessType;
}
