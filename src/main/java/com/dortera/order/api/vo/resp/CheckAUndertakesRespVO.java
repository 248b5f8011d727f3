/*
 * Carries one checked shipment line as a Lombok @Data bean with generated accessors, equals,
 * hashCode and toString. It holds the document class, number, date and status, the signed-for
 * time, the item and quantity, and the company and supplier by ID, code and name.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * A承担核对 返回对象
 */
@Data
@ApiModel(value = "CheckAUndertakesRespVO", description = "A承担核对 返回对象")
public class CheckAUndertakesRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * The line number is a BigDecimal, so 10 and 10.0 differ under equals, and compareTo must be
     * used to compare them as numbers.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("ouCode")
    private String ouCode;

    @ApiModelProperty("ouName")
    private String ouName;

    @ApiModelProperty("suppCode")
    private String suppCode;

    @ApiModelProperty("suppName")
    private String suppName;
}
