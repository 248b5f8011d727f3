/*
 * Describes one sales line type row in a paged list, pairing each policy code with a display name;
 * the class only holds the values, with Lombok accessors and Swagger field docs.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 销售行类型分页 返回对象
 */
@Data
@ApiModel(value = "SalLinetypePageRespVO", description = "销售行类型分页 返回对象")
public class SalLinetypePageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("BUID")
    private Long buId;

    /**
     * The policy flags are Strings, so per their descriptions the values are the text "1" and "0".
     * Compare with equals on those literals, and note that null, meaning unset, matches neither.
     */
    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("deliver policy name")
    private String deliverPolicyName;

    @ApiModelProperty("商品类型")
    private String itemType;

    @ApiModelProperty("item type name")
    private String itemTypeName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类别")
    private String linetypeCls;

    @ApiModelProperty("linetype cls name")
    private String linetypeClsName;

    @ApiModelProperty("行类型名称")
    private String linetypeName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * Per its description, "0" means lines of this type are priced at zero and cannot be edited;
     * this class only carries the flag and enforces nothing.
     */
    @ApiModelProperty("价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    @ApiModelProperty("price policy name")
    private String pricePolicyName;

    @ApiModelProperty("服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;

    @ApiModelProperty("service policy name")
    private String servicePolicyName;
}
