/*
 * Maps line records of type SalDoDDO to and from the response, page, transfer, save, parameter and
 * view types around them, one field at a time through getter and setter pairs. Each method that
 * builds a result returns null for a null source, otherwise creates a fresh target and copies a
 * fixed list of fields. The two list methods walk their input in order and hand each element to a
 * single-object method. Each method picks its own subset of fields, so which data survives depends
 * on the method chosen. The class declares no fields, so calls share no state and may run in any
 * order; only copySaveVoToDo writes into an object the caller supplies.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoDPageRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoDVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.dto.resp.SalDoDRespDTO;
import com.dortera.order.entity.SalDoDDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method here overrides SalDoDConvert and does nothing beyond null checks,
 * allocation, loops and setter calls. Field lists differ from method to method: the widest pair,
 * doToVo and voToDo, carry 150 fields each, while dotoDto carries 21. A field added to SalDoDDO
 * therefore reaches a target only in the methods that name it.
 */
public class SalDoDConvertImpl implements SalDoDConvert {

    /**
     * Builds a detail response from one record by copying 117 fields. Unlike doToPageRespVO it
     * carries the eight Deter fields, the four RecvDeter fields, DemandQty, SingleGrossWeight,
     * ConfirmStatus, Remark, WhPCode, WhPType, RejectingQty and RejectQty. It leaves out WhLoc,
     * which the page mapping does set. It also sets no TenantId, creator or modifier fields, no
     * SoaStatus, no RootDoc or RelateDoc3 fields and no ConfirmAmt.
     */
    @Override
    public SalDoDRespVO doToRespVo(SalDoDDO salDoDdO) {
        // A null record yields a null response rather than an empty object, so callers must check
        // the result before reading it. A record whose getters all return null still yields a
        // non-null response whose copied fields were given null.
        if (salDoDdO == null) {
            return null;
        }

        // A new response is built on each call. Fields not named below are never written here, so
        // they keep whatever the SalDoDRespVO constructor leaves in them.
        SalDoDRespVO salDoDRespVO = new SalDoDRespVO();

        // Identity and ownership keys come first: Id, MasId, OuId, BuId, BdId and PcId, then
        // LineNo, LineType and LineStatus. Each is passed through unchanged, with no lookup or
        // validation.
        salDoDRespVO.setId(salDoDdO.getId());
        salDoDRespVO.setMasId(salDoDdO.getMasId());
        salDoDRespVO.setOuId(salDoDdO.getOuId());
        salDoDRespVO.setBuId(salDoDdO.getBuId());
        salDoDRespVO.setBdId(salDoDdO.getBdId());
        salDoDRespVO.setPcId(salDoDdO.getPcId());
        salDoDRespVO.setLineNo(salDoDdO.getLineNo());
        salDoDRespVO.setLineType(salDoDdO.getLineType());
        salDoDRespVO.setLineStatus(salDoDdO.getLineStatus());
        salDoDRespVO.setWhId(salDoDdO.getWhId());
        // All eight Deter values, and below them RecvWhId with four RecvDeter values, are copied
        // here. doToPageRespVO skips every Deter and RecvDeter field and keeps only RecvWhId, so a
        // consumer that needs them must use this mapping.
        salDoDRespVO.setDeter1(salDoDdO.getDeter1());
        salDoDRespVO.setDeter2(salDoDdO.getDeter2());
        salDoDRespVO.setDeter3(salDoDdO.getDeter3());
        salDoDRespVO.setDeter4(salDoDdO.getDeter4());
        salDoDRespVO.setDeter5(salDoDdO.getDeter5());
        salDoDRespVO.setDeter6(salDoDdO.getDeter6());
        salDoDRespVO.setDeter7(salDoDdO.getDeter7());
        salDoDRespVO.setDeter8(salDoDdO.getDeter8());
        salDoDRespVO.setRecvWhId(salDoDdO.getRecvWhId());
        salDoDRespVO.setRecvDeter1(salDoDdO.getRecvDeter1());
        salDoDRespVO.setRecvDeter2(salDoDdO.getRecvDeter2());
        salDoDRespVO.setRecvDeter3(salDoDdO.getRecvDeter3());
        salDoDRespVO.setRecvDeter4(salDoDdO.getRecvDeter4());
        salDoDRespVO.setWhPosi(salDoDdO.getWhPosi());
        salDoDRespVO.setSoAllocId(salDoDdO.getSoAllocId());
        salDoDRespVO.setLotNo(salDoDdO.getLotNo());
        salDoDRespVO.setCustId(salDoDdO.getCustId());
        salDoDRespVO.setItemId(salDoDdO.getItemId());
        salDoDRespVO.setItemCode(salDoDdO.getItemCode());
        salDoDRespVO.setItemName(salDoDdO.getItemName());
        salDoDRespVO.setItemName2(salDoDdO.getItemName2());
        salDoDRespVO.setItemSpec(salDoDdO.getItemSpec());
        salDoDRespVO.setItemCsCode(salDoDdO.getItemCsCode());
        // SpuId, SpuCode and SpuName all reach the response here. The save-VO mappings carry
        // SpuCode and SpuName but not SpuId.
        salDoDRespVO.setSpuId(salDoDdO.getSpuId());
        salDoDRespVO.setSpuCode(salDoDdO.getSpuCode());
        salDoDRespVO.setSpuName(salDoDdO.getSpuName());
        salDoDRespVO.setBarcode(salDoDdO.getBarcode());
        // Quantity and unit fields are copied as stored, with no conversion through UomRatio or
        // UomRatio2. For example, a record with Qty 12, Uom box and UomRatio 6 reaches the
        // response as exactly those three values, and nothing here derives another figure from
        // them.
        salDoDRespVO.setQty(salDoDdO.getQty());
        salDoDRespVO.setUom(salDoDdO.getUom());
        salDoDRespVO.setDemandQty(salDoDdO.getDemandQty());
        salDoDRespVO.setSingleGrossWeight(salDoDdO.getSingleGrossWeight());
        salDoDRespVO.setGrossWeight(salDoDdO.getGrossWeight());
        salDoDRespVO.setQty2(salDoDdO.getQty2());
        salDoDRespVO.setUom2(salDoDdO.getUom2());
        salDoDRespVO.setUomRatio(salDoDdO.getUomRatio());
        salDoDRespVO.setUomRatio2(salDoDdO.getUomRatio2());
        salDoDRespVO.setPackDemand(salDoDdO.getPackDemand());
        salDoDRespVO.setPackQty(salDoDdO.getPackQty());
        salDoDRespVO.setPackUom(salDoDdO.getPackUom());
        salDoDRespVO.setNetWeight(salDoDdO.getNetWeight());
        salDoDRespVO.setWeightUom(salDoDdO.getWeightUom());
        salDoDRespVO.setWeightRatio(salDoDdO.getWeightRatio());
        salDoDRespVO.setVolume(salDoDdO.getVolume());
        salDoDRespVO.setVolumeUom(salDoDdO.getVolumeUom());
        // Price, amount, currency and cost fields pass through without recomputation. TaxAmt,
        // NetAmt and CurrAmt are read from the record rather than derived from Price, Qty or
        // CurrRate, so whatever relation the record's numbers have is the relation the response
        // shows.
        salDoDRespVO.setBasePrice(salDoDdO.getBasePrice());
        salDoDRespVO.setPriceType(salDoDdO.getPriceType());
        salDoDRespVO.setPrice(salDoDdO.getPrice());
        salDoDRespVO.setNetPrice(salDoDdO.getNetPrice());
        salDoDRespVO.setTransPrice(salDoDdO.getTransPrice());
        salDoDRespVO.setTransTaxPrice(salDoDdO.getTransTaxPrice());
        salDoDRespVO.setTaxAmt(salDoDdO.getTaxAmt());
        salDoDRespVO.setAmt(salDoDdO.getAmt());
        salDoDRespVO.setNetAmt(salDoDdO.getNetAmt());
        salDoDRespVO.setCurrAmt(salDoDdO.getCurrAmt());
        salDoDRespVO.setCurrNetAmt(salDoDdO.getCurrNetAmt());
        salDoDRespVO.setHomeCurr(salDoDdO.getHomeCurr());
        salDoDRespVO.setCurrCode(salDoDdO.getCurrCode());
        salDoDRespVO.setCurrRate(salDoDdO.getCurrRate());
        salDoDRespVO.setCostPrice(salDoDdO.getCostPrice());
        salDoDRespVO.setCostAmt(salDoDdO.getCostAmt());
        // PayStatus, LogisStatus and ConfirmStatus are copied as raw values. No status is mapped
        // to a label or checked against allowed values here, and doToPageRespVO omits
        // ConfirmStatus.
        salDoDRespVO.setPayStatus(salDoDdO.getPayStatus());
        salDoDRespVO.setLogisStatus(salDoDdO.getLogisStatus());
        salDoDRespVO.setConfirmStatus(salDoDdO.getConfirmStatus());
        salDoDRespVO.setDemandDate(salDoDdO.getDemandDate());
        salDoDRespVO.setCancelQty(salDoDdO.getCancelQty());
        // CancelQty, CancelTime, CancelReason and CancelUserId come over together. saveVoToDo
        // takes the first three but not CancelUserId, so that value is never set on a record from
        // a save VO by this class.
        salDoDRespVO.setCancelTime(salDoDdO.getCancelTime());
        salDoDRespVO.setCancelReason(salDoDdO.getCancelReason());
        salDoDRespVO.setCancelUserId(salDoDdO.getCancelUserId());
        // ReturnedQty and PickedQty reach the response as stored. No remaining quantity, such as
        // Qty minus ReturnedQty, is computed anywhere in this class.
        salDoDRespVO.setReturnedQty(salDoDdO.getReturnedQty());
        salDoDRespVO.setPickedQty(salDoDdO.getPickedQty());
        salDoDRespVO.setUntilExpireDays(salDoDdO.getUntilExpireDays());
        salDoDRespVO.setFressType(salDoDdO.getFressType());
        salDoDRespVO.setAapFlag(salDoDdO.getAapFlag());
        salDoDRespVO.setSoQty(salDoDdO.getSoQty());
        // RootId and two related-document sets follow, each set with Cls, Type, Id, No, Did and
        // Lineno. This mapping carries the first and second sets but not the RootDoc fields that
        // doToVo and doToParamVo copy, nor the RelateDoc3 fields that doToParamVo copies.
        salDoDRespVO.setRootId(salDoDdO.getRootId());
        salDoDRespVO.setRelateDocCls(salDoDdO.getRelateDocCls());
        salDoDRespVO.setRelateDocType(salDoDdO.getRelateDocType());
        salDoDRespVO.setRelateDocId(salDoDdO.getRelateDocId());
        salDoDRespVO.setRelateDocNo(salDoDdO.getRelateDocNo());
        salDoDRespVO.setRelateDocDid(salDoDdO.getRelateDocDid());
        salDoDRespVO.setRelateDocLineno(salDoDdO.getRelateDocLineno());
        salDoDRespVO.setRelateDoc2Cls(salDoDdO.getRelateDoc2Cls());
        salDoDRespVO.setRelateDoc2Type(salDoDdO.getRelateDoc2Type());
        salDoDRespVO.setRelateDoc2Id(salDoDdO.getRelateDoc2Id());
        salDoDRespVO.setRelateDoc2No(salDoDdO.getRelateDoc2No());
        salDoDRespVO.setRelateDoc2Did(salDoDdO.getRelateDoc2Did());
        salDoDRespVO.setRelateDoc2Lineno(salDoDdO.getRelateDoc2Lineno());
        // OuterOu, OuterType, OuterNo and OuterLineno are copied as one group. Both response
        // mappings, both save-VO mappings and the doToVo and voToDo pair carry all four.
        salDoDRespVO.setOuterOu(salDoDdO.getOuterOu());
        salDoDRespVO.setOuterType(salDoDdO.getOuterType());
        salDoDRespVO.setOuterNo(salDoDdO.getOuterNo());
        salDoDRespVO.setOuterLineno(salDoDdO.getOuterLineno());
        salDoDRespVO.setItemBrand(salDoDdO.getItemBrand());
        salDoDRespVO.setNeedServiceFlag(salDoDdO.getNeedServiceFlag());
        salDoDRespVO.setServiceFeeFlag(salDoDdO.getServiceFeeFlag());
        salDoDRespVO.setSingleVolume(salDoDdO.getSingleVolume());
        salDoDRespVO.setConfirmQty(salDoDdO.getConfirmQty());
        salDoDRespVO.setRemark(salDoDdO.getRemark());
        salDoDRespVO.setSingleNetWeight(salDoDdO.getSingleNetWeight());
        // IntfStatus and IntfTime come over alongside ConfirmTime, ConfirmUserId and ConfirmName,
        // so the response carries both the interface values and the confirmation values of the
        // record.
        salDoDRespVO.setIntfStatus(salDoDdO.getIntfStatus());
        salDoDRespVO.setIntfTime(salDoDdO.getIntfTime());
        salDoDRespVO.setConfirmTime(salDoDdO.getConfirmTime());
        salDoDRespVO.setConfirmUserId(salDoDdO.getConfirmUserId());
        salDoDRespVO.setConfirmName(salDoDdO.getConfirmName());
        // WhPCode and WhPType are set here and in the doToVo and voToDo pair, but not in
        // doToPageRespVO or in either save-VO mapping.
        salDoDRespVO.setWhPCode(salDoDdO.getWhPCode());
        salDoDRespVO.setWhPType(salDoDdO.getWhPType());
        // RejectingQty is copied only by this method, doToVo and voToDo. The save-VO mappings
        // carry RejectQty alone, so RejectingQty does not move in either direction between a
        // SalDoDSaveVO and a record through this class.
        salDoDRespVO.setRejectingQty(salDoDdO.getRejectingQty());
        salDoDRespVO.setRejectQty(salDoDdO.getRejectQty());

        return salDoDRespVO;
    }

