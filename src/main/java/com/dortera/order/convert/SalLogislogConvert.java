/*
 * Declares the MapStruct mapping contract for logistics records, linking the entity, its response,
 * save and detail views, the save DTO and the TMS tracking rows.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalLogislogPageRespVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.resp.SalLogislogVO;
import com.dortera.order.api.vo.resp.TmsLogisticsInfoRespVO;
import com.dortera.order.api.vo.save.SalLogislogDetailSaveVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.dto.save.SalLogislogSaveDTO;
import com.dortera.order.entity.SalLogislogDO;

import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * 物流信息(SalLogislog)Convert接口
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalLogislogConvert {
    /**
     * Obtained through MapStruct's Mappers lookup, which loads SalLogislogConvertImpl. Because
     * unmappedTargetPolicy is IGNORE, target properties without a matching source are left unset
     * and produce no build warning.
     */
    SalLogislogConvert INSTANCE = Mappers.getMapper(SalLogislogConvert.class);

    SalLogislogRespVO doToRespVO(SalLogislogDO salLogislogDO);

    SalLogislogPageRespVO doToPageRespVO(SalLogislogDO salLogislogDO);

    SalLogislogDO saveVOToDO(SalLogislogSaveVO salLogislogSaveVO);

    SalLogislogSaveVO respVOTosaveVO(SalLogislogRespVO salLogislogSaveVO);

    SalLogislogSaveVO saveDetailVOToVO(SalLogislogDetailSaveVO salLogislogDetailSaveVO);

    void copySaveVOToDO(SalLogislogSaveVO salLogislogSaveVO, @MappingTarget SalLogislogDO salLogislogDO);

    /**
     * The DTO holds logisTime as text, so the implementation parses it into the VO's date-time.
     */
    void copySaveDTOToSaveVO(SalLogislogSaveDTO salLogislogSaveDTO, @MappingTarget SalLogislogSaveVO salLogislogSaveVO);

    List<TmsLogisticsInfoRespVO> dtoListToRespVOList(List<TmsLogisticsInfoRespDTO> tmsLogisticsInfoRespDTOS);

    SalLogislogDO voToDo(SalLogislogVO vo);
}
