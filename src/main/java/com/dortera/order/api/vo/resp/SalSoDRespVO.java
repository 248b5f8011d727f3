/*
 * Represents one sales order detail line in full as returned to API callers: pricing and tax in
 * home and foreign currency, quantities through the allocate, pick, ship, sign, invoice, pay and
 * return stages, related and source documents, logistics, warehouse and extension slots. It is a
 * passive holder, and Lombok @Data generates accessors, equals, hashCode and toString over the
 * instance fields. Two nested lists of line-type objects travel with the line and are serialized
 * along with it.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 销售订单明细 返回对象
 */
@Data
@ApiModel(value = "SalSoDRespVO", description = "销售订单明细 返回对象")
public class SalSoDRespVO implements Serializable {

    /**
     * Fixed at 1L so Java serialization still reads older streams after fields change; removed
     * fields are dropped and new ones come back null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("允收期编码")
    private String aapCode;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    /**
     * allocStatus holds the code and allocStatusName its label as two plain fields, so a caller
     * that changes the code must set the name as well or the pair will disagree; the same holds
     * for every code and name pair below.
     */
    @ApiModelProperty("alloc status name")
    private String allocStatusName;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;

    /**
     * Stored as given rather than computed, so qty 10 with returnedQty 3 does not by itself make
     * this 7.
     */
    @ApiModelProperty("可退数量")
    private BigDecimal allowReturnQty;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**
     * Nothing here applies the policy: with policy 0, qty 3 and price 10.00 imply amt 30.00, yet
     * setAmt accepts any value, so the code that fills this object must compute it.
     */
    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    /**
     * Only carried here as an Integer; any version comparison happens outside this class, and null
     * means no version was set.
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    @ApiModelProperty("事业部ID")
    private Long bdId;

    @ApiModelProperty("brand name")
    private String brandName;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    /**
     * cancelAtm and cancelNetAtm, like returnedAtm and shippedAtm below, keep the spelling Atm, so
     * the generated setters and the serialized property names use that exact spelling.
     */
    @ApiModelProperty("已取消含税金额")
    private BigDecimal cancelAtm;

    /**
     * cancellingQty and cancelQty are separate counts, and nothing here moves a quantity from one
     * to the other.
     */
    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty("已取消未税金额")
    private BigDecimal cancelNetAtm;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;

    /**
     * Stored as text, so a null flag matches neither the imported nor the not-imported code.
     */
    @ApiModelProperty("售卡信息是否导入标记0 未导入1 导入过")
    private String cardFlag;

    @ApiModelProperty("卡类型")
    private String cardType;

    @ApiModelProperty("card type name")
    private String cardTypeName;

    @ApiModelProperty("面值")
    private BigDecimal cardValue;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty("通知仓库发货时间")
    private LocalDateTime commandShipTime;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("confirm status name")
    private String confirmStatusName;

    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Foreign-currency amounts sit beside the home-currency amt and netAmt; currRate is stored,
     * not applied, so changing it leaves currAmt and currNetAmt unchanged.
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

    @ApiModelProperty("客户税类型")
    private String custTaxType;

    /**
     * Integer rather than int, so an unset flag is null and unboxing it in an int comparison
     * throws NullPointerException.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("最低允收期天数")
    private Integer demandAapDays;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("要求保质期比例")
    private BigDecimal demandFreshPercent;

    /**
     * Eight free-text qualifier slots; only deter2 has a paired display name, deter2Name.
     */
    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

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

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣描述")
    private String discDesc;

    @ApiModelProperty("未税折扣金额")
    private BigDecimal discNetAmt;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("折扣类型")
    private String discType;

    /**
     * Extension slots typed as date, number and text; es1 to es3 carry described meanings in their
     * annotations, while the rest hold whatever the filler puts there.
     */
    @ApiModelProperty("${column.comment}")
    private LocalDateTime ed1;

    @ApiModelProperty("${column.comment}")
    private LocalDateTime ed2;

