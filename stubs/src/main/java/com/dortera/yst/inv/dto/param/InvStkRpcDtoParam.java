// Stand-in for the inventory service's single stock query parameter (not available here): no field is set by this service.
package com.dortera.yst.inv.dto.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("库存可用量查询参数")
public class InvStkRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
