/*
 * Allocates stock to sales order lines and writes each line's allocated quantity and allocation
 * status back. autoAlloc loads the lines and their order header, rejects lines already turned into
 * purchases, and passes the rest to autoAllocSalSo, which splits them by the delivery policy of
 * their line type. Physical lines get a warehouse in autoAllocWH (from an earlier allocation, from
 * the line itself, or by address routing in confirmAllocWHRoute), all collected into one shared
 * list that salSoAlloc turns into lot-level allocation records against live stock. Virtual lines
 * get one record for their full quantity in virtualAlloc. autoAllocSpecNum does the physical step
 * for warehouses and quantities given by the caller, and both physical paths lock stock through
 * invStkCommon37Operate2 when the promise policy is "2".
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoAutoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoAutoSpecNumVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.convert.SalSoAllocConvert;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.param.InvWhDeliveryRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 自动配货 - 服务实现类
 */
@Slf4j
@Service("SalSoAutoAllocService")
@RequiredArgsConstructor
public class SalSoAutoAllocServiceImpl implements SalSoAutoAllocService {

    /**
     * These final fields are injected through the constructor that Lombok's
     * RequiredArgsConstructor generates.
     */
    private final SalLinetypeRepoProc salLinetypeRepoProc;
    private final RmiInvStkService rmiInvStkService;
    private final SalSoAllocRepoProc salSoAllocRepoProc;
    private final SalSoAllocRepo salSoAllocRepo;
    private final SalSoDRepo salSoDRepo;
    private final SalSoRepo salSoRepo;
    private final SalSceneService salSceneService;

    /**
     * Field-injected, not constructor-injected, and used only by autoAlloc to find the sales scene
     * of an order.
     */
    @Autowired
    private SalSoHoldServiceImpl salSoHoldService;

    /**
     * Runs inside the caller's transaction when reached from autoAlloc, because that call is made
     * on the same instance. Lines are kept only when their allocation status is not NONEED or
     * DONE, their line status is not C, and qty is at least the allocated quantity (null counts as
     * zero). For example, qty 5 with allocQty 7 is dropped, while qty 5 with allocQty 5 passes.
     */
    @Override
    public ApiResult<Object> autoAllocSalSo(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO
            , List<SalSodAutoAllocSaveVO> salSoDAutoAllocSaveVOS) {


        // 过滤掉 已完结的 不需要配货的 已取消的   如果QTY<AllocQty也不可以配货
        List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = salSoDAutoAllocSaveVOS.stream().filter(salSoDDO -> !UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode().equals(salSoDDO.getAllocStatus())
                && !UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode().equals(salSoDDO.getAllocStatus()) && salSoDDO.getQty().compareTo(Objects.isNull(salSoDDO.getAllocQty())?BigDecimal.ZERO:salSoDDO.getAllocQty())>=0&&
                !UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(salSoDDO.getLineStatus())).collect(Collectors.toList());

        // 按行类型的发货策略区分：1走实物配货，0走虚拟配货
        List<String> lineTypes = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getLineType).distinct().collect(Collectors.toList());
        // Each distinct line type is looked up once. A line whose type has no entry in the map
        // gets a null policy.
        Map<String, String> deliverPolicyMap = salLinetypeRepoProc.selectDeliverPolicyByLineType(lineTypes);

        // The policy is written onto each VO so that the two filters below can split the lines by
        // it.
        salSodAutoAllocSaveVOS.stream().forEach(salSodAutoAllocSaveVO -> {
            String deliverPolicy = deliverPolicyMap.get(salSodAutoAllocSaveVO.getLineType());
            salSodAutoAllocSaveVO.setDeliverPolicy(deliverPolicy);
        });

