package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 物流记录搜索参数 (SalLogislogSearchParamVO).
 * Members are the ones read and set by SalLogislogServiceImpl.
 */
@ApiModel(value = "SalLogislogSearchParamVO", description = "物流记录搜索参数")
@Data
public class SalLogislogSearchParamVO implements Serializable {

    /**
     * Fixed UID keeps previously serialized instances readable. Changing it causes
     * InvalidClassException.
     */
    private static final long serialVersionUID = 246172411069519471L;

    @ApiModelProperty("发货单编号")
    private String docNo;
}
