/*
 * Flattens a return order and one of its lines into a single row for export. It mixes header
 * fields such as customer, status and approval with line fields such as item, quantity, price and
 * tax. Lombok generates accessors, equals, hashCode and toString over all fields, and the Swagger
 * annotations describe them. No field is computed here: amounts, quantities, and each code with
 * its display name are set independently, so the class does not guarantee that totals add up or
 * that a name matches its code.
 */
package com.dortera.order.api.vo.resp;

import com.dortera.workflow.enums.ProcInstStatus;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 退货订单导出
 */
@Data
@ApiModel(value = "SalRSoExportVO", description = "退货订单导出")
public class SalRSoExportVO implements Serializable {

    /**
     * The ID is fixed so serialized rows stay readable when fields are added; otherwise Java
     * serialization would derive a new ID from the changed class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * The quantities allowReturnQty, confirmQty, qty and shipQty are separate BigDecimals, and
     * nothing here checks that one stays within another.
     */
    @ApiModelProperty("可退数量")
    private BigDecimal allowReturnQty;

    /**
     * Amounts are not derived from each other in this class. For example, amt is not computed as
     * netAmt plus taxAmt, nor as qty times price, so each stays null unless set.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("amt2")
    private BigDecimal amt2;

    @ApiModelProperty("审批意见")
    private String apprComment;

    @ApiModelProperty("审批流程ID")
    private String apprInstId;

    /**
     * Unlike the other status fields, this one is typed as the ProcInstStatus enum rather than a
     * code String. Java serialization writes enum constants by name, so renaming a constant breaks
     * the reading of older serialized rows.
     */
    @ApiModelProperty("审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty("审批人ID")
    private Long apprUserId;

    @ApiModelProperty("条码")
    private String barcode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("实际退货金额")
    private BigDecimal confirmAmt;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty;

    @ApiModelProperty("签收状态")
    private String confirmStatus;

    @ApiModelProperty("confirm status name")
    private String confirmStatusName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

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

    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private String docStatus;

    @ApiModelProperty("退货订单状态 name")
    private String docStatusName;

    @ApiModelProperty("订单日期")
    private LocalDateTime docTime;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("品牌")
    private String itemBrand;

    @ApiModelProperty("商品编号")
    private String itemCode;

    @ApiModelProperty("商品名称")
    private String itemName;

    @ApiModelProperty("行类型")
    private String lineType;

    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("logistics doc no")
    private String logisticsDocNo;

    @ApiModelProperty("批号")
    private String lotNo;

    @ApiModelProperty("modify user name")
    private String modifyUserName;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("net amt2")
    private BigDecimal netAmt2;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("含税价格")
    private BigDecimal price;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("退款状态")
    private String refundStatus;

    @ApiModelProperty("refund status name")
    private String refundStatusName;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    /**
     * BigDecimal line numbers compare by scale in the generated equals, so 2 and 2.0 make two rows
     * unequal.
     */
    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("remark3")
    private String remark3;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("return reason code2")
    private String returnReasonCode2;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("return reason code name2")
    private String returnReasonCodeName2;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    @ApiModelProperty("订单发货数量")
    private BigDecimal shipQty;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    /**
     * The fields ending in 2 (suppName2, whName2, amt2, netAmt2, returnReasonCode2 and its name)
     * are separate values from their unsuffixed partners; this class never copies one into the
     * other.
     */
    @ApiModelProperty("supp name2")
    private String suppName2;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    /**
     * No range is enforced on taxRate, and this class does not fix whether it is stored as a
     * fraction or a percentage.
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * uom and uomName share a description but are separate fields set independently, and nothing
     * keeps them in step.
     */
    @ApiModelProperty("单位")
    private String uom;

    @ApiModelProperty("单位")
    private String uomName;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("wh name2")
    private String whName2;

    @ApiModelProperty("apprUserName")
    private String apprUserName;

    @ApiModelProperty("itemBrandName")
    private String itemBrandName;
}
