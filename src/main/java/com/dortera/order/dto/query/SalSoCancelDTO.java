package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 集团内销订单关闭校验结果 (SalSoRpcService.judgeCanCloseGroupOrder): whether the order may be
 * closed and, when not, the delivery order status that blocks it.
 */
@Data
@ApiModel(value = "SalSoCancelDTO", description = "集团内销订单关闭校验结果")
public class SalSoCancelDTO implements Serializable {

    private static final long serialVersionUID = -5034815237725908266L;

    /**
     * A Boolean rather than a boolean, so an unset answer stays null; unboxing it without a check
     * throws.
     */
    @ApiModelProperty("是否可关闭")
    private Boolean canClose;

    @ApiModelProperty("不可关闭原因编码")
    private String reasonCode;

    @ApiModelProperty("不可关闭原因")
    private String reason;
}
