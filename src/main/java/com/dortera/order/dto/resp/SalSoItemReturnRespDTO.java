/*
 * Response object for one line of a sales return, linking it to its return header, the order line
 * and the shipment line it came from, and carrying item details, quantity figures, a remark and
 * supplier data. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * Serializable allows the object to be serialized.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SalSoItemReturnRespDTO  implements Serializable {

    private static final long serialVersionUID = 6745482267835457151L;

    /**
     * Each Long id is written to JSON as a string so that values above 2^53 keep their precision
     * in JavaScript clients.
     */
    @ApiModelProperty(value = "退货商品明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id ;

    @ApiModelProperty(value = "退货单主表id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "退货订单号")
    private String docNo;

    @ApiModelProperty(value = "订单条目id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocId;

    @ApiModelProperty(value = "订单条目明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocDid;

    @ApiModelProperty(value = "订单条目编号")
    private String relateDocNo;

    @ApiModelProperty(value = "发货单条目编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "发货单条目id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Id;

    @ApiModelProperty(value = "发货单条目明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Did;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;

    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * The same field holds either the requested or the received return quantity, according to its
     * description, so readers must know which kind of return produced it.
     */
    @ApiModelProperty(value = "RSOD申请退货数量/RDOD实收退货数量/退货数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "订单数量")
    private BigDecimal orderQty;

    @ApiModelProperty(value = "已发货数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty(value = "实际退货数量/已收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "申请退货数量")
    private BigDecimal demandQty;

    /**
     * No code here derives this from the other quantities; it is serialized exactly as set.
     */
    @ApiModelProperty(value = "待收货数量")
    private BigDecimal unonfirmQty;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    /**
     * Held as a String rather than a boolean, so any flag value passes through unchanged.
     */
    @ApiModelProperty(value = "是否一件代发")
    private String suppFlag;

}
