// Stand-in for the finance service's sales settle type answer (not available here): the fields this service reads.
package com.dortera.fin.provider.sal.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("销售结算类型")
public class SalSettleDefRemoteDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("业务类型")
    private String businessType;

    @ApiModelProperty("结算类型定义")
    private List<SalDefineDTO> settleDefines;
}
