/*
 * Carries the filter criteria for a sales return order query: the inherited order-query parameters
 * plus supplier, document, item, shop, customer, date-range, status and return-type filters.
 * Lombok generates the accessors, and equals/hashCode also compare the parent's fields.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoReturnQueryDTO extends AbstractOrderQueryParam implements Serializable {

    /**
     * Fixed so that a serialized instance still deserializes after compatible edits; changing it
     * makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 365066177601075339L;
    @ApiModelProperty(value = "供应商ID")
    @NotNull(message = "供应商ID不能为空")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;
    @ApiModelProperty(value = "退货单编号")
    private String docNo;
    @ApiModelProperty(value = "平台订单单据编号")
    private String relateDocNo;
    @ApiModelProperty(value = "平台订单单据编号List")
    private List<String> relateDocNos;
    @ApiModelProperty(value = "平台订单单据id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocId;
    @ApiModelProperty(value = "平台订单单据编号List")
    private List<Long> relateDocIds;
    @ApiModelProperty(value = "商品编号")
    private String itemCode;
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    @ApiModelProperty(value = "店铺id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;
    @ApiModelProperty(value = "店铺名称")
    private String buName;
    /**
     * The date bounds are plain strings, so this class checks neither their format nor their
     * order.
     */
    @ApiModelProperty(value = "订单创建开始日期")
    private String createTimeOrderStart;
    @ApiModelProperty(value = "订单创建结束日期")
    private String createTimeOrderEnd;
    @ApiModelProperty(value = "退货单创建开始日期")
    private String createTimeStart;
    @ApiModelProperty(value = "退货单创建结束日期")
    private String createTimeEnd;
    @ApiModelProperty(value = "客户名称")
    private String recvContactName;
    @ApiModelProperty(value = "客户手机")
    private String recvContactTel;
    @ApiModelProperty(value = "商品品牌")
    private String itemBrand;
    @ApiModelProperty(value = "退货状态")
    private String docStatus;
    @ApiModelProperty(value = "退货方式")
    private String returnType;
}
