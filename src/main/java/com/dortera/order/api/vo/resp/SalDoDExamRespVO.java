/*
 * Holds one document line as returned data: item identity, order amounts and tax, and the signed,
 * examined, examing and aeQty quantities. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations only feed the API description. The class runs
 * no logic, so every value, display names included, comes from whoever fills it, and any instance
 * field may be null.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发货单明细考核 返回对象
 */
@Data
@ApiModel(value = "SalDoDExamRespVO", description = "发货单明细考核 返回对象")
public class SalDoDExamRespVO implements Serializable {

    /**
     * Java serialization compares this ID rather than the field list, so data written before a
     * field was added still loads, with the new field left null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("待验收数量")
    private BigDecimal aeQty;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("签收不含税金额")
    private BigDecimal confirmNetAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收税额")
    private BigDecimal confirmTaxAmt;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("已验收数量")
    private BigDecimal examedQty;

    @ApiModelProperty("验收中数量")
    private BigDecimal examingQty;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    /**
     * Lombok's equals compares this with BigDecimal.equals, which counts scale, so rows whose line
     * numbers are 10 and 10.0 compare unequal; compare line numbers with compareTo.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    /**
     * relateDocTypeName, uomName and itemBrandName sit beside their code fields, and nothing here
     * fills a name from its code, so the builder must set both.
     */
    @ApiModelProperty("relate doc type name")
    private String relateDocTypeName;

    @ApiModelProperty("订单含税金额")
    private BigDecimal soAmt;

    @ApiModelProperty("对账状态")
    private String soaStatus;

    @ApiModelProperty("订单不含税金额")
    private BigDecimal soNetAmt;

    @ApiModelProperty("订单要求发货数")
    private BigDecimal soQty;

    @ApiModelProperty("税额")
    private BigDecimal soTaxAmt;

    @ApiModelProperty("税率")
    private BigDecimal soTaxRate;

    @ApiModelProperty("tax rate desc")
    private String taxRateDesc;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("itemBrandName")
    private String itemBrandName;
}
