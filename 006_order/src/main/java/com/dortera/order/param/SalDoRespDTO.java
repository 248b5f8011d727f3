/*
 * Carries one delivery or return-receipt document header and its detail lines as an API response.
 * Lombok generates the accessors, equals, hashCode and toString, Swagger annotations describe each
 * field, and Serializable lets instances be written out and read back.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel(value = "SalDoRespDTO" , description = "销售发货和退货入库")
public class SalDoRespDTO implements Serializable{
    /**
     * A fixed value keeps older serialized forms readable after fields are added; changing it
     * makes those earlier forms fail to deserialize.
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

    @ApiModelProperty(value = "客商ID")
    private Long enterpriseId;

    @ApiModelProperty(value = "客商编码")
    private String enterpriseCode;

    @ApiModelProperty(value = "客商名称")
    private String enterpriseName;

    @ApiModelProperty(value = "客商类型")
    private String enterpriseType;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * Holds a plain code string, not an enum, so nothing here checks the value against the named
     * code set.
     */
    @ApiModelProperty(value = "单据状态 [UDC]SAL:DO_STATUS")
    private String docStatus;

    @ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty(value = "是否供应商代发")
    private String suppFlag;

    @ApiModelProperty(value = "单据类型 [UDC]SAL:DO_TYPE2")
    private String docType2;

    /**
     * For a return, this pair points to the return order, while the relateDoc2 pair points to the
     * original order.
     */
    @ApiModelProperty(value = "关联单据ID So_ID，退货为退货订单")
    private Long relateDocId;

    @ApiModelProperty(value = "销售单号，退货为退货订单")
    private String relateDocNo;

    @ApiModelProperty(value = "关联单据ID So_ID，退货为原始订单")
    private Long relateDoc2Id;

    @ApiModelProperty(value = "销售单号，退货为原始订单")
    private String relateDoc2No;

    @ApiModelProperty(value = "接口状态 用于生成一件代发PO时")
    private String intfStatus;

    @ApiModelProperty(value = "接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    @ApiModelProperty(value = "签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "订单日期")
    private LocalDateTime soTime;

    @ApiModelProperty(value = "付款条款")
    private String paymentTerm;

    @ApiModelProperty(value = "发货单明细信息")
    private List<SalDoDRespDTO> salDoDRespDTOList;
}
