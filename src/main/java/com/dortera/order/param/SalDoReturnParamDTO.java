/*
 * Holds the header values of one return-receipt save request as a mutable bean, together with a
 * list of SalDoItemReturnParamDTO line items and a list of attachment code strings. Callers fill
 * it through the setters and read it back through the getters. No method validates, defaults or
 * converts a value, so each field keeps whatever was last assigned, or null. equals and hashCode
 * walk the same fields in the same order and treat two nulls as a match, so instances with the
 * same content work alike as map keys or set members until one of them is changed.
 */
package com.dortera.order.param;

import com.elitescloud.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The class declares no constructor, so Java supplies the public no-argument one. It has no
 * instance fields of primitive type, so every field of a fresh instance is null. Two fresh
 * instances are therefore equal, and both give the all-null hash value traced at hashCode.
 */
@ApiModel("退货收货单保存参数")
public class SalDoReturnParamDTO implements Serializable {
    /**
     * Java serialization checks this value against the one recorded in a serialized stream.
     * Changing it makes instances serialized earlier fail to read back with InvalidClassException.
     * Keeping it while adding or removing fields leaves compatibility to the default serialization
     * rules.
     */
    private static final long serialVersionUID = -2459112289484392143L;
    /**
     * 主表id
     */
    @ApiModelProperty(value = "主表id")
    private Long id;


    /**
     * 退货收货单号
     */
    @ApiModelProperty(value = "退货收货单号")
    private String docNo;

    /**
     * 京云仓单号
     */
    @ApiModelProperty(value = "京云仓单号")
    private String outerNo;

    /**
     * 销售公司id
     */
    @ApiModelProperty(value = "销售公司id")
    private Long ouId;

    /**
     * 公司编码
     */
    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    /**
     * 退货订单时间
     */
    @ApiModelProperty(value = "退货订单时间")
    private LocalDateTime docTime;


    /**
     * 收货单日期
     */
    @ApiModelProperty(value = "收货单日期")
    private LocalDateTime docDate;



    /**
     * 销售公司名称
     */
    @ApiModelProperty(value = "销售公司名称")
    private String ouName;

    /**
     * 销售组织id
     */
    @ApiModelProperty(value = "销售组织id")
    private Long buId;

    /**
     * 销售组织name
     */
    @ApiModelProperty(value = "销售组织name")
    private String buName;


    /**
     * 功能区
     */
    @ApiModelProperty(value = "功能区")
    @SysCode(sys = "yst-inv", mod = "FUNC_TYPE")
    private String deter2;

    /**
     * Unlike deter2 above it, this field has no ApiModelProperty annotation, so the generated API
     * model gives it no description. It is stored, compared, hashed and printed independently of
     * deter2, and no method keeps the two in step.
     */
    private String deter2Name;



    /**
     * 客户id
     */
    @ApiModelProperty(value = "客户id")
    private Long custId;


    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号")
    private String custCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String custName;



    /**
     * 业务员id
     */
    @ApiModelProperty(value = "业务员id")
    private Long agentEmpId;


    /**
     * 业务员用户ID
     */
    @ApiModelProperty(value = "业务员用户ID")
    private Long agentUserId;



    /**
     * 业务员编号
     */
    @ApiModelProperty(value = "业务员编号")
    private String agentCode;

    /**
     * 业务员名称
     */
    @ApiModelProperty(value = "业务员名称")
    private String agentName;



    /**
     * 销售区域
     */
    @ApiModelProperty(value = "销售区域")
    private String saleRegion;

    /**
     * 销售区域name
     */
    @ApiModelProperty(value = "销售区域name")
    private String saleRegionName;


    /**
     * 客户组
     */
    @ApiModelProperty(value = "客户组")
    private String custGroup;


    /**
     * 退货订单类型
     */
    @ApiModelProperty(value = "退货订单类型")
    @SysCode(sys = "yst-order", mod = "SO_TYPE")
    private String docType;


    /**
     * This is display text beside docType, but no method derives it from docType. A caller that
     * changes docType must also set this field, or the two will disagree. equals compares them as
     * two separate fields.
     */
    @ApiModelProperty(value = "退货订单类型 name")
    private String docTypeName;




    /**
     * 退货订单状态
     */
    @ApiModelProperty(value = "退货订单状态")
    @SysCode(sys = "yst-order", mod = "RSO_STATUS")
    private String docStatus;

    /**
     * This follows the same pairing as docTypeName, here for docStatus. The SysCode annotation
     * sits only on docStatus, and this text is held, compared and printed on its own.
     */
    @ApiModelProperty(value = "退货订单状态 name")
    private String docStatusName;


    /**
     * 退货原因码 [UDC]SAL:SO_RETURN_REASON
     */
    @ApiModelProperty(value = "退货原因码 [UDC]SAL:SO_RETURN_REASON")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_REASON")
    private String returnReasonCode;

    /**
     * This is the text companion of returnReasonCode and has no SysCode annotation of its own. It
     * takes part in equals, hashCode and toString separately. Two instances with the same code but
     * different text here are unequal.
     */
    @ApiModelProperty(value = "退货原因码 Name")
    private String returnReasonCodeName;

    /**
     * 客户订单号
     */
    @ApiModelProperty(value = "客户订单号")
    private String custSoNo;



    /**
     * 仓库
     */
    @ApiModelProperty(value = "仓库")
    private Long whId;

    /**
     * 仓库编号
     */
    @ApiModelProperty(value = "仓库编号")
    private String whCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(value = "仓库名称")
    private String whName;



    /**
     * 收货地址号
     */
    @ApiModelProperty(value = "收货地址号")
    private Long recvAddrNo;

    /**
     * 收货国家
     */
    @ApiModelProperty(value = "收货国家")
    private String recvCountry;

    /**
     * 收货省份
     */
    @ApiModelProperty(value = "收货省份")
    private String recvProvince;

    /**
     * 收货省份Name
     */
    @ApiModelProperty(value = "收货省份Name")
    private String recvProvinceName;

    /**
     * 城市(编号/ID)
     */
    @ApiModelProperty(value = "城市(编号/ID)")
    private String recvCity;

    /**
     * 城市名称
     */
    @ApiModelProperty(value = "城市名称")
    private String recvCityName;

    /**
     * 区县(编号/ID)
     */
    @ApiModelProperty(value = "区县(编号/ID)")
    private String recvCounty;

    /**
     * 区县名称
     */
    @ApiModelProperty(value = "区县名称")
    private String recvCountyName;

    /**
     * 街道
     */
    @ApiModelProperty(value = "街道")
    private String recvStreet;

    /**
     * 收货详细地址
     */
    @ApiModelProperty(value = "收货详细地址")
    private String recvDetailaddr;

    /**
     * 收货地址
     */
    @ApiModelProperty(value = "收货地址")
    private String recvAddr;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称")
    private String recvContactName;

    /**
     * 客户手机
     */
    @ApiModelProperty(value = "客户手机")
    private String recvContactTel;


    /**
     * 退货方式
     */
    @ApiModelProperty(value = "退货方式")
    @SysCode(sys = "yst-order", mod = "SO_RETURN_TYPE")
    private String returnType;

    /**
     * This is the text companion of returnType and is just as independent as the other Name
     * fields. A value set here stays unchanged when returnType is later changed.
     */
    @ApiModelProperty(value = "退货方式 name")
    private String returnTypeName;

    /**
     * RSO关联单据类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "RSO关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls;

    /**
     * RSO关联单据类型
     */
    @ApiModelProperty(value = "RSO关联单据类型")
    private String relateDocType;

    /**
     * RSO关联单据ID
     */
    @ApiModelProperty(value = "RSO关联单据ID")
    private Long relateDocId;


    /**
     * RSO关联单据编号
     */
    @ApiModelProperty(value = "RSO关联单据编号")
    private String relateDocNo;


    /**
     * RSO关联单据明细ID
     */
    @ApiModelProperty(value = "RSO关联单据明细ID")
    private Long relateDocDid;


    /**
     * RSO关联单据行号
     */
    @ApiModelProperty(value = "RSO关联单据行号")
    private BigDecimal relateDocLineno;


    /**
     * SO关联单据2类别 [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "SO关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls;

    /**
     * SO关联单据2类型
     */
    @ApiModelProperty(value = "SO关联单据2类型")
    private String relateDoc2Type;

