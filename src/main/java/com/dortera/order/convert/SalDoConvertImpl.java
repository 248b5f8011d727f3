/*
 * Maps a sales document between its persistence entity SalDoDO and the objects the API exposes:
 * several response shapes, a save form, a return-parameter object and a DTO list. Each method that
 * builds a new object copies fields through matching getter and setter pairs and returns null for
 * a null source, so callers must handle a null result. The only instance state is one
 * DatatypeFactory built in the constructor, which the two private date helpers use to reduce the
 * entity's docDate to a plain LocalDate for doToRespVO and doToDTO. copySaveVOToDO is the only
 * method that writes into an object the caller already holds instead of creating a new one.
 */
package com.dortera.order.convert;

import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.entity.SalDoDO;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SalDoConvertImpl implements SalDoConvert {
    /**
     * Created once per converter and reused by every call to localDateTimeToXmlGregorianCalendar,
     * so the factory lookup is not repeated for each date.
     */
    private final DatatypeFactory datatypeFactory;

    public SalDoConvertImpl() {
        // DatatypeFactory.newInstance declares a checked DatatypeConfigurationException; it is
        // rethrown unchecked, so if no factory can be found the converter cannot be constructed at
        // all.
        try {
            this.datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds the detail response from the entity; every field is passed through unchanged except
     * docDate, which is cut down to its calendar date.
     */
    @Override
    public SalDoRespVO doToRespVO(SalDoDO entity) {
        // A null entity yields null rather than an empty response, so the caller can tell a
        // missing record from one with blank fields.
        if (entity == null) {
            return null;
        }

        SalDoRespVO salDoRespVO = new SalDoRespVO();

        salDoRespVO.setId(entity.getId());
        salDoRespVO.setRelateDoc2No(entity.getRelateDoc2No());
        salDoRespVO.setOuId(entity.getOuId());
        salDoRespVO.setDocNo(entity.getDocNo());
        salDoRespVO.setDocCls(entity.getDocCls());
        salDoRespVO.setDocType(entity.getDocType());
        salDoRespVO.setDocStatus(entity.getDocStatus());
        salDoRespVO.setRelateDocType(entity.getRelateDocType());
        salDoRespVO.setRelateDocNo(entity.getRelateDocNo());
        salDoRespVO.setWhId(entity.getWhId());
        salDoRespVO.setDeter2(entity.getDeter2());
        // The entity's docDate is a LocalDateTime: it is turned into an XMLGregorianCalendar and
        // then read back as year, month and day only, so the time of day is dropped. A docDate of
        // 10:20:30.123 on some day becomes that same day as a LocalDate; a null docDate stays null
        // through both helpers.
        salDoRespVO.setDocDate(xmlGregorianCalendarToLocalDate(localDateTimeToXmlGregorianCalendar(entity.getDocDate())));
        // docTime is copied without conversion, so unlike docDate it keeps whatever precision the
        // entity holds.
        salDoRespVO.setDocTime(entity.getDocTime());
        salDoRespVO.setCustId(entity.getCustId());
        salDoRespVO.setCustName(entity.getCustName());
        salDoRespVO.setCustCode(entity.getCustCode());
        salDoRespVO.setDeliverMethod(entity.getDeliverMethod());
        salDoRespVO.setCarrierSuppId(entity.getCarrierSuppId());
        salDoRespVO.setCarrier(entity.getCarrier());
        salDoRespVO.setAgentEmpId(entity.getAgentEmpId());
        salDoRespVO.setRecvAddrNo(entity.getRecvAddrNo());
        salDoRespVO.setRecvContactName(entity.getRecvContactName());
        salDoRespVO.setRecvContactTel(entity.getRecvContactTel());
        salDoRespVO.setRecvCountry(entity.getRecvCountry());
        salDoRespVO.setRecvProvince(entity.getRecvProvince());
        salDoRespVO.setRecvCity(entity.getRecvCity());
        salDoRespVO.setRecvCounty(entity.getRecvCounty());
        salDoRespVO.setRecvStreet(entity.getRecvStreet());
        salDoRespVO.setRecvDetailaddr(entity.getRecvDetailaddr());
        salDoRespVO.setSuppFlag(entity.getSuppFlag());
        salDoRespVO.setSuppId(entity.getSuppId());
        salDoRespVO.setDemandDate(entity.getDemandDate());
        salDoRespVO.setDeliverInstruct(entity.getDeliverInstruct());
        salDoRespVO.setDeliverInstruc2(entity.getDeliverInstruc2());
        salDoRespVO.setRemark(entity.getRemark());
        salDoRespVO.setCreateUserId(entity.getCreateUserId());
        salDoRespVO.setCreator(entity.getCreator());
        salDoRespVO.setCreateTime(entity.getCreateTime());
        salDoRespVO.setRelateDocId(entity.getRelateDocId());
        salDoRespVO.setConfirmTime(entity.getConfirmTime());
        salDoRespVO.setConfirmUserId(entity.getConfirmUserId());
        salDoRespVO.setConfirmName(entity.getConfirmName());
        salDoRespVO.setFileCode(entity.getFileCode());
        salDoRespVO.setDocType3(entity.getDocType3());

        return salDoRespVO;
    }

    /**
     * Produces the editable form from the entity, copying the same field set that saveVOToDO and
     * copySaveVOToDO write back, so a load, edit and save round trip keeps each of these fields.
     */
    @Override
    public SalDoSaveVO doToSaveVO(SalDoDO entity) {
        if (entity == null) {
            return null;
        }

        SalDoSaveVO salDoSaveVO = new SalDoSaveVO();

        salDoSaveVO.setId(entity.getId());
        // docDate is handed over as is here, without the date-only reduction used by doToRespVO,
        // so the save form keeps the time part.
        salDoSaveVO.setDocDate(entity.getDocDate());
        salDoSaveVO.setDocNo(entity.getDocNo());
        salDoSaveVO.setCarrier(entity.getCarrier());
        salDoSaveVO.setWhId(entity.getWhId());
        salDoSaveVO.setDeter2(entity.getDeter2());
        salDoSaveVO.setDeliverInstruct(entity.getDeliverInstruct());
        salDoSaveVO.setDeliverInstruc2(entity.getDeliverInstruc2());
        salDoSaveVO.setDeliverMethod(entity.getDeliverMethod());
        salDoSaveVO.setRecvAddrNo(entity.getRecvAddrNo());
        salDoSaveVO.setRecvContactName(entity.getRecvContactName());
        salDoSaveVO.setRecvContactTel(entity.getRecvContactTel());
        salDoSaveVO.setRecvCountry(entity.getRecvCountry());
        salDoSaveVO.setRecvProvince(entity.getRecvProvince());
        salDoSaveVO.setRecvCity(entity.getRecvCity());
        salDoSaveVO.setRecvCounty(entity.getRecvCounty());
        salDoSaveVO.setRecvStreet(entity.getRecvStreet());
        salDoSaveVO.setRecvDetailaddr(entity.getRecvDetailaddr());
        salDoSaveVO.setDocType3(entity.getDocType3());
        salDoSaveVO.setGenType(entity.getGenType());
        salDoSaveVO.setRelateDocId(entity.getRelateDocId());
        salDoSaveVO.setRemark(entity.getRemark());

        return salDoSaveVO;
    }

    /**
     * Builds the row used in list pages; it carries audit fields such as modifyTime, modifyUserId
     * and updater and the interface status fields that doToRespVO leaves out.
     */
    @Override
    public SalDoPageRespVO doToPageRespVO(SalDoDO entity) {
        if (entity == null) {
            return null;
        }
        SalDoPageRespVO salDoPageRespVO = new SalDoPageRespVO();

        salDoPageRespVO.setId(entity.getId());
        salDoPageRespVO.setDocNo(entity.getDocNo());
        salDoPageRespVO.setRelateDocNo(entity.getRelateDocNo());
        salDoPageRespVO.setRelateDocType(entity.getRelateDocType());
        salDoPageRespVO.setDocStatus(entity.getDocStatus());
        salDoPageRespVO.setOuId(entity.getOuId());
        salDoPageRespVO.setWhId(entity.getWhId());
        salDoPageRespVO.setDeter2(entity.getDeter2());
        salDoPageRespVO.setCustId(entity.getCustId());
        salDoPageRespVO.setCustName(entity.getCustName());
        salDoPageRespVO.setCustCode(entity.getCustCode());
        salDoPageRespVO.setCustCode2(entity.getCustCode2());
        salDoPageRespVO.setRecvCountry(entity.getRecvCountry());
        salDoPageRespVO.setRecvProvince(entity.getRecvProvince());
        salDoPageRespVO.setRecvCity(entity.getRecvCity());
        salDoPageRespVO.setRecvCounty(entity.getRecvCounty());
        salDoPageRespVO.setRecvDetailaddr(entity.getRecvDetailaddr());
        salDoPageRespVO.setCarrier(entity.getCarrier());
        // As in doToSaveVO, docDate goes through unchanged here, so list rows and the detail
        // response may show this value with different precision.
        salDoPageRespVO.setDocDate(entity.getDocDate());
        salDoPageRespVO.setConfirmTime(entity.getConfirmTime());
        salDoPageRespVO.setModifyTime(entity.getModifyTime());
        salDoPageRespVO.setAgentEmpId(entity.getAgentEmpId());
        salDoPageRespVO.setCreateUserId(entity.getCreateUserId());
        salDoPageRespVO.setCreator(entity.getCreator());
        salDoPageRespVO.setModifyUserId(entity.getModifyUserId());
        salDoPageRespVO.setUpdater(entity.getUpdater());
        salDoPageRespVO.setRecvContactName(entity.getRecvContactName());
        salDoPageRespVO.setRecvContactTel(entity.getRecvContactTel());
        salDoPageRespVO.setDeliverMethod(entity.getDeliverMethod());
        salDoPageRespVO.setSuppId(entity.getSuppId());
        salDoPageRespVO.setIntfStatus2(entity.getIntfStatus2());
        salDoPageRespVO.setIntfStatus3(entity.getIntfStatus3());
        salDoPageRespVO.setEs3(entity.getEs3());
        salDoPageRespVO.setEs6(entity.getEs6());
        salDoPageRespVO.setBuId(entity.getBuId());
        salDoPageRespVO.setRootDocCls(entity.getRootDocCls());
        salDoPageRespVO.setRejectingFlag(entity.getRejectingFlag());

        return salDoPageRespVO;
    }

    /**
     * Maps each entity in order through doToDTO; a null list gives null and an empty list gives a
     * new empty list.
     */
    @Override
    public List<SalDoRespDTO> doListToDTOList(List<SalDoDO> list) {
        if (list == null) {
            return null;
        }
        // Sized to the input because the output always has exactly one entry per input element.
        List<SalDoRespDTO> list1 = new ArrayList<>(list.size());
        for (SalDoDO salDoDO : list) {
            // doToDTO returns null for a null element, so a null entry in the input appears as a
            // null entry at the same position in the result instead of being skipped.
            list1.add(doToDTO(salDoDO));
        }
        return list1;
    }

    /**
     * Builds the internal DTO with a small subset of fields, including docType2, relateDoc2Id,
     * intfStatus and intfTime, which the detail response does not carry.
     */
    @Override
    public SalDoRespDTO doToDTO(SalDoDO salDoDO) {
        if (salDoDO == null) {
            return null;
        }

        SalDoRespDTO salDoRespDTO = new SalDoRespDTO();

        salDoRespDTO.setId(salDoDO.getId());
        salDoRespDTO.setDocNo(salDoDO.getDocNo());
        // Same date-only reduction as in doToRespVO: year, month and day survive and the time of
        // day is discarded.
        salDoRespDTO.setDocDate(xmlGregorianCalendarToLocalDate(localDateTimeToXmlGregorianCalendar(salDoDO.getDocDate())));
        salDoRespDTO.setDocTime(salDoDO.getDocTime());
        salDoRespDTO.setOuId(salDoDO.getOuId());
        salDoRespDTO.setSuppId(salDoDO.getSuppId());
        salDoRespDTO.setModifyTime(salDoDO.getModifyTime());
        salDoRespDTO.setDocStatus(salDoDO.getDocStatus());
        salDoRespDTO.setDocCls(salDoDO.getDocCls());
        salDoRespDTO.setSuppFlag(salDoDO.getSuppFlag());
        salDoRespDTO.setDocType2(salDoDO.getDocType2());
        salDoRespDTO.setRelateDocId(salDoDO.getRelateDocId());
        salDoRespDTO.setRelateDocNo(salDoDO.getRelateDocNo());
        salDoRespDTO.setRelateDoc2Id(salDoDO.getRelateDoc2Id());
        salDoRespDTO.setRelateDoc2No(salDoDO.getRelateDoc2No());
        salDoRespDTO.setIntfStatus(salDoDO.getIntfStatus());
        salDoRespDTO.setIntfTime(salDoDO.getIntfTime());
        salDoRespDTO.setConfirmTime(salDoDO.getConfirmTime());

        return salDoRespDTO;
    }

    /**
     * xml转localdate
     */
    private static LocalDate xmlGregorianCalendarToLocalDate(XMLGregorianCalendar xcal) {
        // Null in gives null out, which lets a null docDate pass through the two helpers without a
        // null check at the call site.
        if (xcal == null) {
            return null;
        }
        // XMLGregorianCalendar months run from 1 to 12, the same as LocalDate, so no offset is
        // applied. Hours, minutes, seconds and milliseconds set on the calendar are ignored here,
        // which is what turns the round trip into a date-only value.
        return LocalDate.of(xcal.getYear(), xcal.getMonth(), xcal.getDay());
    }

    /**
     * Copies every date and time field of the LocalDateTime into a new XMLGregorianCalendar from
     * the shared factory; returns null for a null input.
     */
    private XMLGregorianCalendar localDateTimeToXmlGregorianCalendar(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        // Only millisecond precision is kept, so any nanoseconds beyond the third decimal are
        // lost. The timezone is left as FIELD_UNDEFINED, so the calendar carries no offset,
        // matching LocalDateTime, which has none either.
        return datatypeFactory.newXMLGregorianCalendar(
                localDateTime.getYear(), localDateTime.getMonthValue(),
                localDateTime.getDayOfMonth(), localDateTime.getHour(),
                localDateTime.getMinute(), localDateTime.getSecond(),
                localDateTime.get(ChronoField.MILLI_OF_SECOND), DatatypeConstants.FIELD_UNDEFINED);
    }

    /**
     * Creates a fresh entity from the save form; only the 22 form fields are set, so every other
     * entity field keeps the default of a newly constructed SalDoDO.
     */
    @Override
    public SalDoDO saveVOToDO(SalDoSaveVO salDoSaveVO) {
        if (salDoSaveVO == null) {
            return null;
        }

        // A new object is used here, unlike copySaveVOToDO, so nothing the caller already holds is
        // changed.
        SalDoDO salDoDO = new SalDoDO();

        salDoDO.setId(salDoSaveVO.getId());
        salDoDO.setRemark(salDoSaveVO.getRemark());
        salDoDO.setDocDate(salDoSaveVO.getDocDate());
        salDoDO.setDocNo(salDoSaveVO.getDocNo());
        salDoDO.setDocType3(salDoSaveVO.getDocType3());
        salDoDO.setCarrier(salDoSaveVO.getCarrier());
        salDoDO.setWhId(salDoSaveVO.getWhId());
        salDoDO.setDeter2(salDoSaveVO.getDeter2());
        salDoDO.setDeliverInstruct(salDoSaveVO.getDeliverInstruct());
        salDoDO.setDeliverInstruc2(salDoSaveVO.getDeliverInstruc2());
        salDoDO.setDeliverMethod(salDoSaveVO.getDeliverMethod());
        salDoDO.setRecvAddrNo(salDoSaveVO.getRecvAddrNo());
        salDoDO.setRecvContactName(salDoSaveVO.getRecvContactName());
        salDoDO.setRecvContactTel(salDoSaveVO.getRecvContactTel());
        salDoDO.setRecvCountry(salDoSaveVO.getRecvCountry());
        salDoDO.setRecvProvince(salDoSaveVO.getRecvProvince());
        salDoDO.setRecvCity(salDoSaveVO.getRecvCity());
        salDoDO.setRecvCounty(salDoSaveVO.getRecvCounty());
        salDoDO.setRecvStreet(salDoSaveVO.getRecvStreet());
        salDoDO.setRecvDetailaddr(salDoSaveVO.getRecvDetailaddr());
        salDoDO.setGenType(salDoSaveVO.getGenType());
        salDoDO.setRelateDocId(salDoSaveVO.getRelateDocId());

        return salDoDO;
    }

    /**
     * Writes the save form's fields into an existing entity, for updating a record that was loaded
     * before; entity fields outside this set keep their current values.
     */
    @Override
    public void copySaveVOToDO(SalDoSaveVO salDoSaveVO, SalDoDO salDoDO) {
        // A null source leaves the target untouched, and the target is not checked for null in
        // this case either.
        if (salDoSaveVO == null) {
            return;
        }
        // With a non-null source the target must not be null, or this first setter throws a
        // NullPointerException. Every listed field is overwritten, id included, and a null in the
        // form clears the matching entity field instead of keeping its old value.
        salDoDO.setId(salDoSaveVO.getId());
        salDoDO.setRemark(salDoSaveVO.getRemark());
        salDoDO.setDocDate(salDoSaveVO.getDocDate());
        salDoDO.setDocNo(salDoSaveVO.getDocNo());
        salDoDO.setDocType3(salDoSaveVO.getDocType3());
        salDoDO.setCarrier(salDoSaveVO.getCarrier());
        salDoDO.setWhId(salDoSaveVO.getWhId());
        salDoDO.setDeter2(salDoSaveVO.getDeter2());
        salDoDO.setDeliverInstruct(salDoSaveVO.getDeliverInstruct());
        salDoDO.setDeliverInstruc2(salDoSaveVO.getDeliverInstruc2());
        salDoDO.setDeliverMethod(salDoSaveVO.getDeliverMethod());
        salDoDO.setRecvAddrNo(salDoSaveVO.getRecvAddrNo());
        salDoDO.setRecvContactName(salDoSaveVO.getRecvContactName());
        salDoDO.setRecvContactTel(salDoSaveVO.getRecvContactTel());
        salDoDO.setRecvCountry(salDoSaveVO.getRecvCountry());
        salDoDO.setRecvProvince(salDoSaveVO.getRecvProvince());
        salDoDO.setRecvCity(salDoSaveVO.getRecvCity());
        salDoDO.setRecvCounty(salDoSaveVO.getRecvCounty());
        salDoDO.setRecvStreet(salDoSaveVO.getRecvStreet());
        salDoDO.setRecvDetailaddr(salDoSaveVO.getRecvDetailaddr());
        salDoDO.setGenType(salDoSaveVO.getGenType());
        salDoDO.setRelateDocId(salDoSaveVO.getRelateDocId());
    }

    /**
     * Builds the return-parameter object straight from the entity, carrying the full chain of
     * related, second, third and root document references.
     */
    @Override
    public SalDoReturnParamVO doToParamVO(SalDoDO salDoDO) {
        if (salDoDO == null) {
            return null;
        }

        SalDoReturnParamVO salDoReturnParamVO = new SalDoReturnParamVO();

        salDoReturnParamVO.setId(salDoDO.getId());
        salDoReturnParamVO.setDocNo(salDoDO.getDocNo());
        // outerNo is copied only on this path; respVOToParamVO does not set it, so a ParamVO built
        // from a response object lacks it.
        salDoReturnParamVO.setOuterNo(salDoDO.getOuterNo());
        salDoReturnParamVO.setOuId(salDoDO.getOuId());
        salDoReturnParamVO.setDocTime(salDoDO.getDocTime());
        salDoReturnParamVO.setDocDate(salDoDO.getDocDate());
        salDoReturnParamVO.setBuId(salDoDO.getBuId());
        salDoReturnParamVO.setDeter2(salDoDO.getDeter2());
        salDoReturnParamVO.setCustId(salDoDO.getCustId());
        salDoReturnParamVO.setCustCode(salDoDO.getCustCode());
        salDoReturnParamVO.setCustName(salDoDO.getCustName());
        salDoReturnParamVO.setAgentEmpId(salDoDO.getAgentEmpId());
        salDoReturnParamVO.setDocType(salDoDO.getDocType());
        salDoReturnParamVO.setDocStatus(salDoDO.getDocStatus());
        salDoReturnParamVO.setReturnReasonCode(salDoDO.getReturnReasonCode());
        salDoReturnParamVO.setWhId(salDoDO.getWhId());
        salDoReturnParamVO.setRecvAddrNo(salDoDO.getRecvAddrNo());
        salDoReturnParamVO.setRecvCountry(salDoDO.getRecvCountry());
        salDoReturnParamVO.setRecvProvince(salDoDO.getRecvProvince());
        salDoReturnParamVO.setRecvCity(salDoDO.getRecvCity());
        salDoReturnParamVO.setRecvCounty(salDoDO.getRecvCounty());
        salDoReturnParamVO.setRecvStreet(salDoDO.getRecvStreet());
        salDoReturnParamVO.setRecvDetailaddr(salDoDO.getRecvDetailaddr());
        salDoReturnParamVO.setRecvContactName(salDoDO.getRecvContactName());
        salDoReturnParamVO.setRecvContactTel(salDoDO.getRecvContactTel());
        salDoReturnParamVO.setReturnType(salDoDO.getReturnType());
        salDoReturnParamVO.setRelateDocCls(salDoDO.getRelateDocCls());
        salDoReturnParamVO.setRelateDocType(salDoDO.getRelateDocType());
        salDoReturnParamVO.setRelateDocId(salDoDO.getRelateDocId());
        salDoReturnParamVO.setRelateDocNo(salDoDO.getRelateDocNo());
        salDoReturnParamVO.setRelateDoc2Cls(salDoDO.getRelateDoc2Cls());
        salDoReturnParamVO.setRelateDoc2Type(salDoDO.getRelateDoc2Type());
        salDoReturnParamVO.setRelateDoc2Id(salDoDO.getRelateDoc2Id());
        salDoReturnParamVO.setRelateDoc2No(salDoDO.getRelateDoc2No());
        salDoReturnParamVO.setRelateDoc3Cls(salDoDO.getRelateDoc3Cls());
        salDoReturnParamVO.setRelateDoc3Type(salDoDO.getRelateDoc3Type());
        salDoReturnParamVO.setRelateDoc3Id(salDoDO.getRelateDoc3Id());
        salDoReturnParamVO.setRelateDoc3No(salDoDO.getRelateDoc3No());
        salDoReturnParamVO.setRootDocId(salDoDO.getRootDocId());
        salDoReturnParamVO.setRootDocNo(salDoDO.getRootDocNo());
        salDoReturnParamVO.setRootDocCls(salDoDO.getRootDocCls());
        salDoReturnParamVO.setRootDocType(salDoDO.getRootDocType());
        salDoReturnParamVO.setCreator(salDoDO.getCreator());
        salDoReturnParamVO.setDeliverInstruct(salDoDO.getDeliverInstruct());
        salDoReturnParamVO.setDeliverInstruc2(salDoDO.getDeliverInstruc2());
        salDoReturnParamVO.setCarrier(salDoDO.getCarrier());
        salDoReturnParamVO.setDeliverMethod(salDoDO.getDeliverMethod());
        salDoReturnParamVO.setSuppId(salDoDO.getSuppId());
        salDoReturnParamVO.setSuppFlag(salDoDO.getSuppFlag());
        salDoReturnParamVO.setRemark(salDoDO.getRemark());

        return salDoReturnParamVO;
    }

    /**
     * Builds the return response from the entity with the widest field set of these mappings,
     * adding creation, modification and confirmation audit fields and fileCode to the document
     * reference chain.
     */
    @Override
    public SalDoReturnRespVO doToDoReturnRespVO(SalDoDO salDoDO) {
        if (salDoDO == null) {
            return null;
        }

        SalDoReturnRespVO salDoReturnRespVO = new SalDoReturnRespVO();

        salDoReturnRespVO.setId(salDoDO.getId());
        salDoReturnRespVO.setDocNo(salDoDO.getDocNo());
        salDoReturnRespVO.setOuId(salDoDO.getOuId());
        salDoReturnRespVO.setDocTime(salDoDO.getDocTime());
        // docDate is passed through unchanged here, unlike doToRespVO, which keeps only the date
        // part.
        salDoReturnRespVO.setDocDate(salDoDO.getDocDate());
        salDoReturnRespVO.setBuId(salDoDO.getBuId());
        salDoReturnRespVO.setDeter2(salDoDO.getDeter2());
        salDoReturnRespVO.setSuppId(salDoDO.getSuppId());
        salDoReturnRespVO.setSuppFlag(salDoDO.getSuppFlag());
        salDoReturnRespVO.setCustId(salDoDO.getCustId());
        salDoReturnRespVO.setCustCode(salDoDO.getCustCode());
        salDoReturnRespVO.setCustName(salDoDO.getCustName());
        salDoReturnRespVO.setAgentEmpId(salDoDO.getAgentEmpId());
        salDoReturnRespVO.setDocType(salDoDO.getDocType());
        salDoReturnRespVO.setDocType2(salDoDO.getDocType2());
        salDoReturnRespVO.setDocStatus(salDoDO.getDocStatus());
        salDoReturnRespVO.setReturnReasonCode(salDoDO.getReturnReasonCode());
        salDoReturnRespVO.setWhId(salDoDO.getWhId());
        salDoReturnRespVO.setRecvAddrNo(salDoDO.getRecvAddrNo());
        salDoReturnRespVO.setRecvCountry(salDoDO.getRecvCountry());
        salDoReturnRespVO.setRecvProvince(salDoDO.getRecvProvince());
        salDoReturnRespVO.setRecvCity(salDoDO.getRecvCity());
        salDoReturnRespVO.setRecvCounty(salDoDO.getRecvCounty());
        salDoReturnRespVO.setRecvStreet(salDoDO.getRecvStreet());
        salDoReturnRespVO.setRecvDetailaddr(salDoDO.getRecvDetailaddr());
        salDoReturnRespVO.setRecvContactName(salDoDO.getRecvContactName());
        salDoReturnRespVO.setRecvContactTel(salDoDO.getRecvContactTel());
        salDoReturnRespVO.setDeliverMethod(salDoDO.getDeliverMethod());
        salDoReturnRespVO.setCarrier(salDoDO.getCarrier());
        salDoReturnRespVO.setDeliverInstruct(salDoDO.getDeliverInstruct());
        salDoReturnRespVO.setDeliverInstruc2(salDoDO.getDeliverInstruc2());
        // Create and modify times and user ids are set only on this return response and, in part,
        // on the page row; doToParamVO does not carry them.
        salDoReturnRespVO.setCreateTime(salDoDO.getCreateTime());
        salDoReturnRespVO.setModifyTime(salDoDO.getModifyTime());
        salDoReturnRespVO.setCreateUserId(salDoDO.getCreateUserId());
        salDoReturnRespVO.setModifyUserId(salDoDO.getModifyUserId());
        salDoReturnRespVO.setReturnType(salDoDO.getReturnType());
        salDoReturnRespVO.setRelateDocCls(salDoDO.getRelateDocCls());
        salDoReturnRespVO.setRelateDocType(salDoDO.getRelateDocType());
        salDoReturnRespVO.setRelateDocId(salDoDO.getRelateDocId());
        salDoReturnRespVO.setRelateDocNo(salDoDO.getRelateDocNo());
        salDoReturnRespVO.setRelateDoc2Cls(salDoDO.getRelateDoc2Cls());
        salDoReturnRespVO.setRelateDoc2Type(salDoDO.getRelateDoc2Type());
        salDoReturnRespVO.setRelateDoc2Id(salDoDO.getRelateDoc2Id());
        salDoReturnRespVO.setRelateDoc2No(salDoDO.getRelateDoc2No());
        salDoReturnRespVO.setRelateDoc3Cls(salDoDO.getRelateDoc3Cls());
        salDoReturnRespVO.setRelateDoc3Type(salDoDO.getRelateDoc3Type());
        salDoReturnRespVO.setRelateDoc3Id(salDoDO.getRelateDoc3Id());
        salDoReturnRespVO.setRelateDoc3No(salDoDO.getRelateDoc3No());
        salDoReturnRespVO.setRootDocCls(salDoDO.getRootDocCls());
        salDoReturnRespVO.setRootDocType(salDoDO.getRootDocType());
        salDoReturnRespVO.setRootDocId(salDoDO.getRootDocId());
        salDoReturnRespVO.setRootDocNo(salDoDO.getRootDocNo());
        salDoReturnRespVO.setCreator(salDoDO.getCreator());
        salDoReturnRespVO.setRemark(salDoDO.getRemark());
        salDoReturnRespVO.setConfirmTime(salDoDO.getConfirmTime());
        salDoReturnRespVO.setConfirmUserId(salDoDO.getConfirmUserId());
        salDoReturnRespVO.setConfirmName(salDoDO.getConfirmName());
        salDoReturnRespVO.setFileCode(salDoDO.getFileCode());

        return salDoReturnRespVO;
    }

    /**
     * Builds the return-parameter object from an already built response object rather than from
     * the entity, so it can carry display fields that the entity mapping does not set.
     */
    @Override
    public SalDoReturnParamVO respVOToParamVO(SalDoReturnRespVO respVo) {
        if ( respVo == null ) {
            return null;
        }

        SalDoReturnParamVO salDoReturnParamVO = new SalDoReturnParamVO();

        salDoReturnParamVO.setId( respVo.getId() );
        salDoReturnParamVO.setDocNo( respVo.getDocNo() );
        salDoReturnParamVO.setOuId( respVo.getOuId() );
        salDoReturnParamVO.setDocTime( respVo.getDocTime() );
        salDoReturnParamVO.setDocDate( respVo.getDocDate() );
        // Name and code fields such as ouName, buName and deter2Name are not set by
        // doToDoReturnRespVO, so they carry values here only if they were put on the response
        // object after that mapping.
        salDoReturnParamVO.setOuName( respVo.getOuName() );
        salDoReturnParamVO.setBuId( respVo.getBuId() );
        salDoReturnParamVO.setBuName( respVo.getBuName() );
        salDoReturnParamVO.setDeter2( respVo.getDeter2() );
        salDoReturnParamVO.setDeter2Name( respVo.getDeter2Name() );
        salDoReturnParamVO.setCustId( respVo.getCustId() );
        salDoReturnParamVO.setCustCode( respVo.getCustCode() );
        salDoReturnParamVO.setCustName( respVo.getCustName() );
        salDoReturnParamVO.setAgentEmpId( respVo.getAgentEmpId() );
        salDoReturnParamVO.setAgentUserId( respVo.getAgentUserId() );
        salDoReturnParamVO.setAgentCode( respVo.getAgentCode() );
        salDoReturnParamVO.setAgentName( respVo.getAgentName() );
        salDoReturnParamVO.setSaleRegion( respVo.getSaleRegion() );
        salDoReturnParamVO.setSaleRegionName( respVo.getSaleRegionName() );
        salDoReturnParamVO.setCustGroup( respVo.getCustGroup() );
        salDoReturnParamVO.setDocType( respVo.getDocType() );
        salDoReturnParamVO.setDocTypeName( respVo.getDocTypeName() );
        salDoReturnParamVO.setDocStatus( respVo.getDocStatus() );
        salDoReturnParamVO.setDocStatusName( respVo.getDocStatusName() );
        salDoReturnParamVO.setReturnReasonCode( respVo.getReturnReasonCode() );
        salDoReturnParamVO.setReturnReasonCodeName( respVo.getReturnReasonCodeName() );
        salDoReturnParamVO.setCustSoNo( respVo.getCustSoNo() );
        salDoReturnParamVO.setWhId( respVo.getWhId() );
        salDoReturnParamVO.setWhCode( respVo.getWhCode() );
        salDoReturnParamVO.setWhName( respVo.getWhName() );
        salDoReturnParamVO.setRecvAddrNo( respVo.getRecvAddrNo() );
        salDoReturnParamVO.setRecvCountry( respVo.getRecvCountry() );
        salDoReturnParamVO.setRecvProvince( respVo.getRecvProvince() );
        salDoReturnParamVO.setRecvProvinceName( respVo.getRecvProvinceName() );
        salDoReturnParamVO.setRecvCity( respVo.getRecvCity() );
        salDoReturnParamVO.setRecvCityName( respVo.getRecvCityName() );
        salDoReturnParamVO.setRecvCounty( respVo.getRecvCounty() );
        salDoReturnParamVO.setRecvCountyName( respVo.getRecvCountyName() );
        salDoReturnParamVO.setRecvStreet( respVo.getRecvStreet() );
        salDoReturnParamVO.setRecvDetailaddr( respVo.getRecvDetailaddr() );
        salDoReturnParamVO.setRecvAddr( respVo.getRecvAddr() );
        salDoReturnParamVO.setRecvContactName( respVo.getRecvContactName() );
        salDoReturnParamVO.setRecvContactTel( respVo.getRecvContactTel() );
        salDoReturnParamVO.setReturnType( respVo.getReturnType() );
        salDoReturnParamVO.setReturnTypeName( respVo.getReturnTypeName() );
        salDoReturnParamVO.setRelateDocCls( respVo.getRelateDocCls() );
        salDoReturnParamVO.setRelateDocType( respVo.getRelateDocType() );
        salDoReturnParamVO.setRelateDocId( respVo.getRelateDocId() );
        salDoReturnParamVO.setRelateDocNo( respVo.getRelateDocNo() );
        // The line-level references relateDocDid, relateDocLineno and their second-document
        // counterparts are copied only on this path; doToParamVO does not set them.
        salDoReturnParamVO.setRelateDocDid( respVo.getRelateDocDid() );
        salDoReturnParamVO.setRelateDocLineno( respVo.getRelateDocLineno() );
        salDoReturnParamVO.setRelateDoc2Cls( respVo.getRelateDoc2Cls() );
        salDoReturnParamVO.setRelateDoc2Type( respVo.getRelateDoc2Type() );
        salDoReturnParamVO.setRelateDoc2Id( respVo.getRelateDoc2Id() );
        salDoReturnParamVO.setRelateDoc2No( respVo.getRelateDoc2No() );
        salDoReturnParamVO.setRelateDoc2Did( respVo.getRelateDoc2Did() );
        salDoReturnParamVO.setRelateDoc2Lineno( respVo.getRelateDoc2Lineno() );
        salDoReturnParamVO.setRelateDoc3Cls( respVo.getRelateDoc3Cls() );
        salDoReturnParamVO.setRelateDoc3Type( respVo.getRelateDoc3Type() );
        salDoReturnParamVO.setRelateDoc3Id( respVo.getRelateDoc3Id() );
        salDoReturnParamVO.setRelateDoc3No( respVo.getRelateDoc3No() );
        salDoReturnParamVO.setRootDocId( respVo.getRootDocId() );
        salDoReturnParamVO.setRootDocNo( respVo.getRootDocNo() );
        salDoReturnParamVO.setRootDocCls( respVo.getRootDocCls() );
        salDoReturnParamVO.setRootDocType( respVo.getRootDocType() );
        salDoReturnParamVO.setCreator( respVo.getCreator() );
        salDoReturnParamVO.setDeliverInstruct( respVo.getDeliverInstruct() );
        salDoReturnParamVO.setDeliverInstruc2( respVo.getDeliverInstruc2() );
        salDoReturnParamVO.setCarrier( respVo.getCarrier() );
        salDoReturnParamVO.setDeliverMethod( respVo.getDeliverMethod() );
        salDoReturnParamVO.setDeliverMethodName( respVo.getDeliverMethodName() );
        salDoReturnParamVO.setSuppId( respVo.getSuppId() );
        salDoReturnParamVO.setSuppName( respVo.getSuppName() );
        salDoReturnParamVO.setSuppFlag( respVo.getSuppFlag() );
        // Audit and confirmation fields of the response object, such as createTime, modifyTime,
        // confirmTime and fileCode, are not carried over, so the resulting parameter object holds
        // them as unset.
        salDoReturnParamVO.setRemark( respVo.getRemark() );

        return salDoReturnParamVO;
    }
}
