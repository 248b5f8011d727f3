/*
 * Request body for signing for a delivery order in several rounds: the delivery order ID, sign
 * data per delivery line, the signer's details and attachment codes, with accessors generated by
 * Lombok.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "SalDoMultiSignReqDto", description = "集团内订单的签收参数-多次签收")
public class SalDoMultiSignReqDto implements Serializable {

    /**
     * A fixed ID keeps the serialized form compatible when fields change.
     */
    private static final long serialVersionUID = 2908439137244936125L;

    @ApiModelProperty("发货单ID")
    private Long masId;

    @ApiModelProperty("发货单明细的签收参数")
    private List<SalDoDSignInfoDto> salDoDSignInfoDtoList;

    @ApiModelProperty("签收人信息")
    private SalDoSignUserInfoDto salDoSignUserInfoDto;

    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;
}
