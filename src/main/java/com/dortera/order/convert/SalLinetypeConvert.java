/*
 * Declares MapStruct mappings for line types: entity to detail and page views, save view to a new
 * entity, and save view onto an existing entity.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.order.entity.SalLinetypeDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * @Description: SalLinetypeConvert
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalLinetypeConvert {

    /**
     * Shared instance loaded by Mappers.getMapper.
     */
    SalLinetypeConvert INSTANCE = Mappers.getMapper(SalLinetypeConvert.class);

    /**
     * do to respvo
     * @param salLinetypeDO
     * @return respvo
     */
    SalLinetypeRespVO doToRespVO(SalLinetypeDO salLinetypeDO);

    /**
     * do to page
     * @param salLinetypeDO
     * @return page
     */
    SalLinetypePageRespVO doToPageRespVO(SalLinetypeDO salLinetypeDO);
    SalLinetypeDO saveVOToDO(SalLinetypeSaveVO saveVO);

    /**
     * Writes into the given entity instead of creating one, so entity fields the save view lacks
     * keep their current values.
     */
    void copySaveVOToDO(SalLinetypeSaveVO saveVO,@MappingTarget SalLinetypeDO salLinetypeDO);
}
