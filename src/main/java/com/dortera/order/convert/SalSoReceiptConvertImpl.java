/*
 * Implements SalSoReceiptConvert by copying properties one by one between receipt objects. Every
 * method checks its source for null first: the builders return null, and copySaveDTOToSaveVO
 * returns without change. Each method copies a different field set, so an entity built by
 * saveVOToDO or saveDTOToDO lacks some fields that doToRespVo and doToJstRespVO read, and those
 * stay unset in the output. The only value that is transformed rather than copied is receiptDate,
 * which doToJstRespVO turns into ISO text. The class has no fields, so the shared INSTANCE can
 * serve every caller.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.jst.JSTSalSoReceiptRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.dto.save.SalSoReceiptSaveDTO;
import com.dortera.order.entity.SalSoReceiptDO;

import java.time.format.DateTimeFormatter;

public class SalSoReceiptConvertImpl implements SalSoReceiptConvert {

    /**
     * Builds a new entity from a save VO, copying id, remark, the creator fields, receiptSerial2
     * and cardNo. receiptAccId, receiptAccName, receiptOuId and receiptOuName are not copied, so
     * they stay unset on the result.
     */
    @Override
    public SalSoReceiptDO saveVOToDO(SalSoReceiptSaveVO vo) {
        // A null VO gives back null rather than an empty entity.
        if (vo == null) {
            return null;
        } else {
            SalSoReceiptDO salSoReceiptDO = new SalSoReceiptDO();
            salSoReceiptDO.setId(vo.getId());
            salSoReceiptDO.setRemark(vo.getRemark());
            salSoReceiptDO.setCreateUserId(vo.getCreateUserId());
            salSoReceiptDO.setCreateTime(vo.getCreateTime());
            salSoReceiptDO.setSoId(vo.getSoId());
            salSoReceiptDO.setSoNo(vo.getSoNo());
            salSoReceiptDO.setSoDId(vo.getSoDId());
            salSoReceiptDO.setSoLineNo(vo.getSoLineNo());
            salSoReceiptDO.setPsoId(vo.getPsoId());
            salSoReceiptDO.setPsoNo(vo.getPsoNo());
            salSoReceiptDO.setReceiptType(vo.getReceiptType());
            salSoReceiptDO.setReceiptMethod(vo.getReceiptMethod());
            salSoReceiptDO.setReceiptAmt(vo.getReceiptAmt());
            salSoReceiptDO.setReceiptTax(vo.getReceiptTax());
            salSoReceiptDO.setReceiptDate(vo.getReceiptDate());
            salSoReceiptDO.setReceiptSerial(vo.getReceiptSerial());
            salSoReceiptDO.setReceiptSerial2(vo.getReceiptSerial2());
            salSoReceiptDO.setPayAccId(vo.getPayAccId());
            salSoReceiptDO.setPayAccNo(vo.getPayAccNo());
            salSoReceiptDO.setPayAccName(vo.getPayAccName());
            salSoReceiptDO.setRelateDocCls(vo.getRelateDocCls());
            salSoReceiptDO.setRelateDocType(vo.getRelateDocType());
            salSoReceiptDO.setRelateDocId(vo.getRelateDocId());
            salSoReceiptDO.setRelateDocNo(vo.getRelateDocNo());
            salSoReceiptDO.setRelateDocDid(vo.getRelateDocDid());
            salSoReceiptDO.setRelateDocLineno(vo.getRelateDocLineno());
            salSoReceiptDO.setReceiptAccNo(vo.getReceiptAccNo());
            salSoReceiptDO.setReceiptOuCode(vo.getReceiptOuCode());
            salSoReceiptDO.setCardNo(vo.getCardNo());
            return salSoReceiptDO;
        }
    }

    /**
     * Copies the entity into the response VO, including receiptAccId, receiptAccName, receiptOuId
     * and receiptOuName, which neither save mapping here sets. Of the fields that saveVOToDO
     * writes, receiptSerial2 is the only one not carried into the response.
     */
    @Override
    public SalSoReceiptRespVO doToRespVo(SalSoReceiptDO salSoReceiptDO) {
        if (salSoReceiptDO == null) {
            return null;
        } else {
            SalSoReceiptRespVO salSoReceiptRespVO = new SalSoReceiptRespVO();
            salSoReceiptRespVO.setId(salSoReceiptDO.getId());
            salSoReceiptRespVO.setSoId(salSoReceiptDO.getSoId());
            salSoReceiptRespVO.setSoNo(salSoReceiptDO.getSoNo());
            salSoReceiptRespVO.setSoDId(salSoReceiptDO.getSoDId());
            salSoReceiptRespVO.setSoLineNo(salSoReceiptDO.getSoLineNo());
            salSoReceiptRespVO.setPsoId(salSoReceiptDO.getPsoId());
            salSoReceiptRespVO.setPsoNo(salSoReceiptDO.getPsoNo());
            salSoReceiptRespVO.setReceiptType(salSoReceiptDO.getReceiptType());
            salSoReceiptRespVO.setReceiptMethod(salSoReceiptDO.getReceiptMethod());
            salSoReceiptRespVO.setReceiptAmt(salSoReceiptDO.getReceiptAmt());
            salSoReceiptRespVO.setReceiptTax(salSoReceiptDO.getReceiptTax());
            salSoReceiptRespVO.setReceiptDate(salSoReceiptDO.getReceiptDate());
            salSoReceiptRespVO.setReceiptSerial(salSoReceiptDO.getReceiptSerial());
            salSoReceiptRespVO.setCardNo(salSoReceiptDO.getCardNo());
            salSoReceiptRespVO.setPayAccId(salSoReceiptDO.getPayAccId());
            salSoReceiptRespVO.setPayAccNo(salSoReceiptDO.getPayAccNo());
            salSoReceiptRespVO.setPayAccName(salSoReceiptDO.getPayAccName());
            salSoReceiptRespVO.setRelateDocCls(salSoReceiptDO.getRelateDocCls());
            salSoReceiptRespVO.setRelateDocType(salSoReceiptDO.getRelateDocType());
            salSoReceiptRespVO.setRelateDocId(salSoReceiptDO.getRelateDocId());
            salSoReceiptRespVO.setRelateDocNo(salSoReceiptDO.getRelateDocNo());
            salSoReceiptRespVO.setRelateDocDid(salSoReceiptDO.getRelateDocDid());
            salSoReceiptRespVO.setRelateDocLineno(salSoReceiptDO.getRelateDocLineno());
            salSoReceiptRespVO.setRemark(salSoReceiptDO.getRemark());
            salSoReceiptRespVO.setCreateUserId(salSoReceiptDO.getCreateUserId());
            salSoReceiptRespVO.setCreateTime(salSoReceiptDO.getCreateTime());
            salSoReceiptRespVO.setReceiptAccId(salSoReceiptDO.getReceiptAccId());
            salSoReceiptRespVO.setReceiptAccNo(salSoReceiptDO.getReceiptAccNo());
            salSoReceiptRespVO.setReceiptAccName(salSoReceiptDO.getReceiptAccName());
            salSoReceiptRespVO.setReceiptOuId(salSoReceiptDO.getReceiptOuId());
            salSoReceiptRespVO.setReceiptOuCode(salSoReceiptDO.getReceiptOuCode());
            salSoReceiptRespVO.setReceiptOuName(salSoReceiptDO.getReceiptOuName());
            return salSoReceiptRespVO;
        }
    }

    /**
     * Writes DTO values into a VO the caller already holds, so vo must not be null when dto is
     * non-null. Each listed setter runs even when the DTO value is null, so a null in the DTO
     * clears that field on the VO. id, receiptSerial2, receiptAccNo, receiptOuCode and cardNo keep
     * the VO's own values.
     */
    @Override
    public void copySaveDTOToSaveVO(SalSoReceiptSaveDTO dto, SalSoReceiptSaveVO vo) {
        // A null DTO leaves vo untouched, so a call with two null arguments does nothing.
        if (dto == null) {
            return;
        } else {
            vo.setSoId(dto.getSoId());
            vo.setSoNo(dto.getSoNo());
            vo.setSoDId(dto.getSoDId());
            vo.setSoLineNo(dto.getSoLineNo());
            vo.setPsoId(dto.getPsoId());
            vo.setPsoNo(dto.getPsoNo());
            vo.setReceiptType(dto.getReceiptType());
            vo.setReceiptMethod(dto.getReceiptMethod());
            vo.setReceiptAmt(dto.getReceiptAmt());
            vo.setReceiptTax(dto.getReceiptTax());
            vo.setReceiptDate(dto.getReceiptDate());
            vo.setReceiptSerial(dto.getReceiptSerial());
            vo.setPayAccId(dto.getPayAccId());
            vo.setPayAccNo(dto.getPayAccNo());
            vo.setPayAccName(dto.getPayAccName());
            vo.setRelateDocCls(dto.getRelateDocCls());
            vo.setRelateDocType(dto.getRelateDocType());
            vo.setRelateDocId(dto.getRelateDocId());
            vo.setRelateDocNo(dto.getRelateDocNo());
            vo.setRelateDocDid(dto.getRelateDocDid());
            vo.setRelateDocLineno(dto.getRelateDocLineno());
            vo.setRemark(dto.getRemark());
            vo.setCreateUserId(dto.getCreateUserId());
            vo.setCreateTime(dto.getCreateTime());
        }
    }

    /**
     * Builds an entity from a save DTO without copying an id, so the new entity's id stays unset.
     * receiptDate and relateDocCls are skipped, as the interface's ignore entries require.
     * receiptSerial2, receiptAccNo, receiptOuCode and cardNo are not copied either.
     */
    @Override
    public SalSoReceiptDO saveDTOToDO(SalSoReceiptSaveDTO saveDTO) {
        if (saveDTO == null) {
            return null;
        }
        SalSoReceiptDO salSoReceiptDO = new SalSoReceiptDO();
        salSoReceiptDO.setRemark(saveDTO.getRemark());
        salSoReceiptDO.setCreateUserId(saveDTO.getCreateUserId());
        salSoReceiptDO.setCreateTime(saveDTO.getCreateTime());
        salSoReceiptDO.setSoId(saveDTO.getSoId());
        salSoReceiptDO.setSoNo(saveDTO.getSoNo());
        salSoReceiptDO.setSoDId(saveDTO.getSoDId());
        salSoReceiptDO.setSoLineNo(saveDTO.getSoLineNo());
        salSoReceiptDO.setPsoId(saveDTO.getPsoId());
        salSoReceiptDO.setPsoNo(saveDTO.getPsoNo());
        salSoReceiptDO.setReceiptType(saveDTO.getReceiptType());
        salSoReceiptDO.setReceiptMethod(saveDTO.getReceiptMethod());
        salSoReceiptDO.setReceiptAmt(saveDTO.getReceiptAmt());
        salSoReceiptDO.setReceiptTax(saveDTO.getReceiptTax());
        salSoReceiptDO.setReceiptSerial(saveDTO.getReceiptSerial());
        salSoReceiptDO.setPayAccId(saveDTO.getPayAccId());
        salSoReceiptDO.setPayAccNo(saveDTO.getPayAccNo());
        salSoReceiptDO.setPayAccName(saveDTO.getPayAccName());
        salSoReceiptDO.setRelateDocType(saveDTO.getRelateDocType());
        salSoReceiptDO.setRelateDocId(saveDTO.getRelateDocId());
        salSoReceiptDO.setRelateDocNo(saveDTO.getRelateDocNo());
        salSoReceiptDO.setRelateDocDid(saveDTO.getRelateDocDid());
        salSoReceiptDO.setRelateDocLineno(saveDTO.getRelateDocLineno());
        return salSoReceiptDO;
    }

    /**
     * Builds the JST response from a subset of the entity: receipt type, method, amount, serial,
     * account number and name, OU code, card number and remark. Ids, tax and the order and
     * related-document fields are left out.
     */
    @Override
    public JSTSalSoReceiptRespVO doToJstRespVO(SalSoReceiptDO receiptDO) {
        if (receiptDO == null) {
            return null;
        }
        JSTSalSoReceiptRespVO jstRespVO = new JSTSalSoReceiptRespVO();
        jstRespVO.setReceiptType(receiptDO.getReceiptType());
        jstRespVO.setReceiptMethod(receiptDO.getReceiptMethod());
        jstRespVO.setReceiptAmt(receiptDO.getReceiptAmt());
        // The null check keeps format from throwing on a missing date and leaves the JST
        // receiptDate unset instead. ISO_LOCAL_DATE_TIME joins the date and time with a T, always
        // prints seconds, and adds a fraction only when the nanos are non-zero. For example, 9:30
        // with no seconds prints as the date followed by T09:30:00. The value needs both date and
        // time fields, or format throws.
        if (receiptDO.getReceiptDate() != null){
            jstRespVO.setReceiptDate(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(receiptDO.getReceiptDate()));
        }
        jstRespVO.setReceiptSerial(receiptDO.getReceiptSerial());
        jstRespVO.setReceiptAccNo(receiptDO.getReceiptAccNo());
        jstRespVO.setReceiptAccName(receiptDO.getReceiptAccName());
        jstRespVO.setReceiptOuCode(receiptDO.getReceiptOuCode());
        jstRespVO.setCardNo(receiptDO.getCardNo());
        jstRespVO.setRemark(receiptDO.getRemark());
        return jstRespVO;
    }
}
