package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流异常信息 (SalLogisticsErrorInfosVO).
 * Members are the ones read and set by SalDoServiceImpl, and the delivery number that
 * SalSoRpcServiceImpl.saveLogistErrorInfos copies from its DTO.
 */
@ApiModel(value = "SalLogisticsErrorInfosVO", description = "物流异常信息")
@Data
public class SalLogisticsErrorInfosVO implements Serializable {

    private static final long serialVersionUID = 819349265086102211L;

    /**
     * Deliveries are identified by document number rather than by id. doNo must equal the stored
     * number string exactly, since this VO has no id to fall back on.
     */
    @ApiModelProperty("发货单号")
    private String doNo;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;
}
