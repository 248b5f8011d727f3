/*
 * Serializable data holder for one order detail line: item, warehouse, quantity, unit, weight,
 * volume, price, discount, tax, currency, payment, invoicing, hold, cancel, return and
 * related-document values, with no logic of its own. Lombok @Data generates the getters, setters,
 * toString, equals and hashCode, and @EqualsAndHashCode(callSuper = true) makes equality also
 * compare the fields inherited from BaseViewModel. Every value is stored as set, so nothing here
 * keeps the line's amounts, quantities or statuses consistent with each other.
 */
package com.dortera.order.api.vo.save;

import com.dortera.yst.common.base.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * TW订单明细保存 (TWSalSoDSaveVO).
 * Members are the ones read and set by SalSoDConvertImpl.
 * Id, tenant, remark and audit fields come from BaseViewModel.
 */
@ApiModel(value = "TWSalSoDSaveVO", description = "TW订单明细保存")
@Data
@EqualsAndHashCode(callSuper = true)
public class TWSalSoDSaveVO extends BaseViewModel implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 491729803603357909L;

    @ApiModelProperty("主表ID")
    private Long masId;

    /**
     * Statuses here are free Strings with no allowed-value list in this class, so any check on
     * their values has to happen where they are set.
     */
    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    /**
     * BigDecimal amounts keep their scale, and Lombok's equals calls BigDecimal.equals, so
     * refundAmt 10.0 against 10.00 makes two otherwise identical lines unequal; compare amounts
     * with compareTo.
     */
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("事业部ID")
    private Long bdId;

    @ApiModelProperty("利润中心ID")
    private Long pcId;

    /**
     * A BigDecimal line number can hold values such as 1.5, and matching lines by it should use
     * compareTo, since 1 and 1.0 differ under equals.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * Coupon, card, gift, used-point and granted-point amounts are stored independently; no other
     * field here is computed from them, so any total that includes them is built by callers.
     */
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;

    @ApiModelProperty("发放积分金额")
    private BigDecimal getPointAmt;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * Carries the same Swagger label as whId but is a separate value; setting one never updates
     * the other.
     */
    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("限定3")
    private String deter3;

    @ApiModelProperty("限定4")
    private String deter4;

    @ApiModelProperty("限定5")
    private String deter5;

    @ApiModelProperty("限定6")
    private String deter6;

    @ApiModelProperty("限定7")
    private String deter7;

    @ApiModelProperty("限定8")
    private String deter8;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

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

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;

    /**
     * Plain String; the UDC code list named in the annotation is not checked here, so any text can
     * be set.
     */
    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("批号")
    private String lotNo;

    /**
     * qty goes with uom and qty2 with uom2; uomRatio and uomRatio2 are stored beside them, but no
     * conversion between the two quantities happens in this class, so changing qty leaves qty2 as
     * it was.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("单位2")
    private String uom2;

    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty("单位转换率2")
    private BigDecimal uomRatio2;

    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty("包装数量")
    private BigDecimal packQty;

    @ApiModelProperty("包装单位")
    private String packUom;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    @ApiModelProperty("价格类型")
    private String priceType;

    /**
     * Base, contract, customer reference and post-discount transaction prices, each with and
     * without tax, are independent fields; setting price does not update netPrice, transPrice or
     * any amount.
     */
    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice;

    @ApiModelProperty("客户含税价格")
    private BigDecimal refTaxPrice;

    @ApiModelProperty("折扣类型")
    private String discType;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("客户未税价格")
    private BigDecimal refPrice;

    @ApiModelProperty("交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    /**
     * apAmt, payedAmt, payingAmt and openAmt are stored separately and never derived; for example,
     * 100 payable with 60 paid leaves openAmt at whatever was set, not 40.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    /**
     * LocalDateTime here, while ToCSalSoSaveVO's invDate is a String, so copying between the two
     * needs a date conversion.
     */
    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    @ApiModelProperty("客户税类型")
    private String custTaxType;

    @ApiModelProperty("商品税类型")
    private String itemTaxType;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    /**
     * taxRate, taxAmt, amt and netAmt are not linked here; for example, setting netAmt 100 and
     * taxRate 0.13 does not set taxAmt to 13 or amt to 113.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty("含税原金额")
    private BigDecimal orignAmt;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("允收期编码")
    private String aapCode;

    @ApiModelProperty("要求保质期比例")
    private BigDecimal demandFreshPercent;

    @ApiModelProperty("最低允收期天数")
    private Long demandAapDays;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    /**
     * planShipDate, promiseDeliverDate and commandShipTime are Strings here but LocalDateTime on
     * ToCSalSoSaveVO, so a mapper between the two has to parse or format them.
     */
    @ApiModelProperty("计划出库日期")
    private String planShipDate;

    @ApiModelProperty("承诺交货日期")
    private String promiseDeliverDate;

    @ApiModelProperty("通知仓库发货时间")
    private String commandShipTime;

    @ApiModelProperty("拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty("出库确认时间")
    private LocalDateTime shipConfirmTime;

    /**
     * Lombok names the accessors getShippedNetAtm and setShippedNetAtm, so mappers matching by
     * property name must use shippedNetAtm exactly; the same holds for the other Atm fields.
     */
    @ApiModelProperty("发货未税金额")
    private BigDecimal shippedNetAtm;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("是否实物退回")
    private String returnMatFlag;

    /**
     * returnedQty, cancelQty, shippedQty, confirmQty and pickedQty are not checked against qty
     * here, so values above qty are accepted.
     */
    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("已取消含税金额")
    private BigDecimal cancelAtm;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty("已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty("已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Long promId;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo;

    @ApiModelProperty("最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;

    @ApiModelProperty("发货含税金额")
    private BigDecimal shippedAtm;

    @ApiModelProperty("根ID")
    private Long rootId;

    /**
     * The relateDoc and relateDoc2 groups each describe one linked document by class, type, id,
     * number, detail id and line number; the class fills neither from the other.
     */
    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部单据行号")
    private String outerLineno;

    /**
     * Invoiced, invoicing and not-yet-invoiced amounts and quantities are stored separately;
     * nothing keeps invedAmt plus invingAmt plus noinvAmt equal to amt.
     */
    @ApiModelProperty("已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty("开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty("待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty("已开票数量")
    private BigDecimal invedQty;

    @ApiModelProperty("开票中数量")
    private BigDecimal invingQty;

    @ApiModelProperty("待开票数量")
    private BigDecimal noinvQty;
}
