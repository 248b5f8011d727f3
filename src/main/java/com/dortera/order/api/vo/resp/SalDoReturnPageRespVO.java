/*
 * Carries one row of a paged list of return documents from the service to API callers. It holds
 * only state: Lombok's @Data generates getters, setters, equals, hashCode and toString over every
 * instance field, and the Swagger annotations describe each field in the API docs. Every field is
 * a nullable wrapper or String, so a value that was never filled stays null rather than zero. Each
 * code field and its matching name field are set independently, and the class never derives one
 * from the other.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 退货单分页 返回对象
 */
@Data
@ApiModel(value = "SalDoReturnPageRespVO", description = "退货单分页 返回对象")
public class SalDoReturnPageRespVO implements Serializable {

    /**
     * Fixing the ID stops Java serialization from computing one from the class shape, so adding or
     * removing fields keeps older streams readable, with absent fields left null, instead of
     * failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    /**
     * LocalDateTime carries no zone or offset, so the value reads in whatever zone its producer
     * used; convert it before comparing it with zoned times.
     */
    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    /**
     * Holds the raw code from the SO_STATUS or RSO_STATUS list; docStatusName below is a separate
     * field, and this class does not keep the two in step.
     */
    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("${column.comment}")
    private String es7;

    /**
     * This is a String flag rather than an enum. Per its description, empty means not yet sent, S
     * means success and E means failure, so compare with equals on those literals and treat null
     * as the default state.
     */
    @ApiModelProperty("接口状态4 用于京云仓接口信息,默认是空,成功是S，失败是E")
    private String intfStatus4;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("收货地址")
    private String recvAddr;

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

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("relate doc2 type name")
    private String relateDoc2TypeName;

    @ApiModelProperty("关联单据编号")
    private String relateDoc3No;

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

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("so doc type2")
    private String soDocType2;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("whCode")
    private String whCode;

    @ApiModelProperty("whName")
    private String whName;

    @ApiModelProperty("agentCode")
    private String agentCode;

    @ApiModelProperty("agentName")
    private String agentName;

    @ApiModelProperty("ouName")
    private String ouName;
}
