/*
 * Maps each retail order stock state to a string code and a label, from no action needed through
 * locking, deduction and inbound.
 */
package com.dortera.order.enums;

/**
 * 零售单据库存扣减状态
 */
public enum RetailOrderStockStatusEnum {
    无需处理("0","无需处理"),
    未扣库("1","未扣库"),
    已锁库("2","已锁库"),
    锁库失败("3","锁库失败"),
    已扣库("4","已扣库"),
    /**
     * Failure codes are two digits that start with the code of the stage that failed, 4 for
     * deduction and 6 for inbound.
     */
    扣库失败("49","扣库失败"),
    未入库("5","未入库"),
    已入库("6","已入库"),
    入库失败("69","入库失败");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RetailOrderStockStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
