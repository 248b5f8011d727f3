/*
 * Serializable query object pairing a contract code with the line numbers of related documents.
 */
package com.dortera.order.dto.query;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class QueryContractDTO implements Serializable {

    private String contractCode;

    /**
     * Line numbers are BigDecimal values, and the list stays null unless set.
     */
    private List<BigDecimal> relateDocLinenos;

}
