package com.dortera.order.convert;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import java.util.ArrayList;
import java.util.List;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import java.time.LocalDateTime;
import com.dortera.order.dto.query.SalSoDDTO;
import java.util.Iterator;

/**
 * List-level and field-copy conversion methods that map sales order detail DTOs to save VOs
 * and save VOs to response VOs.
 */
public class SalSoConvertImpl implements SalSoConvert {

    /**
     * Maps a ToCSalSoSaveVO onto a SalSoDO field by field.
     */
    @Override
    public SalSoDO toCvoToDo(ToCSalSoSaveVO s) {
        if (s == null) {
            return null;
        }

        SalSoDO salSoDO = new SalSoDO();
        salSoDO.setId(s.getId());
        salSoDO.setTenantId(s.getTenantId());
        salSoDO.setRemark(s.getRemark());
        salSoDO.setCreateUserId(s.getCreateUserId());
        salSoDO.setCreator(s.getCreator());
        salSoDO.setCreateTime(s.getCreateTime());
        salSoDO.setModifyUserId(s.getModifyUserId());
        salSoDO.setUpdater(s.getUpdater());
        salSoDO.setModifyTime(s.getModifyTime());
        salSoDO.setDeleteFlag(s.getDeleteFlag());
        salSoDO.setAuditDataVersion(s.getAuditDataVersion());
        salSoDO.setOuId(s.getOuId());
        salSoDO.setCustCode2(s.getCustCode2());
        salSoDO.setOuCode(s.getOuCode());
        salSoDO.setOuName(s.getOuName());
        salSoDO.setBuCode(s.getBuCode());
        salSoDO.setBuCode2(s.getBuCode2());
        salSoDO.setBuName(s.getBuName());
        salSoDO.setBuId(s.getBuId());
        salSoDO.setBuId2(s.getBuId2());
        salSoDO.setBuId3(s.getBuId3());
        salSoDO.setBuId4(s.getBuId4());
        salSoDO.setBuId5(s.getBuId5());
        salSoDO.setDocCls(s.getDocCls());
        salSoDO.setDocNo(s.getDocNo());
        salSoDO.setDocNo2(s.getDocNo2());
        salSoDO.setDocType(s.getDocType());
        salSoDO.setDocType2(s.getDocType2());
        salSoDO.setDocType3(s.getDocType3());
        salSoDO.setDocStatus(s.getDocStatus());
        salSoDO.setDocStatus2(s.getDocStatus2());
        salSoDO.setApprStatus(s.getApprStatus());
        salSoDO.setApprTime(s.getApprTime());
        salSoDO.setApprUserId(s.getApprUserId());
        salSoDO.setApprComment(s.getApprComment());
        salSoDO.setDocTime(s.getDocTime());
        salSoDO.setSoScene(s.getSoScene());
        salSoDO.setCustSoNo(s.getCustSoNo());
        salSoDO.setCustSoDate(s.getCustSoDate());
        salSoDO.setCustContactName(s.getCustContactName());
        salSoDO.setCustContactTel(s.getCustContactTel());
        salSoDO.setCreatorTel(s.getCreatorTel());
        salSoDO.setCustContactEmail(s.getCustContactEmail());
        salSoDO.setHoldReasonCode(s.getHoldReasonCode());
        salSoDO.setHoldTime(s.getHoldTime());
        salSoDO.setHoldReasonDesc(s.getHoldReasonDesc());
        salSoDO.setInvalidDate(s.getInvalidDate());
        salSoDO.setSoBatchId(s.getSoBatchId());
        salSoDO.setCrosswhFlag(s.getCrosswhFlag());
        salSoDO.setFulfillPolicy(s.getFulfillPolicy());
        salSoDO.setSoSource(s.getSoSource());
        salSoDO.setSaleRegion(s.getSaleRegion());
        salSoDO.setDeliverRegion(s.getDeliverRegion());
        salSoDO.setCustId(s.getCustId());
        salSoDO.setCustCode(s.getCustCode());
        salSoDO.setCustName(s.getCustName());
        salSoDO.setCustPriceGroup(s.getCustPriceGroup());
        salSoDO.setCustChannel(s.getCustChannel());
        salSoDO.setBilltoCustId(s.getBilltoCustId());
        salSoDO.setSaleGroup(s.getSaleGroup());
        salSoDO.setAgentEmpId(s.getAgentEmpId());
        salSoDO.setAgentName(s.getAgentName());
        salSoDO.setAgentCode(s.getAgentCode());
        salSoDO.setAgentingFlag(s.getAgentingFlag());
        salSoDO.setHomeCurr(s.getHomeCurr());
        salSoDO.setCurrCode(s.getCurrCode());
        salSoDO.setCurrRate(s.getCurrRate());
        salSoDO.setTaxInclFlag(s.getTaxInclFlag());
        salSoDO.setTaxCode(s.getTaxCode());
        salSoDO.setTaxRateNo(s.getTaxRateNo());
        salSoDO.setTaxRate(s.getTaxRate());
        salSoDO.setTaxAmt(s.getTaxAmt());
        salSoDO.setAmt(s.getAmt());
        salSoDO.setCouponAmt(s.getCouponAmt());
        salSoDO.setCardAmt(s.getCardAmt());
        salSoDO.setGiftAmt(s.getGiftAmt());
        salSoDO.setUsePointAmt(s.getUsePointAmt());
        salSoDO.setGetPointAmt(s.getGetPointAmt());
        salSoDO.setNetAmt(s.getNetAmt());
        salSoDO.setOrignNetAmt(s.getOrignNetAmt());
        salSoDO.setOrignAmt(s.getOrignAmt());
        salSoDO.setFreightFee(s.getFreightFee());
        salSoDO.setCurrNetAmt(s.getCurrNetAmt());
        salSoDO.setCurrAmt(s.getCurrAmt());
        salSoDO.setQty(s.getQty());
        salSoDO.setQtyUom(s.getQtyUom());
        salSoDO.setQty2(s.getQty2());
        salSoDO.setQty2Uom(s.getQty2Uom());
        salSoDO.setNetWeight(s.getNetWeight());
        salSoDO.setGrossWeight(s.getGrossWeight());
        salSoDO.setWeightUom(s.getWeightUom());
        salSoDO.setVolume(s.getVolume());
        salSoDO.setVolumeUom(s.getVolumeUom());
        salSoDO.setPId(s.getPId());
        salSoDO.setPNo(s.getPNo());
        salSoDO.setPAmt(s.getPAmt());
        salSoDO.setPRealAmt(s.getPRealAmt());
        salSoDO.setRealAmt(s.getRealAmt());
        salSoDO.setPaymentTerm(s.getPaymentTerm());
        salSoDO.setMoqId(s.getMoqId());
        salSoDO.setPackDemand(s.getPackDemand());
        salSoDO.setDemandFreshPercent(s.getDemandFreshPercent());
        if (s.getDemandAapDays()!=null){
            salSoDO.setDemandAapDays(s.getDemandAapDays().intValue());
        }
        salSoDO.setAllowPartalDeliver(s.getAllowPartalDeliver());
        salSoDO.setAllowOverdueDeliver(s.getAllowOverdueDeliver());
        salSoDO.setAllowPpInv(s.getAllowPpInv());
        salSoDO.setAllowOverAap(s.getAllowOverAap());
        if (s.getMaxLotNum()!=null){
            salSoDO.setMaxLotNum(s.getMaxLotNum().intValue());
        }
        salSoDO.setApAmt(s.getApAmt());
        salSoDO.setPayedAmt(s.getPayedAmt());
        salSoDO.setOpenAmt(s.getOpenAmt());
        salSoDO.setPayStatus(s.getPayStatus());
        salSoDO.setPayTime(s.getPayTime());
        salSoDO.setPayTransId(s.getPayTransId());
        salSoDO.setPayMethod(s.getPayMethod());
        salSoDO.setLogisStatus(s.getLogisStatus());
        salSoDO.setTransType(s.getTransType());
        salSoDO.setAgentType(s.getAgentType());
        salSoDO.setTransportTemp(s.getTransportTemp());
        salSoDO.setCarrierSuppId(s.getCarrierSuppId());
        salSoDO.setCarrier(s.getCarrier());
        salSoDO.setFromLoc(s.getFromLoc());
        salSoDO.setToLoc(s.getToLoc());
        salSoDO.setWhId(s.getWhId());
        salSoDO.setWhCode(s.getWhCode());
        salSoDO.setWhName(s.getWhName());
        salSoDO.setDeter1(s.getDeter1());
        salSoDO.setDeter2(s.getDeter2());
        salSoDO.setDeter3(s.getDeter3());
        salSoDO.setDeter4(s.getDeter4());
        salSoDO.setDeter5(s.getDeter5());
        salSoDO.setDeter6(s.getDeter6());
        salSoDO.setDeter7(s.getDeter7());
        salSoDO.setDeter8(s.getDeter8());
        salSoDO.setWhLoc(s.getWhLoc());
        salSoDO.setWhPosi(s.getWhPosi());
        salSoDO.setWhContactName(s.getWhContactName());
        salSoDO.setWhContactTel(s.getWhContactTel());
        salSoDO.setWhContactEmail(s.getWhContactEmail());
        salSoDO.setScheduleType(s.getScheduleType());
        salSoDO.setDemandDate(s.getDemandDate());
        salSoDO.setPlanShipDate(s.getPlanShipDate());
        salSoDO.setPromiseDeliverDate(s.getPromiseDeliverDate());
        salSoDO.setCommandShipTime(s.getCommandShipTime());
        salSoDO.setPickTime(s.getPickTime());
        salSoDO.setShipConfirmTime(s.getShipConfirmTime());
        salSoDO.setDeliveredTime(s.getDeliveredTime());
        salSoDO.setRecvConfirmTime(s.getRecvConfirmTime());
        salSoDO.setDeliverInstruct(s.getDeliverInstruct());
        salSoDO.setDeliverInstruc2(s.getDeliverInstruc2());
        salSoDO.setDeliverStoreType(s.getDeliverStoreType());
        salSoDO.setDeliverStatus(s.getDeliverStatus());
        salSoDO.setDeliverMethod(s.getDeliverMethod());
        salSoDO.setRecvWhId(s.getRecvWhId());
        salSoDO.setRecvDeter1(s.getRecvDeter1());
        salSoDO.setRecvDeter2(s.getRecvDeter2());
        salSoDO.setRecvDeter3(s.getRecvDeter3());
        salSoDO.setRecvDeter4(s.getRecvDeter4());
        salSoDO.setRecvAddrNo(s.getRecvAddrNo());
        salSoDO.setRecvContactName(s.getRecvContactName());
        salSoDO.setRecvContactTel(s.getRecvContactTel());
        salSoDO.setRecvContactEmail(s.getRecvContactEmail());
        salSoDO.setConfirmStatus(s.getConfirmStatus());
        salSoDO.setRecvCountry(s.getRecvCountry());
        salSoDO.setRecvProvince(s.getRecvProvince());
        salSoDO.setRecvCity(s.getRecvCity());
        salSoDO.setRecvCounty(s.getRecvCounty());
        salSoDO.setRecvStreet(s.getRecvStreet());
        salSoDO.setRecvDetailaddr(s.getRecvDetailaddr());
        salSoDO.setReturnReasonCode(s.getReturnReasonCode());
        salSoDO.setReturnStatus(s.getReturnStatus());
        salSoDO.setReturnApplyTime(s.getReturnApplyTime());
        salSoDO.setReturnApprTime(s.getReturnApprTime());
        salSoDO.setDiscNetAmt(s.getDiscNetAmt());
        salSoDO.setCloseReasonCode(s.getCloseReasonCode());
        salSoDO.setCloseUserId(s.getCloseUserId());
        salSoDO.setShippedAmt(s.getShippedAmt());
        salSoDO.setShippedNetAmt(s.getShippedNetAmt());
        salSoDO.setReturnMatFlag(s.getReturnMatFlag());
        salSoDO.setOtsDestroyFlag(s.getOtsDestroyFlag());
        salSoDO.setReturnAmt(s.getReturnAmt());
        salSoDO.setReturnNetAmt(s.getReturnNetAmt());
        salSoDO.setCancelTime(s.getCancelTime());
        salSoDO.setCancelReason(s.getCancelReason());
        salSoDO.setCancelUserId(s.getCancelUserId());
        salSoDO.setRefundStatus(s.getRefundStatus());
        salSoDO.setRefundTime(s.getRefundTime());
        salSoDO.setRefundAmt(s.getRefundAmt());
        salSoDO.setDiscType(s.getDiscType());
        salSoDO.setDiscRatio(s.getDiscRatio());
        salSoDO.setDiscAmt(s.getDiscAmt());
        salSoDO.setDiscDesc(s.getDiscDesc());
        salSoDO.setInvStatus(s.getInvStatus());
        salSoDO.setInvDate(s.getInvDate());
        salSoDO.setPlId(s.getPlId());
        salSoDO.setSuppId(s.getSuppId());
        salSoDO.setFinishRate(s.getFinishRate());
        salSoDO.setTsoId(s.getTsoId());
        salSoDO.setRootId(s.getRootId());
        salSoDO.setRelateDocCls(s.getRelateDocCls());
        salSoDO.setRelateDocType(s.getRelateDocType());
        salSoDO.setRelateDocId(s.getRelateDocId());
        salSoDO.setRelateDocNo(s.getRelateDocNo());
        salSoDO.setRelateDoc2Cls(s.getRelateDoc2Cls());
        salSoDO.setRelateDoc2Type(s.getRelateDoc2Type());
        salSoDO.setRelateDoc2Id(s.getRelateDoc2Id());
        salSoDO.setRelateDoc2No(s.getRelateDoc2No());
        salSoDO.setRelateId(s.getRelateId());
        salSoDO.setOringNetAmt(s.getOringNetAmt());
        salSoDO.setRelateNo(s.getRelateNo());
        salSoDO.setRelate2Id(s.getRelate2Id());
        salSoDO.setRelate2No(s.getRelate2No());
        salSoDO.setOuterOu(s.getOuterOu());
        salSoDO.setOuterType(s.getOuterType());
        salSoDO.setOuterNo(s.getOuterNo());
        salSoDO.setRemark2(s.getRemark2());
        salSoDO.setConfirmedTime(s.getConfirmedTime());
        if (s.getIntfFlag()!=null){
            salSoDO.setIntfFlag(String.valueOf(s.getIntfFlag()));
        }
        salSoDO.setAutoCheckFlag(s.getAutoCheckFlag());
        salSoDO.setReturnType(s.getReturnType());

     return salSoDO;
    }

