/*
 * Turns a sales-scene data object into three response shapes, and turns a save VO into a data
 * object, either a new one or an existing one that gets overwritten. Each method copies properties
 * one at a time through getters and setters, with no lookup, defaulting or validation. A null
 * input gives null, or in the copy method no change at all. The detail and page responses carry
 * the same properties, while the select-page response leaves out buId, sceneStatus and
 * approveType.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalScenePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSceneSaveVO;
import com.dortera.order.entity.SalSceneDO;

/**
 * Holds no fields, so one instance can serve any number of calls, and its methods may be called in
 * any order.
 */
public class SalSceneConvertImpl implements SalSceneConvert {
    /**
     * Builds a new detail response and fills it property by property from the data object,
     * approveType included.
     */
    @Override
    public SalSceneRespVO doToRespVO(SalSceneDO dos) {
        // A null data object gives null rather than an empty response, so a caller that maps a
        // list or an optional lookup gets null entries back for null inputs.
        if (dos == null) {
            return null;
        }

        SalSceneRespVO salSceneRespVO = new SalSceneRespVO();

        // Each property is set from the getter of the same name, and none is renamed, converted or
        // defaulted, so a null in the data object stays null in the response.
        salSceneRespVO.setId(dos.getId());
        salSceneRespVO.setOuId(dos.getOuId());
        salSceneRespVO.setBuId(dos.getBuId());
        salSceneRespVO.setSceneCode(dos.getSceneCode());
        salSceneRespVO.setSceneName(dos.getSceneName());
        salSceneRespVO.setSceneCls(dos.getSceneCls());
        salSceneRespVO.setSceneType(dos.getSceneType());
        salSceneRespVO.setSceneStatus(dos.getSceneStatus());
        salSceneRespVO.setSoType(dos.getSoType());
        salSceneRespVO.setDire(dos.getDire());
        salSceneRespVO.setDefWhFunc(dos.getDefWhFunc());
        salSceneRespVO.setAllocPolicy(dos.getAllocPolicy());
        salSceneRespVO.setPriceModifyPolicy(dos.getPriceModifyPolicy());
        salSceneRespVO.setInvPromisePolicy(dos.getInvPromisePolicy());
        salSceneRespVO.setOosPolicy(dos.getOosPolicy());
        salSceneRespVO.setCrossOwnerPolicy(dos.getCrossOwnerPolicy());
        salSceneRespVO.setCheckCreditPolicy(dos.getCheckCreditPolicy());
        salSceneRespVO.setCheckArdaysPolicy(dos.getCheckArdaysPolicy());
        salSceneRespVO.setCheckMoqPolicy(dos.getCheckMoqPolicy());
        // The validity window is copied as two separate bounds, and nothing here checks that
        // validFrom comes before validTo.
        salSceneRespVO.setValidFrom(dos.getValidFrom());
        salSceneRespVO.setValidTo(dos.getValidTo());
        salSceneRespVO.setRemark(dos.getRemark());
        salSceneRespVO.setSoType2(dos.getSoType2());
        salSceneRespVO.setAmtPolicy(dos.getAmtPolicy());
        // The auto-cancel and auto-confirm durations pass through unchanged, with no unit
        // conversion.
        salSceneRespVO.setAutoCancelDuration(dos.getAutoCancelDuration());
        salSceneRespVO.setAutoConfirmDuration(dos.getAutoConfirmDuration());
        salSceneRespVO.setSoSource(dos.getSoSource());
        salSceneRespVO.setDeliverPolicy(dos.getDeliverPolicy());
        salSceneRespVO.setApproveType(dos.getApproveType());
        return salSceneRespVO;
    }

