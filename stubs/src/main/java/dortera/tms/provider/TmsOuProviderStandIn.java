// Stand-in for the TMS service's carrier provider (sibling service, not available here): carriers kept in memory.
package dortera.tms.provider;

import com.dortera.yst.common.base.ApiResult;
import dortera.tms.dto.resp.TmsOuDTO;
import org.apache.dubbo.config.annotation.DubboService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Keeps the carriers given through {@link #putTmsOu} and answers lookups by id, name and code.
 */
@DubboService
public class TmsOuProviderStandIn implements TmsOuProvider {

    /**
     * Carriers by id.
     */
    private final Map<Long, TmsOuDTO> carriers = new LinkedHashMap<>();

    @Override
    public synchronized List<TmsOuDTO> findTmsOuByIdList(List<Long> idList) {
        if (idList == null) {
            return new ArrayList<>();
        }
        return carriers.values().stream().filter(c -> idList.contains(c.getId())).collect(Collectors.toList());
    }

    @Override
    public synchronized TmsOuDTO findTmsOu(String logisticsOuName) {
        return carriers.values().stream()
                .filter(c -> Objects.equals(c.getLogisticsOuName(), logisticsOuName))
                .findFirst().orElse(null);
    }

    @Override
    public synchronized ApiResult<List<TmsOuDTO>> findTmsOuListByName(List<String> logisticsOuNames) {
        if (logisticsOuNames == null) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(carriers.values().stream()
                .filter(c -> logisticsOuNames.contains(c.getLogisticsOuName())).collect(Collectors.toList()));
    }

    @Override
    public synchronized ApiResult<List<TmsOuDTO>> findTmsOuListByCodes(List<String> logisticsOuCodes) {
        if (logisticsOuCodes == null) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(carriers.values().stream()
                .filter(c -> logisticsOuCodes.contains(c.getLogisticsOuCode())).collect(Collectors.toList()));
    }

    /**
     * Adds or replaces a carrier (by id).
     */
    public synchronized void putTmsOu(TmsOuDTO carrier) {
        Objects.requireNonNull(carrier.getId(), "carrier id");
        carriers.put(carrier.getId(), carrier);
    }

    /**
     * Forgets every carrier.
     */
    public synchronized void clear() {
        carriers.clear();
    }
}