    @Override
    public SalSoRespVO saveToResp(SalSoSaveVO salSoSaveVO) {
        if ( salSoSaveVO == null ) {
            return null;
        }

        SalSoRespVO salSoRespVO = new SalSoRespVO();

        salSoRespVO.setTenantId( salSoSaveVO.getTenantId() );
        salSoRespVO.setRemark( salSoSaveVO.getRemark() );
        salSoRespVO.setCreateUserId( salSoSaveVO.getCreateUserId() );
        salSoRespVO.setCreateTime( salSoSaveVO.getCreateTime() );
        salSoRespVO.setModifyUserId( salSoSaveVO.getModifyUserId() );
        salSoRespVO.setUpdater( salSoSaveVO.getUpdater() );
        salSoRespVO.setModifyTime( salSoSaveVO.getModifyTime() );
        salSoRespVO.setDeleteFlag( salSoSaveVO.getDeleteFlag() );
        salSoRespVO.setAuditDataVersion( salSoSaveVO.getAuditDataVersion() );
        salSoRespVO.setOuCode( salSoSaveVO.getOuCode() );
        salSoRespVO.setOuName( salSoSaveVO.getOuName() );
        salSoRespVO.setBuCode( salSoSaveVO.getBuCode() );
        salSoRespVO.setBuName( salSoSaveVO.getBuName() );
        salSoRespVO.setAgentName( salSoSaveVO.getAgentName() );
        salSoRespVO.setAgentCode( salSoSaveVO.getAgentCode() );
        salSoRespVO.setWhCode( salSoSaveVO.getWhCode() );
        salSoRespVO.setWhName( salSoSaveVO.getWhName() );
        salSoRespVO.setCurrName( salSoSaveVO.getCurrName() );
        salSoRespVO.setScheduleType( salSoSaveVO.getScheduleType() );
        salSoRespVO.setNeedExamFlag( salSoSaveVO.getNeedExamFlag() );
        salSoRespVO.setAgentEmpId2( salSoSaveVO.getAgentEmpId2() );
        salSoRespVO.setAgentCode2( salSoSaveVO.getAgentCode2() );
        salSoRespVO.setAgentName2( salSoSaveVO.getAgentName2() );
        salSoRespVO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        salSoRespVO.setApAmt( salSoSaveVO.getApAmt() );
        salSoRespVO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        salSoRespVO.setId( salSoSaveVO.getId() );
        salSoRespVO.setOuId( salSoSaveVO.getOuId() );
        salSoRespVO.setBuId( salSoSaveVO.getBuId() );
        salSoRespVO.setBuId3( salSoSaveVO.getBuId3() );
        salSoRespVO.setBuId4( salSoSaveVO.getBuId4() );
        salSoRespVO.setBuId5( salSoSaveVO.getBuId5() );
        salSoRespVO.setDocCls( salSoSaveVO.getDocCls() );
        salSoRespVO.setDocNo( salSoSaveVO.getDocNo() );
        salSoRespVO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoRespVO.setDocType( salSoSaveVO.getDocType() );
        salSoRespVO.setDocType2( salSoSaveVO.getDocType2() );
        salSoRespVO.setDocType3( salSoSaveVO.getDocType3() );
        salSoRespVO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoRespVO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        salSoRespVO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoRespVO.setApprTime( salSoSaveVO.getApprTime() );
        salSoRespVO.setApprUserId( salSoSaveVO.getApprUserId() );
        salSoRespVO.setApprComment( salSoSaveVO.getApprComment() );
        salSoRespVO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoRespVO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        salSoRespVO.setDocTime( salSoSaveVO.getDocTime() );
        salSoRespVO.setSoScene( salSoSaveVO.getSoScene() );
        salSoRespVO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        salSoRespVO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoRespVO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoRespVO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoRespVO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        salSoRespVO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoRespVO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoRespVO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        salSoRespVO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoRespVO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoRespVO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        salSoRespVO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoRespVO.setSoSource( salSoSaveVO.getSoSource() );
        salSoRespVO.setSaleRegion( salSoSaveVO.getSaleRegion() );
        salSoRespVO.setDeliverRegion( salSoSaveVO.getDeliverRegion() );
        salSoRespVO.setCustId( salSoSaveVO.getCustId() );
        salSoRespVO.setCustCode( salSoSaveVO.getCustCode() );
        salSoRespVO.setCustName( salSoSaveVO.getCustName() );
        salSoRespVO.setCustPriceGroup( salSoSaveVO.getCustPriceGroup() );
        salSoRespVO.setCustChannel( salSoSaveVO.getCustChannel() );
        salSoRespVO.setBilltoCustId( salSoSaveVO.getBilltoCustId() );
        salSoRespVO.setSaleGroup( salSoSaveVO.getSaleGroup() );
        salSoRespVO.setAgentEmpId( salSoSaveVO.getAgentEmpId() );
        salSoRespVO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        salSoRespVO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoRespVO.setCurrRate( salSoSaveVO.getCurrRate() );
        salSoRespVO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoRespVO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoRespVO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        salSoRespVO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoRespVO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        salSoRespVO.setAmt( salSoSaveVO.getAmt() );
        salSoRespVO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoRespVO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoRespVO.setOringAmt( salSoSaveVO.getOringAmt() );
        salSoRespVO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoRespVO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoRespVO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        salSoRespVO.setQty( salSoSaveVO.getQty() );
        salSoRespVO.setQtyUom( salSoSaveVO.getQtyUom() );
        salSoRespVO.setQty2( salSoSaveVO.getQty2() );
        salSoRespVO.setQty2Uom( salSoSaveVO.getQty2Uom() );
        salSoRespVO.setNetWeight( salSoSaveVO.getNetWeight() );
        salSoRespVO.setGrossWeight( salSoSaveVO.getGrossWeight() );
        salSoRespVO.setWeightUom( salSoSaveVO.getWeightUom() );
        salSoRespVO.setVolume( salSoSaveVO.getVolume() );
        salSoRespVO.setVolumeUom( salSoSaveVO.getVolumeUom() );
        salSoRespVO.setPaymentTerm( salSoSaveVO.getPaymentTerm() );
        salSoRespVO.setMoqId( salSoSaveVO.getMoqId() );
        salSoRespVO.setPackDemand( salSoSaveVO.getPackDemand() );
        salSoRespVO.setDemandFreshPercent( salSoSaveVO.getDemandFreshPercent() );
        salSoRespVO.setDemandAapDays( salSoSaveVO.getDemandAapDays() );
        salSoRespVO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoRespVO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoRespVO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        salSoRespVO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoRespVO.setMaxLotNum( salSoSaveVO.getMaxLotNum() );
        salSoRespVO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoRespVO.setPayTime( salSoSaveVO.getPayTime() );
        salSoRespVO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoRespVO.setPayMethod( salSoSaveVO.getPayMethod() );
        salSoRespVO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        salSoRespVO.setTransType( salSoSaveVO.getTransType() );
        salSoRespVO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoRespVO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        salSoRespVO.setCarrier( salSoSaveVO.getCarrier() );
        salSoRespVO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoRespVO.setToLoc( salSoSaveVO.getToLoc() );
        salSoRespVO.setWhId( salSoSaveVO.getWhId() );
        salSoRespVO.setDeter1( salSoSaveVO.getDeter1() );
        salSoRespVO.setDeter2( salSoSaveVO.getDeter2() );
        salSoRespVO.setDeter3( salSoSaveVO.getDeter3() );
        salSoRespVO.setDeter4( salSoSaveVO.getDeter4() );
        salSoRespVO.setDeter5( salSoSaveVO.getDeter5() );
        salSoRespVO.setDeter6( salSoSaveVO.getDeter6() );
        salSoRespVO.setDeter7( salSoSaveVO.getDeter7() );
        salSoRespVO.setDeter8( salSoSaveVO.getDeter8() );
        salSoRespVO.setWhLoc( salSoSaveVO.getWhLoc() );
        salSoRespVO.setWhPosi( salSoSaveVO.getWhPosi() );
        salSoRespVO.setWhContactName( salSoSaveVO.getWhContactName() );
        salSoRespVO.setWhContactTel( salSoSaveVO.getWhContactTel() );
        salSoRespVO.setWhContactEmail( salSoSaveVO.getWhContactEmail() );
        salSoRespVO.setDemandDate( salSoSaveVO.getDemandDate() );
        salSoRespVO.setPlanShipDate( salSoSaveVO.getPlanShipDate() );
        salSoRespVO.setPromiseDeliverDate( salSoSaveVO.getPromiseDeliverDate() );
        salSoRespVO.setCommandShipTime( salSoSaveVO.getCommandShipTime() );
        salSoRespVO.setPickTime( salSoSaveVO.getPickTime() );
        salSoRespVO.setShipConfirmTime( salSoSaveVO.getShipConfirmTime() );
        salSoRespVO.setDeliveredTime( salSoSaveVO.getDeliveredTime() );
        salSoRespVO.setRecvConfirmTime( salSoSaveVO.getRecvConfirmTime() );
        salSoRespVO.setDeliverInstruct( salSoSaveVO.getDeliverInstruct() );
        salSoRespVO.setDeliverInstruc2( salSoSaveVO.getDeliverInstruc2() );
        salSoRespVO.setDeliverStoreType( salSoSaveVO.getDeliverStoreType() );
        salSoRespVO.setDeliverStatus( salSoSaveVO.getDeliverStatus() );
        salSoRespVO.setDeliverMethod( salSoSaveVO.getDeliverMethod() );
        salSoRespVO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        salSoRespVO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoRespVO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoRespVO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoRespVO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoRespVO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoRespVO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoRespVO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoRespVO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        salSoRespVO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoRespVO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoRespVO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoRespVO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoRespVO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoRespVO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        salSoRespVO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoRespVO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoRespVO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoRespVO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoRespVO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        salSoRespVO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoRespVO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        salSoRespVO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        salSoRespVO.setReturnContractFlag( salSoSaveVO.getReturnContractFlag() );
        salSoRespVO.setContractCode( salSoSaveVO.getContractCode() );
        salSoRespVO.setContractId( salSoSaveVO.getContractId() );
        salSoRespVO.setContractName( salSoSaveVO.getContractName() );
        salSoRespVO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        salSoRespVO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoRespVO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoRespVO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoRespVO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoRespVO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        salSoRespVO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoRespVO.setRefundTime( salSoSaveVO.getRefundTime() );
        salSoRespVO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        salSoRespVO.setDiscType( salSoSaveVO.getDiscType() );
        salSoRespVO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoRespVO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoRespVO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        salSoRespVO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoRespVO.setInvDate( salSoSaveVO.getInvDate() );
        salSoRespVO.setPlId( salSoSaveVO.getPlId() );
        salSoRespVO.setSuppId( salSoSaveVO.getSuppId() );
        salSoRespVO.setFinishRate( salSoSaveVO.getFinishRate() );
        salSoRespVO.setTsoId( salSoSaveVO.getTsoId() );
        salSoRespVO.setRootId( salSoSaveVO.getRootId() );
        salSoRespVO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoRespVO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        salSoRespVO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoRespVO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoRespVO.setRelateDoc2Cls( salSoSaveVO.getRelateDoc2Cls() );
        salSoRespVO.setRelateDoc2Type( salSoSaveVO.getRelateDoc2Type() );
        salSoRespVO.setRelateDoc2Id( salSoSaveVO.getRelateDoc2Id() );
        salSoRespVO.setRelateDoc2No( salSoSaveVO.getRelateDoc2No() );
        salSoRespVO.setRelateId( salSoSaveVO.getRelateId() );
        salSoRespVO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoRespVO.setRelateNo( salSoSaveVO.getRelateNo() );
        salSoRespVO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoRespVO.setRelate2No( salSoSaveVO.getRelate2No() );
        salSoRespVO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoRespVO.setOuterType( salSoSaveVO.getOuterType() );
        salSoRespVO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoRespVO.setRemark2( salSoSaveVO.getRemark2() );
        salSoRespVO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        salSoRespVO.setIntfFlag( salSoSaveVO.getIntfFlag() );
        salSoRespVO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        salSoRespVO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        salSoRespVO.setCreator( salSoSaveVO.getCreator() );
        salSoRespVO.setSalSoDSaveVOList( salSoDSaveVOListToSalSoDRespVOList( salSoSaveVO.getSalSoDSaveVOList() ) );
        List<String> list = salSoSaveVO.getFileCodes();
        if ( list != null ) {
            salSoRespVO.setFileCodes( new ArrayList<String>( list ) );
        }
        salSoRespVO.setRootDocCls( salSoSaveVO.getRootDocCls() );
        salSoRespVO.setRootDocType( salSoSaveVO.getRootDocType() );
        salSoRespVO.setRootDocId( salSoSaveVO.getRootDocId() );
        salSoRespVO.setRootDocNo( salSoSaveVO.getRootDocNo() );
        salSoRespVO.setReturnType( salSoSaveVO.getReturnType() );
        salSoRespVO.setEs1( salSoSaveVO.getEs1() );
        salSoRespVO.setEs2( salSoSaveVO.getEs2() );
        salSoRespVO.setEs3( salSoSaveVO.getEs3() );
        salSoRespVO.setAgentType( salSoSaveVO.getAgentType() );
        salSoRespVO.setBuId2( salSoSaveVO.getBuId2() );
        salSoRespVO.setSecBuId( salSoSaveVO.getSecBuId() );
        salSoRespVO.setSecUserId( salSoSaveVO.getSecUserId() );
        salSoRespVO.setSecOuId( salSoSaveVO.getSecOuId() );

        return salSoRespVO;
    }

