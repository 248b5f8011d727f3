/*
 * Holds filter criteria for sales delivery and return-receipt (SalDo) queries as paired include
 * and exclude lists, with accessors, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "SalDoQueryReqDTO", description = "销售发货和退货入库(SalDo)查询条件")
public class SalDoQueryReqDTO implements Serializable {
    /**
     * A fixed version id keeps serialized instances compatible as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 8194641902354994966L;
    /**
     * Each in-list below is paired with a notIn list for the same attribute: document number, id,
     * status or type.
     */
    private List<String> inDocNoList;
    private List<String> notInDocNoList;
    private List<Long> inIds;
    private List<Long> notInIds;
    private List<String> inDocStatus;
    private List<String> notInDocStatus;
    private List<String> inDocType;
    private List<String> notInDocType;
}
