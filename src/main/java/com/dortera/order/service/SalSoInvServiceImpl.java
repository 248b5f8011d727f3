/*
 * Creates and deletes invoice records for sales orders. A single create validates its required
 * fields and turns a validation failure into a failed ApiResult instead of throwing. A batch
 * create validates every entry first and lets the first failure throw, which rolls back. Batch
 * entries are saved with deleteFlag 0. Deletes go either by record ID through the repository or by
 * order ID through SalSoInvRepoProc.
 */
package com.dortera.order.service;

import cn.hutool.core.lang.Assert;

import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.convert.SalSoInvConvert;
import com.dortera.order.entity.QSalSoInvDO;
import com.dortera.order.entity.SalSoInvDO;
import com.dortera.order.repo.SalSoInvRepo;
import com.dortera.order.repo.SalSoInvRepoProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售订单开票记录 实现类
 *
 */
@Service("SalSoInvService")
public class SalSoInvServiceImpl implements SalSoInvService {

    private static final Logger log = LoggerFactory.getLogger(SalSoInvServiceImpl.class);

    @Autowired
    private SalSoInvRepo salSoInvRepo;

    @Autowired
    private SalSoInvRepoProc salSoInvRepoProc;

    private final QSalSoInvDO qSalSoInvDO = QSalSoInvDO.salSoInvDO;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createOne(SalSoInvSaveVO createParam) {
        // The caught assertion comes before any save, so returning a failed result leaves nothing
        // written.
        try {
            checkData(createParam);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        return ApiResult.ok(salSoInvRepo.save(SalSoInvConvert.INSTANCE.saveVOToDO(createParam)).getId());
    }

    /**
     * Throws with the message of the first missing field, in the order checked: tax amount,
     * invoice amount, date, tax rate, creator ID, creation time.
     */
    private void checkData(SalSoInvSaveVO createParam) {
        Assert.notNull(createParam, "信息为空");
        Assert.notNull(createParam.getTaxAmt(), "开票税额为空");
        Assert.notNull(createParam.getInvAmt(), "开票金额为空");
        Assert.notNull(createParam.getInvDate(), "开票日期为空");
        Assert.notNull(createParam.getTaxRate(), "税率为空");
        Assert.notNull(createParam.getCreateUserId(), "创建人ID为空");
        Assert.notNull(createParam.getCreateTime(), "创建时间为空");

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalSoInvSaveVO> list) {

        // Every entry is checked before any is converted or saved, so one invalid entry means
        // nothing is stored and the exception propagates.
        list.forEach(this::checkData);

        List<SalSoInvDO> dos = list.stream().map(SalSoInvConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        // Only the batch path sets deleteFlag to 0 explicitly; createOne saves whatever the
        // conversion produced.
        dos.forEach(e->{e.setDeleteFlag(0);});
        return ApiResult.ok(salSoInvRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteById(Long id) {
        salSoInvRepo.deleteById(id);
        return ApiResult.ok(id);
    }


    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteBySoId(Long soId) {
        // The passed order ID is returned, not a count of deleted records.
        salSoInvRepoProc.deleteBySoId(soId);
        return ApiResult.ok(soId);
    }
}
