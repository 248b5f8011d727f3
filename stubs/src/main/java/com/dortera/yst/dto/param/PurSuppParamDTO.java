// Stand-in for the purchasing service's supplier query parameter (not available here): the fields this service sets.
package com.dortera.yst.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("供应商查询参数")
public class PurSuppParamDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("供应商编码或名称")
    private String keyword;
}
