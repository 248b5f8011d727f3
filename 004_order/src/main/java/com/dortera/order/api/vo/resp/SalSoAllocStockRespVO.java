package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 配货库存 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocStockRespVO", description = "配货库存 返回对象")
public class SalSoAllocStockRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("失效日期")
    private LocalDateTime expireDate;

    @ApiModelProperty("生产日期")
    private LocalDateTime manuDate;

    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;
}
