/*
 * CRUD and lookup operations for shipment-detail line entities. SalDoDRepo handles loads, saves
 * and specification paging, and SalDoDRepoProc handles custom queries and bulk updates. Deletion
 * comes in two forms: soft, by setting deleteFlag to 1, or physical, through the delete methods.
 * Validation failures from checkData, checkId and checkIds are caught and returned as fail results
 * without throwing. Only a missing record in update throws, which rolls back its transaction.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;

import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.vo.param.SalDoDQueryParamVO;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.resp.SalDoDPageRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货单明细Service实现
 **/
@Service("salDoDService")
public class SalDoDServiceImpl implements SalDoDService {

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    public ApiResult<PagingVO<SalDoDPageRespVO>> search(SalDoDQueryParamVO param) {
        // The filter specification is built from the parameters by SalDoDRepoProc.where, and the
        // page request comes from the same object. The total is the full match count, not the size
        // of this page.
        Page<SalDoDDO> ret = salDoDRepo.findAll(salDoDRepoProc.where(param), param.getPageRequest());
        List<SalDoDPageRespVO> vos = ret.getContent().stream()
                .map(SalDoDConvert.INSTANCE::doToPageRespVO)
                .collect(Collectors.toList());
        return ApiResult.ok(PagingVO.<SalDoDPageRespVO>builder().total(ret.getTotalElements()).records(vos).build());
    }

    @Override
    public ApiResult<SalDoDRespVO> findIdOne(Long id) {
        // A missing id yields a fail result with a message rather than an exception.
        return salDoDRepo.findById(id)
                .map(SalDoDConvert.INSTANCE::doToRespVo)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail("未查询到数据"));
    }

    public List<SalDoItemReturnParamVO> findSalSoDQty(List<Long> sodIds, List<Long> dodIds){
        return salDoDRepoProc.findSalSoDQty(sodIds,dodIds);
    }

    public ApiResult<List<SalDoDRespVO>> findIdBatch(List<Long> idList) {
        // Ids with no matching row are left out of the result without any error.
        return ApiResult.ok(salDoDRepo.findAllById(idList).stream()
                .map(SalDoDConvert.INSTANCE::doToRespVo)
                .collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createOne(SalDoDSaveVO param) {
        // Validation errors are caught and returned as a fail result. Nothing has been written at
        // that point, so nothing needs rolling back.
        try {
            checkData(param,true);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        SalDoDDO salDoDDO = SalDoDConvert.INSTANCE.saveVoToDo(param);
        // New rows start undeleted (0). The soft-delete methods below set the flag to 1.
        salDoDDO.setDeleteFlag(0);
        return ApiResult.ok(salDoDRepo.save(salDoDDO).getId());
    }

    /**
     * Rejects a null parameter, and on update (addFlag false) also requires an id.
     */
    private void checkData(SalDoDSaveVO param, boolean addFlag) {
        Assert.notNull(param,"信息为空");
        boolean existsByNameAndDeleteFlag = false;
        if (!addFlag){
            Assert.notNull(param.getId(),"ID为空");
        }
        Assert.isFalse(existsByNameAndDeleteFlag,"名称已存在");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalDoDSaveVO> list) {
        // Batch creation skips checkData. Every row is saved undeleted in one transaction, and ids
        // come back in saveAll order.
        List<SalDoDDO> dos = list.stream()
                .map(SalDoDConvert.INSTANCE::saveVoToDo)
                .collect(Collectors.toList());
        dos.forEach(e -> e.setDeleteFlag(0));
        return ApiResult.ok(salDoDRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SalDoDSaveVO param) {
        try {
            checkData(param,false);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        // A missing record throws instead of returning a fail result, which rolls back the
        // transaction.
        Optional<SalDoDDO> optional = salDoDRepo.findById(param.getId());
        if(optional.isPresent()) {
            SalDoDConvert.INSTANCE.copySaveVoToDo(param,optional.get());
            salDoDRepo.save(optional.get());
            return ApiResult.ok(param.getId());
        } else {
            throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
        }
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateBySign(Map<Long, BigDecimal> map) {
        List<Long> idList = new ArrayList<>(map.keySet());
        List<SalDoDDO> salDoDDOS = salDoDRepo.findAllById(idList);
        salDoDDOS.forEach(salDoDDO -> {
            salDoDDO.setConfirmQty(map.get(salDoDDO.getId()));
            salDoDDO.setConfirmStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            salDoDDO.setConfirmTime(LocalDateTime.now());
        });
        salDoDRepo.saveAll(salDoDDOS);
        return ApiResult.ok(idList);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        // Existence is checked through a load first, so a missing id returns a fail result. The
        // flag is then set to 1 by a direct update.
        Optional<SalDoDDO> optional = salDoDRepo.findById(id);
        if(optional.isPresent()){
            salDoDRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        } else {
            return ApiResult.fail("数据不存在");
        }
    }

    private void checkId(Long id) {
        Assert.notNull(id,"ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        // Physically removes the row. deleteBatch repeats this for each id within one transaction.
        salDoDRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        list.forEach(id-> salDoDRepo.deleteById(id));
        return ApiResult.ok(list);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        // A null or empty list is rejected as a fail result. Other ids are flagged without an
        // existence check.
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        salDoDRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<SalDoDRespVO>> findByMasId(Long masId) {
        List<SalDoDRespVO> salDoDRespVOList = salDoDRepo.findByMasId(masId)
                .stream()
                .map(SalDoDConvert.INSTANCE::doToRespVo)
                .collect(Collectors.toList());
        if (salDoDRespVOList.size() == 0){
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(salDoDRespVOList);
    }

    public ApiResult<Map<Long, String>> queryLineTypeMapByMasId(List<Long> masIds) {
        // An empty id list returns a success result carrying no map, without querying. The same
        // pattern is used by the id lookups below.
        if (masIds.size() == 0){
            return ApiResult.ok();
        }
        Map<Long, String> lineTypeMap = salDoDRepoProc.queryLineTypeMapByMasId(masIds);
        return ApiResult.ok(lineTypeMap);
    }

    @Override
    public ApiResult<Map<Long, String>> queryLineTypeDeliverPolicyMapByMasId(List<Long> masIds) {
        if (masIds.size() == 0){
            return ApiResult.ok();
        }
        return ApiResult.ok(salDoDRepoProc.queryLineTypeDeliverPolicyMapByMasId(masIds));
    }

    @Override
    public ApiResult<List<SalDoDRespVO>> findByMasIdIn(List<Long> idList) {
        return ApiResult.ok(salDoDRepo.findByMasIdIn(idList).stream()
                .map(SalDoDConvert.INSTANCE::doToRespVo)
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<Long> getMasIdByIdList(List<Long> idList) {
        if (idList.size() == 0){
            return ApiResult.ok();
        }
        return ApiResult.ok(salDoDRepoProc.getMasIdByIdList(idList));
    }

    public ApiResult<List<Long>> getIdListByMasIdList(List<Long> masIdList) {
        if (masIdList.size() == 0){
            return ApiResult.ok();
        }
        return ApiResult.ok(salDoDRepoProc.getIdListByMasIdList(masIdList));
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteByMasId(Long salDoId) {
        // Removes every line of the given master through SalDoDRepoProc and echoes the master id
        // back.
        salDoDRepoProc.deleteByMasId(salDoId);
        return ApiResult.ok(salDoId);
    }

    private void checkIds(List<Long> ids) {
        Assert.isFalse(CollectionUtils.isEmpty(ids),"ID为空");
    }
}
