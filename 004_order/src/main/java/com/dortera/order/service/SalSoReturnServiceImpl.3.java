package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgAddrService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgAddressRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 退货主记录表 服务实现类
 * </p>
 *
 */
@Service("salSoReturnService")
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

  private static final Logger log = LoggerFactory.getLogger(SalSoReturnServiceImpl.class);

  private final RmiOrgAddrService rmiOrgAddrService;
  private final RmiOrgOuRpcService rmiOrgOuRpcService;
  private final RmiSalService rmiSalService;
  private final UdcService udcService;
  private final RmiInvStkService rmiInvStkService;
  private final RmiPurService rmiPurService;
  private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
  private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

  @Autowired
  private WorkflowServiceSupport workflowServiceSupport;

  /**
   * 批量处理Page的转换
   * @param respVOList
   * @param logisMap
   */
  private void translatePage(List<SalSoPageRespVO> respVOList, Map<Long, String> logisMap){
    // A local holder lets the lambda below read a map that is only assigned when instance ids
    // exist, since captured locals must be effectively final.
    class TaskInfoHolder{
      HashMap<String, TaskInfo> taskInfoList = null;
    }
    final TaskInfoHolder holder = new TaskInfoHolder();

    List<String> instIds = respVOList.stream()
            .filter(resp -> Objects.nonNull(resp.getApprInstId())).map(SalSoPageRespVO::getApprInstId).collect(Collectors.toList());
    // The workflow service is called only when at least one row has an approval instance. The ids
    // are de-duplicated first.
    if(CollUtil.isNotEmpty(instIds)){
      HashSet<String> apprInstIds = Sets.newHashSet(instIds);
      holder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
    }

    // Each UDC map is loaded once per page and shared by all rows. Codes missing from a map give a
    // null display name.
    Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(),
            UdcEnum.SAL_SO_TYPE_SO.getCode());
    Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(),
            UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
    Map<String, String> docStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_RSO_STATUS_WH.getModel(),
            UdcEnum.SAL_RSO_STATUS_WH.getCode());
    Map<String, String> returnTypeUDCMap = udcService.getCodeMap(UdcEnum.SO_RETURN_TYPE_10.getModel(),
            UdcEnum.SO_RETURN_TYPE_10.getCode());
    Map<String, String> returnReasonCodeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_REASON_3.getModel(),
            UdcEnum.SAL_SO_RETURN_REASON_3.getCode());
    //代办人员
    List<Long> agentEmpIdList = respVOList.stream().map(SalSoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
    orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
    // The employee lookup runs asynchronously so it overlaps with the organisation, customer,
    // address and area calls that follow. It is joined only after those calls finish; join
    // rethrows any failure as a CompletionException.
    CompletableFuture<List<OrgEmpRpcDTO>> listCompletableFuture = CompletableFuture
            .supplyAsync(() -> rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam));


    List<Long> ouIds = respVOList.stream().map(SalSoPageRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
    List<Long> ouIdList = new ArrayList<>();
    ouIdList.addAll(ouIds);
    orgOuRpcDtoParam.setOuIds(ouIdList);
    List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

    List<Long> custIds = respVOList.stream().map(SalSoPageRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
    ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

    OrgAddressRpcDtoParam orgAddressRpcDtoParam = new OrgAddressRpcDtoParam();
    List<Long> addrNoList = respVOList.stream().map(SalSoPageRespVO::getRecvAddrNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    //放入参数
    orgAddressRpcDtoParam.setAddrNos(addrNoList);
    rmiOrgAddrService.findAddrAddressListByParam(orgAddressRpcDtoParam);

    List<String> provinceCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvProvince).collect(Collectors.toList());
    List<String> cityCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCity).collect(Collectors.toList());
    List<String> countyCodeList = respVOList.stream().map(SalSoPageRespVO::getRecvCounty).collect(Collectors.toList());
    List<String> areaCodeList = new ArrayList<>(16);
    areaCodeList.addAll(provinceCodeList);
    areaCodeList.addAll(cityCodeList);
    areaCodeList.addAll(countyCodeList);
    List<String> areaCodeLists = areaCodeList.stream().filter(Objects::nonNull)
            .distinct().collect(Collectors.toList());
    ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
    comCityCodeRpcDtoParam.setAreaCodes(areaCodeLists);
    // Province, city and county codes share one lookup map. When an area code repeats, the first
    // name is kept. Collectors.toMap throws if any area name is null.
    Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
            .stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

    //创建人代填写
    List<OrgEmpRpcDTO> empDtoByParam = listCompletableFuture.join();

    respVOList.forEach(salSoPageRespVO -> {
      //订单工作流当前任务信息
      if(CollUtil.isNotEmpty(holder.taskInfoList)){
        log.info("退货订单工作流当前任务信息【{}】",holder.taskInfoList);
        // Task information is keyed by approval instance id. A row whose instance has no current
        // task keeps its approver name.
        TaskInfo taskInfo = holder.taskInfoList.get(salSoPageRespVO.getApprInstId());
        if(Objects.nonNull(taskInfo)){
          salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
        }
      }

      // Creator names are matched against the same agent employee list, so a creator is named only
      // when that id also appears as an agent on this page.
      if (!StringUtils.isEmpty(salSoPageRespVO.getCreateUserId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getCreateUserId()))
            .findAny().ifPresent(e -> salSoPageRespVO.setCreateUserName(e.getEmpName()));
      }

      if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getAgentEmpId()))
            .findAny().ifPresent(e -> salSoPageRespVO.setAgentEmpName(e.getEmpName()));
      }
      salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));
      salSoPageRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoPageRespVO.getSaleRegion()));
      salSoPageRespVO.setDocStatusName(docStatusUDCMap.get(salSoPageRespVO.getDocStatus()));
      salSoPageRespVO.setReturnTypeName(returnTypeUDCMap.get(salSoPageRespVO.getReturnType()));
      salSoPageRespVO.setReturnReasonCodeName(returnReasonCodeUDCMap.get(salSoPageRespVO.getReturnReasonCode()));
      if (!StringUtils.isEmpty(salSoPageRespVO.getAgentEmpId())) {
        empDtoByParam.stream().filter(e -> e.getId().equals(salSoPageRespVO.getAgentEmpId()))
                .findAny().ifPresent(e -> salSoPageRespVO.setAgentEmpName(e.getEmpName()));
      }
      salSoPageRespVO.setRecvProvinceName(areaNameCode.get(salSoPageRespVO.getRecvProvince()));
      salSoPageRespVO.setRecvCityName(areaNameCode.get(salSoPageRespVO.getRecvCity()));
      salSoPageRespVO.setRecvCountyName(areaNameCode.get(salSoPageRespVO.getRecvCounty()));
      // The parts are joined with no separator and missing parts become empty. For example, a
      // province, a city and a detail address of "No.5" with no county or street give
      // province+city+"No.5".
      salSoPageRespVO.setRecvAddr(
          (String) ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvProvinceName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCityName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvCountyName(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvStreet(), "") +
              ObjectUtil.defaultIfNull(salSoPageRespVO.getRecvDetailaddr(), ""));
      // This is one remote lookup per row that has a business unit, so the number of calls grows
      // with the page size.
      if (!ObjectUtils.isEmpty(salSoPageRespVO.getBuId())) {
        List<OrgBuRpcDTO> buDTOS = rmiOrgOuRpcService.findBuDtoByParam(
            OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoPageRespVO.getBuId()))
                .build());
        Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream()
            .filter(e -> e.getId().equals(salSoPageRespVO.getBuId())).findFirst();
        if (orgBuRpcDTOOptional.isPresent()) {
          salSoPageRespVO.setBuName(orgBuRpcDTOOptional.get().getBuName());
        }
      }
      // A row without an entry in logisMap keeps its existing logistics number.
      if(CollUtil.isNotEmpty(logisMap)){
        String logisNo = logisMap.get(salSoPageRespVO.getId());
        if(Objects.nonNull(logisNo)){
          salSoPageRespVO.setLogisticsDocNo(logisNo);
        }
      }

      Long zeroId = 0L;
      // A warehouse id of 0 is treated like a missing one, so no lookup is made for it.
      if(!ObjectUtils.isEmpty(salSoPageRespVO.getWhId()) && !zeroId.equals(salSoPageRespVO.getWhId())){
        List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(salSoPageRespVO.getWhId());
        if(CollUtil.isNotEmpty(wh)){
          InvWhRpcDTO whRpc = wh.get(0);
          salSoPageRespVO.setWhName(whRpc.getWhName());
        }
      }
      Long suppId = salSoPageRespVO.getSuppId();
      if(Objects.nonNull(suppId)){
        // This is one supplier call per row. When the result is not successful, or its data is
        // null, the supplier fields keep their current values.
        ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
        if(apiResult.isSuccess()){
          PurSuppBaseDTO suppDTO = apiResult.getData();
          if(Objects.nonNull(suppDTO)){
            salSoPageRespVO.setSuppId(suppDTO.getId());
            salSoPageRespVO.setSuppName(suppDTO.getSuppName());
          }
        }
      }

      ouDatas.stream().filter(e -> e.getId().equals(salSoPageRespVO.getOuId())).findAny()
              .ifPresent(e -> salSoPageRespVO.setOuName(e.getOuName()));

      // A customer code is filled only when the batched customer call succeeded. A row whose
      // customer is not returned keeps its current code.
      if (custDateResult.isSuccess()) {
        List<CrmCustDTO> custDTOList = custDateResult.getData();
        custDTOList.stream().filter(e -> e.getId().equals(salSoPageRespVO.getCustId())).findAny()
                .ifPresent(e -> salSoPageRespVO.setCustCode(e.getCustCode()));
      }
      });
  }

  private List<SalSoPageRespVO> logisticsJoin(List<SalSoPageRespVO> respList){
    // id重复的数据剔掉
    List<SalSoPageRespVO> respVOS = respList.stream().collect(
            Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator
                    .comparing(SalSoPageRespVO::getId))), ArrayList::new));
    // 把有物流单号的数据按id聚合起来
    Map<Long, List<SalSoPageRespVO>> logisMap = respList.stream()
            .filter(resp -> Objects.nonNull(resp.getLogisticsDocNo()))
            .collect(Collectors.groupingBy(SalSoPageRespVO::getId));
    // Every row, including rows that repeat an id, gets all distinct logistics numbers recorded
    // for that id. They are sorted and joined with commas. For example, rows for id 7 with "L2",
    // "L1" and "L2" all become "L1,L2".
    respList.forEach(resp -> {
      if(CollUtil.isNotEmpty(logisMap)){
        Long id = resp.getId();
        List<SalSoPageRespVO> logiss = logisMap.get(id);
        if(CollUtil.isNotEmpty(logiss)){
          List<SalSoPageRespVO> logisList = logiss.stream().collect(
                  Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator
                          .comparing(SalSoPageRespVO::getLogisticsDocNo))), ArrayList::new));
          if(CollUtil.isNotEmpty(logisList)){
            StringBuilder sbLogisDocNo = new StringBuilder();
            logisList.forEach(logis->{
              sbLogisDocNo.append(logis.getLogisticsDocNo()).append(",");
            });
            // This drops the trailing comma added after the last number.
            if(null!=sbLogisDocNo && sbLogisDocNo.length()>1){
              resp.setLogisticsDocNo(sbLogisDocNo.substring(0,(sbLogisDocNo.length()-1)));
            }

          }
        }
      }
    });
    // The input list is returned in its original order and length, with each row's logistics
    // number replaced by the merged value.
    return respList;
  }

  /**
   * @param salSoSaveVO 参数
   * @description: B端退货即场退货入参
   * @return ApiResult<SalSoRespVO>
   */
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<SalSoRespVO> rJOrderSave(SalSoSaveVO salSoSaveVO) {
    log.info("B端退货即场/客仓退货接入参数：{}", JSON.toJSONString(salSoSaveVO));
    // A record with no id is treated as new and starts in draft status. An update keeps the status
    // it was sent with.
    if (Objects.isNull(salSoSaveVO.getId())) {
      salSoSaveVO.setDocStatus(UdcEnum.SAL_SO_STATUS_DR.getValueCode());
    }
    // This runs inside the transaction above, so any exception from createOne rolls back the whole
    // save.
    SalSoRespVO respVO = this.createOne(salSoSaveVO);
    return ApiResult.ok(respVO);
  }




}
