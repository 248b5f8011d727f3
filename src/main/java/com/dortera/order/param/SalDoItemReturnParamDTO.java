/*
 * Carries one line of a return document between services and API callers: its item, quantities,
 * weights, warehouse, links to related and root documents, batch dates and amounts. It holds data
 * only. Lombok's @Data generates the accessors, equals, hashCode and toString over every field, so
 * instances are mutable and compared field by field. Long ids marked with ToStringSerializer are
 * written to JSON as strings. Swagger reads the ApiModelProperty texts for the API docs.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * The generated equals uses BigDecimal.equals, which also compares scale. Two lines whose qty is
 * 1.0 and 1.00 are therefore not equal and may hash differently, so normalise scale before
 * comparing instances or using them as map keys.
 */
@Data
public class SalDoItemReturnParamDTO implements Serializable {

    /**
     * Fixed so that Java serialization can still read older byte streams after recompiling; change
     * it only when a field change makes old streams incompatible.
     */
    private static final long serialVersionUID = 4352005787666051234L;

    /**
     * Written to JSON as a string, so 1234567890123456789 becomes "1234567890123456789".
     * JavaScript clients, whose numbers are exact only up to 2^53, then keep every digit.
     */
    @ApiModelProperty(value = "退货商品明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "退货单主表id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "商品编号")
    private String itemCode;
    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;
    @ApiModelProperty(value = "单位")
    private String uom; // 单位
    /**
     * Which quantity this holds depends on the document type named in the annotation, so callers
     * must know the document before reading it. Like every quantity field here, it is an
     * uninitialised BigDecimal that stays null until set.
     */
    @ApiModelProperty(value = "RSOD申请退货数量/RDOD实收退货数量/退货数量")
    private BigDecimal qty; // RSOD申请退货数量/RDOD实收退货数量/退货数量
    @ApiModelProperty(value = "已发货数量")
    private BigDecimal shippedQty; // 已发货数量
    @ApiModelProperty(value = "退货数量")
    private BigDecimal returnedQty; // 退货数量
    @ApiModelProperty(value = "实际退货数量/已收数量")
    private BigDecimal confirmQty; // 实际退货数量/已收数量
    @ApiModelProperty(value = "临时实收退货数量等同confirmQty")
    private BigDecimal tempQty; // 临时实收退货数量等同confirmQty
    @ApiModelProperty(value = "申请退货数量")
    private BigDecimal demandQty; // 申请退货数量
    @ApiModelProperty(value = "下推数量")
    private BigDecimal pushedQty; // 下推数量
    @ApiModelProperty(value = "备注")
    private String remark; // 备注

    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId; // 供应商ID
    @ApiModelProperty(value = "供应商名称")
    private String suppName; // 供应商名称
    @ApiModelProperty(value = "商品ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId; // 商品ID
    @ApiModelProperty(value = "商品规格")
    private String itemSpec; // 商品规格
    @ApiModelProperty(value = "条码")
    private String barcode;      // 条码
    @ApiModelProperty(value = "批次号")
    private String lotNo;
    /**
     * A Boolean wrapper, so it can be null as well as true or false. Unboxing it in a condition
     * while it is null throws NullPointerException.
     */
    @ApiModelProperty(value = "是否启用批次号")
    private Boolean lotFlag;
    @ApiModelProperty(value = "毛重")
    private  BigDecimal grossWeight; // 毛重
    @ApiModelProperty(value = "单个毛重")
    private  BigDecimal singleGrossWeight; // 单个毛重
    @ApiModelProperty(value = "净重")
    private  BigDecimal netWeight; // 净重
    @ApiModelProperty(value = "单个净重")
    private  BigDecimal singleNetWeight; // 单个净重
    @ApiModelProperty(value = "体积")
    private  BigDecimal volume; // 体积
    @ApiModelProperty(value = "单个体积")
    private  BigDecimal singleVolume; // 单个体积

    // rso 关系
    @ApiModelProperty(value = "RSO关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;
    @ApiModelProperty(value = "RSO关联单据类型")
    private String relateDocType;
    @ApiModelProperty(value = "RSO关联单据ID")
    private Long relateDocId;
    @ApiModelProperty(value = "RSO关联单据编号")
    private String relateDocNo;
    @ApiModelProperty(value = "RSO关联单据明细ID")
    private Long relateDocDid;
    @ApiModelProperty(value = "RSO关联单据行号")
    private BigDecimal relateDocLineno;


    /**
     * A BigDecimal rather than an integer, so values such as 1.5 are representable, and ordering
     * lines should use compareTo.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;    // 行号
    @ApiModelProperty(value = "退货订单行状态")
    private String lineStatus;
    @ApiModelProperty(value = "行类型")
    private String lineType;

    @ApiModelProperty(value = "仓库ID")
    private Long whId;
    @ApiModelProperty(value = "仓库编码")
    private String whCode;
    @ApiModelProperty(value = "仓库名称")
    private String whName;

    @SysCode(sys = "yst-inv", mod = "FUNC_TYPE")
    @ApiModelProperty(value = "功能区")
    private String deter2;
    private String deter2Name;

    @ApiModelProperty(value = "体积单位")
    private String volumeUom;
    @ApiModelProperty(value = "重量单位")
    private String weightUom;

    // SO 关系
    @ApiModelProperty(value = "SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;
    @ApiModelProperty(value = "SO关联单据3类型")
    private String relateDoc3Type;
    @ApiModelProperty(value = "SO关联单据3ID")
    private Long relateDoc3Id;
    @ApiModelProperty(value = "SO关联单据3编号")
    private String relateDoc3No;
    @ApiModelProperty(value = "SO关联单据3明细ID")
    private Long relateDoc3Did;
    @ApiModelProperty(value = "SO关联单据3行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty(value = "SO关联单据")
    private String rootDocCls;    //根单据类别
    @ApiModelProperty(value = "SO关联单据")
    private String rootDocType;    //根单据类型
    @ApiModelProperty(value = "SO关联单据")
    private Long rootDocId;
    @ApiModelProperty(value = "SO关联单据")
    private String rootDocNo;
    @ApiModelProperty(value = "SO关联单据")
    private Long rootDocDId;
    @ApiModelProperty(value = "SO关联单据")
    private Long rootDocLineno;

    /**
     * LocalDateTime carries no zone or offset, so sender and receiver must agree on which zone
     * these times are in.
     */
    @ApiModelProperty(value = "生产日期")
    private LocalDateTime manuDate;
    @ApiModelProperty(value = "过期日期")
    private LocalDateTime expireDate;
    @ApiModelProperty(value = "保质期天数")
    private Integer expireDays;
    @ApiModelProperty(value = "新鲜度")
    private String fressType;

    private String es1;

    private String es2;

    private String es3;

    private String es4;

    private String es5;

    private String es6;

    /**
     * Amounts, prices and the tax rate are stored as given; nothing here checks that they agree
     * with each other or with qty.
     */
    @ApiModelProperty(value = "含税金额")
    private BigDecimal amt;
    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmt;
    @ApiModelProperty(value = "未税金额")
    private BigDecimal netAmt;
    @ApiModelProperty(value = "含税单价")
    private BigDecimal price;
    @ApiModelProperty(value = "未税单价")
    private BigDecimal netPrice;
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
}
