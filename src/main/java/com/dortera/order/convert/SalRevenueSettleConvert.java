/*
 * Declares MapStruct mappings from three DTO types to their matching DO types, reached through
 * INSTANCE.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Target properties with no same-named source property are left unset rather than reported.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalRevenueSettleConvert {
    /**
     * Mappers.getMapper loads SalRevenueSettleConvertImpl by its naming convention when the
     * interface is initialised.
     */
    SalRevenueSettleConvert INSTANCE = Mappers.getMapper(SalRevenueSettleConvert.class);

    @Mappings({
            // buType lands in settleBuType, and the other properties match by name.
            @Mapping(source = "buType",target = "settleBuType")
    })
    SalRevenueSettleDO dtoTODO(SalRevenueSettleDTO salRevenueSettledDTO);

    SalRevenueSettledDO dtoTODO(SalRevenueSettledDTO salRevenueSettledDTO);

    SalRevenueSettleddDO dddtoTOddDO(SalRevenueSettleddDTO salRevenueSettleddDTO);
}
