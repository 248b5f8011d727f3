/*
 * Maps one row of table sal_so_alloc, which by its column comments records how a sales-order line
 * is allocated to a warehouse, location, lot and quantity, with links to reservation and related
 * documents. Hibernate adds the clause delete_flag = 0 to every load and query through this
 * entity, so rows with any other delete_flag value never reach this class; that column is not
 * declared here. Getters are generated by Lombok, while the setters are written out and return
 * this so calls can be chained. Inserts and updates are dynamic: an INSERT lists only non-null
 * fields, and an UPDATE lists only changed fields. Equality and hashing rest on the id obtained
 * through getId(), which this class does not declare.
 */
package com.dortera.order.entity;

import com.dortera.order.core.convert.BigDecimalConvert;
import com.dortera.yst.common.base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * <p>
 * 销售订单配货明细 实体
 * </p>
 *
 */
@Getter
@Entity
@Table(name = "sal_so_alloc", indexes = {
        @Index(name = "idx_alloc_mas_id", columnList = "mas_id"),
        @Index(name = "idx_alloc_so_d_id", columnList = "so_d_id")})
@org.hibernate.annotations.Table(appliesTo = "sal_so_alloc", comment = "销售订单配货")
@DynamicInsert
@DynamicUpdate
// 只读取未删除的数据
@Where(clause = "delete_flag = 0 ")
public class SalSoAllocDO extends BaseModel implements Serializable {

    // 与DO对应的版本号
    private static final long serialVersionUID = -274086689779496749L;

    // The column is declared NOT NULL with default 0 when the schema is generated from these
    // definitions; because inserts skip null fields, a new entity with masId left null gets 0 from
    // the database instead of failing.
    @Column(name = "mas_id", columnDefinition = "bigint(20) default 0 comment '主表ID SAL_SO.ID'", nullable = false)
    private Long masId;

    // Both mas_id and so_d_id carry indexes declared on the table, so lookups by header id or by
    // order-line id can use them.
    @Column(name = "so_d_id", columnDefinition = "bigint(20) default 0 comment '销售订单明细ID'")
    private Long soDId;

