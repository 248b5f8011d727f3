// Stand-in for the purchasing service's purchase order line to create (not available here): the fields this service sets.
package com.dortera.yst.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@ApiModel("采购订单明细")
public class PurPoDSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("数量")
    private Double qty;

    @ApiModelProperty("要求交货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("销售方式")
    private String sellMethod;

    @ApiModelProperty("外部行号")
    private String outerLineno;

    @ApiModelProperty("关联单据2类别")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2行号")
    private Double relateDoc2Lineno;

    @ApiModelProperty("源头单据ID")
    private Long rootDocId;

    @ApiModelProperty("源头单据编号")
    private String rootDocNo;

    @ApiModelProperty("源头单据明细ID")
    private Long rootDocDid;

    @ApiModelProperty("源头单据行号")
    private Integer rootDocLineNo;
}
