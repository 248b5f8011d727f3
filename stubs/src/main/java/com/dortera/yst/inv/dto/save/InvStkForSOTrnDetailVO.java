// Stand-in for the inventory service's delivery rejection transfer line (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@ApiModel("发货单拒收库存转移")
public class InvStkForSOTrnDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("转出二级功能区")
    private String oDeter2;

    @ApiModelProperty("转入二级功能区")
    private String iDeter2;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("所有人类型")
    private String pType;

    @ApiModelProperty("所有人编码")
    private String pCode;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("操作时间")
    private LocalDateTime opDate;

    @ApiModelProperty("操作人ID")
    private Long createUserId;

    @ApiModelProperty("来源单据编号")
    private String srcDocNo;

    @ApiModelProperty("来源单据类别")
    private String srcDocCls;

    @ApiModelProperty("来源单据ID")
    private Long srcDocId;

    @ApiModelProperty("来源单据明细ID")
    private Long srcDocDid;

    @ApiModelProperty("来源单据行号")
    private Double srcDocNoLineno;

    @ApiModelProperty("上游单据编号")
    private String srcDocNo2;

    @ApiModelProperty("上游单据类别")
    private String srcDocCls2;

    @ApiModelProperty("上游单据ID")
    private Long srcDocId2;

    @ApiModelProperty("上游单据明细ID")
    private Long srcDocDid2;
}
