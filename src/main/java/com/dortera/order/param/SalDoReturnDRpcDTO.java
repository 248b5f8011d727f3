/*
 * Holds one detail line of a sales-return inbound callback. It carries the received item,
 * quantity, lot and dates, plus ids that tie it to the stock inbound line, the return order line
 * and the source delivery line. @Data supplies its accessors.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel("销售退货入库回调明细入参")
public class SalDoReturnDRpcDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances compatible across recompiles as
     * long as the fields stay the same.
     */
    private static final long serialVersionUID = 8648884829365832607L;

    /**
     * Unlike the save DTO, none of the Long ids here use ToStringSerializer, so Jackson writes
     * them as plain JSON numbers.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * Line numbers are BigDecimal here as in the save DTO, so fractional values can be
     * represented.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "生产日期")
    private LocalDateTime manuDate;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime expireDate;

    @ApiModelProperty(value = "库存入库单明细id")
    private Long idoDid;

    @ApiModelProperty(value = "退货订单ID")
    private Long relateDocId;

    @ApiModelProperty(value = "退货订单单号")
    private String relateDocNo;

    @ApiModelProperty(value = "退货订单明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "来源发货单明细id,无论是否复制的行，都有")
    private Long sourceDocDId;

    @ApiModelProperty(value = "库存状态")
    private String limit1;

    @ApiModelProperty(value = "生产厂家")
    private String manuFactory;

}
