// Stand-in for the inventory service's stock row (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel("库存可用量")
public class InvStkRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("库存ID")
    private Long id;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("二级功能区名称")
    private String deter2Name;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("所有人类型")
    private String pType;

    @ApiModelProperty("所有人编码")
    private String pCode;

    @ApiModelProperty("所有人名称")
    private String pName;

    @ApiModelProperty("可用量")
    private BigDecimal avalQty;

    @ApiModelProperty("入库时间")
    private LocalDateTime inDate;

    @ApiModelProperty("保质期天数")
    private Integer expireDays;

    @ApiModelProperty("距过期天数")
    private Integer untilExpireDays;
}
