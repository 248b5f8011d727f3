/*
 * Converts revenue-settlement records between their persistence entities (DO) and transfer objects
 * (DTO) at three levels: a header (Settle), its lines (Settled) and a further detail record
 * (Settledd). Each single-object method returns null for null input; otherwise it builds a new
 * target with the no-argument constructor and copies a fixed set of properties from getters to
 * setters. Each list overload makes an ArrayList sized to the input and sends every element
 * through its single-object twin. The only values that change on the way are line numbers, turned
 * to or from BigDecimal or narrowed with intValue(), and the item category name list, which gets
 * its own copy. The class has no fields, so its methods keep no state between calls and can be
 * called in any order.
 */
package com.dortera.order.convert;

import com.dortera.order.dto.resp.SalRevenueSettleDTO;
import com.dortera.order.dto.resp.SalRevenueSettledDTO;
import com.dortera.order.dto.resp.SalRevenueSettleddDTO;
import com.dortera.order.entity.SalRevenueSettleDO;
import com.dortera.order.entity.SalRevenueSettledDO;
import com.dortera.order.entity.SalRevenueSettleddDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so callers can inject it as the ToBSalToSettleConvert
 * implementation. Properties not named in a method are never set by that method and keep whatever
 * value a newly constructed target object has. Code that needs one of them afterwards must fill it
 * in itself.
 */
@Component
public class ToBSalToSettleConvertImpl implements ToBSalToSettleConvert {
    /**
     * Maps a line entity to its DTO. It copies the same 26 properties that convertSettledDTO2DO
     * writes back, so a round trip keeps them all except the line number, which can change as
     * traced below.
     */
    @Override
    public SalRevenueSettledDTO convertSettledDO2DTO( SalRevenueSettledDO salRevenueSettledDO ) {
        // A null entity gives a null DTO instead of an exception; the list overload relies on this
        // to pass null elements through.
        if ( salRevenueSettledDO == null ) {
            return null;
        }

        SalRevenueSettledDTO salRevenueSettledDTO = new SalRevenueSettledDTO();

        // Values are passed straight from getter to setter with no copying here, so any mutable
        // object returned by a getter ends up shared by source and target.
        salRevenueSettledDTO.setId( salRevenueSettledDO.getId() );
        salRevenueSettledDTO.setMasId( salRevenueSettledDO.getMasId() );
        salRevenueSettledDTO.setReturnType( salRevenueSettledDO.getReturnType() );
        salRevenueSettledDTO.setItemCat( salRevenueSettledDO.getItemCat() );
        salRevenueSettledDTO.setFinCat( salRevenueSettledDO.getFinCat() );
        salRevenueSettledDTO.setBusiType( salRevenueSettledDO.getBusiType() );
        salRevenueSettledDTO.setSettleQty( salRevenueSettledDO.getSettleQty() );
        salRevenueSettledDTO.setSalePrice( salRevenueSettledDO.getSalePrice() );
        salRevenueSettledDTO.setOriginAmt( salRevenueSettledDO.getOriginAmt() );
        salRevenueSettledDTO.setDiscAmt( salRevenueSettledDO.getDiscAmt() );
        salRevenueSettledDTO.setCouponAmt( salRevenueSettledDO.getCouponAmt() );
        salRevenueSettledDTO.setApAmt( salRevenueSettledDO.getApAmt() );
        salRevenueSettledDTO.setCardAmt( salRevenueSettledDO.getCardAmt() );
        salRevenueSettledDTO.setGiftAmt( salRevenueSettledDO.getGiftAmt() );
        salRevenueSettledDTO.setUsepointAmt( salRevenueSettledDO.getUsepointAmt() );
        salRevenueSettledDTO.setSettlePrice( salRevenueSettledDO.getSettlePrice() );
        salRevenueSettledDTO.setSettleAmt( salRevenueSettledDO.getSettleAmt() );
        salRevenueSettledDTO.setSettleTax( salRevenueSettledDO.getSettleTax() );
        salRevenueSettledDTO.setSettleNetAmt( salRevenueSettledDO.getSettleNetAmt() );
        salRevenueSettledDTO.setTaxRate( salRevenueSettledDO.getTaxRate() );
        salRevenueSettledDTO.setTaxRateNo( salRevenueSettledDO.getTaxRateNo() );
        salRevenueSettledDTO.setGetpointAmt( salRevenueSettledDO.getGetpointAmt() );
        // The entity's line number is a BigDecimal and the DTO takes an int. intValue() drops any
        // fractional part: 2.5 becomes 2. A value beyond int range keeps only its low 32 bits. The
        // null check avoids a NullPointerException and leaves the DTO's line number untouched.
        if ( salRevenueSettledDO.getLineNo() != null ) {
            salRevenueSettledDTO.setLineNo( salRevenueSettledDO.getLineNo().intValue() );
        }
        salRevenueSettledDTO.setRelateDocNo( salRevenueSettledDO.getRelateDocNo() );
        salRevenueSettledDTO.setRelateDocNo2( salRevenueSettledDO.getRelateDocNo2() );
        salRevenueSettledDTO.setSettleDate( salRevenueSettledDO.getSettleDate() );

        return salRevenueSettledDTO;
    }

