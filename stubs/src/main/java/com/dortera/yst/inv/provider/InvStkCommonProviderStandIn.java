// Stand-in for the inventory service's stock operation provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkQtyResultDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkForSOTrnDetailVO;
import com.dortera.yst.inv.dto.save.InvStkTrnCommonInSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Stock lock/release (the "37" lines) and stock in/out (the "28" lines) on the in-memory books.
 * Every call is all or nothing: when one line cannot be carried out (not enough available stock)
 * the books stay as they were and the answer is a failed result with the reason.
 */
@DubboService
public class InvStkCommonProviderStandIn implements InvStkCommonProvider {

    private final InvStockLedger ledger = InvStockLedger.INSTANCE;

    /** Purchase shipments (采购收货登记) handed over together with a delivery's stock-out. */
    private final List<PurSsSaveDTO> purchaseShipments = new CopyOnWriteArrayList<>();

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon37Operate(List<InvStkCommon37InSaveDTO> common37InSaveDTOList) {
        return run(() -> apply37(common37InSaveDTOList));
    }

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon28Operate(List<InvStkCommon28InSaveDTO> common28InSaveDTOList) {
        return run(() -> apply28(common28InSaveDTOList, InvStkCalledSecneEnum.STK_SCENE_RO));
    }

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkCommon28AndCommon37Operate(InvStkCommon28And37InSaveDTO dto,
                                                                                InvStkCalledSecneEnum scene) {
        if (dto == null) {
            return ApiResult.fail("库存操作参数为空");
        }
        return run(() -> {
            // Locks are released first, so the stock they held can be taken out by the 28 lines.
            apply37(dto.getCommon37InSaveDTOList());
            return apply28(dto.getCommon28InSaveDTOList(), scene == null ? InvStkCalledSecneEnum.STK_SCENE_RO : scene);
        });
    }

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkTrnCommonOperate(List<InvStkTrnCommonInSaveDTO> invStkTrnCommonInSaveDTOList,
                                                                      PurSsSaveDTO createParam) {
        if (createParam != null) {
            purchaseShipments.add(createParam);
        }
        return ApiResult.ok(result(Collections.emptyList()));
    }

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkTrnForDOCommonOperate(InvStkCommon28And37InSaveDTO dto,
                                                                           PurSsSaveDTO createParam) {
        ApiResult<InvStkCommonResultRpcDto> result = invStkCommon28AndCommon37Operate(dto, InvStkCalledSecneEnum.STK_SCENE_RO);
        if (result.isSuccess() && createParam != null) {
            purchaseShipments.add(createParam);
        }
        return result;
    }

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkDeter2TrnForDO(List<InvStkForSOTrnDetailVO> invStkForSOTrnDetailVOS) {
        return run(() -> {
            List<InvStkQtyResultDTO> results = new ArrayList<>();
            if (invStkForSOTrnDetailVOS == null) {
                return results;
            }
            for (InvStkForSOTrnDetailVO v : invStkForSOTrnDetailVOS) {
                // The rejected quantity leaves the out side (its lock is given up first) and comes
                // back into the in side of the same warehouse, lot by lot.
                ledger.release(v.getSrcDocDid(), v.getWhId(), v.getODeter2(), v.getItemId(), v.getLotNo(), v.getPType(), v.getPCode(), v.getQty());
                List<InvStkQtyResultDTO> moved = ledger.out(v.getSrcDocDid(), v.getWhId(), v.getODeter2(), v.getItemId(), v.getLotNo(),
                        v.getPType(), v.getPCode(), v.getQty());
                for (InvStkQtyResultDTO m : moved) {
                    ledger.in(v.getSrcDocDid(), v.getWhId(), v.getIDeter2(), v.getItemId(), m.getLotNo(), v.getPType(), v.getPCode(),
                            m.getQty(), v.getOpDate());
                }
                results.addAll(moved);
            }
            return results;
        });
    }

    // ---- for tests ----

    /** The purchase shipments received so far, oldest first. */
    public List<PurSsSaveDTO> getPurchaseShipments() {
        return new ArrayList<>(purchaseShipments);
    }

