package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发货与收款 (DeliveryAndReceiptVo).
 * Members are the ones read and set by SalDoServiceImpl.
 */
@ApiModel(value = "DeliveryAndReceiptVo", description = "发货与收款")
@Data
public class DeliveryAndReceiptVo implements Serializable {

    private static final long serialVersionUID = 688269275785140244L;

    /**
     * docNo is the only field, so it alone identifies the delivery note.
     */
    @ApiModelProperty("发货单编号")
    private String docNo;
}
