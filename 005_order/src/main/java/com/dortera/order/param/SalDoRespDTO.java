/*
 * Carries one sales delivery or return stock-in header as a serializable, Swagger-documented
 * response object, together with its detail lines held in a list of SalDoDRespDTO. Callers fill it
 * through the setters and read it back through the getters, and no method checks any value, so
 * every field may be null. equals, hashCode and toString all read the twenty fields through the
 * getters, so equality, hashing and the printed form cover every field, including the nested
 * detail list. The list is kept by reference, so changing its contents later also changes this
 * object's equality and hash code.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The value and description only feed the generated Swagger API documentation; they play no part
 * in serialization, equality or hashing.
 */
@ApiModel(value = "SalDoRespDTO", description = "销售发货和退货入库")
public class SalDoRespDTO implements Serializable {
    /**
     * Java serialization compares this number when reading a stream back, so changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6998365221225534314L;
    /**
     * 记录唯一ID
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 发货单编号
     */
    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * 发货单日期
     */
    @ApiModelProperty("发货单日期")
    private LocalDate docDate;

    /**
     * 发货时间
     */
    @ApiModelProperty("发货时间")
    private LocalDateTime docTime;

    /**
     * 公司ID
     */
    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * 供应商id
     */
    @ApiModelProperty("供应商id")
    private Long suppId;

    /**
     * 记录最后更新时间
     */
    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 单据状态 [UDC]SAL:DO_STATUS
     */
    @ApiModelProperty("单据状态 [UDC]SAL:DO_STATUS")
    private String docStatus;

    /**
     * 单据类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    /**
     * 是否供应商代发
     */
    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    /**
     * 单据类型 [UDC]SAL:DO_TYPE2
     */
    @ApiModelProperty("单据类型 [UDC]SAL:DO_TYPE2")
    private String docType2;

    /**
     * 关联单据ID So_ID，退货为退货订单
     */
    @ApiModelProperty("关联单据ID So_ID，退货为退货订单")
    private Long relateDocId;

    /**
     * 销售单号，退货为退货订单
     */
    @ApiModelProperty("销售单号，退货为退货订单")
    private String relateDocNo;

    /**
     * 关联单据ID So_ID，退货为原始订单
     */
    @ApiModelProperty("关联单据ID So_ID，退货为原始订单")
    private Long relateDoc2Id;

    /**
     * 销售单号，退货为原始订单
     */
    @ApiModelProperty("销售单号，退货为原始订单")
    private String relateDoc2No;

    /**
     * 接口状态 用于生成一件代发PO时
     */
    @ApiModelProperty("接口状态 用于生成一件代发PO时")
    private String intfStatus;

    /**
     * 接口时间 用于生成一件代发PO时
     */
    @ApiModelProperty("接口时间 用于生成一件代发PO时")
    private LocalDateTime intfTime;

    /**
     * 签收日期
     */
    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    /**
     * 订单日期
     */
    @ApiModelProperty("订单日期")
    private LocalDateTime soTime;

    /**
     * 发货单明细信息
     */
    @ApiModelProperty("发货单明细信息")
    private List<SalDoDRespDTO> salDoDRespDTOList;

    public Long getId() {
        return this.id;
    }

    public String getDocNo() {
        return this.docNo;
    }

    public LocalDate getDocDate() {
        return this.docDate;
    }

