/*
 * Maps one row of the sal_scene table to a JPA entity holding a sales scene's settings: company
 * and BU ids, code, name, class, type, status, order types, direction, policy switches,
 * auto-cancel and auto-confirm hours, a validity window, order source and delivery policy.
 * Direction and policy switches are short string codes such as "1", "0" or "-1", so callers
 * compare strings, not numbers. Lombok generates accessors, with setters returning this for
 * chaining, and equals/hashCode that include the BaseModel fields. With dynamic insert and update,
 * Hibernate writes only non-null columns on insert and only changed columns on update.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * @ClassName : SalSceneDO
 * @Description : 销售场景 这个表里的字段，不用UDC，因为是纯粹是用代码解析这里的逻辑，没有必要定义成UDC。
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "sal_scene", indexes = {})
@org.hibernate.annotations.Table(
    appliesTo = "sal_scene",
    comment = "销售场景 这个表里的字段，不用UDC，因为是纯粹是用代码解析这里的逻辑，没有必要定义成UDC。"
)
@DynamicInsert
@DynamicUpdate
@EqualsAndHashCode(callSuper = true)
public class SalSceneDO  extends BaseModel implements Serializable {

    // Fixes the serialization version, which Java checks when reading an instance back; a stream
    // written under a different value is rejected with an InvalidClassException, so changing this
    // number makes previously serialized instances unreadable. The columnDefinition strings on the
    // fields below take effect when Hibernate generates the schema and set each column's SQL type,
    // length, default and comment, so, for example, dire allows at most two characters and
    // oos_policy two, enough for codes like "-1" or "50", while the other single-digit policy
    // columns allow one.
    private static final long serialVersionUID = 562085809952076475L;

    /**
     * 公司
     */
    @Column(name = "ou_id", columnDefinition = "bigint(18) default null comment '公司ID'")
    private Long ouId;
    /**
     * BU
     */
    @Column(name = "bu_id", columnDefinition = "bigint(18) default null  comment 'BUID'")
    private Long buId;
    /**
     * 场景编号
     */
    @Column(name = "scene_code", columnDefinition = "varchar(40) default null  comment '场景编号'")
    private String sceneCode;
    /**
     * 场景名称
     */
    @Column(name = "scene_name", columnDefinition = "varchar(40) default null  comment '场景名称'")
    private String sceneName;
    /**
     * 场景类别
     */
    @Column(name = "scene_cls", columnDefinition = "varchar(40) default null  comment '场景类别 [UDC]SAL:SCENE_CLS'")
    private String sceneCls;
    /**
     * 场景类型
     */
    @Column(name = "scene_type", columnDefinition = "varchar(40) default null  comment '场景类型 [UDC]SAL:SCENE_TYPE'")
    private String sceneType;
    /**
     * 场景状态 [UDC]COM:STATUS_ACTIVEORNO
     */
    @Column(name = "scene_status", columnDefinition = "varchar(40) default null  comment '场景状态 [UDC]COM:STATUS_ACTIVEORNO'")
    private String sceneStatus;
    /**
     * 订单类型 [UDC]SAL:SO_TYPE
     */
    @Column(name = "so_type", columnDefinition = "varchar(40) default null  comment '订单类型 [UDC]SAL:SO_TYPE'")
    private String soType;
    /**
     * 订单类型2
     */
    @Column(name = "so_type2", columnDefinition = "varchar(40) default null  comment '订单类型2 [UDC]SAL:SO_TYPE2'")
    private String soType2;
    /**
     * 方向
     */
    @Column(name = "dire", columnDefinition = "varchar(2) default null  comment '方向 1=销售/-1=退货'")
    private String dire;
    /**
     * 默认收发货区
     */
    @Column(name = "def_wh_func", columnDefinition = "varchar(40) default null  comment '默认收发货区'")
    private String defWhFunc;
    /**
     * 审批类型（不填为不审批）
     */
    @Column(name = "approve_type", columnDefinition = "varchar(40) default null  comment '审批类型（不填为不审批）'")
    private String approveType;
    /**
     * 配货策略 1=审核时自动配货 0=不自动配货
     */
    @Column(name = "alloc_policy", columnDefinition = "varchar(1) default null  comment '配货策略 1=审核时自动配货 0=不自动配货'")
    private String allocPolicy;
    /**
     * 价格修订策略 1=能修改价格。0=不能修改价格
     */
    @Column(name = "price_modify_policy", columnDefinition = "varchar(1) default null  comment '价格修订策略 1=能修改价格。0=不能修改价格'")
    private String priceModifyPolicy;
    /**
     * 金额策略 1=自由填写。0=数量*单价
     */
    @Column(name = "amt_policy", columnDefinition = "varchar(1) default null  comment '金额策略 1=自由填写。0=数量*单价'")
    private String amtPolicy;
    /**
     * 库存承诺策略 1=软承诺。2=硬承诺。0=不承诺。承诺即做库存锁定。
     */
    @Column(name = "inv_promise_policy", columnDefinition = "varchar(1) default null  comment '库存承诺策略 1=软承诺。2=硬承诺。0=不承诺。承诺即做库存锁定。'")
    private String invPromisePolicy;
    /**
     * 库存不足策略 10=延交。20=取消这部分数量。30=取消整单。40=暂挂此行。50=暂挂整单。0=不做处理。
     */
    @Column(name = "oos_policy", columnDefinition = "varchar(2) default null  comment '库存不足策略 10=延交。20=取消这部分数量。30=取消整单。40=暂挂此行。50=暂挂整单。0=不做处理。'")
    private String oosPolicy;
    /**
     * 库存共享策略 1=允许使用总部库存。2=允许使用其它项目公司库存。3=全局共享。0=不共享
     */
    @Column(name = "cross_owner_policy", columnDefinition = "varchar(1) default null  comment '库存共享策略 1=允许使用总部库存。2=允许使用其它项目公司库存。3=全局共享。0=不共享'")
    private String crossOwnerPolicy;
    /**
     * 信用检查策略 1=检查。0=不检查
     */
    @Column(name = "check_credit_policy", columnDefinition = "varchar(1) default null  comment '信用检查策略 1=检查。0=不检查'")
    private String checkCreditPolicy;
    /**
     * 账期检查策略 1=检查。0=不检查
     */
    @Column(name = "check_ardays_policy", columnDefinition = "varchar(1) default null  comment '账期检查策略 1=检查。0=不检查'")
    private String checkArdaysPolicy;
    /**
     * MOQ检查策略 1=检查。0=不检查
     */
    @Column(name = "check_moq_policy", columnDefinition = "varchar(1) default null  comment 'MOQ检查策略 1=检查。0=不检查'")
    private String checkMoqPolicy;
    /**
     * 自动取消时长（小时） 0=不自动
     */
    @Column(name = "auto_cancel_duration", columnDefinition = "int(3) default null  comment '自动取消时长（小时） 0=不自动'")
    private Integer autoCancelDuration;
    /**
     * 自动签收时长（小时）（如果有分批发货的场景，请勿启用此选项） 0=不自动
     */
    @Column(name = "auto_confirm_duration", columnDefinition = "int(4) default null  comment '自动签收时长（小时）（如果有分批发货的场景，请勿启用此选项） 0=不自动'")
    private Integer autoConfirmDuration;
    /**
     * 生效日期
     */
    @Column(name = "valid_from", columnDefinition = "datetime default null  comment '生效日期'")
    private LocalDateTime validFrom;
    /**
     * 失效日期
     */
    @Column(name = "valid_to", columnDefinition = "datetime default null  comment '失效日期'")
    private LocalDateTime validTo;
    /**
     * 下单渠道
     */
    @Column(name = "so_source", columnDefinition = "varchar(40) default null  comment '下单渠道'")
    private String soSource;
    /**
     * 发货策略  1=自动。0=不自动,2:自动发货且签收
     */
    @Column(name = "deliver_policy", columnDefinition = "varchar(1) default null  comment '发货策略 1=自动。0=不自动,2:自动发货且签收'")
    private String deliverPolicy;

}
