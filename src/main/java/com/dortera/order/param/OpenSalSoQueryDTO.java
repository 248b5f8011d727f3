/*
 * Query parameters for sales orders, filtering by document number and type on top of the inherited
 * order query fields.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and equality also compares the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("销售订单返回对象")
public class OpenSalSoQueryDTO extends AbstractOrderQueryParam {

	private static final long serialVersionUID = -50351922551530415L;
	@ApiModelProperty(value="销售单号")
	private String docNo;
	@ApiModelProperty(value="销售单类型")
	private String docType;
}
