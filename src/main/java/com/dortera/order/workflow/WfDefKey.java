package com.dortera.order.workflow;

import lombok.Getter;

/**
 * The approval processes this service starts. The constant's name is the process definition key in
 * the workflow engine, and the engine's callbacks name the process by it.
 */
@Getter
public enum WfDefKey {

    /**
     * Sales return orders (RW, RJ, RSE, RSH).
     */
    SAL_SO_RETURN("销售退货单审批"),

    /**
     * Contract orders (SF).
     */
    SAL_SF("合同订单审批"),

    /**
     * Trade orders (SG).
     */
    SAL_SG("贸易类订单审批"),

    /**
     * Shopping card orders (SE).
     */
    SAL_SE("购物卡订单审批"),

    /**
     * Pick-up voucher orders (SH).
     */
    SAL_SH("提货券订单审批");

    /**
     * What the process approves.
     */
    private final String desc;

    /**
     * The constant's name is the process key for starting a process and for the callbacks, so
     * renaming it cuts both. desc starts the instance name as "desc-docNo".
     */
    WfDefKey(String desc) {
        this.desc = desc;
    }
}
