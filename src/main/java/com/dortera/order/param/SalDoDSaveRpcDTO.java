/*
 * Carries one shipment detail line for a save call: warehouse and lot data, item and unit
 * quantities, prices and amounts in home and foreign currency, sign-off and rejection counts,
 * links to two related documents and a source document, and audit stamps. The class has no logic,
 * and Lombok generates its getters, setters and toString. Every field is a boxed number, a time or
 * a String, so any field a caller never sets stays null.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.sys.component.med.BaseModelVOMedItem;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Because equals and hashCode call the superclass, two lines with identical fields here still
 * differ if their inherited base-model state differs.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
public class SalDoDSaveRpcDTO extends BaseModelVOMedItem {

	/**
	 * A fixed version id means adding or removing fields does not, by itself, change the id that
	 * Java serialization checks on read.
	 */
	private static final long serialVersionUID = -1679512044096224735L;

	@ApiModelProperty(value = "记录唯一ID")
	private Long       id;

   private String custCode2;

	@ApiModelProperty(value = "主表ID")
	private Long       masId;

	@ApiModelProperty(value = "公司ID")
	private Long       ouId;

	@ApiModelProperty(value = "BUID")
	private Long       buId;

	/**
	 * The line number is a BigDecimal, like relateDocLineno, while rootDocLineno is a Long, so
	 * copying between them needs a conversion.
	 */
	@ApiModelProperty(value = "行号")
	private BigDecimal lineNo;

	@ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE")
	private String     lineType;

	@ApiModelProperty(value = "行状态")
	private String     lineStatus;

	@ApiModelProperty(value = "仓库ID")
	private Long       whId;

	@ApiModelProperty(value = "限定2")
	private String     deter2;

	/**
	 * This is the receiving-side warehouse, paired with recvDeter2, just as whId pairs with deter2
	 * on the sending side.
	 */
	@ApiModelProperty(value = "仓库ID")
	private Long       recvWhId;

	@ApiModelProperty(value = "收方限定2")
	private String     recvDeter2;

	@ApiModelProperty(value = "货位")
	private String     whPosi;

	@ApiModelProperty(value = "订单配货明细")
	private Long soAllocId;

	@ApiModelProperty(value = "批号")
	private String     lotNo;

	@ApiModelProperty(value = "首次批次号")
	private Long firstBatchNo;

	@ApiModelProperty(value = "上游批次号")
	private Long upstreamBatchNo;

	@ApiModelProperty(value = "产品批号")
	private String     productNo;

	@ApiModelProperty(value = "客户ID")
	private Long       custId;

	@ApiModelProperty(value = "商品ID")
	private Long       itemId;

	@ApiModelProperty(value = "商品名称2")
	private String     itemName2;

	@ApiModelProperty(value = "商品品牌")
	private String     itemBrand;

	@ApiModelProperty(value = "商品规格")
	private String     itemSpec;

	@ApiModelProperty(value = "客户商品编号")
	private String     itemCsCode;

	@ApiModelProperty(value = "条码")
	private String     barcode;

	/**
	 * qty is the quantity actually shipped, demandQty is the quantity requested for this line, and
	 * soQty is the order's requested quantity. Nothing here keeps them in step.
	 */
	@ApiModelProperty(value = "实发数量")
	private BigDecimal qty;

	@ApiModelProperty(value = "单位")
	private String     uom;

	@ApiModelProperty(value = "要求发货数量")
	private BigDecimal demandQty;

	@ApiModelProperty(value = "数量2")
	private BigDecimal qty2;

	@ApiModelProperty(value = "单位2")
	private String     uom2;

	/**
	 * uomRatio and uomRatio2 relate uom and uom2 to the main unit, but this class never applies
	 * them, so qty2 is not derived from qty here.
	 */
	@ApiModelProperty(value = "单位转换率")
	private BigDecimal uomRatio;

	@ApiModelProperty(value = "单位转换率2")
	private BigDecimal uomRatio2;

	@ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
	private String     packDemand;

	@ApiModelProperty(value = "包装数量")
	private BigDecimal packQty;

	@ApiModelProperty(value = "包装单位")
	private String     packUom;

	@ApiModelProperty(value = "净重")
	private BigDecimal netWeight;

	@ApiModelProperty(value = "重量单位")
	private String     weightUom;

	/**
	 * Per its label, this ratio links weightUom to the main unit. netWeight and grossWeight are
	 * stored as given and are not recomputed from it.
	 */
	@ApiModelProperty(value = "重量转换率 重量单位与主单位")
	private BigDecimal weightRatio;

	@ApiModelProperty(value = "基价")
	private BigDecimal basePrice;

	@ApiModelProperty(value = "价格类型")
	private String     priceType;

	/**
	 * The tax-inclusive and tax-exclusive prices, the amounts, taxAmt and taxRate are independent
	 * fields. A caller that changes one must update the others itself, because no setter
	 * recalculates them.
	 */
	@ApiModelProperty(value = "含税价格")
	private BigDecimal price;

	@ApiModelProperty(value = "不含税价格")
	private BigDecimal netPrice;

	@ApiModelProperty(value = "交易单价")
	private BigDecimal transPrice;

	@ApiModelProperty(value = "交易单价税")
	private BigDecimal transTaxPrice;

	@ApiModelProperty(value = "税额")
	private BigDecimal taxAmt;

	@ApiModelProperty(value = "含税金额")
	private BigDecimal amt;

	@ApiModelProperty(value = "不含税金额")
	private BigDecimal netAmt;

	/**
	 * The foreign-currency amounts sit beside homeCurr, currCode and currRate. No conversion
	 * happens in this class, so the sender must supply both currency views.
	 */
	@ApiModelProperty(value = "外币含税金额")
	private BigDecimal currAmt;

	@ApiModelProperty(value = "外币不含税金额")
	private BigDecimal currNetAmt;

	@ApiModelProperty(value = "本币币种")
	private String     homeCurr;

	@ApiModelProperty(value = "币种")
	private String     currCode;

	@ApiModelProperty(value = "汇率")
	private BigDecimal currRate;

	@ApiModelProperty(value = "成本单价")
	private BigDecimal costPrice;

	@ApiModelProperty(value = "成本金额")
	private BigDecimal costAmt;

	@ApiModelProperty(value = "支付状态")
	private String     payStatus;

	@ApiModelProperty(value = "物流状态 [UDC]SAL:LOGIS_STATUS")
	private String     logisStatus;

	@ApiModelProperty(value = "签收状态")
	private String     confirmStatus;

	@ApiModelProperty(value = "要求到货日期")
	private LocalDateTime demandDate;

	@ApiModelProperty(value = "已取消数量")
	private BigDecimal cancelQty;

	@ApiModelProperty(value = "取消时间")
	private LocalDateTime cancelTime;

	@ApiModelProperty(value = "取消原因")
	private String     cancelReason;

	@ApiModelProperty(value = "取消用户ID")
	private Long       cancelUserId;

	@ApiModelProperty(value = "已退货数量")
	private BigDecimal returnedQty;

	@ApiModelProperty(value = "拣货数量")
	private BigDecimal pickedQty;

	@ApiModelProperty(value = "订单要求发货数")
	private BigDecimal soQty;

	@ApiModelProperty(value = "根ID")
	private Long       rootId;

	/**
	 * The relateDoc group and the relateDoc2 group each name a document by class, type, id,
	 * number, detail id and line number, so one line can point at two documents at once.
	 */
	@ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
	private String     relateDocCls;

	@ApiModelProperty(value = "关联单据类型")
	private String     relateDocType;

	@ApiModelProperty(value = "关联单据ID")
	private Long       relateDocId;

	@ApiModelProperty(value = "关联单据编号")
	private String     relateDocNo;

	@ApiModelProperty(value = "关联单据明细ID")
	private Long       relateDocDid;

	@ApiModelProperty(value = "关联单据行号")
	private BigDecimal relateDocLineno;

	@ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
	private String     relateDoc2Cls;

	@ApiModelProperty(value = "关联单据2类型")
	private String     relateDoc2Type;

	@ApiModelProperty(value = "关联单据2ID")
	private Long       relateDoc2Id;

	@ApiModelProperty(value = "关联单据2编号")
	private String     relateDoc2No;

	@ApiModelProperty(value = "关联单据2明细ID")
	private Long       relateDoc2Did;

	@ApiModelProperty(value = "关联单据2行号")
	private BigDecimal relateDoc2Lineno;

	@ApiModelProperty(value = "体积")
	private BigDecimal volume;

	@ApiModelProperty(value = "毛重")
	private BigDecimal grossWeight;

	@ApiModelProperty(value = "单个体积")
	private BigDecimal singleVolume;

	@ApiModelProperty(value = "已签收数量")
	private BigDecimal confirmQty;

	@ApiModelProperty(value = "备注")
	private String     remark;

	@ApiModelProperty(value = "签收日期")
	private LocalDateTime confirmTime;

	@ApiModelProperty(value = "签收用户ID")
	private Long       confirmUserId;

	@ApiModelProperty(value = "签收人")
	private String     confirmName;

	/**
	 * rejectingQty counts units still being rejected, and rejectQty counts units already rejected.
	 * Both sit next to confirmQty.
	 */
	@ApiModelProperty(value = "拒收中数量")
	private BigDecimal rejectingQty;

	@ApiModelProperty(value = "已拒收数量")
	private BigDecimal rejectQty;

	/**
	 * The rootDoc fields describe the line's source document and are kept apart from the relateDoc
	 * groups, even though some labels overlap.
	 */
	@ApiModelProperty(value = "来源单据明细ID ")
	private Long       rootDocDId;

	@ApiModelProperty(value = "来源单据行号 ")
	private Long       rootDocLineno;

	@ApiModelProperty(value = "来源单据类别 ")
	private String     rootDocCls;

	@ApiModelProperty(value = "关联单据类型")
	private String     rootDocType;

	@ApiModelProperty(value = "关联单据ID")
	private Long       rootDocId;

	@ApiModelProperty(value = "关联单据编号")
	private String     rootDocNo;

	/**
	 * Audit fields carry the creating and last-modifying user as an id plus a name, together with
	 * the time of each action.
	 */
	@ApiModelProperty(value = "操作人id")
	private Long       createUserId;

	@ApiModelProperty(value = "记录创建者")
	private String     creator;

	@ApiModelProperty(value = "创建时间")
	private LocalDateTime createTime;

	@ApiModelProperty(value = "记录最后更新者ID")
	private Long       modifyUserId;

	@ApiModelProperty(value = "记录最后更新者")
	private String     updater;

	@ApiModelProperty(value = "修改时间")
	private LocalDateTime modifyTime;

	@ApiModelProperty(value = "税率")
	private BigDecimal taxRate;

	@ApiModelProperty(value = "配货方式")
	private String  allocMethod;

	@ApiModelProperty(value = "配货数量")
	private BigDecimal allocQty;

	@ApiModelProperty(value = "订单数量")
	private BigDecimal saleQty;

	/**
	 * Worked case for the formula in the label: with allocQty 10 and shippedQty 4, the allocation
	 * still allows 6 to ship. If either field is null, callers must handle it before subtracting.
	 */
	@ApiModelProperty(value = "发货数量 用于计算配货可发数量=allocQty-shippedQty")
	private BigDecimal shippedQty;

	/**
	 * Per its label, limit1 holds a stock status as a free-form string.
	 */
	@ApiModelProperty(value = "库存状态")
    private String limit1;
}
