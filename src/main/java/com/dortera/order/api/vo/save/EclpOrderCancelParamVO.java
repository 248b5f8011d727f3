/*
 * Holds the three strings a return-order cancel request needs: the document number, the return
 * reason name and document type 2. Their field names match those in the return-order add request.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 京东ECLP退货单取消参数 (EclpOrderCancelParamVO).
 * Members are the ones read and set by SalDoReturnServiceImpl.
 */
@ApiModel(value = "EclpOrderCancelParamVO", description = "京东ECLP退货单取消参数")
@Data
public class EclpOrderCancelParamVO implements Serializable {

    private static final long serialVersionUID = 1024186646404834888L;

    @ApiModelProperty("发货单编号")
    private String docNo;

    @ApiModelProperty("退货原因码 Name")
    private String returnReasonCodeName;

    @ApiModelProperty("单据类型2")
    private String docType2;
}
