// Stand-in for the inventory service's storage-position provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.inv.dto.param.InvPosiParamDTO;
import com.dortera.yst.inv.dto.resp.InvPosiRpcDTO;

import java.util.List;

public interface InvPosiProvider {

    /**
     * 查询货位
     */
    List<InvPosiRpcDTO> findPosiByParam(InvPosiParamDTO param);
}
