/*
 * Carries one return-document line to be saved. It holds quantities at each stage, up to three
 * related documents plus a root document, item and packaging data, prices, amounts and statuses.
 * Lombok's @Data generates accessors, equals, hashCode and toString, and Swagger documents the
 * fields. No field is computed from another, so the code that fills it must keep quantities,
 * amounts and links consistent. Every field uses a wrapper type, so an unset field is null rather
 * than zero.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货单明细保存 (SalDoDReturnSaveVO).
 * Members are the ones read and set by SalDoReturnRpcServiceImpl, SalDoReturnServiceImpl,
 * SalSoDConvertImpl.
 */
@ApiModel(value = "SalDoDReturnSaveVO", description = "退货单明细保存")
@Data
public class SalDoDReturnSaveVO implements Serializable {

    /**
     * Java serialization rejects a stream whose UID differs, so this value must stay as it is for
     * previously serialized instances to load.
     */
    private static final long serialVersionUID = 656126205395972513L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Quantities are BigDecimal, so fractions stay exact. Lombok's equals uses BigDecimal.equals,
     * which treats 2.0 and 2.00 as unequal because their scales differ.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("临时实收退货数量等同confirmQty")
    private BigDecimal tempQty;

    /**
     * Line numbers are BigDecimal like lineNo, so the same line can arrive as 10 or 10.0 and
     * compare unequal in equals.
     */
    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    /**
     * Nothing here ties pushedQty, confirmQty, cancelQty or returnedQty to qty. Each one is set
     * independently and may be null.
     */
    @ApiModelProperty("下推数量")
    private BigDecimal pushedQty;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * Holds only the header's ID, not a reference to a header object.
     */
    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    /**
     * This is a BigDecimal here, while the add-request objects in this package carry demandQty as
     * a String, so copying between them needs a conversion.
     */
    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("行类型")
    private String lineType;

    /**
     * Related documents come in numbered groups (relateDoc, relateDoc2, relateDoc3 and root), each
     * with its own ID, line ID, number, class and type fields. The class links no group to
     * another.
     */
    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("重量单位")
    private String weightUom;

    /**
     * netPrice and price sit side by side with no tax rate on the line, so the class derives
     * neither from the other.
     */
    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice;

    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("采购退货登记单明细行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty("采购退货登记单明细id")
    private Long relateDoc3Did;

    @ApiModelProperty("关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty("SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    @ApiModelProperty("SO关联单据3类型")
    private String relateDoc3Type;

    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据明细ID ")
    private Long rootDocDId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * Unlike relateDocLineno and the other BigDecimal line numbers, rootDocLineno is a Long.
     */
    @ApiModelProperty("来源单据行号 ")
    private Long rootDocLineno;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("工单单号")
    private String gdCode;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("事业部ID")
    private Long bdId;

    /**
     * apAmt, payedAmt and openAmt are stored, not computed. With apAmt 100 and payedAmt 40, the
     * class does not set openAmt to 60; the caller must.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("商品名称2")
    private String itemName2;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPU名称")
    private String spuName;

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

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("基价")
    private BigDecimal basePrice;

    @ApiModelProperty("价格类型")
    private String priceType;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    /**
     * Foreign-currency amounts sit beside home-currency amounts and currRate, but no conversion
     * runs here, so currAmt stays null unless it is set.
     */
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

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    /**
     * LocalDateTime holds no zone or offset, so the writer and the reader must agree on which
     * local time the value means.
     */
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
     * The outer fields keep an external system's identifiers as Strings, including the line
     * number, unlike the internal BigDecimal line numbers.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部单据行号")
    private String outerLineno;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag;
}
