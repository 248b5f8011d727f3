/*
 * Collects the strings for a return-order add request: document, warehouse and item codes, related
 * document numbers, reason name, quantity and line number. Every field is a String, so whoever
 * fills it must format any numbers.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP退货单新增参数 (EclpOrderAddParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "EclpOrderAddParamVO", description = "京东ECLP退货单新增参数")
@Data
public class EclpOrderAddParamVO implements Serializable {

    private static final long serialVersionUID = 432790433529933300L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("商品编号")
    private String itemCode;

    /**
     * Converting a BigDecimal of 2.00 with toString gives "2.00", so the scale of the source value
     * shows up in this String.
     */
    @ApiModelProperty("要求发货数量")
    private String demandQty;

    @ApiModelProperty("行号")
    private String lineNo;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;
}
