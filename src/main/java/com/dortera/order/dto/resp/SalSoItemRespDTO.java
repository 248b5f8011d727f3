/*
 * Carries one sales order line as a response payload: item identity, supplier, quantity counters,
 * status codes, a remark and a nested list of carrier and tracking-number records. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and Jackson serializes the object field
 * by field.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 销售订单明细
 */
@Data
public class SalSoItemRespDTO implements Serializable {

    private static final long serialVersionUID = -8542730826203993116L;

    /**
     * ToStringSerializer writes this id to JSON as a string, so clients that read numbers as
     * doubles keep every digit of large 64-bit values. soDId below is handled the same way.
     */
    @ApiModelProperty(value = "销售单id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    @ApiModelProperty(value = "销售单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soDId;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "商品编号")
    private String itemCode;
    /**
     * This Long has no ToStringSerializer, so unlike id and soDId it is written as a plain JSON
     * number.
     */
    @ApiModelProperty(value = "供应商id")
    private Long suppId;
    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;
    /**
     * The quantity fields are separate BigDecimal values. Nothing in this class keeps them in line
     * with qty, and any of them may be null.
     */
    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;
    @ApiModelProperty(value = "取消中数量")
    private BigDecimal cancellingQty;
    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;
    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;
    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;
    @ApiModelProperty(value = "单位")
    private String uom;
    @ApiModelProperty(value = "订单数量")
    private BigDecimal qty;
    @ApiModelProperty(value = "已发货数量")
    private BigDecimal shippedQty;
    @ApiModelProperty(value = "待发货数量")
    private BigDecimal waitQty;

    @ApiModelProperty(value = "物流状态")
    private String logisStatus;
    /**
     * Each element must be Serializable, because this list is part of the outer object's
     * serialized state.
     */
    @ApiModelProperty(value = "物流数据集合")
    private List<SalLogislogDTO> salLogislogDTOList;

    /**
     * Holds a raw code from the UDC domain named in the annotation.
     */
    @ApiModelProperty(value = "拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;
    @ApiModelProperty(value = "售后状态 [UDC]SAL:SO_RETURN_STATUS")
    private String returnStatus;

    @ApiModelProperty(value = "备注")
    private String remark;

    @Data
    @ApiModel(description = "物流数据")
    public static class SalLogislogDTO implements Serializable{
        private static final long serialVersionUID = -8482103237979266513L;

        @ApiModelProperty(value = "物流公司ID")
        private Long logisCarrierId;

        @ApiModelProperty(value = "物流公司编号")
        private String logisCarrierCode;

        @ApiModelProperty(value = "物流公司名称")
        private String logisCarrierName;

        @ApiModelProperty(value = "物流单号")
        private String logisDocNo;
    }

}
