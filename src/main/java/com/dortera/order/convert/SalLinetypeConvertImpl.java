/*
 * Converts sales line-type records between the persistence object, two response views and the save
 * request. Every field is a plain getter-to-setter copy, with no lookups or defaults. Reads go
 * from SalLinetypeDO to SalLinetypeRespVO, which also carries the validity window, or to the
 * lighter SalLinetypePageRespVO. Writes go from SalLinetypeSaveVO into a new DO or onto an
 * existing one. Each method treats a null source as nothing to convert, and the class keeps no
 * fields, so a single instance holds no per-call state.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.order.entity.SalLinetypeDO;

public class SalLinetypeConvertImpl implements SalLinetypeConvert {

    @Override
    public SalLinetypeRespVO doToRespVO(SalLinetypeDO salLinetypeDO) {
        if ( salLinetypeDO == null ) {
            return null;
        }

        SalLinetypeRespVO salLinetypeRespVO = new SalLinetypeRespVO();

        salLinetypeRespVO.setId( salLinetypeDO.getId() );
        salLinetypeRespVO.setOuId( salLinetypeDO.getOuId() );
        salLinetypeRespVO.setBuId( salLinetypeDO.getBuId() );
        salLinetypeRespVO.setLinetypeCls( salLinetypeDO.getLinetypeCls() );
        salLinetypeRespVO.setLineType( salLinetypeDO.getLineType() );
        salLinetypeRespVO.setLinetypeName( salLinetypeDO.getLinetypeName() );
        salLinetypeRespVO.setDeliverPolicy( salLinetypeDO.getDeliverPolicy() );
        salLinetypeRespVO.setServicePolicy( salLinetypeDO.getServicePolicy() );
        salLinetypeRespVO.setPricePolicy( salLinetypeDO.getPricePolicy() );
        salLinetypeRespVO.setValidFrom( salLinetypeDO.getValidFrom() );
        salLinetypeRespVO.setValidTo( salLinetypeDO.getValidTo() );
        salLinetypeRespVO.setItemType( salLinetypeDO.getItemType() );

        return salLinetypeRespVO;
    }

    @Override
    public SalLinetypePageRespVO doToPageRespVO(SalLinetypeDO salLinetypeDO) {
        if ( salLinetypeDO == null ) {
            return null;
        }

        SalLinetypePageRespVO salLinetypePageRespVO = new SalLinetypePageRespVO();

        salLinetypePageRespVO.setId( salLinetypeDO.getId() );
        salLinetypePageRespVO.setOuId( salLinetypeDO.getOuId() );
        salLinetypePageRespVO.setBuId( salLinetypeDO.getBuId() );
        salLinetypePageRespVO.setLinetypeCls( salLinetypeDO.getLinetypeCls() );
        salLinetypePageRespVO.setLineType( salLinetypeDO.getLineType() );
        salLinetypePageRespVO.setLinetypeName( salLinetypeDO.getLinetypeName() );
        salLinetypePageRespVO.setDeliverPolicy( salLinetypeDO.getDeliverPolicy() );
        salLinetypePageRespVO.setServicePolicy( salLinetypeDO.getServicePolicy() );
        salLinetypePageRespVO.setPricePolicy( salLinetypeDO.getPricePolicy() );
        salLinetypePageRespVO.setItemType( salLinetypeDO.getItemType() );

        return salLinetypePageRespVO;
    }

    @Override
    public SalLinetypeDO saveVOToDO(SalLinetypeSaveVO salLinetypeSaveVO) {
        if ( salLinetypeSaveVO == null ) {
            return null;
        }

        SalLinetypeDO salLinetypeDO = new SalLinetypeDO();

        salLinetypeDO.setId( salLinetypeSaveVO.getId() );
        salLinetypeDO.setOuId( salLinetypeSaveVO.getOuId() );
        salLinetypeDO.setBuId( salLinetypeSaveVO.getBuId() );
        salLinetypeDO.setLinetypeCls( salLinetypeSaveVO.getLinetypeCls() );
        salLinetypeDO.setLineType( salLinetypeSaveVO.getLineType() );
        salLinetypeDO.setItemType( salLinetypeSaveVO.getItemType() );
        salLinetypeDO.setLinetypeName( salLinetypeSaveVO.getLinetypeName() );
        salLinetypeDO.setDeliverPolicy( salLinetypeSaveVO.getDeliverPolicy() );
        salLinetypeDO.setServicePolicy( salLinetypeSaveVO.getServicePolicy() );
        salLinetypeDO.setPricePolicy( salLinetypeSaveVO.getPricePolicy() );

        return salLinetypeDO;
    }

    @Override
    public void copySaveVOToDO(SalLinetypeSaveVO salLinetypeSaveVO, SalLinetypeDO salLinetypeDO) {
        if ( salLinetypeSaveVO == null ) {
            return;
        }

        salLinetypeDO.setId( salLinetypeSaveVO.getId() );
        salLinetypeDO.setOuId( salLinetypeSaveVO.getOuId() );
        salLinetypeDO.setBuId( salLinetypeSaveVO.getBuId() );
        salLinetypeDO.setLinetypeCls( salLinetypeSaveVO.getLinetypeCls() );
        salLinetypeDO.setLineType( salLinetypeSaveVO.getLineType() );
        salLinetypeDO.setItemType( salLinetypeSaveVO.getItemType() );
        salLinetypeDO.setLinetypeName( salLinetypeSaveVO.getLinetypeName() );
        salLinetypeDO.setDeliverPolicy( salLinetypeSaveVO.getDeliverPolicy() );
        salLinetypeDO.setServicePolicy( salLinetypeSaveVO.getServicePolicy() );
        salLinetypeDO.setPricePolicy( salLinetypeSaveVO.getPricePolicy() );
    }
}
