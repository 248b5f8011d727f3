/*
 * Mirrors one sales order line for output: identity and status, item data, pricing and discounts,
 * payment and invoice amounts, fulfilment quantities, related-document references and audit
 * fields. All of these are plain Lombok-generated properties with no derived values or cross-field
 * checks.
 */
package com.dortera.order.api.vo.param.jst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 聚水潭订单明细 (JSTSalSoDRespVO).
 * Members are the ones read and set by SalSoDConvertImpl.
 */
@ApiModel(value = "JSTSalSoDRespVO", description = "聚水潭订单明细")
@Data
public class JSTSalSoDRespVO implements Serializable {

    private static final long serialVersionUID = 55735769892096312L;

    /**
     * BigDecimal line numbers compare by scale in the generated equals, so 2 and 2.00 count as
     * different values.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    /**
     * The quantities here (ordered, shipped, cancelled, cancelling, returned, allocated,
     * confirmed) are stored independently. No sum or ordering among them is checked in this class.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    /**
     * price and netPrice are held separately, and nothing in this class derives one from the other
     * using taxRate.
     */
    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice;

    /**
     * The discount ratio and the discount amounts are independent fields, with no recalculation
     * between them here.
     */
    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;

    /**
     * Payable, paying, paid and open amounts are stored as given. For example, this class does not
     * compute openAmt from the others.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    /**
     * The date and time values in this class, such as demandDate and modifyTime, are Strings, so
     * their format is whatever the producer writes.
     */
    @ApiModelProperty("要求日期")
    private String demandDate;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * id is a Long wrapper and is null until set.
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;
}
