// Stand-in for the sales support service's customer details (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel("客户信息")
public class CrmCustRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("客户ID")
    private Long id;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("客户编码2")
    private String custCode2;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户状态")
    private String custStatus;

    @ApiModelProperty("客户分组2")
    private String custGroup2;

    @ApiModelProperty("信用检查类型")
    private String creditCheckType;

    @ApiModelProperty("信用额度")
    private BigDecimal creditLimit;

    @ApiModelProperty("账期检查类型")
    private String ardaysCheckType;

    @ApiModelProperty("付款条件")
    private String paymentTerm;
}
