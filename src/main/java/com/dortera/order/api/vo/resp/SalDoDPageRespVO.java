/*
 * Holds one document line for a paged listing as a Lombok @Data bean. It carries ids of the owning
 * record, unit, division and company, item and SPU data, and prices and amounts in home and
 * foreign currency. It also holds cancel, sign, pick and return quantities, two parallel sets of
 * related-document references, weights, volumes and warehouse location. No field is final, so
 * @Data's constructor takes no arguments and a mapper can create an empty instance and fill it
 * through setters. Nothing here computes or checks one field from another.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发货单明细分页 返回对象
 */
@Data
@ApiModel(value = "SalDoDPageRespVO", description = "发货单明细分页 返回对象")
public class SalDoDPageRespVO implements Serializable {

    /**
     * Because serialization matches on this ID, fields added later load as null from older
     * serialized data; changing it makes such data unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("是否超允收期")
    private String aapFlag;

    /**
     * amt, netAmt and taxAmt are set independently; nothing here adds netAmt and taxAmt or
     * multiplies price by qty, so a caller that changes qty must refresh the amounts itself.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    @ApiModelProperty("事业部ID")
    private Long bdId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("成本金额")
    private BigDecimal costAmt;

    @ApiModelProperty("成本单价")
    private BigDecimal costPrice;

    /**
     * currRate is carried but not applied by this class: setting currAmt to 10 and currRate to 7
     * leaves amt unchanged.
     */
    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("新鲜度 [UDC]COM:FRESS_TYPE")
    private String fressType;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty("接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * Line numbers are BigDecimal while outerLineno is a String, so mapping between them needs an
     * explicit conversion; Lombok's equals, through BigDecimal.equals, treats 5 and 5.00 as
     * different.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("不含税价格")
    private BigDecimal netPrice;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("外部单据行号")
    private String outerLineno;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty("包装数量")
    private BigDecimal packQty;

    @ApiModelProperty("包装单位")
    private String packUom;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("利润中心ID")
    private Long pcId;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("价格类型")
    private String priceType;

    /**
     * qty pairs with uom and qty2 with uom2, but uomRatio and uomRatio2 are only stored, so
     * changing qty does not update qty2.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    /**
     * The relateDoc2 fields mirror the relateDoc group below, field for field: class, line id,
     * header id, line number, number and type. Keep the two sets apart when mapping, since nothing
     * ties either set to the other.
     */
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("订单配货明细")
    private Long soAllocId;

    @ApiModelProperty("订单要求发货数")
    private BigDecimal soQty;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty("交易单价税")
    private BigDecimal transTaxPrice;

    /**
     * Integer, unlike the BigDecimal quantities, and nullable, so a missing value is distinct from
     * 0 days; unboxing it into an int without a check throws NullPointerException.
     */
    @ApiModelProperty("剩余效期天数")
    private Integer untilExpireDays;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位2")
    private String uom2;

    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty("单位转换率2")
    private BigDecimal uomRatio2;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    /**
     * weightRatio is stored, not used: netWeight and grossWeight are not derived from it or from
     * singleNetWeight here.
     */
    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("重量单位")
    private String weightUom;

    /**
     * whId, whLoc and whPosi are independent of recvWhId, and nothing here checks that a location
     * belongs to the warehouse.
     */
    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;
}
