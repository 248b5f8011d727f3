// Stand-in for the inventory service's spare-part stock provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.inv.vo.param.InvPartsUsedStkUpdateParamVO;
import com.dortera.yst.inv.vo.resp.InvPartsUsedStkRespVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Spare-part stock lock/write-off/release. The requests this service sends carry no fields it
 * fills, so they are only kept; there is nothing to answer per line.
 */
@DubboService
public class InvPartsUsedStkProviderStandIn implements InvPartsUsedStkProvider {

    private final List<InvPartsUsedStkUpdateParamVO> received = new CopyOnWriteArrayList<>();

    @Override
    public List<InvPartsUsedStkRespVO> updateQty(List<InvPartsUsedStkUpdateParamVO> params) {
        if (params != null) {
            received.addAll(params);
        }
        return new ArrayList<>();
    }

    /** The update lines received so far. */
    public List<InvPartsUsedStkUpdateParamVO> getReceived() {
        return new ArrayList<>(received);
    }
}
