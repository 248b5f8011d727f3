// Stand-in for the purchasing service's purchase order line provider (not available here): the calls this service makes, kept in memory.
package com.dortera.yst.provider;

import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.vo.param.PurPoDUpdateParamVO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Adds cancelled quantities to the lines of the purchase orders kept by {@link PurPoProviderStandIn}.
 */
@DubboService
public class PurPoDProviderStandIn implements PurPoDProvider {

    private final PurPoBook book = PurPoBook.INSTANCE;

    @Override
    public void addCancelQty(List<PurPoDUpdateParamVO> params) {
        if (params == null) {
            return;
        }
        synchronized (book) {
            // All lines are checked before any is changed.
            for (PurPoDUpdateParamVO p : params) {
                PurPoBook.Line line = book.line(p.getId());
                PurPoBook.Order order = p.getMasId() == null ? null : book.order(p.getMasId());
                if (line == null || (p.getMasId() != null && (order == null || !order.lines.contains(line)))) {
                    throw new BusinessException("采购订单明细不存在：" + p.getId());
                }
                BigDecimal add = p.getCancelQty() == null ? BigDecimal.ZERO : BigDecimal.valueOf(p.getCancelQty());
                if (line.cancelQty.add(add).compareTo(line.qty) > 0) {
                    throw new BusinessException("取消数量超过采购数量：" + p.getId());
                }
            }
            for (PurPoDUpdateParamVO p : params) {
                PurPoBook.Line line = book.line(p.getId());
                BigDecimal add = p.getCancelQty() == null ? BigDecimal.ZERO : BigDecimal.valueOf(p.getCancelQty());
                line.cancelQty = line.cancelQty.add(add);
            }
        }
    }
}
