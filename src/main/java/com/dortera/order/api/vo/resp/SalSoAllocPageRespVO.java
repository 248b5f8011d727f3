/*
 * Returns one row of a paged allocation list. Each allocation method, allocation type and
 * function-area code is paired with a name field, and the row adds warehouse, lot and quantity
 * data. As a Lombok @Data bean it only holds values.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 配货分页 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocPageRespVO", description = "配货分页 返回对象")
public class SalSoAllocPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * The code and its name are separate properties: setting allocMethod leaves allocMethodName
     * untouched, so the code that builds the row must fill both.
     */
    @ApiModelProperty("配货方式 [UDC]SAL:SO_ALLOC_METHOD")
    private String allocMethod;

    @ApiModelProperty("alloc method name")
    private String allocMethodName;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;

    @ApiModelProperty("alloc type name")
    private String allocTypeName;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    /**
     * Filled from outside like the other quantities; the class does not compute it from qty,
     * allocQty, shippedQty or cancelQty.
     */
    @ApiModelProperty("validQty")
    private BigDecimal validQty;

    @ApiModelProperty("whPName")
    private String whPName;
}
