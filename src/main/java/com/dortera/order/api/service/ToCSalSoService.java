package com.dortera.order.api.service;

import com.dortera.order.api.vo.param.ToCLineReceiveStatusUpdateParamVO;
import com.dortera.order.api.vo.param.ToCPurStatusUpdateParamVO;
import com.dortera.order.api.vo.save.TWItemInfoVO;

import java.util.List;

/**
 * 2C销售订单服务: C-end orders, their status call-backs to the C-end system (JiDang) and their
 * error-message retries.
 */
public interface ToCSalSoService {

    /**
     * 采购状态回传C端
     *
     * @param paramVO the C-end order lines and their purchase status
     * @return the C-end system's answer
     */
    String jiDangYunStatusUpdate(ToCPurStatusUpdateParamVO paramVO);

    /**
     * 签收状态回传C端 (line receive status)
     *
     * @param paramVO the C-end order and its received lines
     * @return the C-end system's answer
     */
    String jiDangYunLineReceiveStatusUpdate(ToCLineReceiveStatusUpdateParamVO paramVO);

    /**
     * 按商品税率重算订单金额 (external orders)
     *
     * @param salSoId      销售订单id
     * @param taxRate2List 商品上的税率
     */
    void updateSoAmt(Long salSoId, List<TWItemInfoVO> taxRate2List);

    /**
     * 查询错误信息包含给定文字的C端订单
     *
     * @param errorMsg text to look for in the stored error message
     * @return ids of the matching orders
     */
    List<Long> findByErrorMsg(String errorMsg);

    /**
     * 清除C端订单的错误信息
     */
    void cleanErrorMsg();
}
