/*
 * Declares a MapStruct mapper whose one method maps a list of SalSyncSaveVO to a list of
 * SalSyncOrderDO, element by element, ignoring unmapped target properties.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSyncSaveVO;
import com.dortera.order.entity.SalSyncOrderDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSyncOrderConvert {
    SalSyncOrderConvert INSTANCE = Mappers.getMapper(SalSyncOrderConvert.class);

    List<SalSyncOrderDO> SaveVosTODos(List<SalSyncSaveVO> saveVOs);
}
