/*
 * Holds the filter values for a paged query of store mapping records, adding store, customer,
 * company and channel fields to those inherited from AbstractOrderQueryParam.
 */
package com.dortera.order.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@ApiModel(description = "门店对照分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreCheckPagingParam extends AbstractOrderQueryParam implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    private Long id;

    @ApiModelProperty(value = "客户编号")
    private String custCode;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "公司编号")
    private String ouCode;

    @ApiModelProperty(value = "店铺编码")
    private String storeCode;

    @ApiModelProperty(value = "店铺名称")
    private String storeName;

    @ApiModelProperty(value = "来源渠道")
    private String sourceChannel;

    @ApiModelProperty(value = "经营性质")
    private String businessType;

    @ApiModelProperty(value = "渠道类型")
    private String channelType;

    /**
     * A boxed Boolean, so unlike a primitive it can be left null when no value is set.
     */
    @ApiModelProperty(value = "是否一件代发：0-否 1-是")
    private Boolean onePieceSend;

    @ApiModelProperty(value = "店长姓名")
    private String managerName;

    @ApiModelProperty(value = "门店电话")
    private String storePhone;

}
