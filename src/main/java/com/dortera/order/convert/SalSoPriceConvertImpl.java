package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoPriceRespVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.dto.save.SalSoPriceSaveDTO;
import com.dortera.order.entity.SalSoPriceDO;

import java.time.LocalDateTime;

/**
 * Implements the price mapper in plain Java; each method returns null or does nothing for a null
 * source.
 */
public class SalSoPriceConvertImpl implements SalSoPriceConvert {

    @Override
    public SalSoPriceDO saveVOToDO(SalSoPriceSaveVO salSoPriceSaveVO) {
        if (salSoPriceSaveVO == null) {
            return null;
        }

        SalSoPriceDO salSoPriceDO = new SalSoPriceDO();

        salSoPriceDO.setId(salSoPriceSaveVO.getId());
        salSoPriceDO.setCreateUserId(salSoPriceSaveVO.getCreateUserId());
        salSoPriceDO.setCreateTime(salSoPriceSaveVO.getCreateTime());
        salSoPriceDO.setSoId(salSoPriceSaveVO.getSoId());
        salSoPriceDO.setSoDId(salSoPriceSaveVO.getSoDId());
        // Sort number is stored as text on the DO; the null check keeps a missing value null
        // rather than the string "null".
        if (salSoPriceSaveVO.getSortNo() != null) {
            salSoPriceDO.setSortNo(String.valueOf(salSoPriceSaveVO.getSortNo()));
        }
        salSoPriceDO.setLineType(salSoPriceSaveVO.getLineType());
        salSoPriceDO.setReferId(salSoPriceSaveVO.getReferId());
        salSoPriceDO.setDiscId(salSoPriceSaveVO.getDiscId());
        salSoPriceDO.setDiscType(salSoPriceSaveVO.getDiscType());
        salSoPriceDO.setDiscNo(salSoPriceSaveVO.getDiscNo());
        salSoPriceDO.setDiscDesc(salSoPriceSaveVO.getDiscDesc());
        salSoPriceDO.setDiscItemId(salSoPriceSaveVO.getDiscItemId());
        salSoPriceDO.setDiscQty(salSoPriceSaveVO.getDiscQty());
        salSoPriceDO.setDiscPrice(salSoPriceSaveVO.getDiscPrice());
        salSoPriceDO.setDiscAmt(salSoPriceSaveVO.getDiscAmt());
        salSoPriceDO.setInPrice(salSoPriceSaveVO.getInPrice());
        salSoPriceDO.setPriceDeltaVal(salSoPriceSaveVO.getPriceDeltaVal());
        salSoPriceDO.setPriceDeltaPercent(salSoPriceSaveVO.getPriceDeltaPercent());
        salSoPriceDO.setOutPrice(salSoPriceSaveVO.getOutPrice());
        salSoPriceDO.setRefreshTime(salSoPriceSaveVO.getRefreshTime());
        salSoPriceDO.setPromId(salSoPriceSaveVO.getPromId());
        salSoPriceDO.setPromDId(salSoPriceSaveVO.getPromDId());
        salSoPriceDO.setPromNo(salSoPriceSaveVO.getPromNo());
        salSoPriceDO.setPromName(salSoPriceSaveVO.getPromName());

        return salSoPriceDO;
    }

