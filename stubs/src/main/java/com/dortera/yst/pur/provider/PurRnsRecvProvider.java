// Stand-in for the purchasing service's rejected-receipt provider (not available here): the calls this service makes.
package com.dortera.yst.pur.provider;

import com.dortera.yst.pur.dto.param.PurRnsRecvSignSaveDTO;

import java.util.List;

public interface PurRnsRecvProvider {

    /**
     * 拒收收货单签收
     */
    void signRnsRecv(List<PurRnsRecvSignSaveDTO> signSaveDTOList);
}
