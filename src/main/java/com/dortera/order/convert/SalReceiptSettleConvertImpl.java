/*
 * Carries out the four receipt-settlement conversions as explicit setter calls from a DTO into a
 * new entity, one method per entity type. Each method returns null for a null input. Otherwise it
 * copies a fixed list of properties, and any entity property not named keeps its initial value.
 * The methods share no state and can be called in any order. Linking values such as masId and
 * settleitemId are copied from the DTOs as they stand and are never filled in here.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalReceiptSettleDTO;
import com.dortera.order.dto.resp.SalReceiptSettleItemDTO;
import com.dortera.order.dto.resp.SalReceiptSettleMethodDTO;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleMethodDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;

import java.math.BigDecimal;

/**
 * Reached through SalReceiptSettleConvert.INSTANCE; the class holds no fields, so one shared
 * instance is enough.
 */
public class SalReceiptSettleConvertImpl implements SalReceiptSettleConvert {
    @Override
    public SalReceiptSettleddDO dtoTOSalReceiptSettleddDO(SalReceiptSettleddDTO salReceiptSettleddDTO) {
        // A null DTO yields null rather than an empty entity, so callers converting optional rows
        // must check the result before using it.
        if (salReceiptSettleddDTO == null) {
            return null;
        } else {
            // A fresh entity per call; any property without a setter line below keeps the entity's
            // initial value.
            SalReceiptSettleddDO salReceiptSettleddDO = new SalReceiptSettleddDO();
            // The DTO id is copied as is, so a DTO with an id produces an entity with that id, and
            // a null id stays null.
            salReceiptSettleddDO.setId(salReceiptSettleddDTO.getId());
            // Of the user ids, this method copies createUserId, agentUserId and approvedUserId,
            // each straight from the DTO.
            salReceiptSettleddDO.setCreateUserId(salReceiptSettleddDTO.getCreateUserId());
            salReceiptSettleddDO.setReceiptSettleDocno(salReceiptSettleddDTO.getReceiptSettleDocno());
            // settleitemId is copied as given; nothing here checks it against any converted item.
            salReceiptSettleddDO.setSettleitemId(salReceiptSettleddDTO.getSettleitemId());
            salReceiptSettleddDO.setDocId(salReceiptSettleddDTO.getDocId());
            salReceiptSettleddDO.setDocCls(salReceiptSettleddDTO.getDocCls());
            // docType and docType2 each go to their same-named entity property; the rename used by
            // the header conversion does not apply to detail lines.
            salReceiptSettleddDO.setDocType(salReceiptSettleddDTO.getDocType());
            salReceiptSettleddDO.setDocNo(salReceiptSettleddDTO.getDocNo());
            salReceiptSettleddDO.setDocType2(salReceiptSettleddDTO.getDocType2());
            salReceiptSettleddDO.setSoSource(salReceiptSettleddDTO.getSoSource());
            salReceiptSettleddDO.setDocDId(salReceiptSettleddDTO.getDocDId());
            salReceiptSettleddDO.setLineNo(salReceiptSettleddDTO.getLineNo());
            salReceiptSettleddDO.setDocTime(salReceiptSettleddDTO.getDocTime());
            salReceiptSettleddDO.setPno(salReceiptSettleddDTO.getPno());
            salReceiptSettleddDO.setReceiptType(salReceiptSettleddDTO.getReceiptType());
            salReceiptSettleddDO.setReceiptMethod(salReceiptSettleddDTO.getReceiptMethod());
            salReceiptSettleddDO.setOuId(salReceiptSettleddDTO.getOuId());
            salReceiptSettleddDO.setOuCode(salReceiptSettleddDTO.getOuCode());
            salReceiptSettleddDO.setOuName(salReceiptSettleddDTO.getOuName());
            salReceiptSettleddDO.setBuId(salReceiptSettleddDTO.getBuId());
            salReceiptSettleddDO.setBuCode(salReceiptSettleddDTO.getBuCode());
            salReceiptSettleddDO.setBuName(salReceiptSettleddDTO.getBuName());
            salReceiptSettleddDO.setCustId(salReceiptSettleddDTO.getCustId());
            salReceiptSettleddDO.setCustCode(salReceiptSettleddDTO.getCustCode());
            salReceiptSettleddDO.setCustName(salReceiptSettleddDTO.getCustName());
            // settleBuType is copied straight across here, whereas the header conversion fills
            // settleBuType from the DTO's buType.
            salReceiptSettleddDO.setSettleBuType(salReceiptSettleddDTO.getSettleBuType());
            salReceiptSettleddDO.setCurrCode(salReceiptSettleddDTO.getCurrCode());
            salReceiptSettleddDO.setAgentEmpId(salReceiptSettleddDTO.getAgentEmpId());
            salReceiptSettleddDO.setAgentUserId(salReceiptSettleddDTO.getAgentUserId());
            salReceiptSettleddDO.setAgentCode(salReceiptSettleddDTO.getAgentCode());
            salReceiptSettleddDO.setAgentName(salReceiptSettleddDTO.getAgentName());
            salReceiptSettleddDO.setLineType(salReceiptSettleddDTO.getLineType());
            salReceiptSettleddDO.setItemId(salReceiptSettleddDTO.getItemId());
            salReceiptSettleddDO.setItemCode(salReceiptSettleddDTO.getItemCode());
            salReceiptSettleddDO.setItemName(salReceiptSettleddDTO.getItemName());
            salReceiptSettleddDO.setItemName2(salReceiptSettleddDTO.getItemName2());
            salReceiptSettleddDO.setItemSpec(salReceiptSettleddDTO.getItemSpec());
            salReceiptSettleddDO.setItemCat(salReceiptSettleddDTO.getItemCat());
            salReceiptSettleddDO.setFinCat(salReceiptSettleddDTO.getFinCat());
            // Quantity, tax rate and amounts take the DTO's values unchanged; this mapper computes
            // no totals, tax or rounding.
            salReceiptSettleddDO.setQty(salReceiptSettleddDTO.getQty());
            salReceiptSettleddDO.setUom(salReceiptSettleddDTO.getUom());
            salReceiptSettleddDO.setTaxRateNo(salReceiptSettleddDTO.getTaxRateNo());
            salReceiptSettleddDO.setTaxRate(salReceiptSettleddDTO.getTaxRate());
            // originAmt, apAmt, cardAmt, giftAmt, usepointAmt, couponAmt, receiptAmt and
            // receiptTax are copied independently, so no relation between them is enforced here.
            salReceiptSettleddDO.setOriginAmt(salReceiptSettleddDTO.getOriginAmt());
            salReceiptSettleddDO.setApAmt(salReceiptSettleddDTO.getApAmt());
            salReceiptSettleddDO.setCardAmt(salReceiptSettleddDTO.getCardAmt());
            salReceiptSettleddDO.setGiftAmt(salReceiptSettleddDTO.getGiftAmt());
            salReceiptSettleddDO.setUsepointAmt(salReceiptSettleddDTO.getUsepointAmt());
            salReceiptSettleddDO.setReceiptAmt(salReceiptSettleddDTO.getReceiptAmt());
            salReceiptSettleddDO.setReceiptTax(salReceiptSettleddDTO.getReceiptTax());
            salReceiptSettleddDO.setReceiptDate(salReceiptSettleddDTO.getReceiptDate());
            salReceiptSettleddDO.setApprovedUserId(salReceiptSettleddDTO.getApprovedUserId());
            salReceiptSettleddDO.setCouponAmt(salReceiptSettleddDTO.getCouponAmt());
            // This method copies only the properties it lists, so a property added to both DTO and
            // entity needs its own setter line here.
            salReceiptSettleddDO.setSalSoReceiptId(salReceiptSettleddDTO.getSalSoReceiptId());
            return salReceiptSettleddDO;
        }
    }

