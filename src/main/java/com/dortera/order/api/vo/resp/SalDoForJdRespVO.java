/*
 * Returns the header-level fields of a delivery note in reduced form: identifiers, document class,
 * type, status and date, outer and related document references, and the warehouse. Lombok's @Data
 * supplies accessors, equals, hashCode and toString, and the class performs no validation, so any
 * field may be null.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 京东发货单 返回对象
 */
@Data
@ApiModel(value = "SalDoForJdRespVO", description = "京东发货单 返回对象")
public class SalDoForJdRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * Stores the raw code only; no matching name field accompanies it in this class.
     */
    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("仓库ID")
    private Long whId;
}
