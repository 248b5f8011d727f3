/*
 * Returns one row of a sales-scene picker page. It holds the same policy codes as the full scene
 * response but lacks approveType, buId and sceneStatus and carries no display names. As a Lombok
 * @Data bean it only holds values.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 销售场景选择分页 返回对象
 */
@Data
@ApiModel(value = "SalSceneSelectPageRespVO", description = "销售场景选择分页 返回对象")
public class SalSceneSelectPageRespVO implements Serializable {

    /**
     * Fixed at 1L, so a stream written before a field change still deserializes, with new fields
     * left null.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("配货策略 1=审核时自动配货 0=不自动配货")
    private String allocPolicy;

    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    /**
     * Both durations are in hours; 0 disables the automatic step, and a null Integer is a separate
     * state that this class does not resolve.
     */
    @ApiModelProperty("自动取消时长（小时） 0=不自动")
    private Integer autoCancelDuration;

    @ApiModelProperty("自动签收时长（小时）（如果有分批发货的场景，请勿启用此选项） 0=不自动")
    private Integer autoConfirmDuration;

    @ApiModelProperty("账期检查策略 1=检查。0=不检查")
    private String checkArdaysPolicy;

    @ApiModelProperty("信用检查策略 1=检查。0=不检查")
    private String checkCreditPolicy;

    @ApiModelProperty("MOQ检查策略 1=检查。0=不检查")
    private String checkMoqPolicy;

    @ApiModelProperty("库存共享策略 1=允许使用总部库存。2=允许使用其它项目公司库存。3=全局共享。0=不共享")
    private String crossOwnerPolicy;

    @ApiModelProperty("默认收发货区")
    private String defWhFunc;

    /**
     * Compared as a String, so the text "1" must be matched rather than the number 1.
     */
    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("方向 1=销售/-1=退货")
    private String dire;

    /**
     * The three codes "0", "1" and "2" are Strings, and nothing here limits the field to them.
     */
    @ApiModelProperty("库存承诺策略 1=软承诺。2=硬承诺。0=不承诺。承诺即做库存锁定。")
    private String invPromisePolicy;

    @ApiModelProperty("库存不足策略 10=延交。20=取消这部分数量。30=取消整单。40=暂挂此行。50=暂挂整单。0=不做处理。")
    private String oosPolicy;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("场景类别 [UDC]SAL:SCENE_CLS")
    private String sceneCls;

    @ApiModelProperty("销售场景编号")
    private String sceneCode;

    @ApiModelProperty("场景名称")
    private String sceneName;

    @ApiModelProperty("场景类型 [UDC]SAL:SCENE_TYPE")
    private String sceneType;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("订单类型 [UDC]SAL:SO_TYPE")
    private String soType;

    @ApiModelProperty("订单类型2 [UDC]SAL:SO_TYPE2")
    private String soType2;

    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;
}
