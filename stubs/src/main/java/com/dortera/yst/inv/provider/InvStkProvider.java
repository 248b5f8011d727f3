// Stand-in for the inventory service's stock query provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkGroupRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;

import java.util.List;

public interface InvStkProvider {

    /**
     * 查询库存可用量(功能区：B端和C端汇总)
     */
    ApiResult<List<InvStkRpcDTO>> getInvGroupStkByParam(InvStkGroupRpcDtoParam param);

    /**
     * 查询库存可用量
     */
    ApiResult<InvStkRpcDTO> getInvStk(InvStkRpcDtoParam param);

    /**
     * 查询库存列表（可用量）
     */
    List<InvStkRpcDTO> getInvStkListByParam(InvStkAllRpcDtoParam param);
}
