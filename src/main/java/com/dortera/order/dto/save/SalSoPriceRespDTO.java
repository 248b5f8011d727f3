package com.dortera.order.dto.save;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售订单行价格明细 (the salSoPriceSaveVOS list of SalSoSaveDTO). No code reads or fills a member
 * of it, so it holds no fields yet.
 */
@Data
@ApiModel(value = "SalSoPriceRespDTO", description = "销售订单行价格明细")
public class SalSoPriceRespDTO implements Serializable {

    /**
     * With no fields, serialized compatibility rests only on the class name and this value.
     */
    private static final long serialVersionUID = -6620938195512473081L;
}
