/*
 * Serializable sales order result carrying the document number and document type, with
 * Lombok-generated accessors, equals and hashCode.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("销售订单返回对象")
public class OpenSalSoRespDTO implements Serializable {

	private static final long serialVersionUID = -50351922551530415L;
	@ApiModelProperty(value="销售单号")
	private String docNo;
	@ApiModelProperty(value="销售单类型")
	private String docType;
}
