/*
 * Flat delivery-finance record in which each instance repeats the delivery note's header fields
 * (master ID, order type, linked sales order, salesperson, currency) beside one detail line's
 * fields, so a list of them covers every line without a separate header object; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发货财务
 */
@Data
public class SalDoDFinRespDTO implements Serializable {

  private static final long serialVersionUID = -1223275762525286048L;

  @ApiModelProperty(value = "主表ID")
  private Long masId;

  @ApiModelProperty(value = "主表的订单类型")
  private String docType;

  @ApiModelProperty(value = "关联单据ID So_ID")
  private Long relateDocId;

  @ApiModelProperty(value = "销售单号")
  private String relateDocNo;

  @ApiModelProperty(value = "业务员id")
  private Long agentEmpId;

  @ApiModelProperty(value = "业务员名称")
  private String agentName;

  @ApiModelProperty(value = "业务员编码")
  private String agentCode;

  @ApiModelProperty(value = "币种编码")
  private String currCode;

  @ApiModelProperty(value = "汇率")
  private BigDecimal currRate;

  /**
   * Detail-line fields start here: id names the line itself, while masId above names its header.
   */
  @ApiModelProperty(value = "明细ID")
  private Long id;

  @ApiModelProperty(value = "行号")
  private BigDecimal lineNo;

  @ApiModelProperty(value = "商品ID")
  private Long itemId;

  @ApiModelProperty(value = "商品编号")
  private String itemCode;

  @ApiModelProperty(value = "商品名称")
  private String itemName;

  @ApiModelProperty(value = "商品规格")
  private String itemSpec;
}
