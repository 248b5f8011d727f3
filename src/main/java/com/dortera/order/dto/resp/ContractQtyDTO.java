/*
 * Carries the quantity and amount already ordered for one related document line; Lombok @Data
 * generates accessors.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ContractQtyDTO implements Serializable {
    /**
     * ToStringSerializer writes this value to JSON as a string, so the line number keeps its exact
     * decimal form.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private BigDecimal relateDocLineno;
    private BigDecimal haveOrderedQty;
    private BigDecimal haveOrderedAmt;
}
