/*
 * Carries one delivery-note line to be saved. It holds the ordered, shipped, confirmed, rejected,
 * cancelled and returned quantities; item and packaging data; weights and volumes; prices, costs
 * and amounts; statuses; and links to the source document and an allocation record. Lombok's @Data
 * generates accessors, equals, hashCode and toString, and Swagger documents the fields. The class
 * holds no logic, so the code that fills it must keep any relation between fields.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发货单明细保存 (SalDoDSaveVO).
 * Members are the ones read and set by SalDoDConvertImpl, SalDoDServiceImpl, SalDoServiceImpl,
 * ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalDoDSaveVO", description = "发货单明细保存")
@Data
public class SalDoDSaveVO implements Serializable {

    private static final long serialVersionUID = 370340207306472138L;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    /**
     * qty, demandQty, unShippedQty, soQty, confirmQty and rejectQty are independent BigDecimals.
     * With demandQty 10 and qty 4, the class does not set unShippedQty to 6.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    /**
     * Holds only an ID; the referenced record is not embedded.
     */
    @ApiModelProperty("订单配货明细")
    private Long soAllocId;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * lineNo is a BigDecimal, and Lombok's equals uses BigDecimal.equals, so line numbers of 1 and
     * 1.0 make two lines unequal.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("商品ID")
    private Long itemId;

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

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("单位2")
    private String uom2;

    /**
     * uomRatio and uomRatio2 are stored, not applied, so qty2 is not converted from qty here.
     */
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

    /**
     * Single and total weights are separate fields. With singleNetWeight 0.5 and qty 4, netWeight
     * stays null until something sets it to 2.
     */
    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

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

    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice;

    /**
     * transPrice and transTaxPrice are stored as given; no discount or tax arithmetic runs on them
     * in this class.
     */
    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty("交易单价税")
    private BigDecimal transTaxPrice;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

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

    /**
     * costPrice and costAmt are independent, so costAmt is not recomputed when qty or costPrice
     * changes.
     */
    @ApiModelProperty("成本单价")
    private BigDecimal costPrice;

    @ApiModelProperty("成本金额")
    private BigDecimal costAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    /**
     * confirmTime, demandDate, cancelTime and intfTime are LocalDateTime values with no zone, so
     * each is read in whatever zone the reader assumes.
     */
    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    /**
     * An Integer, so the day count is whole and may be null when not given. Nothing here compares
     * it with fressType or aapFlag.
     */
    @ApiModelProperty("剩余效期天数")
    private Integer untilExpireDays;

    @ApiModelProperty("新鲜度 [UDC]COM:FRESS_TYPE")
    private String fressType;

    @ApiModelProperty("是否超允收期")
    private String aapFlag;

    @ApiModelProperty("订单要求发货数")
    private BigDecimal soQty;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * The outer fields keep external identifiers as Strings, including the line number, unlike the
     * BigDecimal lineNo and relateDocLineno.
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
     * intfStatus and intfTime are plain fields. Nothing here stamps the time when the status
     * changes, so callers must set both.
     */
    @ApiModelProperty("接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty("接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;
}
