// Stand-in for the inventory service's warehouse provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.param.InvWhDeliveryRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;

import java.util.List;

public interface InvWhProvider {

    /**
     * 按照省市区县，返回仓库列表
     */
    List<InvWhPartRpcDTO> findWhDeliveryDTOByParam(InvWhDeliveryRpcDtoParam param);

    /**
     * 根据入参查询已匹配的仓库信息
     */
    ApiResult<List<InvWhPartRpcDTO>> findWhPartDTOByParam(InvWhRpcDtoParam param);

    /**
     * 根据仓库ID批量查询仓库
     */
    List<InvWhRpcDTO> findIdBatch(List<Long> ids);

    /**
     * 根据仓库ID查询仓库
     */
    List<InvWhRpcDTO> findWhIdOne(Long id);

    /**
     * 查询京云仓不良仓库列表
     */
    List<InvWhRpcDTO> findJdbadFlagWhByIds(List<Long> ids);

    /**
     * 查询仓库及其功能区
     */
    ApiResult<List<InvWhDetailRpcDTO>> findWhDTOByParam(InvWhRpcDtoParam param);
}
