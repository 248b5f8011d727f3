package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoDPageRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoDVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.dto.resp.SalDoDRespDTO;
import com.dortera.order.entity.SalDoDDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Unmapped target fields are ignored, so DO and VO fields with mismatched names are skipped
 * without a build warning.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalDoDConvert {
    /**
     * Loaded by Mappers.getMapper from SalDoDConvertImpl. copySaveVoToDo updates the passed
     * SalDoDDO in place, while saveVoToDo builds a new one.
     */
    SalDoDConvert INSTANCE = Mappers.getMapper( SalDoDConvert.class );

    /**
     * do2vo
     * @param salDoDDO salDoDDO
     * @return vo
     */
    SalDoDRespVO doToRespVo(SalDoDDO salDoDDO);

    /**
     * do2pageVo
     * @param salDoDDO salDoDDO
     * @return page
     */
    SalDoDPageRespVO doToPageRespVO(SalDoDDO salDoDDO);

    /**
     * dolist2dtolist
     * @param salDoDDOS salDoDDOS
     * @return  dtolist
     */
    List<SalDoDRespDTO> doListToDTOList(List<SalDoDDO> salDoDDOS);

    /**
     * do2dto
     * @param salDoDDO
     * @return
     */
    SalDoDRespDTO dotoDto(SalDoDDO salDoDDO);

    /**
     * The list form of entity-to-save-VO mapping; entity fields with no counterpart on
     * SalDoDSaveVO are not carried over.
     */
    List<SalDoDSaveVO> doListToDVOList(List<SalDoDDO> salDoDDOS);
    /**
     * savevo to do
     * @param savaVO
     * @return
     */
    SalDoDDO saveVoToDo(SalDoDSaveVO savaVO);

    /**
     * savevo to do 对象更新
     * @param savaVO
     */
    void copySaveVoToDo(SalDoDSaveVO savaVO,@MappingTarget SalDoDDO salDoDDO);

    /**
     * salDoDDO 转为 SalDoItemReturnParamVO
     * @param salDoDDO 出库单明细对象
     * @return SalDoItemReturnParamVO
     */
    SalDoItemReturnParamVO doToParamVo(SalDoDDO salDoDDO);

    /**
     * SalDoDReturnRespVO  转为 SalDoItemReturnParamVO
     * @param returnRespVO  出库单明细对象
     * @return  returnRespVO
     */
    SalDoItemReturnParamVO respVOToParamVo(SalDoDReturnRespVO returnRespVO);

    /**
     * do to vo
     * @param SalDoDDO
     * @return
     */
    SalDoDVO doToVo(SalDoDDO SalDoDDO);

    /**
     * vo to do
     * @param voObj
     * @return
     */
    SalDoDDO voToDo(SalDoDVO voObj);
}