    public LocalDateTime getDocTime() {
        return this.docTime;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public Long getSuppId() {
        return this.suppId;
    }

    public LocalDateTime getModifyTime() {
        return this.modifyTime;
    }

    public String getDocStatus() {
        return this.docStatus;
    }

    public String getDocCls() {
        return this.docCls;
    }

    public String getSuppFlag() {
        return this.suppFlag;
    }

    public String getDocType2() {
        return this.docType2;
    }

    public Long getRelateDocId() {
        return this.relateDocId;
    }

    public String getRelateDocNo() {
        return this.relateDocNo;
    }

    public Long getRelateDoc2Id() {
        return this.relateDoc2Id;
    }

    public String getRelateDoc2No() {
        return this.relateDoc2No;
    }

    public String getIntfStatus() {
        return this.intfStatus;
    }

    public LocalDateTime getIntfTime() {
        return this.intfTime;
    }

    public LocalDateTime getConfirmTime() {
        return this.confirmTime;
    }

    public LocalDateTime getSoTime() {
        return this.soTime;
    }

    /**
     * Returns the stored list itself, so adding or removing detail lines through the result alters
     * this object, including its hashCode, while it sits in a hash-based set or map.
     */
    public List<SalDoDRespDTO> getSalDoDRespDTOList() {
        return this.salDoDRespDTOList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setDocDate(final LocalDate docDate) {
        this.docDate = docDate;
    }

    public void setDocTime(final LocalDateTime docTime) {
        this.docTime = docTime;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setSuppId(final Long suppId) {
        this.suppId = suppId;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDocStatus(final String docStatus) {
        this.docStatus = docStatus;
    }

    public void setDocCls(final String docCls) {
        this.docCls = docCls;
    }

    public void setSuppFlag(final String suppFlag) {
        this.suppFlag = suppFlag;
    }

    public void setDocType2(final String docType2) {
        this.docType2 = docType2;
    }

    public void setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    public void setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setIntfStatus(final String intfStatus) {
        this.intfStatus = intfStatus;
    }

    public void setIntfTime(final LocalDateTime intfTime) {
        this.intfTime = intfTime;
    }

    public void setConfirmTime(final LocalDateTime confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setSoTime(final LocalDateTime soTime) {
        this.soTime = soTime;
    }

    /**
     * Stores the given reference as is; null is accepted and is kept distinct from an empty list,
     * since equals treats a null list as equal only to another null list.
     */
    public void setSalDoDRespDTOList(final List<SalDoDRespDTO> salDoDRespDTOList) {
        this.salDoDRespDTOList = salDoDRespDTOList;
    }

    /**
     * Equal only to another SalDoRespDTO whose canEqual accepts this one and whose fields all
     * match, compared null-safely through the getters. The order is the four Long ids, then
     * relateDoc2Id, then the strings and dates, ending with the detail list. The first mismatch
     * returns false at once, so later fields are not read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SalDoRespDTO)) {
            return false;
        } else {
            final SalDoRespDTO other = (SalDoRespDTO) o;
            // Asks the other object, not this one, whether it accepts the comparison, so a
            // subclass that narrows canEqual can refuse and keep equals symmetric when mixed with
            // plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out when the field matches and otherwise falls
                // through to return false. A field matches when both values are null or when this
                // value's equals accepts the other.
                idCheck:
                {
                    final Object this$id = this.getId();
                    final Object other$id = other.getId();
                    // A null value matches only another null value; a null id against id 5 falls
                    // through to return false.
                    if (this$id == null) {
                        if (other$id == null) {
                            break idCheck;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idCheck;
                    }

                    return false;
                }

                ouIdCheck:
                {
                    final Object this$ouId = this.getOuId();
                    final Object other$ouId = other.getOuId();
                    if (this$ouId == null) {
                        if (other$ouId == null) {
                            break ouIdCheck;
                        }
                    } else if (this$ouId.equals(other$ouId)) {
                        break ouIdCheck;
                    }

                    return false;
                }

                suppIdCheck:
                {
                    final Object this$suppId = this.getSuppId();
                    final Object other$suppId = other.getSuppId();
                    if (this$suppId == null) {
                        if (other$suppId == null) {
                            break suppIdCheck;
                        }
                    } else if (this$suppId.equals(other$suppId)) {
                        break suppIdCheck;
                    }

                    return false;
                }

                relateDocIdCheck:
                {
                    final Object this$relateDocId = this.getRelateDocId();
                    final Object other$relateDocId = other.getRelateDocId();
                    if (this$relateDocId == null) {
                        if (other$relateDocId == null) {
                            break relateDocIdCheck;
                        }
                    } else if (this$relateDocId.equals(other$relateDocId)) {
                        break relateDocIdCheck;
                    }

                    return false;
                }

                // Written without a label but with the same result: it returns false when exactly
                // one side is null or when the values differ.
                Object this$relateDoc2Id = this.getRelateDoc2Id();
                Object other$relateDoc2Id = other.getRelateDoc2Id();
                if (this$relateDoc2Id == null) {
                    if (other$relateDoc2Id != null) {
                        return false;
                    }
                } else if (!this$relateDoc2Id.equals(other$relateDoc2Id)) {
                    return false;
                }

                docNoCheck:
                {
                    Object this$docNo = this.getDocNo();
                    Object other$docNo = other.getDocNo();
                    if (this$docNo == null) {
                        if (other$docNo == null) {
                            break docNoCheck;
                        }
                    } else if (this$docNo.equals(other$docNo)) {
                        break docNoCheck;
                    }

                    return false;
                }

                docDateCheck:
                {
                    // LocalDate equality compares year, month and day only, unlike the
                    // LocalDateTime fields checked below.
                    Object this$docDate = this.getDocDate();
                    Object other$docDate = other.getDocDate();
                    if (this$docDate == null) {
                        if (other$docDate == null) {
                            break docDateCheck;
                        }
                    } else if (this$docDate.equals(other$docDate)) {
                        break docDateCheck;
                    }

                    return false;
                }

                docTimeCheck:
                {
                    // LocalDateTime equality includes the time down to the nanosecond, so 10:00:00
                    // and 10:00:00.001 on the same day make the two objects unequal.
                    Object this$docTime = this.getDocTime();
                    Object other$docTime = other.getDocTime();
                    if (this$docTime == null) {
                        if (other$docTime == null) {
                            break docTimeCheck;
                        }
                    } else if (this$docTime.equals(other$docTime)) {
                        break docTimeCheck;
                    }

                    return false;
                }

                // The last-update time takes part in equality, so two snapshots of the same record
                // read before and after an update are not equal even if nothing else changed.
                modifyTimeCheck:
                {
                    Object this$modifyTime = this.getModifyTime();
                    Object other$modifyTime = other.getModifyTime();
                    if (this$modifyTime == null) {
                        if (other$modifyTime == null) {
                            break modifyTimeCheck;
                        }
                    } else if (this$modifyTime.equals(other$modifyTime)) {
                        break modifyTimeCheck;
                    }

                    return false;
                }

                docStatusCheck:
                {
                    Object this$docStatus = this.getDocStatus();
                    Object other$docStatus = other.getDocStatus();
                    if (this$docStatus == null) {
                        if (other$docStatus == null) {
                            break docStatusCheck;
                        }
                    } else if (this$docStatus.equals(other$docStatus)) {
                        break docStatusCheck;
                    }

                    return false;
                }

                docClsCheck:
                {
                    Object this$docCls = this.getDocCls();
                    Object other$docCls = other.getDocCls();
                    if (this$docCls == null) {
                        if (other$docCls == null) {
                            break docClsCheck;
                        }
                    } else if (this$docCls.equals(other$docCls)) {
                        break docClsCheck;
                    }

                    return false;
                }

                suppFlagCheck:
                {
                    Object this$suppFlag = this.getSuppFlag();
                    Object other$suppFlag = other.getSuppFlag();
                    if (this$suppFlag == null) {
                        if (other$suppFlag == null) {
                            break suppFlagCheck;
                        }
                    } else if (this$suppFlag.equals(other$suppFlag)) {
                        break suppFlagCheck;
                    }

                    return false;
                }

                docType2Check:
                {
                    Object this$docType2 = this.getDocType2();
                    Object other$docType2 = other.getDocType2();
                    if (this$docType2 == null) {
                        if (other$docType2 == null) {
                            break docType2Check;
                        }
                    } else if (this$docType2.equals(other$docType2)) {
                        break docType2Check;
                    }

                    return false;
                }

                relateDocNoCheck:
                {
                    Object this$relateDocNo = this.getRelateDocNo();
                    Object other$relateDocNo = other.getRelateDocNo();
                    if (this$relateDocNo == null) {
                        if (other$relateDocNo == null) {
                            break relateDocNoCheck;
                        }
                    } else if (this$relateDocNo.equals(other$relateDocNo)) {
                        break relateDocNoCheck;
                    }

                    return false;
                }

                relateDoc2NoCheck:
                {
                    Object this$relateDoc2No = this.getRelateDoc2No();
                    Object other$relateDoc2No = other.getRelateDoc2No();
                    if (this$relateDoc2No == null) {
                        if (other$relateDoc2No == null) {
                            break relateDoc2NoCheck;
                        }
                    } else if (this$relateDoc2No.equals(other$relateDoc2No)) {
                        break relateDoc2NoCheck;
                    }

                    return false;
                }

                intfStatusCheck:
                {
                    Object this$intfStatus = this.getIntfStatus();
                    Object other$intfStatus = other.getIntfStatus();
                    if (this$intfStatus == null) {
                        if (other$intfStatus == null) {
                            break intfStatusCheck;
                        }
                    } else if (this$intfStatus.equals(other$intfStatus)) {
                        break intfStatusCheck;
                    }

                    return false;
                }

                intfTimeCheck:
                {
                    Object this$intfTime = this.getIntfTime();
                    Object other$intfTime = other.getIntfTime();
                    if (this$intfTime == null) {
                        if (other$intfTime == null) {
                            break intfTimeCheck;
                        }
                    } else if (this$intfTime.equals(other$intfTime)) {
                        break intfTimeCheck;
                    }

                    return false;
                }

                // Same null-safe rule as the labelled checks, written in the negated form.
                Object this$confirmTime = this.getConfirmTime();
                Object other$confirmTime = other.getConfirmTime();
                if (this$confirmTime == null) {
                    if (other$confirmTime != null) {
                        return false;
                    }
                } else if (!this$confirmTime.equals(other$confirmTime)) {
                    return false;
                }

                soTimeCheck:
                {
                    Object this$soTime = this.getSoTime();
                    Object other$soTime = other.getSoTime();
                    if (this$soTime == null) {
                        if (other$soTime == null) {
                            break soTimeCheck;
                        }
                    } else if (this$soTime.equals(other$soTime)) {
                        break soTimeCheck;
                    }

                    return false;
                }

                // The detail list is the last check and decides the result directly. List.equals
                // requires the same size and pairwise equal elements in the same order, judged by
                // each element's own equals.
                Object this$salDoDRespDTOList = this.getSalDoDRespDTOList();
                Object other$salDoDRespDTOList = other.getSalDoDRespDTOList();
                // Both lists null counts as a match, but null against an empty list does not, so
                // callers that mix the two see unequal objects.
                if (this$salDoDRespDTOList == null) {
                    if (other$salDoDRespDTOList == null) {
                        return true;
                    }
                } else if (this$salDoDRespDTOList.equals(other$salDoDRespDTOList)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Lets equals accept only objects this class considers comparable; a subclass overriding
     * equals is expected to override this too so that both directions agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SalDoRespDTO;
    }

    /**
     * Folds every field into one int in the same order equals uses, so equal objects give equal
     * hashes. Each step multiplies the running result by 59 and adds the field's hash, or 43 for
     * null; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Worked example: with id 7 the result becomes 1 * 59 + 7 = 66, and a null ouId next gives
        // 66 * 59 + 43 = 3937.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        Object $suppId = this.getSuppId();
        result = result * 59 + ($suppId == null ? 43 : $suppId.hashCode());
        Object $relateDocId = this.getRelateDocId();
        result = result * 59 + ($relateDocId == null ? 43 : $relateDocId.hashCode());
        Object $relateDoc2Id = this.getRelateDoc2Id();
        result = result * 59 + ($relateDoc2Id == null ? 43 : $relateDoc2Id.hashCode());
        Object $docNo = this.getDocNo();
        result = result * 59 + ($docNo == null ? 43 : $docNo.hashCode());
        Object $docDate = this.getDocDate();
        result = result * 59 + ($docDate == null ? 43 : $docDate.hashCode());
        Object $docTime = this.getDocTime();
        result = result * 59 + ($docTime == null ? 43 : $docTime.hashCode());
        Object $modifyTime = this.getModifyTime();
        result = result * 59 + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        Object $docStatus = this.getDocStatus();
        result = result * 59 + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $docCls = this.getDocCls();
        result = result * 59 + ($docCls == null ? 43 : $docCls.hashCode());
        Object $suppFlag = this.getSuppFlag();
        result = result * 59 + ($suppFlag == null ? 43 : $suppFlag.hashCode());
        Object $docType2 = this.getDocType2();
        result = result * 59 + ($docType2 == null ? 43 : $docType2.hashCode());
        Object $relateDocNo = this.getRelateDocNo();
        result = result * 59 + ($relateDocNo == null ? 43 : $relateDocNo.hashCode());
        Object $relateDoc2No = this.getRelateDoc2No();
        result = result * 59 + ($relateDoc2No == null ? 43 : $relateDoc2No.hashCode());
        Object $intfStatus = this.getIntfStatus();
        result = result * 59 + ($intfStatus == null ? 43 : $intfStatus.hashCode());
        Object $intfTime = this.getIntfTime();
        result = result * 59 + ($intfTime == null ? 43 : $intfTime.hashCode());
        Object $confirmTime = this.getConfirmTime();
        result = result * 59 + ($confirmTime == null ? 43 : $confirmTime.hashCode());
        Object $soTime = this.getSoTime();
        result = result * 59 + ($soTime == null ? 43 : $soTime.hashCode());
        Object $salDoDRespDTOList = this.getSalDoDRespDTOList();
        // A list's hash is built from its elements' hashes in order, so reordering, adding or
        // editing detail lines changes this object's hash as well.
        result = result * 59 + ($salDoDRespDTOList == null ? 43 : $salDoDRespDTOList.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order, which differs from the order used by equals and
     * hashCode. The detail list is printed through its own toString and so includes every element,
     * which can make the text long for large deliveries.
     */
    @Override
    public String toString() {
        return "SalDoRespDTO(id=" + this.getId() + ", docNo=" + this.getDocNo() + ", docDate=" + this.getDocDate() + ", docTime=" + this.getDocTime() + ", ouId=" + this.getOuId() + ", suppId=" + this.getSuppId() + ", modifyTime=" + this.getModifyTime() + ", docStatus=" + this.getDocStatus() + ", docCls=" + this.getDocCls() + ", suppFlag=" + this.getSuppFlag() + ", docType2=" + this.getDocType2() + ", relateDocId=" + this.getRelateDocId() + ", relateDocNo=" + this.getRelateDocNo() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", intfStatus=" + this.getIntfStatus() + ", intfTime=" + this.getIntfTime() + ", confirmTime=" + this.getConfirmTime() + ", soTime=" + this.getSoTime() + ", salDoDRespDTOList=" + this.getSalDoDRespDTOList() + ")";
    }
}