    /**
     * Maps a list of line entities. A null list gives null. An empty list gives a new empty list.
     * Order is kept, and a null element becomes a null entry at the same index.
     */
    @Override
    public List<SalRevenueSettledDTO> convertSettledDO2DTO( List<SalRevenueSettledDO> salRevenueSettledDOS ) {
        if ( salRevenueSettledDOS == null ) {
            return null;
        }

        // Giving the input size as the initial capacity means the list does not have to grow while
        // the loop adds one result per input element.
        List<SalRevenueSettledDTO> list = new ArrayList<>( salRevenueSettledDOS.size() );
        for ( SalRevenueSettledDO salRevenueSettledDO : salRevenueSettledDOS ) {
            // Overload resolution picks the single-entity method because the loop variable is a
            // single SalRevenueSettledDO.
            list.add( convertSettledDO2DTO( salRevenueSettledDO ) );
        }

        return list;
    }

    /**
     * Maps a header entity to its DTO. The 23 properties copied here are exactly the ones
     * convertSettleDTO2DO copies back, so a header survives a round trip with those fields
     * unchanged. None of them is converted on the way.
     */
    @Override
    public SalRevenueSettleDTO covertSettleDO2DTO( SalRevenueSettleDO salRevenueSettleDO ) {
        // Null in gives null out, which the list overload below passes on for null elements.
        if ( salRevenueSettleDO == null ) {
            return null;
        }

        SalRevenueSettleDTO salRevenueSettleDTO = new SalRevenueSettleDTO();

        // Copy order does not matter: each setter takes its own getter's value and nothing reads
        // from the new DTO.
        salRevenueSettleDTO.setId( salRevenueSettleDO.getId() );
        salRevenueSettleDTO.setSettleDocType( salRevenueSettleDO.getSettleDocType() );
        salRevenueSettleDTO.setSettleDocTypeName( salRevenueSettleDO.getSettleDocTypeName() );
        salRevenueSettleDTO.setDocType2( salRevenueSettleDO.getDocType2() );
        salRevenueSettleDTO.setDocNo( salRevenueSettleDO.getDocNo() );
        salRevenueSettleDTO.setSettleDate( salRevenueSettleDO.getSettleDate() );
        salRevenueSettleDTO.setSoSource( salRevenueSettleDO.getSoSource() );
        salRevenueSettleDTO.setBuId( salRevenueSettleDO.getBuId() );
        salRevenueSettleDTO.setBuCode( salRevenueSettleDO.getBuCode() );
        salRevenueSettleDTO.setBuName( salRevenueSettleDO.getBuName() );
        salRevenueSettleDTO.setCurrCode( salRevenueSettleDO.getCurrCode() );
        salRevenueSettleDTO.setOuId( salRevenueSettleDO.getOuId() );
        salRevenueSettleDTO.setOuCode( salRevenueSettleDO.getOuCode() );
        salRevenueSettleDTO.setOuName( salRevenueSettleDO.getOuName() );
        salRevenueSettleDTO.setCustId( salRevenueSettleDO.getCustId() );
        salRevenueSettleDTO.setCustCode( salRevenueSettleDO.getCustCode() );
        salRevenueSettleDTO.setCustName( salRevenueSettleDO.getCustName() );
        salRevenueSettleDTO.setAgentEmpId( salRevenueSettleDO.getAgentEmpId() );
        salRevenueSettleDTO.setAgentName( salRevenueSettleDO.getAgentName() );
        salRevenueSettleDTO.setSettleAmt( salRevenueSettleDO.getSettleAmt() );
        salRevenueSettleDTO.setSettleTax( salRevenueSettleDO.getSettleTax() );
        salRevenueSettleDTO.setCreateUserId( salRevenueSettleDO.getCreateUserId() );
        salRevenueSettleDTO.setApprovedUserId( salRevenueSettleDO.getApprovedUserId() );

        return salRevenueSettleDTO;
    }

    /**
     * Maps a list of header entities element by element. Null in gives null out. Order and size
     * are kept, and any null element comes back as null.
     */
    @Override
    public List<SalRevenueSettleDTO> covertSettleDO2DTO( List<SalRevenueSettleDO> salRevenueSettleDOS ) {
        if ( salRevenueSettleDOS == null ) {
            return null;
        }

        // Capacity is set to the input size because the loop adds exactly one result for each
        // input element.
        List<SalRevenueSettleDTO> list = new ArrayList<>( salRevenueSettleDOS.size() );
        for ( SalRevenueSettleDO salRevenueSettleDO : salRevenueSettleDOS ) {
            list.add( covertSettleDO2DTO( salRevenueSettleDO ) );
        }

        return list;
    }

