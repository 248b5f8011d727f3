/*
 * Declares the MapStruct conversions that build SalSoInv data. They map a save VO to the entity,
 * copy a save DTO onto an existing save VO in place, and turn an invoice parameter into a save VO.
 * Unmapped target properties are ignored rather than reported.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSoDMakeInvoiceParamVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.dto.save.SalSoInvSaveDTO;
import com.dortera.order.entity.SalSoInvDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * <pre>
 * SalSoInv转换接口
 *
 * </pre>
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSoInvConvert {

    /** mapper instance */
    SalSoInvConvert INSTANCE = Mappers.getMapper(SalSoInvConvert.class);

    /**
     * <pre>
     * SaveVO => DO
     *
     * </pre>
     */
    SalSoInvDO saveVOToDO(SalSoInvSaveVO saveVO);

    /**
     * 复制数据：SaveDTO => SaveVO
     */
    void copySaveDTOToSaveVO(SalSoInvSaveDTO saveDTO, @MappingTarget SalSoInvSaveVO saveVO);

    /**
     * Produces the same SalSoInvSaveVO type that saveVOToDO accepts.
     */
    SalSoInvSaveVO paramToVo(SalSoDMakeInvoiceParamVO salSoDMakeInvoiceParamVO);
}
