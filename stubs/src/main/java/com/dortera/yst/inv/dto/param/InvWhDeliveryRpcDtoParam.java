// Stand-in for the inventory service's warehouse-by-region query parameter (not available here): the fields this service uses.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("按区域查询仓库参数")
public class InvWhDeliveryRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("省编码")
    private String pcode;

    @ApiModelProperty("市编码")
    private String ccode;

    @ApiModelProperty("区县编码")
    private String acode;

    @ApiModelProperty("街道编码")
    private String scode;
}
