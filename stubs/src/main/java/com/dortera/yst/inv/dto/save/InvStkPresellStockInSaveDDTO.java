// Stand-in for the inventory service's presell stock-out line (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel("预售出库明细")
public class InvStkPresellStockInSaveDDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("所有人类型")
    private String pType;

    @ApiModelProperty("所有人编码")
    private String pCode;

    @ApiModelProperty("采购订单ID")
    private Long poId;

    @ApiModelProperty("采购订单明细ID")
    private Long poDid;

    @ApiModelProperty("采购订单行号")
    private Double poLineno;

    @ApiModelProperty("发货单单据类别")
    private String salDoCls;

    @ApiModelProperty("发货单ID")
    private Long salDoId;

    @ApiModelProperty("发货单明细ID")
    private Long salDoDid;

    @ApiModelProperty("发货单编号")
    private String salDoDocNo;

    @ApiModelProperty("发货单行号")
    private Double salDoLineno;

    @ApiModelProperty("销售订单单据类别")
    private String salSoCls;

    @ApiModelProperty("销售订单ID")
    private Long salSoId;

    @ApiModelProperty("销售订单明细ID")
    private Long salSoDid;

    @ApiModelProperty("销售订单编号")
    private String salSoDocNo;

    @ApiModelProperty("销售订单行号")
    private Double salSoLineno;

    @ApiModelProperty("操作时间")
    private LocalDateTime opDate;

    @ApiModelProperty("操作人ID")
    private Long createUserId;
}
