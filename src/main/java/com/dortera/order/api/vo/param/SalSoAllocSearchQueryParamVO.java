/*
 * Search bean for allocation lists across orders, filtering by document, customer, sales
 * organisation, dates, item, supplier and ID sets, with paging and ordering from
 * AbstractOrderQueryParam. Lombok @Data generates the accessors, and callSuper = true brings the
 * inherited fields into equals and hashCode. Every criterion is nullable.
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
 * 订单分配搜索参数 (SalSoAllocSearchQueryParamVO).
 * Members are the ones read and set by SalSoAllocRepoProc, SalSoAllocServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoAllocSearchQueryParamVO", description = "订单分配搜索参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoAllocSearchQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 780101352267366741L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * Customer order dates and demand dates are LocalDate pairs; each bound is set separately, and
     * either may be null.
     */
    @ApiModelProperty("客户订单日期-开始")
    private LocalDate custSoDateS;

    @ApiModelProperty("客户订单日期-结束")
    private LocalDate custSoDateE;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("要求日期-开始")
    private LocalDate demandDateS;

    @ApiModelProperty("要求日期-结束")
    private LocalDate demandDateE;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    /**
     * One text value labelled as matching a contract by number or name, like custMsg and
     * itemBrandMsg below.
     */
    @ApiModelProperty("合同(编号/名称)")
    private String contractMsg;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * List counterpart of itemId; both exist, and this class does not say which one wins when both
     * are set.
     */
    @ApiModelProperty("商品ID集合")
    private List<Long> itemIdList;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    /**
     * Supplier drop-ship flag kept as a String, with suppId as the separate supplier filter.
     */
    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("客户(编码/名称)")
    private String custMsg;

    /**
     * Allocation IDs, separate from idList, which is labelled as delivery document IDs.
     */
    @ApiModelProperty("分配ID集合")
    private List<Long> allocIdList;

    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("品牌(编码/名称)")
    private String itemBrandMsg;
}
