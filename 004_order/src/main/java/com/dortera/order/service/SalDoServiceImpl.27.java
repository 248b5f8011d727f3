package com.dortera.order.service;

import cn.hutool.core.util.HashUtil;
import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalSoOrderGenImportVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.excel.support.ExcelEntityDataListener;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service("salDoService")
@RequiredArgsConstructor
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalSoAllocService salSoAllocService;

    @Autowired
    private SalSoDService salSoDService;

    private final RmiSalService rmiSalService;

    private final RmiSysSettingService rmiSysSettingService;

    @Autowired
    private RedissonClient redissonClient;

    @Override
    public ApiResult<SalDoShipRespVO> importDOList3(MultipartFile file, boolean suppFlag) {
        ExcelEntityDataListener<SalSoOrderGenImportVO> dataListener = new ExcelEntityDataListener<>(importDOList3HeadCheckList);
        try {
            EasyExcel.read(file.getInputStream(), SalSoOrderGenImportVO.class, dataListener)
                    .sheet(0)
                    .headRowNumber(1)
                    .doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }

        List<SalSoOrderGenImportVO> salSoOrderImportVOS = dataListener.getDatas();
        if (CollectionUtils.isEmpty(salSoOrderImportVOS)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货数据不能为空！");
        }
        //发货数量不大于0的不处理
        salSoOrderImportVOS = salSoOrderImportVOS.stream().filter(f -> f.getNum() != null).filter(f -> f.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(salSoOrderImportVOS)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "没有有效的发货数据(本次发货数量大于0)，请检查！");
        }

        //校验 ID
        List<SalSoOrderGenImportVO> salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getId())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID不能为空!");
        }

        //校验 订单编号
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getOrderNo())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单编号不能为空!");
        }

        //校验 商品编号
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getItmNo())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品编号不能为空！");
        }


        //校验 订单类型
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getDocType3())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单类型不能为空！");
        }


        //校验 待发货数量
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getWaitQty() == null || f.getWaitQty().compareTo(BigDecimal.ZERO) <= 0).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "待发货数量必须大于0！");
        }

        //校验 本次发货数量
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getNum().compareTo(f.getWaitQty()) > 0).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoOrderImportVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
        }

        //同一ID的本次发货数量合计不能大于待发货数量
        Map<Long, List<SalSoOrderGenImportVO>> mapById = salSoOrderImportVOS.stream().collect(Collectors.groupingBy(SalSoOrderGenImportVO::getId));
        for (Map.Entry<Long, List<SalSoOrderGenImportVO>> m : mapById.entrySet()) {
            Long key = m.getKey();
            List<SalSoOrderGenImportVO> importVOS = m.getValue();
            BigDecimal totalNum = importVOS.stream().map(SalSoOrderGenImportVO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal waitQty = importVOS.get(0).getWaitQty();
            if (totalNum.compareTo(waitQty) > 0) {
                log.info("导入非一件代发-校验失败-本次发货数量不能大于待发货数量，id:{}！", key);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
            }
        }

        //订单信息
        List<String> docNoList = salSoOrderImportVOS.stream().map(SalSoOrderGenImportVO::getOrderNo).distinct().collect(Collectors.toList());
        List<SalSoDO> byDocNoIn = salSoRepo.findByDocNoIn(docNoList);
        if (CollectionUtils.isEmpty(byDocNoIn)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单信息查询失败!");
        }
        // findByDocNoIn can return only some of the orders. Every distinct order number in the
        // file must be found, or the import fails.
        docNoList.forEach(s -> {
            boolean anyMatch = byDocNoIn.stream().anyMatch(salSoDO -> Objects.equals(salSoDO.getDocNo(), s));
            if (!anyMatch) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单信息查询失败!");
            }
        });

        //收款校验
        List<SalSoDO> salSoRespVOList = byDocNoIn.stream().filter(salSoDO -> !Objects.equals(salSoDO.getPayStatus(), UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(salSoRespVOList)) {

            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            // An empty setting value falls back to the setting's default value.
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }

            List<String> stringList = Arrays.asList(settingVal.split(","));
            if (!CollectionUtils.isEmpty(stringList)) {
                List<SalSoDO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType()))
                        .filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0 || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(salSoRespVOList1)) {
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();

                    List<Long> custIdList = Lists.newArrayList();
                    List<String> custCodeList = Lists.newArrayList();
                    // When a custCode is present it is used, and custId is ignored. custId is sent
                    // only for orders that have no code.
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        if (!StringUtils.isEmpty(salSoRespVO.getCustCode())) {
                            custCodeList.add(salSoRespVO.getCustCode());
                        } else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });

                    if (!CollectionUtils.isEmpty(custCodeList)) {
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }

                    if (!CollectionUtils.isEmpty(custIdList)) {
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }

                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if (CollectionUtils.isEmpty(crmCustRespDTOS)) {
                        log.info("导入非一件代发-待发货-发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }

                    // If any customer returned has a credit check type other than A, the whole
                    // import is rejected. Partial shipping is not allowed.
                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        if (!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())) {
                            log.info("导入非一件代发-待发货-发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}", JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });
                }
            }
        }


        //配货信息
        List<Long> allocIds = salSoOrderImportVOS.stream().map(SalSoOrderGenImportVO::getId).distinct().collect(Collectors.toList());
        List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findIdBatch(allocIds).getData();
        if (CollectionUtils.isEmpty(salSoAllocRespVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到配货信息!");
        }

        // Every allocation ID in the file must be found. A partial result from findIdBatch is
        // treated as a failure.
        allocIds.forEach(aLong -> {
            boolean anyMatch = salSoAllocRespVOList.stream().anyMatch(salSoAllocRespVO -> Objects.equals(salSoAllocRespVO.getId(), aLong));
            if (!anyMatch) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到配货信息!");
            }
        });

        //明细信息
        List<Long> salsodIds = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getSoDId).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(salsodIds).getData();
        if (CollectionUtils.isEmpty(salSoDRespVOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到订单明细信息!");
        }

        //处理仓库id
        salSoOrderImportVOS.forEach(salSoOrderImportVO1 -> {
            SalSoAllocRespVO salSoAllocRespVO11 = salSoAllocRespVOList.stream().filter(salSoAllocRespVO -> Objects.equals(salSoAllocRespVO.getId(), salSoOrderImportVO1.getId()))
                    .findAny().orElseThrow(() -> new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到配货信息!"));
            salSoOrderImportVO1.setWhId(salSoAllocRespVO11.getWhId());
        });

        //过数据 根据 orderNo,whId 分组
        Map<String, Map<Long, List<SalSoOrderGenImportVO>>> orderMap = salSoOrderImportVOS.stream()
                .collect(Collectors.groupingBy(SalSoOrderGenImportVO::getOrderNo, Collectors.groupingBy(SalSoOrderGenImportVO::getWhId)));
        List<SalDoSaveVO> salDoShipReqDTOS = new ArrayList<>();
        for (Map.Entry<String, Map<Long, List<SalSoOrderGenImportVO>>> m : orderMap.entrySet()) {
            String docNo = m.getKey();
            //订单信息
            SalSoDO salSoDO1 = byDocNoIn.stream().filter(salSoDO -> Objects.equals(salSoDO.getDocNo(), docNo)).findAny()
                    .orElseThrow(() -> new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单信息查询失败!"));

            String deliverMethod = salSoDO1.getDeliverMethod();
            // An empty deliver method defaults to EX.
            if (StringUtils.isEmpty(deliverMethod)) {
                deliverMethod = UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();
            }

            // An empty docType3 on the order is derived here. Type 2 C gives delivery type 1.
            // Otherwise, an order with both a root doc number and a relate-doc-2 number also gives
            // type 1, and anything else gives type 2.
            String docType3 = salSoDO1.getDocType3();
            if (StringUtils.isEmpty(docType3)) {
                if (Objects.equals(salSoDO1.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                    docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                } else {
                    boolean preSellFlag = !StringUtils.isEmpty(salSoDO1.getRootDocNo()) && !StringUtils.isEmpty(salSoDO1.getRelateDoc2No());
                    if (preSellFlag) {
                        docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                    } else {
                        docType3 = UdcEnum.SAL_DO_TYPE3_2.getValueCode();
                    }
                }
            }

            //订单信息相同，同一个订单，按照仓库拆单
            Map<Long, List<SalSoOrderGenImportVO>> whMap = m.getValue();
            // One delivery document is built for each combination of order and warehouse. An order
            // spread over two warehouses produces two documents that share docNo.
            for (Map.Entry<Long, List<SalSoOrderGenImportVO>> m3 : whMap.entrySet()) {
                Long whId = m3.getKey();


                //创建发货单
                SalDoSaveVO salDoShipReqDTO = new SalDoSaveVO();
                salDoShipReqDTO.setId(null);
                salDoShipReqDTO.setRelateDocId(salSoDO1.getId());
                salDoShipReqDTO.setDocDate(LocalDateTime.now());
                salDoShipReqDTO.setDocNo(docNo);
                salDoShipReqDTO.setWhId(whId);
                salDoShipReqDTO.setDeliverMethod(deliverMethod);
                salDoShipReqDTO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                salDoShipReqDTO.setCarrier(salSoDO1.getCarrier());
                salDoShipReqDTO.setDeliverInstruct(salSoDO1.getDeliverInstruct());
                salDoShipReqDTO.setDeliverInstruc2(salSoDO1.getDeliverInstruc2());
                salDoShipReqDTO.setRemark(salSoDO1.getRemark());
                salDoShipReqDTO.setRecvContactName(salSoDO1.getCustContactName());
                salDoShipReqDTO.setRecvContactTel(salSoDO1.getCustContactTel());
                salDoShipReqDTO.setRecvAddrNo(salSoDO1.getRecvAddrNo());
                salDoShipReqDTO.setRecvCountry(salSoDO1.getRecvCountry());
                salDoShipReqDTO.setRecvProvince(salSoDO1.getRecvProvince());
                salDoShipReqDTO.setRecvCounty(salSoDO1.getRecvCounty());
                salDoShipReqDTO.setRecvCity(salSoDO1.getRecvCity());
                salDoShipReqDTO.setRecvStreet(salSoDO1.getRecvStreet());
                salDoShipReqDTO.setRecvDetailaddr(salSoDO1.getRecvDetailaddr());
                salDoShipReqDTO.setDocType3(docType3);
                //创建发货单行
                List<SalDoDSaveVO> salDoShipDetailReqDTOS = new ArrayList<>();
                List<SalSoOrderGenImportVO> salsoOrderItemList = m3.getValue();

                for (SalSoOrderGenImportVO salSoOrderImportVO : salsoOrderItemList) {


                    SalSoAllocRespVO salSoAllocRespVO1 = salSoAllocRespVOList.stream().filter(salSoAllocRespVO -> Objects.equals(salSoAllocRespVO.getId(), salSoOrderImportVO.getId())).findAny()
                            .orElseThrow(() -> new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到配货信息!"));
                    SalSoDRespVO salSoDRespVO1 = salSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO1.getSoDId())).findAny()
                            .orElseThrow(() -> new BusinessException(ApiCode.BUSINESS_EXCEPTION, "查询不到订单明细信息!"));


                    // Quantity still open on the allocation, computed as allocated minus shipped
                    // minus the order line's cancelling quantity. For example, 10 allocated, 3
                    // shipped and 2 cancelling gives 5.
                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO1.getAllocQty())
                            .subtract(AmountUnify.getNormal(salSoAllocRespVO1.getShippedQty()))
                            .subtract(AmountUnify.getNormal(salSoDRespVO1.getCancellingQty()));
                    //创建行
                    SalDoDSaveVO salDoShipDetailReqDTO = new SalDoDSaveVO();
                    salDoShipDetailReqDTO.setId(null);
                    salDoShipDetailReqDTO.setSoAllocId(salSoOrderImportVO.getId());
                    salDoShipDetailReqDTO.setRelateDocId(salSoDO1.getId());
                    salDoShipDetailReqDTO.setRelateDocDid(salSoDRespVO1.getId());
                    salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItmNo());
                    // The demand quantity is the imported shipping quantity, which the checks
                    // above keep at or below waitQty.
                    salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getNum());
                    salDoShipDetailReqDTO.setUnShippedQty(unShippedQty);

                    // The header's deter2 is taken from the first row whose allocation has a
                    // warehouse. Later rows do not overwrite it.
                    if (StringUtils.isEmpty(salDoShipReqDTO.getDeter2()) && !Objects.isNull(salSoAllocRespVO1.getWhId())) {
                        salDoShipReqDTO.setDeter2(salSoAllocRespVO1.getDeter2());
                    }

                    salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                }
                salDoShipReqDTO.setSalDoDSaveVOList(salDoShipDetailReqDTOS);
                salDoShipReqDTOS.add(salDoShipReqDTO);
            }
        }

        String strParam = JSON.toJSONString(salSoOrderImportVOS);

        String msg = "非一件代发导入-待发货";
        //以导入参数的哈希作为锁，防止相同数据重复导入
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单发货-导入(待发货状态)参数【{}】bernstein【{}】", strParam, bernstein);
        RLock rLock = redissonClient.getLock(bernstein + "");
        try {
            // Waits up to 5 seconds for the lock and holds it for at most 1800 seconds. After that
            // Redisson releases it on its own, even if the batch is still running. If the lock is
            // busy, the import is refused as a duplicate and is not queued.
            if (!rLock.tryLock(5, 1800, TimeUnit.SECONDS)) {
                log.error("{}获取锁失败", msg);
                throw new BusinessException("重复导入，请稍后重试！");
            }
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = this.confirmByImportBatch(salDoShipReqDTOS, msg);
            // This runs after confirmByImportBatch has returned. If the lease expired in the
            // meantime, the call ends in an error and the batch result is not returned.
            if (!rLock.isHeldByCurrentThread()) {
                log.error("{}持有锁已过期", msg);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
            }
            return salDoShipRespVOApiResult;
        } catch (BusinessException | InterruptedException e) {
            log.error("{} error:{}", msg, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            // Unlocks only when this thread still owns the lock. This covers a failed tryLock and
            // a lease that has already expired, and in both cases there is nothing of ours to
            // release.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }

}
