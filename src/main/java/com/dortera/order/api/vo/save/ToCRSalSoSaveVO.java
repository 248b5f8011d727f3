/*
 * Serializable request model for saving a consumer return order: header values such as company,
 * business unit, customer, currency, return type and reason, plus lists of ToCSalSoDSaveVO detail
 * lines and of price, invoice and receipt save models. Unlike ToCSalSoSaveVO it does not extend
 * BaseViewModel, so it declares its own id, createTime and modifyTime. Lombok @Data supplies
 * accessors, equals, hashCode and toString over these fields only; the lists are stored by
 * reference and are null until set.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * ToC退货订单保存 (ToCRSalSoSaveVO).
 * Members are the ones read and set by SalSoReturnServiceImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "ToCRSalSoSaveVO", description = "ToC退货订单保存")
@Data
public class ToCRSalSoSaveVO implements Serializable {

    /**
     * Fixed serial version; keep it unchanged so data serialized earlier still deserializes.
     */
    private static final long serialVersionUID = 722815436945188556L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("退货方式")
    private String returnType;

    /**
     * Uses the same ToCSalSoDSaveVO line type as ToCSalSoSaveVO, so order lines and return lines
     * have the same fields.
     */
    @ApiModelProperty("订单明细")
    private List<ToCSalSoDSaveVO> salSoDSaveVOList;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("收货人")
    private String custContactName;

    /**
     * Declared here because the class has no BaseViewModel parent; it is a boxed Long and stays
     * null until set.
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    /**
     * Lombok generates getPNo and setPNo for this field, and getPAmt and getPRealAmt for the two
     * below, so name-based mappers must match those forms.
     */
    @ApiModelProperty("主件行号")
    private String pNo;

    @ApiModelProperty("父订单金额")
    private BigDecimal pAmt;

    @ApiModelProperty("父订单实际支付金额")
    private BigDecimal pRealAmt;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("销售订单行价格明细")
    private List<SalSoPriceSaveVO> salSoPriceSaveVOS;

    @ApiModelProperty("发票信息")
    private List<SalSoInvSaveVO> salSoInvSaveVOS;

    @ApiModelProperty("收款信息")
    private List<SalSoReceiptSaveVO> salSoReceiptSaveVOS;

    @ApiModelProperty("数量单位")
    private String qtyUom;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("销售组织编码2")
    private String buCode2;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    /**
     * Times are LocalDateTime without a zone, so the zone they refer to is fixed only by whoever
     * fills them.
     */
    @ApiModelProperty("确认时间")
    private LocalDateTime confirmedTime;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BUID2")
    private Long buId2;
}
