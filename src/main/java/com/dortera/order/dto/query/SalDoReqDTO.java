/*
 * Carries the filters for querying delivery orders when generating purchase orders for drop
 * shipping: a date range, statuses, one document class, company and supplier. Lombok generates its
 * accessors, equals, hashCode and toString from these fields.
 */
package com.dortera.order.dto.query;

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
* <p>Title: SalDoReq</p>
* <p>Description: 一件代发生成采购订单查询参数</p>
*
*/
@ApiModel(value = "SalDoReqDTO", description = "一件代发生成采购订单查询参数")
@Data
@ToString
@EqualsAndHashCode
public class SalDoReqDTO implements Serializable {

    private static final long serialVersionUID = -2628676567533965822L;

    /**
     * The date bounds are plain strings, so this class checks neither their format nor that start
     * precedes end.
     */
    @ApiModelProperty(value = "发货单日期开始")
    private String docDateStart;

    @ApiModelProperty(value = "发货单日期结束")
    private String docDateEnd;

    @ApiModelProperty(value = "发货单状态 [UDC]SAL:DO_STATUS")
    private List<String> docStatus;

    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * Jackson writes ouId as a JSON string, so 123 is sent as "123"; suppId has no such serializer
     * and stays a number.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;

    @ApiModelProperty(value = "供应商ID")
    private Long suppId;
}
