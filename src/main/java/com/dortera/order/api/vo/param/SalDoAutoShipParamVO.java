/*
 * Names one delivery document by id for automatic shipping and carries the logistics records to
 * save with it.
 */
package com.dortera.order.api.vo.param;

import com.dortera.order.api.vo.save.SalLogislogSaveVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发货单自动发货参数 (SalDoAutoShipParamVO).
 * Members are the ones read and set by SalDoServiceImpl, ToBSalSoServiceImpl.
 */
@ApiModel(value = "SalDoAutoShipParamVO", description = "发货单自动发货参数")
@Data
public class SalDoAutoShipParamVO implements Serializable {

    private static final long serialVersionUID = 101339609978538482L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * A list, so one delivery may carry several logistics records; each is a SalLogislogSaveVO.
     */
    @ApiModelProperty("物流记录")
    private List<SalLogislogSaveVO> salLogislogSaveVOS;
}
