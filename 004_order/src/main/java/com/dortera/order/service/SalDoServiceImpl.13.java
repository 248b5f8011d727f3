package com.dortera.order.service;
import cn.hutool.core.util.HashUtil;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;
    @Autowired
    private RedissonClient redissonClient;

    /**
     * 发货单确认
     *
     * @param saveVo 发货单
     * @return 返回结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> confirmOne(SalDoSaveVO saveVo) {
        String strParam = JSON.toJSONString(saveVo);
        String msg = "订单中心-发货单管理-订单发货";
        // The lock key is a 32-bit hash of the whole serialized request, so only byte-identical
        // submissions contend; different requests that hash alike also block each other for up to
        // 5 seconds.
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单发货-生成发货单(确认)参数【{}】bernstein【{}】", strParam, bernstein);
        RLock rLock = redissonClient.getLock(bernstein + "");
        try {
            // Waits at most 5 seconds, and the lock auto-expires after 1800 seconds even if never
            // released, so a hung call cannot block duplicates forever.
            if (!rLock.tryLock(5, 1800, TimeUnit.SECONDS)) {
                log.error("{}获取锁失败", msg);
                throw new BusinessException("发货单重复生成，请稍后重试！");
            }
            ApiResult<Long> apiResult;
            Long id = saveVo.getId();
            if (Objects.isNull(id)) {
                apiResult = createOne(saveVo);
            } else {
                apiResult = update(saveVo);
            }
            if (!apiResult.isSuccess()) {
                return apiResult;
            }

            id = apiResult.getData();

            // 对接京东云仓
            ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.syncOrderToJd(Lists.newArrayList(id));
            // 调用接口异常
            if (!mapApiResult.isSuccess()) {
                // Throwing instead of returning the failed result makes the create or update above
                // roll back.
                throw new BusinessException("调用京云仓接口失败！");
            }
            // 因为是单个订单确认，所以Map中只有一条数据
            Map<String, Integer> resultData = mapApiResult.getData();
            // An empty or null map means nothing was pushed to the warehouse, so the status is set
            // directly; a non-empty map leaves status changes to the sync call.
            if (!MapUtils.isEmpty(resultData)) {
                for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                    String docNo = entry.getKey();
                    Integer value = entry.getValue();
                    // Only -1 and 2 are treated as failures; any other value per document number
                    // counts as accepted.
                    if (Objects.equals(value, -1)) {
                        throw new BusinessException(docNo + "确认失败，京云仓接口调用失败");
                    }
                    if (Objects.equals(value, 2)) {
                        throw new BusinessException(docNo + "确认失败，传递出库信息失败，请线下及时沟通京云仓人员");
                    }
                }

            } else {
                // 返回没数据，则直接更新状态
                this.updateStatusBatch(List.of(id), UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            }
            // If the lease expired during work, another identical request may have run
            // concurrently; throwing here rolls back this transaction.
            if (!rLock.isHeldByCurrentThread()) {
                log.error("{}持有锁已过期", msg);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
            }
            return ApiResult.ok(id);
        } catch (BusinessException | InterruptedException ex) {
            log.error("{} error:{}", msg, ex);
            // The cause is reduced to its message and rethrown as a business exception, which
            // still triggers the rollback declared on the method.
            throw new BusinessException(ApiCode.FAIL, ex.getMessage());
        } finally {
            // Checked before unlocking because unlock on an expired or foreign lock would throw
            // and mask the original error.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }

    /**
     * 导入确认发货单
     *
     * @param saveVo 发货单
     * @return 返回结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> confirmByImport(SalDoSaveVO saveVo) {
        ApiResult<Long> apiResult;
        Long id = saveVo.getId();
        // A null id creates a new document; otherwise the existing one is updated, and either way
        // the id used afterwards comes from the result.
        if (Objects.isNull(id)) {
            apiResult = createOne(saveVo);
        } else {
            apiResult = update(saveVo);
        }
        if (!apiResult.isSuccess()) {
            return apiResult;
        }
        id = apiResult.getData();
        // 对接京东云仓
        ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.syncOrderToJd(Lists.newArrayList(id));
        // 调用接口异常
        if (!mapApiResult.isSuccess()) {
            throw new BusinessException("调用京云仓接口失败！");
        }
        // 因为是单个订单确认，所以Map中只有一条数据
        Map<String, Integer> resultData = mapApiResult.getData();
        if (!MapUtils.isEmpty(resultData)) {
            for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                String docNo = entry.getKey();
                Integer value = entry.getValue();
                if (Objects.equals(value, -1)) {
                    throw new BusinessException(docNo + "确认失败，京云仓接口调用失败");
                }
                if (Objects.equals(value, 2)) {
                    throw new BusinessException(docNo + "确认失败，传递出库信息失败，请线下及时沟通京云仓人员");
                }
            }
        } else {
            // 返回没数据，则直接更新状态
            this.updateStatusBatch(List.of(id), UdcEnum.SAL_DO_STATUS_WT.getValueCode());
        }
        return ApiResult.ok(id);
    }
}