    /**
     * SO关联单据2ID
     */
    @ApiModelProperty(value = "SO关联单据2ID")
    private Long relateDoc2Id;


    /**
     * SO关联单据2编号
     */
    @ApiModelProperty(value = "SO关联单据2编号")
    private String relateDoc2No;


    /**
     * SO关联单据2明细ID
     */
    @ApiModelProperty(value = "SO关联单据2明细ID")
    private Long relateDoc2Did;


    /**
     * SO关联单据2行号
     */
    @ApiModelProperty(value = "SO关联单据2行号")
    private BigDecimal relateDoc2Lineno;


    /**
     * SO关联单据3类别  [UDC]COM:DOC_CLS
     */
    @ApiModelProperty(value = "SO关联单据3类别 [UDC]COM:DOC_CLS")
    private String relateDoc3Cls;


    /**
     * SO关联单据3类型
     */
    @ApiModelProperty(value = "SO关联单据3类型")
    private String relateDoc3Type;


    /**
     * SO关联单据3ID
     */
    @ApiModelProperty(value = "SO关联单据3ID")
    private Long relateDoc3Id;

    /**
     * SO关联单据3编号
     */
    @ApiModelProperty(value = "SO关联单据3编号")
    private String relateDoc3No;


    /**
     * 来源单据信息 docId
     */
    @ApiModelProperty(value = "来源单据信息 docId")
    private Long rootDocId;

    /**
     * 来源单据信息 docNo
     */
    @ApiModelProperty(value = "来源单据信息 docNo")
    private String rootDocNo;
    /**
     * 来源单据信息 docCls
     */
    @ApiModelProperty(value = "来源单据信息 docCls")
    private String rootDocCls;

    /**
     * SO关联单据
     */
    @ApiModelProperty(value = "SO关联单据")
    private String rootDocType;


    /**
     * 制单人
     */
    @ApiModelProperty(value = "制单人")
    private String creator;


    /**
     * 收货指令
     */
    @ApiModelProperty(value = "收货指令")
    private String deliverInstruct;

    /**
     * 收货指令2
     */
    @ApiModelProperty(value = "收货指令2")
    private String deliverInstruc2;


    /**
     * 承运信息
     */
    @ApiModelProperty(value = "承运信息")
    private String carrier;




    /**
     * 配送方式
     */
    @ApiModelProperty(value = "配送方式")
    private String deliverMethod;

    /**
     * 配送方式 name
     */
    @ApiModelProperty(value = "配送方式 name")
    private String deliverMethodName;

