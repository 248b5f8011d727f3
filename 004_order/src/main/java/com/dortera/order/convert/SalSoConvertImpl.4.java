package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.entity.SalSoDO;

public class SalSoConvertImpl implements SalSoConvert {

    @Override
    public SalSoItemRespDTO.SalLogislogDTO logislogRespVOToDTO(SalLogislogRespVO logislogRespVO) {
        if ( logislogRespVO == null ) {
            return null;
        }

        SalSoItemRespDTO.SalLogislogDTO salLogislogDTO = new SalSoItemRespDTO.SalLogislogDTO();

        salLogislogDTO.setLogisCarrierId( logislogRespVO.getLogisCarrierId() );
        salLogislogDTO.setLogisCarrierCode( logislogRespVO.getLogisCarrierCode() );
        salLogislogDTO.setLogisCarrierName( logislogRespVO.getLogisCarrierName() );
        salLogislogDTO.setLogisDocNo( logislogRespVO.getLogisDocNo() );

        return salLogislogDTO;
    }

    @Override
    public SalSoDateDTO.SalLogislogDTO logislogRespVOToRespVO(SalLogislogRespVO logislogRespVO) {
        if ( logislogRespVO == null ) {
            return null;
        }

        SalSoDateDTO.SalLogislogDTO salLogislogDTO = new SalSoDateDTO.SalLogislogDTO();

        salLogislogDTO.setLogisCarrierId( logislogRespVO.getLogisCarrierId() );
        salLogislogDTO.setLogisCarrierCode( logislogRespVO.getLogisCarrierCode() );
        salLogislogDTO.setLogisCarrierName( logislogRespVO.getLogisCarrierName() );
        salLogislogDTO.setLogisDocNo( logislogRespVO.getLogisDocNo() );

        return salLogislogDTO;
    }

    @Override
    public SalDoReturnSaveVO paramVoToSaveVo(SalDoReturnParamVO vo) {
        if ( vo == null ) {
            return null;
        }

        SalDoReturnSaveVO salDoReturnSaveVO = new SalDoReturnSaveVO();

        salDoReturnSaveVO.setId( vo.getId() );
        salDoReturnSaveVO.setOuId( vo.getOuId() );
        salDoReturnSaveVO.setBuId( vo.getBuId() );
        salDoReturnSaveVO.setDocDate( vo.getDocDate() );
        salDoReturnSaveVO.setReturnType( vo.getReturnType() );
        salDoReturnSaveVO.setReturnTypeName( vo.getReturnTypeName() );
        salDoReturnSaveVO.setDeliverMethod( vo.getDeliverMethod() );
        salDoReturnSaveVO.setDeliverMethodName( vo.getDeliverMethodName() );
        salDoReturnSaveVO.setDocNo( vo.getDocNo() );
        salDoReturnSaveVO.setDocType( vo.getDocType() );
        salDoReturnSaveVO.setDocStatus( vo.getDocStatus() );
        salDoReturnSaveVO.setDocTime( vo.getDocTime() );
        salDoReturnSaveVO.setCustId( vo.getCustId() );
        salDoReturnSaveVO.setCustName( vo.getCustName() );
        salDoReturnSaveVO.setAgentEmpId( vo.getAgentEmpId() );
        salDoReturnSaveVO.setCarrier( vo.getCarrier() );
        salDoReturnSaveVO.setWhId( vo.getWhId() );
        salDoReturnSaveVO.setDeter2( vo.getDeter2() );
        salDoReturnSaveVO.setDeliverInstruct( vo.getDeliverInstruct() );
        salDoReturnSaveVO.setDeliverInstruc2( vo.getDeliverInstruc2() );
        salDoReturnSaveVO.setRecvAddrNo( vo.getRecvAddrNo() );
        salDoReturnSaveVO.setRecvContactName( vo.getRecvContactName() );
        salDoReturnSaveVO.setRecvContactTel( vo.getRecvContactTel() );
        salDoReturnSaveVO.setRecvCountry( vo.getRecvCountry() );
        salDoReturnSaveVO.setRecvProvince( vo.getRecvProvince() );
        salDoReturnSaveVO.setRecvCity( vo.getRecvCity() );
        salDoReturnSaveVO.setRecvCounty( vo.getRecvCounty() );
        salDoReturnSaveVO.setRecvStreet( vo.getRecvStreet() );
        salDoReturnSaveVO.setRecvDetailaddr( vo.getRecvDetailaddr() );
        salDoReturnSaveVO.setReturnReasonCode( vo.getReturnReasonCode() );
        salDoReturnSaveVO.setSuppFlag( vo.getSuppFlag() );
        salDoReturnSaveVO.setSuppId( vo.getSuppId() );
        salDoReturnSaveVO.setSuppName( vo.getSuppName() );
        salDoReturnSaveVO.setCustCode( vo.getCustCode() );
        salDoReturnSaveVO.setRelateDocCls( vo.getRelateDocCls() );
        salDoReturnSaveVO.setRelateDocType( vo.getRelateDocType() );
        salDoReturnSaveVO.setRelateDocId( vo.getRelateDocId() );
        salDoReturnSaveVO.setRelateDocNo( vo.getRelateDocNo() );
        salDoReturnSaveVO.setRelateDoc2Cls( vo.getRelateDoc2Cls() );
        salDoReturnSaveVO.setRelateDoc2Type( vo.getRelateDoc2Type() );
        salDoReturnSaveVO.setRelateDoc2Id( vo.getRelateDoc2Id() );
        salDoReturnSaveVO.setRelateDoc2No( vo.getRelateDoc2No() );
        salDoReturnSaveVO.setRelateDoc3Cls( vo.getRelateDoc3Cls() );
        salDoReturnSaveVO.setRelateDoc3Type( vo.getRelateDoc3Type() );
        salDoReturnSaveVO.setRelateDoc3Id( vo.getRelateDoc3Id() );
        salDoReturnSaveVO.setRelateDoc3No( vo.getRelateDoc3No() );
        salDoReturnSaveVO.setOuterNo( vo.getOuterNo() );
        salDoReturnSaveVO.setRemark( vo.getRemark() );
        salDoReturnSaveVO.setRootDocId( vo.getRootDocId() );
        salDoReturnSaveVO.setRootDocNo( vo.getRootDocNo() );
        salDoReturnSaveVO.setRootDocCls( vo.getRootDocCls() );
        salDoReturnSaveVO.setRootDocType( vo.getRootDocType() );

        return salDoReturnSaveVO;
    }

