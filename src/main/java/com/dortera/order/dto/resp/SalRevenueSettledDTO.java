/*
 * Carries one settled line of a sales document between layers and out through the API, with no
 * behaviour of its own. Lombok generates the accessors, equals, hashCode and toString, and the
 * Swagger annotations supply the field descriptions shown in the API documentation.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The generated equals and hashCode compare all fields, including the BigDecimal amounts, whose
 * equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise identical instances
 * unequal.
 */
@Data
public class SalRevenueSettledDTO implements Serializable {

    /**
     * Fixed so Java serialization still accepts earlier serialized instances while the field
     * layout stays compatible; changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -2286365502733409224L;
    /**
     * Written to JSON as a string so JavaScript clients, whose numbers lose precision beyond 2^53,
     * receive the full 64-bit value; masId and itemId are handled the same way.
     */
    @ApiModelProperty("唯一标识")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long           id;
    @ApiModelProperty("表头id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;
    @ApiModelProperty("销售单编号")
    private String docNo;
    @ApiModelProperty("退货方式")
    private String returnType;
    @ApiModelProperty("商品分类")
    private String itemCat;
    @ApiModelProperty("商品分类全路径名称")
    private List<String> itemCatName;
    @ApiModelProperty("商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long itemId;
    @ApiModelProperty("计量单位")
    private String uom;
    @ApiModelProperty("商品Name")
    private String itemName;
    @ApiModelProperty("商品Code")
    private String itemCode;
    @ApiModelProperty("财务分类")
    private String finCat;
    @ApiModelProperty("财务分类名称")
    private String finCatName;
    @ApiModelProperty("财务分类名称")
    private String finCatCode;
    @ApiModelProperty("业务类型")
    private String busiType;
    @ApiModelProperty("结算数量")
    private BigDecimal settleQty;
    @ApiModelProperty("销售单价")
    private BigDecimal salePrice;
    @ApiModelProperty("销售含税原金额")
    private BigDecimal originAmt;
    @ApiModelProperty("折扣含税额")
    private BigDecimal discAmt;
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmt;
    @ApiModelProperty("应收款金额")
    private BigDecimal apAmt;
    @ApiModelProperty("购物卡金额")
    private BigDecimal cardAmt;
    @ApiModelProperty("提货券金额")
    private BigDecimal giftAmt;
    @ApiModelProperty("使用积分金额")
    private BigDecimal usepointAmt;
    @ApiModelProperty("结算单价")
    private BigDecimal settlePrice;
    @ApiModelProperty("结算含税金额")
    private BigDecimal settleAmt;
    @ApiModelProperty("结算税额")
    private BigDecimal settleTax;
    @ApiModelProperty("结算未税金额")
    private BigDecimal settleNetAmt;
    @ApiModelProperty("税率")
    private BigDecimal taxRate;
    @ApiModelProperty("税率编号")
    private String taxRateNo;
    @ApiModelProperty("发放积分金额")
    private BigDecimal getpointAmt;
    @ApiModelProperty("行号")
    private Integer lineNo;
    @ApiModelProperty("订单行号")
    private Integer soLineNo;
    @ApiModelProperty("销售订单号")
    private String relateDocNo;
    @ApiModelProperty("逆向销售订单号")
    private String relateDocNo2;
    /**
     * Keeps date and time without any zone or offset.
     */
    @ApiModelProperty("结算日期")
    private LocalDateTime settleDate;

}
