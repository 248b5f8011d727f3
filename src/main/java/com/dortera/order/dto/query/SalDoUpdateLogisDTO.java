/*
 * Carries one logistics update for a list of delivery documents: delivery method, carrier ID, code
 * and name, tracking number and delivery contact. All fields are plain Lombok @Data properties and
 * are not validated here.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "SalDoUpdateLogisDTO", description = "销售发货和退货入库-修改物流")
@Data
public class SalDoUpdateLogisDTO implements Serializable {
    private static final long serialVersionUID = -4322349890254819583L;
    /**
     * A request pairs this list of IDs with a single set of logistics values, so every listed
     * document receives the same values.
     */
    @ApiModelProperty("发货单id集合")
    private List<Long> idList;
    @ApiModelProperty("配送方式")
    private String deliverMethod;
    @ApiModelProperty("物流公司ID")
    private Long logisCarrierId;
    @ApiModelProperty("物流公司编号")
    private String logisCarrierCode;
    @ApiModelProperty("物流公司名称")
    private String logisCarrierName;
    @ApiModelProperty("物流单号")
    private String logisDocNo;
    @ApiModelProperty("物流配送人")
    private String logisContactName;
    @ApiModelProperty("配送人联系方式")
    private String logisContactTel;
}
