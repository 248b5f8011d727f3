/*
 * Carries the save request for a B2B mall return receipt: the return document number, the carrier
 * and tracking number, a service-hall return flag, and the receiving address and contact. Lombok
 * @Data supplies the accessors, and docNo is the only field with a Bean Validation constraint.
 */
package com.dortera.order.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * TOB退货收货单保存参数.
 *
 * @desc SalDoReturnTOBSaveDTO
 *
 **/
@Data
@ApiModel(value = "SalDoReturnTOBSaveDTO", description = "退货收货单保存参数(B端商城)")
public class SalDoReturnTOBSaveDTO implements Serializable {

  /**
   * Fixed so Java serialization stays compatible with previously serialized instances.
   */
  private static final long serialVersionUID = 6905527785116042682L;
  /** 退货收货单号. */
  @ApiModelProperty(value = "退货收货单号")
  @NotBlank(message = "请输入退货订单编号！")
  private String docNo;

  /**
   * Unconstrained, like every field below it, so null or blank values pass validation and only
   * docNo is rejected.
   */
  @ApiModelProperty(value = "物流公司编号")
  private String logisCarrierNo;

  /** 物流单号. */
  @ApiModelProperty(value = "快递单编号")
  private String shiptranNo;

  /** 营业厅退货标识. **/
  @ApiModelProperty(value = "营业厅退货标识")
  private String flag;

  /** 收货省份. */
  @ApiModelProperty(value = "收货省份")
  private String recvProvince;

  /** 收货城市. */
  @ApiModelProperty(value = "城市(编号/ID)")
  private String recvCity;

  /** 收货区县. */
  @ApiModelProperty(value = "区县(编号/ID)")
  private String recvCounty;

  /** 收货详细地址. */
  @ApiModelProperty(value = "收货详细地址")
  private String recvDetailaddr;

  /** 收货方联系人名称. */
  @ApiModelProperty(value = "联系人")
  private String recvContactName;

  /** 收货方联系人电话. */
  @ApiModelProperty(value = "联系人电话")
  private String recvContactTel;

}
