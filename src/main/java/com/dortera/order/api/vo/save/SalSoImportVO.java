/*
 * Holds one flat import row that mixes order header values (customer, company, BU, currency,
 * agent, contract, region, payment and delivery terms, receiving address) with line values (item,
 * quantity, line type, card value, line remark). Everything is text except the two BigDecimal
 * amounts, so codes are not resolved to ids here.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单导入 (SalSoImportVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "SalSoImportVO", description = "订单导入")
@Data
public class SalSoImportVO implements Serializable {

    private static final long serialVersionUID = 1055480380067900245L;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    /**
     * demandDate and invalidDate are strings, so dates arrive unparsed and unvalidated from the
     * row.
     */
    @ApiModelProperty("要求日期")
    private String demandDate;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("合同编号")
    private String contractCode;

    /**
     * ouCode2 sits beside ouCode as a second, independent value; nothing here relates them.
     */
    @ApiModelProperty("公司编码2")
    private String ouCode2;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("失效日期")
    private String invalidDate;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("付款条款")
    private String paymentTerm;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("允许部分交货")
    private String allowPartalDeliver;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    /**
     * cardValue is a BigDecimal like qty; both are null until set.
     */
    @ApiModelProperty("卡面值")
    private BigDecimal cardValue;

    /**
     * remarkDetail is kept apart from the header-level remark, so a row can carry both.
     */
    @ApiModelProperty("明细备注")
    private String remarkDetail;
}
