/*
 * Converts sales order data between the SalSoDO entity, its save, response, page and export view
 * objects, its customer, return and query variants and logistics records. Each method builds one
 * fresh target and copies properties getter to setter, returns null for a null argument, and
 * leaves any property it does not assign at the target's constructor value. Lines move only in
 * saveToResp and dtoToSaveVO, each through a list helper that maps element by element with a
 * per-line helper. No method touches shared state, so calls need no order. Where types differ,
 * numbers are narrowed or widened and flags, contract ids and date-time text are converted, and
 * bad text throws out of the whole conversion.
 */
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
import com.dortera.order.dto.save.ToBRSalSoSaveDTO;
import com.dortera.order.dto.query.SalSoDTO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.TWSalSoSaveVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoExportRespVO;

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
        // Returning null keeps a missing customer order missing; every later line reads from s, so
        // without this guard the first getter call would throw a NullPointerException.
        if (s == null) {
            return null;
        }

        // A new entity is built on every call rather than an existing one updated, so properties
        // this method leaves out, such as the agent2 group, the contract fields, es1 to es3 and
        // the root document fields other than rootId, keep whatever SalSoDO's constructor gives
        // them.
        SalSoDO salSoDO = new SalSoDO();
        // The id is copied as given, null included, and nothing here decides whether the entity is
        // new or already stored; that choice stays with the caller.
        salSoDO.setId(s.getId());
        // Tenant and audit stamps (creator, create and modify users and times, deleteFlag,
        // auditDataVersion) come from the VO unchanged; nothing here fills in a missing one, so a
        // VO without them yields an entity without them.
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
        // Organisation and business-unit identifiers, codes and names are copied as separate
        // values; no id is looked up from a code or name, so an ouId that does not match ouCode
        // passes through unchanged.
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
        // Document class, both numbers, the three type slots and both status slots are copied
        // verbatim; no numbering or status transition is applied during conversion.
        salSoDO.setDocCls(s.getDocCls());
        salSoDO.setDocNo(s.getDocNo());
        salSoDO.setDocNo2(s.getDocNo2());
        salSoDO.setDocType(s.getDocType());
        salSoDO.setDocType2(s.getDocType2());
        salSoDO.setDocType3(s.getDocType3());
        salSoDO.setDocStatus(s.getDocStatus());
        salSoDO.setDocStatus2(s.getDocStatus2());
        // Approval status, time, user and comment are carried over as a set, so the entity shows
        // exactly the approval state the VO held.
        salSoDO.setApprStatus(s.getApprStatus());
        salSoDO.setApprTime(s.getApprTime());
        salSoDO.setApprUserId(s.getApprUserId());
        salSoDO.setApprComment(s.getApprComment());
        salSoDO.setDocTime(s.getDocTime());
        // Scene, customer order number and date and the customer and creator contact details
        // follow, each copied without change.
        salSoDO.setSoScene(s.getSoScene());
        salSoDO.setCustSoNo(s.getCustSoNo());
        salSoDO.setCustSoDate(s.getCustSoDate());
        salSoDO.setCustContactName(s.getCustContactName());
        salSoDO.setCustContactTel(s.getCustContactTel());
        salSoDO.setCreatorTel(s.getCreatorTel());
        salSoDO.setCustContactEmail(s.getCustContactEmail());
        // Hold reason code, time and description travel together, so an entity built here shows
        // the same hold state as the VO.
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
        // Customer id, code, name, price group, channel, bill-to customer and sales group are
        // plain copies; custCode and custName are not checked against custId.
        salSoDO.setCustId(s.getCustId());
        salSoDO.setCustCode(s.getCustCode());
        salSoDO.setCustName(s.getCustName());
        salSoDO.setCustPriceGroup(s.getCustPriceGroup());
        salSoDO.setCustChannel(s.getCustChannel());
        salSoDO.setBilltoCustId(s.getBilltoCustId());
        salSoDO.setSaleGroup(s.getSaleGroup());
        // Only the first agent's id, name and code and agentingFlag are read here; this method
        // reads no agent2 properties.
        salSoDO.setAgentEmpId(s.getAgentEmpId());
        salSoDO.setAgentName(s.getAgentName());
        salSoDO.setAgentCode(s.getAgentCode());
        salSoDO.setAgentingFlag(s.getAgentingFlag());
        // Currency and tax properties are copied as stored: taxAmt is not recomputed from amt and
        // taxRate, and currAmt is not recomputed from currRate, so the entity holds whatever
        // figures the VO computed.
        salSoDO.setHomeCurr(s.getHomeCurr());
        salSoDO.setCurrCode(s.getCurrCode());
        salSoDO.setCurrRate(s.getCurrRate());
        salSoDO.setTaxInclFlag(s.getTaxInclFlag());
        salSoDO.setTaxCode(s.getTaxCode());
        salSoDO.setTaxRateNo(s.getTaxRateNo());
        salSoDO.setTaxRate(s.getTaxRate());
        salSoDO.setTaxAmt(s.getTaxAmt());
        salSoDO.setAmt(s.getAmt());
        // Coupon, card, gift and point amounts are copied beside amt, and netAmt is not derived
        // from them here.
        salSoDO.setCouponAmt(s.getCouponAmt());
        salSoDO.setCardAmt(s.getCardAmt());
        salSoDO.setGiftAmt(s.getGiftAmt());
        salSoDO.setUsePointAmt(s.getUsePointAmt());
        salSoDO.setGetPointAmt(s.getGetPointAmt());
        salSoDO.setNetAmt(s.getNetAmt());
        // orignNetAmt and orignAmt are copied here and oringNetAmt further down; the two spellings
        // name separate properties on both types, each with its own getter and setter.
        salSoDO.setOrignNetAmt(s.getOrignNetAmt());
        salSoDO.setOrignAmt(s.getOrignAmt());
        salSoDO.setFreightFee(s.getFreightFee());
        salSoDO.setCurrNetAmt(s.getCurrNetAmt());
        salSoDO.setCurrAmt(s.getCurrAmt());
        // Quantities with their units, weights and volumes are copied as pairs with no unit
        // conversion, so a quantity stays in whatever unit qtyUom names.
        salSoDO.setQty(s.getQty());
        salSoDO.setQtyUom(s.getQtyUom());
        salSoDO.setQty2(s.getQty2());
        salSoDO.setQty2Uom(s.getQty2Uom());
        salSoDO.setNetWeight(s.getNetWeight());
        salSoDO.setGrossWeight(s.getGrossWeight());
        salSoDO.setWeightUom(s.getWeightUom());
        salSoDO.setVolume(s.getVolume());
        salSoDO.setVolumeUom(s.getVolumeUom());
        // The p-prefixed id, number and amounts and realAmt are copied unchanged; doToCsavevo
        // copies the same five back out of the entity.
        salSoDO.setPId(s.getPId());
        salSoDO.setPNo(s.getPNo());
        salSoDO.setPAmt(s.getPAmt());
        salSoDO.setPRealAmt(s.getPRealAmt());
        salSoDO.setRealAmt(s.getRealAmt());
        // Payment term, moqId, packing demand and the fresh percentage pass through unchanged.
        salSoDO.setPaymentTerm(s.getPaymentTerm());
        salSoDO.setMoqId(s.getMoqId());
        salSoDO.setPackDemand(s.getPackDemand());
        salSoDO.setDemandFreshPercent(s.getDemandFreshPercent());
        // The check is needed because calling intValue() on a null boxed value throws. intValue()
        // keeps only the low 32 bits of the VO's long-width value, so 30 stays 30 but 4294967326
        // becomes 30; a null leaves the entity's demandAapDays unset.
        if (s.getDemandAapDays()!=null){
            salSoDO.setDemandAapDays(s.getDemandAapDays().intValue());
        }
        // The four allow flags are copied verbatim; no default is substituted when the VO leaves
        // one null.
        salSoDO.setAllowPartalDeliver(s.getAllowPartalDeliver());
        salSoDO.setAllowOverdueDeliver(s.getAllowOverdueDeliver());
        salSoDO.setAllowPpInv(s.getAllowPpInv());
        salSoDO.setAllowOverAap(s.getAllowOverAap());
        // maxLotNum follows the same narrowing as demandAapDays: a null is skipped to avoid
        // unboxing it, and a value beyond int range wraps, so 2147483648 becomes -2147483648.
        if (s.getMaxLotNum()!=null){
            salSoDO.setMaxLotNum(s.getMaxLotNum().intValue());
        }
        // apAmt, payedAmt and openAmt are copied independently; nothing here checks that openAmt
        // equals apAmt minus payedAmt.
        salSoDO.setApAmt(s.getApAmt());
        salSoDO.setPayedAmt(s.getPayedAmt());
        salSoDO.setOpenAmt(s.getOpenAmt());
        // Payment status, time, transaction id and method are copied as a set.
        salSoDO.setPayStatus(s.getPayStatus());
        salSoDO.setPayTime(s.getPayTime());
        salSoDO.setPayTransId(s.getPayTransId());
        salSoDO.setPayMethod(s.getPayMethod());
        // Logistics status, transport type and temperature, carrier and the from and to locations
        // are copied without any lookup.
        salSoDO.setLogisStatus(s.getLogisStatus());
        salSoDO.setTransType(s.getTransType());
        salSoDO.setAgentType(s.getAgentType());
        salSoDO.setTransportTemp(s.getTransportTemp());
        salSoDO.setCarrierSuppId(s.getCarrierSuppId());
        salSoDO.setCarrier(s.getCarrier());
        salSoDO.setFromLoc(s.getFromLoc());
        salSoDO.setToLoc(s.getToLoc());
        // Warehouse id, code and name and the eight deter slots are copied one to one; the
        // warehouse code and name are not checked against whId.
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
        // Warehouse location, position and contact details follow unchanged.
        salSoDO.setWhLoc(s.getWhLoc());
        salSoDO.setWhPosi(s.getWhPosi());
        salSoDO.setWhContactName(s.getWhContactName());
        salSoDO.setWhContactTel(s.getWhContactTel());
        salSoDO.setWhContactEmail(s.getWhContactEmail());
        // Schedule type and the planning and execution timestamps are copied directly because
        // their types agree on both sides, so no date parsing happens in this method.
        salSoDO.setScheduleType(s.getScheduleType());
        salSoDO.setDemandDate(s.getDemandDate());
        salSoDO.setPlanShipDate(s.getPlanShipDate());
        salSoDO.setPromiseDeliverDate(s.getPromiseDeliverDate());
        salSoDO.setCommandShipTime(s.getCommandShipTime());
        salSoDO.setPickTime(s.getPickTime());
        salSoDO.setShipConfirmTime(s.getShipConfirmTime());
        salSoDO.setDeliveredTime(s.getDeliveredTime());
        salSoDO.setRecvConfirmTime(s.getRecvConfirmTime());
        // Delivery instructions, store type, status and method pass through unchanged.
        salSoDO.setDeliverInstruct(s.getDeliverInstruct());
        salSoDO.setDeliverInstruc2(s.getDeliverInstruc2());
        salSoDO.setDeliverStoreType(s.getDeliverStoreType());
        salSoDO.setDeliverStatus(s.getDeliverStatus());
        salSoDO.setDeliverMethod(s.getDeliverMethod());
        // Receiving warehouse, the four receiving deter slots and the receiver contact are copied
        // together.
        salSoDO.setRecvWhId(s.getRecvWhId());
        salSoDO.setRecvDeter1(s.getRecvDeter1());
        salSoDO.setRecvDeter2(s.getRecvDeter2());
        salSoDO.setRecvDeter3(s.getRecvDeter3());
        salSoDO.setRecvDeter4(s.getRecvDeter4());
        salSoDO.setRecvAddrNo(s.getRecvAddrNo());
        salSoDO.setRecvContactName(s.getRecvContactName());
        salSoDO.setRecvContactTel(s.getRecvContactTel());
        salSoDO.setRecvContactEmail(s.getRecvContactEmail());
        // confirmStatus sits among the receiver fields, but the order of these setters carries no
        // meaning because none of them reads another property.
        salSoDO.setConfirmStatus(s.getConfirmStatus());
        // The receiving address parts are copied separately; no combined address text is built
        // here.
        salSoDO.setRecvCountry(s.getRecvCountry());
        salSoDO.setRecvProvince(s.getRecvProvince());
        salSoDO.setRecvCity(s.getRecvCity());
        salSoDO.setRecvCounty(s.getRecvCounty());
        salSoDO.setRecvStreet(s.getRecvStreet());
        salSoDO.setRecvDetailaddr(s.getRecvDetailaddr());
        // Return reason, status and the apply and approval times are copied as a group.
        salSoDO.setReturnReasonCode(s.getReturnReasonCode());
        salSoDO.setReturnStatus(s.getReturnStatus());
        salSoDO.setReturnApplyTime(s.getReturnApplyTime());
        salSoDO.setReturnApprTime(s.getReturnApprTime());
        // Discount net amount, close reason and user and the shipped amounts are copied without
        // recomputation.
        salSoDO.setDiscNetAmt(s.getDiscNetAmt());
        salSoDO.setCloseReasonCode(s.getCloseReasonCode());
        salSoDO.setCloseUserId(s.getCloseUserId());
        salSoDO.setShippedAmt(s.getShippedAmt());
        salSoDO.setShippedNetAmt(s.getShippedNetAmt());
        // Return and destroy flags and the returned amounts follow unchanged.
        salSoDO.setReturnMatFlag(s.getReturnMatFlag());
        salSoDO.setOtsDestroyFlag(s.getOtsDestroyFlag());
        salSoDO.setReturnAmt(s.getReturnAmt());
        salSoDO.setReturnNetAmt(s.getReturnNetAmt());
        // Cancellation time, reason and user travel together.
        salSoDO.setCancelTime(s.getCancelTime());
        salSoDO.setCancelReason(s.getCancelReason());
        salSoDO.setCancelUserId(s.getCancelUserId());
        // Refund status, time and amount are copied as a set.
        salSoDO.setRefundStatus(s.getRefundStatus());
        salSoDO.setRefundTime(s.getRefundTime());
        salSoDO.setRefundAmt(s.getRefundAmt());
        // Discount type, ratio, amount and description are copied; discAmt is not derived from
        // discRatio here.
        salSoDO.setDiscType(s.getDiscType());
        salSoDO.setDiscRatio(s.getDiscRatio());
        salSoDO.setDiscAmt(s.getDiscAmt());
        salSoDO.setDiscDesc(s.getDiscDesc());
        // Invoice status and date, plId, suppId and finishRate pass through unchanged.
        salSoDO.setInvStatus(s.getInvStatus());
        salSoDO.setInvDate(s.getInvDate());
        salSoDO.setPlId(s.getPlId());
        salSoDO.setSuppId(s.getSuppId());
        salSoDO.setFinishRate(s.getFinishRate());
        // tsoId, rootId and both related-document groups keep the links the VO supplied; none of
        // them is resolved or checked here.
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
        // Outer organisation, type and number, remark2 and confirmedTime are copied unchanged.
        salSoDO.setOuterOu(s.getOuterOu());
        salSoDO.setOuterType(s.getOuterType());
        salSoDO.setOuterNo(s.getOuterNo());
        salSoDO.setRemark2(s.getRemark2());
        salSoDO.setConfirmedTime(s.getConfirmedTime());
        // The VO holds intfFlag as a boxed number and the entity as text, so 1 becomes "1". The
        // null check matters because String.valueOf on a null Integer returns the four characters
        // "null" rather than null.
        if (s.getIntfFlag()!=null){
            salSoDO.setIntfFlag(String.valueOf(s.getIntfFlag()));
        }
        // autoCheckFlag and returnType close the copy; each has the same type on both sides.
        salSoDO.setAutoCheckFlag(s.getAutoCheckFlag());
        salSoDO.setReturnType(s.getReturnType());

     // The caller receives the only reference to the new entity; nothing here keeps it.
     return salSoDO;
    }

    /**
     * Builds a response VO from a save VO: header properties are copied one to one with no type
     * conversion, the lines go through salSoDSaveVOListToSalSoDRespVOList and fileCodes is copied
     * into a new list. A date-time parse failure in any line throws out of this method, so no
     * partly built response is returned.
     */
    @Override
    public SalSoRespVO saveToResp(SalSoSaveVO salSoSaveVO) {
        // Null in gives null out before any getter is called on the save VO.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // A new response is built per call, so properties this method does not assign keep the
        // response's constructor defaults.
        SalSoRespVO salSoRespVO = new SalSoRespVO();

        // The order of these setters carries no meaning: each writes its own property and none
        // reads another, so a new property can be added anywhere in the list.
        salSoRespVO.setTenantId( salSoSaveVO.getTenantId() );
        salSoRespVO.setRemark( salSoSaveVO.getRemark() );
        salSoRespVO.setCreateUserId( salSoSaveVO.getCreateUserId() );
        salSoRespVO.setCreateTime( salSoSaveVO.getCreateTime() );
        salSoRespVO.setModifyUserId( salSoSaveVO.getModifyUserId() );
        salSoRespVO.setUpdater( salSoSaveVO.getUpdater() );
        salSoRespVO.setModifyTime( salSoSaveVO.getModifyTime() );
        salSoRespVO.setDeleteFlag( salSoSaveVO.getDeleteFlag() );
        salSoRespVO.setAuditDataVersion( salSoSaveVO.getAuditDataVersion() );
        // Organisation, business-unit, agent and warehouse codes and names are copied as given; no
        // name is looked up from an id.
        salSoRespVO.setOuCode( salSoSaveVO.getOuCode() );
        salSoRespVO.setOuName( salSoSaveVO.getOuName() );
        salSoRespVO.setBuCode( salSoSaveVO.getBuCode() );
        salSoRespVO.setBuName( salSoSaveVO.getBuName() );
        salSoRespVO.setAgentName( salSoSaveVO.getAgentName() );
        salSoRespVO.setAgentCode( salSoSaveVO.getAgentCode() );
        salSoRespVO.setWhCode( salSoSaveVO.getWhCode() );
        salSoRespVO.setWhName( salSoSaveVO.getWhName() );
        // currName, scheduleType and needExamFlag are copied straight across.
        salSoRespVO.setCurrName( salSoSaveVO.getCurrName() );
        salSoRespVO.setScheduleType( salSoSaveVO.getScheduleType() );
        salSoRespVO.setNeedExamFlag( salSoSaveVO.getNeedExamFlag() );
        // The agent2 id, code and name are copied beside the first agent's fields.
        salSoRespVO.setAgentEmpId2( salSoSaveVO.getAgentEmpId2() );
        salSoRespVO.setAgentCode2( salSoSaveVO.getAgentCode2() );
        salSoRespVO.setAgentName2( salSoSaveVO.getAgentName2() );
        // openAmt, apAmt and payedAmt are copied independently, so the response shows whatever the
        // save VO holds even if the three do not add up.
        salSoRespVO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        salSoRespVO.setApAmt( salSoSaveVO.getApAmt() );
        salSoRespVO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        // The id is copied unchanged, null included, so a response built from a VO without an id
        // carries none either.
        salSoRespVO.setId( salSoSaveVO.getId() );
        salSoRespVO.setOuId( salSoSaveVO.getOuId() );
        salSoRespVO.setBuId( salSoSaveVO.getBuId() );
        // buId3 to buId5 are copied here and buId2 near the end of the method; the position has no
        // effect.
        salSoRespVO.setBuId3( salSoSaveVO.getBuId3() );
        salSoRespVO.setBuId4( salSoSaveVO.getBuId4() );
        salSoRespVO.setBuId5( salSoSaveVO.getBuId5() );
        // Document class, numbers, types and statuses are copied verbatim with no status mapping.
        salSoRespVO.setDocCls( salSoSaveVO.getDocCls() );
        salSoRespVO.setDocNo( salSoSaveVO.getDocNo() );
        salSoRespVO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoRespVO.setDocType( salSoSaveVO.getDocType() );
        salSoRespVO.setDocType2( salSoSaveVO.getDocType2() );
        salSoRespVO.setDocType3( salSoSaveVO.getDocType3() );
        salSoRespVO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoRespVO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        // Approval fields and the return apply and approval times are copied as a block.
        salSoRespVO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoRespVO.setApprTime( salSoSaveVO.getApprTime() );
        salSoRespVO.setApprUserId( salSoSaveVO.getApprUserId() );
        salSoRespVO.setApprComment( salSoSaveVO.getApprComment() );
        salSoRespVO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoRespVO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        // Document time, scene and the customer order and contact details follow unchanged.
        salSoRespVO.setDocTime( salSoSaveVO.getDocTime() );
        salSoRespVO.setSoScene( salSoSaveVO.getSoScene() );
        salSoRespVO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        salSoRespVO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoRespVO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoRespVO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoRespVO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        // Hold reason, time and description travel together.
        salSoRespVO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoRespVO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoRespVO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        // Validity date, batch id, crosswhFlag, fulfil policy and source pass through unchanged.
        salSoRespVO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoRespVO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoRespVO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        salSoRespVO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoRespVO.setSoSource( salSoSaveVO.getSoSource() );
        // Regions and customer identity fields are copied without any lookup.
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
        // Currency and tax properties are copied as stored; no figure is recomputed from another.
        salSoRespVO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        salSoRespVO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoRespVO.setCurrRate( salSoSaveVO.getCurrRate() );
        salSoRespVO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoRespVO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoRespVO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        salSoRespVO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoRespVO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        // amt, netAmt, orignNetAmt and oringAmt are copied as they stand; the save VO's getter and
        // the response's setter both use the oringAmt spelling.
        salSoRespVO.setAmt( salSoSaveVO.getAmt() );
        salSoRespVO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoRespVO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoRespVO.setOringAmt( salSoSaveVO.getOringAmt() );
        salSoRespVO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoRespVO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoRespVO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        // Quantities, units, weights and volumes are copied as pairs with no unit conversion.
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
        // demandAapDays and maxLotNum are copied without intValue or longValue, so the save VO and
        // the response use the same type for them, unlike the entity conversions, which narrow or
        // widen.
        salSoRespVO.setDemandAapDays( salSoSaveVO.getDemandAapDays() );
        salSoRespVO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoRespVO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoRespVO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        salSoRespVO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoRespVO.setMaxLotNum( salSoSaveVO.getMaxLotNum() );
        // Payment status, time, transaction id and method are copied as a set.
        salSoRespVO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoRespVO.setPayTime( salSoSaveVO.getPayTime() );
        salSoRespVO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoRespVO.setPayMethod( salSoSaveVO.getPayMethod() );
        // Logistics, transport and carrier fields pass through unchanged.
        salSoRespVO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        salSoRespVO.setTransType( salSoSaveVO.getTransType() );
        salSoRespVO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoRespVO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        salSoRespVO.setCarrier( salSoSaveVO.getCarrier() );
        salSoRespVO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoRespVO.setToLoc( salSoSaveVO.getToLoc() );
        salSoRespVO.setWhId( salSoSaveVO.getWhId() );
        // The eight deter slots are copied one to one.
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
        // Header dates are copied directly here, unlike the line-level date-time text that
        // salSoDSaveVOToSalSoDRespVO parses.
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
        // Receiving warehouse, deter slots and contact are copied together.
        salSoRespVO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        salSoRespVO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoRespVO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoRespVO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoRespVO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoRespVO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoRespVO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoRespVO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoRespVO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        // The receiving address parts are copied separately.
        salSoRespVO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoRespVO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoRespVO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoRespVO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoRespVO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoRespVO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        // Return reason and status follow, then the discount net amount, close fields and shipped
        // amounts.
        salSoRespVO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoRespVO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoRespVO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoRespVO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoRespVO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        salSoRespVO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoRespVO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        salSoRespVO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        // contractId is copied without conversion, so both VOs hold it as text; creatParamToDo and
        // respToDo parse that text into the entity's Long.
        salSoRespVO.setReturnContractFlag( salSoSaveVO.getReturnContractFlag() );
        salSoRespVO.setContractCode( salSoSaveVO.getContractCode() );
        salSoRespVO.setContractId( salSoSaveVO.getContractId() );
        salSoRespVO.setContractName( salSoSaveVO.getContractName() );
        // Destroy flag, returned amounts and cancellation fields follow unchanged.
        salSoRespVO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        salSoRespVO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoRespVO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoRespVO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoRespVO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoRespVO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        // Refund status, time and amount are copied as a set.
        salSoRespVO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoRespVO.setRefundTime( salSoSaveVO.getRefundTime() );
        salSoRespVO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        // Discount type, ratio, amount and description are copied; discAmt is not derived from
        // discRatio.
        salSoRespVO.setDiscType( salSoSaveVO.getDiscType() );
        salSoRespVO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoRespVO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoRespVO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        // Invoice status and date, plId, suppId and finishRate pass through.
        salSoRespVO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoRespVO.setInvDate( salSoSaveVO.getInvDate() );
        salSoRespVO.setPlId( salSoSaveVO.getPlId() );
        salSoRespVO.setSuppId( salSoSaveVO.getSuppId() );
        salSoRespVO.setFinishRate( salSoSaveVO.getFinishRate() );
        // tsoId, rootId and both related-document groups keep the links the save VO supplied.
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
        // oringNetAmt is a separate property from orignNetAmt above; each is copied to its own
        // setter.
        salSoRespVO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoRespVO.setRelateNo( salSoSaveVO.getRelateNo() );
        salSoRespVO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoRespVO.setRelate2No( salSoSaveVO.getRelate2No() );
        // Outer organisation, type and number, remark2 and confirmedTime are copied unchanged.
        salSoRespVO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoRespVO.setOuterType( salSoSaveVO.getOuterType() );
        salSoRespVO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoRespVO.setRemark2( salSoSaveVO.getRemark2() );
        salSoRespVO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        // intfFlag is copied directly; creatParamToDo and respToDo also copy it straight to the
        // entity, so save VO, response and entity share its type.
        salSoRespVO.setIntfFlag( salSoSaveVO.getIntfFlag() );
        salSoRespVO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        // Creator and creator telephone are copied last among the audit fields; position has no
        // effect.
        salSoRespVO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        salSoRespVO.setCreator( salSoSaveVO.getCreator() );
        // The response property keeps the SaveVO wording in its name but receives SalSoDRespVO
        // items; a null line list stays null and an empty one becomes a new empty list.
        salSoRespVO.setSalSoDSaveVOList( salSoDSaveVOListToSalSoDRespVOList( salSoSaveVO.getSalSoDSaveVOList() ) );
        List<String> list = salSoSaveVO.getFileCodes();
        // Only a non-null list is copied; when fileCodes is null the response's fileCodes is not
        // assigned.
        if ( list != null ) {
            // The copy is a new ArrayList holding the same strings, so adding or removing codes on
            // the save VO afterwards does not change the response, and the reverse holds too.
            salSoRespVO.setFileCodes( new ArrayList<String>( list ) );
        }
        // Root document class, type, id and number travel as a group.
        salSoRespVO.setRootDocCls( salSoSaveVO.getRootDocCls() );
        salSoRespVO.setRootDocType( salSoSaveVO.getRootDocType() );
        salSoRespVO.setRootDocId( salSoSaveVO.getRootDocId() );
        salSoRespVO.setRootDocNo( salSoSaveVO.getRootDocNo() );
        // returnType and the es1 to es3 extension slots are copied unchanged.
        salSoRespVO.setReturnType( salSoSaveVO.getReturnType() );
        salSoRespVO.setEs1( salSoSaveVO.getEs1() );
        salSoRespVO.setEs2( salSoSaveVO.getEs2() );
        salSoRespVO.setEs3( salSoSaveVO.getEs3() );
        salSoRespVO.setAgentType( salSoSaveVO.getAgentType() );
        salSoRespVO.setBuId2( salSoSaveVO.getBuId2() );
        // The sec-prefixed bu, user and ou ids are copied as given.
        salSoRespVO.setSecBuId( salSoSaveVO.getSecBuId() );
        salSoRespVO.setSecUserId( salSoSaveVO.getSecUserId() );
        salSoRespVO.setSecOuId( salSoSaveVO.getSecOuId() );

        // The caller receives the only reference to the new response.
        return salSoRespVO;
    }

    // Copies the fields of a sales order entity into the customer order save view object.
    @Override
    public ToCSalSoSaveVO doToCsavevo(SalSoDO salDoDO) {
        // A null entity returns null before any getter runs.
        if (salDoDO == null) return null;

        // A new VO is built per call, so properties not assigned below keep the VO's constructor
        // defaults.
        ToCSalSoSaveVO toCSalSoSaveVO = new ToCSalSoSaveVO();

        // Id, tenant and audit fields are copied straight back out of the entity.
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
        // The p-prefixed id, number and amounts and realAmt are the same five that toCvoToDo
        // writes into the entity, so a round trip through both methods keeps them.
        toCSalSoSaveVO.setPId(salDoDO.getPId());
        toCSalSoSaveVO.setPNo(salDoDO.getPNo());
        toCSalSoSaveVO.setPAmt(salDoDO.getPAmt());
        toCSalSoSaveVO.setPRealAmt(salDoDO.getPRealAmt());
        toCSalSoSaveVO.setRealAmt(salDoDO.getRealAmt());
        // custCode2, ouId and autoCheckFlag are interleaved with the organisation fields; the
        // setters are independent, so position has no effect.
        toCSalSoSaveVO.setCustCode2(salDoDO.getCustCode2());
        toCSalSoSaveVO.setOuId(salDoDO.getOuId());
        toCSalSoSaveVO.setAutoCheckFlag(salDoDO.getAutoCheckFlag());
        toCSalSoSaveVO.setOuCode(salDoDO.getOuCode());
        toCSalSoSaveVO.setOuName(salDoDO.getOuName());
        toCSalSoSaveVO.setBuCode(salDoDO.getBuCode());
        // confirmStatus and buCode2 are copied here; toCvoToDo writes both into the entity, so
        // they round trip as well.
        toCSalSoSaveVO.setConfirmStatus(salDoDO.getConfirmStatus());
        toCSalSoSaveVO.setBuCode2(salDoDO.getBuCode2());
        toCSalSoSaveVO.setBuName(salDoDO.getBuName());
        // Coupon, card, gift and point amounts come back in the same properties toCvoToDo reads
        // them from.
        toCSalSoSaveVO.setCouponAmt(salDoDO.getCouponAmt());
        toCSalSoSaveVO.setCardAmt(salDoDO.getCardAmt());
        toCSalSoSaveVO.setGiftAmt(salDoDO.getGiftAmt());
        toCSalSoSaveVO.setUsePointAmt(salDoDO.getUsePointAmt());
        toCSalSoSaveVO.setGetPointAmt(salDoDO.getGetPointAmt());
        // agentingFlag and agentType are copied unchanged.
        toCSalSoSaveVO.setAgentingFlag(salDoDO.getAgentingFlag());
        toCSalSoSaveVO.setAgentType(salDoDO.getAgentType());
        // Business-unit ids one to five are copied one to one.
        toCSalSoSaveVO.setBuId(salDoDO.getBuId());
        toCSalSoSaveVO.setBuId2(salDoDO.getBuId2());
        toCSalSoSaveVO.setBuId3(salDoDO.getBuId3());
        toCSalSoSaveVO.setBuId4(salDoDO.getBuId4());
        toCSalSoSaveVO.setBuId5(salDoDO.getBuId5());
        // Document class, numbers, types and statuses are copied verbatim.
        toCSalSoSaveVO.setDocCls(salDoDO.getDocCls());
        toCSalSoSaveVO.setDocNo(salDoDO.getDocNo());
        toCSalSoSaveVO.setDocNo2(salDoDO.getDocNo2());
        toCSalSoSaveVO.setDocType(salDoDO.getDocType());
        toCSalSoSaveVO.setDocType2(salDoDO.getDocType2());
        toCSalSoSaveVO.setDocType3(salDoDO.getDocType3());
        toCSalSoSaveVO.setDocStatus(salDoDO.getDocStatus());
        toCSalSoSaveVO.setDocStatus2(salDoDO.getDocStatus2());
        // Approval fields travel as a set.
        toCSalSoSaveVO.setApprStatus(salDoDO.getApprStatus());
        toCSalSoSaveVO.setApprTime(salDoDO.getApprTime());
        toCSalSoSaveVO.setApprUserId(salDoDO.getApprUserId());
        toCSalSoSaveVO.setApprComment(salDoDO.getApprComment());
        // Document time, scene and customer order and contact details follow unchanged.
        toCSalSoSaveVO.setDocTime(salDoDO.getDocTime());
        toCSalSoSaveVO.setSoScene(salDoDO.getSoScene());
        toCSalSoSaveVO.setCustSoNo(salDoDO.getCustSoNo());
        toCSalSoSaveVO.setCustSoDate(salDoDO.getCustSoDate());
        toCSalSoSaveVO.setCustContactName(salDoDO.getCustContactName());
        toCSalSoSaveVO.setCustContactTel(salDoDO.getCustContactTel());
        toCSalSoSaveVO.setCustContactEmail(salDoDO.getCustContactEmail());
        // Hold reason, time and description travel together.
        toCSalSoSaveVO.setHoldReasonCode(salDoDO.getHoldReasonCode());
        toCSalSoSaveVO.setHoldTime(salDoDO.getHoldTime());
        toCSalSoSaveVO.setHoldReasonDesc(salDoDO.getHoldReasonDesc());
        // Validity date, batch id, crosswhFlag, fulfil policy, source and regions pass through.
        toCSalSoSaveVO.setInvalidDate(salDoDO.getInvalidDate());
        toCSalSoSaveVO.setSoBatchId(salDoDO.getSoBatchId());
        toCSalSoSaveVO.setCrosswhFlag(salDoDO.getCrosswhFlag());
        toCSalSoSaveVO.setFulfillPolicy(salDoDO.getFulfillPolicy());
        toCSalSoSaveVO.setSoSource(salDoDO.getSoSource());
        toCSalSoSaveVO.setSaleRegion(salDoDO.getSaleRegion());
        toCSalSoSaveVO.setDeliverRegion(salDoDO.getDeliverRegion());
        // Customer identity, price group, channel, bill-to customer and sales group are copied
        // without lookup.
        toCSalSoSaveVO.setCustId(salDoDO.getCustId());
        toCSalSoSaveVO.setCustCode(salDoDO.getCustCode());
        toCSalSoSaveVO.setCustName(salDoDO.getCustName());
        toCSalSoSaveVO.setCustPriceGroup(salDoDO.getCustPriceGroup());
        toCSalSoSaveVO.setCustChannel(salDoDO.getCustChannel());
        toCSalSoSaveVO.setBilltoCustId(salDoDO.getBilltoCustId());
        toCSalSoSaveVO.setSaleGroup(salDoDO.getSaleGroup());
        // Only the first agent's id, code and name are read; the entity's agent2 fields are not
        // copied to this VO.
        toCSalSoSaveVO.setAgentEmpId(salDoDO.getAgentEmpId());
        toCSalSoSaveVO.setAgentCode(salDoDO.getAgentCode());
        toCSalSoSaveVO.setAgentName(salDoDO.getAgentName());
        // Currency and tax properties are copied as stored, with no recomputation.
        toCSalSoSaveVO.setHomeCurr(salDoDO.getHomeCurr());
        toCSalSoSaveVO.setCurrCode(salDoDO.getCurrCode());
        toCSalSoSaveVO.setCurrRate(salDoDO.getCurrRate());
        toCSalSoSaveVO.setTaxInclFlag(salDoDO.getTaxInclFlag());
        toCSalSoSaveVO.setTaxCode(salDoDO.getTaxCode());
        toCSalSoSaveVO.setTaxRateNo(salDoDO.getTaxRateNo());
        toCSalSoSaveVO.setTaxRate(salDoDO.getTaxRate());
        toCSalSoSaveVO.setTaxAmt(salDoDO.getTaxAmt());
        // orignAmt, amt, netAmt and orignNetAmt are copied; oringNetAmt is copied separately near
        // the end.
        toCSalSoSaveVO.setOrignAmt(salDoDO.getOrignAmt());
        toCSalSoSaveVO.setAmt(salDoDO.getAmt());
        toCSalSoSaveVO.setNetAmt(salDoDO.getNetAmt());
        toCSalSoSaveVO.setOrignNetAmt(salDoDO.getOrignNetAmt());
        toCSalSoSaveVO.setFreightFee(salDoDO.getFreightFee());
        toCSalSoSaveVO.setCurrNetAmt(salDoDO.getCurrNetAmt());
        toCSalSoSaveVO.setCurrAmt(salDoDO.getCurrAmt());
        // apAmt, payedAmt and openAmt are copied independently.
        toCSalSoSaveVO.setApAmt(salDoDO.getApAmt());
        toCSalSoSaveVO.setPayedAmt(salDoDO.getPayedAmt());
        toCSalSoSaveVO.setOpenAmt(salDoDO.getOpenAmt());
        // Quantities, units, weights and volumes are copied as pairs with no unit conversion.
        toCSalSoSaveVO.setQty(salDoDO.getQty());
        toCSalSoSaveVO.setQtyUom(salDoDO.getQtyUom());
        toCSalSoSaveVO.setQty2(salDoDO.getQty2());
        toCSalSoSaveVO.setQty2Uom(salDoDO.getQty2Uom());
        toCSalSoSaveVO.setNetWeight(salDoDO.getNetWeight());
        toCSalSoSaveVO.setGrossWeight(salDoDO.getGrossWeight());
        toCSalSoSaveVO.setWeightUom(salDoDO.getWeightUom());
        toCSalSoSaveVO.setVolume(salDoDO.getVolume());
        toCSalSoSaveVO.setVolumeUom(salDoDO.getVolumeUom());
        // Payment term, moqId, packing demand and fresh percentage pass through unchanged.
        toCSalSoSaveVO.setPaymentTerm(salDoDO.getPaymentTerm());
        toCSalSoSaveVO.setMoqId(salDoDO.getMoqId());
        toCSalSoSaveVO.setPackDemand(salDoDO.getPackDemand());
        toCSalSoSaveVO.setDemandFreshPercent(salDoDO.getDemandFreshPercent());
        // The entity holds an int and the VO a long-width value, so longValue() widens without
        // loss, 30 to 30L; the null check avoids unboxing a null. A value that toCvoToDo narrowed
        // on the way in cannot be recovered here.
        if (salDoDO.getDemandAapDays() != null) {
            toCSalSoSaveVO.setDemandAapDays(salDoDO.getDemandAapDays().longValue());
        }
        // The four allow flags are copied verbatim.
        toCSalSoSaveVO.setAllowPartalDeliver(salDoDO.getAllowPartalDeliver());
        toCSalSoSaveVO.setAllowOverdueDeliver(salDoDO.getAllowOverdueDeliver());
        toCSalSoSaveVO.setAllowPpInv(salDoDO.getAllowPpInv());
        toCSalSoSaveVO.setAllowOverAap(salDoDO.getAllowOverAap());
        // maxLotNum is widened the same way; a null leaves the VO's property unset.
        if (salDoDO.getMaxLotNum() != null) {
            toCSalSoSaveVO.setMaxLotNum(salDoDO.getMaxLotNum().longValue());
        }
        // Payment status, time, transaction id and method are copied as a set.
        toCSalSoSaveVO.setPayStatus(salDoDO.getPayStatus());
        toCSalSoSaveVO.setPayTime(salDoDO.getPayTime());
        toCSalSoSaveVO.setPayTransId(salDoDO.getPayTransId());
        toCSalSoSaveVO.setPayMethod(salDoDO.getPayMethod());
        // Logistics, transport and carrier fields and locations pass through unchanged.
        toCSalSoSaveVO.setLogisStatus(salDoDO.getLogisStatus());
        toCSalSoSaveVO.setTransType(salDoDO.getTransType());
        toCSalSoSaveVO.setTransportTemp(salDoDO.getTransportTemp());
        toCSalSoSaveVO.setCarrierSuppId(salDoDO.getCarrierSuppId());
        toCSalSoSaveVO.setCarrier(salDoDO.getCarrier());
        toCSalSoSaveVO.setFromLoc(salDoDO.getFromLoc());
        toCSalSoSaveVO.setToLoc(salDoDO.getToLoc());
        // Warehouse id, code and name and the eight deter slots are copied one to one.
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
        // Warehouse location, position and contact follow unchanged.
        toCSalSoSaveVO.setWhLoc(salDoDO.getWhLoc());
        toCSalSoSaveVO.setWhPosi(salDoDO.getWhPosi());
        toCSalSoSaveVO.setWhContactName(salDoDO.getWhContactName());
        toCSalSoSaveVO.setWhContactTel(salDoDO.getWhContactTel());
        toCSalSoSaveVO.setWhContactEmail(salDoDO.getWhContactEmail());
        // Timestamps are copied directly because the types agree; nothing is parsed here.
        toCSalSoSaveVO.setDemandDate(salDoDO.getDemandDate());
        toCSalSoSaveVO.setPlanShipDate(salDoDO.getPlanShipDate());
        toCSalSoSaveVO.setPromiseDeliverDate(salDoDO.getPromiseDeliverDate());
        toCSalSoSaveVO.setCommandShipTime(salDoDO.getCommandShipTime());
        toCSalSoSaveVO.setPickTime(salDoDO.getPickTime());
        toCSalSoSaveVO.setShipConfirmTime(salDoDO.getShipConfirmTime());
        toCSalSoSaveVO.setDeliveredTime(salDoDO.getDeliveredTime());
        toCSalSoSaveVO.setRecvConfirmTime(salDoDO.getRecvConfirmTime());
        // Delivery instructions, store type, status and method pass through unchanged.
        toCSalSoSaveVO.setDeliverInstruct(salDoDO.getDeliverInstruct());
        toCSalSoSaveVO.setDeliverInstruc2(salDoDO.getDeliverInstruc2());
        toCSalSoSaveVO.setDeliverStoreType(salDoDO.getDeliverStoreType());
        toCSalSoSaveVO.setDeliverStatus(salDoDO.getDeliverStatus());
        toCSalSoSaveVO.setDeliverMethod(salDoDO.getDeliverMethod());
        // Receiving warehouse, deter slots and contact are copied together.
        toCSalSoSaveVO.setRecvWhId(salDoDO.getRecvWhId());
        toCSalSoSaveVO.setRecvDeter1(salDoDO.getRecvDeter1());
        toCSalSoSaveVO.setRecvDeter2(salDoDO.getRecvDeter2());
        toCSalSoSaveVO.setRecvDeter3(salDoDO.getRecvDeter3());
        toCSalSoSaveVO.setRecvDeter4(salDoDO.getRecvDeter4());
        toCSalSoSaveVO.setRecvAddrNo(salDoDO.getRecvAddrNo());
        toCSalSoSaveVO.setRecvContactName(salDoDO.getRecvContactName());
        toCSalSoSaveVO.setRecvContactTel(salDoDO.getRecvContactTel());
        toCSalSoSaveVO.setRecvContactEmail(salDoDO.getRecvContactEmail());
        // The receiving address parts are copied separately.
        toCSalSoSaveVO.setRecvCountry(salDoDO.getRecvCountry());
        toCSalSoSaveVO.setRecvProvince(salDoDO.getRecvProvince());
        toCSalSoSaveVO.setRecvCity(salDoDO.getRecvCity());
        toCSalSoSaveVO.setRecvCounty(salDoDO.getRecvCounty());
        toCSalSoSaveVO.setRecvStreet(salDoDO.getRecvStreet());
        toCSalSoSaveVO.setRecvDetailaddr(salDoDO.getRecvDetailaddr());
        // Return reason, status and times are copied as a group.
        toCSalSoSaveVO.setReturnReasonCode(salDoDO.getReturnReasonCode());
        toCSalSoSaveVO.setReturnStatus(salDoDO.getReturnStatus());
        toCSalSoSaveVO.setReturnApplyTime(salDoDO.getReturnApplyTime());
        toCSalSoSaveVO.setReturnApprTime(salDoDO.getReturnApprTime());
        // Discount net amount, close fields and shipped amounts follow without recomputation.
        toCSalSoSaveVO.setDiscNetAmt(salDoDO.getDiscNetAmt());
        toCSalSoSaveVO.setCloseReasonCode(salDoDO.getCloseReasonCode());
        toCSalSoSaveVO.setCloseUserId(salDoDO.getCloseUserId());
        toCSalSoSaveVO.setShippedAmt(salDoDO.getShippedAmt());
        toCSalSoSaveVO.setShippedNetAmt(salDoDO.getShippedNetAmt());
        // Return and destroy flags and returned amounts follow unchanged.
        toCSalSoSaveVO.setReturnMatFlag(salDoDO.getReturnMatFlag());
        toCSalSoSaveVO.setOtsDestroyFlag(salDoDO.getOtsDestroyFlag());
        toCSalSoSaveVO.setReturnAmt(salDoDO.getReturnAmt());
        toCSalSoSaveVO.setReturnNetAmt(salDoDO.getReturnNetAmt());
        // Cancellation fields travel together.
        toCSalSoSaveVO.setCancelTime(salDoDO.getCancelTime());
        toCSalSoSaveVO.setCancelReason(salDoDO.getCancelReason());
        toCSalSoSaveVO.setCancelUserId(salDoDO.getCancelUserId());
        // Refund status, time and amount are copied as a set.
        toCSalSoSaveVO.setRefundStatus(salDoDO.getRefundStatus());
        toCSalSoSaveVO.setRefundTime(salDoDO.getRefundTime());
        toCSalSoSaveVO.setRefundAmt(salDoDO.getRefundAmt());
        // Discount type, ratio, amount and description are copied.
        toCSalSoSaveVO.setDiscType(salDoDO.getDiscType());
        toCSalSoSaveVO.setDiscRatio(salDoDO.getDiscRatio());
        toCSalSoSaveVO.setDiscAmt(salDoDO.getDiscAmt());
        toCSalSoSaveVO.setDiscDesc(salDoDO.getDiscDesc());
        // Invoice status and date, plId, suppId and finishRate pass through.
        toCSalSoSaveVO.setInvStatus(salDoDO.getInvStatus());
        toCSalSoSaveVO.setInvDate(salDoDO.getInvDate());
        toCSalSoSaveVO.setPlId(salDoDO.getPlId());
        toCSalSoSaveVO.setSuppId(salDoDO.getSuppId());
        toCSalSoSaveVO.setFinishRate(salDoDO.getFinishRate());
        // tsoId, rootId and the related-document groups keep the entity's links.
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
        // relateId and oringNetAmt are copied here; oringNetAmt is distinct from orignNetAmt
        // copied earlier.
        toCSalSoSaveVO.setRelateId(salDoDO.getRelateId());
        toCSalSoSaveVO.setOringNetAmt(salDoDO.getOringNetAmt());
        toCSalSoSaveVO.setRelateNo(salDoDO.getRelateNo());
        toCSalSoSaveVO.setRelate2Id(salDoDO.getRelate2Id());
        toCSalSoSaveVO.setRelate2No(salDoDO.getRelate2No());
        // Outer organisation, type and number, remark2 and confirmedTime follow unchanged.
        toCSalSoSaveVO.setOuterOu(salDoDO.getOuterOu());
        toCSalSoSaveVO.setOuterType(salDoDO.getOuterType());
        toCSalSoSaveVO.setOuterNo(salDoDO.getOuterNo());
        toCSalSoSaveVO.setRemark2(salDoDO.getRemark2());
        toCSalSoSaveVO.setConfirmedTime(salDoDO.getConfirmedTime());
        // Integer.parseInt turns the entity's text flag back into a number: "1" gives 1 and "+1"
        // also gives 1, but blank text, spaces or letters throw NumberFormatException out of this
        // method. The guard covers only null, which leaves the VO's flag unset.
        if (salDoDO.getIntfFlag() != null) {
            toCSalSoSaveVO.setIntfFlag(Integer.parseInt(salDoDO.getIntfFlag()));
        }
        // scheduleType, creatorTel and returnType finish the copy.
        toCSalSoSaveVO.setScheduleType(salDoDO.getScheduleType());
        toCSalSoSaveVO.setCreatorTel(salDoDO.getCreatorTel());
        toCSalSoSaveVO.setReturnType(salDoDO.getReturnType());
        // The caller receives the only reference to the new VO.
        return toCSalSoSaveVO;
    }

    /**
     * Copies carrier id, code and name and logisDocNo from a logistics log VO into the log type
     * nested in SalSoItemRespDTO; no other property of the VO is read.
     */
    @Override
    public SalSoItemRespDTO.SalLogislogDTO logislogRespVOToDTO(SalLogislogRespVO logislogRespVO) {
        // Null in gives null out.
        if ( logislogRespVO == null ) {
            return null;
        }

        // The target is a nested type of SalSoItemRespDTO, instantiated through its outer class
        // name.
        SalSoItemRespDTO.SalLogislogDTO salLogislogDTO = new SalSoItemRespDTO.SalLogislogDTO();

        salLogislogDTO.setLogisCarrierId( logislogRespVO.getLogisCarrierId() );
        salLogislogDTO.setLogisCarrierCode( logislogRespVO.getLogisCarrierCode() );
        salLogislogDTO.setLogisCarrierName( logislogRespVO.getLogisCarrierName() );
        salLogislogDTO.setLogisDocNo( logislogRespVO.getLogisDocNo() );

        // The caller receives the only reference to the new record.
        return salLogislogDTO;
    }

    /**
     * Copies the same four properties as logislogRespVOToDTO, but into the nested log type of
     * SalSoDateDTO; the two return types are distinct classes, so one method cannot serve both,
     * and a property added to the VO needs copying in each.
     */
    @Override
    public SalSoDateDTO.SalLogislogDTO logislogRespVOToRespVO(SalLogislogRespVO logislogRespVO) {
        // Null in gives null out.
        if ( logislogRespVO == null ) {
            return null;
        }

        // The local variable shares its name with the one in logislogRespVOToDTO but has
        // SalSoDateDTO's nested type.
        SalSoDateDTO.SalLogislogDTO salLogislogDTO = new SalSoDateDTO.SalLogislogDTO();

        salLogislogDTO.setLogisCarrierId( logislogRespVO.getLogisCarrierId() );
        salLogislogDTO.setLogisCarrierCode( logislogRespVO.getLogisCarrierCode() );
        salLogislogDTO.setLogisCarrierName( logislogRespVO.getLogisCarrierName() );
        salLogislogDTO.setLogisDocNo( logislogRespVO.getLogisDocNo() );

        // The caller receives the only reference to the new record.
        return salLogislogDTO;
    }

    /**
     * Builds a SalDoReturnSaveVO from a SalDoReturnParamVO. Unlike doToSaveVo it copies the
     * display names, suppFlag and the third related-document group, but no currency, tax, amount,
     * quantity or weight properties.
     */
    @Override
    public SalDoReturnSaveVO paramVoToSaveVo(SalDoReturnParamVO vo) {
        // Null in gives null out.
        if ( vo == null ) {
            return null;
        }

        // A new save VO per call; properties not assigned below keep its constructor defaults.
        SalDoReturnSaveVO salDoReturnSaveVO = new SalDoReturnSaveVO();

        // Id, ouId and buId are copied as given, null included.
        salDoReturnSaveVO.setId( vo.getId() );
        salDoReturnSaveVO.setOuId( vo.getOuId() );
        salDoReturnSaveVO.setBuId( vo.getBuId() );
        // docDate and docTime are separate properties, each copied from its own getter; neither is
        // derived from the other.
        salDoReturnSaveVO.setDocDate( vo.getDocDate() );
        salDoReturnSaveVO.setReturnType( vo.getReturnType() );
        // Codes and their display names are copied as pairs without lookup, so a name that does
        // not match its code passes through unchanged.
        salDoReturnSaveVO.setReturnTypeName( vo.getReturnTypeName() );
        salDoReturnSaveVO.setDeliverMethod( vo.getDeliverMethod() );
        salDoReturnSaveVO.setDeliverMethodName( vo.getDeliverMethodName() );
        // Document number, type and status are copied verbatim.
        salDoReturnSaveVO.setDocNo( vo.getDocNo() );
        salDoReturnSaveVO.setDocType( vo.getDocType() );
        salDoReturnSaveVO.setDocStatus( vo.getDocStatus() );
        salDoReturnSaveVO.setDocTime( vo.getDocTime() );
        // Customer, agent, carrier, warehouse and deter2 are copied without lookup.
        salDoReturnSaveVO.setCustId( vo.getCustId() );
        salDoReturnSaveVO.setCustName( vo.getCustName() );
        salDoReturnSaveVO.setAgentEmpId( vo.getAgentEmpId() );
        salDoReturnSaveVO.setCarrier( vo.getCarrier() );
        salDoReturnSaveVO.setWhId( vo.getWhId() );
        salDoReturnSaveVO.setDeter2( vo.getDeter2() );
        // Delivery instructions and receiver contact and address parts are copied unchanged.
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
        // Return reason and the supplier flag, id and name follow.
        salDoReturnSaveVO.setReturnReasonCode( vo.getReturnReasonCode() );
        salDoReturnSaveVO.setSuppFlag( vo.getSuppFlag() );
        salDoReturnSaveVO.setSuppId( vo.getSuppId() );
        salDoReturnSaveVO.setSuppName( vo.getSuppName() );
        // custCode is copied after the supplier fields; the setters are independent, so position
        // has no effect.
        salDoReturnSaveVO.setCustCode( vo.getCustCode() );
        // All three related-document groups are copied, each with class, type, id and number.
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
        // Outer number and remark follow unchanged.
        salDoReturnSaveVO.setOuterNo( vo.getOuterNo() );
        salDoReturnSaveVO.setRemark( vo.getRemark() );
        // Root document id, number, class and type travel as a group.
        salDoReturnSaveVO.setRootDocId( vo.getRootDocId() );
        salDoReturnSaveVO.setRootDocNo( vo.getRootDocNo() );
        salDoReturnSaveVO.setRootDocCls( vo.getRootDocCls() );
        salDoReturnSaveVO.setRootDocType( vo.getRootDocType() );

        // The caller receives the only reference to the new save VO.
        return salDoReturnSaveVO;
    }

    /**
     * Builds the same SalDoReturnSaveVO from an order entity; it adds business units two to five,
     * docCls, currency, tax, amounts, quantities, weights and volumes, but no display names or
     * third related-document group. Not to be confused with doToSaveVO, whose name differs only in
     * case and which returns a SalSoSaveVO.
     */
    @Override
    public SalDoReturnSaveVO doToSaveVo(SalSoDO salSoDO) {
        // Null in gives null out.
        if ( salSoDO == null ) {
            return null;
        }

        // A new save VO per call.
        SalDoReturnSaveVO salDoReturnSaveVO = new SalDoReturnSaveVO();

        // Id and the five business-unit ids are copied as given.
        salDoReturnSaveVO.setId( salSoDO.getId() );
        salDoReturnSaveVO.setOuId( salSoDO.getOuId() );
        salDoReturnSaveVO.setBuId( salSoDO.getBuId() );
        salDoReturnSaveVO.setBuId2( salSoDO.getBuId2() );
        salDoReturnSaveVO.setBuId3( salSoDO.getBuId3() );
        salDoReturnSaveVO.setBuId4( salSoDO.getBuId4() );
        salDoReturnSaveVO.setBuId5( salSoDO.getBuId5() );
        // docDate, docCls, returnType and deliverMethod are copied straight from the entity.
        salDoReturnSaveVO.setDocDate( salSoDO.getDocDate() );
        salDoReturnSaveVO.setDocCls( salSoDO.getDocCls() );
        salDoReturnSaveVO.setReturnType( salSoDO.getReturnType() );
        salDoReturnSaveVO.setDeliverMethod( salSoDO.getDeliverMethod() );
        // Document number, type, status and time, scene and crosswhFlag follow.
        salDoReturnSaveVO.setDocNo( salSoDO.getDocNo() );
        salDoReturnSaveVO.setDocType( salSoDO.getDocType() );
        salDoReturnSaveVO.setDocStatus( salSoDO.getDocStatus() );
        salDoReturnSaveVO.setDocTime( salSoDO.getDocTime() );
        salDoReturnSaveVO.setSoScene( salSoDO.getSoScene() );
        salDoReturnSaveVO.setCrosswhFlag( salSoDO.getCrosswhFlag() );
        // Customer, sales group and agent are copied without lookup.
        salDoReturnSaveVO.setCustId( salSoDO.getCustId() );
        salDoReturnSaveVO.setCustName( salSoDO.getCustName() );
        salDoReturnSaveVO.setSaleGroup( salSoDO.getSaleGroup() );
        salDoReturnSaveVO.setAgentEmpId( salSoDO.getAgentEmpId() );
        // Currency and tax properties are copied as stored, with no recomputation.
        salDoReturnSaveVO.setHomeCurr( salSoDO.getHomeCurr() );
        salDoReturnSaveVO.setCurrCode( salSoDO.getCurrCode() );
        salDoReturnSaveVO.setCurrRate( salSoDO.getCurrRate() );
        salDoReturnSaveVO.setTaxInclFlag( salSoDO.getTaxInclFlag() );
        salDoReturnSaveVO.setTaxCode( salSoDO.getTaxCode() );
        salDoReturnSaveVO.setTaxRateNo( salSoDO.getTaxRateNo() );
        salDoReturnSaveVO.setTaxRate( salSoDO.getTaxRate() );
        salDoReturnSaveVO.setTaxAmt( salSoDO.getTaxAmt() );
        // Amounts are copied as stored; netAmt is not derived from amt here.
        salDoReturnSaveVO.setAmt( salSoDO.getAmt() );
        salDoReturnSaveVO.setNetAmt( salSoDO.getNetAmt() );
        salDoReturnSaveVO.setFreightFee( salSoDO.getFreightFee() );
        salDoReturnSaveVO.setCurrNetAmt( salSoDO.getCurrNetAmt() );
        salDoReturnSaveVO.setCurrAmt( salSoDO.getCurrAmt() );
        // Quantities, units, weights and volumes are copied as pairs with no unit conversion.
        salDoReturnSaveVO.setQty( salSoDO.getQty() );
        salDoReturnSaveVO.setQtyUom( salSoDO.getQtyUom() );
        salDoReturnSaveVO.setQty2( salSoDO.getQty2() );
        salDoReturnSaveVO.setQty2Uom( salSoDO.getQty2Uom() );
        salDoReturnSaveVO.setNetWeight( salSoDO.getNetWeight() );
        salDoReturnSaveVO.setGrossWeight( salSoDO.getGrossWeight() );
        salDoReturnSaveVO.setWeightUom( salSoDO.getWeightUom() );
        salDoReturnSaveVO.setVolume( salSoDO.getVolume() );
        salDoReturnSaveVO.setVolumeUom( salSoDO.getVolumeUom() );
        // Logistics, transport and carrier fields follow unchanged.
        salDoReturnSaveVO.setLogisStatus( salSoDO.getLogisStatus() );
        salDoReturnSaveVO.setTransType( salSoDO.getTransType() );
        salDoReturnSaveVO.setTransportTemp( salSoDO.getTransportTemp() );
        salDoReturnSaveVO.setCarrierSuppId( salSoDO.getCarrierSuppId() );
        salDoReturnSaveVO.setCarrier( salSoDO.getCarrier() );
        // Only whId and deter2 of the warehouse fields are copied.
        salDoReturnSaveVO.setWhId( salSoDO.getWhId() );
        salDoReturnSaveVO.setDeter2( salSoDO.getDeter2() );
        // Delivery instructions and receiver contact and address parts are copied unchanged.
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
        // Return reason and docType2 and docType3 follow.
        salDoReturnSaveVO.setReturnReasonCode( salSoDO.getReturnReasonCode() );
        salDoReturnSaveVO.setDocType2( salSoDO.getDocType2() );
        salDoReturnSaveVO.setDocType3( salSoDO.getDocType3() );
        // suppName is read from the entity here, whereas paramVoToSaveVo takes it from the
        // parameter VO.
        salDoReturnSaveVO.setSuppId( salSoDO.getSuppId() );
        salDoReturnSaveVO.setSuppName( salSoDO.getSuppName() );
        salDoReturnSaveVO.setCustCode( salSoDO.getCustCode() );
        // Both related-document groups and the relate ids and numbers keep the entity's links.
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
        // Outer organisation, type and number and remark follow unchanged.
        salDoReturnSaveVO.setOuterOu( salSoDO.getOuterOu() );
        salDoReturnSaveVO.setOuterType( salSoDO.getOuterType() );
        salDoReturnSaveVO.setOuterNo( salSoDO.getOuterNo() );
        salDoReturnSaveVO.setRemark( salSoDO.getRemark() );
        // rootId and the root document group are copied together.
        salDoReturnSaveVO.setRootId( salSoDO.getRootId() );
        salDoReturnSaveVO.setRootDocId( salSoDO.getRootDocId() );
        salDoReturnSaveVO.setRootDocNo( salSoDO.getRootDocNo() );
        salDoReturnSaveVO.setRootDocCls( salSoDO.getRootDocCls() );
        salDoReturnSaveVO.setRootDocType( salSoDO.getRootDocType() );

        // The caller receives the only reference to the new save VO.
        return salDoReturnSaveVO;
    }

    /**
     * Per-line helper for salSoDSaveVOListToSalSoDRespVOList; it copies line properties, narrows
     * demandAapDays and parses three date-time texts. Being protected and called through this, a
     * subclass override also changes how saveToResp maps its lines.
     */
    protected SalSoDRespVO salSoDSaveVOToSalSoDRespVO(SalSoDSaveVO salSoDSaveVO) {
        // The list helper passes null elements here, so a null line becomes a null entry in the
        // response list.
        if (salSoDSaveVO == null) {
            return null;
        }

        // A new line response is built per call.
        SalSoDRespVO salSoDRespVO = new SalSoDRespVO();

        // Id, planned service date and card fields are copied unchanged.
        salSoDRespVO.setId(salSoDSaveVO.getId());
        salSoDRespVO.setPlanServiceDate(salSoDSaveVO.getPlanServiceDate());
        salSoDRespVO.setCardType(salSoDSaveVO.getCardType());
        salSoDRespVO.setCardValue(salSoDSaveVO.getCardValue());
        // Paying, invoiced and uninvoiced amounts and invoiced quantity are copied without
        // recomputation.
        salSoDRespVO.setPayingAmt(salSoDSaveVO.getPayingAmt());
        salSoDRespVO.setInvedAmt(salSoDSaveVO.getInvedAmt());
        salSoDRespVO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
        salSoDRespVO.setInvedQty(salSoDSaveVO.getInvedQty());
        // masId, suppName and the picking and return statuses pass through unchanged.
        salSoDRespVO.setMasId(salSoDSaveVO.getMasId());
        salSoDRespVO.setSuppName(salSoDSaveVO.getSuppName());
        salSoDRespVO.setPickingStatus(salSoDSaveVO.getPickingStatus());
        salSoDRespVO.setReturnStatus(salSoDSaveVO.getReturnStatus());
        // Organisation and bd and pc ids are copied as given.
        salSoDRespVO.setOuId(salSoDSaveVO.getOuId());
        salSoDRespVO.setBuId(salSoDSaveVO.getBuId());
        salSoDRespVO.setBdId(salSoDSaveVO.getBdId());
        salSoDRespVO.setPcId(salSoDSaveVO.getPcId());
        // Line number, type and type name are copied as a pair without lookup.
        salSoDRespVO.setLineNo(salSoDSaveVO.getLineNo());
        salSoDRespVO.setLineType(salSoDSaveVO.getLineType());
        salSoDRespVO.setLineTypeName(salSoDSaveVO.getLineTypeName());
        // Allocation type and the four policies are copied verbatim.
        salSoDRespVO.setAllocType(salSoDSaveVO.getAllocType());
        salSoDRespVO.setServicePolicy(salSoDSaveVO.getServicePolicy());
        salSoDRespVO.setPricePolicy(salSoDSaveVO.getPricePolicy());
        salSoDRespVO.setPriceModifyPolicy(salSoDSaveVO.getPriceModifyPolicy());
        salSoDRespVO.setAmtPolicy(salSoDSaveVO.getAmtPolicy());
        // Reads the line-type list once so it is null-checked and copied from the same reference.
        List<SalLinetypeRespVO> list = salSoDSaveVO.getSalLinetypeRespVOS();
        // A null list leaves the response's list unset.
        if (list != null) {
            // The new ArrayList holds the same SalLinetypeRespVO objects, so editing an element
            // through the response also changes it in the save VO, while adding or removing
            // elements does not.
            salSoDRespVO.setSalLinetypeRespVOS(new ArrayList<SalLinetypeRespVO>(list));
        }
        // Line status and warehouse and receiving ids follow unchanged.
        salSoDRespVO.setLineStatus(salSoDSaveVO.getLineStatus());
        salSoDRespVO.setWhId(salSoDSaveVO.getWhId());
        salSoDRespVO.setRecvWhId(salSoDSaveVO.getRecvWhId());
        // Three receiving deter slots are copied here, one to one.
        salSoDRespVO.setRecvDeter1(salSoDSaveVO.getRecvDeter1());
        salSoDRespVO.setRecvDeter2(salSoDSaveVO.getRecvDeter2());
        salSoDRespVO.setRecvDeter3(salSoDSaveVO.getRecvDeter3());
        // The deter slots, deter2Name and warehouse position are copied one to one.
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
        // Customer and item identity and descriptive fields are copied without lookup.
        salSoDRespVO.setCustId(salSoDSaveVO.getCustId());
        salSoDRespVO.setItemId(salSoDSaveVO.getItemId());
        salSoDRespVO.setItemCode(salSoDSaveVO.getItemCode());
        salSoDRespVO.setItemName(salSoDSaveVO.getItemName());
        salSoDRespVO.setItemName2(salSoDSaveVO.getItemName2());
        salSoDRespVO.setItemSpec(salSoDSaveVO.getItemSpec());
        salSoDRespVO.setItemBrand(salSoDSaveVO.getItemBrand());
        salSoDRespVO.setBrandName(salSoDSaveVO.getBrandName());
        salSoDRespVO.setItemCsCode(salSoDSaveVO.getItemCsCode());
        // spu id, code and name and barcode follow unchanged.
        salSoDRespVO.setSpuId(salSoDSaveVO.getSpuId());
        salSoDRespVO.setSpuCode(salSoDSaveVO.getSpuCode());
        salSoDRespVO.setSpuName(salSoDSaveVO.getSpuName());
        salSoDRespVO.setBarcode(salSoDSaveVO.getBarcode());
        // Supplier flag and id and the service flags are copied verbatim.
        salSoDRespVO.setSuppFlag(salSoDSaveVO.getSuppFlag());
        salSoDRespVO.setSuppId(salSoDSaveVO.getSuppId());
        salSoDRespVO.setNeedServiceFlag(salSoDSaveVO.getNeedServiceFlag());
        salSoDRespVO.setServiceFeeFlag(salSoDSaveVO.getServiceFeeFlag());
        // Transport and carrier fields pass through unchanged.
        salSoDRespVO.setTransType(salSoDSaveVO.getTransType());
        salSoDRespVO.setTransportTemp(salSoDSaveVO.getTransportTemp());
        salSoDRespVO.setCarrierSuppId(salSoDSaveVO.getCarrierSuppId());
        salSoDRespVO.setCarrier(salSoDSaveVO.getCarrier());
        // Lot number, quantity and unit fields are copied as given.
        salSoDRespVO.setLotNo(salSoDSaveVO.getLotNo());
        salSoDRespVO.setQty(salSoDSaveVO.getQty());
        salSoDRespVO.setUom(salSoDSaveVO.getUom());
        salSoDRespVO.setUomName(salSoDSaveVO.getUomName());
        salSoDRespVO.setItemCateCode(salSoDSaveVO.getItemCateCode());
        // Single gross weight and the weight and volume unit names follow.
        salSoDRespVO.setSingleGrossWeight(salSoDSaveVO.getSingleGrossWeight());
        salSoDRespVO.setWeightUomName(salSoDSaveVO.getWeightUomName());
        salSoDRespVO.setVolumeUomName(salSoDSaveVO.getVolumeUomName());
        // Second quantity, its unit and both unit ratios are copied; no quantity is derived from a
        // ratio here.
        salSoDRespVO.setQty2(salSoDSaveVO.getQty2());
        salSoDRespVO.setUom2(salSoDSaveVO.getUom2());
        salSoDRespVO.setUomRatio(salSoDSaveVO.getUomRatio());
        salSoDRespVO.setUomRatio2(salSoDSaveVO.getUomRatio2());
        // Packing demand, quantity and unit are copied unchanged.
        salSoDRespVO.setPackDemand(salSoDSaveVO.getPackDemand());
        salSoDRespVO.setPackQty(salSoDSaveVO.getPackQty());
        salSoDRespVO.setPackUom(salSoDSaveVO.getPackUom());
        // Weights, weight unit and ratio and volumes are copied as pairs with no unit conversion.
        salSoDRespVO.setNetWeight(salSoDSaveVO.getNetWeight());
        salSoDRespVO.setGrossWeight(salSoDSaveVO.getGrossWeight());
        salSoDRespVO.setWeightUom(salSoDSaveVO.getWeightUom());
        salSoDRespVO.setWeightRatio(salSoDSaveVO.getWeightRatio());
        salSoDRespVO.setSingleVolume(salSoDSaveVO.getSingleVolume());
        salSoDRespVO.setVolume(salSoDSaveVO.getVolume());
        salSoDRespVO.setVolumeUom(salSoDSaveVO.getVolumeUom());
        // Prices are copied as given; no amount is recomputed from price and quantity, so amt
        // stays whatever the save VO held.
        salSoDRespVO.setBasePrice(salSoDSaveVO.getBasePrice());
        salSoDRespVO.setPriceType(salSoDSaveVO.getPriceType());
        salSoDRespVO.setPrice(salSoDSaveVO.getPrice());
        salSoDRespVO.setNetPrice(salSoDSaveVO.getNetPrice());
        salSoDRespVO.setRefTaxPrice(salSoDSaveVO.getRefTaxPrice());
        // Discount type, ratio and amounts are copied; discAmt is not derived from discRatio.
        salSoDRespVO.setDiscType(salSoDSaveVO.getDiscType());
        salSoDRespVO.setDiscRatio(salSoDSaveVO.getDiscRatio());
        salSoDRespVO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());
        salSoDRespVO.setDiscAmt(salSoDSaveVO.getDiscAmt());
        salSoDRespVO.setDiscDesc(salSoDSaveVO.getDiscDesc());
        // Reference and transfer prices pass through unchanged.
        salSoDRespVO.setRefPrice(salSoDSaveVO.getRefPrice());
        salSoDRespVO.setTransNetPrice(salSoDSaveVO.getTransNetPrice());
        salSoDRespVO.setTransPrice(salSoDSaveVO.getTransPrice());
        // apAmt, payedAmt and openAmt are copied independently, followed by pay and invoice
        // status.
        salSoDRespVO.setApAmt(salSoDSaveVO.getApAmt());
        salSoDRespVO.setPayedAmt(salSoDSaveVO.getPayedAmt());
        salSoDRespVO.setOpenAmt(salSoDSaveVO.getOpenAmt());
        salSoDRespVO.setPayStatus(salSoDSaveVO.getPayStatus());
        salSoDRespVO.setInvStatus(salSoDSaveVO.getInvStatus());
        salSoDRespVO.setInvDate(salSoDSaveVO.getInvDate());
        // Tax types, code, rate number, rate and amount are copied as stored.
        salSoDRespVO.setCustTaxType(salSoDSaveVO.getCustTaxType());
        salSoDRespVO.setItemTaxType(salSoDSaveVO.getItemTaxType());
        salSoDRespVO.setTaxCode(salSoDSaveVO.getTaxCode());
        salSoDRespVO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
        salSoDRespVO.setTaxRate(salSoDSaveVO.getTaxRate());
        salSoDRespVO.setTaxAmt(salSoDSaveVO.getTaxAmt());
        // Amounts are copied as stored, including both orign spellings' siblings orignNetAmt and
        // orignAmt.
        salSoDRespVO.setAmt(salSoDSaveVO.getAmt());
        salSoDRespVO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
        salSoDRespVO.setOrignAmt(salSoDSaveVO.getOrignAmt());
        salSoDRespVO.setNetAmt(salSoDSaveVO.getNetAmt());
        salSoDRespVO.setCurrAmt(salSoDSaveVO.getCurrAmt());
        salSoDRespVO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());
        // Currency fields, aapCode and fresh percentage follow unchanged.
        salSoDRespVO.setHomeCurr(salSoDSaveVO.getHomeCurr());
        salSoDRespVO.setCurrCode(salSoDSaveVO.getCurrCode());
        salSoDRespVO.setCurrRate(salSoDSaveVO.getCurrRate());
        salSoDRespVO.setAapCode(salSoDSaveVO.getAapCode());
        salSoDRespVO.setDemandFreshPercent(salSoDSaveVO.getDemandFreshPercent());
        // The save VO holds a long-width value and the response an int, so intValue() narrows: 30
        // stays 30, but 4294967326 becomes 30; the check avoids unboxing a null.
        if (salSoDSaveVO.getDemandAapDays() != null) {
            salSoDRespVO.setDemandAapDays(salSoDSaveVO.getDemandAapDays().intValue());
        }
        // Allocation quantity and status and the logistics and confirm statuses are copied
        // verbatim.
        salSoDRespVO.setAllocQty(salSoDSaveVO.getAllocQty());
        salSoDRespVO.setAllocStatus(salSoDSaveVO.getAllocStatus());
        salSoDRespVO.setLogisStatus(salSoDSaveVO.getLogisStatus());
        salSoDRespVO.setConfirmStatus(salSoDSaveVO.getConfirmStatus());
        // demandDate is copied directly because salSoDDTOToSalSoDSaveVO already parsed it into a
        // LocalDateTime on the save VO.
        salSoDRespVO.setDemandDate(salSoDSaveVO.getDemandDate());
        // planShipDate is text on the save VO and is parsed with LocalDateTime.parse, which needs
        // ISO form yyyy-MM-ddTHH:mm with optional seconds and fraction. Date-only text, a space
        // instead of T, or an empty string throws DateTimeParseException out of saveToResp; only
        // null is skipped.
        if (salSoDSaveVO.getPlanShipDate() != null) {
            salSoDRespVO.setPlanShipDate(LocalDateTime.parse(salSoDSaveVO.getPlanShipDate()));
        }
        // promiseDeliverDate is parsed under the same rules as planShipDate.
        if (salSoDSaveVO.getPromiseDeliverDate() != null) {
            salSoDRespVO.setPromiseDeliverDate(LocalDateTime.parse(salSoDSaveVO.getPromiseDeliverDate()));
        }
        // commandShipTime is parsed under the same rules as well.
        if (salSoDSaveVO.getCommandShipTime() != null) {
            salSoDRespVO.setCommandShipTime(LocalDateTime.parse(salSoDSaveVO.getCommandShipTime()));
        }
        // pickTime and shipConfirmTime are copied directly because their types already agree.
        salSoDRespVO.setPickTime(salSoDSaveVO.getPickTime());
        salSoDRespVO.setShipConfirmTime(salSoDSaveVO.getShipConfirmTime());
        // shippedNetAtm uses the Atm spelling on both sides.
        salSoDRespVO.setShippedNetAtm(salSoDSaveVO.getShippedNetAtm());
        // Hold quantity, reason, time, description and user travel together.
        salSoDRespVO.setHoldReasonCode(salSoDSaveVO.getHoldReasonCode());
        salSoDRespVO.setHoldQty(salSoDSaveVO.getHoldQty());
        salSoDRespVO.setHoldTime(salSoDSaveVO.getHoldTime());
        salSoDRespVO.setHoldReasonDesc(salSoDSaveVO.getHoldReasonDesc());
        salSoDRespVO.setHoldUserId(salSoDSaveVO.getHoldUserId());
        // Return reason, flag and returned quantity follow.
        salSoDRespVO.setReturnReasonCode(salSoDSaveVO.getReturnReasonCode());
        salSoDRespVO.setReturnMatFlag(salSoDSaveVO.getReturnMatFlag());
        salSoDRespVO.setReturnedQty(salSoDSaveVO.getReturnedQty());
        // Cancellation quantity, amounts, time, reason and user are copied as a group.
        salSoDRespVO.setCancelQty(salSoDSaveVO.getCancelQty());
        salSoDRespVO.setCancelAtm(salSoDSaveVO.getCancelAtm());
        salSoDRespVO.setCancelTime(salSoDSaveVO.getCancelTime());
        salSoDRespVO.setCancelReason(salSoDSaveVO.getCancelReason());
        salSoDRespVO.setCancelUserId(salSoDSaveVO.getCancelUserId());
        // Returned amounts and the shipped, confirmed and hard-promise quantities pass through
        // unchanged.
        salSoDRespVO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());
        salSoDRespVO.setReturnedNetAtm(salSoDSaveVO.getReturnedNetAtm());
        salSoDRespVO.setShippedQty(salSoDSaveVO.getShippedQty());
        salSoDRespVO.setConfirmQty(salSoDSaveVO.getConfirmQty());
        salSoDRespVO.setHardPromiseQty(salSoDSaveVO.getHardPromiseQty());
        // Cancelled net amount and picked quantity follow without recomputation.
        salSoDRespVO.setCancelNetAtm(salSoDSaveVO.getCancelNetAtm());
        salSoDRespVO.setPickedQty(salSoDSaveVO.getPickedQty());
        // Promotion id and number are copied as given.
        salSoDRespVO.setPromId(salSoDSaveVO.getPromId());
        salSoDRespVO.setPromNo(salSoDSaveVO.getPromNo());
        // Warehouse code, type and name are copied without lookup.
        salSoDRespVO.setWhCode(salSoDSaveVO.getWhCode());
        salSoDRespVO.setWhType(salSoDSaveVO.getWhType());
        salSoDRespVO.setWhName(salSoDSaveVO.getWhName());
        // lastOutLot and shippedAtm follow unchanged.
        salSoDRespVO.setLastOutLot(salSoDSaveVO.getLastOutLot());
        salSoDRespVO.setShippedAtm(salSoDSaveVO.getShippedAtm());
        // rootId and the first related-document group, including its line id and line number, keep
        // the save VO's links.
        salSoDRespVO.setRootId(salSoDSaveVO.getRootId());
        salSoDRespVO.setRelateDocCls(salSoDSaveVO.getRelateDocCls());
        salSoDRespVO.setRelateDocType(salSoDSaveVO.getRelateDocType());
        salSoDRespVO.setRelateDocId(salSoDSaveVO.getRelateDocId());
        salSoDRespVO.setRelateDocNo(salSoDSaveVO.getRelateDocNo());
        salSoDRespVO.setRelateDocDid(salSoDSaveVO.getRelateDocDid());
        salSoDRespVO.setRelateDocLineno(salSoDSaveVO.getRelateDocLineno());
        // The second related-document group is copied the same way.
        salSoDRespVO.setRelateDoc2Cls(salSoDSaveVO.getRelateDoc2Cls());
        salSoDRespVO.setRelateDoc2Type(salSoDSaveVO.getRelateDoc2Type());
        salSoDRespVO.setRelateDoc2Id(salSoDSaveVO.getRelateDoc2Id());
        salSoDRespVO.setRelateDoc2No(salSoDSaveVO.getRelateDoc2No());
        salSoDRespVO.setRelateDoc2Did(salSoDSaveVO.getRelateDoc2Did());
        salSoDRespVO.setRelateDoc2Lineno(salSoDSaveVO.getRelateDoc2Lineno());
        // Outer organisation, type, number and line number are copied as given.
        salSoDRespVO.setOuterOu(salSoDSaveVO.getOuterOu());
        salSoDRespVO.setOuterType(salSoDSaveVO.getOuterType());
        salSoDRespVO.setOuterNo(salSoDSaveVO.getOuterNo());
        salSoDRespVO.setOuterLineno(salSoDSaveVO.getOuterLineno());
        // Remark and the create and modify users and times are copied unchanged.
        salSoDRespVO.setRemark(salSoDSaveVO.getRemark());
        salSoDRespVO.setCreateUserId(salSoDSaveVO.getCreateUserId());
        salSoDRespVO.setCreateTime(salSoDSaveVO.getCreateTime());
        salSoDRespVO.setModifyUserId(salSoDSaveVO.getModifyUserId());
        salSoDRespVO.setModifyTime(salSoDSaveVO.getModifyTime());
        // scheduleType and the root document line references follow.
        salSoDRespVO.setScheduleType(salSoDSaveVO.getScheduleType());
        salSoDRespVO.setRootDocDId(salSoDSaveVO.getRootDocDId());
        salSoDRespVO.setRootDocLineno(salSoDSaveVO.getRootDocLineno());
        salSoDRespVO.setRootDocCls(salSoDSaveVO.getRootDocCls());
        salSoDRespVO.setRootDocType(salSoDSaveVO.getRootDocType());
        salSoDRespVO.setRootDocId(salSoDSaveVO.getRootDocId());
        salSoDRespVO.setRootDocNo(salSoDSaveVO.getRootDocNo());
        // Refund and confirmed amounts, reject quantity and sellMethod finish the copy.
        salSoDRespVO.setRefundAmt(salSoDSaveVO.getRefundAmt());
        salSoDRespVO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());
        salSoDRespVO.setRejectQty(salSoDSaveVO.getRejectQty());
        salSoDRespVO.setSellMethod(salSoDSaveVO.getSellMethod());

        // The caller receives the only reference to the new line response.
        return salSoDRespVO;
    }


    /**
     * Maps a list of line save VOs to line responses in order, so the result has the same size and
     * positions as the input; for example [a, null, c] gives [respA, null, respC].
     */
    protected List<SalSoDRespVO> salSoDSaveVOListToSalSoDRespVOList(List<SalSoDSaveVO> list) {
        // A null list maps to null rather than to an empty list.
        if (list == null) {
            return null;
        } else {
            // The capacity is set to the input size so the new list never needs to grow while
            // filling.
            List<SalSoDRespVO> list1 = new ArrayList(list.size());
            // A raw Iterator is used, so each element needs the explicit cast below.
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                // The cast matches the declared element type of the parameter.
                SalSoDSaveVO salSoDSaveVO = (SalSoDSaveVO)iterator.next();
                // Calling through this lets a subclass override the per-line mapping.
                list1.add(this.salSoDSaveVOToSalSoDRespVO(salSoDSaveVO));
            }

            // The result is a new list, so later changes to the input list do not show in it.
            return list1;
        }
    }

    /**
     * Per-line helper for salSoDDTOListToSalSoDSaveVOList; it copies line properties, widens the
     * boxed id-like numbers with longValue and parses demandDate text into a LocalDateTime.
     */
    protected SalSoDSaveVO salSoDDTOToSalSoDSaveVO(SalSoDDTO salSoDDTO) {
        // Null in gives null out, so a null DTO line becomes a null entry in the list.
        if (salSoDDTO == null) {
            return null;
        } else {
            // A new line save VO is built per call.
            SalSoDSaveVO salSoDSaveVO = new SalSoDSaveVO();
            // The id is copied without conversion because both sides share its type.
            salSoDSaveVO.setId(salSoDDTO.getId());
            // longValue() gives the same number whatever boxed numeric type the DTO holds, 42 to
            // 42L; the check is needed because calling it on null throws, and a null leaves masId
            // unset.
            if (salSoDDTO.getMasId() != null) {
                salSoDSaveVO.setMasId(salSoDDTO.getMasId().longValue());
            }

            // ouId, buId, bdId and pcId follow the same pattern: each is widened only when
            // present, so a null on the DTO leaves the save VO property unset.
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

            // Line number, type and status are copied unchanged.
            salSoDSaveVO.setLineNo(salSoDDTO.getLineNo());
            salSoDSaveVO.setLineType(salSoDDTO.getLineType());
            salSoDSaveVO.setLineStatus(salSoDDTO.getLineStatus());
            // whId is widened the same way, null skipped.
            if (salSoDDTO.getWhId() != null) {
                salSoDSaveVO.setWhId(salSoDDTO.getWhId().longValue());
            }

            // recvWhId is copied directly because its type matches on both sides, unlike whId.
            salSoDSaveVO.setRecvWhId(salSoDDTO.getRecvWhId());
            // apAmt, payedAmt and openAmt are copied independently.
            salSoDSaveVO.setApAmt(salSoDDTO.getApAmt());
            salSoDSaveVO.setPayedAmt(salSoDDTO.getPayedAmt());
            salSoDSaveVO.setOpenAmt(salSoDDTO.getOpenAmt());
            // Receiving deter slots, deter slots and warehouse position are copied one to one.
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
            // custId and itemId are widened only when present.
            if (salSoDDTO.getCustId() != null) {
                salSoDSaveVO.setCustId(salSoDDTO.getCustId().longValue());
            }

            if (salSoDDTO.getItemId() != null) {
                salSoDSaveVO.setItemId(salSoDDTO.getItemId().longValue());
            }

            // Item brand, lot, carrier and item descriptive fields pass through unchanged.
            salSoDSaveVO.setItemBrand(salSoDDTO.getItemBrand());
            salSoDSaveVO.setLotNo(salSoDDTO.getLotNo());
            salSoDSaveVO.setCarrier(salSoDDTO.getCarrier());
            salSoDSaveVO.setItemCode(salSoDDTO.getItemCode());
            salSoDSaveVO.setItemName(salSoDDTO.getItemName());
            salSoDSaveVO.setItemName2(salSoDDTO.getItemName2());
            salSoDSaveVO.setItemSpec(salSoDDTO.getItemSpec());
            salSoDSaveVO.setItemCsCode(salSoDDTO.getItemCsCode());
            // spuId, and suppId below, are widened only when present.
            if (salSoDDTO.getSpuId() != null) {
                salSoDSaveVO.setSpuId(salSoDDTO.getSpuId().longValue());
            }

            // spu code and name, barcode and supplier flag follow unchanged.
            salSoDSaveVO.setSpuCode(salSoDDTO.getSpuCode());
            salSoDSaveVO.setSpuName(salSoDDTO.getSpuName());
            salSoDSaveVO.setBarcode(salSoDDTO.getBarcode());
            salSoDSaveVO.setSuppFlag(salSoDDTO.getSuppFlag());
            if (salSoDDTO.getSuppId() != null) {
                salSoDSaveVO.setSuppId(salSoDDTO.getSuppId().longValue());
            }

            // Quantities, units, single gross weight and unit ratios are copied as given.
            salSoDSaveVO.setQty(salSoDDTO.getQty());
            salSoDSaveVO.setUom(salSoDDTO.getUom());
            salSoDSaveVO.setSingleGrossWeight(salSoDDTO.getSingleGrossWeight());
            salSoDSaveVO.setQty2(salSoDDTO.getQty2());
            salSoDSaveVO.setUom2(salSoDDTO.getUom2());
            salSoDSaveVO.setUomRatio(salSoDDTO.getUomRatio());
            salSoDSaveVO.setUomRatio2(salSoDDTO.getUomRatio2());
            // Packing fields, weights, hold quantity and reason and cancel reason follow, the
            // setters being independent of one another.
            salSoDSaveVO.setPackDemand(salSoDDTO.getPackDemand());
            salSoDSaveVO.setPackQty(salSoDDTO.getPackQty());
            salSoDSaveVO.setPackUom(salSoDDTO.getPackUom());
            salSoDSaveVO.setNetWeight(salSoDDTO.getNetWeight());
            salSoDSaveVO.setGrossWeight(salSoDDTO.getGrossWeight());
            salSoDSaveVO.setHoldQty(salSoDDTO.getHoldQty());
            salSoDSaveVO.setHoldReasonCode(salSoDDTO.getHoldReasonCode());
            salSoDSaveVO.setCancelReason(salSoDDTO.getCancelReason());
            // Weight unit and ratio, volumes and volume unit are copied with no unit conversion.
            salSoDSaveVO.setWeightUom(salSoDDTO.getWeightUom());
            salSoDSaveVO.setWeightRatio(salSoDDTO.getWeightRatio());
            salSoDSaveVO.setVolume(salSoDDTO.getVolume());
            salSoDSaveVO.setSingleVolume(salSoDDTO.getSingleVolume());
            salSoDSaveVO.setVolumeUom(salSoDDTO.getVolumeUom());
            // Prices are copied as given; no amount is derived from price and quantity.
            salSoDSaveVO.setBasePrice(salSoDDTO.getBasePrice());
            salSoDSaveVO.setPriceType(salSoDDTO.getPriceType());
            salSoDSaveVO.setPrice(salSoDDTO.getPrice());
            salSoDSaveVO.setNetPrice(salSoDDTO.getNetPrice());
            salSoDSaveVO.setRefTaxPrice(salSoDDTO.getRefTaxPrice());
            // Discount fields are copied; discAmt is not derived from discRatio.
            salSoDSaveVO.setDiscType(salSoDDTO.getDiscType());
            salSoDSaveVO.setDiscRatio(salSoDDTO.getDiscRatio());
            salSoDSaveVO.setDiscNetAmt(salSoDDTO.getDiscNetAmt());
            salSoDSaveVO.setDiscAmt(salSoDDTO.getDiscAmt());
            salSoDSaveVO.setDiscDesc(salSoDDTO.getDiscDesc());
            // Reference and transfer prices pass through unchanged.
            salSoDSaveVO.setRefPrice(salSoDDTO.getRefPrice());
            salSoDSaveVO.setTransNetPrice(salSoDDTO.getTransNetPrice());
            salSoDSaveVO.setTransPrice(salSoDDTO.getTransPrice());
            // Pay and invoice status and invoice date follow.
            salSoDSaveVO.setPayStatus(salSoDDTO.getPayStatus());
            salSoDSaveVO.setInvStatus(salSoDDTO.getInvStatus());
            salSoDSaveVO.setInvDate(salSoDDTO.getInvDate());
            // Tax types, code, rate number, rate and amount are copied as stored.
            salSoDSaveVO.setCustTaxType(salSoDDTO.getCustTaxType());
            salSoDSaveVO.setItemTaxType(salSoDDTO.getItemTaxType());
            salSoDSaveVO.setTaxCode(salSoDDTO.getTaxCode());
            salSoDSaveVO.setTaxRateNo(salSoDDTO.getTaxRateNo());
            salSoDSaveVO.setTaxRate(salSoDDTO.getTaxRate());
            salSoDSaveVO.setTaxAmt(salSoDDTO.getTaxAmt());
            // Amounts and currency fields are copied as stored, with no recomputation.
            salSoDSaveVO.setAmt(salSoDDTO.getAmt());
            salSoDSaveVO.setOrignNetAmt(salSoDDTO.getOrignNetAmt());
            salSoDSaveVO.setOrignAmt(salSoDDTO.getOrignAmt());
            salSoDSaveVO.setNetAmt(salSoDDTO.getNetAmt());
            salSoDSaveVO.setCurrAmt(salSoDDTO.getCurrAmt());
            salSoDSaveVO.setCurrNetAmt(salSoDDTO.getCurrNetAmt());
            salSoDSaveVO.setHomeCurr(salSoDDTO.getHomeCurr());
            salSoDSaveVO.setCurrCode(salSoDDTO.getCurrCode());
            salSoDSaveVO.setCurrRate(salSoDDTO.getCurrRate());
            // aapCode and fresh percentage pass through unchanged.
            salSoDSaveVO.setAapCode(salSoDDTO.getAapCode());
            salSoDSaveVO.setDemandFreshPercent(salSoDDTO.getDemandFreshPercent());
            // Widened to a long, 30 to 30L; salSoDSaveVOToSalSoDRespVO later narrows it back with
            // intValue, so a value that fits in an int reaches the response unchanged.
            if (salSoDDTO.getDemandAapDays() != null) {
                salSoDSaveVO.setDemandAapDays(salSoDDTO.getDemandAapDays().longValue());
            }

            // Allocation and logistics status are copied verbatim.
            salSoDSaveVO.setAllocStatus(salSoDDTO.getAllocStatus());
            salSoDSaveVO.setLogisStatus(salSoDDTO.getLogisStatus());
            // The DTO holds demandDate as text, parsed with LocalDateTime.parse in ISO form
            // yyyy-MM-ddTHH:mm with optional seconds; other text, including an empty string,
            // throws DateTimeParseException out of dtoToSaveVO, while null is skipped.
            if (salSoDDTO.getDemandDate() != null) {
                salSoDSaveVO.setDemandDate(LocalDateTime.parse(salSoDDTO.getDemandDate()));
            }

            // planShipDate, promiseDeliverDate and commandShipTime stay text here and are parsed
            // only in salSoDSaveVOToSalSoDRespVO, so DTO text in a non-ISO form passes this step
            // and fails at the response step.
            salSoDSaveVO.setPlanShipDate(salSoDDTO.getPlanShipDate());
            salSoDSaveVO.setPromiseDeliverDate(salSoDDTO.getPromiseDeliverDate());
            salSoDSaveVO.setCommandShipTime(salSoDDTO.getCommandShipTime());
            // pickTime and shipConfirmTime are copied directly.
            salSoDSaveVO.setPickTime(salSoDDTO.getPickTime());
            salSoDSaveVO.setShipConfirmTime(salSoDDTO.getShipConfirmTime());
            // shippedNetAtm, return and cancel fields pass through unchanged.
            salSoDSaveVO.setShippedNetAtm(salSoDDTO.getShippedNetAtm());
            salSoDSaveVO.setReturnReasonCode(salSoDDTO.getReturnReasonCode());
            salSoDSaveVO.setReturnMatFlag(salSoDDTO.getReturnMatFlag());
            salSoDSaveVO.setReturnedQty(salSoDDTO.getReturnedQty());
            salSoDSaveVO.setCancelQty(salSoDDTO.getCancelQty());
            salSoDSaveVO.setCancelAtm(salSoDDTO.getCancelAtm());
            salSoDSaveVO.setCancelTime(salSoDDTO.getCancelTime());
            // cancelUserId is widened only when present.
            if (salSoDDTO.getCancelUserId() != null) {
                salSoDSaveVO.setCancelUserId(salSoDDTO.getCancelUserId().longValue());
            }

            // Returned, shipped, hard-promise, cancelled and picked figures follow without
            // recomputation.
            salSoDSaveVO.setReturnedAtm(salSoDDTO.getReturnedAtm());
            salSoDSaveVO.setReturnedNetAtm(salSoDDTO.getReturnedNetAtm());
            salSoDSaveVO.setShippedQty(salSoDDTO.getShippedQty());
            salSoDSaveVO.setHardPromiseQty(salSoDDTO.getHardPromiseQty());
            salSoDSaveVO.setCancelNetAtm(salSoDDTO.getCancelNetAtm());
            salSoDSaveVO.setPickedQty(salSoDDTO.getPickedQty());
            // promId is widened only when present.
            if (salSoDDTO.getPromId() != null) {
                salSoDSaveVO.setPromId(salSoDDTO.getPromId().longValue());
            }

            // Promotion number, lastOutLot and shippedAtm follow unchanged.
            salSoDSaveVO.setPromNo(salSoDDTO.getPromNo());
            salSoDSaveVO.setLastOutLot(salSoDDTO.getLastOutLot());
            salSoDSaveVO.setShippedAtm(salSoDDTO.getShippedAtm());
            // rootId is widened only when present.
            if (salSoDDTO.getRootId() != null) {
                salSoDSaveVO.setRootId(salSoDDTO.getRootId().longValue());
            }

            // The first related-document group is copied with its id and line id widened only when
            // present.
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
            // The second related-document group follows the same pattern.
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
            // Outer organisation, type, number and line number are copied as given.
            salSoDSaveVO.setOuterOu(salSoDDTO.getOuterOu());
            salSoDSaveVO.setOuterType(salSoDDTO.getOuterType());
            salSoDSaveVO.setOuterNo(salSoDDTO.getOuterNo());
            salSoDSaveVO.setOuterLineno(salSoDDTO.getOuterLineno());
            // manuerId and manuerName are copied here but not by salSoDSaveVOToSalSoDRespVO, so
            // they do not reach a response built through saveToResp.
            salSoDSaveVO.setManuerId(salSoDDTO.getManuerId());
            salSoDSaveVO.setManuerName(salSoDDTO.getManuerName());
            // The caller receives the only reference to the new line save VO.
            return salSoDSaveVO;
        }
    }

    /**
     * Maps a list of DTO lines to save VO lines in order, keeping size and positions; for example
     * [a, null] gives [saveA, null].
     */
    protected List<SalSoDSaveVO> salSoDDTOListToSalSoDSaveVOList(List<SalSoDDTO> list) {
        // A null list maps to null rather than to an empty list.
        if (list == null) {
            return null;
        } else {
            // The capacity equals the input size so the list never grows while filling.
            List<SalSoDSaveVO> list1 = new ArrayList(list.size());
            // A raw Iterator is used, so each element needs the explicit cast below.
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                SalSoDDTO salSoDDTO = (SalSoDDTO)iterator.next();
                // Calling through this lets a subclass override the per-line mapping.
                list1.add(this.salSoDDTOToSalSoDSaveVO(salSoDDTO));
            }

            // The result is a new list, independent of later changes to the input.
            return list1;
        }
    }

    /**
     * Copies the header properties of a save VO onto a new order entity; lines and attachments stay on the VO.
     */
    @Override
    public SalSoDO creatParamToDo(SalSoSaveVO salSoSaveVO) {
        // Null in gives null out before any getter runs.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // A new entity per call, so properties not assigned below keep SalSoDO's constructor
        // defaults.
        SalSoDO salSoDO = new SalSoDO();

        // Setters here are listed in name order, as in respToDo and doToSaveVO, which makes the
        // three lists easy to compare when a property is added.
        salSoDO.setAgentCode( salSoSaveVO.getAgentCode() );
        // Both agent groups and agentType are copied without lookup.
        salSoDO.setAgentCode2( salSoSaveVO.getAgentCode2() );
        salSoDO.setAgentEmpId( salSoSaveVO.getAgentEmpId() );
        salSoDO.setAgentEmpId2( salSoSaveVO.getAgentEmpId2() );
        salSoDO.setAgentName( salSoSaveVO.getAgentName() );
        salSoDO.setAgentName2( salSoSaveVO.getAgentName2() );
        salSoDO.setAgentType( salSoSaveVO.getAgentType() );
        // The four allow flags and the amounts and approval fields are copied verbatim.
        salSoDO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoDO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoDO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoDO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        salSoDO.setAmt( salSoSaveVO.getAmt() );
        salSoDO.setApAmt( salSoSaveVO.getApAmt() );
        salSoDO.setApprComment( salSoSaveVO.getApprComment() );
        salSoDO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoDO.setApprTime( salSoSaveVO.getApprTime() );
        salSoDO.setApprUserId( salSoSaveVO.getApprUserId() );
        // auditDataVersion and autoCheckFlag are copied as given.
        salSoDO.setAuditDataVersion( salSoSaveVO.getAuditDataVersion() );
        salSoDO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        salSoDO.setBilltoCustId( salSoSaveVO.getBilltoCustId() );
        // Business-unit code, ids one to five and name are copied one to one.
        salSoDO.setBuCode( salSoSaveVO.getBuCode() );
        salSoDO.setBuId( salSoSaveVO.getBuId() );
        salSoDO.setBuId2( salSoSaveVO.getBuId2() );
        salSoDO.setBuId3( salSoSaveVO.getBuId3() );
        salSoDO.setBuId4( salSoSaveVO.getBuId4() );
        salSoDO.setBuId5( salSoSaveVO.getBuId5() );
        salSoDO.setBuName( salSoSaveVO.getBuName() );
        // Cancellation, carrier and close fields pass through unchanged.
        salSoDO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoDO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoDO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        salSoDO.setCarrier( salSoSaveVO.getCarrier() );
        salSoDO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        salSoDO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoDO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        // commandShipTime and confirmedTime are copied directly.
        salSoDO.setCommandShipTime( salSoSaveVO.getCommandShipTime() );
        salSoDO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        salSoDO.setContractCode( salSoSaveVO.getContractCode() );
        // contractId is text on the save VO and a Long on the entity, so "1024" becomes 1024L.
        // Only null is guarded: an empty string, spaces, letters or a value beyond Long range
        // throw NumberFormatException out of this method.
        if ( salSoSaveVO.getContractId() != null ) {
            salSoDO.setContractId( Long.parseLong( salSoSaveVO.getContractId() ) );
        }
        salSoDO.setContractName( salSoSaveVO.getContractName() );
        // Create stamps, creator and creatorTel come from the VO unchanged.
        salSoDO.setCreateTime( salSoSaveVO.getCreateTime() );
        salSoDO.setCreateUserId( salSoSaveVO.getCreateUserId() );
        salSoDO.setCreator( salSoSaveVO.getCreator() );
        salSoDO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        // crosswhFlag and the currency fields, including currName, follow.
        salSoDO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        salSoDO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        salSoDO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoDO.setCurrName( salSoSaveVO.getCurrName() );
        salSoDO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoDO.setCurrRate( salSoSaveVO.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoDO.setCustChannel( salSoSaveVO.getCustChannel() );
        salSoDO.setCustCode( salSoSaveVO.getCustCode() );
        salSoDO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        salSoDO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoDO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoDO.setCustId( salSoSaveVO.getCustId() );
        salSoDO.setCustName( salSoSaveVO.getCustName() );
        salSoDO.setCustPriceGroup( salSoSaveVO.getCustPriceGroup() );
        salSoDO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoDO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        // deleteFlag is copied as given.
        salSoDO.setDeleteFlag( salSoSaveVO.getDeleteFlag() );
        // Delivery instructions, method, region, status, store type and time pass through
        // unchanged.
        salSoDO.setDeliverInstruc2( salSoSaveVO.getDeliverInstruc2() );
        salSoDO.setDeliverInstruct( salSoSaveVO.getDeliverInstruct() );
        salSoDO.setDeliverMethod( salSoSaveVO.getDeliverMethod() );
        salSoDO.setDeliverRegion( salSoSaveVO.getDeliverRegion() );
        salSoDO.setDeliverStatus( salSoSaveVO.getDeliverStatus() );
        salSoDO.setDeliverStoreType( salSoSaveVO.getDeliverStoreType() );
        salSoDO.setDeliveredTime( salSoSaveVO.getDeliveredTime() );
        // The save VO's long-width value is narrowed by intValue: 30 stays 30, 4294967326 becomes
        // 30; the check avoids unboxing a null.
        if ( salSoSaveVO.getDemandAapDays() != null ) {
            salSoDO.setDemandAapDays( salSoSaveVO.getDemandAapDays().intValue() );
        }
        // demandDate, fresh percentage and the eight deter slots follow unchanged.
        salSoDO.setDemandDate( salSoSaveVO.getDemandDate() );
        salSoDO.setDemandFreshPercent( salSoSaveVO.getDemandFreshPercent() );
        salSoDO.setDeter1( salSoSaveVO.getDeter1() );
        salSoDO.setDeter2( salSoSaveVO.getDeter2() );
        salSoDO.setDeter3( salSoSaveVO.getDeter3() );
        salSoDO.setDeter4( salSoSaveVO.getDeter4() );
        salSoDO.setDeter5( salSoSaveVO.getDeter5() );
        salSoDO.setDeter6( salSoSaveVO.getDeter6() );
        salSoDO.setDeter7( salSoSaveVO.getDeter7() );
        salSoDO.setDeter8( salSoSaveVO.getDeter8() );
        // Discount fields are copied; discAmt is not derived from discRatio.
        salSoDO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoDO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        salSoDO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoDO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoDO.setDiscType( salSoSaveVO.getDiscType() );
        // Document class, numbers, statuses, time and types are copied verbatim.
        salSoDO.setDocCls( salSoSaveVO.getDocCls() );
        salSoDO.setDocNo( salSoSaveVO.getDocNo() );
        salSoDO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoDO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoDO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        salSoDO.setDocTime( salSoSaveVO.getDocTime() );
        salSoDO.setDocType( salSoSaveVO.getDocType() );
        salSoDO.setDocType2( salSoSaveVO.getDocType2() );
        salSoDO.setDocType3( salSoSaveVO.getDocType3() );
        // Extension slots es1 to es3 are copied unchanged.
        salSoDO.setEs1( salSoSaveVO.getEs1() );
        salSoDO.setEs2( salSoSaveVO.getEs2() );
        salSoDO.setEs3( salSoSaveVO.getEs3() );
        // finishRate, freight fee, location, policy and gross weight follow.
        salSoDO.setFinishRate( salSoSaveVO.getFinishRate() );
        salSoDO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoDO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoDO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoDO.setGrossWeight( salSoSaveVO.getGrossWeight() );
        // Hold details and homeCurr travel together.
        salSoDO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoDO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        salSoDO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoDO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        // The id is copied as given, null included.
        salSoDO.setId( salSoSaveVO.getId() );
        // intfFlag is copied directly, then the intfStatus2 and intfTime2 pair.
        salSoDO.setIntfFlag( salSoSaveVO.getIntfFlag() );
        salSoDO.setIntfStatus2( salSoSaveVO.getIntfStatus2() );
        salSoDO.setIntfTime2( salSoSaveVO.getIntfTime2() );
        // Invoice fields, validity date and logistics status pass through.
        salSoDO.setInvDate( salSoSaveVO.getInvDate() );
        salSoDO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoDO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoDO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        // maxLotNum is narrowed the same way as demandAapDays.
        if ( salSoSaveVO.getMaxLotNum() != null ) {
            salSoDO.setMaxLotNum( salSoSaveVO.getMaxLotNum().intValue() );
        }
        // Modify stamps, moqId and needExamFlag follow unchanged.
        salSoDO.setModifyTime( salSoSaveVO.getModifyTime() );
        salSoDO.setModifyUserId( salSoSaveVO.getModifyUserId() );
        salSoDO.setMoqId( salSoSaveVO.getMoqId() );
        salSoDO.setNeedExamFlag( salSoSaveVO.getNeedExamFlag() );
        // Amounts and weights are copied as stored, both orignNetAmt and oringNetAmt included as
        // separate properties.
        salSoDO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoDO.setNetWeight( salSoSaveVO.getNetWeight() );
        salSoDO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        salSoDO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoDO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoDO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        // Organisation and outer fields pass through unchanged.
        salSoDO.setOuCode( salSoSaveVO.getOuCode() );
        salSoDO.setOuId( salSoSaveVO.getOuId() );
        salSoDO.setOuName( salSoSaveVO.getOuName() );
        salSoDO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoDO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoDO.setOuterType( salSoSaveVO.getOuterType() );
        // Packing demand and payment fields follow.
        salSoDO.setPackDemand( salSoSaveVO.getPackDemand() );
        salSoDO.setPayMethod( salSoSaveVO.getPayMethod() );
        salSoDO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoDO.setPayTime( salSoSaveVO.getPayTime() );
        salSoDO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoDO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        salSoDO.setPaymentTerm( salSoSaveVO.getPaymentTerm() );
        // pickTime, plId and the planned and promised dates are copied directly.
        salSoDO.setPickTime( salSoSaveVO.getPickTime() );
        salSoDO.setPlId( salSoSaveVO.getPlId() );
        salSoDO.setPlanShipDate( salSoSaveVO.getPlanShipDate() );
        salSoDO.setPromiseDeliverDate( salSoSaveVO.getPromiseDeliverDate() );
        // Quantities and units are copied with no unit conversion.
        salSoDO.setQty( salSoSaveVO.getQty() );
        salSoDO.setQty2( salSoSaveVO.getQty2() );
        salSoDO.setQty2Uom( salSoSaveVO.getQty2Uom() );
        salSoDO.setQtyUom( salSoSaveVO.getQtyUom() );
        // Receiving address, contact, deter slots and warehouse are copied together.
        salSoDO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoDO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoDO.setRecvConfirmTime( salSoSaveVO.getRecvConfirmTime() );
        salSoDO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        salSoDO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoDO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoDO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoDO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoDO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        salSoDO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoDO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoDO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoDO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoDO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoDO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoDO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        // Refund fields follow unchanged.
        salSoDO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        salSoDO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoDO.setRefundTime( salSoSaveVO.getRefundTime() );
        // Relation fields and both related-document groups keep the VO's links.
        salSoDO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoDO.setRelate2No( salSoSaveVO.getRelate2No() );
        salSoDO.setRelateDoc2Cls( salSoSaveVO.getRelateDoc2Cls() );
        salSoDO.setRelateDoc2Id( salSoSaveVO.getRelateDoc2Id() );
        salSoDO.setRelateDoc2No( salSoSaveVO.getRelateDoc2No() );
        salSoDO.setRelateDoc2Type( salSoSaveVO.getRelateDoc2Type() );
        salSoDO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoDO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoDO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoDO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        salSoDO.setRelateId( salSoSaveVO.getRelateId() );
        salSoDO.setRelateNo( salSoSaveVO.getRelateNo() );
        // remark and remark2 are copied into their own properties.
        salSoDO.setRemark( salSoSaveVO.getRemark() );
        salSoDO.setRemark2( salSoSaveVO.getRemark2() );
        // Return fields, including returnContractFlag and returnType, follow.
        salSoDO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoDO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoDO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        salSoDO.setReturnContractFlag( salSoSaveVO.getReturnContractFlag() );
        salSoDO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        salSoDO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoDO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoDO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoDO.setReturnType( salSoSaveVO.getReturnType() );
        // The root document group and rootId travel together.
        salSoDO.setRootDocCls( salSoSaveVO.getRootDocCls() );
        salSoDO.setRootDocId( salSoSaveVO.getRootDocId() );
        salSoDO.setRootDocNo( salSoSaveVO.getRootDocNo() );
        salSoDO.setRootDocType( salSoSaveVO.getRootDocType() );
        salSoDO.setRootId( salSoSaveVO.getRootId() );
        // Sales group, region and scheduleType pass through.
        salSoDO.setSaleGroup( salSoSaveVO.getSaleGroup() );
        salSoDO.setSaleRegion( salSoSaveVO.getSaleRegion() );
        salSoDO.setScheduleType( salSoSaveVO.getScheduleType() );
        // The sec-prefixed bu, ou and user ids are copied as given.
        salSoDO.setSecBuId( salSoSaveVO.getSecBuId() );
        salSoDO.setSecOuId( salSoSaveVO.getSecOuId() );
        salSoDO.setSecUserId( salSoSaveVO.getSecUserId() );
        // Shipping fields, batch, scene, source and suppId follow unchanged.
        salSoDO.setShipConfirmTime( salSoSaveVO.getShipConfirmTime() );
        salSoDO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoDO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        salSoDO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoDO.setSoScene( salSoSaveVO.getSoScene() );
        salSoDO.setSoSource( salSoSaveVO.getSoSource() );
        salSoDO.setSuppId( salSoSaveVO.getSuppId() );
        // Tax fields are copied as stored.
        salSoDO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        salSoDO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoDO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoDO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoDO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        // tenantId, location, transport fields, tsoId and updater follow.
        salSoDO.setTenantId( salSoSaveVO.getTenantId() );
        salSoDO.setToLoc( salSoSaveVO.getToLoc() );
        salSoDO.setTransType( salSoSaveVO.getTransType() );
        salSoDO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoDO.setTsoId( salSoSaveVO.getTsoId() );
        salSoDO.setUpdater( salSoSaveVO.getUpdater() );
        // Volumes, weight unit and warehouse fields finish the copy.
        salSoDO.setVolume( salSoSaveVO.getVolume() );
        salSoDO.setVolumeUom( salSoSaveVO.getVolumeUom() );
        salSoDO.setWeightUom( salSoSaveVO.getWeightUom() );
        salSoDO.setWhCode( salSoSaveVO.getWhCode() );
        salSoDO.setWhContactEmail( salSoSaveVO.getWhContactEmail() );
        salSoDO.setWhContactName( salSoSaveVO.getWhContactName() );
        salSoDO.setWhContactTel( salSoSaveVO.getWhContactTel() );
        salSoDO.setWhId( salSoSaveVO.getWhId() );
        salSoDO.setWhLoc( salSoSaveVO.getWhLoc() );
        salSoDO.setWhName( salSoSaveVO.getWhName() );
        salSoDO.setWhPosi( salSoSaveVO.getWhPosi() );

        // The caller receives the only reference to the new entity.
        return salSoDO;
    }

    /**
     * Copies the header properties of a C-end save VO onto a new order entity.
     */
    @Override
    public SalSoDO ToCcreatParamToDo(ToCSalSoSaveVO salSoSaveVO) {
        // Null in gives null out; this is the second mapping from ToCSalSoSaveVO to SalSoDO beside
        // toCvoToDo, so a property added to the VO belongs in both.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // A new entity per call, so unassigned properties keep their defaults.
        SalSoDO salSoDO = new SalSoDO();

        // Setters are listed in name order.
        salSoDO.setAgentCode( salSoSaveVO.getAgentCode() );
        salSoDO.setAgentEmpId( salSoSaveVO.getAgentEmpId() );
        salSoDO.setAgentName( salSoSaveVO.getAgentName() );
        salSoDO.setAgentType( salSoSaveVO.getAgentType() );
        // agentingFlag is copied here alongside agentType.
        salSoDO.setAgentingFlag( salSoSaveVO.getAgentingFlag() );
        salSoDO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoDO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoDO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoDO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        // Amounts and approval fields are copied verbatim, with no recomputation.
        salSoDO.setAmt( salSoSaveVO.getAmt() );
        salSoDO.setApAmt( salSoSaveVO.getApAmt() );
        salSoDO.setApprComment( salSoSaveVO.getApprComment() );
        salSoDO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoDO.setApprTime( salSoSaveVO.getApprTime() );
        salSoDO.setApprUserId( salSoSaveVO.getApprUserId() );
        salSoDO.setAuditDataVersion( salSoSaveVO.getAuditDataVersion() );
        salSoDO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        salSoDO.setBilltoCustId( salSoSaveVO.getBilltoCustId() );
        salSoDO.setBuCode( salSoSaveVO.getBuCode() );
        // buCode2 is copied here.
        salSoDO.setBuCode2( salSoSaveVO.getBuCode2() );
        salSoDO.setBuId( salSoSaveVO.getBuId() );
        salSoDO.setBuId2( salSoSaveVO.getBuId2() );
        salSoDO.setBuId3( salSoSaveVO.getBuId3() );
        salSoDO.setBuId4( salSoSaveVO.getBuId4() );
        salSoDO.setBuId5( salSoSaveVO.getBuId5() );
        salSoDO.setBuName( salSoSaveVO.getBuName() );
        salSoDO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoDO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoDO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        // cardAmt and, below, couponAmt, giftAmt, getPointAmt and usePointAmt are copied without
        // deriving netAmt from them.
        salSoDO.setCardAmt( salSoSaveVO.getCardAmt() );
        salSoDO.setCarrier( salSoSaveVO.getCarrier() );
        salSoDO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        salSoDO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoDO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        salSoDO.setCommandShipTime( salSoSaveVO.getCommandShipTime() );
        // confirmStatus is copied with the other confirmation fields.
        salSoDO.setConfirmStatus( salSoSaveVO.getConfirmStatus() );
        salSoDO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        salSoDO.setCouponAmt( salSoSaveVO.getCouponAmt() );
        // Create stamps and creator fields come from the VO unchanged.
        salSoDO.setCreateTime( salSoSaveVO.getCreateTime() );
        salSoDO.setCreateUserId( salSoSaveVO.getCreateUserId() );
        salSoDO.setCreator( salSoSaveVO.getCreator() );
        salSoDO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        salSoDO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        salSoDO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        salSoDO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoDO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoDO.setCurrRate( salSoSaveVO.getCurrRate() );
        salSoDO.setCustChannel( salSoSaveVO.getCustChannel() );
        salSoDO.setCustCode( salSoSaveVO.getCustCode() );
        // custCode2 is copied beside the other customer fields.
        salSoDO.setCustCode2( salSoSaveVO.getCustCode2() );
        salSoDO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        salSoDO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoDO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoDO.setCustId( salSoSaveVO.getCustId() );
        salSoDO.setCustName( salSoSaveVO.getCustName() );
        salSoDO.setCustPriceGroup( salSoSaveVO.getCustPriceGroup() );
        salSoDO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoDO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        salSoDO.setDeleteFlag( salSoSaveVO.getDeleteFlag() );
        salSoDO.setDeliverInstruc2( salSoSaveVO.getDeliverInstruc2() );
        salSoDO.setDeliverInstruct( salSoSaveVO.getDeliverInstruct() );
        salSoDO.setDeliverMethod( salSoSaveVO.getDeliverMethod() );
        salSoDO.setDeliverRegion( salSoSaveVO.getDeliverRegion() );
        salSoDO.setDeliverStatus( salSoSaveVO.getDeliverStatus() );
        salSoDO.setDeliverStoreType( salSoSaveVO.getDeliverStoreType() );
        salSoDO.setDeliveredTime( salSoSaveVO.getDeliveredTime() );
        // The long-width value is narrowed by intValue; values beyond int range wrap and null is
        // skipped.
        if ( salSoSaveVO.getDemandAapDays() != null ) {
            salSoDO.setDemandAapDays( salSoSaveVO.getDemandAapDays().intValue() );
        }
        // demandDate, fresh percentage and deter slots follow unchanged.
        salSoDO.setDemandDate( salSoSaveVO.getDemandDate() );
        salSoDO.setDemandFreshPercent( salSoSaveVO.getDemandFreshPercent() );
        salSoDO.setDeter1( salSoSaveVO.getDeter1() );
        salSoDO.setDeter2( salSoSaveVO.getDeter2() );
        salSoDO.setDeter3( salSoSaveVO.getDeter3() );
        salSoDO.setDeter4( salSoSaveVO.getDeter4() );
        salSoDO.setDeter5( salSoSaveVO.getDeter5() );
        salSoDO.setDeter6( salSoSaveVO.getDeter6() );
        salSoDO.setDeter7( salSoSaveVO.getDeter7() );
        salSoDO.setDeter8( salSoSaveVO.getDeter8() );
        salSoDO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoDO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        salSoDO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoDO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoDO.setDiscType( salSoSaveVO.getDiscType() );
        // Document fields are copied verbatim.
        salSoDO.setDocCls( salSoSaveVO.getDocCls() );
        salSoDO.setDocNo( salSoSaveVO.getDocNo() );
        salSoDO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoDO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoDO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        salSoDO.setDocTime( salSoSaveVO.getDocTime() );
        salSoDO.setDocType( salSoSaveVO.getDocType() );
        salSoDO.setDocType2( salSoSaveVO.getDocType2() );
        salSoDO.setDocType3( salSoSaveVO.getDocType3() );
        salSoDO.setFinishRate( salSoSaveVO.getFinishRate() );
        salSoDO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoDO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoDO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoDO.setGetPointAmt( salSoSaveVO.getGetPointAmt() );
        salSoDO.setGiftAmt( salSoSaveVO.getGiftAmt() );
        salSoDO.setGrossWeight( salSoSaveVO.getGrossWeight() );
        salSoDO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoDO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        salSoDO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoDO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        // The id is copied as given, null included.
        salSoDO.setId( salSoSaveVO.getId() );
        // A boxed number on the VO becomes entity text, 1 to "1"; the guard keeps the entity null
        // instead of the text "null" that String.valueOf gives for a null Integer.
        if ( salSoSaveVO.getIntfFlag() != null ) {
            salSoDO.setIntfFlag( String.valueOf( salSoSaveVO.getIntfFlag() ) );
        }
        salSoDO.setInvDate( salSoSaveVO.getInvDate() );
        salSoDO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoDO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoDO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        // maxLotNum is narrowed the same way.
        if ( salSoSaveVO.getMaxLotNum() != null ) {
            salSoDO.setMaxLotNum( salSoSaveVO.getMaxLotNum().intValue() );
        }
        salSoDO.setModifyTime( salSoSaveVO.getModifyTime() );
        salSoDO.setModifyUserId( salSoSaveVO.getModifyUserId() );
        salSoDO.setMoqId( salSoSaveVO.getMoqId() );
        salSoDO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoDO.setNetWeight( salSoSaveVO.getNetWeight() );
        salSoDO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        // orignAmt is copied here with the net amount spellings.
        salSoDO.setOrignAmt( salSoSaveVO.getOrignAmt() );
        salSoDO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoDO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoDO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        salSoDO.setOuCode( salSoSaveVO.getOuCode() );
        salSoDO.setOuId( salSoSaveVO.getOuId() );
        salSoDO.setOuName( salSoSaveVO.getOuName() );
        salSoDO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoDO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoDO.setOuterType( salSoSaveVO.getOuterType() );
        // The p-prefixed amount, id, number and real amount are copied.
        salSoDO.setPAmt( salSoSaveVO.getPAmt() );
        salSoDO.setPId( salSoSaveVO.getPId() );
        salSoDO.setPNo( salSoSaveVO.getPNo() );
        salSoDO.setPRealAmt( salSoSaveVO.getPRealAmt() );
        salSoDO.setPackDemand( salSoSaveVO.getPackDemand() );
        salSoDO.setPayMethod( salSoSaveVO.getPayMethod() );
        salSoDO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoDO.setPayTime( salSoSaveVO.getPayTime() );
        salSoDO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoDO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        salSoDO.setPaymentTerm( salSoSaveVO.getPaymentTerm() );
        salSoDO.setPickTime( salSoSaveVO.getPickTime() );
        salSoDO.setPlId( salSoSaveVO.getPlId() );
        salSoDO.setPlanShipDate( salSoSaveVO.getPlanShipDate() );
        salSoDO.setPromiseDeliverDate( salSoSaveVO.getPromiseDeliverDate() );
        // Quantities are copied with no unit conversion, and realAmt follows.
        salSoDO.setQty( salSoSaveVO.getQty() );
        salSoDO.setQty2( salSoSaveVO.getQty2() );
        salSoDO.setQty2Uom( salSoSaveVO.getQty2Uom() );
        salSoDO.setQtyUom( salSoSaveVO.getQtyUom() );
        salSoDO.setRealAmt( salSoSaveVO.getRealAmt() );
        // Receiving fields are copied together.
        salSoDO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoDO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoDO.setRecvConfirmTime( salSoSaveVO.getRecvConfirmTime() );
        salSoDO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        salSoDO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoDO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoDO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoDO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoDO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        salSoDO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoDO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoDO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoDO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoDO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoDO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoDO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        salSoDO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        salSoDO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoDO.setRefundTime( salSoSaveVO.getRefundTime() );
        // Relation fields keep the VO's links.
        salSoDO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoDO.setRelate2No( salSoSaveVO.getRelate2No() );
        salSoDO.setRelateDoc2Cls( salSoSaveVO.getRelateDoc2Cls() );
        salSoDO.setRelateDoc2Id( salSoSaveVO.getRelateDoc2Id() );
        salSoDO.setRelateDoc2No( salSoSaveVO.getRelateDoc2No() );
        salSoDO.setRelateDoc2Type( salSoSaveVO.getRelateDoc2Type() );
        salSoDO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoDO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoDO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoDO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        salSoDO.setRelateId( salSoSaveVO.getRelateId() );
        salSoDO.setRelateNo( salSoSaveVO.getRelateNo() );
        salSoDO.setRemark( salSoSaveVO.getRemark() );
        salSoDO.setRemark2( salSoSaveVO.getRemark2() );
        salSoDO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoDO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoDO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        salSoDO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        salSoDO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoDO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoDO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoDO.setReturnType( salSoSaveVO.getReturnType() );
        // rootId is copied; this VO type supplies no root document group here.
        salSoDO.setRootId( salSoSaveVO.getRootId() );
        salSoDO.setSaleGroup( salSoSaveVO.getSaleGroup() );
        salSoDO.setSaleRegion( salSoSaveVO.getSaleRegion() );
        salSoDO.setScheduleType( salSoSaveVO.getScheduleType() );
        salSoDO.setShipConfirmTime( salSoSaveVO.getShipConfirmTime() );
        salSoDO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoDO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        salSoDO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoDO.setSoScene( salSoSaveVO.getSoScene() );
        salSoDO.setSoSource( salSoSaveVO.getSoSource() );
        salSoDO.setSuppId( salSoSaveVO.getSuppId() );
        salSoDO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        salSoDO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoDO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoDO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoDO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        // Tenant, location, transport and updater follow.
        salSoDO.setTenantId( salSoSaveVO.getTenantId() );
        salSoDO.setToLoc( salSoSaveVO.getToLoc() );
        salSoDO.setTransType( salSoSaveVO.getTransType() );
        salSoDO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoDO.setTsoId( salSoSaveVO.getTsoId() );
        salSoDO.setUpdater( salSoSaveVO.getUpdater() );
        // usePointAmt, volumes and warehouse fields finish the copy.
        salSoDO.setUsePointAmt( salSoSaveVO.getUsePointAmt() );
        salSoDO.setVolume( salSoSaveVO.getVolume() );
        salSoDO.setVolumeUom( salSoSaveVO.getVolumeUom() );
        salSoDO.setWeightUom( salSoSaveVO.getWeightUom() );
        salSoDO.setWhCode( salSoSaveVO.getWhCode() );
        salSoDO.setWhContactEmail( salSoSaveVO.getWhContactEmail() );
        salSoDO.setWhContactName( salSoSaveVO.getWhContactName() );
        salSoDO.setWhContactTel( salSoSaveVO.getWhContactTel() );
        salSoDO.setWhId( salSoSaveVO.getWhId() );
        salSoDO.setWhLoc( salSoSaveVO.getWhLoc() );
        salSoDO.setWhName( salSoSaveVO.getWhName() );
        salSoDO.setWhPosi( salSoSaveVO.getWhPosi() );

        // The caller receives the only reference to the new entity.
        return salSoDO;
    }

    /**
     * Copies the header properties of a C-end return save VO onto a new order entity.
     */
    @Override
    public SalSoDO ToCRcreatParamToDo(ToCRSalSoSaveVO salSoSaveVO) {
        // Null in gives null out.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // Exactly fifteen properties are set below; everything else, including tenant,
        // organisation, customer and amount fields, keeps SalSoDO's defaults.
        SalSoDO salSoDO = new SalSoDO();

        // Customer contact name and telephone are copied as given.
        salSoDO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoDO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        // Document number and status come from the VO without any numbering or status change.
        salSoDO.setDocNo( salSoSaveVO.getDocNo() );
        salSoDO.setDocStatus( salSoSaveVO.getDocStatus() );
        // The id is copied as given, null included.
        salSoDO.setId( salSoSaveVO.getId() );
        // The p-prefixed amount, number and real amount are copied.
        salSoDO.setPAmt( salSoSaveVO.getPAmt() );
        salSoDO.setPNo( salSoSaveVO.getPNo() );
        salSoDO.setPRealAmt( salSoSaveVO.getPRealAmt() );
        // Receiver contact name and telephone follow.
        salSoDO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoDO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        // The four relateDoc properties are copied together, keeping class, id, number and type as
        // the VO supplied them.
        salSoDO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoDO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoDO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoDO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        // returnType finishes the copy.
        salSoDO.setReturnType( salSoSaveVO.getReturnType() );

        // The caller receives the only reference to the new entity.
        return salSoDO;
    }

    /**
     * Copies the header properties of a B-end return DTO onto a new order entity; properties whose types differ are left out.
     */
    @Override
    public SalSoDO ToBRcreatParamToDo(ToBRSalSoSaveDTO salSoSaveVO) {
        // Null in gives null out.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // A new entity per call; id, tenant and audit stamps are not assigned below, so they keep
        // their defaults.
        SalSoDO salSoDO = new SalSoDO();

        // Setters are listed in name order, starting with agentEmpId; agent code and name are not
        // read from this DTO.
        salSoDO.setAgentEmpId( salSoSaveVO.getAgentEmpId() );
        salSoDO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoDO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoDO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoDO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        salSoDO.setAmt( salSoSaveVO.getAmt() );
        salSoDO.setApAmt( salSoSaveVO.getApAmt() );
        salSoDO.setApprComment( salSoSaveVO.getApprComment() );
        salSoDO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoDO.setApprTime( salSoSaveVO.getApprTime() );
        salSoDO.setApprUserId( salSoSaveVO.getApprUserId() );
        // autoCheckFlag and billtoCustId follow.
        salSoDO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        salSoDO.setBilltoCustId( salSoSaveVO.getBilltoCustId() );
        // Business-unit code, code2, ids one to five and name are copied one to one.
        salSoDO.setBuCode( salSoSaveVO.getBuCode() );
        salSoDO.setBuCode2( salSoSaveVO.getBuCode2() );
        salSoDO.setBuId( salSoSaveVO.getBuId() );
        salSoDO.setBuId2( salSoSaveVO.getBuId2() );
        salSoDO.setBuId3( salSoSaveVO.getBuId3() );
        salSoDO.setBuId4( salSoSaveVO.getBuId4() );
        salSoDO.setBuId5( salSoSaveVO.getBuId5() );
        salSoDO.setBuName( salSoSaveVO.getBuName() );
        // Cancellation fields, cardAmt and carrier follow.
        salSoDO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoDO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoDO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        salSoDO.setCardAmt( salSoSaveVO.getCardAmt() );
        salSoDO.setCarrier( salSoSaveVO.getCarrier() );
        salSoDO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        // Close and confirmation fields are copied verbatim.
        salSoDO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoDO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        salSoDO.setCommandShipTime( salSoSaveVO.getCommandShipTime() );
        salSoDO.setConfirmStatus( salSoSaveVO.getConfirmStatus() );
        salSoDO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        // contractCode and contractName are copied; contractId is not read here.
        salSoDO.setContractCode( salSoSaveVO.getContractCode() );
        salSoDO.setContractName( salSoSaveVO.getContractName() );
        // couponAmt, creatorTel and crosswhFlag follow.
        salSoDO.setCouponAmt( salSoSaveVO.getCouponAmt() );
        salSoDO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        salSoDO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        // Currency fields are copied as stored.
        salSoDO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        salSoDO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoDO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoDO.setCurrRate( salSoSaveVO.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoDO.setCustChannel( salSoSaveVO.getCustChannel() );
        salSoDO.setCustCode( salSoSaveVO.getCustCode() );
        salSoDO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        salSoDO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoDO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoDO.setCustId( salSoSaveVO.getCustId() );
        salSoDO.setCustName( salSoSaveVO.getCustName() );
        salSoDO.setCustPriceGroup( salSoSaveVO.getCustPriceGroup() );
        salSoDO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoDO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        // Delivery fields pass through unchanged.
        salSoDO.setDeliverInstruc2( salSoSaveVO.getDeliverInstruc2() );
        salSoDO.setDeliverInstruct( salSoSaveVO.getDeliverInstruct() );
        salSoDO.setDeliverMethod( salSoSaveVO.getDeliverMethod() );
        salSoDO.setDeliverRegion( salSoSaveVO.getDeliverRegion() );
        salSoDO.setDeliverStatus( salSoSaveVO.getDeliverStatus() );
        salSoDO.setDeliverStoreType( salSoSaveVO.getDeliverStoreType() );
        salSoDO.setDeliveredTime( salSoSaveVO.getDeliveredTime() );
        // demandDate, fresh percentage and deter slots follow; demandAapDays and maxLotNum are not
        // read from this DTO.
        salSoDO.setDemandDate( salSoSaveVO.getDemandDate() );
        salSoDO.setDemandFreshPercent( salSoSaveVO.getDemandFreshPercent() );
        salSoDO.setDeter1( salSoSaveVO.getDeter1() );
        salSoDO.setDeter2( salSoSaveVO.getDeter2() );
        salSoDO.setDeter3( salSoSaveVO.getDeter3() );
        salSoDO.setDeter4( salSoSaveVO.getDeter4() );
        salSoDO.setDeter5( salSoSaveVO.getDeter5() );
        salSoDO.setDeter6( salSoSaveVO.getDeter6() );
        salSoDO.setDeter7( salSoSaveVO.getDeter7() );
        salSoDO.setDeter8( salSoSaveVO.getDeter8() );
        // Discount fields are copied; discAmt is not derived from discRatio.
        salSoDO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoDO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        salSoDO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoDO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoDO.setDiscType( salSoSaveVO.getDiscType() );
        // Document fields are copied verbatim.
        salSoDO.setDocCls( salSoSaveVO.getDocCls() );
        salSoDO.setDocNo( salSoSaveVO.getDocNo() );
        salSoDO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoDO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoDO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        salSoDO.setDocTime( salSoSaveVO.getDocTime() );
        salSoDO.setDocType( salSoSaveVO.getDocType() );
        salSoDO.setDocType2( salSoSaveVO.getDocType2() );
        salSoDO.setDocType3( salSoSaveVO.getDocType3() );
        // finishRate, freight, location, policy and point and gift amounts follow.
        salSoDO.setFinishRate( salSoSaveVO.getFinishRate() );
        salSoDO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoDO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoDO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoDO.setGetPointAmt( salSoSaveVO.getGetPointAmt() );
        salSoDO.setGiftAmt( salSoSaveVO.getGiftAmt() );
        salSoDO.setGrossWeight( salSoSaveVO.getGrossWeight() );
        // Hold details and homeCurr travel together.
        salSoDO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoDO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        salSoDO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoDO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        // intfFlag is copied directly, so this DTO's type matches the entity's text flag, unlike
        // ToCSalSoSaveVO's number.
        salSoDO.setIntfFlag( salSoSaveVO.getIntfFlag() );
        // Invoice fields, validity date, logistics status and moqId follow.
        salSoDO.setInvDate( salSoSaveVO.getInvDate() );
        salSoDO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoDO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoDO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        salSoDO.setMoqId( salSoSaveVO.getMoqId() );
        // Amounts and weights are copied as stored, orignAmt, orignNetAmt and oringNetAmt each to
        // its own setter.
        salSoDO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoDO.setNetWeight( salSoSaveVO.getNetWeight() );
        salSoDO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        salSoDO.setOrignAmt( salSoSaveVO.getOrignAmt() );
        salSoDO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoDO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoDO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        // Organisation and outer fields pass through.
        salSoDO.setOuCode( salSoSaveVO.getOuCode() );
        salSoDO.setOuId( salSoSaveVO.getOuId() );
        salSoDO.setOuName( salSoSaveVO.getOuName() );
        salSoDO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoDO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoDO.setOuterType( salSoSaveVO.getOuterType() );
        // Packing demand and payment fields follow.
        salSoDO.setPackDemand( salSoSaveVO.getPackDemand() );
        salSoDO.setPayMethod( salSoSaveVO.getPayMethod() );
        salSoDO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoDO.setPayTime( salSoSaveVO.getPayTime() );
        salSoDO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoDO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        salSoDO.setPaymentTerm( salSoSaveVO.getPaymentTerm() );
        // pickTime, plId and the planned and promised dates are copied directly.
        salSoDO.setPickTime( salSoSaveVO.getPickTime() );
        salSoDO.setPlId( salSoSaveVO.getPlId() );
        salSoDO.setPlanShipDate( salSoSaveVO.getPlanShipDate() );
        salSoDO.setPromiseDeliverDate( salSoSaveVO.getPromiseDeliverDate() );
        // Quantities are copied with no unit conversion.
        salSoDO.setQty( salSoSaveVO.getQty() );
        salSoDO.setQty2( salSoSaveVO.getQty2() );
        salSoDO.setQty2Uom( salSoSaveVO.getQty2Uom() );
        salSoDO.setQtyUom( salSoSaveVO.getQtyUom() );
        // Receiving fields are copied together.
        salSoDO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoDO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoDO.setRecvConfirmTime( salSoSaveVO.getRecvConfirmTime() );
        salSoDO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        salSoDO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoDO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoDO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoDO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoDO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        salSoDO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoDO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoDO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoDO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoDO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoDO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoDO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        // Refund and relation fields keep the DTO's values and links.
        salSoDO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        salSoDO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoDO.setRefundTime( salSoSaveVO.getRefundTime() );
        salSoDO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoDO.setRelate2No( salSoSaveVO.getRelate2No() );
        salSoDO.setRelateDoc2Cls( salSoSaveVO.getRelateDoc2Cls() );
        salSoDO.setRelateDoc2Id( salSoSaveVO.getRelateDoc2Id() );
        salSoDO.setRelateDoc2No( salSoSaveVO.getRelateDoc2No() );
        salSoDO.setRelateDoc2Type( salSoSaveVO.getRelateDoc2Type() );
        salSoDO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoDO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoDO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoDO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        salSoDO.setRelateId( salSoSaveVO.getRelateId() );
        salSoDO.setRelateNo( salSoSaveVO.getRelateNo() );
        // remark2 is copied into its own property.
        salSoDO.setRemark2( salSoSaveVO.getRemark2() );
        // Return fields follow unchanged.
        salSoDO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoDO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoDO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        salSoDO.setReturnContractFlag( salSoSaveVO.getReturnContractFlag() );
        salSoDO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        salSoDO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoDO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoDO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoDO.setReturnType( salSoSaveVO.getReturnType() );
        // rootId, sales fields and shipping fields pass through.
        salSoDO.setRootId( salSoSaveVO.getRootId() );
        salSoDO.setSaleGroup( salSoSaveVO.getSaleGroup() );
        salSoDO.setSaleRegion( salSoSaveVO.getSaleRegion() );
        salSoDO.setShipConfirmTime( salSoSaveVO.getShipConfirmTime() );
        salSoDO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoDO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        // Batch, scene, source and suppId follow.
        salSoDO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoDO.setSoScene( salSoSaveVO.getSoScene() );
        salSoDO.setSoSource( salSoSaveVO.getSoSource() );
        salSoDO.setSuppId( salSoSaveVO.getSuppId() );
        // Tax fields are copied as stored.
        salSoDO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        salSoDO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoDO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoDO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoDO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        // Location, transport fields, tsoId and usePointAmt follow.
        salSoDO.setToLoc( salSoSaveVO.getToLoc() );
        salSoDO.setTransType( salSoSaveVO.getTransType() );
        salSoDO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoDO.setTsoId( salSoSaveVO.getTsoId() );
        salSoDO.setUsePointAmt( salSoSaveVO.getUsePointAmt() );
        // Volumes, weight unit and warehouse fields finish the copy.
        salSoDO.setVolume( salSoSaveVO.getVolume() );
        salSoDO.setVolumeUom( salSoSaveVO.getVolumeUom() );
        salSoDO.setWeightUom( salSoSaveVO.getWeightUom() );
        salSoDO.setWhCode( salSoSaveVO.getWhCode() );
        salSoDO.setWhContactEmail( salSoSaveVO.getWhContactEmail() );
        salSoDO.setWhContactName( salSoSaveVO.getWhContactName() );
        salSoDO.setWhContactTel( salSoSaveVO.getWhContactTel() );
        salSoDO.setWhId( salSoSaveVO.getWhId() );
        salSoDO.setWhLoc( salSoSaveVO.getWhLoc() );
        salSoDO.setWhName( salSoSaveVO.getWhName() );
        salSoDO.setWhPosi( salSoSaveVO.getWhPosi() );

        // The caller receives the only reference to the new entity.
        return salSoDO;
    }

    /**
     * Copies the header properties of a response VO back onto a new order entity.
     */
    @Override
    public SalSoDO respToDo(SalSoRespVO salSoSaveVO) {
        // Null in gives null out; lines are not read from the response, and only the single
        // fileCode, not the fileCodes list, reaches the entity.
        if ( salSoSaveVO == null ) {
            return null;
        }

        // A new entity per call.
        SalSoDO salSoDO = new SalSoDO();

        // Setters are listed in name order, matching creatParamToDo.
        salSoDO.setAgentCode( salSoSaveVO.getAgentCode() );
        salSoDO.setAgentCode2( salSoSaveVO.getAgentCode2() );
        salSoDO.setAgentEmpId( salSoSaveVO.getAgentEmpId() );
        salSoDO.setAgentEmpId2( salSoSaveVO.getAgentEmpId2() );
        salSoDO.setAgentName( salSoSaveVO.getAgentName() );
        salSoDO.setAgentName2( salSoSaveVO.getAgentName2() );
        salSoDO.setAgentType( salSoSaveVO.getAgentType() );
        salSoDO.setAllowOverAap( salSoSaveVO.getAllowOverAap() );
        salSoDO.setAllowOverdueDeliver( salSoSaveVO.getAllowOverdueDeliver() );
        salSoDO.setAllowPartalDeliver( salSoSaveVO.getAllowPartalDeliver() );
        salSoDO.setAllowPpInv( salSoSaveVO.getAllowPpInv() );
        salSoDO.setAmt( salSoSaveVO.getAmt() );
        salSoDO.setApAmt( salSoSaveVO.getApAmt() );
        salSoDO.setApprComment( salSoSaveVO.getApprComment() );
        // apprInstId is copied here, whereas creatParamToDo does not set it.
        salSoDO.setApprInstId( salSoSaveVO.getApprInstId() );
        salSoDO.setApprStatus( salSoSaveVO.getApprStatus() );
        salSoDO.setApprTime( salSoSaveVO.getApprTime() );
        salSoDO.setApprUserId( salSoSaveVO.getApprUserId() );
        // Audit version, check flag, bill-to customer and business units follow.
        salSoDO.setAuditDataVersion( salSoSaveVO.getAuditDataVersion() );
        salSoDO.setAutoCheckFlag( salSoSaveVO.getAutoCheckFlag() );
        salSoDO.setBilltoCustId( salSoSaveVO.getBilltoCustId() );
        salSoDO.setBuCode( salSoSaveVO.getBuCode() );
        salSoDO.setBuId( salSoSaveVO.getBuId() );
        salSoDO.setBuId2( salSoSaveVO.getBuId2() );
        salSoDO.setBuId3( salSoSaveVO.getBuId3() );
        salSoDO.setBuId4( salSoSaveVO.getBuId4() );
        salSoDO.setBuId5( salSoSaveVO.getBuId5() );
        salSoDO.setBuName( salSoSaveVO.getBuName() );
        // Cancellation, carrier and close fields pass through.
        salSoDO.setCancelReason( salSoSaveVO.getCancelReason() );
        salSoDO.setCancelTime( salSoSaveVO.getCancelTime() );
        salSoDO.setCancelUserId( salSoSaveVO.getCancelUserId() );
        salSoDO.setCarrier( salSoSaveVO.getCarrier() );
        salSoDO.setCarrierSuppId( salSoSaveVO.getCarrierSuppId() );
        salSoDO.setCloseReasonCode( salSoSaveVO.getCloseReasonCode() );
        salSoDO.setCloseUserId( salSoSaveVO.getCloseUserId() );
        salSoDO.setCommandShipTime( salSoSaveVO.getCommandShipTime() );
        salSoDO.setConfirmedTime( salSoSaveVO.getConfirmedTime() );
        salSoDO.setContractCode( salSoSaveVO.getContractCode() );
        // contractId text on the response becomes a Long: "1024" to 1024L; text that is not a
        // plain decimal number throws NumberFormatException, and only null is skipped.
        if ( salSoSaveVO.getContractId() != null ) {
            salSoDO.setContractId( Long.parseLong( salSoSaveVO.getContractId() ) );
        }
        salSoDO.setContractName( salSoSaveVO.getContractName() );
        // Create stamps, creator fields, crosswhFlag and currency fields, currName included,
        // follow.
        salSoDO.setCreateTime( salSoSaveVO.getCreateTime() );
        salSoDO.setCreateUserId( salSoSaveVO.getCreateUserId() );
        salSoDO.setCreator( salSoSaveVO.getCreator() );
        salSoDO.setCreatorTel( salSoSaveVO.getCreatorTel() );
        salSoDO.setCrosswhFlag( salSoSaveVO.getCrosswhFlag() );
        salSoDO.setCurrAmt( salSoSaveVO.getCurrAmt() );
        salSoDO.setCurrCode( salSoSaveVO.getCurrCode() );
        salSoDO.setCurrName( salSoSaveVO.getCurrName() );
        salSoDO.setCurrNetAmt( salSoSaveVO.getCurrNetAmt() );
        salSoDO.setCurrRate( salSoSaveVO.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoDO.setCustChannel( salSoSaveVO.getCustChannel() );
        salSoDO.setCustCode( salSoSaveVO.getCustCode() );
        salSoDO.setCustContactEmail( salSoSaveVO.getCustContactEmail() );
        salSoDO.setCustContactName( salSoSaveVO.getCustContactName() );
        salSoDO.setCustContactTel( salSoSaveVO.getCustContactTel() );
        salSoDO.setCustId( salSoSaveVO.getCustId() );
        salSoDO.setCustName( salSoSaveVO.getCustName() );
        salSoDO.setCustPriceGroup( salSoSaveVO.getCustPriceGroup() );
        salSoDO.setCustSoDate( salSoSaveVO.getCustSoDate() );
        salSoDO.setCustSoNo( salSoSaveVO.getCustSoNo() );
        // deleteFlag and delivery fields pass through.
        salSoDO.setDeleteFlag( salSoSaveVO.getDeleteFlag() );
        salSoDO.setDeliverInstruc2( salSoSaveVO.getDeliverInstruc2() );
        salSoDO.setDeliverInstruct( salSoSaveVO.getDeliverInstruct() );
        salSoDO.setDeliverMethod( salSoSaveVO.getDeliverMethod() );
        salSoDO.setDeliverRegion( salSoSaveVO.getDeliverRegion() );
        salSoDO.setDeliverStatus( salSoSaveVO.getDeliverStatus() );
        salSoDO.setDeliverStoreType( salSoSaveVO.getDeliverStoreType() );
        salSoDO.setDeliveredTime( salSoSaveVO.getDeliveredTime() );
        // The response's long-width value is narrowed by intValue; values beyond int range wrap
        // and null is skipped.
        if ( salSoSaveVO.getDemandAapDays() != null ) {
            salSoDO.setDemandAapDays( salSoSaveVO.getDemandAapDays().intValue() );
        }
        // demandDate, fresh percentage and deter slots follow.
        salSoDO.setDemandDate( salSoSaveVO.getDemandDate() );
        salSoDO.setDemandFreshPercent( salSoSaveVO.getDemandFreshPercent() );
        salSoDO.setDeter1( salSoSaveVO.getDeter1() );
        salSoDO.setDeter2( salSoSaveVO.getDeter2() );
        salSoDO.setDeter3( salSoSaveVO.getDeter3() );
        salSoDO.setDeter4( salSoSaveVO.getDeter4() );
        salSoDO.setDeter5( salSoSaveVO.getDeter5() );
        salSoDO.setDeter6( salSoSaveVO.getDeter6() );
        salSoDO.setDeter7( salSoSaveVO.getDeter7() );
        salSoDO.setDeter8( salSoSaveVO.getDeter8() );
        // Discount and document fields are copied verbatim.
        salSoDO.setDiscAmt( salSoSaveVO.getDiscAmt() );
        salSoDO.setDiscDesc( salSoSaveVO.getDiscDesc() );
        salSoDO.setDiscNetAmt( salSoSaveVO.getDiscNetAmt() );
        salSoDO.setDiscRatio( salSoSaveVO.getDiscRatio() );
        salSoDO.setDiscType( salSoSaveVO.getDiscType() );
        salSoDO.setDocCls( salSoSaveVO.getDocCls() );
        salSoDO.setDocNo( salSoSaveVO.getDocNo() );
        salSoDO.setDocNo2( salSoSaveVO.getDocNo2() );
        salSoDO.setDocStatus( salSoSaveVO.getDocStatus() );
        salSoDO.setDocStatus2( salSoSaveVO.getDocStatus2() );
        salSoDO.setDocTime( salSoSaveVO.getDocTime() );
        salSoDO.setDocType( salSoSaveVO.getDocType() );
        salSoDO.setDocType2( salSoSaveVO.getDocType2() );
        salSoDO.setDocType3( salSoSaveVO.getDocType3() );
        // Extension slots and fileCode are copied unchanged.
        salSoDO.setEs1( salSoSaveVO.getEs1() );
        salSoDO.setEs2( salSoSaveVO.getEs2() );
        salSoDO.setEs3( salSoSaveVO.getEs3() );
        salSoDO.setFileCode( salSoSaveVO.getFileCode() );
        // finishRate through homeCurr follow unchanged.
        salSoDO.setFinishRate( salSoSaveVO.getFinishRate() );
        salSoDO.setFreightFee( salSoSaveVO.getFreightFee() );
        salSoDO.setFromLoc( salSoSaveVO.getFromLoc() );
        salSoDO.setFulfillPolicy( salSoSaveVO.getFulfillPolicy() );
        salSoDO.setGrossWeight( salSoSaveVO.getGrossWeight() );
        salSoDO.setHoldReasonCode( salSoSaveVO.getHoldReasonCode() );
        salSoDO.setHoldReasonDesc( salSoSaveVO.getHoldReasonDesc() );
        salSoDO.setHoldTime( salSoSaveVO.getHoldTime() );
        salSoDO.setHomeCurr( salSoSaveVO.getHomeCurr() );
        // The id is copied as given, null included.
        salSoDO.setId( salSoSaveVO.getId() );
        // intfFlag is copied directly; response and entity share its type.
        salSoDO.setIntfFlag( salSoSaveVO.getIntfFlag() );
        salSoDO.setInvDate( salSoSaveVO.getInvDate() );
        salSoDO.setInvStatus( salSoSaveVO.getInvStatus() );
        salSoDO.setInvalidDate( salSoSaveVO.getInvalidDate() );
        salSoDO.setLogisStatus( salSoSaveVO.getLogisStatus() );
        // maxLotNum is narrowed the same way.
        if ( salSoSaveVO.getMaxLotNum() != null ) {
            salSoDO.setMaxLotNum( salSoSaveVO.getMaxLotNum().intValue() );
        }
        // Modify stamps, moqId, needExamFlag and amounts follow.
        salSoDO.setModifyTime( salSoSaveVO.getModifyTime() );
        salSoDO.setModifyUserId( salSoSaveVO.getModifyUserId() );
        salSoDO.setMoqId( salSoSaveVO.getMoqId() );
        salSoDO.setNeedExamFlag( salSoSaveVO.getNeedExamFlag() );
        salSoDO.setNetAmt( salSoSaveVO.getNetAmt() );
        salSoDO.setNetWeight( salSoSaveVO.getNetWeight() );
        salSoDO.setOpenAmt( salSoSaveVO.getOpenAmt() );
        salSoDO.setOrignNetAmt( salSoSaveVO.getOrignNetAmt() );
        salSoDO.setOringNetAmt( salSoSaveVO.getOringNetAmt() );
        salSoDO.setOtsDestroyFlag( salSoSaveVO.getOtsDestroyFlag() );
        // Organisation, outer, packing and payment fields pass through.
        salSoDO.setOuCode( salSoSaveVO.getOuCode() );
        salSoDO.setOuId( salSoSaveVO.getOuId() );
        salSoDO.setOuName( salSoSaveVO.getOuName() );
        salSoDO.setOuterNo( salSoSaveVO.getOuterNo() );
        salSoDO.setOuterOu( salSoSaveVO.getOuterOu() );
        salSoDO.setOuterType( salSoSaveVO.getOuterType() );
        salSoDO.setPackDemand( salSoSaveVO.getPackDemand() );
        salSoDO.setPayMethod( salSoSaveVO.getPayMethod() );
        salSoDO.setPayStatus( salSoSaveVO.getPayStatus() );
        salSoDO.setPayTime( salSoSaveVO.getPayTime() );
        salSoDO.setPayTransId( salSoSaveVO.getPayTransId() );
        salSoDO.setPayedAmt( salSoSaveVO.getPayedAmt() );
        salSoDO.setPaymentTerm( salSoSaveVO.getPaymentTerm() );
        // Dates, plId and quantities are copied directly with no unit conversion.
        salSoDO.setPickTime( salSoSaveVO.getPickTime() );
        salSoDO.setPlId( salSoSaveVO.getPlId() );
        salSoDO.setPlanShipDate( salSoSaveVO.getPlanShipDate() );
        salSoDO.setPromiseDeliverDate( salSoSaveVO.getPromiseDeliverDate() );
        salSoDO.setQty( salSoSaveVO.getQty() );
        salSoDO.setQty2( salSoSaveVO.getQty2() );
        salSoDO.setQty2Uom( salSoSaveVO.getQty2Uom() );
        salSoDO.setQtyUom( salSoSaveVO.getQtyUom() );
        // Receiving fields are copied together.
        salSoDO.setRecvAddrNo( salSoSaveVO.getRecvAddrNo() );
        salSoDO.setRecvCity( salSoSaveVO.getRecvCity() );
        salSoDO.setRecvConfirmTime( salSoSaveVO.getRecvConfirmTime() );
        salSoDO.setRecvContactEmail( salSoSaveVO.getRecvContactEmail() );
        salSoDO.setRecvContactName( salSoSaveVO.getRecvContactName() );
        salSoDO.setRecvContactTel( salSoSaveVO.getRecvContactTel() );
        salSoDO.setRecvCountry( salSoSaveVO.getRecvCountry() );
        salSoDO.setRecvCounty( salSoSaveVO.getRecvCounty() );
        salSoDO.setRecvDetailaddr( salSoSaveVO.getRecvDetailaddr() );
        salSoDO.setRecvDeter1( salSoSaveVO.getRecvDeter1() );
        salSoDO.setRecvDeter2( salSoSaveVO.getRecvDeter2() );
        salSoDO.setRecvDeter3( salSoSaveVO.getRecvDeter3() );
        salSoDO.setRecvDeter4( salSoSaveVO.getRecvDeter4() );
        salSoDO.setRecvProvince( salSoSaveVO.getRecvProvince() );
        salSoDO.setRecvStreet( salSoSaveVO.getRecvStreet() );
        salSoDO.setRecvWhId( salSoSaveVO.getRecvWhId() );
        // Refund and relation fields keep the response's values and links.
        salSoDO.setRefundAmt( salSoSaveVO.getRefundAmt() );
        salSoDO.setRefundStatus( salSoSaveVO.getRefundStatus() );
        salSoDO.setRefundTime( salSoSaveVO.getRefundTime() );
        salSoDO.setRelate2Id( salSoSaveVO.getRelate2Id() );
        salSoDO.setRelate2No( salSoSaveVO.getRelate2No() );
        salSoDO.setRelateDoc2Cls( salSoSaveVO.getRelateDoc2Cls() );
        salSoDO.setRelateDoc2Id( salSoSaveVO.getRelateDoc2Id() );
        salSoDO.setRelateDoc2No( salSoSaveVO.getRelateDoc2No() );
        salSoDO.setRelateDoc2Type( salSoSaveVO.getRelateDoc2Type() );
        salSoDO.setRelateDocCls( salSoSaveVO.getRelateDocCls() );
        salSoDO.setRelateDocId( salSoSaveVO.getRelateDocId() );
        salSoDO.setRelateDocNo( salSoSaveVO.getRelateDocNo() );
        salSoDO.setRelateDocType( salSoSaveVO.getRelateDocType() );
        salSoDO.setRelateId( salSoSaveVO.getRelateId() );
        salSoDO.setRelateNo( salSoSaveVO.getRelateNo() );
        // remark and remark2 go to their own properties.
        salSoDO.setRemark( salSoSaveVO.getRemark() );
        salSoDO.setRemark2( salSoSaveVO.getRemark2() );
        // Return fields follow unchanged.
        salSoDO.setReturnAmt( salSoSaveVO.getReturnAmt() );
        salSoDO.setReturnApplyTime( salSoSaveVO.getReturnApplyTime() );
        salSoDO.setReturnApprTime( salSoSaveVO.getReturnApprTime() );
        salSoDO.setReturnContractFlag( salSoSaveVO.getReturnContractFlag() );
        salSoDO.setReturnMatFlag( salSoSaveVO.getReturnMatFlag() );
        salSoDO.setReturnNetAmt( salSoSaveVO.getReturnNetAmt() );
        salSoDO.setReturnReasonCode( salSoSaveVO.getReturnReasonCode() );
        salSoDO.setReturnStatus( salSoSaveVO.getReturnStatus() );
        salSoDO.setReturnType( salSoSaveVO.getReturnType() );
        // Root document group and rootId travel together.
        salSoDO.setRootDocCls( salSoSaveVO.getRootDocCls() );
        salSoDO.setRootDocId( salSoSaveVO.getRootDocId() );
        salSoDO.setRootDocNo( salSoSaveVO.getRootDocNo() );
        salSoDO.setRootDocType( salSoSaveVO.getRootDocType() );
        salSoDO.setRootId( salSoSaveVO.getRootId() );
        // Sales, schedule and sec-prefixed fields follow.
        salSoDO.setSaleGroup( salSoSaveVO.getSaleGroup() );
        salSoDO.setSaleRegion( salSoSaveVO.getSaleRegion() );
        salSoDO.setScheduleType( salSoSaveVO.getScheduleType() );
        salSoDO.setSecBuId( salSoSaveVO.getSecBuId() );
        salSoDO.setSecOuId( salSoSaveVO.getSecOuId() );
        salSoDO.setSecUserId( salSoSaveVO.getSecUserId() );
        // Shipping, batch, scene, source and suppId pass through.
        salSoDO.setShipConfirmTime( salSoSaveVO.getShipConfirmTime() );
        salSoDO.setShippedAmt( salSoSaveVO.getShippedAmt() );
        salSoDO.setShippedNetAmt( salSoSaveVO.getShippedNetAmt() );
        salSoDO.setSoBatchId( salSoSaveVO.getSoBatchId() );
        salSoDO.setSoScene( salSoSaveVO.getSoScene() );
        salSoDO.setSoSource( salSoSaveVO.getSoSource() );
        salSoDO.setSuppId( salSoSaveVO.getSuppId() );
        // Tax fields, tenantId, location, transport, tsoId and updater follow.
        salSoDO.setTaxAmt( salSoSaveVO.getTaxAmt() );
        salSoDO.setTaxCode( salSoSaveVO.getTaxCode() );
        salSoDO.setTaxInclFlag( salSoSaveVO.getTaxInclFlag() );
        salSoDO.setTaxRate( salSoSaveVO.getTaxRate() );
        salSoDO.setTaxRateNo( salSoSaveVO.getTaxRateNo() );
        salSoDO.setTenantId( salSoSaveVO.getTenantId() );
        salSoDO.setToLoc( salSoSaveVO.getToLoc() );
        salSoDO.setTransType( salSoSaveVO.getTransType() );
        salSoDO.setTransportTemp( salSoSaveVO.getTransportTemp() );
        salSoDO.setTsoId( salSoSaveVO.getTsoId() );
        salSoDO.setUpdater( salSoSaveVO.getUpdater() );
        // Volumes, weight unit and warehouse fields finish the copy.
        salSoDO.setVolume( salSoSaveVO.getVolume() );
        salSoDO.setVolumeUom( salSoSaveVO.getVolumeUom() );
        salSoDO.setWeightUom( salSoSaveVO.getWeightUom() );
        salSoDO.setWhCode( salSoSaveVO.getWhCode() );
        salSoDO.setWhContactEmail( salSoSaveVO.getWhContactEmail() );
        salSoDO.setWhContactName( salSoSaveVO.getWhContactName() );
        salSoDO.setWhContactTel( salSoSaveVO.getWhContactTel() );
        salSoDO.setWhId( salSoSaveVO.getWhId() );
        salSoDO.setWhLoc( salSoSaveVO.getWhLoc() );
        salSoDO.setWhName( salSoSaveVO.getWhName() );
        salSoDO.setWhPosi( salSoSaveVO.getWhPosi() );

        // The caller receives the only reference to the new entity.
        return salSoDO;
    }

    /**
     * Copies an order entity onto a new save VO.
     */
    @Override
    public SalSoSaveVO doToSaveVO(SalSoDO dos) {
        // Null in gives null out; the resulting save VO carries no line list and no fileCodes,
        // since the entity supplies neither here.
        if ( dos == null ) {
            return null;
        }

        // A new save VO per call.
        SalSoSaveVO salSoSaveVO = new SalSoSaveVO();

        // Setters are listed in name order, matching creatParamToDo.
        salSoSaveVO.setAgentCode( dos.getAgentCode() );
        salSoSaveVO.setAgentCode2( dos.getAgentCode2() );
        salSoSaveVO.setAgentEmpId( dos.getAgentEmpId() );
        salSoSaveVO.setAgentEmpId2( dos.getAgentEmpId2() );
        salSoSaveVO.setAgentName( dos.getAgentName() );
        salSoSaveVO.setAgentName2( dos.getAgentName2() );
        salSoSaveVO.setAgentType( dos.getAgentType() );
        // Allow flags, amounts and approval fields are copied verbatim.
        salSoSaveVO.setAllowOverAap( dos.getAllowOverAap() );
        salSoSaveVO.setAllowOverdueDeliver( dos.getAllowOverdueDeliver() );
        salSoSaveVO.setAllowPartalDeliver( dos.getAllowPartalDeliver() );
        salSoSaveVO.setAllowPpInv( dos.getAllowPpInv() );
        salSoSaveVO.setAmt( dos.getAmt() );
        salSoSaveVO.setApAmt( dos.getApAmt() );
        salSoSaveVO.setApprComment( dos.getApprComment() );
        salSoSaveVO.setApprStatus( dos.getApprStatus() );
        salSoSaveVO.setApprTime( dos.getApprTime() );
        salSoSaveVO.setApprUserId( dos.getApprUserId() );
        // Audit version, check flag, bill-to customer and business units follow.
        salSoSaveVO.setAuditDataVersion( dos.getAuditDataVersion() );
        salSoSaveVO.setAutoCheckFlag( dos.getAutoCheckFlag() );
        salSoSaveVO.setBilltoCustId( dos.getBilltoCustId() );
        salSoSaveVO.setBuCode( dos.getBuCode() );
        salSoSaveVO.setBuId( dos.getBuId() );
        salSoSaveVO.setBuId2( dos.getBuId2() );
        salSoSaveVO.setBuId3( dos.getBuId3() );
        salSoSaveVO.setBuId4( dos.getBuId4() );
        salSoSaveVO.setBuId5( dos.getBuId5() );
        salSoSaveVO.setBuName( dos.getBuName() );
        // Cancellation, carrier and close fields pass through.
        salSoSaveVO.setCancelReason( dos.getCancelReason() );
        salSoSaveVO.setCancelTime( dos.getCancelTime() );
        salSoSaveVO.setCancelUserId( dos.getCancelUserId() );
        salSoSaveVO.setCarrier( dos.getCarrier() );
        salSoSaveVO.setCarrierSuppId( dos.getCarrierSuppId() );
        salSoSaveVO.setCloseReasonCode( dos.getCloseReasonCode() );
        salSoSaveVO.setCloseUserId( dos.getCloseUserId() );
        salSoSaveVO.setCommandShipTime( dos.getCommandShipTime() );
        salSoSaveVO.setConfirmedTime( dos.getConfirmedTime() );
        salSoSaveVO.setContractCode( dos.getContractCode() );
        // The entity's Long contractId becomes text, 1024L to "1024", which creatParamToDo parses
        // back; the guard avoids the text "null" that String.valueOf gives for a null Long.
        if ( dos.getContractId() != null ) {
            salSoSaveVO.setContractId( String.valueOf( dos.getContractId() ) );
        }
        // contractName, create stamps and creator fields follow.
        salSoSaveVO.setContractName( dos.getContractName() );
        salSoSaveVO.setCreateTime( dos.getCreateTime() );
        salSoSaveVO.setCreateUserId( dos.getCreateUserId() );
        salSoSaveVO.setCreator( dos.getCreator() );
        salSoSaveVO.setCreatorTel( dos.getCreatorTel() );
        // crosswhFlag and currency fields, currName included, are copied.
        salSoSaveVO.setCrosswhFlag( dos.getCrosswhFlag() );
        salSoSaveVO.setCurrAmt( dos.getCurrAmt() );
        salSoSaveVO.setCurrCode( dos.getCurrCode() );
        salSoSaveVO.setCurrName( dos.getCurrName() );
        salSoSaveVO.setCurrNetAmt( dos.getCurrNetAmt() );
        salSoSaveVO.setCurrRate( dos.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoSaveVO.setCustChannel( dos.getCustChannel() );
        salSoSaveVO.setCustCode( dos.getCustCode() );
        salSoSaveVO.setCustContactEmail( dos.getCustContactEmail() );
        salSoSaveVO.setCustContactName( dos.getCustContactName() );
        salSoSaveVO.setCustContactTel( dos.getCustContactTel() );
        salSoSaveVO.setCustId( dos.getCustId() );
        salSoSaveVO.setCustName( dos.getCustName() );
        salSoSaveVO.setCustPriceGroup( dos.getCustPriceGroup() );
        salSoSaveVO.setCustSoDate( dos.getCustSoDate() );
        salSoSaveVO.setCustSoNo( dos.getCustSoNo() );
        // deleteFlag and delivery fields pass through.
        salSoSaveVO.setDeleteFlag( dos.getDeleteFlag() );
        salSoSaveVO.setDeliverInstruc2( dos.getDeliverInstruc2() );
        salSoSaveVO.setDeliverInstruct( dos.getDeliverInstruct() );
        salSoSaveVO.setDeliverMethod( dos.getDeliverMethod() );
        salSoSaveVO.setDeliverRegion( dos.getDeliverRegion() );
        salSoSaveVO.setDeliverStatus( dos.getDeliverStatus() );
        salSoSaveVO.setDeliverStoreType( dos.getDeliverStoreType() );
        salSoSaveVO.setDeliveredTime( dos.getDeliveredTime() );
        // The entity's int widens to long without loss, 30 to 30L; null is skipped to avoid
        // unboxing it.
        if ( dos.getDemandAapDays() != null ) {
            salSoSaveVO.setDemandAapDays( dos.getDemandAapDays().longValue() );
        }
        // demandDate, fresh percentage and deter slots follow.
        salSoSaveVO.setDemandDate( dos.getDemandDate() );
        salSoSaveVO.setDemandFreshPercent( dos.getDemandFreshPercent() );
        salSoSaveVO.setDeter1( dos.getDeter1() );
        salSoSaveVO.setDeter2( dos.getDeter2() );
        salSoSaveVO.setDeter3( dos.getDeter3() );
        salSoSaveVO.setDeter4( dos.getDeter4() );
        salSoSaveVO.setDeter5( dos.getDeter5() );
        salSoSaveVO.setDeter6( dos.getDeter6() );
        salSoSaveVO.setDeter7( dos.getDeter7() );
        salSoSaveVO.setDeter8( dos.getDeter8() );
        // Discount and document fields are copied verbatim.
        salSoSaveVO.setDiscAmt( dos.getDiscAmt() );
        salSoSaveVO.setDiscDesc( dos.getDiscDesc() );
        salSoSaveVO.setDiscNetAmt( dos.getDiscNetAmt() );
        salSoSaveVO.setDiscRatio( dos.getDiscRatio() );
        salSoSaveVO.setDiscType( dos.getDiscType() );
        salSoSaveVO.setDocCls( dos.getDocCls() );
        salSoSaveVO.setDocNo( dos.getDocNo() );
        salSoSaveVO.setDocNo2( dos.getDocNo2() );
        salSoSaveVO.setDocStatus( dos.getDocStatus() );
        salSoSaveVO.setDocStatus2( dos.getDocStatus2() );
        salSoSaveVO.setDocTime( dos.getDocTime() );
        salSoSaveVO.setDocType( dos.getDocType() );
        salSoSaveVO.setDocType2( dos.getDocType2() );
        salSoSaveVO.setDocType3( dos.getDocType3() );
        // Extension slots, finishRate and freight follow.
        salSoSaveVO.setEs1( dos.getEs1() );
        salSoSaveVO.setEs2( dos.getEs2() );
        salSoSaveVO.setEs3( dos.getEs3() );
        salSoSaveVO.setFinishRate( dos.getFinishRate() );
        salSoSaveVO.setFreightFee( dos.getFreightFee() );
        // Location, policy, weight and hold fields pass through.
        salSoSaveVO.setFromLoc( dos.getFromLoc() );
        salSoSaveVO.setFulfillPolicy( dos.getFulfillPolicy() );
        salSoSaveVO.setGrossWeight( dos.getGrossWeight() );
        salSoSaveVO.setHoldReasonCode( dos.getHoldReasonCode() );
        salSoSaveVO.setHoldReasonDesc( dos.getHoldReasonDesc() );
        salSoSaveVO.setHoldTime( dos.getHoldTime() );
        salSoSaveVO.setHomeCurr( dos.getHomeCurr() );
        // The id is copied as given.
        salSoSaveVO.setId( dos.getId() );
        // intfFlag and the intfStatus2 and intfTime2 pair are copied directly.
        salSoSaveVO.setIntfFlag( dos.getIntfFlag() );
        salSoSaveVO.setIntfStatus2( dos.getIntfStatus2() );
        salSoSaveVO.setIntfTime2( dos.getIntfTime2() );
        // Invoice fields, validity date and logistics status follow.
        salSoSaveVO.setInvDate( dos.getInvDate() );
        salSoSaveVO.setInvStatus( dos.getInvStatus() );
        salSoSaveVO.setInvalidDate( dos.getInvalidDate() );
        salSoSaveVO.setLogisStatus( dos.getLogisStatus() );
        // maxLotNum widens the same way.
        if ( dos.getMaxLotNum() != null ) {
            salSoSaveVO.setMaxLotNum( dos.getMaxLotNum().longValue() );
        }
        // Modify stamps, moqId, needExamFlag and amounts follow.
        salSoSaveVO.setModifyTime( dos.getModifyTime() );
        salSoSaveVO.setModifyUserId( dos.getModifyUserId() );
        salSoSaveVO.setMoqId( dos.getMoqId() );
        salSoSaveVO.setNeedExamFlag( dos.getNeedExamFlag() );
        salSoSaveVO.setNetAmt( dos.getNetAmt() );
        salSoSaveVO.setNetWeight( dos.getNetWeight() );
        salSoSaveVO.setOpenAmt( dos.getOpenAmt() );
        salSoSaveVO.setOrignNetAmt( dos.getOrignNetAmt() );
        salSoSaveVO.setOringNetAmt( dos.getOringNetAmt() );
        salSoSaveVO.setOtsDestroyFlag( dos.getOtsDestroyFlag() );
        // Organisation, outer, packing and payment fields pass through.
        salSoSaveVO.setOuCode( dos.getOuCode() );
        salSoSaveVO.setOuId( dos.getOuId() );
        salSoSaveVO.setOuName( dos.getOuName() );
        salSoSaveVO.setOuterNo( dos.getOuterNo() );
        salSoSaveVO.setOuterOu( dos.getOuterOu() );
        salSoSaveVO.setOuterType( dos.getOuterType() );
        salSoSaveVO.setPackDemand( dos.getPackDemand() );
        salSoSaveVO.setPayMethod( dos.getPayMethod() );
        salSoSaveVO.setPayStatus( dos.getPayStatus() );
        salSoSaveVO.setPayTime( dos.getPayTime() );
        salSoSaveVO.setPayTransId( dos.getPayTransId() );
        salSoSaveVO.setPayedAmt( dos.getPayedAmt() );
        salSoSaveVO.setPaymentTerm( dos.getPaymentTerm() );
        // Dates, plId and quantities are copied directly.
        salSoSaveVO.setPickTime( dos.getPickTime() );
        salSoSaveVO.setPlId( dos.getPlId() );
        salSoSaveVO.setPlanShipDate( dos.getPlanShipDate() );
        salSoSaveVO.setPromiseDeliverDate( dos.getPromiseDeliverDate() );
        salSoSaveVO.setQty( dos.getQty() );
        salSoSaveVO.setQty2( dos.getQty2() );
        salSoSaveVO.setQty2Uom( dos.getQty2Uom() );
        salSoSaveVO.setQtyUom( dos.getQtyUom() );
        // Receiving fields are copied together.
        salSoSaveVO.setRecvAddrNo( dos.getRecvAddrNo() );
        salSoSaveVO.setRecvCity( dos.getRecvCity() );
        salSoSaveVO.setRecvConfirmTime( dos.getRecvConfirmTime() );
        salSoSaveVO.setRecvContactEmail( dos.getRecvContactEmail() );
        salSoSaveVO.setRecvContactName( dos.getRecvContactName() );
        salSoSaveVO.setRecvContactTel( dos.getRecvContactTel() );
        salSoSaveVO.setRecvCountry( dos.getRecvCountry() );
        salSoSaveVO.setRecvCounty( dos.getRecvCounty() );
        salSoSaveVO.setRecvDetailaddr( dos.getRecvDetailaddr() );
        salSoSaveVO.setRecvDeter1( dos.getRecvDeter1() );
        salSoSaveVO.setRecvDeter2( dos.getRecvDeter2() );
        salSoSaveVO.setRecvDeter3( dos.getRecvDeter3() );
        salSoSaveVO.setRecvDeter4( dos.getRecvDeter4() );
        salSoSaveVO.setRecvProvince( dos.getRecvProvince() );
        salSoSaveVO.setRecvStreet( dos.getRecvStreet() );
        salSoSaveVO.setRecvWhId( dos.getRecvWhId() );
        // Refund and relation fields keep the entity's values and links.
        salSoSaveVO.setRefundAmt( dos.getRefundAmt() );
        salSoSaveVO.setRefundStatus( dos.getRefundStatus() );
        salSoSaveVO.setRefundTime( dos.getRefundTime() );
        salSoSaveVO.setRelate2Id( dos.getRelate2Id() );
        salSoSaveVO.setRelate2No( dos.getRelate2No() );
        salSoSaveVO.setRelateDoc2Cls( dos.getRelateDoc2Cls() );
        salSoSaveVO.setRelateDoc2Id( dos.getRelateDoc2Id() );
        salSoSaveVO.setRelateDoc2No( dos.getRelateDoc2No() );
        salSoSaveVO.setRelateDoc2Type( dos.getRelateDoc2Type() );
        salSoSaveVO.setRelateDocCls( dos.getRelateDocCls() );
        salSoSaveVO.setRelateDocId( dos.getRelateDocId() );
        salSoSaveVO.setRelateDocNo( dos.getRelateDocNo() );
        salSoSaveVO.setRelateDocType( dos.getRelateDocType() );
        salSoSaveVO.setRelateId( dos.getRelateId() );
        salSoSaveVO.setRelateNo( dos.getRelateNo() );
        // remark and remark2 go to their own properties.
        salSoSaveVO.setRemark( dos.getRemark() );
        salSoSaveVO.setRemark2( dos.getRemark2() );
        // Return fields follow unchanged.
        salSoSaveVO.setReturnAmt( dos.getReturnAmt() );
        salSoSaveVO.setReturnApplyTime( dos.getReturnApplyTime() );
        salSoSaveVO.setReturnApprTime( dos.getReturnApprTime() );
        salSoSaveVO.setReturnContractFlag( dos.getReturnContractFlag() );
        salSoSaveVO.setReturnMatFlag( dos.getReturnMatFlag() );
        salSoSaveVO.setReturnNetAmt( dos.getReturnNetAmt() );
        salSoSaveVO.setReturnReasonCode( dos.getReturnReasonCode() );
        salSoSaveVO.setReturnStatus( dos.getReturnStatus() );
        salSoSaveVO.setReturnType( dos.getReturnType() );
        // Root document group and rootId travel together.
        salSoSaveVO.setRootDocCls( dos.getRootDocCls() );
        salSoSaveVO.setRootDocId( dos.getRootDocId() );
        salSoSaveVO.setRootDocNo( dos.getRootDocNo() );
        salSoSaveVO.setRootDocType( dos.getRootDocType() );
        salSoSaveVO.setRootId( dos.getRootId() );
        // Sales, schedule and sec-prefixed fields follow.
        salSoSaveVO.setSaleGroup( dos.getSaleGroup() );
        salSoSaveVO.setSaleRegion( dos.getSaleRegion() );
        salSoSaveVO.setScheduleType( dos.getScheduleType() );
        salSoSaveVO.setSecBuId( dos.getSecBuId() );
        salSoSaveVO.setSecOuId( dos.getSecOuId() );
        salSoSaveVO.setSecUserId( dos.getSecUserId() );
        // Shipping, batch, scene, source and suppId pass through.
        salSoSaveVO.setShipConfirmTime( dos.getShipConfirmTime() );
        salSoSaveVO.setShippedAmt( dos.getShippedAmt() );
        salSoSaveVO.setShippedNetAmt( dos.getShippedNetAmt() );
        salSoSaveVO.setSoBatchId( dos.getSoBatchId() );
        salSoSaveVO.setSoScene( dos.getSoScene() );
        salSoSaveVO.setSoSource( dos.getSoSource() );
        salSoSaveVO.setSuppId( dos.getSuppId() );
        // Tax fields, tenantId, location, transport, tsoId and updater follow.
        salSoSaveVO.setTaxAmt( dos.getTaxAmt() );
        salSoSaveVO.setTaxCode( dos.getTaxCode() );
        salSoSaveVO.setTaxInclFlag( dos.getTaxInclFlag() );
        salSoSaveVO.setTaxRate( dos.getTaxRate() );
        salSoSaveVO.setTaxRateNo( dos.getTaxRateNo() );
        salSoSaveVO.setTenantId( dos.getTenantId() );
        salSoSaveVO.setToLoc( dos.getToLoc() );
        salSoSaveVO.setTransType( dos.getTransType() );
        salSoSaveVO.setTransportTemp( dos.getTransportTemp() );
        salSoSaveVO.setTsoId( dos.getTsoId() );
        salSoSaveVO.setUpdater( dos.getUpdater() );
        // Volumes, weight unit and warehouse fields finish the copy.
        salSoSaveVO.setVolume( dos.getVolume() );
        salSoSaveVO.setVolumeUom( dos.getVolumeUom() );
        salSoSaveVO.setWeightUom( dos.getWeightUom() );
        salSoSaveVO.setWhCode( dos.getWhCode() );
        salSoSaveVO.setWhContactEmail( dos.getWhContactEmail() );
        salSoSaveVO.setWhContactName( dos.getWhContactName() );
        salSoSaveVO.setWhContactTel( dos.getWhContactTel() );
        salSoSaveVO.setWhId( dos.getWhId() );
        salSoSaveVO.setWhLoc( dos.getWhLoc() );
        salSoSaveVO.setWhName( dos.getWhName() );
        salSoSaveVO.setWhPosi( dos.getWhPosi() );

        // The caller receives the only reference to the new save VO.
        return salSoSaveVO;
    }

    /**
     * Copies an order entity onto a new page row.
     */
    @Override
    public SalSoPageRespVO doToPageRespVO(SalSoDO dos) {
        // Null in gives null out; the page row takes a subset of the entity's properties and none
        // needs a type conversion.
        if ( dos == null ) {
            return null;
        }

        // A new page row per call.
        SalSoPageRespVO salSoPageRespVO = new SalSoPageRespVO();

        // Setters are listed in name order; all are direct copies.
        salSoPageRespVO.setAgentCode( dos.getAgentCode() );
        salSoPageRespVO.setAgentCode2( dos.getAgentCode2() );
        salSoPageRespVO.setAgentEmpId( dos.getAgentEmpId() );
        salSoPageRespVO.setAgentEmpId2( dos.getAgentEmpId2() );
        salSoPageRespVO.setAgentName( dos.getAgentName() );
        salSoPageRespVO.setAgentName2( dos.getAgentName2() );
        salSoPageRespVO.setAgentType( dos.getAgentType() );
        // Amounts and approval fields, apprInstId included, are copied as stored.
        salSoPageRespVO.setAmt( dos.getAmt() );
        salSoPageRespVO.setApAmt( dos.getApAmt() );
        salSoPageRespVO.setApprComment( dos.getApprComment() );
        salSoPageRespVO.setApprInstId( dos.getApprInstId() );
        salSoPageRespVO.setApprStatus( dos.getApprStatus() );
        salSoPageRespVO.setApprTime( dos.getApprTime() );
        salSoPageRespVO.setApprUserId( dos.getApprUserId() );
        // Business-unit code, ids and name follow.
        salSoPageRespVO.setBuCode( dos.getBuCode() );
        salSoPageRespVO.setBuId( dos.getBuId() );
        salSoPageRespVO.setBuId2( dos.getBuId2() );
        salSoPageRespVO.setBuName( dos.getBuName() );
        // Cancel time, carrier and contract code and name are copied; contractId is not part of
        // the row.
        salSoPageRespVO.setCancelTime( dos.getCancelTime() );
        salSoPageRespVO.setCarrier( dos.getCarrier() );
        salSoPageRespVO.setContractCode( dos.getContractCode() );
        salSoPageRespVO.setContractName( dos.getContractName() );
        // Create stamps and currency fields follow.
        salSoPageRespVO.setCreateTime( dos.getCreateTime() );
        salSoPageRespVO.setCreateUserId( dos.getCreateUserId() );
        salSoPageRespVO.setCurrCode( dos.getCurrCode() );
        salSoPageRespVO.setCurrName( dos.getCurrName() );
        salSoPageRespVO.setCurrRate( dos.getCurrRate() );
        // Customer fields, custCode2 included, are copied without lookup.
        salSoPageRespVO.setCustCode( dos.getCustCode() );
        salSoPageRespVO.setCustCode2( dos.getCustCode2() );
        salSoPageRespVO.setCustContactName( dos.getCustContactName() );
        salSoPageRespVO.setCustContactTel( dos.getCustContactTel() );
        salSoPageRespVO.setCustId( dos.getCustId() );
        salSoPageRespVO.setCustName( dos.getCustName() );
        salSoPageRespVO.setCustSoDate( dos.getCustSoDate() );
        salSoPageRespVO.setCustSoNo( dos.getCustSoNo() );
        // demandDate and document fields pass through.
        salSoPageRespVO.setDemandDate( dos.getDemandDate() );
        salSoPageRespVO.setDocNo( dos.getDocNo() );
        salSoPageRespVO.setDocStatus( dos.getDocStatus() );
        salSoPageRespVO.setDocTime( dos.getDocTime() );
        salSoPageRespVO.setDocType( dos.getDocType() );
        salSoPageRespVO.setDocType2( dos.getDocType2() );
        // errorMsg is read from the entity unchanged.
        salSoPageRespVO.setErrorMsg( dos.getErrorMsg() );
        // homeCurr, id, validity date and modify stamps follow.
        salSoPageRespVO.setHomeCurr( dos.getHomeCurr() );
        salSoPageRespVO.setId( dos.getId() );
        salSoPageRespVO.setInvalidDate( dos.getInvalidDate() );
        salSoPageRespVO.setModifyTime( dos.getModifyTime() );
        salSoPageRespVO.setModifyUserId( dos.getModifyUserId() );
        // Amounts, organisation fields and outer number are copied as stored.
        salSoPageRespVO.setNetAmt( dos.getNetAmt() );
        salSoPageRespVO.setOpenAmt( dos.getOpenAmt() );
        salSoPageRespVO.setOuCode( dos.getOuCode() );
        salSoPageRespVO.setOuId( dos.getOuId() );
        salSoPageRespVO.setOuName( dos.getOuName() );
        salSoPageRespVO.setOuterNo( dos.getOuterNo() );
        // Payment status, time and paid amount follow.
        salSoPageRespVO.setPayStatus( dos.getPayStatus() );
        salSoPageRespVO.setPayTime( dos.getPayTime() );
        salSoPageRespVO.setPayedAmt( dos.getPayedAmt() );
        // The receiving address parts are copied separately.
        salSoPageRespVO.setRecvAddrNo( dos.getRecvAddrNo() );
        salSoPageRespVO.setRecvCity( dos.getRecvCity() );
        salSoPageRespVO.setRecvCountry( dos.getRecvCountry() );
        salSoPageRespVO.setRecvCounty( dos.getRecvCounty() );
        salSoPageRespVO.setRecvDetailaddr( dos.getRecvDetailaddr() );
        salSoPageRespVO.setRecvProvince( dos.getRecvProvince() );
        salSoPageRespVO.setRecvStreet( dos.getRecvStreet() );
        // Related and root document fields keep the entity's links.
        salSoPageRespVO.setRelateDocCls( dos.getRelateDocCls() );
        salSoPageRespVO.setRelateDocId( dos.getRelateDocId() );
        // remark is copied to remark.
        salSoPageRespVO.setRemark( dos.getRemark() );
        // remarkBuyer and remarkSeller are read straight from the entity here, whereas doToRespVO2
        // derives them from remark2 and remark.
        salSoPageRespVO.setRemarkBuyer( dos.getRemarkBuyer() );
        salSoPageRespVO.setRemarkSeller( dos.getRemarkSeller() );
        // Return status, root document fields, region, schedule and source follow.
        salSoPageRespVO.setReturnStatus( dos.getReturnStatus() );
        salSoPageRespVO.setRootDocCls( dos.getRootDocCls() );
        salSoPageRespVO.setRootDocId( dos.getRootDocId() );
        salSoPageRespVO.setRootDocNo( dos.getRootDocNo() );
        salSoPageRespVO.setRootDocType( dos.getRootDocType() );
        salSoPageRespVO.setSaleRegion( dos.getSaleRegion() );
        salSoPageRespVO.setScheduleType( dos.getScheduleType() );
        salSoPageRespVO.setSoSource( dos.getSoSource() );
        // suppCode and suppId are copied as given.
        salSoPageRespVO.setSuppCode( dos.getSuppCode() );
        salSoPageRespVO.setSuppId( dos.getSuppId() );
        // Tax fields and warehouse fields finish the row.
        salSoPageRespVO.setTaxAmt( dos.getTaxAmt() );
        salSoPageRespVO.setTaxInclFlag( dos.getTaxInclFlag() );
        salSoPageRespVO.setWhCode( dos.getWhCode() );
        salSoPageRespVO.setWhId( dos.getWhId() );
        salSoPageRespVO.setWhName( dos.getWhName() );

        // The caller receives the only reference to the new row.
        return salSoPageRespVO;
    }

    /**
     * Copies an order entity onto a new export row.
     */
    @Override
    public SalSoExportRespVO doToExportRespVO(SalSoDO dos) {
        // Null in gives null out; the export row takes its own subset of the entity and needs no
        // type conversion.
        if ( dos == null ) {
            return null;
        }

        // A new export row per call.
        SalSoExportRespVO salSoExportRespVO = new SalSoExportRespVO();

        // Setters are listed in name order; all are direct copies.
        salSoExportRespVO.setAgentEmpId( dos.getAgentEmpId() );
        salSoExportRespVO.setAgentName2( dos.getAgentName2() );
        salSoExportRespVO.setAgentType( dos.getAgentType() );
        salSoExportRespVO.setAmt( dos.getAmt() );
        salSoExportRespVO.setApAmt( dos.getApAmt() );
        salSoExportRespVO.setBuId( dos.getBuId() );
        salSoExportRespVO.setBuId2( dos.getBuId2() );
        salSoExportRespVO.setBuName( dos.getBuName() );
        // Cancellation and carrier fields follow.
        salSoExportRespVO.setCancelReason( dos.getCancelReason() );
        salSoExportRespVO.setCancelTime( dos.getCancelTime() );
        salSoExportRespVO.setCarrier( dos.getCarrier() );
        // confirmAmt and confirmStatus are copied as stored.
        salSoExportRespVO.setConfirmAmt( dos.getConfirmAmt() );
        salSoExportRespVO.setConfirmStatus( dos.getConfirmStatus() );
        // Contract code and name, creator and currency fields follow.
        salSoExportRespVO.setContractCode( dos.getContractCode() );
        salSoExportRespVO.setContractName( dos.getContractName() );
        salSoExportRespVO.setCreateUserId( dos.getCreateUserId() );
        salSoExportRespVO.setCurrCode( dos.getCurrCode() );
        salSoExportRespVO.setCurrName( dos.getCurrName() );
        // Customer fields are copied without lookup.
        salSoExportRespVO.setCustCode( dos.getCustCode() );
        salSoExportRespVO.setCustCode2( dos.getCustCode2() );
        salSoExportRespVO.setCustContactName( dos.getCustContactName() );
        salSoExportRespVO.setCustContactTel( dos.getCustContactTel() );
        salSoExportRespVO.setCustId( dos.getCustId() );
        salSoExportRespVO.setCustName( dos.getCustName() );
        salSoExportRespVO.setCustSoDate( dos.getCustSoDate() );
        salSoExportRespVO.setCustSoNo( dos.getCustSoNo() );
        // demandDate, deter2 and discount amount and ratio pass through.
        salSoExportRespVO.setDemandDate( dos.getDemandDate() );
        salSoExportRespVO.setDeter2( dos.getDeter2() );
        salSoExportRespVO.setDiscAmt( dos.getDiscAmt() );
        salSoExportRespVO.setDiscRatio( dos.getDiscRatio() );
        // Document fields are copied verbatim.
        salSoExportRespVO.setDocNo( dos.getDocNo() );
        salSoExportRespVO.setDocStatus( dos.getDocStatus() );
        salSoExportRespVO.setDocTime( dos.getDocTime() );
        salSoExportRespVO.setDocType( dos.getDocType() );
        // errorMsg is read from the entity unchanged.
        salSoExportRespVO.setErrorMsg( dos.getErrorMsg() );
        // Hold fields, id, invoice status and validity date follow.
        salSoExportRespVO.setHoldReasonCode( dos.getHoldReasonCode() );
        salSoExportRespVO.setHoldReasonDesc( dos.getHoldReasonDesc() );
        salSoExportRespVO.setId( dos.getId() );
        salSoExportRespVO.setInvStatus( dos.getInvStatus() );
        salSoExportRespVO.setInvalidDate( dos.getInvalidDate() );
        // invedAmt and invingAmt, and noinvAmt and payingAmt below, are copied as stored; none is
        // derived from another.
        salSoExportRespVO.setInvedAmt( dos.getInvedAmt() );
        salSoExportRespVO.setInvingAmt( dos.getInvingAmt() );
        // Logistics status, modify stamps and amounts follow.
        salSoExportRespVO.setLogisStatus( dos.getLogisStatus() );
        salSoExportRespVO.setModifyTime( dos.getModifyTime() );
        salSoExportRespVO.setModifyUserId( dos.getModifyUserId() );
        salSoExportRespVO.setNetAmt( dos.getNetAmt() );
        salSoExportRespVO.setNoinvAmt( dos.getNoinvAmt() );
        salSoExportRespVO.setOpenAmt( dos.getOpenAmt() );
        // Organisation and payment fields pass through.
        salSoExportRespVO.setOuId( dos.getOuId() );
        salSoExportRespVO.setOuName( dos.getOuName() );
        salSoExportRespVO.setPayStatus( dos.getPayStatus() );
        salSoExportRespVO.setPayedAmt( dos.getPayedAmt() );
        salSoExportRespVO.setPayingAmt( dos.getPayingAmt() );
        // qty is copied without its unit.
        salSoExportRespVO.setQty( dos.getQty() );
        // The receiving address parts are copied separately.
        salSoExportRespVO.setRecvAddrNo( dos.getRecvAddrNo() );
        salSoExportRespVO.setRecvCity( dos.getRecvCity() );
        salSoExportRespVO.setRecvCountry( dos.getRecvCountry() );
        salSoExportRespVO.setRecvCounty( dos.getRecvCounty() );
        salSoExportRespVO.setRecvDetailaddr( dos.getRecvDetailaddr() );
        salSoExportRespVO.setRecvProvince( dos.getRecvProvince() );
        salSoExportRespVO.setRecvStreet( dos.getRecvStreet() );
        // Related document fields keep the entity's links.
        salSoExportRespVO.setRelateDocId( dos.getRelateDocId() );
        salSoExportRespVO.setRelateDocNo( dos.getRelateDocNo() );
        salSoExportRespVO.setRelateDocType( dos.getRelateDocType() );
        // remark, remarkBuyer and remarkSeller are read straight from the entity.
        salSoExportRespVO.setRemark( dos.getRemark() );
        salSoExportRespVO.setRemarkBuyer( dos.getRemarkBuyer() );
        salSoExportRespVO.setRemarkSeller( dos.getRemarkSeller() );
        // Return status, root document number, region, schedule and source follow.
        salSoExportRespVO.setReturnStatus( dos.getReturnStatus() );
        salSoExportRespVO.setRootDocNo( dos.getRootDocNo() );
        salSoExportRespVO.setSaleRegion( dos.getSaleRegion() );
        salSoExportRespVO.setScheduleType( dos.getScheduleType() );
        salSoExportRespVO.setSoSource( dos.getSoSource() );
        // suppId and suppName are copied as given.
        salSoExportRespVO.setSuppId( dos.getSuppId() );
        salSoExportRespVO.setSuppName( dos.getSuppName() );
        // taxAmt and taxRate are copied as stored.
        salSoExportRespVO.setTaxAmt( dos.getTaxAmt() );
        salSoExportRespVO.setTaxRate( dos.getTaxRate() );
        // The volume and weight units are copied without any volume or weight value.
        salSoExportRespVO.setVolumeUom( dos.getVolumeUom() );
        salSoExportRespVO.setWeightUom( dos.getWeightUom() );
        // Warehouse code, id, location and name finish the row.
        salSoExportRespVO.setWhCode( dos.getWhCode() );
        salSoExportRespVO.setWhId( dos.getWhId() );
        salSoExportRespVO.setWhLoc( dos.getWhLoc() );
        salSoExportRespVO.setWhName( dos.getWhName() );

        // The caller receives the only reference to the new row.
        return salSoExportRespVO;
    }

    /**
     * Copies an order entity onto a new response VO.
     */
    @Override
    public SalSoRespVO doToRespVO(SalSoDO dos) {
        // Null in gives null out; this leaves remarkSeller, remarkBuyer, the line list and
        // fileCodes unassigned, and doToRespVO2 adds the two remarks on top of it.
        if ( dos == null ) {
            return null;
        }

        // A new response per call.
        SalSoRespVO salSoRespVO = new SalSoRespVO();

        // Setters are listed in name order, matching respToDo.
        salSoRespVO.setAgentCode( dos.getAgentCode() );
        salSoRespVO.setAgentCode2( dos.getAgentCode2() );
        salSoRespVO.setAgentEmpId( dos.getAgentEmpId() );
        salSoRespVO.setAgentEmpId2( dos.getAgentEmpId2() );
        salSoRespVO.setAgentName( dos.getAgentName() );
        salSoRespVO.setAgentName2( dos.getAgentName2() );
        salSoRespVO.setAgentType( dos.getAgentType() );
        // Allow flags, amounts and approval fields, apprInstId included, are copied verbatim.
        salSoRespVO.setAllowOverAap( dos.getAllowOverAap() );
        salSoRespVO.setAllowOverdueDeliver( dos.getAllowOverdueDeliver() );
        salSoRespVO.setAllowPartalDeliver( dos.getAllowPartalDeliver() );
        salSoRespVO.setAllowPpInv( dos.getAllowPpInv() );
        salSoRespVO.setAmt( dos.getAmt() );
        salSoRespVO.setApAmt( dos.getApAmt() );
        salSoRespVO.setApprComment( dos.getApprComment() );
        salSoRespVO.setApprInstId( dos.getApprInstId() );
        salSoRespVO.setApprStatus( dos.getApprStatus() );
        salSoRespVO.setApprTime( dos.getApprTime() );
        salSoRespVO.setApprUserId( dos.getApprUserId() );
        // Audit version, check flag, bill-to customer and business units follow.
        salSoRespVO.setAuditDataVersion( dos.getAuditDataVersion() );
        salSoRespVO.setAutoCheckFlag( dos.getAutoCheckFlag() );
        salSoRespVO.setBilltoCustId( dos.getBilltoCustId() );
        salSoRespVO.setBuCode( dos.getBuCode() );
        salSoRespVO.setBuId( dos.getBuId() );
        salSoRespVO.setBuId2( dos.getBuId2() );
        salSoRespVO.setBuId3( dos.getBuId3() );
        salSoRespVO.setBuId4( dos.getBuId4() );
        salSoRespVO.setBuId5( dos.getBuId5() );
        salSoRespVO.setBuName( dos.getBuName() );
        // Cancellation, carrier and close fields pass through.
        salSoRespVO.setCancelReason( dos.getCancelReason() );
        salSoRespVO.setCancelTime( dos.getCancelTime() );
        salSoRespVO.setCancelUserId( dos.getCancelUserId() );
        salSoRespVO.setCarrier( dos.getCarrier() );
        salSoRespVO.setCarrierSuppId( dos.getCarrierSuppId() );
        salSoRespVO.setCloseReasonCode( dos.getCloseReasonCode() );
        salSoRespVO.setCloseUserId( dos.getCloseUserId() );
        salSoRespVO.setCommandShipTime( dos.getCommandShipTime() );
        salSoRespVO.setConfirmedTime( dos.getConfirmedTime() );
        salSoRespVO.setContractCode( dos.getContractCode() );
        // The entity's Long contractId becomes text, 1024L to "1024"; the guard avoids the text
        // "null" for a null Long, and respToDo parses it back.
        if ( dos.getContractId() != null ) {
            salSoRespVO.setContractId( String.valueOf( dos.getContractId() ) );
        }
        // contractName, create stamps, creator fields and currency fields follow.
        salSoRespVO.setContractName( dos.getContractName() );
        salSoRespVO.setCreateTime( dos.getCreateTime() );
        salSoRespVO.setCreateUserId( dos.getCreateUserId() );
        salSoRespVO.setCreator( dos.getCreator() );
        salSoRespVO.setCreatorTel( dos.getCreatorTel() );
        salSoRespVO.setCrosswhFlag( dos.getCrosswhFlag() );
        salSoRespVO.setCurrAmt( dos.getCurrAmt() );
        salSoRespVO.setCurrCode( dos.getCurrCode() );
        salSoRespVO.setCurrName( dos.getCurrName() );
        salSoRespVO.setCurrNetAmt( dos.getCurrNetAmt() );
        salSoRespVO.setCurrRate( dos.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoRespVO.setCustChannel( dos.getCustChannel() );
        salSoRespVO.setCustCode( dos.getCustCode() );
        salSoRespVO.setCustContactEmail( dos.getCustContactEmail() );
        salSoRespVO.setCustContactName( dos.getCustContactName() );
        salSoRespVO.setCustContactTel( dos.getCustContactTel() );
        salSoRespVO.setCustId( dos.getCustId() );
        salSoRespVO.setCustName( dos.getCustName() );
        salSoRespVO.setCustPriceGroup( dos.getCustPriceGroup() );
        salSoRespVO.setCustSoDate( dos.getCustSoDate() );
        salSoRespVO.setCustSoNo( dos.getCustSoNo() );
        // deleteFlag and delivery fields pass through.
        salSoRespVO.setDeleteFlag( dos.getDeleteFlag() );
        salSoRespVO.setDeliverInstruc2( dos.getDeliverInstruc2() );
        salSoRespVO.setDeliverInstruct( dos.getDeliverInstruct() );
        salSoRespVO.setDeliverMethod( dos.getDeliverMethod() );
        salSoRespVO.setDeliverRegion( dos.getDeliverRegion() );
        salSoRespVO.setDeliverStatus( dos.getDeliverStatus() );
        salSoRespVO.setDeliverStoreType( dos.getDeliverStoreType() );
        salSoRespVO.setDeliveredTime( dos.getDeliveredTime() );
        // The entity's int widens to long without loss, 30 to 30L; null is skipped.
        if ( dos.getDemandAapDays() != null ) {
            salSoRespVO.setDemandAapDays( dos.getDemandAapDays().longValue() );
        }
        // demandDate, fresh percentage and deter slots follow.
        salSoRespVO.setDemandDate( dos.getDemandDate() );
        salSoRespVO.setDemandFreshPercent( dos.getDemandFreshPercent() );
        salSoRespVO.setDeter1( dos.getDeter1() );
        salSoRespVO.setDeter2( dos.getDeter2() );
        salSoRespVO.setDeter3( dos.getDeter3() );
        salSoRespVO.setDeter4( dos.getDeter4() );
        salSoRespVO.setDeter5( dos.getDeter5() );
        salSoRespVO.setDeter6( dos.getDeter6() );
        salSoRespVO.setDeter7( dos.getDeter7() );
        salSoRespVO.setDeter8( dos.getDeter8() );
        // Discount and document fields are copied verbatim.
        salSoRespVO.setDiscAmt( dos.getDiscAmt() );
        salSoRespVO.setDiscDesc( dos.getDiscDesc() );
        salSoRespVO.setDiscNetAmt( dos.getDiscNetAmt() );
        salSoRespVO.setDiscRatio( dos.getDiscRatio() );
        salSoRespVO.setDiscType( dos.getDiscType() );
        salSoRespVO.setDocCls( dos.getDocCls() );
        salSoRespVO.setDocNo( dos.getDocNo() );
        salSoRespVO.setDocNo2( dos.getDocNo2() );
        salSoRespVO.setDocStatus( dos.getDocStatus() );
        salSoRespVO.setDocStatus2( dos.getDocStatus2() );
        salSoRespVO.setDocTime( dos.getDocTime() );
        salSoRespVO.setDocType( dos.getDocType() );
        salSoRespVO.setDocType2( dos.getDocType2() );
        salSoRespVO.setDocType3( dos.getDocType3() );
        // Extension slots and the single fileCode are copied; the fileCodes list is not filled
        // here.
        salSoRespVO.setEs1( dos.getEs1() );
        salSoRespVO.setEs2( dos.getEs2() );
        salSoRespVO.setEs3( dos.getEs3() );
        salSoRespVO.setFileCode( dos.getFileCode() );
        // finishRate through homeCurr follow unchanged.
        salSoRespVO.setFinishRate( dos.getFinishRate() );
        salSoRespVO.setFreightFee( dos.getFreightFee() );
        salSoRespVO.setFromLoc( dos.getFromLoc() );
        salSoRespVO.setFulfillPolicy( dos.getFulfillPolicy() );
        salSoRespVO.setGrossWeight( dos.getGrossWeight() );
        salSoRespVO.setHoldReasonCode( dos.getHoldReasonCode() );
        salSoRespVO.setHoldReasonDesc( dos.getHoldReasonDesc() );
        salSoRespVO.setHoldTime( dos.getHoldTime() );
        salSoRespVO.setHomeCurr( dos.getHomeCurr() );
        // The id is copied as given.
        salSoRespVO.setId( dos.getId() );
        // intfFlag is copied directly; entity and response share its type.
        salSoRespVO.setIntfFlag( dos.getIntfFlag() );
        salSoRespVO.setInvDate( dos.getInvDate() );
        salSoRespVO.setInvStatus( dos.getInvStatus() );
        salSoRespVO.setInvalidDate( dos.getInvalidDate() );
        salSoRespVO.setLogisStatus( dos.getLogisStatus() );
        // maxLotNum widens the same way.
        if ( dos.getMaxLotNum() != null ) {
            salSoRespVO.setMaxLotNum( dos.getMaxLotNum().longValue() );
        }
        // Modify stamps, moqId, needExamFlag and amounts follow.
        salSoRespVO.setModifyTime( dos.getModifyTime() );
        salSoRespVO.setModifyUserId( dos.getModifyUserId() );
        salSoRespVO.setMoqId( dos.getMoqId() );
        salSoRespVO.setNeedExamFlag( dos.getNeedExamFlag() );
        salSoRespVO.setNetAmt( dos.getNetAmt() );
        salSoRespVO.setNetWeight( dos.getNetWeight() );
        salSoRespVO.setOpenAmt( dos.getOpenAmt() );
        salSoRespVO.setOrignNetAmt( dos.getOrignNetAmt() );
        salSoRespVO.setOringNetAmt( dos.getOringNetAmt() );
        salSoRespVO.setOtsDestroyFlag( dos.getOtsDestroyFlag() );
        // Organisation, outer, packing and payment fields pass through.
        salSoRespVO.setOuCode( dos.getOuCode() );
        salSoRespVO.setOuId( dos.getOuId() );
        salSoRespVO.setOuName( dos.getOuName() );
        salSoRespVO.setOuterNo( dos.getOuterNo() );
        salSoRespVO.setOuterOu( dos.getOuterOu() );
        salSoRespVO.setOuterType( dos.getOuterType() );
        salSoRespVO.setPackDemand( dos.getPackDemand() );
        salSoRespVO.setPayMethod( dos.getPayMethod() );
        salSoRespVO.setPayStatus( dos.getPayStatus() );
        salSoRespVO.setPayTime( dos.getPayTime() );
        salSoRespVO.setPayTransId( dos.getPayTransId() );
        salSoRespVO.setPayedAmt( dos.getPayedAmt() );
        salSoRespVO.setPaymentTerm( dos.getPaymentTerm() );
        // Dates, plId and quantities are copied directly.
        salSoRespVO.setPickTime( dos.getPickTime() );
        salSoRespVO.setPlId( dos.getPlId() );
        salSoRespVO.setPlanShipDate( dos.getPlanShipDate() );
        salSoRespVO.setPromiseDeliverDate( dos.getPromiseDeliverDate() );
        salSoRespVO.setQty( dos.getQty() );
        salSoRespVO.setQty2( dos.getQty2() );
        salSoRespVO.setQty2Uom( dos.getQty2Uom() );
        salSoRespVO.setQtyUom( dos.getQtyUom() );
        // Receiving fields are copied together.
        salSoRespVO.setRecvAddrNo( dos.getRecvAddrNo() );
        salSoRespVO.setRecvCity( dos.getRecvCity() );
        salSoRespVO.setRecvConfirmTime( dos.getRecvConfirmTime() );
        salSoRespVO.setRecvContactEmail( dos.getRecvContactEmail() );
        salSoRespVO.setRecvContactName( dos.getRecvContactName() );
        salSoRespVO.setRecvContactTel( dos.getRecvContactTel() );
        salSoRespVO.setRecvCountry( dos.getRecvCountry() );
        salSoRespVO.setRecvCounty( dos.getRecvCounty() );
        salSoRespVO.setRecvDetailaddr( dos.getRecvDetailaddr() );
        salSoRespVO.setRecvDeter1( dos.getRecvDeter1() );
        salSoRespVO.setRecvDeter2( dos.getRecvDeter2() );
        salSoRespVO.setRecvDeter3( dos.getRecvDeter3() );
        salSoRespVO.setRecvDeter4( dos.getRecvDeter4() );
        salSoRespVO.setRecvProvince( dos.getRecvProvince() );
        salSoRespVO.setRecvStreet( dos.getRecvStreet() );
        salSoRespVO.setRecvWhId( dos.getRecvWhId() );
        // Refund and relation fields keep the entity's values and links.
        salSoRespVO.setRefundAmt( dos.getRefundAmt() );
        salSoRespVO.setRefundStatus( dos.getRefundStatus() );
        salSoRespVO.setRefundTime( dos.getRefundTime() );
        salSoRespVO.setRelate2Id( dos.getRelate2Id() );
        salSoRespVO.setRelate2No( dos.getRelate2No() );
        salSoRespVO.setRelateDoc2Cls( dos.getRelateDoc2Cls() );
        salSoRespVO.setRelateDoc2Id( dos.getRelateDoc2Id() );
        salSoRespVO.setRelateDoc2No( dos.getRelateDoc2No() );
        salSoRespVO.setRelateDoc2Type( dos.getRelateDoc2Type() );
        salSoRespVO.setRelateDocCls( dos.getRelateDocCls() );
        salSoRespVO.setRelateDocId( dos.getRelateDocId() );
        salSoRespVO.setRelateDocNo( dos.getRelateDocNo() );
        salSoRespVO.setRelateDocType( dos.getRelateDocType() );
        salSoRespVO.setRelateId( dos.getRelateId() );
        salSoRespVO.setRelateNo( dos.getRelateNo() );
        // remark and remark2 go only to their own properties here.
        salSoRespVO.setRemark( dos.getRemark() );
        salSoRespVO.setRemark2( dos.getRemark2() );
        // Return fields follow unchanged.
        salSoRespVO.setReturnAmt( dos.getReturnAmt() );
        salSoRespVO.setReturnApplyTime( dos.getReturnApplyTime() );
        salSoRespVO.setReturnApprTime( dos.getReturnApprTime() );
        salSoRespVO.setReturnContractFlag( dos.getReturnContractFlag() );
        salSoRespVO.setReturnMatFlag( dos.getReturnMatFlag() );
        salSoRespVO.setReturnNetAmt( dos.getReturnNetAmt() );
        salSoRespVO.setReturnReasonCode( dos.getReturnReasonCode() );
        salSoRespVO.setReturnStatus( dos.getReturnStatus() );
        salSoRespVO.setReturnType( dos.getReturnType() );
        // Root document group and rootId travel together.
        salSoRespVO.setRootDocCls( dos.getRootDocCls() );
        salSoRespVO.setRootDocId( dos.getRootDocId() );
        salSoRespVO.setRootDocNo( dos.getRootDocNo() );
        salSoRespVO.setRootDocType( dos.getRootDocType() );
        salSoRespVO.setRootId( dos.getRootId() );
        // Sales, schedule and sec-prefixed fields follow.
        salSoRespVO.setSaleGroup( dos.getSaleGroup() );
        salSoRespVO.setSaleRegion( dos.getSaleRegion() );
        salSoRespVO.setScheduleType( dos.getScheduleType() );
        salSoRespVO.setSecBuId( dos.getSecBuId() );
        salSoRespVO.setSecOuId( dos.getSecOuId() );
        salSoRespVO.setSecUserId( dos.getSecUserId() );
        // Shipping, batch, scene, source and suppId pass through.
        salSoRespVO.setShipConfirmTime( dos.getShipConfirmTime() );
        salSoRespVO.setShippedAmt( dos.getShippedAmt() );
        salSoRespVO.setShippedNetAmt( dos.getShippedNetAmt() );
        salSoRespVO.setSoBatchId( dos.getSoBatchId() );
        salSoRespVO.setSoScene( dos.getSoScene() );
        salSoRespVO.setSoSource( dos.getSoSource() );
        salSoRespVO.setSuppId( dos.getSuppId() );
        // Tax fields, tenantId, location, transport, tsoId and updater follow.
        salSoRespVO.setTaxAmt( dos.getTaxAmt() );
        salSoRespVO.setTaxCode( dos.getTaxCode() );
        salSoRespVO.setTaxInclFlag( dos.getTaxInclFlag() );
        salSoRespVO.setTaxRate( dos.getTaxRate() );
        salSoRespVO.setTaxRateNo( dos.getTaxRateNo() );
        salSoRespVO.setTenantId( dos.getTenantId() );
        salSoRespVO.setToLoc( dos.getToLoc() );
        salSoRespVO.setTransType( dos.getTransType() );
        salSoRespVO.setTransportTemp( dos.getTransportTemp() );
        salSoRespVO.setTsoId( dos.getTsoId() );
        salSoRespVO.setUpdater( dos.getUpdater() );
        // Volumes, weight unit and warehouse fields finish the copy.
        salSoRespVO.setVolume( dos.getVolume() );
        salSoRespVO.setVolumeUom( dos.getVolumeUom() );
        salSoRespVO.setWeightUom( dos.getWeightUom() );
        salSoRespVO.setWhCode( dos.getWhCode() );
        salSoRespVO.setWhContactEmail( dos.getWhContactEmail() );
        salSoRespVO.setWhContactName( dos.getWhContactName() );
        salSoRespVO.setWhContactTel( dos.getWhContactTel() );
        salSoRespVO.setWhId( dos.getWhId() );
        salSoRespVO.setWhLoc( dos.getWhLoc() );
        salSoRespVO.setWhName( dos.getWhName() );
        salSoRespVO.setWhPosi( dos.getWhPosi() );

        // The caller receives the only reference to the new response.
        return salSoRespVO;
    }

    /**
     * Same copy as doToSaveVO.
     */
    @Override
    public SalSoSaveVO doToSaveVO1(SalSoDO dos) {
        // Delegating keeps one copy routine, so both methods return equal results, null for null
        // included, and a change to doToSaveVO changes this one too.
        return doToSaveVO(dos);
    }

    /**
     * Copies the header properties of a TW save VO onto a new order entity.
     */
    @Override
    public SalSoDO twVOToDO(TWSalSoSaveVO vo) {
        // Null in gives null out; for any other vo the result is a fresh SalSoDO holding only its
        // constructor defaults.
        if ( vo == null ) {
            return null;
        }

        SalSoDO salSoDO = new SalSoDO();

        // Nothing in the code reads or writes a property of TWSalSoSaveVO, so there is no
        // property the two share yet.

        return salSoDO;
    }

    /**
     * As doToRespVO, with the order remark as the seller remark and remark2 as the buyer remark.
     */
    @Override
    public SalSoRespVO doToRespVO2(SalSoDO dos) {
        // Delegating first keeps the full header copy in one place; this method only adds the two
        // remark properties.
        SalSoRespVO salSoRespVO = doToRespVO(dos);
        // doToRespVO returns null only when dos is null, so this check also keeps dos.getRemark()
        // from being called on null.
        if ( salSoRespVO != null ) {
            // remark also stays in the response's remark property, so with remark "A" and remark2
            // "B" the result holds remark "A", remarkSeller "A" and remarkBuyer "B".
            salSoRespVO.setRemarkSeller( dos.getRemark() );
            salSoRespVO.setRemarkBuyer( dos.getRemark2() );
        }
        // The caller receives the response from doToRespVO with the two remarks added.
        return salSoRespVO;
    }

    /**
     * Copies an order DTO onto a new save VO, its lines through salSoDDTOListToSalSoDSaveVOList.
     */
    @Override
    public SalSoSaveVO dtoToSaveVO(SalSoDTO dto) {
        // Null in gives null out before any getter runs.
        if ( dto == null ) {
            return null;
        }

        // A new save VO per call; tenant and audit stamps are not assigned below, so they keep
        // their defaults.
        SalSoSaveVO salSoSaveVO = new SalSoSaveVO();

        // Setters are listed in name order, with the line list added last.
        salSoSaveVO.setAgentEmpId( dto.getAgentEmpId() );
        salSoSaveVO.setAllowOverAap( dto.getAllowOverAap() );
        salSoSaveVO.setAllowOverdueDeliver( dto.getAllowOverdueDeliver() );
        salSoSaveVO.setAllowPartalDeliver( dto.getAllowPartalDeliver() );
        salSoSaveVO.setAllowPpInv( dto.getAllowPpInv() );
        salSoSaveVO.setAmt( dto.getAmt() );
        // Approval fields, bill-to customer and business units follow.
        salSoSaveVO.setApprComment( dto.getApprComment() );
        salSoSaveVO.setApprStatus( dto.getApprStatus() );
        salSoSaveVO.setApprTime( dto.getApprTime() );
        salSoSaveVO.setApprUserId( dto.getApprUserId() );
        salSoSaveVO.setBilltoCustId( dto.getBilltoCustId() );
        salSoSaveVO.setBuId( dto.getBuId() );
        salSoSaveVO.setBuId2( dto.getBuId2() );
        salSoSaveVO.setBuId3( dto.getBuId3() );
        salSoSaveVO.setBuId4( dto.getBuId4() );
        salSoSaveVO.setBuId5( dto.getBuId5() );
        // Cancellation, carrier, close and commandShipTime fields pass through.
        salSoSaveVO.setCancelReason( dto.getCancelReason() );
        salSoSaveVO.setCancelTime( dto.getCancelTime() );
        salSoSaveVO.setCancelUserId( dto.getCancelUserId() );
        salSoSaveVO.setCarrier( dto.getCarrier() );
        salSoSaveVO.setCarrierSuppId( dto.getCarrierSuppId() );
        salSoSaveVO.setCloseReasonCode( dto.getCloseReasonCode() );
        salSoSaveVO.setCloseUserId( dto.getCloseUserId() );
        salSoSaveVO.setCommandShipTime( dto.getCommandShipTime() );
        // Contract code and name are copied; contractId is not read from the DTO.
        salSoSaveVO.setContractCode( dto.getContractCode() );
        salSoSaveVO.setContractName( dto.getContractName() );
        // crosswhFlag and currency fields follow.
        salSoSaveVO.setCrosswhFlag( dto.getCrosswhFlag() );
        salSoSaveVO.setCurrAmt( dto.getCurrAmt() );
        salSoSaveVO.setCurrCode( dto.getCurrCode() );
        salSoSaveVO.setCurrNetAmt( dto.getCurrNetAmt() );
        salSoSaveVO.setCurrRate( dto.getCurrRate() );
        // Customer fields are copied without lookup.
        salSoSaveVO.setCustChannel( dto.getCustChannel() );
        salSoSaveVO.setCustContactEmail( dto.getCustContactEmail() );
        salSoSaveVO.setCustContactName( dto.getCustContactName() );
        salSoSaveVO.setCustContactTel( dto.getCustContactTel() );
        salSoSaveVO.setCustId( dto.getCustId() );
        salSoSaveVO.setCustName( dto.getCustName() );
        salSoSaveVO.setCustPriceGroup( dto.getCustPriceGroup() );
        salSoSaveVO.setCustSoDate( dto.getCustSoDate() );
        salSoSaveVO.setCustSoNo( dto.getCustSoNo() );
        // Delivery fields pass through.
        salSoSaveVO.setDeliverInstruc2( dto.getDeliverInstruc2() );
        salSoSaveVO.setDeliverInstruct( dto.getDeliverInstruct() );
        salSoSaveVO.setDeliverMethod( dto.getDeliverMethod() );
        salSoSaveVO.setDeliverRegion( dto.getDeliverRegion() );
        salSoSaveVO.setDeliverStatus( dto.getDeliverStatus() );
        salSoSaveVO.setDeliverStoreType( dto.getDeliverStoreType() );
        salSoSaveVO.setDeliveredTime( dto.getDeliveredTime() );
        // demandDate, fresh percentage and deter slots follow; demandAapDays and maxLotNum are not
        // read from the DTO.
        salSoSaveVO.setDemandDate( dto.getDemandDate() );
        salSoSaveVO.setDemandFreshPercent( dto.getDemandFreshPercent() );
        salSoSaveVO.setDeter1( dto.getDeter1() );
        salSoSaveVO.setDeter2( dto.getDeter2() );
        salSoSaveVO.setDeter3( dto.getDeter3() );
        salSoSaveVO.setDeter4( dto.getDeter4() );
        salSoSaveVO.setDeter5( dto.getDeter5() );
        salSoSaveVO.setDeter6( dto.getDeter6() );
        salSoSaveVO.setDeter7( dto.getDeter7() );
        salSoSaveVO.setDeter8( dto.getDeter8() );
        // Discount and document fields are copied verbatim.
        salSoSaveVO.setDiscAmt( dto.getDiscAmt() );
        salSoSaveVO.setDiscDesc( dto.getDiscDesc() );
        salSoSaveVO.setDiscNetAmt( dto.getDiscNetAmt() );
        salSoSaveVO.setDiscRatio( dto.getDiscRatio() );
        salSoSaveVO.setDiscType( dto.getDiscType() );
        salSoSaveVO.setDocCls( dto.getDocCls() );
        salSoSaveVO.setDocNo( dto.getDocNo() );
        salSoSaveVO.setDocNo2( dto.getDocNo2() );
        salSoSaveVO.setDocStatus( dto.getDocStatus() );
        salSoSaveVO.setDocStatus2( dto.getDocStatus2() );
        salSoSaveVO.setDocTime( dto.getDocTime() );
        salSoSaveVO.setDocType( dto.getDocType() );
        salSoSaveVO.setDocType2( dto.getDocType2() );
        salSoSaveVO.setDocType3( dto.getDocType3() );
        // finishRate through homeCurr follow unchanged.
        salSoSaveVO.setFinishRate( dto.getFinishRate() );
        salSoSaveVO.setFreightFee( dto.getFreightFee() );
        salSoSaveVO.setFromLoc( dto.getFromLoc() );
        salSoSaveVO.setFulfillPolicy( dto.getFulfillPolicy() );
        salSoSaveVO.setGrossWeight( dto.getGrossWeight() );
        salSoSaveVO.setHoldReasonCode( dto.getHoldReasonCode() );
        salSoSaveVO.setHoldReasonDesc( dto.getHoldReasonDesc() );
        salSoSaveVO.setHoldTime( dto.getHoldTime() );
        salSoSaveVO.setHomeCurr( dto.getHomeCurr() );
        // The id and intfFlag are copied directly.
        salSoSaveVO.setId( dto.getId() );
        salSoSaveVO.setIntfFlag( dto.getIntfFlag() );
        // Invoice fields, validity date, logistics status and moqId follow.
        salSoSaveVO.setInvDate( dto.getInvDate() );
        salSoSaveVO.setInvStatus( dto.getInvStatus() );
        salSoSaveVO.setInvalidDate( dto.getInvalidDate() );
        salSoSaveVO.setLogisStatus( dto.getLogisStatus() );
        salSoSaveVO.setMoqId( dto.getMoqId() );
        // Amounts and weights are copied as stored; oringAmt uses that spelling on both sides.
        salSoSaveVO.setNetAmt( dto.getNetAmt() );
        salSoSaveVO.setNetWeight( dto.getNetWeight() );
        salSoSaveVO.setOrignNetAmt( dto.getOrignNetAmt() );
        salSoSaveVO.setOringAmt( dto.getOringAmt() );
        salSoSaveVO.setOringNetAmt( dto.getOringNetAmt() );
        salSoSaveVO.setOtsDestroyFlag( dto.getOtsDestroyFlag() );
        // Organisation, outer, packing and payment fields pass through.
        salSoSaveVO.setOuId( dto.getOuId() );
        salSoSaveVO.setOuterNo( dto.getOuterNo() );
        salSoSaveVO.setOuterOu( dto.getOuterOu() );
        salSoSaveVO.setOuterType( dto.getOuterType() );
        salSoSaveVO.setPackDemand( dto.getPackDemand() );
        salSoSaveVO.setPayMethod( dto.getPayMethod() );
        salSoSaveVO.setPayStatus( dto.getPayStatus() );
        salSoSaveVO.setPayTime( dto.getPayTime() );
        salSoSaveVO.setPayTransId( dto.getPayTransId() );
        salSoSaveVO.setPaymentTerm( dto.getPaymentTerm() );
        // Dates, plId and quantities are copied directly.
        salSoSaveVO.setPickTime( dto.getPickTime() );
        salSoSaveVO.setPlId( dto.getPlId() );
        salSoSaveVO.setPlanShipDate( dto.getPlanShipDate() );
        salSoSaveVO.setPromiseDeliverDate( dto.getPromiseDeliverDate() );
        salSoSaveVO.setQty( dto.getQty() );
        salSoSaveVO.setQty2( dto.getQty2() );
        salSoSaveVO.setQty2Uom( dto.getQty2Uom() );
        salSoSaveVO.setQtyUom( dto.getQtyUom() );
        // Receiving fields are copied together.
        salSoSaveVO.setRecvAddrNo( dto.getRecvAddrNo() );
        salSoSaveVO.setRecvCity( dto.getRecvCity() );
        salSoSaveVO.setRecvConfirmTime( dto.getRecvConfirmTime() );
        salSoSaveVO.setRecvContactEmail( dto.getRecvContactEmail() );
        salSoSaveVO.setRecvContactName( dto.getRecvContactName() );
        salSoSaveVO.setRecvContactTel( dto.getRecvContactTel() );
        salSoSaveVO.setRecvCountry( dto.getRecvCountry() );
        salSoSaveVO.setRecvCounty( dto.getRecvCounty() );
        salSoSaveVO.setRecvDetailaddr( dto.getRecvDetailaddr() );
        salSoSaveVO.setRecvDeter1( dto.getRecvDeter1() );
        salSoSaveVO.setRecvDeter2( dto.getRecvDeter2() );
        salSoSaveVO.setRecvDeter3( dto.getRecvDeter3() );
        salSoSaveVO.setRecvDeter4( dto.getRecvDeter4() );
        salSoSaveVO.setRecvProvince( dto.getRecvProvince() );
        salSoSaveVO.setRecvStreet( dto.getRecvStreet() );
        salSoSaveVO.setRecvWhId( dto.getRecvWhId() );
        // Refund and relation fields keep the DTO's values and links.
        salSoSaveVO.setRefundAmt( dto.getRefundAmt() );
        salSoSaveVO.setRefundStatus( dto.getRefundStatus() );
        salSoSaveVO.setRefundTime( dto.getRefundTime() );
        salSoSaveVO.setRelate2Id( dto.getRelate2Id() );
        salSoSaveVO.setRelate2No( dto.getRelate2No() );
        salSoSaveVO.setRelateDoc2Cls( dto.getRelateDoc2Cls() );
        salSoSaveVO.setRelateDoc2Id( dto.getRelateDoc2Id() );
        salSoSaveVO.setRelateDoc2No( dto.getRelateDoc2No() );
        salSoSaveVO.setRelateDoc2Type( dto.getRelateDoc2Type() );
        salSoSaveVO.setRelateDocCls( dto.getRelateDocCls() );
        salSoSaveVO.setRelateDocId( dto.getRelateDocId() );
        salSoSaveVO.setRelateDocNo( dto.getRelateDocNo() );
        salSoSaveVO.setRelateDocType( dto.getRelateDocType() );
        salSoSaveVO.setRelateId( dto.getRelateId() );
        salSoSaveVO.setRelateNo( dto.getRelateNo() );
        // Only remark2 is read among the remarks.
        salSoSaveVO.setRemark2( dto.getRemark2() );
        // Return fields follow unchanged.
        salSoSaveVO.setReturnAmt( dto.getReturnAmt() );
        salSoSaveVO.setReturnApplyTime( dto.getReturnApplyTime() );
        salSoSaveVO.setReturnApprTime( dto.getReturnApprTime() );
        salSoSaveVO.setReturnContractFlag( dto.getReturnContractFlag() );
        salSoSaveVO.setReturnMatFlag( dto.getReturnMatFlag() );
        salSoSaveVO.setReturnNetAmt( dto.getReturnNetAmt() );
        salSoSaveVO.setReturnReasonCode( dto.getReturnReasonCode() );
        salSoSaveVO.setReturnStatus( dto.getReturnStatus() );
        // rootId, sales and shipping fields pass through.
        salSoSaveVO.setRootId( dto.getRootId() );
        salSoSaveVO.setSaleGroup( dto.getSaleGroup() );
        salSoSaveVO.setSaleRegion( dto.getSaleRegion() );
        salSoSaveVO.setShipConfirmTime( dto.getShipConfirmTime() );
        salSoSaveVO.setShippedAmt( dto.getShippedAmt() );
        salSoSaveVO.setShippedNetAmt( dto.getShippedNetAmt() );
        // Batch, scene, source, suppId and tax fields follow.
        salSoSaveVO.setSoBatchId( dto.getSoBatchId() );
        salSoSaveVO.setSoScene( dto.getSoScene() );
        salSoSaveVO.setSoSource( dto.getSoSource() );
        salSoSaveVO.setSuppId( dto.getSuppId() );
        salSoSaveVO.setTaxAmt( dto.getTaxAmt() );
        salSoSaveVO.setTaxCode( dto.getTaxCode() );
        salSoSaveVO.setTaxInclFlag( dto.getTaxInclFlag() );
        salSoSaveVO.setTaxRate( dto.getTaxRate() );
        salSoSaveVO.setTaxRateNo( dto.getTaxRateNo() );
        // Location, transport, tsoId, volumes and warehouse fields finish the header.
        salSoSaveVO.setToLoc( dto.getToLoc() );
        salSoSaveVO.setTransType( dto.getTransType() );
        salSoSaveVO.setTransportTemp( dto.getTransportTemp() );
        salSoSaveVO.setTsoId( dto.getTsoId() );
        salSoSaveVO.setVolume( dto.getVolume() );
        salSoSaveVO.setVolumeUom( dto.getVolumeUom() );
        salSoSaveVO.setWeightUom( dto.getWeightUom() );
        salSoSaveVO.setWhContactEmail( dto.getWhContactEmail() );
        salSoSaveVO.setWhContactName( dto.getWhContactName() );
        salSoSaveVO.setWhContactTel( dto.getWhContactTel() );
        salSoSaveVO.setWhId( dto.getWhId() );
        salSoSaveVO.setWhLoc( dto.getWhLoc() );
        salSoSaveVO.setWhPosi( dto.getWhPosi() );
        // The DTO's getter returns SalSoDDTO items despite its SaveVO wording; the helper maps
        // them line by line, a null list stays null, and a bad demandDate text in any line throws
        // out of this method.
        salSoSaveVO.setSalSoDSaveVOList( salSoDDTOListToSalSoDSaveVOList( dto.getSalSoDSaveVOList() ) );

        // The caller receives the only reference to the new save VO.
        return salSoSaveVO;
    }

    /**
     * Copies the header properties of a B-end return DTO that a C-end line VO shares.
     */
    @Override
    public ToCSalSoDSaveVO ToBcreatParamToC(ToBRSalSoSaveDTO vo) {
        // Null in gives null out.
        if ( vo == null ) {
            return null;
        }

        // The target is a line-level customer VO built from the B-end return header DTO.
        ToCSalSoDSaveVO toCSalSoDSaveVO = new ToCSalSoDSaveVO();

        // Exactly four properties are copied: the related-document class, number and type and
        // whCode; everything else keeps the line VO's defaults.
        toCSalSoDSaveVO.setRelateDocCls( vo.getRelateDocCls() );
        toCSalSoDSaveVO.setRelateDocNo( vo.getRelateDocNo() );
        toCSalSoDSaveVO.setRelateDocType( vo.getRelateDocType() );
        toCSalSoDSaveVO.setWhCode( vo.getWhCode() );

        // The caller receives the only reference to the new line VO.
        return toCSalSoDSaveVO;
    }
}
