/*
 * Copies fields between SalRecvconfDO and its response and save view objects by direct
 * getter-to-setter assignment, with no computation or validation. Two read paths turn a DO into
 * either a detail response or a page-row response, and each takes a different subset of fields.
 * Two write paths move a SalRecvconfSaveVO either into a new DO or onto an existing one. The class
 * holds no fields, so no call depends on an earlier one. A null source yields null, or leaves the
 * target untouched.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.resp.SalRecvconfPageRespVO;
import com.dortera.order.api.vo.resp.SalRecvconfRespVO;
import com.dortera.order.api.vo.save.SalRecvconfSaveVO;
import com.dortera.order.entity.SalRecvconfDO;

public class SalRecvconfConvertImpl implements SalRecvconfConvert {
   /**
    * Builds the detail response from the ID, the five other ID fields, the confirmation quantity,
    * status, time and name, and the receipt flag, date and number. confirmUserId and the reject
    * fields are not carried over, although other methods here read them, so a field added to the
    * response needs its own line here.
    */
   public SalRecvconfRespVO doToRespVO(SalRecvconfDO salRecvconfDO) {
      if (salRecvconfDO == null) {
         return null;
      } else {
         SalRecvconfRespVO salRecvconfRespVO = new SalRecvconfRespVO();
         salRecvconfRespVO.setId(salRecvconfDO.getId());
         salRecvconfRespVO.setMasId(salRecvconfDO.getMasId());
         salRecvconfRespVO.setSoId(salRecvconfDO.getSoId());
         salRecvconfRespVO.setSoDId(salRecvconfDO.getSoDId());
         salRecvconfRespVO.setDoId(salRecvconfDO.getDoId());
         salRecvconfRespVO.setDoDId(salRecvconfDO.getDoDId());
         salRecvconfRespVO.setConfirmQty(salRecvconfDO.getConfirmQty());
         salRecvconfRespVO.setConfirmStatus(salRecvconfDO.getConfirmStatus());
         salRecvconfRespVO.setConfirmTime(salRecvconfDO.getConfirmTime());
         salRecvconfRespVO.setConfirmName(salRecvconfDO.getConfirmName());
         salRecvconfRespVO.setReceiptFlag(salRecvconfDO.getReceiptFlag());
         salRecvconfRespVO.setReceiptDate(salRecvconfDO.getReceiptDate());
         salRecvconfRespVO.setReceiptNo(salRecvconfDO.getReceiptNo());
         return salRecvconfRespVO;
      }
   }

   /**
    * Builds the page-row response. Unlike doToRespVO, it includes the four reject fields but
    * leaves out masId, soId, soDId, confirmStatus and every receipt field. Those stay at whatever
    * a new SalRecvconfPageRespVO holds.
    */
   public SalRecvconfPageRespVO doToPageRespVO(SalRecvconfDO salRecvconfDO) {
      if (salRecvconfDO == null) {
         return null;
      } else {
         SalRecvconfPageRespVO salRecvconfPageRespVO = new SalRecvconfPageRespVO();
         salRecvconfPageRespVO.setId(salRecvconfDO.getId());
         salRecvconfPageRespVO.setDoId(salRecvconfDO.getDoId());
         salRecvconfPageRespVO.setDoDId(salRecvconfDO.getDoDId());
         salRecvconfPageRespVO.setConfirmQty(salRecvconfDO.getConfirmQty());
         salRecvconfPageRespVO.setConfirmTime(salRecvconfDO.getConfirmTime());
         salRecvconfPageRespVO.setConfirmName(salRecvconfDO.getConfirmName());
         salRecvconfPageRespVO.setRejectingQty(salRecvconfDO.getRejectingQty());
         salRecvconfPageRespVO.setRejectQty(salRecvconfDO.getRejectQty());
         salRecvconfPageRespVO.setRejectconfirmUserId(salRecvconfDO.getRejectconfirmUserId());
         salRecvconfPageRespVO.setRejectconfirmTime(salRecvconfDO.getRejectconfirmTime());
         return salRecvconfPageRespVO;
      }
   }

   /**
    * Creates a new DO from the save VO, taking the ID, the tenant, the audit fields and the
    * business fields, confirmUserId included. The reject fields are never read from the save VO,
    * so they keep the new DO's initial values.
    */
   public SalRecvconfDO saveVOToDO(SalRecvconfSaveVO salRecvconfSaveVO) {
      if (salRecvconfSaveVO == null) {
         return null;
      } else {
         SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
         salRecvconfDO.setId(salRecvconfSaveVO.getId());
         salRecvconfDO.setTenantId(salRecvconfSaveVO.getTenantId());
         salRecvconfDO.setRemark(salRecvconfSaveVO.getRemark());
         salRecvconfDO.setCreateUserId(salRecvconfSaveVO.getCreateUserId());
         salRecvconfDO.setCreator(salRecvconfSaveVO.getCreator());
         salRecvconfDO.setCreateTime(salRecvconfSaveVO.getCreateTime());
         salRecvconfDO.setModifyUserId(salRecvconfSaveVO.getModifyUserId());
         salRecvconfDO.setUpdater(salRecvconfSaveVO.getUpdater());
         salRecvconfDO.setModifyTime(salRecvconfSaveVO.getModifyTime());
         salRecvconfDO.setDeleteFlag(salRecvconfSaveVO.getDeleteFlag());
         salRecvconfDO.setAuditDataVersion(salRecvconfSaveVO.getAuditDataVersion());
         salRecvconfDO.setMasId(salRecvconfSaveVO.getMasId());
         salRecvconfDO.setSoId(salRecvconfSaveVO.getSoId());
         salRecvconfDO.setSoDId(salRecvconfSaveVO.getSoDId());
         salRecvconfDO.setDoId(salRecvconfSaveVO.getDoId());
         salRecvconfDO.setDoDId(salRecvconfSaveVO.getDoDId());
         salRecvconfDO.setConfirmQty(salRecvconfSaveVO.getConfirmQty());
         salRecvconfDO.setConfirmStatus(salRecvconfSaveVO.getConfirmStatus());
         salRecvconfDO.setConfirmTime(salRecvconfSaveVO.getConfirmTime());
         salRecvconfDO.setConfirmUserId(salRecvconfSaveVO.getConfirmUserId());
         salRecvconfDO.setConfirmName(salRecvconfSaveVO.getConfirmName());
         salRecvconfDO.setReceiptFlag(salRecvconfSaveVO.getReceiptFlag());
         salRecvconfDO.setReceiptDate(salRecvconfSaveVO.getReceiptDate());
         salRecvconfDO.setReceiptNo(salRecvconfSaveVO.getReceiptNo());
         return salRecvconfDO;
      }
   }

   /**
    * Assigns the same fields as saveVOToDO onto an existing DO. A null save VO leaves the DO
    * untouched, but a null DO with a non-null save VO throws NullPointerException at the first
    * setter. Every listed field is assigned even when the save VO holds null, so a null remark
    * clears a remark the DO already had. Fields not listed, such as the reject fields, keep their
    * current values.
    */
   public void copySaveVOToDO(SalRecvconfSaveVO salRecvconfSaveVO, SalRecvconfDO salRecvconfDO) {
      if (salRecvconfSaveVO != null) {
         // The ID, the creator and the create time are overwritten as well, so unless the save VO
         // carries the stored values, the DO's own values are replaced, null included.
         salRecvconfDO.setId(salRecvconfSaveVO.getId());
         salRecvconfDO.setTenantId(salRecvconfSaveVO.getTenantId());
         salRecvconfDO.setRemark(salRecvconfSaveVO.getRemark());
         salRecvconfDO.setCreateUserId(salRecvconfSaveVO.getCreateUserId());
         salRecvconfDO.setCreator(salRecvconfSaveVO.getCreator());
         salRecvconfDO.setCreateTime(salRecvconfSaveVO.getCreateTime());
         salRecvconfDO.setModifyUserId(salRecvconfSaveVO.getModifyUserId());
         salRecvconfDO.setUpdater(salRecvconfSaveVO.getUpdater());
         salRecvconfDO.setModifyTime(salRecvconfSaveVO.getModifyTime());
         salRecvconfDO.setDeleteFlag(salRecvconfSaveVO.getDeleteFlag());
         salRecvconfDO.setAuditDataVersion(salRecvconfSaveVO.getAuditDataVersion());
         salRecvconfDO.setMasId(salRecvconfSaveVO.getMasId());
         salRecvconfDO.setSoId(salRecvconfSaveVO.getSoId());
         salRecvconfDO.setSoDId(salRecvconfSaveVO.getSoDId());
         salRecvconfDO.setDoId(salRecvconfSaveVO.getDoId());
         salRecvconfDO.setDoDId(salRecvconfSaveVO.getDoDId());
         salRecvconfDO.setConfirmQty(salRecvconfSaveVO.getConfirmQty());
         salRecvconfDO.setConfirmStatus(salRecvconfSaveVO.getConfirmStatus());
         salRecvconfDO.setConfirmTime(salRecvconfSaveVO.getConfirmTime());
         salRecvconfDO.setConfirmUserId(salRecvconfSaveVO.getConfirmUserId());
         salRecvconfDO.setConfirmName(salRecvconfSaveVO.getConfirmName());
         salRecvconfDO.setReceiptFlag(salRecvconfSaveVO.getReceiptFlag());
         salRecvconfDO.setReceiptDate(salRecvconfSaveVO.getReceiptDate());
         salRecvconfDO.setReceiptNo(salRecvconfSaveVO.getReceiptNo());
      }
   }
}
