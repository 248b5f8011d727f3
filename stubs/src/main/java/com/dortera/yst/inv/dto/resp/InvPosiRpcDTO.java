// Stand-in for the inventory service's storage position (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("货位")
public class InvPosiRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("货位")
    private String whPosi;
}
