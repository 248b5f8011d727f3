// Stand-in for the TMS service's carrier (logistics company) DTO (sibling service, not available here): the fields the order service reads.
package dortera.tms.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Carrier (logistics company).
 */
@Data
@ApiModel("物流公司")
public class TmsOuDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("物流公司ID")
    private Long id;

    @ApiModelProperty("物流公司编码")
    private String logisticsOuCode;

    @ApiModelProperty("物流公司名称")
    private String logisticsOuName;
}
