/*
 * Declares MapStruct mappings between SalSceneDO and its response, page, select-page and save view
 * objects, with properties matched by name.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalScenePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.entity.SalSceneDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Target properties without a matching source property are left unset rather than reported.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSceneConvert {
    /**
     * Loaded by naming convention when the interface is initialised, and callers share this
     * instance.
     */
    SalSceneConvert INSTANCE = Mappers.getMapper(SalSceneConvert.class);

    SalSceneRespVO doToRespVO(SalSceneDO salSceneDO);

    SalScenePageRespVO doToPageRespVO(SalSceneDO salSceneDO);

    SalSceneSelectPageRespVO doToSelectPageRespVO(SalSceneDO salSceneDO);

    SalSceneDO saveVOToDO(SalSceneSaveVO salSceneSaveVO);

    void copySaveVOToDO(SalSceneSaveVO salSceneSaveVO, @MappingTarget SalSceneDO salSceneDO);
}
