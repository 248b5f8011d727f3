/*
 * Declares the MapStruct mapper between the SalRecvconfDO entity and its response, page-response
 * and save view objects. It copies properties by equal name and ignores unmatched target
 * properties.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalRecvconfPageRespVO;
import com.dortera.order.api.vo.resp.SalRecvconfRespVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.entity.SalRecvconfDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalRecvconfConvert {

    SalRecvconfConvert INSTANCE = Mappers.getMapper(SalRecvconfConvert.class);

    SalRecvconfRespVO doToRespVO(SalRecvconfDO salRecvconfDO);

    SalRecvconfPageRespVO doToPageRespVO(SalRecvconfDO salRecvconfDO);

    SalRecvconfDO saveVOToDO(SalRecvconfSaveVO salRecvconfSaveVO);

    /**
     * Writes into an existing entity instead of creating a new one; entity properties with no
     * counterpart in the save VO keep their current values.
     */
    void copySaveVOToDO(SalRecvconfSaveVO salRecvconfSaveVO, @MappingTarget SalRecvconfDO salRecvconfDO);
}
