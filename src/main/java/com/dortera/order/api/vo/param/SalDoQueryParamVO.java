/*
 * Filter bean for paging through delivery documents, where each field is a nullable criterion and
 * AbstractOrderQueryParam supplies paging and ordering. Lombok @Data generates the accessors, and
 * with callSuper = true equals and hashCode cover the inherited fields too, so two queries that
 * differ only in page are unequal.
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
 * 发货单查询参数 (SalDoQueryParamVO).
 * Members are the ones read and set by SalDoExportService, SalDoRepoProc, SalDoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalDoQueryParamVO", description = "发货单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 470537901070142016L;

    /**
     * A single free-text value, labelled as matching either the logistics contact's name or their
     * phone.
     */
    @ApiModelProperty("物流联系人(姓名/电话)")
    private String logisContactMsg;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    /**
     * Restricts results to the listed delivery-document IDs; null and an empty list are both
     * possible and are not told apart in this class.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("退货单据类型")
    private String returnDoctype;

    @ApiModelProperty("单据类型2")
    private String salDocType2;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * Date-only bounds (LocalDate), unlike the String bounds in SalDoQueryCheckParamVO.
     */
    @ApiModelProperty("发货单日期-开始")
    private LocalDate docDateS;

    @ApiModelProperty("发货单日期-结束")
    private LocalDate docDateE;

    @ApiModelProperty("签收日期-开始")
    private LocalDate confirmTimeS;

    @ApiModelProperty("签收日期-结束")
    private LocalDate confirmTimeE;

    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * A list of statuses, so several can be matched at once, whereas SalDoParamVO and
     * SalDoReturnQueryParamVO each hold a single status String.
     */
    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private List<String> docStatus;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("客户编码2")
    private String custCode2;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    /**
     * One text value covering customer code or name, alongside the exact custId filter.
     */
    @ApiModelProperty("客户(编码/名称)")
    private String custMsg;

    @ApiModelProperty("接口状态2")
    private String intfStatus2;

    @ApiModelProperty("接口状态3")
    private String intfStatus3;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("拒收中标识")
    private String rejectingFlag;

    @ApiModelProperty("物流标识")
    private String logisFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;
}
