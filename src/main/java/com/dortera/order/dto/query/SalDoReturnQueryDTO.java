/*
 * Holds the filter criteria for querying return-receipt documents, added to the fields inherited
 * from AbstractOrderQueryParam. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare the inherited query fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "SalDoReturnQueryDTO", description = "协同数据查询")
public class SalDoReturnQueryDTO extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = -3655730194655339418L;

    @ApiModelProperty(value = "退货收货单编号")
    private String docNo;

    @ApiModelProperty(value = "退货单据编号")
    private String relateDocNo;

    @ApiModelProperty(value = "平台订单单据编号")
    private String relateDoc2No;

    /**
     * Written to JSON as a string, so 123 becomes "123" and JavaScript clients keep full precision
     * beyond 2^53.
     */
    @ApiModelProperty(value = "店铺id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty(value = "店铺名称")
    private String buName;

    /**
     * Each start/end bound is a plain string, with no parsing or format check here.
     */
    @ApiModelProperty(value = "平台订单创建日期开始")
    private String createTimeOrderStart;

    @ApiModelProperty(value = "平台订单创建日期结束")
    private String createTimeOrderEnd;

    @ApiModelProperty(value = "退货收货单创建日期开始")
    private String createTimeStart;

    @ApiModelProperty(value = "退货收货单创建日期结束")
    private String createTimeEnd;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品编号")
    private String  itemCode;

    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;

    @ApiModelProperty(value = "客户名称")
    private String recvContactName;

    @ApiModelProperty(value = "客户手机")
    private String recvContactTel;

    /**
     * This is the only constrained field. Bean Validation rejects a null suppId when the object is
     * validated, and like buId it is serialized as a JSON string.
     */
    @NotNull(message = "供应商ID不能为空")
    @ApiModelProperty("供应商ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long suppId;
}
