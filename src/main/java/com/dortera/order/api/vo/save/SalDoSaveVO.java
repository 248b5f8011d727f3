/*
 * Carries the header of a delivery document together with its detail rows, so one object can
 * travel as a single save request. It has no logic of its own, only the getters, setters, equals,
 * hashCode and toString that Lombok's @Data generates from the fields below.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 发货单保存 (SalDoSaveVO).
 * Members are the ones read and set by SalDoConvertImpl, SalDoServiceImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalDoSaveVO", description = "发货单保存")
@Data
public class SalDoSaveVO implements Serializable {

    /**
     * Fixed so the serialized form stays readable across recompiles; changing it makes instances
     * written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 251659598903690064L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Detail rows sit inside the header, so the generated equals and hashCode compare this list
     * element by element along with every header field; a null list and an empty list make two
     * otherwise equal objects unequal.
     */
    @ApiModelProperty("发货单明细")
    private List<SalDoDSaveVO> salDoDSaveVOList;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("生成类型")
    private String genType;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("备注")
    private String remark;
}
