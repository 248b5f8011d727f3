/*
 * Gathers the filters for paged sales-order searches: item, customer, staff, organization, date
 * range, document type, status, scene, return, logistics and id-list criteria. It extends
 * AbstractOrderQueryParam with callSuper equality, so inherited state counts in equals and
 * hashCode. Several criteria appear both as a single value and as a list (docType and docTypeList,
 * docStatus and docStatusList, soScene and soSceneList). These are independent fields, and nothing
 * here ties them together or says which one wins.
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
 * 销售订单查询参数 (SalSoParamVO).
 * Members are the ones read and set by ExportService, GroupOrderExportService, SalSoRepoProc,
 * SalSoReturnServiceImpl, ToBSalSoServiceImpl.
 * Paging (current, size) and ordering come from AbstractOrderQueryParam.
 */
@ApiModel(value = "SalSoParamVO", description = "销售订单查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalSoParamVO extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 350899233054139994L;

    @ApiModelProperty("品牌(编码/名称)")
    private String itemBrandMsg;

    @ApiModelProperty("商品分类编码")
    private String itemCateCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户(编码/名称)")
    private String custMsg;

    /**
     * A Boolean wrapper has three states (null, TRUE, FALSE), so a null value is distinct from
     * false.
     */
    @ApiModelProperty("是否有错误")
    private Boolean errorFlag;

    @ApiModelProperty("报错处理")
    private String errorMsg;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    /**
     * This is a separate employee id from agentEmpId, and the two fields are set and read
     * independently.
     */
    @ApiModelProperty("导购员ID")
    private Long agentEmpId2;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("销售订单创建日期")
    private LocalDate docTimeS;

    @ApiModelProperty("订单日期-结束")
    private LocalDate docTimeE;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    /**
     * The list form sits next to the single docType field, and setting one leaves the other
     * unchanged.
     */
    @ApiModelProperty("单据类型集合")
    private List<String> docTypeList;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("客户编码2")
    private String custCode2;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("订单场景集合")
    private List<String> soSceneList;

    @ApiModelProperty("单据类型2")
    private String docType2;

    /**
     * These filter fields hold values to exclude. The single filterDocType and the list
     * filterDocTypeList are separate fields with no link between them in this class.
     */
    @ApiModelProperty("过滤单据类型")
    private String filterDocType;

    @ApiModelProperty("排除单据类型集合")
    private List<String> filterDocTypeList;

    @ApiModelProperty("排除单据状态集合")
    private List<String> filterDocStatusList;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("失效日期-开始")
    private LocalDate invalidDateS;

    @ApiModelProperty("失效日期-结束")
    private LocalDate invalidDateE;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("订单状态集合（不传查所有状态）")
    private List<String> docStatusList;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("合同(编号/名称)")
    private String contractMsg;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    /**
     * Three id lists coexist here (idList, soIds, doIds). Each one is stored as the reference
     * given to its setter, without copying.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("下单渠道")
    private String soSource;

    /**
     * This is a plain String, so the code table named in its description is not enforced by this
     * class.
     */
    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("物流单号")
    private String logisticsDocNo;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("拣货状态 [UDC]SAL:SO_PICKING_STATUS")
    private String pickingStatus;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("业务员(编码/名称)")
    private String agentKey;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    /**
     * Like the other flags, this is a free-form String with no default, so it stays null until
     * set.
     */
    @ApiModelProperty("BU标识")
    private String buFlag;

    @ApiModelProperty("订单ID集合")
    private List<Long> soIds;

    @ApiModelProperty("发货单ID集合")
    private List<Long> doIds;
}
