/*
 * Settlement receipt holding the header ID, the status and time of settlement generation, and the
 * settlement document number.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
@ApiModel(value = "SalSettleDTO", description = "销售结算单回执")
public class SalSettleDTO implements Serializable {

    private static final long serialVersionUID = -3353565025223297432L;
    /**
     * The ID is written to JSON as a string, so clients that parse numbers as doubles, such as
     * JavaScript, keep every digit of large Long values.
     */
    @ApiModelProperty(value = "表头唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "生成结算单状态")
    private String intfStatus;

    /**
     * The time is kept as raw text, and no format is parsed or checked here.
     */
    @ApiModelProperty(value = "生成结算单时间")
    private String intfTime;

    @ApiModelProperty(value = "结算单编号")
    private String settleDocNo;
}
