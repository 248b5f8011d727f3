/*
 * Carries one sales delivery or return-receipt document to API callers as a serializable payload
 * that Swagger annotations describe. Lombok's @Data generates the accessors, equals, hashCode and
 * toString. Header fields come first, then chains of linked-document references (relateDoc,
 * relateDoc2, relateDoc3, rootDoc), then the nested line list.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * @desc  SalDoRespDTO
 */
@ApiModel(value = "SalDoRespDTO", description = "销售发货和退货入库")
@Data
public class SalDoRespDTO implements Serializable {
    /**
     * Fixed version ID; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6998365221225534314L;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "发货单编号")
    private String docNo;

    @ApiModelProperty(value = "发货单日期")
    private LocalDate docDate;

    @ApiModelProperty(value = "发货时间")
    private LocalDateTime docTime;

    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    @ApiModelProperty(value = "供应商id")
    private Long suppId;

    /** 客商ID */
    @ApiModelProperty(value = "客商ID")
    private Long enterpriseId;

    /** 客商编码 */
    @ApiModelProperty(value = "客商编码")
    private String enterpriseCode;

    /** 客商名称 */
    @ApiModelProperty(value = "客商名称")
    private String enterpriseName;

    /** 客商类型 */
    @ApiModelProperty(value = "客商类型")
    private String enterpriseType;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * Status and class codes are kept as plain strings drawn from the named code lists, so nothing
     * here checks that a value belongs to its list.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:DO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * Held as a String code rather than a boolean, so callers compare code values instead of true
     * or false.
     */
    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;

    /**
     * Lacks an ApiModelProperty, so Swagger shows it with no description; it is a separate field
     * from docType2.
     */
    private String docType;

    @ApiModelProperty(value = "关联单据类别")
    private String relateDocCls;

    @ApiModelProperty(value = "关联单据ID So_ID，退货为退货订单")
    private Long relateDocId;

    @ApiModelProperty(value = "销售单号，退货为退货订单")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据类别")
    private String relateDocType;

    @ApiModelProperty(value = "关联单据2类别")
    private String relateDoc2Cls;

    @ApiModelProperty(value = "单据类型 [UDC]SAL:DO_TYPE2")
    private String docType2;

    /**
     * Together with relateDocId, a return can be traced both to its return order and to the
     * original order it reverses.
     */
    @ApiModelProperty(value = "关联单据ID So_ID，退货为原始订单")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "销售单号，退货为原始订单")
    private String relateDoc2No;

    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty(value = "关联单据类别")
    private String relateDoc3Cls;

    @ApiModelProperty(value = "关联单据类型")
    private String relateDoc3Type;

    @ApiModelProperty(value = "关联单据ID")
    private Long relateDoc3Id;

    @ApiModelProperty(value = "关联单据编号")
    private String relateDoc3No;

    @ApiModelProperty(value = "来源单据类别")
    private String rootDocCls;

    @ApiModelProperty(value = "来源单据类型")
    private String rootDocType;

    @ApiModelProperty(value = "来源单据ID")
    private Long rootDocId;

    @ApiModelProperty(value = "来源单据编号")
    private String rootDocNo;

    @ApiModelProperty(value = "接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty(value = "接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    @ApiModelProperty(value = "签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime soTime;

    /** 付款条款 */
    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    @ApiModelProperty(value = "出库单ID")
    private Long odoId;

    @ApiModelProperty(value = "发货单明细信息")
    private List<SalDoDRespDTO> salDoDRespDTOList;
}
