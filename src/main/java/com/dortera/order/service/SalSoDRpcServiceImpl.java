/*
 * Dubbo service that undoes sales-order-line allocations when the purchase side cancels an order
 * or a purchase order is deleted. Each public method runs in one transaction that rolls back on
 * any exception, so one bad request item aborts the whole batch. The first method finds one
 * allocation per request, subtracts it from its order line, clears the line's purchase order
 * fields and soft-deletes the allocations. The second validates through checkData, reduces
 * purchase-order-type allocation rows by the cancel quantities, then recomputes each affected
 * line's allocated quantity and status from its allocation rows.
 */
package com.dortera.order.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalSoAllocCancleReqDto;
import com.dortera.order.dto.query.SalSoCancleReqDto;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@DubboService
public class SalSoDRpcServiceImpl implements SalSoDRpcService {

  private static final Logger log = LoggerFactory.getLogger(SalSoDRpcServiceImpl.class);

  /**
   * Used to find allocations by related document ids and to set the delete flag on many allocation
   * rows at once.
   */
  @Autowired
  private SalSoAllocRepoProc salSoAllocRepoProc;

  @Autowired
  private SalSoDRepo salSoDRepo;


  /**
   * Used to save allocation rows and to query them by order line id, optionally filtered by
   * allocation type.
   */
  @Autowired
  private SalSoAllocRepo salSoAllocRepo;

