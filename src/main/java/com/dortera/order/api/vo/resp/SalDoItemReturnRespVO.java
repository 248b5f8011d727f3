/*
 * Describes one returned item line with its item identity, quantities, weights, volumes and units.
 * It links to a header row through masId and to up to two related documents through their detail
 * IDs and line numbers. Lombok's @Data generates accessors, equals, hashCode and toString, and no
 * field is computed or checked here.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货商品明细 返回对象
 */
@Data
@ApiModel(value = "SalDoItemReturnRespVO", description = "退货商品明细 返回对象")
public class SalDoItemReturnRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("要求发货数量")
    private BigDecimal demandQty;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("工单单号")
    private String gdCode;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * Line numbers are BigDecimal, so Lombok's equals compares scale as well: 10 and 10.0 differ.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("relate flag")
    private String relateFlag;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * The per-unit values are stored beside the totals grossWeight, netWeight and volume, and
     * nothing here multiplies them by qty. A caller that changes qty must update the totals
     * itself.
     */
    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("单个净重")
    private BigDecimal singleNetWeight;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("weight uom name")
    private String weightUomName;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * Because the type is the Boolean wrapper, Lombok names the getter getLotFlag rather than
     * isLotFlag. The value has three states: null, true and false.
     */
    @ApiModelProperty("lotFlag")
    private Boolean lotFlag;

    /**
     * Meaningful only together with guaranteePeriodUnit, and the class does not check that both
     * are set: a period of 12 with a null unit is accepted.
     */
    @ApiModelProperty("guaranteePeriod")
    private Integer guaranteePeriod;

    @ApiModelProperty("guaranteePeriodUnit")
    private String guaranteePeriodUnit;
}
