/*
 * Pairs each result code of the shipping interface with its message, and transResult turns a
 * member into an ApiResult carrying that code, that message and the caller's data. Codes are 200
 * for success and 4001 to 4009 for separate validation failures. transResult copies msg as it
 * stands, so it does not fill in the placeholders itself.
 */
package com.dortera.order.api.vo.common;

import com.dortera.yst.common.base.ApiResult;

/**
 * 聚水潭（JST）开放平台发货接口的返回码与提示。
 * 提示中的 "XXX"（订单状态）和 "XX"（物流公司编码）由调用方替换。
 */
public enum JSTEnum {

    SUCCESS(200, "成功"),
    ORDER_SHIP_NUMBER_EXCEED_LIMIT(4001, "单次上传的明细行数超过最大限制50行"),
    ORDER_NOT_EXIST(4002, "订单不存在"),
    ORDER_STATUS_VALIDATE_FAILED(4003, "订单状态为XXX，不允许发货"),
    ORDER_LINE_NOT_EXIST(4004, "订单行不存在"),
    ORDER_LINE_STATUS_VALIDATE_FAILED(4005, "订单行状态不允许发货"),
    ORDER_ITEM_VALIDATE_FAILED(4006, "商品与订单行商品不一致"),
    ORDER_SUPPLIER_VALIDATE_FAILED(4007, "供应商校验不通过"),
    ORDER_OVERSHIP(4008, "发货数量超过可发货数量"),
    ORDER_LOGISCARRIER_NOT_FOUND(4009, "物流公司XX不存在");

    private final int code;
    private final String msg;

    JSTEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 以该返回码和提示包装 data。返回原始类型的 ApiResult，调用方按其方法的返回类型接收。
     */
    @SuppressWarnings("rawtypes")
    public static ApiResult transResult(JSTEnum jstEnum, Object data) {
        return ApiResult.result(jstEnum.getCode(), jstEnum.getMsg(), data);
    }
}