    /**
     * Builds the lighter page-row response from one record with 98 fields. Compared with
     * doToRespVo, it adds WhLoc and drops the Deter and RecvDeter fields, DemandQty,
     * SingleGrossWeight, ConfirmStatus, Remark, WhPCode, WhPType, RejectingQty and RejectQty. A
     * row built here and a detail built by doToRespVo from the same record can therefore differ in
     * which fields are filled.
     */
    @Override
    public SalDoDPageRespVO doToPageRespVO(SalDoDDO salDoDDO) {
        // A null record gives a null row, the same rule as every other builder here, so a caller
        // mapping rows one by one gets a null entry for each null record.
        if (salDoDDO == null) {
            return null;
        }

        SalDoDPageRespVO salDoDPageRespVO = new SalDoDPageRespVO();

        salDoDPageRespVO.setId(salDoDDO.getId());
        salDoDPageRespVO.setMasId(salDoDDO.getMasId());
        salDoDPageRespVO.setOuId(salDoDDO.getOuId());
        salDoDPageRespVO.setBuId(salDoDDO.getBuId());
        salDoDPageRespVO.setBdId(salDoDDO.getBdId());
        salDoDPageRespVO.setPcId(salDoDDO.getPcId());
        salDoDPageRespVO.setLineNo(salDoDDO.getLineNo());
        salDoDPageRespVO.setLineType(salDoDDO.getLineType());
        salDoDPageRespVO.setLineStatus(salDoDDO.getLineStatus());
        salDoDPageRespVO.setWhId(salDoDDO.getWhId());
        // RecvWhId is kept while its four RecvDeter companions are not. WhLoc appears here even
        // though doToRespVo never sets it.
        salDoDPageRespVO.setRecvWhId(salDoDDO.getRecvWhId());
        salDoDPageRespVO.setWhLoc(salDoDDO.getWhLoc());
        salDoDPageRespVO.setWhPosi(salDoDDO.getWhPosi());
        salDoDPageRespVO.setSoAllocId(salDoDDO.getSoAllocId());
        salDoDPageRespVO.setLotNo(salDoDDO.getLotNo());
        salDoDPageRespVO.setCustId(salDoDDO.getCustId());
        salDoDPageRespVO.setItemId(salDoDDO.getItemId());
        salDoDPageRespVO.setItemCode(salDoDDO.getItemCode());
        salDoDPageRespVO.setItemName(salDoDDO.getItemName());
        salDoDPageRespVO.setItemName2(salDoDDO.getItemName2());
        salDoDPageRespVO.setItemSpec(salDoDDO.getItemSpec());
        salDoDPageRespVO.setItemCsCode(salDoDDO.getItemCsCode());
        salDoDPageRespVO.setSpuId(salDoDDO.getSpuId());
        salDoDPageRespVO.setSpuCode(salDoDDO.getSpuCode());
        salDoDPageRespVO.setSpuName(salDoDDO.getSpuName());
        salDoDPageRespVO.setBarcode(salDoDDO.getBarcode());
        salDoDPageRespVO.setQty(salDoDDO.getQty());
        salDoDPageRespVO.setUom(salDoDDO.getUom());
        salDoDPageRespVO.setQty2(salDoDDO.getQty2());
        salDoDPageRespVO.setUom2(salDoDDO.getUom2());
        salDoDPageRespVO.setUomRatio(salDoDDO.getUomRatio());
        salDoDPageRespVO.setUomRatio2(salDoDDO.getUomRatio2());
        salDoDPageRespVO.setPackDemand(salDoDDO.getPackDemand());
        salDoDPageRespVO.setPackQty(salDoDDO.getPackQty());
        salDoDPageRespVO.setPackUom(salDoDDO.getPackUom());
        // NetWeight, GrossWeight and SingleNetWeight are copied, but SingleGrossWeight never is,
        // so a row holds GrossWeight with no SingleGrossWeight beside it.
        salDoDPageRespVO.setNetWeight(salDoDDO.getNetWeight());
        salDoDPageRespVO.setGrossWeight(salDoDDO.getGrossWeight());
        salDoDPageRespVO.setWeightUom(salDoDDO.getWeightUom());
        salDoDPageRespVO.setWeightRatio(salDoDDO.getWeightRatio());
        salDoDPageRespVO.setVolume(salDoDDO.getVolume());
        salDoDPageRespVO.setVolumeUom(salDoDDO.getVolumeUom());
        salDoDPageRespVO.setBasePrice(salDoDDO.getBasePrice());
        salDoDPageRespVO.setPriceType(salDoDDO.getPriceType());
        salDoDPageRespVO.setPrice(salDoDDO.getPrice());
        salDoDPageRespVO.setNetPrice(salDoDDO.getNetPrice());
        salDoDPageRespVO.setTransPrice(salDoDDO.getTransPrice());
        salDoDPageRespVO.setTransTaxPrice(salDoDDO.getTransTaxPrice());
        salDoDPageRespVO.setTaxAmt(salDoDDO.getTaxAmt());
        salDoDPageRespVO.setAmt(salDoDDO.getAmt());
        salDoDPageRespVO.setNetAmt(salDoDDO.getNetAmt());
        salDoDPageRespVO.setCurrAmt(salDoDDO.getCurrAmt());
        salDoDPageRespVO.setCurrNetAmt(salDoDDO.getCurrNetAmt());
        salDoDPageRespVO.setHomeCurr(salDoDDO.getHomeCurr());
        salDoDPageRespVO.setCurrCode(salDoDDO.getCurrCode());
        salDoDPageRespVO.setCurrRate(salDoDDO.getCurrRate());
        salDoDPageRespVO.setCostPrice(salDoDDO.getCostPrice());
        salDoDPageRespVO.setCostAmt(salDoDDO.getCostAmt());
        // Only PayStatus and LogisStatus are copied. ConfirmStatus is absent from rows even though
        // ConfirmTime, ConfirmUserId and ConfirmName are set further down.
        salDoDPageRespVO.setPayStatus(salDoDDO.getPayStatus());
        salDoDPageRespVO.setLogisStatus(salDoDDO.getLogisStatus());
        salDoDPageRespVO.setDemandDate(salDoDDO.getDemandDate());
        salDoDPageRespVO.setCancelQty(salDoDDO.getCancelQty());
        salDoDPageRespVO.setCancelTime(salDoDDO.getCancelTime());
        salDoDPageRespVO.setCancelReason(salDoDDO.getCancelReason());
        salDoDPageRespVO.setCancelUserId(salDoDDO.getCancelUserId());
        salDoDPageRespVO.setReturnedQty(salDoDDO.getReturnedQty());
        salDoDPageRespVO.setPickedQty(salDoDDO.getPickedQty());
        salDoDPageRespVO.setUntilExpireDays(salDoDDO.getUntilExpireDays());
        salDoDPageRespVO.setFressType(salDoDDO.getFressType());
        salDoDPageRespVO.setAapFlag(salDoDDO.getAapFlag());
        salDoDPageRespVO.setSoQty(salDoDDO.getSoQty());
        salDoDPageRespVO.setRootId(salDoDDO.getRootId());
        salDoDPageRespVO.setRelateDocCls(salDoDDO.getRelateDocCls());
        salDoDPageRespVO.setRelateDocType(salDoDDO.getRelateDocType());
        salDoDPageRespVO.setRelateDocId(salDoDDO.getRelateDocId());
        salDoDPageRespVO.setRelateDocNo(salDoDDO.getRelateDocNo());
        salDoDPageRespVO.setRelateDocDid(salDoDDO.getRelateDocDid());
        salDoDPageRespVO.setRelateDocLineno(salDoDDO.getRelateDocLineno());
        salDoDPageRespVO.setRelateDoc2Cls(salDoDDO.getRelateDoc2Cls());
        salDoDPageRespVO.setRelateDoc2Type(salDoDDO.getRelateDoc2Type());
        salDoDPageRespVO.setRelateDoc2Id(salDoDDO.getRelateDoc2Id());
        salDoDPageRespVO.setRelateDoc2No(salDoDDO.getRelateDoc2No());
        salDoDPageRespVO.setRelateDoc2Did(salDoDDO.getRelateDoc2Did());
        salDoDPageRespVO.setRelateDoc2Lineno(salDoDDO.getRelateDoc2Lineno());
        salDoDPageRespVO.setOuterOu(salDoDDO.getOuterOu());
        salDoDPageRespVO.setOuterType(salDoDDO.getOuterType());
        salDoDPageRespVO.setOuterNo(salDoDDO.getOuterNo());
        salDoDPageRespVO.setOuterLineno(salDoDDO.getOuterLineno());
        salDoDPageRespVO.setItemBrand(salDoDDO.getItemBrand());
        salDoDPageRespVO.setNeedServiceFlag(salDoDDO.getNeedServiceFlag());
        salDoDPageRespVO.setServiceFeeFlag(salDoDDO.getServiceFeeFlag());
        salDoDPageRespVO.setSingleVolume(salDoDDO.getSingleVolume());
        salDoDPageRespVO.setConfirmQty(salDoDDO.getConfirmQty());
        salDoDPageRespVO.setSingleNetWeight(salDoDDO.getSingleNetWeight());
        salDoDPageRespVO.setIntfStatus(salDoDDO.getIntfStatus());
        salDoDPageRespVO.setIntfTime(salDoDDO.getIntfTime());
        salDoDPageRespVO.setConfirmTime(salDoDDO.getConfirmTime());
        salDoDPageRespVO.setConfirmUserId(salDoDDO.getConfirmUserId());
        // ConfirmName is the last field set; Remark is never written to a page row.
        salDoDPageRespVO.setConfirmName(salDoDDO.getConfirmName());

        return salDoDPageRespVO;
    }

