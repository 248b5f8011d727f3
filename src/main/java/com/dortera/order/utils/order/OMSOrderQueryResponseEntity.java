package com.dortera.order.utils.order;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * The after-sales system's (OMS) answer to a work-order progress query.
 */
@Data
@Accessors(chain = false)
public class OMSOrderQueryResponseEntity implements Serializable {

    /**
     * Unlike the request entities, the setters return void (chain = false).
     */
    private static final long serialVersionUID = -4409276013785149268L;

    /**
     * 0 success, 1 failure
     */
    private Integer resultFlag;

    /**
     * 提示信息
     */
    private String resultMsg;

    /**
     * One entry per queried order.
     */
    private List<Result> orderList;

    /**
     * The progress of one order's work order.
     */
    @Data
    @Accessors(chain = false)
    public static class Result implements Serializable {

        /**
         * Has its own fixed serialVersionUID, because the nested class serializes separately from
         * its outer class.
         */
        private static final long serialVersionUID = 2318849913557404612L;

        /**
         * 工单单号（新零售发货单号）
         */
        private String orderNo;
    }
}
