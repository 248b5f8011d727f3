// Stand-in for the TMS service's logistics trace entry (sibling service, not available here): the fields the order service reads.
package dortera.tms.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One entry of a waybill's logistics trace.
 */
@Data
@ApiModel("物流轨迹")
public class TmsLogisticsInfoRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("日期")
    private String date;

    @ApiModelProperty("时间")
    private String min;

    @ApiModelProperty("星期")
    private String week;

    @ApiModelProperty("轨迹描述")
    private String locus;
}
