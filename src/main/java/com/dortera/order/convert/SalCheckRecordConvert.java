/*
 * Declares a list mapping from check-data views to check-record entities; with
 * unmappedTargetPolicy IGNORE, record properties that have no matching view property are left
 * unset without a build warning.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalCheckDataVo;
import com.dortera.order.entity.SalCheckRecordDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * @Description: SalCheckRecordConvert
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalCheckRecordConvert {

    SalCheckRecordConvert INSTANCE = Mappers.getMapper(SalCheckRecordConvert.class);

    /**
     *  SalCheckDataVo 转换 SalCheckRecordDO
     * @param salCheckDataVos
     * @return
     */
    List<SalCheckRecordDO> convertList(List<SalCheckDataVo> salCheckDataVos);
}
