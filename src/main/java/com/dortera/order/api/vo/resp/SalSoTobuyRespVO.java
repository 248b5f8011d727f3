/*
 * Holds one to-be-purchased record: its sales order and line ids (soId, soDId), a remark, and
 * audit and tenant fields such as creator, update times, lock version and delete flag. It is a
 * Lombok @Data serializable bean with no logic, so every field starts null and changes only
 * through the generated setters.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 待采购 返回对象
 */
@Data
@ApiModel(value = "SalSoTobuyRespVO", description = "待采购 返回对象")
public class SalSoTobuyRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * Carried through unchanged; this class neither increments nor compares the version.
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Integer, so null is possible; nothing here limits it to the two values in the description.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("记录最后更新者")
    private String updater;
}
