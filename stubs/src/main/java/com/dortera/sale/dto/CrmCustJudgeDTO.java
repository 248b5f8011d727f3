// Stand-in for the sales support service's customer/salesman relation check (not available here): the fields this service sets.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("客户业务员关系")
public class CrmCustJudgeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("业务员ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员编码")
    private String agentEmpCode;
}
