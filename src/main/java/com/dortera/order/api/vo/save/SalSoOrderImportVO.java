/*
 * Holds one parsed row of an order-shipment import, naming the order and item by code, the
 * quantity waiting to ship and the warehouse id. It adds free-text tracking number, carrier and
 * courier contact fields. Lombok @Data supplies the accessors, equals, hashCode and toString, so
 * the object has no behavior of its own.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单发货导入 (SalSoOrderImportVO).
 * Members are the ones read and set by SalDoManager.
 */
@ApiModel(value = "SalSoOrderImportVO", description = "订单发货导入")
@Data
public class SalSoOrderImportVO implements Serializable {

    private static final long serialVersionUID = 206304950031640527L;

    @ApiModelProperty("序号")
    private BigDecimal num;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("销售订单编码")
    private String orderNo;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("商品编码")
    private String itmNo;

    @ApiModelProperty("待发货数量")
    private BigDecimal waitQty;

    @ApiModelProperty("物流单号")
    private String logisticsNo;

    @ApiModelProperty("物流公司")
    private String logisticsCompany;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    @ApiModelProperty("仓库ID")
    private Long whId;
}
