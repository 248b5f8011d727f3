/*
 * Returns a sales order's header (agent, business unit, company, customer, contact, address and
 * audit fields) together with its detail lines, as a Lombok @Data bean with no logic of its own.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 销售订单基本信息 返回对象
 */
@Data
@ApiModel(value = "SalSoBaseRespVO", description = "销售订单基本信息 返回对象")
public class SalSoBaseRespVO implements Serializable {

    /**
     * Fixed at 1L, so the serialized form stays compatible as header fields change.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Code, ID and name are stored side by side for the agent, business unit, company and
     * customer, and nothing here keeps them consistent.
     */
    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

    @ApiModelProperty("记录创建者")
    private String creator;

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

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    /**
     * The detail lines travel inside the header object. The generated getter returns this same
     * list, so changes made through it change this object, and the list is null until set.
     */
    @ApiModelProperty("订单明细")
    private List<SalSoDRespVO> salSoDSaveVOList;

    @ApiModelProperty("记录最后更新者")
    private String updater;
}
