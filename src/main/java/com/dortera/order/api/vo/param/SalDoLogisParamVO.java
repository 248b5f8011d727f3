/*
 * Carries logistics details for a delivery document as a Lombok @Data bean, so the getters,
 * setters, equals, hashCode and toString that callers use are generated from the fields below.
 * Line quantities travel as a nested list of SalDoLogisDetailParamVO entries, and the class is
 * Serializable so it can pass between services.
 */
package com.dortera.order.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 物流信息参数 (SalDoLogisParamVO).
 * Members are the ones read and set by SalDoRpcServiceImpl, SalDoServiceImpl,
 * SalLogislogServiceImpl.
 */
@ApiModel(value = "SalDoLogisParamVO", description = "物流信息参数")
@Data
public class SalDoLogisParamVO implements Serializable {

    /**
     * Fixed serialization identity; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 294425850400854103L;

    @ApiModelProperty("物流单号")
    private String logisticsBillNo;

    @ApiModelProperty("订单号")
    private String tmlNumId;

    /**
     * Line quantities; stays null unless a caller sets it, since no default list is created.
     */
    @ApiModelProperty("商品行数量")
    private List<SalDoLogisDetailParamVO> soItemQtyList;

    @ApiModelProperty("运输单号")
    private String tranSimNumId;

    @ApiModelProperty("装箱日期")
    private String containerDate;

    /**
     * Shares the 订单号 label with tmlNumId but is a separate field, so each must be set on its own.
     */
    @ApiModelProperty("订单号")
    private String soNumId;

    @ApiModelProperty("运单号")
    private String shiptranno;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("发货联系人")
    private String deliveryName;

    @ApiModelProperty("发货联系电话")
    private String deliveryTelephone;

    @ApiModelProperty("发货省份")
    private String deliveryPrvName;

    @ApiModelProperty("发货城市")
    private String deliveryCityName;

    @ApiModelProperty("发货区县")
    private String deliveryCityAreaName;

    @ApiModelProperty("发货地址")
    private String deliveryAdr;
}
