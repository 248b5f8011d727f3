package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单明细保存参数 (SalSoSaveRpcParam.salSoDSaveVOList). No code reads or fills a member of it, so it
 * holds no fields yet.
 */
@Data
@ApiModel(value = "SalSoDSaveRpcParam", description = "销售订单明细保存参数")
public class SalSoDSaveRpcParam implements Serializable {

    /**
     * Keep this value fixed. Changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7362015938846125503L;
}
