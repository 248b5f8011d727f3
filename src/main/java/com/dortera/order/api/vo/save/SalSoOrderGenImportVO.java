/*
 * Holds one parsed row of a generic order-shipment import: the order code, item code, third
 * document type, quantity waiting to ship and warehouse id, plus a row sequence number and record
 * id, all as plain Lombok-generated properties.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单发货导入(通用) (SalSoOrderGenImportVO).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "SalSoOrderGenImportVO", description = "订单发货导入(通用)")
@Data
public class SalSoOrderGenImportVO implements Serializable {

    private static final long serialVersionUID = 945949788072530946L;

    @ApiModelProperty("序号")
    private BigDecimal num;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("销售订单编码")
    private String orderNo;

    @ApiModelProperty("商品编码")
    private String itmNo;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("待发货数量")
    private BigDecimal waitQty;

    @ApiModelProperty("仓库ID")
    private Long whId;
}
