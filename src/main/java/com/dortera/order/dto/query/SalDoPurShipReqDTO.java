/*
 * Carries the header data for creating a headquarters sales shipment when a subsidiary receives
 * purchased goods. It holds the source sales order id and number, the root purchase order id and
 * number, the purchase receipt's id, number, class and type, a list of SalDoPurShipDetailReqDTO
 * lines, and the shipment time. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The Long id fields are written to JSON as strings, so 64-bit ids above 2^53 reach
 * JavaScript clients without losing precision.
 */
package com.dortera.order.dto.query;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "SalDoPurShipReqDTO", description = "项目公司集采-分子公司采购收货时，生成总部销售发货单-基本信息")
@Data
public class SalDoPurShipReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling with
     * compatible field changes; altering it makes existing serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6395372189268592181L;

    /**
     * 源头销售单主表ID
     */
    @ApiModelProperty(value = "销售订单主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 源头销售单编号
     */
    @ApiModelProperty(value = "销售订单单号")
    private String docNo;

    /**
     * 顶层单据id，指向源头的采购单据
     */
    @ApiModelProperty(value = "采购订单主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocId;

    /**
     * 采购单据编号
     */
    @ApiModelProperty(value = "采购订单单号")
    private String rootDocNo;

    /**
     * 关联单据2-ID 例如：收货单
     */
    @ApiModelProperty(value = "关联单据2ID-采购收货单")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Id;

    /**
     * 关联单据2-编号 例如：收货单
     */
    @ApiModelProperty(value = "关联单据2编号-采购收货单")
    private String relateDoc2No;

    /**
     * 关联单据2-类别 例如：收货单
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS-采购收货单")
    private String relateDoc2Cls;

    /**
     * 关联单据2-类型 例如：收货单
     */
    @ApiModelProperty(value = "关联单据2类型-采购收货单")
    private String relateDoc2Type;

    /**
     * 采购订单商品明细
     */
    @ApiModelProperty(value = "商品明细集合")
    private List<SalDoPurShipDetailReqDTO> salDoPurShipDetailReqDTOList;

    /**
     * 发货时间（上游收货时间）
     */
    @ApiModelProperty(value = "发货时间")
    private LocalDateTime docDate;
}