    // Copies the fields of a sales order entity into the customer order save view object.
    @Override
    public ToCSalSoSaveVO doToCsavevo(SalSoDO salDoDO) {
        if (salDoDO == null) return null;

        ToCSalSoSaveVO toCSalSoSaveVO = new ToCSalSoSaveVO();

        toCSalSoSaveVO.setId(salDoDO.getId());
        toCSalSoSaveVO.setTenantId(salDoDO.getTenantId());
        toCSalSoSaveVO.setRemark(salDoDO.getRemark());
        toCSalSoSaveVO.setCreateUserId(salDoDO.getCreateUserId());
        toCSalSoSaveVO.setCreator(salDoDO.getCreator());
        toCSalSoSaveVO.setCreateTime(salDoDO.getCreateTime());
        toCSalSoSaveVO.setModifyUserId(salDoDO.getModifyUserId());
        toCSalSoSaveVO.setUpdater(salDoDO.getUpdater());
        toCSalSoSaveVO.setModifyTime(salDoDO.getModifyTime());
        toCSalSoSaveVO.setDeleteFlag(salDoDO.getDeleteFlag());
        toCSalSoSaveVO.setAuditDataVersion(salDoDO.getAuditDataVersion());
        toCSalSoSaveVO.setPId(salDoDO.getPId());
        toCSalSoSaveVO.setPNo(salDoDO.getPNo());
        toCSalSoSaveVO.setPAmt(salDoDO.getPAmt());
        toCSalSoSaveVO.setPRealAmt(salDoDO.getPRealAmt());
        toCSalSoSaveVO.setRealAmt(salDoDO.getRealAmt());
        toCSalSoSaveVO.setCustCode2(salDoDO.getCustCode2());
        toCSalSoSaveVO.setOuId(salDoDO.getOuId());
        toCSalSoSaveVO.setAutoCheckFlag(salDoDO.getAutoCheckFlag());
        toCSalSoSaveVO.setOuCode(salDoDO.getOuCode());
        toCSalSoSaveVO.setOuName(salDoDO.getOuName());
        toCSalSoSaveVO.setBuCode(salDoDO.getBuCode());
        toCSalSoSaveVO.setConfirmStatus(salDoDO.getConfirmStatus());
        toCSalSoSaveVO.setBuCode2(salDoDO.getBuCode2());
        toCSalSoSaveVO.setBuName(salDoDO.getBuName());
        toCSalSoSaveVO.setCouponAmt(salDoDO.getCouponAmt());
        toCSalSoSaveVO.setCardAmt(salDoDO.getCardAmt());
        toCSalSoSaveVO.setGiftAmt(salDoDO.getGiftAmt());
        toCSalSoSaveVO.setUsePointAmt(salDoDO.getUsePointAmt());
        toCSalSoSaveVO.setGetPointAmt(salDoDO.getGetPointAmt());
        toCSalSoSaveVO.setAgentingFlag(salDoDO.getAgentingFlag());
        toCSalSoSaveVO.setAgentType(salDoDO.getAgentType());
        toCSalSoSaveVO.setBuId(salDoDO.getBuId());
        toCSalSoSaveVO.setBuId2(salDoDO.getBuId2());
        toCSalSoSaveVO.setBuId3(salDoDO.getBuId3());
        toCSalSoSaveVO.setBuId4(salDoDO.getBuId4());
        toCSalSoSaveVO.setBuId5(salDoDO.getBuId5());
        toCSalSoSaveVO.setDocCls(salDoDO.getDocCls());
        toCSalSoSaveVO.setDocNo(salDoDO.getDocNo());
        toCSalSoSaveVO.setDocNo2(salDoDO.getDocNo2());
        toCSalSoSaveVO.setDocType(salDoDO.getDocType());
        toCSalSoSaveVO.setDocType2(salDoDO.getDocType2());
        toCSalSoSaveVO.setDocType3(salDoDO.getDocType3());
        toCSalSoSaveVO.setDocStatus(salDoDO.getDocStatus());
        toCSalSoSaveVO.setDocStatus2(salDoDO.getDocStatus2());
        toCSalSoSaveVO.setApprStatus(salDoDO.getApprStatus());
        toCSalSoSaveVO.setApprTime(salDoDO.getApprTime());
        toCSalSoSaveVO.setApprUserId(salDoDO.getApprUserId());
        toCSalSoSaveVO.setApprComment(salDoDO.getApprComment());
        toCSalSoSaveVO.setDocTime(salDoDO.getDocTime());
        toCSalSoSaveVO.setSoScene(salDoDO.getSoScene());
        toCSalSoSaveVO.setCustSoNo(salDoDO.getCustSoNo());
        toCSalSoSaveVO.setCustSoDate(salDoDO.getCustSoDate());
        toCSalSoSaveVO.setCustContactName(salDoDO.getCustContactName());
        toCSalSoSaveVO.setCustContactTel(salDoDO.getCustContactTel());
        toCSalSoSaveVO.setCustContactEmail(salDoDO.getCustContactEmail());
        toCSalSoSaveVO.setHoldReasonCode(salDoDO.getHoldReasonCode());
        toCSalSoSaveVO.setHoldTime(salDoDO.getHoldTime());
        toCSalSoSaveVO.setHoldReasonDesc(salDoDO.getHoldReasonDesc());
        toCSalSoSaveVO.setInvalidDate(salDoDO.getInvalidDate());
        toCSalSoSaveVO.setSoBatchId(salDoDO.getSoBatchId());
        toCSalSoSaveVO.setCrosswhFlag(salDoDO.getCrosswhFlag());
        toCSalSoSaveVO.setFulfillPolicy(salDoDO.getFulfillPolicy());
        toCSalSoSaveVO.setSoSource(salDoDO.getSoSource());
        toCSalSoSaveVO.setSaleRegion(salDoDO.getSaleRegion());
        toCSalSoSaveVO.setDeliverRegion(salDoDO.getDeliverRegion());
        toCSalSoSaveVO.setCustId(salDoDO.getCustId());
        toCSalSoSaveVO.setCustCode(salDoDO.getCustCode());
        toCSalSoSaveVO.setCustName(salDoDO.getCustName());
        toCSalSoSaveVO.setCustPriceGroup(salDoDO.getCustPriceGroup());
        toCSalSoSaveVO.setCustChannel(salDoDO.getCustChannel());
        toCSalSoSaveVO.setBilltoCustId(salDoDO.getBilltoCustId());
        toCSalSoSaveVO.setSaleGroup(salDoDO.getSaleGroup());
        toCSalSoSaveVO.setAgentEmpId(salDoDO.getAgentEmpId());
        toCSalSoSaveVO.setAgentCode(salDoDO.getAgentCode());
        toCSalSoSaveVO.setAgentName(salDoDO.getAgentName());
        toCSalSoSaveVO.setHomeCurr(salDoDO.getHomeCurr());
        toCSalSoSaveVO.setCurrCode(salDoDO.getCurrCode());
        toCSalSoSaveVO.setCurrRate(salDoDO.getCurrRate());
        toCSalSoSaveVO.setTaxInclFlag(salDoDO.getTaxInclFlag());
        toCSalSoSaveVO.setTaxCode(salDoDO.getTaxCode());
        toCSalSoSaveVO.setTaxRateNo(salDoDO.getTaxRateNo());
        toCSalSoSaveVO.setTaxRate(salDoDO.getTaxRate());
        toCSalSoSaveVO.setTaxAmt(salDoDO.getTaxAmt());
        toCSalSoSaveVO.setOrignAmt(salDoDO.getOrignAmt());
        toCSalSoSaveVO.setAmt(salDoDO.getAmt());
        toCSalSoSaveVO.setNetAmt(salDoDO.getNetAmt());
        toCSalSoSaveVO.setOrignNetAmt(salDoDO.getOrignNetAmt());
        toCSalSoSaveVO.setFreightFee(salDoDO.getFreightFee());
        toCSalSoSaveVO.setCurrNetAmt(salDoDO.getCurrNetAmt());
        toCSalSoSaveVO.setCurrAmt(salDoDO.getCurrAmt());
        toCSalSoSaveVO.setApAmt(salDoDO.getApAmt());
        toCSalSoSaveVO.setPayedAmt(salDoDO.getPayedAmt());
        toCSalSoSaveVO.setOpenAmt(salDoDO.getOpenAmt());
        toCSalSoSaveVO.setQty(salDoDO.getQty());
        toCSalSoSaveVO.setQtyUom(salDoDO.getQtyUom());
        toCSalSoSaveVO.setQty2(salDoDO.getQty2());
        toCSalSoSaveVO.setQty2Uom(salDoDO.getQty2Uom());
        toCSalSoSaveVO.setNetWeight(salDoDO.getNetWeight());
        toCSalSoSaveVO.setGrossWeight(salDoDO.getGrossWeight());
        toCSalSoSaveVO.setWeightUom(salDoDO.getWeightUom());
        toCSalSoSaveVO.setVolume(salDoDO.getVolume());
        toCSalSoSaveVO.setVolumeUom(salDoDO.getVolumeUom());
        toCSalSoSaveVO.setPaymentTerm(salDoDO.getPaymentTerm());
        toCSalSoSaveVO.setMoqId(salDoDO.getMoqId());
        toCSalSoSaveVO.setPackDemand(salDoDO.getPackDemand());
        toCSalSoSaveVO.setDemandFreshPercent(salDoDO.getDemandFreshPercent());
        if (salDoDO.getDemandAapDays() != null) {
            toCSalSoSaveVO.setDemandAapDays(salDoDO.getDemandAapDays().longValue());
        }
        toCSalSoSaveVO.setAllowPartalDeliver(salDoDO.getAllowPartalDeliver());
        toCSalSoSaveVO.setAllowOverdueDeliver(salDoDO.getAllowOverdueDeliver());
        toCSalSoSaveVO.setAllowPpInv(salDoDO.getAllowPpInv());
        toCSalSoSaveVO.setAllowOverAap(salDoDO.getAllowOverAap());
        if (salDoDO.getMaxLotNum() != null) {
            toCSalSoSaveVO.setMaxLotNum(salDoDO.getMaxLotNum().longValue());
        }
        toCSalSoSaveVO.setPayStatus(salDoDO.getPayStatus());
        toCSalSoSaveVO.setPayTime(salDoDO.getPayTime());
        toCSalSoSaveVO.setPayTransId(salDoDO.getPayTransId());
        toCSalSoSaveVO.setPayMethod(salDoDO.getPayMethod());
        toCSalSoSaveVO.setLogisStatus(salDoDO.getLogisStatus());
        toCSalSoSaveVO.setTransType(salDoDO.getTransType());
        toCSalSoSaveVO.setTransportTemp(salDoDO.getTransportTemp());
        toCSalSoSaveVO.setCarrierSuppId(salDoDO.getCarrierSuppId());
        toCSalSoSaveVO.setCarrier(salDoDO.getCarrier());
        toCSalSoSaveVO.setFromLoc(salDoDO.getFromLoc());
        toCSalSoSaveVO.setToLoc(salDoDO.getToLoc());
        toCSalSoSaveVO.setWhId(salDoDO.getWhId());
        toCSalSoSaveVO.setWhCode(salDoDO.getWhCode());
        toCSalSoSaveVO.setWhName(salDoDO.getWhName());
        toCSalSoSaveVO.setDeter1(salDoDO.getDeter1());
        toCSalSoSaveVO.setDeter2(salDoDO.getDeter2());
        toCSalSoSaveVO.setDeter3(salDoDO.getDeter3());
        toCSalSoSaveVO.setDeter4(salDoDO.getDeter4());
        toCSalSoSaveVO.setDeter5(salDoDO.getDeter5());
        toCSalSoSaveVO.setDeter6(salDoDO.getDeter6());
        toCSalSoSaveVO.setDeter7(salDoDO.getDeter7());
        toCSalSoSaveVO.setDeter8(salDoDO.getDeter8());
        toCSalSoSaveVO.setWhLoc(salDoDO.getWhLoc());
        toCSalSoSaveVO.setWhPosi(salDoDO.getWhPosi());
        toCSalSoSaveVO.setWhContactName(salDoDO.getWhContactName());
        toCSalSoSaveVO.setWhContactTel(salDoDO.getWhContactTel());
        toCSalSoSaveVO.setWhContactEmail(salDoDO.getWhContactEmail());
        toCSalSoSaveVO.setDemandDate(salDoDO.getDemandDate());
        toCSalSoSaveVO.setPlanShipDate(salDoDO.getPlanShipDate());
        toCSalSoSaveVO.setPromiseDeliverDate(salDoDO.getPromiseDeliverDate());
        toCSalSoSaveVO.setCommandShipTime(salDoDO.getCommandShipTime());
        toCSalSoSaveVO.setPickTime(salDoDO.getPickTime());
        toCSalSoSaveVO.setShipConfirmTime(salDoDO.getShipConfirmTime());
        toCSalSoSaveVO.setDeliveredTime(salDoDO.getDeliveredTime());
        toCSalSoSaveVO.setRecvConfirmTime(salDoDO.getRecvConfirmTime());
        toCSalSoSaveVO.setDeliverInstruct(salDoDO.getDeliverInstruct());
        toCSalSoSaveVO.setDeliverInstruc2(salDoDO.getDeliverInstruc2());
        toCSalSoSaveVO.setDeliverStoreType(salDoDO.getDeliverStoreType());
        toCSalSoSaveVO.setDeliverStatus(salDoDO.getDeliverStatus());
        toCSalSoSaveVO.setDeliverMethod(salDoDO.getDeliverMethod());
        toCSalSoSaveVO.setRecvWhId(salDoDO.getRecvWhId());
        toCSalSoSaveVO.setRecvDeter1(salDoDO.getRecvDeter1());
        toCSalSoSaveVO.setRecvDeter2(salDoDO.getRecvDeter2());
        toCSalSoSaveVO.setRecvDeter3(salDoDO.getRecvDeter3());
        toCSalSoSaveVO.setRecvDeter4(salDoDO.getRecvDeter4());
        toCSalSoSaveVO.setRecvAddrNo(salDoDO.getRecvAddrNo());
        toCSalSoSaveVO.setRecvContactName(salDoDO.getRecvContactName());
        toCSalSoSaveVO.setRecvContactTel(salDoDO.getRecvContactTel());
        toCSalSoSaveVO.setRecvContactEmail(salDoDO.getRecvContactEmail());
        toCSalSoSaveVO.setRecvCountry(salDoDO.getRecvCountry());
        toCSalSoSaveVO.setRecvProvince(salDoDO.getRecvProvince());
        toCSalSoSaveVO.setRecvCity(salDoDO.getRecvCity());
        toCSalSoSaveVO.setRecvCounty(salDoDO.getRecvCounty());
        toCSalSoSaveVO.setRecvStreet(salDoDO.getRecvStreet());
        toCSalSoSaveVO.setRecvDetailaddr(salDoDO.getRecvDetailaddr());
        toCSalSoSaveVO.setReturnReasonCode(salDoDO.getReturnReasonCode());
        toCSalSoSaveVO.setReturnStatus(salDoDO.getReturnStatus());
        toCSalSoSaveVO.setReturnApplyTime(salDoDO.getReturnApplyTime());
        toCSalSoSaveVO.setReturnApprTime(salDoDO.getReturnApprTime());
        toCSalSoSaveVO.setDiscNetAmt(salDoDO.getDiscNetAmt());
        toCSalSoSaveVO.setCloseReasonCode(salDoDO.getCloseReasonCode());
        toCSalSoSaveVO.setCloseUserId(salDoDO.getCloseUserId());
        toCSalSoSaveVO.setShippedAmt(salDoDO.getShippedAmt());
        toCSalSoSaveVO.setShippedNetAmt(salDoDO.getShippedNetAmt());
        toCSalSoSaveVO.setReturnMatFlag(salDoDO.getReturnMatFlag());
        toCSalSoSaveVO.setOtsDestroyFlag(salDoDO.getOtsDestroyFlag());
        toCSalSoSaveVO.setReturnAmt(salDoDO.getReturnAmt());
        toCSalSoSaveVO.setReturnNetAmt(salDoDO.getReturnNetAmt());
        toCSalSoSaveVO.setCancelTime(salDoDO.getCancelTime());
        toCSalSoSaveVO.setCancelReason(salDoDO.getCancelReason());
        toCSalSoSaveVO.setCancelUserId(salDoDO.getCancelUserId());
        toCSalSoSaveVO.setRefundStatus(salDoDO.getRefundStatus());
        toCSalSoSaveVO.setRefundTime(salDoDO.getRefundTime());
        toCSalSoSaveVO.setRefundAmt(salDoDO.getRefundAmt());
        toCSalSoSaveVO.setDiscType(salDoDO.getDiscType());
        toCSalSoSaveVO.setDiscRatio(salDoDO.getDiscRatio());
        toCSalSoSaveVO.setDiscAmt(salDoDO.getDiscAmt());
        toCSalSoSaveVO.setDiscDesc(salDoDO.getDiscDesc());
        toCSalSoSaveVO.setInvStatus(salDoDO.getInvStatus());
        toCSalSoSaveVO.setInvDate(salDoDO.getInvDate());
        toCSalSoSaveVO.setPlId(salDoDO.getPlId());
        toCSalSoSaveVO.setSuppId(salDoDO.getSuppId());
        toCSalSoSaveVO.setFinishRate(salDoDO.getFinishRate());
        toCSalSoSaveVO.setTsoId(salDoDO.getTsoId());
        toCSalSoSaveVO.setRootId(salDoDO.getRootId());
        toCSalSoSaveVO.setRelateDocCls(salDoDO.getRelateDocCls());
        toCSalSoSaveVO.setRelateDocType(salDoDO.getRelateDocType());
        toCSalSoSaveVO.setRelateDocId(salDoDO.getRelateDocId());
        toCSalSoSaveVO.setRelateDocNo(salDoDO.getRelateDocNo());
        toCSalSoSaveVO.setRelateDoc2Cls(salDoDO.getRelateDoc2Cls());
        toCSalSoSaveVO.setRelateDoc2Type(salDoDO.getRelateDoc2Type());
        toCSalSoSaveVO.setRelateDoc2Id(salDoDO.getRelateDoc2Id());
        toCSalSoSaveVO.setRelateDoc2No(salDoDO.getRelateDoc2No());
        toCSalSoSaveVO.setRelateId(salDoDO.getRelateId());
        toCSalSoSaveVO.setOringNetAmt(salDoDO.getOringNetAmt());
        toCSalSoSaveVO.setRelateNo(salDoDO.getRelateNo());
        toCSalSoSaveVO.setRelate2Id(salDoDO.getRelate2Id());
        toCSalSoSaveVO.setRelate2No(salDoDO.getRelate2No());
        toCSalSoSaveVO.setOuterOu(salDoDO.getOuterOu());
        toCSalSoSaveVO.setOuterType(salDoDO.getOuterType());
        toCSalSoSaveVO.setOuterNo(salDoDO.getOuterNo());
        toCSalSoSaveVO.setRemark2(salDoDO.getRemark2());
        toCSalSoSaveVO.setConfirmedTime(salDoDO.getConfirmedTime());
        if (salDoDO.getIntfFlag() != null) {
            toCSalSoSaveVO.setIntfFlag(Integer.parseInt(salDoDO.getIntfFlag()));
        }
        toCSalSoSaveVO.setScheduleType(salDoDO.getScheduleType());
        toCSalSoSaveVO.setCreatorTel(salDoDO.getCreatorTel());
        toCSalSoSaveVO.setReturnType(salDoDO.getReturnType());
        return toCSalSoSaveVO;
    }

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

