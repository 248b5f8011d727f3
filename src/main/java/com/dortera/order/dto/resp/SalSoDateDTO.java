/*
 * Sales order header fields and one of its detail lines (item, unit, quantities, statuses)
 * flattened into a single Serializable response object, with a nested list of logistics records.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from all fields, and
 * the Swagger annotations describe each field in the API documentation. The class has no behaviour
 * of its own.
 */
package com.dortera.order.dto.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 销售单明细表 Param
 */

@Data
public class SalSoDateDTO implements Serializable  {

    /**
     * Fixed version id checked on Java deserialization; changing it makes previously serialized
     * instances unreadable by this class.
     */
    private static final long serialVersionUID = 751043965083426103L;

    /**
     * ToStringSerializer writes the id as a JSON string, so a value such as 9007199254740993
     * reaches JavaScript clients intact instead of being rounded past 2^53.
     */
    @ApiModelProperty(value = "销售单id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "店铺名称")
    private String storeName;

    @ApiModelProperty(value = "排期类型")
    private String scheduleType;

    @ApiModelProperty(value = "平台订单号")
    private String docNo2;

    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "收货人")
    private String custContactName;

    @ApiModelProperty(value = "收货人电话")
    private String custContactTel;

    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    @ApiModelProperty(value = "收货省份")
    private String recvProvince;

    @ApiModelProperty(value = "收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty(value = "城市(编号/ID)")
    private String recvCity;

    @ApiModelProperty(value = "城市名称")
    private String recvCityName;

    @ApiModelProperty(value = "区县(编号/ID)")
    private String recvCounty;

    @ApiModelProperty(value = "区县名称")
    private String recvCountyName;

    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;

    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * Holds a value from the UDC set named in its description; docType, pickingStatus and
     * returnStatus follow the same convention with their own sets.
     */
    @ApiModelProperty(value = "发货状态:UDC[SAL:SO_LOGIS_STATUS]")
    private String logisStatus;

    @ApiModelProperty(value = "订单状态")
    private String docStatus;

    @ApiModelProperty(value = "指定送货日期")
    private LocalDateTime specifySendDate;

    @ApiModelProperty(value = "指定送货时间")
    private LocalDateTime specifySendTime;

    @ApiModelProperty(value = "买家留言")
    private String remarkBuyer;

    @ApiModelProperty(value = "卖家备注")
    private String remarkSeller;

    @NotEmpty(message = "供应商ID不能为空")
    @ApiModelProperty(value = "供应商ID")
    private Long suppId;

    @ApiModelProperty(value = "销售订单号")
    private String docNo;

    @ApiModelProperty(value = "商品名称")
    private String itemName;

    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @ApiModelProperty(value = "商品编号")
    private String itemCode;

    @ApiModelProperty(value = "品牌")
    private String itemBrand;

    @ApiModelProperty(value = "单据类型 [UDC]SAL:SO_TYPE'")
    private String docType;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "供应商名称")
    private String suppName;

    @ApiModelProperty(value = "供应商编号")
    private String suppCode;

    @ApiModelProperty(value = "指定送货时间")
    private LocalDateTime demandTimespan;

    @ApiModelProperty(value = "要求日期")
    private LocalDateTime demandDate;

    /**
     * Serialized as a string for the same precision reason as id; suppId and itemId have no such
     * serializer and stay JSON numbers.
     */
    @ApiModelProperty(value = "销售单明细id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long soDId;

    @ApiModelProperty(value = "已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty(value = "取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty(value = "已退货数量")
    private BigDecimal returnedQty;

    /**
     * Lombok's equals compares BigDecimal fields with BigDecimal.equals, which is scale sensitive:
     * a lineNo of 1 and one of 1.0 make two otherwise identical objects unequal, and the quantity
     * fields behave the same way.
     */
    @ApiModelProperty(value = "行号")
    private BigDecimal lineNo;

    @ApiModelProperty(value = "单位")
    private String uom;

    @ApiModelProperty(value = "订单数量")
    private BigDecimal qty;

    @ApiModelProperty(value = "已发货数量")
    private BigDecimal shippedQty;

    @ApiModelProperty(value = "待发货数量")
    private BigDecimal waitQty;

    /**
     * Has no default, so it is null rather than empty until a caller sets it; readers must handle
     * both.
     */
    @ApiModelProperty(value = "物流数据集合")
    private List<SalLogislogDTO> salLogislogDTOList;

    @ApiModelProperty(value = "拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty(value = "售后状态 [UDC]SAL:SO_RETURN_STATUS")
    private String returnStatus;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * One entry per carrier and tracking number, carried only inside salLogislogDTOList.
     */
    @Data
    @ApiModel(description ="物流数据")
    public static class SalLogislogDTO implements Serializable {

        /**
         * Needs its own version id because its instances are serialized as elements of the
         * parent's list.
         */
        private static final long serialVersionUID = -8482103237979266513L;

        @ApiModelProperty(value = "物流公司ID")
        private Long logisCarrierId;

        @ApiModelProperty(value = "物流公司编号")
        private String logisCarrierCode;

        @ApiModelProperty(value = "物流公司名称")
        private String logisCarrierName;

        @ApiModelProperty(value = "物流单号")
        private String logisDocNo;

    }

}
