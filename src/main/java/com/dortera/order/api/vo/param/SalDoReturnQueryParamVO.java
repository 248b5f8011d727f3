/*
 * Filter bean for paging through return documents, combining ID-list, text, ID and date-range
 * criteria with the paging and ordering inherited from AbstractOrderQueryParam. Through callSuper
 * = true, equals and hashCode include the inherited fields.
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
 * 退货单查询参数 (SalDoReturnQueryParamVO).
 * Members are the ones read and set by SalDoRepoProc, SalDoReturnServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDoReturnQueryParamVO", description = "退货单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoReturnQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 708700826062835662L;

    /**
     * Four ID lists narrow results by order, order line, delivery document and delivery line
     * respectively; each stays null until set.
     */
    @ApiModelProperty("订单ID集合")
    private List<Long> soIds;

    @ApiModelProperty("订单明细ID列表")
    private List<Long> sodIds;

    @ApiModelProperty("发货单ID集合")
    private List<Long> doIds;

    @ApiModelProperty("发货单明细ID集合")
    private List<Long> dodIds;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    /**
     * Labelled like doIds (delivery document IDs) yet a separate list, so setting one does not set
     * the other.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    /**
     * A single status String, not a list as in SalDoQueryParamVO, so it holds one status value per
     * query.
     */
    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * Start and end are separate fields, so either one may be null on its own.
     */
    @ApiModelProperty("发货单日期-开始")
    private LocalDate docDateS;

    @ApiModelProperty("发货单日期-结束")
    private LocalDate docDateE;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户(编码/名称)")
    private String custMsg;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;
}
