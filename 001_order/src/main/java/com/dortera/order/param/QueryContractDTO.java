/*
 * Pairs a sales contract code with the line keys of its linked detail rows, as a serializable
 * Lombok data holder.
 */
package com.dortera.order.param;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class QueryContractDTO implements Serializable {
    /**
     * 销售合同编码
     */
    private String contractCode;

    /**
     * 关联销售合同编码明细主键
     */
    private List<BigDecimal> relateDocLinenos;
}
