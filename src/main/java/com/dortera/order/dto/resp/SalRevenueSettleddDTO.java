/*
 * Carries one line of a settled sales revenue statement between layers and out to API callers as
 * JSON. It holds no logic of its own: Lombok's @Data supplies the accessors, equals, hashCode and
 * toString, and Jackson and Swagger annotations control how each field is written and documented.
 * Identifiers, codes and names for the order, company, receiving account, BU, customer,
 * salesperson, item and tax are held side by side. Amounts and quantities use BigDecimal to keep
 * exact decimals. Every field is a wrapper or reference type, so any value left unset stays null.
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

@Data
public class SalRevenueSettleddDTO implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable after fields are added or removed, as
     * long as the types of existing fields stay compatible.
     */
    private static final long serialVersionUID = 3856852248344189066L;

    /**
     * ToStringSerializer writes this Long as a JSON string, for example "9007199254740993" instead
     * of a bare number. A JavaScript client would round that bare number, because it is above
     * 2^53. The annotation affects writing only, and a null id is still written as JSON null. The
     * same pattern is used on every Long id below.
     */
    @ApiModelProperty("唯一标识")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    id;

    @ApiModelProperty("收入结算单编号")
    private String                                  revenueSettleDocno;

    @ApiModelProperty("结算表明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    settleDId;

    @ApiModelProperty("订单ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    docId;

    @ApiModelProperty("订单类别 [UDC]COM:DOC_CLS'")
    private String                                  docCls;

    @ApiModelProperty("结算类型")
    private String                                  settleDocType;

    @ApiModelProperty("结算类型名称")
    private String                                  settleDocTypeName;

    @ApiModelProperty("订单类型 [UDC]SAL:SO_TYPE")
    private String                                  docType;

    @ApiModelProperty("订单类型2 [UDC]SAL:SO_TYPE2")
    private String                                  docType2;

    @ApiModelProperty("订单编号")
    private String                                  docNo;

    @ApiModelProperty("下单渠道 [UDC]SAL:SO_SOURCE")
    private String                                  soSource;

    @ApiModelProperty("订单行ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    docDId;

    /**
     * Line numbers are BigDecimal rather than an integer type, so equals treats 1 and 1.0 as
     * different values, because BigDecimal.equals compares scale.
     */
    @ApiModelProperty("行号")
    private BigDecimal                              lineNo;

    @ApiModelProperty("订单行号")
    private BigDecimal                              soLineNo;

    @ApiModelProperty("业务类型")
    private String                                  busiType;

    @ApiModelProperty("订单日期")
    private LocalDateTime                           docTime;

    @ApiModelProperty("结算日期")
    private LocalDateTime                           settleDate;

    @ApiModelProperty("父订单号")
    private String                                  pno;

    @ApiModelProperty("退货方式 [UDC]SAL:SO_RETURN_TYPE")
    private String                                  returnType;

    /**
     * 销售组织 =公司信息
     */
    @ApiModelProperty("公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    ouId;

    @ApiModelProperty("公司编号")
    private String                                  ouCode;

    @ApiModelProperty("公司名称")
    private String                                  ouName;

    /**
     * 实际收款组织
     */
    @ApiModelProperty("收款账号id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    receiptAccId;

    @ApiModelProperty("收款账号")
    private String                                  receiptAccNo;

    @ApiModelProperty("收款账号户名")
    private String                                  receiptAccName;

    @ApiModelProperty("收款公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    receiptOuId;

    @ApiModelProperty("收款公司编号")
    private String                                  receiptOuCode;

    @ApiModelProperty("收款公司名称")
    private String                                  receiptOuName;

    @ApiModelProperty("BUID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    buId;

    @ApiModelProperty("BU编号")
    private String                                  buCode;

    @ApiModelProperty("BU名称")
    private String                                  buName;

    @ApiModelProperty("客户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    custId;

    @ApiModelProperty("客户编号")
    private String                                  custCode;

    @ApiModelProperty("客户名称")
    private String                                  custName;

    /**
     * 虚拟客户-终端
     */
    @ApiModelProperty("虚拟客户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    virtualCustId;

    @ApiModelProperty("虚拟客户编号")
    private String                                  virtualCustCode;

    @ApiModelProperty("虚拟客户名称")
    private String                                  virtualCustName;

    @ApiModelProperty("客户组2")
    private String                                  custGroup2;

    @ApiModelProperty("结算组织类型")
    private String                                  settleBuType;

    /**
     * Lombok still generates getBuType and setBuType for this capitalised field, the same accessor
     * names it would give a field called buType.
     */
    @ApiModelProperty("组织类型")
    private String                                  BuType;

    @ApiModelProperty("币种编码审核人")
    private String                                  currCode;

    @ApiModelProperty("币种")
    private String                                  currName;

    @ApiModelProperty("业务员员工ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    agentEmpId;

    @ApiModelProperty("销售业务员用户id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    agentUserId;

    @ApiModelProperty("业务员姓名")
    private String                                  agentName;

    @ApiModelProperty("业务员编号")
    private String                                  agentCode;

    @ApiModelProperty("行类型")
    private String                                  lineType;

    @ApiModelProperty("商品ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    itemId;

    @ApiModelProperty("商品编号")
    private String                                  itemCode;

    @ApiModelProperty("商品名称")
    private String                                  itemName;

    @ApiModelProperty("商品类型")
    private String                                  itemType;

    @ApiModelProperty("商品名称2")
    private String                                  itemName2;

    @ApiModelProperty("商品规格")
    private String                                  itemSpec;

    @ApiModelProperty("商品品类")
    private String                                  itemCat;

    /**
     * Holds the full category path as a list, which Jackson writes as a JSON array of names. The
     * generated getter returns the stored list itself, so changes a caller makes to it show up in
     * this object.
     */
    @ApiModelProperty("商品品类全路径名称")
    private List<String>                             itemCatName;

    @ApiModelProperty("财务分类")
    private String                                  finCat;

    @ApiModelProperty("财务分类编码")
    private String                                  finCatCode;

    @ApiModelProperty("财务分类名称")
    private String                                  finCatName;

    /**
     * Because this is a Boolean wrapper, Lombok names the getter getIfGift rather than isIfGift.
     * The value can also be null as well as true or false.
     */
    @ApiModelProperty("审是否赠品核人")
    private Boolean                                 ifGift;

    @ApiModelProperty("计量单位")
    private String                                  uom;

    @ApiModelProperty("结算数量")
    private BigDecimal                              settleQty;

    @ApiModelProperty("销售单价")
    private BigDecimal                              salePrice;

    @ApiModelProperty("销售含税金额")
    private BigDecimal                              originAmt;

    @ApiModelProperty("折扣含税金额")
    private BigDecimal                              discAmt;

    @ApiModelProperty("优惠券金额")
    private BigDecimal                              couponAmt;

    @ApiModelProperty("应收款金额")
    private BigDecimal                              apAmt;

    @ApiModelProperty("购物卡金额")
    private BigDecimal                              cardAmt;

    @ApiModelProperty("提货券金额")
    private BigDecimal                              giftAmt;

    @ApiModelProperty("发放积分金额")
    private BigDecimal                              getpointAmt;

    @ApiModelProperty("使用积分金额")
    private BigDecimal                              usepointAmt;

    /**
     * The settle price and amount fields are kept independently of salePrice and originAmt.
     * Nothing here recomputes one from the other, so the code that fills this DTO is responsible
     * for keeping them consistent.
     */
    @ApiModelProperty("结算单价")
    private BigDecimal                              settlePrice;

    @ApiModelProperty("结算含税金额")
    private BigDecimal                              settleAmt;

    @ApiModelProperty("结算税额")
    private BigDecimal                              settleTax;

    @ApiModelProperty("结算未税金额")
    private BigDecimal                              settleNetAmt;

    @ApiModelProperty("税率编号")
    private String                                  taxRateNo;

    @ApiModelProperty("税率")
    private BigDecimal                              taxRate;

    /**
     * These two ids point to the shipping or receiving document and its detail line where the
     * sign-off or acceptance happened. They may differ from the order ids docId and docDId.
     */
    @ApiModelProperty("收发货单ID 发生签收或验收的单据ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    doId;

    @ApiModelProperty("收发货单明细ID 发生签收或验收的单据明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    doDId;

    @ApiModelProperty("审核人")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    approvedUserId;

    @ApiModelProperty("创建人")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    createUserId;

    /**
     * Unlike docTime and settleDate, this timestamp goes through ToStringSerializer. It is
     * therefore always written as the ISO-8601 text from LocalDateTime.toString, whatever date
     * format the ObjectMapper is configured with for the other LocalDateTime fields.
     */
    @ApiModelProperty("创建时间")
    @JsonSerialize(using= ToStringSerializer.class)
    private LocalDateTime                           createTime;

    /**
     * The sales order ids sit alongside docId and docDId as separate fields. Callers should not
     * assume the two pairs hold the same values.
     */
    @ApiModelProperty("销售订单ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    soId;

    @ApiModelProperty("销售订单明细ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long                                    soDId;

}
