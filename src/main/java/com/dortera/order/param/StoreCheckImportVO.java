/*
 * Swagger-documented counterpart of the inspection row, with the same thirteen String fields but
 * no Excel column bindings and no rowKey. Lombok @Data supplies the accessors and equality. Four
 * fields are labelled 必填 (required): custCode, ouCode, storeCode and onePieceSend. That label
 * appears only in the API description text, since no validation annotation enforces it here.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 巡店检查表导入模板
 */
@Data
public class StoreCheckImportVO implements Serializable {

    /**
     * 客户编码
     */
    @ApiModelProperty("客户编码（必填）")
    private String custCode;

    /**
     * 客户名称
     */
    @ApiModelProperty("客户名称")
    private String custName;

    /**
     * 销售公司编码
     */
    @ApiModelProperty("销售公司编码（必填）")
    private String ouCode;

    /**
     * 销售公司名称
     */
    @ApiModelProperty("销售公司名称")
    private String ouName;

    /**
     * 店铺编码
     */
    @ApiModelProperty("店铺编码（必填）")
    private String storeCode;

    /**
     * 店铺名称
     */
    @ApiModelProperty("店铺名称")
    private String storeName;

    /**
     * 经营性质 直营/加盟
     */
    @ApiModelProperty("经营性质（直营/加盟）")
    private String businessType;

    /**
     * 渠道类型 线上/线下
     */
    @ApiModelProperty("渠道类型（线上/线下）")
    private String channelType;

    /**
     * 店长
     */
    @ApiModelProperty("店长")
    private String managerName;

    /**
     * 店长联系方式
     */
    @ApiModelProperty("店长联系方式")
    private String storePhone;

    /**
     * 是否一件代发
     */
    @ApiModelProperty("是否一件代发（必填：是/否）")
    private String onePieceSend;

    /**
     * 来源渠道
     */
    @ApiModelProperty("来源渠道")
    private String sourceChannel;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the field layout
     * does not change incompatibly.
     */
    private static final long serialVersionUID = 1L;

}
