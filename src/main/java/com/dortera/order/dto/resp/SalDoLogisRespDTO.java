/*
 * Carries one delivery-order record with its logistics data as the response of a collaborative
 * data query: receiving address parts, sales organization, platform and sales order numbers,
 * carrier and tracking number, status, salesperson, customer, source document classes and
 * enterprise. It holds no logic of its own. Whatever builds it fills the fields, and Swagger
 * annotations describe most of them in the generated API schema.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Lombok generates getters, setters, toString and a value-based equals/hashCode over every field.
 * Two records with equal field values therefore compare equal, and any field added later joins
 * that comparison.
 */
@Data
@ApiModel(value = "SalDoLogisRespDTO", description = "协同数据查询-物流")
public class SalDoLogisRespDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class. Changing the value makes Java serialization reject data written with the old value
     * (InvalidClassException).
     */
    private static final long serialVersionUID = -50351922551530415L;

    /**
     * Nothing here builds or checks this composite key, so the code that fills the record must
     * assemble it from the platform order number and the tracking number.
     */
    @ApiModelProperty(value = "记录唯一ID-平台单号+物流单号")
    private String id;
    /**
     * The numeric delivery-order key. The docNo below is its human-readable number, but the class
     * does not check that both refer to the same order.
     */
    @ApiModelProperty(value = "发货单ID")
    private Long doId;
    /**
     * This is a delivery-order number, distinct from relateDocNo (the sales order) and docNo2 (the
     * platform order).
     */
    @ApiModelProperty(value = "发货单编号")
    private String docNo;


    /**
     * 收货国家
     */
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;
    /**
     * 收货省份
     */
    @ApiModelProperty(value = "收货省份")
    private String recvProvince;
    /**
     * 收货省份Name
     */
    @ApiModelProperty(value = "收货省份Name")
    private String recvProvinceName;
    /**
     * 城市(编号/ID)
     */
    @ApiModelProperty(value = "城市(编号/ID)")
    private String recvCity;
    /**
     * 城市名称
     */
    @ApiModelProperty(value = "城市名称")
    private String recvCityName;
    /**
     * 区县(编号/ID)
     */
    @ApiModelProperty(value = "区县(编号/ID)")
    private String recvCounty;
    /**
     * 区县名称
     */
    @ApiModelProperty(value = "区县名称")
    private String recvCountyName;
    /**
     * 收货地址拼接
     */
    @ApiModelProperty(value = "收货地址拼接")
    private String recvAddress;
    /**
     * 收货详细地址
     */
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;
    /**
     * 销售组织id
     */
    @ApiModelProperty(value = "销售组织id")
    private Long buId;
    /**
     * 销售组织code
     */
    @ApiModelProperty(value = "销售组织code")
    private String buCode;
    /**
     * 销售组织name
     */
    @ApiModelProperty(value = "销售组织name")
    private String buName;
    /**
     * 销售单号
     */
    @ApiModelProperty(value = "销售单号")
    private String relateDocNo;
    /**
     * 平台订单号
     */
    @ApiModelProperty(value = "平台订单号")
    private String docNo2;
    /**
     * 订单创建日期
     */
    @ApiModelProperty(value = "订单创建日期")
    private LocalDateTime createTime;

    /**
     * 收货联系人
     */
    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    /**
     * 收货联系电话
     */
    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    /**
     * 销售区域 [UDC]SAL:SAL_REGION
     */
    @ApiModelProperty(value = "销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;


    /**
     * 物流公司ID
     */
    @ApiModelProperty(value = "物流公司ID")
    private Long logisCarrierId;
    /**
     * 物流单号
     */
    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;

    /**
     * 发货单状态 [UDC]SAL:DO_STATUS
     */
    @ApiModelProperty(value = "发货单状态 [UDC]SAL:DO_STATUS")
    private String docStatus;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 创建人ID
     */
    @ApiModelProperty(value = "创建人ID")
    private Long createUserId;
    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private String creator;

    /**
     * 配送方式
     */
    @ApiModelProperty(value = "配送方式")
    private String deliverMethod;

    /**
     * 物流公司编号
     */
    @ApiModelProperty(value = "物流公司编号")
    private String logisCarrierCode;

    /**
     * 业务员id
     */
    @ApiModelProperty(value = "业务员id")
    private Long agentEmpId;

    /**
     * 业务员编号
     */
    @ApiModelProperty(value = "业务员编号")
    private String agentEmpCode;
    /**
     * 业务员名称
     */
    @ApiModelProperty(value = "业务员名称")
    private String agentEmpName;


    /**
     * 客户id
     */
    @ApiModelProperty(value = "客户id")
    private String custId;
    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String custName;
    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;


    /**
     * 关联单据类别
     */
    @ApiModelProperty(value = "关联单据类别")
    private String relateDocCls;

    /**
     * 来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;
    private String rootDocClsName;

    /**
     * 来源单据类型
     */
    @ApiModelProperty(value = "来源单据类型")
    private String rootDocType;
    private String rootDocTypeName;

    /**
     * 客商ID
     */
    @ApiModelProperty(value = "客商ID")
    private Long enterpriseId;

    /**
     * 客商编码
     */
    @ApiModelProperty(value = "客商编码")
    private String enterpriseCode;

    /**
     * 客商名称
     */
    @ApiModelProperty(value = "客商名称")
    private String enterpriseName;
}
