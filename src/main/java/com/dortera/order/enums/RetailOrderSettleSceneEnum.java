/*
 * Lists the settlement scenes of a retail order; each constant stores the same string as both its
 * code and its description.
 */
package com.dortera.order.enums;

/**
 * 结算场景
 */
public enum RetailOrderSettleSceneEnum {

    SALE("销售","销售"),
    RETURN("退货","退货"),
    REFUND("退款","退款"),
    无信息件("无信息件","无信息件"),
    退款结转("退款结转","退款结转");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RetailOrderSettleSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
