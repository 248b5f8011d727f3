/*
 * Carries one line-type definition with its delivery, pricing and service-order policies, each
 * held as a string flag rather than a boolean or number.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 行类型保存 (SalLinetypeSaveVO).
 * Members are the ones read and set by SalLinetypeConvertImpl, SalLinetypeServiceImpl.
 */
@ApiModel(value = "SalLinetypeSaveVO", description = "行类型保存")
@Data
public class SalLinetypeSaveVO implements Serializable {

    private static final long serialVersionUID = 297040781708184493L;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型名称")
    private String linetypeName;

    @ApiModelProperty("行类别")
    private String linetypeCls;

    @ApiModelProperty("商品类型")
    private String itemType;

    /**
     * Being a String, the flag has to be compared as text, such as "1".equals(value); a null value
     * matches neither "1" nor "0".
     */
    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    /**
     * Follows the same text-flag convention as the delivery and price policies.
     */
    @ApiModelProperty("服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;
}
