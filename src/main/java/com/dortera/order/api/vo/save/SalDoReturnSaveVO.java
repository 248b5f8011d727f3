/*
 * Carries a return-document header to be saved. It holds the document's identity and status;
 * customer, supplier and organisation IDs; related and root documents; the receiving address;
 * currency and tax settings; totals for amount, quantity, weight and volume; logistics data; and a
 * return reason. Lombok's @Data generates accessors, equals, hashCode and toString, and Swagger
 * documents each field. There is no logic, so totals and display names are only as accurate as the
 * code that sets them.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货单保存 (SalDoReturnSaveVO).
 * Members are the ones read and set by SalDoReturnRpcServiceImpl, SalDoReturnServiceImpl,
 * SalSoConvertImpl.
 */
@ApiModel(value = "SalDoReturnSaveVO", description = "退货单保存")
@Data
public class SalDoReturnSaveVO implements Serializable {

    private static final long serialVersionUID = 982495193345210629L;

    /**
     * returnType and deliverMethod have Name fields at the end of the class. The code and the name
     * are set separately, and nothing keeps them in step.
     */
    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    /**
     * docDate and docTime are both LocalDateTime values without a zone, and neither is filled from
     * the other.
     */
    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("承运商")
    private String carrier;

    /**
     * recvAddrNo is a Long, while every other receiving-address part is a String.
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty("关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty("SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    @ApiModelProperty("SO关联单据3类型")
    private String relateDoc3Type;

    @ApiModelProperty("根ID")
    private Long rootId;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("供应商名称")
    private String suppName;

    /**
     * buId through buId5 are five separate IDs, and none is derived from another.
     */
    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("BUID3")
    private Long buId3;

    @ApiModelProperty("BUID4")
    private Long buId4;

    @ApiModelProperty("BUID5")
    private Long buId5;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("币种")
    private String currCode;

    /**
     * currRate is stored, not applied, so currAmt and currNetAmt stay null unless they are set.
     */
    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    /**
     * This is a String rather than a Boolean, so its allowed values come from the caller, not from
     * the type.
     */
    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    /**
     * taxRate, taxAmt, amt and netAmt are stored independently. Setting netAmt and taxRate leaves
     * taxAmt and amt unchanged, so totals must be computed before they are set.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;

    /**
     * qty is stored as given. No line list is held in this object, so the header total cannot be
     * checked against lines here.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("数量单位")
    private String qtyUom;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("数量2单位")
    private String qty2Uom;

    /**
     * netWeight, grossWeight and volume each come with a unit field, and no unit conversion is
     * done.
     */
    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("运输温层 [UDC]INV:TRANSPORT_TEMP")
    private String transportTemp;

    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    /**
     * Only the code is held here, while the add and cancel request objects in this package carry
     * returnReasonCodeName instead, so one must be mapped to the other.
     */
    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * docType, docType2 and docType3 are separate strings, and nothing ties their values together.
     */
    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据类型3")
    private String docType3;

    /**
     * relateId/relateNo and relate2Id/relate2No form a pair of links separate from the relateDoc
     * groups above.
     */
    @ApiModelProperty("关联ID")
    private Long relateId;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    /**
     * The outer fields keep an external system's company, type and number as plain Strings, apart
     * from the internal IDs.
     */
    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;
}
