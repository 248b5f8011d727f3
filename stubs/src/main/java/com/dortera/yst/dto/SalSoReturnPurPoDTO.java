// Stand-in for the purchasing service's generated purchase order line (not available here): the fields this service reads.
package com.dortera.yst.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("销售生成采购订单结果")
public class SalSoReturnPurPoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("采购订单ID")
    private Long poId;

    @ApiModelProperty("采购订单编号")
    private String poNo;

    @ApiModelProperty("采购订单明细ID")
    private Long poDId;

    @ApiModelProperty("销售订单明细ID")
    private Long relateDoc2Did;
}
