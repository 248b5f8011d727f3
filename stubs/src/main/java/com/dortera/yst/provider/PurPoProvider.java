// Stand-in for the purchasing service's purchase order provider (not available here): the calls this service makes.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;
import com.dortera.yst.dto.SalSoReturnPurPoDTO;
import com.dortera.yst.vo.param.PurPoParamVO;
import com.dortera.yst.vo.save.PurPoSaveVO;

import java.util.List;

public interface PurPoProvider {

    /**
     * 取消采购订单
     */
    void cancelPurPo(List<String> docNos);

    /**
     * 供应商待交货订单数
     */
    Integer countUnShipBySuppIds(List<Long> suppIds);

    /**
     * 供应商待确认订单数
     */
    Integer countWfBySuppIds(List<Long> suppIds);

    /**
     * 查询采购订单
     */
    List<PurPoDTO> findByParams(PurPoParamVO param);

    /**
     * 查询采购订单详情
     */
    ApiResult<PurPoDTO> findPurPoOne(Long id);

    /**
     * 批量查询采购订单详情
     */
    ApiResult<List<PurPoDTO>> findPurPoList(List<Long> ids);

    /**
     * 销售配货转采购订单
     */
    List<SalSoAllPurPoDTO> salConvertPurPo(List<PurPoSaveVO> purPoSaveVOList);

    /**
     * 订单中心生成采购订单
     */
    List<SalSoReturnPurPoDTO> salProducePurPo(PurPoSaveVO purPoSaveVO);

    /**
     * 预售排期订单中心生成采购订单
     */
    List<SalSoReturnPurPoDTO> salProducePurPoList(List<PurPoSaveVO> purPoSaveVOList);

    /**
     * 预售批量销售转采购并提交
     */
    List<SalSoReturnPurPoDTO> salProducePurPoAndCommit(List<PurPoSaveVO> purPoSaveVOList);
}
