// Stand-in for the finance service's settle type definition (not available here): the fields this service reads.
package com.dortera.fin.provider.sal.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("结算类型定义")
public class SalDefineDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("结算类型编码")
    private String defineCode;

    @ApiModelProperty("结算类型名称")
    private String defineName;
}
