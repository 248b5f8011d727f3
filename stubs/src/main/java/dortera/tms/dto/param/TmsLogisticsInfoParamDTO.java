// Stand-in for the TMS service's logistics query parameter (sibling service, not available here): the fields the order service sets.
package dortera.tms.dto.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Waybill whose logistics trace is asked for or subscribed to.
 */
@Data
@ApiModel("物流信息查询参数")
public class TmsLogisticsInfoParamDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("物流单号")
    private String logisticsDocNo;

    @ApiModelProperty("收件人手机号")
    private String phone;
}
