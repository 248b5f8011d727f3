// Stand-in for the inventory service's stock transfer line (not available here): no field is set by this service.
package com.dortera.yst.inv.dto.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("库存转移")
public class InvStkTrnCommonInSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
