package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoDetailRespVO2;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.workflow.TaskInfo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Sets;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoServiceImpl")
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService{
    private final SalSoRepoProc salSoRepoProc;

    @Autowired
    private SalSoDService salSoDService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final RmiPurService rmiPurService;
    private final UdcService udcService;

    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;

    QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
    QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;


    @Override
    public ApiResult<PagingVO<SalSoDetailRespVO2>> search2(SalSoParamVO paramVO) {
        // 处理查询参数 销售明细表
        List<Long> idListByItemId = new ArrayList<>(20);
        List<Long> idListByBrand = new ArrayList<>(20);
        List<Long> idListByItemCate = new ArrayList<>(20);
        obtainSeachParam(paramVO, idListByItemId, idListByBrand, idListByItemCate);
        JPAQuery<SalSoDetailRespVO2> jpaQuery = jpaQueryFactory.select(
                        Projections.bean(SalSoDetailRespVO2.class,
                                qSalSoDO.ouId,
                                qSalSoDO.ouName,
                                qSalSoDO.ouCode,
                                qSalSoDO.docType,
                                qSalSoDO.docNo,
                                qSalSoDO.custId,
                                qSalSoDO.custCode,
                                qSalSoDO.custName,
                                qSalSoDDO.id,
                                qSalSoDDO.lineNo,
                                qSalSoDDO.itemCode,
                                qSalSoDDO.itemName,
                                qSalSoDDO.itemSpec,
                                qSalSoDDO.qty,
                                qSalSoDDO.uom,
                                qSalSoDDO.allocQty,
                                qSalSoDDO.suppFlag,
                                qSalSoDDO.suppId,
                                qSalSoDDO.suppName,
                                qSalSoDDO.demandDate,
                                qSalSoDDO.pickingStatus
                        )
                ).from(qSalSoDO)
                .leftJoin(qSalSoDDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(qSalSoDO.docCls.eq("SO")
                        .and(qSalSoDDO.shippedQty.isNull().or(qSalSoDDO.shippedQty.eq(new BigDecimal("0"))))
                        .and(qSalSoDO.docStatus.in("DR", "HD", "CF", "REJECTED"))
                );
        Predicate whereParam = this.salSoRepoProc.where(paramVO, idListByItemId,idListByBrand,idListByItemCate);
        jpaQuery.where(whereParam);

        // 分页
        long total = jpaQuery.fetchCount();
        if(total == 0){
            return ApiResult.ok(PagingVO.builder().build());
        }


        PageRequest pageRequest = this.wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));

        this.appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoDetailRespVO2> respVOList = jpaQuery.fetch();

        // 获取对应供应商id集合 供应商类
        Map<Long, PurSuppBaseDTO> suppMap = null;
        List<Long> suppIdList = respVOList.stream().map(SalSoDetailRespVO2::getSuppId).filter(suppId -> !Objects.equals(suppId, 0L)).distinct().collect(Collectors.toList()); // 排除0
        if (CollUtil.isNotEmpty(suppIdList)) {
            ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
            if (bySuppIdBatch.isSuccess()) {
                List<PurSuppBaseDTO> batchData = bySuppIdBatch.getData();
                if (CollUtil.isNotEmpty(batchData)) {
                    suppMap = batchData.stream().collect(Collectors.toMap(PurSuppBaseDTO::getId, t -> t, (v1, v2) -> v1));
                }
            }
        }

        //获取审批接口数据
        class TaskInfoHolder {
            HashMap<String, TaskInfo> taskInfoList = null;
        }
        TaskInfoHolder taskHolder = new TaskInfoHolder();
        List<String> instIds = respVOList.stream()
                .filter(resp -> Objects.nonNull(resp.getApprInstId()))
                .map(SalSoDetailRespVO2::getApprInstId)
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(instIds)) {
            HashSet<String> apprInstIds = Sets.newHashSet(instIds);
            taskHolder.taskInfoList = workflowServiceSupport.getCurrentTaskInfoList(apprInstIds);
        }

        //获取订单对应业务类别 SAL_SO_TYPE_SO
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());

        //获取单位 COM_UOM
        Map<String, String> comUomMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(),UdcEnum.COM_UOM.getCode());

        Map<String, String> pickingstatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_PICKING_STATUS_WT.getModel(),UdcEnum.SAL_SO_PICKING_STATUS_WT.getCode());

        // 退货状态
        Map<String, String> returnStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getModel(),UdcEnum.SAL_SO_RETURN_STATUS_NONE.getCode());

        // 处理解析公司Id 公司基础信息
        List<Long> ouIds = respVOList.stream().map(SalSoDetailRespVO2::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);


        //获取客户编码
        List<Long> custIds = respVOList.stream().map( SalSoDetailRespVO2::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        Map<Long, PurSuppBaseDTO> finalSuppMap = suppMap;
        respVOList.forEach(salSoPageRespVO -> {
            // 单位
            salSoPageRespVO.setUomName(comUomMap.get(salSoPageRespVO.getUom()));


            // 供应商
            if (finalSuppMap != null && finalSuppMap.get(salSoPageRespVO.getSuppId())!=null) {
                salSoPageRespVO.setSuppCode(finalSuppMap.get(salSoPageRespVO.getSuppId()).getSuppCode());
            }
            if (CollUtil.isNotEmpty(taskHolder.taskInfoList)) {
                log.info("退货订单工作流当前任务信息【{}】", taskHolder.taskInfoList);

                TaskInfo taskInfo = taskHolder.taskInfoList.get(salSoPageRespVO.getApprInstId());

                if (Objects.nonNull(taskInfo)) {
                    salSoPageRespVO.setApprUserName(taskInfo.getTaskLeaders());
                }
            }
            // 单据类型
            salSoPageRespVO.setDocTypeName(soTypeUDCMap.get(salSoPageRespVO.getDocType()));

            // 状态
            salSoPageRespVO.setPickingStatusName(pickingstatusMap.get(salSoPageRespVO.getPickingStatus()));

            salSoPageRespVO.setReturnStatusName(returnStatusMap.get(salSoPageRespVO.getReturnStatus()));

            //  公司名称
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoPageRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> salSoPageRespVO.setOuName(orgOuRpcDTO.getOuName()));

            // 客户编码
            if (custDateResult.isSuccess()) {
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoPageRespVO.getCustId())).findAny().ifPresent(custDTO -> salSoPageRespVO.setCustCode(custDTO.getCustCode()));

            }
        });


        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());

    }



    private void obtainSeachParam(SalSoParamVO paramVO , List<Long> idListByItemId, List<Long> idListByBrand, List<Long> idListByItemCate){
        if (!StringUtils.isEmpty(paramVO.getItemBrandMsg())) {
            ApiResult<List<Long>> masIdListByItemBrand = salSoDService.getMasIdListByItemBrand(paramVO.getItemBrandMsg());
            if (!masIdListByItemBrand.isSuccess()) {
                throw new BusinessException("根据商品品牌数据获取对应明细表对应主表id集合失败" + masIdListByItemBrand.getMsg());
            }
            // 可为空 使用addAll
            idListByBrand.addAll(masIdListByItemBrand.getData());
            // 无匹配时放入-1，使查询结果为空
            if(CollUtil.isEmpty(idListByBrand)){
                idListByBrand.add(-1L);
            }
        }

        if (!StringUtils.isEmpty(paramVO.getItemCateCode())) {
            ApiResult<List<Long>> masIdListByItemCateCode = salSoDService.getMasIdListByItemCateCode(paramVO.getItemCateCode());
            if (!masIdListByItemCateCode.isSuccess()) {
                throw new BusinessException("根据商品品类code获取对应明细表对应主表id集合失败" + masIdListByItemCateCode.getMsg());
            }
            // 可为空 使用addAll
            idListByItemCate.addAll(masIdListByItemCateCode.getData());
            if(CollUtil.isEmpty(idListByItemCate)){
                idListByItemCate.add(-1L);
            }
        }

        if(paramVO.getItemId() != null){
            List<Long> itemIds = new ArrayList<>();
            itemIds.add(paramVO.getItemId());
            ApiResult<List<Long>> masIdListByItemId = salSoDService.getMasIdListByItemId(itemIds);
            if (!masIdListByItemId.isSuccess()) {
                throw new BusinessException("根据商品id获取对应明细表对应主表id集合失败" + masIdListByItemId.getMsg());
            }
            // 可为空 使用addAll
            idListByItemId.addAll(masIdListByItemId.getData());
            if(CollUtil.isEmpty(idListByItemId)){
                idListByItemId.add(-1L);
            }
        }
    }
}
