/*
 * Returns one row of a paged sales-scene list, in which each policy of a scene is held as a String
 * code and most codes sit beside a matching ...Name field for display. The class is a Lombok @Data
 * bean, so a code and its name are independent properties: setting one never sets the other, and
 * whoever builds the row must fill both.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 销售场景分页 返回对象
 */
@Data
@ApiModel(value = "SalScenePageRespVO", description = "销售场景分页 返回对象")
public class SalScenePageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * The policy codes here are Strings, so a check must compare against "1" or "0" rather than
     * numbers, and null is a third possible state.
     */
    @ApiModelProperty("配货策略 1=审核时自动配货 0=不自动配货")
    private String allocPolicy;

    @ApiModelProperty("alloc policy name")
    private String allocPolicyName;

    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy;

    @ApiModelProperty("amt policy name")
    private String amtPolicyName;

    @ApiModelProperty("审批类型（不填为不审批）")
    private String approveType;

    /**
     * Hours, with 0 meaning no automatic cancellation; as an Integer it can also be null, and this
     * class does not map null to 0.
     */
    @ApiModelProperty("自动取消时长（小时） 0=不自动")
    private Integer autoCancelDuration;

    @ApiModelProperty("自动签收时长（小时）（如果有分批发货的场景，请勿启用此选项） 0=不自动")
    private Integer autoConfirmDuration;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("账期检查策略 1=检查。0=不检查")
    private String checkArdaysPolicy;

    @ApiModelProperty("check ardays policy name")
    private String checkArdaysPolicyName;

    @ApiModelProperty("信用检查策略 1=检查。0=不检查")
    private String checkCreditPolicy;

    @ApiModelProperty("check credit policy name")
    private String checkCreditPolicyName;

    @ApiModelProperty("MOQ检查策略 1=检查。0=不检查")
    private String checkMoqPolicy;

    @ApiModelProperty("check moq policy name")
    private String checkMoqPolicyName;

    @ApiModelProperty("库存共享策略 1=允许使用总部库存。2=允许使用其它项目公司库存。3=全局共享。0=不共享")
    private String crossOwnerPolicy;

    @ApiModelProperty("cross owner policy name")
    private String crossOwnerPolicyName;

    @ApiModelProperty("默认收发货区")
    private String defWhFunc;

    @ApiModelProperty("def wh func name")
    private String defWhFuncName;

    @ApiModelProperty("发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    @ApiModelProperty("deliver policy name")
    private String deliverPolicyName;

    /**
     * Held as the String "1" or "-1", so a numeric sign test needs parsing first, for example
     * Integer.parseInt("-1") gives -1.
     */
    @ApiModelProperty("方向 1=销售/-1=退货")
    private String dire;

    @ApiModelProperty("dire name")
    private String direName;

    @ApiModelProperty("库存承诺策略 1=软承诺。2=硬承诺。0=不承诺。承诺即做库存锁定。")
    private String invPromisePolicy;

    @ApiModelProperty("inv promise policy name")
    private String invPromisePolicyName;

    /**
     * The codes step by 10 (10 to 50, plus 0) and are still Strings, so "10" and "010" would not
     * compare equal.
     */
    @ApiModelProperty("库存不足策略 10=延交。20=取消这部分数量。30=取消整单。40=暂挂此行。50=暂挂整单。0=不做处理。")
    private String oosPolicy;

    @ApiModelProperty("oos policy name")
    private String oosPolicyName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy;

    @ApiModelProperty("price modify policy name")
    private String priceModifyPolicyName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("场景类别 [UDC]SAL:SCENE_CLS")
    private String sceneCls;

    @ApiModelProperty("scene cls name")
    private String sceneClsName;

    @ApiModelProperty("销售场景编号")
    private String sceneCode;

    @ApiModelProperty("场景名称")
    private String sceneName;

    @ApiModelProperty("场景状态 [UDC]COM:STATUS_ACTIVEORNO")
    private String sceneStatus;

    @ApiModelProperty("scene status name")
    private String sceneStatusName;

    @ApiModelProperty("场景类型 [UDC]SAL:SCENE_TYPE")
    private String sceneType;

    @ApiModelProperty("scene type name")
    private String sceneTypeName;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("so source name")
    private String soSourceName;

    @ApiModelProperty("订单类型 [UDC]SAL:SO_TYPE")
    private String soType;

    @ApiModelProperty("订单类型2 [UDC]SAL:SO_TYPE2")
    private String soType2;

    @ApiModelProperty("so type2 name")
    private String soType2Name;

    @ApiModelProperty("so type name")
    private String soTypeName;

    /**
     * validFrom and validTo are LocalDateTime values with no zone, so they compare as local times;
     * this class does not check that validFrom comes before validTo.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    /**
     * Holds a company name for ouId, but like the other name fields it is filled independently of
     * its code.
     */
    @ApiModelProperty("ouName")
    private String ouName;
}
