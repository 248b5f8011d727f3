// Stand-in for the purchasing service's supplier (not available here): the fields this service reads.
package com.dortera.yst.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("供应商")
public class PurSuppBaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("供应商ID")
    private Long id;

    @ApiModelProperty("供应商编码")
    private String suppCode;

    @ApiModelProperty("供应商名称")
    private String suppName;
}
