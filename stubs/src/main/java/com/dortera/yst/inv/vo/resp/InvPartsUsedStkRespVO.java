// Stand-in for the inventory service's spare-part stock update result (not available here): no field is read by this service.
package com.dortera.yst.inv.vo.resp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("备件库存更新结果")
public class InvPartsUsedStkRespVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
