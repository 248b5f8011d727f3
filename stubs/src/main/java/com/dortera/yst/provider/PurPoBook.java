// Stand-in for the purchasing service's purchase order books (not available here): kept in memory, shared by the purchase order stand-ins.
package com.dortera.yst.provider;

import com.dortera.yst.dto.PurPoDDTO;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.vo.save.PurPoDSaveVO;
import com.dortera.yst.vo.save.PurPoSaveVO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The purchase orders created through the stand-ins, with their lines. An order is a draft when
 * created, waits for the supplier's confirmation once submitted, waits for delivery once the
 * supplier confirmed it, and can be cancelled.
 */
final class PurPoBook {

    static final PurPoBook INSTANCE = new PurPoBook();

    static final String DRAFT = "DR";
    static final String WAIT_CONFIRM = "WF";
    static final String WAIT_SHIP = "WS";
    static final String CANCELLED = "CL";

    static final class Line {
        PurPoDDTO dto;
        PurPoDSaveVO source;
        BigDecimal lineNo;
        BigDecimal qty;
        BigDecimal cancelQty = BigDecimal.ZERO;
    }

    static final class Order {
        PurPoDTO dto;
        String docNo;
        String status;
        PurPoSaveVO source;
        final List<Line> lines = new ArrayList<>();
    }

    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Line> lines = new LinkedHashMap<>();
    private final AtomicLong orderIds = new AtomicLong(1);
    private final AtomicLong lineIds = new AtomicLong(1);

    private PurPoBook() {
    }

    synchronized Order create(PurPoSaveVO vo, boolean submit) {
        Order order = new Order();
        long id = orderIds.getAndIncrement();
        order.docNo = String.format("PO%08d", id);
        order.status = submit ? WAIT_CONFIRM : DRAFT;
        order.source = vo;
        PurPoDTO dto = new PurPoDTO();
        dto.setId(id);
        dto.setOuId(vo.getOuId());
        dto.setSceneTypeCode(vo.getSceneTypeCode());
        dto.setCreateTime(LocalDateTime.now());
        dto.setPurPoDDTOList(new ArrayList<>());
        order.dto = dto;
        int no = 1;
        if (vo.getPurPoDCreateParamVOList() != null) {
            for (PurPoDSaveVO d : vo.getPurPoDCreateParamVOList()) {
                Line line = new Line();
                PurPoDDTO ddto = new PurPoDDTO();
                ddto.setId(lineIds.getAndIncrement());
                line.dto = ddto;
                line.source = d;
                line.lineNo = BigDecimal.valueOf(no++);
                line.qty = d.getQty() == null ? BigDecimal.ZERO : BigDecimal.valueOf(d.getQty());
                order.lines.add(line);
                dto.getPurPoDDTOList().add(ddto);
                lines.put(ddto.getId(), line);
            }
        }
        orders.put(id, order);
        return order;
    }

    synchronized Order order(Long id) {
        return orders.get(id);
    }

    synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    synchronized Line line(Long id) {
        return lines.get(id);
    }

    synchronized void clear() {
        orders.clear();
        lines.clear();
    }
}
