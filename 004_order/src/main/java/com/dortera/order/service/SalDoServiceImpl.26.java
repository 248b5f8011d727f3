package com.dortera.order.service;

import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.param.SalDoQueryCheckParamVO;
import com.dortera.order.api.vo.resp.SalCheckDataVo;
import com.dortera.order.api.vo.resp.SalCheckRecordVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalRevenueSettleDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalCheckRecordDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalCheckRecordRepo;
import com.dortera.order.repo.SalCheckRecordRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("salDoService")
@RequiredArgsConstructor
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO =
            QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalRevenueSettleDO Q_SAL_REVENUE_SETTLE_DO =
            QSalRevenueSettleDO.salRevenueSettleDO;

    @Autowired private SalDoRepo salDoRepo;
    @Autowired private SalDoRepoProc salDoRepoProc;
    @Autowired private UdcService udcService;
    @Autowired private RmiItemService rmiItemService;
    private final RmiSysSettingService rmiSysSettingService;
    private final SalCheckRecordRepo salCheckRecordRepo;

    private final SalCheckRecordRepoProc salCheckRecordRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<SalDoShipRespVO>> updateOuAndBu(){
        //===第一步：查询需要维护ou和bu的销售出库单
        List<SalDoDO> salDoDOList = salDoRepoProc.queryForUpdateOuAndBu();
        if(!CollectionUtils.isEmpty(salDoDOList)){
            //===第二步：查询出需要更新的销售出库单对应的销售订单
            List<SalSoRespVO> salSoRespVOList = salDoRepoProc.querySalSoForUpdateOuAndBu();
            if(!CollectionUtils.isEmpty(salSoRespVOList)){
                List<SalDoDO> result = new ArrayList<>();
                salDoDOList.forEach(salDoDO -> {
                    salSoRespVOList.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getId(), salDoDO.getRelateDocId())).findAny()
                        .ifPresent(salSoRespVO -> {
                            boolean flag = false;
                            //===第三步：更新出库单的ou和bu
                            //===3.1 更新ouId
                            if(AmountUnify.getLongValueForNormal(salDoDO.getOuId()) == 0 && AmountUnify.getLongValueForNormal(salSoRespVO.getOuId()) != 0){
                                flag = true;
                                salDoDO.setOuId(salSoRespVO.getOuId());
                            }
                            //===3.2 更新buId
                            if(AmountUnify.getLongValueForNormal(salDoDO.getBuId()) == 0 && AmountUnify.getLongValueForNormal(salSoRespVO.getBuId()) != 0) {
                                flag = true;
                                salDoDO.setBuId(salSoRespVO.getBuId());
                            }

                            //===3.3 更新销售员userId(代下单用户)
                            if(AmountUnify.getLongValueForNormal(salDoDO.getAgentEmpId()) == 0 && AmountUnify.getLongValueForNormal(salSoRespVO.getAgentEmpId()) != 0){
                                flag = true;
                                salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
                            }
                            //===3.4 真实法人ouId
                            if(AmountUnify.getLongValueForNormal(salDoDO.getSecOuId()) == 0){
                                if (AmountUnify.getLongValueForNormal(salSoRespVO.getSecOuId()) != 0) {
                                    flag = true;
                                    salDoDO.setSecOuId(salSoRespVO.getSecOuId());
                                }else {
                                    if (AmountUnify.getLongValueForNormal(salSoRespVO.getOuId()) != 0) {
                                        flag = true;
                                        salDoDO.setSecOuId(salSoRespVO.getOuId());
                                    }
                                }
                            }
                            //===3.5 真实法人buId
                            if(AmountUnify.getLongValueForNormal(salDoDO.getSecBuId()) == 0){
                                if (AmountUnify.getLongValueForNormal(salSoRespVO.getSecBuId()) != 0) {
                                    flag = true;
                                    salDoDO.setSecBuId(salSoRespVO.getSecBuId());
                                }else {
                                    if (AmountUnify.getLongValueForNormal(salSoRespVO.getBuId()) != 0) {
                                        flag = true;
                                        salDoDO.setSecBuId(salSoRespVO.getBuId());
                                    }
                                }
                            }
                            //===3.6 真实销售员sec_user_id
                            if(AmountUnify.getLongValueForNormal(salDoDO.getSecUserId()) == 0){
                                if (AmountUnify.getLongValueForNormal(salSoRespVO.getSecUserId()) != 0) {
                                    flag = true;
                                    salDoDO.setSecUserId(salSoRespVO.getSecUserId());
                                }else {
                                    if (AmountUnify.getLongValueForNormal(salSoRespVO.getAgentEmpId()) != 0) {
                                        flag = true;
                                        salDoDO.setSecUserId(salSoRespVO.getAgentEmpId());
                                    }
                                }
                            }
                            if (flag) {
                                result.add(salDoDO);
                            }
                });
        });
                if(!CollectionUtils.isEmpty(result)){
                    //===第四步：保存销售出库单
                    log.info("发货单OU、BU补全任务，本次修改数据条数:" + result.size());
                    salDoRepo.saveAll(result);
                }
            }
        }
        return ApiResult.ok();
    }

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);
    public List<SalCheckDataVo> syncQueryCheckData(int pageNo, int pageSize) {

        SysSettingVO sysSetting = rmiSysSettingService.findSysSettingByNo("B_CUST_NO");
        if(sysSetting == null || sysSetting.getSettingVal() == null){
            throw new BusinessException("虚拟客户名称查询失败");
        }
        String settingVal = sysSetting.getSettingVal();
        //===第三步：查询销售出库单及其明细
        //===3.1 拼接出库单查询条件

        String ouNameS = "";

        String ouIdS = "";

        String confirmTimeS = "";
        String ddocTimeS = "";
        String  whereParam = "" ;

        String createTimeS = "";

        //===第四步：查询销售出库单及其明细
        List<SalCheckDataVo> salCheckDataVos = salDoCheckMapper.queryCheckData(pageNo*pageSize,pageSize,
                settingVal,
                ouNameS,
                ouIdS,
                confirmTimeS,
                ddocTimeS,
                whereParam,
                createTimeS
        );
        //====第四步：组装品牌名称和出库单类型名称
        List<String> brandCodes = salCheckDataVos.stream().map(x -> x.getItemBrand()).collect(Collectors.toList());
        ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
        itmBrandRpcDtoParam.setBrandCodes(brandCodes);
        List<ItmBrandRpcDTO> brandDtoByParam = rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam);
        Map<String, String> brandMap = brandDtoByParam.stream().collect(Collectors.toMap(x -> x.getBrandCode(), x -> Optional.ofNullable(x.getBrandName()).orElse("")));
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        salCheckDataVos.forEach(x -> {
            x.setDocTypeName(soTypeUDCMap.get(x.getDocType()));
            x.setItemBrandName(brandMap.get(x.getItemBrand()));
        });
        return salCheckDataVos;
    }

    @Autowired
    private SalDoCheckMapper salDoCheckMapper;
    @Override
    @Transactional
    public void syncSaveCheckData() {
        //1.删数据
        salCheckRecordRepo.dropTable();
        //每次满足size 的 还要再来一次的数据 len < pageSize
        int pageNo = 0;
        int pageSize = 100;
        while (true) {
            //==2.1循环分页查询
            List<SalCheckDataVo> salCheckDataVos = syncQueryCheckData(pageNo, pageSize);

            List<SalCheckRecordDO> res = convertData(salCheckDataVos);
            salCheckRecordRepo.saveAll(res);
            if (salCheckDataVos.size() < pageSize) {
                break;
            }
            pageNo++;
        }
    }
    private List<SalCheckRecordDO> convertData(List<SalCheckDataVo> salCheckDataVos) {
        List<SalCheckRecordDO> res = new ArrayList<>(salCheckDataVos.size());
        ZoneId zoneId = ZoneId.systemDefault();
        for (SalCheckDataVo salCheckDataVo : salCheckDataVos) {
            SalCheckRecordDO salCheckRecordDO = new SalCheckRecordDO();
            if (null != salCheckDataVo.getCreateTime()) {
                salCheckRecordDO.setCreateTime(LocalDateTime.ofInstant(salCheckDataVo.getCreateTime().toInstant(), zoneId));
            }
            salCheckRecordDO.setOuId(salCheckDataVo.getOuId());
            salCheckRecordDO.setOuCode(salCheckDataVo.getOuCode());
            salCheckRecordDO.setOuName(salCheckDataVo.getOuName());
            salCheckRecordDO.setSoNo(salCheckDataVo.getSoNo());
            salCheckRecordDO.setDocType(salCheckDataVo.getDocType());
            salCheckRecordDO.setDocTypeName(salCheckDataVo.getDocTypeName());
            salCheckRecordDO.setDoNo(salCheckDataVo.getDoNo());
            salCheckRecordDO.setDoId(salCheckDataVo.getDoId());
            salCheckRecordDO.setDodId(salCheckDataVo.getDodId());
            if (null != salCheckDataVo.getConfirmTime()) {
                salCheckRecordDO.setConfirmTime(LocalDateTime.ofInstant(salCheckDataVo.getConfirmTime().toInstant(), zoneId));
            }
            if (null != salCheckDataVo.getDDocTime()) {
                salCheckRecordDO.setDDocTime(LocalDateTime.ofInstant(salCheckDataVo.getDDocTime().toInstant(),zoneId));
            }
            if (null != salCheckDataVo.getSDocTime()) {
                salCheckRecordDO.setSDocTime(LocalDateTime.ofInstant(salCheckDataVo.getSDocTime().toInstant(),zoneId));
            }

            salCheckRecordDO.setItemId(salCheckDataVo.getItemId());
            salCheckRecordDO.setDItemName(salCheckDataVo.getDItemName());
            salCheckRecordDO.setItemSpec(salCheckDataVo.getItemSpec());
            salCheckRecordDO.setItemBrand(salCheckDataVo.getItemBrand());
            salCheckRecordDO.setItemBrandName(salCheckDataVo.getItemBrandName());
            salCheckRecordDO.setItemCode(salCheckDataVo.getItemCode());
            salCheckRecordDO.setConfirmQty(salCheckDataVo.getConfirmQty());


            salCheckRecordDO.setConfirmAmt(salCheckDataVo.getConfirmAmt());
            salCheckRecordDO.setCustCode(salCheckDataVo.getCustCode());
            salCheckRecordDO.setCustName(salCheckDataVo.getCustName());
            salCheckRecordDO.setErpCode(salCheckDataVo.getErpCode());
            salCheckRecordDO.setCustGroup2(salCheckDataVo.getCustGroup2());
            salCheckRecordDO.setQty(salCheckDataVo.getQty());
            salCheckRecordDO.setAmt(salCheckDataVo.getAmt());
            res.add(salCheckRecordDO);
        }
        return res;
    }

    public PagingVO<SalCheckDataVo> queryCheckData(SalDoQueryCheckParamVO pagingParam) {
        //===第一步：获取虚拟客户编号配置
        SysSettingVO sysSetting = rmiSysSettingService.findSysSettingByNo("B_CUST_NO");
        if(sysSetting == null || sysSetting.getSettingVal() == null){
            throw new BusinessException("虚拟客户名称查询失败");
        }
        String settingVal = sysSetting.getSettingVal();
        //===第三步：查询销售出库单及其明细
        //===3.1 拼接出库单查询条件（参数值中的引号和反斜杠先转义，再拼入SQL）

        String ouNameS = "";
        if (!StringUtils.isEmpty(pagingParam.getOuName())) {
            ouNameS =" and so.ou_name like '%"+ String.valueOf(pagingParam.getOuName()).replace("\\", "\\\\").replace("'", "''") +"%'";
        }

        String ouIdS = "";
        if (!StringUtils.isEmpty(pagingParam.getOuId())) {
            ouIdS =" and so.ou_id = '"+ String.valueOf(pagingParam.getOuId()).replace("\\", "\\\\").replace("'", "''") +"'";
        }

        String confirmTimeS = "";
        if (!StringUtils.isEmpty(pagingParam.getConfirmTimeS())) {
            confirmTimeS =" and dod.confirm_time >= '"+ String.valueOf(pagingParam.getConfirmTimeS()).replace("\\", "\\\\").replace("'", "''") +"'";
        }
        if (!StringUtils.isEmpty(pagingParam.getConfirmTimeE())) {
            confirmTimeS += " and dod.confirm_time <= '"+ String.valueOf(pagingParam.getConfirmTimeE()).replace("\\", "\\\\").replace("'", "''")+"'";
        }

        String ddocTimeS = "";
        if (!StringUtils.isEmpty(pagingParam.getDDocTimeS())) {
            ddocTimeS =" and do.doc_time >= '"+ String.valueOf(pagingParam.getDDocTimeS()).replace("\\", "\\\\").replace("'", "''")+"'";
        }
        if (!StringUtils.isEmpty(pagingParam.getDDocTimeE())) {
            ddocTimeS += " and do.doc_time <= '"+ String.valueOf(pagingParam.getDDocTimeE()).replace("\\", "\\\\").replace("'", "''")+"'";
        }

        String createTimeS = "";
        if (null != pagingParam.getCreateTime()) {
            pagingParam.setCreateTime(LocalDateTime.of(pagingParam.getCreateTime().toLocalDate(), LocalTime.MIN));
            createTimeS = " and do.create_time > '"+pagingParam.getCreateTime()+"' and dod.create_time > '"+pagingParam.getCreateTime()+"' and so.create_time > '"+pagingParam.getCreateTime()+"'";
        }

        String  whereParam = "" ;
        if(pagingParam.isWhereParam()){
            whereParam = " where (ABS(confirmQty) != ABS(qty) or ABS(confirmAmt) != ABS(amt)) ";
        }
        Long count = salDoCheckMapper.countCheckData(settingVal,ouNameS,ouIdS,confirmTimeS,ddocTimeS,whereParam,createTimeS);
        //===第四步：查询销售出库单及其明细
        List<SalCheckDataVo> salCheckDataVos = salDoCheckMapper.queryCheckData(pagingParam.getCurrent().intValue()*pagingParam.getSize().intValue(),pagingParam.getSize(),
                settingVal,
                ouNameS,
                 ouIdS,
                 confirmTimeS,
                 ddocTimeS,
                whereParam,
                createTimeS
                );
        //====第四步：组装品牌名称和出库单类型名称
        List<String> brandCodes = salCheckDataVos.stream().map(x -> x.getItemBrand()).collect(Collectors.toList());
        ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
        itmBrandRpcDtoParam.setBrandCodes(brandCodes);
        List<ItmBrandRpcDTO> brandDtoByParam = rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam);
        Map<String, String> brandMap = brandDtoByParam.stream().collect(Collectors.toMap(x -> x.getBrandCode(), x -> Optional.ofNullable(x.getBrandName()).orElse("")));
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        salCheckDataVos.forEach(x -> {
            x.setDocTypeName(soTypeUDCMap.get(x.getDocType()));
            x.setItemBrandName(brandMap.get(x.getItemBrand()));
        });
        return new PagingVO<>(count,salCheckDataVos);
    }

    public PagingVO<SalCheckRecordVO> queryRecord(SalDoQueryCheckParamVO pagingParam){
        PagingVO<SalCheckRecordVO> res = salCheckRecordRepoProc.page(pagingParam);
        return res;
    }
    public JPAQuery<SalCheckDataVo> checkDataQuery(){
        JPAQuery<SalCheckDataVo> jpaQuery  = jpaQueryFactory.select(Projections.bean(SalCheckDataVo.class,
                        Q_SAL_DO_D_DO.amt
                )).from(Q_SAL_DO_D_DO).innerJoin(Q_SAL_SO_DO).innerJoin(Q_SAL_DO_DO);
        // 结算时相同的出库单、出库明细编号、销售订单、购销订单 可能有多条,所以要分别汇总
        JPAQuery<SalCheckDataVo> jpaQuery2  = jpaQueryFactory.select(Projections.bean(SalCheckDataVo.class,
                        Q_SAL_REVENUE_SETTLEDD_DO.docNo,
                        Q_SAL_REVENUE_SETTLEDD_DO.docDId,
                        Q_SAL_REVENUE_SETTLEDD_DO.doDId,
                        Q_SAL_REVENUE_SETTLEDD_DO.itemCode,
                        Q_SAL_REVENUE_SETTLEDD_DO.settleQty.sum().as("qty"),
                        Q_SAL_REVENUE_SETTLEDD_DO.settleAmt.sum().as("amt")
                ).as("settle")).from(Q_SAL_REVENUE_SETTLEDD_DO)
                .innerJoin(Q_SAL_REVENUE_SETTLE_DO)
                .on(Q_SAL_REVENUE_SETTLEDD_DO.revenueSettleDocno.eq(Q_SAL_REVENUE_SETTLE_DO.docNo))
                .groupBy(Q_SAL_REVENUE_SETTLEDD_DO.docNo,Q_SAL_REVENUE_SETTLEDD_DO.docDId,
                        Q_SAL_REVENUE_SETTLEDD_DO.doDId, Q_SAL_REVENUE_SETTLEDD_DO.itemCode)
                ;

        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        predicate = ExpressionUtils.and(predicate,
                Q_SAL_REVENUE_SETTLEDD_DO.deleteFlag.eq(0)
        );
        predicate = ExpressionUtils.and(predicate,
                Q_SAL_REVENUE_SETTLEDD_DO.docType2.eq(UdcEnum.SAL_SO_TYPE2_B.getValueCode())
        );

        jpaQuery2.where(predicate);
        return jpaQuery2;
    }



}
