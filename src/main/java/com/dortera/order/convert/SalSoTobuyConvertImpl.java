/*
 * Implements SalSoTobuyConvert with plain property copies and no state. The page response carries
 * only id, soId and soDId, while the full response also carries the tenant, remark, audit, delete
 * flag, version and sec fields. Both save mappings copy the same sixteen fields, one into a new
 * entity and one into an existing entity.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;
import com.dortera.order.api.vo.resp.SalSoTobuyRespVO;
import com.dortera.order.api.vo.save.SalSoTobuySaveVO;
import com.dortera.order.entity.SalSoTobuyDO;

public class SalSoTobuyConvertImpl implements SalSoTobuyConvert {

    public SalSoTobuyConvertImpl() {
    }

    /**
     * Copies all sixteen fields, so every value that saveVOToDO writes comes back out here. A null
     * entity gives null.
     */
    @Override
    public SalSoTobuyRespVO doToRespVO(SalSoTobuyDO inDO) {
        if (inDO == null) {
            return null;
        } else {
            SalSoTobuyRespVO salSoTobuyRespVO = new SalSoTobuyRespVO();
            salSoTobuyRespVO.setId(inDO.getId());
            salSoTobuyRespVO.setSoId(inDO.getSoId());
            salSoTobuyRespVO.setSoDId(inDO.getSoDId());
            salSoTobuyRespVO.setTenantId(inDO.getTenantId());
            salSoTobuyRespVO.setRemark(inDO.getRemark());
            salSoTobuyRespVO.setCreateUserId(inDO.getCreateUserId());
            salSoTobuyRespVO.setCreator(inDO.getCreator());
            salSoTobuyRespVO.setCreateTime(inDO.getCreateTime());
            salSoTobuyRespVO.setModifyUserId(inDO.getModifyUserId());
            salSoTobuyRespVO.setUpdater(inDO.getUpdater());
            salSoTobuyRespVO.setModifyTime(inDO.getModifyTime());
            salSoTobuyRespVO.setDeleteFlag(inDO.getDeleteFlag());
            salSoTobuyRespVO.setAuditDataVersion(inDO.getAuditDataVersion());
            salSoTobuyRespVO.setSecBuId(inDO.getSecBuId());
            salSoTobuyRespVO.setSecUserId(inDO.getSecUserId());
            salSoTobuyRespVO.setSecOuId(inDO.getSecOuId());
            return salSoTobuyRespVO;
        }
    }

    /**
     * For page rows only the three key fields are copied, so the audit and sec fields of the
     * entity never reach the page VO.
     */
    @Override
    public SalSoTobuyPageRespVO doToPageRespVO(SalSoTobuyDO inDO) {
        if (inDO == null) {
            return null;
        } else {
            SalSoTobuyPageRespVO salSoTobuyPageRespVO = new SalSoTobuyPageRespVO();
            salSoTobuyPageRespVO.setId(inDO.getId());
            salSoTobuyPageRespVO.setSoId(inDO.getSoId());
            salSoTobuyPageRespVO.setSoDId(inDO.getSoDId());
            return salSoTobuyPageRespVO;
        }
    }

    /**
     * Takes id and every audit field from the VO as given, including createTime, modifyTime,
     * deleteFlag and auditDataVersion; nothing here fills them in.
     */
    @Override
    public SalSoTobuyDO saveVOToDO(SalSoTobuySaveVO saveVO) {
        if (saveVO == null) {
            return null;
        } else {
            SalSoTobuyDO salSoTobuyDO = new SalSoTobuyDO();
            salSoTobuyDO.setId(saveVO.getId());
            salSoTobuyDO.setTenantId(saveVO.getTenantId());
            salSoTobuyDO.setRemark(saveVO.getRemark());
            salSoTobuyDO.setCreateUserId(saveVO.getCreateUserId());
            salSoTobuyDO.setCreator(saveVO.getCreator());
            salSoTobuyDO.setCreateTime(saveVO.getCreateTime());
            salSoTobuyDO.setModifyUserId(saveVO.getModifyUserId());
            salSoTobuyDO.setUpdater(saveVO.getUpdater());
            salSoTobuyDO.setModifyTime(saveVO.getModifyTime());
            salSoTobuyDO.setDeleteFlag(saveVO.getDeleteFlag());
            salSoTobuyDO.setAuditDataVersion(saveVO.getAuditDataVersion());
            salSoTobuyDO.setSecBuId(saveVO.getSecBuId());
            salSoTobuyDO.setSecUserId(saveVO.getSecUserId());
            salSoTobuyDO.setSecOuId(saveVO.getSecOuId());
            salSoTobuyDO.setSoId(saveVO.getSoId());
            salSoTobuyDO.setSoDId(saveVO.getSoDId());
            return salSoTobuyDO;
        }
    }

    /**
     * Overwrites all sixteen entity fields with the VO's values, nulls included, so a VO without
     * an id or auditDataVersion clears those fields on inDO. A null saveVO leaves inDO as it was.
     * inDO must be non-null whenever saveVO is not.
     */
    @Override
    public void copySaveVOToDO(SalSoTobuySaveVO saveVO, SalSoTobuyDO inDO) {
        if (saveVO == null) {
            return;
        } else {
            inDO.setId(saveVO.getId());
            inDO.setTenantId(saveVO.getTenantId());
            inDO.setRemark(saveVO.getRemark());
            inDO.setCreateUserId(saveVO.getCreateUserId());
            inDO.setCreator(saveVO.getCreator());
            inDO.setCreateTime(saveVO.getCreateTime());
            inDO.setModifyUserId(saveVO.getModifyUserId());
            inDO.setUpdater(saveVO.getUpdater());
            inDO.setModifyTime(saveVO.getModifyTime());
            inDO.setDeleteFlag(saveVO.getDeleteFlag());
            inDO.setAuditDataVersion(saveVO.getAuditDataVersion());
            inDO.setSecBuId(saveVO.getSecBuId());
            inDO.setSecUserId(saveVO.getSecUserId());
            inDO.setSecOuId(saveVO.getSecOuId());
            inDO.setSoId(saveVO.getSoId());
            inDO.setSoDId(saveVO.getSoDId());
        }
    }
}
