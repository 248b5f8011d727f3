// Stand-in for the purchasing service's supplier shipment (not available here): the fields this service sets.
package com.dortera.yst.pur.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("采购收货登记")
public class PurSsSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("外部单据类别")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部公司编码")
    private String outerOu;

    @ApiModelProperty("外部单据ID")
    private Long outerId;

    @ApiModelProperty("关联单据类别")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("销售仓库ID")
    private Long saleWhId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("操作人ID")
    private Long createUserId;

    @ApiModelProperty("操作人")
    private String creator;

    @ApiModelProperty("明细")
    private List<PurSsDSaveDTO> purSsDSaveVOList;
}
