/*
 * Converts sales-order allocation records among the entity, the save request, the response and
 * page views, and the purchase-order answer. The methods keep no state, so one instance can serve
 * every caller. The save path (saveVOToDO, copySaveVOToDO) carries twenty properties, the response
 * path (doToRespVO and its inverse salSoAllocRespVOToDo) twelve, the page path two and the
 * purchase path two. Only the response path carries shippedQty, so an entity built here from a
 * save request or a purchase answer never gets it.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.save.SalSoAllocSaveVO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;

/**
 * Implements the allocation mapper in plain Java, property by property; each method returns
 * null (or does nothing) for a null source.
 */
public class SalSoAllocConvertImpl implements SalSoAllocConvert {

    /**
     * Copies id, header and line ids, item, warehouse, lot, type and the allocated and shipped
     * quantities; line number, unit, SPU, warehouse name and position, method and time are not
     * copied.
     */
    @Override
    public SalSoAllocRespVO doToRespVO(SalSoAllocDO dos) {
        if ( dos == null ) {
            return null;
        }

        SalSoAllocRespVO salSoAllocRespVO = new SalSoAllocRespVO();

        salSoAllocRespVO.setId( dos.getId() );
        salSoAllocRespVO.setMasId( dos.getMasId() );
        salSoAllocRespVO.setSoDId( dos.getSoDId() );
        salSoAllocRespVO.setItemId( dos.getItemId() );
        salSoAllocRespVO.setWhId( dos.getWhId() );
        salSoAllocRespVO.setWhPCode( dos.getWhPCode() );
        salSoAllocRespVO.setWhPType( dos.getWhPType() );
        salSoAllocRespVO.setDeter2( dos.getDeter2() );
        salSoAllocRespVO.setLotNo( dos.getLotNo() );
        salSoAllocRespVO.setAllocType( dos.getAllocType() );
        salSoAllocRespVO.setAllocQty( dos.getAllocQty() );
        salSoAllocRespVO.setShippedQty( dos.getShippedQty() );

        return salSoAllocRespVO;
    }

    /**
     * The page row gets only the warehouse id and the creation time; id, quantities and the rest
     * are not set by this method.
     */
    @Override
    public SalSoAllocPageRespVO doToPageRespVO(SalSoAllocDO dos) {
        if ( dos == null ) {
            return null;
        }

        SalSoAllocPageRespVO salSoAllocPageRespVO = new SalSoAllocPageRespVO();

        salSoAllocPageRespVO.setWhId( dos.getWhId() );
        salSoAllocPageRespVO.setCreateTime( dos.getCreateTime() );

        return salSoAllocPageRespVO;
    }

    /**
     * The id is copied as well, so a request carrying an id yields an entity with that id, and one
     * without yields an entity whose id is null.
     */
    @Override
    public SalSoAllocDO saveVOToDO(SalSoAllocSaveVO salSoAllocSaveVO) {
        if ( salSoAllocSaveVO == null ) {
            return null;
        }

        SalSoAllocDO salSoAllocDO = new SalSoAllocDO();

        salSoAllocDO.setId( salSoAllocSaveVO.getId() );
        salSoAllocDO.setMasId( salSoAllocSaveVO.getMasId() );
        salSoAllocDO.setSoDId( salSoAllocSaveVO.getSoDId() );
        salSoAllocDO.setLineNo( salSoAllocSaveVO.getLineNo() );
        salSoAllocDO.setItemId( salSoAllocSaveVO.getItemId() );
        salSoAllocDO.setUom( salSoAllocSaveVO.getUom() );
        salSoAllocDO.setSpuId( salSoAllocSaveVO.getSpuId() );
        salSoAllocDO.setSpuCode( salSoAllocSaveVO.getSpuCode() );
        salSoAllocDO.setSpuName( salSoAllocSaveVO.getSpuName() );
        salSoAllocDO.setWhId( salSoAllocSaveVO.getWhId() );
        salSoAllocDO.setWhName( salSoAllocSaveVO.getWhName() );
        salSoAllocDO.setDeter2( salSoAllocSaveVO.getDeter2() );
        salSoAllocDO.setWhPosi( salSoAllocSaveVO.getWhPosi() );
        salSoAllocDO.setWhPCode( salSoAllocSaveVO.getWhPCode() );
        salSoAllocDO.setWhPType( salSoAllocSaveVO.getWhPType() );
        salSoAllocDO.setAllocType( salSoAllocSaveVO.getAllocType() );
        salSoAllocDO.setLotNo( salSoAllocSaveVO.getLotNo() );
        salSoAllocDO.setAllocQty( salSoAllocSaveVO.getAllocQty() );
        salSoAllocDO.setAllocMethod( salSoAllocSaveVO.getAllocMethod() );
        salSoAllocDO.setAllocTime( salSoAllocSaveVO.getAllocTime() );

        return salSoAllocDO;
    }

