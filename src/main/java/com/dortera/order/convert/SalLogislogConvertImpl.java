/*
 * Copies logistics records between the entity, the response views, the save requests, the save DTO
 * and the TMS tracking rows by straight getter-to-setter assignment. Each method maps a different
 * subset of fields, so a value survives a round trip only if every hop copies it. For example,
 * deliverMethod and the contact name and phone go into the entity from save requests but are
 * dropped by doToRespVO and respVOTosaveVO. The only field that is transformed rather than
 * assigned is the text-to-LocalDateTime parse in copySaveDTOToSaveVO. Every method returns null,
 * or does nothing, for a null source, and the class holds no state.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalLogislogPageRespVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.resp.SalLogislogVO;
import com.dortera.order.api.vo.resp.TmsLogisticsInfoRespVO;
import com.dortera.order.api.vo.save.SalLogislogDetailSaveVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.dto.save.SalLogislogSaveDTO;
import com.dortera.order.entity.SalLogislogDO;

import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SalLogislogConvertImpl implements SalLogislogConvert {

    @Override
    public SalLogislogRespVO doToRespVO(SalLogislogDO salLogislogDO) {
        if ( salLogislogDO == null ) {
            return null;
        }

        SalLogislogRespVO salLogislogRespVO = new SalLogislogRespVO();

        salLogislogRespVO.setId( salLogislogDO.getId() );
        salLogislogRespVO.setMasId( salLogislogDO.getMasId() );
        salLogislogRespVO.setSoId( salLogislogDO.getSoId() );
        salLogislogRespVO.setSoDId( salLogislogDO.getSoDId() );
        salLogislogRespVO.setDoId( salLogislogDO.getDoId() );
        salLogislogRespVO.setDoDId( salLogislogDO.getDoDId() );
        salLogislogRespVO.setLogisCarrierId( salLogislogDO.getLogisCarrierId() );
        salLogislogRespVO.setLogisCarrierCode( salLogislogDO.getLogisCarrierCode() );
        salLogislogRespVO.setLogisCarrierName( salLogislogDO.getLogisCarrierName() );
        salLogislogRespVO.setLogisDocNo( salLogislogDO.getLogisDocNo() );
        salLogislogRespVO.setLogisFee( salLogislogDO.getLogisFee() );
        salLogislogRespVO.setLogisTime( salLogislogDO.getLogisTime() );
        salLogislogRespVO.setTenantId( salLogislogDO.getTenantId() );
        salLogislogRespVO.setRemark( salLogislogDO.getRemark() );
        salLogislogRespVO.setCreateUserId( salLogislogDO.getCreateUserId() );
        salLogislogRespVO.setCreator( salLogislogDO.getCreator() );
        salLogislogRespVO.setCreateTime( salLogislogDO.getCreateTime() );
        salLogislogRespVO.setModifyUserId( salLogislogDO.getModifyUserId() );
        salLogislogRespVO.setUpdater( salLogislogDO.getUpdater() );
        salLogislogRespVO.setModifyTime( salLogislogDO.getModifyTime() );
        salLogislogRespVO.setDeleteFlag( salLogislogDO.getDeleteFlag() );
        salLogislogRespVO.setAuditDataVersion( salLogislogDO.getAuditDataVersion() );

        return salLogislogRespVO;
    }

    @Override
    public SalLogislogPageRespVO doToPageRespVO(SalLogislogDO salLogislogDO) {
        if ( salLogislogDO == null ) {
            return null;
        }

        SalLogislogPageRespVO salLogislogPageRespVO = new SalLogislogPageRespVO();

        salLogislogPageRespVO.setId( salLogislogDO.getId() );
        salLogislogPageRespVO.setLogisCarrierId( salLogislogDO.getLogisCarrierId() );
        salLogislogPageRespVO.setLogisCarrierCode( salLogislogDO.getLogisCarrierCode() );
        salLogislogPageRespVO.setLogisCarrierName( salLogislogDO.getLogisCarrierName() );
        salLogislogPageRespVO.setLogisDocNo( salLogislogDO.getLogisDocNo() );
        salLogislogPageRespVO.setLogisContactName( salLogislogDO.getLogisContactName() );
        salLogislogPageRespVO.setLogisContactTel( salLogislogDO.getLogisContactTel() );

        return salLogislogPageRespVO;
    }

    @Override
    public SalLogislogDO saveVOToDO(SalLogislogSaveVO salLogislogSaveVO) {
        if ( salLogislogSaveVO == null ) {
            return null;
        }

        SalLogislogDO salLogislogDO = new SalLogislogDO();

        salLogislogDO.setId( salLogislogSaveVO.getId() );
        salLogislogDO.setMasId( salLogislogSaveVO.getMasId() );
        salLogislogDO.setSoId( salLogislogSaveVO.getSoId() );
        salLogislogDO.setSoDId( salLogislogSaveVO.getSoDId() );
        salLogislogDO.setDoId( salLogislogSaveVO.getDoId() );
        salLogislogDO.setDoDId( salLogislogSaveVO.getDoDId() );
        salLogislogDO.setDeliverMethod( salLogislogSaveVO.getDeliverMethod() );
        salLogislogDO.setLogisCarrierId( salLogislogSaveVO.getLogisCarrierId() );
        salLogislogDO.setLogisCarrierCode( salLogislogSaveVO.getLogisCarrierCode() );
        salLogislogDO.setLogisCarrierName( salLogislogSaveVO.getLogisCarrierName() );
        salLogislogDO.setLogisDocNo( salLogislogSaveVO.getLogisDocNo() );
        salLogislogDO.setLogisFee( salLogislogSaveVO.getLogisFee() );
        salLogislogDO.setLogisTime( salLogislogSaveVO.getLogisTime() );
        salLogislogDO.setLogisContactName( salLogislogSaveVO.getLogisContactName() );
        salLogislogDO.setLogisContactTel( salLogislogSaveVO.getLogisContactTel() );

        return salLogislogDO;
    }

    @Override
    public SalLogislogSaveVO respVOTosaveVO(SalLogislogRespVO salLogislogSaveVO) {
        if ( salLogislogSaveVO == null ) {
            return null;
        }

        SalLogislogSaveVO salLogislogSaveVO1 = new SalLogislogSaveVO();

        salLogislogSaveVO1.setId( salLogislogSaveVO.getId() );
        salLogislogSaveVO1.setMasId( salLogislogSaveVO.getMasId() );
        salLogislogSaveVO1.setSoId( salLogislogSaveVO.getSoId() );
        salLogislogSaveVO1.setSoDId( salLogislogSaveVO.getSoDId() );
        salLogislogSaveVO1.setDoId( salLogislogSaveVO.getDoId() );
        salLogislogSaveVO1.setDoDId( salLogislogSaveVO.getDoDId() );
        salLogislogSaveVO1.setLogisCarrierId( salLogislogSaveVO.getLogisCarrierId() );
        salLogislogSaveVO1.setLogisCarrierCode( salLogislogSaveVO.getLogisCarrierCode() );
        salLogislogSaveVO1.setLogisCarrierName( salLogislogSaveVO.getLogisCarrierName() );
        salLogislogSaveVO1.setLogisDocNo( salLogislogSaveVO.getLogisDocNo() );
        salLogislogSaveVO1.setLogisFee( salLogislogSaveVO.getLogisFee() );
        salLogislogSaveVO1.setLogisTime( salLogislogSaveVO.getLogisTime() );

        return salLogislogSaveVO1;
    }

    @Override
    public SalLogislogSaveVO saveDetailVOToVO(SalLogislogDetailSaveVO salLogislogDetailSaveVO) {
        if ( salLogislogDetailSaveVO == null ) {
            return null;
        }

        SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();

        salLogislogSaveVO.setId( salLogislogDetailSaveVO.getId() );
        salLogislogSaveVO.setMasId( salLogislogDetailSaveVO.getMasId() );
        salLogislogSaveVO.setSoId( salLogislogDetailSaveVO.getSoId() );
        salLogislogSaveVO.setSoDId( salLogislogDetailSaveVO.getSoDId() );
        salLogislogSaveVO.setDoId( salLogislogDetailSaveVO.getDoId() );
        salLogislogSaveVO.setDoDId( salLogislogDetailSaveVO.getDoDId() );
        salLogislogSaveVO.setLogisCarrierId( salLogislogDetailSaveVO.getLogisCarrierId() );
        salLogislogSaveVO.setLogisCarrierCode( salLogislogDetailSaveVO.getLogisCarrierCode() );
        salLogislogSaveVO.setLogisCarrierName( salLogislogDetailSaveVO.getLogisCarrierName() );
        salLogislogSaveVO.setLogisDocNo( salLogislogDetailSaveVO.getLogisDocNo() );
        salLogislogSaveVO.setLogisFee( salLogislogDetailSaveVO.getLogisFee() );
        salLogislogSaveVO.setLogisTime( salLogislogDetailSaveVO.getLogisTime() );

        return salLogislogSaveVO;
    }

    @Override
    public void copySaveVOToDO(SalLogislogSaveVO salLogislogSaveVO, SalLogislogDO salLogislogDO) {
        if ( salLogislogSaveVO == null ) {
            return;
        }

        salLogislogDO.setId( salLogislogSaveVO.getId() );
        salLogislogDO.setMasId( salLogislogSaveVO.getMasId() );
        salLogislogDO.setSoId( salLogislogSaveVO.getSoId() );
        salLogislogDO.setSoDId( salLogislogSaveVO.getSoDId() );
        salLogislogDO.setDoId( salLogislogSaveVO.getDoId() );
        salLogislogDO.setDoDId( salLogislogSaveVO.getDoDId() );
        salLogislogDO.setDeliverMethod( salLogislogSaveVO.getDeliverMethod() );
        salLogislogDO.setLogisCarrierId( salLogislogSaveVO.getLogisCarrierId() );
        salLogislogDO.setLogisCarrierCode( salLogislogSaveVO.getLogisCarrierCode() );
        salLogislogDO.setLogisCarrierName( salLogislogSaveVO.getLogisCarrierName() );
        salLogislogDO.setLogisDocNo( salLogislogSaveVO.getLogisDocNo() );
        salLogislogDO.setLogisFee( salLogislogSaveVO.getLogisFee() );
        salLogislogDO.setLogisTime( salLogislogSaveVO.getLogisTime() );
        salLogislogDO.setLogisContactName( salLogislogSaveVO.getLogisContactName() );
        salLogislogDO.setLogisContactTel( salLogislogSaveVO.getLogisContactTel() );
    }

    @Override
    public void copySaveDTOToSaveVO(SalLogislogSaveDTO salLogislogSaveDTO, SalLogislogSaveVO salLogislogSaveVO) {
        if ( salLogislogSaveDTO == null ) {
            return;
        }

        salLogislogSaveVO.setId( salLogislogSaveDTO.getId() );
        salLogislogSaveVO.setMasId( salLogislogSaveDTO.getMasId() );
        salLogislogSaveVO.setSoId( salLogislogSaveDTO.getSoId() );
        salLogislogSaveVO.setSoDId( salLogislogSaveDTO.getSoDId() );
        salLogislogSaveVO.setDeliverMethod( salLogislogSaveDTO.getDeliverMethod() );
        salLogislogSaveVO.setLogisCarrierId( salLogislogSaveDTO.getLogisCarrierId() );
        salLogislogSaveVO.setLogisCarrierCode( salLogislogSaveDTO.getLogisCarrierCode() );
        salLogislogSaveVO.setLogisCarrierName( salLogislogSaveDTO.getLogisCarrierName() );
        salLogislogSaveVO.setLogisDocNo( salLogislogSaveDTO.getLogisDocNo() );
        salLogislogSaveVO.setLogisFee( salLogislogSaveDTO.getLogisFee() );
        // LocalDateTime.parse accepts only the ISO local date-time form, with a T between the date
        // and the time. A date-only or otherwise malformed string throws DateTimeParseException.
        // By then id through logisFee have already been written, which leaves the target partly
        // updated.
        if ( salLogislogSaveDTO.getLogisTime() != null ) {
            salLogislogSaveVO.setLogisTime( LocalDateTime.parse( salLogislogSaveDTO.getLogisTime() ) );
        }
        else {
            // A null time clears the target's logisTime instead of keeping its old value.
            salLogislogSaveVO.setLogisTime( null );
        }
        salLogislogSaveVO.setLogisContactName( salLogislogSaveDTO.getLogisContactName() );
        salLogislogSaveVO.setLogisContactTel( salLogislogSaveDTO.getLogisContactTel() );
    }

    @Override
    public List<TmsLogisticsInfoRespVO> dtoListToRespVOList(List<TmsLogisticsInfoRespDTO> tmsLogisticsInfoRespDTOS) {
        if ( tmsLogisticsInfoRespDTOS == null ) {
            return null;
        }

        List<TmsLogisticsInfoRespVO> list = new ArrayList<TmsLogisticsInfoRespVO>( tmsLogisticsInfoRespDTOS.size() );
        for ( TmsLogisticsInfoRespDTO tmsLogisticsInfoRespDTO : tmsLogisticsInfoRespDTOS ) {
            list.add( tmsLogisticsInfoRespDTOToTmsLogisticsInfoRespVO( tmsLogisticsInfoRespDTO ) );
        }

        return list;
    }

    @Override
    public SalLogislogDO voToDo(SalLogislogVO vo) {
        if ( vo == null ) {
            return null;
        }

        SalLogislogDO salLogislogDO = new SalLogislogDO();

        salLogislogDO.setId( vo.getId() );
        salLogislogDO.setTenantId( vo.getTenantId() );
        salLogislogDO.setRemark( vo.getRemark() );
        salLogislogDO.setCreateUserId( vo.getCreateUserId() );
        salLogislogDO.setCreator( vo.getCreator() );
        salLogislogDO.setCreateTime( vo.getCreateTime() );
        salLogislogDO.setModifyUserId( vo.getModifyUserId() );
        salLogislogDO.setUpdater( vo.getUpdater() );
        salLogislogDO.setModifyTime( vo.getModifyTime() );
        salLogislogDO.setDeleteFlag( vo.getDeleteFlag() );
        salLogislogDO.setAuditDataVersion( vo.getAuditDataVersion() );
        salLogislogDO.setSecBuId( vo.getSecBuId() );
        salLogislogDO.setSecUserId( vo.getSecUserId() );
        salLogislogDO.setSecOuId( vo.getSecOuId() );
        salLogislogDO.setMasId( vo.getMasId() );
        salLogislogDO.setSoId( vo.getSoId() );
        salLogislogDO.setSoDId( vo.getSoDId() );
        salLogislogDO.setDoId( vo.getDoId() );
        salLogislogDO.setDoDId( vo.getDoDId() );
        salLogislogDO.setDeliverMethod( vo.getDeliverMethod() );
        salLogislogDO.setLogisCarrierId( vo.getLogisCarrierId() );
        salLogislogDO.setLogisCarrierCode( vo.getLogisCarrierCode() );
        salLogislogDO.setLogisCarrierName( vo.getLogisCarrierName() );
        salLogislogDO.setLogisDocNo( vo.getLogisDocNo() );
        salLogislogDO.setLogisFee( vo.getLogisFee() );
        salLogislogDO.setLogisTime( vo.getLogisTime() );
        salLogislogDO.setLogisContactName( vo.getLogisContactName() );
        salLogislogDO.setLogisContactTel( vo.getLogisContactTel() );

        return salLogislogDO;
    }

    /**
     * Per-element mapping for dtoListToRespVOList that copies date, min, week and locus and
     * nothing else, returning null for a null element.
     */
    protected TmsLogisticsInfoRespVO tmsLogisticsInfoRespDTOToTmsLogisticsInfoRespVO(TmsLogisticsInfoRespDTO tmsLogisticsInfoRespDTO) {
        if ( tmsLogisticsInfoRespDTO == null ) {
            return null;
        }

        TmsLogisticsInfoRespVO tmsLogisticsInfoRespVO = new TmsLogisticsInfoRespVO();

        tmsLogisticsInfoRespVO.setDate( tmsLogisticsInfoRespDTO.getDate() );
        tmsLogisticsInfoRespVO.setMin( tmsLogisticsInfoRespDTO.getMin() );
        tmsLogisticsInfoRespVO.setWeek( tmsLogisticsInfoRespDTO.getWeek() );
        tmsLogisticsInfoRespVO.setLocus( tmsLogisticsInfoRespDTO.getLocus() );

        return tmsLogisticsInfoRespVO;
    }
}
