/*
 * Carries one multi-time signing request for an intra-group delivery order: the delivery order
 * header ID, signing parameters for each line, the signer's details and attachment codes. Equality
 * and toString cover all four fields through Lombok.
 */
package com.dortera.order.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 集团内订单的签收参数-多次签收
 *
 */
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "SalDoMultiSignReqDto", description ="集团内订单的签收参数-多次签收")
public class SalDoMultiSignReqDto implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 2908439137244936125L;

    @ApiModelProperty(value = "发货单ID")
    private Long masId;

    @ApiModelProperty(value = "发货单明细的签收参数")
    private List<SalDoDSignInfoDto> salDoDSignInfoDtoList;

    @ApiModelProperty(value = "签收人信息")
    private SalDoSignUserInfoDto salDoSignUserInfoDto;

    @ApiModelProperty("附件code 数组")
    private List<String> fileCodes;

    public Long getMasId() {
        return masId;
    }

    public List<SalDoDSignInfoDto> getSalDoDSignInfoDtoList() {
        return salDoDSignInfoDtoList;
    }

    public SalDoSignUserInfoDto getSalDoSignUserInfoDto() {
        return salDoSignUserInfoDto;
    }

    public List<String> getFileCodes() {
        return fileCodes;
    }

    public void setMasId(Long masId) {
        this.masId = masId;
    }

    public void setSalDoDSignInfoDtoList(List<SalDoDSignInfoDto> salDoDSignInfoDtoList) {
        this.salDoDSignInfoDtoList = salDoDSignInfoDtoList;
    }

    public void setSalDoSignUserInfoDto(SalDoSignUserInfoDto salDoSignUserInfoDto) {
        this.salDoSignUserInfoDto = salDoSignUserInfoDto;
    }

    public void setFileCodes(List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }
}
