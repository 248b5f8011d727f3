/*
 * Implements SalRevenueSettleConvert with explicit getter-to-setter assignments. Each of the three
 * methods creates a fresh DO from one DTO, returns null for a null DTO and shares no state with
 * the others, so they may be called in any order. The two dtoTODO overloads are chosen by the
 * static type of the argument: a SalRevenueSettleDTO yields a SalRevenueSettleDO, and a
 * SalRevenueSettledDTO yields a SalRevenueSettledDO. Only the first renames a property and only
 * the second converts a value's type; every other property passes straight from getter to setter.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;

import java.math.BigDecimal;

public class SalRevenueSettleConvertImpl implements SalRevenueSettleConvert {

   /**
    * Fills the DO with the ou and bu ID, code and name, the document number and types, the
    * customer, currency and agent fields, settleAmt, settleTax, the approver, the creator and the
    * settle document type. Anything not listed keeps the new DO's initial value.
    */
   public SalRevenueSettleDO dtoTODO(SalRevenueSettleDTO salRevenueSettledDTO) {
      if (salRevenueSettledDTO == null) {
         return null;
      } else {
         SalRevenueSettleDO salRevenueSettleDO = new SalRevenueSettleDO();
         // buType goes to settleBuType, matching the @Mapping declared on the interface, so
         // changing one side means changing the other.
         salRevenueSettleDO.setSettleBuType(salRevenueSettledDTO.getBuType());
         salRevenueSettleDO.setId(salRevenueSettledDTO.getId());
         salRevenueSettleDO.setOuId(salRevenueSettledDTO.getOuId());
         salRevenueSettleDO.setOuCode(salRevenueSettledDTO.getOuCode());
         salRevenueSettleDO.setOuName(salRevenueSettledDTO.getOuName());
         salRevenueSettleDO.setBuId(salRevenueSettledDTO.getBuId());
         salRevenueSettleDO.setBuCode(salRevenueSettledDTO.getBuCode());
         salRevenueSettleDO.setBuName(salRevenueSettledDTO.getBuName());
         salRevenueSettleDO.setDocNo(salRevenueSettledDTO.getDocNo());
         salRevenueSettleDO.setSettleDate(salRevenueSettledDTO.getSettleDate());
         salRevenueSettleDO.setDocType2(salRevenueSettledDTO.getDocType2());
         salRevenueSettleDO.setSoSource(salRevenueSettledDTO.getSoSource());
         salRevenueSettleDO.setCustId(salRevenueSettledDTO.getCustId());
         salRevenueSettleDO.setCustCode(salRevenueSettledDTO.getCustCode());
         salRevenueSettleDO.setCustName(salRevenueSettledDTO.getCustName());
         salRevenueSettleDO.setCurrCode(salRevenueSettledDTO.getCurrCode());
         salRevenueSettleDO.setAgentEmpId(salRevenueSettledDTO.getAgentEmpId());
         salRevenueSettleDO.setAgentName(salRevenueSettledDTO.getAgentName());
         // Of the amounts, only settleAmt and settleTax are set here, while the other two mappings
         // also set settleNetAmt.
         salRevenueSettleDO.setSettleAmt(salRevenueSettledDTO.getSettleAmt());
         salRevenueSettleDO.setSettleTax(salRevenueSettledDTO.getSettleTax());
         salRevenueSettleDO.setApprovedUserId(salRevenueSettledDTO.getApprovedUserId());
         // The creator ID comes from the DTO rather than from the current user, so a DTO without
         // it yields a DO without it.
         salRevenueSettleDO.setCreateUserId(salRevenueSettledDTO.getCreateUserId());
         salRevenueSettleDO.setSettleDocType(salRevenueSettledDTO.getSettleDocType());
         salRevenueSettleDO.setSettleDocTypeName(salRevenueSettledDTO.getSettleDocTypeName());

         return salRevenueSettleDO;
      }
   }


   /**
    * Copies the ID, masId, the return type, the line number, both related document numbers, the
    * categories, the business type, the tax fields, the price and amount fields from settleQty to
    * settleNetAmt, and the settle date.
    */
   public SalRevenueSettledDO dtoTODO(SalRevenueSettledDTO salRevenueSettledDTO) {
      if (salRevenueSettledDTO == null) {
         return null;
      } else {
         SalRevenueSettledDO salRevenueSettledDO = new SalRevenueSettledDO();
         salRevenueSettledDO.setId(salRevenueSettledDTO.getId());
         salRevenueSettledDO.setMasId(salRevenueSettledDTO.getMasId());
         salRevenueSettledDO.setReturnType(salRevenueSettledDTO.getReturnType());
         // The null check comes first because calling intValue() on null would throw, and with a
         // null line number the DO's lineNo is never set.
         if (salRevenueSettledDTO.getLineNo() != null) {
            // The value passes through int before becoming a BigDecimal, so a line number of 3
            // becomes BigDecimal 3 with scale 0.
            salRevenueSettledDO.setLineNo(BigDecimal.valueOf(salRevenueSettledDTO.getLineNo().intValue()));
         }

         salRevenueSettledDO.setRelateDocNo(salRevenueSettledDTO.getRelateDocNo());
         salRevenueSettledDO.setRelateDocNo2(salRevenueSettledDTO.getRelateDocNo2());
         salRevenueSettledDO.setItemCat(salRevenueSettledDTO.getItemCat());
         salRevenueSettledDO.setFinCat(salRevenueSettledDTO.getFinCat());
         salRevenueSettledDO.setBusiType(salRevenueSettledDTO.getBusiType());
         salRevenueSettledDO.setTaxRateNo(salRevenueSettledDTO.getTaxRateNo());
         // The tax rate number and the rate are copied side by side, with no lookup of one from
         // the other.
         salRevenueSettledDO.setTaxRate(salRevenueSettledDTO.getTaxRate());
         salRevenueSettledDO.setSettleQty(salRevenueSettledDTO.getSettleQty());
         salRevenueSettledDO.setSalePrice(salRevenueSettledDTO.getSalePrice());
         salRevenueSettledDO.setOriginAmt(salRevenueSettledDTO.getOriginAmt());
         salRevenueSettledDO.setDiscAmt(salRevenueSettledDTO.getDiscAmt());
         salRevenueSettledDO.setCouponAmt(salRevenueSettledDTO.getCouponAmt());
         salRevenueSettledDO.setApAmt(salRevenueSettledDTO.getApAmt());
         salRevenueSettledDO.setCardAmt(salRevenueSettledDTO.getCardAmt());
         salRevenueSettledDO.setGiftAmt(salRevenueSettledDTO.getGiftAmt());
         salRevenueSettledDO.setGetpointAmt(salRevenueSettledDTO.getGetpointAmt());
         salRevenueSettledDO.setUsepointAmt(salRevenueSettledDTO.getUsepointAmt());
         // The prices and amounts are assigned independently, and nothing checks that settleAmt
         // equals settleNetAmt plus settleTax, so mismatched DTO values pass through unchanged.
         salRevenueSettledDO.setSettlePrice(salRevenueSettledDTO.getSettlePrice());
         salRevenueSettledDO.setSettleAmt(salRevenueSettledDTO.getSettleAmt());
         salRevenueSettledDO.setSettleTax(salRevenueSettledDTO.getSettleTax());
         salRevenueSettledDO.setSettleNetAmt(salRevenueSettledDTO.getSettleNetAmt());
         salRevenueSettledDO.setSettleDate(salRevenueSettledDTO.getSettleDate());

         return salRevenueSettledDO;
      }
   }


   /**
    * Maps the largest of the three DTOs, covering document, item, customer, currency, agent,
    * amount, tax and linked ID fields. Here settleBuType is read under its own name, without the
    * renaming done in the SalRevenueSettleDTO overload.
    */
   public SalRevenueSettleddDO dddtoTOddDO(SalRevenueSettleddDTO salRevenueSettleddDTO) {
      if (salRevenueSettleddDTO == null) {
         return null;
      } else {
         SalRevenueSettleddDO salRevenueSettleddDO = new SalRevenueSettleddDO();
         salRevenueSettleddDO.setId(salRevenueSettleddDTO.getId());
         salRevenueSettleddDO.setCreateUserId(salRevenueSettleddDTO.getCreateUserId());
         // createUserId and createTime come from the DTO rather than being stamped here, so a DTO
         // without them yields a DO without them.
         salRevenueSettleddDO.setCreateTime(salRevenueSettleddDTO.getCreateTime());
         salRevenueSettleddDO.setRevenueSettleDocno(salRevenueSettleddDTO.getRevenueSettleDocno());
         salRevenueSettleddDO.setSettleDId(salRevenueSettleddDTO.getSettleDId());
         salRevenueSettleddDO.setDocId(salRevenueSettleddDTO.getDocId());
         salRevenueSettleddDO.setDocCls(salRevenueSettleddDTO.getDocCls());
         salRevenueSettleddDO.setDocType(salRevenueSettleddDTO.getDocType());
         salRevenueSettleddDO.setDocNo(salRevenueSettleddDTO.getDocNo());
         salRevenueSettleddDO.setDocType2(salRevenueSettleddDTO.getDocType2());
         salRevenueSettleddDO.setSoSource(salRevenueSettleddDTO.getSoSource());
         salRevenueSettleddDO.setDocDId(salRevenueSettleddDTO.getDocDId());
         // lineNo is passed straight across with no null check or conversion, unlike the
         // SalRevenueSettledDTO overload, so the DTO and DO types already agree here.
         salRevenueSettleddDO.setLineNo(salRevenueSettleddDTO.getLineNo());
         salRevenueSettleddDO.setDocTime(salRevenueSettleddDTO.getDocTime());
         salRevenueSettleddDO.setPno(salRevenueSettleddDTO.getPno());
         salRevenueSettleddDO.setReturnType(salRevenueSettleddDTO.getReturnType());
         salRevenueSettleddDO.setOuId(salRevenueSettleddDTO.getOuId());
         salRevenueSettleddDO.setOuCode(salRevenueSettleddDTO.getOuCode());
         salRevenueSettleddDO.setOuName(salRevenueSettleddDTO.getOuName());
         salRevenueSettleddDO.setBuId(salRevenueSettleddDTO.getBuId());
         salRevenueSettleddDO.setBuCode(salRevenueSettleddDTO.getBuCode());
         salRevenueSettleddDO.setBuName(salRevenueSettleddDTO.getBuName());
         salRevenueSettleddDO.setCustId(salRevenueSettleddDTO.getCustId());
         salRevenueSettleddDO.setCustCode(salRevenueSettleddDTO.getCustCode());
         salRevenueSettleddDO.setCustName(salRevenueSettleddDTO.getCustName());
         salRevenueSettleddDO.setSettleBuType(salRevenueSettleddDTO.getSettleBuType());
         salRevenueSettleddDO.setCurrCode(salRevenueSettleddDTO.getCurrCode());
         salRevenueSettleddDO.setCurrName(salRevenueSettleddDTO.getCurrName());
         salRevenueSettleddDO.setAgentEmpId(salRevenueSettleddDTO.getAgentEmpId());
         salRevenueSettleddDO.setAgentName(salRevenueSettleddDTO.getAgentName());
         salRevenueSettleddDO.setLineType(salRevenueSettleddDTO.getLineType());
         salRevenueSettleddDO.setItemId(salRevenueSettleddDTO.getItemId());
         salRevenueSettleddDO.setItemCode(salRevenueSettleddDTO.getItemCode());
         salRevenueSettleddDO.setItemName(salRevenueSettleddDTO.getItemName());
         salRevenueSettleddDO.setItemName2(salRevenueSettleddDTO.getItemName2());
         salRevenueSettleddDO.setItemSpec(salRevenueSettleddDTO.getItemSpec());
         salRevenueSettleddDO.setItemCat(salRevenueSettleddDTO.getItemCat());
         salRevenueSettleddDO.setFinCat(salRevenueSettleddDTO.getFinCat());
         salRevenueSettleddDO.setIfGift(salRevenueSettleddDTO.getIfGift());
         salRevenueSettleddDO.setUom(salRevenueSettleddDTO.getUom());
         salRevenueSettleddDO.setSettleQty(salRevenueSettleddDTO.getSettleQty());
         salRevenueSettleddDO.setSalePrice(salRevenueSettleddDTO.getSalePrice());
         salRevenueSettleddDO.setOriginAmt(salRevenueSettleddDTO.getOriginAmt());
         salRevenueSettleddDO.setDiscAmt(salRevenueSettleddDTO.getDiscAmt());
         salRevenueSettleddDO.setCouponAmt(salRevenueSettleddDTO.getCouponAmt());
         salRevenueSettleddDO.setApAmt(salRevenueSettleddDTO.getApAmt());
         salRevenueSettleddDO.setCardAmt(salRevenueSettleddDTO.getCardAmt());
         salRevenueSettleddDO.setGiftAmt(salRevenueSettleddDTO.getGiftAmt());
         salRevenueSettleddDO.setGetpointAmt(salRevenueSettleddDTO.getGetpointAmt());
         salRevenueSettleddDO.setUsepointAmt(salRevenueSettleddDTO.getUsepointAmt());
         // As in the other line mapping, settlePrice, settleAmt, settleTax and settleNetAmt are
         // copied without any cross-check among them.
         salRevenueSettleddDO.setSettlePrice(salRevenueSettleddDTO.getSettlePrice());
         salRevenueSettleddDO.setSettleAmt(salRevenueSettleddDTO.getSettleAmt());
         salRevenueSettleddDO.setSettleTax(salRevenueSettleddDTO.getSettleTax());
         salRevenueSettleddDO.setSettleNetAmt(salRevenueSettleddDTO.getSettleNetAmt());
         salRevenueSettleddDO.setTaxRateNo(salRevenueSettleddDTO.getTaxRateNo());
         salRevenueSettleddDO.setTaxRate(salRevenueSettleddDTO.getTaxRate());
         // The four linked IDs doId, doDId, soId and soDId are copied exactly as given, and a null
         // in the DTO stays null in the DO.
         salRevenueSettleddDO.setDoId(salRevenueSettleddDTO.getDoId());
         salRevenueSettleddDO.setDoDId(salRevenueSettleddDTO.getDoDId());
         salRevenueSettleddDO.setSoId(salRevenueSettleddDTO.getSoId());
         salRevenueSettleddDO.setSoDId(salRevenueSettleddDTO.getSoDId());
         salRevenueSettleddDO.setApprovedUserId(salRevenueSettleddDTO.getApprovedUserId());
         salRevenueSettleddDO.setSettleDate(salRevenueSettleddDTO.getSettleDate());

         return salRevenueSettleddDO;
      }
   }
}
