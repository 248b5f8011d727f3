// Stand-in for the JD open-platform SDK (not available here): the ECLP request eclp.po.addPoOrder with the fields the order service sets.
package com.jd.open.api.sdk.request.ECLP;

import com.alibaba.fastjson.annotation.JSONField;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ECLP.EclpPoAddPoOrderResponse;
import lombok.Data;

import java.io.Serializable;

/**
 * ECLP call {@value #API_METHOD}.
 */
@Data
public class EclpPoAddPoOrderRequest implements JdRequest<EclpPoAddPoOrderResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * API method name of this call.
     */
    public static final String API_METHOD = "eclp.po.addPoOrder";

    /**
     * Warehouse number.
     */
    private String whNo;

    /**
     * Seller's purchase inbound order number.
     */
    private String spPoOrderNo;

    /**
     * Business department number.
     */
    private String deptNo;

    /**
     * Supplier number.
     */
    private String supplierNo;

    /**
     * Inbound remark.
     */
    private String inboundRemark;

    /**
     * Applied quantities, comma separated, in line order.
     */
    private String numApplication;

    /**
     * Seller's goods codes, comma separated, in line order.
     */
    private String isvGoodsNo;

    /**
     * Goods status.
     */
    private String goodsStatus;

    /**
     * Line numbers, comma separated, in line order.
     */
    private String orderLine;

    @Override
    @JSONField(serialize = false)
    public String getApiMethod() {
        return API_METHOD;
    }

    @Override
    @JSONField(serialize = false)
    public Class<EclpPoAddPoOrderResponse> getResponseClass() {
        return EclpPoAddPoOrderResponse.class;
    }
}
