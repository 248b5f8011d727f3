// Stand-in for the purchasing service's sale-to-purchase allocation result (not available here): the fields this service reads, by name also through SalSoAllocConvert.purPoVOToDO.
package com.dortera.yst.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("销售转采购结果")
public class SalSoAllPurPoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("销售订单ID")
    private Long masId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("分配数量")
    private BigDecimal allocQty;

    @ApiModelProperty("采购订单单据类别")
    private String relateDocCls;

    @ApiModelProperty("采购订单ID")
    private Long relateDocId;

    @ApiModelProperty("采购订单编号")
    private String relateDocNo;

    @ApiModelProperty("采购订单明细ID")
    private Long relateDocDid;

    @ApiModelProperty("采购订单行号")
    private BigDecimal relateDocLineno;
}
