/*
 * Carries the full detail of one return document: header fields, its line items in
 * salDoDReturnRespVOS and its attachments in fileObjRespVOS. Lombok's @Data supplies accessors,
 * equals, hashCode and toString over every instance field, and the Swagger annotations feed the
 * API documentation. The class holds no logic. Code and name pairs, the attachment code string and
 * the file list, and the header and its lines are all set independently, so nothing here keeps
 * them consistent.
 */
package com.dortera.order.api.vo.resp;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 退货单 返回对象
 */
@Data
@ApiModel(value = "SalDoReturnRespVO", description = "退货单 返回对象")
public class SalDoReturnRespVO implements Serializable {

    /**
     * The ID is fixed so serialized forms stay readable after fields are added, since the default
     * ID would change with the class shape.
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

    @ApiModelProperty("承运商")
    private String carrier;

    @ApiModelProperty("签收人")
    private String confirmName;

    @ApiModelProperty("签收日期")
    private LocalDateTime confirmTime;

    @ApiModelProperty("签收用户ID")
    private Long confirmUserId;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("客户编号")
    private String custCode;

    @ApiModelProperty("客户组")
    private String custGroup;

    @ApiModelProperty("客户ID")
    private Long custId;

    @ApiModelProperty("客户名称")
    private String custName;

    @ApiModelProperty("客户订单号码")
    private String custSoNo;

    @ApiModelProperty("交货指令2")
    private String deliverInstruc2;

    @ApiModelProperty("交货指令1")
    private String deliverInstruct;

    @ApiModelProperty("配送方式 [UDC]SAL:SO_DELIVER_METHOD")
    private String deliverMethod;

    @ApiModelProperty("配送方式Name")
    private String deliverMethodName;

    @ApiModelProperty("限定2")
    private String deter2;

    @ApiModelProperty("功能区名称")
    private String deter2Name;

    /**
     * Holds a single line ID on the header object, next to the full line list; the class does not
     * check that it matches any entry of salDoDReturnRespVOS.
     */
    @ApiModelProperty("退货单明细id")
    private Long did;

    @ApiModelProperty("单据类别 [UDC]COM:DOC_CLS")
    private String docCls;

    @ApiModelProperty("发货单日期")
    private LocalDateTime docDate;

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
     * This is a single String even though its description speaks of a list of attachment codes;
     * the class neither parses it nor ties it to fileObjRespVOS.
     */
    @ApiModelProperty("附件code 列表")
    private String fileCode;

    /**
     * The wildcard lets the list hold file objects of any type parameter, but elements read from
     * it give an unknown type for that parameter. The Lombok setter stores the given list itself
     * and the getter returns it, so changes a caller makes to the list after setting it show
     * through here.
     */
    @ApiModelProperty("file obj resp v o s")
    private List<FileObjRespVO<?>> fileObjRespVOS;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("收货地址号")
    private Long recvAddrNo;

    @ApiModelProperty("收货市")
    private String recvCity;

    @ApiModelProperty("城市名称")
    private String recvCityName;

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

    @ApiModelProperty("收货省")
    private String recvProvince;

    @ApiModelProperty("收货省份Name")
    private String recvProvinceName;

    @ApiModelProperty("收货乡镇街道")
    private String recvStreet;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2明细ID")
    private Long relateDoc2Did;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    /**
     * The relateDoc3 fields reuse the descriptions of the relateDoc fields, but they are separate
     * fields, and nothing here copies one group into the other.
     */
    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;

    @ApiModelProperty("关联单据ID")
    private Long relateDoc3Id;

    @ApiModelProperty("关联单据编号")
    private String relateDoc3No;

    @ApiModelProperty("关联单据类型")
    private String relateDoc3Type;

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

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("退货方式")
    private String returnType;

    @ApiModelProperty("退货方式 name")
    private String returnTypeName;

    /**
     * The rootDoc fields describe the source document separately from the relateDoc, relateDoc2
     * and relateDoc3 groups; none is derived from another here.
     */
    @ApiModelProperty("来源单据类别")
    private String rootDocCls;

    @ApiModelProperty("来源单据ID")
    private Long rootDocId;

    @ApiModelProperty("来源单据编号")
    private String rootDocNo;

    @ApiModelProperty("来源单据类型")
    private String rootDocType;

    /**
     * This list is null until set, not empty, so callers that iterate must check for null; it
     * shares its reference with the caller in the same way as fileObjRespVOS.
     */
    @ApiModelProperty("sal do d return resp v o s")
    private List<SalDoDReturnRespVO> salDoDReturnRespVOS;

    @ApiModelProperty("销售区域 [UDC]SAL:SAL_REGION")
    private String saleRegion;

    @ApiModelProperty("销售区域name")
    private String saleRegionName;

    @ApiModelProperty("so doc type2")
    private String soDocType2;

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
