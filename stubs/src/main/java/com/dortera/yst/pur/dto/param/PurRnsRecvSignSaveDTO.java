// Stand-in for the purchasing service's rejected-receipt sign line (not available here): the fields this service sets.
package com.dortera.yst.pur.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("拒收签收")
public class PurRnsRecvSignSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("拒收收货单ID")
    private Long id;

    @ApiModelProperty("拒收收货单编号")
    private String docNo;

    @ApiModelProperty("拒收收货单明细ID")
    private Long rncRecvDid;

    @ApiModelProperty("行号")
    private Double lineNo;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编码")
    private String itemCode;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("主单位")
    private String uom2;

    @ApiModelProperty("签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收数量(主单位)")
    private BigDecimal confirmQty2;

    @ApiModelProperty("拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("发货单ID")
    private Long salDoId;

    @ApiModelProperty("发货单明细ID")
    private Long salDoDid;

    @ApiModelProperty("发货单编号")
    private String salDocNo;

    @ApiModelProperty("发货单行号")
    private Double salDoLineno;

    @ApiModelProperty("发货仓库ID")
    private Long salWhId;

    @ApiModelProperty("发货二级功能区")
    private String salDeter2;

    @ApiModelProperty("操作人ID")
    private Long createUserId;
}
