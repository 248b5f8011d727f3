/*
 * Carries the company ID, the trading partner's ID and type, and an optional start time for an
 * account-term check. Lombok generates the getters and setters, and Swagger marks the first three
 * fields as required.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 描述: 账期校验 参数
 */
@Getter
@Setter
public class SalAccountTermVerifyParam implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = 8919474191849537830L;
    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID", required = true)
    private Long ouId;

    /***
     * 客商ID
     */
    @ApiModelProperty(value = "客商ID", required = true)
    private Long enterpriseId;

    /**
     * 客商类型
      */
    @ApiModelProperty(value = "客商类型", required = true)
    private String enterpriseType;

    /**
     * 核销校验开始时间
     */
    @ApiModelProperty(value = "核销校验开始时间", notes = "默认当前时间")
    private LocalDateTime validateDate;
}
