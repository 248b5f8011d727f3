package com.dortera.order.utils.order;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * One item line of a work order sent to the after-sales system (OMS).
 */
@Data
@Accessors(chain = true)
public class OMSItemEntity implements Serializable {

    /**
     * Fixed so that serialized items stay readable while fields change. Setters return this (chain
     * = true), so they can be chained when building a line.
     */
    private static final long serialVersionUID = -6157282063358720941L;

    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 数量 (whole units)
     */
    private Integer qty;
    /**
     * 备注
     */
    private String note;
    /**
     * 发货单行号
     */
    private Integer saleOrderLine;
    /**
     * 仓库编码
     */
    private String whCode;
    /**
     * 仓库名称
     */
    private String whName;
    /**
     * 功能区编码
     */
    private String deter2;
    /**
     * 功能区名称
     */
    private String deter2Name;
    /**
     * 功能区上级编码
     */
    private String whPCode;
    /**
     * 功能区上级名称
     */
    private String whPName;
}
