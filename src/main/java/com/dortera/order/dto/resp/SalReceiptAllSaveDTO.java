/*
 * Serializable bundle that pairs two lists so they travel together in one object: settlement
 * records waiting to be sent, and receipt sub-detail records to save.
 */
package com.dortera.order.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 待发送结算数据及收款单细细表保存数据
 */
@Data
public class SalReceiptAllSaveDTO implements Serializable {

    private static final long serialVersionUID = 5978400396838365175L;

    @ApiModelProperty("待发送结算数据集合")
    private List<SalReceiptSettleDTO> salReceiptSettleDTOS;

    @ApiModelProperty("收款单细细表保存数据集合")
    private List<SalReceiptSettleddDTO> salReceiptSettleddDTOS;
}
