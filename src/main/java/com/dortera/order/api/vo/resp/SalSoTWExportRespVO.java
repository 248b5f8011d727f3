/*
 * Flattens sales-order header fields and one line's fields (item, price, quantity, unit, line
 * status and the sod-prefixed line amounts) into a single serializable row for export. Because it
 * is flat, header values repeat on every row that belongs to the same order. Lombok @Data
 * generates the accessors, equals, hashCode, toString and a no-argument constructor, so all values
 * start null. Code/name pairs such as payStatus and payStatusName are independent fields that the
 * filling code must set together.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单(TW)导出
 */
@Data
@ApiModel(value = "SalSoTWExportRespVO", description = "销售订单(TW)导出")
public class SalSoTWExportRespVO implements Serializable {

    /**
     * Fixed at 1L, so field changes keep the serialized form readable. Changing the value breaks
     * reading earlier serialized rows with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    /**
     * Header amounts use BigDecimal. Compare them with compareTo, since equals treats 5.0 and 5.00
     * as different.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("币种")
    private String currName;

    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    /**
     * docDate and docTime are separate LocalDateTime values with no zone; neither is derived from
     * the other here.
     */
    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    /**
     * Filled independently of homeCurr; setting the code leaves this name null until it is set as
     * well.
     */
    @ApiModelProperty("home curr name")
    private String homeCurrName;

    @ApiModelProperty("失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("行状态")
    private String lineStatus;

    /**
     * Line status code and name are separate fields, as are lineType and lineTypeName; nothing
     * here keeps them in step.
     */
    @ApiModelProperty("line status name")
    private String lineStatusName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("pay status name")
    private String payStatusName;

    @ApiModelProperty("支付时间")
    private LocalDateTime payTime;

    /**
     * price, qty and sodAmt are stored as given; no line amount is computed from price and
     * quantity here.
     */
    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * The sod-prefixed amounts sit beside the header amt, apAmt, openAmt and payedAmt with
     * matching names. They are separate fields, and nothing sums line values into the header.
     */
    @ApiModelProperty("sod amt")
    private BigDecimal sodAmt;

    @ApiModelProperty("sod ap amt")
    private BigDecimal sodApAmt;

    @ApiModelProperty("sod open amt")
    private BigDecimal sodOpenAmt;

    @ApiModelProperty("sod payed amt")
    private BigDecimal sodPayedAmt;

    @ApiModelProperty("sod pay status")
    private String sodPayStatus;

    @ApiModelProperty("sod pay status name")
    private String sodPayStatusName;

    @ApiModelProperty("sod remark")
    private String sodRemark;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("so source name")
    private String soSourceName;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    /**
     * Like the other *Name fields, set separately from its code field suppFlag.
     */
    @ApiModelProperty("supp flag name")
    private String suppFlagName;

    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    @ApiModelProperty("单位")
    private String uom;

    /**
     * uom and uomName carry the same description but are two fields, a code and a name, set
     * independently.
     */
    @ApiModelProperty("单位")
    private String uomName;

    /**
     * Separate from agentName; this class does not fill one from the other.
     */
    @ApiModelProperty("agentEmpName")
    private String agentEmpName;
}
