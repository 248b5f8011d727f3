package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Sets;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {
    private final RmiSysSettingService rmiSysSettingService;
    private final SalSoRepoProc salSoRepoProc;
    private final RmiInvStkService rmiInvStkService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;
    QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
    QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

    public ApiResult<PagingVO<SalSoPageRespVO>> searchSeven(SalSoParamVO paramVO, String token, String tokenId) {
        if (token == null && tokenId == null) {
            return null;
        }
        SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SEVEN_B");
        String settingVal;
        if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())){
            settingVal = sysSettingByNo.getDefaultValue();
        } else {
            settingVal = sysSettingByNo.getSettingVal();
        }
        List<String> stringList = Arrays.asList(settingVal.split(","));

        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);

        JPAQuery<SalSoPageRespVO> jpaQuery =
                jpaQueryFactory.select(Projections.bean(SalSoPageRespVO.class,
                        qSalSoDO.custCode2,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.outerNo,
                        qSalSoDO.demandDate,
                        qSalSoDO.scheduleType,
                        qSalSoDO.ouId,
                        qSalSoDO.ouCode,
                        qSalSoDO.ouName,
                        qSalSoDO.buId,
                        qSalSoDO.buCode,
                        qSalSoDO.buId2,
                        qSalSoDO.whId,
                        qSalSoDO.whCode,
                        qSalSoDO.whName,
                        qSalSoDO.buName,
                        qSalSoDO.custId,
                        qSalSoDO.custCode,
                        qSalSoDO.custName,
                        qSalSoDO.agentEmpId,
                        qSalSoDO.agentEmpId2,
                        qSalSoDO.agentCode,
                        qSalSoDO.agentCode2,
                        qSalSoDO.agentName,
                        qSalSoDO.agentName2,
                        qSalSoDO.saleRegion,
                        qSalSoDO.custPriceGroup.as("custGroup"),
                        qSalSoDO.taxInclFlag,
                        qSalSoDO.amt,
                        qSalSoDO.apAmt,
                        qSalSoDO.payedAmt,
                        qSalSoDO.openAmt,
                        qSalSoDO.currRate,
                        qSalSoDO.payTime,
                        qSalSoDO.payStatus,
                        qSalSoDO.remark,
                        qSalSoDO.netAmt,
                        qSalSoDO.taxAmt,
                        qSalSoDO.carrier,
                        qSalSoDO.custSoDate,
                        qSalSoDO.docType,
                        qSalSoDO.docType2,
                        qSalSoDO.docTime,
                        qSalSoDO.docStatus,
                        qSalSoDO.apprStatus,
                        qSalSoDO.apprComment,
                        qSalSoDO.apprTime,
                        qSalSoDO.apprUserId,
                        qSalSoDO.apprInstId,
                        qSalSoDO.cancelTime,
                        qSalSoDO.invalidDate,
                        qSalSoDO.custSoNo,
                        qSalSoDO.relateDocId,
                        qSalSoDO.recvAddrNo,
                        qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvCounty,
                        qSalSoDO.recvStreet,
                        qSalSoDO.recvDetailaddr,
                        qSalSoDO.homeCurr,
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName,
                        qSalSoDO.relateDocCls,
                        qSalSoDO.rootDocCls,
                        qSalSoDO.rootDocNo,
                        qSalSoDO.rootDocType,
                        qSalSoDO.rootDocId,
                        qSalSoDO.custContactName,
                        qSalSoDO.custContactTel,
                        qSalSoDO.createTime,
                        qSalSoDO.modifyTime,
                        qSalSoDO.soSource,
                        qSalSoDO.returnStatus,
                        qSalSoDO.agentType,
                        qSalSoDO.remark.as("remarkSeller"),
                        qSalSoDO.remark2.as("remarkBuyer"),
                        qSalSoDO.errorMsg,
                        qSalSoDO.createUserId,
                        qSalSoDO.creator.as("createUserName"),
                        qSalSoDO.modifyUserId,
                        qSalSoDO.updater.as("modifyUserName")
                ))
                        .from(qSalSoDO)
                        .leftJoin(qSalSoDDO)
                        .on(qSalSoDO.id.eq(qSalSoDDO.masId));
        Predicate whereParam = salSoRepoProc.where(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        jpaQuery.where(whereParam).where(qSalSoDO.docType.in(stringList)).distinct();
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoPageRespVO> respVOList = jpaQuery.fetch();

        // 查询工作流审批人
        class TaskInfoHolder{
            HashMap<String, TaskInfo> taskInfoList = null;
        }
        TaskInfoHolder taskInfoHolder = new TaskInfoHolder();
        List<String> instIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalSoPageRespVO::getApprInstId).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskInfoHolder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        // DB中的编码映射名称
        Map<String, String> soTypeUDCMap;
        Map<String, String> soStatusUDCMap;
        Map<String, String> saleRegionUDCMap;
        Map<String, String> soSourceUDCMap;
        Map<String, String> scheduleTypeMap;
        Map<String, String> agentTypeMap;
        Map<String, String> returnStatusMap;
        Map<String, String> payStatusMap;
        soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
        scheduleTypeMap = udcService.getCodeMap(UdcEnum.SAL_SCHEDULE_TYPE_A.getModel(), UdcEnum.SAL_SCHEDULE_TYPE_A.getCode());
        agentTypeMap = udcService.getCodeMap(UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getModel(), UdcEnum.SAL_SO_AGENT_TYPE_CLERK.getCode());
        returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(), UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());
        payStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());

        List<Long> agentEmpIdList = respVOList.stream().map(SalSoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        List<Long> ouIds = respVOList.stream().map(SalSoPageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        // 远程查询出仓库编码
        List<Long> whIds = respVOList.stream().map(SalSoPageRespVO::getWhId).filter(Objects::nonNull).filter(i -> i.intValue() != 0).distinct().collect(Collectors.toList());
        Map<Long, String> whCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(whIds)) {
            whCodeMap.putAll(rmiInvStkService.findWhListByIds(whIds).stream().collect(Collectors.toMap(invWhRpcDTO -> invWhRpcDTO.getId(), invWhRpcDTO -> invWhRpcDTO.getWhCode())));
        }
        // 远程查询客户编码
        List<Long> custIds = respVOList.stream().map(SalSoPageRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        // 远程查询业务员名称
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        // buId and bu2Id
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        List<Long> buIds = respVOList.stream().map(SalSoPageRespVO::getBuId).collect(Collectors.toList());
        buIds.addAll(respVOList.stream().map(SalSoPageRespVO::getBuId2).collect(Collectors.toList()));
        List<Long> buIdList = buIds.stream().distinct().collect(Collectors.toList());
        orgBuRpcDtoParam.setBuIds(buIdList);
        Map<Long, String> buNameMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(), orgBuRpcDTO -> orgBuRpcDTO.getBuName(), (v1, v2) -> v2));

        // 远程查询地址的地址名称
        List<String> provinceCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCounty).collect(Collectors.toList());
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));


        for (SalSoPageRespVO salSoPageRespVO : respVOList) {
            if (CollUtil.isNotEmpty(taskInfoHolder.taskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", taskInfoHolder.taskInfoList);
                TaskInfo taskInfo = taskInfoHolder.taskInfoList.get(salSoPageRespVO.getApprInstId());
                if(Objects.nonNull(taskInfo)) {
                    salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            // 设置各编码对应的名称
            salSoPageRespVO.setScheduleTypeName(scheduleTypeMap.get(salSoPageRespVO.getScheduleType()));
            salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));
            salSoPageRespVO.setDocStatusName(soStatusUDCMap.get(salSoPageRespVO.getDocStatus()));
            salSoPageRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoPageRespVO.getSaleRegion()));
            salSoPageRespVO.setSoSourceName(soSourceUDCMap.get(salSoPageRespVO.getSoSource()));
            salSoPageRespVO.setAgentTypeName(agentTypeMap.get(salSoPageRespVO.getAgentType()));
            salSoPageRespVO.setReturnStatusName(returnStatusMap.get(salSoPageRespVO.getReturnStatus()));
            salSoPageRespVO.setPayStatusName(payStatusMap.get(salSoPageRespVO.getPayStatus()));
            salSoPageRespVO.setWhCode(whCodeMap.get(salSoPageRespVO.getWhId()));
            if ("CNY".equals(salSoPageRespVO.getCurrCode())) {
                salSoPageRespVO.setCurrName("人民币");
            }
            if ("CNY".equals(salSoPageRespVO.getHomeCurr())) {
                salSoPageRespVO.setHomeCurrName("人民币");
            }
            salSoPageRespVO.setBuName(buNameMap.get(salSoPageRespVO.getBuId()));
            salSoPageRespVO.setBuName2(buNameMap.get(salSoPageRespVO.getBuId2()));
            // 设置业务员名称
            if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoPageRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp -> {
                    salSoPageRespVO.setAgentEmpName(agentEmp.getEmpName());
                });
            }
            // 设置地址的地址名称
            salSoPageRespVO.setRecvProvinceName(areaNameCode.get(salSoPageRespVO.getRecvProvince()));
            salSoPageRespVO.setRecvCityName(areaNameCode.get(salSoPageRespVO.getRecvCity()));
            salSoPageRespVO.setRecvCountyName(areaNameCode.get(salSoPageRespVO.getRecvCounty()));
            salSoPageRespVO.setRecvAddr(
                    (String) ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvProvinceName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCityName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCountyName(), "") +
                            ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvDetailaddr(), "")
            );

            // 设置公司名称和客户编码
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoPageRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoPageRespVO.setOuName(orgOuRpcDTO.getOuName());
            });
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoPageRespVO.getCustId())).findAny().ifPresent(custDTO -> {
                    salSoPageRespVO.setCustCode(custDTO.getCustCode());
                });
            }

        }
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(respVOList)
                .build());
    }
}
