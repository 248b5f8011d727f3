/*
 * A single flat bean that puts customer, company, receiver-address, agent, currency, item,
 * quantity, price, amount and status fields side by side. Lombok's @Data supplies all accessors
 * plus equals, hashCode and toString, and the Swagger annotations only document properties, so the
 * class holds no logic. Most status and type codes come with a separate Name or Desc string, and
 * nothing here resolves one from the other, so the code that fills the bean must set both.
 * Quantities and money are BigDecimal and times are LocalDateTime. Every instance field is a
 * reference type that stays null until set.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 销售订单导出
 */
@Data
@ApiModel(value = "SalSoExportRespVO", description = "销售订单导出")
public class SalSoExportRespVO implements Serializable {

    /**
     * Left at 1L across field changes, so older serialized forms still load after fields are added
     * or dropped, with the absent fields null. Retyping a field, for example from BigDecimal to
     * String, makes reading them fail.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * A boxed Long, like every ID here: it is null when unset, so unboxing it into a long throws
     * NullPointerException.
     */
    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("导购员名称")
    private String agentName2;

    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    /**
     * Set independently of agentType. The description names the code set SAL:AGENT_TYPE for
     * agentType only, and no code here maps that code to this text.
     */
    @ApiModelProperty("agent type name")
    private String agentTypeName;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus;

    @ApiModelProperty("alloc status name")
    private String allocStatusName;

    /**
     * amt, netAmt, taxAmt, discAmt and price are independent fields. This class neither computes
     * nor checks any sum between them, so a row can carry amounts that do not add up.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("bu name2")
    private String buName2;

    /**
     * cancellingQty and cancelQty are separate BigDecimal values. Nothing here ties them to qty,
     * so neither is bounded by it.
     */
    @ApiModelProperty("取消中数量")
    private BigDecimal cancellingQty;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty;

    @ApiModelProperty("取消原因 [UDC]SAL:SO_CANCEL_REASON")
    private String cancelReason;

    @ApiModelProperty("cancel reason desc")
    private String cancelReasonDesc;

    /**
     * LocalDateTime carries no zone or offset, so every time field in this bean means whatever
     * zone its producer used.
     */
    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("confirm status name")
    private String confirmStatusName;

    @ApiModelProperty("合同编号")
    private String contractCode;

    @ApiModelProperty("合同名称")
    private String contractName;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

    @ApiModelProperty("币种")
    private String currCode;

    /**
     * Shares its description with currCode, as uomName does with uom, so the generated docs tell
     * each pair apart only by property name.
     */
    @ApiModelProperty("币种")
    private String currName;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("燃气编号")
    private String custCode2;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户组")
    private String custGroup;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("含税折扣金额")
    private BigDecimal discAmt;

    @ApiModelProperty("折扣率")
    private BigDecimal discRatio;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * The description names two code sets, SAL:SO_STATUS and RSO_STATUS. The plain String type
     * does not record which set a value belongs to.
     */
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

    @ApiModelProperty("报错处理")
    private String errorMsg;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty;

    @ApiModelProperty("暂挂原因码 [UDC]SAL:SO_HOLD_REASON")
    private String holdReasonCode;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc;

    @ApiModelProperty("失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty("已开票金额")
    private BigDecimal invedAmt;

    @ApiModelProperty("开票中金额")
    private BigDecimal invingAmt;

    @ApiModelProperty("发票状态")
    private String invStatus;

    @ApiModelProperty("inv status name")
    private String invStatusName;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("item cate name")
    private String itemCateName;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("商品规格")
    private String itemSpec;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行状态")
    private String lineStatus;

    @ApiModelProperty("line status name")
    private String lineStatusName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("logis status name")
    private String logisStatusName;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("modify user name")
    private String modifyUserName;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("不含税价格")
    private BigDecimal netPrice;

    @ApiModelProperty("待开票金额")
    private BigDecimal noinvAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("收款中金额")
    private BigDecimal payingAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("pay status name")
    private String payStatusName;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("picking status name")
    private String pickingStatusName;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("refund status name")
    private String refundStatusName;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    /**
     * Typed BigDecimal here but String in SalSoReceiptRespVO, so copying a value between the two
     * needs an explicit conversion.
     */
    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("买家留言")
    private String remarkBuyer;

    @ApiModelProperty("卖家备注")
    private String remarkSeller;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("return status name")
    private String returnStatusName;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("schedule type name")
    private String scheduleTypeName;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    /**
     * singleGrossWeight holds the number and singleGrossWeightMsg a separate String. Nothing here
     * formats one into the other, and singleVolume and singleVolumeMsg are split the same way.
     */
    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight;

    @ApiModelProperty("single gross weight msg")
    private String singleGrossWeightMsg;

    @ApiModelProperty("单个体积")
    private BigDecimal singleVolume;

    @ApiModelProperty("single volume msg")
    private String singleVolumeMsg;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("so source name")
    private String soSourceName;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("supp flag name")
    private String suppFlagName;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * Lombok names the accessors getUnShippedQty and setUnShippedQty after this spelling. The
     * value is stored as given, not computed from qty and shippedQty.
     */
    @ApiModelProperty("可发货数量")
    private BigDecimal unShippedQty;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    /**
     * volumeAll and weightAll are Strings, unlike the BigDecimal per-unit values, so any
     * arithmetic on them needs parsing first.
     */
    @ApiModelProperty("volume all")
    private String volumeAll;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("volume uom name")
    private String volumeUomName;

    @ApiModelProperty("weight all")
    private String weightAll;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("weight uom name")
    private String weightUomName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("whole return status")
    private String wholeReturnStatus;

    @ApiModelProperty("whole return status name")
    private String wholeReturnStatusName;

    @ApiModelProperty("wh type")
    private String whType;

    @ApiModelProperty("wh type name")
    private String whTypeName;

    /**
     * Declared after the alphabetically ordered fields, so Lombok's toString prints this field and
     * agentEmpName last.
     */
    @ApiModelProperty("itemBrandName")
    private String itemBrandName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;
}
