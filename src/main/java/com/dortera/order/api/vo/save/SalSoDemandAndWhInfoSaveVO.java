/*
 * Pairs a list of ids with a single demand date, sell method and warehouse, so one instance holds
 * one set of values shared by every listed id.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 订单需求日期与仓库保存 (SalSoDemandAndWhInfoSaveVO).
 * Members are the ones read and set by SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalSoDemandAndWhInfoSaveVO", description = "订单需求日期与仓库保存")
@Data
public class SalSoDemandAndWhInfoSaveVO implements Serializable {

    private static final long serialVersionUID = 217443769956274169L;

    @ApiModelProperty("id列表")
    private List<Long> ids;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("出货方式")
    private String sellMethod;

    /**
     * The warehouse appears as id, code and name; the three are not linked within this class.
     */
    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("限定2")
    private String deter2;
}
