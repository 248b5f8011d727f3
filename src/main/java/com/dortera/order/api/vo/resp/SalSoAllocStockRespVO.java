/*
 * Returns one stock lot that can be allocated, with available quantity, lot, manufacture and
 * expiry dates and warehouse owner details, as a Lombok @Data bean with no logic.
 */
package com.dortera.order.api.vo.resp;

import java.math.BigDecimal;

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

    /**
     * An Integer here, whereas the allocation response holds sortNo as a String, so the two do not
     * copy directly.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("id")
    private Long id;

    /**
     * Passed through as supplied; the class neither compares it with any demand nor guards against
     * negative values.
     */
    @ApiModelProperty("avalQty")
    private BigDecimal avalQty;

    @ApiModelProperty("lotNo")
    private String lotNo;

    @ApiModelProperty("whId")
    private Long whId;

    @ApiModelProperty("whName")
    private String whName;

    @ApiModelProperty("deter2")
    private String deter2;

    @ApiModelProperty("deter2Name")
    private String deter2Name;

    @ApiModelProperty("ouId")
    private Long ouId;

    @ApiModelProperty("whPType")
    private String whPType;

    @ApiModelProperty("whPCode")
    private String whPCode;

    @ApiModelProperty("whPName")
    private String whPName;
}
