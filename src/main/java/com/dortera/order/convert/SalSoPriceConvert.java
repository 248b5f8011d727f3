package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoPriceRespVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.dto.save.SalSoPriceSaveDTO;
import com.dortera.order.entity.SalSoPriceDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * <pre>
 * SalSoPrice转换接口
 *
 * </pre>
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSoPriceConvert {

    /**
     * mapper instance
     */
    SalSoPriceConvert INSTANCE = Mappers.getMapper(SalSoPriceConvert.class);

    /**
     * <pre>
     * SaveVO => DO
     *
     * </pre>
     */
    SalSoPriceDO saveVOToDO(SalSoPriceSaveVO saveVO);

    /**
     * <pre>
     * DO => RespVO
     *
     * </pre>
     */
    SalSoPriceRespVO doToRespVo(SalSoPriceDO salSoPriceDO);

    /**
     * 复制数据：SaveDTO => SaveVO
     */
    void copySaveDTOToSaveVO(SalSoPriceSaveDTO saveDTO, @MappingTarget SalSoPriceSaveVO saveVO);
}
