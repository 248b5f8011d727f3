/*
 * Holds filters for a paged query of return orders: order and delivery id lists, logistics and
 * document numbers, type, status, date range, related documents, customer, item, organization,
 * staff, warehouse and return reason. Equality includes the inherited paging state through
 * callSuper.
 */
package com.dortera.order.api.vo.param;

import com.dortera.yst.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * 退货订单查询参数 (SalSoReturnParamVO).
 * Members are the ones read and set by SalSoRepoProc, SalSoReturnServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoReturnParamVO", description = "退货订单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoReturnParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 525701762490226185L;

    /**
     * soIds and doIds are separate lists, and each keeps the reference handed to its setter.
     */
    @ApiModelProperty("订单ID集合")
    private List<Long> soIds;

    @ApiModelProperty("发货单ID集合")
    private List<Long> doIds;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * This date-only pair bounds the range by day, with no time component.
     */
    @ApiModelProperty("销售订单创建日期")
    private LocalDate docTimeS;

    @ApiModelProperty("订单日期-结束")
    private LocalDate docTimeE;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("客户(编码/名称)")
    private String custMsg;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    /**
     * The id fields are Long wrappers, so null marks an unset filter rather than 0.
     */
    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;
}
