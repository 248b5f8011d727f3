/*
 * Carries one sales delivery or return-receipt document header, together with its line items, as a
 * serializable response object. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and the Swagger annotations supply each field's API documentation text.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "SalDoQueryRespDTO", description = "销售发货和退货入库")
@Data
public class SalDoQueryRespDTO implements Serializable {

	/**
	 * A fixed value keeps the serialized form compatible across builds, so changing it breaks
	 * deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -5443194357280227502L;



	@ApiModelProperty(value = "记录唯一ID")
	private Long id;

	@ApiModelProperty(value = "发货单编号")
	private String docNo;

	@ApiModelProperty(value = "发货单日期")
	private LocalDateTime docDate;

	@ApiModelProperty(value = "发货时间")
	private LocalDateTime docTime;

	@ApiModelProperty(value = "公司ID")
	private Long ouId;

	@ApiModelProperty(value = "公司code")
	private String ouCode;

	@ApiModelProperty(value = "公司名称")
	private String ouName;

	@ApiModelProperty(value = "子客户id")
	private Long custId;

	@ApiModelProperty(value = "子客户编码")
	private String custCode;

	@ApiModelProperty(value = "子客户名称")
	private String custName;

	@ApiModelProperty(value = "主客户编码")
	private String preCustCode;

	@ApiModelProperty(value = "主客户名称")
	private String preCustName;

	@ApiModelProperty(value = "币种")
	private String  currCode;

	@ApiModelProperty(value = "供应商id")
	private Long suppId;

	@ApiModelProperty(value = "记录最后更新时间")
	private LocalDateTime modifyTime;

	/**
	 * Holds a code from the list the annotation names, as a plain String with no check here.
	 */
	@ApiModelProperty(value = "单据状态 [UDC]SAL:DO_STATUS")
	private String docStatus;

	@ApiModelProperty(value = "单据类别 [UDC]COM:DOC_CLS")
	private String docCls;

	/**
	 * Kept as a String rather than a boolean, so its allowed values are not constrained by this
	 * class.
	 */
	@ApiModelProperty(value = "是否供应商代发")
	private String suppFlag;

	@ApiModelProperty(value = "单据类型 [UDC]SAL:DO_TYPE2")
	private String docType2;

	/**
	 * For returns, the annotations map this pair to the return order, while relateDoc2 holds the
	 * original order.
	 */
	@ApiModelProperty(value = "关联单据ID So_ID，退货为退货订单")
	private Long relateDocId;

	@ApiModelProperty(value = "销售单号，退货为退货订单")
	private String relateDocNo;

	@ApiModelProperty(value = "销售单号，退货为退货订单类型")
	private String relateDocType;

	@ApiModelProperty(value = "关联单据ID So_ID，退货为原始订单")
	private Long relateDoc2Id;

	@ApiModelProperty(value = "销售单号，退货为原始订单")
	private String   relateDoc2No;

	@ApiModelProperty(value = "签收日期")
	private LocalDateTime confirmTime;

	@ApiModelProperty(value = "订单日期")
	private LocalDateTime soTime;

	/**
	 * No initializer, so this list stays null until set, and equals and hashCode compare it too.
	 */
	@ApiModelProperty(value = "发货单明细信息")
	private List<SalDoDQueryRespDTO> salDoDQueryRespDTOList;



}
