/*
 * Serializable result of a receipt serial check, holding the delivery document number, its receipt
 * serial numbers and a success flag.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 收款序列号响应参数
 */
@Data
public class SalReceiptSerialCheckRespDTO implements Serializable {

    private static final long serialVersionUID = 6967148676373262744L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("收款流水号集合")
    private List<String> receiptSerialList;

    /**
     * Boxed, so it stays null until set.
     */
    @ApiModelProperty("是否成功")
    private Boolean successFlag;
}