    @Override
    public SalReceiptSettleMethodDO dtoTOSalReceiptSettleMethodDO(SalReceiptSettleMethodDTO salReceiptSettleMethodDTO) {
        // Null in, null out, as in the other conversions.
        if (salReceiptSettleMethodDTO == null) {
            return null;
        } else {
            SalReceiptSettleMethodDO salReceiptSettleMethodDO = new SalReceiptSettleMethodDO();
            // masId is copied first and id last; the order has no effect because each setter
            // writes a different property.
            salReceiptSettleMethodDO.setMasId(salReceiptSettleMethodDTO.getMasId());
            salReceiptSettleMethodDO.setReceiptType(salReceiptSettleMethodDTO.getReceiptType());
            salReceiptSettleMethodDO.setReceiptMethod(salReceiptSettleMethodDTO.getReceiptMethod());
            salReceiptSettleMethodDO.setReceiptAmt(salReceiptSettleMethodDTO.getReceiptAmt());
            salReceiptSettleMethodDO.setReceiptDate(salReceiptSettleMethodDTO.getReceiptDate());
            salReceiptSettleMethodDO.setReceiptSerial(salReceiptSettleMethodDTO.getReceiptSerial());
            salReceiptSettleMethodDO.setPayAccId(salReceiptSettleMethodDTO.getPayAccId());
            salReceiptSettleMethodDO.setPayAccNo(salReceiptSettleMethodDTO.getPayAccNo());
            salReceiptSettleMethodDO.setPayAccName(salReceiptSettleMethodDTO.getPayAccName());
            salReceiptSettleMethodDO.setReceiptAccId(salReceiptSettleMethodDTO.getReceiptAccId());
            salReceiptSettleMethodDO.setReceiptAccNo(salReceiptSettleMethodDTO.getReceiptAccNo());
            salReceiptSettleMethodDO.setContractNo(salReceiptSettleMethodDTO.getContractNo());
            salReceiptSettleMethodDO.setIntfBatchFrom(salReceiptSettleMethodDTO.getIntfBatchFrom());
            salReceiptSettleMethodDO.setIntfBatchTo(salReceiptSettleMethodDTO.getIntfBatchTo());
            salReceiptSettleMethodDO.setId(salReceiptSettleMethodDTO.getId());
            return salReceiptSettleMethodDO;
        }
    }