    // Stored as decimal(20, 4), so a line number keeps up to four decimal places; the value passes
    // through BigDecimalConvert on its way to and from the column.
    @Column(name = "line_no", columnDefinition = "decimal(20, 4) default null  comment '行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal lineNo;

    @Column(name = "item_id", columnDefinition = "bigint(20) default 0 comment '商品ID'")
    private Long itemId;

    @Column(name = "uom", columnDefinition = "varchar(10) default null  comment '单位'")
    private String uom;

    @Column(name = "spu_id", columnDefinition = "bigint(20) default 0 comment 'SPUID'")
    private Long spuId;

    @Column(name = "spu_code", columnDefinition = "varchar(64) default null  comment 'SPU编号'")
    private String spuCode;

    @Column(name = "spu_name", columnDefinition = "varchar(100) default null  comment 'SPU名称'")
    private String spuName;

    // Held as text, so ordering by this column compares strings: "10" sorts before "9" unless the
    // values are padded to equal length.
    @Column(name = "sort_no", columnDefinition = "varchar(64) default null  comment '排序号 需要根据序号出库'")
    private String sortNo;

    // Warehouse id and name are stored side by side; nothing in this class keeps whName in step
    // with whId.
    @Column(name = "wh_id", columnDefinition = "bigint(20) default null comment '仓库ID'")
    private Long whId;

    @Column(name = "wh_name", columnDefinition = "varchar(64) default null comment '仓库名称'")
    private String whName;

    // deter1 to deter8 are eight plain string slots with the same shape; deter2 allows 256
    // characters and the others 40.
    @Column(name = "deter1", columnDefinition = "varchar(40) default null  comment '限定1'")
    private String deter1;

    @Column(name = "deter2", columnDefinition = "varchar(256) default null  comment '限定2'")
    private String deter2;

    @Column(name = "deter3", columnDefinition = "varchar(40) default null  comment '限定3'")
    private String deter3;

    @Column(name = "deter4", columnDefinition = "varchar(40) default null  comment '限定4'")
    private String deter4;

    @Column(name = "deter5", columnDefinition = "varchar(40) default null  comment '限定5'")
    private String deter5;

    @Column(name = "deter6", columnDefinition = "varchar(40) default null  comment '限定6'")
    private String deter6;

    @Column(name = "deter7", columnDefinition = "varchar(40) default null  comment '限定7'")
    private String deter7;

    @Column(name = "deter8", columnDefinition = "varchar(40) default null  comment '限定8'")
    private String deter8;

    @Column(name = "wh_loc", columnDefinition = "varchar(64) default null  comment '库位'")
    private String whLoc;

    @Column(name = "wh_loc_name", columnDefinition = "varchar(64) default null  comment '库位名称'")
    private String whLocName;

    @Column(name = "wh_posi", columnDefinition = "varchar(64) default null  comment '货位'")
    private String whPosi;

    // Holds a code string whose allowed values the column comment ties to a code list; the entity
    // itself accepts any string up to the column length.
    @Column(name = "alloc_type", columnDefinition = "varchar(64) default null  comment '配货类型 [UDC]SAL:SO_ALLOC_TYPE'")
    private String allocType;

    @Column(name = "lot_no", columnDefinition = "varchar(64) default null  comment '批号'")
    private String lotNo;

    // allocQty and shippedQty are both nullable decimal(20, 4) columns; nothing in this class
    // compares them or derives one from the other.
    @Column(name = "alloc_qty", columnDefinition = "decimal(20, 4) default null  comment '分配数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal allocQty;

    @Column(name = "shipped_qty", columnDefinition = "decimal(20, 4) default null  comment '已出库数量'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal shippedQty;

    // Reservation header and line ids default to 0 in the schema, so a row saved with these left
    // null reads back as 0, while an unsaved or unreloaded instance still holds null.
    @Column(name = "ro_id", columnDefinition = "bigint(20) default 0 comment '预留单ID'")
    private Long roId;

    @Column(name = "ro_did", columnDefinition = "bigint(20) default 0 comment '预留单明细ID'")
    private Long roDid;

    @Column(name = "alloc_method", columnDefinition = "varchar(64) default null  comment '配货方式 [UDC]SAL:SO_ALLOC_METHOD'")
    private String allocMethod;

    // LocalDateTime carries no zone, so the datetime column stores wall-clock time as set by the
    // caller.
    @Column(name = "alloc_time", columnDefinition = "datetime default null  comment '配货时间'")
    private LocalDateTime allocTime;

    @Column(name = "alloc_desc", columnDefinition = "varchar(1024) default null  comment '配货描述'")
    private String allocDesc;

    // An Integer rather than int, so null is possible in memory; on insert a null value is left
    // out and the database default 0 is stored.
    @Column(name = "until_expire_days", columnDefinition = "int(10) default 0 comment '剩余效期天数'")
    private Integer untilExpireDays;

    @Column(name = "fress_type", columnDefinition = "varchar(64) default null  comment '新鲜度'")
    private String fressType;

    @Column(name = "aap_flag", columnDefinition = "varchar(256) default null  comment '是否超允收期'")
    private String aapFlag;

    // First group of related-document references: class, type, id, number, line id and line number
    // describe one linked document line.
    @Column(name = "relate_doc_cls", columnDefinition = "varchar(64) default null  comment '关联单据类别 发货单。[UDC]COM:DOC_CLS'")
    private String relateDocCls;

    @Column(name = "relate_doc_type", columnDefinition = "varchar(64) default null  comment '关联单据类型'")
    private String relateDocType;

    @Column(name = "relate_doc_id", columnDefinition = "bigint(20) default 0 comment '关联单据ID'")
    private Long relateDocId;

    @Column(name = "relate_doc_no", columnDefinition = "varchar(64) default null  comment '关联单据编号'")
    private String relateDocNo;

    @Column(name = "relate_doc_did", columnDefinition = "bigint(20) default 0 comment '关联单据明细ID'")
    private Long relateDocDid;

    @Column(name = "relate_doc_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal relateDocLineno;

    // Second group with the same six-part shape as the first, letting one allocation point at two
    // documents at once.
    @Column(name = "relate_doc2_cls", columnDefinition = "varchar(64) default null  comment '关联单据2类别 [UDC]COM:DOC_CLS'")
    private String relateDoc2Cls;

    @Column(name = "relate_doc2_type", columnDefinition = "varchar(64) default null  comment '关联单据2类型'")
    private String relateDoc2Type;

    @Column(name = "relate_doc2_id", columnDefinition = "bigint(20) default 0 comment '关联单据2ID'")
    private Long relateDoc2Id;

    @Column(name = "relate_doc2_no", columnDefinition = "varchar(64) default null  comment '关联单据2编号'")
    private String relateDoc2No;

    @Column(name = "relate_doc2_did", columnDefinition = "bigint(20) default 0 comment '关联单据2明细ID'")
    private Long relateDoc2Did;

    @Column(name = "relate_doc2_lineno", columnDefinition = "decimal(20, 4) default null  comment '关联单据2行号'")
    @Convert(converter = BigDecimalConvert.class)
    private BigDecimal relateDoc2Lineno;

    // A simpler pair of id-plus-number references, again repeated as relate2Id and relate2No
    // below.
    @Column(name = "relate_id", columnDefinition = "bigint(20) default 0 comment '关联ID'")
    private Long relateId;

    @Column(name = "relate_no", columnDefinition = "varchar(64) default null  comment '关联编号'")
    private String relateNo;

    @Column(name = "relate2_id", columnDefinition = "bigint(20) default 0 comment '关联2ID'")
    private Long relate2Id;

    @Column(name = "relate2_no", columnDefinition = "varchar(64) default null  comment '关联2编号'")
    private String relate2No;

    // whPCode and whPType together identify the partner behind the warehouse; the column comments
    // describe which values they take in the grid personal-warehouse case.
    @Column(name = "wh_p_code", columnDefinition = "varchar(40) default null  comment '仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号'")
    private String whPCode;

    @Column(name = "wh_p_type", columnDefinition = "varchar(40) default null  comment '仓库合作伙伴类型，如果是网格个人仓，传EMP'")
    private String whPType;

    // Checks run in order: same reference returns true at once, an object that is not a
    // SalSoAllocDO (subclasses included) returns false, the superclass equals must agree, and only
    // then are the ids compared.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SalSoAllocDO))
            return false;
        if (!super.equals(o))
            return false;
        SalSoAllocDO entity = (SalSoAllocDO) o;
        // Only the id is compared, so two instances loaded separately for the same row are equal
        // even if their other fields differ in memory.
        return getId().equals(entity.getId());
    }

    // Hashes only the id, matching equals; an instance with a null id hashes to 31, and its hash
    // changes once an id is assigned, so a hash set holding it before the id is set will not find
    // it afterwards.
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    // Each setter only assigns its field and returns this, e.g. new
    // SalSoAllocDO().setMasId(1L).setSoDId(2L); no value is checked, and on a managed entity the
    // change is picked up at flush, where dynamic update writes just the changed columns.
    public SalSoAllocDO setMasId(final Long masId) {
        this.masId = masId;
        return this;
    }

    public SalSoAllocDO setSoDId(final Long soDId) {
        this.soDId = soDId;
        return this;
    }

    // Scale is not adjusted here; whatever BigDecimal is passed is what BigDecimalConvert receives
    // when the row is written.
    public SalSoAllocDO setLineNo(final BigDecimal lineNo) {
        this.lineNo = lineNo;
        return this;
    }

    public SalSoAllocDO setItemId(final Long itemId) {
        this.itemId = itemId;
        return this;
    }

    public SalSoAllocDO setUom(final String uom) {
        this.uom = uom;
        return this;
    }

    public SalSoAllocDO setSpuId(final Long spuId) {
        this.spuId = spuId;
        return this;
    }

    public SalSoAllocDO setSpuCode(final String spuCode) {
        this.spuCode = spuCode;
        return this;
    }

    public SalSoAllocDO setSpuName(final String spuName) {
        this.spuName = spuName;
        return this;
    }

    public SalSoAllocDO setSortNo(final String sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    // Changing whId does not touch whName, whLoc or whPosi; callers set each of these themselves.
    public SalSoAllocDO setWhId(final Long whId) {
        this.whId = whId;
        return this;
    }

    public SalSoAllocDO setWhName(final String whName) {
        this.whName = whName;
        return this;
    }

    public SalSoAllocDO setDeter1(final String deter1) {
        this.deter1 = deter1;
        return this;
    }

    public SalSoAllocDO setDeter2(final String deter2) {
        this.deter2 = deter2;
        return this;
    }

    public SalSoAllocDO setDeter3(final String deter3) {
        this.deter3 = deter3;
        return this;
    }

    public SalSoAllocDO setDeter4(final String deter4) {
        this.deter4 = deter4;
        return this;
    }

    public SalSoAllocDO setDeter5(final String deter5) {
        this.deter5 = deter5;
        return this;
    }

    public SalSoAllocDO setDeter6(final String deter6) {
        this.deter6 = deter6;
        return this;
    }

    public SalSoAllocDO setDeter7(final String deter7) {
        this.deter7 = deter7;
        return this;
    }

    public SalSoAllocDO setDeter8(final String deter8) {
        this.deter8 = deter8;
        return this;
    }

    public SalSoAllocDO setWhLoc(final String whLoc) {
        this.whLoc = whLoc;
        return this;
    }

    public SalSoAllocDO setWhLocName(final String whLocName) {
        this.whLocName = whLocName;
        return this;
    }

    public SalSoAllocDO setWhPosi(final String whPosi) {
        this.whPosi = whPosi;
        return this;
    }

    public SalSoAllocDO setAllocType(final String allocType) {
        this.allocType = allocType;
        return this;
    }

    public SalSoAllocDO setLotNo(final String lotNo) {
        this.lotNo = lotNo;
        return this;
    }

    // The quantity is stored as given, with no check for sign or scale; a null here on a new
    // entity is left out of the INSERT and the column default null applies.
    public SalSoAllocDO setAllocQty(final BigDecimal allocQty) {
        this.allocQty = allocQty;
        return this;
    }

    public SalSoAllocDO setShippedQty(final BigDecimal shippedQty) {
        this.shippedQty = shippedQty;
        return this;
    }

    public SalSoAllocDO setRoId(final Long roId) {
        this.roId = roId;
        return this;
    }

    public SalSoAllocDO setRoDid(final Long roDid) {
        this.roDid = roDid;
        return this;
    }

    public SalSoAllocDO setAllocMethod(final String allocMethod) {
        this.allocMethod = allocMethod;
        return this;
    }

    // The time is taken as passed; nothing here fills it in automatically when allocation fields
    // change.
    public SalSoAllocDO setAllocTime(final LocalDateTime allocTime) {
        this.allocTime = allocTime;
        return this;
    }

    public SalSoAllocDO setAllocDesc(final String allocDesc) {
        this.allocDesc = allocDesc;
        return this;
    }

    // Passing null keeps the field null in memory, but a new row then gets 0 from the column
    // default, so readers after a reload see 0.
    public SalSoAllocDO setUntilExpireDays(final Integer untilExpireDays) {
        this.untilExpireDays = untilExpireDays;
        return this;
    }

    public SalSoAllocDO setFressType(final String fressType) {
        this.fressType = fressType;
        return this;
    }

    public SalSoAllocDO setAapFlag(final String aapFlag) {
        this.aapFlag = aapFlag;
        return this;
    }

    // The first related-document group is set field by field; nothing links these setters, so a
    // caller can leave the group partly filled.
    public SalSoAllocDO setRelateDocCls(final String relateDocCls) {
        this.relateDocCls = relateDocCls;
        return this;
    }

    public SalSoAllocDO setRelateDocType(final String relateDocType) {
        this.relateDocType = relateDocType;
        return this;
    }

    public SalSoAllocDO setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
        return this;
    }

    public SalSoAllocDO setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
        return this;
    }

    public SalSoAllocDO setRelateDocDid(final Long relateDocDid) {
        this.relateDocDid = relateDocDid;
        return this;
    }

    public SalSoAllocDO setRelateDocLineno(final BigDecimal relateDocLineno) {
        this.relateDocLineno = relateDocLineno;
        return this;
    }

    // Setters of the second related-document group mirror those of the first and are likewise
    // independent of each other.
    public SalSoAllocDO setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
        return this;
    }

    public SalSoAllocDO setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
        return this;
    }

