// Stand-in for the purchasing service's rejected-receipt provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.pur.provider;

import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.pur.dto.param.PurRnsRecvSignSaveDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Signs rejected-receipt lines: every line signed is kept, in order.
 */
@DubboService
public class PurRnsRecvProviderStandIn implements PurRnsRecvProvider {

    private final List<PurRnsRecvSignSaveDTO> signed = new CopyOnWriteArrayList<>();

    @Override
    public void signRnsRecv(List<PurRnsRecvSignSaveDTO> signSaveDTOList) {
        if (signSaveDTOList == null || signSaveDTOList.isEmpty()) {
            throw new BusinessException("拒收签收明细为空");
        }
        signed.addAll(signSaveDTOList);
    }

    /** The lines signed so far, oldest first. */
    public List<PurRnsRecvSignSaveDTO> getSignedLines() {
        return new ArrayList<>(signed);
    }
}
