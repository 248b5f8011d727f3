/*
 * Declares the MapStruct conversions between SalSoDDO and the save, response, return and JST value
 * objects, exposed through the shared INSTANCE. No unmappedTargetPolicy or config is given, so
 * MapStruct's default policy applies and unmapped target properties are reported as warnings.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.TWSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.dto.save.ToBSalSoDSaveDTO;
import com.dortera.order.entity.SalSoDDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <pre>
 * SalSoD转换接口
 *
 * </pre>
 */
@Mapper
public interface SalSoDConvert {

    /**
     * mapper instance
     */
    SalSoDConvert INSTANCE = Mappers.getMapper(SalSoDConvert.class);

    SalSoDDO creatParamToDo(SalSoDSaveVO param);

    SalSoDDO ToCcreatParamToDo(ToCSalSoDSaveVO param);

    SalSoDDO ToBcreatParamToDo(ToBSalSoDSaveDTO param);

    SalSoDDO twSaveVOToDO(TWSalSoDSaveVO param);

    /**
     * Has the same source and target types as salSoDRespVOToDo.
     */
    SalSoDDO respToDO(SalSoDRespVO vo);

    SalSoDRespVO doToRespVo(SalSoDDO salSoDDO);

    /**
     * Same source as doToRespVo but builds a SalSoDetailRespVO instead.
     */
    SalSoDetailRespVO doToRespVo2(SalSoDDO salSoDDO);

    SalDoDReturnSaveVO paramVoToSaveVo(SalDoItemReturnParamVO paramVO);

    /**
     * Builds the same return save type that paramVoToSaveVo builds, but starts from the entity.
     */
    SalDoDReturnSaveVO doToSaveVo(SalSoDDO salSoDDO);

    SalSoDDO salSoDRespVOToDo(SalSoDRespVO salSoDRespVO);

    JSTSalSoDRespVO doTojstRespVO(SalSoDDO salSoDDO);

}
