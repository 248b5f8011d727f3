package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.alibaba.excel.util.CollectionUtils;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Update, delete and code-generation operations for sales delivery orders.
 */
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoDService salDoDService;

    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SalDoSaveVO param) {
        // Validation failures return a failed result instead of throwing, so no rollback is
        // triggered for them.
        try {
            checkData(param, false);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Long salDoId = param.getId();
        Optional<SalDoDO> optional = salDoRepo.findById(salDoId);

        if (optional.isPresent()) {
            // A blank receiving address number or generation type in the request keeps the stored
            // value rather than clearing it.
            if (StringUtils.isEmpty(param.getRecvAddrNo())){
                param.setRecvAddrNo(optional.get().getRecvAddrNo());
            }
            if (StringUtils.isEmpty(param.getGenType())){
                param.setGenType(optional.get().getGenType());
            }

            // The header is updated in place on the loaded entity so unmapped fields keep their
            // stored values.
            SalDoConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            String docStatus=salDoRepo.save(optional.get()).getDocStatus();
            List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);

            // Collected from the lines as they stood before this update, so pushed quantities are
            // recalculated for sales order lines that were dropped here as well as kept ones.
            List<Long> salsodIdList=salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDSaveVOList)) {
                // 获取 ID 列表
                List<Long> salDoDDOIds = salDoDDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
                List<Long> salDoDSaveVOIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getId).collect(Collectors.toList());

                // 找到在数据库中存在，但请求参数中不存在的 ID
                List<Long> deleteIds = salDoDDOIds.stream().filter(id -> !salDoDSaveVOIds.contains(id)).collect(Collectors.toList());

                //如果明细存在id完全不传的，直接删除
                salDoDService.deleteBatch(deleteIds);

                List<SalDoDDO> salDoDDOS = new ArrayList<>();

                // Lines are renumbered only when the saved header is in draft status; otherwise
                // each kept line keeps its line number.
                boolean lineNoFlag=Objects.equals(docStatus, UdcEnum.SAL_DO_STATUS_DR.getValueCode());

                AtomicInteger lineNo = new AtomicInteger(1);

                // Only incoming lines whose id matches an existing line are copied and saved;
                // lines with a null or unknown id are ignored, so this method never adds new
                // lines.
                salDoDSaveVOList.forEach(e -> salDoDDOList.stream()
                        .filter(salDoDDO -> Objects.equals(salDoDDO.getId(), e.getId()))
                        .findFirst()
                        .ifPresent( salDoDDO-> {
                            SalDoDConvert.INSTANCE.copySaveVoToDo(e, salDoDDO);
                            // 处理行排序
                            if(lineNoFlag){
                                // Numbers follow the order of the request list, starting at 1,
                                // counting only matched lines, so a request of three lines where
                                // the second has no match yields 1 and 2.
                                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                            }
                            salDoDDOS.add(salDoDDO);
                        })
                );
                salDoDRepo.saveAll(salDoDDOS);
            } else {
                // 当没有相应的 salDoDSaveVO 项时，直接删除相应的 salDoDDO
                salDoDService.deleteByMasId(salDoId);
            }

            // Runs after lines are deleted or saved so the recalculation sees the final line set,
            // including when all lines were removed.
            salSoCommonService.updateSalSoDPushedQty(salsodIdList,"1");

            return ApiResult.ok(salDoId);
        }

        // A missing header throws, which rolls back the transaction, unlike the validation path
        // above.
        throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + salDoId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalDoDO> optional = salDoRepo.findById(id);

        if (optional.isPresent()){
            // Soft delete: the row stays and only its delete flag is set to 1.
            salDoRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        } else {
            return ApiResult.fail("数据不存在");
        }
    }

    private void checkId(Long id){
        Assert.notNull(id, "ID为空");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        salDoRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        // Deletes one by one in the same transaction, so any failure rolls back all earlier
        // deletes in the list.
        list.forEach(id -> {
            salDoRepo.deleteById(id);
        });
        return ApiResult.ok(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        salDoRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<Long>> updateDeleteDetailBatch(List<Long> ids){
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // Assumes all given detail ids share one header; only that single header id is checked.
        ApiResult<Long> idByDetailId = salDoDService.getMasIdByIdList(ids);
        if(idByDetailId.isSuccess()){
            Long id= idByDetailId.getData();
            List<Long> idList = new ArrayList<>();
            idList.add(id);
            ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
            // When the status lookup fails the draft check is skipped and the lines are still
            // flagged deleted.
            if(statusMapBatch.isSuccess()){
                Map<Long, String> statusMap = statusMapBatch.getData();
                String docStatus = statusMap.get(id);
                // Throws if the header has no status entry; only draft headers allow detail lines
                // to be flagged deleted.
                if(!docStatus.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode()))
                {
                    return ApiResult.fail("明细"+"对应发货单并非草稿状态");
                }
            }

            salDoDService.updateDeleteFlagBatch(ids);
            return ApiResult.ok(ids);
        } else {
            return ApiResult.fail("根据明细id未获取到对应主表id");
        }
    }

    @Override
    public ApiResult<String> generateCode() {
        return ApiResult.ok(rmiSysNextNumberService.getSalDoOrderNo());
    }

}