        // 实物配货的
        List<SalSodAutoAllocSaveVO> salRealAutoAllocSaveVOS = salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> "1".equals(salSodAutoAllocSaveVO.getDeliverPolicy())).collect(Collectors.toList());
        // Physical allocation runs before virtual allocation. A line whose policy is neither "1"
        // nor "0", including a null policy, falls into neither list and gets no allocation at all.
        autoAllocWH(salRealAutoAllocSaveVOS,salSoAutoAllocSaveVO);

        // 非实物配货的
        List<SalSodAutoAllocSaveVO> salNoAutoAllocSaveVOS = salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> "0".equals(salSodAutoAllocSaveVO.getDeliverPolicy())).collect(Collectors.toList());
        // Virtual lines skip any stock check and are marked fully allocated.
        virtualAlloc(salNoAutoAllocSaveVOS);

        // The filter built a new list, so clearing these local lists leaves the caller's list
        // untouched.
        salNoAutoAllocSaveVOS.clear();
        salRealAutoAllocSaveVOS.clear();
        salSodAutoAllocSaveVOS.clear();

        // Returns success whenever no exception was thrown, even if some physical lines found no
        // warehouse or stock and stayed unallocated.
        return ApiResult.ok();
    }

    /**
     * 功能描述: 指定配货数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> autoAllocSpecNum(List<SalSoAutoSpecNumVO> salSoAutoSpecNumVOS){
        // The input is logged before validation, so an empty or null list is still recorded.
        log.info("指定配货数量自动配货，入参{}", JSON.toJSONString(salSoAutoSpecNumVOS));
        // A null or empty list fails here with Spring's IllegalArgumentException, before any
        // lookup runs.
        Assert.notEmpty(salSoAutoSpecNumVOS, "参数为空");

        //查询订单明细
        Long salsodid = salSoAutoSpecNumVOS.get(0).getSalSoDId();
        // The order header is taken from the first entry's line only. Every record built below
        // gets this masId, so all entries are treated as lines of the same order.
        SalSoDDO salddo = salSoDRepo.findById(salsodid)
                .orElseThrow(() -> new BusinessException("订单明细id不存在" + salsodid));
        // This id drives the scene lookup, the stock lock and the final reload of allocation
        // records.
        Long masId = salddo.getMasId();

        //查询订单主表
        SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow(() -> new BusinessException("订单id不存在" + masId));

        //组装参数
        SalSoAutoAllocSaveVO salSoAutoAllocSaveVO = new SalSoAutoAllocSaveVO();
        // The header VO is rebuilt from the stored order, so it starts with no promise policy.
        // That is why the scene lookup below always runs on this path.
        salSoAutoAllocSaveVO.setId(salSoDO.getId());
        salSoAutoAllocSaveVO.setLineStatus(salSoDO.getDocStatus()); //直接按照单据状态，不查询明细状态集合
        salSoAutoAllocSaveVO.setDocType(salSoDO.getDocType());
        salSoAutoAllocSaveVO.setOuId(salSoDO.getOuId());
        salSoAutoAllocSaveVO.setSoScene(salSoDO.getSoScene());
        salSoAutoAllocSaveVO.setDocType2(salSoDO.getDocType2());
        salSoAutoAllocSaveVO.setDocNo(salSoDO.getDocNo());
        salSoAutoAllocSaveVO.setCreateUserId(salSoDO.getCreateUserId());
        salSoAutoAllocSaveVO.setRecvProvince(salSoDO.getRecvProvince());
        salSoAutoAllocSaveVO.setRecvCity(salSoDO.getRecvCity());
        salSoAutoAllocSaveVO.setRecvStreet(salSoDO.getRecvStreet());
        salSoAutoAllocSaveVO.setRecvCounty(salSoDO.getRecvCounty());

        //生成明细
        List<SalSoAllocSaveVO> salSoAllocSaveVOS = salSoAutoSpecNumVOS.stream().map(salSoAutoSpecNumVO ->{
            // The no-argument orElseThrow throws NoSuchElementException rather than
            // BusinessException when an entry's line id is unknown.
            SalSoDDO detail = salSoDRepo.findById(salSoAutoSpecNumVO.getSalSoDId()).orElseThrow();
            SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
            salSoAllocSaveVO.setAllocTime(LocalDateTime.now());
            salSoAllocSaveVO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
            salSoAllocSaveVO.setItemId(detail.getItemId());
            salSoAllocSaveVO.setMasId(masId);
            salSoAllocSaveVO.setSoDId(detail.getId());
            // The warehouse and stock category come from the caller's entry, while item, unit,
            // owner and lot come from the stored line.
            salSoAllocSaveVO.setWhId(salSoAutoSpecNumVO.getWhId());
            salSoAllocSaveVO.setWhName(salSoAutoSpecNumVO.getWhName());
            salSoAllocSaveVO.setDeter2(salSoAutoSpecNumVO.getDeter2());
            salSoAllocSaveVO.setLineNo(detail.getLineNo());
            salSoAllocSaveVO.setSpuId(detail.getSpuId());
            salSoAllocSaveVO.setSpuCode(detail.getSpuCode());
            salSoAllocSaveVO.setSpuName(detail.getSpuName());
            salSoAllocSaveVO.setWhPCode(detail.getWhPCode());
            salSoAllocSaveVO.setWhPType(detail.getWhPType());
            salSoAllocSaveVO.setWhPosi(detail.getWhPosi());
            salSoAllocSaveVO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
            salSoAllocSaveVO.setUom(detail.getUom());
            // A lot number here makes the allocation below look only for that lot and skip the
            // oldest-first walk.
            salSoAllocSaveVO.setLotNo(detail.getLotNo());//批号
            return salSoAllocSaveVO;
        }).collect(Collectors.toList());

        // The first scene returned supplies the promise policy. If the scene call fails or returns
        // nothing, the whole call aborts.
        if(StringUtils.isEmpty(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoAutoAllocSaveVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoAutoAllocSaveVO.getSoScene());//来源单据场景
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景类
            salSceneSelectQueryParamVO.setOuId(salSoAutoAllocSaveVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoAutoAllocSaveVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//生效状态
            ApiResult<List<SalSceneSelectPageRespVO>> salSceneListResult = salSceneService.loadScene(salSceneSelectQueryParamVO);
            if(!salSceneListResult.isSuccess()||CollectionUtil.isEmpty(salSceneListResult.getData())){
                throw new BusinessException("查询订单场景数据失败");
            }
            // Only the first matching scene is used, and later scenes in the list are ignored.
            SalSceneSelectPageRespVO salSceneRespVO = salSceneListResult.getData().get(0);
            salSoAutoAllocSaveVO.setInvPromisePolicy(salSceneRespVO.getInvPromisePolicy());
        }



        //订单明细需要配货数量
        Map<Long, BigDecimal> needAllocQtyMap = salSoAutoSpecNumVOS.stream()
                .collect(Collectors.toMap(SalSoAutoSpecNumVO::getSalSoDId, SalSoAutoSpecNumVO::getSpecAllocNum, (v1, v2) -> v1 ));

        //执行配货
        if(CollectionUtil.isNotEmpty(salSoAllocSaveVOS)){
            // Entries with a null or zero warehouse create no records here, but they are still
            // updated by the write-back below.
            salSoAllocSaveVOS.stream().filter(salSoAllocSaveVO -> Objects.nonNull(salSoAllocSaveVO.getWhId()) && salSoAllocSaveVO.getWhId() != 0) //指定仓库
                .forEach(salSoAllocSaveVO -> {
                    // This list is new for each entry, so each entry's records are saved and
                    // locked on their own. One entry's stock failure still rolls back the earlier
                    // entries, because the method rolls back on any exception.
                    List<SalSoAllocDO> salSoAllocDOList = new ArrayList<>(10);
                    InvStkAllRpcDtoParam invStkRpcDtoParam = new InvStkAllRpcDtoParam();
                    // Stock is queried for this one warehouse, stock category, item, target unit
                    // and owner code/type.
                    invStkRpcDtoParam.setWhId(salSoAllocSaveVO.getWhId());
                    invStkRpcDtoParam.setDeter2(salSoAllocSaveVO.getDeter2());
                    InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
                    invStkItemUomParam.setItemId(salSoAllocSaveVO.getItemId());
                    invStkItemUomParam.setToUom(salSoAllocSaveVO.getUom());
                    invStkRpcDtoParam.setInvStkItemUomParams(Lists.newArrayList(invStkItemUomParam));
                    invStkRpcDtoParam.setPCode(salSoAllocSaveVO.getWhPCode());
                    invStkRpcDtoParam.setPType(salSoAllocSaveVO.getWhPType());
                    //实时调库存获取接口，获取批号，可售数量，入库时间
                    ApiResult<List<InvStkRpcDTO>> invStkListResult = rmiInvStkService.getInvStkList(invStkRpcDtoParam);
                    // A failed call or null data goes to the else branch and aborts the
                    // allocation.
                    if(invStkListResult.isSuccess()&&!Objects.isNull(invStkListResult.getData())) {
                        log.info("[salSoAlloc] 取得仓库可用量,订单编号{}, 仓库可用量{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkListResult.getData()));
                        // intValue truncates, so a row with 0.5 available becomes 0 and is
                        // dropped. Only rows with at least one whole unit are kept.
                        List<InvStkRpcDTO> invStkRpcDTOS = invStkListResult.getData().stream().filter(invStkRpcDTO1 -> invStkRpcDTO1.getAvalQty().intValue() > 0).collect(Collectors.toList());

                        // A warehouse with no usable stock aborts the whole call; it does not skip
                        // this one entry.
                        if(CollUtil.isEmpty(invStkRpcDTOS)){
                            throw new BusinessException("库存不足，库存可用量为0,订单号：" + salSoAutoAllocSaveVO.getDocNo());
                        }

                        // Duplicate entries for the same line share the first entry's quantity,
                        // because the map keeps the first value on a key clash.
                        BigDecimal needAllocQty = needAllocQtyMap.get(salSoAllocSaveVO.getSoDId());
                        String lotNo = salSoAllocSaveVO.getLotNo();
                        //具备数据才走接下来的处理
                        if (CollectionUtil.isNotEmpty(invStkRpcDTOS)) {
                            //客户不需要指定批号
                            if(StringUtils.isEmpty(lotNo)){
                                //批号按照入库时间由小到大排序
                                invStkRpcDTOS = invStkRpcDTOS.stream().sorted(Comparator.comparing(InvStkRpcDTO::getInDate, Comparator.nullsFirst(LocalDateTime::compareTo))).collect(Collectors.toList());
                                //已经分配数量
                                BigDecimal alreadyQtySum = BigDecimal.ZERO;
                                // Lots are used oldest first, and rows with no inbound date come
                                // first. Example: need 10 with lots holding 4, 3 and 8 gives
                                // records of 4 (4<10), then 3 (3<6), then 3 from the third lot (8
                                // is not below the remaining 3), and the loop stops. If stock runs
                                // out first, the records add up to less than the need.
                                for(InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS){
                                    SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                                    SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                                    //取批次号最前的数据
                                    salSoAllocDO.setLotNo(invStkRpcDTO.getLotNo());
                                    //可用量小于剩余需求配货量，直接取可用量
                                    if(invStkRpcDTO.getAvalQty().compareTo(needAllocQty.subtract(alreadyQtySum)) < 0){
                                        // The whole available quantity of this lot is taken,
                                        // because it does not cover what is still needed.
                                        salSoAllocDO.setAllocQty(invStkRpcDTO.getAvalQty());
                                        salSoAllocDOList.add(salSoAllocDO);
                                        //累计已分配数量
                                        alreadyQtySum = alreadyQtySum.add(salSoAllocDO.getAllocQty());
                                    }else{
                                        //可用量不小于剩余需求配货量，订单要配多少就配多少，
                                        salSoAllocDO.setAllocQty(needAllocQty.subtract(alreadyQtySum));
                                        salSoAllocDOList.add(salSoAllocDO);
                                        // The break stops the walk once the need is met, so no
                                        // further lots are touched.
                                        break;
                                    }
                                }
                            }else{
                                for(InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS){
                                    // Only the first row carrying the requested lot is used. If no
                                    // row matches, this entry produces no record.
                                    if(lotNo.equals(invStkRpcDTO.getLotNo())) {
                                        SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                                        SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                                        // The quantity is the smaller of need and available stock.
                                        // For example, need 5 with 3 available gives 3, and need 2
                                        // with 3 available gives 2.
                                        BigDecimal allocQty = needAllocQty.compareTo(invStkRpcDTO.getAvalQty()) > -1 ? invStkRpcDTO.getAvalQty() : needAllocQty;
                                        salSoAllocDO.setAllocQty(allocQty);
                                        salSoAllocDO.setLotNo(lotNo);
                                        salSoAllocDOList.add(salSoAllocDO);
                                        break;
                                    }
                                }
                            }
                        }

                        // Records are saved before the lock call because each lock entry refers to
                        // the record's stored id.
                        if(CollectionUtil.isNotEmpty(salSoAllocDOList)){
                            salSoAllocRepo.saveAll(salSoAllocDOList);
                            invStkCommon37Operate2(salSoAutoAllocSaveVO, salSoAllocDOList);

                            log.info("[salSoAlloc] 配货信息 ,订单编号{}, 配货{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(salSoAllocDOList));
                        }

                    }else{
                        // Covers both a failed stock call and a successful call with null data.
                        throw new BusinessException("取得库存可用量失败");
                    }


                });
        }

        //明细的配货状态还有已配货数量回写
        Map<Long, List<SalSoAllocDO>> salSoAllocDOMap = salSoAllocRepoProc.selectAllocListMap(salSoAutoAllocSaveVO.getId());
        // The lines are reloaded so the write-back works on current database state, not on the
        // lines read at the start.
        List<Long> dids = salSoAutoSpecNumVOS.stream().map(SalSoAutoSpecNumVO::getSalSoDId).collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByIdIn(dids);
        // Entries are grouped by line, and the first entry of each group sets that line's
        // warehouse fields.
        Map<Long, List<SalSoAutoSpecNumVO>> collect = salSoAutoSpecNumVOS.stream().collect(Collectors.groupingBy(SalSoAutoSpecNumVO::getSalSoDId));
        salSoDDOS.stream().forEach(salSoDDO -> {
            // The line's own warehouse is overwritten with the caller's choice, even for entries
            // that produced no record.
            salSoDDO.setWhId(collect.get(salSoDDO.getId()).get(0).getWhId());
            salSoDDO.setWhCode(collect.get(salSoDDO.getId()).get(0).getWhCode());
            salSoDDO.setWhName(collect.get(salSoDDO.getId()).get(0).getWhName());
            salSoDDO.setDeter2(collect.get(salSoDDO.getId()).get(0).getDeter2());
            // The specified quantity is added to the stored allocated quantity. When the line has
            // allocation records, this value is replaced just below.
            salSoDDO.setAllocQty(AmountUnify.getNormal(salSoDDO.getAllocQty()).add(collect.get(salSoDDO.getId()).get(0).getSpecAllocNum()));
            //不需要配货  不按照配货明细设置
            if (UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode().equals(salSoDDO.getAllocStatus())) {
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            } else {
                //可以配货的按照配货明细
                List<SalSoAllocDO> salSoAllocDOS = salSoAllocDOMap.get(salSoDDO.getId());
                // With no records at all, the line goes back to waiting, and allocQty keeps the
                // value summed above.
                if (CollectionUtil.isEmpty(salSoAllocDOS)) {
                    //待配货
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                } else {
                    // The total covers every allocation record of the line, including records from
                    // earlier runs. Example: records of 4 and 6 give 10.
                    BigDecimal allocQty = salSoAllocDOS.stream()
                            .map(SalSoAllocDO::getAllocQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                    salSoDDO.setAllocQty(allocQty);
                    // compareTo == 1 means qty is greater than the total, so the line is still in
                    // progress. Equal totals, or totals above qty, count as done: qty 10 with
                    // total 7 gives DOING, and qty 10 with total 10 gives DONE.
                    if (salSoDDO.getQty().compareTo(salSoDDO.getAllocQty()) == 1) {
                        salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
                    } else {
                        //相同算完成
                        salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
                    }
                }
            }
        });

        // Saved inside the same transaction as the allocation records, so a later failure rolls
        // back both.
        salSoDRepo.saveAll(salSoDDOS);

       return ApiResult.ok();

    }

    /**
     * 功能描述: 配货
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> autoAlloc(List<Long> salDIds) {
        // Ids that match no line are silently absent from the result.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salDIds);
        // The status is compared with the literal "DONE" here, while other places in this code use
        // the UDC enum.
        List<SalSoDDO> fiterlist = salSoDDOS.stream().filter(salSoDDO -> !"DONE".equals(salSoDDO.getAllocStatus())).collect(Collectors.toList());
        // When every loaded line is already fully allocated, the call ends successfully with
        // nothing written.
        if (CollUtil.isEmpty(fiterlist)) {
            log.info("自动配货完成,直接返回！");
            return ApiResult.ok();
        }
        if (CollectionUtil.isEmpty(salSoDDOS)) {
            return ApiResult.fail("订单明细信息不存在！");
        }
        // The header comes from the first line's masId, so the ids are expected to belong to one
        // order.
        Long masId = salSoDDOS.get(0).getMasId();
        //查询订单主表
        Optional<SalSoDO> salSoDOOptional = salSoRepo.findById(masId);
        if (!salSoDOOptional.isPresent()) {
            return ApiResult.fail("订单信息不存在！");
        }
        SalSoDO salSoDO = salSoDOOptional.get();

        //SL类型订单校验采购状态，已转采购不允许配货
        if ("SL".equals(salSoDO.getDocType())) {
            // A not-yet-done line with purchase status 1, 2 or 3 blocks the whole call.
            List<SalSoDDO> haveToPur = fiterlist.stream().filter(salSoDDO -> "1".equals(salSoDDO.getPurStatus()) || "2".equals(salSoDDO.getPurStatus()) || "3".equals(salSoDDO.getPurStatus())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(haveToPur)) {
                throw new BusinessException(ApiCode.FAIL,"已转采购不允许配货");
            }
        }
        //校验是否已转采购
        List<SalSoDDO> haveToPurs = fiterlist.stream().filter(salSoDDO -> Objects.nonNull(salSoDDO.getPoId()) && !Objects.equals(0L ,salSoDDO.getPoId()) && Objects.equals(ConstantsOrder.INT_ONE ,salSoDDO.getPoType())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(haveToPurs)) {
            throw new BusinessException(ApiCode.FAIL,"第"+haveToPurs.get(0).getLineNo()+"行，已转采购不允许配货");
        }


        // The scene supplies the default stock category used for lines that have none.
        SalSceneSelectPageRespVO salSceneRespVO = salSoHoldService.findSalSceneSelectQueryParamVO(salSoDO);
        if (salSceneRespVO == null) {
            throw new BusinessException("查询订单场景数据失败");
        }
        //组装参数
        SalSoAutoAllocSaveVO salSoAutoAllocSaveVO = new SalSoAutoAllocSaveVO();
        salSoAutoAllocSaveVO.setId(salSoDO.getId());
        salSoAutoAllocSaveVO.setLineStatus(salSoDO.getDocStatus()); //直接按照单据状态，不查询明细状态集合
        salSoAutoAllocSaveVO.setDocType(salSoDO.getDocType());
        salSoAutoAllocSaveVO.setOuId(salSoDO.getOuId());
        salSoAutoAllocSaveVO.setSoScene(salSoDO.getSoScene());
        salSoAutoAllocSaveVO.setDocType2(salSoDO.getDocType2());
        salSoAutoAllocSaveVO.setDocNo(salSoDO.getDocNo());
        salSoAutoAllocSaveVO.setCreateUserId(salSoDO.getCreateUserId());
        salSoAutoAllocSaveVO.setRecvProvince(salSoDO.getRecvProvince());
        salSoAutoAllocSaveVO.setRecvCity(salSoDO.getRecvCity());
        salSoAutoAllocSaveVO.setRecvStreet(salSoDO.getRecvStreet());
        salSoAutoAllocSaveVO.setRecvCounty(salSoDO.getRecvCounty());
        // All loaded lines are converted, including DONE ones. autoAllocSalSo filters those out
        // again.
        List<SalSodAutoAllocSaveVO> salSoAutoAllocSaveVOS = salSoDDOS.stream().map(salSoDDO -> {
            SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
            salSodAutoAllocSaveVO.setAllocStatus(salSoDDO.getAllocStatus());
            salSodAutoAllocSaveVO.setAllocQty(salSoDDO.getAllocQty());
            salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
            salSodAutoAllocSaveVO.setWhId(salSoDDO.getWhId());
            salSodAutoAllocSaveVO.setWhCode(salSoDDO.getWhCode());
            salSodAutoAllocSaveVO.setWhName(salSoDDO.getWhName());
            salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
            salSodAutoAllocSaveVO.setLineType(salSoDDO.getLineType());
            salSodAutoAllocSaveVO.setItemId(salSoDDO.getItemId());
            salSodAutoAllocSaveVO.setMasId(salSoDDO.getMasId());
            salSodAutoAllocSaveVO.setSalSoDId(salSoDDO.getId());
            salSodAutoAllocSaveVO.setLineNo(salSoDDO.getLineNo());
            salSodAutoAllocSaveVO.setSpuId(salSoDDO.getSpuId());
            salSodAutoAllocSaveVO.setWhLoc(salSoDDO.getWhLoc());
            salSodAutoAllocSaveVO.setDeter1(salSoDDO.getDeter1());
            // A line without its own stock category takes the scene's default warehouse function,
            // which then takes part in stock queries and the routing key.
            if(StringUtils.isEmpty(salSoDDO.getDeter2())){
                salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
            }else {
                salSodAutoAllocSaveVO.setDeter2(salSoDDO.getDeter2());
            }
            salSodAutoAllocSaveVO.setWhPCode(salSoDDO.getWhPCode());
            salSodAutoAllocSaveVO.setWhPType(salSoDDO.getWhPType());
            salSodAutoAllocSaveVO.setUom(salSoDDO.getUom());
            salSodAutoAllocSaveVO.setLotNo(salSoDDO.getLotNo());
            salSodAutoAllocSaveVO.setQty(salSoDDO.getQty());
            return salSodAutoAllocSaveVO;
        }).collect(Collectors.toList());
        //自动配货
        return autoAllocSalSo(salSoAutoAllocSaveVO, salSoAutoAllocSaveVOS);
    }

    /**
     * 功能描述: 获取仓库
     */
    private void autoAllocWH(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO) {
        // This list is shared state. The two passes below and confirmAllocWHRoute append to it,
        // and salSoAlloc consumes it.
        List<SalSoAllocSaveVO> salSoAllocSaveVOS = new ArrayList<>(20);
        // Duplicate line ids are removed before the warehouse lookup.
        List<Long> salSoDIds = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getSalSoDId).distinct().collect(Collectors.toList());

        //取得配货记录仓库
        Map<Long, SalSoAllocDO> salSoAllocDOMap = salSoAllocRepoProc.selectWHMap(salSoDIds);
        //明细配货状态为"DOING"时，若已有配货记录仓库，则取这个作为配货仓库
        salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode().equals(salSodAutoAllocSaveVO.getAllocStatus()))
                .forEach(salSodAutoAllocSaveVO -> {
                    SalSoAllocDO salSoAllocDO = salSoAllocDOMap.get(salSodAutoAllocSaveVO.getSalSoDId());
                    // A DOING line whose earlier record has no usable warehouse is not flagged, so
                    // routing picks it up.
                    if (Objects.nonNull(salSoAllocDO) && Objects.nonNull(salSoAllocDO.getWhId()) && salSoAllocDO.getWhId() != 0) {
                        log.info("[autoAllocWH] 已有配货,则取这个配货条目的仓库,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
                        SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
                        salSoAllocSaveVO.setAllocTime(LocalDateTime.now());//配货时间
                        salSoAllocSaveVO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());//配货方式
                        salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
                        salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());//订单主表ID
                        salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());//订单明细ID
                        salSoAllocSaveVO.setWhId(salSoAllocDO.getWhId());//仓库ID
                        salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo()); //销售单明细行号
                        salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
                        salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
                        salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
                        salSoAllocSaveVO.setWhName(salSoAllocDO.getWhName());//仓库名称
                        salSoAllocSaveVO.setDeter2(salSoAllocDO.getDeter2());//库存类别
                        salSoAllocSaveVO.setWhPCode(salSodAutoAllocSaveVO.getWhPCode());//所有人代码
                        salSoAllocSaveVO.setWhPType(salSodAutoAllocSaveVO.getWhPType());
                        salSoAllocSaveVO.setWhPosi(salSoAllocDO.getWhPosi());
                        salSoAllocSaveVO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());//配货类型：预留在库存
                        salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());
                        salSoAllocSaveVOS.add(salSoAllocSaveVO);
                        // The flag tells confirmAllocWHRoute to skip this line. The two passes
                        // must run before routing, because routing reads this flag.
                        salSodAutoAllocSaveVO.setIsDistributeWH(true);
                    }
                });

        //明细配货状态为"WT" 且 whId!=0，则取指定仓库
        salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode().equals(salSodAutoAllocSaveVO.getAllocStatus())
                && Objects.nonNull(salSodAutoAllocSaveVO.getWhId()) && salSodAutoAllocSaveVO.getWhId()!=0).forEach(salSodAutoAllocSaveVO -> {
            log.info("[autoAllocWH] 指定了仓库,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
            SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
            salSoAllocSaveVO.setAllocTime(LocalDateTime.now());//配货时间
            salSoAllocSaveVO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());//配货方式
            salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
            salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());//订单主表ID
            salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());//订单明细ID
            salSoAllocSaveVO.setWhId(salSodAutoAllocSaveVO.getWhId());//仓库ID
            salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo()); //销售单明细行号
            salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
            salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
            salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
            salSoAllocSaveVO.setWhName(salSodAutoAllocSaveVO.getWhName());//仓库名称
            salSoAllocSaveVO.setDeter2(salSodAutoAllocSaveVO.getDeter2());//库存类别
            salSoAllocSaveVO.setWhPCode(salSodAutoAllocSaveVO.getWhPCode());//所有人代码
            salSoAllocSaveVO.setWhPType(salSodAutoAllocSaveVO.getWhPType());
            salSoAllocSaveVO.setWhPosi(salSodAutoAllocSaveVO.getWhPosi());
            salSoAllocSaveVO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());//配货类型：预留在库存
            salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());
            salSoAllocSaveVOS.add(salSoAllocSaveVO);
            // Lines with any other status, or without a warehouse, stay unflagged and go to
            // routing.
            salSodAutoAllocSaveVO.setIsDistributeWH(true);
        });

        // The full line list and header are logged just before routing.
        log.info("路由仓库订单明细信息---"+JSON.toJSONString(salSodAutoAllocSaveVOS));
        log.info("路由仓库订单主表细信息---"+JSON.toJSONString(salSoAutoAllocSaveVO));
        //尚未确定仓库的明细，按收货地址查询仓库列表进行路由
        confirmAllocWHRoute(salSodAutoAllocSaveVOS , salSoAllocSaveVOS , salSoAutoAllocSaveVO);

        // All chosen warehouses are turned into records in one pass, after routing has added its
        // picks.
        salSoAlloc(salSoAllocSaveVOS , salSoAutoAllocSaveVO);
    }

    /**
     * 功能描述: 配货
     */
    private void salSoAlloc(List<SalSoAllocSaveVO> salSoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO){
        // Skipped when the caller already set a promise policy. Otherwise the first active scene
        // matching the order's types, scene and operating unit supplies it.
        if(StringUtils.isEmpty(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoAutoAllocSaveVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoAutoAllocSaveVO.getSoScene());//来源单据场景
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景类
            salSceneSelectQueryParamVO.setOuId(salSoAutoAllocSaveVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoAutoAllocSaveVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//生效状态
            ApiResult<List<SalSceneSelectPageRespVO>> salSceneListResult = salSceneService.loadScene(salSceneSelectQueryParamVO);
            if(!salSceneListResult.isSuccess()||CollectionUtil.isEmpty(salSceneListResult.getData())){
                throw new BusinessException("查询订单场景数据失败");
            }
            SalSceneSelectPageRespVO salSceneRespVO = salSceneListResult.getData().get(0);
            salSoAutoAllocSaveVO.setInvPromisePolicy(salSceneRespVO.getInvPromisePolicy());
        }

        // Every line of the order is read, not only the lines being allocated, and the write-back
        // below covers them all.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoAutoAllocSaveVO.getId());
        //订单明细需要配货数量
        Map<Long, BigDecimal> needAllocQtyMap = salSoDDOS.stream()
                .collect(Collectors.toMap(salSoDDO -> salSoDDO.getId(), (salSoDDO) ->
                        salSoDDO.getQty().subtract(Objects.isNull(salSoDDO.getAllocQty())?BigDecimal.ZERO:salSoDDO.getAllocQty())
                                .add(Objects.isNull(salSoDDO.getRejectQty())?BigDecimal.ZERO:salSoDDO.getRejectQty())
                                .subtract(Objects.isNull(salSoDDO.getCancelQty())?BigDecimal.ZERO:salSoDDO.getCancelQty())));
        //订单明细的指定批号
        Map<Long, String> lotNoMap = salSoDDOS.stream()
                .collect(Collectors.toMap(salSoDDO -> salSoDDO.getId(), salSoDDO -> ObjectUtil.defaultIfNull(salSoDDO.getLotNo(), "")));

        //执行配货
        if (CollectionUtil.isNotEmpty(salSoAllocSaveVOS)) {
            // One list collects records for every warehouse, so saving and locking happen once for
            // the whole order, after all stock checks have passed.
            List<SalSoAllocDO> salSoAllocDOList = new ArrayList<>(32);
            salSoAllocSaveVOS.stream().filter(salSoAllocSaveVO -> Objects.nonNull(salSoAllocSaveVO.getWhId()) && salSoAllocSaveVO.getWhId() != 0) //指定仓库
                    .forEach(salSoAllocSaveVO -> {
                        // Same stock query and lot logic as autoAllocSpecNum, but the need and lot
                        // come from the stored line, not from the caller.
                        InvStkAllRpcDtoParam invStkRpcDtoParam = new InvStkAllRpcDtoParam();
                        invStkRpcDtoParam.setWhId(salSoAllocSaveVO.getWhId());
                        invStkRpcDtoParam.setDeter2(salSoAllocSaveVO.getDeter2());
                        InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
                        invStkItemUomParam.setItemId(salSoAllocSaveVO.getItemId());
                        invStkItemUomParam.setToUom(salSoAllocSaveVO.getUom());
                        invStkRpcDtoParam.setInvStkItemUomParams(Lists.newArrayList(invStkItemUomParam));
                        invStkRpcDtoParam.setPCode(salSoAllocSaveVO.getWhPCode());
                        invStkRpcDtoParam.setPType(salSoAllocSaveVO.getWhPType());
                        //实时调库存获取接口，获取批号，可售数量，入库时间
                        ApiResult<List<InvStkRpcDTO>> invStkListResult = rmiInvStkService.getInvStkList(invStkRpcDtoParam);
                        if (invStkListResult.isSuccess() && !Objects.isNull(invStkListResult.getData())) {
                            log.info("[salSoAlloc] 取得仓库可用量,订单编号{}, 仓库可用量{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkListResult.getData()));
                            // intValue truncation drops rows with less than one whole unit
                            // available.
                            List<InvStkRpcDTO> invStkRpcDTOS = invStkListResult.getData().stream().filter(invStkRpcDTO1 -> invStkRpcDTO1.getAvalQty().intValue() > 0).collect(Collectors.toList());

                            // Any warehouse without usable stock aborts the whole order
                            // allocation, including warehouses already processed.
                            if(CollUtil.isEmpty(invStkRpcDTOS)){
                                throw new BusinessException("库存不足，库存可用量为0,订单号：" + salSoAutoAllocSaveVO.getDocNo());
                            }

                            // Each allocation VO uses the line's full remaining need as computed
                            // once above. The need is not reduced by records made for an earlier
                            // VO of the same line.
                            BigDecimal needAllocQty = needAllocQtyMap.get(salSoAllocSaveVO.getSoDId());
                            String lotNo = lotNoMap.get(salSoAllocSaveVO.getSoDId());
                            //具备数据才走接下来的处理
                            if (CollectionUtil.isNotEmpty(invStkRpcDTOS)) {
                                //客户不需要指定批号
                                if(StringUtils.isEmpty(lotNo)){
                                    //批号按照入库时间由小到大排序
                                    invStkRpcDTOS = invStkRpcDTOS.stream().sorted(Comparator.comparing(InvStkRpcDTO::getInDate, Comparator.nullsFirst(LocalDateTime::compareTo))).collect(Collectors.toList());
                                    //已经分配数量
                                    BigDecimal alreadyQtySum = BigDecimal.ZERO;
                                    // Oldest lots first, as in autoAllocSpecNum: need 10 with lots
                                    // of 4, 3 and 8 yields 4, 3 and 3.
                                    for(InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS){
                                        SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                                        SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                                        //取批次号最前的数据
                                        salSoAllocDO.setLotNo(invStkRpcDTO.getLotNo());
                                        //可用量小于剩余需求配货量，直接取可用量
                                        if(invStkRpcDTO.getAvalQty().compareTo(needAllocQty.subtract(alreadyQtySum)) < 0){
                                            salSoAllocDO.setAllocQty(invStkRpcDTO.getAvalQty());
                                            salSoAllocDOList.add(salSoAllocDO);
                                            //累计已分配数量
                                            alreadyQtySum = alreadyQtySum.add(salSoAllocDO.getAllocQty());
                                        }else{
                                            //可用量不小于剩余需求配货量，订单要配多少就配多少，
                                            salSoAllocDO.setAllocQty(needAllocQty.subtract(alreadyQtySum));
                                            salSoAllocDOList.add(salSoAllocDO);
                                            break;
                                        }
                                    }
                                }else{
                                    for(InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS){
                                        if(lotNo.equals(invStkRpcDTO.getLotNo())) {
                                            SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
                                            SalSoAllocConvert.INSTANCE.copySaveVOToDO(salSoAllocSaveVO, salSoAllocDO);
                                            // Takes the smaller of need and available stock of the
                                            // requested lot. If no row carries that lot, the line
                                            // gets nothing.
                                            BigDecimal allocQty = needAllocQty.compareTo(invStkRpcDTO.getAvalQty()) > -1 ? invStkRpcDTO.getAvalQty() : needAllocQty;
                                            salSoAllocDO.setAllocQty(allocQty);
                                            salSoAllocDO.setLotNo(lotNo);
                                            salSoAllocDOList.add(salSoAllocDO);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            throw new BusinessException("取得库存可用量失败");
                        }
                    });

            // Nothing is saved or locked when no records were produced, for example when every VO
            // lacked a warehouse.
            if (CollectionUtil.isNotEmpty(salSoAllocDOList)) {
                salSoAllocRepo.saveAll(salSoAllocDOList);
                // Records are saved first so the lock entries can refer to their ids.
                invStkCommon37Operate2(salSoAutoAllocSaveVO, salSoAllocDOList);
                log.info("[salSoAlloc] 配货信息 ,订单编号{}, 配货{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(salSoAllocDOList));
            }
        }

        //明细的配货状态还有已配货数量回写
        Map<Long, List<SalSoAllocDO>> salSoAllocDOMap = salSoAllocRepoProc.selectAllocListMap(salSoAutoAllocSaveVO.getId());
        // Each line's quantity is rebuilt from all of its stored records. A line with no records
        // goes back to WT, and NONEED lines keep their status.
        salSoDDOS.stream().forEach(salSoDDO -> {
            if(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode().equals(salSoDDO.getAllocStatus())){
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            }else{
                List<SalSoAllocDO> salSoAllocDOS = salSoAllocDOMap.get(salSoDDO.getId());
                if(CollectionUtil.isEmpty(salSoAllocDOS)){
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }else{
                    BigDecimal allocQty = salSoAllocDOS.stream()
                            .map(SalSoAllocDO::getAllocQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                    salSoDDO.setAllocQty(allocQty);
                    // qty above the summed records gives DOING. An equal or larger sum gives DONE.
                    if(salSoDDO.getQty().compareTo(salSoDDO.getAllocQty()) == 1) {
                        salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
                    }else{
                        //相同算完成
                        salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
                    }
                }}});
        // Every line of the order is saved, including lines this run did not allocate.
        salSoDRepo.saveAll(salSoDDOS);
    }

    /**
     * 功能描述: 库存锁定
     * 库存承诺策略为"2"时，按配货记录批量写入07-01库存锁定记录
     */
    private void invStkCommon37Operate2(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, List<SalSoAllocDO> salSoAllocDOS){
        // Without a logged-in user, the user id falls back to 0.
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        Long userId = Objects.isNull(currentUserDTO)? 0L : currentUserDTO.getUserId();
        // For any other policy value, the records stay saved but no lock is sent to the stock
        // service.
        if("2".equals(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            // One lock entry is built per allocation record, all in a single batch with the same
            // operation type and the same timestamp source.
            List<InvStkCommon37InSaveDTO> invStkCommon37InSaveDTOS = salSoAllocDOS.stream().map(salSoAllocDO -> {
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                invStkCommon37InSaveDTO.setDocNo(salSoAutoAllocSaveVO.getDocNo());
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkCommon37InSaveDTO.setSrcDocId(salSoAllocDO.getMasId());
                invStkCommon37InSaveDTO.setSrcDocDid(salSoAllocDO.getSoDId());
                // Uses the id the allocation record received when it was saved.
                invStkCommon37InSaveDTO.setSrcDocDDid(salSoAllocDO.getId());
                invStkCommon37InSaveDTO.setWhId(salSoAllocDO.getWhId());
                invStkCommon37InSaveDTO.setDeter2(salSoAllocDO.getDeter2());
                invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
                invStkCommon37InSaveDTO.setQty(salSoAllocDO.getAllocQty());
                invStkCommon37InSaveDTO.setLineNo(salSoAllocDO.getLineNo().doubleValue());
                // The order's creator is preferred, and the current user, or 0, is used only when
                // the order has none.
                invStkCommon37InSaveDTO.setCreateUserId(Objects.isNull(salSoAutoAllocSaveVO.getCreateUserId()) ? userId : salSoAutoAllocSaveVO.getCreateUserId());
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                invStkCommon37InSaveDTO.setItemId(salSoAllocDO.getItemId());
                invStkCommon37InSaveDTO.setUom(salSoAllocDO.getUom());
                invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
                invStkCommon37InSaveDTO.setPType(salSoAllocDO.getWhPType());
                invStkCommon37InSaveDTO.setPCode(salSoAllocDO.getWhPCode());
                return invStkCommon37InSaveDTO;
            }).collect(Collectors.toList());
            log.info("[salSoAlloc] 订单编号{},锁定库存参数{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommon37InSaveDTOS));

            // The whole batch goes in one remote call. A failure rejects all records together.
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(invStkCommon37InSaveDTOS);
            // Both the call result and the payload's own success flag must be true. Otherwise the
            // exception rolls back the local database writes.
            if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                throw new BusinessException("库存锁定失败");
            }
            log.info("[salSoAlloc] 订单编号{},锁定库存结果{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult));
        }
    }

    /**
     * Single-record form of invStkCommon37Operate2. It builds the same fields for one allocation
     * record, sends them as a one-element list, and applies the same policy check and failure
     * handling.
     */
    private void invStkCommon37Operate(SalSoAutoAllocSaveVO salSoAutoAllocSaveVO, SalSoAllocDO salSoAllocDO){
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        Long userId = Objects.isNull(currentUserDTO)? 0L : currentUserDTO.getUserId();
        if("2".equals(salSoAutoAllocSaveVO.getInvPromisePolicy())) {
            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
            invStkCommon37InSaveDTO.setDocNo(salSoAutoAllocSaveVO.getDocNo());
            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
            invStkCommon37InSaveDTO.setSrcDocId(salSoAllocDO.getMasId());
            invStkCommon37InSaveDTO.setSrcDocDid(salSoAllocDO.getSoDId());
            invStkCommon37InSaveDTO.setSrcDocDDid(salSoAllocDO.getId());
            invStkCommon37InSaveDTO.setWhId(salSoAllocDO.getWhId());
            invStkCommon37InSaveDTO.setDeter2(salSoAllocDO.getDeter2());
            invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
            invStkCommon37InSaveDTO.setQty(salSoAllocDO.getAllocQty());
            invStkCommon37InSaveDTO.setLineNo(salSoAllocDO.getLineNo().doubleValue());
            invStkCommon37InSaveDTO.setCreateUserId(Objects.isNull(salSoAutoAllocSaveVO.getCreateUserId()) ? userId : salSoAutoAllocSaveVO.getCreateUserId());
            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
            invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
            invStkCommon37InSaveDTO.setItemId(salSoAllocDO.getItemId());
            invStkCommon37InSaveDTO.setUom(salSoAllocDO.getUom());
            invStkCommon37InSaveDTO.setLotNo(salSoAllocDO.getLotNo());
            invStkCommon37InSaveDTO.setPType(salSoAllocDO.getWhPType());
            invStkCommon37InSaveDTO.setPCode(salSoAllocDO.getWhPCode());
            log.info("[salSoAlloc] 订单编号{},锁定库存参数{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommon37InSaveDTO));

            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(Arrays.asList(invStkCommon37InSaveDTO));
            if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                throw new BusinessException("库存锁定失败");
            }
            log.info("[salSoAlloc] 订单编号{},锁定库存结果{} ", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult));
        }
    }

    /**
     * 功能描述: 配货路由
     */
    private void confirmAllocWHRoute(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, List<SalSoAllocSaveVO> salSoAllocSaveVOS, SalSoAutoAllocSaveVO salSoAutoAllocSaveVO){
        //过滤已处理配货仓库的，只处理没有处理配货仓库的
        List <SalSodAutoAllocSaveVO> sodAutoAllocSaveVOS =  salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> ! salSodAutoAllocSaveVO.getIsDistributeWH()).collect(Collectors.toList());
        // All lines already have a warehouse, so no remote calls are made.
        if(sodAutoAllocSaveVOS.size() == 0){
            //都选取了仓库
            return;
        }

        log.info("[autoAllocWH] 仓库路由确定,订单编号{}", salSoAutoAllocSaveVO.getDocNo());
        // Warehouses are found by the receiving county, city and province plus the operating unit.
        // Scode is never set here.
        InvWhDeliveryRpcDtoParam param = new InvWhDeliveryRpcDtoParam();
        param.setAcode(salSoAutoAllocSaveVO.getRecvCounty());//区编码
        param.setCcode(salSoAutoAllocSaveVO.getRecvCity());//市编码
        param.setPcode(salSoAutoAllocSaveVO.getRecvProvince());//省编码
        param.setOuId(salSoAutoAllocSaveVO.getOuId());
        log.info("自动配货查询仓库列表参数:---" + JSONObject.toJSONString(param)+ "订单编号{}",salSoAutoAllocSaveVO.getDocNo());
        // A failed call aborts the whole allocation, but an empty success result is handled below.
        ApiResult<List<InvWhPartRpcDTO>> invWhPartRpcDTOResult = rmiInvStkService.findWhDeliveryDTOByParam(param);
        if (!invWhPartRpcDTOResult.isSuccess()) {
            throw new BusinessException("取得仓库列表失败");
        }
        log.info("[autoAllocWH] 取得仓库列表,订单编号{}, 仓库{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invWhPartRpcDTOResult.getData()));
        // Because Scode is never set, this is true whenever any of county, city, province or
        // operating unit is present. Then an empty warehouse list ends routing and the unassigned
        // lines get no records.
        if(!StringUtils.isEmpty(param.getAcode()) || !StringUtils.isEmpty(param.getCcode()) || !StringUtils.isEmpty(param.getPcode()) || !StringUtils.isEmpty(param.getScode()) || !StringUtils.isEmpty(param.getOuId()) )  {
            //查询参数不全为空时，才判断查询的仓库列表信息
            if (CollectionUtil.isEmpty(invWhPartRpcDTOResult.getData())) {
                log.info("查询仓库列表为空,订单号{}",salSoAutoAllocSaveVO.getDocNo());
                return;
            }
        }


        // If every query field was empty, routing continues even with an empty warehouse list.
        List<InvWhPartRpcDTO> invWhPartRpcDTOS = invWhPartRpcDTOResult.getData();
        // Duplicate warehouse ids are removed before the stock query.
        List<Long> whIds = invWhPartRpcDTOS.stream().map(InvWhPartRpcDTO::getId).distinct().collect(Collectors.toList());

        InvStkAllRpcDtoParam invStkRpcDtoParam = new InvStkAllRpcDtoParam();
        invStkRpcDtoParam.setWhIds(whIds);
        // Item and unit pairs come from every line passed in, including lines that already have a
        // warehouse, so the query may return stock nobody will use here.
        List<InvStkItemUomParam> invStkItemUomParams = salSodAutoAllocSaveVOS.stream().map(salSodAutoAllocSaveVO -> {
            InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
            invStkItemUomParam.setItemId(salSodAutoAllocSaveVO.getItemId());
            invStkItemUomParam.setToUom(salSodAutoAllocSaveVO.getUom());
            return invStkItemUomParam;
        }).collect(Collectors.toList());
        invStkRpcDtoParam.setInvStkItemUomParams(invStkItemUomParams);
        //调用接口批量取得 库房可用量
        ApiResult<List<InvStkRpcDTO>> invStkListResult = rmiInvStkService.getInvStkList(invStkRpcDtoParam);
        // A failed call or null data aborts the allocation.
        if (!invStkListResult.isSuccess() || Objects.isNull(invStkListResult.getData())) {
            throw new BusinessException("取得库存可用量失败");
        }
        log.info("[autoAllocWH] 取得仓库可用量,订单编号{}, 仓库可用量{}", salSoAutoAllocSaveVO.getDocNo(), JSON.toJSONString(invStkListResult.getData()));
        // Rows are kept only with at least one whole unit available and a nonzero warehouse. They
        // are grouped by "stockCategory-item-ownerCode-ownerType". Example: category A, item 1001,
        // owner P1 of type T gives "A-1001-P1-T".
        Map<String, List<InvStkRpcDTO>> invStkAvalQtyMap = invStkListResult.getData().stream().filter(invStkRpcDTO -> invStkRpcDTO.getAvalQty().intValue() > 0 && Objects.nonNull(invStkRpcDTO.getWhId()) && invStkRpcDTO.getWhId() != 0)
                .collect(Collectors.groupingBy(invStkRpcDTO -> {
                    StringBuilder key = new StringBuilder();
                    key.append(StringUtils.isEmpty(invStkRpcDTO.getDeter2()) ? "" : invStkRpcDTO.getDeter2()).append("-")
                            .append(StringUtils.isEmpty(invStkRpcDTO.getItemId()) ? "" : invStkRpcDTO.getItemId()).append("-")
                            .append(StringUtils.isEmpty(invStkRpcDTO.getPCode()) ? "" : invStkRpcDTO.getPCode()).append("-")
                            .append(StringUtils.isEmpty(invStkRpcDTO.getPType()) ? "" : invStkRpcDTO.getPType());
                    return key.toString();
                }));

        log.info("[autoAllocWH] 取得仓库可用量,分组信息---"+JSON.toJSONString(invStkAvalQtyMap));

        List<InvStkRpcDTO> excludeList = new ArrayList<>();
        salSodAutoAllocSaveVOS.stream().filter(salSodAutoAllocSaveVO -> !salSodAutoAllocSaveVO.getIsDistributeWH()).forEach(salSodAutoAllocSaveVO -> {
            // The line key has the same shape as the stock key, but an empty stock category on the
            // line is replaced by "1". Such a line therefore only matches stock rows whose
            // category is "1".
            StringBuilder invStkAvalQtyKey = new StringBuilder(StringUtils.isEmpty(salSodAutoAllocSaveVO.getDeter2()) ? "1":salSodAutoAllocSaveVO.getDeter2()).append("-")
                    .append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getItemId()) ? "" : salSodAutoAllocSaveVO.getItemId()).append("-")
                    .append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getWhPCode()) ? "" : salSodAutoAllocSaveVO.getWhPCode()).append("-")
                    .append(StringUtils.isEmpty(salSodAutoAllocSaveVO.getWhPType()) ? "" : salSodAutoAllocSaveVO.getWhPType());

            log.info("仓库分组key:--" + invStkAvalQtyKey.toString());

            // When no stock group matches, the line stays unassigned and gets no allocation
            // record.
            List<InvStkRpcDTO> invStkRpcDTOS = invStkAvalQtyMap.get(invStkAvalQtyKey.toString());
            log.info("[autoAllocWH] 取得仓库可用量,选取仓库,分组key{},仓库信息{}", invStkAvalQtyKey.toString(), JSON.toJSON(invStkRpcDTOS));
            if (CollectionUtils.isEmpty(invStkRpcDTOS)) {
                return;
            }
            //取第一条未被排除、仓库有效且批号匹配的库存记录作为配货仓库
            for (InvStkRpcDTO invStkRpcDTO : invStkRpcDTOS) {
                // Rows excluded by earlier lines are skipped, so one stock row is not handed out
                // twice when a previous line could use it up.
                if(excludeList.contains(invStkRpcDTO)){
                    continue;
                }
                // The first eligible row wins. No quantity comparison happens here, so a row with
                // less stock than the line needs can still be chosen.
                if (Objects.nonNull(invStkRpcDTO.getWhId()) && invStkRpcDTO.getWhId() != 0
                        && (StringUtils.isEmpty(salSodAutoAllocSaveVO.getLotNo()) || salSodAutoAllocSaveVO.getLotNo().equals(invStkRpcDTO.getLotNo()))) {
                    // The line VO's warehouse id is taken from the stock row's own id, while the
                    // allocation record below takes the row's whId.
                    salSodAutoAllocSaveVO.setWhId(invStkRpcDTO.getId());
                    salSodAutoAllocSaveVO.setWhCode(invStkRpcDTO.getWhName());//仓库名称
                    // Marks the line as routed so it is not routed again.
                    salSodAutoAllocSaveVO.setIsDistributeWH(true);
                    SalSoAllocSaveVO salSoAllocSaveVO = new SalSoAllocSaveVO();
                    salSoAllocSaveVO.setAllocTime(LocalDateTime.now());//配货时间
                    salSoAllocSaveVO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());//配货方式
                    salSoAllocSaveVO.setItemId(salSodAutoAllocSaveVO.getItemId());
                    salSoAllocSaveVO.setMasId(salSodAutoAllocSaveVO.getMasId());//订单主表ID
                    salSoAllocSaveVO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());//订单明细ID
                    // The record uses the stock row's warehouse, category and owner, not the
                    // line's values.
                    salSoAllocSaveVO.setWhId(invStkRpcDTO.getWhId());//仓库ID
                    salSoAllocSaveVO.setLineNo(salSodAutoAllocSaveVO.getLineNo()); //销售单明细行号
                    salSoAllocSaveVO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
                    salSoAllocSaveVO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
                    salSoAllocSaveVO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
                    salSoAllocSaveVO.setWhName(invStkRpcDTO.getWhName());//仓库名称
                    salSoAllocSaveVO.setDeter2(invStkRpcDTO.getDeter2());//库存类别
                    salSoAllocSaveVO.setWhPCode(invStkRpcDTO.getPCode());//所有人代码
                    salSoAllocSaveVO.setWhPType(invStkRpcDTO.getPType());
                    salSoAllocSaveVO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());//配货类型：预留在库存
                    salSoAllocSaveVO.setUom(salSodAutoAllocSaveVO.getUom());

                    // Appending to the shared list is how routing passes its choice to salSoAlloc.
                    salSoAllocSaveVOS.add(salSoAllocSaveVO);

                    // The row is excluded when its available quantity is at most the line's qty.
                    // Example: 5 available against a qty of 5 excludes it, while a qty of 3 leaves
                    // it open for the next line.
                    if(invStkRpcDTO.getAvalQty().compareTo(salSodAutoAllocSaveVO.getQty()) < 1){
                        excludeList.add(invStkRpcDTO);
                    }
                    // Only one warehouse is chosen per line.
                    break;
                }
            }
        });
        // The exclusion list is local and only spans one routing call.
        excludeList.clear();
    }

    /**
     * 功能描述: 虚拟配货
     */
    private void virtualAlloc(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS){
        // Nothing is deleted or written when there are no virtual lines.
        if(CollectionUtil.isEmpty(salSodAutoAllocSaveVOS)){
            return;
        }
        // Duplicate line ids are removed before the delete and the reload.
        List<Long> salDIds = salSodAutoAllocSaveVOS.stream().map(SalSodAutoAllocSaveVO::getSalSoDId).distinct().collect(Collectors.toList());
        //先删除配货记录
        salSoAllocRepoProc.deleteBySoDIds(salDIds);
        //虚拟配货
        List<SalSoAllocDO> salSoAllocDOS = salSodAutoAllocSaveVOS.stream().map(salSodAutoAllocSaveVO -> {
            SalSoAllocDO salSoAllocDO = new SalSoAllocDO();
            salSoAllocDO.setAllocTime(LocalDateTime.now());//配货时间
            salSoAllocDO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());//配货方式
            salSoAllocDO.setItemId(salSodAutoAllocSaveVO.getItemId());
            salSoAllocDO.setMasId(salSodAutoAllocSaveVO.getMasId());//订单主表ID
            salSoAllocDO.setSoDId(salSodAutoAllocSaveVO.getSalSoDId());//订单明细ID
            // Uses the line's full qty, ignoring any earlier allocated, rejected or cancelled
            // quantity.
            salSoAllocDO.setAllocQty(salSodAutoAllocSaveVO.getQty());//配货数量
            salSoAllocDO.setLineNo(salSodAutoAllocSaveVO.getLineNo()); //销售单明细行号
            salSoAllocDO.setSpuId(salSodAutoAllocSaveVO.getSpuId());
            salSoAllocDO.setSpuCode(salSodAutoAllocSaveVO.getSpuCode());
            salSoAllocDO.setSpuName(salSodAutoAllocSaveVO.getSpuName());
            salSoAllocDO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode());//配货类型：虚拟
            salSoAllocDO.setUom(salSodAutoAllocSaveVO.getUom());
            return salSoAllocDO;
        }).collect(Collectors.toList());
        // All virtual records are saved in one call.
        salSoAllocRepo.saveAll(salSoAllocDOS);
        //回写配货信息
        List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salDIds);
        salSoDDOS.stream().forEach(salSoDDO -> {
            // allocQty is set equal to qty and the status to DONE, so later runs filter these
            // lines out.
            salSoDDO.setAllocQty(salSoDDO.getQty());
            salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
        });
        salSoDRepo.saveAll(salSoDDOS);
    }
}
