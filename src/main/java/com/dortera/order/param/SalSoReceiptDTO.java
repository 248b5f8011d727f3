package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 销售订单
 *
 */
@Data
public class SalSoReceiptDTO implements Serializable {

    /**
     * 版本号
     */
    private static final long serialVersionUID = -6759700910678379663L;

    /**
     * 1'订单类型
     */
    @ApiModelProperty("订单类型")
    private String docType;
    /**
     * 2'订单类型2
     */
    @ApiModelProperty("订单类型2")
    private String docType2;
    /**
     * 3'下单渠道
     */
    @ApiModelProperty("下单渠道")
    private String soSource;

    /**
     * 4'销售业务员
     */
    @ApiModelProperty("销售业务员")
    private String agentEmp;

    /**
     * 5'币种
     */
    @ApiModelProperty("币种")
    private String currName;

    /**
     * 6'结算主体
     */
    @ApiModelProperty("结算主体")
    private String ouName;

    /**
     * 7'客户ID
     */
    @ApiModelProperty("客户ID")
    private String custId;

    /**
     * 8'客户编码
     */
    @ApiModelProperty("客户编码")
    private String custCode;

    /**
     * 9客户名称
     */
    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * 10'订单行
     */
    @ApiModelProperty("订单行")
    private List<SalSoDReceiptDTO> salSoDReceiptDTOList;
}
