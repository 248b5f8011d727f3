package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * C端订单商品数据 (CardOrderSaveRpcDTO.itemVOList). No code reads or fills a member of it, so it holds no
 * fields yet.
 */
@Data
@ApiModel(value = "ToCItemVO", description = "C端订单商品数据")
public class ToCItemVO implements Serializable {

    private static final long serialVersionUID = 8140396725537204416L;
}
