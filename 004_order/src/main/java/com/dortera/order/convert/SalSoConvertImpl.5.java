package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SalSoConvertImpl implements SalSoConvert {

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
}
