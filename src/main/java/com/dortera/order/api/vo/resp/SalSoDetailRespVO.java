/*
 * Presents a sales order detail line for a detail view, holding a subset of the full line fields
 * plus display names for status codes and several weight and volume fields held as text. It is a
 * passive serializable holder, and Lombok @Data generates accessors, equals, hashCode and toString
 * over the instance fields. Unlike the full line object, it carries no record id.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单明细详情 返回对象
 */
@Data
@ApiModel(value = "SalSoDetailRespVO", description = "销售订单明细详情 返回对象")
public class SalSoDetailRespVO implements Serializable {

    /**
     * Fixed at 1L so Java serialization keeps reading older streams after fields change; fields
     * missing from a stream come back null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * Each code field with a matching name field, such as allocStatus here, is stored separately
     * from its label, so the pair can disagree if only one is set.
     */
    @ApiModelProperty("alloc status name")
    private String allocStatusName;

    /**
     * Stored as given and not derived from qty and returnedQty, so qty 10 with returnedQty 4
     * leaves this at whatever value was set rather than 6.
     */
    @ApiModelProperty("可退数量")
    private BigDecimal allowReturnQty;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("卡类型")
    private String cardType;

    @ApiModelProperty("card type name")
    private String cardTypeName;

    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("confirm status name")
    private String confirmStatusName;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("未税运费金额")
    private BigDecimal freightFee;

    /**
     * Held as a String here while singleGrossWeight below is BigDecimal; converting between them
     * needs explicit parsing, and new BigDecimal on a non-numeric string throws
     * NumberFormatException.
     */
    @ApiModelProperty("毛重")
    private String grossWeight;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("hold reason code name")
    private String holdReasonCodeName;

    /**
     * invedAmt, invingAmt and noinvAmt are independent, and nothing here keeps their sum equal to
     * amt.
     */
    @ApiModelProperty("已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty("开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("inv status name")
    private String invStatusName;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("item cate name")
    private String itemCateName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("line status name")
    private String lineStatusName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("logis status name")
    private String logisStatusName;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("不含税价格")
    private BigDecimal netPrice;

    @ApiModelProperty("待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * payedAmt, payingAmt, apAmt and openAmt are stored separately with no derivation between them
     * in this class.
     */
    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("pay status name")
    private String payStatusName;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("picking status name")
    private String pickingStatusName;

    @ApiModelProperty("预计服务日期")
    private LocalDateTime planServiceDate;

    /**
     * The generated equals also compares scale, so a price of 10.0 and one of 10.00 make two
     * otherwise identical lines unequal.
     */
    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("refund status name")
    private String refundStatusName;

    /**
     * Of the second related document only the detail id is carried, while the first keeps its
     * number, type and line number.
     */
    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("return status name")
    private String returnStatusName;

    /**
     * shippedQty, shipQty and unShippedQty are independent, so setting shippedQty to 4 on a qty of
     * 10 leaves unShippedQty unchanged.
     */
    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("订单发货数量")
    private BigDecimal shipQty;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    /**
     * A text companion to singleGrossWeight; the two are set separately, so the message may be
     * present while the numeric value is null, or the other way round.
     */
    @ApiModelProperty("single gross weight msg")
    private String singleGrossWeightMsg;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    /**
     * Same arrangement as singleGrossWeightMsg, paired with singleVolume.
     */
    @ApiModelProperty("single volume msg")
    private String singleVolumeMsg;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    /**
     * taxAmt is stored, not computed from amt, netAmt and taxRate.
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    /**
     * Text here, unlike singleVolume; volumeAll and weightAll are text as well, so any arithmetic
     * on them requires parsing first.
     */
    @ApiModelProperty("体积")
    private String volume;

    @ApiModelProperty("volume all")
    private String volumeAll;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    @ApiModelProperty("weight all")
    private String weightAll;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("weight uom name")
    private String weightUomName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    /**
     * whType and whTypeName are independent fields, so setting the code does not fill the name.
     */
    @ApiModelProperty("wh type")
    private String whType;

    @ApiModelProperty("wh type name")
    private String whTypeName;

    @ApiModelProperty("whPName")
    private String whPName;

    @ApiModelProperty("itemBrandName")
    private String itemBrandName;
}