    /**
     * Maps a list of records to transfer objects by calling dotoDto on each element in order, so
     * the result has the same length and order as the input. A null list gives null, and an empty
     * list gives a new empty ArrayList. A null element gives a null entry: records [a, null, b]
     * give [dtoA, null, dtoB], of size three.
     */
    @Override
    public List<SalDoDRespDTO> doListToDTOList(List<SalDoDDO> list) {
        if (list == null) {
            return null;
        }

        // Sizing the ArrayList to the input size avoids regrowth while appending, since exactly
        // one entry is added per element. The returned list is a new mutable ArrayList owned by
        // the caller.
        List<SalDoDRespDTO> ret = new ArrayList<>(list.size());
        for (SalDoDDO salDoDDO : list) {
            // The element mapping goes through the instance method dotoDto, so a subclass that
            // overrides dotoDto changes this list mapping too.
            ret.add(dotoDto(salDoDDO));
        }

        return ret;
    }

    /**
     * Builds the compact transfer object from 21 fields. These are Id, MasId, LineNo, ItemId,
     * ItemSpec, Qty, Qty2, SoQty, Uom and Amt; the Id, No, Did and Lineno of the first two
     * related-document sets; and ConfirmQty, ConfirmQty2 and ConfirmAmt. It is the only mapping
     * here that reads ConfirmQty2.
     */
    @Override
    public SalDoDRespDTO dotoDto(SalDoDDO salDoDDO) {
        if (salDoDDO == null) {
            return null;
        }

        SalDoDRespDTO salDoDRespDTO = new SalDoDRespDTO();
        salDoDRespDTO.setId(salDoDDO.getId());
        salDoDRespDTO.setMasId(salDoDDO.getMasId());
        salDoDRespDTO.setLineNo(salDoDDO.getLineNo());
        salDoDRespDTO.setItemId(salDoDDO.getItemId());
        salDoDRespDTO.setItemSpec(salDoDDO.getItemSpec());
        salDoDRespDTO.setQty(salDoDDO.getQty());
        salDoDRespDTO.setQty2(salDoDDO.getQty2());
        salDoDRespDTO.setSoQty(salDoDDO.getSoQty());
        salDoDRespDTO.setUom(salDoDDO.getUom());
        salDoDRespDTO.setAmt(salDoDDO.getAmt());
        // Only the Id, No, Did and Lineno of each related-document set are passed. Their Cls and
        // Type fields are left out, so this object holds references without the document class or
        // type.
        salDoDRespDTO.setRelateDocId(salDoDDO.getRelateDocId());
        salDoDRespDTO.setRelateDocNo(salDoDDO.getRelateDocNo());
        salDoDRespDTO.setRelateDocDid(salDoDDO.getRelateDocDid());
        salDoDRespDTO.setRelateDocLineno(salDoDDO.getRelateDocLineno());
        salDoDRespDTO.setRelateDoc2Id(salDoDDO.getRelateDoc2Id());
        salDoDRespDTO.setRelateDoc2No(salDoDDO.getRelateDoc2No());
        salDoDRespDTO.setRelateDoc2Did(salDoDDO.getRelateDoc2Did());
        salDoDRespDTO.setRelateDoc2Lineno(salDoDDO.getRelateDoc2Lineno());
        salDoDRespDTO.setConfirmQty(salDoDDO.getConfirmQty());
        salDoDRespDTO.setConfirmQty2(salDoDDO.getConfirmQty2());
        // ConfirmAmt closes the transfer object. Amt and ConfirmAmt are the only amounts it
        // carries, so the tax, net, currency and cost amounts of the record do not reach it.
        salDoDRespDTO.setConfirmAmt(salDoDDO.getConfirmAmt());

        return salDoDRespDTO;
    }

    /**
     * Returns SalDoDSaveVO objects, each built by the protected salDoDDOToSalDoDSaveVO helper. It
     * follows the same rules as doListToDTOList: a null list gives null, an empty list gives an
     * empty list, and each null element becomes a null entry at the same index.
     */
    @Override
    public List<SalDoDSaveVO> doListToDVOList(List<SalDoDDO> list) {
        if (list == null) {
            return null;
        }

        List<SalDoDSaveVO> ret = new ArrayList<>(list.size());
        for (SalDoDDO salDoDDO : list) {
            // The helper builds a separate save VO for each element. A subclass can change the
            // element mapping by overriding that protected method.
            ret.add(salDoDDOToSalDoDSaveVO(salDoDDO));
        }

        return ret;
    }

