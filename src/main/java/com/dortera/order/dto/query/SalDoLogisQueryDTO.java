/*
 * Filter criteria for the logistics view of collaborative data queries: order number, a creation
 * date range, receiving contact and tracking number, together with whatever
 * AbstractOrderQueryParam adds.
 */
package com.dortera.order.dto.query;

import com.elitescloud.cloudt.common.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "SalDoLogisQueryDTO", description = "协同数据查询-物流")
@Data
@EqualsAndHashCode(callSuper = true)
public class SalDoLogisQueryDTO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -7372477844024544113L;

    @ApiModelProperty(value = "订单编号")
    private String docNo;

    /**
     * The range bounds are plain Strings, so this class does not check their format.
     */
    @ApiModelProperty(value = "订单创建开始")
    private String docDateStart;

    @ApiModelProperty(value = "订单创建结束")
    private String docDateEnd;

    @ApiModelProperty(value = "收货联系人")
    private String recvContactName;

    @ApiModelProperty(value = "收货联系电话")
    private String recvContactTel;

    @ApiModelProperty(value = "物流单号")
    private String logisDocNo;
}
