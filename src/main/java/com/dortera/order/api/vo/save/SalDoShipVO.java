/*
 * Pairs one set of carrier, tracking, contact and delivery-method values with a list of delivery
 * document ids, so a single instance holds shipping details shared by every id in the list.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发货单发货 (SalDoShipVO).
 * Members are the ones read and set by SalDoCommonServiceImpl, SalDoServiceImpl.
 */
@ApiModel(value = "SalDoShipVO", description = "发货单发货")
@Data
public class SalDoShipVO implements Serializable {

    private static final long serialVersionUID = 907716547983660204L;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;

    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;

    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;

    @ApiModelProperty("物流配送人")
    private String logisContactName;

    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;

    /**
     * Ids exist only in this list; the class has no single id field, and the list stays null until
     * set.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;
}