    @Override
    public SalSoPriceRespVO doToRespVo(SalSoPriceDO salSoPriceDO) {
        if (salSoPriceDO == null) {
            return null;
        }

        SalSoPriceRespVO salSoPriceRespVO = new SalSoPriceRespVO();

        salSoPriceRespVO.setId(salSoPriceDO.getId());
        salSoPriceRespVO.setSoId(salSoPriceDO.getSoId());
        salSoPriceRespVO.setSoDId(salSoPriceDO.getSoDId());
        salSoPriceRespVO.setPromId(salSoPriceDO.getPromId());
        salSoPriceRespVO.setPromDId(salSoPriceDO.getPromDId());
        salSoPriceRespVO.setPromNo(salSoPriceDO.getPromNo());
        // PriceVal is read from the DO here but saveVOToDO never sets it, so it is only present on
        // rows filled elsewhere.
        salSoPriceRespVO.setPriceVal(salSoPriceDO.getPriceVal());
        salSoPriceRespVO.setInPrice(salSoPriceDO.getInPrice());
        salSoPriceRespVO.setPriceDeltaVal(salSoPriceDO.getPriceDeltaVal());
        salSoPriceRespVO.setPriceDeltaPercent(salSoPriceDO.getPriceDeltaPercent());
        salSoPriceRespVO.setOutPrice(salSoPriceDO.getOutPrice());
        salSoPriceRespVO.setRefreshTime(salSoPriceDO.getRefreshTime());
        salSoPriceRespVO.setTenantId(salSoPriceDO.getTenantId());
        salSoPriceRespVO.setRemark(salSoPriceDO.getRemark());
        salSoPriceRespVO.setCreateUserId(salSoPriceDO.getCreateUserId());
        salSoPriceRespVO.setCreator(salSoPriceDO.getCreator());
        salSoPriceRespVO.setCreateTime(salSoPriceDO.getCreateTime());
        salSoPriceRespVO.setModifyUserId(salSoPriceDO.getModifyUserId());
        salSoPriceRespVO.setUpdater(salSoPriceDO.getUpdater());
        salSoPriceRespVO.setModifyTime(salSoPriceDO.getModifyTime());
        salSoPriceRespVO.setDeleteFlag(salSoPriceDO.getDeleteFlag());
        salSoPriceRespVO.setAuditDataVersion(salSoPriceDO.getAuditDataVersion());
        salSoPriceRespVO.setSortNo(salSoPriceDO.getSortNo());

        // Only four discount fields are returned; disc id, item, quantity, price and line type are
        // left unset on the response.
        salSoPriceRespVO.setDiscType(salSoPriceDO.getDiscType());
        salSoPriceRespVO.setDiscNo(salSoPriceDO.getDiscNo());
        salSoPriceRespVO.setDiscDesc(salSoPriceDO.getDiscDesc());
        salSoPriceRespVO.setDiscAmt(salSoPriceDO.getDiscAmt());

        return salSoPriceRespVO;
    }

    @Override
    public void copySaveDTOToSaveVO(SalSoPriceSaveDTO salSoPriceSaveDTO, SalSoPriceSaveVO salSoPriceSaveVO) {
        if (salSoPriceSaveDTO == null) {
            return;
        }

        salSoPriceSaveVO.setId(salSoPriceSaveDTO.getId());
        salSoPriceSaveVO.setSoId(salSoPriceSaveDTO.getSoId());
        salSoPriceSaveVO.setSoDId(salSoPriceSaveDTO.getSoDId());
        salSoPriceSaveVO.setSortNo(salSoPriceSaveDTO.getSortNo());
        salSoPriceSaveVO.setLineType(salSoPriceSaveDTO.getLineType());
        salSoPriceSaveVO.setReferId(salSoPriceSaveDTO.getReferId());
        salSoPriceSaveVO.setDiscId(salSoPriceSaveDTO.getDiscId());
        salSoPriceSaveVO.setDiscType(salSoPriceSaveDTO.getDiscType());
        salSoPriceSaveVO.setDiscNo(salSoPriceSaveDTO.getDiscNo());
        salSoPriceSaveVO.setDiscDesc(salSoPriceSaveDTO.getDiscDesc());
        salSoPriceSaveVO.setDiscItemId(salSoPriceSaveDTO.getDiscItemId());
        salSoPriceSaveVO.setDiscQty(salSoPriceSaveDTO.getDiscQty());
        salSoPriceSaveVO.setDiscPrice(salSoPriceSaveDTO.getDiscPrice());
        salSoPriceSaveVO.setDiscAmt(salSoPriceSaveDTO.getDiscAmt());
        salSoPriceSaveVO.setInPrice(salSoPriceSaveDTO.getInPrice());
        salSoPriceSaveVO.setPriceDeltaVal(salSoPriceSaveDTO.getPriceDeltaVal());
        salSoPriceSaveVO.setPriceDeltaPercent(salSoPriceSaveDTO.getPriceDeltaPercent());
        salSoPriceSaveVO.setOutPrice(salSoPriceSaveDTO.getOutPrice());
        salSoPriceSaveVO.setRefreshTime(salSoPriceSaveDTO.getRefreshTime());
        salSoPriceSaveVO.setPromId(salSoPriceSaveDTO.getPromId());
        salSoPriceSaveVO.setPromDId(salSoPriceSaveDTO.getPromDId());
        salSoPriceSaveVO.setPromNo(salSoPriceSaveDTO.getPromNo());
        salSoPriceSaveVO.setPromName(salSoPriceSaveDTO.getPromName());
        salSoPriceSaveVO.setCreateUserId(salSoPriceSaveDTO.getCreateUserId());
        // Create time arrives as text and must be ISO-8601, for example 2020-01-02T03:04:05, or
        // LocalDateTime.parse throws DateTimeParseException.
        if ( salSoPriceSaveDTO.getCreateTime() != null ) {
            salSoPriceSaveVO.setCreateTime( LocalDateTime.parse( salSoPriceSaveDTO.getCreateTime() ) );
        }
        else {
            salSoPriceSaveVO.setCreateTime( null );
        }
    }


}
