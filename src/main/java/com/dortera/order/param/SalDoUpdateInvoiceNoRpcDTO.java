package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 发货单发票号更新参数 (the Feign client SalDoRpcService: updateInvoiceNo). No code reads or fills a member
 * of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalDoUpdateInvoiceNoRpcDTO", description = "发货单发票号更新参数")
public class SalDoUpdateInvoiceNoRpcDTO implements Serializable {

    /**
     * Keep this value fixed, or earlier serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = -3962178450261917735L;
}
