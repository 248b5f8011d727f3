// Stand-in for the sales support service's customer (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("客户")
public class CrmCustDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("客户ID")
    private Long id;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;
}
