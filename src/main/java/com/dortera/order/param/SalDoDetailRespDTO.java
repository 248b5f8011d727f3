/*
 * Carries one detail line of a sales shipment or return receipt as a plain data holder with no
 * logic of its own. Every field is a nullable wrapper or reference type, so an unset quantity,
 * price or flag reads as null rather than zero or false. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString over all non-static fields. All field types are
 * serializable, so Java serialization can write whole instances. The Swagger annotations only feed
 * generated API documentation and never change values at runtime. Callers fill fields through the
 * setters in any order, and nothing checks that related fields, such as a quantity and its unit,
 * agree.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * <p>
 * 销售发货和退货入库明细 DTO
 */
@Data
@ApiModel(value = "SalDoDRespVO", description = "销售发货和退货入库明细")
public class SalDoDetailRespDTO implements Serializable {

    /**
     * Fixed so that recompiling the class keeps its serialized form compatible. If this value
     * changed, reading back instances written under the old value would fail with
     * InvalidClassException. While it stays the same, adding a field is tolerated, and the new
     * field deserializes as null from older streams.
     */
    private static final long serialVersionUID = 7123490782098293954L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * CODE
     */
    private String custCode2;

    /**
     * 主表ID
     */
    @ApiModelProperty(value = "主表ID")
    private Long masId;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    /**
     * BUID
     */
    @ApiModelProperty(value = "BUID")
    private Long buId;

    /**
     * 事业部ID
     */
    @ApiModelProperty(value = "事业部ID")
    private Long bdId;

    /**
     * 利润中心ID
     */
    @ApiModelProperty(value = "利润中心ID")
    private Long pcId;

    /**
     * 行号
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * 行类型 [UDC]SAL:SO_LINE_TYPE
     */
    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE")
    private String lineType;

    /**
     * 行类型名称
     */
    private String lineTypeName;

    /**
     * 行状态
     */
    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    /**
     * 仓库ID
     */
    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    /**
     * 仓库名称
     */
    @ApiModelProperty(value = "仓库名称")
    private String whName;

    /**
     * 限定1
     */
    @ApiModelProperty(value = "限定1")
    private String deter1;

    /**
     * 限定2
     */
    @ApiModelProperty(value = "限定2")
    private String deter2;

    /**
     * 限定3
     */
    @ApiModelProperty(value = "限定3")
    private String deter3;

    /**
     * 限定4
     */
    @ApiModelProperty(value = "限定4")
    private String deter4;

    /**
     * 限定5
     */
    @ApiModelProperty(value = "限定5")
    private String deter5;

    /**
     * 限定6
     */
    @ApiModelProperty(value = "限定6")
    private String deter6;

    /**
     * 限定7
     */
    @ApiModelProperty(value = "限定7")
    private String deter7;

    /**
     * 限定8
     */
    @ApiModelProperty(value = "限定8")
    private String deter8;

    /**
     * 仓库ID
     */
    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    /**
     * 收方限定1
     */
    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    /**
     * 收方限定2
     */
    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    /**
     * 收方限定3
     */
    @ApiModelProperty(value = "收方限定3")
    private String recvDeter3;

    /**
     * 收方限定4
     */
    @ApiModelProperty(value = "收方限定4")
    private String recvDeter4;

    /**
     * 功能区名称
     */
    @ApiModelProperty(value = "功能区名称")
    private String deter2Name;

    /**
     * 货位
     */
    @ApiModelProperty(value = "货位")
    private String whPosi;

    /**
     * 订单配货明细
     */
    @ApiModelProperty(value = "订单配货明细")
    private Long soAllocId;

    /**
     * 批号
     */
    @ApiModelProperty(value = "批号")
    private String lotNo;

    /**
     * 客户ID
     */
    @ApiModelProperty(value = "客户ID")
    private Long custId;

    /**
     * 商品ID
     */
    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    /**
     * 商品编号
     */
    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;

    /**
     * 商品名称2
     */
    @ApiModelProperty(value = "商品名称2")
    private String itemName2;

    /**
     * 商品规格
     */
    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    /**
     * 客户商品编号
     */
    @ApiModelProperty(value = "客户商品编号")
    private String itemCsCode;

    /**
     * SPUID
     */
    @ApiModelProperty(value = "SPUID")
    private Long spuId;

    /**
     * SPU编号
     */
    @ApiModelProperty(value = "SPU编号")
    private String spuCode;

    /**
     * SPU名称
     */
    @ApiModelProperty(value = "SPU名称")
    private String spuName;

