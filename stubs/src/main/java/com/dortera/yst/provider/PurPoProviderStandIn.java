// Stand-in for the purchasing service's purchase order provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.provider;

import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;
import com.dortera.yst.dto.SalSoReturnPurPoDTO;
import com.dortera.yst.vo.param.PurPoParamVO;
import com.dortera.yst.vo.save.PurPoDSaveVO;
import com.dortera.yst.vo.save.PurPoSaveVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Purchase orders created from sales orders are kept in memory and answered by the queries; an
 * order never created is not found.
 */
@DubboService
public class PurPoProviderStandIn implements PurPoProvider {

    private final PurPoBook book = PurPoBook.INSTANCE;

    @Override
    public void cancelPurPo(List<String> docNos) {
        if (docNos == null) {
            return;
        }
        for (PurPoBook.Order order : book.orders()) {
            if (docNos.contains(order.docNo)) {
                synchronized (book) {
                    order.status = PurPoBook.CANCELLED;
                }
            }
        }
    }

    @Override
    public Integer countUnShipBySuppIds(List<Long> suppIds) {
        return count(suppIds, PurPoBook.WAIT_SHIP);
    }

    @Override
    public Integer countWfBySuppIds(List<Long> suppIds) {
        return count(suppIds, PurPoBook.WAIT_CONFIRM);
    }

    @Override
    public List<PurPoDTO> findByParams(PurPoParamVO param) {
        List<PurPoDTO> result = new ArrayList<>();
        String relateDoc2No = param == null ? null : param.getRelateDoc2No();
        for (PurPoBook.Order order : book.orders()) {
            if (relateDoc2No == null || relateDoc2No.equals(order.source.getRelateDoc2No())
                    || order.lines.stream().anyMatch(l -> relateDoc2No.equals(l.source.getRelateDoc2No()))) {
                result.add(order.dto);
            }
        }
        return result;
    }

    @Override
    public ApiResult<PurPoDTO> findPurPoOne(Long id) {
        PurPoBook.Order order = book.order(id);
        return ApiResult.ok(order == null ? null : order.dto);
    }

    @Override
    public ApiResult<List<PurPoDTO>> findPurPoList(List<Long> ids) {
        List<PurPoDTO> result = new ArrayList<>();
        if (ids != null) {
            for (PurPoBook.Order order : book.orders()) {
                if (ids.contains(order.dto.getId())) {
                    result.add(order.dto);
                }
            }
        }
        return ApiResult.ok(result);
    }

    @Override
    public List<SalSoAllPurPoDTO> salConvertPurPo(List<PurPoSaveVO> purPoSaveVOList) {
        List<SalSoAllPurPoDTO> result = new ArrayList<>();
        for (PurPoSaveVO vo : check(purPoSaveVOList)) {
            PurPoBook.Order order = book.create(vo, false);
            for (PurPoBook.Line line : order.lines) {
                PurPoDSaveVO d = line.source;
                SalSoAllPurPoDTO dto = new SalSoAllPurPoDTO();
                dto.setMasId(d.getRelateDoc2Id() != null ? d.getRelateDoc2Id() : vo.getRelateDoc2Id());
                dto.setSoDId(d.getRelateDoc2Did());
                dto.setItemId(d.getItemId());
                dto.setWhId(d.getWhId() != null ? d.getWhId() : vo.getWhId());
                dto.setDeter2(d.getDeter2() != null ? d.getDeter2() : vo.getDeter2());
                dto.setAllocQty(line.qty);
                dto.setRelateDocCls("PO");
                dto.setRelateDocId(order.dto.getId());
                dto.setRelateDocNo(order.docNo);
                dto.setRelateDocDid(line.dto.getId());
                dto.setRelateDocLineno(line.lineNo);
                result.add(dto);
            }
        }
        return result;
    }

