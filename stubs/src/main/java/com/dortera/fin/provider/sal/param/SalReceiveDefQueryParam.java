// Stand-in for the finance service's receipt settle type query (not available here): no field is set by this service.
package com.dortera.fin.provider.sal.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("收款结算类型查询参数")
public class SalReceiveDefQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
