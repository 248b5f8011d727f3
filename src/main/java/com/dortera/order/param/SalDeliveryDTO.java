/*
 * Holds delivery details for one sales order: master record ID, order number, delivery-list and
 * usage-requirement codes, and a remark, with Lombok-generated accessors, equality and text form.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SalDeliveryDTO implements Serializable {

	private static final long serialVersionUID = -8542730826203993116L;

	@ApiModelProperty("主表ID")
	private Long masId;

	@ApiModelProperty("销售订单编码")
	private String orderNo;

	@ApiModelProperty(value = "交货清单")
	@SysCode(sys = "yst-sale", mod = "DELIVERY_LIST")
	private String deliveryNote;

	/**
	 * Carries no SysCode annotation and is set apart from the deliveryNote code it labels.
	 */
	private String deliveryNoteName;

	@ApiModelProperty(value = "使用要求")
	@SysCode(sys = "yst-sale", mod = "USAGE_REQUIREMENTS")
	private String useDemand;

	private String useDemandName;

	@ApiModelProperty("备注")
	private String remark;
}