    /**
     * Builds a new record from a save VO by copying 87 fields, the same set salDoDDOToSalDoDSaveVO
     * writes in the other direction. A record turned into a save VO and back therefore keeps those
     * 87 fields. This method never writes fields outside the set: OuId, BuId, BdId, PcId, CustId,
     * SpuId, RecvWhId, WhLoc, RootId, the Deter fields other than Deter2, every RelateDoc2 field,
     * and the TenantId, creator and modifier fields.
     */
    @Override
    public SalDoDDO saveVoToDo(SalDoDSaveVO salesDoDsaveVO) {
        // A null save VO gives a null record, so the caller receives nothing to work with and must
        // check before use.
        if (salesDoDsaveVO == null) {
            return null;
        }

        SalDoDDO salDoDDO = new SalDoDDO();

        // Id is taken from the save VO, so the new record carries whatever id the caller supplied,
        // including null. This method neither generates nor checks ids.
        salDoDDO.setId(salesDoDsaveVO.getId());
        salDoDDO.setRemark(salesDoDsaveVO.getRemark());
        salDoDDO.setMasId(salesDoDsaveVO.getMasId());
        salDoDDO.setLineNo(salesDoDsaveVO.getLineNo());
        salDoDDO.setLineType(salesDoDsaveVO.getLineType());
        salDoDDO.setLineStatus(salesDoDsaveVO.getLineStatus());
        salDoDDO.setWhId(salesDoDsaveVO.getWhId());
        // Deter2 is the only Deter value copied from a save VO. Every other Deter and RecvDeter
        // field of the new record stays as the constructor leaves it.
        salDoDDO.setDeter2(salesDoDsaveVO.getDeter2());
        salDoDDO.setWhPosi(salesDoDsaveVO.getWhPosi());
        salDoDDO.setSoAllocId(salesDoDsaveVO.getSoAllocId());
        salDoDDO.setLotNo(salesDoDsaveVO.getLotNo());
        salDoDDO.setItemId(salesDoDsaveVO.getItemId());
        salDoDDO.setItemCode(salesDoDsaveVO.getItemCode());
        salDoDDO.setItemName(salesDoDsaveVO.getItemName());
        salDoDDO.setItemName2(salesDoDsaveVO.getItemName2());
        salDoDDO.setItemSpec(salesDoDsaveVO.getItemSpec());
        salDoDDO.setItemBrand(salesDoDsaveVO.getItemBrand());
        salDoDDO.setItemCsCode(salesDoDsaveVO.getItemCsCode());
        // SpuCode and SpuName are copied but SpuId is not, so this method never sets the record's
        // SpuId.
        salDoDDO.setSpuCode(salesDoDsaveVO.getSpuCode());
        salDoDDO.setSpuName(salesDoDsaveVO.getSpuName());
        salDoDDO.setBarcode(salesDoDsaveVO.getBarcode());
        salDoDDO.setNeedServiceFlag(salesDoDsaveVO.getNeedServiceFlag());
        salDoDDO.setServiceFeeFlag(salesDoDsaveVO.getServiceFeeFlag());
        salDoDDO.setDemandQty(salesDoDsaveVO.getDemandQty());
        salDoDDO.setQty(salesDoDsaveVO.getQty());
        salDoDDO.setUom(salesDoDsaveVO.getUom());
        salDoDDO.setQty2(salesDoDsaveVO.getQty2());
        salDoDDO.setUom2(salesDoDsaveVO.getUom2());
        salDoDDO.setUomRatio(salesDoDsaveVO.getUomRatio());
        salDoDDO.setUomRatio2(salesDoDsaveVO.getUomRatio2());
        salDoDDO.setPackDemand(salesDoDsaveVO.getPackDemand());
        salDoDDO.setPackQty(salesDoDsaveVO.getPackQty());
        salDoDDO.setPackUom(salesDoDsaveVO.getPackUom());
        salDoDDO.setSingleNetWeight(salesDoDsaveVO.getSingleNetWeight());
        salDoDDO.setNetWeight(salesDoDsaveVO.getNetWeight());
        salDoDDO.setSingleGrossWeight(salesDoDsaveVO.getSingleGrossWeight());
        salDoDDO.setGrossWeight(salesDoDsaveVO.getGrossWeight());
        salDoDDO.setWeightUom(salesDoDsaveVO.getWeightUom());
        salDoDDO.setWeightRatio(salesDoDsaveVO.getWeightRatio());
        salDoDDO.setSingleVolume(salesDoDsaveVO.getSingleVolume());
        salDoDDO.setVolume(salesDoDsaveVO.getVolume());
        salDoDDO.setVolumeUom(salesDoDsaveVO.getVolumeUom());
        salDoDDO.setBasePrice(salesDoDsaveVO.getBasePrice());
        salDoDDO.setPriceType(salesDoDsaveVO.getPriceType());
        salDoDDO.setPrice(salesDoDsaveVO.getPrice());
        salDoDDO.setNetPrice(salesDoDsaveVO.getNetPrice());
        salDoDDO.setTransPrice(salesDoDsaveVO.getTransPrice());
        salDoDDO.setTransTaxPrice(salesDoDsaveVO.getTransTaxPrice());
        salDoDDO.setTaxAmt(salesDoDsaveVO.getTaxAmt());
        salDoDDO.setAmt(salesDoDsaveVO.getAmt());
        salDoDDO.setNetAmt(salesDoDsaveVO.getNetAmt());
        salDoDDO.setCurrAmt(salesDoDsaveVO.getCurrAmt());
        salDoDDO.setCurrNetAmt(salesDoDsaveVO.getCurrNetAmt());
        salDoDDO.setHomeCurr(salesDoDsaveVO.getHomeCurr());
        salDoDDO.setCurrCode(salesDoDsaveVO.getCurrCode());
        salDoDDO.setCurrRate(salesDoDsaveVO.getCurrRate());
        salDoDDO.setCostPrice(salesDoDsaveVO.getCostPrice());
        salDoDDO.setCostAmt(salesDoDsaveVO.getCostAmt());
        salDoDDO.setPayStatus(salesDoDsaveVO.getPayStatus());
        salDoDDO.setLogisStatus(salesDoDsaveVO.getLogisStatus());
        salDoDDO.setConfirmStatus(salesDoDsaveVO.getConfirmStatus());
        // ConfirmTime and ConfirmName are taken from the save VO, but ConfirmUserId is not among
        // the copied fields.
        salDoDDO.setConfirmTime(salesDoDsaveVO.getConfirmTime());
        salDoDDO.setConfirmName(salesDoDsaveVO.getConfirmName());
        salDoDDO.setDemandDate(salesDoDsaveVO.getDemandDate());
        salDoDDO.setCancelQty(salesDoDsaveVO.getCancelQty());
        salDoDDO.setCancelTime(salesDoDsaveVO.getCancelTime());
        salDoDDO.setCancelReason(salesDoDsaveVO.getCancelReason());
        // ReturnedQty, PickedQty and ConfirmQty are taken as given. No limit, such as ReturnedQty
        // not exceeding Qty, is enforced here, so any such rule has to be checked by the caller.
        salDoDDO.setReturnedQty(salesDoDsaveVO.getReturnedQty());
        salDoDDO.setPickedQty(salesDoDsaveVO.getPickedQty());
        salDoDDO.setConfirmQty(salesDoDsaveVO.getConfirmQty());
        salDoDDO.setUntilExpireDays(salesDoDsaveVO.getUntilExpireDays());
        salDoDDO.setFressType(salesDoDsaveVO.getFressType());
        salDoDDO.setAapFlag(salesDoDsaveVO.getAapFlag());
        salDoDDO.setSoQty(salesDoDsaveVO.getSoQty());
        salDoDDO.setRelateDocCls(salesDoDsaveVO.getRelateDocCls());
        salDoDDO.setRelateDocType(salesDoDsaveVO.getRelateDocType());
        salDoDDO.setRelateDocId(salesDoDsaveVO.getRelateDocId());
        salDoDDO.setRelateDocNo(salesDoDsaveVO.getRelateDocNo());
        salDoDDO.setRelateDocDid(salesDoDsaveVO.getRelateDocDid());
        salDoDDO.setRelateDocLineno(salesDoDsaveVO.getRelateDocLineno());
        salDoDDO.setOuterOu(salesDoDsaveVO.getOuterOu());
        salDoDDO.setOuterType(salesDoDsaveVO.getOuterType());
        salDoDDO.setOuterNo(salesDoDsaveVO.getOuterNo());
        salDoDDO.setOuterLineno(salesDoDsaveVO.getOuterLineno());
        salDoDDO.setIntfStatus(salesDoDsaveVO.getIntfStatus());
        salDoDDO.setIntfTime(salesDoDsaveVO.getIntfTime());
        salDoDDO.setRejectQty(salesDoDsaveVO.getRejectQty());

        // Returns the new record; this class keeps no reference to it.
        return salDoDDO;
    }

    /**
     * Writes the same 87 fields as saveVoToDo, in the same order, into an existing record instead
     * of a new one. The two field lists must change together, or records built by saveVoToDo and
     * records refreshed here would differ. Fields outside the list, such as OuId, CustId, RootId
     * and TenantId, are not written. For example, a record with OuId 7 still has OuId 7 after the
     * call.
     */
    @Override
    public void copySaveVoToDo(SalDoDSaveVO salesDoDsaveVO, SalDoDDO salDoDDO) {
        // A null save VO leaves the target untouched and returns without any signal, so the caller
        // cannot tell from the call that nothing was copied.
        if (salesDoDsaveVO == null) {
            return;
        }

        // The target must be non-null. It is not checked, so a null target with a non-null save VO
        // throws NullPointerException at this first setter, before any field is written. Id is
        // overwritten as well, so a save VO whose Id differs from the record's changes the
        // record's Id.
        salDoDDO.setId(salesDoDsaveVO.getId());
        salDoDDO.setRemark(salesDoDsaveVO.getRemark());
        salDoDDO.setMasId(salesDoDsaveVO.getMasId());
        salDoDDO.setLineNo(salesDoDsaveVO.getLineNo());
        salDoDDO.setLineType(salesDoDsaveVO.getLineType());
        salDoDDO.setLineStatus(salesDoDsaveVO.getLineStatus());
        salDoDDO.setWhId(salesDoDsaveVO.getWhId());
        salDoDDO.setDeter2(salesDoDsaveVO.getDeter2());
        salDoDDO.setWhPosi(salesDoDsaveVO.getWhPosi());
        salDoDDO.setSoAllocId(salesDoDsaveVO.getSoAllocId());
        salDoDDO.setLotNo(salesDoDsaveVO.getLotNo());
        salDoDDO.setItemId(salesDoDsaveVO.getItemId());
        salDoDDO.setItemCode(salesDoDsaveVO.getItemCode());
        salDoDDO.setItemName(salesDoDsaveVO.getItemName());
        salDoDDO.setItemName2(salesDoDsaveVO.getItemName2());
        salDoDDO.setItemSpec(salesDoDsaveVO.getItemSpec());
        salDoDDO.setItemBrand(salesDoDsaveVO.getItemBrand());
        salDoDDO.setItemCsCode(salesDoDsaveVO.getItemCsCode());
        salDoDDO.setSpuCode(salesDoDsaveVO.getSpuCode());
        salDoDDO.setSpuName(salesDoDsaveVO.getSpuName());
        salDoDDO.setBarcode(salesDoDsaveVO.getBarcode());
        salDoDDO.setNeedServiceFlag(salesDoDsaveVO.getNeedServiceFlag());
        salDoDDO.setServiceFeeFlag(salesDoDsaveVO.getServiceFeeFlag());
        salDoDDO.setDemandQty(salesDoDsaveVO.getDemandQty());
        // Each getter result is passed on unconditionally, so a null in the save VO is handed to
        // the record's setter rather than skipped. For example, a save VO with Qty null sends null
        // to setQty even if the record held 10.
        salDoDDO.setQty(salesDoDsaveVO.getQty());
        salDoDDO.setUom(salesDoDsaveVO.getUom());
        salDoDDO.setQty2(salesDoDsaveVO.getQty2());
        salDoDDO.setUom2(salesDoDsaveVO.getUom2());
        salDoDDO.setUomRatio(salesDoDsaveVO.getUomRatio());
        salDoDDO.setUomRatio2(salesDoDsaveVO.getUomRatio2());
        salDoDDO.setPackDemand(salesDoDsaveVO.getPackDemand());
        salDoDDO.setPackQty(salesDoDsaveVO.getPackQty());
        salDoDDO.setPackUom(salesDoDsaveVO.getPackUom());
        salDoDDO.setSingleNetWeight(salesDoDsaveVO.getSingleNetWeight());
        salDoDDO.setNetWeight(salesDoDsaveVO.getNetWeight());
        salDoDDO.setSingleGrossWeight(salesDoDsaveVO.getSingleGrossWeight());
        salDoDDO.setGrossWeight(salesDoDsaveVO.getGrossWeight());
        salDoDDO.setWeightUom(salesDoDsaveVO.getWeightUom());
        salDoDDO.setWeightRatio(salesDoDsaveVO.getWeightRatio());
        salDoDDO.setSingleVolume(salesDoDsaveVO.getSingleVolume());
        salDoDDO.setVolume(salesDoDsaveVO.getVolume());
        salDoDDO.setVolumeUom(salesDoDsaveVO.getVolumeUom());
        salDoDDO.setBasePrice(salesDoDsaveVO.getBasePrice());
        salDoDDO.setPriceType(salesDoDsaveVO.getPriceType());
        salDoDDO.setPrice(salesDoDsaveVO.getPrice());
        salDoDDO.setNetPrice(salesDoDsaveVO.getNetPrice());
        salDoDDO.setTransPrice(salesDoDsaveVO.getTransPrice());
        salDoDDO.setTransTaxPrice(salesDoDsaveVO.getTransTaxPrice());
        salDoDDO.setTaxAmt(salesDoDsaveVO.getTaxAmt());
        salDoDDO.setAmt(salesDoDsaveVO.getAmt());
        salDoDDO.setNetAmt(salesDoDsaveVO.getNetAmt());
        salDoDDO.setCurrAmt(salesDoDsaveVO.getCurrAmt());
        salDoDDO.setCurrNetAmt(salesDoDsaveVO.getCurrNetAmt());
        salDoDDO.setHomeCurr(salesDoDsaveVO.getHomeCurr());
        salDoDDO.setCurrCode(salesDoDsaveVO.getCurrCode());
        salDoDDO.setCurrRate(salesDoDsaveVO.getCurrRate());
        salDoDDO.setCostPrice(salesDoDsaveVO.getCostPrice());
        salDoDDO.setCostAmt(salesDoDsaveVO.getCostAmt());
        salDoDDO.setPayStatus(salesDoDsaveVO.getPayStatus());
        salDoDDO.setLogisStatus(salesDoDsaveVO.getLogisStatus());
        salDoDDO.setConfirmStatus(salesDoDsaveVO.getConfirmStatus());
        salDoDDO.setConfirmTime(salesDoDsaveVO.getConfirmTime());
        salDoDDO.setConfirmName(salesDoDsaveVO.getConfirmName());
        salDoDDO.setDemandDate(salesDoDsaveVO.getDemandDate());
        salDoDDO.setCancelQty(salesDoDsaveVO.getCancelQty());
        salDoDDO.setCancelTime(salesDoDsaveVO.getCancelTime());
        salDoDDO.setCancelReason(salesDoDsaveVO.getCancelReason());
        salDoDDO.setReturnedQty(salesDoDsaveVO.getReturnedQty());
        salDoDDO.setPickedQty(salesDoDsaveVO.getPickedQty());
        salDoDDO.setConfirmQty(salesDoDsaveVO.getConfirmQty());
        salDoDDO.setUntilExpireDays(salesDoDsaveVO.getUntilExpireDays());
        salDoDDO.setFressType(salesDoDsaveVO.getFressType());
        salDoDDO.setAapFlag(salesDoDsaveVO.getAapFlag());
        salDoDDO.setSoQty(salesDoDsaveVO.getSoQty());
        salDoDDO.setRelateDocCls(salesDoDsaveVO.getRelateDocCls());
        salDoDDO.setRelateDocType(salesDoDsaveVO.getRelateDocType());
        salDoDDO.setRelateDocId(salesDoDsaveVO.getRelateDocId());
        salDoDDO.setRelateDocNo(salesDoDsaveVO.getRelateDocNo());
        salDoDDO.setRelateDocDid(salesDoDsaveVO.getRelateDocDid());
        salDoDDO.setRelateDocLineno(salesDoDsaveVO.getRelateDocLineno());
        salDoDDO.setOuterOu(salesDoDsaveVO.getOuterOu());
        salDoDDO.setOuterType(salesDoDsaveVO.getOuterType());
        salDoDDO.setOuterNo(salesDoDsaveVO.getOuterNo());
        salDoDDO.setOuterLineno(salesDoDsaveVO.getOuterLineno());
        salDoDDO.setIntfStatus(salesDoDsaveVO.getIntfStatus());
        salDoDDO.setIntfTime(salesDoDsaveVO.getIntfTime());
        salDoDDO.setRejectQty(salesDoDsaveVO.getRejectQty());
    }

