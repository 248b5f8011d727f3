/*
 * Serializable order save model with no properties; Lombok @Data gives no accessors, and its
 * equals finds any two instances equal.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * TW订单保存 (TWSalSoSaveVO).
 */
@ApiModel(value = "TWSalSoSaveVO", description = "TW订单保存")
@Data
public class TWSalSoSaveVO implements Serializable {

    private static final long serialVersionUID = 959474253488719343L;
}