    /**
     * Builds a line DTO from a detail DTO. The detail side supplies document number, item, unit,
     * finance-category name and code, and a source order line number. MasId, RelateDocNo and
     * RelateDocNo2 are not set here, unlike in convertSettledDO2DTO. Callers that need a link to a
     * header must set it afterwards.
     */
    @Override
    public SalRevenueSettledDTO convertSettledDTO2DTO( SalRevenueSettleddDTO salRevenueSettleddDTO ) {
        // A null detail gives a null line DTO, which the list overload places at the matching
        // index.
        if ( salRevenueSettleddDTO == null ) {
            return null;
        }

        SalRevenueSettledDTO salRevenueSettledDTO = new SalRevenueSettledDTO();

        salRevenueSettledDTO.setId( salRevenueSettleddDTO.getId() );
        salRevenueSettledDTO.setDocNo( salRevenueSettleddDTO.getDocNo() );
        salRevenueSettledDTO.setReturnType( salRevenueSettleddDTO.getReturnType() );
        salRevenueSettledDTO.setItemCat( salRevenueSettleddDTO.getItemCat() );
        // The category name list is copied into a new ArrayList, so adding to or removing from one
        // list later does not change the other. The String elements themselves are shared.
        List<String> list = salRevenueSettleddDTO.getItemCatName();
        // When the source list is null the setter is skipped, so the target keeps its constructed
        // value instead of receiving null.
        if ( list != null ) {
            salRevenueSettledDTO.setItemCatName( new ArrayList<String>( list ) );
        }
        salRevenueSettledDTO.setItemId( salRevenueSettleddDTO.getItemId() );
        salRevenueSettledDTO.setUom( salRevenueSettleddDTO.getUom() );
        salRevenueSettledDTO.setItemName( salRevenueSettleddDTO.getItemName() );
        salRevenueSettledDTO.setItemCode( salRevenueSettleddDTO.getItemCode() );
        salRevenueSettledDTO.setFinCat( salRevenueSettleddDTO.getFinCat() );
        salRevenueSettledDTO.setFinCatName( salRevenueSettleddDTO.getFinCatName() );
        salRevenueSettledDTO.setFinCatCode( salRevenueSettleddDTO.getFinCatCode() );
        salRevenueSettledDTO.setBusiType( salRevenueSettleddDTO.getBusiType() );
        salRevenueSettledDTO.setSettleQty( salRevenueSettleddDTO.getSettleQty() );
        salRevenueSettledDTO.setSalePrice( salRevenueSettleddDTO.getSalePrice() );
        salRevenueSettledDTO.setOriginAmt( salRevenueSettleddDTO.getOriginAmt() );
        salRevenueSettledDTO.setDiscAmt( salRevenueSettleddDTO.getDiscAmt() );
        salRevenueSettledDTO.setCouponAmt( salRevenueSettleddDTO.getCouponAmt() );
        salRevenueSettledDTO.setApAmt( salRevenueSettleddDTO.getApAmt() );
        salRevenueSettledDTO.setCardAmt( salRevenueSettleddDTO.getCardAmt() );
        salRevenueSettledDTO.setGiftAmt( salRevenueSettleddDTO.getGiftAmt() );
        salRevenueSettledDTO.setUsepointAmt( salRevenueSettleddDTO.getUsepointAmt() );
        salRevenueSettledDTO.setSettlePrice( salRevenueSettleddDTO.getSettlePrice() );
        salRevenueSettledDTO.setSettleAmt( salRevenueSettleddDTO.getSettleAmt() );
        salRevenueSettledDTO.setSettleTax( salRevenueSettleddDTO.getSettleTax() );
        salRevenueSettledDTO.setSettleNetAmt( salRevenueSettleddDTO.getSettleNetAmt() );
        salRevenueSettledDTO.setTaxRate( salRevenueSettleddDTO.getTaxRate() );
        salRevenueSettledDTO.setTaxRateNo( salRevenueSettleddDTO.getTaxRateNo() );
        salRevenueSettledDTO.setGetpointAmt( salRevenueSettleddDTO.getGetpointAmt() );
        // The detail line number is turned into an int with intValue(). The null check keeps a
        // missing value from causing a NullPointerException and leaves the target field unset.
        if ( salRevenueSettleddDTO.getLineNo() != null ) {
            salRevenueSettledDTO.setLineNo( salRevenueSettleddDTO.getLineNo().intValue() );
        }
        // The source order line number goes through the same narrowing and null guard as the line
        // number above.
        if ( salRevenueSettleddDTO.getSoLineNo() != null ) {
            salRevenueSettledDTO.setSoLineNo( salRevenueSettleddDTO.getSoLineNo().intValue() );
        }
        // Settle date is the last property copied. Nothing else is derived, so the amounts and tax
        // values arrive exactly as the detail DTO held them.
        salRevenueSettledDTO.setSettleDate( salRevenueSettleddDTO.getSettleDate() );

        return salRevenueSettledDTO;
    }

