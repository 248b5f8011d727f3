/*
 * Holds one parsed row of a supplier-side shipment import. The row is keyed by order code plus
 * line number rather than by a record id. It carries the item code, the quantity waiting to ship,
 * logistics details and the supplier code, and has no warehouse id field.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单发货导入(供应商) (SalSoOrderSuppImportVO).
 * Members are the ones read and set by SalDoManager.
 */
@ApiModel(value = "SalSoOrderSuppImportVO", description = "订单发货导入(供应商)")
@Data
public class SalSoOrderSuppImportVO implements Serializable {

    private static final long serialVersionUID = 1026482615466523829L;

    @ApiModelProperty("序号")
    private BigDecimal num;

    @ApiModelProperty("销售订单编码")
    private String orderNo;

    /**
     * A BigDecimal, so equals treats 10 and 10.0 as different values; compare line numbers with
     * compareTo.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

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

    @ApiModelProperty("供应商编号")
    private String suppCode;
}
