/*
 * Converts sales order line data between the SalSoDDO entity and the save payloads, response
 * objects and return-line objects that other layers use, with one hand-written field copy per
 * method. Four methods build a SalSoDDO from different save payloads, two rebuild one from a
 * SalSoDRespVO, four project a SalSoDDO into full, detail, JST and return-line shapes, and one
 * maps a return parameter object straight to a return save object. Each method returns null for a
 * null argument and otherwise fills a freshly allocated target. Because nothing is shared between
 * calls, calls can happen in any order. The visible type changes are few: date text is parsed into
 * LocalDateTime on the way in, a numeric day count is narrowed with intValue, dates are formatted
 * as ISO text for the JST shape, and two measures become strings for the detail shape.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.TWSalSoDSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.dto.save.ToBSalSoDSaveDTO;
import com.dortera.order.entity.SalSoDDO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Implements SalSoDConvert through plain getter-to-setter copies. The class declares no fields, so
 * concurrent calls do not share data and one instance can serve any number of conversions.
 */
public class SalSoDConvertImpl implements SalSoDConvert {

    /**
     * Empty no-argument constructor. There is no state to prepare, so any instance behaves the
     * same as any other and can be created with plain new.
     */
    public SalSoDConvertImpl() {
    }

    /**
     * Builds a new SalSoDDO from a SalSoDSaveVO. Unlike the ToC, ToB and TW builders, it copies
     * planServiceDate, the root-document and card fields, rejectQty and sellMethod. It does not
     * read tenantId, creator, updater, deleteFlag, auditDataVersion, refundStatus, whLoc, whPCode,
     * whPType, the coupon, card, gift and point amounts, invingAmt, invingQty or noinvQty, so
     * those keep the values a newly constructed SalSoDDO starts with.
     */
    @Override
    public SalSoDDO creatParamToDo(SalSoDSaveVO salSoDSaveVO) {
        // A null payload gives null rather than an exception. A caller converting a list of
        // payloads therefore gets a null entry for each null input and must check for it before
        // persisting.
        if (salSoDSaveVO == null) {
            return null;
        } else {
            // Allocates a new entity on each call. The input is only read through its getters, so
            // the caller can reuse or convert the same payload again afterwards.
            SalSoDDO salSoDDO = new SalSoDDO();
            // Identity and audit values come first. Only the payload's id, remark and the creation
            // and modification user ids and times are carried over; the creator and updater name
            // fields, deleteFlag and auditDataVersion are left unset on this path.
            salSoDDO.setId(salSoDSaveVO.getId());
            salSoDDO.setRemark(salSoDSaveVO.getRemark());
            salSoDDO.setCreateUserId(salSoDSaveVO.getCreateUserId());
            salSoDDO.setCreateTime(salSoDSaveVO.getCreateTime());
            salSoDDO.setModifyUserId(salSoDSaveVO.getModifyUserId());
            salSoDDO.setModifyTime(salSoDSaveVO.getModifyTime());
            // Copies the header id masId, confirmStatus and the refund and confirmed amounts as
            // sent. refundStatus is not copied here, although the other three save-payload
            // builders copy it.
            salSoDDO.setMasId(salSoDSaveVO.getMasId());
            salSoDDO.setConfirmStatus(salSoDSaveVO.getConfirmStatus());
            salSoDDO.setRefundAmt(salSoDSaveVO.getRefundAmt());
            salSoDDO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());
            // Copies the organisation ids and scheduleType. ouName and buName are not read from
            // this payload; only respToDO and salSoDRespVOToDo put those names on the entity.
            salSoDDO.setOuId(salSoDSaveVO.getOuId());
            salSoDDO.setScheduleType(salSoDSaveVO.getScheduleType());
            salSoDDO.setBuId(salSoDSaveVO.getBuId());
            salSoDDO.setBdId(salSoDSaveVO.getBdId());
            salSoDDO.setPcId(salSoDSaveVO.getPcId());
            // Copies line position and classification: lineNo, lineType, lineTypeName and
            // lineStatus. lineTypeList stays unset, because only the two response-based builders
            // copy it.
            salSoDDO.setLineNo(salSoDSaveVO.getLineNo());
            salSoDDO.setLineType(salSoDSaveVO.getLineType());
            salSoDDO.setLineTypeName(salSoDSaveVO.getLineTypeName());
            salSoDDO.setLineStatus(salSoDSaveVO.getLineStatus());
            // Copies warehouse id, code and name. whLoc, whPCode and whPType are not copied on
            // this path, while the ToC, ToB and TW builders copy all three.
            salSoDDO.setWhId(salSoDSaveVO.getWhId());
            salSoDDO.setWhCode(salSoDSaveVO.getWhCode());
            salSoDDO.setWhName(salSoDSaveVO.getWhName());
            // Copies the receiving warehouse and its three recvDeter values, then deter1 to
            // deter8, each unchanged. No value in this run is derived from another.
            salSoDDO.setRecvWhId(salSoDSaveVO.getRecvWhId());
            salSoDDO.setRecvDeter1(salSoDSaveVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(salSoDSaveVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(salSoDSaveVO.getRecvDeter3());
            salSoDDO.setDeter1(salSoDSaveVO.getDeter1());
            salSoDDO.setDeter2(salSoDSaveVO.getDeter2());
            salSoDDO.setDeter3(salSoDSaveVO.getDeter3());
            salSoDDO.setDeter4(salSoDSaveVO.getDeter4());
            salSoDDO.setDeter5(salSoDSaveVO.getDeter5());
            salSoDDO.setDeter6(salSoDSaveVO.getDeter6());
            salSoDDO.setDeter7(salSoDSaveVO.getDeter7());
            salSoDDO.setDeter8(salSoDSaveVO.getDeter8());
            // whPosi is the only placement value this builder carries; custId follows it.
            salSoDDO.setWhPosi(salSoDSaveVO.getWhPosi());
            salSoDDO.setCustId(salSoDSaveVO.getCustId());
            // Copies item identity and text. itemName2 is stored independently: if it is null it
            // stays null even when itemName is set, because no fallback is applied.
            salSoDDO.setItemId(salSoDSaveVO.getItemId());
            salSoDDO.setItemCode(salSoDSaveVO.getItemCode());
            salSoDDO.setItemCateCode(salSoDSaveVO.getItemCateCode());
            salSoDDO.setItemName(salSoDSaveVO.getItemName());
            salSoDDO.setItemName2(salSoDSaveVO.getItemName2());
            salSoDDO.setItemSpec(salSoDSaveVO.getItemSpec());
            salSoDDO.setItemBrand(salSoDSaveVO.getItemBrand());
            salSoDDO.setItemCsCode(salSoDSaveVO.getItemCsCode());
            // SPU id, code, name and barcode are copied alongside itemId. Nothing checks that they
            // describe the same item as itemId.
            salSoDDO.setSpuId(salSoDSaveVO.getSpuId());
            salSoDDO.setSpuCode(salSoDSaveVO.getSpuCode());
            salSoDDO.setSpuName(salSoDSaveVO.getSpuName());
            salSoDDO.setBarcode(salSoDSaveVO.getBarcode());
            // Copies the supplier flag, id and name as a group. No rule ties suppFlag to whether
            // suppId is present.
            salSoDDO.setSuppFlag(salSoDSaveVO.getSuppFlag());
            salSoDDO.setSuppId(salSoDSaveVO.getSuppId());
            salSoDDO.setSuppName(salSoDSaveVO.getSuppName());
            // Copies the service flags, transport type and temperature, carrier supplier id and
            // carrier without translation.
            salSoDDO.setNeedServiceFlag(salSoDSaveVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(salSoDSaveVO.getServiceFeeFlag());
            salSoDDO.setTransType(salSoDSaveVO.getTransType());
            salSoDDO.setTransportTemp(salSoDSaveVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(salSoDSaveVO.getCarrierSuppId());
            salSoDDO.setCarrier(salSoDSaveVO.getCarrier());
            // Copies the lot, then both quantity and unit pairs and their two ratios. No quantity
            // is derived from another or from a ratio, so the entity stores whatever combination
            // the payload sent.
            salSoDDO.setLotNo(salSoDSaveVO.getLotNo());
            salSoDDO.setQty(salSoDSaveVO.getQty());
            salSoDDO.setUom(salSoDSaveVO.getUom());
            salSoDDO.setQty2(salSoDSaveVO.getQty2());
            salSoDDO.setUom2(salSoDSaveVO.getUom2());
            salSoDDO.setUomRatio(salSoDSaveVO.getUomRatio());
            salSoDDO.setUomRatio2(salSoDSaveVO.getUomRatio2());
            // Copies the pack requirement, pack quantity and pack unit as sent.
            salSoDDO.setPackDemand(salSoDSaveVO.getPackDemand());
            salSoDDO.setPackQty(salSoDSaveVO.getPackQty());
            salSoDDO.setPackUom(salSoDSaveVO.getPackUom());
            // Copies weights and volumes with their units and weight ratio. singleNetWeight is not
            // set by any of the four save-payload builders; it reaches the entity only through
            // respToDO and salSoDRespVOToDo.
            salSoDDO.setNetWeight(salSoDSaveVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(salSoDSaveVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(salSoDSaveVO.getGrossWeight());
            salSoDDO.setWeightUom(salSoDSaveVO.getWeightUom());
            salSoDDO.setWeightRatio(salSoDSaveVO.getWeightRatio());
            salSoDDO.setSingleVolume(salSoDSaveVO.getSingleVolume());
            salSoDDO.setVolume(salSoDSaveVO.getVolume());
            salSoDDO.setVolumeUom(salSoDSaveVO.getVolumeUom());
            // Copies the price fields as sent. None is recomputed from taxRate or discRatio, so if
            // the payload's prices disagree, the entity keeps the disagreement.
            salSoDDO.setBasePrice(salSoDSaveVO.getBasePrice());
            salSoDDO.setPriceType(salSoDSaveVO.getPriceType());
            salSoDDO.setPrice(salSoDSaveVO.getPrice());
            salSoDDO.setNetPrice(salSoDSaveVO.getNetPrice());
            salSoDDO.setRefTaxPrice(salSoDSaveVO.getRefTaxPrice());
            // Copies discount type, ratio, the two discount amounts and the description. discAmt
            // is not recalculated from discRatio, so a ratio change alone leaves the amount as
            // sent.
            salSoDDO.setDiscType(salSoDSaveVO.getDiscType());
            salSoDDO.setDiscRatio(salSoDSaveVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(salSoDSaveVO.getDiscAmt());
            salSoDDO.setDiscDesc(salSoDSaveVO.getDiscDesc());
            // Copies the reference and trans prices. cardFlag, which the response-based builders
            // copy near here, is not read from this payload.
            salSoDDO.setRefPrice(salSoDSaveVO.getRefPrice());
            salSoDDO.setTransNetPrice(salSoDSaveVO.getTransNetPrice());
            salSoDDO.setTransPrice(salSoDSaveVO.getTransPrice());
            // Copies the payment progress amounts apAmt, payedAmt, payingAmt and openAmt. openAmt
            // comes from the payload and is not computed from the other three.
            salSoDDO.setApAmt(salSoDSaveVO.getApAmt());
            salSoDDO.setPayedAmt(salSoDSaveVO.getPayedAmt());
            salSoDDO.setPayingAmt(salSoDSaveVO.getPayingAmt());
            salSoDDO.setOpenAmt(salSoDSaveVO.getOpenAmt());
            // Copies the payment, invoice and return statuses, then invDate, with no check on
            // transitions between states.
            salSoDDO.setPayStatus(salSoDSaveVO.getPayStatus());
            salSoDDO.setInvStatus(salSoDSaveVO.getInvStatus());
            salSoDDO.setReturnStatus(salSoDSaveVO.getReturnStatus());
            salSoDDO.setInvDate(salSoDSaveVO.getInvDate());
            // Copies tax classification, code, rate number and rate. taxAmt and the totals below
            // are stored as sent; they are not recomputed from taxRate.
            salSoDDO.setCustTaxType(salSoDSaveVO.getCustTaxType());
            salSoDDO.setItemTaxType(salSoDSaveVO.getItemTaxType());
            salSoDDO.setTaxCode(salSoDSaveVO.getTaxCode());
            salSoDDO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
            salSoDDO.setTaxRate(salSoDSaveVO.getTaxRate());
            salSoDDO.setTaxAmt(salSoDSaveVO.getTaxAmt());
            // Copies six totals one for one: amt, orignNetAmt, orignAmt, netAmt, currAmt and
            // currNetAmt. No arithmetic links them here.
            salSoDDO.setAmt(salSoDSaveVO.getAmt());
            salSoDDO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(salSoDSaveVO.getOrignAmt());
            salSoDDO.setNetAmt(salSoDSaveVO.getNetAmt());
            salSoDDO.setCurrAmt(salSoDSaveVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());
            // Copies the home currency, currency code and rate. The curr amounts above are not
            // converted with currRate on this path.
            salSoDDO.setHomeCurr(salSoDSaveVO.getHomeCurr());
            salSoDDO.setCurrCode(salSoDSaveVO.getCurrCode());
            salSoDDO.setCurrRate(salSoDSaveVO.getCurrRate());
            // aapCode and demandFreshPercent pass through unchanged.
            salSoDDO.setAapCode(salSoDSaveVO.getAapCode());
            salSoDDO.setDemandFreshPercent(salSoDSaveVO.getDemandFreshPercent());
            // demandAapDays is turned into an int with intValue under a null guard. The guard
            // avoids the NullPointerException intValue would throw, and a null leaves the entity
            // field at its initial value. If the getter's type is wider than int, a decimal 7.9
            // becomes 7 and a long 2147483648 wraps to -2147483648.
            if(salSoDSaveVO.getDemandAapDays()!=null){
                salSoDDO.setDemandAapDays(salSoDSaveVO.getDemandAapDays().intValue());
            }
            // Copies allocation quantity and status and the logistics status unchanged.
            salSoDDO.setAllocQty(salSoDSaveVO.getAllocQty());
            salSoDDO.setAllocStatus(salSoDSaveVO.getAllocStatus());
            salSoDDO.setLogisStatus(salSoDSaveVO.getLogisStatus());
            // demandDate is copied directly, with no parsing, unlike the three schedule dates
            // below. The payload therefore already holds it in the entity's own type.
            salSoDDO.setDemandDate(salSoDSaveVO.getDemandDate());
            // planShipDate arrives as text and LocalDateTime.parse reads it in ISO local form
            // yyyy-MM-dd'T'HH:mm, with optional seconds and fraction. A space instead of the T, a
            // trailing offset such as Z, or a date with no time throws DateTimeParseException.
            // That exception leaves this method, and the half-filled local entity is discarded. A
            // null skips the parse and leaves the field unset.
            if(salSoDSaveVO.getPlanShipDate()!=null){
                salSoDDO.setPlanShipDate(LocalDateTime.parse(salSoDSaveVO.getPlanShipDate()));
            }
            // planServiceDate is copied directly. Of the save-payload builders only this one
            // copies it, so ToC, ToB and TW saves leave it unset.
            salSoDDO.setPlanServiceDate(salSoDSaveVO.getPlanServiceDate());
            // Uses the same ISO parse and null guard as planShipDate. Text whose time part is
            // T09:05 parses with seconds set to zero, so minute-only input is accepted.
            if(salSoDSaveVO.getPromiseDeliverDate()!=null){
                salSoDDO.setPromiseDeliverDate(LocalDateTime.parse(salSoDSaveVO.getPromiseDeliverDate()));
            }
            // commandShipTime follows the same parse rule. A failure here comes after most fields
            // are set, but the entity is local, so no partly converted object reaches the caller.
            if(salSoDSaveVO.getCommandShipTime()!=null){
                salSoDDO.setCommandShipTime(LocalDateTime.parse(salSoDSaveVO.getCommandShipTime()));
            }
            // Pick and ship-confirm times are copied directly. Only the three date fields above go
            // through text parsing.
            salSoDDO.setPickTime(salSoDSaveVO.getPickTime());
            salSoDDO.setShipConfirmTime(salSoDSaveVO.getShipConfirmTime());
            // shippedNetAtm and the other Atm-suffixed amounts below are copied between accessors
            // that share the same names on payload and entity.
            salSoDDO.setShippedNetAtm(salSoDSaveVO.getShippedNetAtm());
            // Copies the hold reason code, quantity, time, description and the holding user id.
            // holdQty is not compared with qty.
            salSoDDO.setHoldReasonCode(salSoDSaveVO.getHoldReasonCode());
            salSoDDO.setHoldQty(salSoDSaveVO.getHoldQty());
            salSoDDO.setHoldTime(salSoDSaveVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(salSoDSaveVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(salSoDSaveVO.getHoldUserId());
            // Copies the return reason code, return flag and returned quantity as sent.
            salSoDDO.setReturnReasonCode(salSoDSaveVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(salSoDSaveVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(salSoDSaveVO.getReturnedQty());
            // Copies the cancel quantity, amount, time, reason and user. cancellingQty is not read
            // here; only the two response-based builders set it.
            salSoDDO.setCancelQty(salSoDSaveVO.getCancelQty());
            salSoDDO.setCancelAtm(salSoDSaveVO.getCancelAtm());
            salSoDDO.setCancelTime(salSoDSaveVO.getCancelTime());
            salSoDDO.setCancelReason(salSoDSaveVO.getCancelReason());
            salSoDDO.setCancelUserId(salSoDSaveVO.getCancelUserId());
            // Copies returned and shipped figures, confirmQty, cancelNetAtm and the picking values
            // without cross-checks. The entity keeps a shippedQty larger than qty if the payload
            // says so.
            salSoDDO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(salSoDSaveVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(salSoDSaveVO.getShippedQty());
            salSoDDO.setConfirmQty(salSoDSaveVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(salSoDSaveVO.getCancelNetAtm());
            salSoDDO.setPickedQty(salSoDSaveVO.getPickedQty());
            salSoDDO.setPickingStatus(salSoDSaveVO.getPickingStatus());
            // Copies the promotion id and number, the last outbound lot and the shipped amount.
            salSoDDO.setPromId(salSoDSaveVO.getPromId());
            salSoDDO.setPromNo(salSoDSaveVO.getPromNo());
            salSoDDO.setLastOutLot(salSoDSaveVO.getLastOutLot());
            salSoDDO.setShippedAtm(salSoDSaveVO.getShippedAtm());
            // Copies rootId and the first related-document group of six values: class, type, id,
            // number, detail id and line number. They are copied independently, so they agree with
            // one another only if the payload's values do.
            salSoDDO.setRootId(salSoDSaveVO.getRootId());
            salSoDDO.setRelateDocCls(salSoDSaveVO.getRelateDocCls());
            salSoDDO.setRelateDocType(salSoDSaveVO.getRelateDocType());
            salSoDDO.setRelateDocId(salSoDSaveVO.getRelateDocId());
            salSoDDO.setRelateDocNo(salSoDSaveVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(salSoDSaveVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(salSoDSaveVO.getRelateDocLineno());
            // Copies the second related-document group, which has the same six-part layout as the
            // first.
            salSoDDO.setRelateDoc2Cls(salSoDSaveVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(salSoDSaveVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(salSoDSaveVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(salSoDSaveVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(salSoDSaveVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(salSoDSaveVO.getRelateDoc2Lineno());
            // Copies the outer organisation, type, number and line number without any lookup.
            salSoDDO.setOuterOu(salSoDSaveVO.getOuterOu());
            salSoDDO.setOuterType(salSoDSaveVO.getOuterType());
            salSoDDO.setOuterNo(salSoDSaveVO.getOuterNo());
            salSoDDO.setOuterLineno(salSoDSaveVO.getOuterLineno());
            // Copies invedAmt, noinvAmt and invedQty. invingAmt, invingQty and noinvQty are not
            // read here, whereas the ToC, ToB and TW builders copy all six invoicing fields.
            salSoDDO.setInvedAmt(salSoDSaveVO.getInvedAmt());
            salSoDDO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
            salSoDDO.setInvedQty(salSoDSaveVO.getInvedQty());
            // Copies the root-document class and type, cardType and cardValue, then the
            // root-document id, detail id, line and number. Among the save-payload builders only
            // this one sets the root-document and card fields.
            salSoDDO.setRootDocCls(salSoDSaveVO.getRootDocCls());
            salSoDDO.setRootDocType(salSoDSaveVO.getRootDocType());
            salSoDDO.setCardType(salSoDSaveVO.getCardType());
            salSoDDO.setCardValue(salSoDSaveVO.getCardValue());
            salSoDDO.setRootDocId(salSoDSaveVO.getRootDocId());
            salSoDDO.setRootDocDId(salSoDSaveVO.getRootDocDId());
            salSoDDO.setRootDocLineno(salSoDSaveVO.getRootDocLineno());
            salSoDDO.setRootDocNo(salSoDSaveVO.getRootDocNo());
            // Copies rejectQty and sellMethod. The ToC, ToB and TW payloads are not read for
            // either field.
            salSoDDO.setRejectQty(salSoDSaveVO.getRejectQty());
            salSoDDO.setSellMethod(salSoDSaveVO.getSellMethod());
            // The entity goes back without validation, so any field the payload left null is still
            // null.
            return salSoDDO;
        }
    }

    /**
     * Builds a SalSoDDO from a ToCSalSoDSaveVO. Compared with creatParamToDo it adds the tenant
     * and full audit fields, refundStatus, cReceiptSerial, the coupon, card, gift and point
     * amounts, whLoc, whPCode, whPType and all six invoicing fields. It omits planServiceDate, the
     * root-document and card fields, rejectQty and sellMethod.
     */
    @Override
    public SalSoDDO ToCcreatParamToDo(ToCSalSoDSaveVO salSoDSaveVO) {
        // Null in, null out, as in the other converters.
        if (salSoDSaveVO == null) {
            return null;
        } else {
            // A new entity per call, so no values carry over from earlier conversions.
            SalSoDDO salSoDDO = new SalSoDDO();
            // Copies the full identity and audit block, including tenantId, the creator and
            // updater names, deleteFlag and auditDataVersion. Nothing here fills them in, so a
            // payload that leaves them null produces an entity with nulls.
            salSoDDO.setId(salSoDSaveVO.getId());
            salSoDDO.setTenantId(salSoDSaveVO.getTenantId());
            salSoDDO.setRemark(salSoDSaveVO.getRemark());
            salSoDDO.setCreateUserId(salSoDSaveVO.getCreateUserId());
            salSoDDO.setCreator(salSoDSaveVO.getCreator());
            salSoDDO.setCreateTime(salSoDSaveVO.getCreateTime());
            salSoDDO.setModifyUserId(salSoDSaveVO.getModifyUserId());
            salSoDDO.setUpdater(salSoDSaveVO.getUpdater());
            salSoDDO.setModifyTime(salSoDSaveVO.getModifyTime());
            salSoDDO.setDeleteFlag(salSoDSaveVO.getDeleteFlag());
            salSoDDO.setAuditDataVersion(salSoDSaveVO.getAuditDataVersion());
            salSoDDO.setMasId(salSoDSaveVO.getMasId());
            // refundStatus is copied on this path, next to confirmStatus and the refund and
            // confirmed amounts.
            salSoDDO.setRefundStatus(salSoDSaveVO.getRefundStatus());
            salSoDDO.setConfirmStatus(salSoDSaveVO.getConfirmStatus());
            salSoDDO.setRefundAmt(salSoDSaveVO.getRefundAmt());
            salSoDDO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());
            salSoDDO.setOuId(salSoDSaveVO.getOuId());
            salSoDDO.setScheduleType(salSoDSaveVO.getScheduleType());
            salSoDDO.setBuId(salSoDSaveVO.getBuId());
            salSoDDO.setBdId(salSoDSaveVO.getBdId());
            salSoDDO.setPcId(salSoDSaveVO.getPcId());
            salSoDDO.setLineNo(salSoDSaveVO.getLineNo());
            // cReceiptSerial is copied only by this builder; no other method in the class reads or
            // writes it. doToRespVo therefore does not put it back into a response either.
            salSoDDO.setCReceiptSerial(salSoDSaveVO.getCReceiptSerial());
            salSoDDO.setLineType(salSoDSaveVO.getLineType());
            salSoDDO.setLineTypeName(salSoDSaveVO.getLineTypeName());
            salSoDDO.setLineStatus(salSoDSaveVO.getLineStatus());
            salSoDDO.setWhId(salSoDSaveVO.getWhId());
            // Copies the coupon, card, gift, used-point and earned-point amounts as sent. Nothing
            // checks them against the discount or paid amounts.
            salSoDDO.setCouponAmt(salSoDSaveVO.getCouponAmt());
            salSoDDO.setCardAmt(salSoDSaveVO.getCardAmt());
            salSoDDO.setGiftAmt(salSoDSaveVO.getGiftAmt());
            salSoDDO.setUsePointAmt(salSoDSaveVO.getUsePointAmt());
            salSoDDO.setGetPointAmt(salSoDSaveVO.getGetPointAmt());
            salSoDDO.setWhCode(salSoDSaveVO.getWhCode());
            salSoDDO.setWhName(salSoDSaveVO.getWhName());
            salSoDDO.setRecvWhId(salSoDSaveVO.getRecvWhId());
            salSoDDO.setRecvDeter1(salSoDSaveVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(salSoDSaveVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(salSoDSaveVO.getRecvDeter3());
            salSoDDO.setDeter1(salSoDSaveVO.getDeter1());
            salSoDDO.setDeter2(salSoDSaveVO.getDeter2());
            salSoDDO.setDeter3(salSoDSaveVO.getDeter3());
            salSoDDO.setDeter4(salSoDSaveVO.getDeter4());
            salSoDDO.setDeter5(salSoDSaveVO.getDeter5());
            salSoDDO.setDeter6(salSoDSaveVO.getDeter6());
            salSoDDO.setDeter7(salSoDSaveVO.getDeter7());
            salSoDDO.setDeter8(salSoDSaveVO.getDeter8());
            // whLoc is copied here, unlike in creatParamToDo, so ToC entities carry a location
            // value.
            salSoDDO.setWhLoc(salSoDSaveVO.getWhLoc());
            salSoDDO.setWhPosi(salSoDSaveVO.getWhPosi());
            salSoDDO.setCustId(salSoDSaveVO.getCustId());
            salSoDDO.setItemId(salSoDSaveVO.getItemId());
            salSoDDO.setItemCode(salSoDSaveVO.getItemCode());
            salSoDDO.setItemCateCode(salSoDSaveVO.getItemCateCode());
            salSoDDO.setItemName(salSoDSaveVO.getItemName());
            salSoDDO.setItemName2(salSoDSaveVO.getItemName2());
            salSoDDO.setItemSpec(salSoDSaveVO.getItemSpec());
            salSoDDO.setItemBrand(salSoDSaveVO.getItemBrand());
            salSoDDO.setItemCsCode(salSoDSaveVO.getItemCsCode());
            salSoDDO.setSpuId(salSoDSaveVO.getSpuId());
            salSoDDO.setSpuCode(salSoDSaveVO.getSpuCode());
            salSoDDO.setSpuName(salSoDSaveVO.getSpuName());
            salSoDDO.setBarcode(salSoDSaveVO.getBarcode());
            salSoDDO.setSuppFlag(salSoDSaveVO.getSuppFlag());
            salSoDDO.setSuppId(salSoDSaveVO.getSuppId());
            salSoDDO.setSuppName(salSoDSaveVO.getSuppName());
            salSoDDO.setNeedServiceFlag(salSoDSaveVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(salSoDSaveVO.getServiceFeeFlag());
            salSoDDO.setTransType(salSoDSaveVO.getTransType());
            salSoDDO.setTransportTemp(salSoDSaveVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(salSoDSaveVO.getCarrierSuppId());
            salSoDDO.setCarrier(salSoDSaveVO.getCarrier());
            salSoDDO.setLotNo(salSoDSaveVO.getLotNo());
            // Copies quantities, units and ratios exactly as on the general path, with nothing
            // derived.
            salSoDDO.setQty(salSoDSaveVO.getQty());
            salSoDDO.setUom(salSoDSaveVO.getUom());
            salSoDDO.setQty2(salSoDSaveVO.getQty2());
            salSoDDO.setUom2(salSoDSaveVO.getUom2());
            salSoDDO.setUomRatio(salSoDSaveVO.getUomRatio());
            salSoDDO.setUomRatio2(salSoDSaveVO.getUomRatio2());
            salSoDDO.setPackDemand(salSoDSaveVO.getPackDemand());
            salSoDDO.setPackQty(salSoDSaveVO.getPackQty());
            salSoDDO.setPackUom(salSoDSaveVO.getPackUom());
            salSoDDO.setNetWeight(salSoDSaveVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(salSoDSaveVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(salSoDSaveVO.getGrossWeight());
            salSoDDO.setWeightUom(salSoDSaveVO.getWeightUom());
            salSoDDO.setWeightRatio(salSoDSaveVO.getWeightRatio());
            salSoDDO.setSingleVolume(salSoDSaveVO.getSingleVolume());
            salSoDDO.setVolume(salSoDSaveVO.getVolume());
            salSoDDO.setVolumeUom(salSoDSaveVO.getVolumeUom());
            salSoDDO.setBasePrice(salSoDSaveVO.getBasePrice());
            salSoDDO.setPriceType(salSoDSaveVO.getPriceType());
            salSoDDO.setPrice(salSoDSaveVO.getPrice());
            salSoDDO.setNetPrice(salSoDSaveVO.getNetPrice());
            salSoDDO.setRefTaxPrice(salSoDSaveVO.getRefTaxPrice());
            salSoDDO.setDiscType(salSoDSaveVO.getDiscType());
            salSoDDO.setDiscRatio(salSoDSaveVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(salSoDSaveVO.getDiscAmt());
            salSoDDO.setDiscDesc(salSoDSaveVO.getDiscDesc());
            salSoDDO.setRefPrice(salSoDSaveVO.getRefPrice());
            salSoDDO.setTransNetPrice(salSoDSaveVO.getTransNetPrice());
            salSoDDO.setTransPrice(salSoDSaveVO.getTransPrice());
            salSoDDO.setApAmt(salSoDSaveVO.getApAmt());
            salSoDDO.setPayedAmt(salSoDSaveVO.getPayedAmt());
            salSoDDO.setPayingAmt(salSoDSaveVO.getPayingAmt());
            salSoDDO.setOpenAmt(salSoDSaveVO.getOpenAmt());
            salSoDDO.setPayStatus(salSoDSaveVO.getPayStatus());
            salSoDDO.setInvStatus(salSoDSaveVO.getInvStatus());
            salSoDDO.setReturnStatus(salSoDSaveVO.getReturnStatus());
            salSoDDO.setInvDate(salSoDSaveVO.getInvDate());
            salSoDDO.setCustTaxType(salSoDSaveVO.getCustTaxType());
            salSoDDO.setItemTaxType(salSoDSaveVO.getItemTaxType());
            salSoDDO.setTaxCode(salSoDSaveVO.getTaxCode());
            // whPCode and whPType are copied here; creatParamToDo leaves both unset.
            salSoDDO.setWhPCode(salSoDSaveVO.getWhPCode());
            salSoDDO.setWhPType(salSoDSaveVO.getWhPType());
            salSoDDO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
            salSoDDO.setTaxRate(salSoDSaveVO.getTaxRate());
            salSoDDO.setTaxAmt(salSoDSaveVO.getTaxAmt());
            salSoDDO.setAmt(salSoDSaveVO.getAmt());
            salSoDDO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(salSoDSaveVO.getOrignAmt());
            salSoDDO.setNetAmt(salSoDSaveVO.getNetAmt());
            salSoDDO.setCurrAmt(salSoDSaveVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());
            salSoDDO.setHomeCurr(salSoDSaveVO.getHomeCurr());
            salSoDDO.setCurrCode(salSoDSaveVO.getCurrCode());
            salSoDDO.setCurrRate(salSoDSaveVO.getCurrRate());
            salSoDDO.setAapCode(salSoDSaveVO.getAapCode());
            salSoDDO.setDemandFreshPercent(salSoDSaveVO.getDemandFreshPercent());
            // Applies the same null-guarded intValue narrowing as the general path. A payload
            // value of 30 is stored as 30, and a null leaves the field untouched.
            if(salSoDSaveVO.getDemandAapDays()!=null){
                salSoDDO.setDemandAapDays(salSoDSaveVO.getDemandAapDays().intValue());
            }
            salSoDDO.setAllocQty(salSoDSaveVO.getAllocQty());
            salSoDDO.setAllocStatus(salSoDSaveVO.getAllocStatus());
            salSoDDO.setLogisStatus(salSoDSaveVO.getLogisStatus());
            salSoDDO.setDemandDate(salSoDSaveVO.getDemandDate());
            // Parses the three schedule dates from ISO local text as creatParamToDo does, with the
            // same DateTimeParseException on malformed text. planServiceDate is never set in this
            // method.
            if(salSoDSaveVO.getPlanShipDate()!=null) {
                salSoDDO.setPlanShipDate(LocalDateTime.parse(salSoDSaveVO.getPlanShipDate()));
            }
            if(salSoDSaveVO.getPromiseDeliverDate()!=null) {
                salSoDDO.setPromiseDeliverDate(LocalDateTime.parse(salSoDSaveVO.getPromiseDeliverDate()));
            }
            if(salSoDSaveVO.getCommandShipTime()!=null) {
                salSoDDO.setCommandShipTime(LocalDateTime.parse(salSoDSaveVO.getCommandShipTime()));
            }
            // Pick and ship-confirm times pass through directly, without parsing.
            salSoDDO.setPickTime(salSoDSaveVO.getPickTime());
            salSoDDO.setShipConfirmTime(salSoDSaveVO.getShipConfirmTime());
            salSoDDO.setShippedNetAtm(salSoDSaveVO.getShippedNetAtm());
            salSoDDO.setHoldReasonCode(salSoDSaveVO.getHoldReasonCode());
            salSoDDO.setHoldQty(salSoDSaveVO.getHoldQty());
            salSoDDO.setHoldTime(salSoDSaveVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(salSoDSaveVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(salSoDSaveVO.getHoldUserId());
            salSoDDO.setReturnReasonCode(salSoDSaveVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(salSoDSaveVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(salSoDSaveVO.getReturnedQty());
            salSoDDO.setCancelQty(salSoDSaveVO.getCancelQty());
            salSoDDO.setCancelAtm(salSoDSaveVO.getCancelAtm());
            salSoDDO.setCancelTime(salSoDSaveVO.getCancelTime());
            salSoDDO.setCancelReason(salSoDSaveVO.getCancelReason());
            salSoDDO.setCancelUserId(salSoDSaveVO.getCancelUserId());
            salSoDDO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(salSoDSaveVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(salSoDSaveVO.getShippedQty());
            salSoDDO.setConfirmQty(salSoDSaveVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(salSoDSaveVO.getCancelNetAtm());
            salSoDDO.setPickedQty(salSoDSaveVO.getPickedQty());
            salSoDDO.setPickingStatus(salSoDSaveVO.getPickingStatus());
            salSoDDO.setPromId(salSoDSaveVO.getPromId());
            salSoDDO.setPromNo(salSoDSaveVO.getPromNo());
            salSoDDO.setLastOutLot(salSoDSaveVO.getLastOutLot());
            salSoDDO.setShippedAtm(salSoDSaveVO.getShippedAtm());
            salSoDDO.setRootId(salSoDSaveVO.getRootId());
            salSoDDO.setRelateDocCls(salSoDSaveVO.getRelateDocCls());
            salSoDDO.setRelateDocType(salSoDSaveVO.getRelateDocType());
            salSoDDO.setRelateDocId(salSoDSaveVO.getRelateDocId());
            salSoDDO.setRelateDocNo(salSoDSaveVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(salSoDSaveVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(salSoDSaveVO.getRelateDocLineno());
            salSoDDO.setRelateDoc2Cls(salSoDSaveVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(salSoDSaveVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(salSoDSaveVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(salSoDSaveVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(salSoDSaveVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(salSoDSaveVO.getRelateDoc2Lineno());
            salSoDDO.setOuterOu(salSoDSaveVO.getOuterOu());
            salSoDDO.setOuterType(salSoDSaveVO.getOuterType());
            salSoDDO.setOuterNo(salSoDSaveVO.getOuterNo());
            salSoDDO.setOuterLineno(salSoDSaveVO.getOuterLineno());
            salSoDDO.setInvedAmt(salSoDSaveVO.getInvedAmt());
            // invingAmt, invingQty and noinvQty are copied here, so the entity holds all six
            // invoicing values.
            salSoDDO.setInvingAmt(salSoDSaveVO.getInvingAmt());
            salSoDDO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
            salSoDDO.setInvedQty(salSoDSaveVO.getInvedQty());
            salSoDDO.setInvingQty(salSoDSaveVO.getInvingQty());
            salSoDDO.setNoinvQty(salSoDSaveVO.getNoinvQty());
            // The entity comes back without root-document, card, rejectQty or sellMethod values,
            // because the ToC payload is not read for them.
            return salSoDDO;
        }
    }

    /**
     * Builds a SalSoDDO from a ToBSalSoDSaveDTO. It copies the same business fields as
     * twSaveVOToDO but starts at masId. As a result id, tenantId, remark and the creation,
     * modification, delete-flag and audit-version fields keep their initial entity values, and any
     * caller that needs them must set them on the returned entity.
     */
    @Override
    public SalSoDDO ToBcreatParamToDo(ToBSalSoDSaveDTO salSoDSaveVO) {
        // Returns null for a null DTO, matching the other builders.
        if (salSoDSaveVO == null) {
            return null;
        } else {
            // A new entity per DTO, so the method holds no state between calls.
            SalSoDDO salSoDDO = new SalSoDDO();
            // The copy opens with masId, not id, so no identity value from the DTO reaches the
            // entity.
            salSoDDO.setMasId(salSoDSaveVO.getMasId());
            salSoDDO.setRefundStatus(salSoDSaveVO.getRefundStatus());
            salSoDDO.setConfirmStatus(salSoDSaveVO.getConfirmStatus());
            salSoDDO.setRefundAmt(salSoDSaveVO.getRefundAmt());
            salSoDDO.setConfirmAmt(salSoDSaveVO.getConfirmAmt());
            salSoDDO.setOuId(salSoDSaveVO.getOuId());
            salSoDDO.setScheduleType(salSoDSaveVO.getScheduleType());
            salSoDDO.setBuId(salSoDSaveVO.getBuId());
            salSoDDO.setBdId(salSoDSaveVO.getBdId());
            salSoDDO.setPcId(salSoDSaveVO.getPcId());
            salSoDDO.setLineNo(salSoDSaveVO.getLineNo());
            salSoDDO.setLineType(salSoDSaveVO.getLineType());
            salSoDDO.setLineTypeName(salSoDSaveVO.getLineTypeName());
            salSoDDO.setLineStatus(salSoDSaveVO.getLineStatus());
            salSoDDO.setWhId(salSoDSaveVO.getWhId());
            // Copies the five coupon, card, gift and point amounts, as the ToC and TW builders do.
            salSoDDO.setCouponAmt(salSoDSaveVO.getCouponAmt());
            salSoDDO.setCardAmt(salSoDSaveVO.getCardAmt());
            salSoDDO.setGiftAmt(salSoDSaveVO.getGiftAmt());
            salSoDDO.setUsePointAmt(salSoDSaveVO.getUsePointAmt());
            salSoDDO.setGetPointAmt(salSoDSaveVO.getGetPointAmt());
            salSoDDO.setWhCode(salSoDSaveVO.getWhCode());
            salSoDDO.setWhName(salSoDSaveVO.getWhName());
            salSoDDO.setRecvWhId(salSoDSaveVO.getRecvWhId());
            salSoDDO.setRecvDeter1(salSoDSaveVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(salSoDSaveVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(salSoDSaveVO.getRecvDeter3());
            salSoDDO.setDeter1(salSoDSaveVO.getDeter1());
            salSoDDO.setDeter2(salSoDSaveVO.getDeter2());
            salSoDDO.setDeter3(salSoDSaveVO.getDeter3());
            salSoDDO.setDeter4(salSoDSaveVO.getDeter4());
            salSoDDO.setDeter5(salSoDSaveVO.getDeter5());
            salSoDDO.setDeter6(salSoDSaveVO.getDeter6());
            salSoDDO.setDeter7(salSoDSaveVO.getDeter7());
            salSoDDO.setDeter8(salSoDSaveVO.getDeter8());
            // whLoc is included here, and whPCode and whPType follow further down.
            salSoDDO.setWhLoc(salSoDSaveVO.getWhLoc());
            salSoDDO.setWhPosi(salSoDSaveVO.getWhPosi());
            salSoDDO.setCustId(salSoDSaveVO.getCustId());
            salSoDDO.setItemId(salSoDSaveVO.getItemId());
            salSoDDO.setItemCode(salSoDSaveVO.getItemCode());
            salSoDDO.setItemCateCode(salSoDSaveVO.getItemCateCode());
            salSoDDO.setItemName(salSoDSaveVO.getItemName());
            salSoDDO.setItemName2(salSoDSaveVO.getItemName2());
            salSoDDO.setItemSpec(salSoDSaveVO.getItemSpec());
            salSoDDO.setItemBrand(salSoDSaveVO.getItemBrand());
            salSoDDO.setItemCsCode(salSoDSaveVO.getItemCsCode());
            salSoDDO.setSpuId(salSoDSaveVO.getSpuId());
            salSoDDO.setSpuCode(salSoDSaveVO.getSpuCode());
            salSoDDO.setSpuName(salSoDSaveVO.getSpuName());
            salSoDDO.setBarcode(salSoDSaveVO.getBarcode());
            salSoDDO.setSuppFlag(salSoDSaveVO.getSuppFlag());
            salSoDDO.setSuppId(salSoDSaveVO.getSuppId());
            salSoDDO.setSuppName(salSoDSaveVO.getSuppName());
            salSoDDO.setNeedServiceFlag(salSoDSaveVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(salSoDSaveVO.getServiceFeeFlag());
            salSoDDO.setTransType(salSoDSaveVO.getTransType());
            salSoDDO.setTransportTemp(salSoDSaveVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(salSoDSaveVO.getCarrierSuppId());
            salSoDDO.setCarrier(salSoDSaveVO.getCarrier());
            salSoDDO.setLotNo(salSoDSaveVO.getLotNo());
            salSoDDO.setQty(salSoDSaveVO.getQty());
            salSoDDO.setUom(salSoDSaveVO.getUom());
            salSoDDO.setQty2(salSoDSaveVO.getQty2());
            salSoDDO.setUom2(salSoDSaveVO.getUom2());
            salSoDDO.setUomRatio(salSoDSaveVO.getUomRatio());
            salSoDDO.setUomRatio2(salSoDSaveVO.getUomRatio2());
            salSoDDO.setPackDemand(salSoDSaveVO.getPackDemand());
            salSoDDO.setPackQty(salSoDSaveVO.getPackQty());
            salSoDDO.setPackUom(salSoDSaveVO.getPackUom());
            salSoDDO.setNetWeight(salSoDSaveVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(salSoDSaveVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(salSoDSaveVO.getGrossWeight());
            salSoDDO.setWeightUom(salSoDSaveVO.getWeightUom());
            salSoDDO.setWeightRatio(salSoDSaveVO.getWeightRatio());
            salSoDDO.setSingleVolume(salSoDSaveVO.getSingleVolume());
            salSoDDO.setVolume(salSoDSaveVO.getVolume());
            salSoDDO.setVolumeUom(salSoDSaveVO.getVolumeUom());
            salSoDDO.setBasePrice(salSoDSaveVO.getBasePrice());
            salSoDDO.setPriceType(salSoDSaveVO.getPriceType());
            salSoDDO.setPrice(salSoDSaveVO.getPrice());
            salSoDDO.setNetPrice(salSoDSaveVO.getNetPrice());
            salSoDDO.setRefTaxPrice(salSoDSaveVO.getRefTaxPrice());
            salSoDDO.setDiscType(salSoDSaveVO.getDiscType());
            salSoDDO.setDiscRatio(salSoDSaveVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(salSoDSaveVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(salSoDSaveVO.getDiscAmt());
            salSoDDO.setDiscDesc(salSoDSaveVO.getDiscDesc());
            salSoDDO.setRefPrice(salSoDSaveVO.getRefPrice());
            salSoDDO.setTransNetPrice(salSoDSaveVO.getTransNetPrice());
            salSoDDO.setTransPrice(salSoDSaveVO.getTransPrice());
            salSoDDO.setApAmt(salSoDSaveVO.getApAmt());
            salSoDDO.setPayedAmt(salSoDSaveVO.getPayedAmt());
            salSoDDO.setPayingAmt(salSoDSaveVO.getPayingAmt());
            salSoDDO.setOpenAmt(salSoDSaveVO.getOpenAmt());
            salSoDDO.setPayStatus(salSoDSaveVO.getPayStatus());
            salSoDDO.setInvStatus(salSoDSaveVO.getInvStatus());
            salSoDDO.setReturnStatus(salSoDSaveVO.getReturnStatus());
            salSoDDO.setInvDate(salSoDSaveVO.getInvDate());
            salSoDDO.setCustTaxType(salSoDSaveVO.getCustTaxType());
            salSoDDO.setItemTaxType(salSoDSaveVO.getItemTaxType());
            salSoDDO.setTaxCode(salSoDSaveVO.getTaxCode());
            // Copies whPCode and whPType, which the general path leaves unset.
            salSoDDO.setWhPCode(salSoDSaveVO.getWhPCode());
            salSoDDO.setWhPType(salSoDSaveVO.getWhPType());
            salSoDDO.setTaxRateNo(salSoDSaveVO.getTaxRateNo());
            salSoDDO.setTaxRate(salSoDSaveVO.getTaxRate());
            salSoDDO.setTaxAmt(salSoDSaveVO.getTaxAmt());
            salSoDDO.setAmt(salSoDSaveVO.getAmt());
            salSoDDO.setOrignNetAmt(salSoDSaveVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(salSoDSaveVO.getOrignAmt());
            salSoDDO.setNetAmt(salSoDSaveVO.getNetAmt());
            salSoDDO.setCurrAmt(salSoDSaveVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(salSoDSaveVO.getCurrNetAmt());
            salSoDDO.setHomeCurr(salSoDSaveVO.getHomeCurr());
            salSoDDO.setCurrCode(salSoDSaveVO.getCurrCode());
            salSoDDO.setCurrRate(salSoDSaveVO.getCurrRate());
            salSoDDO.setAapCode(salSoDSaveVO.getAapCode());
            salSoDDO.setDemandFreshPercent(salSoDSaveVO.getDemandFreshPercent());
            // Applies null-guarded intValue narrowing as in the other save-payload builders. A DTO
            // value of 45 stores 45, while a value outside int range wraps if the source type is
            // wider than int.
            if(salSoDSaveVO.getDemandAapDays()!=null){
                salSoDDO.setDemandAapDays(salSoDSaveVO.getDemandAapDays().intValue());
            }
            salSoDDO.setAllocQty(salSoDSaveVO.getAllocQty());
            salSoDDO.setAllocStatus(salSoDSaveVO.getAllocStatus());
            salSoDDO.setLogisStatus(salSoDSaveVO.getLogisStatus());
            salSoDDO.setDemandDate(salSoDSaveVO.getDemandDate());
            // Parses planShipDate, promiseDeliverDate and commandShipTime from ISO local text. A
            // null skips the parse, and malformed text throws DateTimeParseException out of this
            // method.
            if(salSoDSaveVO.getPlanShipDate()!=null){
                salSoDDO.setPlanShipDate(LocalDateTime.parse(salSoDSaveVO.getPlanShipDate()));
            }
            if(salSoDSaveVO.getPromiseDeliverDate()!=null){
                salSoDDO.setPromiseDeliverDate(LocalDateTime.parse(salSoDSaveVO.getPromiseDeliverDate()));
            }
            if(salSoDSaveVO.getCommandShipTime()!=null){
                salSoDDO.setCommandShipTime(LocalDateTime.parse(salSoDSaveVO.getCommandShipTime()));
            }

            // From here to the end the copy matches the TW builder field for field, finishing with
            // the six invoicing values.
            salSoDDO.setPickTime(salSoDSaveVO.getPickTime());
            salSoDDO.setShipConfirmTime(salSoDSaveVO.getShipConfirmTime());
            salSoDDO.setShippedNetAtm(salSoDSaveVO.getShippedNetAtm());
            salSoDDO.setHoldReasonCode(salSoDSaveVO.getHoldReasonCode());
            salSoDDO.setHoldQty(salSoDSaveVO.getHoldQty());
            salSoDDO.setHoldTime(salSoDSaveVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(salSoDSaveVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(salSoDSaveVO.getHoldUserId());
            salSoDDO.setReturnReasonCode(salSoDSaveVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(salSoDSaveVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(salSoDSaveVO.getReturnedQty());
            salSoDDO.setCancelQty(salSoDSaveVO.getCancelQty());
            salSoDDO.setCancelAtm(salSoDSaveVO.getCancelAtm());
            salSoDDO.setCancelTime(salSoDSaveVO.getCancelTime());
            salSoDDO.setCancelReason(salSoDSaveVO.getCancelReason());
            salSoDDO.setCancelUserId(salSoDSaveVO.getCancelUserId());
            salSoDDO.setReturnedAtm(salSoDSaveVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(salSoDSaveVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(salSoDSaveVO.getShippedQty());
            salSoDDO.setConfirmQty(salSoDSaveVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(salSoDSaveVO.getCancelNetAtm());
            salSoDDO.setPickedQty(salSoDSaveVO.getPickedQty());
            salSoDDO.setPickingStatus(salSoDSaveVO.getPickingStatus());
            salSoDDO.setPromId(salSoDSaveVO.getPromId());
            salSoDDO.setPromNo(salSoDSaveVO.getPromNo());
            salSoDDO.setLastOutLot(salSoDSaveVO.getLastOutLot());
            salSoDDO.setShippedAtm(salSoDSaveVO.getShippedAtm());
            salSoDDO.setRootId(salSoDSaveVO.getRootId());
            salSoDDO.setRelateDocCls(salSoDSaveVO.getRelateDocCls());
            salSoDDO.setRelateDocType(salSoDSaveVO.getRelateDocType());
            salSoDDO.setRelateDocId(salSoDSaveVO.getRelateDocId());
            salSoDDO.setRelateDocNo(salSoDSaveVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(salSoDSaveVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(salSoDSaveVO.getRelateDocLineno());
            salSoDDO.setRelateDoc2Cls(salSoDSaveVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(salSoDSaveVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(salSoDSaveVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(salSoDSaveVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(salSoDSaveVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(salSoDSaveVO.getRelateDoc2Lineno());
            salSoDDO.setOuterOu(salSoDSaveVO.getOuterOu());
            salSoDDO.setOuterType(salSoDSaveVO.getOuterType());
            salSoDDO.setOuterNo(salSoDSaveVO.getOuterNo());
            salSoDDO.setOuterLineno(salSoDSaveVO.getOuterLineno());
            // Copies all six invoicing fields, including the inving and noinv quantities.
            salSoDDO.setInvedAmt(salSoDSaveVO.getInvedAmt());
            salSoDDO.setInvingAmt(salSoDSaveVO.getInvingAmt());
            salSoDDO.setNoinvAmt(salSoDSaveVO.getNoinvAmt());
            salSoDDO.setInvedQty(salSoDSaveVO.getInvedQty());
            salSoDDO.setInvingQty(salSoDSaveVO.getInvingQty());
            salSoDDO.setNoinvQty(salSoDSaveVO.getNoinvQty());
            // This method never sets planServiceDate, the root-document and card fields,
            // cReceiptSerial, rejectQty or sellMethod.
            return salSoDDO;
        }
    }

    /**
     * Builds a SalSoDDO from a TWSalSoDSaveVO using the ToC mapping without cReceiptSerial. It
     * copies the identity and audit fields, refundStatus, the coupon and point amounts, whLoc,
     * whPCode, whPType and all six invoicing fields. It does not copy planServiceDate, the
     * root-document and card fields, rejectQty or sellMethod.
     */
    @Override
    public SalSoDDO twSaveVOToDO(TWSalSoDSaveVO twSalSoDSaveVO) {
        // A null payload returns null before any allocation.
        if (twSalSoDSaveVO == null) {
            return null;
        } else {
            // A new entity per call, so results from separate calls never share an instance.
            SalSoDDO salSoDDO = new SalSoDDO();
            // Takes the identity and audit fields, including tenantId, deleteFlag and
            // auditDataVersion, from the payload exactly as sent.
            salSoDDO.setId(twSalSoDSaveVO.getId());
            salSoDDO.setTenantId(twSalSoDSaveVO.getTenantId());
            salSoDDO.setRemark(twSalSoDSaveVO.getRemark());
            salSoDDO.setCreateUserId(twSalSoDSaveVO.getCreateUserId());
            salSoDDO.setCreator(twSalSoDSaveVO.getCreator());
            salSoDDO.setCreateTime(twSalSoDSaveVO.getCreateTime());
            salSoDDO.setModifyUserId(twSalSoDSaveVO.getModifyUserId());
            salSoDDO.setUpdater(twSalSoDSaveVO.getUpdater());
            salSoDDO.setModifyTime(twSalSoDSaveVO.getModifyTime());
            salSoDDO.setDeleteFlag(twSalSoDSaveVO.getDeleteFlag());
            salSoDDO.setAuditDataVersion(twSalSoDSaveVO.getAuditDataVersion());
            salSoDDO.setMasId(twSalSoDSaveVO.getMasId());
            salSoDDO.setRefundStatus(twSalSoDSaveVO.getRefundStatus());
            salSoDDO.setConfirmStatus(twSalSoDSaveVO.getConfirmStatus());
            salSoDDO.setRefundAmt(twSalSoDSaveVO.getRefundAmt());
            salSoDDO.setConfirmAmt(twSalSoDSaveVO.getConfirmAmt());
            salSoDDO.setOuId(twSalSoDSaveVO.getOuId());
            salSoDDO.setScheduleType(twSalSoDSaveVO.getScheduleType());
            salSoDDO.setBuId(twSalSoDSaveVO.getBuId());
            salSoDDO.setBdId(twSalSoDSaveVO.getBdId());
            salSoDDO.setPcId(twSalSoDSaveVO.getPcId());
            salSoDDO.setLineNo(twSalSoDSaveVO.getLineNo());
            salSoDDO.setLineType(twSalSoDSaveVO.getLineType());
            salSoDDO.setLineTypeName(twSalSoDSaveVO.getLineTypeName());
            salSoDDO.setLineStatus(twSalSoDSaveVO.getLineStatus());
            salSoDDO.setWhId(twSalSoDSaveVO.getWhId());
            // Copies the coupon, card, gift and point amounts as on the ToC builder.
            salSoDDO.setCouponAmt(twSalSoDSaveVO.getCouponAmt());
            salSoDDO.setCardAmt(twSalSoDSaveVO.getCardAmt());
            salSoDDO.setGiftAmt(twSalSoDSaveVO.getGiftAmt());
            salSoDDO.setUsePointAmt(twSalSoDSaveVO.getUsePointAmt());
            salSoDDO.setGetPointAmt(twSalSoDSaveVO.getGetPointAmt());
            salSoDDO.setWhCode(twSalSoDSaveVO.getWhCode());
            salSoDDO.setWhName(twSalSoDSaveVO.getWhName());
            salSoDDO.setRecvWhId(twSalSoDSaveVO.getRecvWhId());
            salSoDDO.setRecvDeter1(twSalSoDSaveVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(twSalSoDSaveVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(twSalSoDSaveVO.getRecvDeter3());
            salSoDDO.setDeter1(twSalSoDSaveVO.getDeter1());
            salSoDDO.setDeter2(twSalSoDSaveVO.getDeter2());
            salSoDDO.setDeter3(twSalSoDSaveVO.getDeter3());
            salSoDDO.setDeter4(twSalSoDSaveVO.getDeter4());
            salSoDDO.setDeter5(twSalSoDSaveVO.getDeter5());
            salSoDDO.setDeter6(twSalSoDSaveVO.getDeter6());
            salSoDDO.setDeter7(twSalSoDSaveVO.getDeter7());
            salSoDDO.setDeter8(twSalSoDSaveVO.getDeter8());
            // whLoc is included, as on the ToC and ToB builders.
            salSoDDO.setWhLoc(twSalSoDSaveVO.getWhLoc());
            salSoDDO.setWhPosi(twSalSoDSaveVO.getWhPosi());
            salSoDDO.setCustId(twSalSoDSaveVO.getCustId());
            salSoDDO.setItemId(twSalSoDSaveVO.getItemId());
            salSoDDO.setItemCode(twSalSoDSaveVO.getItemCode());
            salSoDDO.setItemCateCode(twSalSoDSaveVO.getItemCateCode());
            salSoDDO.setItemName(twSalSoDSaveVO.getItemName());
            salSoDDO.setItemName2(twSalSoDSaveVO.getItemName2());
            salSoDDO.setItemSpec(twSalSoDSaveVO.getItemSpec());
            salSoDDO.setItemBrand(twSalSoDSaveVO.getItemBrand());
            salSoDDO.setItemCsCode(twSalSoDSaveVO.getItemCsCode());
            salSoDDO.setSpuId(twSalSoDSaveVO.getSpuId());
            salSoDDO.setSpuCode(twSalSoDSaveVO.getSpuCode());
            salSoDDO.setSpuName(twSalSoDSaveVO.getSpuName());
            salSoDDO.setBarcode(twSalSoDSaveVO.getBarcode());
            salSoDDO.setSuppFlag(twSalSoDSaveVO.getSuppFlag());
            salSoDDO.setSuppId(twSalSoDSaveVO.getSuppId());
            salSoDDO.setSuppName(twSalSoDSaveVO.getSuppName());
            salSoDDO.setNeedServiceFlag(twSalSoDSaveVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(twSalSoDSaveVO.getServiceFeeFlag());
            salSoDDO.setTransType(twSalSoDSaveVO.getTransType());
            salSoDDO.setTransportTemp(twSalSoDSaveVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(twSalSoDSaveVO.getCarrierSuppId());
            salSoDDO.setCarrier(twSalSoDSaveVO.getCarrier());
            salSoDDO.setLotNo(twSalSoDSaveVO.getLotNo());
            salSoDDO.setQty(twSalSoDSaveVO.getQty());
            salSoDDO.setUom(twSalSoDSaveVO.getUom());
            salSoDDO.setQty2(twSalSoDSaveVO.getQty2());
            salSoDDO.setUom2(twSalSoDSaveVO.getUom2());
            salSoDDO.setUomRatio(twSalSoDSaveVO.getUomRatio());
            salSoDDO.setUomRatio2(twSalSoDSaveVO.getUomRatio2());
            salSoDDO.setPackDemand(twSalSoDSaveVO.getPackDemand());
            salSoDDO.setPackQty(twSalSoDSaveVO.getPackQty());
            salSoDDO.setPackUom(twSalSoDSaveVO.getPackUom());
            salSoDDO.setNetWeight(twSalSoDSaveVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(twSalSoDSaveVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(twSalSoDSaveVO.getGrossWeight());
            salSoDDO.setWeightUom(twSalSoDSaveVO.getWeightUom());
            salSoDDO.setWeightRatio(twSalSoDSaveVO.getWeightRatio());
            salSoDDO.setSingleVolume(twSalSoDSaveVO.getSingleVolume());
            salSoDDO.setVolume(twSalSoDSaveVO.getVolume());
            salSoDDO.setVolumeUom(twSalSoDSaveVO.getVolumeUom());
            salSoDDO.setBasePrice(twSalSoDSaveVO.getBasePrice());
            salSoDDO.setPriceType(twSalSoDSaveVO.getPriceType());
            salSoDDO.setPrice(twSalSoDSaveVO.getPrice());
            salSoDDO.setNetPrice(twSalSoDSaveVO.getNetPrice());
            salSoDDO.setRefTaxPrice(twSalSoDSaveVO.getRefTaxPrice());
            salSoDDO.setDiscType(twSalSoDSaveVO.getDiscType());
            salSoDDO.setDiscRatio(twSalSoDSaveVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(twSalSoDSaveVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(twSalSoDSaveVO.getDiscAmt());
            salSoDDO.setDiscDesc(twSalSoDSaveVO.getDiscDesc());
            salSoDDO.setRefPrice(twSalSoDSaveVO.getRefPrice());
            salSoDDO.setTransNetPrice(twSalSoDSaveVO.getTransNetPrice());
            salSoDDO.setTransPrice(twSalSoDSaveVO.getTransPrice());
            salSoDDO.setApAmt(twSalSoDSaveVO.getApAmt());
            salSoDDO.setPayedAmt(twSalSoDSaveVO.getPayedAmt());
            salSoDDO.setPayingAmt(twSalSoDSaveVO.getPayingAmt());
            salSoDDO.setOpenAmt(twSalSoDSaveVO.getOpenAmt());
            salSoDDO.setPayStatus(twSalSoDSaveVO.getPayStatus());
            salSoDDO.setInvStatus(twSalSoDSaveVO.getInvStatus());
            salSoDDO.setReturnStatus(twSalSoDSaveVO.getReturnStatus());
            salSoDDO.setInvDate(twSalSoDSaveVO.getInvDate());
            salSoDDO.setCustTaxType(twSalSoDSaveVO.getCustTaxType());
            salSoDDO.setItemTaxType(twSalSoDSaveVO.getItemTaxType());
            salSoDDO.setTaxCode(twSalSoDSaveVO.getTaxCode());
            // Copies whPCode and whPType.
            salSoDDO.setWhPCode(twSalSoDSaveVO.getWhPCode());
            salSoDDO.setWhPType(twSalSoDSaveVO.getWhPType());
            salSoDDO.setTaxRateNo(twSalSoDSaveVO.getTaxRateNo());
            salSoDDO.setTaxRate(twSalSoDSaveVO.getTaxRate());
            salSoDDO.setTaxAmt(twSalSoDSaveVO.getTaxAmt());
            salSoDDO.setAmt(twSalSoDSaveVO.getAmt());
            salSoDDO.setOrignNetAmt(twSalSoDSaveVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(twSalSoDSaveVO.getOrignAmt());
            salSoDDO.setNetAmt(twSalSoDSaveVO.getNetAmt());
            salSoDDO.setCurrAmt(twSalSoDSaveVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(twSalSoDSaveVO.getCurrNetAmt());
            salSoDDO.setHomeCurr(twSalSoDSaveVO.getHomeCurr());
            salSoDDO.setCurrCode(twSalSoDSaveVO.getCurrCode());
            salSoDDO.setCurrRate(twSalSoDSaveVO.getCurrRate());
            salSoDDO.setAapCode(twSalSoDSaveVO.getAapCode());
            salSoDDO.setDemandFreshPercent(twSalSoDSaveVO.getDemandFreshPercent());
            // demandAapDays is narrowed with intValue only when non-null, so a missing value
            // leaves the field at its initial state instead of throwing.
            if(twSalSoDSaveVO.getDemandAapDays()!=null){
                salSoDDO.setDemandAapDays(twSalSoDSaveVO.getDemandAapDays().intValue());
            }
            salSoDDO.setAllocQty(twSalSoDSaveVO.getAllocQty());
            salSoDDO.setAllocStatus(twSalSoDSaveVO.getAllocStatus());
            salSoDDO.setLogisStatus(twSalSoDSaveVO.getLogisStatus());
            salSoDDO.setDemandDate(twSalSoDSaveVO.getDemandDate());
            // Parses the three schedule dates from ISO local text. Text whose time part is
            // T23:59:59.5 parses with half a second in the nanosecond field.
            if(twSalSoDSaveVO.getPlanShipDate()!=null){
                salSoDDO.setPlanShipDate(LocalDateTime.parse(twSalSoDSaveVO.getPlanShipDate()));
            }
            if(twSalSoDSaveVO.getPromiseDeliverDate()!=null){
                salSoDDO.setPromiseDeliverDate(LocalDateTime.parse(twSalSoDSaveVO.getPromiseDeliverDate()));
            }
            if(twSalSoDSaveVO.getCommandShipTime()!=null){
                salSoDDO.setCommandShipTime(LocalDateTime.parse(twSalSoDSaveVO.getCommandShipTime()));
            }
            // pickTime and shipConfirmTime pass through unchanged, with no parsing.
            salSoDDO.setPickTime(twSalSoDSaveVO.getPickTime());
            salSoDDO.setShipConfirmTime(twSalSoDSaveVO.getShipConfirmTime());
            salSoDDO.setShippedNetAtm(twSalSoDSaveVO.getShippedNetAtm());
            salSoDDO.setHoldReasonCode(twSalSoDSaveVO.getHoldReasonCode());
            salSoDDO.setHoldQty(twSalSoDSaveVO.getHoldQty());
            salSoDDO.setHoldTime(twSalSoDSaveVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(twSalSoDSaveVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(twSalSoDSaveVO.getHoldUserId());
            salSoDDO.setReturnReasonCode(twSalSoDSaveVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(twSalSoDSaveVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(twSalSoDSaveVO.getReturnedQty());
            salSoDDO.setCancelQty(twSalSoDSaveVO.getCancelQty());
            salSoDDO.setCancelAtm(twSalSoDSaveVO.getCancelAtm());
            salSoDDO.setCancelTime(twSalSoDSaveVO.getCancelTime());
            salSoDDO.setCancelReason(twSalSoDSaveVO.getCancelReason());
            salSoDDO.setCancelUserId(twSalSoDSaveVO.getCancelUserId());
            salSoDDO.setReturnedAtm(twSalSoDSaveVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(twSalSoDSaveVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(twSalSoDSaveVO.getShippedQty());
            salSoDDO.setConfirmQty(twSalSoDSaveVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(twSalSoDSaveVO.getCancelNetAtm());
            salSoDDO.setPickedQty(twSalSoDSaveVO.getPickedQty());
            salSoDDO.setPickingStatus(twSalSoDSaveVO.getPickingStatus());
            salSoDDO.setPromId(twSalSoDSaveVO.getPromId());
            salSoDDO.setPromNo(twSalSoDSaveVO.getPromNo());
            salSoDDO.setLastOutLot(twSalSoDSaveVO.getLastOutLot());
            salSoDDO.setShippedAtm(twSalSoDSaveVO.getShippedAtm());
            salSoDDO.setRootId(twSalSoDSaveVO.getRootId());
            salSoDDO.setRelateDocCls(twSalSoDSaveVO.getRelateDocCls());
            salSoDDO.setRelateDocType(twSalSoDSaveVO.getRelateDocType());
            salSoDDO.setRelateDocId(twSalSoDSaveVO.getRelateDocId());
            salSoDDO.setRelateDocNo(twSalSoDSaveVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(twSalSoDSaveVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(twSalSoDSaveVO.getRelateDocLineno());
            salSoDDO.setRelateDoc2Cls(twSalSoDSaveVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(twSalSoDSaveVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(twSalSoDSaveVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(twSalSoDSaveVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(twSalSoDSaveVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(twSalSoDSaveVO.getRelateDoc2Lineno());
            salSoDDO.setOuterOu(twSalSoDSaveVO.getOuterOu());
            salSoDDO.setOuterType(twSalSoDSaveVO.getOuterType());
            salSoDDO.setOuterNo(twSalSoDSaveVO.getOuterNo());
            salSoDDO.setOuterLineno(twSalSoDSaveVO.getOuterLineno());
            // Copies the six invoicing fields, the same set as on the ToC and ToB builders.
            salSoDDO.setInvedAmt(twSalSoDSaveVO.getInvedAmt());
            salSoDDO.setInvingAmt(twSalSoDSaveVO.getInvingAmt());
            salSoDDO.setNoinvAmt(twSalSoDSaveVO.getNoinvAmt());
            salSoDDO.setInvedQty(twSalSoDSaveVO.getInvedQty());
            salSoDDO.setInvingQty(twSalSoDSaveVO.getInvingQty());
            salSoDDO.setNoinvQty(twSalSoDSaveVO.getNoinvQty());
            // Returns the entity without root-document, card, rejectQty or sellMethod values.
            return salSoDDO;
        }
    }

    /**
     * Rebuilds a SalSoDDO from a SalSoDRespVO with a wider field set than the save-payload
     * builders. On top of their fields it adds freightFee, purStatus, ouName, buName,
     * lineTypeList, singleNetWeight, cardFlag, cancellingQty, the es, en and ed extension fields,
     * poId and poType; cReceiptSerial is not among them. Dates and demandAapDays are copied
     * without parsing or narrowing. salSoDRespVOToDo performs the same copy.
     */
    @Override
    public SalSoDDO respToDO(SalSoDRespVO salSoDRespVO) {
        // A null response gives null.
        if (salSoDRespVO == null) {
            return null;
        } else {
            // A new entity, filled only from the response.
            SalSoDDO salSoDDO = new SalSoDDO();
            // Copies the full identity and audit block, so an entity rebuilt from a response keeps
            // tenantId, deleteFlag and auditDataVersion.
            salSoDDO.setId(salSoDRespVO.getId());
            salSoDDO.setTenantId(salSoDRespVO.getTenantId());
            salSoDDO.setRemark(salSoDRespVO.getRemark());
            salSoDDO.setCreateUserId(salSoDRespVO.getCreateUserId());
            salSoDDO.setCreator(salSoDRespVO.getCreator());
            salSoDDO.setCreateTime(salSoDRespVO.getCreateTime());
            salSoDDO.setModifyUserId(salSoDRespVO.getModifyUserId());
            salSoDDO.setUpdater(salSoDRespVO.getUpdater());
            salSoDDO.setModifyTime(salSoDRespVO.getModifyTime());
            salSoDDO.setDeleteFlag(salSoDRespVO.getDeleteFlag());
            salSoDDO.setAuditDataVersion(salSoDRespVO.getAuditDataVersion());
            salSoDDO.setMasId(salSoDRespVO.getMasId());
            // freightFee and purStatus are set only by the two response-based builders.
            salSoDDO.setFreightFee(salSoDRespVO.getFreightFee());
            salSoDDO.setRefundStatus(salSoDRespVO.getRefundStatus());
            salSoDDO.setPurStatus(salSoDRespVO.getPurStatus());
            salSoDDO.setConfirmStatus(salSoDRespVO.getConfirmStatus());
            salSoDDO.setRefundAmt(salSoDRespVO.getRefundAmt());
            salSoDDO.setConfirmAmt(salSoDRespVO.getConfirmAmt());
            salSoDDO.setOuId(salSoDRespVO.getOuId());
            salSoDDO.setScheduleType(salSoDRespVO.getScheduleType());
            // Copies ouName and buName, which the save-payload builders never set. doToRespVo
            // writes both back, so they survive a response-to-entity-to-response trip.
            salSoDDO.setOuName(salSoDRespVO.getOuName());
            salSoDDO.setBuName(salSoDRespVO.getBuName());

            salSoDDO.setBuId(salSoDRespVO.getBuId());
            salSoDDO.setBdId(salSoDRespVO.getBdId());
            salSoDDO.setPcId(salSoDRespVO.getPcId());
            salSoDDO.setLineNo(salSoDRespVO.getLineNo());
            salSoDDO.setLineType(salSoDRespVO.getLineType());
            salSoDDO.setLineTypeName(salSoDRespVO.getLineTypeName());
            // lineTypeList is carried over; only the response-based builders set it on the entity.
            salSoDDO.setLineTypeList(salSoDRespVO.getLineTypeList());
            salSoDDO.setLineStatus(salSoDRespVO.getLineStatus());
            salSoDDO.setWhId(salSoDRespVO.getWhId());
            // Copies the coupon, card, gift and point amounts, the same five the ToC, ToB and TW
            // builders copy.
            salSoDDO.setCouponAmt(salSoDRespVO.getCouponAmt());
            salSoDDO.setCardAmt(salSoDRespVO.getCardAmt());
            salSoDDO.setGiftAmt(salSoDRespVO.getGiftAmt());
            salSoDDO.setUsePointAmt(salSoDRespVO.getUsePointAmt());
            salSoDDO.setGetPointAmt(salSoDRespVO.getGetPointAmt());
            salSoDDO.setWhCode(salSoDRespVO.getWhCode());
            salSoDDO.setWhName(salSoDRespVO.getWhName());
            salSoDDO.setRecvWhId(salSoDRespVO.getRecvWhId());
            salSoDDO.setRecvDeter1(salSoDRespVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(salSoDRespVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(salSoDRespVO.getRecvDeter3());
            salSoDDO.setDeter1(salSoDRespVO.getDeter1());
            salSoDDO.setDeter2(salSoDRespVO.getDeter2());
            salSoDDO.setDeter3(salSoDRespVO.getDeter3());
            salSoDDO.setDeter4(salSoDRespVO.getDeter4());
            salSoDDO.setDeter5(salSoDRespVO.getDeter5());
            salSoDDO.setDeter6(salSoDRespVO.getDeter6());
            salSoDDO.setDeter7(salSoDRespVO.getDeter7());
            salSoDDO.setDeter8(salSoDRespVO.getDeter8());
            salSoDDO.setWhLoc(salSoDRespVO.getWhLoc());
            salSoDDO.setWhPosi(salSoDRespVO.getWhPosi());
            salSoDDO.setCustId(salSoDRespVO.getCustId());
            salSoDDO.setItemId(salSoDRespVO.getItemId());
            salSoDDO.setItemCode(salSoDRespVO.getItemCode());
            salSoDDO.setItemCateCode(salSoDRespVO.getItemCateCode());
            salSoDDO.setItemName(salSoDRespVO.getItemName());
            salSoDDO.setItemName2(salSoDRespVO.getItemName2());
            salSoDDO.setItemSpec(salSoDRespVO.getItemSpec());
            salSoDDO.setItemBrand(salSoDRespVO.getItemBrand());
            salSoDDO.setItemCsCode(salSoDRespVO.getItemCsCode());
            salSoDDO.setSpuId(salSoDRespVO.getSpuId());
            salSoDDO.setSpuCode(salSoDRespVO.getSpuCode());
            salSoDDO.setSpuName(salSoDRespVO.getSpuName());
            salSoDDO.setBarcode(salSoDRespVO.getBarcode());
            salSoDDO.setSuppFlag(salSoDRespVO.getSuppFlag());
            salSoDDO.setSuppId(salSoDRespVO.getSuppId());
            salSoDDO.setSuppName(salSoDRespVO.getSuppName());
            salSoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(salSoDRespVO.getServiceFeeFlag());
            salSoDDO.setTransType(salSoDRespVO.getTransType());
            salSoDDO.setTransportTemp(salSoDRespVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(salSoDRespVO.getCarrierSuppId());
            salSoDDO.setCarrier(salSoDRespVO.getCarrier());
            salSoDDO.setLotNo(salSoDRespVO.getLotNo());
            salSoDDO.setQty(salSoDRespVO.getQty());
            salSoDDO.setUom(salSoDRespVO.getUom());
            salSoDDO.setQty2(salSoDRespVO.getQty2());
            salSoDDO.setUom2(salSoDRespVO.getUom2());
            salSoDDO.setUomRatio(salSoDRespVO.getUomRatio());
            salSoDDO.setUomRatio2(salSoDRespVO.getUomRatio2());
            salSoDDO.setPackDemand(salSoDRespVO.getPackDemand());
            salSoDDO.setPackQty(salSoDRespVO.getPackQty());
            salSoDDO.setPackUom(salSoDRespVO.getPackUom());
            // singleNetWeight is available here, unlike on any save-payload path.
            salSoDDO.setSingleNetWeight(salSoDRespVO.getSingleNetWeight());
            salSoDDO.setNetWeight(salSoDRespVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(salSoDRespVO.getGrossWeight());
            salSoDDO.setWeightUom(salSoDRespVO.getWeightUom());
            salSoDDO.setWeightRatio(salSoDRespVO.getWeightRatio());
            salSoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
            salSoDDO.setVolume(salSoDRespVO.getVolume());
            salSoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
            salSoDDO.setBasePrice(salSoDRespVO.getBasePrice());
            salSoDDO.setPriceType(salSoDRespVO.getPriceType());
            salSoDDO.setPrice(salSoDRespVO.getPrice());
            salSoDDO.setNetPrice(salSoDRespVO.getNetPrice());
            salSoDDO.setRefTaxPrice(salSoDRespVO.getRefTaxPrice());
            salSoDDO.setDiscType(salSoDRespVO.getDiscType());
            salSoDDO.setDiscRatio(salSoDRespVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(salSoDRespVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(salSoDRespVO.getDiscAmt());
            salSoDDO.setDiscDesc(salSoDRespVO.getDiscDesc());
            // cardFlag is copied among the discount and price fields; the save-payload builders
            // never set it.
            salSoDDO.setCardFlag(salSoDRespVO.getCardFlag());
            salSoDDO.setRefPrice(salSoDRespVO.getRefPrice());
            salSoDDO.setTransNetPrice(salSoDRespVO.getTransNetPrice());
            salSoDDO.setTransPrice(salSoDRespVO.getTransPrice());
            salSoDDO.setApAmt(salSoDRespVO.getApAmt());
            salSoDDO.setPayedAmt(salSoDRespVO.getPayedAmt());
            salSoDDO.setPayingAmt(salSoDRespVO.getPayingAmt());
            salSoDDO.setOpenAmt(salSoDRespVO.getOpenAmt());
            salSoDDO.setPayStatus(salSoDRespVO.getPayStatus());
            salSoDDO.setInvStatus(salSoDRespVO.getInvStatus());
            salSoDDO.setReturnStatus(salSoDRespVO.getReturnStatus());
            salSoDDO.setInvDate(salSoDRespVO.getInvDate());
            salSoDDO.setCustTaxType(salSoDRespVO.getCustTaxType());
            salSoDDO.setItemTaxType(salSoDRespVO.getItemTaxType());
            salSoDDO.setTaxCode(salSoDRespVO.getTaxCode());
            // Copies whPCode and whPType, as the ToC, ToB and TW builders do.
            salSoDDO.setWhPCode(salSoDRespVO.getWhPCode());
            salSoDDO.setWhPType(salSoDRespVO.getWhPType());
            salSoDDO.setTaxRateNo(salSoDRespVO.getTaxRateNo());
            salSoDDO.setTaxRate(salSoDRespVO.getTaxRate());
            salSoDDO.setTaxAmt(salSoDRespVO.getTaxAmt());
            salSoDDO.setAmt(salSoDRespVO.getAmt());
            salSoDDO.setOrignNetAmt(salSoDRespVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(salSoDRespVO.getOrignAmt());
            salSoDDO.setNetAmt(salSoDRespVO.getNetAmt());
            salSoDDO.setCurrAmt(salSoDRespVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(salSoDRespVO.getCurrNetAmt());
            salSoDDO.setHomeCurr(salSoDRespVO.getHomeCurr());
            salSoDDO.setCurrCode(salSoDRespVO.getCurrCode());
            salSoDDO.setCurrRate(salSoDRespVO.getCurrRate());
            salSoDDO.setAapCode(salSoDRespVO.getAapCode());
            salSoDDO.setDemandFreshPercent(salSoDRespVO.getDemandFreshPercent());
            // demandAapDays is passed straight through, without the null-guarded intValue step the
            // save-payload builders use. The response type is therefore accepted by the setter as
            // it is.
            salSoDDO.setDemandAapDays(salSoDRespVO.getDemandAapDays());
            salSoDDO.setAllocQty(salSoDRespVO.getAllocQty());
            salSoDDO.setAllocStatus(salSoDRespVO.getAllocStatus());
            salSoDDO.setLogisStatus(salSoDRespVO.getLogisStatus());
            salSoDDO.setDemandDate(salSoDRespVO.getDemandDate());
            // Copies planShipDate, planServiceDate, promiseDeliverDate and commandShipTime as
            // objects. No text parsing happens on this path, so no date parse exception can arise
            // here.
            salSoDDO.setPlanShipDate(salSoDRespVO.getPlanShipDate());
            salSoDDO.setPlanServiceDate(salSoDRespVO.getPlanServiceDate());
            salSoDDO.setPromiseDeliverDate(salSoDRespVO.getPromiseDeliverDate());
            salSoDDO.setCommandShipTime(salSoDRespVO.getCommandShipTime());
            salSoDDO.setPickTime(salSoDRespVO.getPickTime());
            salSoDDO.setShipConfirmTime(salSoDRespVO.getShipConfirmTime());
            salSoDDO.setShippedNetAtm(salSoDRespVO.getShippedNetAtm());
            salSoDDO.setHoldReasonCode(salSoDRespVO.getHoldReasonCode());
            salSoDDO.setHoldQty(salSoDRespVO.getHoldQty());
            salSoDDO.setHoldTime(salSoDRespVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(salSoDRespVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(salSoDRespVO.getHoldUserId());
            salSoDDO.setReturnReasonCode(salSoDRespVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(salSoDRespVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(salSoDRespVO.getReturnedQty());
            // cancellingQty is set here and in salSoDRespVOToDo only.
            salSoDDO.setCancellingQty(salSoDRespVO.getCancellingQty());
            salSoDDO.setCancelQty(salSoDRespVO.getCancelQty());
            salSoDDO.setCancelAtm(salSoDRespVO.getCancelAtm());
            salSoDDO.setCancelTime(salSoDRespVO.getCancelTime());
            salSoDDO.setCancelReason(salSoDRespVO.getCancelReason());
            salSoDDO.setCancelUserId(salSoDRespVO.getCancelUserId());
            salSoDDO.setReturnedAtm(salSoDRespVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(salSoDRespVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(salSoDRespVO.getShippedQty());
            salSoDDO.setConfirmQty(salSoDRespVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(salSoDRespVO.getCancelNetAtm());
            salSoDDO.setPickedQty(salSoDRespVO.getPickedQty());
            salSoDDO.setPickingStatus(salSoDRespVO.getPickingStatus());
            salSoDDO.setPromId(salSoDRespVO.getPromId());
            salSoDDO.setPromNo(salSoDRespVO.getPromNo());
            salSoDDO.setLastOutLot(salSoDRespVO.getLastOutLot());
            salSoDDO.setShippedAtm(salSoDRespVO.getShippedAtm());
            salSoDDO.setRootId(salSoDRespVO.getRootId());
            salSoDDO.setRelateDocCls(salSoDRespVO.getRelateDocCls());
            salSoDDO.setRelateDocType(salSoDRespVO.getRelateDocType());
            salSoDDO.setRelateDocId(salSoDRespVO.getRelateDocId());
            salSoDDO.setRelateDocNo(salSoDRespVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(salSoDRespVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(salSoDRespVO.getRelateDocLineno());
            salSoDDO.setRelateDoc2Cls(salSoDRespVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(salSoDRespVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(salSoDRespVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(salSoDRespVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(salSoDRespVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(salSoDRespVO.getRelateDoc2Lineno());
            salSoDDO.setOuterOu(salSoDRespVO.getOuterOu());
            salSoDDO.setOuterType(salSoDRespVO.getOuterType());
            salSoDDO.setOuterNo(salSoDRespVO.getOuterNo());
            salSoDDO.setOuterLineno(salSoDRespVO.getOuterLineno());
            // Copies all six invoicing amounts and quantities.
            salSoDDO.setInvedAmt(salSoDRespVO.getInvedAmt());
            salSoDDO.setInvingAmt(salSoDRespVO.getInvingAmt());
            salSoDDO.setNoinvAmt(salSoDRespVO.getNoinvAmt());
            salSoDDO.setInvedQty(salSoDRespVO.getInvedQty());
            salSoDDO.setInvingQty(salSoDRespVO.getInvingQty());
            salSoDDO.setNoinvQty(salSoDRespVO.getNoinvQty());
            // Copies the extension fields es1 to es10, en1 to en5 and ed1 to ed3 one for one. No
            // save-payload builder sets them, so an entity built from a save payload leaves them
            // unset.
            salSoDDO.setEs1(salSoDRespVO.getEs1());
            salSoDDO.setEs2(salSoDRespVO.getEs2());
            salSoDDO.setEs3(salSoDRespVO.getEs3());
            salSoDDO.setEs4(salSoDRespVO.getEs4());
            salSoDDO.setEs5(salSoDRespVO.getEs5());
            salSoDDO.setEs6(salSoDRespVO.getEs6());
            salSoDDO.setEs7(salSoDRespVO.getEs7());
            salSoDDO.setEs8(salSoDRespVO.getEs8());
            salSoDDO.setEs9(salSoDRespVO.getEs9());
            salSoDDO.setEs10(salSoDRespVO.getEs10());
            salSoDDO.setEn1(salSoDRespVO.getEn1());
            salSoDDO.setEn2(salSoDRespVO.getEn2());
            salSoDDO.setEn3(salSoDRespVO.getEn3());
            salSoDDO.setEn4(salSoDRespVO.getEn4());
            salSoDDO.setEn5(salSoDRespVO.getEn5());
            salSoDDO.setEd1(salSoDRespVO.getEd1());
            salSoDDO.setEd2(salSoDRespVO.getEd2());
            salSoDDO.setEd3(salSoDRespVO.getEd3());

            // Copies the root-document class and type, the card fields, the remaining
            // root-document identifiers and then poId.
            salSoDDO.setRootDocCls(salSoDRespVO.getRootDocCls());
            salSoDDO.setRootDocType(salSoDRespVO.getRootDocType());
            salSoDDO.setCardType(salSoDRespVO.getCardType());
            salSoDDO.setCardValue(salSoDRespVO.getCardValue());
            salSoDDO.setRootDocId(salSoDRespVO.getRootDocId());
            salSoDDO.setRootDocDId(salSoDRespVO.getRootDocDId());
            salSoDDO.setRootDocLineno(salSoDRespVO.getRootDocLineno());
            salSoDDO.setRootDocNo(salSoDRespVO.getRootDocNo());
            salSoDDO.setPoId(salSoDRespVO.getPoId());

            // rejectQty, sellMethod and poType end the copy. poType and poId are set only by the
            // response-based builders.
            salSoDDO.setRejectQty(salSoDRespVO.getRejectQty());
            salSoDDO.setSellMethod(salSoDRespVO.getSellMethod());
            salSoDDO.setPoType(salSoDRespVO.getPoType());

            // Returns the rebuilt entity; its values match the response field by field for the
            // fields listed above.
            return salSoDDO;
        }
    }

    /**
     * Projects a SalSoDDO into the full SalSoDRespVO. It writes back the same field set that
     * respToDO and salSoDRespVOToDo read, in a different order, so those methods and this one form
     * a matching pair. Dates are passed as objects, not formatted text.
     */
    @Override
    public SalSoDRespVO doToRespVo(SalSoDDO salSoDDO) {
        // A null entity gives a null response.
        if (salSoDDO == null) {
            return null;
        } else {
            // A new response object per entity.
            SalSoDRespVO salSoDRespVO = new SalSoDRespVO();
            // Starts with id, then a group of fields the later blocks do not repeat:
            // planServiceDate, freightFee, the card values and the promotional amounts.
            salSoDRespVO.setId(salSoDDO.getId());
            salSoDRespVO.setPlanServiceDate(salSoDDO.getPlanServiceDate());
            salSoDRespVO.setFreightFee(salSoDDO.getFreightFee());
            salSoDRespVO.setCardType(salSoDDO.getCardType());
            salSoDRespVO.setCardFlag(salSoDDO.getCardFlag());
            salSoDRespVO.setCardValue(salSoDDO.getCardValue());
            salSoDRespVO.setCouponAmt(salSoDDO.getCouponAmt());
            salSoDRespVO.setCardAmt(salSoDDO.getCardAmt());
            salSoDRespVO.setGiftAmt(salSoDDO.getGiftAmt());
            salSoDRespVO.setPayingAmt(salSoDDO.getPayingAmt());
            salSoDRespVO.setUsePointAmt(salSoDDO.getUsePointAmt());
            salSoDRespVO.setGetPointAmt(salSoDDO.getGetPointAmt());
            // Copies the invoicing amounts, then the invoicing quantities; all six are exposed.
            salSoDRespVO.setInvedAmt(salSoDDO.getInvedAmt());
            salSoDRespVO.setInvingAmt(salSoDDO.getInvingAmt());
            salSoDRespVO.setNoinvAmt(salSoDDO.getNoinvAmt());

            salSoDRespVO.setNoinvQty(salSoDDO.getNoinvQty());
            salSoDRespVO.setInvedQty(salSoDDO.getInvedQty());
            salSoDRespVO.setInvingQty(salSoDDO.getInvingQty());

            // Copies masId, supplier name, picking and return statuses, then the organisation ids
            // and their display names.
            salSoDRespVO.setMasId(salSoDDO.getMasId());
            salSoDRespVO.setSuppName(salSoDDO.getSuppName());
            salSoDRespVO.setPickingStatus(salSoDDO.getPickingStatus());
            salSoDRespVO.setReturnStatus(salSoDDO.getReturnStatus());
            salSoDRespVO.setOuId(salSoDDO.getOuId());
            salSoDRespVO.setOuName(salSoDDO.getOuName());
            salSoDRespVO.setBuId(salSoDDO.getBuId());
            salSoDRespVO.setBuName(salSoDDO.getBuName());
            salSoDRespVO.setBdId(salSoDDO.getBdId());
            salSoDRespVO.setPcId(salSoDDO.getPcId());
            salSoDRespVO.setLineNo(salSoDDO.getLineNo());
            salSoDRespVO.setLineType(salSoDDO.getLineType());
            salSoDRespVO.setLineTypeName(salSoDDO.getLineTypeName());
            // lineTypeList goes back out along with the other line classification fields.
            salSoDRespVO.setLineTypeList(salSoDDO.getLineTypeList());
            salSoDRespVO.setLineStatus(salSoDDO.getLineStatus());
            salSoDRespVO.setWhId(salSoDDO.getWhId());
            salSoDRespVO.setRecvWhId(salSoDDO.getRecvWhId());
            salSoDRespVO.setRecvDeter1(salSoDDO.getRecvDeter1());
            salSoDRespVO.setRecvDeter2(salSoDDO.getRecvDeter2());
            salSoDRespVO.setRecvDeter3(salSoDDO.getRecvDeter3());
            salSoDRespVO.setDeter1(salSoDDO.getDeter1());
            salSoDRespVO.setDeter2(salSoDDO.getDeter2());
            salSoDRespVO.setDeter3(salSoDDO.getDeter3());
            salSoDRespVO.setDeter4(salSoDDO.getDeter4());
            salSoDRespVO.setDeter5(salSoDDO.getDeter5());
            salSoDRespVO.setDeter6(salSoDDO.getDeter6());
            salSoDRespVO.setDeter7(salSoDDO.getDeter7());
            salSoDRespVO.setDeter8(salSoDDO.getDeter8());
            salSoDRespVO.setWhLoc(salSoDDO.getWhLoc());
            salSoDRespVO.setWhPosi(salSoDDO.getWhPosi());
            salSoDRespVO.setCustId(salSoDDO.getCustId());
            salSoDRespVO.setItemId(salSoDDO.getItemId());
            salSoDRespVO.setItemCode(salSoDDO.getItemCode());
            salSoDRespVO.setItemName(salSoDDO.getItemName());
            salSoDRespVO.setItemName2(salSoDDO.getItemName2());
            salSoDRespVO.setItemSpec(salSoDDO.getItemSpec());
            salSoDRespVO.setItemBrand(salSoDDO.getItemBrand());
            salSoDRespVO.setItemCsCode(salSoDDO.getItemCsCode());
            salSoDRespVO.setSpuId(salSoDDO.getSpuId());
            salSoDRespVO.setSpuCode(salSoDDO.getSpuCode());
            salSoDRespVO.setSpuName(salSoDDO.getSpuName());
            salSoDRespVO.setBarcode(salSoDDO.getBarcode());
            salSoDRespVO.setSuppFlag(salSoDDO.getSuppFlag());
            salSoDRespVO.setSuppId(salSoDDO.getSuppId());
            salSoDRespVO.setNeedServiceFlag(salSoDDO.getNeedServiceFlag());
            salSoDRespVO.setServiceFeeFlag(salSoDDO.getServiceFeeFlag());
            salSoDRespVO.setTransType(salSoDDO.getTransType());
            salSoDRespVO.setTransportTemp(salSoDDO.getTransportTemp());
            salSoDRespVO.setCarrierSuppId(salSoDDO.getCarrierSuppId());
            salSoDRespVO.setCarrier(salSoDDO.getCarrier());
            salSoDRespVO.setLotNo(salSoDDO.getLotNo());
            salSoDRespVO.setQty(salSoDDO.getQty());
            salSoDRespVO.setUom(salSoDDO.getUom());
            // itemCateCode and singleGrossWeight sit between the unit and the second quantity
            // here. The placement does not change the result, since each value is read from its
            // own getter.
            salSoDRespVO.setItemCateCode(salSoDDO.getItemCateCode());
            salSoDRespVO.setSingleGrossWeight(salSoDDO.getSingleGrossWeight());
            salSoDRespVO.setQty2(salSoDDO.getQty2());
            salSoDRespVO.setUom2(salSoDDO.getUom2());
            salSoDRespVO.setUomRatio(salSoDDO.getUomRatio());
            salSoDRespVO.setUomRatio2(salSoDDO.getUomRatio2());
            salSoDRespVO.setPackDemand(salSoDDO.getPackDemand());
            salSoDRespVO.setPackQty(salSoDDO.getPackQty());
            salSoDRespVO.setPackUom(salSoDDO.getPackUom());
            // Copies singleNetWeight, so a response built here carries both single weights.
            salSoDRespVO.setSingleNetWeight(salSoDDO.getSingleNetWeight());
            salSoDRespVO.setNetWeight(salSoDDO.getNetWeight());
            salSoDRespVO.setGrossWeight(salSoDDO.getGrossWeight());
            salSoDRespVO.setWeightUom(salSoDDO.getWeightUom());
            salSoDRespVO.setWeightRatio(salSoDDO.getWeightRatio());
            salSoDRespVO.setSingleVolume(salSoDDO.getSingleVolume());
            salSoDRespVO.setVolume(salSoDDO.getVolume());
            salSoDRespVO.setVolumeUom(salSoDDO.getVolumeUom());
            salSoDRespVO.setBasePrice(salSoDDO.getBasePrice());
            salSoDRespVO.setPriceType(salSoDDO.getPriceType());
            salSoDRespVO.setPrice(salSoDDO.getPrice());
            salSoDRespVO.setNetPrice(salSoDDO.getNetPrice());
            salSoDRespVO.setRefTaxPrice(salSoDDO.getRefTaxPrice());
            salSoDRespVO.setDiscType(salSoDDO.getDiscType());
            salSoDRespVO.setDiscRatio(salSoDDO.getDiscRatio());
            salSoDRespVO.setDiscNetAmt(salSoDDO.getDiscNetAmt());
            salSoDRespVO.setDiscAmt(salSoDDO.getDiscAmt());
            salSoDRespVO.setDiscDesc(salSoDDO.getDiscDesc());
            salSoDRespVO.setRefPrice(salSoDDO.getRefPrice());
            salSoDRespVO.setTransNetPrice(salSoDDO.getTransNetPrice());
            salSoDRespVO.setTransPrice(salSoDDO.getTransPrice());
            salSoDRespVO.setApAmt(salSoDDO.getApAmt());
            salSoDRespVO.setPayedAmt(salSoDDO.getPayedAmt());
            salSoDRespVO.setOpenAmt(salSoDDO.getOpenAmt());
            salSoDRespVO.setPayStatus(salSoDDO.getPayStatus());
            salSoDRespVO.setInvStatus(salSoDDO.getInvStatus());
            salSoDRespVO.setInvDate(salSoDDO.getInvDate());
            salSoDRespVO.setCustTaxType(salSoDDO.getCustTaxType());
            salSoDRespVO.setItemTaxType(salSoDDO.getItemTaxType());
            salSoDRespVO.setTaxCode(salSoDDO.getTaxCode());
            salSoDRespVO.setTaxRateNo(salSoDDO.getTaxRateNo());
            salSoDRespVO.setTaxRate(salSoDDO.getTaxRate());
            salSoDRespVO.setTaxAmt(salSoDDO.getTaxAmt());
            salSoDRespVO.setAmt(salSoDDO.getAmt());
            salSoDRespVO.setOrignNetAmt(salSoDDO.getOrignNetAmt());
            salSoDRespVO.setOrignAmt(salSoDDO.getOrignAmt());
            salSoDRespVO.setNetAmt(salSoDDO.getNetAmt());
            salSoDRespVO.setCurrAmt(salSoDDO.getCurrAmt());
            salSoDRespVO.setCurrNetAmt(salSoDDO.getCurrNetAmt());
            salSoDRespVO.setHomeCurr(salSoDDO.getHomeCurr());
            salSoDRespVO.setCurrCode(salSoDDO.getCurrCode());
            salSoDRespVO.setCurrRate(salSoDDO.getCurrRate());
            salSoDRespVO.setAapCode(salSoDDO.getAapCode());
            salSoDRespVO.setDemandFreshPercent(salSoDDO.getDemandFreshPercent());
            // demandAapDays is copied back without any narrowing or null guard.
            salSoDRespVO.setDemandAapDays(salSoDDO.getDemandAapDays());
            salSoDRespVO.setAllocQty(salSoDDO.getAllocQty());
            salSoDRespVO.setAllocStatus(salSoDDO.getAllocStatus());
            salSoDRespVO.setLogisStatus(salSoDDO.getLogisStatus());
            salSoDRespVO.setConfirmStatus(salSoDDO.getConfirmStatus());
            salSoDRespVO.setDemandDate(salSoDDO.getDemandDate());
            // Hands the schedule dates over as objects, unlike doTojstRespVO, which formats its
            // dates as ISO text.
            salSoDRespVO.setPlanShipDate(salSoDDO.getPlanShipDate());
            salSoDRespVO.setPromiseDeliverDate(salSoDDO.getPromiseDeliverDate());
            salSoDRespVO.setCommandShipTime(salSoDDO.getCommandShipTime());
            salSoDRespVO.setPickTime(salSoDDO.getPickTime());
            salSoDRespVO.setShipConfirmTime(salSoDDO.getShipConfirmTime());
            salSoDRespVO.setShippedNetAtm(salSoDDO.getShippedNetAtm());
            salSoDRespVO.setHoldReasonCode(salSoDDO.getHoldReasonCode());
            salSoDRespVO.setHoldQty(salSoDDO.getHoldQty());
            salSoDRespVO.setHoldTime(salSoDDO.getHoldTime());
            salSoDRespVO.setHoldReasonDesc(salSoDDO.getHoldReasonDesc());
            salSoDRespVO.setHoldUserId(salSoDDO.getHoldUserId());
            salSoDRespVO.setReturnReasonCode(salSoDDO.getReturnReasonCode());
            salSoDRespVO.setReturnMatFlag(salSoDDO.getReturnMatFlag());
            salSoDRespVO.setReturnedQty(salSoDDO.getReturnedQty());
            salSoDRespVO.setCancelQty(salSoDDO.getCancelQty());
            salSoDRespVO.setCancelAtm(salSoDDO.getCancelAtm());
            salSoDRespVO.setCancelTime(salSoDDO.getCancelTime());
            salSoDRespVO.setCancelReason(salSoDDO.getCancelReason());
            salSoDRespVO.setCancelUserId(salSoDDO.getCancelUserId());
            salSoDRespVO.setReturnedAtm(salSoDDO.getReturnedAtm());
            salSoDRespVO.setReturnedNetAtm(salSoDDO.getReturnedNetAtm());
            salSoDRespVO.setShippedQty(salSoDDO.getShippedQty());
            salSoDRespVO.setConfirmQty(salSoDDO.getConfirmQty());
            salSoDRespVO.setCancelNetAtm(salSoDDO.getCancelNetAtm());
            salSoDRespVO.setPickedQty(salSoDDO.getPickedQty());
            salSoDRespVO.setPromId(salSoDDO.getPromId());
            salSoDRespVO.setPromNo(salSoDDO.getPromNo());
            salSoDRespVO.setWhCode(salSoDDO.getWhCode());
            salSoDRespVO.setWhName(salSoDDO.getWhName());
            salSoDRespVO.setLastOutLot(salSoDDO.getLastOutLot());
            salSoDRespVO.setShippedAtm(salSoDDO.getShippedAtm());
            salSoDRespVO.setRootId(salSoDDO.getRootId());
            salSoDRespVO.setRelateDocCls(salSoDDO.getRelateDocCls());
            salSoDRespVO.setRelateDocType(salSoDDO.getRelateDocType());
            salSoDRespVO.setRelateDocId(salSoDDO.getRelateDocId());
            salSoDRespVO.setRelateDocNo(salSoDDO.getRelateDocNo());
            salSoDRespVO.setRelateDocDid(salSoDDO.getRelateDocDid());
            salSoDRespVO.setRelateDocLineno(salSoDDO.getRelateDocLineno());
            salSoDRespVO.setRelateDoc2Cls(salSoDDO.getRelateDoc2Cls());
            salSoDRespVO.setRelateDoc2Type(salSoDDO.getRelateDoc2Type());
            salSoDRespVO.setRelateDoc2Id(salSoDDO.getRelateDoc2Id());
            salSoDRespVO.setRelateDoc2No(salSoDDO.getRelateDoc2No());
            salSoDRespVO.setRelateDoc2Did(salSoDDO.getRelateDoc2Did());
            salSoDRespVO.setRelateDoc2Lineno(salSoDDO.getRelateDoc2Lineno());
            salSoDRespVO.setOuterOu(salSoDDO.getOuterOu());
            salSoDRespVO.setOuterType(salSoDDO.getOuterType());
            salSoDRespVO.setOuterNo(salSoDDO.getOuterNo());
            salSoDRespVO.setOuterLineno(salSoDDO.getOuterLineno());
            // Copies the es, en and ed extension fields back so they survive a round trip through
            // the entity.
            salSoDRespVO.setEs1(salSoDDO.getEs1());
            salSoDRespVO.setEs2(salSoDDO.getEs2());
            salSoDRespVO.setEs3(salSoDDO.getEs3());
            salSoDRespVO.setEs4(salSoDDO.getEs4());
            salSoDRespVO.setEs5(salSoDDO.getEs5());
            salSoDRespVO.setEs6(salSoDDO.getEs6());
            salSoDRespVO.setEs7(salSoDDO.getEs7());
            salSoDRespVO.setEs8(salSoDDO.getEs8());
            salSoDRespVO.setEs9(salSoDDO.getEs9());
            salSoDRespVO.setEs10(salSoDDO.getEs10());
            salSoDRespVO.setEn1(salSoDDO.getEn1());
            salSoDRespVO.setEn2(salSoDDO.getEn2());
            salSoDRespVO.setEn3(salSoDDO.getEn3());
            salSoDRespVO.setEn4(salSoDDO.getEn4());
            salSoDRespVO.setEn5(salSoDDO.getEn5());
            salSoDRespVO.setEd1(salSoDDO.getEd1());
            salSoDRespVO.setEd2(salSoDDO.getEd2());
            salSoDRespVO.setEd3(salSoDDO.getEd3());
            // Tenant and audit fields come late in this method but carry the entity's values
            // unchanged.
            salSoDRespVO.setTenantId(salSoDDO.getTenantId());
            salSoDRespVO.setRemark(salSoDDO.getRemark());
            salSoDRespVO.setCreateUserId(salSoDDO.getCreateUserId());
            salSoDRespVO.setCreator(salSoDDO.getCreator());
            salSoDRespVO.setCreateTime(salSoDDO.getCreateTime());
            salSoDRespVO.setModifyUserId(salSoDDO.getModifyUserId());
            salSoDRespVO.setUpdater(salSoDDO.getUpdater());
            salSoDRespVO.setModifyTime(salSoDDO.getModifyTime());
            salSoDRespVO.setDeleteFlag(salSoDDO.getDeleteFlag());
            salSoDRespVO.setAuditDataVersion(salSoDDO.getAuditDataVersion());
            // Copies scheduleType, then the six root-document identifiers.
            salSoDRespVO.setScheduleType(salSoDDO.getScheduleType());
            salSoDRespVO.setRootDocDId(salSoDDO.getRootDocDId());
            salSoDRespVO.setRootDocLineno(salSoDDO.getRootDocLineno());
            salSoDRespVO.setRootDocCls(salSoDDO.getRootDocCls());
            salSoDRespVO.setRootDocType(salSoDDO.getRootDocType());
            salSoDRespVO.setRootDocId(salSoDDO.getRootDocId());
            salSoDRespVO.setRootDocNo(salSoDDO.getRootDocNo());
            // Copies whPCode and whPType, then refund and confirmation values.
            salSoDRespVO.setWhPCode(salSoDDO.getWhPCode());
            salSoDRespVO.setWhPType(salSoDDO.getWhPType());
            salSoDRespVO.setRefundStatus(salSoDDO.getRefundStatus());
            salSoDRespVO.setRefundAmt(salSoDDO.getRefundAmt());
            salSoDRespVO.setConfirmAmt(salSoDDO.getConfirmAmt());
            // Copies cancellingQty, rejectQty, sellMethod and purStatus, which only the
            // response-based builders put on the entity.
            salSoDRespVO.setCancellingQty(salSoDDO.getCancellingQty());
            salSoDRespVO.setRejectQty(salSoDDO.getRejectQty());
            salSoDRespVO.setSellMethod(salSoDDO.getSellMethod());
            salSoDRespVO.setPurStatus(salSoDDO.getPurStatus());

            // poType and poId close the response.
            salSoDRespVO.setPoType(salSoDDO.getPoType());
            salSoDRespVO.setPoId(salSoDDO.getPoId());
            // Returns the populated response; it is not validated here.
            return salSoDRespVO;
        }
    }

    /**
     * Projects a SalSoDDO into the narrower SalSoDetailRespVO. It copies a chosen subset,
     * including only deter2 of the deter fields and only relateDoc2Did of the second
     * related-document group. grossWeight and volume become strings when they are present.
     */
    @Override
    public SalSoDetailRespVO doToRespVo2(SalSoDDO salSoDDO) {
        // A null entity yields null.
        if (salSoDDO == null) {
            return null;
        } else {
            // A new detail object per entity.
            SalSoDetailRespVO salSoDetailRespVO = new SalSoDetailRespVO();
            // Copies lineNo, then the payment progress amounts and the inving and inved amounts.
            salSoDetailRespVO.setLineNo(salSoDDO.getLineNo());
            salSoDetailRespVO.setOpenAmt(salSoDDO.getOpenAmt());
            salSoDetailRespVO.setApAmt(salSoDDO.getApAmt());
            salSoDetailRespVO.setPayingAmt(salSoDDO.getPayingAmt());
            salSoDetailRespVO.setPayedAmt(salSoDDO.getPayedAmt());
            salSoDetailRespVO.setInvingAmt(salSoDDO.getInvingAmt());
            salSoDetailRespVO.setInvedAmt(salSoDDO.getInvedAmt());


            // Copies card type and value, then noinvAmt. The invoicing quantities are not exposed
            // in this shape.
            salSoDetailRespVO.setCardType(salSoDDO.getCardType());
            salSoDetailRespVO.setCardValue(salSoDDO.getCardValue());
            salSoDetailRespVO.setNoinvAmt(salSoDDO.getNoinvAmt());


            // Copies freightFee and line classification; lineStatus is set further down.
            salSoDetailRespVO.setFreightFee(salSoDDO.getFreightFee());
            salSoDetailRespVO.setLineType(salSoDDO.getLineType());
            salSoDetailRespVO.setLineTypeName(salSoDDO.getLineTypeName());
            // deter2 is the only deter field the detail shape receives.
            salSoDetailRespVO.setDeter2(salSoDDO.getDeter2());
            // Copies the organisation id and name, then the item text fields.
            salSoDetailRespVO.setOuId(salSoDDO.getOuId());
            salSoDetailRespVO.setOuName(salSoDDO.getOuName());
            salSoDetailRespVO.setItemCode(salSoDDO.getItemCode());
            salSoDetailRespVO.setItemName(salSoDDO.getItemName());
            salSoDetailRespVO.setItemSpec(salSoDDO.getItemSpec());
            salSoDetailRespVO.setItemBrand(salSoDDO.getItemBrand());
            salSoDetailRespVO.setBarcode(salSoDDO.getBarcode());
            salSoDetailRespVO.setLotNo(salSoDDO.getLotNo());
            // Copies the remark, carrier and supplier flag, then the warehouse values, including
            // whLoc.
            salSoDetailRespVO.setRemark(salSoDDO.getRemark());
            salSoDetailRespVO.setCarrier(salSoDDO.getCarrier());
            salSoDetailRespVO.setSuppFlag(salSoDDO.getSuppFlag());
            salSoDetailRespVO.setWhId(salSoDDO.getWhId());
            salSoDetailRespVO.setWhName(salSoDDO.getWhName());
            salSoDetailRespVO.setWhCode(salSoDDO.getWhCode());
            salSoDetailRespVO.setWhLoc(salSoDDO.getWhLoc());
            salSoDetailRespVO.setSuppId(salSoDDO.getSuppId());
            salSoDetailRespVO.setSuppName(salSoDDO.getSuppName());
            // demandDate is copied as an object, not formatted.
            salSoDetailRespVO.setDemandDate(salSoDDO.getDemandDate());
            // Copies qty and its unit, but not qty2 or the ratios, together with the weight and
            // volume units.
            salSoDetailRespVO.setQty(salSoDDO.getQty());
            salSoDetailRespVO.setUom(salSoDDO.getUom());
            salSoDetailRespVO.setWeightUom(salSoDDO.getWeightUom());
            salSoDetailRespVO.setVolumeUom(salSoDDO.getVolumeUom());
            // Copies the prices, totals, tax and discount figures. None is recalculated.
            salSoDetailRespVO.setNetPrice(salSoDDO.getNetPrice());
            salSoDetailRespVO.setAmt(salSoDDO.getAmt());
            salSoDetailRespVO.setNetAmt(salSoDDO.getNetAmt());
            salSoDetailRespVO.setPrice(salSoDDO.getPrice());
            salSoDetailRespVO.setTaxAmt(salSoDDO.getTaxAmt());
            salSoDetailRespVO.setTaxRate(salSoDDO.getTaxRate());
            salSoDetailRespVO.setDiscRatio(salSoDDO.getDiscRatio());
            salSoDetailRespVO.setDiscAmt(salSoDDO.getDiscAmt());
            // Copies the single gross weight and single volume; the totals are handled by the
            // string conversion below.
            salSoDetailRespVO.setSingleGrossWeight(salSoDDO.getSingleGrossWeight());
            salSoDetailRespVO.setSingleVolume(salSoDDO.getSingleVolume());
            // Copies lineStatus and allocStatus, then the hold reason code.
            salSoDetailRespVO.setLineStatus(salSoDDO.getLineStatus());
            salSoDetailRespVO.setAllocStatus(salSoDDO.getAllocStatus());
            salSoDetailRespVO.setHoldReasonCode(salSoDDO.getHoldReasonCode());

            // Copies holdQty, the cancel reason and the first related document's type and line
            // number.
            salSoDetailRespVO.setHoldQty(salSoDDO.getHoldQty());
            salSoDetailRespVO.setCancelReason(salSoDDO.getCancelReason());
            salSoDetailRespVO.setRelateDocType(salSoDDO.getRelateDocType());
            salSoDetailRespVO.setRelateDocLineno(salSoDDO.getRelateDocLineno());

            // Copies the service flag and the quantity progress figures, including cancellingQty.
            salSoDetailRespVO.setNeedServiceFlag(salSoDDO.getNeedServiceFlag());
            salSoDetailRespVO.setAllocQty(salSoDDO.getAllocQty());
            salSoDetailRespVO.setCancelQty(salSoDDO.getCancelQty());
            salSoDetailRespVO.setReturnedQty(salSoDDO.getReturnedQty());
            salSoDetailRespVO.setShippedQty(salSoDDO.getShippedQty());
            salSoDetailRespVO.setConfirmQty(salSoDDO.getConfirmQty());
            salSoDetailRespVO.setCancellingQty(salSoDDO.getCancellingQty());
            salSoDetailRespVO.setRelateDocNo(salSoDDO.getRelateDocNo());

            // Copies the six status fields, which arrive as the entity holds them.
            salSoDetailRespVO.setPayStatus(salSoDDO.getPayStatus());
            salSoDetailRespVO.setLogisStatus(salSoDDO.getLogisStatus());
            salSoDetailRespVO.setConfirmStatus(salSoDDO.getConfirmStatus());
            salSoDetailRespVO.setInvStatus(salSoDDO.getInvStatus());
            salSoDetailRespVO.setReturnStatus(salSoDDO.getReturnStatus());
            salSoDetailRespVO.setRefundStatus(salSoDDO.getRefundStatus());

            // Copies refundAmt, planServiceDate and the business unit id and name.
            salSoDetailRespVO.setRefundAmt(salSoDDO.getRefundAmt());
            salSoDetailRespVO.setPlanServiceDate(salSoDDO.getPlanServiceDate());
            salSoDetailRespVO.setBuId(salSoDDO.getBuId());
            salSoDetailRespVO.setBuName(salSoDDO.getBuName());

            // Copies the return reason code, confirmAmt and pickingStatus.
            salSoDetailRespVO.setReturnReasonCode(salSoDDO.getReturnReasonCode());
            salSoDetailRespVO.setConfirmAmt(salSoDDO.getConfirmAmt());
            salSoDetailRespVO.setPickingStatus(salSoDDO.getPickingStatus());

            // relateDoc2Did is the only value of the second related-document group in this shape.
            salSoDetailRespVO.setRelateDoc2Did(salSoDDO.getRelateDoc2Did());

            // grossWeight is exposed as the text its type's toString produces. The null check
            // prevents a NullPointerException and leaves the field unset when the entity has no
            // weight.
            if(salSoDDO.getGrossWeight()!=null){
                salSoDetailRespVO.setGrossWeight(salSoDDO.getGrossWeight().toString());
            }
            // volume gets the same toString conversion and null guard as grossWeight.
            if(salSoDDO.getVolume()!=null){
                salSoDetailRespVO.setVolume(salSoDDO.getVolume().toString());
            }
            // whPCode closes the copy; whPType is not exposed in the detail shape.
            salSoDetailRespVO.setWhPCode(salSoDDO.getWhPCode());

            // Returns the detail object with only the subset above filled in.
            return salSoDetailRespVO;
        }
    }

    /**
     * Copies a SalDoItemReturnParamVO straight into a SalDoDReturnSaveVO without going through the
     * entity. It is the only method here that touches the relateDoc3 group, tempQty and demandQty.
     * It leaves ouId, buId, the price and amount fields and rootId unset; doToSaveVo fills those
     * when the source is an entity.
     */
    @Override
    public SalDoDReturnSaveVO paramVoToSaveVo(SalDoItemReturnParamVO vo) {
        // A null parameter object gives null.
        if (vo == null) {
            return null;
        } else {
            // A new save object per call.
            SalDoDReturnSaveVO salDoDReturnSaveVO = new SalDoDReturnSaveVO();
            // Copies id, masId and supplier id and name first, then the line number, type and
            // status.
            salDoDReturnSaveVO.setId(vo.getId());
            salDoDReturnSaveVO.setMasId(vo.getMasId());
            salDoDReturnSaveVO.setSuppId(vo.getSuppId());
            salDoDReturnSaveVO.setSuppName(vo.getSuppName());
            salDoDReturnSaveVO.setLineNo(vo.getLineNo());
            salDoDReturnSaveVO.setLineType(vo.getLineType());
            salDoDReturnSaveVO.setLineStatus(vo.getLineStatus());
            // Copies warehouse id and name; whLoc and whPosi are not part of this mapping.
            salDoDReturnSaveVO.setWhId(vo.getWhId());
            salDoDReturnSaveVO.setWhName(vo.getWhName());
            // Copies deter2 and the lot number. The other deter values are not transferred.
            salDoDReturnSaveVO.setDeter2(vo.getDeter2());
            salDoDReturnSaveVO.setLotNo(vo.getLotNo());
            // Copies item id, code, name, spec and barcode.
            salDoDReturnSaveVO.setItemId(vo.getItemId());
            salDoDReturnSaveVO.setItemCode(vo.getItemCode());
            salDoDReturnSaveVO.setItemName(vo.getItemName());
            salDoDReturnSaveVO.setItemSpec(vo.getItemSpec());
            salDoDReturnSaveVO.setBarcode(vo.getBarcode());
            // Copies qty, unit and the weight and volume totals with their units; no single-unit
            // value is derived from them.
            salDoDReturnSaveVO.setQty(vo.getQty());
            salDoDReturnSaveVO.setUom(vo.getUom());
            salDoDReturnSaveVO.setNetWeight(vo.getNetWeight());
            salDoDReturnSaveVO.setGrossWeight(vo.getGrossWeight());
            salDoDReturnSaveVO.setWeightUom(vo.getWeightUom());
            salDoDReturnSaveVO.setVolume(vo.getVolume());
            salDoDReturnSaveVO.setVolumeUom(vo.getVolumeUom());
            // Copies returnedQty as sent, with no check against qty.
            salDoDReturnSaveVO.setReturnedQty(vo.getReturnedQty());
            // Copies the first related-document group of six values.
            salDoDReturnSaveVO.setRelateDocCls(vo.getRelateDocCls());
            salDoDReturnSaveVO.setRelateDocType(vo.getRelateDocType());
            salDoDReturnSaveVO.setRelateDocId(vo.getRelateDocId());
            salDoDReturnSaveVO.setRelateDocNo(vo.getRelateDocNo());
            salDoDReturnSaveVO.setRelateDocDid(vo.getRelateDocDid());
            salDoDReturnSaveVO.setRelateDocLineno(vo.getRelateDocLineno());
            // Copies the third related-document group, which only this method handles. doToSaveVo
            // fills the second group instead.
            salDoDReturnSaveVO.setRelateDoc3Cls(vo.getRelateDoc3Cls());
            salDoDReturnSaveVO.setRelateDoc3Type(vo.getRelateDoc3Type());
            salDoDReturnSaveVO.setRelateDoc3Id(vo.getRelateDoc3Id());
            salDoDReturnSaveVO.setRelateDoc3No(vo.getRelateDoc3No());
            salDoDReturnSaveVO.setRelateDoc3Did(vo.getRelateDoc3Did());
            salDoDReturnSaveVO.setRelateDoc3Lineno(vo.getRelateDoc3Lineno());
            // Copies itemBrand and singleVolume.
            salDoDReturnSaveVO.setItemBrand(vo.getItemBrand());
            salDoDReturnSaveVO.setSingleVolume(vo.getSingleVolume());
            // Copies confirmQty, tempQty, demandQty and pushedQty. tempQty and demandQty are set
            // nowhere else in the class.
            salDoDReturnSaveVO.setConfirmQty(vo.getConfirmQty());
            salDoDReturnSaveVO.setTempQty(vo.getTempQty());
            salDoDReturnSaveVO.setDemandQty(vo.getDemandQty());
            salDoDReturnSaveVO.setPushedQty(vo.getPushedQty());
            // Copies the single gross and single net weights, then the remark.
            salDoDReturnSaveVO.setSingleGrossWeight(vo.getSingleGrossWeight());
            salDoDReturnSaveVO.setSingleNetWeight(vo.getSingleNetWeight());
            salDoDReturnSaveVO.setRemark(vo.getRemark());
            // Copies the six root-document identifiers, as doToSaveVo does.
            salDoDReturnSaveVO.setRootDocDId(vo.getRootDocDId());
            salDoDReturnSaveVO.setRootDocLineno(vo.getRootDocLineno());
            salDoDReturnSaveVO.setRootDocCls(vo.getRootDocCls());
            salDoDReturnSaveVO.setRootDocType(vo.getRootDocType());
            salDoDReturnSaveVO.setRootDocId(vo.getRootDocId());
            salDoDReturnSaveVO.setRootDocNo(vo.getRootDocNo());
            // Returns the save object; rootId and the money fields are left unset.
            return salDoDReturnSaveVO;
        }
    }

    /**
     * Turns an existing SalSoDDO into a SalDoDReturnSaveVO. Compared with paramVoToSaveVo it adds
     * organisation ids, supplier flag, payment, price and currency values, warehouse placement,
     * the second related-document group, outer references and rootId. It sets no relateDoc3
     * fields, tempQty or demandQty.
     */
    @Override
    public SalDoDReturnSaveVO doToSaveVo(SalSoDDO salSoDDO) {
        // A null entity gives null.
        if (salSoDDO == null) {
            return null;
        } else {
            // A new save object per entity.
            SalDoDReturnSaveVO salDoDReturnSaveVO = new SalDoDReturnSaveVO();
            // Copies id and masId, followed by ouId and buId, which the parameter-object mapping
            // does not set.
            salDoDReturnSaveVO.setId(salSoDDO.getId());
            salDoDReturnSaveVO.setMasId(salSoDDO.getMasId());
            salDoDReturnSaveVO.setOuId(salSoDDO.getOuId());
            salDoDReturnSaveVO.setBuId(salSoDDO.getBuId());
            // Copies the supplier id, name and flag, then bdId.
            salDoDReturnSaveVO.setSuppId(salSoDDO.getSuppId());
            salDoDReturnSaveVO.setSuppName(salSoDDO.getSuppName());
            salDoDReturnSaveVO.setSuppFlag(salSoDDO.getSuppFlag());
            salDoDReturnSaveVO.setBdId(salSoDDO.getBdId());
            // Copies apAmt, payedAmt and openAmt; payingAmt is not part of this mapping.
            salDoDReturnSaveVO.setApAmt(salSoDDO.getApAmt());
            salDoDReturnSaveVO.setPayedAmt(salSoDDO.getPayedAmt());
            salDoDReturnSaveVO.setOpenAmt(salSoDDO.getOpenAmt());
            // Copies line number, type and status, then the warehouse id and name.
            salDoDReturnSaveVO.setLineNo(salSoDDO.getLineNo());
            salDoDReturnSaveVO.setLineType(salSoDDO.getLineType());
            salDoDReturnSaveVO.setLineStatus(salSoDDO.getLineStatus());
            salDoDReturnSaveVO.setWhId(salSoDDO.getWhId());
            salDoDReturnSaveVO.setWhName(salSoDDO.getWhName());
            // Copies deter2 and the warehouse location and position.
            salDoDReturnSaveVO.setDeter2(salSoDDO.getDeter2());
            salDoDReturnSaveVO.setWhLoc(salSoDDO.getWhLoc());
            salDoDReturnSaveVO.setWhPosi(salSoDDO.getWhPosi());
            // Copies the lot and the item and SPU identifiers. spuId and itemCateCode are not
            // copied.
            salDoDReturnSaveVO.setLotNo(salSoDDO.getLotNo());
            salDoDReturnSaveVO.setItemId(salSoDDO.getItemId());
            salDoDReturnSaveVO.setItemCode(salSoDDO.getItemCode());
            salDoDReturnSaveVO.setItemName(salSoDDO.getItemName());
            salDoDReturnSaveVO.setItemName2(salSoDDO.getItemName2());
            salDoDReturnSaveVO.setItemSpec(salSoDDO.getItemSpec());
            salDoDReturnSaveVO.setItemCsCode(salSoDDO.getItemCsCode());
            salDoDReturnSaveVO.setSpuCode(salSoDDO.getSpuCode());
            salDoDReturnSaveVO.setSpuName(salSoDDO.getSpuName());
            salDoDReturnSaveVO.setBarcode(salSoDDO.getBarcode());
            // Copies both quantity and unit pairs with their ratios and the pack values, all as
            // the entity holds them.
            salDoDReturnSaveVO.setQty(salSoDDO.getQty());
            salDoDReturnSaveVO.setUom(salSoDDO.getUom());
            salDoDReturnSaveVO.setQty2(salSoDDO.getQty2());
            salDoDReturnSaveVO.setUom2(salSoDDO.getUom2());
            salDoDReturnSaveVO.setUomRatio(salSoDDO.getUomRatio());
            salDoDReturnSaveVO.setUomRatio2(salSoDDO.getUomRatio2());
            salDoDReturnSaveVO.setPackDemand(salSoDDO.getPackDemand());
            salDoDReturnSaveVO.setPackQty(salSoDDO.getPackQty());
            salDoDReturnSaveVO.setPackUom(salSoDDO.getPackUom());
            // Copies the weight and volume totals with units and ratio; the single-unit values
            // follow near the end.
            salDoDReturnSaveVO.setNetWeight(salSoDDO.getNetWeight());
            salDoDReturnSaveVO.setGrossWeight(salSoDDO.getGrossWeight());
            salDoDReturnSaveVO.setWeightUom(salSoDDO.getWeightUom());
            salDoDReturnSaveVO.setWeightRatio(salSoDDO.getWeightRatio());
            salDoDReturnSaveVO.setVolume(salSoDDO.getVolume());
            salDoDReturnSaveVO.setVolumeUom(salSoDDO.getVolumeUom());
            // Copies base price, price type, price, net price and trans price.
            salDoDReturnSaveVO.setBasePrice(salSoDDO.getBasePrice());
            salDoDReturnSaveVO.setPriceType(salSoDDO.getPriceType());
            salDoDReturnSaveVO.setPrice(salSoDDO.getPrice());
            salDoDReturnSaveVO.setNetPrice(salSoDDO.getNetPrice());
            salDoDReturnSaveVO.setTransPrice(salSoDDO.getTransPrice());
            // Copies taxAmt and the totals and currency fields; taxRate itself is not part of this
            // mapping.
            salDoDReturnSaveVO.setTaxAmt(salSoDDO.getTaxAmt());
            salDoDReturnSaveVO.setAmt(salSoDDO.getAmt());
            salDoDReturnSaveVO.setNetAmt(salSoDDO.getNetAmt());
            salDoDReturnSaveVO.setCurrAmt(salSoDDO.getCurrAmt());
            salDoDReturnSaveVO.setCurrNetAmt(salSoDDO.getCurrNetAmt());
            salDoDReturnSaveVO.setHomeCurr(salSoDDO.getHomeCurr());
            salDoDReturnSaveVO.setCurrCode(salSoDDO.getCurrCode());
            salDoDReturnSaveVO.setCurrRate(salSoDDO.getCurrRate());
            // Copies the payment, logistics and confirmation statuses, then demandDate as an
            // object.
            salDoDReturnSaveVO.setPayStatus(salSoDDO.getPayStatus());
            salDoDReturnSaveVO.setLogisStatus(salSoDDO.getLogisStatus());
            salDoDReturnSaveVO.setConfirmStatus(salSoDDO.getConfirmStatus());
            salDoDReturnSaveVO.setDemandDate(salSoDDO.getDemandDate());
            // Copies cancellation quantity, time and reason, then returned and picked quantities.
            salDoDReturnSaveVO.setCancelQty(salSoDDO.getCancelQty());
            salDoDReturnSaveVO.setCancelTime(salSoDDO.getCancelTime());
            salDoDReturnSaveVO.setCancelReason(salSoDDO.getCancelReason());
            salDoDReturnSaveVO.setReturnedQty(salSoDDO.getReturnedQty());
            salDoDReturnSaveVO.setPickedQty(salSoDDO.getPickedQty());
            // Copies the first related-document group of six values.
            salDoDReturnSaveVO.setRelateDocCls(salSoDDO.getRelateDocCls());
            salDoDReturnSaveVO.setRelateDocType(salSoDDO.getRelateDocType());
            salDoDReturnSaveVO.setRelateDocId(salSoDDO.getRelateDocId());
            salDoDReturnSaveVO.setRelateDocNo(salSoDDO.getRelateDocNo());
            salDoDReturnSaveVO.setRelateDocDid(salSoDDO.getRelateDocDid());
            salDoDReturnSaveVO.setRelateDocLineno(salSoDDO.getRelateDocLineno());
            // Copies the second related-document group, not the third; paramVoToSaveVo handles the
            // third.
            salDoDReturnSaveVO.setRelateDoc2Cls(salSoDDO.getRelateDoc2Cls());
            salDoDReturnSaveVO.setRelateDoc2Type(salSoDDO.getRelateDoc2Type());
            salDoDReturnSaveVO.setRelateDoc2Id(salSoDDO.getRelateDoc2Id());
            salDoDReturnSaveVO.setRelateDoc2No(salSoDDO.getRelateDoc2No());
            salDoDReturnSaveVO.setRelateDoc2Did(salSoDDO.getRelateDoc2Did());
            salDoDReturnSaveVO.setRelateDoc2Lineno(salSoDDO.getRelateDoc2Lineno());
            // Copies the four outer references.
            salDoDReturnSaveVO.setOuterOu(salSoDDO.getOuterOu());
            salDoDReturnSaveVO.setOuterType(salSoDDO.getOuterType());
            salDoDReturnSaveVO.setOuterNo(salSoDDO.getOuterNo());
            salDoDReturnSaveVO.setOuterLineno(salSoDDO.getOuterLineno());
            // Copies brand, service flags, single volume and confirmQty.
            salDoDReturnSaveVO.setItemBrand(salSoDDO.getItemBrand());
            salDoDReturnSaveVO.setNeedServiceFlag(salSoDDO.getNeedServiceFlag());
            salDoDReturnSaveVO.setServiceFeeFlag(salSoDDO.getServiceFeeFlag());
            salDoDReturnSaveVO.setSingleVolume(salSoDDO.getSingleVolume());
            salDoDReturnSaveVO.setConfirmQty(salSoDDO.getConfirmQty());
            // pushedQty comes from the entity here. In paramVoToSaveVo it comes from the parameter
            // object.
            salDoDReturnSaveVO.setPushedQty(salSoDDO.getPushedQty());
            // Copies the single weights and the remark.
            salDoDReturnSaveVO.setSingleGrossWeight(salSoDDO.getSingleGrossWeight());
            salDoDReturnSaveVO.setSingleNetWeight(salSoDDO.getSingleNetWeight());
            salDoDReturnSaveVO.setRemark(salSoDDO.getRemark());
            // Copies the six root-document identifiers.
            salDoDReturnSaveVO.setRootDocDId(salSoDDO.getRootDocDId());
            salDoDReturnSaveVO.setRootDocLineno(salSoDDO.getRootDocLineno());
            salDoDReturnSaveVO.setRootDocCls(salSoDDO.getRootDocCls());
            salDoDReturnSaveVO.setRootDocType(salSoDDO.getRootDocType());
            salDoDReturnSaveVO.setRootDocId(salSoDDO.getRootDocId());
            salDoDReturnSaveVO.setRootDocNo(salSoDDO.getRootDocNo());
            // rootId is copied only on this entity-based path.
            salDoDReturnSaveVO.setRootId(salSoDDO.getRootId());
            // Returns the save object with no relateDoc3, tempQty or demandQty values.
            return salDoDReturnSaveVO;
        }
    }

    /**
     * Builds a SalSoDDO from a SalSoDRespVO with the same field list and order as respToDO, so the
     * two give equal entities for the same response. A field added to one mapping is not picked up
     * by the other.
     */
    @Override
    public SalSoDDO salSoDRespVOToDo(SalSoDRespVO salSoDRespVO) {
        // A null response gives null.
        if (salSoDRespVO == null) {
            return null;
        } else {
            // A new entity per response.
            SalSoDDO salSoDDO = new SalSoDDO();
            // Copies the full identity and audit block, so tenantId, deleteFlag and
            // auditDataVersion survive.
            salSoDDO.setId(salSoDRespVO.getId());
            salSoDDO.setTenantId(salSoDRespVO.getTenantId());
            salSoDDO.setRemark(salSoDRespVO.getRemark());
            salSoDDO.setCreateUserId(salSoDRespVO.getCreateUserId());
            salSoDDO.setCreator(salSoDRespVO.getCreator());
            salSoDDO.setCreateTime(salSoDRespVO.getCreateTime());
            salSoDDO.setModifyUserId(salSoDRespVO.getModifyUserId());
            salSoDDO.setUpdater(salSoDRespVO.getUpdater());
            salSoDDO.setModifyTime(salSoDRespVO.getModifyTime());
            salSoDDO.setDeleteFlag(salSoDRespVO.getDeleteFlag());
            salSoDDO.setAuditDataVersion(salSoDRespVO.getAuditDataVersion());
            salSoDDO.setMasId(salSoDRespVO.getMasId());
            // freightFee and purStatus come across here, as in respToDO.
            salSoDDO.setFreightFee(salSoDRespVO.getFreightFee());
            salSoDDO.setRefundStatus(salSoDRespVO.getRefundStatus());
            salSoDDO.setPurStatus(salSoDRespVO.getPurStatus());
            salSoDDO.setConfirmStatus(salSoDRespVO.getConfirmStatus());
            salSoDDO.setRefundAmt(salSoDRespVO.getRefundAmt());
            salSoDDO.setConfirmAmt(salSoDRespVO.getConfirmAmt());
            salSoDDO.setOuId(salSoDRespVO.getOuId());
            salSoDDO.setScheduleType(salSoDRespVO.getScheduleType());
            // Copies ouName and buName so that doToRespVo can expose them again later.
            salSoDDO.setOuName(salSoDRespVO.getOuName());
            salSoDDO.setBuName(salSoDRespVO.getBuName());
            salSoDDO.setBuId(salSoDRespVO.getBuId());
            salSoDDO.setBdId(salSoDRespVO.getBdId());
            salSoDDO.setPcId(salSoDRespVO.getPcId());
            salSoDDO.setLineNo(salSoDRespVO.getLineNo());
            salSoDDO.setLineType(salSoDRespVO.getLineType());
            salSoDDO.setLineTypeName(salSoDRespVO.getLineTypeName());
            // Carries lineTypeList over, as respToDO does.
            salSoDDO.setLineTypeList(salSoDRespVO.getLineTypeList());
            salSoDDO.setLineStatus(salSoDRespVO.getLineStatus());
            salSoDDO.setWhId(salSoDRespVO.getWhId());
            salSoDDO.setCouponAmt(salSoDRespVO.getCouponAmt());
            salSoDDO.setCardAmt(salSoDRespVO.getCardAmt());
            salSoDDO.setGiftAmt(salSoDRespVO.getGiftAmt());
            salSoDDO.setUsePointAmt(salSoDRespVO.getUsePointAmt());
            salSoDDO.setGetPointAmt(salSoDRespVO.getGetPointAmt());
            salSoDDO.setWhCode(salSoDRespVO.getWhCode());
            salSoDDO.setWhName(salSoDRespVO.getWhName());
            salSoDDO.setRecvWhId(salSoDRespVO.getRecvWhId());
            salSoDDO.setRecvDeter1(salSoDRespVO.getRecvDeter1());
            salSoDDO.setRecvDeter2(salSoDRespVO.getRecvDeter2());
            salSoDDO.setRecvDeter3(salSoDRespVO.getRecvDeter3());
            salSoDDO.setDeter1(salSoDRespVO.getDeter1());
            salSoDDO.setDeter2(salSoDRespVO.getDeter2());
            salSoDDO.setDeter3(salSoDRespVO.getDeter3());
            salSoDDO.setDeter4(salSoDRespVO.getDeter4());
            salSoDDO.setDeter5(salSoDRespVO.getDeter5());
            salSoDDO.setDeter6(salSoDRespVO.getDeter6());
            salSoDDO.setDeter7(salSoDRespVO.getDeter7());
            salSoDDO.setDeter8(salSoDRespVO.getDeter8());
            salSoDDO.setWhLoc(salSoDRespVO.getWhLoc());
            salSoDDO.setWhPosi(salSoDRespVO.getWhPosi());
            salSoDDO.setCustId(salSoDRespVO.getCustId());
            salSoDDO.setItemId(salSoDRespVO.getItemId());
            salSoDDO.setItemCode(salSoDRespVO.getItemCode());
            salSoDDO.setItemCateCode(salSoDRespVO.getItemCateCode());
            salSoDDO.setItemName(salSoDRespVO.getItemName());
            salSoDDO.setItemName2(salSoDRespVO.getItemName2());
            salSoDDO.setItemSpec(salSoDRespVO.getItemSpec());
            salSoDDO.setItemBrand(salSoDRespVO.getItemBrand());
            salSoDDO.setItemCsCode(salSoDRespVO.getItemCsCode());
            salSoDDO.setSpuId(salSoDRespVO.getSpuId());
            salSoDDO.setSpuCode(salSoDRespVO.getSpuCode());
            salSoDDO.setSpuName(salSoDRespVO.getSpuName());
            salSoDDO.setBarcode(salSoDRespVO.getBarcode());
            salSoDDO.setSuppFlag(salSoDRespVO.getSuppFlag());
            salSoDDO.setSuppId(salSoDRespVO.getSuppId());
            salSoDDO.setSuppName(salSoDRespVO.getSuppName());
            salSoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
            salSoDDO.setServiceFeeFlag(salSoDRespVO.getServiceFeeFlag());
            salSoDDO.setTransType(salSoDRespVO.getTransType());
            salSoDDO.setTransportTemp(salSoDRespVO.getTransportTemp());
            salSoDDO.setCarrierSuppId(salSoDRespVO.getCarrierSuppId());
            salSoDDO.setCarrier(salSoDRespVO.getCarrier());
            salSoDDO.setLotNo(salSoDRespVO.getLotNo());
            salSoDDO.setQty(salSoDRespVO.getQty());
            salSoDDO.setUom(salSoDRespVO.getUom());
            salSoDDO.setQty2(salSoDRespVO.getQty2());
            salSoDDO.setUom2(salSoDRespVO.getUom2());
            salSoDDO.setUomRatio(salSoDRespVO.getUomRatio());
            salSoDDO.setUomRatio2(salSoDRespVO.getUomRatio2());
            salSoDDO.setPackDemand(salSoDRespVO.getPackDemand());
            salSoDDO.setPackQty(salSoDRespVO.getPackQty());
            salSoDDO.setPackUom(salSoDRespVO.getPackUom());
            // Copies singleNetWeight alongside the other weights.
            salSoDDO.setSingleNetWeight(salSoDRespVO.getSingleNetWeight());
            salSoDDO.setNetWeight(salSoDRespVO.getNetWeight());
            salSoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
            salSoDDO.setGrossWeight(salSoDRespVO.getGrossWeight());
            salSoDDO.setWeightUom(salSoDRespVO.getWeightUom());
            salSoDDO.setWeightRatio(salSoDRespVO.getWeightRatio());
            salSoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());
            salSoDDO.setVolume(salSoDRespVO.getVolume());
            salSoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
            salSoDDO.setBasePrice(salSoDRespVO.getBasePrice());
            salSoDDO.setPriceType(salSoDRespVO.getPriceType());
            salSoDDO.setPrice(salSoDRespVO.getPrice());
            salSoDDO.setNetPrice(salSoDRespVO.getNetPrice());
            salSoDDO.setRefTaxPrice(salSoDRespVO.getRefTaxPrice());
            salSoDDO.setDiscType(salSoDRespVO.getDiscType());
            salSoDDO.setDiscRatio(salSoDRespVO.getDiscRatio());
            salSoDDO.setDiscNetAmt(salSoDRespVO.getDiscNetAmt());
            salSoDDO.setDiscAmt(salSoDRespVO.getDiscAmt());
            salSoDDO.setDiscDesc(salSoDRespVO.getDiscDesc());
            // cardFlag is copied among the price and discount fields.
            salSoDDO.setCardFlag(salSoDRespVO.getCardFlag());
            salSoDDO.setRefPrice(salSoDRespVO.getRefPrice());
            salSoDDO.setTransNetPrice(salSoDRespVO.getTransNetPrice());
            salSoDDO.setTransPrice(salSoDRespVO.getTransPrice());
            salSoDDO.setApAmt(salSoDRespVO.getApAmt());
            salSoDDO.setPayedAmt(salSoDRespVO.getPayedAmt());
            salSoDDO.setPayingAmt(salSoDRespVO.getPayingAmt());
            salSoDDO.setOpenAmt(salSoDRespVO.getOpenAmt());
            salSoDDO.setPayStatus(salSoDRespVO.getPayStatus());
            salSoDDO.setInvStatus(salSoDRespVO.getInvStatus());
            salSoDDO.setReturnStatus(salSoDRespVO.getReturnStatus());
            salSoDDO.setInvDate(salSoDRespVO.getInvDate());
            salSoDDO.setCustTaxType(salSoDRespVO.getCustTaxType());
            salSoDDO.setItemTaxType(salSoDRespVO.getItemTaxType());
            salSoDDO.setTaxCode(salSoDRespVO.getTaxCode());
            salSoDDO.setWhPCode(salSoDRespVO.getWhPCode());
            salSoDDO.setWhPType(salSoDRespVO.getWhPType());
            salSoDDO.setTaxRateNo(salSoDRespVO.getTaxRateNo());
            salSoDDO.setTaxRate(salSoDRespVO.getTaxRate());
            salSoDDO.setTaxAmt(salSoDRespVO.getTaxAmt());
            salSoDDO.setAmt(salSoDRespVO.getAmt());
            salSoDDO.setOrignNetAmt(salSoDRespVO.getOrignNetAmt());
            salSoDDO.setOrignAmt(salSoDRespVO.getOrignAmt());
            salSoDDO.setNetAmt(salSoDRespVO.getNetAmt());
            salSoDDO.setCurrAmt(salSoDRespVO.getCurrAmt());
            salSoDDO.setCurrNetAmt(salSoDRespVO.getCurrNetAmt());
            salSoDDO.setHomeCurr(salSoDRespVO.getHomeCurr());
            salSoDDO.setCurrCode(salSoDRespVO.getCurrCode());
            salSoDDO.setCurrRate(salSoDRespVO.getCurrRate());
            // Copies aapCode and demandFreshPercent; demandAapDays follows without narrowing.
            salSoDDO.setAapCode(salSoDRespVO.getAapCode());
            salSoDDO.setDemandFreshPercent(salSoDRespVO.getDemandFreshPercent());
            salSoDDO.setDemandAapDays(salSoDRespVO.getDemandAapDays());
            salSoDDO.setAllocQty(salSoDRespVO.getAllocQty());
            salSoDDO.setAllocStatus(salSoDRespVO.getAllocStatus());
            salSoDDO.setLogisStatus(salSoDRespVO.getLogisStatus());
            salSoDDO.setDemandDate(salSoDRespVO.getDemandDate());
            // Copies the schedule dates as objects, so no parse step and no parse exception occur
            // on this path.
            salSoDDO.setPlanShipDate(salSoDRespVO.getPlanShipDate());
            salSoDDO.setPlanServiceDate(salSoDRespVO.getPlanServiceDate());
            salSoDDO.setPromiseDeliverDate(salSoDRespVO.getPromiseDeliverDate());
            salSoDDO.setCommandShipTime(salSoDRespVO.getCommandShipTime());
            salSoDDO.setPickTime(salSoDRespVO.getPickTime());
            salSoDDO.setShipConfirmTime(salSoDRespVO.getShipConfirmTime());
            salSoDDO.setShippedNetAtm(salSoDRespVO.getShippedNetAtm());
            salSoDDO.setHoldReasonCode(salSoDRespVO.getHoldReasonCode());
            salSoDDO.setHoldQty(salSoDRespVO.getHoldQty());
            salSoDDO.setHoldTime(salSoDRespVO.getHoldTime());
            salSoDDO.setHoldReasonDesc(salSoDRespVO.getHoldReasonDesc());
            salSoDDO.setHoldUserId(salSoDRespVO.getHoldUserId());
            salSoDDO.setReturnReasonCode(salSoDRespVO.getReturnReasonCode());
            salSoDDO.setReturnMatFlag(salSoDRespVO.getReturnMatFlag());
            salSoDDO.setReturnedQty(salSoDRespVO.getReturnedQty());
            // Copies cancellingQty, which only the response-based builders set.
            salSoDDO.setCancellingQty(salSoDRespVO.getCancellingQty());
            salSoDDO.setCancelQty(salSoDRespVO.getCancelQty());
            salSoDDO.setCancelAtm(salSoDRespVO.getCancelAtm());
            salSoDDO.setCancelTime(salSoDRespVO.getCancelTime());
            salSoDDO.setCancelReason(salSoDRespVO.getCancelReason());
            salSoDDO.setCancelUserId(salSoDRespVO.getCancelUserId());
            salSoDDO.setReturnedAtm(salSoDRespVO.getReturnedAtm());
            salSoDDO.setReturnedNetAtm(salSoDRespVO.getReturnedNetAtm());
            salSoDDO.setShippedQty(salSoDRespVO.getShippedQty());
            salSoDDO.setConfirmQty(salSoDRespVO.getConfirmQty());
            salSoDDO.setCancelNetAtm(salSoDRespVO.getCancelNetAtm());
            salSoDDO.setPickedQty(salSoDRespVO.getPickedQty());
            salSoDDO.setPickingStatus(salSoDRespVO.getPickingStatus());
            salSoDDO.setPromId(salSoDRespVO.getPromId());
            salSoDDO.setPromNo(salSoDRespVO.getPromNo());
            salSoDDO.setLastOutLot(salSoDRespVO.getLastOutLot());
            salSoDDO.setShippedAtm(salSoDRespVO.getShippedAtm());
            salSoDDO.setRootId(salSoDRespVO.getRootId());
            salSoDDO.setRelateDocCls(salSoDRespVO.getRelateDocCls());
            salSoDDO.setRelateDocType(salSoDRespVO.getRelateDocType());
            salSoDDO.setRelateDocId(salSoDRespVO.getRelateDocId());
            salSoDDO.setRelateDocNo(salSoDRespVO.getRelateDocNo());
            salSoDDO.setRelateDocDid(salSoDRespVO.getRelateDocDid());
            salSoDDO.setRelateDocLineno(salSoDRespVO.getRelateDocLineno());
            salSoDDO.setRelateDoc2Cls(salSoDRespVO.getRelateDoc2Cls());
            salSoDDO.setRelateDoc2Type(salSoDRespVO.getRelateDoc2Type());
            salSoDDO.setRelateDoc2Id(salSoDRespVO.getRelateDoc2Id());
            salSoDDO.setRelateDoc2No(salSoDRespVO.getRelateDoc2No());
            salSoDDO.setRelateDoc2Did(salSoDRespVO.getRelateDoc2Did());
            salSoDDO.setRelateDoc2Lineno(salSoDRespVO.getRelateDoc2Lineno());
            salSoDDO.setOuterOu(salSoDRespVO.getOuterOu());
            salSoDDO.setOuterType(salSoDRespVO.getOuterType());
            salSoDDO.setOuterNo(salSoDRespVO.getOuterNo());
            salSoDDO.setOuterLineno(salSoDRespVO.getOuterLineno());
            // Copies all six invoicing values.
            salSoDDO.setInvedAmt(salSoDRespVO.getInvedAmt());
            salSoDDO.setInvingAmt(salSoDRespVO.getInvingAmt());
            salSoDDO.setNoinvAmt(salSoDRespVO.getNoinvAmt());
            salSoDDO.setInvedQty(salSoDRespVO.getInvedQty());
            salSoDDO.setInvingQty(salSoDRespVO.getInvingQty());
            salSoDDO.setNoinvQty(salSoDRespVO.getNoinvQty());
            // Copies the es, en and ed extension fields one for one.
            salSoDDO.setEs1(salSoDRespVO.getEs1());
            salSoDDO.setEs2(salSoDRespVO.getEs2());
            salSoDDO.setEs3(salSoDRespVO.getEs3());
            salSoDDO.setEs4(salSoDRespVO.getEs4());
            salSoDDO.setEs5(salSoDRespVO.getEs5());
            salSoDDO.setEs6(salSoDRespVO.getEs6());
            salSoDDO.setEs7(salSoDRespVO.getEs7());
            salSoDDO.setEs8(salSoDRespVO.getEs8());
            salSoDDO.setEs9(salSoDRespVO.getEs9());
            salSoDDO.setEs10(salSoDRespVO.getEs10());
            salSoDDO.setEn1(salSoDRespVO.getEn1());
            salSoDDO.setEn2(salSoDRespVO.getEn2());
            salSoDDO.setEn3(salSoDRespVO.getEn3());
            salSoDDO.setEn4(salSoDRespVO.getEn4());
            salSoDDO.setEn5(salSoDRespVO.getEn5());
            salSoDDO.setEd1(salSoDRespVO.getEd1());
            salSoDDO.setEd2(salSoDRespVO.getEd2());
            salSoDDO.setEd3(salSoDRespVO.getEd3());

            // Copies the root-document identifiers and the card type and value.
            salSoDDO.setRootDocCls(salSoDRespVO.getRootDocCls());
            salSoDDO.setRootDocType(salSoDRespVO.getRootDocType());
            salSoDDO.setCardType(salSoDRespVO.getCardType());
            salSoDDO.setCardValue(salSoDRespVO.getCardValue());
            salSoDDO.setRootDocId(salSoDRespVO.getRootDocId());
            salSoDDO.setRootDocDId(salSoDRespVO.getRootDocDId());
            salSoDDO.setRootDocLineno(salSoDRespVO.getRootDocLineno());
            salSoDDO.setRootDocNo(salSoDRespVO.getRootDocNo());

            // poId is copied after the root-document block.
            salSoDDO.setPoId(salSoDRespVO.getPoId());

            // Copies rejectQty and sellMethod.
            salSoDDO.setRejectQty(salSoDRespVO.getRejectQty());
            salSoDDO.setSellMethod(salSoDRespVO.getSellMethod());

            // poType ends the copy, matching respToDO.
            salSoDDO.setPoType(salSoDRespVO.getPoType());
            // Returns the entity; no check runs on the copied values.
            return salSoDDO;
        }
    }

    /**
     * Projects a SalSoDDO into the JSTSalSoDRespVO subset, turning demandDate and modifyTime into
     * ISO local date-time text. It exposes id, line, warehouse-placement, item, price, discount,
     * payment, status and quantity fields. Supplier, customer and tenant fields are not exposed,
     * and modifyTime is the only audit field.
     */
    @Override
    public JSTSalSoDRespVO doTojstRespVO(SalSoDDO salSoDDO) {
        // A null entity gives null.
        if (salSoDDO == null) {
            return null;
        } else {
            // A new JST object per entity.
            JSTSalSoDRespVO jSTSalSoDRespVO = new JSTSalSoDRespVO();
            // Copies id and the line number, type and status.
            jSTSalSoDRespVO.setId(salSoDDO.getId());
            jSTSalSoDRespVO.setLineNo(salSoDDO.getLineNo());
            jSTSalSoDRespVO.setLineType(salSoDDO.getLineType());
            jSTSalSoDRespVO.setLineStatus(salSoDDO.getLineStatus());
            // Copies whPCode and whPType as the only warehouse values; whId, whCode and whName are
            // not exposed.
            jSTSalSoDRespVO.setWhPCode(salSoDDO.getWhPCode());
            jSTSalSoDRespVO.setWhPType(salSoDDO.getWhPType());
            // Copies deter2 and the item text and SPU code and name.
            jSTSalSoDRespVO.setDeter2(salSoDDO.getDeter2());
            jSTSalSoDRespVO.setItemCode(salSoDDO.getItemCode());
            jSTSalSoDRespVO.setItemName(salSoDDO.getItemName());
            jSTSalSoDRespVO.setItemName2(salSoDDO.getItemName2());
            jSTSalSoDRespVO.setItemSpec(salSoDDO.getItemSpec());
            jSTSalSoDRespVO.setItemBrand(salSoDDO.getItemBrand());
            jSTSalSoDRespVO.setItemCsCode(salSoDDO.getItemCsCode());
            jSTSalSoDRespVO.setSpuCode(salSoDDO.getSpuCode());
            jSTSalSoDRespVO.setSpuName(salSoDDO.getSpuName());
            jSTSalSoDRespVO.setBarcode(salSoDDO.getBarcode());
            // Copies the service flag, quantity and unit.
            jSTSalSoDRespVO.setNeedServiceFlag(salSoDDO.getNeedServiceFlag());
            jSTSalSoDRespVO.setQty(salSoDDO.getQty());
            jSTSalSoDRespVO.setUom(salSoDDO.getUom());
            // Copies base price, price and net price, then the discount ratio, amounts and
            // description.
            jSTSalSoDRespVO.setBasePrice(salSoDDO.getBasePrice());
            jSTSalSoDRespVO.setPrice(salSoDDO.getPrice());
            jSTSalSoDRespVO.setNetPrice(salSoDDO.getNetPrice());
            jSTSalSoDRespVO.setDiscRatio(salSoDDO.getDiscRatio());
            jSTSalSoDRespVO.setDiscNetAmt(salSoDDO.getDiscNetAmt());
            jSTSalSoDRespVO.setDiscAmt(salSoDDO.getDiscAmt());
            jSTSalSoDRespVO.setDiscDesc(salSoDDO.getDiscDesc());
            // Copies coupon, card and used-point amounts; giftAmt and getPointAmt are not part of
            // this shape.
            jSTSalSoDRespVO.setCouponAmt(salSoDDO.getCouponAmt());
            jSTSalSoDRespVO.setCardAmt(salSoDDO.getCardAmt());
            jSTSalSoDRespVO.setUsePointAmt(salSoDDO.getUsePointAmt());
            // Copies the payment progress amounts, then the payment, invoice, return and picking
            // statuses.
            jSTSalSoDRespVO.setApAmt(salSoDDO.getApAmt());
            jSTSalSoDRespVO.setPayingAmt(salSoDDO.getPayingAmt());
            jSTSalSoDRespVO.setPayedAmt(salSoDDO.getPayedAmt());
            jSTSalSoDRespVO.setOpenAmt(salSoDDO.getOpenAmt());
            jSTSalSoDRespVO.setPayStatus(salSoDDO.getPayStatus());
            jSTSalSoDRespVO.setInvStatus(salSoDDO.getInvStatus());
            jSTSalSoDRespVO.setReturnStatus(salSoDDO.getReturnStatus());
            jSTSalSoDRespVO.setPickingStatus(salSoDDO.getPickingStatus());
            // invedAmt is the only invoicing value exposed here.
            jSTSalSoDRespVO.setInvedAmt(salSoDDO.getInvedAmt());
            // Copies taxRate, taxAmt and amt; netAmt is not exposed.
            jSTSalSoDRespVO.setTaxRate(salSoDDO.getTaxRate());
            jSTSalSoDRespVO.setTaxAmt(salSoDDO.getTaxAmt());
            jSTSalSoDRespVO.setAmt(salSoDDO.getAmt());
            // Copies shipped, cancelled, cancelling and returned quantities, then the allocation
            // and logistics statuses.
            jSTSalSoDRespVO.setShippedQty(salSoDDO.getShippedQty());
            jSTSalSoDRespVO.setCancelQty(salSoDDO.getCancelQty());
            jSTSalSoDRespVO.setCancellingQty(salSoDDO.getCancellingQty());
            jSTSalSoDRespVO.setReturnedQty(salSoDDO.getReturnedQty());
            jSTSalSoDRespVO.setAllocQty(salSoDDO.getAllocQty());
            jSTSalSoDRespVO.setAllocStatus(salSoDDO.getAllocStatus());
            jSTSalSoDRespVO.setLogisStatus(salSoDDO.getLogisStatus());
            jSTSalSoDRespVO.setConfirmStatus(salSoDDO.getConfirmStatus());
            // demandDate is formatted with ISO_LOCAL_DATE_TIME, which always prints seconds and
            // prints a fraction only when non-zero. Ten thirty with zero nanoseconds gives a time
            // part of T10:30:00, and 250 milliseconds adds .25. LocalDateTime.parse in the
            // save-payload builders reads this text back. A null leaves the field unset instead of
            // throwing.
            if(salSoDDO.getDemandDate()!=null){
                jSTSalSoDRespVO.setDemandDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoDDO.getDemandDate()));
            }
            // Copies scheduleType and confirmQty.
            jSTSalSoDRespVO.setScheduleType(salSoDDO.getScheduleType());
            jSTSalSoDRespVO.setConfirmQty(salSoDDO.getConfirmQty());
            // Copies the first related document's class, type, number and line number; its id and
            // detail id are not exposed.
            jSTSalSoDRespVO.setRelateDocCls(salSoDDO.getRelateDocCls());
            jSTSalSoDRespVO.setRelateDocType(salSoDDO.getRelateDocType());
            jSTSalSoDRespVO.setRelateDocNo(salSoDDO.getRelateDocNo());
            jSTSalSoDRespVO.setRelateDocLineno(salSoDDO.getRelateDocLineno());
            // remark passes through unchanged.
            jSTSalSoDRespVO.setRemark(salSoDDO.getRemark());
            // modifyTime gets the same ISO formatting and null guard as demandDate; createTime is
            // not exposed in this shape.
            if(salSoDDO.getModifyTime()!=null){
                jSTSalSoDRespVO.setModifyTime(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(salSoDDO.getModifyTime()));
            }
            // Returns the JST object with only the subset above filled in.
            return jSTSalSoDRespVO;
        }
    }

}