    @ApiModelProperty("${column.comment}")
    private LocalDateTime ed3;

    @ApiModelProperty("${column.comment}")
    private BigDecimal en1;

    @ApiModelProperty("${column.comment}")
    private BigDecimal en2;

    @ApiModelProperty("${column.comment}")
    private BigDecimal en3;

    @ApiModelProperty("${column.comment}")
    private BigDecimal en4;

    @ApiModelProperty("${column.comment}")
    private BigDecimal en5;

    /**
     * Listed in string order, which places es10 between es1 and es2.
     */
    @ApiModelProperty("订单创建人")
    private String es1;

    @ApiModelProperty("${column.comment}")
    private String es10;

    @ApiModelProperty("处理人")
    private String es2;

    @ApiModelProperty("跟进人")
    private String es3;

    @ApiModelProperty("${column.comment}")
    private String es4;

    @ApiModelProperty("${column.comment}")
    private String es5;

    @ApiModelProperty("${column.comment}")
    private String es6;

    @ApiModelProperty("${column.comment}")
    private String es7;

    @ApiModelProperty("${column.comment}")
    private String es8;

    @ApiModelProperty("${column.comment}")
    private String es9;

    @ApiModelProperty("未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty("发放积分金额")
    private BigDecimal getPointAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("硬承诺数量")
    private BigDecimal hardPromiseQty;

    /**
     * holdQty, holdReasonCode, holdTime and holdUserId are independent, so clearing the hold
     * quantity here leaves the reason, time and user as they were.
     */
    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("hold reason code name")
    private String holdReasonCodeName;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("暂挂时间")
    private LocalDateTime holdTime;

    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("发票日期")
    private LocalDateTime invDate;

    /**
     * invedAmt, invingAmt and noinvAmt and the matching qty fields are independent values; nothing
     * here keeps their sum equal to amt or qty.
     */
    @ApiModelProperty("已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty("已开票数量")
    private BigDecimal invedQty;

    @ApiModelProperty("开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty("开票中数量")
    private BigDecimal invingQty;

    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("inv status name")
    private String invStatusName;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品分类编号编号")
    private String itemCateCode;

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

    @ApiModelProperty("商品税类型")
    private String itemTaxType;

    /**
     * Typed LocalDateTime, so it records a point in time; a lot code itself lives in the separate
     * text field lotNo.
     */
    @ApiModelProperty("最后出库批次 针对这家客户的")
    private LocalDateTime lastOutLot;

    /**
     * lineNo and the relateDoc line numbers are BigDecimal while rootDocLineno is Long, so copying
     * one into rootDocLineno needs an explicit conversion, and longValueExact on 1.5 throws
     * ArithmeticException.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("line status name")
    private String lineStatusName;

    @ApiModelProperty("行类型")
    private String lineType;

    /**
     * A single String, not a collection; the structured line-type data lives in the two lists
     * further down.
     */
    @ApiModelProperty("行类型 列表")
    private String lineTypeList;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("logis status name")
    private String logisStatusName;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("不含税价格")
    private BigDecimal netPrice;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty("待开票数量")
    private BigDecimal noinvQty;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("含税原金额")
    private BigDecimal orignAmt;

    @ApiModelProperty("未税原金额")
    private BigDecimal orignNetAmt;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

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

    /**
     * payedAmt, payingAmt, apAmt and openAmt are stored separately, and this class does not derive
     * openAmt from the others.
     */
    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("pay status name")
    private String payStatusName;

    @ApiModelProperty("利润中心ID")
    private Long pcId;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("picking status name")
    private String pickingStatusName;

    @ApiModelProperty("拣货时间")
    private LocalDateTime pickTime;

    @ApiModelProperty("预计服务日期")
    private LocalDateTime planServiceDate;

    @ApiModelProperty("计划出库日期")
    private LocalDateTime planShipDate;

    @ApiModelProperty("采购订单ID")
    private Long poId;

    /**
     * Unlike purStatus below, which holds its codes as text, poType holds them as an Integer, so
     * compare with equals and check for null before unboxing.
     */
    @ApiModelProperty("采购类型po_type 0—自采采购 1—代发采购")
    private Integer poType;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * The zero-price rule is not applied in this class: setPrice accepts any value even when
     * pricePolicy marks the line as zero-priced.
     */
    @ApiModelProperty("价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    @ApiModelProperty("价格类型")
    private String priceType;

    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Long promId;

    @ApiModelProperty("承诺交货日期")
    private LocalDateTime promiseDeliverDate;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo;

    @ApiModelProperty("采购状态 0-无采购；1-采购审批中；2-已采购；3-已发货")
    private String purStatus;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("客户未税价格")
    private BigDecimal refPrice;

    @ApiModelProperty("客户含税价格")
    private BigDecimal refTaxPrice;

    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("refund status name")
    private String refundStatusName;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;

    /**
     * Two parallel sets of related-document references share one shape of class, id, detail id,
     * line number, number and type, and each set is filled independently.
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

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("已退货含税金额")
    private BigDecimal returnedAtm;

    @ApiModelProperty("已退货未税金额")
    private BigDecimal returnedNetAtm;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("是否实物退回")
    private String returnMatFlag;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("return status name")
    private String returnStatusName;

    @ApiModelProperty("来源单据类别")
    private String rootDocCls;

    /**
     * The generated accessors are getRootDocDId and setRootDocDId, following this exact casing
     * rather than that of relateDocDid.
     */
    @ApiModelProperty("来源单据明细ID")
    private Long rootDocDId;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据行号")
    private Long rootDocLineno;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("根ID")
    private Long rootId;

    /**
     * Both lists are returned and stored by reference through the generated getter and setter, so
     * mutating the returned list changes this object, and either may be null if never set; Java
     * serialization writes their elements too, so the element types must be Serializable or
     * writing fails with NotSerializableException.
     */
    @ApiModelProperty("sal linetype resp v o list")
    private List<SalLinetypePageRespVO> salLinetypeRespVOList;

    /**
     * Holds SalLinetypeRespVO rather than SalLinetypePageRespVO; the two lists are set
     * independently and need not match.
     */
    @ApiModelProperty("行类型列表")
    private List<SalLinetypeRespVO> salLinetypeRespVOS;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("schedule type name")
    private String scheduleTypeName;

    @ApiModelProperty("出货方式")
    private String sellMethod;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;

    @ApiModelProperty("服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;

    @ApiModelProperty("出库确认时间")
    private LocalDateTime shipConfirmTime;

    @ApiModelProperty("发货含税金额")
    private BigDecimal shippedAtm;

    @ApiModelProperty("发货未税金额")
    private BigDecimal shippedNetAtm;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("订单发货数量")
    private BigDecimal shipQty;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    /**
     * taxAmt is not derived from amt, netAmt and taxRate in this class; all three are set
     * independently.
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    /**
     * Discounted unit prices sit beside the undiscounted price and netPrice; discRatio and discAmt
     * above are stored too, but no code here applies them.
     */
    @ApiModelProperty("交易未税单价 折扣后")
    private BigDecimal transNetPrice;

    @ApiModelProperty("运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    /**
     * shipQty, shippedQty and unShippedQty are stored side by side with no derivation, so setting
     * shippedQty to 4 on a qty of 10 leaves unShippedQty at whatever it already held.
     */
    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位2")
    private String uom2;

    @ApiModelProperty("单位")
    private String uomName;

    /**
     * Only stored; neither ratio is applied to qty or qty2 in this class.
     */
    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty("单位转换率2")
    private BigDecimal uomRatio2;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("使用积分金额")
    private BigDecimal usePointAmt;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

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

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty("wh type")
    private String whType;

    @ApiModelProperty("whPName")
    private String whPName;
}
