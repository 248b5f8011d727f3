/*
 * Declares MapStruct conversions between the revenue settlement entities (Settle, Settled,
 * Settledd) and their DTOs, pairing most single-object methods with a same-named List overload.
 * MapStruct builds each list overload by calling the matching single-object method once per
 * element. Because of the IGNORE policy, target properties with no matching source are left unset
 * and no warning is raised. With componentModel spring the implementation is a Spring bean, while
 * INSTANCE serves code that does not use injection.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title: ToBSalToSettleConvert</p>
 * <p>Description: ToB销售结算转换器</p>
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE, componentModel = "spring")
public interface ToBSalToSettleConvert {

    /**
     * Mappers.getMapper creates its own instance, separate from the Spring-managed bean.
     */
    ToBSalToSettleConvert INSTANCE = Mappers.getMapper(ToBSalToSettleConvert.class);

    /**
     * 实体转DTO(已结算实体）
     *
     * @param salRevenueSettledDO 实体对象
     * @return <code>SalRevenueSettledDTO</code>
     */
    SalRevenueSettledDTO convertSettledDO2DTO(SalRevenueSettledDO salRevenueSettledDO);

    /**
     * Maps each element through the single-object convertSettledDO2DTO; a null list returns null.
     */
    List<SalRevenueSettledDTO> convertSettledDO2DTO(List<SalRevenueSettledDO> salRevenueSettledDOS);

    /**
     * 实体转DTO(结算实体）
     *
     * @param salRevenueSettleDO 实体对象
     * @return <code>SalRevenueSettleDTO</code>
     */
    SalRevenueSettleDTO covertSettleDO2DTO(SalRevenueSettleDO salRevenueSettleDO);

    List<SalRevenueSettleDTO> covertSettleDO2DTO(List<SalRevenueSettleDO> salRevenueSettleDOS);

    /**
     * DTO转DTO(已结算实体）
     *
     * @param salRevenueSettleddDTO 实体对象
     * @return <code>SalRevenueSettledDTO</code>
     */
    SalRevenueSettledDTO convertSettledDTO2DTO(SalRevenueSettleddDTO salRevenueSettleddDTO);

    /**
     * DTO转DTO
     *
     * @param salRevenueSettleddDTO 实体对象
     * @return <code>SalRevenueSettleddDTO</code>
     */
    SalRevenueSettleddDTO convertSettleddDTO2DTO(SalRevenueSettleddDTO salRevenueSettleddDTO);

    /**
     * Each element goes through convertSettledDTO2DTO, so every SalRevenueSettleddDTO becomes a
     * SalRevenueSettledDTO, not a SalRevenueSettleddDTO.
     */
    List<SalRevenueSettledDTO> convertSettledDTO2DTO(List<SalRevenueSettleddDTO> salRevenueSettleddDTOS);


    /**
     * DTO转DO(结算实体）
     *
     * @param salRevenueSettleDTO 实体对象
     * @return <code>SalRevenueSettleDO</code>
     */
    SalRevenueSettleDO convertSettleDTO2DO(SalRevenueSettleDTO salRevenueSettleDTO);


    /**
     * Overloading by parameter type means a List argument selects this method over the
     * single-object one.
     */
    List<SalRevenueSettleDO> convertSettleDTO2DO(List<SalRevenueSettleDTO> salRevenueSettleDTOS);


    /**
     * DTO转DO(已结算实体）
     *
     * @param salRevenueSettledDTO 实体对象
     * @return <code>SalRevenueSettledDO</code>
     */
    SalRevenueSettledDO convertSettledDTO2DO(SalRevenueSettledDTO salRevenueSettledDTO);

    List<SalRevenueSettledDO> convertSettledDTO2DO(List<SalRevenueSettledDTO> salRevenueSettledDTOS);


    /**
     * DTO转DO
     *
     * @param salRevenueSettleddDTO 实体对象
     * @return <code>SalRevenueSettleddDO</code>
     */
    SalRevenueSettleddDO convertSettleddDTO2DO(SalRevenueSettleddDTO salRevenueSettleddDTO);

    List<SalRevenueSettleddDO> convertSettleddDTO2DO(List<SalRevenueSettleddDTO> salRevenueSettleddDTOS);


}
