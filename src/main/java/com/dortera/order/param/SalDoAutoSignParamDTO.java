/*
 * Carries a logistics tracking number and a sign-off outcome for one delivery, and Bean Validation
 * rejects either one when blank.
 */
package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "物流签收参数DTO")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SalDoAutoSignParamDTO implements Serializable {
    private static final long serialVersionUID = 5451035327855567760L;

    @ApiModelProperty(value = "物流单号")
    @NotBlank
    private String expressNo;

    /**
     * Any non-blank text passes validation, because SIGN and REJECT are not checked here.
     */
    @ApiModelProperty(value = "签收状态：SIGN-签收，REJECT-拒收")
    @NotBlank
    private String signStatus;
}
