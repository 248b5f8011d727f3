/*
 * Serializable MQ message payload identifying an order document; Lombok adds a builder plus no-arg
 * and all-args constructors, the latter taking fields in declaration order.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 订单MQ消息DTO（单据id+类型+防重时间戳）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderMqMessageDTO implements Serializable {

    @ApiModelProperty("单据ID")
    private Long docId;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据类型")
    private String docType;

    @ApiModelProperty("域类型")
    private String domainType;

    @ApiModelProperty("业务类型")
    private String bizType;

    /**
     * Required only in the API description; this class itself accepts null here.
     */
    @ApiModelProperty(value = "防重时间戳",required = true)
    private Long timestamp;
}
