/*
 * Carries a parts-order request: the inherited request fields plus a list of Part records. Each
 * Part holds one order's customer, address, sale and salesperson details and its own list of
 * OMSItemEntity lines. Lombok generates the accessors, and its setters return the object, so a
 * request or Part can be filled in one chained expression.
 */
package com.dortera.order.utils.order;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * 配件单请求实体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class OMSPartRequest extends OMSRequestEntity {
    private static final long serialVersionUID = -2523909917312958366L;

    /**
     * Because equality uses callSuper, two requests with equal data but different inherited fields
     * are not equal.
     */
    private List<Part> data;

    @Data
    @Accessors(chain = true)
    public static class Part implements Serializable {
        private static final long serialVersionUID = -4257301339271525284L;

        private Integer bizType;
        private String serviceTypeName;
        private String brandName;
        private String userCode;
        private String userName;
        private Integer userType;
        private String userMobile;
        private String userProvince;
        private String userCity;
        private String userCounty;
        private String userAddress;
        private String guaranteeType;
        private String buyDate;
        private String wishBookDate;
        private String saleOrderNo;
        private String shopOrderNo;
        private String issueDate;
        private String outRemark;
        private String salerCode;
        private String salerName;
        private String projectNo;
        private List<OMSItemEntity> line;
    }
}
