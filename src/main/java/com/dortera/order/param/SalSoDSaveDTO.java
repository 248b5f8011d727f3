/*
 * Carries one sales order detail line as a save request, with item, warehouse, quantity, price,
 * tax, status and linked document fields, all held as plain values. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and Jackson reads and writes the JSON through
 * those accessors. Nothing in the class validates or computes anything, so any relation between
 * fields, such as amounts against quantity and price, holds only if the caller sets matching
 * values.
 */
package com.dortera.order.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The Swagger annotations only describe the model in the generated API docs; they do not affect
 * JSON mapping or validation.
 */
@ApiModel(value = "SalSoDSaveDTO", description = "销售订单明细表")
@Data
public class SalSoDSaveDTO implements Serializable {


    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable when fields are added, as
     * long as the changes stay compatible.
     */
    private static final long serialVersionUID = 626303155956307279L;
    /**
     * ToStringSerializer writes this Long as a JSON string, for example 1234567890123456789
     * becomes "1234567890123456789", so JavaScript clients, whose numbers are exact only up to
     * 2^53, keep every digit; the other ID fields with this annotation behave the same way.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id ;
    private String suppName;
    /**
     * Holds the ID of the order header this line belongs to; this class sets no value, so a new
     * line arrives with whatever the caller supplied, possibly null.
     */
    @ApiModelProperty("主表ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId ;

    @ApiModelProperty("公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId ;

    @ApiModelProperty("备注")
    private String remark ;

    @ApiModelProperty("BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId ;

    @ApiModelProperty("事业部ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bdId ;

    @ApiModelProperty("利润中心ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pcId ;

    /**
     * The line number is a BigDecimal, so it can carry a fractional value, and it keeps whatever
     * scale the JSON input had.
     */
    @ApiModelProperty("行号")
    private BigDecimal lineNo ;

    @ApiModelProperty("行类型 [UDC]SAL:SO_LINE_TYPE/RSO_LINE_TYPE")
    private String lineType ;
    @ApiModelProperty("行类型 名称")
    private String lineTypeName;

    @ApiModelProperty("行状态")
    private String lineStatus ;

    @ApiModelProperty("配货类型ITM:ALLOC_TYPE")
    private String allocType ;

    /**
     * The policy flags are Strings holding "1" or "0" per their descriptions, not booleans, so any
     * other text or null passes through unchecked.
     */
    @ApiModelProperty("服务工单策略 1=需要生成服务工单。0=不需要生成服务工单。生成服务工单时会用到这个值。")
    private String servicePolicy ;

    /**
     * Per its description, a "0" here means the price is fixed at zero and cannot be edited; the
     * DTO only carries the flag and enforces nothing.
     */
    @ApiModelProperty("价格策略 1=有价格。0=0价格。0价格的在创建和编辑订单时，价格不需要获取，直接就是0，且不能修改")
    private String pricePolicy ;

    @ApiModelProperty("价格修订策略0不能改 1能改")
    private String priceModifyPolicy ;

    /**
     * Per its description, with amtPolicy "0" and, for example, qty 3 at a unit price of 12.50,
     * the expected amount is 37.50; with "1" the amount is free entry. This class computes
     * neither.
     */
    @ApiModelProperty("金额策略0=数量*单价,1=自由填写")
    private String amtPolicy ;

    @ApiModelProperty("仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long whId ;

    @ApiModelProperty("收方仓库ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long recvWhId ;

    /**
     * The payable, paid and open amounts are stored independently, so the class does not keep
     * openAmt equal to apAmt minus payedAmt.
     */
    @ApiModelProperty("应支付金额")
    private BigDecimal apAmt ;

    @ApiModelProperty("已支付金额")
    private BigDecimal payedAmt ;

    @ApiModelProperty("未结金额")
    private BigDecimal openAmt ;

    /**
     * The receiving-side qualifiers recvDeter1 to recvDeter3 are separate from the deter1 to
     * deter8 qualifiers below.
     */
    @ApiModelProperty("收方限定1")
    private String recvDeter1 ;

    @ApiModelProperty("收方限定2")
    private String recvDeter2 ;

    @ApiModelProperty("收方限定3")
    private String recvDeter3 ;

    @ApiModelProperty("限定1")
    private String deter1 ;

    @ApiModelProperty("限定2")
    private String deter2 ;

    @ApiModelProperty("限定3")
    private String deter3 ;

    @ApiModelProperty("限定4")
    private String deter4 ;

    @ApiModelProperty("限定5")
    private String deter5 ;

    @ApiModelProperty("限定6")
    private String deter6 ;

    @ApiModelProperty("限定7")
    private String deter7 ;

    @ApiModelProperty("限定8")
    private String deter8 ;

    @ApiModelProperty("功能区")
    private String whLoc ;

    @ApiModelProperty("货位")
    private String whPosi ;

    @ApiModelProperty("客户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long custId ;

    /**
     * itemId has no ToStringSerializer, so unlike most ID fields here it is written as a JSON
     * number.
     */
    @ApiModelProperty("商品ID")
    private Long itemId ;

    @ApiModelProperty("品牌")
    private String itemBrand ;

    @ApiModelProperty("批号")
    private String lotNo ;

    @ApiModelProperty("承运商")
    private String carrier ;

    @ApiModelProperty("商品编号")
    private String itemCode ;

    @ApiModelProperty("商品名称")
    private String itemName ;

    @ApiModelProperty("商品名称2")
    private String itemName2 ;

    @ApiModelProperty("商品规格")
    private String itemSpec ;

    @ApiModelProperty("客户商品编号")
    private String itemCsCode ;

    @ApiModelProperty("SPUID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long spuId ;

    @ApiModelProperty("SPU编号")
    private String spuCode ;

    @ApiModelProperty("SPU名称")
    private String spuName ;

    @ApiModelProperty("条码")
    private String barcode ;

    @ApiModelProperty("是否供应商代发")
    private String suppFlag ;

    @ApiModelProperty("供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long suppId ;

    @ApiModelProperty("是否需要服务")
    private String needServiceFlag ;

    @ApiModelProperty("是否安装收费")
    private String serviceFeeFlag ;

    @ApiModelProperty("运输方式 [UDC]COM:TP_TYPE")
    private String transType ;

    @ApiModelProperty("运输温层 [UDC]INV:TEMP_TYPE")
    private String transportTemp ;

    @ApiModelProperty("承运商供应商ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long carrierSuppId ;

    /**
     * qty pairs with uom and qty2 with uom2; no conversion between them happens here, and uomRatio
     * and uomRatio2 are plain stored values.
     */
    @ApiModelProperty("数量")
    private BigDecimal qty ;

    @ApiModelProperty("单位")
    private String uom ;

    @ApiModelProperty("单个毛重")
    private BigDecimal singleGrossWeight ;

    @ApiModelProperty("数量2")
    private BigDecimal qty2 ;

    @ApiModelProperty("单位2")
    private String uom2 ;

    @ApiModelProperty("单位转换率")
    private BigDecimal uomRatio ;

    @ApiModelProperty("单位转换率2")
    private BigDecimal uomRatio2 ;

    @ApiModelProperty("装箱要求 [UDC]COM:PACK_DEMAND")
    private String packDemand ;

    @ApiModelProperty("包装数量")
    private BigDecimal packQty ;

    @ApiModelProperty("包装单位")
    private String packUom ;

    @ApiModelProperty("净重")
    private BigDecimal netWeight ;

    @ApiModelProperty("总重量")
    private BigDecimal grossWeight ;

    @ApiModelProperty("暂挂数量")
    private BigDecimal holdQty ;

    @ApiModelProperty("暂挂原因")
    private String holdReasonCode ;

    @ApiModelProperty("取消原因")
    private String cancelReason ;

    @ApiModelProperty("重量单位")
    private String weightUom ;

    @ApiModelProperty("重量转换率 重量单位与主单位")
    private BigDecimal weightRatio ;

    @ApiModelProperty("体积")
    private BigDecimal volume ;

    @ApiModelProperty("单位体积")
    private BigDecimal singleVolume ;

    @ApiModelProperty("体积单位")
    private String volumeUom ;

    @ApiModelProperty("基价")
    private BigDecimal basePrice ;

    @ApiModelProperty("价格类型")
    private String priceType ;

    /**
     * price and netPrice hold the with-tax and without-tax contract prices as given; the class
     * does not derive one from the other through taxRate.
     */
    @ApiModelProperty("含税价格 合同价")
    private BigDecimal price ;

    @ApiModelProperty("不含税价格 合同价")
    private BigDecimal netPrice ;

    @ApiModelProperty("客户含税价格")
    private BigDecimal refTaxPrice ;

    @ApiModelProperty("折扣类型")
    private String discType ;

    /**
     * The discount fields, discRatio, discNetAmt and discAmt, are stored side by side with nothing
     * keeping them consistent.
     */
    @ApiModelProperty("折扣率")
    private BigDecimal discRatio ;

    @ApiModelProperty("折扣未税额")
    private BigDecimal discNetAmt ;

    @ApiModelProperty("折扣含税额")
    private BigDecimal discAmt ;

    @ApiModelProperty("折扣描述")
    private String discDesc ;

    @ApiModelProperty("客户未税价格")
    private BigDecimal refPrice ;

    @ApiModelProperty("交易未税单价 折扣后")
    private BigDecimal transNetPrice ;

    @ApiModelProperty("交易含税单价 折扣后")
    private BigDecimal transPrice ;

    @ApiModelProperty("支付状态")
    private String payStatus ;

    @ApiModelProperty("发票状态")
    private String invStatus ;

    /**
     * Dates and times in this class are Strings, so Jackson copies them without parsing and no
     * format is enforced.
     */
    @ApiModelProperty("发票日期")
    private String invDate ;

    @ApiModelProperty("客户税类型")
    private String custTaxType ;

    @ApiModelProperty("商品税类型")
    private String itemTaxType ;

    @ApiModelProperty("税码")
    private String taxCode ;

    @ApiModelProperty("税率编号")
    private String taxRateNo ;

    @ApiModelProperty("税率")
    private BigDecimal taxRate ;

    @ApiModelProperty("税额")
    private BigDecimal taxAmt ;

    @ApiModelProperty("含税金额")
    private BigDecimal amt ;

    @ApiModelProperty("未税原金额")
    private BigDecimal orignNetAmt ;

    @ApiModelProperty("含税原金额")
    private BigDecimal orignAmt ;

    @ApiModelProperty("不含税金额")
    private BigDecimal netAmt ;

    @ApiModelProperty("外币含税金额")
    private BigDecimal currAmt ;

    @ApiModelProperty("外币不含税金额")
    private BigDecimal currNetAmt ;

    @ApiModelProperty("本币币种")
    private String homeCurr ;

    @ApiModelProperty("币种")
    private String currCode ;

    /**
     * currRate is stored as given; no conversion between currAmt and the home-currency amounts
     * happens in this class.
     */
    @ApiModelProperty("汇率")
    private BigDecimal currRate ;

    @ApiModelProperty("允收期编码")
    private String aapCode ;

    @ApiModelProperty("要求保质期比例")
    private BigDecimal demandFreshPercent ;

    @ApiModelProperty("最低允收期天数")
    private Long demandAapDays ;

    @ApiModelProperty("配货数量")
    private BigDecimal allocQty ;

    @ApiModelProperty("配货状态 [UDC]SAL:SO_ALLOC_STATUS")
    private String allocStatus ;

    @ApiModelProperty("物流状态")
    private String logisStatus ;

    @ApiModelProperty("签收状态")
    private String confirmStatus ;

    @ApiModelProperty("要求交货日期")
    private String demandDate ;

    @ApiModelProperty("计划出库日期")
    private String planShipDate ;

    private String itemCateCode;
    @ApiModelProperty("承诺交货日期")
    private String promiseDeliverDate ;

    @ApiModelProperty("通知仓库发货时间")
    private String commandShipTime ;

    @ApiModelProperty("拣货时间")
    private String pickTime ;

    @ApiModelProperty("出库确认时间")
    private String shipConfirmTime ;

    /**
     * JSON property names follow the field names, so the wire name here is "shippedNetAtm" and
     * renaming the field changes the JSON contract; the same holds for the other Atm fields.
     */
    @ApiModelProperty("发货未税金额")
    private BigDecimal shippedNetAtm ;

    @ApiModelProperty("暂挂时间")
    private String holdTime ;

    @ApiModelProperty("暂挂描述")
    private String holdReasonDesc ;

    /**
     * holdUserId and cancelUserId are Longs without ToStringSerializer, so they go out as JSON
     * numbers.
     */
    @ApiModelProperty("暂挂用户ID")
    private Long holdUserId ;

    @ApiModelProperty("退货原因码 [UDC]SAL:SO_RETURN_REASON")
    private String returnReasonCode ;

    @ApiModelProperty("是否实物退回")
    private String returnMatFlag ;

    @ApiModelProperty("已退货数量")
    private BigDecimal returnedQty ;

    @ApiModelProperty("已取消数量")
    private BigDecimal cancelQty ;

    @ApiModelProperty("已取消含税金额")
    private BigDecimal cancelAtm ;

    @ApiModelProperty("取消时间")
    private String cancelTime ;

    @ApiModelProperty("取消用户ID")
    private Long cancelUserId ;

    @ApiModelProperty("已退货含税金额")
    private BigDecimal returnedAtm ;

    @ApiModelProperty("已退货未税金额")
    private BigDecimal returnedNetAtm ;

    @ApiModelProperty("已出库数量")
    private BigDecimal shippedQty ;

    @ApiModelProperty("已签收数量")
    private BigDecimal confirmQty ;

    @ApiModelProperty("硬承诺数量")
    private BigDecimal hardPromiseQty ;

    @ApiModelProperty("已取消未税金额")
    private BigDecimal cancelNetAtm ;

    @ApiModelProperty("拣货数量")
    private BigDecimal pickedQty ;

    /**
     * Per its description, the promotion fields are not used for the sample company; they still
     * serialize if set.
     */
    @ApiModelProperty("促销ID 示例公司暂不启用")
    private Long promId ;

    @ApiModelProperty("促销编号 示例公司暂不启用")
    private String promNo ;

    /**
     * whCode, whType and whName carry no Swagger description but are mapped like every other
     * field.
     */
    private String whCode;

    private String whType;

    private String whName;

    @ApiModelProperty("最后出库批次 针对这家客户的")
    private String lastOutLot ;

    @ApiModelProperty("发货含税金额")
    private BigDecimal shippedAtm ;

    /**
     * rootId is written as a string, like the other annotated IDs.
     */
    @ApiModelProperty("根ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootId ;

    @ApiModelProperty("关联单据类别 [UDC]COM:DOC_CLS")
    private String relateDocCls ;

    @ApiModelProperty("关联单据类型")
    private String relateDocType ;

    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDocId ;

    @ApiModelProperty("关联单据编号")
    private String relateDocNo ;

    /**
     * relateDocDid goes out as a JSON number, while relateDoc2Did below is written as a string.
     */
    @ApiModelProperty("关联单据明细ID")
    private Long relateDocDid ;

    @ApiModelProperty("关联单据行号")
    private BigDecimal relateDocLineno ;

    @ApiModelProperty("关联单据2类别 [UDC]COM:DOC_CLS")
    private String relateDoc2Cls ;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type ;

    @ApiModelProperty("关联单据2ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Id ;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No ;

    @ApiModelProperty("关联单据2明细ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relateDoc2Did ;

    /**
     * Both related-document line numbers are BigDecimal, so they keep whatever scale the input
     * had.
     */
    @ApiModelProperty("关联单据2行号")
    private BigDecimal relateDoc2Lineno ;

    @ApiModelProperty("外部单据公司")
    private String outerOu ;

    @ApiModelProperty("外部单据类型")
    private String outerType ;

    @ApiModelProperty("外部单据编号")
    private String outerNo ;

    @ApiModelProperty("外部单据行号")
    private String outerLineno ;

    /**
     * manuerId has no ToStringSerializer and is written as a JSON number.
     */
    @ApiModelProperty("制造商ID")
    private Long manuerId ;

    @ApiModelProperty("制造商名称")
    private String manuerName ;

    @ApiModelProperty("来源单据明细ID ")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocDId ;

    /**
     * rootDocLineno is a Long written as a JSON string, unlike the BigDecimal related-document
     * line numbers, so clients must expect a quoted value here.
     */
    @ApiModelProperty("来源单据行号 ")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocLineno ;

    @ApiModelProperty("来源单据类别 ")
    private String rootDocCls ;

    @ApiModelProperty("关联单据类型")
    private String rootDocType ;

    @ApiModelProperty("关联单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long rootDocId ;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo ;

    @ApiModelProperty("排期类型")
    private String scheduleType ;

    /**
     * sellMethod and scheduleType are free Strings with no code list named in their descriptions,
     * so any value passes through.
     */
    @ApiModelProperty("出货方式")
    private String sellMethod ;
}
