// Stand-in for the TMS service's logistics provider (sibling service, not available here): the calls the order service makes.
package dortera.tms.provider;

import com.dortera.yst.common.base.ApiResult;
import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;

import java.util.List;

/**
 * Logistics traces of waybills.
 */
public interface TmsLogisticsInfoProvider {

    /**
     * The logistics trace of a waybill.
     */
    List<TmsLogisticsInfoRespDTO> search(TmsLogisticsInfoParamDTO param);

    /**
     * Subscribes waybills for logistics updates.
     */
    ApiResult<String> pushExpress(List<TmsLogisticsInfoParamDTO> params);
}
