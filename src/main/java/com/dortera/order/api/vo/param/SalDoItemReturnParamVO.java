/*
 * Carries one delivery line into a return, with its warehouse, item, quantities, weights and
 * volumes, and the chain of documents it links to. Three document links are kept side by side: the
 * directly related document (relateDoc*), a third related document (relateDoc3*) whose line is
 * labelled as a purchase return registration line, and the root source document (rootDoc*). Each
 * link has a class, type, id, number, line id and line number.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发货单退货明细参数 (SalDoItemReturnParamVO).
 * Members are the ones read and set by SalDoDConvertImpl, SalDoReturnServiceImpl,
 * SalSoDConvertImpl, SalSoReturnServiceImpl.
 */
@ApiModel(value = "SalDoItemReturnParamVO", description = "发货单退货明细参数")
@Data
public class SalDoItemReturnParamVO implements Serializable {

    private static final long serialVersionUID = 303044989843912871L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * deter2 holds the code; its name is carried in deter2Name at the end of this class.
     */
    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * confirmQty is the signed quantity; tempQty is labelled as the same temporary received return
     * quantity, so the two are expected to match.
     */
    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    /**
     * All quantity fields here are BigDecimal: qty, demandQty, pushedQty, shippedQty, returnedQty
     * and confirmQty each track a separate quantity of the same line.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("下推数量")
    private BigDecimal pushedQty;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("条码")
    private String barcode;

    /**
     * Each size measure pairs a line value with a per-unit value, for example grossWeight and
     * singleGrossWeight, with units given in weightUom and volumeUom.
     */
    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    /**
     * Holds a code from the COM:DOC_CLS UDC list, as does relateDoc3Cls.
     */
    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    @ApiModelProperty("SO关联单据3类型")
    private String relateDoc3Type;

    @ApiModelProperty("关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty("采购退货登记单明细id")
    private Long relateDoc3Did;

    @ApiModelProperty("采购退货登记单明细行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * rootDocDId and rootDocLineno are typed Long, while the line numbers of the other links are
     * BigDecimal.
     */
    @ApiModelProperty("来源单据明细ID ")
    private Long rootDocDId;

    @ApiModelProperty("来源单据行号 ")
    private Long rootDocLineno;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("临时实收退货数量等同confirmQty")
    private BigDecimal tempQty;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("功能区名称")
    private String deter2Name;
}