    /**
     * Builds a page response with the same property set as doToRespVO, listed in a different
     * order. The two are kept in step by hand, so a property added to one has to be added to the
     * other before it appears in both.
     */
    @Override
    public SalScenePageRespVO doToPageRespVO(SalSceneDO dos) {
        // Same null rule as doToRespVO: null in, null out.
        if (dos == null) {
            return null;
        }

        SalScenePageRespVO salScenePageRespVO = new SalScenePageRespVO();

        salScenePageRespVO.setId(dos.getId());
        salScenePageRespVO.setOuId(dos.getOuId());
        salScenePageRespVO.setBuId(dos.getBuId());
        salScenePageRespVO.setSceneCode(dos.getSceneCode());
        salScenePageRespVO.setApproveType(dos.getApproveType());
        salScenePageRespVO.setSceneName(dos.getSceneName());
        salScenePageRespVO.setSceneCls(dos.getSceneCls());
        salScenePageRespVO.setSceneType(dos.getSceneType());
        salScenePageRespVO.setSceneStatus(dos.getSceneStatus());
        salScenePageRespVO.setSoType(dos.getSoType());
        salScenePageRespVO.setDire(dos.getDire());
        salScenePageRespVO.setDefWhFunc(dos.getDefWhFunc());
        salScenePageRespVO.setAllocPolicy(dos.getAllocPolicy());
        salScenePageRespVO.setPriceModifyPolicy(dos.getPriceModifyPolicy());
        salScenePageRespVO.setInvPromisePolicy(dos.getInvPromisePolicy());
        salScenePageRespVO.setOosPolicy(dos.getOosPolicy());
        salScenePageRespVO.setCrossOwnerPolicy(dos.getCrossOwnerPolicy());
        salScenePageRespVO.setCheckCreditPolicy(dos.getCheckCreditPolicy());
        salScenePageRespVO.setCheckArdaysPolicy(dos.getCheckArdaysPolicy());
        salScenePageRespVO.setCheckMoqPolicy(dos.getCheckMoqPolicy());
        salScenePageRespVO.setValidFrom(dos.getValidFrom());
        salScenePageRespVO.setValidTo(dos.getValidTo());
        salScenePageRespVO.setRemark(dos.getRemark());
        salScenePageRespVO.setSoType2(dos.getSoType2());
        salScenePageRespVO.setAmtPolicy(dos.getAmtPolicy());
        salScenePageRespVO.setAutoCancelDuration(dos.getAutoCancelDuration());
        salScenePageRespVO.setAutoConfirmDuration(dos.getAutoConfirmDuration());
        salScenePageRespVO.setSoSource(dos.getSoSource());
        salScenePageRespVO.setDeliverPolicy(dos.getDeliverPolicy());
        return salScenePageRespVO;
    }

    /**
     * Builds the lighter select-page response. It skips buId, sceneStatus and approveType, which
     * keep whatever value a new SalSceneSelectPageRespVO starts with.
     */
    @Override
    public SalSceneSelectPageRespVO doToSelectPageRespVO(SalSceneDO dos) {
        if (dos == null) {
            return null;
        }

        SalSceneSelectPageRespVO salSceneSelectPageRespVO = new SalSceneSelectPageRespVO();

        // Unlike the other two responses, this one does not set the business-unit id, so only id
        // and ouId identify the scene in this shape.
        salSceneSelectPageRespVO.setId(dos.getId());
        salSceneSelectPageRespVO.setOuId(dos.getOuId());
        salSceneSelectPageRespVO.setSceneCode(dos.getSceneCode());
        salSceneSelectPageRespVO.setSceneName(dos.getSceneName());
        salSceneSelectPageRespVO.setSceneCls(dos.getSceneCls());
        salSceneSelectPageRespVO.setSceneType(dos.getSceneType());
        salSceneSelectPageRespVO.setSoType(dos.getSoType());
        salSceneSelectPageRespVO.setDire(dos.getDire());
        salSceneSelectPageRespVO.setDefWhFunc(dos.getDefWhFunc());
        salSceneSelectPageRespVO.setAllocPolicy(dos.getAllocPolicy());
        salSceneSelectPageRespVO.setPriceModifyPolicy(dos.getPriceModifyPolicy());
        salSceneSelectPageRespVO.setInvPromisePolicy(dos.getInvPromisePolicy());
        salSceneSelectPageRespVO.setOosPolicy(dos.getOosPolicy());
        salSceneSelectPageRespVO.setCrossOwnerPolicy(dos.getCrossOwnerPolicy());
        salSceneSelectPageRespVO.setCheckCreditPolicy(dos.getCheckCreditPolicy());
        salSceneSelectPageRespVO.setCheckArdaysPolicy(dos.getCheckArdaysPolicy());
        salSceneSelectPageRespVO.setCheckMoqPolicy(dos.getCheckMoqPolicy());
        salSceneSelectPageRespVO.setValidFrom(dos.getValidFrom());
        salSceneSelectPageRespVO.setValidTo(dos.getValidTo());
        salSceneSelectPageRespVO.setRemark(dos.getRemark());
        salSceneSelectPageRespVO.setSoType2(dos.getSoType2());
        salSceneSelectPageRespVO.setAmtPolicy(dos.getAmtPolicy());
        salSceneSelectPageRespVO.setAutoCancelDuration(dos.getAutoCancelDuration());
        salSceneSelectPageRespVO.setAutoConfirmDuration(dos.getAutoConfirmDuration());
        salSceneSelectPageRespVO.setSoSource(dos.getSoSource());
        salSceneSelectPageRespVO.setDeliverPolicy(dos.getDeliverPolicy());
        return salSceneSelectPageRespVO;
    }

