/*
 * Collects the strings for a purchase-order add request: document and related numbers, warehouse,
 * BU and supplier codes, item code, quantity, line number and remark. It repeats most fields of
 * the return add request, adds buCode, suppCode and remark, and keeps every value as a String.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP采购单新增参数 (EclpPoOrderAddParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "EclpPoOrderAddParamVO", description = "京东ECLP采购单新增参数")
@Data
public class EclpPoOrderAddParamVO implements Serializable {

    private static final long serialVersionUID = 159444291734566221L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("供应商编号")
    private String suppCode;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("要求发货数量")
    private String demandQty;

    /**
     * lineNo is a String here but a BigDecimal in the internal save objects, so a line number of
     * 10.0 copied with toString is sent as "10.0".
     */
    @ApiModelProperty("行号")
    private String lineNo;

    @ApiModelProperty("备注")
    private String remark;
}
