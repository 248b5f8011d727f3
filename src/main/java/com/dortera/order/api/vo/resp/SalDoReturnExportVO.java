/*
 * Carries one flat row for exporting return notes. It combines header data such as document
 * number, status, customer and receiving address with line data such as did, item, lot,
 * quantities, weights, volume and return method. Lombok's @Data generates accessors, equals,
 * hashCode and toString over all fields, and nothing is computed or validated in the class.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货单导出
 */
@Data
@ApiModel(value = "SalDoReturnExportVO", description = "退货单导出")
public class SalDoReturnExportVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("relate doc2 type name")
    private String relateDoc2TypeName;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("relate doc type name")
    private String relateDocTypeName;

    @ApiModelProperty("rel doc lineno")
    private Integer relDocLineno;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * returnType holds the code and returnTypeName the text. Both are set separately and can
     * disagree.
     */
    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * Per-unit weight and volume are stored beside netWeight and volume, and nothing here
     * multiplies them by a quantity. Totals and unit values stay as each was set.
     */
    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("so doc type2")
    private String soDocType2;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    /**
     * The ratio is only stored; no weight field in this class is multiplied or divided by it.
     */
    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;

    @ApiModelProperty("ouName")
    private String ouName;

    @ApiModelProperty("whCode")
    private String whCode;

    @ApiModelProperty("whName")
    private String whName;

    /**
     * custCode and custName are kept apart from custId, so setting the ID does not refresh them.
     */
    @ApiModelProperty("custCode")
    private String custCode;

    @ApiModelProperty("custName")
    private String custName;
}
