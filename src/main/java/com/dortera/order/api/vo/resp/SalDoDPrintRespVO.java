/*
 * Holds the delivery contact name and phone for a printed line as a Lombok @Data bean with
 * generated accessors, equals, hashCode and toString; both fields start null.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发货单明细打印 返回对象
 */
@Data
@ApiModel(value = "SalDoDPrintRespVO", description = "发货单明细打印 返回对象")
public class SalDoDPrintRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;
}
