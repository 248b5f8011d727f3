/*
 * Represents one row of a sales-order page result as a flat Lombok @Data bean. Its generated
 * accessors, equals, hashCode and toString cover every field, and the Swagger annotations only
 * document them. Besides id, it carries soId, soDId, doId and doDId plus related-document and
 * root-document references, so one row can point at several records at once. Codes and their
 * display names are independent fields. apprStatus is the only field typed by an enum rather than
 * a String code.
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
 * 销售订单分页 返回对象
 */
@Data
@ApiModel(value = "SalSoPageRespVO", description = "销售订单分页 返回对象")
public class SalSoPageRespVO implements Serializable {

    /**
     * Fixed at 1L. Because apprStatus is an enum, Java serialization writes it by constant name,
     * so renaming or removing a ProcInstStatus constant makes older serialized rows fail to read.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员编号")
    private String agentCode;

    @ApiModelProperty("导购员编号")
    private String agentCode2;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    @ApiModelProperty("导购员ID")
    private Long agentEmpId2;

    @ApiModelProperty("业务员姓名")
    private String agentName;

    @ApiModelProperty("导购员名称")
    private String agentName2;

    @ApiModelProperty("代下单类型[UDC]SAL:AGENT_TYPE")
    private String agentType;

    @ApiModelProperty("agent type name")
    private String agentTypeName;

    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt;

    @ApiModelProperty("审批意见")
    private String apprComment;

    @ApiModelProperty("审批流程ID")
    private String apprInstId;

    /**
     * Typed as ProcInstStatus, so only that enum's constants can be stored. The description still
     * cites the code set COM:APPR_STATUS, and this class does not check that set against the enum.
     */
    @ApiModelProperty("审批状态 [UDC]COM:APPR_STATUS")
    private ProcInstStatus apprStatus;

    @ApiModelProperty("审批时间")
    private LocalDateTime apprTime;

    @ApiModelProperty("审批人ID")
    private Long apprUserId;

    @ApiModelProperty("BU编号")
    private String buCode;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BUID2")
    private Long buId2;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("bu name2")
    private String buName2;

    @ApiModelProperty("取消时间")
    private LocalDateTime cancelTime;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("合同编号")
    private String contractCode;

    @ApiModelProperty("合同名称")
    private String contractName;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("create user name")
    private String createUserName;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("币种")
    private String currName;

    /**
     * currRate is a BigDecimal with no range or scale enforced here, and nothing in this bean
     * applies it to amt or netAmt.
     */
    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("燃气编号")
    private String custCode2;

    @ApiModelProperty("收货人")
    private String custContactName;

    @ApiModelProperty("收货人电话")
    private String custContactTel;

    @ApiModelProperty("客户组")
    private String custGroup;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户订单日期")
    private LocalDateTime custSoDate;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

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

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("订单类型名称")
    private String docTypeName;

    /**
     * Lombok generates getDoDId and setDoDId from this spelling, and likewise getSoDId and
     * setSoDId for soDId.
     */
    @ApiModelProperty("发货单明细ID")
    private Long doDId;

    @ApiModelProperty("发货单ID")
    private Long doId;

    @ApiModelProperty("报错处理")
    private String errorMsg;

    @ApiModelProperty("处理人")
    private String es2;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("home curr name")
    private String homeCurrName;

    @ApiModelProperty("失效日期")
    private LocalDateTime invalidDate;

    @ApiModelProperty("logistics doc no")
    private String logisticsDocNo;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("modify user name")
    private String modifyUserName;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt;

    @ApiModelProperty("支付状态")
    private String payStatus;

    @ApiModelProperty("pay status name")
    private String payStatusName;

    @ApiModelProperty("支付时间")
    private LocalDateTime payTime;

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

    /**
     * relateDoc2No, relateDocCls, relateDocId and relateDocNo are independent references. By its
     * description relateDocCls is a code from COM:DOC_CLS, and nothing ensures the ID and the
     * number name the same document.
     */
    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("买家留言")
    private String remarkBuyer;

    @ApiModelProperty("卖家备注")
    private String remarkSeller;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("退货状态")
    private String returnStatus;

    @ApiModelProperty("return status name")
    private String returnStatusName;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * The rootDoc fields are a reference set separate from the relateDoc fields, and either set
     * can be partly or wholly null.
     */
    @ApiModelProperty("来源单据类别")
    private String rootDocCls;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("排期类型")
    private String scheduleType;

    @ApiModelProperty("schedule type name")
    private String scheduleTypeName;

    /**
     * soDId and soId are distinct from id. A row may carry all three, and the generated equals
     * compares each of them.
     */
    @ApiModelProperty("销售订单明细ID")
    private Long soDId;

    @ApiModelProperty("销售订单ID")
    private Long soId;

    @ApiModelProperty("下单渠道")
    private String soSource;

    @ApiModelProperty("so source name")
    private String soSourceName;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("供应商名称")
    private String suppName;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    /**
     * A String flag, not a boolean, so whatever value the producer writes is kept as is, null
     * included.
     */
    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("仓库名称")
    private String whName;

    /**
     * Declared after the alphabetically ordered fields, so Lombok's toString lists apprUserName,
     * agentEmpName and suppCode last.
     */
    @ApiModelProperty("apprUserName")
    private String apprUserName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;

    @ApiModelProperty("suppCode")
    private String suppCode;
}
