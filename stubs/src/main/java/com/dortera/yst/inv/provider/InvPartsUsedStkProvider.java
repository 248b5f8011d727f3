// Stand-in for the inventory service's spare-part stock provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.inv.vo.param.InvPartsUsedStkUpdateParamVO;
import com.dortera.yst.inv.vo.resp.InvPartsUsedStkRespVO;

import java.util.List;

public interface InvPartsUsedStkProvider {

    /**
     * 备件库存锁定、核销、释放
     */
    List<InvPartsUsedStkRespVO> updateQty(List<InvPartsUsedStkUpdateParamVO> params);
}
