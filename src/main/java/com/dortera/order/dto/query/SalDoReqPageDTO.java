/*
 * Holds the paged form of the drop-shipping delivery-order filters, adding a time range and a
 * business type code and taking a list of document classes. It extends AbstractOrderQueryParam,
 * and with callSuper = true the generated equals and hashCode also compare the parent's fields.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Title: SalDoReqPage
 * </p>
 * <p>
 * Description: 一件代发生成采购订单查询参数-分页
 * </p>
 */
@ApiModel(value = "SalDoReqPageDTO", description = "一件代发生成采购订单查询参数-分页")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class SalDoReqPageDTO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = -6882619666331113702L;

    @ApiModelProperty(value = "发货单日期开始")
    private String docDateStart;

    @ApiModelProperty(value = "发货单日期结束")
    private String docDateEnd;

    /**
     * The time bounds sit beside the date bounds and, being strings, are not format-checked here.
     */
    @ApiModelProperty(value = "发货时间开始")
    private String docTimeStart;

    @ApiModelProperty(value = "发货时间结束")
    private String docTimeEnd;

    @ApiModelProperty(value = "发货单状态 [UDC]SAL:DO_STATUS")
    private List<String> docStatus;

    /**
     * Unlike SalDoReqDTO, docCls is a list, so callers can pass several class codes.
     */
    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private List<String> docCls;

    /**
     * Serialized to JSON as a string, so 42 becomes "42".
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;

    @ApiModelProperty(value = "业务类型码")
    private String bussiessConfigCode;

}
