// Stand-in for the purchasing service's purchase order (not available here): the fields this service reads.
package com.dortera.yst.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("采购订单")
public class PurPoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("采购订单ID")
    private Long id;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("场景类型编码")
    private String sceneTypeCode;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("明细")
    private List<PurPoDDTO> purPoDDTOList;
}
