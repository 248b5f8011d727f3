/*
 * Declares the MapStruct mapper for sales order receipts: a save VO or save DTO becomes a
 * SalSoReceiptDO entity, and the entity becomes a response VO or a JST response VO. A save DTO can
 * also be copied onto an existing save VO. INSTANCE comes from Mappers.getMapper, which loads
 * SalSoReceiptConvertImpl.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.jst.JSTSalSoReceiptRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.order.entity.SalSoReceiptDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SalSoReceiptConvert {
    SalSoReceiptConvert INSTANCE = Mappers.getMapper(SalSoReceiptConvert.class);

    SalSoReceiptDO saveVOToDO(SalSoReceiptSaveVO vo);

    SalSoReceiptRespVO doToRespVo(SalSoReceiptDO salSoReceiptDO);

    void copySaveDTOToSaveVO(SalSoReceiptSaveDTO dto, @MappingTarget SalSoReceiptSaveVO salSoReceiptSaveVO);

    /**
     * These ignore entries keep receiptDate and relateDocCls unset on the entity built from a save
     * DTO.
     */
    @Mappings({
            @Mapping(target = "receiptDate", ignore = true),
            @Mapping(target = "relateDocCls", ignore = true)})
    SalSoReceiptDO saveDTOToDO(SalSoReceiptSaveDTO saveDTO);
    /**
     * 转聚水潭接口JST
     */
    JSTSalSoReceiptRespVO doToJstRespVO(SalSoReceiptDO salSoReceiptDO);
}
