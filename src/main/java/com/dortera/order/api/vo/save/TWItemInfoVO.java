/*
 * Serializable item tax-rate model with no properties; Lombok @Data gives no accessors, and its
 * equals finds any two instances equal.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 商品税率信息 (TWItemInfoVO).
 */
@ApiModel(value = "TWItemInfoVO", description = "商品税率信息")
@Data
public class TWItemInfoVO implements Serializable {

    private static final long serialVersionUID = 824931482254759668L;
}
