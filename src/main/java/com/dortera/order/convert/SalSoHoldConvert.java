package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoHoldRespVO;
import com.dortera.order.api.vo.save.SalSoHoldSaveVO;
import com.dortera.order.core.mapstruct.CustomMapperConfig;
import com.dortera.order.entity.SalSoHoldDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <pre>
 * SalSoHold转换接口
 *
 * </pre>
 */
@Mapper(config = CustomMapperConfig.class)
public interface SalSoHoldConvert {

    /**
     * mapper instance
     */
    SalSoHoldConvert INSTANCE = Mappers.getMapper(SalSoHoldConvert.class);

    /**
     * <pre>
     * SaveVO => DO
     *
     * 【忽略】属性：
     *      delete_flag
     *      create_user_id
     *      creator
     *      create_time
     *
     * </pre>
     */
    SalSoHoldDO saveVOToDO(SalSoHoldSaveVO saveVO);

    /**
     * <pre>
     * DO => RespVO
     * </pre>
     */
    SalSoHoldRespVO doToVo(SalSoHoldDO salSoHoldDO);
}
