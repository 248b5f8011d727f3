/*
 * Carries one sales line type record back to API callers as a serializable bean, with Swagger
 * annotations describing each field for the generated API docs. Plain getters and setters hold the
 * state with no checks of their own. The methods equals, hashCode and toString each walk the same
 * twelve fields in the same order, so two objects whose field values all match compare equal and
 * produce the same hash.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 销售行类型表  记录 返回对象
 */
@ApiModel(value = "SalLinetypeRespVO", description = "销售行类型")
public class SalLinetypeRespVO implements Serializable {

    /**
     * Fixed serial version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -216646327207647876L;
    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    private Long ouId;

    /**
     * BUID
     */
    @ApiModelProperty(value = "BUID")
    private Long buId;

    /**
     * 行类别
     */
    @ApiModelProperty("行类别")
    private String linetypeCls;

    /**
     * 行类型
     */
    @ApiModelProperty(value = "行类型")
    private String lineType;

    /**
     * 行类型名称
     */
    @ApiModelProperty(value = "行类型名称")
    private String linetypeName;

    /**
     * 发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。
     */
    @ApiModelProperty(value = "发货策略 1=需要发货。0=不需要发货。在订单发货查询等界面，会读取这个值，决定这一行是不是需要发货。")
    private String deliverPolicy;

    /**
     * 服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。
     */
    @ApiModelProperty(value = "服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy;

    /**
     * 价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改。
     */
    @ApiModelProperty(value = "价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改。")
    private String pricePolicy;

    /**
     * 生效日期
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    /**
     * 商品类型udc ITM:ITEM_TYPE
     */
    @ApiModelProperty("商品类型udc ITM:ITEM_TYPE")
    private String itemType;

    /**
     * Getters hand back the stored reference as is; every field stays null until its setter is
     * called.
     */
    public Long getId() {
        return this.id;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public Long getBuId() {
        return this.buId;
    }

    public String getLinetypeCls() {
        return this.linetypeCls;
    }

    public String getLineType() {
        return this.lineType;
    }

    public String getLinetypeName() {
        return this.linetypeName;
    }

    /**
     * The policy codes are held as text, so callers compare against strings; nothing in this class
     * restricts the value to the documented codes.
     */
    public String getDeliverPolicy() {
        return this.deliverPolicy;
    }

    public String getServicePolicy() {
        return this.servicePolicy;
    }

    public String getPricePolicy() {
        return this.pricePolicy;
    }

    /**
     * Nothing here relates validFrom to validTo; either may be null and they are accepted in any
     * order.
     */
    public LocalDateTime getValidFrom() {
        return this.validFrom;
    }

    public LocalDateTime getValidTo() {
        return this.validTo;
    }

    public String getItemType() {
        return this.itemType;
    }

    /**
     * Setters assign directly without validation; a null passed in is stored and later counts as
     * its own value in equals and hashCode.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setLinetypeCls(final String linetypeCls) {
        this.linetypeCls = linetypeCls;
    }

    public void setLineType(final String lineType) {
        this.lineType = lineType;
    }

    public void setLinetypeName(final String linetypeName) {
        this.linetypeName = linetypeName;
    }

    public void setDeliverPolicy(final String deliverPolicy) {
        this.deliverPolicy = deliverPolicy;
    }

    public void setServicePolicy(final String servicePolicy) {
        this.servicePolicy = servicePolicy;
    }

    public void setPricePolicy(final String pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public void setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true without comparing fields.
        if (o == this) return true;
        // The instanceof test also makes equals(null) return false.
        if (!(o instanceof SalLinetypeRespVO)) return false;
        final SalLinetypeRespVO other = (SalLinetypeRespVO) o;
        // Asking the other object's canEqual keeps comparison symmetric: a subclass that overrides
        // canEqual to demand its own type will refuse a plain instance either way round.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check is null-safe: two nulls match, null against a value fails, otherwise
        // the field's own equals decides; the method returns false at the first differing field.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$linetypeCls = this.getLinetypeCls();
        final Object other$linetypeCls = other.getLinetypeCls();
        if (this$linetypeCls == null ? other$linetypeCls != null : !this$linetypeCls.equals(other$linetypeCls))
            return false;
        final Object this$lineType = this.getLineType();
        final Object other$lineType = other.getLineType();
        if (this$lineType == null ? other$lineType != null : !this$lineType.equals(other$lineType)) return false;
        final Object this$linetypeName = this.getLinetypeName();
        final Object other$linetypeName = other.getLinetypeName();
        if (this$linetypeName == null ? other$linetypeName != null : !this$linetypeName.equals(other$linetypeName))
            return false;
        final Object this$deliverPolicy = this.getDeliverPolicy();
        final Object other$deliverPolicy = other.getDeliverPolicy();
        if (this$deliverPolicy == null ? other$deliverPolicy != null : !this$deliverPolicy.equals(other$deliverPolicy))
            return false;
        final Object this$servicePolicy = this.getServicePolicy();
        final Object other$servicePolicy = other.getServicePolicy();
        if (this$servicePolicy == null ? other$servicePolicy != null : !this$servicePolicy.equals(other$servicePolicy))
            return false;
        final Object this$pricePolicy = this.getPricePolicy();
        final Object other$pricePolicy = other.getPricePolicy();
        if (this$pricePolicy == null ? other$pricePolicy != null : !this$pricePolicy.equals(other$pricePolicy))
            return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        // LocalDateTime values match only when both date and time, down to nanoseconds, are the
        // same.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; subclasses that add fields should override it
     * so mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalLinetypeRespVO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result * 59 + fieldHash, using 43 for a null
        // field; with every field null the first steps give 1*59+43 = 102, then 102*59+43 = 6061,
        // and later steps wrap around silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // The fields here must stay the same set as in equals so that equal objects hash alike;
        // reordering them changes the hash values but not correctness.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $linetypeCls = this.getLinetypeCls();
        result = result * PRIME + ($linetypeCls == null ? 43 : $linetypeCls.hashCode());
        final Object $lineType = this.getLineType();
        result = result * PRIME + ($lineType == null ? 43 : $lineType.hashCode());
        final Object $linetypeName = this.getLinetypeName();
        result = result * PRIME + ($linetypeName == null ? 43 : $linetypeName.hashCode());
        final Object $deliverPolicy = this.getDeliverPolicy();
        result = result * PRIME + ($deliverPolicy == null ? 43 : $deliverPolicy.hashCode());
        final Object $servicePolicy = this.getServicePolicy();
        result = result * PRIME + ($servicePolicy == null ? 43 : $servicePolicy.hashCode());
        final Object $pricePolicy = this.getPricePolicy();
        result = result * PRIME + ($pricePolicy == null ? 43 : $pricePolicy.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders null fields as the text null and dates through
        // LocalDateTime.toString.
        return "SalLinetypeRespVO(id=" + this.getId() + ", ouId=" + this.getOuId() + ", buId=" + this.getBuId() + ", linetypeCls=" + this.getLinetypeCls() + ", lineType=" + this.getLineType() + ", linetypeName=" + this.getLinetypeName() + ", deliverPolicy=" + this.getDeliverPolicy() + ", servicePolicy=" + this.getServicePolicy() + ", pricePolicy=" + this.getPricePolicy() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", itemType=" + this.getItemType() + ")";
    }
}
