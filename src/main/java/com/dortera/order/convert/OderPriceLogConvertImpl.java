/*
 * Implements OderPriceLogConvert by copying each listed property of the price-log entity onto a
 * new response view, with no conversion or defaults.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.OrderPriceLogRespVO;
import com.dortera.order.entity.OrderPriceLogDO;

public class OderPriceLogConvertImpl implements OderPriceLogConvert {

    @Override
    public OrderPriceLogRespVO doToRespVO(OrderPriceLogDO orderPriceLogDO) {
        // A null entity yields null rather than an empty view.
        if ( orderPriceLogDO == null ) {
            return null;
        }

        OrderPriceLogRespVO orderPriceLogRespVO = new OrderPriceLogRespVO();

        // Audit columns come first: tenant, creator and modifier ids and names, create and modify
        // times, delete flag and audit data version.
        orderPriceLogRespVO.setId( orderPriceLogDO.getId() );
        orderPriceLogRespVO.setTenantId( orderPriceLogDO.getTenantId() );
        orderPriceLogRespVO.setRemark( orderPriceLogDO.getRemark() );
        orderPriceLogRespVO.setCreateUserId( orderPriceLogDO.getCreateUserId() );
        orderPriceLogRespVO.setCreator( orderPriceLogDO.getCreator() );
        orderPriceLogRespVO.setCreateTime( orderPriceLogDO.getCreateTime() );
        orderPriceLogRespVO.setModifyUserId( orderPriceLogDO.getModifyUserId() );
        orderPriceLogRespVO.setUpdater( orderPriceLogDO.getUpdater() );
        orderPriceLogRespVO.setModifyTime( orderPriceLogDO.getModifyTime() );
        orderPriceLogRespVO.setDeleteFlag( orderPriceLogDO.getDeleteFlag() );
        orderPriceLogRespVO.setAuditDataVersion( orderPriceLogDO.getAuditDataVersion() );
        // Then the line data: the soId and soDId references, the related document line number,
        // price, amount, item code and name, and quantity; values keep their types, so nulls stay
        // null.
        orderPriceLogRespVO.setSoId( orderPriceLogDO.getSoId() );
        orderPriceLogRespVO.setSoDId( orderPriceLogDO.getSoDId() );
        orderPriceLogRespVO.setRelateDocLineno( orderPriceLogDO.getRelateDocLineno() );
        orderPriceLogRespVO.setPrice( orderPriceLogDO.getPrice() );
        orderPriceLogRespVO.setAmt( orderPriceLogDO.getAmt() );
        orderPriceLogRespVO.setItemCode( orderPriceLogDO.getItemCode() );
        orderPriceLogRespVO.setItemName( orderPriceLogDO.getItemName() );
        orderPriceLogRespVO.setQty( orderPriceLogDO.getQty() );

        return orderPriceLogRespVO;
    }
}
