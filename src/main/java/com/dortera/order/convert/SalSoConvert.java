/*
 * Declares a MapStruct mapper that turns sales-order save, request and DTO shapes into the SalSoDO
 * data object, and turns SalSoDO back into response, export, page and save shapes. Properties are
 * matched by name unless a method carries explicit mappings. MapStruct generates the
 * implementation, which is reached through INSTANCE.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.TWSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.dto.query.SalSoDTO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.entity.SalSoDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 *  SalSoConvert转换
 */
@Mapper
public interface SalSoConvert {


    SalSoConvert INSTANCE = Mappers.getMapper(SalSoConvert.class);

    SalSoDO creatParamToDo(SalSoSaveVO salSoSaveVO);

    SalSoDO toCvoToDo(ToCSalSoSaveVO tocSalSoSaveVO);

    SalSoDO ToCcreatParamToDo(ToCSalSoSaveVO salSoSaveVO);

    SalSoDO ToCRcreatParamToDo(ToCRSalSoSaveVO salSoSaveVO);

    SalSoDO ToBRcreatParamToDo(ToBRSalSoSaveDTO salSoSaveVO);

    SalSoDO respToDo(SalSoRespVO salSoSaveVO);

    SalSoRespVO saveToResp(SalSoSaveVO vo);

    SalSoSaveVO dtoToSaveVO(SalSoDTO dto);

    SalSoSaveVO doToSaveVO(SalSoDO dos);

    SalSoPageRespVO doToPageRespVO(SalSoDO dos);

    SalSoExportRespVO doToExportRespVO(SalSoDO dos);

    ToCSalSoSaveVO doToCsavevo(SalSoDO dos);

    ToCSalSoDSaveVO ToBcreatParamToC(ToBRSalSoSaveDTO vo);

    SalSoRespVO doToRespVO(SalSoDO dos);

    /**
     * Maps the data object's remark to remarkSeller and remark2 to remarkBuyer, on top of the
     * properties matched by name; doToRespVO has no such mappings.
     */
    @Mappings({@Mapping(source = "remark", target = "remarkSeller"),
            @Mapping(source = "remark2", target = "remarkBuyer")})
    SalSoRespVO doToRespVO2(SalSoDO dos);

    SalSoSaveVO doToSaveVO1(SalSoDO dos);

    /**
     * This method and the next take the same logistics-log source but fill different nested
     * SalLogislogDTO types, one inside SalSoItemRespDTO and the other inside SalSoDateDTO.
     */
    SalSoItemRespDTO.SalLogislogDTO logislogRespVOToDTO(SalLogislogRespVO salLogislogRespVO);

    SalSoDateDTO.SalLogislogDTO logislogRespVOToRespVO(SalLogislogRespVO salLogislogRespVO);

    SalDoReturnSaveVO paramVoToSaveVo(SalDoReturnParamVO paramVO);

    SalDoReturnSaveVO doToSaveVo(SalSoDO dos);

    SalSoDO twVOToDO(TWSalSoSaveVO vo);

}
