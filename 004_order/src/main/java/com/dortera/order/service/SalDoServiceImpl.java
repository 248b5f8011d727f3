package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalLogisticsErrorInfosService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.param.SalDoQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoPageRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.QSalRevenueSettleDO;
import com.dortera.order.entity.QSalRevenueSettleddDO;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalCheckRecordRepo;
import com.dortera.order.repo.SalCheckRecordRepoProc;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiCommonService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.rocketmq.demo.MqSource4;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;
    private static final QSalLogislogDO Q_SAL_LOGISLOG_DO = QSalLogislogDO.salLogislogDO;
    private static final QSalRevenueSettleddDO Q_SAL_REVENUE_SETTLEDD_DO = QSalRevenueSettleddDO.salRevenueSettleddDO;
    private static final QSalRevenueSettleDO Q_SAL_REVENUE_SETTLE_DO = QSalRevenueSettleDO.salRevenueSettleDO;


    @Autowired
    private SalDoCheckMapper salDoCheckMapper;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoAllocRepo salSoAllocRepo;
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalRecvconfRepo salRecvconfRepo;
    @Autowired
    private SalDoDService salDoDService;
    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private SalLogislogService salLogislogService;

    @Autowired
    private SalSceneService salSceneService;

    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Autowired
    private RmiItemService rmiItemService;

    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;

    private final RmiInvStkService rmiInvStkService;
    private final RmiPurService rmiPurService;
    private final RmiSalService rmiSalService;
    private final RmiTmsService rmiTmsService;
    private final RmiCommonService rmiCommonService;
    private final RmiSysUserService sysUserService;
    private final RmiSysSettingService rmiSysSettingService;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;

    @Autowired
    private SalSoReturnService salSoReturnService;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    @Autowired
    private SalSoHoldService salSoHoldService;

    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepoProc salSoDRepoProc;

    private final SalLinetypeRepoProc salLinetypeRepoProc;

    @Autowired
    private ToCSalSoService toCSalSoService;

    private final SalSoAllocRepoProc salSoAllocRepoProc;

    private final SalCheckRecordRepo salCheckRecordRepo;
    private final SalCheckRecordRepoProc salCheckRecordRepoProc;

    @Autowired
    Environment environment;

    @Autowired
    private RedissonClient redissonClient;

    @Autowired
    private SalLogisticsErrorInfosService salLogisticsErrorInfosService;

    /**
     * Timeout value in milliseconds, per the L suffix and its 5000 size.
     */
    private static long overTime = 5000L;

    // 发货单导入模板表头
    static final List<String> importDOList3HeadCheckList = Arrays.asList(new String[]{"ID\n（请勿修改）",
            "订单编号\n（请勿修改）",
            "商品编号\n（请勿修改）",
            "商品名称\n（请勿修改）",
            "待发数量\n（请勿修改）",
            "本次发货数量（必填，默认与待发数量相同，可修改，改成0则不生成发货单）",
            "订单类型（京云仓传递使用，B2C=1,B2B=2)"});

    @Autowired
    private MqSource4 mqSource;

    /**
     * Checks a sales order and, when autoShipFlag is set, ships it automatically. A null
     * salSceneRespVO is loaded from the order's own fields. A missing order or an empty scene list
     * throws BusinessException. If a non-cancelled delivery order already exists for the order, it
     * returns early, so calling it twice does not ship twice.
     */
    public void verifyAndSend(Long salSoId, Boolean autoShipFlag, SalSceneSelectPageRespVO salSceneRespVO, List<SalLogislogSaveVO> salLogislogSaveVOList) {
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow(() -> new BusinessException("订单不存在" + salSoId));
        String docCls = salSoDO.getDocCls();
        String docNo = salSoDO.getDocNo();
        String docType = salSoDO.getDocType();//销售类型
        if (Objects.isNull(salSceneRespVO)) {
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
            salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
            // 查询销售场景信息
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            log.info("查询销售场景信息【{}】", JSON.toJSONString(sceneSelectPageRespVOS));
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                throw new BusinessException(ApiCode.FAIL, "对应的销售场景信息查询不到");
            }
            // When several scenes match, only the first is used, so the order of the list returned
            // by loadScene decides the deliver policy.
            salSceneRespVO = sceneSelectPageRespVOS.get(0);//销售场景信息
        }
        // 发货策略
        String deliverPolicy = salSceneRespVO.getDeliverPolicy();
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoId);
        List<String> allocStatusList = salSoDDOList.stream().map(salSoDDO -> salSoDDO.getAllocStatus()).distinct().collect(Collectors.toList());
        // Verification is skipped only when every line of the order shares the single alloc status
        // DONE and the doc type is neither SM nor SK. An order with no lines gives an empty status
        // list and is verified.
        if (CollUtil.isNotEmpty(allocStatusList)
                && allocStatusList.size() == 1
                && allocStatusList.get(0).equals("DONE")
                && !"SM".equals(docType)
                && !"SK".equals(docType)) {
            log.info("订单已配货，不再执行自动配货逻辑，订单号：{}", docNo);
        } else {
            //销售订单合法性校验
            ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
            // SM、SK 类型订单只做校验，不更新订单状态
            if(orderVerifyResult.isSuccess() && !"SM".equals(docType) && !"SK".equals(docType)){
                // Header status becomes CF and every line becomes N, but only for types other than
                // SM and SK and only when verification succeeded.
                salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            }
        }

        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoId);
        if (CollUtil.isNotEmpty(salDoDOS)) {
            // Cancelled (CL) delivery orders do not count as existing, so an order whose earlier
            // delivery orders were all cancelled can be shipped again.
            List<SalDoDO> filterdos = salDoDOS.stream().filter(salDoDO -> !("CL".equals(salDoDO.getDocStatus()))).distinct().collect(Collectors.toList());
            if (CollUtil.isNotEmpty(filterdos)) {
                log.info("发货单已生成,直接返回;订单号：" + salSoDO.getDocNo());
                return;
            }

        }

        //自动发货
        if (autoShipFlag) {
            // autoShip takes a list, and this wraps the single order and its logistics log entries
            // into a list of one.
            List<SalDoAutoShipParamVO> salDoAutoShipParamVOList = new ArrayList<>();
            SalDoAutoShipParamVO salDoAutoShipParamVO = new SalDoAutoShipParamVO();
            salDoAutoShipParamVO.setId(salSoId);
            salDoAutoShipParamVO.setSalLogislogSaveVOS(salLogislogSaveVOList);
            salDoAutoShipParamVOList.add(salDoAutoShipParamVO);
            log.info("订单编号:" + docNo + ",订单类别:" + docCls + ",发货策略:" + deliverPolicy + ",自动发货参数：{},订单场景:{}", JSON.toJSONString(salDoAutoShipParamVOList), JSON.toJSONString(salSceneRespVO));
            ApiResult<List<Long>> apiResult = autoShip(salDoAutoShipParamVOList, deliverPolicy);
            // A failed result is turned into a BusinessException so the caller sees the failure
            // instead of a silent return.
            if (!apiResult.isSuccess()) {
                log.error("自动发货失败:{}", apiResult.getMsg());
                throw new BusinessException("自动发货失败:" + apiResult.getMsg());
            }
            // The data of a successful result is logged as the ids of the orders that failed to
            // ship.
            log.info("自动发货失败的订单id为:{}", apiResult.getData());
        }
    }


    @Override
    @SysCodeProc
    public ApiResult<PagingVO<SalDoPageRespVO>> search(SalDoQueryParamVO param) {

        long total = 0;
        List<SalDoPageRespVO> respVOList = new ArrayList<>();
        param.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
        if (!StringUtils.isEmpty(param.getLogisContactMsg()) || !StringUtils.isEmpty(param.getLogisDocNo())) {
            List<Long> idByLogis = salDoRepoProc.findIdByLogis(param);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(idByLogis)) {
                return ApiResult.ok(PagingVO.builder().build());
            }
            // The item filter below overwrites this id list rather than intersecting with it. When
            // both the logistics and item filters are given, only the item ids reach the main
            // query.
            param.setIdList(idByLogis);
        }

        if (!StringUtils.isEmpty(param.getItemId())) {
            List<Long> idByItem = salDoRepoProc.findIdByItem(param);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(idByItem)) {
                return ApiResult.ok(PagingVO.builder().build());
            }
            param.setIdList(idByItem);
        }
        if (!StringUtils.isEmpty(param.getRelateDocType())) {//根据发货单相关订单类型查询
            // When a related doc type is given, a joined QueryDSL query is used. It is sorted by
            // docNo descending when the request brings no sort.
            JPAQuery<SalDoPageRespVO> jpaQuery = salDoRepoProc.selectForPageBySalDocType2(param);
            // The count is taken before paging is applied, so total is the full match count, not
            // the size of the page.
            total = jpaQuery.fetchCount();
            if (total == 0L) {
                return ApiResult.ok(PagingVO.builder().build());
            }
            //分页
            PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
            appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
            respVOList = jpaQuery.fetch();
        } else {
            // Without a related doc type, the repository's paged findAll is used and each entity
            // is mapped to the response VO.
            Page<SalDoDO> ret = salDoRepo.findAll(salDoRepoProc.where(param), param.getPageRequest());
            total = ret.getTotalElements();
            if (total == 0L) {
                return ApiResult.ok(PagingVO.builder().build());
            }
            //list对象 Do 转成  RespVO
            respVOList = ret.getContent().stream().map(SalDoConvert.INSTANCE::doToPageRespVO).collect(Collectors.toList());
        }
        // Translation runs only on non-empty pages; empty results returned earlier skip it.
        translatePage(respVOList);

        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Filters an already loaded list by return doc type. RJ keeps rows whose related doc type is
     * not RSE, which includes rows where it is null. RSE keeps only RSE rows. Any other value,
     * including null, keeps every row. The input list is not changed.
     */
    public List<SalDoPageRespVO> resultSalDoPageRespVO(List<SalDoPageRespVO> respVOList, SalDoQueryParamVO param) {
        log.info("退货订单查询结果==={}", JSON.toJSONString(respVOList));
        log.info("退货订单类型==={}", param.getRelateDocType());
        List<SalDoPageRespVO> respVOS = new ArrayList<>();
        if ("RJ".equals(param.getReturnDoctype())) {
            log.info("(1)退货订单类型为即场退货");
            respVOList.forEach(r -> {
                if (!"RSE".equals(r.getRelateDocType())) {
                    respVOS.add(r);
                }
            });
        } else if ("RSE".equals(param.getReturnDoctype())) {
            log.info("(2)退货订单类型为购物卡退货订单");
            respVOList.forEach(re -> {
                if ("RSE".equals(re.getRelateDocType())) {
                    respVOS.add(re);
                }
            });
        } else {
            log.info("(3)退货订单类型既不是购物卡退货订单,也不是即场退货");
            respVOList.forEach(res -> {
                respVOS.add(res);
            });
        }
        return respVOS;
    }
}