    /**
     * Builds a return parameter from a record with 46 fields. These cover item identity and
     * description, Uom, Qty, ReturnedQty, ConfirmQty, DemandQty, Remark, weights and volumes with
     * their units, LineNo, LineStatus and LineType, WhId and Deter2, plus three reference sets:
     * RelateDoc, RelateDoc3 and RootDoc. The RelateDoc2 set is not copied. respVOToParamVo fills
     * the same target type from a response and sets a different subset.
     */
    @Override
    public SalDoItemReturnParamVO doToParamVo(SalDoDDO salDoDDO) {
        if (salDoDDO == null) {
            return null;
        }

        SalDoItemReturnParamVO salDoItemReturnParamVO = new SalDoItemReturnParamVO();

        salDoItemReturnParamVO.setId(salDoDDO.getId());
        salDoItemReturnParamVO.setMasId(salDoDDO.getMasId());
        salDoItemReturnParamVO.setItemName(salDoDDO.getItemName());
        salDoItemReturnParamVO.setItemCode(salDoDDO.getItemCode());
        salDoItemReturnParamVO.setItemBrand(salDoDDO.getItemBrand());
        salDoItemReturnParamVO.setUom(salDoDDO.getUom());
        salDoItemReturnParamVO.setQty(salDoDDO.getQty());
        // ReturnedQty is set only on this path. respVOToParamVo sets ShippedQty, TempQty and
        // PushedQty instead and never ReturnedQty, so which quantities a parameter carries depends
        // on which builder produced it.
        salDoItemReturnParamVO.setReturnedQty(salDoDDO.getReturnedQty());
        salDoItemReturnParamVO.setConfirmQty(salDoDDO.getConfirmQty());
        salDoItemReturnParamVO.setDemandQty(salDoDDO.getDemandQty());
        salDoItemReturnParamVO.setRemark(salDoDDO.getRemark());
        salDoItemReturnParamVO.setItemId(salDoDDO.getItemId());
        salDoItemReturnParamVO.setItemSpec(salDoDDO.getItemSpec());
        salDoItemReturnParamVO.setBarcode(salDoDDO.getBarcode());
        salDoItemReturnParamVO.setLotNo(salDoDDO.getLotNo());
        salDoItemReturnParamVO.setGrossWeight(salDoDDO.getGrossWeight());
        salDoItemReturnParamVO.setSingleGrossWeight(salDoDDO.getSingleGrossWeight());
        salDoItemReturnParamVO.setNetWeight(salDoDDO.getNetWeight());
        salDoItemReturnParamVO.setSingleNetWeight(salDoDDO.getSingleNetWeight());
        salDoItemReturnParamVO.setVolume(salDoDDO.getVolume());
        salDoItemReturnParamVO.setSingleVolume(salDoDDO.getSingleVolume());
        salDoItemReturnParamVO.setRelateDocCls(salDoDDO.getRelateDocCls());
        salDoItemReturnParamVO.setRelateDocType(salDoDDO.getRelateDocType());
        salDoItemReturnParamVO.setRelateDocId(salDoDDO.getRelateDocId());
        salDoItemReturnParamVO.setRelateDocNo(salDoDDO.getRelateDocNo());
        salDoItemReturnParamVO.setRelateDocDid(salDoDDO.getRelateDocDid());
        salDoItemReturnParamVO.setRelateDocLineno(salDoDDO.getRelateDocLineno());
        salDoItemReturnParamVO.setLineNo(salDoDDO.getLineNo());
        salDoItemReturnParamVO.setLineStatus(salDoDDO.getLineStatus());
        salDoItemReturnParamVO.setLineType(salDoDDO.getLineType());
        salDoItemReturnParamVO.setWhId(salDoDDO.getWhId());
        salDoItemReturnParamVO.setDeter2(salDoDDO.getDeter2());
        salDoItemReturnParamVO.setVolumeUom(salDoDDO.getVolumeUom());
        salDoItemReturnParamVO.setWeightUom(salDoDDO.getWeightUom());
        // The RelateDoc3 fields are read from the record here. This method and respVOToParamVo are
        // the only ones in the class that touch them; neither doToVo nor voToDo carries them.
        salDoItemReturnParamVO.setRelateDoc3Cls(salDoDDO.getRelateDoc3Cls());
        salDoItemReturnParamVO.setRelateDoc3Type(salDoDDO.getRelateDoc3Type());
        salDoItemReturnParamVO.setRelateDoc3Id(salDoDDO.getRelateDoc3Id());
        salDoItemReturnParamVO.setRelateDoc3No(salDoDDO.getRelateDoc3No());
        salDoItemReturnParamVO.setRelateDoc3Did(salDoDDO.getRelateDoc3Did());
        salDoItemReturnParamVO.setRelateDoc3Lineno(salDoDDO.getRelateDoc3Lineno());
        // The RootDoc set uses RootDocDId where the other sets use a Did suffix. Getter and setter
        // names match exactly, so renaming either one means changing both sides.
        salDoItemReturnParamVO.setRootDocCls(salDoDDO.getRootDocCls());
        salDoItemReturnParamVO.setRootDocType(salDoDDO.getRootDocType());
        salDoItemReturnParamVO.setRootDocId(salDoDDO.getRootDocId());
        salDoItemReturnParamVO.setRootDocNo(salDoDDO.getRootDocNo());
        salDoItemReturnParamVO.setRootDocDId(salDoDDO.getRootDocDId());
        salDoItemReturnParamVO.setRootDocLineno(salDoDDO.getRootDocLineno());

        return salDoItemReturnParamVO;
    }

    /**
     * Builds the same return parameter type from a return response instead of a record, copying 53
     * fields. Besides the fields shared with doToParamVo, it sets ShippedQty, TempQty, PushedQty,
     * SuppId, SuppName, WhCode, WhName and Deter2Name, which the record path never sets. It leaves
     * ReturnedQty unset.
     */
    @Override
    public SalDoItemReturnParamVO respVOToParamVo(SalDoDReturnRespVO salDoDResp) {
        // A null response yields null, so a caller converting several lines receives null for each
        // null input.
        if (salDoDResp == null) {
            return null;
        }

        SalDoItemReturnParamVO salDoItemReturnParamVO = new SalDoItemReturnParamVO();

        salDoItemReturnParamVO.setId(salDoDResp.getId());
        salDoItemReturnParamVO.setMasId(salDoDResp.getMasId());
        salDoItemReturnParamVO.setItemName(salDoDResp.getItemName());
        salDoItemReturnParamVO.setItemCode(salDoDResp.getItemCode());
        salDoItemReturnParamVO.setItemBrand(salDoDResp.getItemBrand());
        salDoItemReturnParamVO.setUom(salDoDResp.getUom());
        salDoItemReturnParamVO.setQty(salDoDResp.getQty());
        // ShippedQty, TempQty and PushedQty sit among the shared quantity fields, each copied as
        // given with no arithmetic. For instance, a response with Qty 10 and ShippedQty 4 gives a
        // parameter holding exactly 10 and 4; no remaining quantity of 6 is computed here.
        salDoItemReturnParamVO.setShippedQty(salDoDResp.getShippedQty());
        salDoItemReturnParamVO.setConfirmQty(salDoDResp.getConfirmQty());
        salDoItemReturnParamVO.setTempQty(salDoDResp.getTempQty());
        salDoItemReturnParamVO.setDemandQty(salDoDResp.getDemandQty());
        salDoItemReturnParamVO.setPushedQty(salDoDResp.getPushedQty());
        salDoItemReturnParamVO.setRemark(salDoDResp.getRemark());
        // SuppId and SuppName, like WhCode, WhName and Deter2Name below, are supplied only on this
        // path. A parameter built by doToParamVo leaves all five unset.
        salDoItemReturnParamVO.setSuppId(salDoDResp.getSuppId());
        salDoItemReturnParamVO.setSuppName(salDoDResp.getSuppName());
        salDoItemReturnParamVO.setItemId(salDoDResp.getItemId());
        salDoItemReturnParamVO.setItemSpec(salDoDResp.getItemSpec());
        salDoItemReturnParamVO.setBarcode(salDoDResp.getBarcode());
        salDoItemReturnParamVO.setLotNo(salDoDResp.getLotNo());
        salDoItemReturnParamVO.setGrossWeight(salDoDResp.getGrossWeight());
        salDoItemReturnParamVO.setSingleGrossWeight(salDoDResp.getSingleGrossWeight());
        salDoItemReturnParamVO.setNetWeight(salDoDResp.getNetWeight());
        salDoItemReturnParamVO.setSingleNetWeight(salDoDResp.getSingleNetWeight());
        salDoItemReturnParamVO.setVolume(salDoDResp.getVolume());
        salDoItemReturnParamVO.setSingleVolume(salDoDResp.getSingleVolume());
        salDoItemReturnParamVO.setRelateDocCls(salDoDResp.getRelateDocCls());
        salDoItemReturnParamVO.setRelateDocType(salDoDResp.getRelateDocType());
        salDoItemReturnParamVO.setRelateDocId(salDoDResp.getRelateDocId());
        salDoItemReturnParamVO.setRelateDocNo(salDoDResp.getRelateDocNo());
        salDoItemReturnParamVO.setRelateDocDid(salDoDResp.getRelateDocDid());
        salDoItemReturnParamVO.setRelateDocLineno(salDoDResp.getRelateDocLineno());
        salDoItemReturnParamVO.setLineNo(salDoDResp.getLineNo());
        salDoItemReturnParamVO.setLineStatus(salDoDResp.getLineStatus());
        salDoItemReturnParamVO.setLineType(salDoDResp.getLineType());
        salDoItemReturnParamVO.setWhId(salDoDResp.getWhId());
        salDoItemReturnParamVO.setWhCode(salDoDResp.getWhCode());
        salDoItemReturnParamVO.setWhName(salDoDResp.getWhName());
        salDoItemReturnParamVO.setDeter2(salDoDResp.getDeter2());
        // Deter2Name travels next to Deter2, and the parameter receives both values straight from
        // the response.
        salDoItemReturnParamVO.setDeter2Name(salDoDResp.getDeter2Name());
        salDoItemReturnParamVO.setVolumeUom(salDoDResp.getVolumeUom());
        salDoItemReturnParamVO.setWeightUom(salDoDResp.getWeightUom());
        salDoItemReturnParamVO.setRelateDoc3Cls(salDoDResp.getRelateDoc3Cls());
        salDoItemReturnParamVO.setRelateDoc3Type(salDoDResp.getRelateDoc3Type());
        salDoItemReturnParamVO.setRelateDoc3Id(salDoDResp.getRelateDoc3Id());
        salDoItemReturnParamVO.setRelateDoc3No(salDoDResp.getRelateDoc3No());
        salDoItemReturnParamVO.setRelateDoc3Did(salDoDResp.getRelateDoc3Did());
        salDoItemReturnParamVO.setRelateDoc3Lineno(salDoDResp.getRelateDoc3Lineno());
        salDoItemReturnParamVO.setRootDocCls(salDoDResp.getRootDocCls());
        salDoItemReturnParamVO.setRootDocType(salDoDResp.getRootDocType());
        salDoItemReturnParamVO.setRootDocId(salDoDResp.getRootDocId());
        salDoItemReturnParamVO.setRootDocNo(salDoDResp.getRootDocNo());
        salDoItemReturnParamVO.setRootDocDId(salDoDResp.getRootDocDId());
        salDoItemReturnParamVO.setRootDocLineno(salDoDResp.getRootDocLineno());

        return salDoItemReturnParamVO;
    }