  /**
   * 采购中心取消集团内订单
   *
   * @param salSoCancleReqDtos 入参
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public ApiResult cnnnelDoByRelateDocIdAndRelateDocDid(List<SalSoCancleReqDto> salSoCancleReqDtos) {
    log.info("采购中心取消集团内订单,入参{}"+ JSONObject.toJSONString(salSoCancleReqDtos));
    List<SalSoDDO> salSoDDOS = Lists.newArrayList();
    // Collects the allocation row ids to soft-delete after the loop.
    List<Long> ids = Lists.newArrayList();
    log.info("取消采购订单参数：-----" + JSONObject.toJSONString(salSoCancleReqDtos));
    // Any request without an allocation that has an order line id throws, rolling back everything
    // done so far.
    salSoCancleReqDtos.forEach(salSoCancleReqDto -> {
      SalSoAllocDO salSoAllocDO = salSoAllocRepoProc.findByRelateDocIdAndDocDId(salSoCancleReqDto.getRelateDoc2Id(),
          salSoCancleReqDto.getRelateDoc2DId());
      if (null != salSoAllocDO && !StringUtils.isEmpty(salSoAllocDO.getSoDId())) {
        log.info("根据Doc2Id查询到的SalSoAllocDO---" + JSONObject.toJSONString(salSoAllocDO));
        Long id = salSoAllocDO.getSoDId();
        //分配数量
        BigDecimal allocQty = salSoAllocDO.getAllocQty() == null ? BigDecimal.ZERO : salSoAllocDO.getAllocQty();
        SalSoDDO salSoDDO = salSoDRepo.getOne(id);
        log.info("采购中心取消集团内订单,{}"+ JSONObject.toJSONString(salSoDDO));
        if (null == salSoDDO) {
          throw new BusinessException("根据配货信息查询订单明细为空");
        }
        // Example: the line has 10 allocated and the allocation row has 4, so the line keeps 6 and
        // becomes DOING; with a row of 10 the line drops to 0 and becomes WT.
        if (salSoDDO.getAllocQty().compareTo(allocQty)<0){
          throw new BusinessException("采购单配货数量不能大于订单明细的配货量");
        }
        //订单明细扣减配货量
        BigDecimal currentAllocQty = salSoDDO.getAllocQty() == null ? BigDecimal.ZERO : salSoDDO.getAllocQty().subtract(allocQty);
        salSoDDO.setAllocQty(currentAllocQty);
        if (currentAllocQty.compareTo(BigDecimal.ZERO) == 0) {
          salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
        }
        if (currentAllocQty.compareTo(BigDecimal.ZERO) > 0) {
          salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
        }
        //订单明细已采量
        salSoDDO.setBuyedQty(BigDecimal.ZERO);
        //订单明细上采购单相关字段置为空
        salSoDDO.setPoId(null);
        salSoDDO.setPoNo(null);
        salSoDDO.setPoDid(null);
        log.info("保存到的SalSoDDO---" + JSONObject.toJSONString(salSoDDO));
        salSoDDOS.add(salSoDDO);
        //删除配货条目
        log.info("删除配货条目id---" + salSoAllocDO.getId());
        ids.add(salSoAllocDO.getId());
      }else {
        throw new BusinessException("配货信息查询结果异常");
      }
    });
    log.info("采购中心取消集团内订单,落地数据,{}"+ JSONObject.toJSONString(salSoDDOS));
    // Lines are saved and allocations soft-deleted only after every request has passed its checks.
    salSoDRepo.saveAll(salSoDDOS);
    salSoAllocRepoProc.updateDeleteFlagBatch(ids, 1);
    return ApiResult.ok();
  }

  /**
   * 删除采购单取消采购量
   *
   * @param soAllocCancleReqDtoList 入参
   * @return 结果
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<Boolean> cancelAllocForPO(List<SalSoAllocCancleReqDto> soAllocCancleReqDtoList) {
    // 校验结果
    List<SalSoAllocDO> salSoAllocDOList = checkData(soAllocCancleReqDtoList);
    // Holds the allocation rows changed in this call, one per request item.
    List<SalSoAllocDO> allocDOS = new ArrayList<>();
    soAllocCancleReqDtoList.forEach(salSoAllocCancleReqDto -> {
      // The request's soAllocId is matched against each row's order line id; checkData guarantees
      // at most one live row per id.
      SalSoAllocDO matchedAlloc = salSoAllocDOList.stream()
          .filter(salSoAllocDO -> Objects.equals(salSoAllocCancleReqDto.getSoAllocId(), salSoAllocDO.getSoDId()))
          .findAny()
          .orElseThrow(() -> new BusinessException("配货查询失败!"));
      // A cancel quantity larger than the remaining allocation is rejected here, so allocQty
      // cannot go negative. Only an exact zero marks the row deleted.
      if (salSoAllocCancleReqDto.getCancelQty().compareTo(AmountUnify.getNormal(matchedAlloc.getAllocQty())) > 0) {
        throw new BusinessException("取消数量不能大于配货数量");
      }
      // Example: allocation 5, cancel 3 gives 2 and the row stays live; cancel 5 gives 0 and the
      // row is flagged deleted.
      matchedAlloc.setAllocQty(AmountUnify.getNormal(matchedAlloc.getAllocQty()).subtract(salSoAllocCancleReqDto.getCancelQty()));
      if (matchedAlloc.getAllocQty().compareTo(BigDecimal.ZERO) == 0) {
        matchedAlloc.setDeleteFlag(1);
      }
      allocDOS.add(matchedAlloc);
    });
    if (!CollectionUtils.isEmpty(allocDOS)) {
      // The changed rows are saved before the re-query, so the totals below already include this
      // call's reductions.
      List<Long> sodIds = allocDOS.stream().map(SalSoAllocDO::getSoDId).collect(Collectors.toList());
      salSoAllocRepo.saveAll(allocDOS);
      //更新订单明细配货数量和配货状态
      List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(sodIds);
      List<SalSoAllocDO> bySoDIdIn = salSoAllocRepo.findBySoDIdIn(sodIds);
      // Sums allocQty per order line over every row returned for these lines; a row reduced to
      // zero here adds nothing.
      Map<Long, BigDecimal> allocMap = bySoDIdIn.stream()
          .collect(Collectors.groupingBy(SalSoAllocDO::getSoDId, Collectors.reducing(BigDecimal.ZERO, salSoAllocDO -> AmountUnify.getNormal(salSoAllocDO.getAllocQty()), BigDecimal::add)));
      List<SalSoDDO> salSoDDOList = new ArrayList<>();
      salSoDDOS.forEach(salSoDDO -> {
        //订单数量减去取消数量
        BigDecimal qty = AmountUnify.getNormal(salSoDDO.getQty())
            .subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()));
        //退货数量
        BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
        Long id = salSoDDO.getId();
        //订单明细新的分配数量
        BigDecimal resultQty = allocMap.getOrDefault(id, BigDecimal.ZERO);
        salSoDDO.setAllocQty(resultQty);
        String allocStatus;
        // Example: qty 10, cancelQty 2 and rejectQty 1 give 9; an allocation of 0 means WT, 5
        // means DOING, and 9 or more means DONE.
        if (resultQty.compareTo(BigDecimal.ZERO) == 0) {
          allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
        } else if (qty.add(rejectQty).compareTo(resultQty) > 0) {
          allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
        } else {
          allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
        }
        salSoDDO.setAllocStatus(allocStatus);
        salSoDDOList.add(salSoDDO);
      });
      //更新明细
      salSoDRepo.saveAll(salSoDDOList);
    }
    log.info("0.配货数量取消，入参:{}", JSON.toJSONString(soAllocCancleReqDtoList));
    return ApiResult.ok(true);
  }

  // 校验数据
  private List<SalSoAllocDO> checkData(List<SalSoAllocCancleReqDto> soAllocCancleReqDtoList) {
    // Called first by cancelAllocForPO; an empty or null list is rejected before any lookup.
    if (CollectionUtils.isEmpty(soAllocCancleReqDtoList)) {
      log.error("0.配货数量取消校验失败，入参为空！入参:{}", JSON.toJSONString(soAllocCancleReqDtoList));
      throw new BusinessException("入参不能为空，请检查");
    }
    // Rejects the whole list if any item has an id that normalizes to zero or a cancel quantity of
    // zero or less.
    boolean anyMatch = soAllocCancleReqDtoList.stream()
        .anyMatch(salSoAllocCancleReqDto -> AmountUnify.getLongValueForNormal(salSoAllocCancleReqDto.getSoAllocId()) == 0L
            || AmountUnify.getNormal(salSoAllocCancleReqDto.getCancelQty()).compareTo(BigDecimal.ZERO) <= 0);
    if (anyMatch) {
      log.error("1.配货数量取消校验失败,订单明细ID不能为空，取消数量不能小于等于0！入参:{}", JSON.toJSONString(soAllocCancleReqDtoList));
      throw new BusinessException("订单明细ID不能为空，取消数量不能小于等于0，请检查");
    }
    // Duplicate ids are removed so each order line is queried once.
    List<Long> allocIds = soAllocCancleReqDtoList.stream().map(SalSoAllocCancleReqDto::getSoAllocId)
        .distinct().collect(Collectors.toList());
    List<SalSoAllocDO> salSoAllocDOList = salSoAllocRepo.findBySoDIdInAndAllocType(allocIds,
        UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode());
    // Rows already flagged deleted are dropped, so a second cancel on a fully cancelled row finds
    // nothing.
    salSoAllocDOList = salSoAllocDOList.stream().filter(salSoAllocDO -> !Objects.equals(salSoAllocDO.getDeleteFlag(), 1)).collect(Collectors.toList());
    // This throws only when none of the ids has a live row; a single missing id is caught later by
    // the match in cancelAllocForPO.
    if (CollectionUtils.isEmpty(salSoAllocDOList)) {
      log.error("2.配货查询失败！入参:{}", JSON.toJSONString(soAllocCancleReqDtoList));
      throw new BusinessException("配货查询失败!");
    }
    // More than one live purchase-order allocation for the same order line is rejected, which
    // keeps the later match unambiguous.
    Map<Long, Long> collectMap = salSoAllocDOList.stream()
        .collect(Collectors.groupingBy(SalSoAllocDO::getSoDId, Collectors.counting()));
    collectMap.forEach((soDId, count) -> {
      if (count > 1L) {
        log.error("3.配货查询失败！入参1:{},入参2:{}", JSON.toJSONString(soAllocCancleReqDtoList), soDId);
        throw new BusinessException("配货查询失败!");
      }
    });
    return salSoAllocDOList;
  }
}
