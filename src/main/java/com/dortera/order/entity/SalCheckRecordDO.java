/*
 * Maps one row of the sal_check_record table, which, by its table comment, records B2B sales
 * shipments against sales settlement data. Each row combines order, delivery-line, item and
 * customer fields with signed-for quantity and amount alongside settled quantity and amount. The
 * columnDefinition strings apply only when Hibernate generates the schema.
 */
package com.dortera.order.entity;

import com.dortera.yst.common.base.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sal_check_record",
    indexes = {
    }
)
@org.hibernate.annotations.Table(appliesTo = "sal_check_record", comment = "核对B2B销售发货和销售结算单数据记录表")
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SalCheckRecordDO extends BaseModel implements Serializable {

    // Stored as 0 rather than NULL when left unset on insert, so queries must treat 0 as "no
    // company".
    @Column(name = "ou_id", columnDefinition = "bigint(20) default 0 comment '销售公司ID'")
	private Long ouId;

    @Column(name = "ou_code", columnDefinition = "varchar(255) default null comment '销售公司编码'")
	private String ouCode;

	@Column(name = "ou_name", columnDefinition = "varchar(255) default null comment '销售公司名称'")
	private String ouName;

	/** 订单号*/
	@Column(name = "so_no", columnDefinition = "varchar(255) default null comment '销售订单号'")
	private String soNo;

	/** 订单类型*/
	@Column(name = "doc_type", columnDefinition = "varchar(255) default null comment '订单类型，UDC:SAL/SO_TYPE'")
	private String docType;

	@Column(name = "doc_type_name", columnDefinition = "varchar(255) default null comment '订单类型名称'")
	private String docTypeName;

	@Column(name = "do_no", columnDefinition = "varchar(255) default null comment '发货单号'")
	private String doNo;

	// Together with dodId, this identifies the shipment line that the row checks.
	@Column(name = "do_id", columnDefinition = "bigint(20) default 0 comment '发货单ID'")
	private Long doId;

	// Points to a single delivery line, so one record covers one shipped item line, not a whole
	// delivery.
	@Column(name = "dod_id", columnDefinition = "bigint(20) default 0 comment '发货单行ID'")
	private Long dodId;

	// The sign-for time, which is distinct from the ship date (dDocTime) and the order date
	// (sDocTime).
	@Column(name = "confirm_time", columnDefinition = "datetime default null  comment '签收日期'")
	private LocalDateTime confirmTime;

	@Column(name = "d_doc_time", columnDefinition = "datetime default null  comment '发货日期'")
	private LocalDateTime dDocTime;

	@Column(name = "s_doc_time", columnDefinition = "datetime default null  comment '订单日期'")
	private LocalDateTime sDocTime;

    @Column(name = "item_id", columnDefinition = "bigint(20) default 0 comment '商品ID'")
	private Long itemId;

    @Column(name = "d_item_name", columnDefinition = "varchar(255) default null comment '商品名称'")
	private String dItemName;

    @Column(name = "item_spec", columnDefinition = "varchar(255) default null comment '规格型号'")
	private String itemSpec;

    @Column(name = "item_brand", columnDefinition = "varchar(255) default null comment '品牌,从支持域取品牌说明'")
	private String itemBrand;

	@Column(name = "item_brand_name", columnDefinition = "varchar(255) default null comment '品牌名称'")
	private String itemBrandName;

    @Column(name = "item_code", columnDefinition = "varchar(255) default null  comment '商品编码'")
	private String itemCode;

	// Holds four decimal places, so quantities like 1.2500 keep their scale for comparison with
	// qty.
	@Column(name = "confirm_qty", columnDefinition = "decimal(20, 4) default null  comment '签收数量'")
	private BigDecimal confirmQty;

	@Column(name = "confirm_amt", columnDefinition = "decimal(20, 4) default null  comment '签收金额'")
	private BigDecimal confirmAmt;

	@Column(name = "cust_code", columnDefinition = "varchar(255) default null comment '客户编码'")
	private String custCode;

	@Column(name = "cust_name", columnDefinition = "varchar(255) default null comment '客户名称'")
	private String custName;

	@Column(name = "erp_code", columnDefinition = "varchar(255) default null comment '客户的ERP编码'")
	private String erpCode;

	// Holds a code from UDC CRM/CUST_GROUP2 that separates large-B from small-B customers, not a
	// display label.
	@Column(name = "cust_group2", columnDefinition = "varchar(255) default null comment '大B/小B，UDC：CRM/CUST_GROUP2'")
	private String custGroup2;

	// The settlement-side counterpart of confirmQty, with the same scale.
	@ApiModelProperty(value = "结算数量")
	@Column(name = "qty", columnDefinition = "decimal(20, 4) default null  comment '结算数量'")
	private BigDecimal qty;

	// The settlement-side counterpart of confirmAmt.
	@ApiModelProperty(value = "结算金额")
	@Column(name = "amt", columnDefinition = "decimal(20, 4) default null  comment '结算金额'")
	private BigDecimal amt;

}