    /**
     * Makes a field-by-field copy of a detail DTO into a new instance of the same type. Changing a
     * scalar field on the copy does not touch the original.
     */
    @Override
    public SalRevenueSettleddDTO convertSettleddDTO2DTO( SalRevenueSettleddDTO salRevenueSettleddDTO ) {
        if ( salRevenueSettleddDTO == null ) {
            return null;
        }

        // The suffix 1 only keeps the new instance apart from the parameter, which has the same
        // type.
        SalRevenueSettleddDTO salRevenueSettleddDTO1 = new SalRevenueSettleddDTO();

        salRevenueSettleddDTO1.setId( salRevenueSettleddDTO.getId() );
        salRevenueSettleddDTO1.setRevenueSettleDocno( salRevenueSettleddDTO.getRevenueSettleDocno() );
        salRevenueSettleddDTO1.setSettleDId( salRevenueSettleddDTO.getSettleDId() );
        salRevenueSettleddDTO1.setDocId( salRevenueSettleddDTO.getDocId() );
        salRevenueSettleddDTO1.setDocCls( salRevenueSettleddDTO.getDocCls() );
        salRevenueSettleddDTO1.setSettleDocType( salRevenueSettleddDTO.getSettleDocType() );
        salRevenueSettleddDTO1.setSettleDocTypeName( salRevenueSettleddDTO.getSettleDocTypeName() );
        salRevenueSettleddDTO1.setDocType( salRevenueSettleddDTO.getDocType() );
        salRevenueSettleddDTO1.setDocType2( salRevenueSettleddDTO.getDocType2() );
        salRevenueSettleddDTO1.setDocNo( salRevenueSettleddDTO.getDocNo() );
        salRevenueSettleddDTO1.setSoSource( salRevenueSettleddDTO.getSoSource() );
        salRevenueSettleddDTO1.setDocDId( salRevenueSettleddDTO.getDocDId() );
        // The line numbers go across unchanged because source and target share the same type. No
        // narrowing or null guard is needed here, unlike the other line mappings.
        salRevenueSettleddDTO1.setLineNo( salRevenueSettleddDTO.getLineNo() );
        salRevenueSettleddDTO1.setSoLineNo( salRevenueSettleddDTO.getSoLineNo() );
        salRevenueSettleddDTO1.setBusiType( salRevenueSettleddDTO.getBusiType() );
        salRevenueSettleddDTO1.setDocTime( salRevenueSettleddDTO.getDocTime() );
        salRevenueSettleddDTO1.setSettleDate( salRevenueSettleddDTO.getSettleDate() );
        salRevenueSettleddDTO1.setPno( salRevenueSettleddDTO.getPno() );
        salRevenueSettleddDTO1.setReturnType( salRevenueSettleddDTO.getReturnType() );
        salRevenueSettleddDTO1.setOuId( salRevenueSettleddDTO.getOuId() );
        salRevenueSettleddDTO1.setOuCode( salRevenueSettleddDTO.getOuCode() );
        salRevenueSettleddDTO1.setOuName( salRevenueSettleddDTO.getOuName() );
        salRevenueSettleddDTO1.setReceiptAccId( salRevenueSettleddDTO.getReceiptAccId() );
        salRevenueSettleddDTO1.setReceiptAccNo( salRevenueSettleddDTO.getReceiptAccNo() );
        salRevenueSettleddDTO1.setReceiptAccName( salRevenueSettleddDTO.getReceiptAccName() );
        salRevenueSettleddDTO1.setReceiptOuId( salRevenueSettleddDTO.getReceiptOuId() );
        salRevenueSettleddDTO1.setReceiptOuCode( salRevenueSettleddDTO.getReceiptOuCode() );
        salRevenueSettleddDTO1.setReceiptOuName( salRevenueSettleddDTO.getReceiptOuName() );
        salRevenueSettleddDTO1.setBuId( salRevenueSettleddDTO.getBuId() );
        salRevenueSettleddDTO1.setBuCode( salRevenueSettleddDTO.getBuCode() );
        salRevenueSettleddDTO1.setBuName( salRevenueSettleddDTO.getBuName() );
        salRevenueSettleddDTO1.setCustId( salRevenueSettleddDTO.getCustId() );
        salRevenueSettleddDTO1.setCustCode( salRevenueSettleddDTO.getCustCode() );
        salRevenueSettleddDTO1.setCustName( salRevenueSettleddDTO.getCustName() );
        salRevenueSettleddDTO1.setVirtualCustId( salRevenueSettleddDTO.getVirtualCustId() );
        salRevenueSettleddDTO1.setVirtualCustCode( salRevenueSettleddDTO.getVirtualCustCode() );
        salRevenueSettleddDTO1.setVirtualCustName( salRevenueSettleddDTO.getVirtualCustName() );
        salRevenueSettleddDTO1.setCustGroup2( salRevenueSettleddDTO.getCustGroup2() );
        salRevenueSettleddDTO1.setSettleBuType( salRevenueSettleddDTO.getSettleBuType() );
        salRevenueSettleddDTO1.setBuType( salRevenueSettleddDTO.getBuType() );
        salRevenueSettleddDTO1.setCurrCode( salRevenueSettleddDTO.getCurrCode() );
        salRevenueSettleddDTO1.setCurrName( salRevenueSettleddDTO.getCurrName() );
        salRevenueSettleddDTO1.setAgentEmpId( salRevenueSettleddDTO.getAgentEmpId() );
        salRevenueSettleddDTO1.setAgentUserId( salRevenueSettleddDTO.getAgentUserId() );
        salRevenueSettleddDTO1.setAgentName( salRevenueSettleddDTO.getAgentName() );
        salRevenueSettleddDTO1.setAgentCode( salRevenueSettleddDTO.getAgentCode() );
        salRevenueSettleddDTO1.setLineType( salRevenueSettleddDTO.getLineType() );
        salRevenueSettleddDTO1.setItemId( salRevenueSettleddDTO.getItemId() );
        salRevenueSettleddDTO1.setItemCode( salRevenueSettleddDTO.getItemCode() );
        salRevenueSettleddDTO1.setItemName( salRevenueSettleddDTO.getItemName() );
        salRevenueSettleddDTO1.setItemType( salRevenueSettleddDTO.getItemType() );
        salRevenueSettleddDTO1.setItemName2( salRevenueSettleddDTO.getItemName2() );
        salRevenueSettleddDTO1.setItemSpec( salRevenueSettleddDTO.getItemSpec() );
        salRevenueSettleddDTO1.setItemCat( salRevenueSettleddDTO.getItemCat() );
        // Like the other category name copies, this gives the copy its own list so later edits to
        // the list do not reach the original. A null list leaves the field as constructed.
        List<String> list = salRevenueSettleddDTO.getItemCatName();
        if ( list != null ) {
            salRevenueSettleddDTO1.setItemCatName( new ArrayList<String>( list ) );
        }
        salRevenueSettleddDTO1.setFinCat( salRevenueSettleddDTO.getFinCat() );
        salRevenueSettleddDTO1.setFinCatCode( salRevenueSettleddDTO.getFinCatCode() );
        salRevenueSettleddDTO1.setFinCatName( salRevenueSettleddDTO.getFinCatName() );
        salRevenueSettleddDTO1.setIfGift( salRevenueSettleddDTO.getIfGift() );
        salRevenueSettleddDTO1.setUom( salRevenueSettleddDTO.getUom() );
        salRevenueSettleddDTO1.setSettleQty( salRevenueSettleddDTO.getSettleQty() );
        salRevenueSettleddDTO1.setSalePrice( salRevenueSettleddDTO.getSalePrice() );
        salRevenueSettleddDTO1.setOriginAmt( salRevenueSettleddDTO.getOriginAmt() );
        salRevenueSettleddDTO1.setDiscAmt( salRevenueSettleddDTO.getDiscAmt() );
        salRevenueSettleddDTO1.setCouponAmt( salRevenueSettleddDTO.getCouponAmt() );
        salRevenueSettleddDTO1.setApAmt( salRevenueSettleddDTO.getApAmt() );
        salRevenueSettleddDTO1.setCardAmt( salRevenueSettleddDTO.getCardAmt() );
        salRevenueSettleddDTO1.setGiftAmt( salRevenueSettleddDTO.getGiftAmt() );
        salRevenueSettleddDTO1.setGetpointAmt( salRevenueSettleddDTO.getGetpointAmt() );
        salRevenueSettleddDTO1.setUsepointAmt( salRevenueSettleddDTO.getUsepointAmt() );
        salRevenueSettleddDTO1.setSettlePrice( salRevenueSettleddDTO.getSettlePrice() );
        salRevenueSettleddDTO1.setSettleAmt( salRevenueSettleddDTO.getSettleAmt() );
        salRevenueSettleddDTO1.setSettleTax( salRevenueSettleddDTO.getSettleTax() );
        salRevenueSettleddDTO1.setSettleNetAmt( salRevenueSettleddDTO.getSettleNetAmt() );
        // Tax rate number and tax rate are copied separately; neither is worked out from the other
        // or from the amounts.
        salRevenueSettleddDTO1.setTaxRateNo( salRevenueSettleddDTO.getTaxRateNo() );
        salRevenueSettleddDTO1.setTaxRate( salRevenueSettleddDTO.getTaxRate() );
        salRevenueSettleddDTO1.setDoId( salRevenueSettleddDTO.getDoId() );
        salRevenueSettleddDTO1.setDoDId( salRevenueSettleddDTO.getDoDId() );
        salRevenueSettleddDTO1.setApprovedUserId( salRevenueSettleddDTO.getApprovedUserId() );
        salRevenueSettleddDTO1.setCreateUserId( salRevenueSettleddDTO.getCreateUserId() );
        salRevenueSettleddDTO1.setCreateTime( salRevenueSettleddDTO.getCreateTime() );
        salRevenueSettleddDTO1.setSoId( salRevenueSettleddDTO.getSoId() );
        salRevenueSettleddDTO1.setSoDId( salRevenueSettleddDTO.getSoDId() );

        return salRevenueSettleddDTO1;
    }

