/*
 * Filter bean for querying receipt settlement records by document, organisation, customer, item,
 * tax and date ranges. Paging and ordering come from AbstractOrderQueryParam, and callSuper = true
 * makes equals and hashCode include them. Every criterion is a boxed or reference type, so any of
 * them can be left null.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 收款核销查询参数 (SalReceiptSettleParamVO).
 * Members are the ones read and set by SalReceiptSettleServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalReceiptSettleParamVO", description = "收款核销查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalReceiptSettleParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 640337108037239194L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    /**
     * Line number as BigDecimal, matching the BigDecimal line numbers in SalDoReturnParamVO.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("币种")
    private String currCode;

    /**
     * Order and receipt ranges are LocalDateTime, so their bounds carry a time of day, unlike the
     * LocalDate ranges in the delivery query beans.
     */
    @ApiModelProperty("订单日期-开始")
    private LocalDateTime salDocDateS;

    @ApiModelProperty("订单日期-结束")
    private LocalDateTime salDocDateE;

    @ApiModelProperty("收款日期-开始")
    private LocalDateTime receiptDateS;

    @ApiModelProperty("收款日期-结束")
    private LocalDateTime receiptDateE;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("结算组织类型")
    private String settleBuType;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("收款结算单编号")
    private String receiptSettleDocno;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("财务分类")
    private String finCat;

    /**
     * Labelled as the parent order number; a plain String that whoever reads it matches.
     */
    @ApiModelProperty("父订单号")
    private String pno;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * Tax rate as BigDecimal; its scale, for example whether 13% arrives as 13 or 0.13, is not
     * fixed by this class.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("商品细表ID")
    private Long settleitemId;

    @ApiModelProperty("收款公司编号")
    private String receiptOuCode;
}