    protected SalSoDRespVO salSoDSaveVOToSalSoDRespVO(SalSoDSaveVO salSoDSaveVO) {
        if (salSoDSaveVO == null) {
            return null;
        }

        SalSoDRespVO salSoDRespVO = new SalSoDRespVO();

        salSoDRespVO.setId(salSoDSaveVO.getId());
        salSoDRespVO.setPlanServiceDate(salSoDSaveVO.getPlanServiceDate());
        salSoDRespVO.setCardType(salSoDSaveVO.getCardType());
        salSoDRespVO.setCardValue(salSoDSaveVO.getCardValue());
        salSoDRespVO.setPayingAmt(salSoDSaveVO.getPayingAmt());
        salSoDRespVO.setInvedAmt(salSoDSaveVO.getInvedAmt());
        salSoDRespVO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
        salSoDRespVO.setInvedQty(salSoDSaveVO.getInvedQty());
        salSoDRespVO.setMasId(salSoDSaveVO.getMasId());
        salSoDRespVO.setSuppName(salSoDSaveVO.getSuppName());
        salSoDRespVO.setPickingStatus(salSoDSaveVO.getPickingStatus());
        salSoDRespVO.setReturnStatus(salSoDSaveVO.getReturnStatus());
        salSoDRespVO.setOuId(salSoDSaveVO.getOuId());
        salSoDRespVO.setBuId(salSoDSaveVO.getBuId());
        salSoDRespVO.setBdId(salSoDSaveVO.getBdId());
        salSoDRespVO.setPcId(salSoDSaveVO.getPcId());
        salSoDRespVO.setLineNo(salSoDSaveVO.getLineNo());
        salSoDRespVO.setLineType(salSoDSaveVO.getLineType());
        salSoDRespVO.setLineTypeName(salSoDSaveVO.getLineTypeName());
        salSoDRespVO.setAllocType(salSoDSaveVO.getAllocType());
        salSoDRespVO.setServicePolicy(salSoDSaveVO.getServicePolicy());
        salSoDRespVO.setPricePolicy(salSoDSaveVO.getPricePolicy());
        salSoDRespVO.setPriceModifyPolicy(salSoDSaveVO.getPriceModifyPolicy());
        salSoDRespVO.setAmtPolicy(salSoDSaveVO.getAmtPolicy());
        List<SalLinetypeRespVO> list = salSoDSaveVO.getSalLinetypeRespVOS();
        if (list != null) {
            salSoDRespVO.setSalLinetypeRespVOS(new ArrayList<SalLinetypeRespVO>(list));
        }
        salSoDRespVO.setLineStatus(salSoDSaveVO.getLineStatus());
        salSoDRespVO.setWhId(salSoDSaveVO.getWhId());
        salSoDRespVO.setRecvWhId(salSoDSaveVO.getRecvWhId());
        salSoDRespVO.setRecvDeter1(salSoDSaveVO.getRecvDeter1());
        salSoDRespVO.setRecvDeter2(salSoDSaveVO.getRecvDeter2());
        salSoDRespVO.setRecvDeter3(salSoDSaveVO.getRecvDeter3());
        salSoDRespVO.setDeter1(salSoDSaveVO.getDeter1());
        salSoDRespVO.setDeter2(salSoDSaveVO.getDeter2());
        salSoDRespVO.setDeter2Name(salSoDSaveVO.getDeter2Name());
        salSoDRespVO.setDeter3(salSoDSaveVO.getDeter3());
        salSoDRespVO.setDeter4(salSoDSaveVO.getDeter4());
        salSoDRespVO.setDeter5(salSoDSaveVO.getDeter5());
        salSoDRespVO.setDeter6(salSoDSaveVO.getDeter6());
        salSoDRespVO.setDeter7(salSoDSaveVO.getDeter7());
        salSoDRespVO.setDeter8(salSoDSaveVO.getDeter8());
        salSoDRespVO.setWhPosi(salSoDSaveVO.getWhPosi());
        salSoDRespVO.setCustId(salSoDSaveVO.getCustId());
        salSoDRespVO.setItemId(salSoDSaveVO.getItemId());
        salSoDRespVO.setItemCode(salSoDSaveVO.getItemCode());
        salSoDRespVO.setItemName(salSoDSaveVO.getItemName());
        salSoDRespVO.setItemName2(salSoDSaveVO.getItemName2());
        salSoDRespVO.setItemSpec(salSoDSaveVO.getItemSpec());
        salSoDRespVO.setItemBrand(salSoDSaveVO.getItemBrand());
        salSoDRespVO.setBrandName(salSoDSaveVO.getBrandName());
        salSoDRespVO.setItemCsCode(salSoDSaveVO.getItemCsCode());
        salSoDRespVO.setSpuId(salSoDSaveVO.getSpuId());
        salSoDRespVO.setSpuCode(salSoDSaveVO.getSpuCode());
        salSoDRespVO.setSpuName(salSoDSaveVO.getSpuName());
        salSoDRespVO.setBarcode(salSoDSaveVO.getBarcode());
        salSoDRespVO.setSuppFlag(salSoDSaveVO.getSuppFlag());
        salSoDRespVO.setSuppId(salSoDSaveVO.getSuppId());
        salSoDRespVO.setNeedServiceFlag(salSoDSaveVO.getNeedServiceFlag());
        salSoDRespVO.setServiceFeeFlag(salSoDSaveVO.getServiceFeeFlag());
        salSoDRespVO.setTransType(salSoDSaveVO.getTransType());
        salSoDRespVO.setTransportTemp(salSoDSaveVO.getTransportTemp());
        salSoDRespVO.setCarrierSuppId(salSoDSaveVO.getCarrierSuppId());
        salSoDRespVO.setCarrier(salSoDSaveVO.getCarrier());
        salSoDRespVO.setLotNo(salSoDSaveVO.getLotNo());
        salSoDRespVO.setQty(salSoDSaveVO.getQty());
        salSoDRespVO.setUom(salSoDSaveVO.getUom());
        salSoDRespVO.setUomName(salSoDSaveVO.getUomName());
        salSoDRespVO.setItemCateCode(salSoDSaveVO.getItemCateCode());
        salSoDRespVO.setSingleGrossWeight(salSoDSaveVO.getSingleGrossWeight());
        salSoDRespVO.setWeightUomName(salSoDSaveVO.getWeightUomName());
        salSoDRespVO.setVolumeUomName(salSoDSaveVO.getVolumeUomName());
        salSoDRespVO.setQty2(salSoDSaveVO.getQty2());
        salSoDRespVO.setUom2(salSoDSaveVO.getUom2());
        salSoDRespVO.setUomRatio(salSoDSaveVO.getUomRatio());
        salSoDRespVO.setUomRatio2(salSoDSaveVO.getUomRatio2());
        salSoDRespVO.setPackDemand(salSoDSaveVO.getPackDemand());
        salSoDRespVO.setPackQty(salSoDSaveVO.getPackQty());
        salSoDRespVO.setPackUom(salSoDSaveVO.getPackUom());
        salSoDRespVO.setNetWeight(salSoDSaveVO.getNetWeight());
        salSoDRespVO.setGrossWeight(salSoDSaveVO.getGrossWeight());
        salSoDRespVO.setWeightUom(salSoDSaveVO.getWeightUom());
        salSoDRespVO.setWeightRatio(salSoDSaveVO.getWeightRatio());
        salSoDRespVO.setSingleVolume(salSoDSaveVO.getSingleVolume());
        salSoDRespVO.setVolume(salSoDSaveVO.getVolume());
        salSoDRespVO.setVolumeUom(salSoDSaveVO.getVolumeUom());
        salSoDRespVO.setBasePrice(salSoDSaveVO.getBasePrice());
        salSoDRespVO.setPriceType(salSoDSaveVO.getPriceType());
        salSoDRespVO.setPrice(salSoDSaveVO.getPrice());
        salSoDRespVO.setNetPrice(salSoDSaveVO.getNetPrice());
        salSoDRespVO.setRefTaxPrice(salSoDSaveVO.getRefTaxPrice());
        salSoDRespVO.setDiscType(salSoDSaveVO.getDiscType());
        salSoDRespVO.setDiscRatio(salSoDSaveVO.getDiscRatio());
        salSoDRespVO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());
        salSoDRespVO.setDiscAmt(salSoDSaveVO.getDiscAmt());
        salSoDRespVO.setDiscDesc(salSoDSaveVO.getDiscDesc());
        salSoDRespVO.setRefPrice(salSoDSaveVO.getRefPrice());
        salSoDRespVO.setTransNetPrice(salSoDSaveVO.getTransNetPrice());
        salSoDRespVO.setTransPrice(salSoDSaveVO.getTransPrice());
        salSoDRespVO.setApAmt(salSoDSaveVO.getApAmt());
        salSoDRespVO.setPayedAmt(salSoDSaveVO.getPayedAmt());
        salSoDRespVO.setOpenAmt(salSoDSaveVO.getOpenAmt());
        salSoDRespVO.setPayStatus(salSoDSaveVO.getPayStatus());
        salSoDRespVO.setInvStatus(salSoDSaveVO.getInvStatus());
        salSoDRespVO.setInvDate(salSoDSaveVO.getInvDate());
        salSoDRespVO.setCustTaxType(salSoDSaveVO.getCustTaxType());
        salSoDRespVO.setItemTaxType(salSoDSaveVO.getItemTaxType());
        salSoDRespVO.setTaxCode(salSoDSaveVO.getTaxCode());
        salSoDRespVO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
        salSoDRespVO.setTaxRate(salSoDSaveVO.getTaxRate());
        salSoDRespVO.setTaxAmt(salSoDSaveVO.getTaxAmt());
        salSoDRespVO.setAmt(salSoDSaveVO.getAmt());
        salSoDRespVO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
        salSoDRespVO.setOrignAmt(salSoDSaveVO.getOrignAmt());
        salSoDRespVO.setNetAmt(salSoDSaveVO.getNetAmt());
        salSoDRespVO.setCurrAmt(salSoDSaveVO.getCurrAmt());
        salSoDRespVO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());
        salSoDRespVO.setHomeCurr(salSoDSaveVO.getHomeCurr());
        salSoDRespVO.setCurrCode(salSoDSaveVO.getCurrCode());
        salSoDRespVO.setCurrRate(salSoDSaveVO.getCurrRate());
        salSoDRespVO.setAapCode(salSoDSaveVO.getAapCode());
        salSoDRespVO.setDemandFreshPercent(salSoDSaveVO.getDemandFreshPercent());
        if (salSoDSaveVO.getDemandAapDays() != null) {
            salSoDRespVO.setDemandAapDays(salSoDSaveVO.getDemandAapDays().intValue());
        }
        salSoDRespVO.setAllocQty(salSoDSaveVO.getAllocQty());
        salSoDRespVO.setAllocStatus(salSoDSaveVO.getAllocStatus());
        salSoDRespVO.setLogisStatus(salSoDSaveVO.getLogisStatus());
        salSoDRespVO.setConfirmStatus(salSoDSaveVO.getConfirmStatus());
        salSoDRespVO.setDemandDate(salSoDSaveVO.getDemandDate());
        if (salSoDSaveVO.getPlanShipDate() != null) {
            salSoDRespVO.setPlanShipDate(LocalDateTime.parse(salSoDSaveVO.getPlanShipDate()));
        }
        if (salSoDSaveVO.getPromiseDeliverDate() != null) {
            salSoDRespVO.setPromiseDeliverDate(LocalDateTime.parse(salSoDSaveVO.getPromiseDeliverDate()));
        }
        if (salSoDSaveVO.getCommandShipTime() != null) {
            salSoDRespVO.setCommandShipTime(LocalDateTime.parse(salSoDSaveVO.getCommandShipTime()));
        }
        salSoDRespVO.setPickTime(salSoDSaveVO.getPickTime());
        salSoDRespVO.setShipConfirmTime(salSoDSaveVO.getShipConfirmTime());
        salSoDRespVO.setShippedNetAtm(salSoDSaveVO.getShippedNetAtm());
        salSoDRespVO.setHoldReasonCode(salSoDSaveVO.getHoldReasonCode());
        salSoDRespVO.setHoldQty(salSoDSaveVO.getHoldQty());
        salSoDRespVO.setHoldTime(salSoDSaveVO.getHoldTime());
        salSoDRespVO.setHoldReasonDesc(salSoDSaveVO.getHoldReasonDesc());
        salSoDRespVO.setHoldUserId(salSoDSaveVO.getHoldUserId());
        salSoDRespVO.setReturnReasonCode(salSoDSaveVO.getReturnReasonCode());
        salSoDRespVO.setReturnMatFlag(salSoDSaveVO.getReturnMatFlag());
        salSoDRespVO.setReturnedQty(salSoDSaveVO.getReturnedQty());
        salSoDRespVO.setCancelQty(salSoDSaveVO.getCancelQty());
        salSoDRespVO.setCancelAtm(salSoDSaveVO.getCancelAtm());
        salSoDRespVO.setCancelTime(salSoDSaveVO.getCancelTime());
        salSoDRespVO.setCancelReason(salSoDSaveVO.getCancelReason());
        salSoDRespVO.setCancelUserId(salSoDSaveVO.getCancelUserId());
        salSoDRespVO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());
        salSoDRespVO.setReturnedNetAtm(salSoDSaveVO.getReturnedNetAtm());
        salSoDRespVO.setShippedQty(salSoDSaveVO.getShippedQty());
        salSoDRespVO.setConfirmQty(salSoDSaveVO.getConfirmQty());
        salSoDRespVO.setHardPromiseQty(salSoDSaveVO.getHardPromiseQty());
        salSoDRespVO.setCancelNetAtm(salSoDSaveVO.getCancelNetAtm());
        salSoDRespVO.setPickedQty(salSoDSaveVO.getPickedQty());
        salSoDRespVO.setPromId(salSoDSaveVO.getPromId());
        salSoDRespVO.setPromNo(salSoDSaveVO.getPromNo());
        salSoDRespVO.setWhCode(salSoDSaveVO.getWhCode());
        salSoDRespVO.setWhType(salSoDSaveVO.getWhType());
        salSoDRespVO.setWhName(salSoDSaveVO.getWhName());
        salSoDRespVO.setLastOutLot(salSoDSaveVO.getLastOutLot());
        salSoDRespVO.setShippedAtm(salSoDSaveVO.getShippedAtm());
        salSoDRespVO.setRootId(salSoDSaveVO.getRootId());
        salSoDRespVO.setRelateDocCls(salSoDSaveVO.getRelateDocCls());
        salSoDRespVO.setRelateDocType(salSoDSaveVO.getRelateDocType());
        salSoDRespVO.setRelateDocId(salSoDSaveVO.getRelateDocId());
        salSoDRespVO.setRelateDocNo(salSoDSaveVO.getRelateDocNo());
        salSoDRespVO.setRelateDocDid(salSoDSaveVO.getRelateDocDid());
        salSoDRespVO.setRelateDocLineno(salSoDSaveVO.getRelateDocLineno());
        salSoDRespVO.setRelateDoc2Cls(salSoDSaveVO.getRelateDoc2Cls());
        salSoDRespVO.setRelateDoc2Type(salSoDSaveVO.getRelateDoc2Type());
        salSoDRespVO.setRelateDoc2Id(salSoDSaveVO.getRelateDoc2Id());
        salSoDRespVO.setRelateDoc2No(salSoDSaveVO.getRelateDoc2No());
        salSoDRespVO.setRelateDoc2Did(salSoDSaveVO.getRelateDoc2Did());
        salSoDRespVO.setRelateDoc2Lineno(salSoDSaveVO.getRelateDoc2Lineno());
        salSoDRespVO.setOuterOu(salSoDSaveVO.getOuterOu());
        salSoDRespVO.setOuterType(salSoDSaveVO.getOuterType());
        salSoDRespVO.setOuterNo(salSoDSaveVO.getOuterNo());
        salSoDRespVO.setOuterLineno(salSoDSaveVO.getOuterLineno());
        salSoDRespVO.setRemark(salSoDSaveVO.getRemark());
        salSoDRespVO.setCreateUserId(salSoDSaveVO.getCreateUserId());
        salSoDRespVO.setCreateTime(salSoDSaveVO.getCreateTime());
        salSoDRespVO.setModifyUserId(salSoDSaveVO.getModifyUserId());
        salSoDRespVO.setModifyTime(salSoDSaveVO.getModifyTime());
        salSoDRespVO.setScheduleType(salSoDSaveVO.getScheduleType());
        salSoDRespVO.setRootDocDId(salSoDSaveVO.getRootDocDId());
        salSoDRespVO.setRootDocLineno(salSoDSaveVO.getRootDocLineno());
        salSoDRespVO.setRootDocCls(salSoDSaveVO.getRootDocCls());
        salSoDRespVO.setRootDocType(salSoDSaveVO.getRootDocType());
        salSoDRespVO.setRootDocId(salSoDSaveVO.getRootDocId());
        salSoDRespVO.setRootDocNo(salSoDSaveVO.getRootDocNo());
        salSoDRespVO.setRefundAmt(salSoDSaveVO.getRefundAmt());
        salSoDRespVO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());
        salSoDRespVO.setRejectQty(salSoDSaveVO.getRejectQty());
        salSoDRespVO.setSellMethod(salSoDSaveVO.getSellMethod());

        return salSoDRespVO;
    }


    protected List<SalSoDRespVO> salSoDSaveVOListToSalSoDRespVOList(List<SalSoDSaveVO> list) {
        if (list == null) {
            return null;
        } else {
            List<SalSoDRespVO> list1 = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SalSoDSaveVO salSoDSaveVO = (SalSoDSaveVO)iterator.next();
                list1.add(this.salSoDSaveVOToSalSoDRespVO(salSoDSaveVO));
            }

            return list1;
        }
    }

    protected SalSoDSaveVO salSoDDTOToSalSoDSaveVO(SalSoDDTO salSoDDTO) {
        if (salSoDDTO == null) {
            return null;
        } else {
            SalSoDSaveVO salSoDSaveVO = new SalSoDSaveVO();
            salSoDSaveVO.setId(salSoDDTO.getId());
            if (salSoDDTO.getMasId() != null) {
                salSoDSaveVO.setMasId(salSoDDTO.getMasId().longValue());
            }

            if (salSoDDTO.getOuId() != null) {
                salSoDSaveVO.setOuId(salSoDDTO.getOuId().longValue());
            }

            if (salSoDDTO.getBuId() != null) {
                salSoDSaveVO.setBuId(salSoDDTO.getBuId().longValue());
            }

            if (salSoDDTO.getBdId() != null) {
                salSoDSaveVO.setBdId(salSoDDTO.getBdId().longValue());
            }

            if (salSoDDTO.getPcId() != null) {
                salSoDSaveVO.setPcId(salSoDDTO.getPcId().longValue());
            }

            salSoDSaveVO.setLineNo(salSoDDTO.getLineNo());
            salSoDSaveVO.setLineType(salSoDDTO.getLineType());
            salSoDSaveVO.setLineStatus(salSoDDTO.getLineStatus());
            if (salSoDDTO.getWhId() != null) {
                salSoDSaveVO.setWhId(salSoDDTO.getWhId().longValue());
            }

            salSoDSaveVO.setRecvWhId(salSoDDTO.getRecvWhId());
            salSoDSaveVO.setApAmt(salSoDDTO.getApAmt());
            salSoDSaveVO.setPayedAmt(salSoDDTO.getPayedAmt());
            salSoDSaveVO.setOpenAmt(salSoDDTO.getOpenAmt());
            salSoDSaveVO.setRecvDeter1(salSoDDTO.getRecvDeter1());
            salSoDSaveVO.setRecvDeter2(salSoDDTO.getRecvDeter2());
            salSoDSaveVO.setRecvDeter3(salSoDDTO.getRecvDeter3());
            salSoDSaveVO.setDeter1(salSoDDTO.getDeter1());
            salSoDSaveVO.setDeter2(salSoDDTO.getDeter2());
            salSoDSaveVO.setDeter3(salSoDDTO.getDeter3());
            salSoDSaveVO.setDeter4(salSoDDTO.getDeter4());
            salSoDSaveVO.setDeter5(salSoDDTO.getDeter5());
            salSoDSaveVO.setDeter6(salSoDDTO.getDeter6());
            salSoDSaveVO.setDeter7(salSoDDTO.getDeter7());
            salSoDSaveVO.setDeter8(salSoDDTO.getDeter8());
            salSoDSaveVO.setWhPosi(salSoDDTO.getWhPosi());
            if (salSoDDTO.getCustId() != null) {
                salSoDSaveVO.setCustId(salSoDDTO.getCustId().longValue());
            }

            if (salSoDDTO.getItemId() != null) {
                salSoDSaveVO.setItemId(salSoDDTO.getItemId().longValue());
            }

            salSoDSaveVO.setItemBrand(salSoDDTO.getItemBrand());
            salSoDSaveVO.setLotNo(salSoDDTO.getLotNo());
            salSoDSaveVO.setCarrier(salSoDDTO.getCarrier());
            salSoDSaveVO.setItemCode(salSoDDTO.getItemCode());
            salSoDSaveVO.setItemName(salSoDDTO.getItemName());
            salSoDSaveVO.setItemName2(salSoDDTO.getItemName2());
            salSoDSaveVO.setItemSpec(salSoDDTO.getItemSpec());
            salSoDSaveVO.setItemCsCode(salSoDDTO.getItemCsCode());
            if (salSoDDTO.getSpuId() != null) {
                salSoDSaveVO.setSpuId(salSoDDTO.getSpuId().longValue());
            }

            salSoDSaveVO.setSpuCode(salSoDDTO.getSpuCode());
            salSoDSaveVO.setSpuName(salSoDDTO.getSpuName());
            salSoDSaveVO.setBarcode(salSoDDTO.getBarcode());
            salSoDSaveVO.setSuppFlag(salSoDDTO.getSuppFlag());
            if (salSoDDTO.getSuppId() != null) {
                salSoDSaveVO.setSuppId(salSoDDTO.getSuppId().longValue());
            }

            salSoDSaveVO.setQty(salSoDDTO.getQty());
            salSoDSaveVO.setUom(salSoDDTO.getUom());
            salSoDSaveVO.setSingleGrossWeight(salSoDDTO.getSingleGrossWeight());
            salSoDSaveVO.setQty2(salSoDDTO.getQty2());
            salSoDSaveVO.setUom2(salSoDDTO.getUom2());
            salSoDSaveVO.setUomRatio(salSoDDTO.getUomRatio());
            salSoDSaveVO.setUomRatio2(salSoDDTO.getUomRatio2());
            salSoDSaveVO.setPackDemand(salSoDDTO.getPackDemand());
            salSoDSaveVO.setPackQty(salSoDDTO.getPackQty());
            salSoDSaveVO.setPackUom(salSoDDTO.getPackUom());
            salSoDSaveVO.setNetWeight(salSoDDTO.getNetWeight());
            salSoDSaveVO.setGrossWeight(salSoDDTO.getGrossWeight());
            salSoDSaveVO.setHoldQty(salSoDDTO.getHoldQty());
            salSoDSaveVO.setHoldReasonCode(salSoDDTO.getHoldReasonCode());
            salSoDSaveVO.setCancelReason(salSoDDTO.getCancelReason());
            salSoDSaveVO.setWeightUom(salSoDDTO.getWeightUom());
            salSoDSaveVO.setWeightRatio(salSoDDTO.getWeightRatio());
            salSoDSaveVO.setVolume(salSoDDTO.getVolume());
            salSoDSaveVO.setSingleVolume(salSoDDTO.getSingleVolume());
            salSoDSaveVO.setVolumeUom(salSoDDTO.getVolumeUom());
            salSoDSaveVO.setBasePrice(salSoDDTO.getBasePrice());
            salSoDSaveVO.setPriceType(salSoDDTO.getPriceType());
            salSoDSaveVO.setPrice(salSoDDTO.getPrice());
            salSoDSaveVO.setNetPrice(salSoDDTO.getNetPrice());
            salSoDSaveVO.setRefTaxPrice(salSoDDTO.getRefTaxPrice());
            salSoDSaveVO.setDiscType(salSoDDTO.getDiscType());
            salSoDSaveVO.setDiscRatio(salSoDDTO.getDiscRatio());
            salSoDSaveVO.setDiscNetAmt(salSoDDTO.getDiscNetAmt());
            salSoDSaveVO.setDiscAmt(salSoDDTO.getDiscAmt());
            salSoDSaveVO.setDiscDesc(salSoDDTO.getDiscDesc());
            salSoDSaveVO.setRefPrice(salSoDDTO.getRefPrice());
            salSoDSaveVO.setTransNetPrice(salSoDDTO.getTransNetPrice());
            salSoDSaveVO.setTransPrice(salSoDDTO.getTransPrice());
            salSoDSaveVO.setPayStatus(salSoDDTO.getPayStatus());
            salSoDSaveVO.setInvStatus(salSoDDTO.getInvStatus());
            salSoDSaveVO.setInvDate(salSoDDTO.getInvDate());
            salSoDSaveVO.setCustTaxType(salSoDDTO.getCustTaxType());
            salSoDSaveVO.setItemTaxType(salSoDDTO.getItemTaxType());
            salSoDSaveVO.setTaxCode(salSoDDTO.getTaxCode());
            salSoDSaveVO.setTaxRateNo(salSoDDTO.getTaxRateNo());
            salSoDSaveVO.setTaxRate(salSoDDTO.getTaxRate());
            salSoDSaveVO.setTaxAmt(salSoDDTO.getTaxAmt());
            salSoDSaveVO.setAmt(salSoDDTO.getAmt());
            salSoDSaveVO.setOrignNetAmt(salSoDDTO.getOrignNetAmt());
            salSoDSaveVO.setOrignAmt(salSoDDTO.getOrignAmt());
            salSoDSaveVO.setNetAmt(salSoDDTO.getNetAmt());
            salSoDSaveVO.setCurrAmt(salSoDDTO.getCurrAmt());
            salSoDSaveVO.setCurrNetAmt(salSoDDTO.getCurrNetAmt());
            salSoDSaveVO.setHomeCurr(salSoDDTO.getHomeCurr());
            salSoDSaveVO.setCurrCode(salSoDDTO.getCurrCode());
            salSoDSaveVO.setCurrRate(salSoDDTO.getCurrRate());
            salSoDSaveVO.setAapCode(salSoDDTO.getAapCode());
            salSoDSaveVO.setDemandFreshPercent(salSoDDTO.getDemandFreshPercent());
            if (salSoDDTO.getDemandAapDays() != null) {
                salSoDSaveVO.setDemandAapDays(salSoDDTO.getDemandAapDays().longValue());
            }

            salSoDSaveVO.setAllocStatus(salSoDDTO.getAllocStatus());
            salSoDSaveVO.setLogisStatus(salSoDDTO.getLogisStatus());
            if (salSoDDTO.getDemandDate() != null) {
                salSoDSaveVO.setDemandDate(LocalDateTime.parse(salSoDDTO.getDemandDate()));
            }

            salSoDSaveVO.setPlanShipDate(salSoDDTO.getPlanShipDate());
            salSoDSaveVO.setPromiseDeliverDate(salSoDDTO.getPromiseDeliverDate());
            salSoDSaveVO.setCommandShipTime(salSoDDTO.getCommandShipTime());
            salSoDSaveVO.setPickTime(salSoDDTO.getPickTime());
            salSoDSaveVO.setShipConfirmTime(salSoDDTO.getShipConfirmTime());
            salSoDSaveVO.setShippedNetAtm(salSoDDTO.getShippedNetAtm());
            salSoDSaveVO.setReturnReasonCode(salSoDDTO.getReturnReasonCode());
            salSoDSaveVO.setReturnMatFlag(salSoDDTO.getReturnMatFlag());
            salSoDSaveVO.setReturnedQty(salSoDDTO.getReturnedQty());
            salSoDSaveVO.setCancelQty(salSoDDTO.getCancelQty());
            salSoDSaveVO.setCancelAtm(salSoDDTO.getCancelAtm());
            salSoDSaveVO.setCancelTime(salSoDDTO.getCancelTime());
            if (salSoDDTO.getCancelUserId() != null) {
                salSoDSaveVO.setCancelUserId(salSoDDTO.getCancelUserId().longValue());
            }

            salSoDSaveVO.setReturnedAtm(salSoDDTO.getReturnedAtm());
            salSoDSaveVO.setReturnedNetAtm(salSoDDTO.getReturnedNetAtm());
            salSoDSaveVO.setShippedQty(salSoDDTO.getShippedQty());
            salSoDSaveVO.setHardPromiseQty(salSoDDTO.getHardPromiseQty());
            salSoDSaveVO.setCancelNetAtm(salSoDDTO.getCancelNetAtm());
            salSoDSaveVO.setPickedQty(salSoDDTO.getPickedQty());
            if (salSoDDTO.getPromId() != null) {
                salSoDSaveVO.setPromId(salSoDDTO.getPromId().longValue());
            }

            salSoDSaveVO.setPromNo(salSoDDTO.getPromNo());
            salSoDSaveVO.setLastOutLot(salSoDDTO.getLastOutLot());
            salSoDSaveVO.setShippedAtm(salSoDDTO.getShippedAtm());
            if (salSoDDTO.getRootId() != null) {
                salSoDSaveVO.setRootId(salSoDDTO.getRootId().longValue());
            }

            salSoDSaveVO.setRelateDocCls(salSoDDTO.getRelateDocCls());
            salSoDSaveVO.setRelateDocType(salSoDDTO.getRelateDocType());
            if (salSoDDTO.getRelateDocId() != null) {
                salSoDSaveVO.setRelateDocId(salSoDDTO.getRelateDocId().longValue());
            }

            salSoDSaveVO.setRelateDocNo(salSoDDTO.getRelateDocNo());
            if (salSoDDTO.getRelateDocDid() != null) {
                salSoDSaveVO.setRelateDocDid(salSoDDTO.getRelateDocDid().longValue());
            }

            salSoDSaveVO.setRelateDocLineno(salSoDDTO.getRelateDocLineno());
            salSoDSaveVO.setRelateDoc2Cls(salSoDDTO.getRelateDoc2Cls());
            salSoDSaveVO.setRelateDoc2Type(salSoDDTO.getRelateDoc2Type());
            if (salSoDDTO.getRelateDoc2Id() != null) {
                salSoDSaveVO.setRelateDoc2Id(salSoDDTO.getRelateDoc2Id().longValue());
            }

            salSoDSaveVO.setRelateDoc2No(salSoDDTO.getRelateDoc2No());
            if (salSoDDTO.getRelateDoc2Did() != null) {
                salSoDSaveVO.setRelateDoc2Did(salSoDDTO.getRelateDoc2Did().longValue());
            }

            salSoDSaveVO.setRelateDoc2Lineno(salSoDDTO.getRelateDoc2Lineno());
            salSoDSaveVO.setOuterOu(salSoDDTO.getOuterOu());
            salSoDSaveVO.setOuterType(salSoDDTO.getOuterType());
            salSoDSaveVO.setOuterNo(salSoDDTO.getOuterNo());
            salSoDSaveVO.setOuterLineno(salSoDDTO.getOuterLineno());
            salSoDSaveVO.setManuerId(salSoDDTO.getManuerId());
            salSoDSaveVO.setManuerName(salSoDDTO.getManuerName());
            return salSoDSaveVO;
        }
    }

    protected List<SalSoDSaveVO> salSoDDTOListToSalSoDSaveVOList(List<SalSoDDTO> list) {
        if (list == null) {
            return null;
        } else {
            List<SalSoDSaveVO> list1 = new ArrayList(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SalSoDDTO salSoDDTO = (SalSoDDTO)iterator.next();
                list1.add(this.salSoDDTOToSalSoDSaveVO(salSoDDTO));
            }

            return list1;
        }
    }

}
