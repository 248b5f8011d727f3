/*
 * Declares a MapStruct mapper with no methods yet; INSTANCE is obtained through Mappers.getMapper.
 */
package com.dortera.order.convert;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSyncRecordConvert {
    SalSyncRecordConvert INSTANCE = Mappers.getMapper(SalSyncRecordConvert.class);


}
