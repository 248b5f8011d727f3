// Stand-in for the purchasing service's supplier shipment line (not available here): the fields this service sets.
package com.dortera.yst.pur.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("采购收货登记明细")
public class PurSsDSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("外部单据类别")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部公司编码")
    private String outerOu;

    @ApiModelProperty("外部单据ID")
    private Long outerId;

    @ApiModelProperty("外部单据明细ID")
    private Long outerDid;

    @ApiModelProperty("外部单据行号")
    private Double outerLineno;

    @ApiModelProperty("关联单据类别")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据行号")
    private Double relateDocLineno;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("批次号")
    private String lotNo;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("备注")
    private String remark;
}
