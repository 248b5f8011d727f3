package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.DemoGetRespVO;
import com.dortera.order.api.vo.resp.DemoQueryRespVO;
import com.dortera.order.api.vo.save.DemoImportSaveVO;
import com.dortera.order.api.vo.save.DemoSaveVO;
import com.dortera.order.core.mapstruct.CustomMapperConfig;
import com.dortera.order.dto.DemoDTO;
import com.dortera.order.entity.DemoDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Demo Convert
 *
 */
@Mapper(config = CustomMapperConfig.class)
public interface DemoConvert {

    /**
     * Mappers.getMapper loads DemoConvertImpl by reflection, so renaming the interface or its
     * implementation breaks this lookup. Rules such as unmapped-target handling come from
     * CustomMapperConfig, not from this interface.
     */
    DemoConvert INSTANCE = Mappers.getMapper(DemoConvert.class);

    /**
     * 数据转换
     * @param saveVO
     * @param demoDO
     */
    void copyVo2Do(DemoSaveVO saveVO, @MappingTarget DemoDO demoDO);

    /**
     * do->Dto
     * @param demoDO
     * @return
     */
    DemoDTO do2Dto(DemoDO demoDO);

    /**
     * do->vo
     * @param demoDO
     * @return
     */
    DemoGetRespVO do2GetVo(DemoDO demoDO);

    /**
     * do->vo
     * @param demoDO
     * @return
     */
    DemoQueryRespVO do2QueryVo(DemoDO demoDO);

    /**
     * 导入参数转换
     * @param saveVO
     * @return
     */
    DemoDO importVo2Do(DemoImportSaveVO saveVO);
}
