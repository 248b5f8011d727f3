/*
 * Describes one row of a paged return-order listing. Header data (customer, agent, company,
 * document type) and line data (item, quantity, shipped quantity, linked shipment and sales-order
 * ids) are flattened into one serializable bean. Lombok @Data supplies the accessors, equals,
 * hashCode, toString and a no-argument constructor, so every field starts null and holds only what
 * the filling code sets.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货订单分页 返回对象
 */
@Data
@ApiModel(value = "SalSoReturnPageRespVO", description = "退货订单分页 返回对象")
public class SalSoReturnPageRespVO implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields keeps serialized instances readable. Changing the
     * value makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("业务员用户ID")
    private Long agentUserId;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    /**
     * A row carries both this id and the record id in id; they are separate Longs and nothing
     * checks one against the other.
     */
    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    /**
     * Shipment line and header ids are independent; nothing here requires doDId to belong to doId,
     * and the same holds for soDId and soId.
     */
    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("商品名称")
    private String itemName;

    /**
     * BigDecimal, so compare it with compareTo: under equals, 1 and 1.0 differ because their
     * scales differ (0 and 1).
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    /**
     * Like lineNo, this is a BigDecimal, so the same scale rule applies when matching a row to its
     * related line; relateDocLineno below is handled the same way.
     */
    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("退货方式")
    private String returnType;

    /**
     * Code and display name are filled separately; setting returnType does not fill
     * returnTypeName, and the same holds for returnReasonCodeName.
     */
    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * qty and shippedQty are stored as given; no bound between them is enforced here.
     */
    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty;

    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;
}
