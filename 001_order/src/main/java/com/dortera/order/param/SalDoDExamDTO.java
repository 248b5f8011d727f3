/*
 * Carries one delivery-note detail line's acceptance data: which line, the quantity and amount
 * accepted this time, and the operation code, with Lombok-generated accessors.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 验收时需修改发货单信息
 */
@Data
@ApiModel(value = "SalDoDExamDTO", description = "验收时需修改发货单的信息")
public class SalDoDExamDTO implements Serializable {

  private static final long serialVersionUID = 9026876590604065339L;

  @ApiModelProperty(value = "发货单明细ID")
  private Long doDId;

  @ApiModelProperty(value = "本次验收数量")
  private BigDecimal examQty;

  @ApiModelProperty(value = "本次验收金额")
  private BigDecimal examAmt;

  /**
   * A plain Integer, so nothing here limits it to the three listed codes or rejects null; callers
   * must check it.
   */
  @ApiModelProperty(value = "操作类型 提交：1  批准：2  拒绝：3")
  private Integer status;
}
