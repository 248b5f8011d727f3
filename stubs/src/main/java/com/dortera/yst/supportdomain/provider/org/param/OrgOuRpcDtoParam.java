// Stand-in for the support-domain service's RPC types (not available here): the members this service uses.
package com.dortera.yst.supportdomain.provider.org.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 公司查询参数
 */
@ApiModel(description = "公司查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgOuRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private List<Long> ouIds;

    @ApiModelProperty("公司编码")
    private List<String> ouCodes;

    @ApiModelProperty("公司编码或名称")
    private String ouNameCode;
}
