/*
 * Serializable holder for a consignee's name, phone, delivery address and requested delivery time,
 * with Lombok-generated accessors and Swagger labels for each field.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class CustInfoDTO implements Serializable {

	private static final long serialVersionUID = 2949023813615138414L;
	@ApiModelProperty(value = "收货人")
	private String custContactName;
	@ApiModelProperty(value = "收货人手机")
	private String custContactTel;
	@ApiModelProperty(value = "收货人地址")
	private String recvDetailaddr;
	/**
	 * LocalDateTime carries no zone or offset, so the requested time is zone-less.
	 */
	@ApiModelProperty(value = "指定送货时间")
	private LocalDateTime demandTimespan;
}
