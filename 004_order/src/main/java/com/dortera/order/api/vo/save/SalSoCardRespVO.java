package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 订单卡 (SalSoCardRespVO).
 * Members are the ones read and set by SalSoCardServiceImpl.
 */
@ApiModel(value = "SalSoCardRespVO", description = "订单卡")
@Data
public class SalSoCardRespVO implements Serializable {

    private static final long serialVersionUID = 1014281740143529970L;

    @ApiModelProperty("卡状态")
    private String cardStatus;

    @ApiModelProperty("激活日期")
    private LocalDateTime activeDate;

    @ApiModelProperty("到期日期")
    private LocalDateTime dueDate;

    @ApiModelProperty("制卡日期")
    private LocalDateTime makeDate;

    @ApiModelProperty("卡状态名称")
    private String cardStatusName;
}
