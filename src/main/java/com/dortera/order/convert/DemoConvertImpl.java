/*
 * Implements the DemoConvert mapper with plain field-by-field copies between the entity, its DTO
 * and the view objects; Mappers.getMapper in the interface finds this class by its Impl suffix.
 * Values go to the setters unchanged, and each method returns null, or does nothing, when its
 * source is null.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.DemoGetRespVO;
import com.dortera.order.api.vo.resp.DemoQueryRespVO;
import com.dortera.order.api.vo.save.DemoImportSaveVO;
import com.dortera.order.api.vo.save.DemoSaveVO;
import com.dortera.order.dto.DemoDTO;
import com.dortera.order.entity.DemoDO;

public class DemoConvertImpl implements DemoConvert {

    @Override
    public void copyVo2Do(DemoSaveVO saveVO, DemoDO demoDO) {
        // A null source leaves the target untouched; demoDO itself must be non-null, since the
        // setters below are called on it.
        if ( saveVO == null ) {
            return;
        }

        // Only these five fields are written, so id, sortNo and timeCreate on the target keep
        // their current values.
        demoDO.setCode( saveVO.getCode() );
        demoDO.setName( saveVO.getName() );
        demoDO.setEnabled( saveVO.getEnabled() );
        demoDO.setPrice( saveVO.getPrice() );
        demoDO.setPicCode( saveVO.getPicCode() );
    }

    @Override
    public DemoDTO do2Dto(DemoDO demoDO) {
        if ( demoDO == null ) {
            return null;
        }

        DemoDTO demoDTO = new DemoDTO();

        // Copies eight fields; unlike do2GetVo, this includes sortNo.
        demoDTO.setId( demoDO.getId() );
        demoDTO.setCode( demoDO.getCode() );
        demoDTO.setName( demoDO.getName() );
        demoDTO.setEnabled( demoDO.getEnabled() );
        demoDTO.setSortNo( demoDO.getSortNo() );
        demoDTO.setPrice( demoDO.getPrice() );
        demoDTO.setPicCode( demoDO.getPicCode() );
        demoDTO.setTimeCreate( demoDO.getTimeCreate() );

        return demoDTO;
    }

    @Override
    public DemoGetRespVO do2GetVo(DemoDO demoDO) {
        if ( demoDO == null ) {
            return null;
        }

        DemoGetRespVO demoGetRespVO = new DemoGetRespVO();

        // sortNo is not carried over, so this method never sets it on the get view.
        demoGetRespVO.setId( demoDO.getId() );
        demoGetRespVO.setCode( demoDO.getCode() );
        demoGetRespVO.setName( demoDO.getName() );
        demoGetRespVO.setEnabled( demoDO.getEnabled() );
        demoGetRespVO.setPrice( demoDO.getPrice() );
        demoGetRespVO.setPicCode( demoDO.getPicCode() );
        demoGetRespVO.setTimeCreate( demoDO.getTimeCreate() );

        return demoGetRespVO;
    }

    @Override
    public DemoQueryRespVO do2QueryVo(DemoDO demoDO) {
        if ( demoDO == null ) {
            return null;
        }

        DemoQueryRespVO demoQueryRespVO = new DemoQueryRespVO();

        demoQueryRespVO.setId( demoDO.getId() );
        demoQueryRespVO.setCode( demoDO.getCode() );
        demoQueryRespVO.setName( demoDO.getName() );
        demoQueryRespVO.setEnabled( demoDO.getEnabled() );
        demoQueryRespVO.setSortNo( demoDO.getSortNo() );
        demoQueryRespVO.setPrice( demoDO.getPrice() );
        demoQueryRespVO.setPicCode( demoDO.getPicCode() );
        demoQueryRespVO.setTimeCreate( demoDO.getTimeCreate() );

        return demoQueryRespVO;
    }

    @Override
    public DemoDO importVo2Do(DemoImportSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        DemoDO demoDO = new DemoDO();

        // Only code, name and price come from the import row; enabled, picCode and the other
        // entity fields are not set here.
        demoDO.setCode( saveVO.getCode() );
        demoDO.setName( saveVO.getName() );
        demoDO.setPrice( saveVO.getPrice() );

        return demoDO;
    }
}
