/*
 * Carries the filters for a sales order detail query, plus whatever export query parameters the
 * superclass defines; Lombok generates the getters, setters, equals and hashCode.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * callSuper = true makes equals and hashCode also compare the inherited query fields, so two
 * queries that differ only there are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SalSoDetailQueryDTO", description = "协同数据查询")
@Data
public class SalSoDetailQueryDTO extends AbstractExportQueryParam implements Serializable {

    private static final long serialVersionUID = -8251838243663705118L;

    @ApiModelProperty(value = "销售单号")
    private String docNo;

    /**
     * Unlike the other filters, this field has no ApiModelProperty, so the Swagger model shows it
     * without a description.
     */
    private String docType;

    @ApiModelProperty(value = "类型")
    private String type;
    /**
     * 合同号
     */
    @ApiModelProperty(value = "合同号")
    private String contractCode;
    /**
     * 合同名称
     */
    @ApiModelProperty(value = "合同名称")
    private String contractName;

    @ApiModelProperty(value = "客户Id")
    private Long custId;

    @ApiModelProperty(value = "订单状态")
    private String docStatus;

    @ApiModelProperty(value = "销售公司编号")
    private String ouCode;

    @ApiModelProperty(value = "开票状态")
    private String invStatus;

    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "销售订单明细id集合")
    private List<Long> soDIdList;

    @ApiModelProperty(value = "公司id")
    private Long ouId;


}
