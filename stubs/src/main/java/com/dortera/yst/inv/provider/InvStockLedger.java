// Stand-in for the inventory service's stock and warehouse books (not available here): kept in memory, shared by the inventory stand-ins.
package com.dortera.yst.inv.provider;

import com.dortera.yst.inv.dto.resp.InvStkQtyResultDTO;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The inventory books behind the inventory stand-ins: warehouses (with their function areas and the
 * regions they deliver to) and stock rows per warehouse, function area (deter2), item, lot and
 * owner. A row holds an on-hand and a locked quantity; the available quantity is their difference.
 * Stock-outs take from the oldest rows first (by in-date), as do locks.
 */
final class InvStockLedger {

    static final InvStockLedger INSTANCE = new InvStockLedger();

    /** Raised when the books cannot carry out an operation; the caller turns it into a failed result. */
    static final class ShortageException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ShortageException(String message) {
            super(message);
        }
    }

    static final class Warehouse {
        InvWhRpcDTO wh;
        Long ouId;
        final Set<String> regionCodes = new LinkedHashSet<>();
        boolean jdBad;
        final List<InvWhAreaRpcDTO> areas = new ArrayList<>();
    }

    static final class StockRow {
        Long id;
        Long ouId;
        Long whId;
        String whName;
        String deter2;
        String deter2Name;
        Long itemId;
        String lotNo;
        String pType;
        String pCode;
        String pName;
        BigDecimal onhandQty = BigDecimal.ZERO;
        BigDecimal lockedQty = BigDecimal.ZERO;
        LocalDateTime inDate;
        Integer expireDays;
        Integer untilExpireDays;

        BigDecimal avalQty() {
            return onhandQty.subtract(lockedQty);
        }

        StockRow copy() {
            StockRow r = new StockRow();
            r.id = id;
            r.ouId = ouId;
            r.whId = whId;
            r.whName = whName;
            r.deter2 = deter2;
            r.deter2Name = deter2Name;
            r.itemId = itemId;
            r.lotNo = lotNo;
            r.pType = pType;
            r.pCode = pCode;
            r.pName = pName;
            r.onhandQty = onhandQty;
            r.lockedQty = lockedQty;
            r.inDate = inDate;
            r.expireDays = expireDays;
            r.untilExpireDays = untilExpireDays;
            return r;
        }

        InvStkRpcDTO toDto() {
            InvStkRpcDTO dto = new InvStkRpcDTO();
            dto.setId(id);
            dto.setOuId(ouId);
            dto.setWhId(whId);
            dto.setWhName(whName);
            dto.setDeter2(deter2);
            dto.setDeter2Name(deter2Name);
            dto.setItemId(itemId);
            dto.setLotNo(lotNo);
            dto.setPType(pType);
            dto.setPCode(pCode);
            dto.setPName(pName);
            dto.setAvalQty(avalQty());
            dto.setInDate(inDate);
            dto.setExpireDays(expireDays);
            dto.setUntilExpireDays(untilExpireDays);
            return dto;
        }
    }

    private final Map<Long, Warehouse> warehouses = new LinkedHashMap<>();
    private List<StockRow> rows = new ArrayList<>();
    private final AtomicLong rowIds = new AtomicLong(1);
    private String inTransitDeter2;

    private InvStockLedger() {
    }

    // ---- warehouses ----

    synchronized Warehouse putWarehouse(InvWhRpcDTO wh, Long ouId, String... regionCodes) {
        Warehouse w = warehouses.computeIfAbsent(wh.getId(), k -> new Warehouse());
        w.wh = wh;
        w.ouId = ouId;
        if (regionCodes != null) {
            for (String code : regionCodes) {
                if (code != null) {
                    w.regionCodes.add(code);
                }
            }
        }
        return w;
    }

    synchronized List<Warehouse> warehouses() {
        return new ArrayList<>(warehouses.values());
    }

    synchronized Warehouse warehouse(Long whId) {
        return warehouses.get(whId);
    }

    // ---- stock ----

    synchronized void putStock(InvStkRpcDTO stock) {
        StockRow row = new StockRow();
        row.id = rowIds.getAndIncrement();
        row.ouId = stock.getOuId();
        row.whId = stock.getWhId();
        row.whName = stock.getWhName();
        row.deter2 = stock.getDeter2();
        row.deter2Name = stock.getDeter2Name();
        row.itemId = stock.getItemId();
        row.lotNo = stock.getLotNo();
        row.pType = stock.getPType();
        row.pCode = stock.getPCode();
        row.pName = stock.getPName();
        row.onhandQty = stock.getAvalQty() == null ? BigDecimal.ZERO : stock.getAvalQty();
        row.inDate = stock.getInDate();
        row.expireDays = stock.getExpireDays();
        row.untilExpireDays = stock.getUntilExpireDays();
        fillFromWarehouse(row);
        rows.add(row);
    }

    synchronized void setInTransitDeter2(String deter2) {
        this.inTransitDeter2 = deter2;
    }

    synchronized String inTransitDeter2() {
        return inTransitDeter2;
    }

    synchronized List<StockRow> rows() {
        List<StockRow> copy = new ArrayList<>();
        rows.forEach(r -> copy.add(r.copy()));
        return copy;
    }

    synchronized void clear() {
        warehouses.clear();
        rows.clear();
        inTransitDeter2 = null;
    }

    /** The on-hand quantity over all rows matching the keys (null keys match anything). */
    synchronized BigDecimal onhandQty(Long whId, String deter2, Long itemId, String lotNo) {
        return find(whId, deter2, itemId, lotNo, null, null).stream().map(r -> r.onhandQty).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The locked quantity over all rows matching the keys (null keys match anything). */
    synchronized BigDecimal lockedQty(Long whId, String deter2, Long itemId, String lotNo) {
        return find(whId, deter2, itemId, lotNo, null, null).stream().map(r -> r.lockedQty).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Runs the work on the books as one unit: if it throws, every row is put back as it was. */
    synchronized <T> T atomically(java.util.function.Supplier<T> work) {
        List<StockRow> saved = new ArrayList<>();
        rows.forEach(r -> saved.add(r.copy()));
        try {
            return work.get();
        } catch (RuntimeException e) {
            rows = saved;
            throw e;
        }
    }

    /** Takes qty out of the available stock, oldest rows first; fails when there is not enough. */
    synchronized List<InvStkQtyResultDTO> out(Long srcDocDid, Long whId, String deter2, Long itemId, String lotNo,
                                              String pType, String pCode, BigDecimal qty) {
        List<InvStkQtyResultDTO> result = new ArrayList<>();
        BigDecimal remaining = positive(qty);
        if (remaining.signum() == 0) {
            return result;
        }
        List<StockRow> candidates = find(whId, deter2, itemId, lotNo, pType, pCode);
        BigDecimal aval = candidates.stream().map(StockRow::avalQty).filter(q -> q.signum() > 0).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (aval.compareTo(remaining) < 0) {
            throw new ShortageException(shortage("出库", whId, deter2, itemId, lotNo, aval, remaining));
        }
        for (StockRow row : candidates) {
            if (remaining.signum() == 0) {
                break;
            }
            BigDecimal take = row.avalQty().min(remaining);
            if (take.signum() <= 0) {
                continue;
            }
            row.onhandQty = row.onhandQty.subtract(take);
            remaining = remaining.subtract(take);
            result.add(qtyResult(srcDocDid, row.lotNo, take));
        }
        return result;
    }

    /** Puts qty into the row with exactly these keys, creating it when there is none. */
    synchronized List<InvStkQtyResultDTO> in(Long srcDocDid, Long whId, String deter2, Long itemId, String lotNo,
                                             String pType, String pCode, BigDecimal qty, LocalDateTime opDate) {
        List<InvStkQtyResultDTO> result = new ArrayList<>();
        BigDecimal add = positive(qty);
        if (add.signum() == 0) {
            return result;
        }
        StockRow row = exact(whId, deter2, itemId, lotNo, pType, pCode, opDate);
        row.onhandQty = row.onhandQty.add(add);
        result.add(qtyResult(srcDocDid, row.lotNo, add));
        return result;
    }

    /** Locks qty of the available stock, oldest rows first; fails when there is not enough. */
    synchronized List<InvStkQtyResultDTO> lock(Long srcDocDid, Long whId, String deter2, Long itemId, String lotNo,
                                               String pType, String pCode, BigDecimal qty) {
        List<InvStkQtyResultDTO> result = new ArrayList<>();
        BigDecimal remaining = positive(qty);
        if (remaining.signum() == 0) {
            return result;
        }
        List<StockRow> candidates = find(whId, deter2, itemId, lotNo, pType, pCode);
        BigDecimal aval = candidates.stream().map(StockRow::avalQty).filter(q -> q.signum() > 0).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (aval.compareTo(remaining) < 0) {
            throw new ShortageException(shortage("锁定", whId, deter2, itemId, lotNo, aval, remaining));
        }
        for (StockRow row : candidates) {
            if (remaining.signum() == 0) {
                break;
            }
            BigDecimal take = row.avalQty().min(remaining);
            if (take.signum() <= 0) {
                continue;
            }
            row.lockedQty = row.lockedQty.add(take);
            remaining = remaining.subtract(take);
            result.add(qtyResult(srcDocDid, row.lotNo, take));
        }
        return result;
    }

    /** Releases up to qty of locked stock; the result tells how much was actually released. */
    synchronized List<InvStkQtyResultDTO> release(Long srcDocDid, Long whId, String deter2, Long itemId, String lotNo,
                                                  String pType, String pCode, BigDecimal qty) {
        List<InvStkQtyResultDTO> result = new ArrayList<>();
        BigDecimal remaining = positive(qty);
        for (StockRow row : find(whId, deter2, itemId, lotNo, pType, pCode)) {
            if (remaining.signum() == 0) {
                break;
            }
            BigDecimal take = row.lockedQty.min(remaining);
            if (take.signum() <= 0) {
                continue;
            }
            row.lockedQty = row.lockedQty.subtract(take);
            remaining = remaining.subtract(take);
            result.add(qtyResult(srcDocDid, row.lotNo, take));
        }
        return result;
    }

    // ---- helpers ----

    private List<StockRow> find(Long whId, String deter2, Long itemId, String lotNo, String pType, String pCode) {
        List<StockRow> found = new ArrayList<>();
        for (StockRow row : rows) {
            if (matches(whId, row.whId) && matches(deter2, row.deter2) && matches(itemId, row.itemId)
                    && matches(lotNo, row.lotNo) && matches(pType, row.pType) && matches(pCode, row.pCode)) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((StockRow r) -> r.inDate, Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparing(r -> r.id));
        return found;
    }

    private StockRow exact(Long whId, String deter2, Long itemId, String lotNo, String pType, String pCode, LocalDateTime opDate) {
        for (StockRow row : rows) {
            if (Objects.equals(whId, row.whId) && Objects.equals(deter2, row.deter2) && Objects.equals(itemId, row.itemId)
                    && Objects.equals(blankToNull(lotNo), blankToNull(row.lotNo))
                    && Objects.equals(pType, row.pType) && Objects.equals(pCode, row.pCode)) {
                return row;
            }
        }
        StockRow row = new StockRow();
        row.id = rowIds.getAndIncrement();
        row.whId = whId;
        row.deter2 = deter2;
        row.itemId = itemId;
        row.lotNo = lotNo;
        row.pType = pType;
        row.pCode = pCode;
        row.inDate = opDate == null ? LocalDateTime.now() : opDate;
        fillFromWarehouse(row);
        // A new row takes the names of an existing row of the same warehouse and area, if any.
        for (StockRow other : rows) {
            if (Objects.equals(other.whId, whId) && Objects.equals(other.deter2, deter2)) {
                row.deter2Name = other.deter2Name;
                if (row.ouId == null) {
                    row.ouId = other.ouId;
                }
                if (row.whName == null) {
                    row.whName = other.whName;
                }
                break;
            }
        }
        rows.add(row);
        return row;
    }

    private void fillFromWarehouse(StockRow row) {
        Warehouse w = warehouses.get(row.whId);
        if (w == null) {
            return;
        }
        if (row.ouId == null) {
            row.ouId = w.ouId;
        }
        if (row.whName == null && w.wh != null) {
            row.whName = w.wh.getWhName();
        }
        for (InvWhAreaRpcDTO area : w.areas) {
            if (Objects.equals(area.getDeter2(), row.deter2)) {
                if (row.deter2Name == null) {
                    row.deter2Name = area.getDeter2Name();
                }
                if (row.pName == null && Objects.equals(area.getPCode(), row.pCode)) {
                    row.pName = area.getPName();
                }
            }
        }
    }

    private static boolean matches(Object wanted, Object actual) {
        if (wanted == null || (wanted instanceof String && ((String) wanted).isBlank())) {
            return true;
        }
        return Objects.equals(wanted, actual);
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    private static BigDecimal positive(BigDecimal qty) {
        return qty == null || qty.signum() < 0 ? BigDecimal.ZERO : qty;
    }

    private static InvStkQtyResultDTO qtyResult(Long srcDocDid, String lotNo, BigDecimal qty) {
        InvStkQtyResultDTO r = new InvStkQtyResultDTO();
        r.setSrcDocDid(srcDocDid);
        r.setLotNo(lotNo);
        r.setQty(qty);
        return r;
    }

    private static String shortage(String op, Long whId, String deter2, Long itemId, String lotNo, BigDecimal aval, BigDecimal need) {
        return "库存不足，无法" + op + "：仓库" + whId + "，功能区" + deter2 + "，商品" + itemId
                + (lotNo == null || lotNo.isBlank() ? "" : "，批次" + lotNo) + "，可用量" + aval.stripTrailingZeros().toPlainString()
                + "，需要" + need.stripTrailingZeros().toPlainString();
    }
}
