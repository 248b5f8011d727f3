// Stand-in for the inventory service's spare-part stock update parameter (not available here): no field is set by this service.
package com.dortera.yst.inv.vo.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("备件库存更新参数")
public class InvPartsUsedStkUpdateParamVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