    /**
     * 供应商ID
     */
    @ApiModelProperty(value = "供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId;

    /**
     * 供应商名称
     */
    @ApiModelProperty(value = "供应商名称")
    private String suppName;


    /**
     *  是否一件代发
     */
    @ApiModelProperty(value = "是否一件代发")
    private String suppFlag;


    /**
     * 退货收货单明细List
     */
    @ApiModelProperty(value = "退货收货单明细List")
    private List<SalDoItemReturnParamDTO> salDoItemReturnParamList;

    /**
     * 附件code 数组
     */
    @ApiModelProperty(value = "附件code 数组")
    private List<String> fileCodes;


    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;



    /**
     * 营业厅退货标识  'a'代表营业厅退货  'b'代表其他
     */
    @ApiModelProperty(value = "营业厅退货标识 " +
            "'a'代表营业厅退货  'b'代表其他")
    private String flag;


    /**
     * 主客户编号
     */
    @ApiModelProperty(value = "主客户编号")
    private String preCustCode;

    /**
     * 主客户名称
     */
    @ApiModelProperty(value = "主客户名称")
    private String preCustName;


    /**
     * 客户渠道
     */
    @ApiModelProperty(value = "客户渠道")
    private String saleChannel;

    /**
     * 币种编号
     */
    @ApiModelProperty(value = "币种编号")
    private String currCode;

    /**
     * 币种名称
     */
    @ApiModelProperty(value = "币种名称")
    private String currName;


    /**
     * 场景码编码
     */
    @ApiModelProperty(value = "场景码编码")
    private String sceneCode;



    /**
     * 场景码编码
     */
    @ApiModelProperty(value = "场景码编码")
    private String sceneName;

    /**
     * 记账日期
     */
    @ApiModelProperty(value = "记账日期")
    private LocalDateTime finDate;


    /**
     * 补单 确认时间
     */
    @ApiModelProperty(value = "补单 确认时间")
    private LocalDateTime confirmTime;




    // 获取
    public Long getId() {
        // Returns the boxed Long as stored, so it gives null when no id was set. A caller that
        // unboxes the result to a primitive long gets a NullPointerException in that case.
        return this.id;
    }

    // 获取
    public String getDocNo() {
        return this.docNo;
    }

    // 获取
    public String getOuterNo() {
        return this.outerNo;
    }

    // 获取
    public Long getOuId() {
        return this.ouId;
    }

    // 获取
    public String getOuCode() {
        return this.ouCode;
    }

    // 获取
    public LocalDateTime getDocTime() {
        // Returns the value as stored. docDate below is also a LocalDateTime, and nothing in this
        // class requires the two to agree or to come in any order.
        return this.docTime;
    }

    // 获取
    public LocalDateTime getDocDate() {
        return this.docDate;
    }

    // 获取
    public String getOuName() {
        return this.ouName;
    }

    // 获取
    public Long getBuId() {
        return this.buId;
    }

    // 获取
    public String getBuName() {
        return this.buName;
    }

    // 获取
    public String getDeter2() {
        return this.deter2;
    }

    // 获取
    public String getDeter2Name() {
        return this.deter2Name;
    }

    // 获取
    public Long getCustId() {
        return this.custId;
    }

    // 获取
    public String getCustCode() {
        return this.custCode;
    }

    // 获取
    public String getCustName() {
        return this.custName;
    }

    // 获取
    public Long getAgentEmpId() {
        return this.agentEmpId;
    }

    // 获取
    public Long getAgentUserId() {
        // Reads the field without this., which gives the same result because no local variable or
        // parameter shadows it here.
        return agentUserId;
    }

    // 获取
    public String getAgentCode() {
        return this.agentCode;
    }

    // 获取
    public String getAgentName() {
        return this.agentName;
    }

    // 获取
    public String getSaleRegion() {
        return this.saleRegion;
    }

    // 获取
    public String getSaleRegionName() {
        return this.saleRegionName;
    }

    // 获取
    public String getCustGroup() {
        return this.custGroup;
    }

    // 获取
    public String getDocType() {
        return this.docType;
    }

    // 获取
    public String getDocTypeName() {
        return this.docTypeName;
    }

    // 获取
    public String getDocStatus() {
        return this.docStatus;
    }

    // 获取
    public String getDocStatusName() {
        return this.docStatusName;
    }

    // 获取
    public String getReturnReasonCode() {
        return this.returnReasonCode;
    }

    // 获取
    public String getReturnReasonCodeName() {
        return this.returnReasonCodeName;
    }

    // 获取
    public String getCustSoNo() {
        return this.custSoNo;
    }

    // 获取
    public Long getWhId() {
        return this.whId;
    }

    // 获取
    public String getWhCode() {
        return this.whCode;
    }

    // 获取
    public String getWhName() {
        return this.whName;
    }

    // 获取
    public Long getRecvAddrNo() {
        return this.recvAddrNo;
    }

    // 获取
    public String getRecvCountry() {
        return this.recvCountry;
    }

    // 获取
    public String getRecvProvince() {
        return this.recvProvince;
    }

    // 获取
    public String getRecvProvinceName() {
        return this.recvProvinceName;
    }

    // 获取
    public String getRecvCity() {
        return this.recvCity;
    }

    // 获取
    public String getRecvCityName() {
        return this.recvCityName;
    }

    // 获取
    public String getRecvCounty() {
        return this.recvCounty;
    }

    // 获取
    public String getRecvCountyName() {
        return this.recvCountyName;
    }

    // 获取
    public String getRecvStreet() {
        return this.recvStreet;
    }

    // 获取
    public String getRecvDetailaddr() {
        return this.recvDetailaddr;
    }

    // 获取
    public String getRecvAddr() {
        return this.recvAddr;
    }

    // 获取
    public String getRecvContactName() {
        return this.recvContactName;
    }

    // 获取
    public String getRecvContactTel() {
        return this.recvContactTel;
    }

    // 获取
    public String getReturnType() {
        return this.returnType;
    }

    // 获取
    public String getReturnTypeName() {
        return this.returnTypeName;
    }

    // 获取
    public String getRelateDocCls() {
        return this.relateDocCls;
    }

    // 获取
    public String getRelateDocType() {
        return this.relateDocType;
    }

    // 获取
    public Long getRelateDocId() {
        return this.relateDocId;
    }

    // 获取
    public String getRelateDocNo() {
        return this.relateDocNo;
    }

    // 获取
    public Long getRelateDocDid() {
        return this.relateDocDid;
    }

    // 获取
    public BigDecimal getRelateDocLineno() {
        // Returns the BigDecimal with whatever scale it was given. That scale matters for equals
        // and hashCode, where 1.0 and 1.00 count as different values.
        return this.relateDocLineno;
    }

    // 获取
    public String getRelateDoc2Cls() {
        return this.relateDoc2Cls;
    }

    // 获取
    public String getRelateDoc2Type() {
        return this.relateDoc2Type;
    }

    // 获取
    public Long getRelateDoc2Id() {
        return this.relateDoc2Id;
    }

    // 获取
    public String getRelateDoc2No() {
        return this.relateDoc2No;
    }

    // 获取
    public Long getRelateDoc2Did() {
        return this.relateDoc2Did;
    }

    // 获取
    public BigDecimal getRelateDoc2Lineno() {
        return this.relateDoc2Lineno;
    }

    // 获取
    public String getRelateDoc3Cls() {
        return this.relateDoc3Cls;
    }

    // 获取
    public String getRelateDoc3Type() {
        return this.relateDoc3Type;
    }

    // 获取
    public Long getRelateDoc3Id() {
        return this.relateDoc3Id;
    }

    // 获取
    public String getRelateDoc3No() {
        return this.relateDoc3No;
    }

    // 获取
    public Long getRootDocId() {
        // Returns the Long as stored, or null when it was never set. equals compares it by value,
        // not by reference.
        return this.rootDocId;
    }

    // 获取
    public String getRootDocNo() {
        return this.rootDocNo;
    }

    // 获取
    public String getRootDocCls() {
        return this.rootDocCls;
    }

    // 获取
    public String getRootDocType() {
        return this.rootDocType;
    }

    // 获取
    public String getCreator() {
        return this.creator;
    }

    // 获取
    public String getDeliverInstruct() {
        return this.deliverInstruct;
    }

    // 获取
    public String getDeliverInstruc2() {
        return this.deliverInstruc2;
    }

    // 获取
    public String getCarrier() {
        return this.carrier;
    }

    // 获取
    public String getDeliverMethod() {
        return this.deliverMethod;
    }

    // 获取
    public String getDeliverMethodName() {
        return this.deliverMethodName;
    }

    //获取
    public Long getSuppId() {
        // Java callers get a plain Long here. The ToStringSerializer annotation on the field
        // affects only how Jackson writes this property as JSON.
        return this.suppId;
    }

    // 获取供应商名称
    public String getSuppName() {
        return this.suppName;
    }


    public String getSuppFlag() {
        return suppFlag;
    }

    // 获取
    public List<SalDoItemReturnParamDTO> getSalDoItemReturnParamList() {
        // Returns the stored list itself, not a copy. Adding, removing or replacing items through
        // the result changes this object, including its equals and hashCode results. It gives null
        // when no list was set, so check for null before iterating.
        return salDoItemReturnParamList;
    }

    // 获取
    public List<String> getFileCodes() {
        // Returns the stored list of codes itself, not a copy. Position matters for comparisons: a
        // list of "a" then "b" is not equal to "b" then "a", because List.equals compares element
        // by element in order.
        return this.fileCodes;
    }

    // 获取
    public String getRemark() {
        return this.remark;
    }

    // 获取
    public String getFlag() {
        return this.flag;
    }

    // 获取
    public String getPreCustCode() {
        return this.preCustCode;
    }

    // 获取
    public String getPreCustName() {
        return this.preCustName;
    }

    // 获取
    public String getSaleChannel() {
        return this.saleChannel;
    }

    // 获取
    public String getCurrCode() {
        return this.currCode;
    }

    // 获取
    public String getCurrName() {
        return this.currName;
    }

    // 获取
    public String getSceneCode() {
        return this.sceneCode;
    }

    // 获取
    public String getSceneName() {
        return this.sceneName;
    }

    // 获取
    public LocalDateTime getFinDate() {
        // LocalDateTime is immutable, so returning the stored reference cannot let a caller change
        // this field.
        return this.finDate;
    }

    // 获取
    public LocalDateTime getConfirmTime() {
        return this.confirmTime;
    }

    // 设置
    public void setId(final Long id) {
        // Accepts null, which clears the id, and performs no check. A new id changes hashCode, so
        // an instance held in a HashSet or used as a HashMap key must be taken out before this
        // call and put back after it.
        this.id = id;
    }

    // 设置
    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    // 设置
    public void setOuterNo(final String outerNo) {
        this.outerNo = outerNo;
    }

    // 设置
    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    // 设置
    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    // 设置
    public void setDocTime(final LocalDateTime docTime) {
        this.docTime = docTime;
    }

    // 设置
    public void setDocDate(final LocalDateTime docDate) {
        this.docDate = docDate;
    }

    // 设置
    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    // 设置
    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    // 设置
    public void setBuName(final String buName) {
        this.buName = buName;
    }

    // 设置
    public void setDeter2(final String deter2) {
        this.deter2 = deter2;
    }

    // 设置
    public void setDeter2Name(final String deter2Name) {
        this.deter2Name = deter2Name;
    }

    // 设置
    public void setCustId(final Long custId) {
        this.custId = custId;
    }

    // 设置
    public void setCustCode(final String custCode) {
        this.custCode = custCode;
    }

    // 设置
    public void setCustName(final String custName) {
        this.custName = custName;
    }

    // 设置
    public void setAgentEmpId(final Long agentEmpId) {
        this.agentEmpId = agentEmpId;
    }

    // 设置
    public void setAgentUserId(final Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    // 设置
    public void setAgentCode(final String agentCode) {
        this.agentCode = agentCode;
    }

    // 设置
    public void setAgentName(final String agentName) {
        this.agentName = agentName;
    }

    // 设置
    public void setSaleRegion(final String saleRegion) {
        this.saleRegion = saleRegion;
    }

    // 设置
    public void setSaleRegionName(final String saleRegionName) {
        this.saleRegionName = saleRegionName;
    }

    // 设置
    public void setCustGroup(final String custGroup) {
        this.custGroup = custGroup;
    }

    // 设置
    public void setDocType(final String docType) {
        // Stores only the code and leaves docTypeName untouched. A caller that needs the pair to
        // match sets both.
        this.docType = docType;
    }

    // 设置
    public void setDocTypeName(final String docTypeName) {
        this.docTypeName = docTypeName;
    }

    // 设置
    public void setDocStatus(final String docStatus) {
        this.docStatus = docStatus;
    }

    // 设置
    public void setDocStatusName(final String docStatusName) {
        this.docStatusName = docStatusName;
    }

    // 设置
    public void setReturnReasonCode(final String returnReasonCode) {
        this.returnReasonCode = returnReasonCode;
    }

    // 设置
    public void setReturnReasonCodeName(final String returnReasonCodeName) {
        this.returnReasonCodeName = returnReasonCodeName;
    }

    // 设置
    public void setCustSoNo(final String custSoNo) {
        this.custSoNo = custSoNo;
    }

    // 设置
    public void setWhId(final Long whId) {
        this.whId = whId;
    }

    // 设置
    public void setWhCode(final String whCode) {
        this.whCode = whCode;
    }

    // 设置
    public void setWhName(final String whName) {
        this.whName = whName;
    }

    // 设置
    public void setRecvAddrNo(final Long recvAddrNo) {
        // Unlike the String-typed address parts such as recvCity and recvCounty, this number is a
        // Long. It is stored exactly as given, with null allowed.
        this.recvAddrNo = recvAddrNo;
    }

    // 设置
    public void setRecvCountry(final String recvCountry) {
        this.recvCountry = recvCountry;
    }

    // 设置
    public void setRecvProvince(final String recvProvince) {
        this.recvProvince = recvProvince;
    }

    // 设置
    public void setRecvProvinceName(final String recvProvinceName) {
        this.recvProvinceName = recvProvinceName;
    }

    // 设置
    public void setRecvCity(final String recvCity) {
        this.recvCity = recvCity;
    }

    // 设置
    public void setRecvCityName(final String recvCityName) {
        this.recvCityName = recvCityName;
    }

    // 设置
    public void setRecvCounty(final String recvCounty) {
        this.recvCounty = recvCounty;
    }

    // 设置
    public void setRecvCountyName(final String recvCountyName) {
        this.recvCountyName = recvCountyName;
    }

    // 设置
    public void setRecvStreet(final String recvStreet) {
        this.recvStreet = recvStreet;
    }

    // 设置
    public void setRecvDetailaddr(final String recvDetailaddr) {
        this.recvDetailaddr = recvDetailaddr;
    }

    // 设置
    public void setRecvAddr(final String recvAddr) {
        // No method assembles recvAddr from the province, city, county, street and detail fields.
        // Each one is set on its own, so the combined address and its parts can differ.
        this.recvAddr = recvAddr;
    }

    // 设置
    public void setRecvContactName(final String recvContactName) {
        this.recvContactName = recvContactName;
    }

    // 设置
    public void setRecvContactTel(final String recvContactTel) {
        this.recvContactTel = recvContactTel;
    }

    // 设置
    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    // 设置
    public void setReturnTypeName(final String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    // 设置
    public void setRelateDocCls(final String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    // 设置
    public void setRelateDocType(final String relateDocType) {
        this.relateDocType = relateDocType;
    }

    // 设置
    public void setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    // 设置
    public void setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    // 设置
    public void setRelateDocDid(final Long relateDocDid) {
        this.relateDocDid = relateDocDid;
    }

    // 设置
    public void setRelateDocLineno(final BigDecimal relateDocLineno) {
        // Stores the value with the scale it was given. Passing new BigDecimal("2") in one object
        // and new BigDecimal("2.0") in another makes the objects unequal, because
        // BigDecimal.equals compares scale. compareTo would treat the two numbers as equal.
        this.relateDocLineno = relateDocLineno;
    }

    // 设置
    public void setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    // 设置
    public void setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    // 设置
    public void setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    // 设置
    public void setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    // 设置
    public void setRelateDoc2Did(final Long relateDoc2Did) {
        this.relateDoc2Did = relateDoc2Did;
    }

    // 设置
    public void setRelateDoc2Lineno(final BigDecimal relateDoc2Lineno) {
        this.relateDoc2Lineno = relateDoc2Lineno;
    }

    // 设置
    public void setRelateDoc3Cls(final String relateDoc3Cls) {
        this.relateDoc3Cls = relateDoc3Cls;
    }

    // 设置
    public void setRelateDoc3Type(final String relateDoc3Type) {
        this.relateDoc3Type = relateDoc3Type;
    }

    // 设置
    public void setRelateDoc3Id(final Long relateDoc3Id) {
        this.relateDoc3Id = relateDoc3Id;
    }

    // 设置
    public void setRelateDoc3No(final String relateDoc3No) {
        this.relateDoc3No = relateDoc3No;
    }

    // 设置
    public void setRootDocId(final Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    // 设置
    public void setRootDocNo(final String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    // 设置
    public void setRootDocCls(final String rootDocCls) {
        this.rootDocCls = rootDocCls;
    }

    // 设置
    public void setRootDocType(final String rootDocType) {
        this.rootDocType = rootDocType;
    }

    // 设置
    public void setCreator(final String creator) {
        // Stores any String, including null or an empty string. Nothing in this class checks the
        // value.
        this.creator = creator;
    }

    // 设置
    public void setDeliverInstruct(final String deliverInstruct) {
        this.deliverInstruct = deliverInstruct;
    }

    // 设置
    public void setDeliverInstruc2(final String deliverInstruc2) {
        this.deliverInstruc2 = deliverInstruc2;
    }

    // 设置
    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    // 设置
    public void setDeliverMethod(final String deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    // 设置
    public void setDeliverMethodName(final String deliverMethodName) {
        this.deliverMethodName = deliverMethodName;
    }

    // 设置
    public void setSuppId(final Long suppId) {
        // The value stays a Long in Java, and only the JSON output writes it as a string. For
        // example, 9007199254740993 is written as "9007199254740993". A JavaScript client that
        // read it as a number would round it to 9007199254740992.
        this.suppId = suppId;
    }

    // 设置
    public void setSuppName(final String suppName) {
        this.suppName = suppName;
    }

    /**
     * Stores any String unchecked. Nothing here limits it to a fixed set of values.
     */
    public void setSuppFlag(final String suppFlag) {
        this.suppFlag = suppFlag;
    }

    // 设置
    public void setSalDoItemReturnParamList(final List<SalDoItemReturnParamDTO> salDoItemReturnParamList) {
        // Keeps the caller's list reference rather than copying it. Later changes the caller makes
        // to that list show up in this object and change its hashCode. Pass a separate list if the
        // caller keeps reusing its own.
        this.salDoItemReturnParamList = salDoItemReturnParamList;
    }

    // 设置
    public void setFileCodes(final List<String> fileCodes) {
        // Keeps the given list reference, including any duplicate entries. A list holding "x"
        // twice is not equal to one holding "x" once.
        this.fileCodes = fileCodes;
    }

    // 设置
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    // 设置
    public void setFlag(final String flag) {
        // The field's documentation names two letters, but this setter accepts any String,
        // including null. Nothing in this class checks the value.
        this.flag = flag;
    }

    // 设置
    public void setPreCustCode(final String preCustCode) {
        this.preCustCode = preCustCode;
    }

    // 设置
    public void setPreCustName(final String preCustName) {
        this.preCustName = preCustName;
    }

    // 设置
    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    // 设置
    public void setCurrCode(final String currCode) {
        this.currCode = currCode;
    }

    // 设置
    public void setCurrName(final String currName) {
        this.currName = currName;
    }

    // 设置
    public void setSceneCode(final String sceneCode) {
        this.sceneCode = sceneCode;
    }

    // 设置
    public void setSceneName(final String sceneName) {
        this.sceneName = sceneName;
    }

    // 设置
    public void setFinDate(final LocalDateTime finDate) {
        // LocalDateTime has no zone or offset. The value is kept as given and compared with
        // LocalDateTime.equals, which requires the same date and the same time down to the
        // nanosecond.
        this.finDate = finDate;
    }

    // 设置
    public void setConfirmTime(final LocalDateTime confirmTime) {
        this.confirmTime = confirmTime;
    }

    /**
     * 判断两个对象是否相同
     */
    @Override
    public boolean equals(final Object another) {
        // 判断引用类型
        if (another == this) {
            // A reference compared with itself returns true at once, without walking the fields or
            // the item lists.
            return true;
        }
        // 判断类型
        if (!(another instanceof SalDoReturnParamDTO)) {
            // instanceof is false for null, so equals(null) returns false here without any further
            // call, as the equals contract requires.
            return false;
        }

        // The cast cannot fail, because the instanceof test above has already accepted this class
        // or a subclass.
        final SalDoReturnParamDTO other = (SalDoReturnParamDTO) another;
        // Asks the other object whether it accepts this class for comparison. Suppose a subclass
        // overrides both equals and canEqual to require its own type. A base instance and a
        // subclass instance then compare unequal in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // 判断id
        if (this.getId() == null ? other.getId() != null : !this.getId().equals(other.getId())) {
            // Each field check has the same shape. If this side is null, they differ unless the
            // other side is also null. Otherwise the check delegates to the field's own equals. So
            // null and null match, while null and 5L do not, and neither do 5L and 6L.
            return false;
        }

        // 判断id 以外的其它字段
        if (this.getOuId() == null ? other.getOuId() != null : !this.getOuId().equals(other.getOuId())) {
            return false;
        }
        // The Long identifiers are compared before the text fields. Long.equals compares values,
        // so two separately boxed 1000L values match even when == on them would be false.
        if (this.getBuId() == null ? other.getBuId() != null : !this.getBuId().equals(other.getBuId())) {
            return false;
        }
        if (this.getCustId() == null ? other.getCustId() != null : !this.getCustId().equals(other.getCustId())) {
            return false;
        }
        if (this.getAgentEmpId() == null ? other.getAgentEmpId() != null : !this.getAgentEmpId().equals(other.getAgentEmpId())) {
            return false;
        }
        if (this.getAgentUserId() == null ? other.getAgentUserId() != null : !this.getAgentUserId().equals(other.getAgentUserId())) {
            return false;
        }
        if (this.getWhId() == null ? other.getWhId() != null : !this.getWhId().equals(other.getWhId())) {
            return false;
        }
        if (this.getRecvAddrNo() == null ? other.getRecvAddrNo() != null : !this.getRecvAddrNo().equals(other.getRecvAddrNo())) {
            return false;
        }
        if (this.getRelateDocId() == null ? other.getRelateDocId() != null : !this.getRelateDocId().equals(other.getRelateDocId())) {
            return false;
        }
        if (this.getRelateDocDid() == null ? other.getRelateDocDid() != null : !this.getRelateDocDid().equals(other.getRelateDocDid())) {
            return false;
        }
        if (this.getRelateDoc2Id() == null ? other.getRelateDoc2Id() != null : !this.getRelateDoc2Id().equals(other.getRelateDoc2Id())) {
            return false;
        }
        if (this.getRelateDoc2Did() == null ? other.getRelateDoc2Did() != null : !this.getRelateDoc2Did().equals(other.getRelateDoc2Did())) {
            return false;
        }
        if (this.getRelateDoc3Id() == null ? other.getRelateDoc3Id() != null : !this.getRelateDoc3Id().equals(other.getRelateDoc3Id())) {
            return false;
        }
        if (this.getRootDocId() == null ? other.getRootDocId() != null : !this.getRootDocId().equals(other.getRootDocId())) {
            return false;
        }
        // suppId is compared as a Long even though JSON writes it as a string. The serializer
        // annotation has no effect on equality.
        if (this.getSuppId() == null ? other.getSuppId() != null : !this.getSuppId().equals(other.getSuppId())) {
            return false;
        }
        // The String fields start here. String.equals is case-sensitive and does not trim, so
        // "A01" and "a01 " are different values.
        if (this.getDocNo() == null ? other.getDocNo() != null : !this.getDocNo().equals(other.getDocNo())) {
            return false;
        }
        if (this.getOuterNo() == null ? other.getOuterNo() != null : !this.getOuterNo().equals(other.getOuterNo())) {
            return false;
        }
        if (this.getOuCode() == null ? other.getOuCode() != null : !this.getOuCode().equals(other.getOuCode())) {
            return false;
        }
        // LocalDateTime.equals requires the same date and the same time to the nanosecond. Two
        // values that differ only in fractional seconds make the objects unequal.
        if (this.getDocTime() == null ? other.getDocTime() != null : !this.getDocTime().equals(other.getDocTime())) {
            return false;
        }
        if (this.getDocDate() == null ? other.getDocDate() != null : !this.getDocDate().equals(other.getDocDate())) {
            return false;
        }
        if (this.getOuName() == null ? other.getOuName() != null : !this.getOuName().equals(other.getOuName())) {
            return false;
        }
        if (this.getBuName() == null ? other.getBuName() != null : !this.getBuName().equals(other.getBuName())) {
            return false;
        }
        if (this.getDeter2() == null ? other.getDeter2() != null : !this.getDeter2().equals(other.getDeter2())) {
            return false;
        }
        // The companion text fields are compared like any other field. Two instances with the same
        // deter2 code but different deter2Name text are unequal.
        if (this.getDeter2Name() == null ? other.getDeter2Name() != null : !this.getDeter2Name().equals(other.getDeter2Name())) {
            return false;
        }
        if (this.getCustCode() == null ? other.getCustCode() != null : !this.getCustCode().equals(other.getCustCode())) {
            return false;
        }
        if (this.getCustName() == null ? other.getCustName() != null : !this.getCustName().equals(other.getCustName())) {
            return false;
        }
        if (this.getAgentCode() == null ? other.getAgentCode() != null : !this.getAgentCode().equals(other.getAgentCode())) {
            return false;
        }
        if (this.getAgentName() == null ? other.getAgentName() != null : !this.getAgentName().equals(other.getAgentName())) {
            return false;
        }
        if (this.getSaleRegion() == null ? other.getSaleRegion() != null : !this.getSaleRegion().equals(other.getSaleRegion())) {
            return false;
        }
        if (this.getSaleRegionName() == null ? other.getSaleRegionName() != null : !this.getSaleRegionName().equals(other.getSaleRegionName())) {
            return false;
        }
        if (this.getCustGroup() == null ? other.getCustGroup() != null : !this.getCustGroup().equals(other.getCustGroup())) {
            return false;
        }
        if (this.getDocType() == null ? other.getDocType() != null : !this.getDocType().equals(other.getDocType())) {
            return false;
        }
        if (this.getDocTypeName() == null ? other.getDocTypeName() != null : !this.getDocTypeName().equals(other.getDocTypeName())) {
            return false;
        }
        if (this.getDocStatus() == null ? other.getDocStatus() != null : !this.getDocStatus().equals(other.getDocStatus())) {
            return false;
        }
        if (this.getDocStatusName() == null ? other.getDocStatusName() != null : !this.getDocStatusName().equals(other.getDocStatusName())) {
            return false;
        }
        if (this.getReturnReasonCode() == null ? other.getReturnReasonCode() != null : !this.getReturnReasonCode().equals(other.getReturnReasonCode())) {
            return false;
        }
        if (this.getReturnReasonCodeName() == null ? other.getReturnReasonCodeName() != null : !this.getReturnReasonCodeName().equals(other.getReturnReasonCodeName())) {
            return false;
        }
        if (this.getCustSoNo() == null ? other.getCustSoNo() != null : !this.getCustSoNo().equals(other.getCustSoNo())) {
            return false;
        }
        if (this.getWhCode() == null ? other.getWhCode() != null : !this.getWhCode().equals(other.getWhCode())) {
            return false;
        }
        if (this.getWhName() == null ? other.getWhName() != null : !this.getWhName().equals(other.getWhName())) {
            return false;
        }
        if (this.getRecvCountry() == null ? other.getRecvCountry() != null : !this.getRecvCountry().equals(other.getRecvCountry())) {
            return false;
        }
        if (this.getRecvProvince() == null ? other.getRecvProvince() != null : !this.getRecvProvince().equals(other.getRecvProvince())) {
            return false;
        }
        if (this.getRecvProvinceName() == null ? other.getRecvProvinceName() != null : !this.getRecvProvinceName().equals(other.getRecvProvinceName())) {
            return false;
        }
        if (this.getRecvCity() == null ? other.getRecvCity() != null : !this.getRecvCity().equals(other.getRecvCity())) {
            return false;
        }
        if (this.getRecvCityName() == null ? other.getRecvCityName() != null : !this.getRecvCityName().equals(other.getRecvCityName())) {
            return false;
        }
        if (this.getRecvCounty() == null ? other.getRecvCounty() != null : !this.getRecvCounty().equals(other.getRecvCounty())) {
            return false;
        }
        if (this.getRecvCountyName() == null ? other.getRecvCountyName() != null : !this.getRecvCountyName().equals(other.getRecvCountyName())) {
            return false;
        }
        if (this.getRecvStreet() == null ? other.getRecvStreet() != null : !this.getRecvStreet().equals(other.getRecvStreet())) {
            return false;
        }
        if (this.getRecvDetailaddr() == null ? other.getRecvDetailaddr() != null : !this.getRecvDetailaddr().equals(other.getRecvDetailaddr())) {
            return false;
        }
        if (this.getRecvAddr() == null ? other.getRecvAddr() != null : !this.getRecvAddr().equals(other.getRecvAddr())) {
            return false;
        }
        if (this.getRecvContactName() == null ? other.getRecvContactName() != null : !this.getRecvContactName().equals(other.getRecvContactName())) {
            return false;
        }
        if (this.getRecvContactTel() == null ? other.getRecvContactTel() != null : !this.getRecvContactTel().equals(other.getRecvContactTel())) {
            return false;
        }
        if (this.getReturnType() == null ? other.getReturnType() != null : !this.getReturnType().equals(other.getReturnType())) {
            return false;
        }
        if (this.getReturnTypeName() == null ? other.getReturnTypeName() != null : !this.getReturnTypeName().equals(other.getReturnTypeName())) {
            return false;
        }
        if (this.getRelateDocCls() == null ? other.getRelateDocCls() != null : !this.getRelateDocCls().equals(other.getRelateDocCls())) {
            return false;
        }
        if (this.getRelateDocType() == null ? other.getRelateDocType() != null : !this.getRelateDocType().equals(other.getRelateDocType())) {
            return false;
        }
        if (this.getRelateDocNo() == null ? other.getRelateDocNo() != null : !this.getRelateDocNo().equals(other.getRelateDocNo())) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value. new BigDecimal("1.0") and new
        // BigDecimal("1.00") are unequal, so two objects that differ only in this line number's
        // scale are unequal too.
        if (this.getRelateDocLineno() == null ? other.getRelateDocLineno() != null : !this.getRelateDocLineno().equals(other.getRelateDocLineno())) {
            return false;
        }
        if (this.getRelateDoc2Cls() == null ? other.getRelateDoc2Cls() != null : !this.getRelateDoc2Cls().equals(other.getRelateDoc2Cls())) {
            return false;
        }
        if (this.getRelateDoc2Type() == null ? other.getRelateDoc2Type() != null : !this.getRelateDoc2Type().equals(other.getRelateDoc2Type())) {
            return false;
        }
        if (this.getRelateDoc2No() == null ? other.getRelateDoc2No() != null : !this.getRelateDoc2No().equals(other.getRelateDoc2No())) {
            return false;
        }
        // This line number is compared with the same scale-sensitive BigDecimal.equals as
        // relateDocLineno above.
        if (this.getRelateDoc2Lineno() == null ? other.getRelateDoc2Lineno() != null : !this.getRelateDoc2Lineno().equals(other.getRelateDoc2Lineno())) {
            return false;
        }
        if (this.getRelateDoc3Cls() == null ? other.getRelateDoc3Cls() != null : !this.getRelateDoc3Cls().equals(other.getRelateDoc3Cls())) {
            return false;
        }
        if (this.getRelateDoc3Type() == null ? other.getRelateDoc3Type() != null : !this.getRelateDoc3Type().equals(other.getRelateDoc3Type())) {
            return false;
        }
        if (this.getRelateDoc3No() == null ? other.getRelateDoc3No() != null : !this.getRelateDoc3No().equals(other.getRelateDoc3No())) {
            return false;
        }
        if (this.getRootDocNo() == null ? other.getRootDocNo() != null : !this.getRootDocNo().equals(other.getRootDocNo())) {
            return false;
        }
        if (this.getRootDocCls() == null ? other.getRootDocCls() != null : !this.getRootDocCls().equals(other.getRootDocCls())) {
            return false;
        }
        if (this.getRootDocType() == null ? other.getRootDocType() != null : !this.getRootDocType().equals(other.getRootDocType())) {
            return false;
        }
        if (this.getCreator() == null ? other.getCreator() != null : !this.getCreator().equals(other.getCreator())) {
            return false;
        }
        if (this.getDeliverInstruct() == null ? other.getDeliverInstruct() != null : !this.getDeliverInstruct().equals(other.getDeliverInstruct())) {
            return false;
        }
        if (this.getDeliverInstruc2() == null ? other.getDeliverInstruc2() != null : !this.getDeliverInstruc2().equals(other.getDeliverInstruc2())) {
            return false;
        }
        if (this.getCarrier() == null ? other.getCarrier() != null : !this.getCarrier().equals(other.getCarrier())) {
            return false;
        }
        if (this.getDeliverMethod() == null ? other.getDeliverMethod() != null : !this.getDeliverMethod().equals(other.getDeliverMethod())) {
            return false;
        }
        if (this.getDeliverMethodName() == null ? other.getDeliverMethodName() != null : !this.getDeliverMethodName().equals(other.getDeliverMethodName())) {
            return false;
        }
        if (this.getSuppName() == null ? other.getSuppName() != null : !this.getSuppName().equals(other.getSuppName())) {
            return false;
        }
        if (this.getSuppFlag() == null ? other.getSuppFlag() != null : !this.getSuppFlag().equals(other.getSuppFlag())) {
            return false;
        }
        // List.equals checks the size, then compares each element in order through the element
        // type's own equals. The result here therefore depends on how SalDoItemReturnParamDTO
        // defines equality. An empty list and null are not equal, because the ternary accepts only
        // null against null.
        if (this.getSalDoItemReturnParamList() == null ? other.getSalDoItemReturnParamList() != null : !this.getSalDoItemReturnParamList().equals(other.getSalDoItemReturnParamList())) {
            return false;
        }
        // Both order and duplicates count for the attachment codes. A list of "f1" then "f2"
        // differs from "f2" then "f1".
        if (this.getFileCodes() == null ? other.getFileCodes() != null : !this.getFileCodes().equals(other.getFileCodes())) {
            return false;
        }
        if (this.getRemark() == null ? other.getRemark() != null : !this.getRemark().equals(other.getRemark())) {
            return false;
        }
        // The flag is compared exactly, so "a" and "A" are different values.
        if (this.getFlag() == null ? other.getFlag() != null : !this.getFlag().equals(other.getFlag())) {
            return false;
        }
        if (this.getPreCustCode() == null ? other.getPreCustCode() != null : !this.getPreCustCode().equals(other.getPreCustCode())) {
            return false;
        }
        if (this.getPreCustName() == null ? other.getPreCustName() != null : !this.getPreCustName().equals(other.getPreCustName())) {
            return false;
        }
        if (this.getSaleChannel() == null ? other.getSaleChannel() != null : !this.getSaleChannel().equals(other.getSaleChannel())) {
            return false;
        }
        if (this.getCurrCode() == null ? other.getCurrCode() != null : !this.getCurrCode().equals(other.getCurrCode())) {
            return false;
        }
        if (this.getCurrName() == null ? other.getCurrName() != null : !this.getCurrName().equals(other.getCurrName())) {
            return false;
        }
        if (this.getSceneCode() == null ? other.getSceneCode() != null : !this.getSceneCode().equals(other.getSceneCode())) {
            return false;
        }
        if (this.getSceneName() == null ? other.getSceneName() != null : !this.getSceneName().equals(other.getSceneName())) {
            return false;
        }
        if (this.getFinDate() == null ? other.getFinDate() != null : !this.getFinDate().equals(other.getFinDate())) {
            return false;
        }
        if (this.getConfirmTime() == null ? other.getConfirmTime() != null : !this.getConfirmTime().equals(other.getConfirmTime())) {
            return false;
        }
        // Reached only when the id and every later field have matched, with null counting as equal
        // to null. A field hashed in hashCode but not compared here would let equal objects hash
        // differently, so the two sets of fields must change together.
        return true;
    }

    /**
     * 判断对方是否为可比较的类型
     */
    protected boolean canEqual(final Object other) {
        // Returns true for this class and for any subclass. equals calls it on the other object,
        // not on this one, so a subclass override decides comparisons that start from a base
        // instance.
        return other instanceof SalDoReturnParamDTO;
    }

    /**
     * Folds in the same fields, in the same order, as equals. Instances that equals accepts
     * therefore always get the same value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and adds one field's hash, so a field's
        // effect depends on its position. Swapping the order of two steps changes the result for
        // most inputs.
        final int PRIME = 59;
        // Starting at 1 means even a leading null field shifts the result. With every field null,
        // the total runs 1, then 102 after id, 6061 after ouId and 357642 after buId. It keeps
        // going through each field and wraps once the product passes the int range.
        int result = 1;

        final Object id = this.getId();
        // A null field adds the constant 43 instead of throwing. With id set to 7L, Long.hashCode
        // gives 7, so the first step yields 1*59+7 = 66. A null ouId then gives 66*59+43 = 3937.
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        final Object ouId = this.getOuId();
        result = result * PRIME + (ouId == null ? 43 : ouId.hashCode());
        final Object buId = this.getBuId();
        result = result * PRIME + (buId == null ? 43 : buId.hashCode());
        final Object custId = this.getCustId();
        result = result * PRIME + (custId == null ? 43 : custId.hashCode());
        final Object agentEmpId = this.getAgentEmpId();
        result = result * PRIME + (agentEmpId == null ? 43 : agentEmpId.hashCode());
        final Object agentUserId = this.getAgentUserId();
        result = result * PRIME + (agentUserId == null ? 43 : agentUserId.hashCode());
        final Object whId = this.getWhId();
        result = result * PRIME + (whId == null ? 43 : whId.hashCode());
        final Object recvAddrNo = this.getRecvAddrNo();
        result = result * PRIME + (recvAddrNo == null ? 43 : recvAddrNo.hashCode());
        final Object relateDocId = this.getRelateDocId();
        result = result * PRIME + (relateDocId == null ? 43 : relateDocId.hashCode());
        final Object relateDocDid = this.getRelateDocDid();
        result = result * PRIME + (relateDocDid == null ? 43 : relateDocDid.hashCode());
        final Object relateDoc2Id = this.getRelateDoc2Id();
        result = result * PRIME + (relateDoc2Id == null ? 43 : relateDoc2Id.hashCode());
        final Object relateDoc2Did = this.getRelateDoc2Did();
        result = result * PRIME + (relateDoc2Did == null ? 43 : relateDoc2Did.hashCode());
        final Object relateDoc3Id = this.getRelateDoc3Id();
        result = result * PRIME + (relateDoc3Id == null ? 43 : relateDoc3Id.hashCode());
        final Object rootDocId = this.getRootDocId();
        // rootDocId is hashed by value with Long.hashCode, matching the value comparison in
        // equals.
        result = result * PRIME + (rootDocId == null ? 43 : rootDocId.hashCode());
        final Object suppId = this.getSuppId();
        result = result * PRIME + (suppId == null ? 43 : suppId.hashCode());
        final Object docNo = this.getDocNo();
        result = result * PRIME + (docNo == null ? 43 : docNo.hashCode());
        final Object outerNo = this.getOuterNo();
        result = result * PRIME + (outerNo == null ? 43 : outerNo.hashCode());
        final Object ouCode = this.getOuCode();
        result = result * PRIME + (ouCode == null ? 43 : ouCode.hashCode());
        final Object docTime = this.getDocTime();
        result = result * PRIME + (docTime == null ? 43 : docTime.hashCode());
        final Object docDate = this.getDocDate();
        result = result * PRIME + (docDate == null ? 43 : docDate.hashCode());
        final Object ouName = this.getOuName();
        result = result * PRIME + (ouName == null ? 43 : ouName.hashCode());
        final Object buName = this.getBuName();
        result = result * PRIME + (buName == null ? 43 : buName.hashCode());
        final Object deter2 = this.getDeter2();
        result = result * PRIME + (deter2 == null ? 43 : deter2.hashCode());
        final Object deter2Name = this.getDeter2Name();
        result = result * PRIME + (deter2Name == null ? 43 : deter2Name.hashCode());
        final Object custCode = this.getCustCode();
        result = result * PRIME + (custCode == null ? 43 : custCode.hashCode());
        final Object custName = this.getCustName();
        result = result * PRIME + (custName == null ? 43 : custName.hashCode());
        final Object agentCode = this.getAgentCode();
        result = result * PRIME + (agentCode == null ? 43 : agentCode.hashCode());
        final Object agentName = this.getAgentName();
        result = result * PRIME + (agentName == null ? 43 : agentName.hashCode());
        final Object saleRegion = this.getSaleRegion();
        result = result * PRIME + (saleRegion == null ? 43 : saleRegion.hashCode());
        final Object saleRegionName = this.getSaleRegionName();
        result = result * PRIME + (saleRegionName == null ? 43 : saleRegionName.hashCode());
        final Object custGroup = this.getCustGroup();
        result = result * PRIME + (custGroup == null ? 43 : custGroup.hashCode());
        final Object docType = this.getDocType();
        result = result * PRIME + (docType == null ? 43 : docType.hashCode());
        final Object docTypeName = this.getDocTypeName();
        result = result * PRIME + (docTypeName == null ? 43 : docTypeName.hashCode());
        final Object docStatus = this.getDocStatus();
        result = result * PRIME + (docStatus == null ? 43 : docStatus.hashCode());
        final Object docStatusName = this.getDocStatusName();
        result = result * PRIME + (docStatusName == null ? 43 : docStatusName.hashCode());
        final Object returnReasonCode = this.getReturnReasonCode();
        result = result * PRIME + (returnReasonCode == null ? 43 : returnReasonCode.hashCode());
        final Object returnReasonCodeName = this.getReturnReasonCodeName();
        result = result * PRIME + (returnReasonCodeName == null ? 43 : returnReasonCodeName.hashCode());
        final Object custSoNo = this.getCustSoNo();
        result = result * PRIME + (custSoNo == null ? 43 : custSoNo.hashCode());
        final Object whCode = this.getWhCode();
        result = result * PRIME + (whCode == null ? 43 : whCode.hashCode());
        final Object whName = this.getWhName();
        result = result * PRIME + (whName == null ? 43 : whName.hashCode());
        final Object recvCountry = this.getRecvCountry();
        result = result * PRIME + (recvCountry == null ? 43 : recvCountry.hashCode());
        final Object recvProvince = this.getRecvProvince();
        result = result * PRIME + (recvProvince == null ? 43 : recvProvince.hashCode());
        final Object recvProvinceName = this.getRecvProvinceName();
        result = result * PRIME + (recvProvinceName == null ? 43 : recvProvinceName.hashCode());
        final Object recvCity = this.getRecvCity();
        result = result * PRIME + (recvCity == null ? 43 : recvCity.hashCode());
        final Object recvCityName = this.getRecvCityName();
        result = result * PRIME + (recvCityName == null ? 43 : recvCityName.hashCode());
        final Object recvCounty = this.getRecvCounty();
        result = result * PRIME + (recvCounty == null ? 43 : recvCounty.hashCode());
        final Object recvCountyName = this.getRecvCountyName();
        result = result * PRIME + (recvCountyName == null ? 43 : recvCountyName.hashCode());
        final Object recvStreet = this.getRecvStreet();
        result = result * PRIME + (recvStreet == null ? 43 : recvStreet.hashCode());
        final Object recvDetailaddr = this.getRecvDetailaddr();
        result = result * PRIME + (recvDetailaddr == null ? 43 : recvDetailaddr.hashCode());
        final Object recvAddr = this.getRecvAddr();
        result = result * PRIME + (recvAddr == null ? 43 : recvAddr.hashCode());
        final Object recvContactName = this.getRecvContactName();
        result = result * PRIME + (recvContactName == null ? 43 : recvContactName.hashCode());
        final Object recvContactTel = this.getRecvContactTel();
        result = result * PRIME + (recvContactTel == null ? 43 : recvContactTel.hashCode());
        final Object returnType = this.getReturnType();
        result = result * PRIME + (returnType == null ? 43 : returnType.hashCode());
        final Object returnTypeName = this.getReturnTypeName();
        result = result * PRIME + (returnTypeName == null ? 43 : returnTypeName.hashCode());
        final Object relateDocCls = this.getRelateDocCls();
        result = result * PRIME + (relateDocCls == null ? 43 : relateDocCls.hashCode());
        final Object relateDocType = this.getRelateDocType();
        result = result * PRIME + (relateDocType == null ? 43 : relateDocType.hashCode());
        final Object relateDocNo = this.getRelateDocNo();
        result = result * PRIME + (relateDocNo == null ? 43 : relateDocNo.hashCode());
        final Object relateDocLineno = this.getRelateDocLineno();
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive equals. 1.0
        // and 1.00 generally hash differently, just as they compare unequal.
        result = result * PRIME + (relateDocLineno == null ? 43 : relateDocLineno.hashCode());
        final Object relateDoc2Cls = this.getRelateDoc2Cls();
        result = result * PRIME + (relateDoc2Cls == null ? 43 : relateDoc2Cls.hashCode());
        final Object relateDoc2Type = this.getRelateDoc2Type();
        result = result * PRIME + (relateDoc2Type == null ? 43 : relateDoc2Type.hashCode());
        final Object relateDoc2No = this.getRelateDoc2No();
        result = result * PRIME + (relateDoc2No == null ? 43 : relateDoc2No.hashCode());
        final Object relateDoc2Lineno = this.getRelateDoc2Lineno();
        result = result * PRIME + (relateDoc2Lineno == null ? 43 : relateDoc2Lineno.hashCode());
        final Object relateDoc3Cls = this.getRelateDoc3Cls();
        result = result * PRIME + (relateDoc3Cls == null ? 43 : relateDoc3Cls.hashCode());
        final Object relateDoc3Type = this.getRelateDoc3Type();
        result = result * PRIME + (relateDoc3Type == null ? 43 : relateDoc3Type.hashCode());
        final Object relateDoc3No = this.getRelateDoc3No();
        result = result * PRIME + (relateDoc3No == null ? 43 : relateDoc3No.hashCode());
        final Object rootDocNo = this.getRootDocNo();
        result = result * PRIME + (rootDocNo == null ? 43 : rootDocNo.hashCode());
        final Object rootDocCls = this.getRootDocCls();
        result = result * PRIME + (rootDocCls == null ? 43 : rootDocCls.hashCode());
        final Object rootDocType = this.getRootDocType();
        result = result * PRIME + (rootDocType == null ? 43 : rootDocType.hashCode());
        final Object creator = this.getCreator();
        result = result * PRIME + (creator == null ? 43 : creator.hashCode());
        final Object deliverInstruct = this.getDeliverInstruct();
        result = result * PRIME + (deliverInstruct == null ? 43 : deliverInstruct.hashCode());
        final Object deliverInstruc2 = this.getDeliverInstruc2();
        result = result * PRIME + (deliverInstruc2 == null ? 43 : deliverInstruc2.hashCode());
        final Object carrier = this.getCarrier();
        result = result * PRIME + (carrier == null ? 43 : carrier.hashCode());
        final Object deliverMethod = this.getDeliverMethod();
        result = result * PRIME + (deliverMethod == null ? 43 : deliverMethod.hashCode());
        final Object deliverMethodName = this.getDeliverMethodName();
        result = result * PRIME + (deliverMethodName == null ? 43 : deliverMethodName.hashCode());
        final Object suppName = this.getSuppName();
        result = result * PRIME + (suppName == null ? 43 : suppName.hashCode());
        final Object suppFlag = this.getSuppFlag();
        result = result * PRIME + (suppFlag == null ? 43 : suppFlag.hashCode());
        final Object salDoItemReturnParamList = this.getSalDoItemReturnParamList();
        // A list's hashCode combines its elements' hash codes in order. The value changes whenever
        // an item is added or removed, or changes in a way that alters its own hash.
        result = result * PRIME + (salDoItemReturnParamList == null ? 43 : salDoItemReturnParamList.hashCode());
        final Object fileCodes = this.getFileCodes();
        result = result * PRIME + (fileCodes == null ? 43 : fileCodes.hashCode());
        final Object remark = this.getRemark();
        result = result * PRIME + (remark == null ? 43 : remark.hashCode());
        final Object flag = this.getFlag();
        result = result * PRIME + (flag == null ? 43 : flag.hashCode());
        final Object preCustCode = this.getPreCustCode();
        result = result * PRIME + (preCustCode == null ? 43 : preCustCode.hashCode());
        final Object preCustName = this.getPreCustName();
        result = result * PRIME + (preCustName == null ? 43 : preCustName.hashCode());
        final Object saleChannel = this.getSaleChannel();
        result = result * PRIME + (saleChannel == null ? 43 : saleChannel.hashCode());
        final Object currCode = this.getCurrCode();
        result = result * PRIME + (currCode == null ? 43 : currCode.hashCode());
        final Object currName = this.getCurrName();
        result = result * PRIME + (currName == null ? 43 : currName.hashCode());
        final Object sceneCode = this.getSceneCode();
        result = result * PRIME + (sceneCode == null ? 43 : sceneCode.hashCode());
        final Object sceneName = this.getSceneName();
        result = result * PRIME + (sceneName == null ? 43 : sceneName.hashCode());
        final Object finDate = this.getFinDate();
        result = result * PRIME + (finDate == null ? 43 : finDate.hashCode());
        final Object confirmTime = this.getConfirmTime();
        result = result * PRIME + (confirmTime == null ? 43 : confirmTime.hashCode());
        // Overflow wraps silently under Java int arithmetic, and the same field values always give
        // the same result.
        return result;
    }

    /**
     * Prints the fields in declaration order, whereas equals and hashCode put the Long identifiers
     * first.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null and a LocalDateTime in its
        // ISO-8601 form. The item list is printed through the list's own toString, which calls
        // each item's toString, so a long item list gives a correspondingly long string.
        return "SalDoReturnParamDTO(id=" + this.getId() + ", docNo=" + this.getDocNo() + ", outerNo=" + this.getOuterNo() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", docTime=" + this.getDocTime() + ", docDate=" + this.getDocDate() + ", ouName=" + this.getOuName() + ", buId=" + this.getBuId() + ", buName=" + this.getBuName() + ", deter2=" + this.getDeter2() + ", deter2Name=" + this.getDeter2Name() + ", custId=" + this.getCustId() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", agentEmpId=" + this.getAgentEmpId() + ", agentUserId=" + this.getAgentUserId() + ", agentCode=" + this.getAgentCode() + ", agentName=" + this.getAgentName() + ", saleRegion=" + this.getSaleRegion() + ", saleRegionName=" + this.getSaleRegionName() + ", custGroup=" + this.getCustGroup() + ", docType=" + this.getDocType() + ", docTypeName=" + this.getDocTypeName() + ", docStatus=" + this.getDocStatus() + ", docStatusName=" + this.getDocStatusName() + ", returnReasonCode=" + this.getReturnReasonCode() + ", returnReasonCodeName=" + this.getReturnReasonCodeName() + ", custSoNo=" + this.getCustSoNo() + ", whId=" + this.getWhId() + ", whCode=" + this.getWhCode() + ", whName=" + this.getWhName() + ", recvAddrNo=" + this.getRecvAddrNo() + ", recvCountry=" + this.getRecvCountry() + ", recvProvince=" + this.getRecvProvince() + ", recvProvinceName=" + this.getRecvProvinceName() + ", recvCity=" + this.getRecvCity() + ", recvCityName=" + this.getRecvCityName() + ", recvCounty=" + this.getRecvCounty() + ", recvCountyName=" + this.getRecvCountyName() + ", recvStreet=" + this.getRecvStreet() + ", recvDetailaddr=" + this.getRecvDetailaddr() + ", recvAddr=" + this.getRecvAddr() + ", recvContactName=" + this.getRecvContactName() + ", recvContactTel=" + this.getRecvContactTel() + ", returnType=" + this.getReturnType() + ", returnTypeName=" + this.getReturnTypeName() + ", relateDocCls=" + this.getRelateDocCls() + ", relateDocType=" + this.getRelateDocType() + ", relateDocId=" + this.getRelateDocId() + ", relateDocNo=" + this.getRelateDocNo() + ", relateDocDid=" + this.getRelateDocDid() + ", relateDocLineno=" + this.getRelateDocLineno() + ", relateDoc2Cls=" + this.getRelateDoc2Cls() + ", relateDoc2Type=" + this.getRelateDoc2Type() + ", relateDoc2Id=" + this.getRelateDoc2Id() + ", relateDoc2No=" + this.getRelateDoc2No() + ", relateDoc2Did=" + this.getRelateDoc2Did() + ", relateDoc2Lineno=" + this.getRelateDoc2Lineno() + ", relateDoc3Cls=" + this.getRelateDoc3Cls() + ", relateDoc3Type=" + this.getRelateDoc3Type() + ", relateDoc3Id=" + this.getRelateDoc3Id() + ", relateDoc3No=" + this.getRelateDoc3No() + ", rootDocId=" + this.getRootDocId() + ", rootDocNo=" + this.getRootDocNo() + ", rootDocCls=" + this.getRootDocCls() + ", rootDocType=" + this.getRootDocType() + ", creator=" + this.getCreator() + ", deliverInstruct=" + this.getDeliverInstruct() + ", deliverInstruc2=" + this.getDeliverInstruc2() + ", carrier=" + this.getCarrier() + ", deliverMethod=" + this.getDeliverMethod() + ", deliverMethodName=" + this.getDeliverMethodName() + ", suppId=" + this.getSuppId() + ", suppName=" + this.getSuppName() + ", suppFlag=" + this.getSuppFlag() + ", salDoItemReturnParamList=" + this.getSalDoItemReturnParamList() + ", fileCodes=" + this.getFileCodes() + ", remark=" + this.getRemark() + ", flag=" + this.getFlag() + ", preCustCode=" + this.getPreCustCode() + ", preCustName=" + this.getPreCustName() + ", saleChannel=" + this.getSaleChannel() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", sceneCode=" + this.getSceneCode() + ", sceneName=" + this.getSceneName() + ", finDate=" + this.getFinDate() + ", confirmTime=" + this.getConfirmTime() + ")";
    }
}