    /**
     * Builds the broadest view of a record, copying 150 fields. These include SoaStatus,
     * SettleState, every Deter and RecvDeter field, WhLoc, ConfirmAmt, ExamedAmt, the RootDoc and
     * RelateDoc2 sets, Es1 to Es5, AeQty, ExamingQty, ExamedQty, SumSettleQty and ExamStatus, and
     * Id through SecOuId. voToDo reverses exactly the same 150 fields, so doToVo followed by
     * voToDo keeps them all. The RelateDoc3 fields and ConfirmQty2 are outside that set and do not
     * survive such a round trip.
     */
    @Override
    public SalDoDVO doToVo(SalDoDDO src) {
        if (src == null) {
            return null;
        }

        // The view is created fresh on each call. The order of the setter calls has no effect on
        // the result, because every getter reads src and every setter writes the new view, so no
        // value read depends on one written earlier.
        SalDoDVO salDoDVO = new SalDoDVO();

        salDoDVO.setMasId(src.getMasId());
        salDoDVO.setOuId(src.getOuId());
        salDoDVO.setBuId(src.getBuId());
        salDoDVO.setBdId(src.getBdId());
        salDoDVO.setPcId(src.getPcId());
        salDoDVO.setLineNo(src.getLineNo());
        salDoDVO.setLineType(src.getLineType());
        salDoDVO.setLineStatus(src.getLineStatus());
        // SoaStatus and SettleState are copied only by doToVo and voToDo; no response, save or
        // parameter mapping carries them.
        salDoDVO.setSoaStatus(src.getSoaStatus());
        salDoDVO.setSettleState(src.getSettleState());
        salDoDVO.setWhId(src.getWhId());
        salDoDVO.setDeter1(src.getDeter1());
        salDoDVO.setDeter2(src.getDeter2());
        salDoDVO.setDeter3(src.getDeter3());
        salDoDVO.setDeter4(src.getDeter4());
        salDoDVO.setDeter5(src.getDeter5());
        salDoDVO.setDeter6(src.getDeter6());
        salDoDVO.setDeter7(src.getDeter7());
        salDoDVO.setDeter8(src.getDeter8());
        salDoDVO.setRecvWhId(src.getRecvWhId());
        salDoDVO.setRecvDeter1(src.getRecvDeter1());
        salDoDVO.setRecvDeter2(src.getRecvDeter2());
        salDoDVO.setRecvDeter3(src.getRecvDeter3());
        salDoDVO.setRecvDeter4(src.getRecvDeter4());
        salDoDVO.setWhLoc(src.getWhLoc());
        salDoDVO.setWhPosi(src.getWhPosi());
        salDoDVO.setSoAllocId(src.getSoAllocId());
        salDoDVO.setLotNo(src.getLotNo());
        salDoDVO.setCustId(src.getCustId());
        salDoDVO.setItemId(src.getItemId());
        salDoDVO.setItemCode(src.getItemCode());
        salDoDVO.setItemName(src.getItemName());
        salDoDVO.setItemName2(src.getItemName2());
        salDoDVO.setItemSpec(src.getItemSpec());
        salDoDVO.setItemBrand(src.getItemBrand());
        salDoDVO.setItemCsCode(src.getItemCsCode());
        salDoDVO.setSpuId(src.getSpuId());
        salDoDVO.setSpuCode(src.getSpuCode());
        salDoDVO.setSpuName(src.getSpuName());
        salDoDVO.setBarcode(src.getBarcode());
        salDoDVO.setNeedServiceFlag(src.getNeedServiceFlag());
        salDoDVO.setServiceFeeFlag(src.getServiceFeeFlag());
        salDoDVO.setDemandQty(src.getDemandQty());
        salDoDVO.setQty(src.getQty());
        salDoDVO.setUom(src.getUom());
        salDoDVO.setQty2(src.getQty2());
        salDoDVO.setUom2(src.getUom2());
        salDoDVO.setUomRatio(src.getUomRatio());
        salDoDVO.setUomRatio2(src.getUomRatio2());
        salDoDVO.setPackDemand(src.getPackDemand());
        salDoDVO.setPackQty(src.getPackQty());
        salDoDVO.setPackUom(src.getPackUom());
        salDoDVO.setSingleNetWeight(src.getSingleNetWeight());
        salDoDVO.setNetWeight(src.getNetWeight());
        salDoDVO.setSingleGrossWeight(src.getSingleGrossWeight());
        salDoDVO.setGrossWeight(src.getGrossWeight());
        salDoDVO.setWeightUom(src.getWeightUom());
        salDoDVO.setWeightRatio(src.getWeightRatio());
        salDoDVO.setSingleVolume(src.getSingleVolume());
        salDoDVO.setVolume(src.getVolume());
        salDoDVO.setVolumeUom(src.getVolumeUom());
        salDoDVO.setBasePrice(src.getBasePrice());
        salDoDVO.setPriceType(src.getPriceType());
        salDoDVO.setPrice(src.getPrice());
        salDoDVO.setNetPrice(src.getNetPrice());
        salDoDVO.setTransPrice(src.getTransPrice());
        salDoDVO.setTransTaxPrice(src.getTransTaxPrice());
        salDoDVO.setTaxAmt(src.getTaxAmt());
        salDoDVO.setAmt(src.getAmt());
        salDoDVO.setNetAmt(src.getNetAmt());
        salDoDVO.setCurrAmt(src.getCurrAmt());
        salDoDVO.setCurrNetAmt(src.getCurrNetAmt());
        salDoDVO.setHomeCurr(src.getHomeCurr());
        salDoDVO.setCurrCode(src.getCurrCode());
        salDoDVO.setCurrRate(src.getCurrRate());
        salDoDVO.setCostPrice(src.getCostPrice());
        salDoDVO.setCostAmt(src.getCostAmt());
        salDoDVO.setPayStatus(src.getPayStatus());
        salDoDVO.setLogisStatus(src.getLogisStatus());
        salDoDVO.setConfirmStatus(src.getConfirmStatus());
        salDoDVO.setConfirmTime(src.getConfirmTime());
        salDoDVO.setConfirmUserId(src.getConfirmUserId());
        salDoDVO.setConfirmName(src.getConfirmName());
        salDoDVO.setDemandDate(src.getDemandDate());
        salDoDVO.setCancelQty(src.getCancelQty());
        salDoDVO.setCancelTime(src.getCancelTime());
        salDoDVO.setCancelReason(src.getCancelReason());
        salDoDVO.setCancelUserId(src.getCancelUserId());
        salDoDVO.setReturnedQty(src.getReturnedQty());
        salDoDVO.setPickedQty(src.getPickedQty());
        salDoDVO.setConfirmQty(src.getConfirmQty());
        salDoDVO.setConfirmAmt(src.getConfirmAmt());
        salDoDVO.setExamedAmt(src.getExamedAmt());
        salDoDVO.setUntilExpireDays(src.getUntilExpireDays());
        salDoDVO.setFressType(src.getFressType());
        salDoDVO.setAapFlag(src.getAapFlag());
        salDoDVO.setSoQty(src.getSoQty());
        salDoDVO.setRootId(src.getRootId());
        salDoDVO.setRelateDocCls(src.getRelateDocCls());
        salDoDVO.setRelateDocType(src.getRelateDocType());
        salDoDVO.setRelateDocId(src.getRelateDocId());
        salDoDVO.setRelateDocNo(src.getRelateDocNo());
        salDoDVO.setRelateDocDid(src.getRelateDocDid());
        salDoDVO.setRelateDocLineno(src.getRelateDocLineno());
        salDoDVO.setRootDocCls(src.getRootDocCls());
        salDoDVO.setRootDocType(src.getRootDocType());
        salDoDVO.setRootDocId(src.getRootDocId());
        salDoDVO.setRootDocNo(src.getRootDocNo());
        salDoDVO.setRootDocDId(src.getRootDocDId());
        salDoDVO.setRootDocLineno(src.getRootDocLineno());
        salDoDVO.setRelateDoc2Cls(src.getRelateDoc2Cls());
        salDoDVO.setRelateDoc2Type(src.getRelateDoc2Type());
        salDoDVO.setRelateDoc2Id(src.getRelateDoc2Id());
        salDoDVO.setRelateDoc2No(src.getRelateDoc2No());
        salDoDVO.setRelateDoc2Did(src.getRelateDoc2Did());
        salDoDVO.setRelateDoc2Lineno(src.getRelateDoc2Lineno());
        salDoDVO.setOuterOu(src.getOuterOu());
        salDoDVO.setOuterType(src.getOuterType());
        salDoDVO.setOuterNo(src.getOuterNo());
        salDoDVO.setOuterLineno(src.getOuterLineno());
        salDoDVO.setIntfStatus(src.getIntfStatus());
        salDoDVO.setIntfTime(src.getIntfTime());
        // Es1 through Es5 pass through unchanged, and only this method and voToDo move them.
        salDoDVO.setEs1(src.getEs1());
        salDoDVO.setEs2(src.getEs2());
        salDoDVO.setEs3(src.getEs3());
        salDoDVO.setEs4(src.getEs4());
        salDoDVO.setEs5(src.getEs5());
        salDoDVO.setWhPCode(src.getWhPCode());
        salDoDVO.setWhPType(src.getWhPType());
        // AeQty, ExamingQty, ExamedQty, SumSettleQty and ExamStatus are copied as stored, with no
        // consistency check between them, and they appear only in this pair of methods.
        salDoDVO.setAeQty(src.getAeQty());
        salDoDVO.setExamingQty(src.getExamingQty());
        salDoDVO.setExamedQty(src.getExamedQty());
        salDoDVO.setSumSettleQty(src.getSumSettleQty());
        salDoDVO.setExamStatus(src.getExamStatus());
        salDoDVO.setRejectingQty(src.getRejectingQty());
        salDoDVO.setRejectQty(src.getRejectQty());
        // Id and the fields after it are copied last. Of this group, from Id to SecOuId, the
        // response, page and save mappings use at most Id and Remark.
        salDoDVO.setId(src.getId());
        salDoDVO.setTenantId(src.getTenantId());
        salDoDVO.setRemark(src.getRemark());
        salDoDVO.setCreateUserId(src.getCreateUserId());
        salDoDVO.setCreator(src.getCreator());
        salDoDVO.setCreateTime(src.getCreateTime());
        salDoDVO.setModifyUserId(src.getModifyUserId());
        salDoDVO.setUpdater(src.getUpdater());
        salDoDVO.setModifyTime(src.getModifyTime());
        salDoDVO.setDeleteFlag(src.getDeleteFlag());
        salDoDVO.setAuditDataVersion(src.getAuditDataVersion());
        salDoDVO.setSecBuId(src.getSecBuId());
        salDoDVO.setSecUserId(src.getSecUserId());
        salDoDVO.setSecOuId(src.getSecOuId());

        return salDoDVO;
    }