    /**
     * 条码
     */
    @ApiModelProperty(value = "条码")
    private String barcode;
    /**
     * 实发数量
     */
    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;
    /**
     * 订单数量
     */
    @ApiModelProperty(value = "订单数量")
    private BigDecimal saleQty;
    /**
     * 赠品类型
     */
    @ApiModelProperty(value = "赠品类型")
    private String giftType;

    /**
     * 赠品来源行号
     */
    @ApiModelProperty(value = "赠品来源行号")
    private BigDecimal giftRelateNo;
    /**
     * 是否护杠物料
     */
    @ApiModelProperty(value = "是否护杠物料")
    private String cat3;

    /**
     * 退货数量
     */
    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnQty;


    /**
     * 单位编号
     */
    @ApiModelProperty(value = "单位")
    private String uom;

    /**
     * 单位
     */
    private String uomName;

    /**
     * 库存客户编码
     */
    @ApiModelProperty(value = "库存客户编码")
    private String invCustCode;

    /**
     * 数量
     */
    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocQty;

    /**
     * 数量
     */
    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    /**
     * 可以发货数量
     */
    @ApiModelProperty(value = "可发货数量")
    private BigDecimal unShippedQty;

    /**
     * 要求发货数量
     */
    @ApiModelProperty(value = "要求发货数量")
    private BigDecimal demandQty;

    /**
     * 单个毛重
     */
    @ApiModelProperty(value = "单个毛重")
    private BigDecimal singleGrossWeight;

    /**
     * 毛重
     */
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    /**
     * 数量2
     */
    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    /**
     * 单位2
     */
    @ApiModelProperty(value = "单位2")
    private String uom2;

    /**
     * 单位转换率
     */
    @ApiModelProperty(value = "单位转换率")
    private BigDecimal uomRatio;

    /**
     * 单位转换率2
     */
    @ApiModelProperty(value = "单位转换率2")
    private BigDecimal uomRatio2;

    /**
     * 装箱要求 [UDC]COM:PACK_DEMAND
     */
    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    /**
     * 包装数量
     */
    @ApiModelProperty(value = "包装数量")
    private BigDecimal packQty;

    /**
     * 包装单位
     */
    @ApiModelProperty(value = "包装单位")
    private String packUom;

    /**
     * 净重
     */
    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    /**
     * 重量单位
     */
    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    /**
     * 重量单位
     */
    private String weightUomName;

