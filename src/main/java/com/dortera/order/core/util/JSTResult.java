package com.dortera.order.core.util;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the JST (聚水潭) order upload: whether it succeeded and, per uploaded order, the id
 * JST gave it.
 */
@Data
public class JSTResult implements Serializable {

    /**
     * Kept fixed so serialized answers stay readable after fields change. Changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5104838377651291562L;

    /**
     * Whether the call succeeded.
     */
    private boolean issuccess;

    /**
     * One entry per uploaded order, in the order of the upload.
     */
    private List<Order> datas;

    /**
     * One uploaded order.
     */
    @Data
    public static class Order implements Serializable {

        private static final long serialVersionUID = -2301935712254416307L;

        /**
         * The order id JST gave the uploaded order.
         */
        private String o_id;
    }
}
