// Stand-in for the TMS service's logistics provider (sibling service, not available here): logistics traces per waybill kept in memory.
package dortera.tms.provider;

import com.dortera.yst.common.base.ApiResult;
import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;
import org.apache.dubbo.config.annotation.DubboService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the logistics trace of each waybill (filled through {@link #addLogisticsInfo}) and the
 * waybills subscribed through {@link #pushExpress}.
 */
@DubboService
public class TmsLogisticsInfoProviderStandIn implements TmsLogisticsInfoProvider {

    /**
     * Trace entries by waybill number, in the order they were added.
     */
    private final Map<String, List<TmsLogisticsInfoRespDTO>> traces = new LinkedHashMap<>();

    /**
     * Subscribed waybills: waybill number to the phone given with it.
     */
    private final Map<String, String> subscriptions = new LinkedHashMap<>();

    @Override
    public synchronized List<TmsLogisticsInfoRespDTO> search(TmsLogisticsInfoParamDTO param) {
        if (param == null || param.getLogisticsDocNo() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(traces.getOrDefault(param.getLogisticsDocNo(), Collections.emptyList()));
    }

    @Override
    public synchronized ApiResult<String> pushExpress(List<TmsLogisticsInfoParamDTO> params) {
        if (params == null || params.isEmpty()) {
            return ApiResult.fail("物流单号为空");
        }
        int count = 0;
        for (TmsLogisticsInfoParamDTO param : params) {
            if (param != null && param.getLogisticsDocNo() != null && !param.getLogisticsDocNo().isEmpty()) {
                subscriptions.put(param.getLogisticsDocNo(), param.getPhone());
                count++;
            }
        }
        if (count == 0) {
            return ApiResult.fail("物流单号为空");
        }
        return ApiResult.ok("已订阅" + count + "个物流单号");
    }

    /**
     * Adds an entry to a waybill's logistics trace.
     */
    public synchronized void addLogisticsInfo(String logisticsDocNo, TmsLogisticsInfoRespDTO info) {
        traces.computeIfAbsent(logisticsDocNo, k -> new ArrayList<>()).add(info);
    }

    /**
     * Subscribed waybills: waybill number to the phone given with it.
     */
    public synchronized Map<String, String> getSubscriptions() {
        return new LinkedHashMap<>(subscriptions);
    }

    /**
     * Forgets every trace and subscription.
     */
    public synchronized void clear() {
        traces.clear();
        subscriptions.clear();
    }
}
