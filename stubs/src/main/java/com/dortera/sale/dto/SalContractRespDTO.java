// Stand-in for the sales support service's contract (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("合同")
public class SalContractRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("合同ID")
    private Long contractId;

    @ApiModelProperty("合同编号")
    private String contractNo;

    @ApiModelProperty("合同名称")
    private String contractName;
}