    /**
     * Turns a list of detail DTOs into line DTOs through convertSettledDTO2DTO. Null in gives null
     * out. An empty list gives an empty list. Order is kept, and null elements stay null.
     */
    @Override
    public List<SalRevenueSettledDTO> convertSettledDTO2DTO( List<SalRevenueSettleddDTO> salRevenueSettleddDTOS ) {
        if ( salRevenueSettleddDTOS == null ) {
            return null;
        }

        // The result has one slot for each input element, so it is sized up front to the input's
        // size.
        List<SalRevenueSettledDTO> list = new ArrayList<>( salRevenueSettleddDTOS.size() );
        for ( SalRevenueSettleddDTO salRevenueSettleddDTO : salRevenueSettleddDTOS ) {
            list.add( convertSettledDTO2DTO( salRevenueSettleddDTO ) );
        }

        return list;
    }

    /**
     * Maps a header DTO back to an entity using the same 23 properties that covertSettleDO2DTO
     * reads. No field is converted, so equal inputs give entities with equal copied fields.
     */
    @Override
    public SalRevenueSettleDO convertSettleDTO2DO( SalRevenueSettleDTO salRevenueSettleDTO ) {
        // Null in gives null out. The list overload below relies on this for null elements.
        if ( salRevenueSettleDTO == null ) {
            return null;
        }

        SalRevenueSettleDO salRevenueSettleDO = new SalRevenueSettleDO();

        salRevenueSettleDO.setId( salRevenueSettleDTO.getId() );
        salRevenueSettleDO.setOuId( salRevenueSettleDTO.getOuId() );
        salRevenueSettleDO.setOuCode( salRevenueSettleDTO.getOuCode() );
        salRevenueSettleDO.setOuName( salRevenueSettleDTO.getOuName() );
        salRevenueSettleDO.setBuId( salRevenueSettleDTO.getBuId() );
        salRevenueSettleDO.setBuCode( salRevenueSettleDTO.getBuCode() );
        salRevenueSettleDO.setBuName( salRevenueSettleDTO.getBuName() );
        salRevenueSettleDO.setDocNo( salRevenueSettleDTO.getDocNo() );
        salRevenueSettleDO.setSettleDate( salRevenueSettleDTO.getSettleDate() );
        salRevenueSettleDO.setDocType2( salRevenueSettleDTO.getDocType2() );
        salRevenueSettleDO.setSoSource( salRevenueSettleDTO.getSoSource() );
        salRevenueSettleDO.setCustId( salRevenueSettleDTO.getCustId() );
        salRevenueSettleDO.setCustCode( salRevenueSettleDTO.getCustCode() );
        salRevenueSettleDO.setCustName( salRevenueSettleDTO.getCustName() );
        salRevenueSettleDO.setCurrCode( salRevenueSettleDTO.getCurrCode() );
        salRevenueSettleDO.setAgentEmpId( salRevenueSettleDTO.getAgentEmpId() );
        salRevenueSettleDO.setAgentName( salRevenueSettleDTO.getAgentName() );
        salRevenueSettleDO.setSettleAmt( salRevenueSettleDTO.getSettleAmt() );
        salRevenueSettleDO.setSettleTax( salRevenueSettleDTO.getSettleTax() );
        salRevenueSettleDO.setApprovedUserId( salRevenueSettleDTO.getApprovedUserId() );
        salRevenueSettleDO.setCreateUserId( salRevenueSettleDTO.getCreateUserId() );
        salRevenueSettleDO.setSettleDocType( salRevenueSettleDTO.getSettleDocType() );
        salRevenueSettleDO.setSettleDocTypeName( salRevenueSettleDTO.getSettleDocTypeName() );

        return salRevenueSettleDO;
    }

