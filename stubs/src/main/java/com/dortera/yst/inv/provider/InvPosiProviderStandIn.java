// Stand-in for the inventory service's storage-position provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.inv.dto.param.InvPosiParamDTO;
import com.dortera.yst.inv.dto.resp.InvPosiRpcDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers storage-position queries from the positions a test gave with {@link #putPosition}.
 */
@DubboService
public class InvPosiProviderStandIn implements InvPosiProvider {

    private static final class Position {
        Long ouId;
        Long whId;
        String deter2;
        Long itemId;
        String whPosi;
    }

    private final List<Position> positions = new CopyOnWriteArrayList<>();

    @Override
    public List<InvPosiRpcDTO> findPosiByParam(InvPosiParamDTO param) {
        List<InvPosiRpcDTO> result = new ArrayList<>();
        for (Position p : positions) {
            if (param != null && (!same(param.getOuId(), p.ouId) || !same(param.getWhId(), p.whId)
                    || !same(param.getDeter2(), p.deter2) || !same(param.getItemId(), p.itemId))) {
                continue;
            }
            InvPosiRpcDTO dto = new InvPosiRpcDTO();
            dto.setWhPosi(p.whPosi);
            result.add(dto);
        }
        return result;
    }

    /** Gives the storage position of an item in a warehouse's function area. */
    public void putPosition(Long ouId, Long whId, String deter2, Long itemId, String whPosi) {
        Position p = new Position();
        p.ouId = ouId;
        p.whId = whId;
        p.deter2 = deter2;
        p.itemId = itemId;
        p.whPosi = whPosi;
        positions.add(p);
    }

    private static boolean same(Object wanted, Object actual) {
        return wanted == null || Objects.equals(wanted, actual);
    }
}
