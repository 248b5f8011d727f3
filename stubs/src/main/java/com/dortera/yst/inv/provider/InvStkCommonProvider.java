// Stand-in for the inventory service's stock operation provider (not available here): the calls this service makes.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkForSOTrnDetailVO;
import com.dortera.yst.inv.dto.save.InvStkTrnCommonInSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.util.List;

public interface InvStkCommonProvider {

    /**
     * 库存锁定/释放
     */
    ApiResult<InvStkCommonResultRpcDto> invStkCommon37Operate(List<InvStkCommon37InSaveDTO> common37InSaveDTOList);

    /**
     * 库存扣减（出库）
     */
    ApiResult<InvStkCommonResultRpcDto> invStkCommon28Operate(List<InvStkCommon28InSaveDTO> common28InSaveDTOList);

    /**
     * 按场景进行库存扣减与锁定/释放
     */
    ApiResult<InvStkCommonResultRpcDto> invStkCommon28AndCommon37Operate(InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO,
                                                                         InvStkCalledSecneEnum scene);

    /**
     * 库存出入方法，添加库存转移方法及采购收货同步方法
     */
    ApiResult<InvStkCommonResultRpcDto> invStkTrnCommonOperate(List<InvStkTrnCommonInSaveDTO> invStkTrnCommonInSaveDTOList,
                                                               PurSsSaveDTO createParam);

    /**
     * 发货单出库，同时生成采购收货登记
     */
    ApiResult<InvStkCommonResultRpcDto> invStkTrnForDOCommonOperate(InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO,
                                                                    PurSsSaveDTO createParam);

    /**
     * 销售发货单收货拒收，库存由在途库回退到销售发货单仓库
     */
    ApiResult<InvStkCommonResultRpcDto> invStkDeter2TrnForDO(List<InvStkForSOTrnDetailVO> invStkForSOTrnDetailVOS);
}
