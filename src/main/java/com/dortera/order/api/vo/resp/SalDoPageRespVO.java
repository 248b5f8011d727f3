/*
 * Represents one row of a paged delivery-note listing, carrying header data only. It holds
 * parties, amounts in home and foreign currency, tax, logistics, the receiving address, related
 * and root document links, and display names for warehouse, company, agent and supplier. Lombok's
 * @Data creates the accessors, equals, hashCode and toString. No field is derived from another
 * inside the class, and nothing is validated. Fields marked with a [UDC] hint hold raw codes;
 * where a matching name field exists, it is a separate value the caller fills.
 */
package com.dortera.order.api.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 发货单分页 返回对象
 */
@Data
@ApiModel(value = "SalDoPageRespVO", description = "发货单分页 返回对象")
public class SalDoPageRespVO implements Serializable {

    /**
     * Kept constant so serialized rows stay readable when fields are added or removed. Changing a
     * field's type is not tolerated.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("业务员员工ID")
    private Long agentEmpId;

    /**
     * amt, netAmt and taxAmt are independent fields with no arithmetic tying them here. A row with
     * amt 113, netAmt 100 and taxAmt 13 is consistent only if whoever filled it made it so.
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    @ApiModelProperty("BUID")
    private Long buId;

    @ApiModelProperty("BU名称")
    private String buName;

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("承运商供应商ID")
    private Long carrierSuppId;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("越库标识")
    private String crosswhFlag;

    /**
     * Foreign-currency amounts sit beside currRate without conversion. With currAmt 100 and
     * currRate 7.1, the home-currency value is whatever amt was set to; 710 is never computed
     * here.
     */
    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt;

    @ApiModelProperty("汇率")
    private BigDecimal currRate;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("燃气编号")
    private String custCode2;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;

    /**
     * Date-time fields use LocalDateTime, which carries no zone or offset, so the stored value is
     * plain wall-clock time wherever it is read.
     */
    @ApiModelProperty("要求日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("限定1")
    private String deter1;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    @ApiModelProperty("限定3")
    private String deter3;

    @ApiModelProperty("限定4")
    private String deter4;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

    @ApiModelProperty("单据名称")
    private String docName;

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

    @ApiModelProperty("年度")
    private Integer docYear;

    @ApiModelProperty("跟进人")
    private String es3;

    @ApiModelProperty("${column.comment}")
    private String es6;

    @ApiModelProperty("未税运费金额")
    private BigDecimal freightFee;

    @ApiModelProperty("生成类型")
    private String genType;

    @ApiModelProperty("生成类型2")
    private String genType2;

    @ApiModelProperty("毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty("本币币种")
    private String homeCurr;

    @ApiModelProperty("是否走接口")
    private String intfFlag;

    /**
     * A plain String that the class does not restrict to the values named in the annotation. Null,
     * empty or any other text passes through the setter unchanged.
     */
    @ApiModelProperty("接口状态 用于传C端正向物流信息,默认是空,成功是S，失败是E")
    private String intfStatus2;

    @ApiModelProperty("接口状态3 用于工单系统接口信息,默认是空,成功是S，失败是E")
    private String intfStatus3;

    @ApiModelProperty("物流单号")
    private String logisDocNo;

    @ApiModelProperty("物流状态")
    private String logisStatus;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt;

    @ApiModelProperty("净重")
    private BigDecimal netWeight;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("外部单据编号")
    private String outerNo;

    @ApiModelProperty("外部单据公司")
    private String outerOu;

    @ApiModelProperty("外部单据类型")
    private String outerType;

    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand;

    @ApiModelProperty("形式发票开票日期")
    private LocalDateTime piDate;

    @ApiModelProperty("形式发票号")
    private String piNo;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("数量2")
    private BigDecimal qty2;

    @ApiModelProperty("数量2单位")
    private String qty2Uom;

    @ApiModelProperty("数量单位")
    private String qtyUom;

    /**
     * Stored apart from the province, city, county and detail fields. Nothing here joins them, so
     * the joined text and the parts are set separately.
     */
    @ApiModelProperty("收货地址拼接")
    private String recvAddress;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

    @ApiModelProperty("收货联系人邮箱")
    private String recvContactEmail;

    @ApiModelProperty("收货联系人")
    private String recvContactName;

    @ApiModelProperty("收货联系电话")
    private String recvContactTel;

    @ApiModelProperty("收货国家")
    private String recvCountry;

    @ApiModelProperty("收货区县")
    private String recvCounty;

    @ApiModelProperty("区县名称")
    private String recvCountyName;

    @ApiModelProperty("收货详细地址")
    private String recvDetailaddr;

    @ApiModelProperty("收方限定1")
    private String recvDeter1;

    @ApiModelProperty("收方限定2")
    private String recvDeter2;

    @ApiModelProperty("收方限定3")
    private String recvDeter3;

    @ApiModelProperty("收方限定4")
    private String recvDeter4;

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("仓库ID")
    private Long recvWhId;

    /**
     * Flags in this class are Strings rather than Booleans, so their allowed values are not
     * enforced here. A caller comparing them must match the exact text.
     */
    @ApiModelProperty("是否拒收中")
    private String rejectingFlag;

    @ApiModelProperty("关联2ID")
    private Long relate2Id;

    @ApiModelProperty("关联2编号")
    private String relate2No;

    /**
     * Two related-document chains are kept in parallel, each with class, ID, number and type. Each
     * chain's fields are set independently, so a row may carry one, both or neither.
     */
    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    @ApiModelProperty("关联单据ID")
    private Long relateDocId;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo;

    @ApiModelProperty("关联单据类型")
    private String relateDocType;

    @ApiModelProperty("relate doc type name")
    private String relateDocTypeName;

    @ApiModelProperty("关联ID")
    private Long relateId;

    @ApiModelProperty("关联编号")
    private String relateNo;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("来源单据类别")
    private String rootDocCls;

    @ApiModelProperty("根ID")
    private Long rootId;

    /**
     * Stored separately from docTime and docType; nothing here copies one into the other.
     */
    @ApiModelProperty("sal create time")
    private LocalDateTime salCreateTime;

    @ApiModelProperty("sal doc type2")
    private String salDocType2;

    @ApiModelProperty("销售组")
    private String saleGroup;

    @ApiModelProperty("销售场景")
    private String soScene;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt;

    @ApiModelProperty("税码")
    private String taxCode;

    /**
     * taxInclFlag is text and taxRate a BigDecimal. The class neither applies the rate to any
     * amount nor checks that taxAmt matches it.
     */
    @ApiModelProperty("是否含税")
    private String taxInclFlag;

    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("体积")
    private BigDecimal volume;

    @ApiModelProperty("体积单位")
    private String volumeUom;

    @ApiModelProperty("重量单位")
    private String weightUom;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("库位")
    private String whLoc;

    /**
     * The trailing display fields are set independently of the ID fields they pair with, such as
     * ouId and ouName. An ID change leaves the name stale until it is reset.
     */
    @ApiModelProperty("ouCode")
    private String ouCode;

    @ApiModelProperty("ouName")
    private String ouName;

    @ApiModelProperty("agentEmpName")
    private String agentEmpName;

    @ApiModelProperty("whName")
    private String whName;

    @ApiModelProperty("whCode")
    private String whCode;

    @ApiModelProperty("suppName")
    private String suppName;
}
