/*
 * Holds the header of a sales outbound (delivery) document together with its detail lines as a
 * plain data object with no logic of its own. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString from every field, and no field is checked or defaulted, so nulls
 * pass through as given. The nested list carries the line items, so one object describes a whole
 * document.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 销售出库单据主表
 *
 */
@Data
public class SalDoSaveRpcDTO implements Serializable {

    /**
     * The version is fixed so the serialized form stays stable, and changing it makes Java
     * deserialization of previously written instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7422457961412348093L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("发货单位")
    private Long ouId;

    @ApiModelProperty("发货单编号")
    private String docNo;

    /**
     * This and docType hold the code values named in the annotation text as plain strings, and
     * nothing here checks them against those code lists.
     */
    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("单据类型 [UDC]SAL:DO_TYPE")
    private String docType;

    @ApiModelProperty("状态UDC")
    private String docStatus;

    @ApiModelProperty("订单类型")
    private String relateDocType;

    @ApiModelProperty("销售单号")
    private String relateDocNo;

    @ApiModelProperty("仓库id")
    private Long whId;

    @ApiModelProperty("限定2")
    private String deter2;

    /**
     * docDate and docTime are both LocalDateTime, while salDocDate below is a LocalDate with no
     * time part, so mapping code must convert types when copying between them.
     */
    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("发货时间")
    private LocalDateTime docTime;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户编码")
    private String custCode;

    @ApiModelProperty("订单日期")
    private LocalDate salDocDate;

    @ApiModelProperty("配送方式")
    private String deliverMethod;

    /**
     * The display name is stored separately from the deliverMethod code, and nothing keeps the two
     * consistent.
     */
    @ApiModelProperty(value = "配送方式Name")
    private String deliverMethodName;

    @ApiModelProperty("承运商信息")
    private String carrier;

    @ApiModelProperty("业务员id")
    private Long agentEmpId;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("送货地址")
    private String recvDetailaddr;

    @ApiModelProperty("一件代发(是否供应商代发)")
    private String suppFlag;

    @ApiModelProperty("供应商id")
    private Long suppId;

    @ApiModelProperty("客商ID")
    private Long enterpriseId;

    @ApiModelProperty("客商编码")
    private String enterpriseCode;

    @ApiModelProperty("客商名称")
    private String enterpriseName;

    @ApiModelProperty("客商客商类型, [UDC]yst-purc:ENTERPRISE_TYPE")
    private String enterpriseType;

    @ApiModelProperty("要求交货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * relateDocId, relateDocNo, relateDocType and relateDocCls together describe one related
     * document, but each is set on its own, so a partially filled reference is possible.
     */
    @ApiModelProperty("关联单据ID So_ID")
    private Long relateDocId;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("附件code")
    private String fileCode;

    @ApiModelProperty("单据类型3")
    private String docType3;

    @ApiModelProperty("销售组织id")
    private Long buId;

    @ApiModelProperty("单据类型2 [UDC]SAL:SO_TYPE2")
    private String docType2;

    @ApiModelProperty("关联单据类别 SO。[UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2单号")
    private String relateDoc2No;

    /**
     * The rootDoc fields follow the same four-part pattern (class, type, id, number) as the
     * related-document fields.
     */
    @ApiModelProperty("来源单据类别 来源采购订单等。[UDC]COM:DOC_CLS")
    private String rootDocCls;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;

    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("操作人id")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("预约时间段")
    private String appointTime;

    @ApiModelProperty("主客户编号")
    private String preCustCode;

    @ApiModelProperty("主客户名称")
    private String preCustName;

    @ApiModelProperty("客户渠道")
    private String saleChannel;

    @ApiModelProperty("记账日期")
    private LocalDateTime finDate;

    @ApiModelProperty("收款协议")
    private String paymentTerm;

    /**
     * Unlike its paired paymentTerm code, this name carries no description annotation.
     */
    private String paymentTermName;

    @ApiModelProperty("销售出库单明细")
    private List<SalDoDSaveRpcDTO> salDoDSaveRpcDTOList;

}
