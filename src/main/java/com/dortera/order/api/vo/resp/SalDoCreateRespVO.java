/*
 * Returns a newly created delivery order as a Lombok @Data bean with no logic. It holds the
 * document class, status and types, the company, business unit, customer and agent, the warehouse,
 * carrier and delivery method, the full receiving address and contact, the related source
 * document, dates, audit fields and the list of delivery lines. Each code field and its name
 * field, such as deliverMethod and deliverMethodName, are filled separately, and equals and
 * hashCode also cover the line list.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 发货单创建 返回对象
 */
@Data
@ApiModel(value = "SalDoCreateRespVO", description = "发货单创建 返回对象")
public class SalDoCreateRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * This is a String flag, so checks must compare strings. Its spelling carries into the
     * accessors getAllowPartalDeliver and setAllowPartalDeliver, which callers must use as they
     * are.
     */
    @ApiModelProperty("允许部分交货")
    private String allowPartalDeliver;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    /**
     * deliverInstruct and deliverInstruc2 are spelled differently, so their accessors are
     * getDeliverInstruct and getDeliverInstruc2.
     */
    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;

    /**
     * This is a LocalDateTime with no zone, like the other times in the class.
     */
    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("生成类型")
    private String genType;

    @ApiModelProperty("jd flag")
    private String jdFlag;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * The address number is a Long kept separately from the text address fields, and nothing in
     * the class keeps them matched.
     */
    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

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

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("relate doc type name")
    private String relateDocTypeName;

    @ApiModelProperty("订单日期")
    private LocalDateTime salDocDate;

    /**
     * The list is null until set, so a delivery with no lines may carry null rather than an empty
     * list.
     */
    @ApiModelProperty("sal do d resp v o list")
    private List<SalDoDRespVO> salDoDRespVOList;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;
}