    /**
     * Creates a new data object from a save VO. The id is taken from the VO as well, so a VO with
     * a null id yields a data object with a null id. Data-object properties that the VO does not
     * supply keep their defaults.
     */
    @Override
    public SalSceneDO saveVOToDO(SalSceneSaveVO salSceneSaveVO) {
        // A null save VO gives null rather than an empty data object.
        if (salSceneSaveVO == null) {
            return null;
        }

        SalSceneDO salSceneDO = new SalSceneDO();

        salSceneDO.setId(salSceneSaveVO.getId());
        salSceneDO.setRemark(salSceneSaveVO.getRemark());
        salSceneDO.setOuId(salSceneSaveVO.getOuId());
        salSceneDO.setBuId(salSceneSaveVO.getBuId());
        salSceneDO.setSceneCode(salSceneSaveVO.getSceneCode());
        salSceneDO.setSceneName(salSceneSaveVO.getSceneName());
        salSceneDO.setSceneCls(salSceneSaveVO.getSceneCls());
        salSceneDO.setSceneType(salSceneSaveVO.getSceneType());
        salSceneDO.setSceneStatus(salSceneSaveVO.getSceneStatus());
        salSceneDO.setSoType(salSceneSaveVO.getSoType());
        salSceneDO.setSoType2(salSceneSaveVO.getSoType2());
        salSceneDO.setDire(salSceneSaveVO.getDire());
        salSceneDO.setDefWhFunc(salSceneSaveVO.getDefWhFunc());
        salSceneDO.setApproveType(salSceneSaveVO.getApproveType());
        salSceneDO.setAllocPolicy(salSceneSaveVO.getAllocPolicy());
        salSceneDO.setPriceModifyPolicy(salSceneSaveVO.getPriceModifyPolicy());
        salSceneDO.setAmtPolicy(salSceneSaveVO.getAmtPolicy());
        salSceneDO.setInvPromisePolicy(salSceneSaveVO.getInvPromisePolicy());
        salSceneDO.setOosPolicy(salSceneSaveVO.getOosPolicy());
        salSceneDO.setCrossOwnerPolicy(salSceneSaveVO.getCrossOwnerPolicy());
        salSceneDO.setCheckCreditPolicy(salSceneSaveVO.getCheckCreditPolicy());
        salSceneDO.setCheckArdaysPolicy(salSceneSaveVO.getCheckArdaysPolicy());
        salSceneDO.setCheckMoqPolicy(salSceneSaveVO.getCheckMoqPolicy());
        salSceneDO.setAutoCancelDuration(salSceneSaveVO.getAutoCancelDuration());
        salSceneDO.setAutoConfirmDuration(salSceneSaveVO.getAutoConfirmDuration());
        salSceneDO.setValidFrom(salSceneSaveVO.getValidFrom());
        salSceneDO.setValidTo(salSceneSaveVO.getValidTo());
        salSceneDO.setSoSource(salSceneSaveVO.getSoSource());
        salSceneDO.setDeliverPolicy(salSceneSaveVO.getDeliverPolicy());
        return salSceneDO;
    }

