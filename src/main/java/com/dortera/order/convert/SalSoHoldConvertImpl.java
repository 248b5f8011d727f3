/*
 * Implements SalSoHoldConvert with explicit property copies between the hold save VO, the entity
 * and the response VO. Each method returns null for null input and otherwise fills a new target
 * object, so no state is shared between calls.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoHoldRespVO;
import com.dortera.order.api.vo.save.SalSoHoldSaveVO;
import com.dortera.order.entity.SalSoHoldDO;

public class SalSoHoldConvertImpl implements SalSoHoldConvert {

    @Override
    public SalSoHoldDO saveVOToDO(SalSoHoldSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        // The entity's id, createUserId and creator are not set here; this matches the ignored
        // properties listed on the interface.
        SalSoHoldDO salSoHoldDO = new SalSoHoldDO();

        salSoHoldDO.setMasId(saveVO.getMasId());
        salSoHoldDO.setSoDId(saveVO.getSoDId());
        salSoHoldDO.setHoldReasonCode(saveVO.getHoldReasonCode());
        salSoHoldDO.setHoldType(saveVO.getHoldType());
        salSoHoldDO.setHoldCls(saveVO.getHoldCls());
        salSoHoldDO.setHoldTime(saveVO.getHoldTime());
        salSoHoldDO.setHoldReasonDesc(saveVO.getHoldReasonDesc());
        // Release data is stored on the entity from the save VO.
        salSoHoldDO.setReleaseEmpId(saveVO.getReleaseEmpId());
        salSoHoldDO.setReleaseTime(saveVO.getReleaseTime());
        salSoHoldDO.setReleaseDesc(saveVO.getReleaseDesc());
        salSoHoldDO.setReleaseFlag(saveVO.getReleaseFlag());

        return salSoHoldDO;
    }

    @Override
    public SalSoHoldRespVO doToVo(SalSoHoldDO salSoHoldDO) {
        if (salSoHoldDO == null) {
            return null;
        }

        SalSoHoldRespVO salSoHoldRespVO = new SalSoHoldRespVO();

        // soDId and the release fields are not copied to the response, so they stay unset there
        // even though saveVOToDO stores them.
        salSoHoldRespVO.setId(salSoHoldDO.getId());
        salSoHoldRespVO.setMasId(salSoHoldDO.getMasId());
        salSoHoldRespVO.setHoldReasonCode(salSoHoldDO.getHoldReasonCode());
        salSoHoldRespVO.setHoldType(salSoHoldDO.getHoldType());
        salSoHoldRespVO.setHoldCls(salSoHoldDO.getHoldCls());
        salSoHoldRespVO.setHoldTime(salSoHoldDO.getHoldTime());
        salSoHoldRespVO.setHoldReasonDesc(salSoHoldDO.getHoldReasonDesc());
        salSoHoldRespVO.setCreateUserId(salSoHoldDO.getCreateUserId());
        salSoHoldRespVO.setCreator(salSoHoldDO.getCreator());

        return salSoHoldRespVO;
    }
}
