// Stand-in for the inventory service's presell stock-out provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.inv.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkQtyResultDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * A presell delivery from head office to a subsidiary: its lines leave the selling warehouse
 * (all or nothing), and the request is kept as the subsidiary's purchase receipt registration.
 */
@DubboService
public class InvStkPresellStockInProviderStandIn implements InvStkPresellStockInProvider {

    private final InvStockLedger ledger = InvStockLedger.INSTANCE;

    private final List<InvStkPresellStockInSaveDTO> receiptRegistrations = new CopyOnWriteArrayList<>();

    @Override
    public ApiResult<InvStkCommonResultRpcDto> invStkPresellStockInBySal(InvStkPresellStockInSaveDTO dto) {
        if (dto == null || dto.getInvStkPresellStockInSaveDDTOList() == null || dto.getInvStkPresellStockInSaveDDTOList().isEmpty()) {
            return ApiResult.fail("预售出库明细为空");
        }
        try {
            List<InvStkQtyResultDTO> lines = ledger.atomically(() -> {
                List<InvStkQtyResultDTO> out = new ArrayList<>();
                for (InvStkPresellStockInSaveDDTO d : dto.getInvStkPresellStockInSaveDDTOList()) {
                    String deter2 = d.getDeter2() != null ? d.getDeter2() : dto.getDeter2();
                    out.addAll(ledger.out(d.getSalDoDid(), dto.getSalWhId(), deter2, d.getItemId(), d.getLotNo(),
                            d.getPType(), d.getPCode(), d.getQty()));
                }
                return out;
            });
            receiptRegistrations.add(dto);
            InvStkCommonResultRpcDto result = new InvStkCommonResultRpcDto();
            result.setIsSuccessful(true);
            result.setResult(lines);
            return ApiResult.ok(result);
        } catch (InvStockLedger.ShortageException e) {
            return ApiResult.fail(e.getMessage());
        }
    }

    /** The presell deliveries carried out so far (the subsidiaries' receipt registrations), oldest first. */
    public List<InvStkPresellStockInSaveDTO> getReceiptRegistrations() {
        return new ArrayList<>(receiptRegistrations);
    }
}