    @Override
    public SalDoReturnSaveVO doToSaveVo(SalSoDO salSoDO) {
        if ( salSoDO == null ) {
            return null;
        }

        SalDoReturnSaveVO salDoReturnSaveVO = new SalDoReturnSaveVO();

        salDoReturnSaveVO.setId( salSoDO.getId() );
        salDoReturnSaveVO.setOuId( salSoDO.getOuId() );
        salDoReturnSaveVO.setBuId( salSoDO.getBuId() );
        salDoReturnSaveVO.setBuId2( salSoDO.getBuId2() );
        salDoReturnSaveVO.setBuId3( salSoDO.getBuId3() );
        salDoReturnSaveVO.setBuId4( salSoDO.getBuId4() );
        salDoReturnSaveVO.setBuId5( salSoDO.getBuId5() );
        salDoReturnSaveVO.setDocDate( salSoDO.getDocDate() );
        salDoReturnSaveVO.setDocCls( salSoDO.getDocCls() );
        salDoReturnSaveVO.setReturnType( salSoDO.getReturnType() );
        salDoReturnSaveVO.setDeliverMethod( salSoDO.getDeliverMethod() );
        salDoReturnSaveVO.setDocNo( salSoDO.getDocNo() );
        salDoReturnSaveVO.setDocType( salSoDO.getDocType() );
        salDoReturnSaveVO.setDocStatus( salSoDO.getDocStatus() );
        salDoReturnSaveVO.setDocTime( salSoDO.getDocTime() );
        salDoReturnSaveVO.setSoScene( salSoDO.getSoScene() );
        salDoReturnSaveVO.setCrosswhFlag( salSoDO.getCrosswhFlag() );
        salDoReturnSaveVO.setCustId( salSoDO.getCustId() );
        salDoReturnSaveVO.setCustName( salSoDO.getCustName() );
        salDoReturnSaveVO.setSaleGroup( salSoDO.getSaleGroup() );
        salDoReturnSaveVO.setAgentEmpId( salSoDO.getAgentEmpId() );
        salDoReturnSaveVO.setHomeCurr( salSoDO.getHomeCurr() );
        salDoReturnSaveVO.setCurrCode( salSoDO.getCurrCode() );
        salDoReturnSaveVO.setCurrRate( salSoDO.getCurrRate() );
        salDoReturnSaveVO.setTaxInclFlag( salSoDO.getTaxInclFlag() );
        salDoReturnSaveVO.setTaxCode( salSoDO.getTaxCode() );
        salDoReturnSaveVO.setTaxRateNo( salSoDO.getTaxRateNo() );
        salDoReturnSaveVO.setTaxRate( salSoDO.getTaxRate() );
        salDoReturnSaveVO.setTaxAmt( salSoDO.getTaxAmt() );
        salDoReturnSaveVO.setAmt( salSoDO.getAmt() );
        salDoReturnSaveVO.setNetAmt( salSoDO.getNetAmt() );
        salDoReturnSaveVO.setFreightFee( salSoDO.getFreightFee() );
        salDoReturnSaveVO.setCurrNetAmt( salSoDO.getCurrNetAmt() );
        salDoReturnSaveVO.setCurrAmt( salSoDO.getCurrAmt() );
        salDoReturnSaveVO.setQty( salSoDO.getQty() );
        salDoReturnSaveVO.setQtyUom( salSoDO.getQtyUom() );
        salDoReturnSaveVO.setQty2( salSoDO.getQty2() );
        salDoReturnSaveVO.setQty2Uom( salSoDO.getQty2Uom() );
        salDoReturnSaveVO.setNetWeight( salSoDO.getNetWeight() );
        salDoReturnSaveVO.setGrossWeight( salSoDO.getGrossWeight() );
        salDoReturnSaveVO.setWeightUom( salSoDO.getWeightUom() );
        salDoReturnSaveVO.setVolume( salSoDO.getVolume() );
        salDoReturnSaveVO.setVolumeUom( salSoDO.getVolumeUom() );
        salDoReturnSaveVO.setLogisStatus( salSoDO.getLogisStatus() );
        salDoReturnSaveVO.setTransType( salSoDO.getTransType() );
        salDoReturnSaveVO.setTransportTemp( salSoDO.getTransportTemp() );
        salDoReturnSaveVO.setCarrierSuppId( salSoDO.getCarrierSuppId() );
        salDoReturnSaveVO.setCarrier( salSoDO.getCarrier() );
        salDoReturnSaveVO.setWhId( salSoDO.getWhId() );
        salDoReturnSaveVO.setDeter2( salSoDO.getDeter2() );
        salDoReturnSaveVO.setDeliverInstruct( salSoDO.getDeliverInstruct() );
        salDoReturnSaveVO.setDeliverInstruc2( salSoDO.getDeliverInstruc2() );
        salDoReturnSaveVO.setRecvAddrNo( salSoDO.getRecvAddrNo() );
        salDoReturnSaveVO.setRecvContactName( salSoDO.getRecvContactName() );
        salDoReturnSaveVO.setRecvContactTel( salSoDO.getRecvContactTel() );
        salDoReturnSaveVO.setRecvCountry( salSoDO.getRecvCountry() );
        salDoReturnSaveVO.setRecvProvince( salSoDO.getRecvProvince() );
        salDoReturnSaveVO.setRecvCity( salSoDO.getRecvCity() );
        salDoReturnSaveVO.setRecvCounty( salSoDO.getRecvCounty() );
        salDoReturnSaveVO.setRecvStreet( salSoDO.getRecvStreet() );
        salDoReturnSaveVO.setRecvDetailaddr( salSoDO.getRecvDetailaddr() );
        salDoReturnSaveVO.setReturnReasonCode( salSoDO.getReturnReasonCode() );
        salDoReturnSaveVO.setDocType2( salSoDO.getDocType2() );
        salDoReturnSaveVO.setDocType3( salSoDO.getDocType3() );
        salDoReturnSaveVO.setSuppId( salSoDO.getSuppId() );
        salDoReturnSaveVO.setSuppName( salSoDO.getSuppName() );
        salDoReturnSaveVO.setCustCode( salSoDO.getCustCode() );
        salDoReturnSaveVO.setRelateDocCls( salSoDO.getRelateDocCls() );
        salDoReturnSaveVO.setRelateDocType( salSoDO.getRelateDocType() );
        salDoReturnSaveVO.setRelateDocId( salSoDO.getRelateDocId() );
        salDoReturnSaveVO.setRelateDocNo( salSoDO.getRelateDocNo() );
        salDoReturnSaveVO.setRelateDoc2Cls( salSoDO.getRelateDoc2Cls() );
        salDoReturnSaveVO.setRelateDoc2Type( salSoDO.getRelateDoc2Type() );
        salDoReturnSaveVO.setRelateDoc2Id( salSoDO.getRelateDoc2Id() );
        salDoReturnSaveVO.setRelateDoc2No( salSoDO.getRelateDoc2No() );
        salDoReturnSaveVO.setRelateId( salSoDO.getRelateId() );
        salDoReturnSaveVO.setRelateNo( salSoDO.getRelateNo() );
        salDoReturnSaveVO.setRelate2Id( salSoDO.getRelate2Id() );
        salDoReturnSaveVO.setRelate2No( salSoDO.getRelate2No() );
        salDoReturnSaveVO.setOuterOu( salSoDO.getOuterOu() );
        salDoReturnSaveVO.setOuterType( salSoDO.getOuterType() );
        salDoReturnSaveVO.setOuterNo( salSoDO.getOuterNo() );
        salDoReturnSaveVO.setRemark( salSoDO.getRemark() );
        salDoReturnSaveVO.setRootId( salSoDO.getRootId() );
        salDoReturnSaveVO.setRootDocId( salSoDO.getRootDocId() );
        salDoReturnSaveVO.setRootDocNo( salSoDO.getRootDocNo() );
        salDoReturnSaveVO.setRootDocCls( salSoDO.getRootDocCls() );
        salDoReturnSaveVO.setRootDocType( salSoDO.getRootDocType() );

        return salDoReturnSaveVO;
    }
}
