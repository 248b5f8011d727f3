package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 供应链多签(收退货)签收参数 (the Feign client SalDoRpcService: purSignRso). No code reads or fills a member of
 * it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalRSoMultiSignReqDto", description = "供应链多签(收退货)签收参数")
public class SalRSoMultiSignReqDto implements Serializable {

    private static final long serialVersionUID = 4478093116524983620L;
}