    /**
     * The function area (deter2) that stands for goods in transit: a delivery shipped in the
     * STK_SCENE_TRN scene moves its stock there, locked, until it is signed.
     */
    public void setInTransitDeter2(String deter2) {
        ledger.setInTransitDeter2(deter2);
    }

    // ---- the work ----

    private List<InvStkQtyResultDTO> apply37(List<InvStkCommon37InSaveDTO> lines) {
        List<InvStkQtyResultDTO> results = new ArrayList<>();
        if (lines == null) {
            return results;
        }
        for (InvStkCommon37InSaveDTO l : lines) {
            if (l.getInvStk28Enum1() == InvStk28Enum.T_TYPE_07_01) {
                results.addAll(ledger.lock(l.getSrcDocDid(), l.getWhId(), l.getDeter2(), l.getItemId(), l.getLotNo(),
                        l.getPType(), l.getPCode(), l.getQty()));
            } else if (l.getInvStk28Enum1() == InvStk28Enum.T_TYPE_07_02 || l.getInvStk28Enum1() == InvStk28Enum.T_TYPE_25) {
                results.addAll(ledger.release(l.getSrcDocDid(), l.getWhId(), l.getDeter2(), l.getItemId(), l.getLotNo(),
                        l.getPType(), l.getPCode(), l.getQty()));
            } else {
                throw new InvStockLedger.ShortageException("不支持的库存锁定/释放类型：" + l.getInvStk28Enum1());
            }
        }
        return results;
    }

    private List<InvStkQtyResultDTO> apply28(List<InvStkCommon28InSaveDTO> lines, InvStkCalledSecneEnum scene) {
        List<InvStkQtyResultDTO> results = new ArrayList<>();
        if (lines == null) {
            return results;
        }
        for (InvStkCommon28InSaveDTO l : lines) {
            InvStk28Enum type = l.getInvStk28Enum1();
            if (type == null) {
                throw new InvStockLedger.ShortageException("库存变更类型为空，单据：" + l.getDocNo());
            }
            if (type.name().startsWith("I_")) {
                results.addAll(ledger.in(l.getSrcDocDid(), l.getWhId(), l.getDeter2(), l.getItemId(), l.getLotNo(),
                        l.getPType(), l.getPCode(), l.getQty(), l.getOpDate()));
            } else if (type.name().startsWith("O_")) {
                List<InvStkQtyResultDTO> out = ledger.out(l.getSrcDocDid(), l.getWhId(), l.getDeter2(), l.getItemId(), l.getLotNo(),
                        l.getPType(), l.getPCode(), l.getQty());
                String inTransit = ledger.inTransitDeter2();
                if (scene == InvStkCalledSecneEnum.STK_SCENE_TRN && type == InvStk28Enum.O_TYPE_17 && inTransit != null) {
                    // Shipped but not yet signed: the stock waits, locked, in the in-transit area.
                    for (InvStkQtyResultDTO o : out) {
                        ledger.in(l.getSrcDocDid(), l.getWhId(), inTransit, l.getItemId(), o.getLotNo(), l.getPType(), l.getPCode(),
                                o.getQty(), l.getOpDate());
                        ledger.lock(l.getSrcDocDid(), l.getWhId(), inTransit, l.getItemId(), o.getLotNo(), l.getPType(), l.getPCode(),
                                o.getQty());
                    }
                }
                results.addAll(out);
            } else {
                throw new InvStockLedger.ShortageException("不支持的库存变更类型：" + type);
            }
        }
        return results;
    }

    private ApiResult<InvStkCommonResultRpcDto> run(java.util.function.Supplier<List<InvStkQtyResultDTO>> work) {
        try {
            return ApiResult.ok(result(ledger.atomically(work)));
        } catch (InvStockLedger.ShortageException e) {
            return ApiResult.fail(e.getMessage());
        }
    }

    private static InvStkCommonResultRpcDto result(List<InvStkQtyResultDTO> lines) {
        InvStkCommonResultRpcDto dto = new InvStkCommonResultRpcDto();
        dto.setIsSuccessful(true);
        dto.setResult(new ArrayList<>(lines));
        return dto;
    }
}
