/*
 * Describes one sales scene: its codes and classification, the order types it applies to, a set of
 * check and handling policies as strings, two auto-action durations and a validity window. Every
 * field is a boxed or reference type, so any of them can be null when not supplied.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 销售场景保存 (SalSceneSaveVO).
 * Members are the ones read and set by SalSceneConvertImpl, SalSceneRepoProc, SalSceneServiceImpl.
 */
@ApiModel(value = "SalSceneSaveVO", description = "销售场景保存")
@Data
public class SalSceneSaveVO implements Serializable {

    private static final long serialVersionUID = 978737314714040178L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("销售场景编号")
    private String sceneCode;

    @ApiModelProperty("场景码编码")
    private String sceneName;

    @ApiModelProperty("场景分类")
    private String sceneCls;

    @ApiModelProperty("场景类型")
    private String sceneType;

    @ApiModelProperty("场景状态")
    private String sceneStatus;

    @ApiModelProperty("订单类型")
    private String soType;

    @ApiModelProperty("订单类型2")
    private String soType2;

    @ApiModelProperty("方向")
    private String dire;

    @ApiModelProperty("默认仓库功能")
    private String defWhFunc;

    @ApiModelProperty("审批类型")
    private String approveType;

    @ApiModelProperty("分配策略")
    private String allocPolicy;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    /**
     * Like the other policy fields this is text, so the values "0" and "1" from its description
     * compare as strings, not numbers.
     */
    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty("库存承诺策略")
    private String invPromisePolicy;

    @ApiModelProperty("缺货策略")
    private String oosPolicy;

    @ApiModelProperty("跨货主策略")
    private String crossOwnerPolicy;

    @ApiModelProperty("信用检查策略")
    private String checkCreditPolicy;

    @ApiModelProperty("账期检查策略")
    private String checkArdaysPolicy;

    @ApiModelProperty("起订量检查策略")
    private String checkMoqPolicy;

    /**
     * Integer rather than int, so a null duration is distinct from zero; unboxing a null into an
     * int throws NullPointerException.
     */
    @ApiModelProperty("自动取消时长")
    private Integer autoCancelDuration;

    @ApiModelProperty("自动确认时长")
    private Integer autoConfirmDuration;

    /**
     * validFrom and validTo are separate zone-less values, and this class does not check their
     * order.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;
}
