/*
 * Carries a return document with its header identity, customer, salesperson, receiving address,
 * links to related and root documents, and goods lines in salDoItemReturnParamVOS. Many coded
 * fields come paired with a display-name field (docType/docTypeName, returnType/returnTypeName,
 * deliverMethod/deliverMethodName and others). Nothing in this class keeps a pair consistent, so
 * whoever sets a code must set its name separately. Lombok @Data generates the accessors, and the
 * class is Serializable.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 退货单参数 (SalDoReturnParamVO).
 * Members are the ones read and set by SalDoConvertImpl, SalDoReturnServiceImpl, SalSoConvertImpl,
 * SalSoReturnServiceImpl.
 */
@ApiModel(value = "SalDoReturnParamVO", description = "退货单参数")
@Data
public class SalDoReturnParamVO implements Serializable {

    private static final long serialVersionUID = 281554858531322626L;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * Return lines, one SalDoItemReturnParamVO each; stays null unless a caller sets it.
     */
    @ApiModelProperty("退货明细")
    private List<SalDoItemReturnParamVO> salDoItemReturnParamVOS;

    /**
     * Boxed Long, so it stays null until set; the same holds for every Long and BigDecimal field
     * below.
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * Attachment codes kept as a List, so order and duplicates stay as the caller supplied them.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    /**
     * Labelled as the service-hall return flag and held as a free String, with no fixed values
     * enforced in this class.
     */
    @ApiModelProperty("营业厅退货标识")
    private String flag;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * docTime and docDate are both LocalDateTime but carry separate values: the order time and the
     * delivery document date.
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * The address number is a Long, the address parts that follow are Strings, and recvAddr
     * further down holds an address as a single String.
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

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

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    /**
     * Related documents come in three numbered groups (relateDoc, relateDoc2, relateDoc3), each
     * with class, type, ID and number fields. Group 1's number is relateDocNo near the top, and
     * its line-level fields sit at the end of the class.
     */
    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    @ApiModelProperty("SO关联单据3类型")
    private String relateDoc3Type;

    @ApiModelProperty("关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    /**
     * rootDocId and rootDocNo reuse the labels of relateDocId and relateDocNo but are distinct
     * fields, grouped with rootDocCls and rootDocType.
     */
    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    /**
     * Accessors follow the field name as spelled: getDeliverInstruc2 and setDeliverInstruc2.
     */
    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    /**
     * A yes/no flag stored as a String rather than a Boolean, so callers decide its allowed
     * values.
     */
    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("销售组织name")
    private String buName;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("销售业务员用户id")
    private Long agentUserId;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("客户组")
    private String custGroup;

    @ApiModelProperty("单据类型名称")
    private String docTypeName;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    /**
     * Line numbers are BigDecimal, so a fractional number such as 1.5 can be held;
     * relateDoc2Lineno below uses the same type.
     */
    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;
}
