// Stand-in for the sales support service's price answer (not available here): the fields this service reads.
package com.dortera.sale.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("销售价格")
public class PriSalePriceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("价格列表")
    private List<PriSalePriceSimpleDTO> priceList;
}
