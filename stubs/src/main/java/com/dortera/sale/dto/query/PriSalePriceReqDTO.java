// Stand-in for the sales support service's price query (not available here): the fields this service sets.
package com.dortera.sale.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("价格查询参数")
public class PriSalePriceReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("商品列表")
    private List<PriSaleItemReqDTO> items;
}
