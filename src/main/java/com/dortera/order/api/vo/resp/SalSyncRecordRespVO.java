/*
 * Carries one order sync record back to API callers, pairing each B-side figure (amount, quantity,
 * shipped, unshipped) with a C-side counterpart, plus document codes and their display names.
 * Lombok's @Data generates accessors, equals, hashCode and toString from the fields, and Swagger
 * reads the annotations for the API docs.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 订单同步记录 返回对象
 */
@Data
@ApiModel(value = "SalSyncRecordRespVO", description = "订单同步记录 返回对象")
public class SalSyncRecordRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("C端总金额")
    private BigDecimal amtC;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * The C-side status and its name, like docStatus and docStatusName, are set separately, and
     * nothing here looks up a name from its code.
     */
    @ApiModelProperty("C端单据状态")
    private String docStatusC;

    @ApiModelProperty("doc status c name")
    private String docStatusCName;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("营业厅退货标识")
    private String flag;

    @ApiModelProperty("订单Id")
    private Long orderId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("C端总数量")
    private BigDecimal qtyC;

    @ApiModelProperty("B端发货数量")
    private BigDecimal shipNum;

    @ApiModelProperty("C端发货数量")
    private BigDecimal shipNumC;

    /**
     * The class does not derive this from qty and shipNum, so whoever fills it must keep qty,
     * shipNum and unShipNum consistent.
     */
    @ApiModelProperty("B端待发货数量")
    private BigDecimal unShipNum;

    @ApiModelProperty("C端待发货数量")
    private BigDecimal unShipNumC;
}
