/*
 * Returns a full allocation record that links a sales-order line to the stock it was allocated
 * from. It holds warehouse, location and lot, freshness and expiry data, and two parallel sets of
 * related-document references. It is a Lombok @Data bean with no behaviour of its own, so every
 * link is only as consistent as the code that filled it.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 配货 返回对象
 */
@Data
@ApiModel(value = "SalSoAllocRespVO", description = "配货 返回对象")
public class SalSoAllocRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("是否超允收期")
    private String aapFlag;

    @ApiModelProperty("配货描述")
    private String allocDesc;

    @ApiModelProperty("配货方式 [UDC]SAL:SO_ALLOC_METHOD")
    private String allocMethod;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty;

    /**
     * A LocalDateTime without zone or offset, so the value carries no indication of which time
     * zone set it.
     */
    @ApiModelProperty("配货时间")
    private LocalDateTime allocTime;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("新鲜度 [UDC]COM:FRESS_TYPE")
    private String fressType;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("主表ID")
    private Long masId;

    /**
     * The relate2 and relateDoc2 fields mirror the relate and relateDoc group field for field; the
     * class enforces no link between the two groups or within either one.
     */
    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    /**
     * Line numbers of related documents are BigDecimal, like lineNo, so compare them with
     * compareTo, because equals sees 2 and 2.0 as different.
     */
    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("关联ID")
    private Long relateId;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("预留单明细ID")
    private Long roDid;

    @ApiModelProperty("预留单ID")
    private Long roId;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    /**
     * A String here, while the stock response type holds sortNo as an Integer, so copying between
     * them needs a conversion; as Strings, "10" sorts before "9".
     */
    @ApiModelProperty("排序号")
    private String sortNo;

    @ApiModelProperty("SPU编号")
    private String spuCode;

    @ApiModelProperty("SPUID")
    private Long spuId;

    @ApiModelProperty("SPU名称")
    private String spuName;

    @ApiModelProperty("剩余效期天数")
    private Integer untilExpireDays;

    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("库位")
    private String whLoc;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("仓库合作伙伴编号,如果是网格个人仓，传网格员员工编号")
    private String whPCode;

    @ApiModelProperty("货位")
    private String whPosi;

    @ApiModelProperty("仓库合作伙伴类型，如果是网格个人仓，传EMP")
    private String whPType;
}
