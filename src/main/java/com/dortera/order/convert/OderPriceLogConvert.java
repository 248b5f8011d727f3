/*
 * Declares the mapping from a price-log entity to its response view; unmappedTargetPolicy IGNORE
 * stops MapStruct from reporting view properties that have no source.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.OrderPriceLogRespVO;
import com.dortera.order.entity.OrderPriceLogDO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * @Description: OderPriceLogConvert
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface OderPriceLogConvert {

    OderPriceLogConvert INSTANCE = Mappers.getMapper(OderPriceLogConvert.class);
    /**
     * DO转RespVO
     * @param orderPriceLogDO
     * @return
     */
    OrderPriceLogRespVO doToRespVO(OrderPriceLogDO orderPriceLogDO);
}
