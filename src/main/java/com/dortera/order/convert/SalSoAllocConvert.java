/*
 * Declares a MapStruct mapper between sales-order allocation data objects, their response and save
 * VOs, and a purchase-order DTO. MapStruct generates the implementation, and unmappedTargetPolicy
 * IGNORE leaves any target property with no matching source unset, without a build warning.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.save.SalSoAllocSaveVO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * SalSoAlloc转换
 *
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSoAllocConvert {

  SalSoAllocConvert INSTANCE = Mappers.getMapper(SalSoAllocConvert.class);

  SalSoAllocRespVO doToRespVO(SalSoAllocDO dos);

  SalSoAllocPageRespVO doToPageRespVO(SalSoAllocDO dos);

  SalSoAllocDO saveVOToDO(SalSoAllocSaveVO salSoAllocSaveVO);

  void copySaveVOToDO(SalSoAllocSaveVO salSoAllocSaveVO, @MappingTarget SalSoAllocDO salSoAllocDOTarget);

  SalSoAllocDO purPoVOToDO(SalSoAllPurPoDTO purPo);

  SalSoAllocDO salSoAllocRespVOToDo(SalSoAllocRespVO salSoAllocRespVO);
}
