// Stand-in for the inventory service's presell stock-out request (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("预售出库")
public class InvStkPresellStockInSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务类型")
    private Integer businessType;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("销售仓库ID")
    private Long salWhId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("采购订单ID")
    private Long poId;

    @ApiModelProperty("销售方式")
    private String sellMethod;

    @ApiModelProperty("预计到货日期")
    private LocalDateTime etaDate;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("发货单单据类别")
    private String salDoCls;

    @ApiModelProperty("发货单ID")
    private Long salDoId;

    @ApiModelProperty("发货单编号")
    private String salDoDocNo;

    @ApiModelProperty("销售订单单据类别")
    private String salSoCls;

    @ApiModelProperty("销售订单ID")
    private Long salSoId;

    @ApiModelProperty("销售订单编号")
    private String salSoDocNo;

    @ApiModelProperty("操作人ID")
    private Long createUserId;

    @ApiModelProperty("明细")
    private List<InvStkPresellStockInSaveDDTO> invStkPresellStockInSaveDDTOList;
}