    /**
     * Maps a list of header DTOs to entities. A null list gives null, and each element, including
     * a null one, maps to the same index in a list of equal size.
     */
    @Override
    public List<SalRevenueSettleDO> convertSettleDTO2DO( List<SalRevenueSettleDTO> salRevenueSettleDTOS ) {
        if ( salRevenueSettleDTOS == null ) {
            return null;
        }

        // Sizing to the input avoids regrowing the list, since every input element adds exactly
        // one entry.
        List<SalRevenueSettleDO> list = new ArrayList<>( salRevenueSettleDTOS.size() );
        for ( SalRevenueSettleDTO salRevenueSettleDTO : salRevenueSettleDTOS ) {
            list.add( convertSettleDTO2DO( salRevenueSettleDTO ) );
        }

        return list;
    }

    /**
     * Maps a line DTO to its entity, writing the same 26 properties convertSettledDO2DTO reads.
     * Properties the line DTO can carry from a detail DTO, such as DocNo, ItemId or item names,
     * are not written to the entity.
     */
    @Override
    public SalRevenueSettledDO convertSettledDTO2DO( SalRevenueSettledDTO salRevenueSettledDTO ) {
        // A null DTO gives a null entity instead of throwing.
        if ( salRevenueSettledDTO == null ) {
            return null;
        }

        SalRevenueSettledDO salRevenueSettledDO = new SalRevenueSettledDO();

        salRevenueSettledDO.setId( salRevenueSettledDTO.getId() );
        salRevenueSettledDO.setMasId( salRevenueSettledDTO.getMasId() );
        salRevenueSettledDO.setReturnType( salRevenueSettledDTO.getReturnType() );
        if ( salRevenueSettledDTO.getLineNo() != null ) {
            salRevenueSettledDO.setLineNo( BigDecimal.valueOf( salRevenueSettledDTO.getLineNo() ) );
        }
        salRevenueSettledDO.setRelateDocNo( salRevenueSettledDTO.getRelateDocNo() );
        salRevenueSettledDO.setRelateDocNo2( salRevenueSettledDTO.getRelateDocNo2() );
        salRevenueSettledDO.setItemCat( salRevenueSettledDTO.getItemCat() );
        salRevenueSettledDO.setFinCat( salRevenueSettledDTO.getFinCat() );
        salRevenueSettledDO.setBusiType( salRevenueSettledDTO.getBusiType() );
        salRevenueSettledDO.setTaxRateNo( salRevenueSettledDTO.getTaxRateNo() );
        salRevenueSettledDO.setTaxRate( salRevenueSettledDTO.getTaxRate() );
        salRevenueSettledDO.setSettleQty( salRevenueSettledDTO.getSettleQty() );
        salRevenueSettledDO.setSalePrice( salRevenueSettledDTO.getSalePrice() );
        salRevenueSettledDO.setOriginAmt( salRevenueSettledDTO.getOriginAmt() );
        salRevenueSettledDO.setDiscAmt( salRevenueSettledDTO.getDiscAmt() );
        salRevenueSettledDO.setCouponAmt( salRevenueSettledDTO.getCouponAmt() );
        salRevenueSettledDO.setApAmt( salRevenueSettledDTO.getApAmt() );
        salRevenueSettledDO.setCardAmt( salRevenueSettledDTO.getCardAmt() );
        salRevenueSettledDO.setGiftAmt( salRevenueSettledDTO.getGiftAmt() );
        salRevenueSettledDO.setGetpointAmt( salRevenueSettledDTO.getGetpointAmt() );
        salRevenueSettledDO.setUsepointAmt( salRevenueSettledDTO.getUsepointAmt() );
        salRevenueSettledDO.setSettlePrice( salRevenueSettledDTO.getSettlePrice() );
        salRevenueSettledDO.setSettleAmt( salRevenueSettledDTO.getSettleAmt() );
        salRevenueSettledDO.setSettleTax( salRevenueSettledDTO.getSettleTax() );
        salRevenueSettledDO.setSettleNetAmt( salRevenueSettledDTO.getSettleNetAmt() );
        salRevenueSettledDO.setSettleDate( salRevenueSettledDTO.getSettleDate() );

        return salRevenueSettledDO;
    }

