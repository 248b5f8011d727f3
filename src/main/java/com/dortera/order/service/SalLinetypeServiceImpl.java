/*
 * Manages sales line-type records through reads, a paged search, validated create and update, hard
 * deletes and soft deletes. Save VOs are turned into SalLinetypeDO entities by SalLinetypeConvert
 * and stored through SalLinetypeRepo. SalLinetypeRepoProc builds the query filters and runs the
 * bulk flag updates and lookups. Search rows gain display names from UdcService code maps and
 * SalScenePolicyEnum. Validation errors raised by hutool Assert are caught and returned as a
 * failed ApiResult; only a missing record in update is thrown, as a BusinessException.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;

import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.vo.common.SalScenePolicyEnum;
import com.dortera.order.api.vo.param.SalLinetypeQueryParamVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.EnumRespVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.save.SalLinetypeSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalLinetypeConvert;
import com.dortera.order.entity.SalLinetypeDO;
import com.dortera.order.repo.SalLinetypeRepo;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salLinetypeService")
public class SalLinetypeServiceImpl implements SalLinetypeService {

    @Autowired
    private SalLinetypeRepo salLinetypeRepo;

    @Autowired
    private SalLinetypeRepoProc salLinetypeRepoProc;

    @Autowired
    private UdcService udcService;


    @Override
    public List<SalLinetypeRespVO> findAll() {
        return salLinetypeRepo.findAll()
                .stream()
                .map(SalLinetypeConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList());
    }

    @Override
    public ApiResult<PagingVO<SalLinetypePageRespVO>> search(SalLinetypeQueryParamVO param) {
        // The filter comes from the repo-proc's where(param), and paging and sorting come from the
        // same param, so total and content describe one page of one query.
        Page<SalLinetypeDO> ret = salLinetypeRepo.findAll(salLinetypeRepoProc.where(param), param.getPageRequest());
        List<SalLinetypePageRespVO> vos = ret.getContent()
                .stream()
                .map(SalLinetypeConvert.INSTANCE::doToPageRespVO)
                .collect(Collectors.toList());

        // Both code maps are loaded once per call, before the loop. A code missing from a map
        // leaves the matching name field null.
        Map<String, String> lineTypeClsUDCMap = udcService.getCodeMap(UdcEnum.SAL_LINETYPE_CLS_SO.getModel() , UdcEnum.SAL_LINETYPE_CLS_SO.getCode());
        Map<String, String> itmTypeUDCMap = udcService.getCodeMap(UdcEnum.ITM_ITM_TYPE_10.getModel(), UdcEnum.ITM_ITM_TYPE_10.getCode());

        vos.forEach((linetypePageRespVO) -> {
            linetypePageRespVO.setLinetypeClsName(lineTypeClsUDCMap.get(linetypePageRespVO.getLinetypeCls()));
            linetypePageRespVO.setItemTypeName(itmTypeUDCMap.get(linetypePageRespVO.getItemType()));
            // The first argument is the policy group's code, read off one constant of that group;
            // the row's stored value picks the entry whose message becomes the name. The same
            // pattern repeats for service and price policies.
            String deliverPolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.LINEDELIVERPOLICY_1.getcode(),linetypePageRespVO.getDeliverPolicy()).getMsg();
            linetypePageRespVO.setDeliverPolicyName(deliverPolicyName);
            String servicePolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.SERVICEPOLICY_0.getcode(),linetypePageRespVO.getServicePolicy()).getMsg();
            linetypePageRespVO.setServicePolicyName(servicePolicyName);
            String pricePolicyName = SalScenePolicyEnum.parse(SalScenePolicyEnum.PRICEPOLICY_0.getcode(),linetypePageRespVO.getPricePolicy()).getMsg();
            linetypePageRespVO.setPricePolicyName(pricePolicyName);
        });

        return ApiResult.ok(PagingVO.<SalLinetypePageRespVO>builder()
                .total(ret.getTotalElements())
                .records(vos)
                .build());
    }

    /**
     * Turns each enum entry that SalScenePolicyEnum.queryList returns for the given group code
     * into an EnumRespVO, in the order returned, copying code, value code and message.
     */
    @Override
    public ApiResult<List<EnumRespVO>> queryList(String code) {
        List<EnumRespVO> enumRespVOS = new ArrayList<>();
        List<SalScenePolicyEnum> salScenePolicyEnums = SalScenePolicyEnum.queryList(code);
        salScenePolicyEnums.forEach((salScenePolicyEnum)->{
            EnumRespVO enumRespVO = new EnumRespVO();
            enumRespVO.setCode(salScenePolicyEnum.getcode());
            enumRespVO.setValueCode(salScenePolicyEnum.getvalueCode());
            enumRespVO.setMsg(salScenePolicyEnum.getMsg());
            enumRespVOS.add(enumRespVO);
        });
        return ApiResult.ok(enumRespVOS);
    }


    @Override
    public ApiResult<SalLinetypeRespVO> findIdOne(Long id) {
        // Returns the converted record wrapped as success, or a failed result with a "not found"
        // message when the id has no row.
        return salLinetypeRepo.findById(id)
                .map(SalLinetypeConvert.INSTANCE::doToRespVO)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail("未查询到数据"));
    }

    @Override
    public ApiResult<String> queryLineTypeName(@NotBlank(message = "查询入参行类型为空") String lineType) {
        return ApiResult.ok(salLinetypeRepoProc.queryLineTypeName(lineType));
    }

    @Override
    public ApiResult<Map<String, String>> queryLineTypeMap(List<String> lineTypeList) {
        return ApiResult.ok(salLinetypeRepoProc.queryLineTypeMap(lineTypeList));
    }

    @Override
    public ApiResult<List<SalLinetypeRespVO>> findIdBatch(List<Long> idList) {
        // findAllById skips ids with no row, so the list can be shorter than idList.
        return ApiResult.ok(salLinetypeRepo.findAllById(idList)
                .stream()
                .map(SalLinetypeConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> createOne(SalLinetypeSaveVO param) {
        // A validation failure becomes a failed result before anything is written, so the
        // transaction has nothing to roll back.
        try {
            checkData(param);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        SalLinetypeDO salLinetypeDO = SalLinetypeConvert.INSTANCE.saveVOToDO(param);
        // New rows start with delete flag 0; updateDeleteFlag and updateDeleteFlagBatch later set
        // it to 1.
        salLinetypeDO.setDeleteFlag(0);
        return ApiResult.ok(salLinetypeRepo.save(salLinetypeDO).getId());
    }



    /**
     * Checks run in order and the first failing Assert throws with its message, which callers
     * return as the failure text. Service policy is not required. The duplicate check passes the
     * record's id, which is null for a create and set for an update.
     */
    private void checkData(SalLinetypeSaveVO param) {
        Assert.notNull(param, "信息为空");
        Assert.notBlank(param.getLineType(), "行类型编号为空");
        Assert.notBlank(param.getLinetypeName(), "行类型名称为空");
        Assert.notBlank(param.getLinetypeCls(), "行类别为空");
        Assert.notBlank(param.getItemType(), "商品类型为空");
        Assert.notBlank(param.getDeliverPolicy(), "发货策略为空");
        Assert.notBlank(param.getPricePolicy(), "价格策略为空");
        Assert.isFalse(salLinetypeRepoProc.existsLineType(param.getLineType(),param.getId()), "行类型编号已存在");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> createBatch(List<SalLinetypeSaveVO> list) {
        // Unlike createOne, entries are converted and saved without checkData. Each gets delete
        // flag 0 before the single saveAll.
        List<SalLinetypeDO> dos = list.stream()
                .map(SalLinetypeConvert.INSTANCE::saveVOToDO)
                .collect(Collectors.toList());
        dos.forEach(e->{
            e.setDeleteFlag(0);
        });
        // Ids are read from the entities saveAll returns, one per input entry.
        return ApiResult.ok(salLinetypeRepo.saveAll(dos)
                .stream()
                .map(BaseModel::getId)
                .collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> update(SalLinetypeSaveVO param) {
        try {
            // The id check comes first, so a payload without an id fails before the field and
            // duplicate checks run.
            Assert.notNull(param.getId(), "ID为空");
            checkData(param);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        // A missing row throws a BusinessException instead of returning a failed result. That
        // exception leaves the method and marks the transaction for rollback.
        Optional<SalLinetypeDO> optional = salLinetypeRepo.findById(param.getId());
        if(optional.isPresent()) {
            // The VO's fields are copied onto the loaded entity, so columns the converter does not
            // map keep their stored values.
            SalLinetypeConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            salLinetypeRepo.save(optional.get());
            return ApiResult.ok(param.getId());
        } else {
            throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
        }
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        // The row is looked up first, so an unknown id returns a failed result instead of running
        // an update that changes nothing.
        Optional<SalLinetypeDO> optional = salLinetypeRepo.findById(id);
        if(optional.isPresent()) {
            salLinetypeRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        } else {
            return ApiResult.fail("数据不存在");
        }
    }

    private void checkId(Long id) {
        Assert.notNull(id, "ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteOne(Long id) {
        // Removes the row physically, with no id check, unlike the flag-based delete.
        salLinetypeRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        // All ids are deleted inside one transaction, so an exception on any id rolls back the
        // ones deleted before it.
        list.forEach((id)-> salLinetypeRepo.deleteById(id));
        return ApiResult.ok(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            // Rejects a null or empty id list. The bulk update itself does not check that the ids
            // exist, and the ids are echoed back as given.
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        salLinetypeRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<SalLinetypePageRespVO>> selectLinetype(SalLinetypeSelectQueryParamVO param) {
        // Only the line-type class and item type are copied into the search param, so the shared
        // where builder filters on just those two fields.
        SalLinetypeQueryParamVO salLinetypeQueryParamVO = new SalLinetypeQueryParamVO();
        salLinetypeQueryParamVO.setLinetypeCls(param.getLinetypeCls());
        salLinetypeQueryParamVO.setItemType(param.getItemType());
        Page<SalLinetypeDO> ret = salLinetypeRepo.findAll(salLinetypeRepoProc.where(salLinetypeQueryParamVO), param.getPageRequest());
        // The page is iterated into a list, so the result carries only this page's rows and no
        // total count.
        List<SalLinetypeDO> salLinetypeDOList = Lists.newArrayList(ret);
        List<SalLinetypePageRespVO> vos = salLinetypeDOList
                .stream()
                .map(SalLinetypeConvert.INSTANCE::doToPageRespVO)
                .collect(Collectors.toList());
        return ApiResult.ok(vos);
    }

    @Override
    public ApiResult<Map<String, String>> selectDeliverPolicyByLineType(List<String> lineTypeList) {
        return ApiResult.ok(salLinetypeRepoProc.selectDeliverPolicyByLineType(lineTypeList));
    }

    /**
     * CollectionUtils.isEmpty is true for both null and empty lists.
     */
    private void checkIds(List<Long> ids) {
        Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
    }

}
