/*
 * Gathers the input for turning pre-sale records into a purchase document: a list of ids plus
 * warehouse, scene, company, supplier, transport and address values that one instance shares
 * across all of those ids.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 预售生成采购单 (SalPreSellCreatePurVO).
 * Members are the ones read and set by SalSoPreSellServiceImpl.
 */
@ApiModel(value = "SalPreSellCreatePurVO", description = "预售生成采购单")
@Data
public class SalPreSellCreatePurVO implements Serializable {

    private static final long serialVersionUID = 246536939078944633L;

    @ApiModelProperty("发货单id集合")
    private List<Long> idList;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * Kept as a separate display string next to deter2; nothing in this class derives one from the
     * other.
     */
    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("场景ID")
    private Long sceneId;

    /**
     * sceneId and sceneCode are stored independently, so an instance can carry a code that does
     * not belong to the id.
     */
    @ApiModelProperty("销售场景编号")
    private String sceneCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("交易类型")
    private String jycType;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("发货仓库联系人")
    private String whContactName;

    @ApiModelProperty("发货仓库联系人电话")
    private String whContactTel;
}
