/*
 * Carries a logistics update for a list of sales delivery or return-receipt document IDs: the
 * delivery method, carrier ID, code and name, tracking number, and courier contact. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 接口参数
 * 销售发货单和退货单入库对象，物流信息
 */
@ApiModel(value = "SalDoUpdateLogisDTO", description = "销售发货和退货入库-修改物流")
@Data
public class SalDoUpdateLogisDTO implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = -4322349890254819583L;

    /**
     * Holds several document IDs against the single set of logistics fields below.
     */
    @ApiModelProperty(value="发货单id集合")
    private List<Long> idList;

    /**
     * 配送方式
     */
    @ApiModelProperty(value="配送方式")
    private String deliverMethod;

    /**
     * 物流公司ID
     */
    @ApiModelProperty(value="物流公司ID")
    private Long logisCarrierId;

    /**
     * 物流公司编号
     */
    @ApiModelProperty(value="物流公司编号")
    private String logisCarrierCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(value="物流公司名称")
    private String logisCarrierName;

    /**
     * 物流单号
     */
    @ApiModelProperty(value="物流单号")
    private String logisDocNo;

    /**
     * 物流配送人
     */
    @ApiModelProperty(value="物流配送人")
    private String logisContactName;

    /**
     * 配送人联系方式
     */
    @ApiModelProperty(value="配送人联系方式")
    private String logisContactTel;

}
