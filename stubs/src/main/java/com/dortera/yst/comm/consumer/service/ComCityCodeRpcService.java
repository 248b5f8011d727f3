// Stand-in for the common-data service's city code provider (not available here): the calls this service makes.
package com.dortera.yst.comm.consumer.service;

import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;

import java.util.List;

/**
 * 行政区域远程接口
 */
public interface ComCityCodeRpcService {

    /**
     * 按条件查询行政区域
     */
    List<ComCityCodeRpcDTO> findRpcDtoByParam(ComCityCodeRpcDtoParam param);
}