    /**
     * Overwrites the given data object in place with the save VO's values instead of creating a
     * new one, which suits updating an existing instance.
     */
    @Override
    public void copySaveVOToDO(SalSceneSaveVO salSceneSaveVO, SalSceneDO salSceneDOTarget) {
        // A null save VO returns at once and leaves the target untouched. A null target with a
        // non-null save VO throws NullPointerException at the first setter.
        if (salSceneSaveVO == null) {
            return;
        }

        // The id is overwritten too, so a save VO whose id is null, or differs from the target's,
        // replaces the target's id.
        salSceneDOTarget.setId(salSceneSaveVO.getId());
        // Nulls are written through, with no skip-null rule: any property that is null in the save
        // VO clears the matching property on the target.
        salSceneDOTarget.setRemark(salSceneSaveVO.getRemark());
        salSceneDOTarget.setOuId(salSceneSaveVO.getOuId());
        salSceneDOTarget.setBuId(salSceneSaveVO.getBuId());
        salSceneDOTarget.setSceneCode(salSceneSaveVO.getSceneCode());
        salSceneDOTarget.setSceneName(salSceneSaveVO.getSceneName());
        salSceneDOTarget.setSceneCls(salSceneSaveVO.getSceneCls());
        salSceneDOTarget.setSceneType(salSceneSaveVO.getSceneType());
        salSceneDOTarget.setSceneStatus(salSceneSaveVO.getSceneStatus());
        salSceneDOTarget.setSoType(salSceneSaveVO.getSoType());
        salSceneDOTarget.setSoType2(salSceneSaveVO.getSoType2());
        salSceneDOTarget.setDire(salSceneSaveVO.getDire());
        salSceneDOTarget.setDefWhFunc(salSceneSaveVO.getDefWhFunc());
        salSceneDOTarget.setApproveType(salSceneSaveVO.getApproveType());
        salSceneDOTarget.setAllocPolicy(salSceneSaveVO.getAllocPolicy());
        salSceneDOTarget.setPriceModifyPolicy(salSceneSaveVO.getPriceModifyPolicy());
        salSceneDOTarget.setAmtPolicy(salSceneSaveVO.getAmtPolicy());
        salSceneDOTarget.setInvPromisePolicy(salSceneSaveVO.getInvPromisePolicy());
        salSceneDOTarget.setOosPolicy(salSceneSaveVO.getOosPolicy());
        salSceneDOTarget.setCrossOwnerPolicy(salSceneSaveVO.getCrossOwnerPolicy());
        salSceneDOTarget.setCheckCreditPolicy(salSceneSaveVO.getCheckCreditPolicy());
        salSceneDOTarget.setCheckArdaysPolicy(salSceneSaveVO.getCheckArdaysPolicy());
        salSceneDOTarget.setCheckMoqPolicy(salSceneSaveVO.getCheckMoqPolicy());
        salSceneDOTarget.setAutoCancelDuration(salSceneSaveVO.getAutoCancelDuration());
        salSceneDOTarget.setAutoConfirmDuration(salSceneSaveVO.getAutoConfirmDuration());
        salSceneDOTarget.setValidFrom(salSceneSaveVO.getValidFrom());
        salSceneDOTarget.setValidTo(salSceneSaveVO.getValidTo());
        salSceneDOTarget.setSoSource(salSceneSaveVO.getSoSource());
        // This is the last property copied, and any target properties not listed here keep their
        // old values.
        salSceneDOTarget.setDeliverPolicy(salSceneSaveVO.getDeliverPolicy());
    }
}
