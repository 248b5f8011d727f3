// Stand-in for the purchasing service's purchase order line provider (not available here): the calls this service makes.
package com.dortera.yst.provider;

import com.dortera.yst.vo.param.PurPoDUpdateParamVO;

import java.util.List;

public interface PurPoDProvider {

    /**
     * 增加采购订单明细的取消数量
     */
    void addCancelQty(List<PurPoDUpdateParamVO> params);
}
