/*
 * Holds the input for saving a return receipt, linking it to a purchase return registration and a
 * purchase return order, with its detail lines in a list.
 */
package com.dortera.order.dto.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(value = "SalDoReturnSaveDTO", description = "退货收货单保存参数(团内退货&旧件返还业务)")
public class SalDoReturnSaveDTO implements Serializable{

    private static final long serialVersionUID = 6889443943743805463L;

    /**
     * NotBlank rejects null, empty and whitespace-only values when validated.
     */
    @ApiModelProperty(value = "采购退货登记单号")
    @NotBlank(message = "请输入采购退货登记单号！")
    private String relateDoc3No;

    /**
     * The Long ids are written to JSON as strings.
     */
    @ApiModelProperty(value = "采购退货登记单id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long relateDoc3Id;

    @ApiModelProperty(value = "采购退货订单号")
    @NotBlank(message = "请输入采购退货订单号！")
    private String rootDocNo;

    @ApiModelProperty(value = "采购退货登记单id")
    @JsonSerialize(using=ToStringSerializer.class)
    private Long rootDocId;

    /**
     * Carries no constraint, so validation accepts a null or empty list.
     */
    @ApiModelProperty(value = "明细list")
    private List<SalDoReturnDetailSaveDTO> list;
}
