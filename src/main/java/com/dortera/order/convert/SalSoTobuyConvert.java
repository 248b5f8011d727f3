/*
 * Declares the MapStruct mapper for SalSoTobuy records. It maps the entity to a full response VO
 * and a page response VO, and maps a save VO to a new or an existing entity. INSTANCE loads
 * SalSoTobuyConvertImpl.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;
import com.dortera.order.api.vo.resp.SalSoTobuyRespVO;
import com.dortera.order.api.vo.save.SalSoTobuySaveVO;
import com.dortera.order.entity.SalSoTobuyDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSoTobuyConvert {

    SalSoTobuyConvert INSTANCE = Mappers.getMapper(SalSoTobuyConvert.class);

    SalSoTobuyRespVO doToRespVO(SalSoTobuyDO inDO);

    SalSoTobuyPageRespVO doToPageRespVO(SalSoTobuyDO inDO);

    SalSoTobuyDO saveVOToDO(SalSoTobuySaveVO saveVO);

    /**
     * Updates the entity passed in, in place, rather than creating a new one.
     */
    void copySaveVOToDO(SalSoTobuySaveVO saveVO, @MappingTarget SalSoTobuyDO inDO);

}