    /**
     * 重量转换率 重量单位与主单位
     */
    @ApiModelProperty(value = "重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    /**
     * 体积
     */
    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    /**
     * 体积单位
     */
    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    /**
     * 体积单位
     */
    private String volumeUomName;

    /**
     * 基价
     */
    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    /**
     * 价格类型
     */
    @ApiModelProperty(value = "价格类型")
    private String priceType;

    /**
     * 含税价格
     */
    @ApiModelProperty(value = "含税价格")
    private BigDecimal price;

    /**
     * 不含税价格
     */
    @ApiModelProperty(value = "不含税价格")
    private BigDecimal netPrice;

    /**
     * 交易单价
     */
    @ApiModelProperty(value = "交易单价")
    private BigDecimal transPrice;

    /**
     * 交易单价税
     */
    @ApiModelProperty(value = "交易单价税")
    private BigDecimal transTaxPrice;

    /**
     * 税额
     */
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;

    /**
     * 含税金额
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    /**
     * 不含税金额
     */
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    /**
     * 外币含税金额
     */
    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    /**
     * 外币不含税金额
     */
    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    /**
     * 本币币种
     */
    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    /**
     * 币种
     */
    @ApiModelProperty(value = "币种")
    private String currCode;

    /**
     * 汇率
     */
    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    /**
     * 成本单价
     */
    @ApiModelProperty(value = "成本单价")
    private BigDecimal costPrice;

    /**
     * 成本金额
     */
    @ApiModelProperty(value = "成本金额")
    private BigDecimal costAmt;

    /**
     * 支付状态
     */
    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    /**
     * 物流状态 [UDC]SAL:LOGIS_STATUS
     */
    @ApiModelProperty(value = "物流状态 [UDC]SAL:LOGIS_STATUS")
    private String logisStatus;

    /**
     * 签收状态
     */
    @ApiModelProperty(value = "签收状态")
    private String confirmStatus;

    /**
     * 签收状态
     */
    private String confirmStatusName;

    /**
     * 要求到货日期
     */
    @ApiModelProperty(value = "要求到货日期")
    private LocalDateTime demandDate;

    /**
     * 已取消数量
     */
    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    /**
     * 取消时间
     */
    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    /**
     * 取消原因
     */
    @ApiModelProperty(value = "取消原因")
    private String cancelReason;

    /**
     * 取消用户ID
     */
    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    /**
     * 已退货数量
     */
    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    /**
     * 拣货数量
     */
    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    /**
     * 剩余效期天数
     */
    @ApiModelProperty(value = "剩余效期天数")
    private Integer untilExpireDays;

    /**
     * 新鲜度 [UDC]COM:FRESS_TYPE
     */
    @ApiModelProperty(value = "新鲜度 [UDC]COM:FRESS_TYPE")
    private String fressType;

    /**
     * 是否超允收期
     */
    @ApiModelProperty(value = "是否超允收期")
    private String aapFlag;

    /**
     * 订单要求发货数
     */
    @ApiModelProperty(value = "订单要求发货数")
    private BigDecimal soQty;


    /**
     * 根ID
     */
    @ApiModelProperty(value = "根ID")
    private Long rootId;

    /**
     * 关联单据类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    /**
     * 关联单据类型
     */
    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    /**
     * 关联单据ID
     */
    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    /**
     * 关联单据编号
     */
    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    /**
     * 关联单据明细ID
     */
    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    /**
     * 关联单据行号
     */
    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * 关联单据2类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    /**
     * 关联单据2类型
     */
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    /**
     * 关联单据2ID
     */
    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    /**
     * 关联单据2编号
     */
    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    /**
     * 关联单据2明细ID
     */
    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    /**
     * 关联单据2行号
     */
    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    /**
     * 外部单据公司
     */
    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    /**
     * 外部单据类型
     */
    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    /**
     * 外部单据编号
     */
    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    /**
     * 外部单据行号
     */
    @ApiModelProperty(value = "外部单据行号")
    private String outerLineno;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    private String itemBrand;
    private String itemBrandName;

    /**
     * 是否需要服务
     */
    @ApiModelProperty(value = "是否需要服务")
    private String needServiceFlag;

    /**
     * 是否安装收费
     */
    @ApiModelProperty(value = "是否安装收费")
    private String serviceFeeFlag;

    /**
     * 单个体积
     */
    @ApiModelProperty(value = "单个体积")
    private BigDecimal singleVolume;
    /**
     * 已签收数量
     */
    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 单个净重
     */
    @ApiModelProperty(value = "单个净重")
    private BigDecimal singleNetWeight;
    /**
     * 接口状态
     * 用于生成一件代发PO时
     */
    @ApiModelProperty(value = "接口状态 用于生成一件代发PO时")
    private String intfStatus;

    /**
     * 接口时间
     * 用于生成一件代发PO时
     */
    @ApiModelProperty(value = "接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    /**
     * Signing time is stored apart from confirmStatus and confirmQty. Nothing here sets it when
     * the status changes, so readers should expect it to be null independently of those fields.
     */
    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    /**
     * Records who signed. This ID and confirmName below are independent fields, so one can be set
     * without the other, and nothing keeps them in step.
     */
    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("签收人")
    private String confirmName;

    /**
     * The meaning of this code depends on whPType. Per its description, a personal grid warehouse
     * carries an employee number here instead of a partner code. Lombok names the accessors
     * getWhPCode and setWhPCode.
     */
    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    /**
     * Type value for whPCode. The description names EMP for a personal grid warehouse, but the
     * field is a plain String, and any value, or null, is accepted.
     */
    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    /**
     * Order-side cancelled quantity, kept separate from cancelQty above. Both are independent
     * BigDecimals, and nothing here derives one from the other.
     */
    @ApiModelProperty(value = "已取消数量（订单）")
    private BigDecimal saleCancelQty;

    /**
     * Rejections are counted in two stages, in progress here and finished in rejectQty. When a
     * line moves from rejecting to rejected, the caller must update both fields, because nothing
     * here transfers quantity between them.
     */
    @ApiModelProperty(value = "拒收中数量")
    private BigDecimal rejectingQty;

    @ApiModelProperty(value = "已拒收数量")
    private BigDecimal rejectQty;

    /**
     * Tells a main item line from a component line. A component line points back to its main item
     * through pId and pNo below.
     */
    @ApiModelProperty(value = "行标记 区分主件/子件")
    private String lineFlag;

    /**
     * Lombok generates getPId and setPId for this field. Tools that derive property names from
     * accessors rather than fields may therefore expose it under a name other than pId, such as
     * pid. Check the serialized name before renaming or relying on it.
     */
    @ApiModelProperty(value = "主件id")
    private Long pId;

    /**
     * Main item's line number. It has the same BigDecimal type as lineNo so the two can be
     * matched. Compare them with compareTo, because BigDecimal.equals, which the Lombok-generated
     * equals also uses, treats 10 and 10.0 as different.
     */
    @ApiModelProperty(value = "主件行号")
    private BigDecimal pNo;

    /**
     * Extra item codes and names sit beside itemCode and itemName as independent Strings, and none
     * is filled from another.
     */
    @ApiModelProperty(value = "商品编号2")
    private String itemCode2;

    @ApiModelProperty("商品编号3")
    private String itemCode3;

    @ApiModelProperty("商品名称3")
    private String itemName3;

    @ApiModelProperty(value = "商品简称")
    private String itemAbbr;

    @ApiModelProperty(value = "商品类型2 [UDC]ITM:ITEM_TYPE2")
    private String itemType2;
    /**
     * Display label for the itemType2 code. The same code-plus-name pairing repeats for itemType3
     * to itemType5, and itemType further down. Each name is set separately, so a code can be
     * present while its name is null.
     */
    private String itemType2Name;

    @ApiModelProperty(value = "商品类型3 [UDC]ITM:ITEM_TYPE3")
    private String itemType3;
    /**
     * Paired label for itemType3, filled independently of the code.
     */
    private String itemType3Name;

    @ApiModelProperty(value = "商品类型4 [UDC]ITM:ITEM_TYPE4")
    private String itemType4;
    /**
     * Paired label for itemType4, filled independently of the code.
     */
    private String itemType4Name;

    @ApiModelProperty(value = "商品类型5 [UDC]ITM:ITEM_TYPE5")
    private String itemType5;
    /**
     * Paired label for itemType5, filled independently of the code.
     */
    private String itemType5Name;

    /**
     * Described with the same UDC key as itemCatCode further down. The two are separate fields, so
     * setting one leaves the other unchanged.
     */
    @ApiModelProperty(value = "系列 [UDC]ITM:ITEM_GROUP")
    private String itemGroup;

    /**
     * Further grouping code held as a plain String. Its UDC key is only documentation, and no
     * value is checked against it.
     */
    @ApiModelProperty(value = "品项组2 [UDC]ITM:ITEM_GROUP2")
    private String itemGroup2;

    @ApiModelProperty(value = "品项组3 [UDC]ITM:ITEM_GROUP3")
    private String itemGroup3;

    /**
     * Origin code. Like the other UDC-described fields, it is not validated here.
     */
    @ApiModelProperty(value = "产地 [UDC]ITM:ORIGIN")
    private String origin;

    /**
     * 关联明细ID
     */
    @ApiModelProperty(value = "关联明细ID")
    private Long relateDid;

    /**
     * 关联明细2ID
     */
    @ApiModelProperty(value = "关联明细2ID")
    private Long relate2Did;

    /**
     * Approved return quantity, held apart from returnQty and returnedQty. Nothing here checks
     * that it stays within either of them.
     */
    @ApiModelProperty(value = "退货审核数量")
    private BigDecimal returnApprQty;

    /**
     * Approved return amount, independent of returnApprQty. No price multiplication happens in
     * this class, so the amount must be supplied already computed.
     */
    @ApiModelProperty(value = "退货审核金额")
    private BigDecimal returnApprAmt;

    /**
     * Lombok derives the accessors from the field name as written, getReturninvAmt and
     * setReturninvAmt, so callers must use that exact spelling.
     */
    @ApiModelProperty(value = "退货开票金额")
    private BigDecimal returninvAmt;

    /**
     * 发运基地ID
     */
    @ApiModelProperty(value = "发运基地ID")
    private Long desId;

    /**
     * 系列 [UDC]ITM:ITEM_GROUP
     */
    @ApiModelProperty(value = "系列 [UDC]ITM:ITEM_GROUP")
    private String itemCatCode;

    /**
     * 全国统一价
     */
    @ApiModelProperty(value = "全国统一价")
    private BigDecimal unifyPrice;

    /**
     * 护杠价格
     */
    @ApiModelProperty(value = "护杠价格")
    private BigDecimal guardBarPrice;

    /**
     * 运输加价
     */
    @ApiModelProperty(value = "运输加价")
    private BigDecimal transportPrice;

    /**
     * 调拨加价
     */
    @ApiModelProperty(value = "调拨加价")
    private BigDecimal allocatePrice;

    /**
     * 区域加价
     */
    @ApiModelProperty(value = "区域加价")
    private BigDecimal regionPrice;

    /**
     * 包装加价
     */
    @ApiModelProperty(value = "包装加价")
    private BigDecimal packPrice;

    /**
     * 直降
     */
    @ApiModelProperty(value = "直降")
    private BigDecimal directDescent;

    /**
     * 次返
     */
    @ApiModelProperty(value = "次返")
    private BigDecimal secondReturn;

    /**
     * 追加返利
     */
    @ApiModelProperty(value = "追加返利")
    private BigDecimal addRebate;

    /**
     * 月返
     */
    @ApiModelProperty(value = "月返")
    private BigDecimal mouthRebate;

    /**
     * 统筹费用
     */
    @ApiModelProperty(value = "统筹费用")
    private BigDecimal overallCost;

    /**
     * 追加统筹
     */
    @ApiModelProperty(value = "追加统筹")
    private BigDecimal addOverall;

    /**
     * 政策备注
     */
    @ApiModelProperty(value = "政策备注")
    private String policyRemark;

    /**
     * 其他备注
     */
    @ApiModelProperty(value = "其他备注")
    private String otherRemark;
    /**
     * 其他备注
     */
    @ApiModelProperty(value = "其他备注")
    private String otherRemark2;

    /**
     * 是否电池配比
     */
    @ApiModelProperty(value = "是否电池配比")
    private Boolean chargeRatio;
    /**
     * 是否月返
     */
    @ApiModelProperty(value = "是否月返")
    private Boolean ifMouthRebate;
    /**
     * 是否年返
     */
    @ApiModelProperty(value = "是否年返")
    private Boolean ifYearRebate;
    /**
     * 政策编号
     */
    @ApiModelProperty(value = "政策编号")
    private String policyNo;
    /**
     * Holds a file code for the SPU image, not the image data itself.
     */
    @ApiModelProperty(value = "SPU图片code")
    private String spuImageFileCode;

    /**
     * Item type code. Like the numbered item types, it is paired with a separately filled name
     * below.
     */
    @ApiModelProperty(value = "商品类型")
    private String itemType;
    /**
     * No description in the generated API model. It may be null even when itemType is set.
     */
    private String itemTypeName;


    /**
     * Kept separate from lotNo above. The two are independent Strings with no link enforced
     * between them.
     */
    @ApiModelProperty(value = "批次号")
    private String batchNo;
    /**
     * Warehouse code sits beside whId and whName as another independent field. Nothing here
     * resolves one from another, so all three must be filled together if they are to agree.
     */
    @ApiModelProperty(value = "仓库编码")
    private String whCode;
    /**
     * Position for the item, held as free text and separate from whPosi above.
     */
    @ApiModelProperty(value = "定位")
    private String itemPosit;

    /**
     * CREATE_USER_ID
     */
    @ApiModelProperty(value = "操作人id")
    private Long createUserId;

    /**
     * CREATOR
     */
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * CREATE_TIME
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * MODIFY_USER_ID
     */
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    /**
     * UPDATER
     */
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    /**
     * MODIFY_TIME
     */
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime modifyTime;

    /**
     * Reconciliation quantities are split across three fields: not yet reconciled, reconciling and
     * reconciled. Nothing here keeps them in step with each other or with qty. For example, moving
     * 3 of 10 into reconciliation means the caller changes noSoaQty from 10 to 7 and soaingQty
     * from 0 to 3.
     */
    @ApiModelProperty(value = "未对账数量")
    private BigDecimal noSoaQty;

    /**
     * Updated independently of noSoaQty and soaedQty. A null here is not treated as zero by this
     * class.
     */
    @ApiModelProperty(value = "对账中数量")
    private BigDecimal soaingQty;

    /**
     * Final stage of the three reconciliation quantities. As with the others, any sum must be
     * checked by the caller.
     */
    @ApiModelProperty(value = "已对账数量")
    private BigDecimal soaedQty;

    /**
     * Status string with no link to the three quantities above. It is not derived from them, so it
     * can disagree if they are filled separately.
     */
    @ApiModelProperty(value = "对账状态")
    private String soaStatus;

    /**
     * Document number carried on the line next to masId. It is a separate field, not looked up
     * through masId, and has no description in the generated API model.
     */
    private String docNo;
    /**
     * Document status carried on the line. It is independent of lineStatus and may differ from it.
     */
    private String docStatus;

    /**
     * Stored as given. No arithmetic here derives it from qty, saleQty or any other quantity.
     */
    @ApiModelProperty(value = "差异数量")
    private BigDecimal diffQty;

    /**
     * Customer code kept separate from custId, custCode2 and invCustCode. Each is filled on its
     * own.
     */
    @ApiModelProperty(value = "主客户编码")
    private String preCustCode;

    /**
     * Free-text channel code with no validation here.
     */
    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;
}
