/*
 * Holds one sales order detail line as a flat, serializable data carrier that crosses the API
 * boundary and is described for Swagger. It contains only fields. Lombok generates the accessors
 * and value methods, so the class has no logic of its own and checks no relation between its
 * fields. Every field is a nullable wrapper or reference type, so a caller can leave any value
 * unset.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@ApiModel(value = "SalSoDSaveVO", description = "销售订单明细表")
@Data
public class SalSoDDTO implements Serializable {
    /**
     * The serialization ID is fixed, so Java serialization still reads older streams after fields
     * are added or removed. Changing this number makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2731337899321294299L;
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * The line's own id is a Long, but the reference to its head record is an Integer. Copying
     * between the two needs an explicit conversion, which overflows above Integer.MAX_VALUE.
     */
    @ApiModelProperty("主表ID")
    private Integer masId;

    @ApiModelProperty("公司ID")
    private Integer ouId;

    @ApiModelProperty("BUID")
    private Integer buId;

    @ApiModelProperty("事业部ID")
    private Integer bdId;

    @ApiModelProperty("利润中心ID")
    private Integer pcId;

    /**
     * The line number is a BigDecimal rather than an int, so it can carry fractional values. The
     * relateDocLineno and relateDoc2Lineno fields use the same type.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    /**
     * The annotation names the code list for this value, but the field is a plain String, and
     * nothing here restricts it to that list.
     */
    @ApiModelProperty("行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库ID")
    private Integer whId;

    /**
     * The receiving warehouse id is a Long, while whId is an Integer, so the two cannot be
     * assigned to each other without conversion.
     */
    @ApiModelProperty("收方仓库ID")
    private Long recvWhId;

    /**
     * Monetary fields are BigDecimal with no fixed scale or rounding mode. Any arithmetic a caller
     * does on them must set its own rounding, and null means not set, not zero.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    /**
     * The receiving-side slots (three) and the general slots deter1 to deter8 are free-form
     * strings, with meaning given only by their labels.
     */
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
    private Integer custId;

    @ApiModelProperty("商品ID")
    private Integer itemId;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode;

    @ApiModelProperty("SPUID")
    private Integer spuId;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Integer suppId;

    /**
     * The quantities, units and conversion ratios are independent fields. Nothing here computes
     * qty2 from qty and uomRatio, so a caller that changes one must update the others itself.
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

    @ApiModelProperty("单位重量")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("总重量")
    private BigDecimal grossWeight;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂原因")
    private String holdReasonCode;

    @ApiModelProperty("取消原因")
    private String cancelReason;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("单位体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    @ApiModelProperty("价格类型")
    private String priceType;

    /**
     * The tax-inclusive and tax-exclusive prices, before and after discount, are stored side by
     * side and not derived from each other. An update to one price leaves the rest unchanged.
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

    @ApiModelProperty("折扣未税额")
    private BigDecimal discNetAmt;

    @ApiModelProperty("折扣含税额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("客户未税价格")
    private BigDecimal refPrice;

    @ApiModelProperty("交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("发票状态")
    private String invStatus;

    /**
     * invDate is a LocalDateTime and carries no time zone or offset, so callers must agree on the
     * zone it is recorded in.
     */
    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    @ApiModelProperty("客户税类型")
    private String custTaxType;

    @ApiModelProperty("商品税类型")
    private String itemTaxType;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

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
    private Integer demandAapDays;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    /**
     * These planning dates are Strings, unlike pickTime and shipConfirmTime. No format is parsed
     * or checked here, so each consumer must parse them itself.
     */
    @ApiModelProperty("要求交货日期")
    private String demandDate;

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
     * The field names ending in Atm produce Lombok accessors with the same spelling, such as
     * getShippedNetAtm. Renaming a field renames its accessors and breaks every caller.
     */
    @ApiModelProperty("发货未税金额")
    private BigDecimal shippedNetAtm;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("是否实物退回")
    private String returnMatFlag;

    /**
     * The returned, cancelled, shipped and picked quantities are kept separately from qty. No
     * total or remaining quantity is computed in this class.
     */
    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("已取消含税金额")
    private BigDecimal cancelAtm;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消用户ID")
    private Integer cancelUserId;

    @ApiModelProperty("已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty("已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("硬承诺数量")
    private BigDecimal hardPromiseQty;

    @ApiModelProperty("已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Integer promId;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo;

    @ApiModelProperty("最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;

    @ApiModelProperty("发货含税金额")
    private BigDecimal shippedAtm;

    @ApiModelProperty("根ID")
    private Integer rootId;

    /**
     * There are two parallel groups of related-document fields, each with class, type, id, number,
     * detail id and line number. The groups are independent, and neither is required to be filled.
     */
    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Integer relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据明细ID")
    private Integer relateDocDid;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Integer relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2明细ID")
    private Integer relateDoc2Did;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    /**
     * The external document fields are all Strings, including the external line number, whereas
     * the internal related line numbers are BigDecimal.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部单据行号")
    private String outerLineno;

    /**
     * The manufacturer id is a Long, unlike suppId and custId, which are Integer.
     */
    @ApiModelProperty("制造商ID")
    private Long manuerId;

    @ApiModelProperty("制造商名称")
    private String manuerName;
}
