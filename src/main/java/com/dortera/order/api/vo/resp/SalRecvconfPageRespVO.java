/*
 * Carries one row of a paged list of receipt confirmations, with signed, rejecting and rejected
 * quantities and attachment data, as a Lombok @Data bean whose only behaviour is the generated
 * accessors, equals, hashCode and toString.
 */
package com.dortera.order.api.vo.resp;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 收货确认分页 返回对象
 */
@Data
@ApiModel(value = "SalRecvconfPageRespVO", description = "收货确认分页 返回对象")
public class SalRecvconfPageRespVO implements Serializable {

    /**
     * Kept at 1L, so Java serialization still accepts older streams after fields are added or
     * removed, and added fields then read as null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("附件code 列表")
    private String fileCode;

    /**
     * The generated getter returns this list itself, so a caller that modifies it changes this
     * object; it stays null unless set.
     */
    @ApiModelProperty("file obj resp v o s")
    private List<FileObjRespVO<?>> fileObjRespVOS;

    @ApiModelProperty("拒收确认时间")
    private LocalDateTime rejectconfirmTime;

    @ApiModelProperty("拒收确认用户ID")
    private Long rejectconfirmUserId;

    @ApiModelProperty("拒收中数量")
    private BigDecimal rejectingQty;

    @ApiModelProperty("已拒收数量")
    private BigDecimal rejectQty;
}
