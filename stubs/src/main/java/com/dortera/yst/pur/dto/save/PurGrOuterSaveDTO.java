// Stand-in for the purchasing service's goods receipt request (not available here): no field is set by this service.
package com.dortera.yst.pur.dto.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("外部生成采购收货单")
public class PurGrOuterSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
