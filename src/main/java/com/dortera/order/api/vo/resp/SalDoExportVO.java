/*
 * Carries one flat row for exporting delivery-note data. Header values (document number, customer,
 * receiving address, warehouse) and line values (item, lot, quantities, weight, volume) sit
 * together in one object. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString over every field. The Swagger annotations only feed the API description, so the class
 * holds no logic and performs no checks. Every field is a wrapper or reference type, so any column
 * left unset stays null rather than zero.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发货单导出
 */
@Data
@ApiModel(value = "SalDoExportVO", description = "发货单导出")
public class SalDoExportVO implements Serializable {

    /**
     * Fixed at 1 so Java serialization treats later shapes of the class as compatible. A field
     * added afterwards reads back as null from older streams, but changing a field's type, such as
     * LocalDateTime to LocalDate, breaks deserialization of earlier data.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * The quantity fields here are BigDecimal, and Lombok's generated equals compares them with
     * BigDecimal.equals, which is scale-sensitive. An allocQty of 1.0 and one of 1.00 therefore
     * make two otherwise identical rows unequal.
     */
    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("燃气编号")
    private String custCode2;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * Holds the raw code only. The class does not link it to deliverMethodName, so setting the
     * code leaves the name unchanged and the caller must fill both.
     */
    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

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

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    /**
     * The combined address is stored apart from recvProvince, recvCity, recvCounty and
     * recvDetailaddr. Nothing here builds it from them, so the parts and the joined text can
     * disagree if only one side is set.
     */
    @ApiModelProperty("收货地址拼接")
    private String recvAddress;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("拒收中数量")
    private BigDecimal rejectingQty;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("relate doc type name")
    private String relateDocTypeName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("订单数量")
    private BigDecimal saleQty;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("订单配货明细")
    private Long soAllocId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    /**
     * Not derived from saleQty, shippedQty or cancelQty here. Each quantity is set on its own, and
     * the class keeps no relation among them.
     */
    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("ouName")
    private String ouName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;

    @ApiModelProperty("whName")
    private String whName;

    @ApiModelProperty("whCode")
    private String whCode;

    @ApiModelProperty("suppName")
    private String suppName;
}
