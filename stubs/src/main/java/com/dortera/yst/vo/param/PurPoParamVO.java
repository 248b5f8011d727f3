// Stand-in for the purchasing service's purchase order query parameter (not available here): the fields this service sets.
package com.dortera.yst.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("采购订单查询参数")
public class PurPoParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;
}
