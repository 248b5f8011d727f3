// Stand-in for the purchasing service's receipt creation result (not available here): no field is read by this service.
package com.dortera.yst.pur.dto.resp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("采购处理结果")
public class PurResultRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
