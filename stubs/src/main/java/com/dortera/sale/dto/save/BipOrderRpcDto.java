// Stand-in for the BIP order service's order logistics update (not available here): no field is set by this service.
package com.dortera.sale.dto.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("BIP订单物流信息")
public class BipOrderRpcDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