    /**
     * Maps a list of line DTOs to entities. Null in gives null out. Size and order are kept, and
     * null elements stay null.
     */
    @Override
    public List<SalRevenueSettledDO> convertSettledDTO2DO( List<SalRevenueSettledDTO> salRevenueSettledDTOS ) {
        if ( salRevenueSettledDTOS == null ) {
            return null;
        }

        // Capacity equals the input size because the loop adds one entity per DTO.
        List<SalRevenueSettledDO> list = new ArrayList<>( salRevenueSettledDTOS.size() );
        for ( SalRevenueSettledDTO salRevenueSettledDTO : salRevenueSettledDTOS ) {
            list.add( convertSettledDTO2DO( salRevenueSettledDTO ) );
        }

        return list;
    }

    /**
     * Maps a detail DTO to its entity. Only the listed properties reach the entity. The settle
     * document type and name, source order line number, receipt account and receipt unit fields,
     * virtual customer fields, customer group, business type, agent user id and code, item type,
     * category name list and finance category code and name are all left out.
     */
    @Override
    public SalRevenueSettleddDO convertSettleddDTO2DO( SalRevenueSettleddDTO salRevenueSettleddDTO ) {
        // A null DTO gives a null entity, which the list overload passes through for null
        // elements.
        if ( salRevenueSettleddDTO == null ) {
            return null;
        }

        SalRevenueSettleddDO salRevenueSettleddDO = new SalRevenueSettleddDO();

        // The creator id and creation time are taken from the DTO here. This method sets no time
        // or user itself, so whatever the DTO holds is what the entity gets.
        salRevenueSettleddDO.setId( salRevenueSettleddDTO.getId() );
        salRevenueSettleddDO.setCreateUserId( salRevenueSettleddDTO.getCreateUserId() );
        salRevenueSettleddDO.setCreateTime( salRevenueSettleddDTO.getCreateTime() );
        salRevenueSettleddDO.setRevenueSettleDocno( salRevenueSettleddDTO.getRevenueSettleDocno() );
        salRevenueSettleddDO.setSettleDId( salRevenueSettleddDTO.getSettleDId() );
        salRevenueSettleddDO.setDocId( salRevenueSettleddDTO.getDocId() );
        salRevenueSettleddDO.setDocCls( salRevenueSettleddDTO.getDocCls() );
        salRevenueSettleddDO.setDocType( salRevenueSettleddDTO.getDocType() );
        salRevenueSettleddDO.setDocNo( salRevenueSettleddDTO.getDocNo() );
        salRevenueSettleddDO.setDocType2( salRevenueSettleddDTO.getDocType2() );
        salRevenueSettleddDO.setSoSource( salRevenueSettleddDTO.getSoSource() );
        salRevenueSettleddDO.setDocDId( salRevenueSettleddDTO.getDocDId() );
        // The line number goes across as is, with no conversion or null guard. The same getter
        // value is passed to the setter, null included.
        salRevenueSettleddDO.setLineNo( salRevenueSettleddDTO.getLineNo() );
        salRevenueSettleddDO.setDocTime( salRevenueSettleddDTO.getDocTime() );
        salRevenueSettleddDO.setPno( salRevenueSettleddDTO.getPno() );
        salRevenueSettleddDO.setReturnType( salRevenueSettleddDTO.getReturnType() );
        salRevenueSettleddDO.setOuId( salRevenueSettleddDTO.getOuId() );
        salRevenueSettleddDO.setOuCode( salRevenueSettleddDTO.getOuCode() );
        salRevenueSettleddDO.setOuName( salRevenueSettleddDTO.getOuName() );
        salRevenueSettleddDO.setBuId( salRevenueSettleddDTO.getBuId() );
        salRevenueSettleddDO.setBuCode( salRevenueSettleddDTO.getBuCode() );
        salRevenueSettleddDO.setBuName( salRevenueSettleddDTO.getBuName() );
        salRevenueSettleddDO.setCustId( salRevenueSettleddDTO.getCustId() );
        salRevenueSettleddDO.setCustCode( salRevenueSettleddDTO.getCustCode() );
        salRevenueSettleddDO.setCustName( salRevenueSettleddDTO.getCustName() );
        salRevenueSettleddDO.setSettleBuType( salRevenueSettleddDTO.getSettleBuType() );
        salRevenueSettleddDO.setCurrCode( salRevenueSettleddDTO.getCurrCode() );
        salRevenueSettleddDO.setCurrName( salRevenueSettleddDTO.getCurrName() );
        salRevenueSettleddDO.setAgentEmpId( salRevenueSettleddDTO.getAgentEmpId() );
        salRevenueSettleddDO.setAgentName( salRevenueSettleddDTO.getAgentName() );
        salRevenueSettleddDO.setLineType( salRevenueSettleddDTO.getLineType() );
        salRevenueSettleddDO.setItemId( salRevenueSettleddDTO.getItemId() );
        salRevenueSettleddDO.setItemCode( salRevenueSettleddDTO.getItemCode() );
        salRevenueSettleddDO.setItemName( salRevenueSettleddDTO.getItemName() );
        salRevenueSettleddDO.setItemName2( salRevenueSettleddDTO.getItemName2() );
        salRevenueSettleddDO.setItemSpec( salRevenueSettleddDTO.getItemSpec() );
        salRevenueSettleddDO.setItemCat( salRevenueSettleddDTO.getItemCat() );
        salRevenueSettleddDO.setFinCat( salRevenueSettleddDTO.getFinCat() );
        salRevenueSettleddDO.setIfGift( salRevenueSettleddDTO.getIfGift() );
        salRevenueSettleddDO.setUom( salRevenueSettleddDTO.getUom() );
        salRevenueSettleddDO.setSettleQty( salRevenueSettleddDTO.getSettleQty() );
        salRevenueSettleddDO.setSalePrice( salRevenueSettleddDTO.getSalePrice() );
        salRevenueSettleddDO.setOriginAmt( salRevenueSettleddDTO.getOriginAmt() );
        salRevenueSettleddDO.setDiscAmt( salRevenueSettleddDTO.getDiscAmt() );
        salRevenueSettleddDO.setCouponAmt( salRevenueSettleddDTO.getCouponAmt() );
        salRevenueSettleddDO.setApAmt( salRevenueSettleddDTO.getApAmt() );
        salRevenueSettleddDO.setCardAmt( salRevenueSettleddDTO.getCardAmt() );
        salRevenueSettleddDO.setGiftAmt( salRevenueSettleddDTO.getGiftAmt() );
        salRevenueSettleddDO.setGetpointAmt( salRevenueSettleddDTO.getGetpointAmt() );
        salRevenueSettleddDO.setUsepointAmt( salRevenueSettleddDTO.getUsepointAmt() );
        salRevenueSettleddDO.setSettlePrice( salRevenueSettleddDTO.getSettlePrice() );
        salRevenueSettleddDO.setSettleAmt( salRevenueSettleddDTO.getSettleAmt() );
        salRevenueSettleddDO.setSettleTax( salRevenueSettleddDTO.getSettleTax() );
        salRevenueSettleddDO.setSettleNetAmt( salRevenueSettleddDTO.getSettleNetAmt() );
        salRevenueSettleddDO.setTaxRateNo( salRevenueSettleddDTO.getTaxRateNo() );
        salRevenueSettleddDO.setTaxRate( salRevenueSettleddDTO.getTaxRate() );
        salRevenueSettleddDO.setDoId( salRevenueSettleddDTO.getDoId() );
        salRevenueSettleddDO.setDoDId( salRevenueSettleddDTO.getDoDId() );
        salRevenueSettleddDO.setSoId( salRevenueSettleddDTO.getSoId() );
        salRevenueSettleddDO.setSoDId( salRevenueSettleddDTO.getSoDId() );
        salRevenueSettleddDO.setApprovedUserId( salRevenueSettleddDTO.getApprovedUserId() );
        salRevenueSettleddDO.setSettleDate( salRevenueSettleddDTO.getSettleDate() );

        return salRevenueSettleddDO;
    }

    /**
     * Maps a list of detail DTOs to entities through the single-object method. A null list gives
     * null. An empty list gives an empty list. Order is kept, and null elements come back as null.
     */
    @Override
    public List<SalRevenueSettleddDO> convertSettleddDTO2DO( List<SalRevenueSettleddDTO> salRevenueSettleddDTOS ) {
        if ( salRevenueSettleddDTOS == null ) {
            return null;
        }

        // Sized to the input because each loop pass adds exactly one converted element.
        List<SalRevenueSettleddDO> list = new ArrayList<>( salRevenueSettleddDTOS.size() );
        for ( SalRevenueSettleddDTO salRevenueSettleddDTO : salRevenueSettleddDTOS ) {
            list.add( convertSettleddDTO2DO( salRevenueSettleddDTO ) );
        }

        return list;
    }
}
