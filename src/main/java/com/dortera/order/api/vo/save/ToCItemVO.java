package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ToC商品行 (ToCItemVO).
 * Members are the ones read and set by SalSoReturnServiceImpl.
 */
@ApiModel(value = "ToCItemVO", description = "ToC商品行")
@Data
public class ToCItemVO implements Serializable {

    private static final long serialVersionUID = 1043087111605294949L;

    /**
     * Held as text, unlike the BigDecimal lineNo on ToCSalSoDSaveVO, so a value moved between the
     * two needs converting.
     */
    @ApiModelProperty("行号")
    private String lineno;
}