    /**
     * Builds a new record from a full view by copying the same 150 fields doToVo writes. Id,
     * TenantId, the creator and modifier fields, DeleteFlag, AuditDataVersion and the Sec ids land
     * on the record exactly as the view holds them; nothing here fills in or refreshes those
     * values.
     */
    @Override
    public SalDoDDO voToDo(SalDoDVO src) {
        // A null view gives a null record, so a caller turning several views into records gets
        // null for each null view.
        if (src == null) {
            return null;
        }

        SalDoDDO salDoDDO = new SalDoDDO();

        // Id and the TenantId through SecOuId group are set first here, whereas doToVo sets them
        // last. The order has no effect, because each value is read from src and written to the
        // new record independently.
        salDoDDO.setId(src.getId());
        salDoDDO.setTenantId(src.getTenantId());
        salDoDDO.setRemark(src.getRemark());
        salDoDDO.setCreateUserId(src.getCreateUserId());
        salDoDDO.setCreator(src.getCreator());
        salDoDDO.setCreateTime(src.getCreateTime());
        salDoDDO.setModifyUserId(src.getModifyUserId());
        salDoDDO.setUpdater(src.getUpdater());
        salDoDDO.setModifyTime(src.getModifyTime());
        salDoDDO.setDeleteFlag(src.getDeleteFlag());
        salDoDDO.setAuditDataVersion(src.getAuditDataVersion());
        salDoDDO.setSecBuId(src.getSecBuId());
        salDoDDO.setSecUserId(src.getSecUserId());
        salDoDDO.setSecOuId(src.getSecOuId());
        salDoDDO.setMasId(src.getMasId());
        salDoDDO.setOuId(src.getOuId());
        salDoDDO.setBuId(src.getBuId());
        salDoDDO.setBdId(src.getBdId());
        salDoDDO.setPcId(src.getPcId());
        salDoDDO.setLineNo(src.getLineNo());
        salDoDDO.setLineType(src.getLineType());
        salDoDDO.setLineStatus(src.getLineStatus());
        salDoDDO.setSoaStatus(src.getSoaStatus());
        salDoDDO.setSettleState(src.getSettleState());
        salDoDDO.setWhId(src.getWhId());
        salDoDDO.setDeter1(src.getDeter1());
        salDoDDO.setDeter2(src.getDeter2());
        salDoDDO.setDeter3(src.getDeter3());
        salDoDDO.setDeter4(src.getDeter4());
        salDoDDO.setDeter5(src.getDeter5());
        salDoDDO.setDeter6(src.getDeter6());
        salDoDDO.setDeter7(src.getDeter7());
        salDoDDO.setDeter8(src.getDeter8());
        salDoDDO.setRecvWhId(src.getRecvWhId());
        salDoDDO.setRecvDeter1(src.getRecvDeter1());
        salDoDDO.setRecvDeter2(src.getRecvDeter2());
        salDoDDO.setRecvDeter3(src.getRecvDeter3());
        salDoDDO.setRecvDeter4(src.getRecvDeter4());
        // WhLoc is written to the record here. Neither saveVoToDo nor copySaveVoToDo sets it, so a
        // view is the only input in this class that supplies it.
        salDoDDO.setWhLoc(src.getWhLoc());
        salDoDDO.setWhPosi(src.getWhPosi());
        salDoDDO.setSoAllocId(src.getSoAllocId());
        salDoDDO.setLotNo(src.getLotNo());
        salDoDDO.setCustId(src.getCustId());
        salDoDDO.setItemId(src.getItemId());
        salDoDDO.setItemCode(src.getItemCode());
        salDoDDO.setItemName(src.getItemName());
        salDoDDO.setItemName2(src.getItemName2());
        salDoDDO.setItemSpec(src.getItemSpec());
        salDoDDO.setItemBrand(src.getItemBrand());
        salDoDDO.setItemCsCode(src.getItemCsCode());
        salDoDDO.setSpuId(src.getSpuId());
        salDoDDO.setSpuCode(src.getSpuCode());
        salDoDDO.setSpuName(src.getSpuName());
        salDoDDO.setBarcode(src.getBarcode());
        salDoDDO.setNeedServiceFlag(src.getNeedServiceFlag());
        salDoDDO.setServiceFeeFlag(src.getServiceFeeFlag());
        salDoDDO.setDemandQty(src.getDemandQty());
        salDoDDO.setQty(src.getQty());
        salDoDDO.setUom(src.getUom());
        salDoDDO.setQty2(src.getQty2());
        salDoDDO.setUom2(src.getUom2());
        salDoDDO.setUomRatio(src.getUomRatio());
        salDoDDO.setUomRatio2(src.getUomRatio2());
        salDoDDO.setPackDemand(src.getPackDemand());
        salDoDDO.setPackQty(src.getPackQty());
        salDoDDO.setPackUom(src.getPackUom());
        salDoDDO.setSingleNetWeight(src.getSingleNetWeight());
        salDoDDO.setNetWeight(src.getNetWeight());
        salDoDDO.setSingleGrossWeight(src.getSingleGrossWeight());
        salDoDDO.setGrossWeight(src.getGrossWeight());
        salDoDDO.setWeightUom(src.getWeightUom());
        salDoDDO.setWeightRatio(src.getWeightRatio());
        salDoDDO.setSingleVolume(src.getSingleVolume());
        salDoDDO.setVolume(src.getVolume());
        salDoDDO.setVolumeUom(src.getVolumeUom());
        salDoDDO.setBasePrice(src.getBasePrice());
        salDoDDO.setPriceType(src.getPriceType());
        salDoDDO.setPrice(src.getPrice());
        salDoDDO.setNetPrice(src.getNetPrice());
        salDoDDO.setTransPrice(src.getTransPrice());
        salDoDDO.setTransTaxPrice(src.getTransTaxPrice());
        salDoDDO.setTaxAmt(src.getTaxAmt());
        salDoDDO.setAmt(src.getAmt());
        salDoDDO.setNetAmt(src.getNetAmt());
        salDoDDO.setCurrAmt(src.getCurrAmt());
        salDoDDO.setCurrNetAmt(src.getCurrNetAmt());
        salDoDDO.setHomeCurr(src.getHomeCurr());
        salDoDDO.setCurrCode(src.getCurrCode());
        salDoDDO.setCurrRate(src.getCurrRate());
        salDoDDO.setCostPrice(src.getCostPrice());
        salDoDDO.setCostAmt(src.getCostAmt());
        salDoDDO.setPayStatus(src.getPayStatus());
        salDoDDO.setLogisStatus(src.getLogisStatus());
        salDoDDO.setConfirmStatus(src.getConfirmStatus());
        salDoDDO.setConfirmTime(src.getConfirmTime());
        salDoDDO.setConfirmUserId(src.getConfirmUserId());
        salDoDDO.setConfirmName(src.getConfirmName());
        salDoDDO.setDemandDate(src.getDemandDate());
        salDoDDO.setCancelQty(src.getCancelQty());
        salDoDDO.setCancelTime(src.getCancelTime());
        salDoDDO.setCancelReason(src.getCancelReason());
        salDoDDO.setCancelUserId(src.getCancelUserId());
        salDoDDO.setReturnedQty(src.getReturnedQty());
        salDoDDO.setPickedQty(src.getPickedQty());
        salDoDDO.setConfirmQty(src.getConfirmQty());
        salDoDDO.setConfirmAmt(src.getConfirmAmt());
        salDoDDO.setExamedAmt(src.getExamedAmt());
        salDoDDO.setUntilExpireDays(src.getUntilExpireDays());
        salDoDDO.setFressType(src.getFressType());
        salDoDDO.setAapFlag(src.getAapFlag());
        salDoDDO.setSoQty(src.getSoQty());
        salDoDDO.setRootId(src.getRootId());
        salDoDDO.setRelateDocCls(src.getRelateDocCls());
        salDoDDO.setRelateDocType(src.getRelateDocType());
        salDoDDO.setRelateDocId(src.getRelateDocId());
        salDoDDO.setRelateDocNo(src.getRelateDocNo());
        salDoDDO.setRelateDocDid(src.getRelateDocDid());
        salDoDDO.setRelateDocLineno(src.getRelateDocLineno());
        salDoDDO.setRootDocCls(src.getRootDocCls());
        salDoDDO.setRootDocType(src.getRootDocType());
        salDoDDO.setRootDocId(src.getRootDocId());
        salDoDDO.setRootDocNo(src.getRootDocNo());
        salDoDDO.setRootDocDId(src.getRootDocDId());
        salDoDDO.setRootDocLineno(src.getRootDocLineno());
        salDoDDO.setRelateDoc2Cls(src.getRelateDoc2Cls());
        salDoDDO.setRelateDoc2Type(src.getRelateDoc2Type());
        salDoDDO.setRelateDoc2Id(src.getRelateDoc2Id());
        salDoDDO.setRelateDoc2No(src.getRelateDoc2No());
        salDoDDO.setRelateDoc2Did(src.getRelateDoc2Did());
        salDoDDO.setRelateDoc2Lineno(src.getRelateDoc2Lineno());
        salDoDDO.setOuterOu(src.getOuterOu());
        salDoDDO.setOuterType(src.getOuterType());
        salDoDDO.setOuterNo(src.getOuterNo());
        salDoDDO.setOuterLineno(src.getOuterLineno());
        salDoDDO.setIntfStatus(src.getIntfStatus());
        salDoDDO.setIntfTime(src.getIntfTime());
        salDoDDO.setEs1(src.getEs1());
        salDoDDO.setEs2(src.getEs2());
        salDoDDO.setEs3(src.getEs3());
        salDoDDO.setEs4(src.getEs4());
        salDoDDO.setEs5(src.getEs5());
        salDoDDO.setWhPCode(src.getWhPCode());
        salDoDDO.setWhPType(src.getWhPType());
        // The exam quantities and ExamStatus return to the record here. The save-VO mappings never
        // carry them, so among the conversions in this class, a view is the only input that sets
        // them on a record.
        salDoDDO.setAeQty(src.getAeQty());
        salDoDDO.setExamingQty(src.getExamingQty());
        salDoDDO.setExamedQty(src.getExamedQty());
        salDoDDO.setSumSettleQty(src.getSumSettleQty());
        salDoDDO.setExamStatus(src.getExamStatus());
        salDoDDO.setRejectingQty(src.getRejectingQty());
        salDoDDO.setRejectQty(src.getRejectQty());

        return salDoDDO;
    }

