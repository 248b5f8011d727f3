/*
 * Carries one line of a sales delivery or return-receipt document as a flat, mutable response
 * object with no logic beyond what Lombok generates. Whatever code builds the response fills the
 * fields, and readers get them back through Lombok accessors. Swagger annotations only document
 * fields and validate nothing. Every field is an object type, so any may be null, and no field is
 * derived from or kept in step with another inside this class.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Swagger lists this model under the name given in value rather than the class name, so generated
 * API docs and clients see that name.
 */
@ApiModel(value = "SalDoDRespVO", description = "销售发货和退货入库明细")
@Data
public class SalDoDetailRespDTO implements Serializable {

    /**
     * Java serialization checks this value on read, so changing it makes previously serialized
     * instances fail to deserialize. Adding or removing fields under the same value still reads,
     * and absent fields stay null.
     */
    private static final long serialVersionUID = 7123490782098293954L;
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    private String custCode2;

    @ApiModelProperty(value = "主表ID")
    private Long masId;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "BUID")
    private Long buId;

    /**
     * Because the generated equals uses BigDecimal.equals, which compares scale, line numbers 1.0
     * and 1.00 count as different; match lines with compareTo instead.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    /**
     * Holds only the code. lineTypeName is filled separately by the builder and never from this
     * field, and the same holds for uom, weightUom, volumeUom, confirmStatus, itemBrand and
     * itemType with their Name fields.
     */
    @ApiModelProperty(value = "行类型 [UDC]SAL:SO_LINE_TYPE")
    private String lineType;

    private String lineTypeName;

    @ApiModelProperty(value = "行状态")
    private String lineStatus;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;

    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @ApiModelProperty(value = "限定1")
    private String deter1;

    @ApiModelProperty(value = "限定2")
    private String deter2;

    @ApiModelProperty(value = "仓库ID")
    private Long recvWhId;

    @ApiModelProperty(value = "收方限定1")
    private String recvDeter1;

    @ApiModelProperty(value = "收方限定2")
    private String recvDeter2;

    @ApiModelProperty(value = "功能区名称")
    private String deter2Name;

    @ApiModelProperty(value = "货位")
    private String whPosi;

    @ApiModelProperty(value = "订单配货明细")
    private Long soAllocId;

    @ApiModelProperty(value = "批号")
    private String lotNo;

    @ApiModelProperty(value = "客户ID")
    private Long custId;

    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品名称2")
    private String itemName2;

    @ApiModelProperty(value = "商品规格")
    private String itemSpec;

    @ApiModelProperty(value = "客户商品编号")
    private String itemCsCode;

    @ApiModelProperty(value = "SPUID")
    private Long spuId;

    @ApiModelProperty(value = "SPU编号")
    private String spuCode;

    @ApiModelProperty(value = "SPU名称")
    private String spuName;

    @ApiModelProperty(value = "条码")
    private String barcode;

    /**
     * Quantities default to null, not zero, so qty.subtract(returnedQty) throws
     * NullPointerException unless both are set or checked first.
     */
    @ApiModelProperty(value = "实发数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "订单数量")
    private BigDecimal saleQty;

    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnQty;

    @ApiModelProperty(value = "单位")
    private String uom;

    private String uomName;

    @ApiModelProperty(value = "分配数量")
    private BigDecimal allocQty;

    @ApiModelProperty(value = "已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty(value = "要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty(value = "单个毛重")
    private BigDecimal singleGrossWeight;

    /**
     * Not computed from singleGrossWeight and qty. With a single weight of 2.5 and qty 4, the
     * caller must set 10 itself.
     */
    @ApiModelProperty(value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(value = "数量2")
    private BigDecimal qty2;

    @ApiModelProperty(value = "单位2")
    private String uom2;

    @ApiModelProperty(value = "单位转换率")
    private BigDecimal uomRatio;

    @ApiModelProperty(value = "单位转换率2")
    private BigDecimal uomRatio2;

    @ApiModelProperty(value = "装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty(value = "包装数量")
    private BigDecimal packQty;

    @ApiModelProperty(value = "包装单位")
    private String packUom;

    @ApiModelProperty(value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    private String weightUomName;

    @ApiModelProperty(value = "重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty(value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;

    private String volumeUomName;

    @ApiModelProperty(value = "基价")
    private BigDecimal basePrice;

    @ApiModelProperty(value = "价格类型")
    private String priceType;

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

    /**
     * No setter recomputes amounts from price, qty or taxAmt, so changing netAmt or taxAmt leaves
     * amt as it was.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;

    @ApiModelProperty(value = "不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty(value = "外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty(value = "外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty(value = "本币币种")
    private String homeCurr;

    @ApiModelProperty(value = "币种")
    private String currCode;

    @ApiModelProperty(value = "汇率")
    private BigDecimal currRate;

    @ApiModelProperty(value = "成本单价")
    private BigDecimal costPrice;

    @ApiModelProperty(value = "成本金额")
    private BigDecimal costAmt;

    @ApiModelProperty(value = "支付状态")
    private String payStatus;

    @ApiModelProperty(value = "物流状态 [UDC]SAL:LOGIS_STATUS")
    private String logisStatus;

    @ApiModelProperty(value = "签收状态")
    private String confirmStatus;

    private String confirmStatusName;

    /**
     * LocalDateTime carries no zone or offset, so producer and consumer must assume the same zone
     * for this value to mean the same instant.
     */
    @ApiModelProperty(value = "要求到货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty(value = "取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty(value = "取消原因")
    private String cancelReason;

    @ApiModelProperty(value = "取消用户ID")
    private Long cancelUserId;

    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty(value = "拣货数量")
    private BigDecimal pickedQty;

    /**
     * As a boxed Integer this may be null, and assigning it to an int then throws
     * NullPointerException.
     */
    @ApiModelProperty(value = "剩余效期天数")
    private Integer untilExpireDays;

    @ApiModelProperty(value = "新鲜度 [UDC]COM:FRESS_TYPE")
    private String fressType;

    @ApiModelProperty(value = "订单要求发货数")
    private BigDecimal soQty;

    @ApiModelProperty(value = "根ID")
    private Long rootId;

    /**
     * Starts the first of two independent related-document groups; the relateDoc2 group below has
     * the same shape. No rule here links one group to the other.
     */
    @ApiModelProperty(value = "关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty(value = "关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty(value = "关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty(value = "关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty(value = "外部单据公司")
    private String outerOu;

    @ApiModelProperty(value = "外部单据类型")
    private String outerType;

    @ApiModelProperty(value = "外部单据编号")
    private String outerNo;

    /**
     * Unlike relateDocLineno, this is a String and compares as text, so "10" and "10.0" are
     * unequal.
     */
    @ApiModelProperty(value = "外部单据行号")
    private String outerLineno;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    private String itemBrandName;

    @ApiModelProperty(value = "单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty(value = "已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty(value = "接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty(value = "接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    @ApiModelProperty(value = "签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty(value = "签收人")
    private String confirmName;

    @ApiModelProperty(value = "仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty(value = "仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;

    @ApiModelProperty(value = "已取消数量（订单）")
    private BigDecimal saleCancelQty;

    @ApiModelProperty(value = "拒收中数量")
    private BigDecimal rejectingQty;

    @ApiModelProperty(value = "已拒收数量")
    private BigDecimal rejectQty;

    @ApiModelProperty(value = "行标记 区分主件/子件")
    private String lineFlag;

    /**
     * Lombok names these accessors getPId and setPId, and does the same for pNo, whPCode and
     * whPType. Tools that derive property names from accessors may report pid rather than pId.
     */
    @ApiModelProperty(value = "主件id")
    private Long pId;

    @ApiModelProperty(value = "主件行号")
    private BigDecimal pNo;

    @ApiModelProperty(value = "商品编号2")
    private String itemCode2;

    @ApiModelProperty(value = "系列 [UDC]ITM:ITEM_GROUP")
    private String itemGroup;

    @ApiModelProperty(value = "关联明细2ID")
    private Long relate2Did;

    @ApiModelProperty(value = "退货审核数量")
    private BigDecimal returnApprQty;

    @ApiModelProperty(value = "退货审核金额")
    private BigDecimal returnApprAmt;

    @ApiModelProperty(value = "系列 [UDC]ITM:ITEM_GROUP")
    private String itemCatCode;

    @ApiModelProperty(value = "SPU图片code")
    private String spuImageFileCode;

    @ApiModelProperty(value = "商品类型")
    private String itemType;

    private String itemTypeName;

    @ApiModelProperty(value = "批次号")
    private String batchNo;

    @ApiModelProperty(value = "仓库编码")
    private String whCode;

    @ApiModelProperty(value = "操作人id")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime modifyTime;

    /**
     * The three reconciliation quantities and soaStatus are separate fields with no enforced
     * agreement, so callers should null-check each one on its own.
     */
    @ApiModelProperty(value = "未对账数量")
    private BigDecimal noSoaQty;

    @ApiModelProperty(value = "对账中数量")
    private BigDecimal soaingQty;

    @ApiModelProperty(value = "已对账数量")
    private BigDecimal soaedQty;

    @ApiModelProperty(value = "对账状态")
    private String soaStatus;

    private String docNo;

    private String docStatus;

    @ApiModelProperty(value = "差异数量")
    private BigDecimal diffQty;

    @ApiModelProperty(value = "主客户编码")
    private String preCustCode;

    /**
     * Any field added to this class joins the generated equals, hashCode and toString
     * automatically.
     */
    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;
}
