/*
 * Sign-off request from the B-side mall that names the order by number, nests the signer's details
 * and lists the codes of attached files.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * B端商城的签收参数
 */
@Data
@ApiModel(value = "SalSoSignReqDto",description = "B端商城的签收参数")
public class SalSoSignReqDto implements Serializable {
    private static final long serialVersionUID = -3816285065494126804L;

    @ApiModelProperty("订单编号")
    private String docNo;

    @ApiModelProperty("签收人信息")
    private SalDoSignUserInfoDto salDoSignUserInfoDto;

    /**
     * Only file codes are sent here, not the file contents.
     */
    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;
}
