package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.dto.query.SalSoDDTO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List-level and field-copy conversion methods that map sales order detail DTOs to save VOs
 * and save VOs to response VOs.
 */
public class SalSoConvertImpl implements SalSoConvert {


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
