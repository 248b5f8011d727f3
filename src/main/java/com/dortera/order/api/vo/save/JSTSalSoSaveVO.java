/*
 * Builds an order upload from order header fields with buyer and receiver data, a list of line
 * items and one payment record. The line items and the payment are inner classes. Lombok's @Data
 * gives all three classes accessors, equals, hashCode and toString. Dates and times are Strings,
 * so their format is whatever the filling code writes.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 聚水潭订单上传 (JSTSalSoSaveVO).
 * Members are the ones read and set by JstOrderService.
 */
@ApiModel(value = "JSTSalSoSaveVO", description = "聚水潭订单上传")
@Data
public class JSTSalSoSaveVO implements Serializable {

    private static final long serialVersionUID = 507303265414078710L;

    /**
     * shopId is an Integer while soId is a String, so a missing shop is null, not zero.
     */
    @ApiModelProperty("店铺ID")
    private Integer shopId;

    @ApiModelProperty("平台订单号")
    private String soId;

    @ApiModelProperty("交易状态")
    private String shopStatus;

    @ApiModelProperty("支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty("买家昵称")
    private String shopbuyerId;

    @ApiModelProperty("运费")
    private BigDecimal freight;

    /**
     * This is a boxed Boolean, so null means "not set" and is distinct from false.
     */
    @ApiModelProperty("是否货到付款")
    private Boolean cod;

    @ApiModelProperty("收货国家")
    private String receiverCountry;

    @ApiModelProperty("订单日期")
    private String orderDate;

    @ApiModelProperty("收货人")
    private String receiverName;

    @ApiModelProperty("收货人电话")
    private String receiverPhone;

    @ApiModelProperty("买家留言")
    private String buyerMessage;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("店铺订单修改时间")
    private String shopModified;

    @ApiModelProperty("币种")
    private String currency;

    @ApiModelProperty("收货街道")
    private String receiverTown;

    /**
     * The list is not initialised, so items is null until set; an empty list is a different state
     * from null.
     */
    @ApiModelProperty("商品明细")
    private List<Item> items;

    /**
     * Only one payment is held per order.
     */
    @ApiModelProperty("支付信息")
    private Pay pay;

    @ApiModelProperty("收货省份")
    private String receiverState;

    @ApiModelProperty("收货城市")
    private String receiverCity;

    @ApiModelProperty("收货区县")
    private String receiverDstrict;

    @ApiModelProperty("收货地址")
    private String receiverAddress;

    /**
     * One order line sent to JST. Built through {@code jstSalSoSaveVO.new Item()}, so it is an inner
     * class.
     */
    @Data
    public class Item implements Serializable {

        /**
         * Item is non-static, so serializing an Item also serializes the enclosing order through
         * its hidden outer reference.
         */
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("商品编码")
        private String skuId;

        @ApiModelProperty("店铺商品编码")
        private String shopSkuId;

        @ApiModelProperty("明细金额")
        private BigDecimal amount;

        @ApiModelProperty("基价")
        private BigDecimal basePrice;

        /**
         * qty is an Integer, so a BigDecimal quantity from elsewhere must be converted and can
         * lose fractional digits; amount and basePrice stay BigDecimal.
         */
        @ApiModelProperty("数量")
        private Integer qty;

        @ApiModelProperty("名称")
        private String name;

        @ApiModelProperty("退货状态")
        private String refundStatus;

        @ApiModelProperty("订单行id")
        private String outerOiId;

        @ApiModelProperty("行备注")
        private String remark;
    }

    /**
     * Payment of the order sent to JST. Built through {@code jstSalSoSaveVO.new Pay()}.
     */
    @Data
    public class Pay implements Serializable {

        /**
         * Pay is non-static too, so it cannot be created without an enclosing order instance, and
         * serializing it also writes that order.
         */
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("交易号")
        private String outerPayId;

        @ApiModelProperty("支付日期")
        private String payDate;

        @ApiModelProperty("支付方式")
        private String payment;

        @ApiModelProperty("卖家账号")
        private String sellerAccount;

        @ApiModelProperty("买家账号")
        private String buyerAccount;

        @ApiModelProperty("金额")
        private BigDecimal amount;
    }
}
