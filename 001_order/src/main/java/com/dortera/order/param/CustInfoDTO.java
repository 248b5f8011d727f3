/*
 * Carries a consignee's contact name, phone, address and requested delivery time as a serializable
 * value, with getters, setters, toString, equals and hashCode generated by Lombok from these four
 * fields.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CustInfoDTO implements Serializable {


    private static final long serialVersionUID = 2949023813615138414L;
    @ApiModelProperty(value = "收货人")
    private String custContactName;

    @ApiModelProperty(value = "收货人手机")
    private String custContactTel;

    @ApiModelProperty(value = "收货人地址")
    private String recvDetailaddr;

    /**
     * Holds a local date and time with no zone or offset.
     */
    @ApiModelProperty(value = "指定送货时间")
    private LocalDateTime demandTimespan;

}