    public SalSoAllocDO setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
        return this;
    }

    public SalSoAllocDO setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
        return this;
    }

    public SalSoAllocDO setRelateDoc2Did(final Long relateDoc2Did) {
        this.relateDoc2Did = relateDoc2Did;
        return this;
    }

    public SalSoAllocDO setRelateDoc2Lineno(final BigDecimal relateDoc2Lineno) {
        this.relateDoc2Lineno = relateDoc2Lineno;
        return this;
    }

    public SalSoAllocDO setRelateId(final Long relateId) {
        this.relateId = relateId;
        return this;
    }

    public SalSoAllocDO setRelateNo(final String relateNo) {
        this.relateNo = relateNo;
        return this;
    }

    public SalSoAllocDO setRelate2Id(final Long relate2Id) {
        this.relate2Id = relate2Id;
        return this;
    }

    public SalSoAllocDO setRelate2No(final String relate2No) {
        this.relate2No = relate2No;
        return this;
    }

    // whPCode and whPType are set separately, so keeping the pair consistent is up to the caller.
    public SalSoAllocDO setWhPCode(final String whPCode) {
        this.whPCode = whPCode;
        return this;
    }

    public SalSoAllocDO setWhPType(final String whPType) {
        this.whPType = whPType;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field declared in this class through its getter, in declaration order; the
        // id and anything inherited are not printed, and null fields appear as the text null.
        return "SalSoAllocDO(masId=" + this.getMasId() + ", soDId=" + this.getSoDId() + ", lineNo=" + this.getLineNo()
            + ", itemId=" + this.getItemId() + ", uom=" + this.getUom() + ", spuId=" + this.getSpuId() + ", spuCode="
            + this.getSpuCode() + ", spuName=" + this.getSpuName() + ", sortNo=" + this.getSortNo() + ", whId="
            + this.getWhId() + ", whName=" + this.getWhName() + ", deter1=" + this.getDeter1() + ", deter2="
            + this.getDeter2() + ", deter3=" + this.getDeter3() + ", deter4=" + this.getDeter4() + ", deter5="
            + this.getDeter5() + ", deter6=" + this.getDeter6() + ", deter7=" + this.getDeter7() + ", deter8="
            + this.getDeter8() + ", whLoc=" + this.getWhLoc() + ", whLocName=" + this.getWhLocName() + ", whPosi="
            + this.getWhPosi() + ", allocType=" + this.getAllocType() + ", lotNo=" + this.getLotNo() + ", allocQty="
            + this.getAllocQty() + ", shippedQty=" + this.getShippedQty() + ", roId=" + this.getRoId() + ", roDid="
            + this.getRoDid() + ", allocMethod=" + this.getAllocMethod() + ", allocTime=" + this.getAllocTime()
            + ", allocDesc=" + this.getAllocDesc() + ", untilExpireDays=" + this.getUntilExpireDays() + ", fressType="
            + this.getFressType() + ", aapFlag=" + this.getAapFlag() + ", relateDocCls=" + this.getRelateDocCls()
            + ", relateDocType=" + this.getRelateDocType() + ", relateDocId=" + this.getRelateDocId()
            + ", relateDocNo=" + this.getRelateDocNo() + ", relateDocDid=" + this.getRelateDocDid()
            + ", relateDocLineno=" + this.getRelateDocLineno() + ", relateDoc2Cls=" + this.getRelateDoc2Cls()
            + ", relateDoc2Type=" + this.getRelateDoc2Type() + ", relateDoc2Id=" + this.getRelateDoc2Id()
            + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateDoc2Did=" + this.getRelateDoc2Did()
            + ", relateDoc2Lineno=" + this.getRelateDoc2Lineno() + ", relateId=" + this.getRelateId() + ", relateNo="
            + this.getRelateNo() + ", relate2Id=" + this.getRelate2Id() + ", relate2No=" + this.getRelate2No()
            + ", whPCode=" + this.getWhPCode() + ", whPType=" + this.getWhPType() + ")";
    }

}
