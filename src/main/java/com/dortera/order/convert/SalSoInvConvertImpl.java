/*
 * Implements the SalSoInv conversions by copying properties one at a time. saveVOToDO and
 * paramToVo return null for null input and otherwise fill a new object. copySaveDTOToSaveVO writes
 * into a VO supplied by the caller and does nothing when the DTO is null. The DTO carries its
 * date-times as text, which is parsed with LocalDateTime.parse. paramToVo turns soLineNo into a
 * string.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.save.SalSoDMakeInvoiceParamVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.dto.save.SalSoInvSaveDTO;
import com.dortera.order.entity.SalSoInvDO;

import java.time.LocalDateTime;

public class SalSoInvConvertImpl implements SalSoInvConvert {

    @Override
    public SalSoInvDO saveVOToDO(SalSoInvSaveVO salSoInvSaveVO) {
        if (salSoInvSaveVO == null) {
            return null;
        }

        SalSoInvDO salSoInvDO = new SalSoInvDO();

        // Id and the creation fields are copied as given, so whatever the save VO carries for them
        // reaches the entity.
        salSoInvDO.setId(salSoInvSaveVO.getId());
        salSoInvDO.setCreateUserId(salSoInvSaveVO.getCreateUserId());
        salSoInvDO.setCreateTime(salSoInvSaveVO.getCreateTime());
        salSoInvDO.setSoId(salSoInvSaveVO.getSoId());
        salSoInvDO.setSoNo(salSoInvSaveVO.getSoNo());
        salSoInvDO.setSoDId(salSoInvSaveVO.getSoDId());
        salSoInvDO.setSoLineNo(salSoInvSaveVO.getSoLineNo());
        salSoInvDO.setDoId(salSoInvSaveVO.getDoId());
        salSoInvDO.setDoDId(salSoInvSaveVO.getDoDId());
        salSoInvDO.setInvDate(salSoInvSaveVO.getInvDate());
        salSoInvDO.setInvAmt(salSoInvSaveVO.getInvAmt());
        salSoInvDO.setTaxAmt(salSoInvSaveVO.getTaxAmt());
        salSoInvDO.setTaxRateNo(salSoInvSaveVO.getTaxRateNo());
        salSoInvDO.setTaxRate(salSoInvSaveVO.getTaxRate());
        salSoInvDO.setInvTitle(salSoInvSaveVO.getInvTitle());
        salSoInvDO.setTaxerNo(salSoInvSaveVO.getTaxerNo());
        salSoInvDO.setInvType(salSoInvSaveVO.getInvType());
        salSoInvDO.setInvType2(salSoInvSaveVO.getInvType2());
        salSoInvDO.setInvNo(salSoInvSaveVO.getInvNo());
        salSoInvDO.setInvQty(salSoInvSaveVO.getInvQty());

        return salSoInvDO;
    }

    @Override
    public void copySaveDTOToSaveVO(SalSoInvSaveDTO salSoInvSaveDTO, SalSoInvSaveVO salSoInvSaveVO) {
        // A null DTO leaves the target untouched. A non-null DTO requires a non-null target,
        // because the target is dereferenced without a check.
        if (salSoInvSaveDTO == null) {
            return;
        }

        // Each listed property is overwritten, including with nulls from the DTO, so this is a
        // full copy and not a merge.
        salSoInvSaveVO.setId(salSoInvSaveDTO.getId());
        salSoInvSaveVO.setSoId(salSoInvSaveDTO.getSoId());
        salSoInvSaveVO.setSoNo(salSoInvSaveDTO.getSoNo());
        salSoInvSaveVO.setSoDId(salSoInvSaveDTO.getSoDId());
        salSoInvSaveVO.setSoLineNo(salSoInvSaveDTO.getSoLineNo());
        salSoInvSaveVO.setDoId(salSoInvSaveDTO.getDoId());
        salSoInvSaveVO.setDoDId(salSoInvSaveDTO.getDoDId());
        // The text must be in ISO local date-time form, with a 'T' between the date and the time.
        // A bare date or a space separator throws DateTimeParseException, and the properties set
        // above remain already written on the target.
        if ( salSoInvSaveDTO.getInvDate() != null ) {
            salSoInvSaveVO.setInvDate( LocalDateTime.parse( salSoInvSaveDTO.getInvDate() ) );
        }
        else {
            // Null is written explicitly, which clears any value the target already held.
            salSoInvSaveVO.setInvDate( null );
        }
        salSoInvSaveVO.setInvAmt(salSoInvSaveDTO.getInvAmt());
        salSoInvSaveVO.setTaxAmt(salSoInvSaveDTO.getTaxAmt());
        salSoInvSaveVO.setTaxRateNo(salSoInvSaveDTO.getTaxRateNo());
        salSoInvSaveVO.setTaxRate(salSoInvSaveDTO.getTaxRate());
        salSoInvSaveVO.setInvTitle(salSoInvSaveDTO.getInvTitle());
        salSoInvSaveVO.setTaxerNo(salSoInvSaveDTO.getTaxerNo());
        salSoInvSaveVO.setInvType(salSoInvSaveDTO.getInvType());
        salSoInvSaveVO.setInvType2(salSoInvSaveDTO.getInvType2());
        salSoInvSaveVO.setInvNo(salSoInvSaveDTO.getInvNo());
        salSoInvSaveVO.setInvQty(salSoInvSaveDTO.getInvQty());
        salSoInvSaveVO.setCreateUserId(salSoInvSaveDTO.getCreateUserId());
        // createTime is parsed last, so a malformed value throws after every other property has
        // already been copied.
        if ( salSoInvSaveDTO.getCreateTime() != null ) {
            salSoInvSaveVO.setCreateTime( LocalDateTime.parse( salSoInvSaveDTO.getCreateTime() ) );
        }
        else {
            salSoInvSaveVO.setCreateTime( null );
        }
    }

    @Override
    public SalSoInvSaveVO paramToVo(SalSoDMakeInvoiceParamVO salSoDMakeInvoiceParamVO) {
        if (salSoDMakeInvoiceParamVO == null) {
            return null;
        }

        SalSoInvSaveVO salSoInvSaveVO = new SalSoInvSaveVO();

        salSoInvSaveVO.setId(salSoDMakeInvoiceParamVO.getId());
        salSoInvSaveVO.setSoId(salSoDMakeInvoiceParamVO.getSoId());
        salSoInvSaveVO.setSoNo(salSoDMakeInvoiceParamVO.getSoNo());
        // soLineNo is only set when non-null, so it otherwise stays at the fresh VO's default. If
        // it holds the number 3, the VO gets "3".
        if (salSoDMakeInvoiceParamVO.getSoLineNo() != null) {
            salSoInvSaveVO.setSoLineNo(String.valueOf(salSoDMakeInvoiceParamVO.getSoLineNo()));
        }
        // soDId and doDId are not copied on this path, unlike copySaveDTOToSaveVO, so they stay
        // unset.
        salSoInvSaveVO.setDoId(salSoDMakeInvoiceParamVO.getDoId());
        // invDate and createTime pass through without parsing, unlike the string-based DTO path.
        salSoInvSaveVO.setInvDate(salSoDMakeInvoiceParamVO.getInvDate());
        salSoInvSaveVO.setInvAmt(salSoDMakeInvoiceParamVO.getInvAmt());
        salSoInvSaveVO.setTaxAmt(salSoDMakeInvoiceParamVO.getTaxAmt());
        salSoInvSaveVO.setTaxRateNo(salSoDMakeInvoiceParamVO.getTaxRateNo());
        salSoInvSaveVO.setTaxRate(salSoDMakeInvoiceParamVO.getTaxRate());
        salSoInvSaveVO.setInvTitle(salSoDMakeInvoiceParamVO.getInvTitle());
        salSoInvSaveVO.setTaxerNo(salSoDMakeInvoiceParamVO.getTaxerNo());
        salSoInvSaveVO.setInvType(salSoDMakeInvoiceParamVO.getInvType());
        salSoInvSaveVO.setInvType2(salSoDMakeInvoiceParamVO.getInvType2());
        salSoInvSaveVO.setInvNo(salSoDMakeInvoiceParamVO.getInvNo());
        salSoInvSaveVO.setInvQty(salSoDMakeInvoiceParamVO.getInvQty());
        salSoInvSaveVO.setCreateUserId(salSoDMakeInvoiceParamVO.getCreateUserId());
        salSoInvSaveVO.setCreateTime(salSoDMakeInvoiceParamVO.getCreateTime());

        return salSoInvSaveVO;
    }
}