    /**
     * The only conversion with a type change: lineNo is turned into a BigDecimal on the entity.
     */
    @Override
    public SalReceiptSettleitemDO dtoTOSalReceiptSettleitemDO(SalReceiptSettleItemDTO salReceiptSettleItemDTO) {
        if (salReceiptSettleItemDTO == null) {
            return null;
        } else {
            SalReceiptSettleitemDO salReceiptSettleitemDO = new SalReceiptSettleitemDO();
            salReceiptSettleitemDO.setMasId(salReceiptSettleItemDTO.getMasId());
            // BigDecimal.valueOf takes a primitive, so unboxing a null lineNo would throw
            // NullPointerException; the guard leaves the entity's lineNo unset instead. For
            // example, a DTO lineNo of 2 becomes a BigDecimal numerically equal to 2.
            if (salReceiptSettleItemDTO.getLineNo() != null) {
                salReceiptSettleitemDO.setLineNo(BigDecimal.valueOf(salReceiptSettleItemDTO.getLineNo()));
            }

            // Only category, tax and amount properties follow; unlike the detail-line conversion,
            // no item code, name or quantity is set on the item entity.
            salReceiptSettleitemDO.setItemCat(salReceiptSettleItemDTO.getItemCat());
            salReceiptSettleitemDO.setFinCat(salReceiptSettleItemDTO.getFinCat());
            salReceiptSettleitemDO.setTaxRateNo(salReceiptSettleItemDTO.getTaxRateNo());
            salReceiptSettleitemDO.setTaxRate(salReceiptSettleItemDTO.getTaxRate());
            salReceiptSettleitemDO.setApAmt(salReceiptSettleItemDTO.getApAmt());
            salReceiptSettleitemDO.setCouponAmt(salReceiptSettleItemDTO.getCouponAmt());
            salReceiptSettleitemDO.setCardAmt(salReceiptSettleItemDTO.getCardAmt());
            salReceiptSettleitemDO.setGiftAmt(salReceiptSettleItemDTO.getGiftAmt());
            salReceiptSettleitemDO.setUsepointAmt(salReceiptSettleItemDTO.getUsepointAmt());
            salReceiptSettleitemDO.setReceiptAmt(salReceiptSettleItemDTO.getReceiptAmt());
            salReceiptSettleitemDO.setReceiptTax(salReceiptSettleItemDTO.getReceiptTax());
            // id is set last, with the same copy-as-is behaviour as the other conversions.
            salReceiptSettleitemDO.setId(salReceiptSettleItemDTO.getId());
            return salReceiptSettleitemDO;
        }
    }

