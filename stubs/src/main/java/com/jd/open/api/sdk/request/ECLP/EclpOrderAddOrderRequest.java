// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.order.addOrder with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderAddOrderResponse;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpOrderAddOrderRequest implements JdRequest<EclpOrderAddOrderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.order.addOrder";

    /**
     * Seller's unique order number (the delivery bill's doc number).
     */
    private String isvUUID;

    /**
     * Seller system source code.
     */
    private String isvSource;

    /**
     * Order type.
     */
    private String soType;

    /**
     * Business department number.
     */
    private String departmentNo;

    /**
     * Shop number.
     */
    private String shopNo;

    /**
     * Warehouse number.
     */
    private String warehouseNo;

    /**
     * Sales platform source.
     */
    private String salePlatformSource;

    /**
     * Consignee name.
     */
    private String consigneeName;

    /**
     * Consignee province.
     */
    private String addressProvince;

    /**
     * Consignee city.
     */
    private String addressCity;

    /**
     * Consignee county.
     */
    private String addressCounty;

    /**
     * Consignee full address.
     */
    private String consigneeAddress;

    /**
     * Seller's goods codes, comma separated, in line order.
     */
    private String isvGoodsNo;

    /**
     * Quantities, comma separated, in line order.
     */
    private String quantity;

    /**
     * Lot numbers, comma separated, in line order (empty slots kept).
     */
    private String lot;

    /**
     * Line numbers, comma separated, in line order.
     */
    private String orderLine;

    /**
     * Consignee phone.
     */
    private String consigneePhone;

    /**
     * Order mark flags.
     */
    private String orderMark;

    /**
     * Expected delivery date.
     */
    private Date expectDate;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpOrderAddOrderResponse> getResponseClass() {
        return EclpOrderAddOrderResponse.class;
    }
}
