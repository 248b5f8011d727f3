/*
 * Carries one purchase-return line for saving a return. It holds the root document and its line,
 * the registration document in the relateDoc3 fields, the item, unit and quantity, and a
 * work-order number, as a Lombok bean documented for Swagger.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购退货保存 (SalDoReturnPurSaveVO).
 * Members are the ones read and set by SalDoReturnRpcServiceImpl, SalDoReturnServiceImpl.
 */
@ApiModel(value = "SalDoReturnPurSaveVO", description = "采购退货保存")
@Data
public class SalDoReturnPurSaveVO implements Serializable {

    private static final long serialVersionUID = 183375948885991491L;

    @ApiModelProperty("关联单据ID")
    private Long rootDocId;

    @ApiModelProperty("采购退货订单明细id")
    private Long rootDocDid;

    @ApiModelProperty("数量")
    private BigDecimal qty;

    @ApiModelProperty("关联单据3ID")
    private Long relateDoc3Id;

    @ApiModelProperty("关联单据3编号")
    private String relateDoc3No;

    @ApiModelProperty("采购退货登记单明细id")
    private Long relateDoc3Did;

    @ApiModelProperty("采购退货登记单明细行号")
    private BigDecimal relateDoc3Lineno;

    @ApiModelProperty("工单单号")
    private String gdCode;

    @ApiModelProperty("关联单据编号")
    private String rootDocNo;

    /**
     * rootDocLineno is a BigDecimal here, while the field of the same name in the return-line save
     * object is a Long, so copying it needs a conversion.
     */
    @ApiModelProperty("来源单据行号 ")
    private BigDecimal rootDocLineno;

    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("单位")
    private String uom;
}
