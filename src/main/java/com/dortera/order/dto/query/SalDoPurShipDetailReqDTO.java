/*
 * Describes one item line of a request that creates a head-office sales delivery order when a
 * subsidiary receives goods under project-company centralized purchasing. Each line ties the item,
 * quantity and warehouse to three source documents: the purchase order as root, the sales order as
 * the first related document and the purchase receipt as the second. Lombok @Data supplies the
 * accessors, and most Long IDs are emitted as JSON strings.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ToString
@EqualsAndHashCode
@ApiModel(value = "SalDoPurShipDetailReqDTO", description ="项目公司集采-分子公司采购收货时，生成总部销售发货单参数-明细")
public class SalDoPurShipDetailReqDTO implements Serializable {

    private static final long serialVersionUID = -4100589099635578355L;

    /**
     * ToStringSerializer writes this Long as a JSON string. A client that parses numbers as
     * doubles then keeps every digit of IDs above 2^53, such as 9007199254740993.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @ApiModelProperty(value = "要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty(value = "单位")
    private String uom;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "采购订单主表ID")
    private Long rootDocId;

    @ApiModelProperty(value = "采购订单单号")
    private String rootDocNo;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "采购订单明细ID ")
    private Long rootDocDId;

    /**
     * The purchase-order line number is a Long written as a string. The sales-order and receipt
     * line numbers are BigDecimal and are serialized as JSON numbers.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "采购订单行号 ")
    private Long rootDocLineno;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "关联单据ID-销售订单")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号-销售订单")
    private String relateDocNo;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "关联单据明细ID-销售订单")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号-销售订单")
    private BigDecimal relateDocLineno;

    /**
     * The second related-document fields point at the purchase receipt whose goods receipt leads
     * to this delivery line.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "关联单据2ID-采购收货单")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "关联单据2编号-采购收货单")
    private String relateDoc2No;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "关联单据2明细ID-采购收货单")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据2行号-采购收货单")
    private BigDecimal relateDoc2Lineno;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "批号")
    private String lotNo;
}
