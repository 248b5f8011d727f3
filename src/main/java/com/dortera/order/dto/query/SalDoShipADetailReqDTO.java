/*
 * Holds one detail line of a batch shipment request for non-drop-shipped orders: item, requested
 * quantity, line number, carrier and delivery contact. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and logisCarrierId is written to JSON as a string by
 * ToStringSerializer so large IDs stay exact in clients that read numbers as doubles.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 非一件代发-批量发货参数-明细.
 *
 * @desc SalDoShipADetailReqDTO
 *
 **/
@Data
@ApiModel(value = "SalDoShipADetailReqDTO", description = "非一件代发-批量发货参数-明细")
public class SalDoShipADetailReqDTO implements Serializable {

  /**
   * Fixed so Java serialization stays compatible; changing it makes earlier serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 4942116828428893232L;
  /** Id. */
  @ApiModelProperty(value = "ID")
  private Long id;

  /**
   * No validation annotation, so a missing item code is accepted when this object is bound.
   */
  @ApiModelProperty(value = "商品编号")
  private String itemCode;

  /** 要求数量. */
  @ApiModelProperty(value = "要求发货数量")
  private BigDecimal demandQty;

  /** 物流公司ID. */
  @ApiModelProperty(value = "物流公司ID")
  @JsonSerialize(using = ToStringSerializer.class)
  private Long logisCarrierId;

  /** 物流公司编号. */
  @ApiModelProperty(value = "物流公司编号")
  private String logisCarrierCode;

  /** 物流公司名称. */
  @ApiModelProperty(value = "物流公司名称")
  private String logisCarrierName;

  /** 物流单号编号. */
  @ApiModelProperty(value = "物流单号")
  private String logisDocNo;

  /** 物流行号. */
  @ApiModelProperty(value = "行号")
  private BigDecimal lineNo;

  /** 配送人. */
  @ApiModelProperty(value = "物流配送人")
  private String logisContactName;

  /** 配送人电话. */
  @ApiModelProperty(value = "配送人联系方式")
  private String logisContactTel;

}