    protected SalDoDSaveVO salDoDDOToSalDoDSaveVO(SalDoDDO salesDoDDO) {
        // A null record returns null, which doListToDVOList stores as a null entry in its result.
        if (salesDoDDO == null) {
            return null;
        }

        SalDoDSaveVO salDoDSaveVO = new SalDoDSaveVO();

        // Id is copied, so a save VO made from a record keeps that record's Id. Passing it back
        // through copySaveVoToDo writes the same Id onto the target.
        salDoDSaveVO.setId(salesDoDDO.getId());
        salDoDSaveVO.setMasId(salesDoDDO.getMasId());
        salDoDSaveVO.setLineNo(salesDoDDO.getLineNo());
        salDoDSaveVO.setLineType(salesDoDDO.getLineType());
        salDoDSaveVO.setLineStatus(salesDoDDO.getLineStatus());
        salDoDSaveVO.setWhId(salesDoDDO.getWhId());
        salDoDSaveVO.setDeter2(salesDoDDO.getDeter2());
        salDoDSaveVO.setWhPosi(salesDoDDO.getWhPosi());
        salDoDSaveVO.setSoAllocId(salesDoDDO.getSoAllocId());
        salDoDSaveVO.setLotNo(salesDoDDO.getLotNo());
        salDoDSaveVO.setItemId(salesDoDDO.getItemId());
        salDoDSaveVO.setItemCode(salesDoDDO.getItemCode());
        salDoDSaveVO.setItemName(salesDoDDO.getItemName());
        salDoDSaveVO.setItemName2(salesDoDDO.getItemName2());
        salDoDSaveVO.setItemSpec(salesDoDDO.getItemSpec());
        salDoDSaveVO.setItemCsCode(salesDoDDO.getItemCsCode());
        salDoDSaveVO.setSpuCode(salesDoDDO.getSpuCode());
        salDoDSaveVO.setSpuName(salesDoDDO.getSpuName());
        salDoDSaveVO.setBarcode(salesDoDDO.getBarcode());
        // Quantities, units and prices are copied without conversion. DemandQty,
        // SingleGrossWeight, SingleNetWeight and SingleVolume come later in this list than in
        // saveVoToDo, which does not affect the result, since each getter reads the record and
        // each setter writes the new save VO.
        salDoDSaveVO.setQty(salesDoDDO.getQty());
        salDoDSaveVO.setUom(salesDoDDO.getUom());
        salDoDSaveVO.setQty2(salesDoDDO.getQty2());
        salDoDSaveVO.setUom2(salesDoDDO.getUom2());
        salDoDSaveVO.setUomRatio(salesDoDDO.getUomRatio());
        salDoDSaveVO.setUomRatio2(salesDoDDO.getUomRatio2());
        salDoDSaveVO.setPackDemand(salesDoDDO.getPackDemand());
        salDoDSaveVO.setPackQty(salesDoDDO.getPackQty());
        salDoDSaveVO.setPackUom(salesDoDDO.getPackUom());
        salDoDSaveVO.setNetWeight(salesDoDDO.getNetWeight());
        salDoDSaveVO.setGrossWeight(salesDoDDO.getGrossWeight());
        salDoDSaveVO.setWeightUom(salesDoDDO.getWeightUom());
        salDoDSaveVO.setWeightRatio(salesDoDDO.getWeightRatio());
        salDoDSaveVO.setVolume(salesDoDDO.getVolume());
        salDoDSaveVO.setVolumeUom(salesDoDDO.getVolumeUom());
        salDoDSaveVO.setBasePrice(salesDoDDO.getBasePrice());
        salDoDSaveVO.setPriceType(salesDoDDO.getPriceType());
        salDoDSaveVO.setPrice(salesDoDDO.getPrice());
        salDoDSaveVO.setNetPrice(salesDoDDO.getNetPrice());
        salDoDSaveVO.setTransPrice(salesDoDDO.getTransPrice());
        salDoDSaveVO.setTransTaxPrice(salesDoDDO.getTransTaxPrice());
        salDoDSaveVO.setTaxAmt(salesDoDDO.getTaxAmt());
        salDoDSaveVO.setAmt(salesDoDDO.getAmt());
        salDoDSaveVO.setNetAmt(salesDoDDO.getNetAmt());
        salDoDSaveVO.setCurrAmt(salesDoDDO.getCurrAmt());
        salDoDSaveVO.setCurrNetAmt(salesDoDDO.getCurrNetAmt());
        salDoDSaveVO.setHomeCurr(salesDoDDO.getHomeCurr());
        salDoDSaveVO.setCurrCode(salesDoDDO.getCurrCode());
        salDoDSaveVO.setCurrRate(salesDoDDO.getCurrRate());
        salDoDSaveVO.setCostPrice(salesDoDDO.getCostPrice());
        salDoDSaveVO.setCostAmt(salesDoDDO.getCostAmt());
        salDoDSaveVO.setPayStatus(salesDoDDO.getPayStatus());
        salDoDSaveVO.setLogisStatus(salesDoDDO.getLogisStatus());
        salDoDSaveVO.setConfirmStatus(salesDoDDO.getConfirmStatus());
        salDoDSaveVO.setDemandDate(salesDoDDO.getDemandDate());
        salDoDSaveVO.setCancelQty(salesDoDDO.getCancelQty());
        salDoDSaveVO.setCancelTime(salesDoDDO.getCancelTime());
        salDoDSaveVO.setCancelReason(salesDoDDO.getCancelReason());
        salDoDSaveVO.setReturnedQty(salesDoDDO.getReturnedQty());
        salDoDSaveVO.setPickedQty(salesDoDDO.getPickedQty());
        salDoDSaveVO.setUntilExpireDays(salesDoDDO.getUntilExpireDays());
        salDoDSaveVO.setFressType(salesDoDDO.getFressType());
        salDoDSaveVO.setAapFlag(salesDoDDO.getAapFlag());
        salDoDSaveVO.setSoQty(salesDoDDO.getSoQty());
        salDoDSaveVO.setRelateDocCls(salesDoDDO.getRelateDocCls());
        salDoDSaveVO.setRelateDocType(salesDoDDO.getRelateDocType());
        salDoDSaveVO.setRelateDocId(salesDoDDO.getRelateDocId());
        salDoDSaveVO.setRelateDocNo(salesDoDDO.getRelateDocNo());
        salDoDSaveVO.setRelateDocDid(salesDoDDO.getRelateDocDid());
        salDoDSaveVO.setRelateDocLineno(salesDoDDO.getRelateDocLineno());
        salDoDSaveVO.setOuterOu(salesDoDDO.getOuterOu());
        salDoDSaveVO.setOuterType(salesDoDDO.getOuterType());
        salDoDSaveVO.setOuterNo(salesDoDDO.getOuterNo());
        salDoDSaveVO.setOuterLineno(salesDoDDO.getOuterLineno());
        salDoDSaveVO.setItemBrand(salesDoDDO.getItemBrand());
        salDoDSaveVO.setNeedServiceFlag(salesDoDDO.getNeedServiceFlag());
        salDoDSaveVO.setServiceFeeFlag(salesDoDDO.getServiceFeeFlag());
        salDoDSaveVO.setSingleVolume(salesDoDDO.getSingleVolume());
        salDoDSaveVO.setConfirmQty(salesDoDDO.getConfirmQty());
        salDoDSaveVO.setDemandQty(salesDoDDO.getDemandQty());
        salDoDSaveVO.setSingleGrossWeight(salesDoDDO.getSingleGrossWeight());
        salDoDSaveVO.setSingleNetWeight(salesDoDDO.getSingleNetWeight());
        salDoDSaveVO.setIntfStatus(salesDoDDO.getIntfStatus());
        salDoDSaveVO.setIntfTime(salesDoDDO.getIntfTime());
        salDoDSaveVO.setConfirmTime(salesDoDDO.getConfirmTime());
        salDoDSaveVO.setConfirmName(salesDoDDO.getConfirmName());
        // Remark and RejectQty end the list. With ConfirmTime and ConfirmName above, they complete
        // the 87-field set, so a record taken to a save VO here and back through saveVoToDo keeps
        // all 87 fields.
        salDoDSaveVO.setRemark(salesDoDDO.getRemark());
        salDoDSaveVO.setRejectQty(salesDoDDO.getRejectQty());

        // The caller owns the returned save VO; nothing in this class keeps a reference to it.
        return salDoDSaveVO;
    }
}
