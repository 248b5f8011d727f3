// Stand-in for the TMS service's carrier provider (sibling service, not available here): the calls the order service makes.
package dortera.tms.provider;

import com.dortera.yst.common.base.ApiResult;
import dortera.tms.dto.resp.TmsOuDTO;

import java.util.List;

/**
 * Carriers (logistics companies).
 */
public interface TmsOuProvider {

    /**
     * Carriers by id.
     */
    List<TmsOuDTO> findTmsOuByIdList(List<Long> idList);

    /**
     * The carrier with the name, or null.
     */
    TmsOuDTO findTmsOu(String logisticsOuName);

    /**
     * Carriers by name.
     */
    ApiResult<List<TmsOuDTO>> findTmsOuListByName(List<String> logisticsOuNames);

    /**
     * Carriers by code.
     */
    ApiResult<List<TmsOuDTO>> findTmsOuListByCodes(List<String> logisticsOuCodes);
}