    /**
     * The header conversion is the one whose property names differ between DTO and entity.
     */
    @Override
    public SalReceiptSettleDO dtoTOSalReceiptSettleDO(SalReceiptSettleDTO salReceiptSettleDTO) {
        if (salReceiptSettleDTO == null) {
            return null;
        } else {
            SalReceiptSettleDO salReceiptSettleDO = new SalReceiptSettleDO();
            // These two lines repeat the renames declared in the interface's @Mappings; when
            // renaming either property, keep both places in step.
            salReceiptSettleDO.setDocType(salReceiptSettleDTO.getSettleDocType());
            salReceiptSettleDO.setSettleBuType(salReceiptSettleDTO.getBuType());
            // From here on every line is a same-name copy.
            salReceiptSettleDO.setOuId(salReceiptSettleDTO.getOuId());
            salReceiptSettleDO.setOuCode(salReceiptSettleDTO.getOuCode());
            salReceiptSettleDO.setOuName(salReceiptSettleDTO.getOuName());
            salReceiptSettleDO.setBuId(salReceiptSettleDTO.getBuId());
            salReceiptSettleDO.setBuCode(salReceiptSettleDTO.getBuCode());
            salReceiptSettleDO.setBuName(salReceiptSettleDTO.getBuName());
            salReceiptSettleDO.setDocNo(salReceiptSettleDTO.getDocNo());
            salReceiptSettleDO.setSettleDate(salReceiptSettleDTO.getSettleDate());
            salReceiptSettleDO.setDocType2(salReceiptSettleDTO.getDocType2());
            salReceiptSettleDO.setSoSource(salReceiptSettleDTO.getSoSource());
            salReceiptSettleDO.setCustId(salReceiptSettleDTO.getCustId());
            salReceiptSettleDO.setCustCode(salReceiptSettleDTO.getCustCode());
            salReceiptSettleDO.setCustName(salReceiptSettleDTO.getCustName());
            salReceiptSettleDO.setCurrCode(salReceiptSettleDTO.getCurrCode());
            salReceiptSettleDO.setAgentEmpId(salReceiptSettleDTO.getAgentEmpId());
            salReceiptSettleDO.setAgentUserId(salReceiptSettleDTO.getAgentUserId());
            salReceiptSettleDO.setAgentCode(salReceiptSettleDTO.getAgentCode());
            salReceiptSettleDO.setAgentName(salReceiptSettleDTO.getAgentName());
            // virtualFlag and preFlag are copied as given; no default is applied when the DTO
            // leaves them null.
            salReceiptSettleDO.setVirtualFlag(salReceiptSettleDTO.getVirtualFlag());
            salReceiptSettleDO.setPreFlag(salReceiptSettleDTO.getPreFlag());
            salReceiptSettleDO.setReceiptOuId(salReceiptSettleDTO.getReceiptOuId());
            salReceiptSettleDO.setReceiptOuCode(salReceiptSettleDTO.getReceiptOuCode());
            salReceiptSettleDO.setReceiptOuName(salReceiptSettleDTO.getReceiptOuName());
            // id is copied like any other property; nothing in this mapper generates one.
            salReceiptSettleDO.setId(salReceiptSettleDTO.getId());
            salReceiptSettleDO.setRemark(salReceiptSettleDTO.getRemark());
            // createUserId is carried over from the DTO rather than taken from any current-user
            // context.
            salReceiptSettleDO.setCreateUserId(salReceiptSettleDTO.getCreateUserId());
            // relateDocId and relateDocNo are copied separately, so nothing checks that they point
            // to the same document.
            salReceiptSettleDO.setRelateDocId(salReceiptSettleDTO.getRelateDocId());
            salReceiptSettleDO.setRelateDocNo(salReceiptSettleDTO.getRelateDocNo());
            return salReceiptSettleDO;
        }
    }
}