    @Override
    public List<SalSoReturnPurPoDTO> salProducePurPo(PurPoSaveVO purPoSaveVO) {
        return produce(check(purPoSaveVO == null ? null : List.of(purPoSaveVO)), false);
    }

    @Override
    public List<SalSoReturnPurPoDTO> salProducePurPoList(List<PurPoSaveVO> purPoSaveVOList) {
        return produce(check(purPoSaveVOList), false);
    }

    @Override
    public List<SalSoReturnPurPoDTO> salProducePurPoAndCommit(List<PurPoSaveVO> purPoSaveVOList) {
        return produce(check(purPoSaveVOList), true);
    }

    // ---- for tests ----

    /** The supplier confirmed the order: it now waits for delivery. */
    public void confirmPurPo(Long id) {
        PurPoBook.Order order = book.order(id);
        if (order == null) {
            throw new IllegalArgumentException("unknown purchase order " + id);
        }
        synchronized (book) {
            order.status = PurPoBook.WAIT_SHIP;
        }
    }

    /** Sets the unit price of a purchase order line. */
    public void setLinePrice(Long poDId, BigDecimal currPrice) {
        PurPoBook.Line line = book.line(poDId);
        if (line == null) {
            throw new IllegalArgumentException("unknown purchase order line " + poDId);
        }
        line.dto.setCurrPrice(currPrice);
    }

    /** The status of an order: DR draft, WF waiting for confirmation, WS waiting for delivery, CL cancelled; null if unknown. */
    public String getStatus(Long id) {
        PurPoBook.Order order = book.order(id);
        return order == null ? null : order.status;
    }

    /** The order number of an order, null if unknown. */
    public String getDocNo(Long id) {
        PurPoBook.Order order = book.order(id);
        return order == null ? null : order.docNo;
    }

    /** The cancelled quantity of an order line, null if unknown. */
    public BigDecimal getCancelQty(Long poDId) {
        PurPoBook.Line line = book.line(poDId);
        return line == null ? null : line.cancelQty;
    }

    /** Forgets every order. */
    public void clear() {
        book.clear();
    }

    private List<SalSoReturnPurPoDTO> produce(List<PurPoSaveVO> vos, boolean submit) {
        List<SalSoReturnPurPoDTO> result = new ArrayList<>();
        for (PurPoSaveVO vo : vos) {
            PurPoBook.Order order = book.create(vo, submit);
            for (PurPoBook.Line line : order.lines) {
                SalSoReturnPurPoDTO dto = new SalSoReturnPurPoDTO();
                dto.setPoId(order.dto.getId());
                dto.setPoNo(order.docNo);
                dto.setPoDId(line.dto.getId());
                dto.setRelateDoc2Did(line.source.getRelateDoc2Did());
                result.add(dto);
            }
        }
        return result;
    }

    private static List<PurPoSaveVO> check(List<PurPoSaveVO> vos) {
        if (vos == null || vos.isEmpty()) {
            throw new BusinessException("采购订单参数为空");
        }
        for (PurPoSaveVO vo : vos) {
            if (vo.getPurPoDCreateParamVOList() == null || vo.getPurPoDCreateParamVOList().isEmpty()) {
                throw new BusinessException("采购订单明细为空");
            }
            if (vo.getSuppId() == null && vo.getPurPoDCreateParamVOList().stream().anyMatch(d -> d.getSuppId() == null)) {
                throw new BusinessException("采购订单供应商为空");
            }
        }
        return vos;
    }

    private int count(List<Long> suppIds, String status) {
        int n = 0;
        for (PurPoBook.Order order : book.orders()) {
            if (!Objects.equals(order.status, status)) {
                continue;
            }
            Long suppId = order.source.getSuppId() != null ? order.source.getSuppId()
                    : order.lines.stream().map(l -> l.source.getSuppId()).filter(Objects::nonNull).findFirst().orElse(null);
            if (suppIds != null && suppIds.contains(suppId)) {
                n++;
            }
        }
        return n;
    }
}
