/*
 * Carries the result of a store mapping query: customer, company and store identity, channel and
 * business classification, contact details, five reserved strings, a remark and audit fields. It
 * has no logic of its own; Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, and Serializable lets instances be written with Java serialization. Three code fields
 * (source channel, business type, channel type) carry @SysCode with a system and module key. Each
 * sits beside a matching Name field that has no annotation and is never set inside this class.
 * onePieceSend is a Boolean, so it can hold null as well as the true and false that stand for the
 * 1 and 0 in its description.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 门店对照查询返回参数
 *
 */
@Data
@ApiModel(description = "门店对照查询返回参数")
public class StoreCheckRespDTO implements Serializable {
    /**
     * Fixing the ID stops the JVM from computing one from the class shape. Streams written before
     * fields are added or removed can then still be read, and fields missing from the stream stay
     * null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID")
    private Long id;
    /**
     * 客户主键
     */
    @ApiModelProperty(value = "客户主键")
    private Long custId;
    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;
    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String custName;
    /**
     * 公司主键
     */
    @ApiModelProperty(value = "公司主键")
    private Long ouId;
    /**
     * 公司编号
     */
    @ApiModelProperty(value = "公司编号")
    private String ouCode;
    /**
     * 公司名称
     */
    @ApiModelProperty(value = "公司名称")
    private String ouName;
    /**
     * 店铺编码
     */
    @ApiModelProperty(value = "店铺编码")
    private String storeCode;
    /**
     * 店铺名称
     */
    @ApiModelProperty(value = "店铺名称")
    private String storeName;
    /**
     * 来源渠道
     */
    @ApiModelProperty(value = "来源渠道")
    @SysCode(sys = "yst-order",mod = "STORE_CHECK_SOURCE_CHANNEL")
    private String sourceChannel;
    /**
     * 来源渠道
     */
    private String sourceChannelName;
    /**
     * 经营性质
     */
    @ApiModelProperty(value = "经营性质")
    @SysCode(sys = "yst-order",mod = "STORE_CHECK_BUSINESS_TYPE")
    private String businessType;
    /**
     * 经营性质
     */
    private String businessTypeName;
    /**
     * 店长姓名
     */
    @ApiModelProperty(value = "店长姓名")
    private String managerName;
    /**
     * 门店电话
     */
    @ApiModelProperty(value = "门店电话")
    private String storePhone;
    /**
     * 渠道类型
     */
    @ApiModelProperty(value = "渠道类型")
    @SysCode(sys = "yst-order",mod = "STORE_CHECK_CHANNEL_TYPE")
    private String channelType;
    /**
     * 渠道类型
     */
    private String channelTypeName;
    /**
     * 是否一件代发：0-否 1-是
     */
    @ApiModelProperty(value = "是否一件代发：0-否 1-是")
    private Boolean onePieceSend;
    /**
     * 预留字段1
     */
    @ApiModelProperty(value = "预留字段1")
    private String reserved1;
    /**
     * 预留字段2
     */
    @ApiModelProperty(value = "预留字段2")
    private String reserved2;
    /**
     * 预留字段3
     */
    @ApiModelProperty(value = "预留字段3")
    private String reserved3;
    /**
     * 预留字段4
     */
    @ApiModelProperty(value = "预留字段4")
    private String reserved4;
    /**
     * 预留字段5
     */
    @ApiModelProperty(value = "预留字段5")
    private String reserved5;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
     /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人")
    private String creator;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    /**
     * 更新人
     */
    @ApiModelProperty(value = "更新人")
    private String updater;
    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private LocalDateTime modifyTime;

}
