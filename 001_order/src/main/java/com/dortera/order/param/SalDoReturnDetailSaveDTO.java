/*
 * Carries one detail line of a return-receipt save request. It ties an item, unit and quantity
 * back to the purchase-return registration line and the purchase-return order line it came from.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dortera.order.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "SalDoReturnDetailSaveDTO", description = "退货收货单保存参数(团内退货&旧件返还业务)明细")
public class SalDoReturnDetailSaveDTO implements Serializable {

    private static final long serialVersionUID = -6948164700151819245L;

    @ApiModelProperty(value = "采购退货登记单明细行号")
    private BigDecimal relateDoc3Lineno;

    /**
     * Jackson writes this id as a JSON string rather than a number, so ids above 2^53 keep their
     * precision in JavaScript clients; rootDocDid and itemId are handled the same way.
     */
    @ApiModelProperty(value = "采购退货登记单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc3Did;

    @ApiModelProperty(value = "采购退货订单明细行号")
    private BigDecimal rootDocLineno;

    @ApiModelProperty(value = "采购退货订单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocDid;

    @ApiModelProperty(value = "商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;

    @ApiModelProperty(value = "商品单位")
    private String uom;

    @ApiModelProperty(value = "操作数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "工单单号")
    private String gdCode;

}
