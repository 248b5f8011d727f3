package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.entity.SalDoDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Fields missing from a target are ignored without warning. A SalDoDO field named differently from
 * its VO counterpart stays unmapped without notice.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalDoConvert {

    /**
     * Resolved once through Mappers.getMapper, which loads SalDoConvertImpl. copySaveVOToDO writes
     * into the given SalDoDO instead of creating a new one.
     */
    SalDoConvert INSTANCE = Mappers.getMapper( SalDoConvert.class );

    /**
     * do转为respvo
     * @param salDoDO salDoDO
     * @return respvo
     */
    SalDoRespVO doToRespVO(SalDoDO salDoDO);

    /**
     * do转为savevo
     * @param salDoDO salDoDO
     * @return savevo
     */
    SalDoSaveVO doToSaveVO(SalDoDO salDoDO);

    /**
     * do转为pagevo
     * @param salDoDO salDoDO
     * @return pagevo
     */
    SalDoPageRespVO doToPageRespVO(SalDoDO salDoDO);

    /**
     * dolist转为dtolist
     * @param salDoDOS salDoDOS
     * @return dtolist
     */
    List<SalDoRespDTO> doListToDTOList(List<SalDoDO> salDoDOS);

    /**
     * do转为dto
     * @param salDoDO salDoDO
     * @return dto
     */
    SalDoRespDTO doToDTO(SalDoDO salDoDO);

    /**
     * paramvo to do
     * @param savaVO
     * @return
     */
    SalDoDO saveVOToDO(SalDoSaveVO savaVO);
    /**
     * paramvo to do 对象更新
     * @param savaVO
     */
    void copySaveVOToDO(SalDoSaveVO savaVO,@MappingTarget SalDoDO salDoDO);

    /**
     * 出库单 do2  参数对象
     * @param salDoDO 出库单对象
     * @return r
     */
    SalDoReturnParamVO doToParamVO(SalDoDO salDoDO);

    /**
     * salDoDO 转为  SalDoReturnRespVO
     * @param salDoDO 出库单对象
     * @return SalDoReturnRespVO
     */
    SalDoReturnRespVO doToDoReturnRespVO(SalDoDO salDoDO);

    /**
     * SalDoReturnRespVO  转为  参数对象
     * @param returnRespVO
     * @return
     */
    SalDoReturnParamVO respVOToParamVO(SalDoReturnRespVO returnRespVO);

}
