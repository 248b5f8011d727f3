// Stand-in for the finance service's receipt settle type answer (not available here): no field is read by this service.
package com.dortera.fin.provider.sal.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("收款结算类型")
public class SalReceiveDefRemoteDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
