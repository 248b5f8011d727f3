/*
 * Copies sync-order save requests into SalSyncOrderDO entities. SaveVosTODos walks the list and
 * hands each element to salSyncSaveVOToSalSyncOrderDO, which passes nine properties from getter to
 * setter, so the result holds one entry per input in the same order.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSyncSaveVO;
import com.dortera.order.entity.SalSyncOrderDO;

import java.util.ArrayList;
import java.util.List;

public class SalSyncOrderConvertImpl implements SalSyncOrderConvert {

    @Override
    public List<SalSyncOrderDO> SaveVosTODos(List<SalSyncSaveVO> salSyncSaveVOS) {
        // A null list gives null rather than an empty list, so callers must check before
        // iterating.
        if ( salSyncSaveVOS == null ) {
            return null;
        }

        // Sized to the input, so a list of 3 requests allocates room for 3 entities without
        // regrowing.
        List<SalSyncOrderDO> list = new ArrayList<SalSyncOrderDO>( salSyncSaveVOS.size() );
        for ( SalSyncSaveVO salSyncSaveVO : salSyncSaveVOS ) {
            list.add( salSyncSaveVOToSalSyncOrderDO( salSyncSaveVO ) );
        }

        return list;
    }

    protected SalSyncOrderDO salSyncSaveVOToSalSyncOrderDO(SalSyncSaveVO salSyncSaveVO) {
        // A null element becomes a null entry rather than being skipped, which keeps output
        // positions aligned with input positions.
        if ( salSyncSaveVO == null ) {
            return null;
        }

        SalSyncOrderDO salSyncOrderDO = new SalSyncOrderDO();

        salSyncOrderDO.setSeries( salSyncSaveVO.getSeries() );
        salSyncOrderDO.setTmlNumId( salSyncSaveVO.getTmlNumId() );
        salSyncOrderDO.setOperateStatusNumId( salSyncSaveVO.getOperateStatusNumId() );
        salSyncOrderDO.setItemNum( salSyncSaveVO.getItemNum() );
        salSyncOrderDO.setAmt( salSyncSaveVO.getAmt() );
        salSyncOrderDO.setUnshipTotalNum( salSyncSaveVO.getUnshipTotalNum() );
        salSyncOrderDO.setShipTotalNum( salSyncSaveVO.getShipTotalNum() );
        salSyncOrderDO.setDocStatus( salSyncSaveVO.getDocStatus() );
        salSyncOrderDO.setLastUpdtme( salSyncSaveVO.getLastUpdtme() );

        return salSyncOrderDO;
    }
}