    /**
     * Every listed property is overwritten on the target, null included.
     */
    @Override
    public void copySaveVOToDO(SalSoAllocSaveVO salSoAllocSaveVO, SalSoAllocDO salSoAllocDOTarget) {
        // A null source leaves the target untouched, but a null target with a non-null source
        // throws NullPointerException at the first setter.
        if ( salSoAllocSaveVO == null ) {
            return;
        }

        // Because the id is overwritten too, a request with a null or different id changes which
        // row the target entity stands for.
        salSoAllocDOTarget.setId( salSoAllocSaveVO.getId() );
        salSoAllocDOTarget.setMasId( salSoAllocSaveVO.getMasId() );
        salSoAllocDOTarget.setSoDId( salSoAllocSaveVO.getSoDId() );
        salSoAllocDOTarget.setLineNo( salSoAllocSaveVO.getLineNo() );
        salSoAllocDOTarget.setItemId( salSoAllocSaveVO.getItemId() );
        salSoAllocDOTarget.setUom( salSoAllocSaveVO.getUom() );
        salSoAllocDOTarget.setSpuId( salSoAllocSaveVO.getSpuId() );
        salSoAllocDOTarget.setSpuCode( salSoAllocSaveVO.getSpuCode() );
        salSoAllocDOTarget.setSpuName( salSoAllocSaveVO.getSpuName() );
        salSoAllocDOTarget.setWhId( salSoAllocSaveVO.getWhId() );
        salSoAllocDOTarget.setWhName( salSoAllocSaveVO.getWhName() );
        salSoAllocDOTarget.setDeter2( salSoAllocSaveVO.getDeter2() );
        salSoAllocDOTarget.setWhPosi( salSoAllocSaveVO.getWhPosi() );
        salSoAllocDOTarget.setWhPCode( salSoAllocSaveVO.getWhPCode() );
        salSoAllocDOTarget.setWhPType( salSoAllocSaveVO.getWhPType() );
        salSoAllocDOTarget.setAllocType( salSoAllocSaveVO.getAllocType() );
        salSoAllocDOTarget.setLotNo( salSoAllocSaveVO.getLotNo() );
        salSoAllocDOTarget.setAllocQty( salSoAllocSaveVO.getAllocQty() );
        salSoAllocDOTarget.setAllocMethod( salSoAllocSaveVO.getAllocMethod() );
        salSoAllocDOTarget.setAllocTime( salSoAllocSaveVO.getAllocTime() );
    }

    /**
     * The purchase service answers with the order line and the quantity it ordered; the caller
     * sets type, line number, method and time of the PO allocation itself.
     */
    @Override
    public SalSoAllocDO purPoVOToDO(SalSoAllPurPoDTO purPo) {
        if ( purPo == null ) {
            return null;
        }

        SalSoAllocDO salSoAllocDO = new SalSoAllocDO();

        // Header id, item and warehouse are not set either; for soDId 5 and allocQty 3 the entity
        // holds just those two values.
        salSoAllocDO.setSoDId( purPo.getSoDId() );
        salSoAllocDO.setAllocQty( purPo.getAllocQty() );

        return salSoAllocDO;
    }

    /**
     * Mirrors doToRespVO over the same twelve properties, so going from entity to view and back
     * keeps those and drops the rest; allocTime, for example, comes back unset.
     */
    @Override
    public SalSoAllocDO salSoAllocRespVOToDo(SalSoAllocRespVO salSoAllocRespVO) {
        if ( salSoAllocRespVO == null ) {
            return null;
        }

        SalSoAllocDO salSoAllocDO = new SalSoAllocDO();

        salSoAllocDO.setId( salSoAllocRespVO.getId() );
        salSoAllocDO.setMasId( salSoAllocRespVO.getMasId() );
        salSoAllocDO.setSoDId( salSoAllocRespVO.getSoDId() );
        salSoAllocDO.setItemId( salSoAllocRespVO.getItemId() );
        salSoAllocDO.setWhId( salSoAllocRespVO.getWhId() );
        salSoAllocDO.setWhPCode( salSoAllocRespVO.getWhPCode() );
        salSoAllocDO.setWhPType( salSoAllocRespVO.getWhPType() );
        salSoAllocDO.setDeter2( salSoAllocRespVO.getDeter2() );
        salSoAllocDO.setLotNo( salSoAllocRespVO.getLotNo() );
        salSoAllocDO.setAllocType( salSoAllocRespVO.getAllocType() );
        salSoAllocDO.setAllocQty( salSoAllocRespVO.getAllocQty() );
        salSoAllocDO.setShippedQty( salSoAllocRespVO.getShippedQty() );

        return salSoAllocDO;
    }
}
