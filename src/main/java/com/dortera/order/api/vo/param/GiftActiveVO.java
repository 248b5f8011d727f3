package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 礼品卡激活 (GiftActiveVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "GiftActiveVO", description = "礼品卡激活")
@Data
public class GiftActiveVO implements Serializable {

    private static final long serialVersionUID = 1097756112763228451L;

    /**
     * Barcodes are kept as Strings, so leading zeros survive. The list is null until set, since
     * there is no initializer.
     */
    @ApiModelProperty("卡条码")
    private List<String> qbarcodes;
}
