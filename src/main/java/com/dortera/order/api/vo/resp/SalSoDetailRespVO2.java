/*
 * Holds one sales-order detail line for a response as a plain data carrier. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over every field, and the Swagger
 * annotations only label the model and its properties in the generated API docs. Nothing here
 * reads, checks or derives one field from another, so the code that fills an instance must set
 * each code field and its matching name field together.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单明细详情 返回对象2
 */
@Data
@ApiModel(value = "SalSoDetailRespVO2", description = "销售订单明细详情 返回对象2")
public class SalSoDetailRespVO2 implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps reading older streams when fields are added or
     * removed, leaving the absent ones null. Changing a field's type breaks that.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("审批流程ID")
    private String apprInstId;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * BigDecimal, so the generated equals is scale-sensitive: objects with lineNo 10 and 10.0 are
     * unequal, although compareTo returns 0.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("picking status name")
    private String pickingStatusName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("return status name")
    private String returnStatusName;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("单位")
    private String uom;

    /**
     * Shares its description with uom, so the generated docs tell the two apart only by property
     * name.
     */
    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("suppCode")
    private String suppCode;

    @ApiModelProperty("apprUserName")
    private String apprUserName;
}
