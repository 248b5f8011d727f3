/*
 * Typed Querydsl paths over SalSoReceiptDO, the receipts recorded for sales orders. They are used
 * to filter and aggregate receipts by order, account, company and related document.
 * Receipt-specific columns are created here by property name, and the common audit, tenant and
 * security columns are taken from the QBaseModel bound to this root. A receipt carries sales order
 * ids (soId, soDId) and, in separate columns, the relateDoc* fields for another document. Queries
 * compare each set explicitly.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSalSoReceiptDO is a Querydsl query type for SalSoReceiptDO
 */
public class QSalSoReceiptDO extends EntityPathBase<SalSoReceiptDO> {

    private static final long serialVersionUID = 1465663680L;

    /**
     * Default alias "salSoReceiptDO"; use another instance with a different variable for self-joins.
     */
    public static final QSalSoReceiptDO salSoReceiptDO = new QSalSoReceiptDO("salSoReceiptDO");

    /**
     * Must be initialized before the inherited paths below, which read from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The property name cReceiptSerial is passed exactly as written. It must equal the entity
     * field name character for character, including the lowercase c before the capital R.
     */
    public final StringPath cReceiptSerial = createString("cReceiptSerial");

    public final StringPath cardNo = createString("cardNo");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Integer path, so predicates compare numbers, as in isSettleSend.eq(1), rather than testing a
     * boolean.
     */
    public final NumberPath<Integer> isSettleSend = createNumber("isSettleSend", Integer.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The payAcc* and receiptAcc* paths are separate id, name and number columns. Each side must
     * be filtered on its own paths.
     */
    public final NumberPath<Long> payAccId = createNumber("payAccId", Long.class);

    public final StringPath payAccName = createString("payAccName");

    public final StringPath payAccNo = createString("payAccNo");

    public final NumberPath<Long> psoId = createNumber("psoId", Long.class);

    public final StringPath psoNo = createString("psoNo");

    public final NumberPath<Long> receiptAccId = createNumber("receiptAccId", Long.class);

    public final StringPath receiptAccName = createString("receiptAccName");

    public final StringPath receiptAccNo = createString("receiptAccNo");

    /**
     * receiptAmt and receiptTax are BigDecimal paths. receiptAmt.sum() grouped by soId gives the
     * received total per order without floating-point rounding.
     */
    public final NumberPath<java.math.BigDecimal> receiptAmt = createNumber("receiptAmt", java.math.BigDecimal.class);

    public final DateTimePath<java.time.LocalDateTime> receiptDate = createDateTime("receiptDate", java.time.LocalDateTime.class);

    public final StringPath receiptMethod = createString("receiptMethod");

    public final StringPath receiptOuCode = createString("receiptOuCode");

    public final NumberPath<Long> receiptOuId = createNumber("receiptOuId", Long.class);

    public final StringPath receiptOuName = createString("receiptOuName");

    /**
     * receiptSerial, receiptSerial2 and cReceiptSerial are three distinct columns. A search across
     * serial numbers must name every one it intends to match.
     */
    public final StringPath receiptSerial = createString("receiptSerial");

    public final StringPath receiptSerial2 = createString("receiptSerial2");

    public final NumberPath<java.math.BigDecimal> receiptTax = createNumber("receiptTax", java.math.BigDecimal.class);

    public final StringPath receiptType = createString("receiptType");

    public final StringPath relateDocCls = createString("relateDocCls");

    /**
     * relateDocDid and relateDocId are plain Long paths with no join mapping. Reaching the related
     * document means comparing one of them with that document's id path.
     */
    public final NumberPath<Long> relateDocDid = createNumber("relateDocDid", Long.class);

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocLineno = createString("relateDocLineno");

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> soDId = createNumber("soDId", Long.class);

    public final NumberPath<Long> soId = createNumber("soId", Long.class);

    public final StringPath soLineNo = createString("soLineNo");

    public final StringPath soNo = createString("soNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSalSoReceiptDO(String variable) {
        super(SalSoReceiptDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSalSoReceiptDO(Path<? extends SalSoReceiptDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSalSoReceiptDO(PathMetadata metadata) {
        super(SalSoReceiptDO.class, metadata);
    }

}
