package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import org.springframework.util.CollectionUtils;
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
import cn.hutool.core.util.ObjectUtil;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.querydsl.core.Tuple;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.MapUtils;
import com.dortera.order.api.vo.resp.SalDoExportVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.core.util.AmountUnify;
import java.math.BigDecimal;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.inv.dto.param.InvPosiParamDTO;
import com.dortera.yst.inv.dto.resp.InvPosiRpcDTO;
import com.dortera.yst.system.vo.SysUserDTO;
import com.dortera.yst.vo.param.PurPoParamVO;
import com.google.common.collect.Lists;
import com.dortera.order.api.vo.resp.SalDoDPrintRespVO;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import javax.validation.constraints.NotNull;
import cn.hutool.core.lang.Assert;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoDPushRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.yst.common.base.BaseModel;
import java.util.concurrent.atomic.AtomicInteger;
import org.springframework.transaction.annotation.Transactional;
import static java.math.BigDecimal.ZERO;
import com.dortera.order.api.vo.resp.SalDoCreateRespVO;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.UserService;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import java.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.dortera.order.api.vo.resp.SalSoAllocCheckRespVO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import java.util.Collection;
import javax.validation.constraints.NotEmpty;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.dto.query.SalDoDSignInfoDto;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28And37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDDTO;
import com.dortera.yst.inv.dto.save.InvStkPresellStockInSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsDSaveDTO;
import com.dortera.yst.pur.dto.save.PurSsSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.util.InvStkCalledSecneEnum;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import com.dortera.order.api.vo.save.SalDoShipVO;
import com.dortera.order.api.vo.save.SalSoAutoSpecNumVO;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import java.util.concurrent.atomic.AtomicReference;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.param.SalUserParamVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.utils.order.OMSItemEntity;
import com.dortera.order.utils.order.OMSPartRequest;
import javax.validation.constraints.NotBlank;
import cn.hutool.core.util.HashUtil;
import java.util.concurrent.TimeUnit;
import org.redisson.api.RLock;
import org.springframework.transaction.annotation.Propagation;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;
import com.dortera.order.api.vo.save.SalDoSignVO;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.param.SalDoDSearchParamVO;
import com.dortera.order.api.vo.resp.SalDoDExamRespVO;
import com.dortera.yst.comm.consumer.dto.ComTaxRateRpcDTO;
import java.math.RoundingMode;
import cn.hutool.core.exceptions.ExceptionUtil;
import com.dortera.order.api.vo.param.ToCPurStatusUpdateParamVO;
import com.dortera.order.common.constant.ConstantsOrder;
import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.api.vo.resp.SalLogislogBaseRespVO;
import org.springframework.aop.framework.AopContext;
import com.dortera.order.api.vo.param.LogistSubCallBackVO;
import com.dortera.order.api.vo.param.SubScribeLogisticsVO;
import com.dortera.order.api.vo.save.SalLogisticsErrorInfosVO;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import com.dortera.order.api.vo.save.ToCSalSoSignVO;
import com.dortera.yst.inv.dto.save.InvStkForSOTrnDetailVO;
import com.dortera.order.api.vo.param.DeliveryAndReceiptVo;
import org.springframework.util.ObjectUtils;
import com.dortera.order.api.vo.param.SalDoQueryCheckParamVO;
import com.dortera.order.api.vo.resp.SalCheckDataVo;
import com.dortera.order.api.vo.resp.SalCheckRecordVO;
import com.dortera.order.entity.SalCheckRecordDO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import java.time.LocalTime;
import java.time.ZoneId;
import com.alibaba.excel.EasyExcel;
import com.dortera.order.api.vo.save.SalSoOrderGenImportVO;
import com.dortera.order.core.util.excel.support.ExcelEntityDataListener;
import org.springframework.web.multipart.MultipartFile;
import com.dortera.order.api.vo.param.ToCLineReceiveStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoForJdRespVO;
import org.apache.rocketmq.common.message.MessageConst;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;

/**
 * Sales delivery order service implementation.
 *
 * Sale delivery order service: the export search gathers delivery rows and enriches
 * them with lookup data from several services.
 *
 * Service for sales delivery orders (SalDoDO header with SalDoDDO lines), assembling read views
 * from the related sales order, allocation, warehouse, supplier, employee, user and UDC code data.
 *
 * Update, delete and code-generation operations for sales delivery orders.
 *
 * 发货单服务实现
 *
 * Spring service that turns checked sales orders into delivery orders, moves stock through the
 * inventory RPC and writes quantities back to the sales order, allocation and delivery rows. It
 * can also confirm receipt and sync logistics to the customer channel.
 *
 * 销售发货单服务实现
 */
@Slf4j
@Service("salDoService")
@RequiredArgsConstructor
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
    /** 订单信息轮询查询的超时时间（毫秒） */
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


	// Fills a page of delivery rows with names and codes from organisation, customer, warehouse,
	// supplier, area and logistics lookups, and with UDC display names.
	private void translatePage(List<SalDoPageRespVO> respVOList) {
			List<Long> ouIds = respVOList.stream().map(SalDoPageRespVO::getOuId).distinct().collect(Collectors.toList());
			OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
			orgOuRpcDtoParam.setOuIds(ouIds);
			List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

			List<Long> custIds = respVOList.stream().map(SalDoPageRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
			List<CrmCustDTO> custDTOS = custDateResult.getData();

			List<Long> agentEmpIds = respVOList.stream().map(SalDoPageRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
			OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
			orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
			List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

			List<Long> whIds = respVOList.stream().map(SalDoPageRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			// This starts as an empty list so the per-row matching can stream over it when no row
			// has a warehouse.
			List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
			if (!CollectionUtils.isEmpty(whIds)) {
				invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
			}

			List<String> docNoList = respVOList.stream().map(SalDoPageRespVO::getRelateDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			ApiResult<List<SalSoRespVO>> apiResult = salSoService.findCodeBatch(docNoList);
			// A failed sales-order lookup aborts the whole page. A failed supplier lookup below
			// does not; those rows just keep no supplier name.
			if (!apiResult.isSuccess()) {
				throw new BusinessException(ApiCode.FAIL, "销售订单查询失败");
			}
			List<SalSoRespVO> salSoRespVOList = apiResult.getData();
			//收件人省/市/县 名称 ->地址Map
			List<String> addrCodes = new ArrayList<>();
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			addrCodes.addAll(respVOList.stream().map(SalDoPageRespVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
			// Province, city and county codes go into one lookup and share one map. A code that
			// appears at more than one level is sent only once.
			List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
			Map<String, String> areaMap = new HashMap<>();
			if (!CollectionUtils.isEmpty(areaCodeList)) {
				ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
				comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
				// If one area code comes back more than once, the later name wins. Without the
				// merge function, toMap would throw on the duplicate.
				areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam)
					.stream().collect(Collectors.toMap(area -> area.getAreaCode(), area -> area.getAreaName(), (t1,t2)->t2));
			}
			// These effectively final copies exist only so the lambdas below can read the maps and
			// lists that were reassigned above.
			Map<String, String> finalAreaMap = areaMap;

			//通过doId找到物流单号
			List<Long> doIdList = respVOList.stream().map(SalDoPageRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<Tuple> logisNoByDoIdList = salDoRepoProc.findLogisNoByDoIdList(doIdList);
			Map<Long, String> logisMap = new HashMap<>();
			if (!CollectionUtils.isEmpty(logisNoByDoIdList)) {
				// Several logistics rows for one delivery are joined with commas into one string,
				// so doId 5 with rows "A" and "B" yields "A,B".
				logisMap = logisNoByDoIdList.stream().collect(
					Collectors.groupingBy(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.doId), Collectors.mapping(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.logisDocNo), Collectors.joining(","))));
			}

			// A supplier id of 0 counts as no supplier, so it is never sent to the lookup. The
			// check before matching rows repeats this rule.
			List<Long> suppIdList = respVOList.stream().map(SalDoPageRespVO::getSuppId).filter(Objects::nonNull).filter(aLong -> aLong != 0).distinct().collect(Collectors.toList());
			// This stays empty when there are no supplier ids or the call fails, and the later
			// emptiness check then skips supplier matching.
			List<PurSuppBaseDTO> purSuppBaseDTOList = new ArrayList<>();
			if (!CollectionUtils.isEmpty(suppIdList)) {
				ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
				if (bySuppIdBatch.isSuccess()) {
					purSuppBaseDTOList = bySuppIdBatch.getData();
				}
			}

			List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
			List<PurSuppBaseDTO> finalPurSuppBaseDTOList = purSuppBaseDTOList;
			Map<Long, String> finalLogisMap = logisMap;
			respVOList.forEach(respVo -> {
				if (!CollectionUtils.isEmpty(salSoRespVOList)) {
					// Rows are matched to sales orders by document number. If several orders share
					// one number, any one of them may be used.
					Optional<SalSoRespVO> soRespVOOptional = salSoRespVOList.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getDocNo(), respVo.getRelateDocNo())).findAny();
					if (soRespVOOptional.isPresent()) {
						SalSoRespVO salSoRespVO = soRespVOOptional.get();
						respVo.setSalDocType2(salSoRespVO.getDocType2());
						respVo.setBuName(salSoRespVO.getBuName());
						respVo.setSalCreateTime(salSoRespVO.getCreateTime());
					}
				}
				// StringUtils.isEmpty on a Long is true only for null, so this only skips rows
				// with no id.
				if (!StringUtils.isEmpty(respVo.getOuId())) {
					ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
						respVo.setOuCode(orgOuRpcDTO.getOuCode());
						respVo.setOuName(orgOuRpcDTO.getOuName());
					});
				}
				if (!StringUtils.isEmpty(respVo.getAgentEmpId())) {
					empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny()
						.ifPresent(agentEmp -> {
							respVo.setAgentEmpName(agentEmp.getEmpName());
						});
				}
				if (!StringUtils.isEmpty(respVo.getWhId())) {
					finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(respVo.getWhId())).findAny().ifPresent(reWh -> {
						respVo.setWhName(reWh.getWhName());
						respVo.setWhCode(reWh.getWhCode());
					});
				}
				if (!StringUtils.isEmpty(respVo.getCustId())) {
					custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId()))
						.findAny().ifPresent(custDTO -> respVo.setCustCode(custDTO.getCustCode()));
				}
				if (!MapUtils.isEmpty(finalAreaMap)) {
					if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
						// An unknown code gives an empty name rather than null. The whole block is
						// skipped when no area names were found, which leaves the names null.
						respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(), ""));
					}
					if (!StringUtils.isEmpty(respVo.getRecvCity())) {
						respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(), ""));
					}
					if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
						respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(), ""));
					}
				}
				// 详细地址
				respVo.setRecvAddress(ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(), "") +
					ObjectUtil.defaultIfNull(respVo.getRecvCityName(), "") +
					ObjectUtil.defaultIfNull(respVo.getRecvCountyName(), "") +
					ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(), ""));

				if (!MapUtils.isEmpty(finalLogisMap)) {
					// Once any logistics row exists on the page, rows without one get "" instead
					// of staying unset.
					respVo.setLogisDocNo(finalLogisMap.getOrDefault(respVo.getId(), ""));
				}
				Long suppId = respVo.getSuppId();
				if (!StringUtils.isEmpty(suppId)&&suppId!=0&&!CollectionUtils.isEmpty(finalPurSuppBaseDTOList)) {
					finalPurSuppBaseDTOList.stream().filter(purSuppBaseDTO -> suppId.equals(purSuppBaseDTO.getId())).findAny().ifPresent(purSuppBaseDTO -> {
						respVo.setSuppName(purSuppBaseDTO.getSuppName());
					});
				}

			});
			//UDC处理
			Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
			Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
			Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
			Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
			respVOList.forEach(respVo -> {
				if (!StringUtils.isEmpty(respVo.getRelateDocType())) {
					respVo.setRelateDocTypeName(soTypeUDCMap.get(respVo.getRelateDocType()));
				}
				if (!StringUtils.isEmpty(respVo.getDocStatus())) {
					respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
				}
				if (!StringUtils.isEmpty(respVo.getDeter2())) {
					respVo.setDeter2Name(deter2UdcMap.get(respVo.getDeter2()));
				}
				if (!StringUtils.isEmpty(respVo.getDeliverMethod())) {
					respVo.setDeliverMethodName(deliverMethodUDCMap.get(respVo.getDeliverMethod()));
				}
			});
		}

	@Override
	public ApiResult<PagingVO<SalDoExportVO>> searchForExport(SalDoQueryParamVO queryParam) {
		// Overwrites any docCls sent by the caller, so this search only ever returns rows of the
		// delivery-order document class.
		queryParam.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
		JPAQuery<SalDoExportVO> jpaQuery = salDoRepoProc.selectForExport(queryParam);
		final PageRequest pageRequest = wrapperPageRequest(
				queryParam.getPageRequest(),
				Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName())
		);
		appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);

		// The count is taken before paging is applied to the fetched rows, so total reports all
		// matching rows while respVOList holds only the current page.
		long total = jpaQuery.fetchCount();
		List<SalDoExportVO> respVOList = jpaQuery.fetch();

		Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
		Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
		Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
		Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
		Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());

		respVOList.forEach(respVo -> {
			if (!StringUtils.isEmpty(respVo.getRelateDocType())) {
				respVo.setRelateDocTypeName(soTypeUDCMap.get(respVo.getRelateDocType()));
			}
			if (!StringUtils.isEmpty(respVo.getDocStatus())) {
				respVo.setDocStatusName(doStatusUDCMap.get(respVo.getDocStatus()));
			}
			if (!StringUtils.isEmpty(respVo.getDeter2())) {
				respVo.setDeter2Name(deter2UdcMap.get(respVo.getDeter2()));
			}
			if (!StringUtils.isEmpty(respVo.getDeliverMethod())) {
				respVo.setDeliverMethodName(deliverMethodUDCMap.get(respVo.getDeliverMethod()));
			}
			// Unlike the other UDC fields, uom is looked up without an emptiness check, so a null
			// or unknown uom leaves uomName null.
			respVo.setUomName(uomUDCMap.get(respVo.getUom()));
		});

		// 所属组织
		List<Long> ouIds = respVOList.stream().map(SalDoExportVO::getOuId).distinct().collect(Collectors.toList());
		OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
		orgOuRpcDtoParam.setOuIds(ouIds);
		List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

		// 客户编码
		List<Long> custIds = respVOList.stream().map(SalDoExportVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
		List<CrmCustDTO> custDTOS = custDateResult.getData();

		// 代表人
		List<Long> agentEmpIds = respVOList.stream().map(SalDoExportVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
		OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
		orgEmpRpcDtoParam.setEmpIds(agentEmpIds);
		List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

		// 发货名称/发货仓库编码
		List<Long> whIds = respVOList.stream().map(SalDoExportVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<InvWhRpcDTO> invWhRespVOS = new ArrayList<InvWhRpcDTO>();
		// The warehouse service is called only when at least one warehouse id exists; otherwise
		// the empty list keeps the per-row lookup below from matching anything.
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)) {
			invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
		}

		List<String> docNoList = respVOList.stream().map(SalDoExportVO::getRelateDocNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());

		// The returned value is not used; the call only runs the query.
		salDoRepoProc.findSalSoDocType2(docNoList);

		// 收货地址
		List<String> addrCodes = new ArrayList<String>();
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		addrCodes.addAll(respVOList.stream().map(SalDoExportVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
		// Province, city and county codes go into one list and share one lookup, so the three
		// levels must not reuse each other's codes. Duplicates across levels are removed here.
		List<String> areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
		Map<String, String> areaMap = new HashMap<>();
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(areaCodeList)) {
			ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
			comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
			// When the city service returns the same area code twice, the later entry wins instead
			// of toMap throwing on the duplicate key.
			areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(area -> area.getAreaCode(), area -> area.getAreaName(), (t1, t2) -> t2));
		}

		// 所属供应商
		List<Long> suppIds = respVOList.stream().map(SalDoExportVO::getSuppId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<PurSuppBaseDTO> suppDTOS = rmiPurService.findBySuppIdBatch(suppIds).getData();

		// The lambda below can only capture effectively final locals, and areaMap is reassigned
		// above, so it is copied into a final variable.
		Map<String, String> finalAreaMap = areaMap;
		List<Long> doIdList = respVOList.stream().map(SalDoExportVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<Tuple> logisNoByDoIdList = salDoRepoProc.findLogisNoByDoIdList(doIdList);
		Map<Long, String> logisMap = new HashMap<>();
		if (!org.apache.commons.collections4.CollectionUtils.isEmpty(logisNoByDoIdList)) {
			// A delivery order can have several logistics log rows; their logistics numbers are
			// joined with commas, e.g. doId 7 with "A1" and "B2" becomes "A1,B2".
			logisMap = logisNoByDoIdList.stream()
					.collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.doId),
							Collectors.mapping(tuple -> tuple.get(Q_SAL_LOGISLOG_DO.logisDocNo), Collectors.joining(","))));
		}
		// 查询单据信息
		List<Long> sodIds = respVOList.stream().map(SalDoExportVO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<SalSoDDO> sods = salSoDRepo.findByIdIn(sodIds);

		List<Long> allocIds = respVOList.stream().map(SalDoExportVO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<SalSoAllocRespVO> allocVOS = salSoAllocService.findIdBatch(allocIds).getData();

		// These copies exist for the same reason as finalAreaMap: invWhRespVOS and logisMap are
		// reassigned before the lambda.
		List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
		Map<Long, String> finalLogisMap = logisMap;
		respVOList.forEach(respVo -> {
			if (!StringUtils.isEmpty(respVo.getOuId())) {
				// Each row scans the looked-up list linearly, so the work grows with the number of
				// page rows times the number of lookup results. findAny keeps the first match when
				// an id appears twice.
				ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
					respVo.setOuName(orgOuRpcDTO.getOuName());
				});
			}
			if (!StringUtils.isEmpty(respVo.getAgentEmpId())) {
				empDtoByParam.stream().filter(emp -> emp.getId().equals(respVo.getAgentEmpId())).findAny().ifPresent(agentEmp -> {
					respVo.setAgentEmpName(agentEmp.getEmpName());
				});
			}
			if (!StringUtils.isEmpty(respVo.getWhId())) {
				finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(respVo.getWhId())).findAny().ifPresent(reWh -> {
					respVo.setWhName(reWh.getWhName());
					respVo.setWhCode(reWh.getWhCode());
				});
			}

			if (!StringUtils.isEmpty(respVo.getCustId())) {
				custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny().ifPresent(custDTO -> respVo.setCustCode(custDTO.getCustCode()));
			}

			// 收货地址
			if (!MapUtils.isEmpty(finalAreaMap)) {
				if (!StringUtils.isEmpty(respVo.getRecvProvince())) {
					respVo.setRecvProvinceName(finalAreaMap.getOrDefault(respVo.getRecvProvince(), ""));
				}
				if (!StringUtils.isEmpty(respVo.getRecvCity())) {
					respVo.setRecvCityName(finalAreaMap.getOrDefault(respVo.getRecvCity(), ""));
				}
				if (!StringUtils.isEmpty(respVo.getRecvCounty())) {
					respVo.setRecvCountyName(finalAreaMap.getOrDefault(respVo.getRecvCounty(), ""));
				}
			}

			// The full address is built as province, city, county and detail with no separator,
			// and any missing part counts as an empty string. Example: names "P", "C", "D" and
			// detail "1 Rd" give "PCD1 Rd".
			respVo.setRecvAddress(
					ObjectUtil.defaultIfNull(respVo.getRecvProvinceName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvCityName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvCountyName(), "") +
							ObjectUtil.defaultIfNull(respVo.getRecvDetailaddr(), "")
			);

			if (!MapUtils.isEmpty(finalLogisMap)) {
				// Orders without a logistics entry get an empty string, but only when at least one
				// order on the page has one; otherwise the field stays as fetched.
				respVo.setLogisDocNo(finalLogisMap.getOrDefault(respVo.getId(), ""));
			}
			// 所属供应商
			if (!StringUtils.isEmpty(respVo.getSuppId())) {
				suppDTOS.stream().filter(suppDTO -> suppDTO.getId().equals(respVo.getSuppId())).findAny().ifPresent(suppDTO -> respVo.setSuppName(suppDTO.getSuppName()));
			}
			// 订单数量/取消数量
			if (!StringUtils.isEmpty(respVo.getRelateDocDid())) {
				// Sale and cancel quantities come from the related sales order line. cancelQty set
				// here is what the unshipped calculation below depends on, so this step must stay
				// before the allocation block.
				sods.stream().filter(sod -> sod.getId().equals(respVo.getRelateDocDid())).findAny().ifPresent(sod -> {
					respVo.setSaleQty(sod.getQty());
					respVo.setCancelQty(sod.getCancelQty());
				});
			}
			if (!StringUtils.isEmpty(respVo.getSoAllocId())) {
				Optional<SalSoAllocRespVO> allocRespVO = allocVOS.stream().filter(sod -> sod.getId().equals(respVo.getSoAllocId())).findAny();

				if (allocRespVO.isPresent()) {
					SalSoAllocRespVO salSoAllocRespVO = allocRespVO.get();

					respVo.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
					respVo.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
					// Unshipped quantity is computed only when a cancel quantity was found, and it
					// is allocQty minus shippedQty minus cancelQty, each normalized first.
					// Example: 10 - 4 - 1 = 5. Without a cancel quantity, unShippedQty is left as
					// fetched.
					if (respVo.getCancelQty() != null) {
						//未出库数量 = 分配数 -出库数 - 取消数
						BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
								.subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
								.subtract(AmountUnify.getNormal(respVo.getCancelQty()));
						respVo.setUnShippedQty(unShippedQty);
					}
				} else {
					// An allocation id with no matching allocation record shows all three
					// quantities as zero, while rows with no allocation id keep them as fetched.
					respVo.setAllocQty(BigDecimal.ZERO);
					respVo.setShippedQty(BigDecimal.ZERO);
					respVo.setUnShippedQty(BigDecimal.ZERO);
				}
			}
			// Only the exact string "1" exports as "是"; null or any other value, including "true",
			// exports as "否".
			if ("1".equals(respVo.getNeedServiceFlag())) {
				respVo.setNeedServiceFlag("是");
			} else {
				respVo.setNeedServiceFlag("否");
			}
			// 驳回数量，拒签数量
			respVo.setRejectingQty(AmountUnify.getNormal(respVo.getRejectingQty()));
			respVo.setRejectQty(AmountUnify.getNormal(respVo.getRejectQty()));
		});

		return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
	}


    public ApiResult<SalDoRespVO> findIdOne(Long id) {
        if (id == null) return ApiResult.fail("查询失败，数据ID为空");
        SalDoDO salDoDO = this.salDoRepo.findById(id).orElse(null);
        if (salDoDO == null) return ApiResult.fail("未查询到数据");
        SalDoRespVO salDoRespVO = SalDoConvert.INSTANCE.doToRespVO(salDoDO);
        // 关联上级单据
        Long salSoId = salDoRespVO.getRelateDocId();
        // The related sales order is fetched from relateDocId. If getData() is null, its date,
        // partial-delivery flag and docType2 stay unset instead of failing.
        SalSoRespVO salSoRespVO = salSoService.findIdOne(salSoId).getData();
        if (null != salSoRespVO) {
            salDoRespVO.setSalDocDate(Objects.nonNull(salSoRespVO.getDocTime()) ? salSoRespVO.getDocTime().toLocalDate() : null);
            salDoRespVO.setAllowPartalDeliver(salSoRespVO.getAllowPartalDeliver());
            salDoRespVO.setSalDocType2(salSoRespVO.getDocType2());
        }
        // 供应商信息
        if (!StringUtils.isEmpty(salDoRespVO.getSuppFlag())) {
            PurSuppBaseDTO suppBaseDTO = rmiPurService.findBySuppId(salDoRespVO.getSuppId()).getData();
            if (Objects.nonNull(suppBaseDTO)) {
                salDoRespVO.setSuppName(suppBaseDTO.getSuppName());
                salDoRespVO.setSuppCode(suppBaseDTO.getSuppCode());
            }
        }
        // 查询仓库信息
        if (AmountUnify.getLongValueForNormal(salDoRespVO.getWhId())!=0) {
            List<InvWhRpcDTO> invWhRespVOS = rmiInvStkService.getWhListByIds(Lists.newArrayList(salDoRespVO.getWhId())).getData();
            invWhRespVOS.stream().filter(wh -> wh.getId().equals(salDoRespVO.getWhId())).findAny()
                    .ifPresent(reWh -> {
                        salDoRespVO.setWhName(reWh.getWhName());
                        salDoRespVO.setWhCode(reWh.getWhCode());
                        // jdFlag is "1" only when the warehouse has a non-empty JD warehouse code,
                        // and "0" otherwise. It stays null when no warehouse matches.
                        if (!StringUtils.isEmpty(reWh.getJdwhCode())) {
                            salDoRespVO.setJdFlag("1");
                        } else {
                            salDoRespVO.setJdFlag("0");
                        }
                    });
        }
        // 设置附件
        if (!StringUtils.isEmpty(salDoRespVO.getFileCode())) {
            // fileCode holds a JSON array. Each element becomes its string form before the
            // attachment lookup, so a value that is not an array makes parseArray throw.
            JSONArray jsonArray = JSONUtil.parseArray(salDoRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salDoRespVO.setFileObjRespVOS(fileObjRespVOS);
        }

        // 查询明细
        List<SalDoDRespVO> salDoDRespVOList = salDoDService.findByMasId(id).getData();
        if (!CollectionUtils.isEmpty(salDoDRespVOList)) {
            // 查询销售明细行
            List<Long> salsodIds = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
            // Duplicate ids in the batch result keep the first entry, which avoids the
            // IllegalStateException that toMap throws on a duplicate key.
            Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));
            List<Long> soAllocIds = salDoDRespVOList.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
            // soAllocIds can contain null from lines with no allocation; those lines fall through
            // to the zero-quantity branch below.
            Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));
            // 查询deter2
            Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
            Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
            Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
            Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
            Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
            // 查询仓库
            List<Long> whIds = salDoDRespVOList.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
            if (!CollectionUtils.isEmpty(whIds)) {
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            // 查询行类型名称
            List<String> lineTypeList = salDoDRespVOList.stream().map(SalDoDRespVO::getLineType).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            Map<String, String> queryLineTypeMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(lineTypeList)) {
                queryLineTypeMap = salLinetypeRepoProc.queryLineTypeMap(lineTypeList);
            }
            // Lambdas need effectively final locals, and both variables are reassigned above, so
            // they are copied into final ones here.
            final List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;

            final Map<String, String> finalQueryLineTypeMap = queryLineTypeMap;
            salDoDRespVOList.forEach(e -> {
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                String deter2Name = deter2UdcMap.get(e.getDeter2());
                String uomName = uomUdcMap2.get(e.getUom());
                String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                String weightUom = weightUdcMap3.get(e.getWeightUom());
                e.setUomName(uomName);
                e.setDeter2Name(deter2Name);
                e.setWeightUomName(weightUom);
                e.setVolumeUomName(volumeUom);
                e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
                // salSoDRespVO is read with no null check, so a delivery line whose relateDocDid
                // has no matching sales order line throws NullPointerException here and fails the
                // whole lookup.
                e.setSaleQty(salSoDRespVO.getQty());
                if (Objects.nonNull(salSoAllocRespVO)) {
                    e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                    e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                    // Unshipped is allocated minus shipped minus the sales line's cancelling
                    // quantity, with null amounts read as zero through getNormal; for example 10
                    // allocated, 4 shipped and 1 cancelling gives 5. The result can be negative,
                    // and nothing clamps it.
                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                    e.setUnShippedQty(unShippedQty);
                } else {
                    e.setAllocQty(BigDecimal.ZERO);
                    e.setShippedQty(BigDecimal.ZERO);
                    e.setUnShippedQty(BigDecimal.ZERO);
                }
                // Spring's StringUtils.isEmpty takes an Object, so this check means only "whId is
                // not null" for a Long.
                if (!StringUtils.isEmpty(e.getWhId())) {
                    finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny()
                            .ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                }
                if (!StringUtils.isEmpty(e.getLineType())) {
                    e.setLineTypeName(finalQueryLineTypeMap.get(e.getLineType()));
                }
                e.setSaleCancelQty(salSoDRespVO.getCancelQty());
            });
        }
        salDoRespVO.setSalDoDRespVOList(salDoDRespVOList);
        // 查询udc
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> docType3UDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_TYPE3_1.getModel(), UdcEnum.SAL_DO_TYPE3_1.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());

        // Only the agent employee is queried. If agentEmpId is null, the list holds one null
        // element and is still sent.
        List<Long> userIds = new ArrayList<>();
        userIds.add(salDoRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(userIds);
        // 通过操作人查询到所有的人员信息
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        // 设置头部信息翻译内容
        salDoRespVO.setRelateDocTypeName(soTypeUDCMap.get(salDoRespVO.getRelateDocType()));
        // docType is translated with the sales order type map (SAL_SO_TYPE), the same map used for
        // relateDocType.
        salDoRespVO.setDocTypeName(soTypeUDCMap.get(salDoRespVO.getDocType()));
        salDoRespVO.setDocType3Name(docType3UDCMap.get(salDoRespVO.getDocType3()));
        salDoRespVO.setDocStatusName(doStatusUDCMap.get(salDoRespVO.getDocStatus()));
        salDoRespVO.setDeliverMethodName(deliverMethodUDCMap.get(salDoRespVO.getDeliverMethod()));
        // empDtoByParam is streamed without a null check, and only when an agent id is present.
        if (!StringUtils.isEmpty(salDoRespVO.getAgentEmpId())) {
            empDtoByParam.stream().filter(emp -> emp.getId().equals(salDoRespVO.getAgentEmpId())).findAny()
                    .ifPresent(agentEmp -> salDoRespVO.setAgentEmpName(agentEmp.getEmpName()));
        }
        Long createUserId = salDoRespVO.getCreateUserId();
        if (!StringUtils.isEmpty(createUserId)) {
            SysUserDTO userById = sysUserService.getUserById(createUserId);
            if (userById != null) {
                salDoRespVO.setCreateUserName(userById.getFirstName());
            }
        }
        // This falls back to the stored creator text when the user lookup finds no one, or finds a
        // user with no first name.
        if(StringUtils.isEmpty(salDoRespVO.getCreateUserName())){
            // 未取到用户名时使用创建人
            salDoRespVO.setCreateUserName(salDoRespVO.getCreator());
        }
        return ApiResult.ok(salDoRespVO);
    }
    @Override
    public ApiResult<SalDoRespVO> findBase (Long id) {
        if (id == null) return ApiResult.fail("发货单查询失败，数据ID为空");
        SalDoDO salDoDO = this.salDoRepo.findById(id).orElse(null);
        if (salDoDO == null) return ApiResult.fail("未查询到发货单数据");
        return ApiResult.ok(SalDoConvert.INSTANCE.doToRespVO(salDoDO));
    }


    public ApiResult<SalDoRespVO> print(Long salDoId) {
        //获取单据基础信息
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(new BusinessException("不存在ID为"+salDoId+"的记录"));
        List<SalDoDDO> salDoDDOS = salDoDRepo.findByMasId(salDoId);
        SalDoRespVO salDoRespVO = SalDoConvert.INSTANCE.doToRespVO(salDoDO);
        List<SalDoDRespVO> resps = salDoDDOS.stream().map(SalDoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        // One inventory position call is made per line. When several positions come back, the
        // first one found supplies whPosi.
        resps.stream().forEach(salDoDRespVO->{
            InvPosiParamDTO invPosiParamDTO = new InvPosiParamDTO();
            invPosiParamDTO.setItemId(salDoDRespVO.getItemId());
            invPosiParamDTO.setOuId(salDoDRespVO.getOuId());
            invPosiParamDTO.setWhId(salDoDRespVO.getWhId());
            invPosiParamDTO.setDeter2(salDoDRespVO.getDeter2());
            List<InvPosiRpcDTO> pos = rmiInvStkService.findPosiByParam(invPosiParamDTO);
            if(CollUtil.isNotEmpty(pos)){
                salDoDRespVO.setWhPosi(pos.get(0).getWhPosi());
            }
        });
        salDoRespVO.setSalDoDRespVOList(resps);
        // Null relateDoc2No values are dropped. If lines carry different values, only the first
        // one in line order drives the sign and the purchase order lookup.
        List<String> relateDoc2NoList =resps.stream().map(SalDoDRespVO::getRelateDoc2No).filter(Objects::nonNull).collect(Collectors.toList());

        if(CollUtil.isNotEmpty(relateDoc2NoList)){
            // sign "1" marks a delivery that has a second related document number, and "0" marks
            // one without. The entrust time is set only on the "1" path.
            salDoRespVO.setSign("1");
            salDoRespVO.setRelateDoc2No(relateDoc2NoList.get(0));
            PurPoParamVO purPoParamVO = new PurPoParamVO();
            purPoParamVO.setRelateDoc2No(relateDoc2NoList.get(0));
            ApiResult<List<PurPoDTO>> apiResult = rmiPurService.findByParams(purPoParamVO);
            if(CollUtil.isNotEmpty(apiResult.getData())){
                // The first purchase order's creation time is formatted as "yyyy-MM-dd HH:mm:ss",
                // for example 2024-03-05 14:07:09.
                salDoRespVO.setEnTrustTime(DateUtil.format( apiResult.getData().get(0).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else{
            salDoRespVO.setSign("0");
        }

        // The print view is filled in only after the line list and sign are set on salDoRespVO.
        setForPrint(salDoRespVO,resps);
        System.out.println(salDoRespVO);
        return ApiResult.ok(salDoRespVO);
    }

    /**
     * Fills display-only fields on the delivery header and its lines for printing; it mutates both
     * arguments in place and returns nothing.
     */
    private void setForPrint(SalDoRespVO salDoRespVO, List<SalDoDRespVO> resps) {
        // 发货单状态
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        salDoRespVO.setDocStatusName(doStatusUDCMap.get(salDoRespVO.getDocStatus()));
        // 单据类型
        Map<String, String> doTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_TYPE_SO.getModel(), UdcEnum.SAL_DO_TYPE_SO.getCode());
        salDoRespVO.setDocTypeName(doTypeUDCMap.get(salDoRespVO.getDocType()));
        //获取发货方式
        Map<String, String> deliverUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());
        salDoRespVO.setDeliverMethodName(deliverUDCMap.get(salDoRespVO.getDeliverMethod()));
        // 申请人
        OrgEmpRpcDtoParam param=new OrgEmpRpcDtoParam();
        param.setEmpIds(Arrays.asList(salDoRespVO.getAgentEmpId()));
        List<OrgEmpRpcDTO> emp =rmiOrgEmpRpcService.findEmpDtoByParam(param);
        // The applicant name is set only when exactly one employee comes back; zero or several
        // results leave it unset.
        if(emp!=null && emp.size()==1){
            salDoRespVO.setAgentEmpName(emp.get(0).getEmpName());
        }

        // 关联单据类型
        Map<String, String> soType = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        salDoRespVO.setRelateDocTypeName(soType.get(salDoRespVO.getRelateDocType()));

        //获取收货人地址
        List<String> codes = new ArrayList<>();
        codes.add(salDoRespVO.getRecvCountry());
        codes.add(salDoRespVO.getRecvProvince());
        codes.add(salDoRespVO.getRecvCity());
        codes.add(salDoRespVO.getRecvCounty());
        codes.add(salDoRespVO.getRecvStreet());
        // The five receiving area codes are resolved in one remote call and grouped by area code,
        // so each name lookup below takes the first match for its code and is null when the code
        // is not found.
        Map<String, List<ComCityCodeRpcDTO>> doMap = getAreaName(codes);

        salDoRespVO.setRecvCountryName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCountry()))?doMap.get(salDoRespVO.getRecvCountry()).get(0).getAreaName():null);
        salDoRespVO.setRecvProvinceName(Objects.nonNull(doMap.get(salDoRespVO.getRecvProvince()))?doMap.get(salDoRespVO.getRecvProvince()).get(0).getAreaName():null);
        salDoRespVO.setRecvCityName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCity()))?doMap.get(salDoRespVO.getRecvCity()).get(0).getAreaName():null);
        salDoRespVO.setRecvCountyName(Objects.nonNull(doMap.get(salDoRespVO.getRecvCounty()))?doMap.get(salDoRespVO.getRecvCounty()).get(0).getAreaName():null);
        salDoRespVO.setRecvStreetName(Objects.nonNull(doMap.get(salDoRespVO.getRecvStreet()))?doMap.get(salDoRespVO.getRecvStreet()).get(0).getAreaName():null);



        // 商品 品牌
        ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
        itemParam.setItemIds(
                resps.stream()
                        .map(SalDoDRespVO::getItemId)
                        .collect(Collectors.toList())
        );
        // Item results are grouped by id so several delivery lines sharing one item read the same
        // brand, and a line whose item is not returned keeps no brand name.
        Map<Long, List<ItmItemRpcDTO>> collect = rmiItemService.findItemRpcDtoByParam(itemParam).stream()
                .collect(Collectors.groupingBy(ItmItemRpcDTO::getId));
        resps.stream()
                .forEach( b -> {
                    List<ItmItemRpcDTO> dtos = collect.get(b.getItemId());
                    if (dtos != null && !dtos.isEmpty()) {
                        b.setItemBrandName(dtos.get(0).getBrandName());
                    }
                });

        //财务组织
        OrgOuRpcDtoParam ouParam = new OrgOuRpcDtoParam();
        List<Long> delivery = new ArrayList<>();
        delivery.add(salDoRespVO.getOuId());
        ouParam.setOuIds(delivery);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(ouParam);
        if (ouDtoByParam !=null && !ouDtoByParam.isEmpty()){
            salDoRespVO.setOuName(ouDtoByParam.get(0).getOuName());
        }
        // The carrier contact is read from the logistics record of the first delivery line only,
        // and is skipped when there are no lines.
        if(resps.size() > 0){
            SalDoDPrintRespVO salDoDPrintRespVO = salLogislogRepoProc.selectForPrint(resps.get(0).getId()).fetchFirst();
            if(Objects.nonNull(salDoDPrintRespVO)){
                salDoRespVO.setCarrierName(salDoDPrintRespVO.getLogisContactName());
                salDoRespVO.setCarrierTel(salDoDPrintRespVO.getLogisContactTel());
            }
        }
        // Without a warehouse id the shipping address fields are left unset and the method ends
        // here.
        if(Objects.isNull(salDoRespVO.getWhId())){return;}

       List<InvWhRpcDTO>  whRespVOS = rmiInvStkService.findWhById(salDoRespVO.getWhId());

       // Null entries are removed first so the first element, when present, is a real warehouse
       // record.
       whRespVOS.removeIf(Objects::isNull);

       if (!whRespVOS.isEmpty()&&whRespVOS.get(0)!=null) {
           InvWhRpcDTO whRespVO = whRespVOS.get(0);
           System.out.println(whRespVO);
           // A missing warehouse country name falls back to "中国", while the other address parts
           // are copied as they are, null included.
           salDoRespVO.setCountryName(whRespVO.getCountryName()==null?"中国":whRespVO.getCountryName());
           salDoRespVO.setProvinceName(whRespVO.getProvinceName());
           salDoRespVO.setCityName(whRespVO.getCityName());
           salDoRespVO.setCountyName(whRespVO.getCountyName());
           salDoRespVO.setDetailaddr(whRespVO.getDetailaddr());
           salDoRespVO.setContPerson(whRespVO.getContPerson());
           salDoRespVO.setTel(whRespVO.getTel());
       }
    }

    /**
     * Returns names keyed by area code; a code can map to several records, and callers use only
     * the first.
     */
    private Map<String, List<ComCityCodeRpcDTO>> getAreaName(List<String> codes) {
        ComCityCodeRpcDtoParam addrParam = new ComCityCodeRpcDtoParam();
        addrParam.setAreaCodes(codes);
        return rmiComCityCodeRpcService.findRpcDtoByParam(addrParam).stream()
                .collect(Collectors.groupingBy(ComCityCodeRpcDTO::getAreaCode));
    }
    @Override
    public ApiResult<List<SalDoDRespVO>> findDetailById(@NotNull(message = "发货单id为空") Long id) {
        ApiResult<List<SalDoDRespVO>> salDoDServiceByMasId = salDoDService.findByMasId(id);
        if (salDoDServiceByMasId.isSuccess()) {
            List<SalDoDRespVO> salDoDRespVOS = salDoDServiceByMasId.getData();
            if (!CollectionUtils.isEmpty(salDoDRespVOS)) {
                List<Long> salsodIds = salDoDRespVOS.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
                // Duplicate ids keep the first entry through the merge function, so a batch call
                // returning the same sales line twice does not throw.
                Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));
                List<Long> soAllocIds = salDoDRespVOS.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
                // The allocation map merges duplicates the same way; a line with no matching
                // allocation gets zero quantities below instead of failing.
                Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));
                Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
                Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
                Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
                Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
                Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
                // Null warehouse ids are dropped and the remote lookup is skipped when none
                // remain, leaving an empty list so the name match below finds nothing.
                List<Long> whIds = salDoDRespVOS.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
               List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
                if (!CollectionUtils.isEmpty(whIds)) {
                    invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
                }
                // A separate variable is needed because invWhRespVOS is reassigned above and the
                // lambda can only capture an effectively final local.
                List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
                salDoDRespVOS.forEach(e -> {
                    SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                    SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                    String deter2Name = deter2UdcMap.get(e.getDeter2());
                    String uomName = uomUdcMap2.get(e.getUom());
                    String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                    String weightUom = weightUdcMap3.get(e.getWeightUom());
                    e.setUomName(uomName);
                    e.setDeter2Name(deter2Name);
                    e.setWeightUomName(weightUom);
                    e.setVolumeUomName(volumeUom);
                    e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
                    // The sales line is looked up by the related document line id and used without
                    // a null check, so a delivery line whose related sales line is not returned by
                    // findIdBatch throws here.
                    e.setSaleQty(salSoDRespVO.getQty());
                    if(Objects.nonNull(salSoAllocRespVO)){
                        e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                        e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                        // Unshipped quantity is allocated minus shipped minus the sales line's
                        // cancelling quantity, each null read through AmountUnify.getNormal; for
                        // example allocated 10, shipped 4 and cancelling 1 gives 5, and the result
                        // can go negative if shipped plus cancelling exceed allocated.
                        BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
                                .subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                        e.setUnShippedQty(unShippedQty);
                    }else{
                        e.setAllocQty(BigDecimal.ZERO);
                        e.setShippedQty(BigDecimal.ZERO);
                        e.setUnShippedQty(BigDecimal.ZERO);
                    }
                    // Only lines that carry a warehouse id are matched against the fetched
                    // warehouses; lines without a match keep their existing name.
                    if (!StringUtils.isEmpty(e.getWhId())) {
                        finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny().ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                    }
                    e.setSaleCancelQty(salSoDRespVO.getCancelQty());
                });
            }
            // When the delivery has no lines the call still succeeds, returning the empty or null
            // list from the detail service unchanged.
            return ApiResult.ok(salDoDRespVOS);
        }
        // A failed detail lookup is passed back as a failure carrying the detail service's
        // message.
        return ApiResult.fail(salDoDServiceByMasId.getMsg());
    }

    /**
     * Ids with no stored delivery are left out of the result, so the returned list can be shorter
     * than idList.
     */
    @Override
    public ApiResult<List<SalDoRespVO>> findIdBatch(List<Long> idList) {
        return ApiResult.ok(salDoRepo.findAllById(idList).stream().map(SalDoConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

	/**
	 * Creates a draft delivery note from a sales order and its chosen allocation lines. Header and
	 * line fields are copied from the order, not from the request. Validation failures return a
	 * failed result, while later errors throw and roll back.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<Long> createOne(SalDoSaveVO param) {
		//检查
		try {
		    checkData(param, true);
		} catch (Exception e) {
			return ApiResult.fail(e.getMessage());
		}
		Long salSoId = param.getRelateDocId();
		SalSoRespVO salSoRespVO = salSoService.findIdOne(salSoId).getData();
		if (Objects.isNull(salSoRespVO)) {
			return ApiResult.fail("订单信息查询失败！");
		}

		List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
		List<SalSoDRespVO> salSoDRespVOList = Lists.newArrayList();
		// Order lines are loaded only when detail lines are sent. Otherwise the list stays empty,
		// and the presale lookup below finds nothing.
		if(!CollectionUtils.isEmpty(salDoDSaveVOList)){
			List<Long> salsodIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getRelateDocDid).distinct().collect(Collectors.toList());
			salSoDRespVOList = salSoDService.findIdBatch(salsodIds).getData();
			if(CollectionUtils.isEmpty(salSoDRespVOList)){
				return ApiResult.fail("订单明细信息查询失败");
			}
		}
		SalDoDO salDoDO = SalDoConvert.INSTANCE.saveVOToDO(param);
		salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO",null));
		salDoDO.setDeleteFlag(0);
		// A null order ouId is stored as 0 rather than null.
		long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0 : salSoRespVO.getOuId();
		salDoDO.setOuId(ouId);
		salDoDO.setBuId(salSoRespVO.getBuId());
		salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
		salDoDO.setDocType(salSoRespVO.getDocType());
		salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
		salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode());
		salDoDO.setRelateDocType(salSoRespVO.getDocType());
		String docNo = salSoRespVO.getDocNo();
		salDoDO.setRelateDocNo(docNo);
		salDoDO.setCustId(salSoRespVO.getCustId());
		salDoDO.setCustCode(salSoRespVO.getCustCode());
		salDoDO.setCustName(salSoRespVO.getCustName());
		salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
        salDoDO.setDemandDate(salSoRespVO.getDemandDate());
		// Receiving address and generation type fall back to the order or MANU only when the
		// request leaves them empty. Otherwise the converted value is kept.
		if (StringUtils.isEmpty(param.getRecvAddrNo())) {
		    salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
		}
		if (StringUtils.isEmpty(param.getGenType())) {
		    salDoDO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
		}
		salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
		salDoDO.setRootDocCls(salSoRespVO.getRootDocCls());
		salDoDO.setRootDocId(salSoRespVO.getRootDocId());
		salDoDO.setRootDocNo(salSoRespVO.getRootDocNo());
		salDoDO.setRootDocType(salSoRespVO.getRootDocType());
		// Each sec* field falls back to the order's agent, BU or OU when the order's own sec*
		// value is null.
		salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId())?salSoRespVO.getAgentEmpId():salSoRespVO.getSecUserId());
		salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId())?salSoRespVO.getBuId():salSoRespVO.getSecBuId());
		salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId())?salSoRespVO.getOuId():salSoRespVO.getSecOuId());
		// Presale is detected when the order has both a root doc number and a second related doc
		// number. The receiving warehouse is then taken from any order line with a non-zero
		// recvWhId.
		boolean preSellFlag = !StringUtils.isEmpty(salSoRespVO.getRootDocNo()) && !StringUtils.isEmpty(salSoRespVO.getRelateDoc2No());
		if (preSellFlag) {
			salSoDRespVOList.stream().filter(salSoDRespVO->AmountUnify.getLongValueForNormal(salSoDRespVO.getRecvWhId())!=0).findAny().ifPresent(salSoDRespVO -> {
				salDoDO.setRecvWhId(salSoDRespVO.getRecvWhId());
				salDoDO.setRecvDeter2(salSoDRespVO.getRecvDeter2());
			});
			salDoDO.setRelateDoc2No(salSoRespVO.getRelateDoc2No());
			salDoDO.setRelateDoc2Cls(salSoRespVO.getRelateDoc2Cls());
			salDoDO.setRelateDoc2Id(salSoRespVO.getRelateDoc2Id());
			salDoDO.setRelateDoc2Type(salSoRespVO.getRelateDoc2Type());
		}
		// The header is saved first so its generated id can be set as masId on each line.
		Long salDoId = salDoRepo.save(salDoDO).getId();
		if (!CollectionUtils.isEmpty(salDoDSaveVOList)) {
			// Duplicate ids keep the first entry. A line whose relateDocDid or soAllocId is not
			// found gets null here and fails with NullPointerException below.
			Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDRespVOList.stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t,(t1,t2) -> t1));
			List<Long> soAllocIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getSoAllocId).distinct().collect(Collectors.toList());
			Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t,(t1,t2) -> t1));
			AtomicInteger lineNo = new AtomicInteger(1);
			List<SalDoDDO> dos = salDoDSaveVOList.stream().map(SalDoDConvert.INSTANCE::saveVoToDo).collect(Collectors.toList());
			dos.forEach(doDetail->{
				SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(doDetail.getRelateDocDid());
				SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(doDetail.getSoAllocId());
				doDetail.setMasId(salDoId);
				// Line numbers start at 1 in request order.
				doDetail.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
				doDetail.setLineType(salSoDRespVO.getLineType());
				doDetail.setItemId(salSoDRespVO.getItemId());
				doDetail.setItemCode(salSoDRespVO.getItemCode());
				doDetail.setItemName(salSoDRespVO.getItemName());
				doDetail.setItemSpec(salSoDRespVO.getItemSpec());
				doDetail.setItemBrand(salSoDRespVO.getItemBrand());
				doDetail.setBarcode(salSoDRespVO.getBarcode());
				doDetail.setLotNo(salSoAllocRespVO.getLotNo());
				doDetail.setUom(salSoDRespVO.getUom());
				// Shipped qty starts at zero, so amt is always zero on creation. Weight and volume
				// use demandQty. Example: demand 3 at 2.5 per unit gives a gross weight of 7.5.
				doDetail.setQty(ZERO);
				doDetail.setDemandDate(salSoDRespVO.getDemandDate());
				doDetail.setWhId(salSoAllocRespVO.getWhId());
				doDetail.setDeter2(salSoAllocRespVO.getDeter2());
				doDetail.setWhPType(salSoAllocRespVO.getWhPType());
				doDetail.setWhPCode(salSoAllocRespVO.getWhPCode());
				doDetail.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
				doDetail.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
				doDetail.setGrossWeight(doDetail.getDemandQty().multiply(salSoDRespVO.getSingleGrossWeight()));
				doDetail.setWeightUom(salSoDRespVO.getWeightUom());
				doDetail.setSingleVolume(salSoDRespVO.getSingleVolume());
				doDetail.setVolume(doDetail.getDemandQty().multiply(salSoDRespVO.getSingleVolume()));
				doDetail.setVolumeUom(salSoDRespVO.getVolumeUom());
				doDetail.setNetPrice(salSoDRespVO.getNetPrice());
				doDetail.setPrice(salSoDRespVO.getPrice());
				doDetail.setAmt(doDetail.getQty().multiply(salSoDRespVO.getPrice()));
				doDetail.setLogisStatus("0");
				doDetail.setConfirmStatus("0");
				doDetail.setConfirmQty(ZERO);
				doDetail.setRelateDocType(salSoRespVO.getDocType());
				doDetail.setRelateDocNo(docNo);
				doDetail.setRelateDocLineno(salSoDRespVO.getLineNo());
				doDetail.setRelateDocCls(salSoRespVO.getDocCls());
				doDetail.setRootDocCls(salSoDRespVO.getRootDocCls());
				doDetail.setRootDocId(salSoDRespVO.getRootDocId());
				doDetail.setRootDocNo(salSoDRespVO.getRootDocNo());
				doDetail.setRootDocType(salSoDRespVO.getRootDocType());
				doDetail.setRootDocDId(salSoDRespVO.getRootDocDId());
				doDetail.setRootDocLineno(salSoDRespVO.getRootDocLineno());
				doDetail.setDeleteFlag(0);
				if (preSellFlag) {
					doDetail.setRecvWhId(salSoDRespVO.getRecvWhId());
					doDetail.setRecvDeter2(salSoDRespVO.getRecvDeter2());
					doDetail.setRelateDoc2No(salSoDRespVO.getRelateDoc2No());
					doDetail.setRelateDoc2Lineno(salSoDRespVO.getRelateDoc2Lineno());
					doDetail.setRelateDoc2Did(salSoDRespVO.getRelateDoc2Did());
					doDetail.setRelateDoc2Id(salSoDRespVO.getRelateDoc2Id());
					doDetail.setRelateDoc2Cls(salSoDRespVO.getRelateDoc2Cls());
					doDetail.setRelateDoc2Type(salSoDRespVO.getRelateDoc2Type());
				}
			});
			salDoDRepo.saveAll(dos);
			//更新推单数量 发货单推单标识;1表示需要
			List<Long> salsodIdList = dos.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            salSoCommonService.updateSalSoDPushedQty(salsodIdList, "1");
		}
		// 订单类型2为C时，同步拣货状态到外部接口
		boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
		if (cFlag){
			try {
				log.info("创建发货单-更新销售订单明细拣货状态，调用激荡云接口,需要更新订单编号如下的订单数据"+docNo);
				ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
				toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(docNo));
				toCOrderStatusUpdateParamVO.setOperateStatusNumId(90123L);
				toCOrderStatusUpdateParamVO.setOperDesc(UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode());
				salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
			} catch (Exception e) {
				log.error("创建发货单-更新销售订单明细拣货状态,调用激荡云接口异常:{}",e.getMessage());
				throw new BusinessException("创建发货单-更新销售订单明细拣货状态,调用激荡云接口异常");
			}
		}
		return ApiResult.ok(salDoId);
	}

	/**
	 * 回写销售订单明细推单数量
	 * @param sodIdList 销售订单明细id
	 * @param flag 标识：1 表示保存、提交发货单（同时更新拣货状态），其他表示发货、取消配货等
	 */
	private void updateSalSoDPushedQty(List<Long> sodIdList, String flag) {
		if (CollectionUtils.isEmpty(sodIdList)) {
			log.info("回写订单条目失败,入参-销售订单明细id为空！");
			return;
		}
		List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(sodIdList);
		List<SalDoDPushRespVO> salDoDPushRespVOS = salDoDRepoProc.getSalSoDPushedQty(sodIdList);
		boolean pickingStatusFlag = Objects.equals(flag, "1");
		String topic = pickingStatusFlag ? "保存、提交发货单" : "发货、取消配货等";
		sodIdList.forEach(sodId -> {
			String msg = "回写订单条目失败";
			Optional<SalSoDDO> soDDOOptional = salSoDDOList.stream().filter(salSoDDO -> Objects.equals(salSoDDO.getId(), sodId)).findAny();
			if (!soDDOOptional.isPresent()) {
			    log.info("手动生成发货单-"+msg + ",订单明细数据查询不到");
				throw new BusinessException(ApiCode.FAIL, msg + ",订单明细数据查询不到");
			}
			SalSoDDO salSoDDO = soDDOOptional.get();
			BigDecimal pushedQty = BigDecimal.ZERO;
			List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDPushRespVOS.stream().filter(salDoDPushRespVO -> Objects.equals(salDoDPushRespVO.getRelateDocDid(), sodId)).collect(Collectors.toList());
			if (!CollectionUtils.isEmpty(salDoDPushRespVOList)) {
				// DR、WT 状态汇总申请数量，CF、SEND、DONE 状态汇总实发数量
				BigDecimal demandQty = salDoDPushRespVOList.stream()
					.distinct()
					.filter(salDoDPushRespVO ->
						Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
					)
					.collect(Collectors.reducing(ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
				BigDecimal qty = salDoDPushRespVOList.stream()
					.distinct()
					.filter(salDoDPushRespVO ->
						Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode())
							|| Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
					)
					.collect(Collectors.reducing(ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));
				// Example: one DR line requesting 4 plus one CF line shipping 3 gives pushedQty 7.
				pushedQty = demandQty.add(qty);
				// The error message names only the first matching delivery line, so it may not be
				// the line that caused the overflow.
				SalDoDPushRespVO salDoDPushRespVO = salDoDPushRespVOList.get(0);
				msg = "回写订单条目失败，发货单号:" + salDoDPushRespVO.getDocNo()+ "，发货单条目行号:" + AmountUnify.getLongValue(salDoDPushRespVO.getLineNo()) + "对应的销售订单" + salDoDPushRespVO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDPushRespVO.getRelateDocLineno());
			}
			// Total pushed may not exceed ordered plus rejected quantity, with a null rejectQty
			// treated through AmountUnify.getNormal. Example: qty 10 and rejectQty 2 allow up to
			// 12 pushed, so 13 throws and rolls back the caller's transaction.
			if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).compareTo(pushedQty) < 0) {
				log.info(topic + msg + "过量发货，请检查。");
				throw new BusinessException(ApiCode.FAIL, msg + "过量发货，请检查。");
			}
			salSoDDO.setPushedQty(pushedQty);
			if (pickingStatusFlag) {
				// Picking status is updated only for save or submit (flag "1"). It becomes DONE
				// when anything is pushed and WT when the total is zero.
				String pickStatus = pushedQty.compareTo(ZERO) != 0
						? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode()
						: UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode();
				salSoDDO.setPickingStatus(pickStatus);
			}
		});
		// The list is saved once after the loop, so nothing is written when any line throws.
		salSoDRepo.saveAll(salSoDDOList);
	}

	/**
	 * Validates a save request and throws IllegalArgumentException through hutool Assert on the
	 * first failed rule. With addFlag false, an id is also required. An empty or null detail list
	 * passes without line checks.
	 */
	private void checkData(SalDoSaveVO param, boolean addFlag) {
		Assert.notNull(param,"发货单信息为空");
		Assert.notNull(param.getDocDate(), "发货单日期为空");
		Assert.notBlank(param.getDeliverMethod(), "配送方式为空");
		List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
		if (!CollectionUtils.isEmpty(salDoDSaveVOList)) {
			// Counts lines asking for more than the unshipped quantity or for a negative quantity.
			// Example: demand 5 against unshipped 3 fails, and demand 0 passes. A null demandQty
			// or unShippedQty throws NullPointerException here.
			long count = salDoDSaveVOList.stream()
				.filter(e -> e.getDemandQty().compareTo(e.getUnShippedQty()) > 0 ||
						e.getDemandQty().compareTo(ZERO) < 0)
				.count();
			Assert.isFalse(count > 0, "申请发货数量不能大于可发货数量，不能<0");
		}

		boolean existsByCodeAndDeleteFlag = false;
		if (!addFlag) {
			Assert.notNull(param.getId(), "ID为空");
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<List<Long>> createBatch(List<SalDoSaveVO> list) {
		// Saves headers only, with no validation, numbering or detail lines.
		List<SalDoDO> dos = list.stream().map(SalDoConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
		dos.forEach(e -> e.setDeleteFlag(0));
		return ApiResult.ok(salDoRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
	}

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SalDoSaveVO param) {
        // Validation failures return a failed result instead of throwing, so no rollback is
        // triggered for them.
        try {
            checkData(param, false);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Long salDoId = param.getId();
        Optional<SalDoDO> optional = salDoRepo.findById(salDoId);

        if (optional.isPresent()) {
            // A blank receiving address number or generation type in the request keeps the stored
            // value rather than clearing it.
            if (StringUtils.isEmpty(param.getRecvAddrNo())){
                param.setRecvAddrNo(optional.get().getRecvAddrNo());
            }
            if (StringUtils.isEmpty(param.getGenType())){
                param.setGenType(optional.get().getGenType());
            }

            // The header is updated in place on the loaded entity so unmapped fields keep their
            // stored values.
            SalDoConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            String docStatus=salDoRepo.save(optional.get()).getDocStatus();
            List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);

            // Collected from the lines as they stood before this update, so pushed quantities are
            // recalculated for sales order lines that were dropped here as well as kept ones.
            List<Long> salsodIdList=salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDSaveVOList)) {
                // 获取 ID 列表
                List<Long> salDoDDOIds = salDoDDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
                List<Long> salDoDSaveVOIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getId).collect(Collectors.toList());

                // 找到在数据库中存在，但请求参数中不存在的 ID
                List<Long> deleteIds = salDoDDOIds.stream().filter(id -> !salDoDSaveVOIds.contains(id)).collect(Collectors.toList());

                //如果明细存在id完全不传的，直接删除
                salDoDService.deleteBatch(deleteIds);

                List<SalDoDDO> salDoDDOS = new ArrayList<>();

                // Lines are renumbered only when the saved header is in draft status; otherwise
                // each kept line keeps its line number.
                boolean lineNoFlag=Objects.equals(docStatus, UdcEnum.SAL_DO_STATUS_DR.getValueCode());

                AtomicInteger lineNo = new AtomicInteger(1);

                // Only incoming lines whose id matches an existing line are copied and saved;
                // lines with a null or unknown id are ignored, so this method never adds new
                // lines.
                salDoDSaveVOList.forEach(e -> salDoDDOList.stream()
                        .filter(salDoDDO -> Objects.equals(salDoDDO.getId(), e.getId()))
                        .findFirst()
                        .ifPresent( salDoDDO-> {
                            SalDoDConvert.INSTANCE.copySaveVoToDo(e, salDoDDO);
                            // 处理行排序
                            if(lineNoFlag){
                                // Numbers follow the order of the request list, starting at 1,
                                // counting only matched lines, so a request of three lines where
                                // the second has no match yields 1 and 2.
                                salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                            }
                            salDoDDOS.add(salDoDDO);
                        })
                );
                salDoDRepo.saveAll(salDoDDOS);
            } else {
                // 当没有相应的 salDoDSaveVO 项时，直接删除相应的 salDoDDO
                salDoDService.deleteByMasId(salDoId);
            }

            // Runs after lines are deleted or saved so the recalculation sees the final line set,
            // including when all lines were removed.
            salSoCommonService.updateSalSoDPushedQty(salsodIdList,"1");

            return ApiResult.ok(salDoId);
        }

        // A missing header throws, which rolls back the transaction, unlike the validation path
        // above.
        throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + salDoId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalDoDO> optional = salDoRepo.findById(id);

        if (optional.isPresent()){
            // Soft delete: the row stays and only its delete flag is set to 1.
            salDoRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        } else {
            return ApiResult.fail("数据不存在");
        }
    }

    private void checkId(Long id){
        Assert.notNull(id, "ID为空");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        salDoRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        // Deletes one by one in the same transaction, so any failure rolls back all earlier
        // deletes in the list.
        list.forEach(id -> {
            salDoRepo.deleteById(id);
        });
        return ApiResult.ok(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        salDoRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<List<Long>> updateDeleteDetailBatch(List<Long> ids){
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // Assumes all given detail ids share one header; only that single header id is checked.
        ApiResult<Long> idByDetailId = salDoDService.getMasIdByIdList(ids);
        if(idByDetailId.isSuccess()){
            Long id= idByDetailId.getData();
            List<Long> idList = new ArrayList<>();
            idList.add(id);
            ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
            // When the status lookup fails the draft check is skipped and the lines are still
            // flagged deleted.
            if(statusMapBatch.isSuccess()){
                Map<Long, String> statusMap = statusMapBatch.getData();
                String docStatus = statusMap.get(id);
                // Throws if the header has no status entry; only draft headers allow detail lines
                // to be flagged deleted.
                if(!docStatus.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode()))
                {
                    return ApiResult.fail("明细"+"对应发货单并非草稿状态");
                }
            }

            salDoDService.updateDeleteFlagBatch(ids);
            return ApiResult.ok(ids);
        } else {
            return ApiResult.fail("根据明细id未获取到对应主表id");
        }
    }

    @Override
    public ApiResult<String> generateCode() {
        return ApiResult.ok(rmiSysNextNumberService.getSalDoOrderNo());
    }

    private static final Logger log = LoggerFactory.getLogger(SalDoServiceImpl.class);

    /**
     *@description 点击增加按钮时调,赋值给前端，用于下达发货指令
     * 入参 配货单Ids
     * 返回 销售出库单创建信息
     * @param idList
     **/
    @Override
    public ApiResult<SalDoCreateRespVO> getCreateDetail(List<Long> idList) {
        // The ids are validated first. The ids that are actually used come from the check result,
        // not from the raw input.
        ApiResult<List<Long>> apiResult = checkCreateDetail(idList);
        if (!apiResult.isSuccess()) {
            return ApiResult.fail(apiResult.getMsg());
        }
        List<Long> saSoAllocIds = apiResult.getData();
        //查询配货信息
        List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findIdBatch(saSoAllocIds).getData();
        if(CollectionUtils.isEmpty(salSoAllocRespVOList)){
            return ApiResult.fail("查询不到配货信息");
        }
        // Several allocations can point to the same order line, so line ids are deduplicated
        // before the batch lookup.
        List<Long> salsodIds = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getSoDId).distinct().collect(Collectors.toList());
        //查询订单明细信息
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(salsodIds).getData();
        if(CollectionUtils.isEmpty(salSoDRespVOList)){
            return ApiResult.fail("查询不到订单明细信息");
        }
        SalDoCreateRespVO salDoCreateRespVO = new SalDoCreateRespVO();
        // The order id comes from the first allocation only. All ids passed in are assumed to
        // belong to the same sales order.
        SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOList.get(0);
        Long soId = salSoAllocRespVO.getMasId();
        //找到第一个有whid的配货单
        Optional<SalSoAllocRespVO> soAllocWhIdOps = salSoAllocRespVOList.stream()
                .filter(e -> Objects.nonNull(e.getWhId())).findAny();
        soAllocWhIdOps.ifPresent(e -> {
            salDoCreateRespVO.setWhId(e.getWhId());
            salDoCreateRespVO.setWhName(e.getWhName());
            salDoCreateRespVO.setDeter2(e.getDeter2());
        });
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        if (Objects.isNull(salSoRespVO)) {
            return ApiResult.fail("查询不到订单信息");
        }
        // A docType3 already set on the order is kept as is. Otherwise type2 C maps to delivery
        // type3 1. Any other order gets type3 1 only when it has both rootDocNo and relateDoc2No,
        // and type3 2 when either is missing.
        String docType3 = salSoRespVO.getDocType3();
        if(StringUtils.isEmpty(docType3)){
            if(Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())){
                docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
            }else{
                boolean preSellFlag = !StringUtils.isEmpty(salSoRespVO.getRootDocNo()) && !StringUtils.isEmpty(salSoRespVO.getRelateDoc2No());
                if (preSellFlag){
                    docType3 = UdcEnum.SAL_DO_TYPE3_1.getValueCode();
                }else{
                    docType3 = UdcEnum.SAL_DO_TYPE3_2.getValueCode();
                }
            }
        }
        salDoCreateRespVO.setDocType3(docType3);
        // The default is "0". It is raised to "1" only by the warehouse check below.
        salDoCreateRespVO.setJdFlag("0");
        Long whId = salDoCreateRespVO.getWhId();
        // Warehouse checks run only when the chosen allocation carries a non-zero warehouse id. A
        // null id counts as 0 here, so there is no remote lookup, and jdFlag stays "0".
        if(AmountUnify.getLongValueForNormal(whId) != 0L){
            InvWhRpcDtoParam param = new InvWhRpcDtoParam();
            param.setWhId(whId);
            ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
            if(!listApiResult.isSuccess()){
                log.error("0.创建发货单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param),
                        JSON.toJSONString(listApiResult));
                throw new BusinessException("查询仓库失败！");
            }
            List<InvWhDetailRpcDTO> invWhDetailRpcDTOList = listApiResult.getData();
            if(CollectionUtils.isEmpty(invWhDetailRpcDTOList)){
                throw new BusinessException("查询仓库失败！");
            }
            // The lookup result must contain the exact warehouse id, or a BusinessException is
            // thrown. A matched warehouse with a non-empty jdwhCode switches jdFlag to "1".
            invWhDetailRpcDTOList.stream().filter(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), whId)).findAny().ifPresentOrElse(
                    invWhDetailRpcDTO -> {
                        if(!StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode())){
                            salDoCreateRespVO.setJdFlag("1");
                        }
                    }, () -> {
                        throw new BusinessException("查询仓库失败！");
                    }
            );
        }
        salDoCreateRespVO.setOuId(salSoRespVO.getOuId());
        salDoCreateRespVO.setBuId(salSoRespVO.getBuId());
        salDoCreateRespVO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
        salDoCreateRespVO.setDocType(salSoRespVO.getDocType());
        salDoCreateRespVO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
        salDoCreateRespVO.setDocStatus(UdcEnum.SAL_DO_STATUS_DR.getValueCode());
        salDoCreateRespVO.setRelateDocType(salSoRespVO.getDocType());
        salDoCreateRespVO.setRelateDocNo(salSoRespVO.getDocNo());
        salDoCreateRespVO.setCustId(salSoRespVO.getCustId());
        salDoCreateRespVO.setCustName(salSoRespVO.getCustName());
        salDoCreateRespVO.setSalDocDate(salSoRespVO.getDocTime());
        salDoCreateRespVO.setDeliverMethod(salSoRespVO.getDeliverMethod());
        salDoCreateRespVO.setCarrier(salSoRespVO.getCarrier());
        salDoCreateRespVO.setAgentEmpId(salSoRespVO.getAgentEmpId());
        salDoCreateRespVO.setAllowPartalDeliver(salSoRespVO.getAllowPartalDeliver());
        salDoCreateRespVO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
        salDoCreateRespVO.setRecvContactName(salSoRespVO.getCustContactName());
        salDoCreateRespVO.setRecvContactTel(salSoRespVO.getCustContactTel());
        salDoCreateRespVO.setRecvCountry(salSoRespVO.getRecvCountry());
        salDoCreateRespVO.setRecvProvince(salSoRespVO.getRecvProvince());
        salDoCreateRespVO.setRecvCity(salSoRespVO.getRecvCity());
        salDoCreateRespVO.setRecvCounty(salSoRespVO.getRecvCounty());
        salDoCreateRespVO.setRecvStreet(salSoRespVO.getRecvStreet());
        salDoCreateRespVO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
        salDoCreateRespVO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
        salDoCreateRespVO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
        salDoCreateRespVO.setDemandDate(salSoRespVO.getDemandDate());
        salDoCreateRespVO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
        salDoCreateRespVO.setRelateDocCls(salSoRespVO.getDocCls());
        salDoCreateRespVO.setRelateDocId(salSoRespVO.getId());
        //创建人
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Without a logged-in user, or without user detail, the creator falls back to id 0 and an
        // empty name.
        UserDTO userDTO = Objects.nonNull(currentUserDTO)?currentUserDTO.getDetail():null;
        long userId = Objects.nonNull(userDTO)?currentUserDTO.getUserId():0L;
        String userName = Objects.nonNull(userDTO)?userDTO.getFirstName():"";
        salDoCreateRespVO.setCreateUserId(userId);
        salDoCreateRespVO.setCreateUserName(userName);
        salDoCreateRespVO.setCreateTime(LocalDateTime.now());
        // The list holds the current user and the agent employee. The agent id may be null, and it
        // is still added.
        List<Long> empIdList = new ArrayList<>();
        empIdList.add(userId);
        empIdList.add(salDoCreateRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(empIdList);
        List<OrgEmpRpcDTO> list = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        // The agent name is filled only when the order has an agent and the employee lookup
        // returns that id.
        if(!StringUtils.isEmpty(salDoCreateRespVO.getAgentEmpId())){
            list.stream().filter(e -> e.getId().equals(salDoCreateRespVO.getAgentEmpId())).findAny().ifPresent(e -> {
                salDoCreateRespVO.setAgentEmpName(e.getEmpName());
            });
        }
        
        //UDC
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());

        salDoCreateRespVO.setRelateDocTypeName(soTypeUDCMap.get(salDoCreateRespVO.getRelateDocType()));
        salDoCreateRespVO.setDocStatusName(doStatusUDCMap.get(salDoCreateRespVO.getDocStatus()));
        salDoCreateRespVO.setDeliverMethodName(deliverMethodUDCMap.get(salDoCreateRespVO.getDeliverMethod()));
        // On a duplicate line id the first entry is kept, so toMap does not throw.
        Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDRespVOList.stream().collect(Collectors.toMap(SalSoDRespVO::getId, t->t, (t1, t2) -> t1));

        Map<String, String>  deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        Map<String, String>  uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String>  weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String>  volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());

        List<SalDoDRespVO> salDoDRespVOList = new ArrayList<>();
        // Line numbers start at 1 and follow the order of the allocation list. AtomicInteger is
        // used because lambdas can only capture effectively final locals.
        AtomicInteger lineNo = new AtomicInteger(1);
        salSoAllocRespVOList.forEach(e -> {
            SalDoDRespVO salDoDRespVO = new SalDoDRespVO();
            // Every allocation's soDId is expected to be in the map. A missing order line leaves
            // salSoDRespVO null, and the next dereference fails.
            SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getSoDId());
            //UDC
            String deter2Name = deter2UdcMap.get(e.getDeter2());
            String uomName = uomUdcMap2.get(salSoDRespVO.getUom());
            String volumeUom = volumeUdcMap4.get(salSoDRespVO.getVolumeUom());
            String weightUom = weightUdcMap3.get(salSoDRespVO.getWeightUom());
            salDoDRespVO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
            salDoDRespVO.setLineType(salSoDRespVO.getLineType());
            salDoDRespVO.setItemId(salSoDRespVO.getItemId());
            salDoDRespVO.setItemCode(salSoDRespVO.getItemCode());
            salDoDRespVO.setItemName(salSoDRespVO.getItemName());
            salDoDRespVO.setItemSpec(salSoDRespVO.getItemSpec());
            salDoDRespVO.setBarcode(salSoDRespVO.getBarcode());
            salDoDRespVO.setLotNo(e.getLotNo());

            salDoDRespVO.setUom(salSoDRespVO.getUom());
            salDoDRespVO.setUomName(uomName);

            salDoDRespVO.setSaleQty(salSoDRespVO.getQty());
            salDoDRespVO.setAllocQty(AmountUnify.getNormal(e.getAllocQty()));
            salDoDRespVO.setShippedQty(AmountUnify.getNormal(e.getShippedQty()));
            // Unshipped quantity is alloc minus shipped minus the order line's cancellingQty, with
            // each null treated through getNormal. For example, alloc 10, shipped 3 and cancelling
            // 2 give 5. This value becomes both unShippedQty and demandQty.
            BigDecimal unShippedQty = AmountUnify.getNormal(e.getAllocQty()).subtract(AmountUnify.getNormal(e.getShippedQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
            salDoDRespVO.setUnShippedQty(unShippedQty);
            salDoDRespVO.setDemandQty(unShippedQty);
            // The quantity to ship starts at zero. It is left for the user to fill in before the
            // delivery is saved.
            salDoDRespVO.setQty(BigDecimal.ZERO);
            salDoDRespVO.setDemandDate(salSoDRespVO.getDemandDate());
            salDoDRespVO.setWhId(e.getWhId());
            salDoDRespVO.setWhName(e.getWhName());
            salDoDRespVO.setDeter2(e.getDeter2());
            salDoDRespVO.setDeter2Name(deter2Name);
            salDoDRespVO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
            salDoDRespVO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());
            // Gross weight and volume are based on demandQty, the unshipped amount, not on qty.
            // For example, 5 units at a single gross weight of 2 give 10.
            salDoDRespVO.setGrossWeight(salDoDRespVO.getDemandQty().multiply(salSoDRespVO.getSingleGrossWeight()));
            salDoDRespVO.setWeightUom(salSoDRespVO.getWeightUom());
            salDoDRespVO.setWeightUomName(weightUom);
            salDoDRespVO.setSingleVolume(salSoDRespVO.getSingleVolume());
            salDoDRespVO.setVolume(salDoDRespVO.getDemandQty().multiply(salSoDRespVO.getSingleVolume()));
            salDoDRespVO.setVolumeUom(salSoDRespVO.getVolumeUom());
            salDoDRespVO.setVolumeUomName(volumeUom);
            salDoDRespVO.setNetPrice(salSoDRespVO.getNetPrice());
            salDoDRespVO.setPrice(salSoDRespVO.getPrice());
            // qty was just set to zero, so amt always comes out as zero here, whatever the price.
            salDoDRespVO.setAmt(salDoDRespVO.getQty().multiply(salSoDRespVO.getPrice()));
            salDoDRespVO.setLogisStatus("0");
            salDoDRespVO.setConfirmStatus("0");
            salDoDRespVO.setConfirmQty(BigDecimal.ZERO);
            salDoDRespVO.setSoAllocId(e.getId());

            salDoDRespVO.setRelateDocType(salSoRespVO.getDocType());
            salDoDRespVO.setRelateDocNo(salSoRespVO.getDocNo());
            salDoDRespVO.setRelateDocLineno(salSoDRespVO.getLineNo());
            salDoDRespVO.setRelateDocCls(salSoRespVO.getDocCls());
            salDoDRespVO.setRelateDocId(salSoRespVO.getId());
            salDoDRespVO.setRelateDocDid(salSoDRespVO.getId());

            salDoDRespVO.setSaleCancelQty(salSoDRespVO.getCancelQty());

            salDoDRespVOList.add(salDoDRespVO);
        });

        salDoCreateRespVO.setSalDoDRespVOList(salDoDRespVOList);
        return ApiResult.ok(salDoCreateRespVO);
    }

    /**
     * Validates that the selected allocation lines can go on one delivery order, and returns their
     * distinct ids. All lines must belong to one sales order and must not be supplier-shipped. The
     * sales company, transport type, transport temperature, carrier and warehouse must agree.
     * Every failure comes back as a failed result rather than an exception.
     */
    @Override
    public ApiResult<List<Long>> checkCreateDetail(List<Long> ids) {
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        List<SalSoAllocCheckRespVO> salSoAllocRespVOList = salDoRepoProc.getCheckCreateDetail(ids);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoAllocRespVOList)) {
            return ApiResult.fail("请勾选至少一条可发货的订单明细");
        }
        // Zero is impossible here because the list was checked for emptiness above. Two or more
        // distinct master ids means the lines come from different sales orders.
        long count = salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getMasId).distinct().count();
        if (count != 1) {
            return ApiResult.fail("请勾选同一张订单的条目");
        }
        count = salSoAllocRespVOList.stream().filter(e -> Objects.equals(e.getSuppFlag(), "1")).count();
        if (count > 0) {
            return ApiResult.fail("一件代发订单由供应商发货，不在此处处理，请检查");
        }
        boolean whFlag = true;
        // Nulls are dropped before counting, so a line with no value never conflicts. Two lines
        // with different non-null values do conflict. The checks below follow the same rule.
        count = salSoAllocRespVOList.stream().map(e -> e.getOuId()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getTransType()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getTransportTemp()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getCarrier()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }

        count = salSoAllocRespVOList.stream().map(e -> e.getWhId()).filter(Objects::nonNull).distinct().count();
        if (count > 1) {
            whFlag = false;
        }
        if (!whFlag) {
            return ApiResult.fail("请勾选销售公司、承运信息、仓库相同的条目进行发货");
        }
        // After the single-master check, element 0 identifies the one sales order every line
        // belongs to.
        Long masId = salSoAllocRespVOList.get(0).getMasId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(masId).getData();
        if (Objects.isNull(salSoRespVO)) {
            return ApiResult.fail("订单信息查询失败");
        }
        String docType = salSoRespVO.getDocType();
        // Only SOB1 and SOB2 orders apply the freight-item rule. The freight item code comes from
        // the ITEM_OF_FEE setting, with the default value used when the setting is empty.
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB1.getValueCode()) || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB2.getValueCode())) {
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("ITEM_OF_FEE");
            String settingVal;
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            //判断本次的物料是否全部是运费物料
            boolean allMatch = salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getItemCode)
                    .allMatch(s -> Objects.equals(s, settingVal));
            // When the selection is freight only, it may ship only if the order's remaining
            // non-freight lines are already at logistics status 30. An order whose live lines are
            // all freight may ship freely. Lines with status C are excluded first, so they never
            // block freight.
            if (allMatch) {
                List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByMasId(masId);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
                    return ApiResult.fail("查询不到订单明细信息");
                }
                salSoDRespVOList = salSoDRespVOList.stream()
                        .filter(salSoDRespVO -> !Objects.equals(salSoDRespVO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                        .collect(Collectors.toList());
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
                    //判断是否全部是该类型物料
                    boolean allMatch2 = salSoDRespVOList.stream().map(SalSoDRespVO::getItemCode)
                            .allMatch(s -> Objects.equals(s, settingVal));
                    if (!allMatch2) {
                        boolean allMatch3 = salSoDRespVOList.stream()
                                .filter(salSoDRespVO -> !Objects.equals(salSoDRespVO.getItemCode(), settingVal))
                                .allMatch(salSoDRespVO -> Objects.equals(salSoDRespVO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                        if (!allMatch3) {
                            return ApiResult.fail("运费不能单独发货，请先发商品或和商品一起发货");
                        }
                    }
                }
            }
        }
        // A fully paid order (pay status 30) skips the payment check. Otherwise, the SO_PAY_CHECK
        // setting holds a comma-separated list of document types that need the check. For example,
        // the setting "SOB1,SOB2" with an SOB2 order triggers the customer credit lookup.
        if (!Objects.equals(salSoRespVO.getPayStatus(), UdcEnum.SAL_SO_PAY_STATUS_30.getValueCode())) {
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if (StringUtils.isEmpty(sysSettingByNo.getSettingVal())) {
                settingVal = sysSettingByNo.getDefaultValue();
            } else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            // Entries are not trimmed, so "SOB1, SOB2" would give " SOB2", which never matches.
            List<String> stringList = Arrays.asList(settingVal.split(","));
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(stringList)) {
                boolean anyMatch = stringList.stream().anyMatch(s -> Objects.equals(s, docType));
                //此类型的订单需要判断收款状态，且没有完全收款
                if (anyMatch) {
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    Long custId = salSoRespVO.getCustId();
                    String custCode = salSoRespVO.getCustCode();
                    // A null customer id counts as 0 here. The customer code wins over the id when
                    // both are present.
                    if (AmountUnify.getLongValueForNormal(custId) == 0 && StringUtils.isEmpty(custCode)) {
                        return ApiResult.fail("收款校验-客户信息为空，请检查！");
                    }
                    if (!StringUtils.isEmpty(custCode)) {
                        crmCustRpcDtoParam.setCustCodes(Lists.newArrayList(custCode));
                    } else {
                        crmCustRpcDtoParam.setCustIds(Lists.newArrayList(custId));
                    }
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(crmCustRespDTOS)) {
                        return ApiResult.fail("收款校验-客户信息查询失败！");
                    }
                    CrmCustRespDTO crmCustRespDTO = crmCustRespDTOS.get(0);
                    //判断客户信用是否启用，未启用则不能发货
                    if (!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())) {
                        return ApiResult.fail("此客户没有启用信用，必须先收款才可以发货！");
                    }

                }
            }

        }
        return ApiResult.ok(salSoAllocRespVOList.stream().map(SalSoAllocCheckRespVO::getId).distinct().collect(Collectors.toList()));
    }

    /**
     * Cancels draft delivery orders only, and then releases the pushed quantity on the sales order
     * lines they came from. Any exception rolls back the status change as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> cancelBatch(@NotEmpty(message = "批量取消发货单入参为空") List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                // A single non-draft order fails the whole batch, before anything is written.
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能取消草稿状态的发货单");
                }
            }
            List<SalDoDO> byIdIn = salDoRepo.findByIdIn(idList);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(byIdIn)) {
                return ApiResult.fail("发货单查询失败");
            }
            byIdIn.forEach(salDoDO -> {
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CL.getValueCode());
            });
            salDoRepo.saveAll(byIdIn);
            // This runs after saveAll, so throwing here instead of returning a failed result makes
            // the transaction roll the cancellation back.
            ApiResult<List<SalDoDRespVO>> byMasIdIn = salDoDService.findByMasIdIn(idList);
            if (byMasIdIn.isSuccess()) {
                List<SalDoDRespVO> salDoDRespVOList = byMasIdIn.getData();
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOList)) {
                    // Only detail lines that reference a sales order line take part, and each
                    // referenced line is updated once.
                    List<Long> salsodIdList = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid)
                            .filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    salSoCommonService.updateSalSoDPushedQty(salsodIdList, "1");
                }
            } else {
                throw new BusinessException("发货单明细查询失败");
            }
            return ApiResult.ok(idList);
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }

    /**
     * Confirms draft delivery orders by pushing them to the warehouse system through
     * syncOrderToJd. Only when that call reports no per-document problems is every order moved to
     * status WT.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> confirmBatch(@NotEmpty(message = "批量确认发货单入参为空") List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能确认草稿状态的发货单");
                }
            }
            ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.syncOrderToJd(idList);
            if (!mapApiResult.isSuccess()) {
                return ApiResult.fail("调用京云仓接口失败！");
            }
            Map<String, Integer> resultData = mapApiResult.getData();
            // A non-empty result map returns early with a success result, even if it holds only
            // codes without a message. In that case the status never changes to WT. The success
            // carries the messages for codes 2 (outbound data not delivered) and -1 (call failed).
            if (!MapUtils.isEmpty(resultData)) {
                List<String> list = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                    String docNo = entry.getKey();
                    Integer value = entry.getValue();
                    // Codes other than 2 and -1 add no message. A null code would throw on
                    // unboxing and roll back.
                    switch (value) {
                        case 2:
                            list.add(docNo + "传递出库信息失败，请线下及时沟通京云仓人员");
                            break;
                        case -1:
                            list.add(docNo + "确认失败，京云仓接口调用失败");
                            break;
                        default:
                    }
                }
                return ApiResult.ok(list);
            }
            // Reached only when the sync returned an empty or null map, meaning every order
            // passed. All orders in the batch are updated together.
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_WT.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok();
            } else {
                return ApiResult.fail(updateStatusResult.getMsg());
            }
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }

	/**
	 * Ships each delivery order in idList on its own; one order's failure does not stop the
	 * others. A failed order's doc number goes to failList and its reason to sbf, each reason
	 * ending in "@". The whole call fails only when every id failed. If anything succeeds, it
	 * returns ok with both the success and fail lists.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public ApiResult<SalDoShipRespVO> shipBatch(List<Long> idList) {
		try {
			// A checkForShip exception fails the whole batch before any order is read or changed.
			this.checkForShip(idList);
		} catch (Exception e) {
			log.error("发货失败", e);
			return ApiResult.fail("发货失败：" + e.getMessage());
		}
		//行类型,和是否计算库存
		LocalDateTime now = LocalDateTime.now();
		// The result maps each delivery line id to a line-type flag. Only lines flagged "1" are
		// sent to inventory below. Any other line is confirmed with qty = demandQty and no stock
		// movement.
		ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(idList);
		if (!lineTypeMapByMasId.isSuccess()) {
			return ApiResult.fail("查询行配置信息失败");
		}
		Map<Long,String > lineTypeMap =  lineTypeMapByMasId.getData();
		List<SalDoDO> salDoList = salDoRepo.findAllById(idList);
		if (CollectionUtils.isEmpty(salDoList)) {
			return ApiResult.fail("查询不到发货单信息");
		}
		// Keeps the first entry on a duplicate key, so a duplicate id in idList does not make
		// toMap throw.
		Map<Long, SalDoDO> salDoMap = salDoList.stream().collect(Collectors.toMap(SalDoDO::getId, t2 -> t2, (t1, t2) -> t1));
		List<SalDoDDO> salDoDList = salDoDRepo.findByMasIdIn(idList);
		if (CollectionUtils.isEmpty(salDoDList)) {
			return ApiResult.fail("查询不到发货单明细信息");
		}
		Map<Long, List<SalDoDDO>> salDoDMap = salDoDList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
		List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(idList);
		if (CollectionUtils.isEmpty(salSoListByDoIds)) {
			return ApiResult.fail("查询不到订单信息");
		}
		Map<Long, SalSoRespVO> salSoRespVOMap = salSoListByDoIds.stream().collect(Collectors.toMap(SalSoRespVO::getId, t2 -> t2, (t1, t2) -> t1));

		List<String> failList = new ArrayList<>();
		CurrentUserDTO currentUserDTO = UserService.currentUser();
		// A missing current user becomes userId 0 and an empty user name, not an error.
		long userId = Objects.isNull(currentUserDTO) ? 0 :  currentUserDTO.getUserId();
		UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null ;
		String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
		StringBuffer sbf = new StringBuffer();
		List<Long> saldoIdList = new ArrayList<>();
		List<Long> salSoIdListForSign = new ArrayList<>();
		List<Long> preSellsaldoIdList = new ArrayList<>();
		List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = new ArrayList<>();
		List<SalDoMultiSignReqDto> salDoMultiSignReqDtoList = new ArrayList<>();

		SalDoSignUserInfoDto salDoSignUserInfoDto = new SalDoSignUserInfoDto();
		salDoSignUserInfoDto.setConfirmUserId(userId);
		salDoSignUserInfoDto.setConfirmUserName(userName);
		// The loop body uses "return" to skip to the next id. It never leaves shipBatch.
		idList.forEach(e -> {
			SalDoDO salDoDO = salDoMap.getOrDefault(e, null);
			if (salDoDO == null) {
				failList.add("id="+e);
				sbf.append("id为" + e + "的发货单查询不到！");
				sbf.append("@");
				return;
			}
			String docNo = salDoDO.getDocNo();
			List<SalDoDDO> doDList = salDoDMap.getOrDefault(e, null);
			if (CollectionUtils.isEmpty(doDList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的发货单明细查询不到！");
				sbf.append("@");
				return;
			}
			// Null alloc ids are dropped before the lookup. If none of the found alloc rows are
			// returned, the order fails here. If only some are missing, the per-line check below
			// catches it.
			List<Long> allocIds = doDList.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
			if (CollectionUtils.isEmpty(allocList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
				sbf.append("@");
				return;
			}


			List<Long> salSoDIds = doDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
			List<SalSoDDO> salSoDList = salSoDRepo.findAllById(salSoDIds);
			if (CollectionUtils.isEmpty(salSoDList)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单条目查询不到！");
				sbf.append("@");
				return;
			}

			// Set by any bad line. Once set, the rest of the lines are skipped, but the messages
			// already added stay in sbf.
			AtomicBoolean isOverFlag = new AtomicBoolean(false);
			// Sums demand per alloc id across this order's lines. With two lines of 3 and 4 on one
			// alloc, the total is 7, so each line checks shipped + 7, not just its own qty.
			// Collectors.groupingBy throws on a null key, so every line here must have a non-null
			// soAllocId and relateDocDid.
			Map<Long, BigDecimal> demandMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getSoAllocId, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
			Map<Long, BigDecimal> demandSoMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
			doDList.forEach(salDoDDO -> {
				if (isOverFlag.get()) {
					return;
				}
				allocList.stream().filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId())).findAny().ifPresentOrElse(salSoAllocDO -> {
					BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
					BigDecimal demandQty = salDoDDO.getDemandQty();
					// The fallback to the line's own demand applies only if the alloc id is
					// missing from the map, which cannot happen for a key the map was built from.
					BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
					BigDecimal allocQty = salSoAllocDO.getAllocQty();
					// A zero or negative demand qty rejects the whole order.
					if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
							"申请发货数量不能是0，请检查。");
						return ;
					}
					// Over-shipment test against the allocation. With allocQty 10, shippedQty 6
					// and a total demand of 5, 6 + 5 = 11 > 10, so the order is rejected.
					if (shippedQty.add(demandQty).compareTo(allocQty) > 0 ||
						shippedQty.add(totalDemandQty).compareTo(allocQty) > 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+"对应的销售订单"+salDoDDO.getRelateDocNo()+"行号"
							+ AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
					}
				}, () -> {
					isOverFlag.set(true);
					sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
						"对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
				});
				salSoDList.stream().filter(salSoDDO -> Objects.equals(salDoDDO.getRelateDocDid(), salSoDDO.getId())).findAny().ifPresentOrElse(salSoDDO -> {
					BigDecimal demandQty = salDoDDO.getDemandQty();
					BigDecimal totalDemandQty = demandSoMap.getOrDefault(salDoDDO.getRelateDocDid(), demandQty);
					BigDecimal qty = salSoDDO.getQty();
					BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
					BigDecimal cancellingQty = AmountUnify.getNormal(salSoDDO.getCancellingQty());
					BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
					BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
					// The open qty on the sales line is qty + reject - cancel - cancelling -
					// shipped. With 10 + 0 - 2 - 1 - 3 = 4, a total demand of 5 is rejected.
					BigDecimal actualQty = qty.add(rejectQty).subtract(cancelQty).subtract(cancellingQty).subtract(shippedQty);
					if (actualQty.compareTo(demandQty) < 0 || actualQty.compareTo(totalDemandQty) < 0) {
						isOverFlag.set(true);
						sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
							"对应的销售订单"+salDoDDO.getRelateDocNo()+"行号"
							+ AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
					}
				}, () -> {
					isOverFlag.set(true);
					sbf.append("发货单编号："+docNo+"行号"+AmountUnify.getLongValue(salDoDDO.getLineNo())+
						"对应的订单条目查询不到。");
				});

			});
			if(isOverFlag.get()) {
				failList.add(docNo);
				sbf.append(docNo + "对应的发货单存在发货数量为0或者过量发货！");
				sbf.append("@");
				return;
			}
			SalSoRespVO salSoRespVO = salSoRespVOMap.getOrDefault(salDoDO.getRelateDocId(), null);
			if (salSoRespVO == null) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单查询不到！");
				sbf.append("@");
				return;
			}
			//校验数量
			try{
				// This is a check-only call. Any exception it throws fails this order, and its
				// message is added to sbf.
				salSoCommonService.updateSalSoDPushedQtyForCheck(salSoDIds, null);
			} catch (Exception exp){
				log.error("发货校验失败",exp);
				failList.add(docNo);
				sbf.append(docNo + exp.getMessage());
				sbf.append("@");
				return;
			}
			//查询场景
			SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
			salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
			salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
			salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
			salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
			salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
			salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
			salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
			List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
			if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
				failList.add(docNo);
				sbf.append(docNo + "对应的订单场景查询不到！");
				sbf.append("@");
				return;
			}
			// Only the first matching scene is used. Its fields pick the stock path and the
			// sign-off behavior.
			SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
			boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
			boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
			boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
			boolean isAutoShipAndSign =  Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");
			// An order counts as presell only when both rootDocNo and relateDoc2No are non-empty.
			// Presell is checked first, so it wins over the syFlag and normal paths.
			boolean preSellFlag = !StringUtils.isEmpty(salDoDO.getRootDocNo()) && !StringUtils.isEmpty(salDoDO.getRelateDoc2No());
			// This stays null if no line has type "1", because then no inventory call is made.
			InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
			//调用库存扣库存
			LocalDateTime localDateTime = LocalDateTime.now();
            if (preSellFlag) {
                InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO =  new InvStkPresellStockInSaveDTO();
                invStkPresellStockInSaveDTO.setSalDoDocNo(docNo);
                invStkPresellStockInSaveDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                invStkPresellStockInSaveDTO.setSalDoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setSalSoDocNo(salDoDO.getRelateDocNo());
                invStkPresellStockInSaveDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                // The sales order id field is set from the delivery order's own id, not from
                // relateDocId.
                invStkPresellStockInSaveDTO.setSalSoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setPoId(salDoDO.getRootDocId());
                invStkPresellStockInSaveDTO.setSalWhId(salDoDO.getWhId());
                invStkPresellStockInSaveDTO.setDeter2(salDoDO.getDeter2());
                invStkPresellStockInSaveDTO.setCreateUserId(userId);
                invStkPresellStockInSaveDTO.setOuId(salSoRespVO.getOuId());
                invStkPresellStockInSaveDTO.setOuCode(salSoRespVO.getOuCode());
                invStkPresellStockInSaveDTO.setBusinessType(1);
                invStkPresellStockInSaveDTO.setEtaDate(salDoDO.getDemandDate());
                invStkPresellStockInSaveDTO.setRemark(salDoDO.getRemark());
                invStkPresellStockInSaveDTO.setSellMethod(UdcEnum.SAL_SELL_METHOD_2.getValueCode());
                List<InvStkPresellStockInSaveDDTO> invStkPresellStockInSaveDDTOList = new ArrayList <>();
                doDList.forEach(v -> {
                    // Only lines of type "1" go into the presell stock request. If none qualify,
                    // no inventory call is made.
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkPresellStockInSaveDDTO invStkPresellStockInSaveDDTO = new InvStkPresellStockInSaveDDTO();
                        invStkPresellStockInSaveDDTO.setSalDoDocNo(docNo);
                        invStkPresellStockInSaveDDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkPresellStockInSaveDDTO.setSalDoId(v.getMasId());
                        invStkPresellStockInSaveDDTO.setSalDoDid(v.getId());
                        invStkPresellStockInSaveDDTO.setSalDoLineno(v.getLineNo().doubleValue());
                        invStkPresellStockInSaveDDTO.setSalSoDocNo(v.getRelateDocNo());
                        invStkPresellStockInSaveDDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkPresellStockInSaveDDTO.setSalSoId(v.getRelateDocId());
                        invStkPresellStockInSaveDDTO.setSalSoDid(v.getRelateDocDid());
                        invStkPresellStockInSaveDDTO.setSalSoLineno(v.getRelateDocLineno().doubleValue());
                        invStkPresellStockInSaveDDTO.setPoId(v.getRootDocId());
                        invStkPresellStockInSaveDDTO.setPoDid(v.getRootDocDId());
                        invStkPresellStockInSaveDDTO.setPoLineno(v.getRootDocLineno().doubleValue());
                        invStkPresellStockInSaveDDTO.setCreateUserId(userId);
                        invStkPresellStockInSaveDDTO.setItemId(v.getItemId());
                        invStkPresellStockInSaveDDTO.setItemCode(v.getItemCode());
                        invStkPresellStockInSaveDDTO.setItemName(v.getItemName());
                        invStkPresellStockInSaveDDTO.setDeter2(v.getDeter2());
                        invStkPresellStockInSaveDDTO.setOuId(v.getOuId());
                        invStkPresellStockInSaveDDTO.setLotNo(v.getLotNo());
                        invStkPresellStockInSaveDDTO.setUom(v.getUom());
                        invStkPresellStockInSaveDDTO.setQty(v.getDemandQty());
                        invStkPresellStockInSaveDDTO.setOpDate(localDateTime);
                        invStkPresellStockInSaveDDTO.setPCode(v.getWhPCode());
                        invStkPresellStockInSaveDDTO.setPType(v.getWhPType());
                        invStkPresellStockInSaveDDTOList.add(invStkPresellStockInSaveDDTO);
                    }

                });
                if (!CollectionUtils.isEmpty(invStkPresellStockInSaveDDTOList)){
                    invStkPresellStockInSaveDTO.setInvStkPresellStockInSaveDDTOList(invStkPresellStockInSaveDDTOList);
                    String params = JSON.toJSONString(invStkPresellStockInSaveDTO);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库参数1:{}", docNo,params);
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkPresellStockInBySal(invStkPresellStockInSaveDTO);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（预售-集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
					}
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            } else if (syFlag){
                //集团内订单出库，同时传入采购收货信息
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList <>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList <>();
                // In-group path. The 37 entries release the whole-order lock and are built only
                // when the scene's promise policy is "2". A 28 outbound entry is built for every
                // type "1" line.
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        //如果是整单锁库的，扣整单锁库可得量
                        if (lockFlag){
                            //占整单锁库
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                            invStkCommon37InSaveDTO.setWhId(v.getWhId());
                            invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                            invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                            invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                            invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                            invStkCommon37InSaveDTO.setCreateUserId(userId);
                            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                            invStkCommon37InSaveDTO.setOpDate(localDateTime);
                            invStkCommon37InSaveDTO.setItemId(v.getItemId());
                            invStkCommon37InSaveDTO.setUom(v.getUom());
                            invStkCommon37InSaveDTO.setPType(v.getWhPType());
                            invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                        		common37InSaveDTOList.add(invStkCommon37InSaveDTO);
									}
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(docNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(v.getWhId());
                    invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                    invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(userId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_17);
                    invStkCommon28InSaveDTO.setOpDate(localDateTime);
                    invStkCommon28InSaveDTO.setItemId(v.getItemId());
                    invStkCommon28InSaveDTO.setUom(v.getUom());
                    invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                    invStkCommon28InSaveDTO.setPType(v.getWhPType());
										//加上订单信息
										invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
										invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
										invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
										invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                // The purchase receipt detail list takes every line of the order, not only type
                // "1" lines. It is sent in the same inventory call as the outbound entries.
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                    purGrOuterSaveDTO.setOuterNo(docNo);
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoDO.getId());
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    purGrOuterSaveDTO.setRelateDocNo(salDoDO.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(salDoDO.getRootDocId());
                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(salDoDO.getWhId());
                    purGrOuterSaveDTO.setDeter2(salDoDO.getDeter2());
                    List <PurSsDSaveDTO> purGrDSaveVOList = new ArrayList <>();
                    doDList.forEach(v -> {
                        PurSsDSaveDTO purGrDOuterSaveDTO = new PurSsDSaveDTO();
                        purGrDOuterSaveDTO.setItemId(v.getItemId());
                        purGrDOuterSaveDTO.setDeter2(v.getDeter2());
                        purGrDOuterSaveDTO.setLotNo(v.getLotNo());
                        purGrDOuterSaveDTO.setRemark(v.getRemark());
                        purGrDOuterSaveDTO.setQty(v.getDemandQty());
                        purGrDOuterSaveDTO.setUom(v.getUom());
                        purGrDOuterSaveDTO.setRelateDocNo(v.getRootDocNo());
                        purGrDOuterSaveDTO.setRelateDocId(v.getRootDocId());
                        purGrDOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                        purGrDOuterSaveDTO.setRelateDocLineno(v.getRootDocLineno().doubleValue());
                        purGrDOuterSaveDTO.setRelateDocDid(v.getRootDocDId());
                        purGrDOuterSaveDTO.setOuterId(v.getMasId());
                        purGrDOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        purGrDOuterSaveDTO.setOuterNo(docNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
										// The 37 list is attached only when it is non-empty, so an
										// unlocked scene sends outbound entries only.
										if (!CollectionUtils.isEmpty(common37InSaveDTOList)) {
												invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
										}
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库参数1:{},参数2:{}", docNo,params, JSON.toJSONString(purGrOuterSaveDTO));
										ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO,purGrOuterSaveDTO);

                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }

            } else {
                List <InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList <>();
                List <InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList <>();
                //判断常规订单还是C2C订单
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                // Normal path. Each type "1" line makes both a lock-release entry (37) and an
                // outbound entry (28).
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());
                        invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon37InSaveDTO.setWhId(v.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(v.getItemId());
                        invStkCommon37InSaveDTO.setUom(v.getUom());
                        invStkCommon37InSaveDTO.setPType(v.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);


                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(invStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库参数:{}", docNo, params);
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO,stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            }
			//更新发货明细的实际发货数量
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            // Lines of type "1" take the qty and lot number that inventory returned. If inventory
            // returned nothing for a line, its qty keeps whatever value it had before.
            doDList.forEach(v -> {

                //按库存返回结果更新实发数量和批号
                if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                    // If no inventory call was made, finalInvStkCommonResultRpcDto is null here.
                    // That happens when no line has type "1" while doDList does.
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                        v.setQty(invStkQtyResultDTO.getQty());
                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                            v.setLotNo(invStkQtyResultDTO.getLotNo());
                        }
                    });
                } else {
                    v.setQty(v.getDemandQty());
                }
                // Weight, volume and amount are all computed from the final shipped qty. Null unit
                // values count as zero.
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Shipped qty >= demand gives status 30. A qty between zero and the demand gives
                // 15. A zero qty leaves the status unchanged.
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    //全部发货
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    //部分发货
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                }
                salDoDRepo.save(v);
                // Adds this line's shipped qty and amount to the sales order line. A missing sales
                // line is skipped without any error.
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    salSoDDO.setShipConfirmTime(localDateTime);
                    salSoDRepo.save(salSoDDO);
                });
                // Adds the shipped qty to the allocation and points the allocation back at this
                // delivery line.
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(salDoDO.getDocCls());
                    salSoAllocDO.setRelateDocType(salDoDO.getDocType());
                    salSoAllocDO.setRelateDocId(salDoDO.getId());
                    salSoAllocDO.setRelateDocNo(docNo);
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });

            //更新销售订单发货状态
        	salSoCommonService.updateSalSoShipStatus(salSoDIds, "1");
			//修改发货单状态
        	salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
			salDoDO.setDocTime(now);
        	SalDoDO salDoSave = salDoRepo.save(salDoDO);
			//修改销售订单状态
			salSoCommonService.updateSalSoDPushedQty(salSoDIds, null);
			//准备回传OMS收发货数量
			saldoIdList.add(salDoSave.getId());
			//自动签收  C转C
			if (cFlag && isAutoShipAndSign) {
				// A C-type order whose scene has deliver policy "2" is queued for auto sign-off
				// after the loop.
				salSoIdListForSign.add(salSoRespVO.getId());
			}
			//预售-集团内订单自动创建销售订单和自动配货自动发货
			if (preSellFlag){
				//创建销售订单和自动配货自动发货
				preSellsaldoIdList.add(salDoSave.getId());
				// Sums the shipped qty per relateDoc2Did, leaving out lines whose id is null or 0.
				// Each sum becomes one auto-allocation request for that downstream sales line.
				Map<Long, SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOMap =  doDList.stream().filter(salDoDDO -> AmountUnify.getLongValueForNormal(salDoDDO.getRelateDoc2Did()) != 0).collect(Collectors.groupingBy(SalDoDDO::getRelateDoc2Did, Collectors.collectingAndThen(Collectors.toList(), objects -> {
					SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
					salSodAutoAllocSaveVO.setQty(objects.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
					return salSodAutoAllocSaveVO;
				})));
				if (!MapUtils.isEmpty(salSodAutoAllocSaveVOMap)) {
					salSodAutoAllocSaveVOMap.forEach((aLong, salSodAutoAllocSaveVO) -> {
						salSodAutoAllocSaveVO.setSalSoDId(aLong);
						// The receiving warehouse is set only when recvWhId is non-zero. The
						// deter2 value falls back to the scene's default when recvDeter2 is empty.
						if (AmountUnify.getLongValueForNormal(salDoDO.getRecvWhId()) != 0){
							salSodAutoAllocSaveVO.setWhId(salDoDO.getRecvWhId());
						}
						if (!StringUtils.isEmpty(salDoDO.getRecvDeter2())){
							salSodAutoAllocSaveVO.setDeter2(salDoDO.getRecvDeter2());
						} else {
							salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
						}
						salSodAutoAllocSaveVOS.add(salSodAutoAllocSaveVO);
					});
				}
				SalDoMultiSignReqDto salDoMultiSignReqDto = new SalDoMultiSignReqDto();
				salDoMultiSignReqDto.setMasId(salDoSave.getId());
				// salDoSignUserInfoDto is one object shared by every order in the batch. Filling
				// in the name here changes it for all sign requests.
				if (StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName())){
					salDoSignUserInfoDto.setConfirmUserName("示例企业");
				}
				salDoMultiSignReqDto.setSalDoSignUserInfoDto(salDoSignUserInfoDto);
				List <SalDoDSignInfoDto> salDoDSignInfoDtoList = new ArrayList <>();
				doDList.forEach(salDoDDO -> {
					SalDoDSignInfoDto  salDoDSignInfoDto =new SalDoDSignInfoDto();
					salDoDSignInfoDto.setId(salDoDDO.getId());
					salDoDSignInfoDto.setConfirmQty(salDoDDO.getQty());
					salDoDSignInfoDtoList.add(salDoDSignInfoDto);
				});
				salDoMultiSignReqDto.setSalDoDSignInfoDtoList(salDoDSignInfoDtoList);
				salDoMultiSignReqDtoList.add(salDoMultiSignReqDto);

			}
		});


		log.info("1.手动发货失败的信息提示:{},入参：{}", sbf.toString(),JSON.toJSONString(idList));
		// Fails the whole call only when the number of failures equals the number of ids. A
		// duplicate id can break this count.
		if (!CollectionUtils.isEmpty(failList) && failList.size() == idList.size()){
			return ApiResult.fail("发货失败："+sbf.toString());
		}
		//回传
		salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
		salDoCommonServiceImpl.signForShip(salSoIdListForSign);
		if (!CollectionUtils.isEmpty(salDoMultiSignReqDtoList)) {
			salDoMultiSignReqDtoList.forEach(salDoMultiSignReqDto -> {
				// A sign-off failure is logged and swallowed. The exception thrown inside is
				// caught right here, so it never rolls back the shipment.
				try {
					ApiResult <Boolean> booleanApiResult = salDoCommonServiceImpl.multiSignForSY(salDoMultiSignReqDto);
					if (!booleanApiResult.isSuccess()) {
						log.error("0.预售订单-总部发货单的签收失败！入参1:{},结果:{}", JSON.toJSONString(salDoMultiSignReqDto), JSON.toJSONString(booleanApiResult));
						throw new BusinessException("预售订单-总部发货单的签收失败！");
					}
				} catch (Exception e1) {
					log.error("1.预售订单-总部发货单的签收失败！入参1:{},结果:{}", JSON.toJSONString(salDoMultiSignReqDto),e1.getMessage());
				}
			});
		}
		if (!CollectionUtils.isEmpty(salSodAutoAllocSaveVOS)){
			//异步调用自动创建销售订单，自动配货，自动发货
			CompletableFuture.supplyAsync(() -> {
				this.aotoAllocAndShip(salSodAutoAllocSaveVOS,null);
				return 1;
			});
		}
		SalDoShipRespVO salDoShipRespVO = new  SalDoShipRespVO();
		salDoShipRespVO.setFailList(failList);
		// Success list = every found order whose doc number is not in failList.
		List<String> successList = salDoList.stream().map(SalDoDO::getDocNo).filter(e ->!failList.contains(e)).collect(Collectors.toList());
		salDoShipRespVO.setSuccessList(successList);
		salDoShipRespVO.setFailMsg("发货失败的信息提示："+sbf.toString());
		log.info("2.手动发货失败的信息提示:{},结果:{},入参：{}", sbf.toString(),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(idList));
		return ApiResult.ok(salDoShipRespVO);
	}

    /**
     * 自动配货完成后 自动发货
     * 1. 按订单明细、仓库、规格型号聚合配货信息
     * 2. 调自动配货de接口，自动配货
     * 3. 自动配货成功的订单 按仓库对发货信息分组
     * 4. 生成发货单 ,判断京东仓走京东逻辑 其他走自己的逻辑
     *
     * @param salSodAutoAllocSaveVOS
     * @param salDoShipVO
     */
    public void aotoAllocAndShip(List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS, SalDoShipVO salDoShipVO) {
        // 按仓库和规格型号获取数量
        Map<String, SalSodAutoAllocSaveVO> collect = salSodAutoAllocSaveVOS
                .stream()
                .collect(Collectors.groupingBy(salSodAutoAllocSaveVO -> salSodAutoAllocSaveVO.getSalSoDId() + "@" + salSodAutoAllocSaveVO.getWhId() + "@" + salSodAutoAllocSaveVO.getDeter2(),
                        Collectors.collectingAndThen(Collectors.toList(),
                                salSodAutoAllocSaveVOS1 -> {
                                    // Only the quantity is set on this merged object. Ids,
                                    // warehouse and deter2 are read back from the map key, so
                                    // other fields of the input rows are dropped at this point.
                                    // For example, two rows for line 5, warehouse 3 and deter2 "A"
                                    // with qty 2 and 3 become one entry with qty 5.
                                    SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
                                    salSodAutoAllocSaveVO.setQty(
                                            salSodAutoAllocSaveVOS1.stream()
                                                    .map(SalSodAutoAllocSaveVO::getQty)
                                                    .reduce(BigDecimal.ZERO, BigDecimal::add));
                                    return salSodAutoAllocSaveVO;
                                })));

        // Null and zero warehouse ids are dropped before the remote lookup, because they cannot
        // name a real warehouse.
        List<Long> whIds = salSodAutoAllocSaveVOS.stream()
                .map(SalSodAutoAllocSaveVO::getWhId)
                .filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L)
                .distinct()
                .collect(Collectors.toList());
        List<InvWhDetailRpcDTO> invWhRpcDTOList = null;
        if (!CollectionUtils.isEmpty(whIds)) {
            try {
                InvWhRpcDtoParam param = new InvWhRpcDtoParam();
                param.setWhIds(whIds);
                ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
                if (!listApiResult.isSuccess()) {
                    log.error("0.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param), JSON.toJSONString(listApiResult));
                    throw new BusinessException("预售订单-由总部发货的订单-查询仓库失败！");
                }
                invWhRpcDTOList = listApiResult.getData();
            } catch (Exception e) {
                log.error("1.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(whIds), e.getMessage());
            }
        }

        List<SalSoAutoSpecNumVO> salSoAutoSpecNumVOS = new ArrayList<>();
        List<InvWhDetailRpcDTO> finalInvWhRpcDTOList = invWhRpcDTOList;
        collect.forEach((s, salSodAutoAllocSaveVO) -> {
            SalSoAutoSpecNumVO salSoAutoSpecNumVO = new SalSoAutoSpecNumVO();
            // The key is rebuilt from its three parts, order line id, warehouse id and deter2,
            // joined by "@", because the grouped value keeps only the summed quantity. A null
            // warehouse or deter2 becomes the text "null" in the key, so it is compared as a
            // string here rather than with a null check.
            String[] split = s.split("@");
            salSoAutoSpecNumVO.setSalSoDId(Long.parseLong(split[0]));
            if (!Objects.equals(split[1], "null")) {
                salSoAutoSpecNumVO.setWhId(Long.parseLong(split[1]));
                // Warehouse name and code are filled only when the lookup succeeded and returned
                // this id. Otherwise only the id is set.
                if (!CollectionUtils.isEmpty(finalInvWhRpcDTOList)) {
                    finalInvWhRpcDTOList.stream()
                            .filter(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salSoAutoSpecNumVO.getWhId()))
                            .findAny()
                            .ifPresent(invWhRpcDTO -> {
                                salSoAutoSpecNumVO.setWhName(invWhRpcDTO.getWhName());
                                salSoAutoSpecNumVO.setWhCode(invWhRpcDTO.getWhCode());
                            });
                }
            }
            if (!Objects.equals(split[2], "null")) {
                salSoAutoSpecNumVO.setDeter2(split[2]);
            }
            salSoAutoSpecNumVO.setSpecAllocNum(salSodAutoAllocSaveVO.getQty());
            salSoAutoSpecNumVOS.add(salSoAutoSpecNumVO);
        });

        // 自动配货
        List<SalSoAutoSpecNumVO> successList = new ArrayList<>();
        // Each spec entry is allocated in its own call, so one failure does not stop the others.
        // Only entries whose call succeeded go on to shipping.
        salSoAutoSpecNumVOS.forEach(salSoAutoSpecNumVO -> {
            try {
                ApiResult<Object> objectApiResult = salSoAutoAllocService.autoAllocSpecNum(Lists.newArrayList(salSoAutoSpecNumVO));
                if (!objectApiResult.isSuccess()) {
                    log.error("0.预售订单-由总部发货的订单-自动配货失败！入参1:{},结果:{}", JSON.toJSONString(salSoAutoSpecNumVO), JSON.toJSONString(objectApiResult));
                    throw new BusinessException("预售订单-由总部发货的订单-自动配货失败！");
                }
                successList.add(salSoAutoSpecNumVO);
            } catch (Exception e1) {
                log.error("1.预售订单-由总部发货的订单-自动配货失败！入参1:{},结果:{}", JSON.toJSONString(salSoAutoSpecNumVO), e1.getMessage());
            }
        });
        log.info("2.预售订单-由总部发货的订单-自动配货-入参1:{},结果(成功):{}", JSON.toJSONString(salSoAutoSpecNumVOS), JSON.toJSONString(successList));

        // 按仓库 生成发货单
        if (!CollectionUtils.isEmpty(successList)) {
            List<Long> salSodIds = successList.stream().map(SalSoAutoSpecNumVO::getSalSoDId).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(salSodIds)) {
                // Allocation records are fetched for every allocated order line. This can include
                // records created before this run and records for warehouses not in the input.
                List<SalSoAllocRespVO> salSoAllocRespVOList = salSoAllocService.findBySoDIds(salSodIds).getData();
                if (!CollectionUtils.isEmpty(salSoAllocRespVOList)) {
                    List<Long> whIds2 = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getWhId).filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L).distinct().collect(Collectors.toList());
                    List<InvWhDetailRpcDTO> invWhRpcDTOList2 = null;
                    if (!CollectionUtils.isEmpty(whIds2)) {
                        boolean whFlag = false;
                        if (!CollectionUtils.isEmpty(finalInvWhRpcDTOList)) {
                            // A second warehouse lookup is needed only when some warehouse on the
                            // allocation records is missing from the first lookup. Allocation
                            // warehouses can differ from the requested ones, because records are
                            // fetched by order line and not by this run's input.
                            boolean allMatch = whIds2.stream().allMatch(aLong -> finalInvWhRpcDTOList.stream().anyMatch(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), aLong)));
                            if (!allMatch) {
                                whFlag = true;
                            }
                        } else {
                            whFlag = true;
                        }

                        if (whFlag) {
                            try {
                                InvWhRpcDtoParam param = new InvWhRpcDtoParam();
                                param.setWhIds(whIds2);
                                ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
                                if (!listApiResult.isSuccess()) {
                                    log.error("0.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(param), JSON.toJSONString(listApiResult));
                                    throw new BusinessException("预售订单-由总部发货的订单-查询仓库失败！");
                                }
                                invWhRpcDTOList2 = listApiResult.getData();
                            } catch (Exception e) {
                                log.error("1.预售订单-由总部发货的订单-查询仓库失败！入参1(仓库ids):{},结果:{}", JSON.toJSONString(whIds2), e.getMessage());
                            }
                        }
                    }
                    // The first lookup result is reused unless the second lookup returned
                    // something. A failed or empty second lookup therefore falls back to the
                    // older, possibly partial list.
                    List<InvWhDetailRpcDTO> invWhRpcDTOList3 = finalInvWhRpcDTOList;
                    if (!CollectionUtils.isEmpty(invWhRpcDTOList2)) {
                        invWhRpcDTOList3 = invWhRpcDTOList2;
                    }
                    // This is a cheap pre-check: if no warehouse at all has a JD warehouse code,
                    // the per-warehouse JD match below is skipped.
                    boolean checkJdFlag = false;
                    if (!CollectionUtils.isEmpty(invWhRpcDTOList3)) {
                        checkJdFlag = invWhRpcDTOList3.stream().anyMatch(invWhDetailRpcDTO -> {
                            return !StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode());
                        });
                    }
                    // One shipping document is built per allocation warehouse. A failure inside
                    // one group is caught at the end of the lambda, so the other warehouses are
                    // still processed.
                    Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOList.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getWhId));
                    boolean finalCheckJdFlag = checkJdFlag;
                    List<InvWhDetailRpcDTO> finalInvWhRpcDTOList3 = invWhRpcDTOList3;
                    allocMap.forEach((aLong, salSoAllocRespVOS) -> {
                        try {
                            List<Long> salAllocIds = salSoAllocRespVOS.stream().map(SalSoAllocRespVO::getId).collect(Collectors.toList());
                            // An empty group is skipped, so no empty delivery document is created.
                            if (CollectionUtils.isEmpty(salAllocIds)) {
                                return;
                            }
                            // 非一件代发-根据配货单生成发货单
                            ApiResult<List<Long>> apiResult = checkCreateDetail(salAllocIds);
                            if (!apiResult.isSuccess()) {
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},报错信息:{}", JSON.toJSONString(salAllocIds), apiResult.getMsg());
                                return;
                            }
                            List<Long> idList2 = apiResult.getData();
                            List<SalSoAllocRespVO> salSoAllocRespVOList2 = salSoAllocService.findIdBatch(idList2).getData();
                            // If the allowed allocation records cannot be re-read, the group is
                            // logged and skipped.
                            if (CollectionUtils.isEmpty(salSoAllocRespVOList2)) {
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},查询不到配货信息!", JSON.toJSONString(salAllocIds));
                                return;
                            }
                            List<Long> salsodIds2 = salSoAllocRespVOList2.stream().map(SalSoAllocRespVO::getSoDId).distinct().collect(Collectors.toList());
                            List<SalSoDRespVO> salSoDRespVOList2 = salSoDService.findIdBatch(salsodIds2).getData();
                            if (!CollectionUtils.isEmpty(salSoDRespVOList2)) {
                                // The order header is taken from the first order line. This
                                // assumes all allocation records in this warehouse group belong to
                                // the same order.
                                Long masId = salSoDRespVOList2.get(0).getMasId();
                                SalSoRespVO soRespVO = salSoService.findById(masId);
                                String deliverMethod = soRespVO.getDeliverMethod();
                                // An order without a delivery method falls back to the EX method
                                // code.
                                if (StringUtils.isEmpty(deliverMethod)) {
                                    deliverMethod = UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode();
                                }
                                boolean jdFlag = false;
                                if (finalCheckJdFlag && !CollectionUtils.isEmpty(finalInvWhRpcDTOList3)) {
                                    // A warehouse follows the JD path only when its own looked-up
                                    // record has a non-empty JD warehouse code. Any other
                                    // warehouse, including one missing from the lookup, goes
                                    // through ordinary shipping.
                                    jdFlag = finalInvWhRpcDTOList3.stream()
                                            .filter(invWhDetailRpcDTO -> Objects.equals(invWhDetailRpcDTO.getId(), aLong))
                                            .filter(invWhDetailRpcDTO -> !StringUtils.isEmpty(invWhDetailRpcDTO.getJdwhCode()))
                                            .findAny().isPresent();
                                }
                                if (jdFlag) {
                                    // JD path: a delivery document is saved in a pending-shipment
                                    // state through confirmByImportBatch. The id and document
                                    // number are left null so that new ones are assigned, and the
                                    // method returns without running the ordinary ship call.
                                    SalDoSaveVO salDoShipReqDTO = new SalDoSaveVO();
                                    salDoShipReqDTO.setId(null);
                                    salDoShipReqDTO.setRelateDocId(masId);
                                    salDoShipReqDTO.setDocDate(LocalDateTime.now());
                                    salDoShipReqDTO.setDocNo(null);
                                    salDoShipReqDTO.setWhId(aLong);
                                    salDoShipReqDTO.setDeliverMethod(deliverMethod);
                                    salDoShipReqDTO.setGenType(UdcEnum.SAL_SO_ALLOC_METHOD_AUTO.getValueCode());
                                    salDoShipReqDTO.setCarrier(soRespVO.getCarrier());
                                    salDoShipReqDTO.setDeliverInstruct(soRespVO.getDeliverInstruct());
                                    salDoShipReqDTO.setDeliverInstruc2(soRespVO.getDeliverInstruc2());
                                    salDoShipReqDTO.setRemark(soRespVO.getRemark());
                                    salDoShipReqDTO.setRecvContactName(soRespVO.getCustContactName());
                                    salDoShipReqDTO.setRecvContactTel(soRespVO.getCustContactTel());
                                    salDoShipReqDTO.setRecvAddrNo(soRespVO.getRecvAddrNo());
                                    salDoShipReqDTO.setRecvCountry(soRespVO.getRecvCountry());
                                    salDoShipReqDTO.setRecvProvince(soRespVO.getRecvProvince());
                                    salDoShipReqDTO.setRecvCounty(soRespVO.getRecvCounty());
                                    salDoShipReqDTO.setRecvCity(soRespVO.getRecvCity());
                                    salDoShipReqDTO.setRecvStreet(soRespVO.getRecvStreet());
                                    salDoShipReqDTO.setRecvDetailaddr(soRespVO.getRecvDetailaddr());
                                    List<SalDoDSaveVO> salDoShipDetailReqDTOS = new ArrayList<>();
                                    salSoAllocRespVOList2.forEach(salSoAllocRespVO -> {
                                        SalSoDRespVO salSoDRespVO1 = salSoDRespVOList2.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId()))
                                                .findAny()
                                                .orElseThrow(() -> new BusinessException("订单明细查询失败！"));
                                        // Quantity still to ship = allocated - shipped -
                                        // cancelling, with nulls counted as zero. For example, 10
                                        // allocated, 3 shipped and 2 cancelling gives 5. The
                                        // result can be zero or negative; it is not checked here.
                                        BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                                .subtract(AmountUnify.getNormal(salSoDRespVO1.getCancellingQty()));
                                        SalDoDSaveVO salDoShipDetailReqDTO = new SalDoDSaveVO();
                                        salDoShipDetailReqDTO.setId(null);
                                        salDoShipDetailReqDTO.setSoAllocId(salSoAllocRespVO.getId());
                                        salDoShipDetailReqDTO.setRelateDocId(masId);
                                        salDoShipDetailReqDTO.setRelateDocDid(salSoDRespVO1.getId());
                                        salDoShipDetailReqDTO.setItemCode(salSoDRespVO1.getItemCode());
                                        salDoShipDetailReqDTO.setDemandQty(unShippedQty);
                                        salDoShipDetailReqDTO.setUnShippedQty(unShippedQty);
                                        // The header deter2 is filled from the first allocation
                                        // record that has a warehouse id, and later records do not
                                        // overwrite it.
                                        if (StringUtils.isEmpty(salDoShipReqDTO.getDeter2()) && !Objects.isNull(salSoAllocRespVO.getWhId())) {
                                            salDoShipReqDTO.setDeter2(salSoAllocRespVO.getDeter2());
                                        }
                                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                                    });
                                    salDoShipReqDTO.setSalDoDSaveVOList(salDoShipDetailReqDTOS);

                                    ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = confirmByImportBatch(Lists.newArrayList(salDoShipReqDTO), "预售订单-京云仓-非一件代发导入-待发货");
                                    if (!salDoShipRespVOApiResult.isSuccess()) {
                                        log.error("0.预售订单-京云仓-自动发货失败！入参1:{},结果:{}",
                                                JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                        return;
                                    }
                                    log.info("1.预售订单-京云仓-自动发货成功！入参1:{},结果:{}",
                                            JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                    return;
                                }
                                // 根据配货信息转发货
                                SalDoShipAReqDTO salDoShipReqDTO = new SalDoShipAReqDTO();
                                salDoShipReqDTO.setDocNo(soRespVO.getDocNo());
                                salDoShipReqDTO.setDocDate(LocalDateTime.now());
                                salDoShipReqDTO.setWhId(aLong);

                                List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                                salSoAllocRespVOList2.forEach(salSoAllocRespVO -> {
                                    SalSoDRespVO salSoDRespVO1 = salSoDRespVOList2.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), salSoAllocRespVO.getSoDId()))
                                            .findAny()
                                            .orElseThrow(() -> new BusinessException("订单明细查询失败！"));
                                    SalDoShipADetailReqDTO salDoShipDetailReqDTO = new SalDoShipADetailReqDTO();
                                    // Here the detail id is the allocation record id, which links
                                    // this shipment line to its allocation.
                                    salDoShipDetailReqDTO.setId(salSoAllocRespVO.getId());
                                    salDoShipDetailReqDTO.setItemCode(salSoDRespVO1.getItemCode());
                                    // 可发数量=配货数量-已发数量-取消数量
                                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                                            .subtract(AmountUnify.getNormal(salSoDRespVO1.getCancellingQty()));
                                    salDoShipDetailReqDTO.setDemandQty(unShippedQty);
                                    // Logistics fields are copied only when supplied. Carrier
                                    // fields go with the logistics number, and the contact phone
                                    // goes with the contact name, so a carrier is never set
                                    // without a number.
                                    if (!Objects.isNull(salDoShipVO)) {
                                        if (!StringUtils.isEmpty(salDoShipVO.getLogisDocNo())) {
                                            salDoShipDetailReqDTO.setLogisDocNo(salDoShipVO.getLogisDocNo());
                                            salDoShipDetailReqDTO.setLogisCarrierId(salDoShipVO.getLogisCarrierId());
                                            salDoShipDetailReqDTO.setLogisCarrierCode(salDoShipVO.getLogisCarrierCode());
                                            salDoShipDetailReqDTO.setLogisCarrierName(salDoShipVO.getLogisCarrierName());
                                        }
                                        if (!StringUtils.isEmpty(salDoShipVO.getLogisContactName())) {
                                            salDoShipDetailReqDTO.setLogisContactName(salDoShipVO.getLogisContactName());
                                            salDoShipDetailReqDTO.setLogisContactTel(salDoShipVO.getLogisContactTel());
                                        }
                                    }
                                    salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                                });
                                salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);

                                AtomicReference<Long> recvWhId = new AtomicReference<>(null);
                                AtomicReference<String> recvDeter2 = new AtomicReference<>(null);
                                // The receiving warehouse and receiving deter1 are taken from the
                                // first input row whose order line matches the first fetched order
                                // line. When no row matches, both stay null and are passed to
                                // shipping as null.
                                salSodAutoAllocSaveVOS.stream()
                                        .filter(autoAllocSaveVO -> autoAllocSaveVO.getSalSoDId().equals(salSoDRespVOList2.get(0).getId()))
                                        .findFirst()
                                        .ifPresent(item -> {
                                            recvWhId.set(item.getRecvWhId());
                                            // The receiving deter1 is passed in the position this
                                            // method calls recvDeter2.
                                            recvDeter2.set(item.getRecvDeter1());
                                        });
                                // The "0" argument and the operation label are passed through to
                                // the shared ship routine, together with the receiving warehouse
                                // and deter1 found above.
                                ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = salDoCommonServiceImpl.shipByImportBatch(Lists.newArrayList(salDoShipReqDTO), "0", "预售订单-由总部发货的订单-自动发货", recvWhId.get(), recvDeter2.get());
                                if (!salDoShipRespVOApiResult.isSuccess()) {
                                    log.error("0.预售订单-由总部发货的订单-自动发货失败！入参1:{},结果:{}", JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                                    return;
                                }
                                log.info("1.预售订单-由总部发货的订单-自动发货成功！入参1:{},结果:{}", JSON.toJSONString(salDoShipReqDTO), JSON.toJSONString(salDoShipRespVOApiResult));
                            } else {
                                // Reached when none of the order lines can be found for the
                                // allowed allocations. Nothing is shipped for this warehouse.
                                log.error("预售订单-由总部发货的订单-生成发货单失败！入参1(配货单id):{},查询不到订单明细信息!", JSON.toJSONString(salAllocIds));
                            }
                        } catch (Exception e1) {
                            log.error("2.预售订单-由总部发货的订单-自动发货失败！入参1(whId):{},入参2:{},结果:{}",
                                    JSON.toJSONString(aLong), JSON.toJSONString(salSoAllocRespVOS), e1.getMessage());
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the OMS part request for the service-bearing lines of a delivery. Returns null when
     * no line qualifies.
     */
    private OMSPartRequest.Part checkForOMSCreate(SalDoDO salDoSave, SalSoRespVO salSoRespVO, List<SalDoDDO> doDList, Map<Long, ItmItemRpcDTO> itmItemRpcDTOMap, Map<Long, SalUserParamVO> salUserParamVOMap) {
        OMSPartRequest.Part part = null;
        List<SalDoDDO> salDoDDOList = new ArrayList<>();
        // A one-element array lets the lambdas set the business type, since a local variable
        // captured by a lambda cannot be reassigned.
        final Integer[] bizType = new Integer[1];
        // For TO orders, lines flagged "1" for installation take priority and use bizType 4.
        // Otherwise the lines whose item type is 20 or 30 are sent with bizType 0. Every item id
        // must be present in itmItemRpcDTOMap.
        if (Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_TO.getValueCode())) {
            // TO类型订单做特殊处理
            doDList.stream().filter(salDoDDO -> {
                ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salDoDDO.getItemId());
                boolean serviceFlag = Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_20.getValueCode())
                        || Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_30.getValueCode());
                return Objects.equals(salDoDDO.getNeedServiceFlag(), "1") || serviceFlag;
            })
                    .findFirst().ifPresent(salDoDDO -> {
                        List<SalDoDDO> salDoDDOList1;
                        if (Objects.equals(salDoDDO.getNeedServiceFlag(), "1")) {
                            // 如果存在需要安装的商品，则取需要安装的商品
                            salDoDDOList1 = doDList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getNeedServiceFlag(), "1")).collect(Collectors.toList());
                            bizType[0] = 4;
                        } else {
                            // 不存在需要安装的商品，则取实体配件商品
                            salDoDDOList1 = doDList.stream().filter(salDoDDO11 -> {
                                // 取实体配件商品
                                ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salDoDDO11.getItemId());
                                return Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_20.getValueCode())
                                        || Objects.equals(itmItemRpcDTO.getItemType(), UdcEnum.ITM_ITM_TYPE_30.getValueCode());
                            }).collect(Collectors.toList());
                            bizType[0] = 0;
                        }
                        salDoDDOList.addAll(salDoDDOList1);
                    });
        } else {
            // 其他订单类型
            doDList.stream().filter(salDoDDO -> Objects.equals(salDoDDO.getNeedServiceFlag(), "1")).findFirst().ifPresent(salDoDDO -> {
                List<SalDoDDO> salDoDDOList1 = doDList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getNeedServiceFlag(), "1")).collect(Collectors.toList());
                bizType[0] = 4;
                salDoDDOList.addAll(salDoDDOList1);
            });
        }

        // Nothing qualified, so no OMS part is created and the caller receives null.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            return part;
        }

        part = new OMSPartRequest.Part();
        part.setBizType(bizType[0]);
        part.setServiceTypeName(bizType[0] == 4 ? UdcEnum.SAL_SO_BIZ_TYPE_4.getValueCode() : UdcEnum.SAL_SO_BIZ_TYPE_0.getValueCode());

        // User details are looked up by the delivery id. When no entry exists, the user fields
        // stay unset while the address fields are still filled.
        SalUserParamVO salUserParamVO = salUserParamVOMap.get(salDoSave.getId());
        if (salUserParamVO != null) {
            part.setUserCode(salUserParamVO.getUserCode());
            part.setUserName(salUserParamVO.getUserName());
            part.setUserType(salUserParamVO.getUserType());
        }
        part.setUserMobile(salDoSave.getRecvContactTel());
        part.setUserProvince(salDoSave.getRecvProvince());
        part.setUserCity(salDoSave.getRecvCity());
        part.setUserCounty(salDoSave.getRecvCounty());
        part.setUserAddress(salDoSave.getRecvDetailaddr());
        part.setGuaranteeType("1");
        // The buy date is the current time at build, not a date stored on the document.
        part.setBuyDate(LocalDateTime.now().format(DateTimeUtil.FORMATTER_DATETIME));
        part.setSaleOrderNo(salDoSave.getRelateDocNo());
        part.setShopOrderNo(salDoSave.getDocNo());
        part.setIssueDate(salDoSave.getDocTime().format(DateTimeUtil.FORMATTER_DATETIME));
        part.setOutRemark(salDoSave.getRemark());

        part.setSalerCode(salSoRespVO.getOuCode());
        part.setSalerName(salSoRespVO.getOuName());

        List<OMSItemEntity> lineList = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            OMSItemEntity line = new OMSItemEntity();
            line.setItemCode(salDoDDO.getItemCode());
            line.setItemName(salDoDDO.getItemName());
            // intValue drops any fraction in the quantity and line number. For example, a qty of
            // 2.5 is sent as 2.
            line.setQty(salDoDDO.getQty().intValue());
            line.setNote(salDoDDO.getRemark());
            line.setSaleOrderLine(salDoDDO.getLineNo().intValue());
            lineList.add(line);
        });

        part.setLine(lineList);

        return part;
    }

    /**
     * The batch must be non-empty and every id must be in the waiting-to-ship status. Any other
     * status fails the whole batch, and the over-ship check runs only after the status check.
     */
    private void checkForShip(List<Long> idList) {
        Assert.notEmpty(idList, "未选择要发货的发货单");
        // 只允许待发货状态才能发货
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            for (String value : values) {
                if (!value.equals(UdcEnum.SAL_DO_STATUS_WT.getValueCode())) {
                    throw new BusinessException("请勾选待发货状态的发货单才能发货");
                }
            }
            // 判断此批发货单是否存在过量发货
            ApiResult<Boolean> overShip = isOverShip(idList);
            // isOverShip reports problems as a failed result rather than by throwing, so the
            // failure is turned into a BusinessException here. The exception carries the joined
            // messages.
            if (!overShip.isSuccess()) {
                throw new BusinessException(overShip.getMsg());
            }
        } else {
            throw new BusinessException("发货单信息查询失败！");
        }
    }

    private ApiResult<Boolean> isOverShip(@NotEmpty(message = "发货单id集合不允许为空") List<Long> idList) {
        List<Tuple> truples = salDoRepoProc.isOverShip(idList);
        StringBuffer msg = new StringBuffer();

        // Adds up the demand of every delivery line in this batch that draws on the same
        // allocation. A single line can pass while the lines together exceed the allocated
        // quantity, so both checks are needed.
        Map<Long, BigDecimal> demandMap = truples.stream()
                .collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_ALLOC_DO.id),
                        Collectors.reducing(BigDecimal.ZERO, tuple -> tuple.get(Q_SAL_DO_D_DO.demandQty), BigDecimal::add)));

        // Adds up the demand of every delivery line in this batch that points at the same order
        // line. This total is compared with that line's open quantity in actualQty.
        Map<Long, BigDecimal> demandSoMap = truples.stream()
                .collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_D_DO.id),
                        Collectors.reducing(BigDecimal.ZERO, tuple -> tuple.get(Q_SAL_DO_D_DO.demandQty), BigDecimal::add)));


        truples.forEach(truple -> {
            // A null shipped quantity from the join is normalised through AmountUnify before any
            // arithmetic. demandQty, allocQty and qty are not normalised, so they must not be
            // null.
            BigDecimal shippedQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_ALLOC_DO.shippedQty));

            BigDecimal demandQty = truple.get(Q_SAL_DO_D_DO.demandQty);

            // The map is keyed by the allocation id taken from the allocation table, but the
            // lookup uses the delivery line's soAllocId. When these differ or are null, the row's
            // own demand is used instead of the batch total.
            BigDecimal totalDemandQty = demandMap.getOrDefault(truple.get(Q_SAL_DO_D_DO.soAllocId), demandQty);

            BigDecimal allocQty = truple.get(Q_SAL_SO_ALLOC_DO.allocQty);

            BigDecimal totalDemandQtyBySalSoD = demandSoMap.getOrDefault(truple.get(Q_SAL_SO_D_DO.id), demandQty);

            BigDecimal qty = truple.get(Q_SAL_SO_D_DO.qty);

            BigDecimal cancelQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.cancelQty));
            BigDecimal cancellingQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.cancellingQty));
            BigDecimal salSoDShippedQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.shippedQty));
            BigDecimal salSoDRejectQtyQty = AmountUnify.getNormal(truple.get(Q_SAL_SO_D_DO.rejectQty));

            // Rows still open on the order line: ordered plus rejected, minus cancelled,
            // cancelling and shipped. For example, 10 ordered, 1 rejected, 2 cancelled, 0
            // cancelling and 3 shipped leaves 6 that can still go out.
            BigDecimal actualQty = qty.add(salSoDRejectQtyQty).subtract(cancelQty).subtract(cancellingQty).subtract(salSoDShippedQty);

            boolean flag1 = false;

            // 申请发货数量不能是0
            if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                flag1 = true;
                msg.append("发货单编号：" +
                        truple.get(Q_SAL_DO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.lineNo)) +
                        "申请发货数量不能是0，请检查。");
            }


            // 已发货加申请数量超过分配数量，或超过订单行可发数量，即为过量发货
            if (shippedQty.add(demandQty).compareTo(allocQty) > 0 ||
                    shippedQty.add(totalDemandQty).compareTo(allocQty) > 0 ||
                    actualQty.compareTo(demandQty) < 0 || actualQty.compareTo(totalDemandQtyBySalSoD) < 0) {
                flag1 = true;
                msg.append("发货单编号：" +
                        truple.get(Q_SAL_DO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.lineNo)) +
                        "对应的销售订单" + truple.get(Q_SAL_SO_DO.docNo) +
                        "行号" +
                        AmountUnify.getLongValue(truple.get(Q_SAL_DO_D_DO.relateDocLineno)) +
                        "过量发货，请检查。");
            }
            // "@" separates the errors of one row from the next. A row with both errors still gets
            // only one separator.
            if (flag1) {
                msg.append("@");
            }
        });

        // C端订单发货前校验实际可发数量
        List<Tuple> cOrders = truples.stream().filter(tuple -> Objects.equals(tuple.get(Q_SAL_SO_DO.docType2), UdcEnum.SAL_SO_TYPE2_C.getValueCode())).collect(Collectors.toList());
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(cOrders)) {
            List<Long> soIds = cOrders.stream().map(tuple -> tuple.get(Q_SAL_SO_DO.id)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoDO> byIdIn = salSoRepo.findByIdIn(soIds);
            List<Long> resultSoIds = new ArrayList<>();
            byIdIn.forEach(salSoDO -> {
                SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
                salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
                salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
                salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
                salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
                salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
                salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
                salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());

                // Only the first scene returned is used. If the order has no matching active
                // scene, a message is recorded and the order is skipped, so the batch still fails.
                List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                    msg.append("C端订单编号：" + salSoDO.getDocNo() + "对应的订单场景查询不到！");
                    return;
                }
                SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
                // 交付策略为0或3时才校验实际可发数量
                if (Objects.equals(salSceneRespVO.getDeliverPolicy(), "0")
                        ||
                        Objects.equals(salSceneRespVO.getDeliverPolicy(), "3")) {
                    resultSoIds.add(salSoDO.getId());
                }
            });
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(resultSoIds)) {
                // 过滤出清单中的结果集
                cOrders = cOrders.stream().filter(tuple -> resultSoIds.contains(tuple.get(Q_SAL_SO_DO.id))).collect(Collectors.toList());

                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(cOrders)) {
                    List<String> cOrderDocNoList = cOrders.stream().map(tuple -> tuple.get(Q_SAL_SO_DO.docNo)).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    String docNOs = String.join(",", cOrderDocNoList);
                    OrderActualShipParamVO orderActualShipParamVO = new OrderActualShipParamVO();
                    orderActualShipParamVO.setTmlNumId(docNOs);
                    ApiResult<List<OrderActualShipRespVO>> orderActualShipByJiDang = salLogislogService.getOrderActualShipByJiDang(orderActualShipParamVO);
                    List<OrderActualShipRespVO> orderActualShipByJiDangData = orderActualShipByJiDang.getData();

                    // Groups the rows by order number and then by outer line number. Several
                    // delivery lines on one outer line are summed into one demand before the
                    // comparison.
                    Map<String, Map<String, List<Tuple>>> salsoMap = cOrders.stream().collect(Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_DO.docNo), Collectors.groupingBy(tuple -> tuple.get(Q_SAL_SO_D_DO.outerLineno))));

                    for (Map.Entry<String, Map<String, List<Tuple>>> v : salsoMap.entrySet()) {
                        String docNo = v.getKey();
                        Map<String, List<Tuple>> salsoItemMap = v.getValue();


                        AtomicBoolean flag = new AtomicBoolean(false);
                        // If the external result has no entry for an order, that is treated as an
                        // error. A shipment is never allowed for an order whose shippable quantity
                        // is unknown.
                        orderActualShipByJiDangData.stream().filter(orderActualShipRespVO -> Objects.equals(orderActualShipRespVO.getTmlNumId(), docNo)).findAny().ifPresentOrElse(orderActualShipRespVO -> {
                            Long orderType = orderActualShipRespVO.getOrderType();
                            // orderType 1为取消订单
                            if (Objects.equals(orderType, 1L)) {
                                flag.set(true);
                                msg.append("C端订单编号：" + docNo + "订单已经取消，不能再发货。");
                            } else if (Objects.equals(orderType, 2L)) {
                                for (Map.Entry<String, List<Tuple>> m : salsoItemMap.entrySet()) {
                                    String outerLineno = m.getKey();
                                    List<Tuple> itemList = m.getValue();

                                    // 订单已发货数量
                                    BigDecimal shippedQty = AmountUnify.getNormal(itemList.get(0).get(Q_SAL_SO_D_DO.shippedQty));

                                    BigDecimal demandQty = itemList.stream().map(tuple -> AmountUnify.getNormal(tuple.get(Q_SAL_DO_D_DO.demandQty))).reduce(BigDecimal.ZERO, BigDecimal::add);

                                    orderActualShipRespVO.getOrderActualShipItemRespVOList().stream().filter(orderActualShipItemRespVO -> Objects.equals(orderActualShipItemRespVO.getTmlLine(), outerLineno)).findAny().ifPresentOrElse(orderActualShipItemRespVO -> {
                                        BigDecimal actualShipQty = orderActualShipItemRespVO.getActualShipQty();
                                        // Fails when this batch's total demand for the outer line
                                        // is greater than the quantity the external service
                                        // reports as shippable. A line the service does not return
                                        // is also an error.
                                        if (demandQty.compareTo(actualShipQty) > 0) {
                                            flag.set(true);
                                            msg.append("C端订单" + docNo + "的商品" + orderActualShipItemRespVO.getItemId() + "过量发货，实际可发数量" + actualShipQty);
                                        }
                                    }, () -> {
                                        flag.set(true);
                                        msg.append("C端订单编号：" + docNo + ",外部单据行号:" + outerLineno + "查询不到实际可发数量，请检查。");
                                    });
                                }
                            }
                        }, () -> {
                            flag.set(true);
                            msg.append("C端订单编号：" + docNo + "查询不到实际可发数量，请检查。");
                        });
                        if (flag.get()) {
                            msg.append("@");
                        }
                    }
                }
            }
        }

        // All collected messages go back in a single failure, so one call reports every offending
        // row at once. Success always carries TRUE.
        if (msg.length() > 0) {
            return ApiResult.fail(msg.toString());
        }
        return ApiResult.ok(Boolean.TRUE);
    }


    /**
     * 批量修改发货单状态
     *
     * @param idList    发货单id集合
     * @param docStatus 发货单状态
     * @return List<Long>
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateStatusBatch(@NotEmpty(message = "发货单修改参数入参为空") List<Long> idList,
                                                   @NotBlank(message = "发货单修改参数入参为空") String docStatus) {
        this.salDoRepoProc.updateStatusBatch(idList, docStatus);
        return ApiResult.ok(idList);
    }

    /**
     * 批量查询发货单信息集合的状态
     *
     * @param idList 发货单id集合
     * @return 发货单id与状态的映射
     */
    @Override
    public ApiResult<Map<Long, String>> getStatusMapBatch(@NotEmpty(message = "查询发货单状态入参为空") List<Long> idList) {
        return ApiResult.ok(this.salDoRepoProc.getStatusMapBatch(idList));
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveOne(SalDoSaveVO param) {
        // A null id means a new delivery is created. Any id, even one not yet stored, is routed to
        // update.
        if (Objects.isNull(param.getId())) {
            return createOne(param);
        }
        return update(param);
    }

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

    /**
     * 发货单签收：B单先调用库存出库，再记录签收表、回写发货单明细与销售订单明细，最后回写发货单和销售单主表状态。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> sign(SalDoSaveVO param) {
        // The first element of the checkForSign result is cast to SalSoRespVO, so that check must
        // put the sales order view at index 0.
        List result = checkForSign(param);
        SalSoRespVO salSoRespVO = (SalSoRespVO) result.get(0);
        // 是否是销售单
        boolean soaFlag = Objects.equals(UdcEnum.SAL_SO_TYPE_SF.getValueCode(), salSoRespVO.getDocType());
        // 是否需要核验
        boolean needExam = soaFlag && Objects.equals(salSoRespVO.getNeedExamFlag(), "1");
        // 是否是B单
        boolean bFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_B.getValueCode());
        // 明细保存 VO
        List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
        //当前登录用户
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO;
        userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // With no current user or no user detail, the sign is recorded with user id 0 and an empty
        // name.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        // Null ids are dropped and duplicates are merged. Any request line whose id is not found
        // in this lookup makes the later loops throw.
        List<Long> saldodIds = salDoDSaveVOList.stream().map(SalDoDSaveVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // 发货明细
        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(saldodIds);
        //查询转换率
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoDDO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
            // Asking for the conversion of one unit yields the rate that is later multiplied into
            // confirmQty2.
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        // 销售单明细ids
        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        LocalDateTime now = LocalDateTime.now();
        Long salDoId = param.getId();

        // 行类型发货策略 组装Map<salDoDid,策略>
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        // A failed policy lookup returns before anything is written or sent to inventory.
        if(!lineTypeMapByMasId.isSuccess()){
            return ApiResult.fail("查询行配置信息失败");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();

        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException("发货单查询失败！"));
        // Delivery orders flagged with suppFlag "1" never move inventory here. Only B orders
        // without that flag do.
        boolean filterFlag = !Objects.equals(salDoDO.getSuppFlag(), "1");
        // 组装出库数据
        if(filterFlag && bFlag){
            // 单号
            String docNo = salDoDO.getDocNo();
            List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            salDoDSaveVOList.forEach(e ->{
                salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(v->{
                    // Only lines whose line-type delivery policy is "1" produce inventory
                    // movements. A line with no entry in the map is skipped here but is still
                    // signed below.
                    if(Objects.equals(lineTypeMap.get(v.getId()), "1")){
                        BigDecimal confirmQty = AmountUnify.getNormal(e.getConfirmQty());
                        if(confirmQty.compareTo(BigDecimal.ZERO) == 0){
                            // This return only leaves the lambda for this line. A zero sign
                            // quantity sends no out-stock or release record for it.
                            return;
                        }
                        // 出库
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(docNo);// 单据编号,单号
                        invStkCommon37InSaveDTO.setSrcDocId(v.getMasId());// 单号对应发货单主id
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getId());// 单号对应发货单明细id
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());// 发货单明细对应的分配单id
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());// 单据类型,发货单
                        invStkCommon37InSaveDTO.setWhId(v.getWhId());// 发货仓
                        invStkCommon37InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());// 二级功能编码
                        invStkCommon37InSaveDTO.setLotNo(v.getLotNo());// 批次
                        invStkCommon37InSaveDTO.setQty(confirmQty);// 本次签收数量
                        // The line number must be present, or unboxing it throws here.
                        invStkCommon37InSaveDTO.setLineNo(v.getLineNo().doubleValue());// 来源单据对应的行号
                        invStkCommon37InSaveDTO.setCreateUserId(userId);// 调用方用户id，接口调用时用户id
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_25);// 字典值
                        invStkCommon37InSaveDTO.setOpDate(now);// 操作时间
                        invStkCommon37InSaveDTO.setItemId(v.getItemId());// 商品id
                        invStkCommon37InSaveDTO.setUom(v.getUom());// 单位
                        invStkCommon37InSaveDTO.setPType(v.getWhPType());// 所有人类型
                        invStkCommon37InSaveDTO.setPCode(v.getWhPCode());// 所有人编码

                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                        // 释放
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo); // 单号
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());// 单据类型,发货单
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());// 单号对应发货单主id
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());// 单号对应发货单明细id
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());// 仓库
                        invStkCommon28InSaveDTO.setDeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());// 二级功能编码
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());// 批次
                        invStkCommon28InSaveDTO.setQty(confirmQty);// 数量
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());// 来源单据对应的行号
                        invStkCommon28InSaveDTO.setCreateUserId(userId);// 调用方用户ID，接口调用时用户id
                        invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_01_01);// 库存变更类型
                        invStkCommon28InSaveDTO.setOpDate(now);// 操作发生时间
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());// 商品id
                        invStkCommon28InSaveDTO.setUom(v.getUom());// 单位
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());// 所有人编码
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());// 所有人类型
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo()); //上游单号,销售订单单号
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode()); //上游单据类型,销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());  //上游单据id,销售订单主表id
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid()); //上游单据明细id,销售订单明细id
                       // Each out-stock record is paired with a release record built from the same
                       // line and quantity.
                       common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                },()->{
                    throw new BusinessException("组装出库数据/发货单明细数据:发货单明细查询失败");
                });
            });
            // 组装参数
            if(!CollectionUtils.isEmpty(common28InSaveDTOList)){
                InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                log.info("发货单号{},列表签收-团外B端订单签收-调用供应链出库参数:{}",docNo,params);
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, InvStkCalledSecneEnum.STK_SCENE_RO);
                // The exception rolls back every local write in this transaction. The remote
                // inventory call is made before any sign record is saved.
                if(!invStkCommonResultRpcDtoApiResult.isSuccess()){
                    log.error("发货单号{},列表签收-团外B端订单签收失败:{}，调用供应链出库参数:{}",docNo,JSON.toJSONString(invStkCommonResultRpcDtoApiResult),params);
                    throw new BusinessException(docNo + "对应的发货单出库失败！");
                }
                InvStkCommonResultRpcDto invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                params = JSON.toJSONString(invStkCommonResultRpcDto);
                log.info("发货单号{},列表签收-团外B端订单签收-调用供应链出库返回参数:{}",docNo,params);
            }
        }

        // 签收表
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        salDoDSaveVOList.forEach(e -> {
            salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO1->{
                // 签收表
                SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                salRecvconfDO.setMasId(salDoDDO1.getMasId()); // 发货单id
                salRecvconfDO.setSoId(salDoDDO1.getRelateDocId()); // 销售单id
                salRecvconfDO.setSoDId(salDoDDO1.getRelateDocDid()); // 销售单明细id
                salRecvconfDO.setDoId(salDoDDO1.getMasId());// 发货单id
                salRecvconfDO.setDoDId(salDoDDO1.getId()); // 发货单明细id
                // A missing quantity is treated as zero through AmountUnify.getNormal.
                BigDecimal confirmQty = AmountUnify.getNormal(e.getConfirmQty()); // 本次签收数量
                salRecvconfDO.setConfirmQty(confirmQty);
                salRecvconfDO.setConfirmTime(now);// 签收时间
                salRecvconfDO.setConfirmUserId(userId);// 签收人
                salRecvconfDO.setConfirmName(userName);// 签收人
                BigDecimal rejectQty = AmountUnify.getNormal(e.getRejectQty());// 本次拒签数量
                salRecvconfDO.setRejectingQty(rejectQty);  // 拒签数量
                salRecvconfDOList.add(salRecvconfDO);
                // 发货单明细
                confirmQty = AmountUnify.getNormal(salDoDDO1.getConfirmQty()).add(confirmQty); // 累加签收数量
                rejectQty = AmountUnify.getNormal(salDoDDO1.getRejectingQty()).add(rejectQty); // 累加拒签数量
                salDoDDO1.setConfirmQty(confirmQty); // 发货表签收数量累加
                // Converts the cumulative sign quantity into the converted unit. For example, 5
                // signed with a converted number of 12 gives confirmQty2 = 60. If no rate matches
                // the item and unit, confirmQty2 is left unchanged.
                itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(),salDoDDO1.getItemId()) && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(),salDoDDO1.getUom()))
                        .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> salDoDDO1.setConfirmQty2(salDoDDO1.getConfirmQty().multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum()))));
                salDoDDO1.setRejectingQty(rejectQty); // 拒签的累加
                // The amount uses the cumulative sign quantity. For example, 5 at a price of 2.00
                // gives 10.00. A null price counts as zero.
                salDoDDO1.setConfirmAmt(confirmQty.multiply(AmountUnify.getNormal(salDoDDO1.getPrice())));
                // 签收状态
                if(confirmQty.compareTo(BigDecimal.ZERO) > 0){
                    // A line is complete once the cumulative sign quantity plus the reject
                    // quantity reaches the shipped quantity. For example, with qty 10, 6 signed
                    // and 4 rejected, the status becomes 30. With 6 signed and 0 rejected, it
                    // becomes 15.
                    if(confirmQty.add(AmountUnify.getNormal(salDoDDO1.getRejectQty())).compareTo(salDoDDO1.getQty()) >= 0){
                        salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());// 签收完成
                    }else {
                        salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());// 部分签收
                    }
                } else if(rejectQty.compareTo(BigDecimal.ZERO) > 0){
                    // 全拒签
                    salDoDDO1.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());// 签收完成
                }
                // 签收时间 签收人
                salDoDDO1.setConfirmTime(now);
                salDoDDO1.setConfirmUserId(userId);
                salDoDDO1.setConfirmName(userName);
                salDoDDO1.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
                // 核验状态
                if(needExam){
                    salDoDDO1.setExamStatus(UdcEnum.SO_EXAM_STATUS_0.getValueCode());
                    salDoDDO1.setAeQty(e.getConfirmQty());
                }
            },()->{
                throw new BusinessException("组装签收表/发货单明细数据:发货单明细查询失败");
            });
        });
        // 签收存记录和拒签
        salRecvconfRepo.saveAll(salRecvconfDOList);
        // The delivery lines are saved after all the loop changes, so the status check below reads
        // the updated values.
        salDoDRepo.saveAll(salDoDDOList);

        // 反写销售订单明细
        salDoDSaveVOList.forEach(e ->{
            salDoDDOList.stream().filter(salDoDDO1 -> Objects.equals(salDoDDO1.getId(), e.getId())).findAny().ifPresentOrElse(salDoDDO1->{
                salSoDRepo.findById(salDoDDO1.getRelateDocDid()).ifPresentOrElse(salSoDDO->{
                    BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                    BigDecimal qty = salSoDDO.getQty();
                    // This adds the quantity signed this time onto the order line's stored sign
                    // quantity. Signing the same delivery line twice in one request therefore
                    // counts twice here.
                    salSoDDO.setConfirmQty(confirmQty.add(e.getConfirmQty()));
                    salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                    // 签收状态
                    if(salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0){
                        // salSoDDO.getCancelQty() 取消数量
                        if(salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0){
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        }else {
                            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                        }
                    }
                    salSoDRepo.save(salSoDDO);
                },()->{
                    throw new BusinessException("回写订单明细:订单明细查询失败");
                });
            },()->{
                throw new BusinessException("回写订单明细:发货单明细查询失败");
            });
        });
        // 更新订单金额
        if (bFlag) {
            // This runs after the order lines are saved, so the amounts are recomputed from the
            // new sign quantities.
            salSoCommonService.updateSalAmt(salsodIdList);
        }

        // The lines are reloaded by master id, so the header check covers every line of the
        // delivery order and not only the ones signed in this request.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
        // If the delivery order has no lines, allMatch is true and the header is marked done.
        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s->Objects.equals(s,UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        // The reject flag is raised when any line of the whole order has a positive cumulative
        // reject quantity, not only lines in this request.
        boolean anyMatch1 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).anyMatch(s->AmountUnify.getNormal(s).compareTo(BigDecimal.ZERO) > 0);
        // 回写发货单
        if(allMatch1){
            salDoRepo.findById(salDoId).ifPresentOrElse(e->{
                e.setConfirmTime(now);// 签收时间
                e.setConfirmUserId(userId);
                e.setConfirmName(userName);
                e.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                // 发货单明细有拒签的 更新拒签
                if(anyMatch1){
                    // The reject flag is only ever set to "1" here and never cleared.
                    e.setRejectingFlag("1");
                }
                List<String> fileCodes1 = param.getFileCodes();
                if (!CollectionUtils.isEmpty(fileCodes1)) {
                    String fileCode = JSONUtil.parse(fileCodes1).toString();
                    // The file list is stored as a JSON array string and replaces any earlier
                    // value. An empty list keeps the old value.
                    e.setFileCode(fileCode);
                }
                salDoRepo.save(e);
            },()->{
                throw new BusinessException("回写发货单主表:发货单查询失败");
            });
        }else {
            List<String> fileCodes = param.getFileCodes();
            // 发货单明细有拒签的 更新拒签
            if(anyMatch1 || !CollectionUtils.isEmpty(fileCodes)){
                salDoRepo.findById(salDoId).ifPresentOrElse(e->{
                    if(anyMatch1){
                        e.setRejectingFlag("1");
                    }
                    // 签收上传附件
                    if (!CollectionUtils.isEmpty(fileCodes)) {
                        String fileCode = JSONUtil.parse(fileCodes).toString();
                        e.setFileCode(fileCode);
                    }
                    salDoRepo.save(e);
                },()->{
                    throw new BusinessException("回写发货单主表:发货单查询失败");
                });
            }
        }

        // 查询订单明细(不含关闭行)是否全部签收完成
        SalDoDDO salDoDDO = salDoDDOList.get(0);
        Long relateDocId = salDoDDO.getRelateDocId();
        // Closed lines are excluded, so they do not block the sales order from reaching the signed
        // status.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(),
                UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
        // When every remaining line is closed, the sales order header is left unchanged.
        if(!CollectionUtils.isEmpty(salSoDDOS)){
            boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if(allMatch){
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO->{
                    // 订单状态的 已签收
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    salSoRepo.save(salSoDO);
                },()->{
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }

        }
        return ApiResult.ok(salDoId);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateBySign(SalDoSignVO saveVO) {
        salDoRepoProc.updateBySign(saveVO);
        return ApiResult.ok(saveVO.getId());
    }



    /**
     * 自动发货-参数校验
     *
     * @param param 订单信息
     */
    private List checkData(List<SalDoAutoShipParamVO> param) {
        Assert.notEmpty(param, "订单信息为空");
        List<Long> idList = param.stream().map(SalDoAutoShipParamVO::getId).distinct().collect(Collectors.toList());
        List<SalSoRespVO> salSoRespVOS = salSoService.findIdBatch(idList).getData();
        Assert.notEmpty(salSoRespVOS, "查询不到订单信息！");
        // An order counts as not ready while any of them has an ouId that reads as zero. The loop
        // below polls again until all are filled or overTime passes.
        boolean anyMatch = salSoRespVOS.stream().map(SalSoRespVO::getOuId).anyMatch(aLong -> AmountUnify.getLongValueForNormal(aLong) == 0);
        long startTime = System.currentTimeMillis();
        // 公司信息尚未写入时，在超时时间内重复查询订单
        while (anyMatch) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > overTime) {
                log.info("订单超时查询！");
                break;
            }
            salSoRespVOS = salSoService.findIdBatch(idList).getData();
            anyMatch = salSoRespVOS.stream().map(SalSoRespVO::getOuId).anyMatch(aLong -> AmountUnify.getLongValueForNormal(aLong) == 0);
        }
        // Still zero after the timeout: the whole batch is rejected here, not just the affected
        // orders.
        if (anyMatch) {
            log.error("自动发货校验-订单信息查询失败，入参:{}，订单信息{}", JSON.toJSONString(param), JSON.toJSONString(salSoRespVOS));
            throw new BusinessException(ApiCode.FAIL, "订单信息查询失败！");
        }
        // When two orders share an id, the first one is kept, so a duplicate id never makes toMap
        // throw.
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoRespVOS.stream().collect(Collectors.toMap(SalSoRespVO::getId, t -> t, (t1, t2) -> t1));

        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(idList);
        Assert.notEmpty(salSoDRespVOS, "查询不到订单明细信息");

        // Order lines are grouped by their order id, so one order with no lines simply has no key;
        // the null default below turns that into a per-order failure instead of an exception.
        Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = salSoDRespVOS.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
        List<Long> failList = new ArrayList<>();
        List<SalSoRespVO> resultSalSoRespVOS = new ArrayList<>();
        List<SalSoDRespVO> resultSalSoDRespVOList = new ArrayList<>();
        StringBuffer sbf = new StringBuffer();
        // Each order is checked on its own. A failing order is added to failList with its reason
        // appended to sbf and skipped, so one bad order never stops the rest.
        param.forEach(e -> {
            Long id = e.getId();
            SalSoRespVO respVO = salSoRespVOMap.getOrDefault(id, null);
            if (respVO == null) {
                failList.add(id);
                sbf.append(id + "对应的销售订单查询不到！");
                return;
            }
            String docNo = respVO.getDocNo();
            if (!Objects.equals(respVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单状态不是已确认，不允许发货！");
                return;
            }
            List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.getOrDefault(id, null);
            if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单明细为空！");
                return;
            }
            // Lines with no warehouse are ignored. Two lines on warehouses 1 and 2 give a count of
            // 2 and reject the order; one warehouse plus null lines passes.
            long count = salSoDRespVOList.stream().map(SalSoDRespVO::getWhId).filter(Objects::nonNull).distinct().count();
            if (count > 1) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单不能从多个仓库发货！");
                return;
            }
            List<SalSoDRespVO> salSoDRespVOS1 = salSoDRespVOList.stream()
                    .filter(v -> {
                        String itemCode = v.getItemCode();
                        boolean statusFlag = Objects.equals(v.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                        boolean suppFlag = Objects.equals(v.getSuppFlag(), "1");
                        boolean scheduleFlag = Objects.equals(v.getScheduleType(), UdcEnum.SAL_SCHEDULE_TYPE_A.getValueCode());
                        if (!statusFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品状态不是正常！");
                        }
                        if (suppFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品是一件代发的商品，不能发货！");
                        }
                        if (!scheduleFlag) {
                            sbf.append(docNo + "中的" + itemCode + "商品排期类型不是立即发货，不能发货！");
                        }
                        return statusFlag && !suppFlag && scheduleFlag;
                    })
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(salSoDRespVOS1)) {
                failList.add(id);
                sbf.append(docNo + "对应的销售订单明细行状态不正常或者商品是一件代发的或者商品排期类型不是立即发货，不允许发货！");
                return;
            }
            resultSalSoRespVOS.add(respVO);
            resultSalSoDRespVOList.addAll(salSoDRespVOS1);
        });
        List result = new ArrayList();
        // Returns null, not an empty list, when every order failed. Callers must check for null
        // before reading the result.
        if (param.size() == failList.size()) {
            log.info("C端自动发货校验失败信息:{}", sbf.toString());
            return null;
        }
        // Keeps only the orders that passed, in the order they came in. Duplicate ids in param
        // stay duplicated here.
        List<SalDoAutoShipParamVO> salDoShipReqDTOList = param.stream().filter(e -> !failList.contains(e.getId())).collect(Collectors.toList());

        // Built from every fetched order line, including lines from failed orders and filtered-out
        // lines. Each line asks for the conversion of one unit of its uom, and distinct only
        // merges entries that the param class treats as equal.
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salSoDRespVOS.stream().map(salSoDRespVO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salSoDRespVO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salSoDRespVO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());

        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        // The result's positions are fixed: 0 passed orders, 1 their shippable lines, 2 failed
        // ids, 3 passed params, 4 uom conversions. Callers read it by index.
        result.add(resultSalSoRespVOS);
        result.add(resultSalSoDRespVOList);
        result.add(failList);
        result.add(salDoShipReqDTOList);
        result.add(itemUomConvNumberByList);
        return result;
    }

    /**
     * 自动发货
     *
     * @param salDoAutoShipParamVOList List<SalDoAutoShipParamVO>
     * @return ApiResult<List < Long>>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> autoShip(List<SalDoAutoShipParamVO> salDoAutoShipParamVOList, String deliverPolicy) {


        //预校验
        List result = null;
        // checkData runs before the lock, so its failure returns a failed ApiResult instead of
        // throwing. A failed ApiResult does not mark the transaction for rollback.
        try {
            result = this.checkData(salDoAutoShipParamVOList);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(result)) {
            return ApiResult.fail("没有符合条件的数据");
        }

        String strParam = JSON.toJSONString(salDoAutoShipParamVOList);
        String msg2 = "订单中心-发货单管理-自动发货";
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单自动发货-参数【{}】bernstein【{}】", strParam, bernstein);
        // The lock key is the Bernstein hash of the serialized request, so two identical payloads
        // contend for the same lock. Payloads that differ in any field, even field order or one
        // value, get different keys and run in parallel. Unrelated payloads can share a lock when
        // their hashes collide.
        RLock rLock = redissonClient.getLock("" + bernstein);

        try {

            // Waits at most 5 seconds for the lock and holds it for up to 600 seconds. If a run
            // takes longer than 600 seconds, the lease expires and a duplicate request can enter.
            // The finally block checks isHeldByCurrentThread because the lease may already have
            // lapsed.
            if (!rLock.tryLock(5, 600, TimeUnit.SECONDS)) {
                log.error("{}获取锁失败", msg2);
                throw new BusinessException("自动发货重复，请稍后重试！");
            }

            // Positions in the checkData result: 0 is the order heads, 1 is the order lines, 2 is
            // the failed ids, 3 is the accepted params and 4 is the unit conversions. Changing
            // that order breaks every cast here.
            List<SalSoRespVO> resultSalSoRespVOS = (List<SalSoRespVO>) result.get(0);
            // If two heads share an id, the first one wins.
            Map<Long, SalSoRespVO> salSoRespVOMap = resultSalSoRespVOS.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
            List<SalSoDRespVO> resultSalSoDRespVOList = (List<SalSoDRespVO>) result.get(1);
            Map<Long, List<SalSoDRespVO>> salSoDRespVOMap = resultSalSoDRespVOList.stream().collect(Collectors.groupingBy(SalSoDRespVO::getMasId));
            List<Long> failList = (List<Long>) result.get(2);
            List<SalDoAutoShipParamVO> resultParam = (List<SalDoAutoShipParamVO>) result.get(3);
            List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(4);

            List<Long> idList = resultParam.stream().map(SalDoAutoShipParamVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            //查询行配置信息
            Map<Long, String> lineTypeMap = salDoDRepoProc.queryLineTypeDeliverPolicyMapBySalSoId(idList);
            // An empty map aborts the whole batch with a failed result and writes nothing. The
            // transaction is not rolled back because nothing has been written yet.
            if (MapUtils.isEmpty(lineTypeMap)) {
                return ApiResult.fail("查询行配置信息失败");
            }

            //查询配货信息
            List<SalSoAllocRespVO> salSoAllocRespVOS = salSoAllocService.findBySoIds(idList).getData();
            // Returns early for the whole batch, even if only some orders lack allocations.
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoAllocRespVOS)) {
                return ApiResult.fail("查询配货信息失败");
            }
            Map<Long, List<SalSoAllocRespVO>> allocMap = salSoAllocRespVOS.stream().collect(Collectors.groupingBy(SalSoAllocRespVO::getMasId));


            CurrentUserDTO currentUserDTO = UserService.currentUser();
            UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
            // With no logged-in user, the user id falls back to 0 and the name to an empty string.
            // These values are written on the stock calls and confirmations.
            long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
            String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";


            List<Long> saldoIdList = new ArrayList<>();
            List<Long> saldoIdList2 = new ArrayList<>();

            // deliverPolicy selects the branch. "0" allows the C-side logistics sync, "1" picks
            // the transfer stock type for non-C orders, "2" adds auto receipt, and "3" only
            // creates the delivery order. Any other value takes the shipping path with none of
            // these extras.
            boolean isNotAutoShip = Objects.equals(deliverPolicy, "0");//发货策略：手工发货
            boolean shipFlag = Objects.equals(deliverPolicy, "1");//发货策略：自动发货
            boolean confirmFlag = Objects.equals(deliverPolicy, "2");//发货策略：自动签收
            boolean genFlag = Objects.equals(deliverPolicy, "3");//发货策略：仅生单，不出库


            // Each accepted param produces one delivery order. Any BusinessException thrown inside
            // rolls back the whole batch, including orders that were already processed.
            resultParam.forEach(e -> {
                Long id = e.getId();
                SalSoRespVO salSoRespVO = salSoRespVOMap.get(id);
                List<SalSoDRespVO> salSoDRespVOList = salSoDRespVOMap.get(id);

                // Every accepted order must have allocations, or the forEach below throws a
                // NullPointerException.
                List<SalSoAllocRespVO> salSoAllocRespVOList = allocMap.get(id);

                //写入头表
                SalDoDO salDoDO = new SalDoDO();
                salDoDO.setDeleteFlag(0);
                salDoDO.setDocNo(rmiSysNextNumberService.generateCode("DO", null));
                // A null OU id is stored as 0, while secOuId below falls back to the raw, possibly
                // null, OU id.
                long ouId = Objects.isNull(salSoRespVO.getOuId()) ? 0L : salSoRespVO.getOuId();
                salDoDO.setOuId(ouId);
                salDoDO.setBuId(salSoRespVO.getBuId());
                salDoDO.setDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                salDoDO.setDocType(salSoRespVO.getDocType());
                salDoDO.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_WT.getValueCode());
                salDoDO.setRelateDocType(salSoRespVO.getDocType());
                salDoDO.setRelateDocNo(salSoRespVO.getDocNo());

                // The header takes the warehouse and deter2 from any allocation that has both set.
                // When allocations span several warehouses, which one is chosen is not defined.
                Optional<SalSoAllocRespVO> salSoAllocRespVOOptional = salSoAllocRespVOList.stream().filter(v -> Objects.nonNull(v.getWhId()) && Objects.nonNull(v.getDeter2())).findAny();
                if (salSoAllocRespVOOptional.isPresent()) {
                    salDoDO.setWhId(salSoAllocRespVOOptional.get().getWhId());
                    salDoDO.setDeter2(salSoAllocRespVOOptional.get().getDeter2());
                }

                salDoDO.setDocDate(LocalDateTime.now());
                salDoDO.setCustId(salSoRespVO.getCustId());
                salDoDO.setCustCode(salSoRespVO.getCustCode());
                salDoDO.setCustName(salSoRespVO.getCustName());
                salDoDO.setDeliverMethod(StringUtils.isEmpty(salSoRespVO.getDeliverMethod()) ?
                        UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode() : salSoRespVO.getDeliverMethod());
                salDoDO.setCarrier(salSoRespVO.getCarrier());
                salDoDO.setAgentEmpId(salSoRespVO.getAgentEmpId());
                salDoDO.setRecvAddrNo(salSoRespVO.getRecvAddrNo());
                salDoDO.setRecvDetailaddr(salSoRespVO.getRecvDetailaddr());
                salDoDO.setRecvCountry(salSoRespVO.getRecvCountry());
                salDoDO.setRecvProvince(salSoRespVO.getRecvProvince());
                salDoDO.setRecvCity(salSoRespVO.getRecvCity());
                salDoDO.setRecvCounty(salSoRespVO.getRecvCounty());
                salDoDO.setRecvStreet(salSoRespVO.getRecvStreet());
                salDoDO.setRecvContactName(salSoRespVO.getCustContactName());
                salDoDO.setRecvContactTel(salSoRespVO.getCustContactTel());
                salDoDO.setSuppFlag("0");
                salDoDO.setDemandDate(salSoRespVO.getDemandDate());
                salDoDO.setDeliverInstruct(salSoRespVO.getDeliverInstruct());
                salDoDO.setDeliverInstruc2(salSoRespVO.getDeliverInstruc2());
                salDoDO.setGenType(UdcEnum.COM_DOC_GEN_TYPE_AUTO.getValueCode());
                salDoDO.setRelateDocCls(salSoRespVO.getDocCls());
                salDoDO.setRelateDocId(salSoRespVO.getId());
                salDoDO.setSecUserId(Objects.isNull(salSoRespVO.getSecUserId()) ? salSoRespVO.getAgentEmpId() : salSoRespVO.getSecUserId());
                salDoDO.setSecBuId(Objects.isNull(salSoRespVO.getSecBuId()) ? salSoRespVO.getBuId() : salSoRespVO.getSecBuId());
                salDoDO.setSecOuId(Objects.isNull(salSoRespVO.getSecOuId()) ? salSoRespVO.getOuId() : salSoRespVO.getSecOuId());

                // The header is saved first so its generated id can be used as masId on the lines.
                SalDoDO saveSalDo = salDoRepo.save(salDoDO);
                Long salDoId = saveSalDo.getId();
                Long whIdSaveSalDo = saveSalDo.getWhId();
                String deter2SaveSalDo = saveSalDo.getDeter2();

                List<SalLogislogSaveVO> salLogislogSaveVOS = e.getSalLogislogSaveVOS();
                boolean logisFlag = !org.apache.commons.collections4.CollectionUtils.isEmpty(salLogislogSaveVOS);
                LocalDateTime localDateTime = LocalDateTime.now();

                //库存调用参数
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();

                //明细写入
                AtomicInteger lineNo = new AtomicInteger(1);
                // flag is never read.
                boolean[] flag = {true};

                // Allocations whose soDId matches no order line are silently skipped and produce
                // no delivery line.
                salSoAllocRespVOList.forEach(salSoAllocRespVO -> {

                    //根据配货明细id找到SalSoDRespVO
                    Optional<SalSoDRespVO> first = salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salSoAllocRespVO.getSoDId())).findAny();

                    if (first.isPresent()) {
                        SalSoDRespVO salSoDRespVO = first.get();

                        String itemCode = salSoDRespVO.getItemCode();
                        Long soDId = salSoDRespVO.getId();

                        //写入明细表
                        SalDoDDO salDoDDO = new SalDoDDO();
                        salDoDDO.setMasId(salDoId);
                        // Line numbers are 1-based and count only the allocations that matched an
                        // order line.
                        salDoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                        salDoDDO.setLineType(salSoDRespVO.getLineType());
                        salDoDDO.setItemId(salSoDRespVO.getItemId());
                        salDoDDO.setItemCode(salSoDRespVO.getItemCode());
                        salDoDDO.setItemName(salSoDRespVO.getItemName());
                        salDoDDO.setItemSpec(salSoDRespVO.getItemSpec());
                        salDoDDO.setItemBrand(salSoDRespVO.getItemBrand());
                        salDoDDO.setBarcode(salSoDRespVO.getBarcode());
                        salDoDDO.setLotNo(salSoAllocRespVO.getLotNo());

                        salDoDDO.setDemandQty(salSoAllocRespVO.getAllocQty());
                        salDoDDO.setUom(salSoDRespVO.getUom());
                        // Qty starts at 0, so gross weight, volume and amount below start at 0.
                        // They are recalculated after the stock call returns actual quantities.
                        salDoDDO.setQty(BigDecimal.ZERO);

                        salDoDDO.setDemandDate(salSoDRespVO.getDemandDate());
                        salDoDDO.setWhId(salSoAllocRespVO.getWhId());
                        salDoDDO.setDeter2(salSoAllocRespVO.getDeter2());
                        salDoDDO.setWhPType(salSoAllocRespVO.getWhPType());
                        salDoDDO.setWhPCode(salSoAllocRespVO.getWhPCode());

                        salDoDDO.setNeedServiceFlag(salSoDRespVO.getNeedServiceFlag());
                        salDoDDO.setSingleGrossWeight(salSoDRespVO.getSingleGrossWeight());

                        if (Objects.nonNull(salSoDRespVO.getSingleGrossWeight())) {
                            salDoDDO.setGrossWeight(salDoDDO.getQty().multiply(salSoDRespVO.getSingleGrossWeight()));
                        }

                        salDoDDO.setWeightUom(salSoDRespVO.getWeightUom());
                        salDoDDO.setSingleVolume(salSoDRespVO.getSingleVolume());

                        if (Objects.nonNull(salSoDRespVO.getSingleVolume())) {
                            salDoDDO.setVolume(salDoDDO.getQty().multiply(salSoDRespVO.getSingleVolume()));
                        }

                        salDoDDO.setVolumeUom(salSoDRespVO.getVolumeUom());
                        salDoDDO.setNetPrice(salSoDRespVO.getNetPrice());
                        salDoDDO.setPrice(salSoDRespVO.getPrice());

                        salDoDDO.setAmt(salDoDDO.getQty().multiply(salSoDRespVO.getPrice()));
                        salDoDDO.setLogisStatus("0");
                        salDoDDO.setConfirmStatus("0");
                        salDoDDO.setConfirmQty(BigDecimal.ZERO);
                        salDoDDO.setSoAllocId(salSoAllocRespVO.getId());
                        salDoDDO.setRelateDocType(salSoRespVO.getDocType());
                        salDoDDO.setRelateDocNo(salSoRespVO.getDocNo());
                        salDoDDO.setRelateDocLineno(salSoDRespVO.getLineNo());
                        salDoDDO.setRelateDocCls(salSoRespVO.getDocCls());
                        salDoDDO.setRelateDocId(salSoRespVO.getId());
                        salDoDDO.setRelateDocDid(salSoDRespVO.getId());
                        salDoDDO.setDeleteFlag(0);

                        SalDoDDO salDoDDO1 = salDoDRepo.save(salDoDDO);
                        Long doDId = salDoDDO1.getId();

                        // The pushed quantity is the demand on draft and waiting delivery orders
                        // plus the shipped quantity on confirmed, sent and done ones. It includes
                        // the line just saved. For example, 3 waiting plus 5 confirmed gives 8.
                        List<SalDoDPushRespVO> salDoDPushRespVOList = salDoDRepoProc.getSalSoDPushedQty(soDId);
                        BigDecimal demandQty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                                Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DR.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_WT.getValueCode())
                        ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getDemandQty, BigDecimal::add));
                        BigDecimal qty2 = salDoDPushRespVOList.stream().distinct().filter(salDoDPushRespVO ->
                                Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_CF.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode()) ||
                                        Objects.equals(salDoDPushRespVO.getDocStatus(), UdcEnum.SAL_DO_STATUS_DONE.getValueCode())
                        ).collect(Collectors.reducing(BigDecimal.ZERO, SalDoDPushRespVO::getQty, BigDecimal::add));

                        BigDecimal pushedQty = demandQty2.add(qty2);

                        String msg1 = "回写订单条目失败，发货单条目行号:" + AmountUnify.getLongValue(salDoDDO1.getLineNo()) + "对应的销售订单" + salDoDDO1.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO1.getRelateDocLineno());

                        salSoDRepo.findById(soDId).ifPresentOrElse(
                                salSoDDO -> {
                                    // Over-push check. Order qty plus reject qty must be at least
                                    // the pushed quantity. For example, qty 10 and reject 0 with
                                    // pushed 11 throws an error and rolls back the batch.
                                    if (salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty()))
                                            .compareTo(pushedQty) < 0) {
                                        log.info("自动发货-生单-" + msg1 + "商品过量发货，请检查。");
                                        throw new BusinessException(ApiCode.FAIL, msg1 + "商品过量发货，请检查。");
                                    }
                                    salSoDDO.setPushedQty(pushedQty);
                                    salSoDDO.setPickingStatus(pushedQty.compareTo(BigDecimal.ZERO) != 0 ? UdcEnum.SAL_SO_PICKING_STATUS_DONE.getValueCode() : UdcEnum.SAL_SO_PICKING_STATUS_WT.getValueCode());
                                    salSoDRepo.save(salSoDDO);
                                },
                                () -> {
                                    log.info("自动发货-生单-" + msg1 + "数据查询不到！");
                                    throw new BusinessException(msg1 + "数据查询不到！");
                                }
                        );


                        // The same logistics list is rebound and created again for every delivery
                        // line. Each row ends up pointing at the last line.
                        if (logisFlag) {
                            salLogislogSaveVOS.forEach(creatParam -> {
                                creatParam.setMasId(salSoRespVO.getId());
                                creatParam.setSoId(salSoRespVO.getId());
                                creatParam.setSoDId(salSoDRespVO.getId());
                                creatParam.setDoId(salDoId);
                                creatParam.setDoDId(doDId);
                                if (StringUtils.isEmpty(creatParam.getDeliverMethod())) {
                                    creatParam.setDeliverMethod(salSoRespVO.getDeliverMethod());
                                }

                            });

                            ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOS);
                            if (!apiResult.isSuccess()) {
                                throw new BusinessException("物流信息创建失败");
                            }
                        }

                    }
                });


                // Generate-only mode stops here, with no stock movement and no status update. Only
                // CV-type orders are queued for the OMS push, and this order is not added to
                // saldoIdList.
                if (genFlag) {//仅生单：CV类型订单记录发货单id后跳过出库
                    if (Objects.equals(salSoRespVO.getDocType(), UdcEnum.SAL_SO_TYPE_CV.getValueCode())) {
                        saldoIdList2.add(salDoId);
                    }
                    return;
                }

                List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
                    throw new BusinessException("发货单明细查询失败！");
                }

                List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                //校验已下推数量
                salSoCommonService.updateSalSoDPushedQtyForCheck(salsodIdList, null);

                boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
                InvStk28Enum invStk28Enum = InvStk28Enum.O_TYPE_01_01;
                // Stock type 17 and the TRN scene are used only when shipping automatically for a
                // non-C order. Every other case uses 01_01 and RO.
                if (!cFlag && shipFlag) {
                    invStk28Enum = InvStk28Enum.O_TYPE_17;
                }

                InvStk28Enum finalInvStk28Enum = invStk28Enum;
                //生单成功直接出库
                salDoDDOList.forEach(salDoDDO -> {


                    // Only lines with type config "1" and a non-zero warehouse reserve and issue
                    // stock. Each such line adds one 37 reservation and one 28 issue, so the two
                    // lists stay the same length.
                    if (Objects.equals(lineTypeMap.get(salDoDDO.getRelateDocDid()), "1")
                            && Objects.nonNull(salDoDDO.getWhId()) && salDoDDO.getWhId() != 0L) {

                        //库存预留调用
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(salDoDDO.getRelateDocNo());
                        invStkCommon37InSaveDTO.setSrcDocId(salDoDDO.getRelateDocId());
                        invStkCommon37InSaveDTO.setSrcDocDid(salDoDDO.getRelateDocDid());
                        invStkCommon37InSaveDTO.setSrcDocDDid(salDoDDO.getSoAllocId());
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon37InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon37InSaveDTO.setQty(salDoDDO.getDemandQty());
                        // getRelateDocLineno must be non-null here, or doubleValue throws.
                        invStkCommon37InSaveDTO.setLineNo(salDoDDO.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon37InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon37InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                        //库存出库调用
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(saveSalDo.getDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(salDoDDO.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(salDoDDO.getId());
                        invStkCommon28InSaveDTO.setWhId(salDoDDO.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(salDoDDO.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());
                        invStkCommon28InSaveDTO.setQty(salDoDDO.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(salDoDDO.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(finalInvStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());
                        invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());
                        invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());
                        invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());
                        invStkCommon28InSaveDTO.setSrcDocNo2(salDoDDO.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId2(salDoDDO.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(salDoDDO.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });


                InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    //调用28和37出入库公共方法
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},自动发货-常规订单发货-调用供应链出库参数:{}", saveSalDo.getDocNo(), params);
                    InvStkCalledSecneEnum stkSceneRo = InvStkCalledSecneEnum.STK_SCENE_RO;
                    if (!cFlag && shipFlag) {
                        stkSceneRo = InvStkCalledSecneEnum.STK_SCENE_TRN;
                    }
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        throw new BusinessException("自动发货出库失败！");
                    }

                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},自动发货-调用供应链出库返回参数:{}", saveSalDo.getDocNo(), params);
                }


                //回写调用结果
                InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
                salDoDDOList.forEach(v -> {

                    // Type "1" lines take the quantity the stock service actually issued. If the
                    // stock call was skipped, the result object is null and this throws. A line
                    // with no matching result keeps qty 0. All other lines count as fully shipped.
                    if (Objects.equals(lineTypeMap.get(v.getRelateDocDid()), "1")) {
                        finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                            v.setQty(invStkQtyResultDTO.getQty());
                            if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) {
                                v.setLotNo(invStkQtyResultDTO.getLotNo());
                            }
                        });
                    } else {
                        v.setQty(v.getDemandQty());
                    }

                    v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                    v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                    v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));

                    // Qty at or above demand sets status 30. A partial quantity sets 15. A
                    // quantity of 0 keeps the initial "0".
                    if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                        v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
                    } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                        v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
                    }

                    salDoDRepo.save(v);


                    salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                        salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                        // Uses the raw price. A null price throws here, unlike the amount line
                        // above, which normalizes it.
                        salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                        salSoDDO.setShipConfirmTime(localDateTime);
                        salSoDRepo.save(salSoDDO);
                    });


                    salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                        salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                        salSoAllocDO.setRelateDocCls(saveSalDo.getDocCls());
                        salSoAllocDO.setRelateDocType(saveSalDo.getDocType());
                        salSoAllocDO.setRelateDocId(saveSalDo.getId());
                        salSoAllocDO.setRelateDocNo(saveSalDo.getDocNo());
                        salSoAllocDO.setRelateDocDid(v.getId());
                        salSoAllocDO.setRelateDocLineno(v.getLineNo());
                        salSoAllocRepo.save(salSoAllocDO);
                    });
                });

                //回写销售订单明细发货状态
                salSoCommonService.updateSalSoShipStatus(salsodIdList, "1");

                //回写发货单主表
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
                salDoDO.setDocTime(LocalDateTime.now());
                salDoRepo.save(salDoDO);


                //更新已下推数量
                salSoCommonService.updateSalSoDPushedQty(salsodIdList, null);

                //c端物流信息同步
                if (cFlag && logisFlag && isNotAutoShip) {
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(salDoId);
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }

                    String msg = "发货物流信息回写C端校验失败:";
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOS.get(0);//至少有一个物流信息

                    SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                    salDoLogisParamVO.setLogisticsBillNo(saveSalDo.getDocNo());
                    salDoLogisParamVO.setTmlNumId(saveSalDo.getRelateDocNo());
                    salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                    salDoLogisParamVO.setContainerDate(saveSalDo.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                    salDoLogisParamVO.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO.setRemark(saveSalDo.getRemark());

                    if (Objects.nonNull(saveSalDo.getWhId())) {
                        List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(saveSalDo.getWhId());

                        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invWhRpcDTOList)) {
                            invWhRpcDTOList.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), saveSalDo.getWhId()))
                                    .findAny().ifPresent(invWhRespVO -> {
                                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                                    });
                        }
                    }

                    // A contact from the logistics row replaces the warehouse contact only when
                    // both name and phone are present.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName()) && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }


                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDDOList1.forEach(salDoDDO -> {
                        salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(salSoDRespVO -> {
                            SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                            salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                            salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                            salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                            salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                        });
                    });

                    salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);


                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        throw new BusinessException("发货物流信息回写C端失败！");
                    } else {
                        JiDangRespVO jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                        // A response code other than 0 counts as failure even when the call itself
                        // succeeded.
                        if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                            throw new BusinessException("下单包裹出库完成回传包裹信息失败：" + jiDangRespVOApiResultData.getMessage());
                        }
                    }
                }

                //自动签收
                if (confirmFlag) {


                    List<SalDoDDO> doDDOList = salDoDRepo.findByMasId(salDoId);
                    List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();

                    //更新销售发货单明细信息
                    doDDOList.forEach(salDoDDO -> {
                        SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
                        salRecvconfDO.setMasId(salDoDDO.getMasId());
                        salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
                        salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
                        salRecvconfDO.setDoId(salDoDDO.getMasId());
                        salRecvconfDO.setDoDId(salDoDDO.getId());
                        salRecvconfDO.setConfirmQty(salDoDDO.getQty());
                        salRecvconfDO.setConfirmTime(localDateTime);
                        salRecvconfDO.setConfirmUserId(userId);
                        salRecvconfDO.setConfirmName(userName);
                        salRecvconfDOList.add(salRecvconfDO);

                        //回写发货单明细
                        salDoDDO.setConfirmQty(salDoDDO.getQty());

                        // The secondary quantity is set only when a conversion exists for the same
                        // item and business unit. Otherwise confirmQty2 is left as is.
                        itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO ->
                                        Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId())
                                                && Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom()))
                                .findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                                    salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty())
                                            .multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
                                }
                        );

                        salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
                        salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                        salDoDDO.setConfirmTime(localDateTime);
                        salDoDDO.setConfirmUserId(userId);
                        salDoDDO.setConfirmName(userName);
                        salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
                    });

                    salRecvconfRepo.saveAll(salRecvconfDOList);
                    salDoDRepo.saveAll(doDDOList);

                    doDDOList.forEach(salDoDDO -> salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {

                        BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                        BigDecimal qty = salSoDDO.getQty();

                        salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                        salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));

                        if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                            // A line is fully confirmed once confirmed qty is at least qty minus
                            // cancel qty. For example, qty 10, cancel 2 and confirmed 8 gives
                            // status 30. Confirmed 5 gives 15.
                            if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                            } else {
                                salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                            }
                        }

                        salSoDRepo.save(salSoDDO);
                    }, () -> {
                        throw new BusinessException("回写订单明细:订单明细查询失败");
                    }));

                    if (!cFlag) {
                        salSoCommonService.updateSalAmt(salsodIdList);
                    }

                    //回写发货单
                    salDoRepo.findById(salDoId).ifPresentOrElse(salDoDO1 -> {
                        salDoDO1.setConfirmTime(localDateTime);
                        salDoDO1.setConfirmUserId(userId);
                        salDoDO1.setConfirmName(userName);
                        salDoDO1.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());

                        salDoRepo.save(salDoDO1);
                    }, () -> {
                        throw new BusinessException("回写发货单主表:发货单查询失败");
                    });

                    //更新销售单状态
                    List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(id).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());

                    if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOS)) {
                        boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));


                        if (allMatch) {
                            salSoRepo.findById(id).ifPresentOrElse(salSoDO -> {
                                salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                                salSoRepo.save(salSoDO);
                            }, () -> {
                                throw new BusinessException("回写销售单主表:销售单查询失败");
                            });

                        }
                    }
                }
                saldoIdList.add(salDoId);
            });


            //推送OMS
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(saldoIdList2)) {
                // The OMS push runs after every order has been processed, inside the same
                // transaction and still under the lock.
                salDoCommonServiceImpl.postOMSPartRequest(saldoIdList2);
            }

            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(saldoIdList)) {
                salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
            }

            return ApiResult.ok(failList);
        } catch (BusinessException | InterruptedException e) {
            log.error("{} error:{}", msg2, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        } finally {
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> cancelConfirmBatch(List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // An empty status map counts as a failure here, so an empty or unknown id list is
            // rejected instead of passing allMatch vacuously.
            boolean allMatch = !values.isEmpty() && values.stream().allMatch(e -> Objects.equals(e, UdcEnum.SAL_DO_STATUS_WT.getValueCode()));
            if (!allMatch) {
                return ApiResult.fail("只有待发货状态的单据，才能撤销确认");
            }
            //供应链调用京东仓，云仓订单取消
            ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.cancelOrderToJd(idList);
            if (!mapApiResult.isSuccess()) {
                return ApiResult.fail("调用京云仓接口失败！");
            }
            Map<String, Integer> resultData = mapApiResult.getData();
            if (!MapUtils.isEmpty(resultData)) {
                List<String> list = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                    String docNo = entry.getKey();
                    Integer value = entry.getValue();
                    // Unboxing a null entry value here throws a NullPointerException, which rolls
                    // back the transaction.
                    switch (value) {
                        case -1:
                            list.add(docNo + "取消失败，京云仓接口调用失败");
                            break;
                        case 2:
                            list.add(docNo + "取消失败，请线下及时沟通京云仓人员");
                            break;
                        case 3:
                            list.add(docNo + "取消失败，请几分钟后再次尝试");
                            break;
                        default:
                            break;
                    }
                }
                // Any non-empty result map returns here without updating status, even when every
                // entry hit the default branch; only codes -1, 2 and 3 add a message, so the list
                // can come back empty while no document moved to draft.
                return ApiResult.ok(list);
            }
            //更新状态
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_DR.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok();
            }
            return ApiResult.fail(updateStatusResult.getMsg());
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }

    @Override
    public ApiResult<PagingVO<SalDoDExamRespVO>> searchSalDoD(SalDoDSearchParamVO param) {

        // Both time ranges are checked only when both ends are given; equal start and end fail
        // because isBefore is strict.
        if (param.getConfirmTimeStart() != null && param.getConfirmTimeEnd() != null) {
            Assert.isTrue(param.getConfirmTimeStart().isBefore(param.getConfirmTimeEnd()), "签收起始时间必须早于截至时间");
        }
        if (param.getDocTimeStart() != null && param.getDocTimeEnd() != null) {
            Assert.isTrue(param.getDocTimeStart().isBefore(param.getDocTimeEnd()), "发货起始时间必须早于截至时间");
        }
        JPAQuery<SalDoDExamRespVO> jpaQuery = salDoDRepoProc.searchDoDForExam(param);

        long total = 0;
        total = jpaQuery.fetchCount();
        // With no matches an empty page is returned early, skipping the paging query and all name
        // lookups.
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        //排序、分页
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        List<SalDoDExamRespVO> vos = jpaQuery.fetch();
        //动态查询转换
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
        // Brands are collected from the current page only, including nulls and repeats, so lookups
        // cover just the rows being returned.
        itemParam.setBrands(vos.stream().map(SalDoDExamRespVO::getItemBrand).collect(Collectors.toList()));
        Map<String, List<ItmItemRpcDTO>> collect = rmiItemService.findItemRpcDtoByParam(itemParam).stream().collect(Collectors.groupingBy(ItmItemRpcDTO::getBrand));
        //查询uom
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        //税率查询
        List<ComTaxRateRpcDTO> taxRateList = rmiCommonService.findTaxRateList(
            vos.stream().map(SalDoDExamRespVO::getTaxRateNo).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // Duplicate tax rate numbers keep the last description instead of throwing from toMap.
        Map<String, String> taxMap = taxRateList.stream().collect(Collectors.toMap(ComTaxRateRpcDTO::getTaxRateNo, ComTaxRateRpcDTO::getTaxRateDesc, (t1, t2) -> t2));
        for (SalDoDExamRespVO e : vos) {
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getSoTaxRate())) {
                // Net amount is the tax-inclusive amount divided by one plus the rate, rounded
                // half-up to two places; for example 113.00 at rate 0.13 gives 100.00. The rate is
                // used as a fraction, not a percentage.
                e.setConfirmNetAmt(e.getConfirmAmt().divide(BigDecimal.ONE.add(e.getSoTaxRate()), 2, RoundingMode.HALF_UP));
            }
            // Depends on the step above: tax is the gross minus the rounded net, so net plus tax
            // always equals the confirmed amount exactly (113.00 - 100.00 = 13.00).
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getConfirmNetAmt())) {
                e.setConfirmTaxAmt(e.getConfirmAmt().subtract(e.getConfirmNetAmt()));
            }
            if (!StringUtils.isEmpty(e.getRelateDocType())) {
                e.setRelateDocTypeName(soTypeUDCMap.get(e.getRelateDocType()));
            }
            if (!StringUtils.isEmpty(e.getItemBrand())) {
                List<ItmItemRpcDTO> dtos = collect.get(e.getItemBrand());
                if (dtos != null && !dtos.isEmpty()) {
                    // Items are grouped by brand, so the first item's brand name stands for the
                    // whole brand.
                    e.setItemBrandName(dtos.get(0).getBrandName());
                }
            }
            if (!StringUtils.isEmpty(e.getUom())) {
                e.setUomName(uomMap.get(e.getUom()));
            }
            if (!StringUtils.isEmpty(e.getTaxRateNo())) {
                e.setTaxRateDesc(taxMap.get(e.getTaxRateNo()));
            }
        }
        return ApiResult.ok(PagingVO.builder().total(total).records(vos).build());
    }
    
    /**
     * 批量发货(物流时调用)
     *
     * @param param 入参
     * @return 出参
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public ApiResult<SalDoShipRespVO> shipBatchLogis(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        String deliverMethod = param.getDeliverMethod();//配送方式
        // These three flags are worked out before the asserts below run. deliverMethod is read
        // from param here, ahead of the null check on param.
        boolean isOwn = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());//自送
        boolean isLogis = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_TP.getValueCode())
                || Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_EX.getValueCode());
        boolean isSelf = Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode());
        //空值判断
        try {
            Assert.notNull(param, "发货参数不能为空");
            Assert.notBlank(deliverMethod, "配送方式不能为空");
            if (StringUtils.isEmpty(param.getLogisDocNo())
                    && StringUtils.isEmpty(param.getLogisCarrierId())
                    && StringUtils.isEmpty(param.getLogisCarrierCode())
                    && !StringUtils.isEmpty(param.getLogisCarrierName())) {
            }
            // Own delivery (SD) needs a contact person and phone. Third-party or express delivery
            // (TP/EX) needs the full carrier identity and a tracking number. Self pickup needs
            // neither.
            if (isOwn) {
                Assert.notBlank(param.getLogisContactName(), "物流配送人不能为空");
                Assert.notBlank(param.getLogisContactTel(), "配送人联系方式不能为空");
            }
            if (isLogis) {
                Assert.notBlank(param.getLogisDocNo(),  "物流单号不能为空");
                Assert.notNull(param.getLogisCarrierId(), "物流公司不能为空");
                Assert.notBlank(param.getLogisCarrierCode(), "物流公司编号不能为空");
                Assert.notBlank(param.getLogisCarrierName(), "物流公司名称不能为空");
            }
            // Any validation failure returns a single failed result for the whole batch. Nothing
            // has been written at this point.
            checkForShip(idList);
        } catch (Exception e) {
            log.error("发货失败", e);
            return ApiResult.fail("发货失败：" + e.getMessage());
        }

        LocalDateTime now = LocalDateTime.now();
        //一.校验准备
        //1.发货单id集合
        //2.查询行配置信息
        ApiResult<Map<Long,String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(idList);
        if(!lineTypeMapByMasId.isSuccess()){
            return ApiResult.fail("查询行配置信息失败");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        //3.发货单列表
        List<SalDoDO> salDoList = salDoRepo.findAllById(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoList)) {
            return ApiResult.fail("查询不到发货单信息");
        }
        //3.1发货单Map
        Map<Long, SalDoDO> salDoMap = salDoList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        //4.发货单明细列表
        List<SalDoDDO> salDoDList = salDoDRepo.findByMasIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDList)) {
            return ApiResult.fail("查询不到发货单明细信息");
        }
        //4.1发货单明细Map
        Map<Long, List<SalDoDDO>> salDoDMap = salDoDList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        //5.订单列表
        List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoListByDoIds)) {
            return ApiResult.fail("查询不到订单信息");
        }
        // Self pickup is rejected for the whole batch as soon as any linked order is a consumer
        // (C) order.
        if (isSelf) {
            boolean anyMatch = salSoListByDoIds.stream().anyMatch(salSoRespVO -> Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode()));
            if (anyMatch) {
                //C端的配送方式不能是自提
                return ApiResult.fail("C端的配送方式不能是自提");
            }
        }
        //5.1订单map
        Map<Long, SalSoRespVO> salSoRespVOMap = salSoListByDoIds.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
        //6.订单明细
        List<Long> sosodIds = salDoDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(sosodIds).getData();
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)) {
            return ApiResult.fail("查询不到订单明细信息");
        }
        //二.校验发货
        //记录发货失败的信息
        List<String> failList = new ArrayList<>();
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // With no current user, records are written with user id 0 and an empty name.
        long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        //发货失败的原因信息
        StringBuffer sbf = new StringBuffer();
        // A logistics record is written for own delivery as well as for carrier delivery. Only
        // carrier delivery pushes to TMS and loads warehouse contacts.
        boolean hasLogis = isLogis || isOwn;
        List<List<SalLogislogSaveVO>> salLogislogSaveVOListAll = new ArrayList<>();
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        if (isLogis) {
            // Warehouse details are used only later, to fill the sender contact and address on the
            // C-end write-back.
            List<Long> whIds = salDoList.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)) {
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            //组装接口参数-批量
            List<String> phoneNos = salDoList.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                    tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                    tmsLogisticsInfoParamDTO.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
        //处理发货单码用ID
        List<Long> saldoIdList = new ArrayList<>();
        //待签收的订单
        List<Long> salSoIdListForSign = new ArrayList<>();
        //来源子供应链的单据标识 集合
        List<Long> preSellsaldoIdList = new ArrayList<>();
        //自动分摊
        List<SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOS = new ArrayList<>();
        //总部规约签收参数
        List<SalDoMultiSignReqDto> salDoMultiSignReqDtoList = new ArrayList<>();
        //总部规约签收-签收人信息
        SalDoSignUserInfoDto salDoSignUserInfoDto = new SalDoSignUserInfoDto();
        salDoSignUserInfoDto.setConfirmUserId(userId);
        salDoSignUserInfoDto.setConfirmUserName(userName);
        // Each delivery document is handled on its own. A failure appends the doc number to
        // failList and a reason ending in "@" to sbf, then moves on to the next id. Exceptions
        // thrown from the stock calls are not caught here, so they abort the whole batch.
        idList.forEach(e -> {
            SalDoDO salDoDO = salDoMap.getOrDefault(e, null);
            if (salDoDO == null) {
                //发货单不存在
                failList.add("id=" + e);
                sbf.append("id为" + e + "的发货单查询不到！");
                sbf.append("@");
                return;
            }
            String docNo = salDoDO.getDocNo();
            //取对应的发货单明细
            List<SalDoDDO> doDList = salDoDMap.getOrDefault(e, null);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(doDList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的发货单明细查询不到！");
                sbf.append("@");
                return;
            }
            //查询分配id集合
            List<Long> allocIds = doDList.stream().map(SalDoDDO::getSoAllocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            //分配列表
            List<SalSoAllocDO> allocList = salSoAllocRepo.findAllById(allocIds);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(allocList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
                sbf.append("@");
                return;
            }
            //发货额外的校验
            List<Long> salSoDIds = doDList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<SalSoDDO> salSoDList = salSoDRepo.findAllById(salSoDIds);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDList)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的订单条目查询不到！");
                sbf.append("@");
                return;
            }
            // Once a line fails, the lines after it are skipped. For the failing line itself the
            // order-line check still runs, so more than one reason can be appended for it.
            AtomicBoolean isOverFlag = new AtomicBoolean(false);
            // Demand is summed per allocation and per order line, so several lines of this
            // document that draw on the same source are checked together.
            Map<Long, BigDecimal> demandMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getSoAllocId, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
            Map<Long, BigDecimal> demandSoMap = doDList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.reducing(BigDecimal.ZERO, SalDoDDO::getDemandQty, BigDecimal::add)));
            doDList.forEach(salDoDDO -> {
                if (isOverFlag.get()) {
                    return;
                }
                //分配的数量
                allocList.stream().filter(salSoAllocDO -> Objects.equals(salDoDDO.getSoAllocId(), salSoAllocDO.getId())).findAny().ifPresentOrElse(salSoAllocDO -> {
                    //已发货数量
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoAllocDO.getShippedQty());
                    //申请发货数量
                    BigDecimal demandQty = salDoDDO.getDemandQty();
                    //同一个发货单、同一个分配id所有明细申请发货数量总数量
                    BigDecimal totalDemandQty = demandMap.getOrDefault(salDoDDO.getSoAllocId(), demandQty);
                    //可发货数量
                    BigDecimal allocQty = salSoAllocDO.getAllocQty();
                    if (demandQty.compareTo(BigDecimal.ZERO) <= 0) {
                        isOverFlag.set(true);
                        //订单数量为0的
                        sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "申请发货数量不能是0，请检查。");
                        return;
                    }
                    // Both conditions must hold, per line and for the total across lines. Example:
                    // alloc 10, shipped 4, two lines of 3 each gives 4+3=7 and 4+6=10, which
                    // passes. Two lines of 4 each gives a total of 12, which fails.
                    if (shippedQty.add(demandQty).compareTo(allocQty) <= 0 && shippedQty.add(totalDemandQty).compareTo(allocQty) <= 0) {
                        return;
                    }
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的销售订单" + salDoDDO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
                }, () -> {
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的配货信息查不到，可能是配货信息有修改。请在发货单列表撤销确认，然后取消本发货单，重新生成。");
                });
                //订单信息
                salSoDList.stream().filter(salSoDDO -> Objects.equals(salDoDDO.getRelateDocDid(), salSoDDO.getId())).findAny().ifPresentOrElse(salSoDDO -> {
                    //申请发货数量
                    BigDecimal demandQty = salDoDDO.getDemandQty();
                    //同一个发货单、同一个订单明细申请发货数量总数量
                    BigDecimal totalDemandQty = demandSoMap.getOrDefault(salDoDDO.getRelateDocDid(), demandQty);
                    //订单数量
                    BigDecimal qty = salSoDDO.getQty();
                    //取消数量
                    BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
                    //拟取消数量
                    BigDecimal cancellingQty = AmountUnify.getNormal(salSoDDO.getCancellingQty());
                    //已发货数量
                    BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
                    //拒绝数量
                    BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
                    //可发货数量
                    BigDecimal actualQty = qty.add(rejectQty).subtract(cancelQty).subtract(cancellingQty).subtract(shippedQty);
                    // Both the single line's demand and the total demand against the same order
                    // line must fit within the shippable quantity.
                    if (actualQty.compareTo(demandQty) >= 0 && actualQty.compareTo(totalDemandQty) >= 0) {
                        return;
                    }
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的销售订单" + salDoDDO.getRelateDocNo() + "行号" + AmountUnify.getLongValue(salDoDDO.getRelateDocLineno()) + "过量发货，请检查。");
                }, () -> {
                    isOverFlag.set(true);
                    sbf.append("发货单编号：" + docNo + "行号" + AmountUnify.getLongValue(salDoDDO.getLineNo()) + "对应的订单条目查询不到。");
                });
            });
            if (isOverFlag.get()) {
                failList.add(docNo);
                sbf.append(docNo + "对应的发货单存在发货数量为0或者过量发货！");
                sbf.append("@");
                return;
            }
            SalSoRespVO salSoRespVO = salSoRespVOMap.getOrDefault(salDoDO.getRelateDocId(), null);
            if (salSoRespVO == null) {
                failList.add(docNo);
                sbf.append(docNo + "对应的订单查询不到！");
                sbf.append("@");
                return;
            }
            try {
                // This runs before any stock call, so a rejection here skips only this document
                // and leaves stock untouched.
                salSoCommonService.updateSalSoDPushedQtyForCheck(salSoDIds, null);
            } catch (Exception exp) {
                log.error("发货校验失败", exp);
                failList.add(docNo);
                sbf.append(docNo + exp.getMessage());
                sbf.append("@");
                return;
            }
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                failList.add(docNo);
                sbf.append(docNo + "对应的订单场景查询不到！");
                sbf.append("@");
                return;
            }
            // Only the first matching scene is used.
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            //锁库标识
            boolean lockFlag = Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2");
            //是否不自动同步签收
            boolean isNotAutoShip = Objects.equals(salSceneRespVO.getDeliverPolicy(), "0") || Objects.equals(salSceneRespVO.getDeliverPolicy(), "3");
            //是否自动同步签收
            boolean isAutoShipAndSign = Objects.equals(salSceneRespVO.getDeliverPolicy(), "2");
            //消费者
            boolean cFlag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            //售样或者寄售
            boolean syFlag = Objects.equals(salSceneRespVO.getSceneType(), UdcEnum.SAL_SO_TYPE_SY.getValueCode());
            //来源子供应链(预售)
            boolean preSellFlag = !StringUtils.isEmpty(salDoDO.getRootDocNo()) && !StringUtils.isEmpty(salDoDO.getRelateDoc2No());
            InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
            LocalDateTime localDateTime = LocalDateTime.now();
            if (preSellFlag) {
                //只需要调用集团-预售-销售订单-仓储服务接口
                //1.组织参数
                InvStkPresellStockInSaveDTO invStkPresellStockInSaveDTO = new InvStkPresellStockInSaveDTO();
                invStkPresellStockInSaveDTO.setSalDoDocNo(docNo);
                invStkPresellStockInSaveDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                invStkPresellStockInSaveDTO.setSalDoId(salDoDO.getId());
                invStkPresellStockInSaveDTO.setSalSoDocNo(salDoDO.getRelateDocNo());
                invStkPresellStockInSaveDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkPresellStockInSaveDTO.setSalSoId(salDoDO.getRelateDocId());
                invStkPresellStockInSaveDTO.setPoId(salDoDO.getRootDocId());
                invStkPresellStockInSaveDTO.setSalWhId(salDoDO.getWhId());
                invStkPresellStockInSaveDTO.setDeter2(salDoDO.getDeter2());
                invStkPresellStockInSaveDTO.setCreateUserId(userId);
                invStkPresellStockInSaveDTO.setOuId(salSoRespVO.getOuId());
                invStkPresellStockInSaveDTO.setOuCode(salSoRespVO.getOuCode());
                invStkPresellStockInSaveDTO.setBusinessType(1);//1-正常出库
                invStkPresellStockInSaveDTO.setEtaDate(salDoDO.getDemandDate());//需求日期
                invStkPresellStockInSaveDTO.setRemark(salDoDO.getRemark());//备注
                invStkPresellStockInSaveDTO.setSellMethod(UdcEnum.SAL_SELL_METHOD_2.getValueCode());//2-线上
                List<InvStkPresellStockInSaveDDTO> invStkPresellStockInSaveDDTOList = new ArrayList<>();
                doDList.forEach(v -> {
                    //只处理PF库存,不处理预售
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkPresellStockInSaveDDTO invStkPresellStockInSaveDDTO = new InvStkPresellStockInSaveDDTO();
                        invStkPresellStockInSaveDDTO.setSalDoDocNo(docNo);//发货单编号
                        invStkPresellStockInSaveDDTO.setSalDoCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单单据类型
                        invStkPresellStockInSaveDDTO.setSalDoId(v.getMasId());//发货单id
                        invStkPresellStockInSaveDDTO.setSalDoDid(v.getId());//发货单明细id
                        invStkPresellStockInSaveDDTO.setSalDoLineno(v.getLineNo().doubleValue());//发货单明细lineno
                        invStkPresellStockInSaveDDTO.setSalSoDocNo(v.getRelateDocNo());//订单单据编号
                        invStkPresellStockInSaveDDTO.setSalSoCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//订单单据类型
                        invStkPresellStockInSaveDDTO.setSalSoId(v.getRelateDocId());//订单id
                        invStkPresellStockInSaveDDTO.setSalSoDid(v.getRelateDocDid());//订单did
                        invStkPresellStockInSaveDDTO.setSalSoLineno(v.getRelateDocLineno().doubleValue());//订单lineno
                        invStkPresellStockInSaveDDTO.setPoId(v.getRootDocId());//预售id
                        invStkPresellStockInSaveDDTO.setPoDid(v.getRootDocDId());//预售did
                        invStkPresellStockInSaveDDTO.setPoLineno(v.getRootDocLineno().doubleValue());//预售lineno
                        invStkPresellStockInSaveDDTO.setCreateUserId(userId);//创建人
                        invStkPresellStockInSaveDDTO.setItemId(v.getItemId());//销售订单明细-产品id
                        invStkPresellStockInSaveDDTO.setItemCode(v.getItemCode());//销售订单明细-产品编号
                        invStkPresellStockInSaveDDTO.setItemName(v.getItemName());//销售订单明细-产品名称
                        invStkPresellStockInSaveDDTO.setDeter2(v.getDeter2());//质量状态
                        invStkPresellStockInSaveDDTO.setOuId(v.getOuId());//ouId
                        invStkPresellStockInSaveDDTO.setLotNo(v.getLotNo());//批号
                        invStkPresellStockInSaveDDTO.setUom(v.getUom());//单位
                        invStkPresellStockInSaveDDTO.setQty(v.getDemandQty());//数量
                        invStkPresellStockInSaveDDTO.setOpDate(localDateTime);//操作时间
                        invStkPresellStockInSaveDDTO.setPCode(v.getWhPCode());//主仓库编码
                        invStkPresellStockInSaveDDTO.setPType(v.getWhPType());//主仓库类型
                        invStkPresellStockInSaveDDTOList.add(invStkPresellStockInSaveDDTO);
                    }
                });
                // If no line qualifies, no stock call is made and the result DTO stays null.
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invStkPresellStockInSaveDDTOList)) {
                    invStkPresellStockInSaveDTO.setInvStkPresellStockInSaveDDTOList(invStkPresellStockInSaveDDTOList);
                    String params = JSON.toJSONString(invStkPresellStockInSaveDTO);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库参数1:{}", docNo, params);
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkPresellStockInBySal(invStkPresellStockInSaveDTO);
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（预售-集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-预售-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            } else if(syFlag){
                //调用集团-售样/寄售-销售订单-仓储服务接口
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        // In the sample/consignment branch, lock-release (37) entries are added
                        // only when the scene locks stock. The regular branch always adds them.
                        if(lockFlag){
                            InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                            invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());//来源单据号
                            invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());//来源单据id
                            invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());//来源单据did
                            invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());//来源单据的配货dId
                            invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                            invStkCommon37InSaveDTO.setWhId(v.getWhId());
                            invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                            invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                            //对应订单未出库的数量
                            invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                            invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                            invStkCommon37InSaveDTO.setCreateUserId(userId);
                            invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                            invStkCommon37InSaveDTO.setOpDate(localDateTime);
                            invStkCommon37InSaveDTO.setItemId(v.getItemId());
                            invStkCommon37InSaveDTO.setUom(v.getUom());
                            invStkCommon37InSaveDTO.setPType(v.getWhPType());
                            invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                            common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                        }
                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.O_TYPE_17);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    //最极端的区分，要调用采购的出库单生成接口
                    PurSsSaveDTO purGrOuterSaveDTO = new PurSsSaveDTO();
                    purGrOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货
                    purGrOuterSaveDTO.setOuterNo(docNo);//发货单号
                    purGrOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                    purGrOuterSaveDTO.setOuterId(salDoDO.getId());
                    purGrOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                    purGrOuterSaveDTO.setRelateDocNo(salDoDO.getRootDocNo());
                    purGrOuterSaveDTO.setRelateDocId(salDoDO.getRootDocId());
                    purGrOuterSaveDTO.setCreateUserId(userId);
                    purGrOuterSaveDTO.setCreator(userName);
                    purGrOuterSaveDTO.setSaleWhId(salDoDO.getWhId());
                    purGrOuterSaveDTO.setDeter2(salDoDO.getDeter2());
                    List<PurSsDSaveDTO> purGrDSaveVOList = new ArrayList<>();
                    // Every line of the document goes onto the purchase outbound, including lines
                    // that were not sent in the stock lists.
                    doDList.forEach(v -> {
                        PurSsDSaveDTO purGrDOuterSaveDTO = new PurSsDSaveDTO();
                        purGrDOuterSaveDTO.setItemId(v.getItemId());
                        purGrDOuterSaveDTO.setDeter2(v.getDeter2());
                        purGrDOuterSaveDTO.setLotNo(v.getLotNo());
                        purGrDOuterSaveDTO.setRemark(v.getRemark());
                        purGrDOuterSaveDTO.setQty(v.getDemandQty());
                        purGrDOuterSaveDTO.setUom(v.getUom());
                        purGrDOuterSaveDTO.setRelateDocNo(v.getRootDocNo());
                        purGrDOuterSaveDTO.setRelateDocId(v.getRootDocId());
                        purGrDOuterSaveDTO.setRelateDocCls(UdcEnum.COM_DOC_CLS_PO.getValueCode());
                        purGrDOuterSaveDTO.setRelateDocLineno(v.getRootDocLineno().doubleValue());
                        purGrDOuterSaveDTO.setRelateDocDid(v.getRootDocDId());
                        purGrDOuterSaveDTO.setOuterId(v.getMasId());
                        purGrDOuterSaveDTO.setOuterOu(salSoRespVO.getOuCode());
                        purGrDOuterSaveDTO.setOuterType(UdcEnum.COM_DOC_CLS_DO.getValueCode());//发货单
                        purGrDOuterSaveDTO.setOuterNo(docNo);
                        purGrDOuterSaveDTO.setOuterLineno(v.getLineNo().doubleValue());
                        purGrDOuterSaveDTO.setOuterDid(v.getId());
                        purGrDSaveVOList.add(purGrDOuterSaveDTO);
                    });
                    purGrOuterSaveDTO.setPurSsDSaveVOList(purGrDSaveVOList);
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);//正28
                    if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common37InSaveDTOList)) {
                        invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);//锁库
                    }
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库参数1:{},参数2:{}", docNo, params, JSON.toJSONString(purGrOuterSaveDTO));
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult;
                    // A thrown exception is rethrown with the doc number prefixed. This rolls back
                    // the whole transaction. A non-success result, by contrast, only fails this
                    // document.
                    try {
                        invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkTrnForDOCommonOperate(invStkCommon28And37InSaveDTO, purGrOuterSaveDTO);
                    } catch (Exception exp) {
                        log.error("发货单号{},手动发货-集团内订单发货-调用供应链出库异常:{},参数1:{},参数2:{}", docNo, exp, params, JSON.toJSONString(purGrOuterSaveDTO));
                        ExceptionUtil.getRootCause(exp);
                        if (exp instanceof BusinessException) {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, docNo + exp.getMessage());
                        }
                        throw new BusinessException(docNo + exp.getMessage(), exp);
                    }
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单（集团内订单适用）出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-集团内订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            } else {
                //调用集团-常规订单-常规发货单发货-仓储服务接口
                List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
                List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
                // Consumer orders use outbound type O_TYPE_01_01 and stock scene STK_SCENE_RO. All
                // other orders use O_TYPE_17 and STK_SCENE_TRN.
                InvStk28Enum invStk28Enum = cFlag ? InvStk28Enum.O_TYPE_01_01 : InvStk28Enum.O_TYPE_17;
                doDList.forEach(v -> {
                    if(Objects.equals(lineTypeMap.get(v.getId()),"1")){
                        InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                        invStkCommon37InSaveDTO.setDocNo(v.getRelateDocNo());//来源单据号
                        invStkCommon37InSaveDTO.setSrcDocId(v.getRelateDocId());//来源单据id
                        invStkCommon37InSaveDTO.setSrcDocDid(v.getRelateDocDid());//来源单据did
                        invStkCommon37InSaveDTO.setSrcDocDDid(v.getSoAllocId());//来源单据的配货dId
                        invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                        invStkCommon37InSaveDTO.setWhId(v.getWhId());
                        invStkCommon37InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon37InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon37InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon37InSaveDTO.setLineNo(v.getRelateDocLineno().doubleValue());
                        invStkCommon37InSaveDTO.setCreateUserId(userId);
                        invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                        invStkCommon37InSaveDTO.setOpDate(localDateTime);
                        invStkCommon37InSaveDTO.setItemId(v.getItemId());
                        invStkCommon37InSaveDTO.setUom(v.getUom());
                        invStkCommon37InSaveDTO.setPType(v.getWhPType());
                        invStkCommon37InSaveDTO.setPCode(v.getWhPCode());
                        common37InSaveDTOList.add(invStkCommon37InSaveDTO);

                        InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                        invStkCommon28InSaveDTO.setDocNo(docNo);
                        invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_DO.getValueCode());
                        invStkCommon28InSaveDTO.setSrcDocId(v.getMasId());
                        invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                        invStkCommon28InSaveDTO.setWhId(v.getWhId());
                        invStkCommon28InSaveDTO.setDeter2(v.getDeter2());
                        invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                        invStkCommon28InSaveDTO.setQty(v.getDemandQty());
                        invStkCommon28InSaveDTO.setLineNo(v.getLineNo().doubleValue());
                        invStkCommon28InSaveDTO.setCreateUserId(userId);
                        invStkCommon28InSaveDTO.setInvStk28Enum1(invStk28Enum);
                        invStkCommon28InSaveDTO.setOpDate(localDateTime);
                        invStkCommon28InSaveDTO.setItemId(v.getItemId());
                        invStkCommon28InSaveDTO.setUom(v.getUom());
                        invStkCommon28InSaveDTO.setPCode(v.getWhPCode());
                        invStkCommon28InSaveDTO.setPType(v.getWhPType());
                        invStkCommon28InSaveDTO.setSrcDocNo2(v.getRelateDocNo());
                        invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_SO.getValueCode());//销售订单
                        invStkCommon28InSaveDTO.setSrcDocId2(v.getRelateDocId());
                        invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                        common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                    }
                });
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(common28InSaveDTOList)) {
                    InvStkCommon28And37InSaveDTO invStkCommon28And37InSaveDTO = new InvStkCommon28And37InSaveDTO();
                    invStkCommon28And37InSaveDTO.setCommon28InSaveDTOList(common28InSaveDTOList);//正28
                    invStkCommon28And37InSaveDTO.setCommon37InSaveDTOList(common37InSaveDTOList);//锁库
                    String params = JSON.toJSONString(invStkCommon28And37InSaveDTO);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库参数:{}", docNo, params);
                    InvStkCalledSecneEnum stkSceneRo = cFlag ? InvStkCalledSecneEnum.STK_SCENE_RO : InvStkCalledSecneEnum.STK_SCENE_TRN;
                    ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult;
                    try {
                        invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28AndCommon37Operate(invStkCommon28And37InSaveDTO, stkSceneRo);
                    } catch (Exception exp) {
                        log.error("发货单号{},手动发货-常规订单发货-调用供应链出库异常:{},入参:{}", docNo, exp, params);
                        ExceptionUtil.getRootCause(exp);
                        if (exp instanceof BusinessException) {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, docNo + exp.getMessage());
                        }
                        throw new BusinessException(docNo + exp.getMessage(), exp);
                    }
                    if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                        failList.add(docNo);
                        sbf.append(docNo + "对应的发货单出库失败！");
                        sbf.append("@");
                        return;
                    }
                    invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
                    params = JSON.toJSONString(invStkCommonResultRpcDto);
                    log.info("发货单号{},手动发货-常规订单发货-调用供应链出库返回参数:{}", docNo, params);
                }
            }
            //预售标识,对应轮训
            List<String> toCList = Lists.newArrayList();
            //三.更改发货单数据
            InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
            // A stock call was made, and had to succeed, whenever some line has type "1". That is
            // why the result DTO is non-null whenever the first branch is taken.
            doDList.forEach(v -> {
                if(Objects.equals(lineTypeMap.get(v.getId()),"1")) {
                    //只处理PF库存
                    //赋值本次发货数量
                    finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findAny().ifPresent(invStkQtyResultDTO -> {
                        //本次发货数量
                        v.setQty(invStkQtyResultDTO.getQty());
                        if (!StringUtils.isEmpty(invStkQtyResultDTO.getLotNo())) v.setLotNo(invStkQtyResultDTO.getLotNo());
                    });
                } else {
                    v.setQty(v.getDemandQty());
                }
                v.setGrossWeight(v.getQty().multiply(AmountUnify.getNormal(v.getSingleGrossWeight())));
                v.setVolume(v.getQty().multiply(AmountUnify.getNormal(v.getSingleVolume())));
                v.setAmt(v.getQty().multiply(AmountUnify.getNormal(v.getPrice())));
                // Status is set to 30 when shipped is at least demand, and to 15 when it is above
                // zero but short. A shipped quantity of zero leaves the status unchanged.
                if (v.getQty().compareTo(v.getDemandQty()) >= 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());//全部发货
                } else if (v.getQty().compareTo(BigDecimal.ZERO) > 0) {
                    v.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());//部分发货
                }
                //发货明细
                salDoDRepo.save(v);
                //修改sod已发货数量
                salSoDRepo.findById(v.getRelateDocDid()).ifPresent(salSoDDO -> {
                    salSoDDO.setShippedQty(AmountUnify.getNormal(salSoDDO.getShippedQty()).add(v.getQty()));
                    // The shipped amount here multiplies by the raw price. The line amount above
                    // uses the price normalized with AmountUnify.
                    salSoDDO.setShippedAtm(AmountUnify.getNormal(salSoDDO.getShippedAtm()).add(v.getQty().multiply(v.getPrice())));
                    salSoDDO.setShipConfirmTime(localDateTime);
                    if (preSellFlag) {
                        //只处理预售逻辑
                        salSoDDO.setPurStatus("3");
                        // The outer line numbers of presale order lines are collected so they can
                        // be pushed to the C end as purchase status 3.
                        toCList.add(salSoDDO.getOuterLineno());
                    }
                    salSoDRepo.save(salSoDDO);
                });
                //修改分配中已发货数量
                salSoAllocRepo.findById(v.getSoAllocId()).ifPresent(salSoAllocDO -> {
                    salSoAllocDO.setShippedQty(AmountUnify.getNormal(salSoAllocDO.getShippedQty()).add(v.getQty()));
                    salSoAllocDO.setRelateDocCls(salDoDO.getDocCls());
                    salSoAllocDO.setRelateDocType(salDoDO.getDocType());
                    salSoAllocDO.setRelateDocId(salDoDO.getId());
                    salSoAllocDO.setRelateDocNo(docNo);
                    salSoAllocDO.setRelateDocDid(v.getId());
                    salSoAllocDO.setRelateDocLineno(v.getLineNo());
                    salSoAllocRepo.save(salSoAllocDO);
                });
            });
            //预售标识,回传c端
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(toCList)) {
                ToCPurStatusUpdateParamVO paramVO = new ToCPurStatusUpdateParamVO();
                List<String> resultList = toCList.stream().distinct().collect(Collectors.toList());
                paramVO.setTmlLineList(resultList);
                paramVO.setPurStatus(ConstantsOrder.INT_THREE);
                // A failed C-end status update is only logged. It does not fail the shipment.
                try {
                    toCSalSoService.jiDangYunStatusUpdate(paramVO);
                } catch (Exception exp) {
                    log.error("预售状态回传C端失败！入参:{},结果:{}", JSON.toJSONString(paramVO), JSON.toJSONString(exp));
                }
            }
            Long salSoId = salSoRespVO.getId();
            //修改发货状态为部分完成
            salSoCommonService.updateSalSoShipStatus(salSoDIds, "1");
            //四.修改发货单
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_CF.getValueCode());
            salDoDO.setDocTime(now);
            salDoDO.setDocDate(now);
            salDoDO.setDeliverMethod(deliverMethod);
            SalDoDO salDoSave = salDoRepo.save(salDoDO);
            //五.保存物流单
            List<SalLogislogSaveVO> salLogislogSaveVOList1 = new ArrayList<>();
            // Pushed quantities are recomputed after the shipped quantities above have been saved.
            salSoCommonService.updateSalSoDPushedQty(salSoDIds, null);
            if (hasLogis) {
                doDList.forEach(v -> {
                    Long relateDocDid = v.getRelateDocDid();
                    SalLogislogSaveVO salLogislogSaveVO1 = new SalLogislogSaveVO();
                    salLogislogSaveVO1.setMasId(salSoId);//往物流id存对应id
                    salLogislogSaveVO1.setSoId(salSoId);//往物流id存对应id
                    salLogislogSaveVO1.setSoDId(relateDocDid);//sodid
                    salLogislogSaveVO1.setDoId(v.getMasId());//往物流did存对应did
                    salLogislogSaveVO1.setDoDId(v.getId());//发货单did
                    salLogislogSaveVO1.setDeliverMethod(deliverMethod);
                    salLogislogSaveVO1.setLogisCarrierId(param.getLogisCarrierId());
                    salLogislogSaveVO1.setLogisCarrierCode(param.getLogisCarrierCode());
                    salLogislogSaveVO1.setLogisCarrierName(param.getLogisCarrierName());
                    salLogislogSaveVO1.setLogisDocNo(param.getLogisDocNo());
                    salLogislogSaveVO1.setLogisContactName(param.getLogisContactName());
                    salLogislogSaveVO1.setLogisContactTel(param.getLogisContactTel());
                    salLogislogSaveVO1.setLogisTime(now);
                    salLogislogSaveVOList1.add(salLogislogSaveVO1);
                });
            }
            if (hasLogis) {
                ApiResult<List<Long>> apiResult = salLogislogService.createBatch(salLogislogSaveVOList1);
                if (!apiResult.isSuccess()) {
                    log.info("手动发货-" + docNo + "物流信息创建失败");
                    throw new BusinessException(ApiCode.FAIL, "手动发货-" + docNo + "物流信息创建失败");
                }
                //回传给C端
                if (cFlag && isNotAutoShip) {
                    // Details are reloaded from the repository so the write-back uses the
                    // quantities saved above.
                    List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(e);
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
                        throw new BusinessException("发货单明细查询失败！");
                    }
                    String msg = "发货物流信息回写C端校验失败:";
                    // Every log entry in the list carries the same carrier and contact values from
                    // param, so the first one stands for all of them.
                    SalLogislogSaveVO salLogislogSaveVO = salLogislogSaveVOList1.get(0);
                    SalDoLogisParamVO salDoLogisParamVO1 = new SalDoLogisParamVO();
                    salDoLogisParamVO1.setLogisticsBillNo(docNo);
                    salDoLogisParamVO1.setTmlNumId(salDoSave.getRelateDocNo());
                    salDoLogisParamVO1.setSoNumId(salSoRespVO.getOuterNo());
                    salDoLogisParamVO1.setContainerDate(salDoSave.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
                    salDoLogisParamVO1.setShiptranno(salLogislogSaveVO.getLogisDocNo());
                    salDoLogisParamVO1.setRemark(salDoSave.getRemark());
                    // Own delivery sends "-1" as the carrier id. Carrier delivery sends the
                    // carrier code and uses the warehouse contact and address as the sender.
                    if (isOwn) {
                        salDoLogisParamVO1.setTranSimNumId("-1");
                    } else {
                        salDoLogisParamVO1.setTranSimNumId(salLogislogSaveVO.getLogisCarrierCode());
                        if (Objects.nonNull(salDoSave.getWhId()) && !org.apache.commons.collections4.CollectionUtils.isEmpty(finalInvWhRespVOS)) {
                            finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(), salDoSave.getWhId())).findAny().ifPresent(invWhRespVO -> {
                                salDoLogisParamVO1.setDeliveryName(invWhRespVO.getContPerson());
                                salDoLogisParamVO1.setDeliveryTelephone(invWhRespVO.getTel());
                                salDoLogisParamVO1.setDeliveryPrvName(invWhRespVO.getProvinceName());
                                salDoLogisParamVO1.setDeliveryCityName(invWhRespVO.getCityName());
                                salDoLogisParamVO1.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                                salDoLogisParamVO1.setDeliveryAdr(invWhRespVO.getDetailaddr());
                            });
                        }
                    }
                    // When a delivery contact was given, it replaces the warehouse contact.
                    if (!StringUtils.isEmpty(salLogislogSaveVO.getLogisContactName())
                            && !StringUtils.isEmpty(salLogislogSaveVO.getLogisContactTel())) {
                        salDoLogisParamVO1.setDeliveryName(salLogislogSaveVO.getLogisContactName());
                        salDoLogisParamVO1.setDeliveryTelephone(salLogislogSaveVO.getLogisContactTel());
                    }
                    //封装具体的商品信息
                    //循环获取C端映射销售订单行id
                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDDOList1.forEach(salDoDDO -> {
                        salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(), salDoDDO.getRelateDocDid())).findAny().ifPresent(salSoDRespVO -> {
                            SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                            salDoLogisDetailParamVO.setItemId(salDoDDO.getItemCode());
                            salDoLogisDetailParamVO.setQty(salDoDDO.getQty().doubleValue());
                            salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                            salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                        });
                    });
                    salDoLogisParamVO1.setSoItemQtyList(salDoLogisDetailParamVOS);
                    // These two lists are appended together so they stay index-aligned. The
                    // write-back loop below pairs them by position.
                    salDoLogisParamVOList.add(salDoLogisParamVO1);
                    salLogislogSaveVOListAll.add(salLogislogSaveVOList1);
                }
            }
            saldoIdList.add(salDoSave.getId());
            if (cFlag && isAutoShipAndSign) {
                salSoIdListForSign.add(salSoId);
            }
            if (preSellFlag) {
                //预售类型的
                preSellsaldoIdList.add(salDoSave.getId());
                //自动分摊明细
                Map<Long, SalSodAutoAllocSaveVO> salSodAutoAllocSaveVOMap = doDList.stream().filter(salDoDDO -> AmountUnify.getLongValueForNormal(salDoDDO.getRelateDoc2Did()) != 0L).collect(Collectors.groupingBy(SalDoDDO::getRelateDoc2Did,
                        Collectors.collectingAndThen(Collectors.toList(), objects -> {
                            SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
                            salSodAutoAllocSaveVO.setQty(objects.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
                            salSodAutoAllocSaveVO.setRecvWhId(salDoDO.getWhId());
                            salSodAutoAllocSaveVO.setRecvDeter1(salDoDO.getDeter2());
                            return salSodAutoAllocSaveVO;
                        })));
                if (!MapUtils.isEmpty(salSodAutoAllocSaveVOMap)) {
                    salSodAutoAllocSaveVOMap.forEach((aLong, salSodAutoAllocSaveVO) -> {
                        salSodAutoAllocSaveVO.setSalSoDId(aLong);
                        // The receiving warehouse is set only when it is non-zero. Quality status
                        // falls back to the scene's default warehouse function when the receiving
                        // one is empty.
                        if (AmountUnify.getLongValueForNormal(salDoDO.getRecvWhId()) != 0L)
                            salSodAutoAllocSaveVO.setWhId(salDoDO.getRecvWhId());
                        if (!StringUtils.isEmpty(salDoDO.getRecvDeter2()))
                            salSodAutoAllocSaveVO.setDeter2(salDoDO.getRecvDeter2());
                        else salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
                        salSodAutoAllocSaveVOS.add(salSodAutoAllocSaveVO);
                    });
                }
                //总部规约签收
                SalDoMultiSignReqDto salDoMultiSignReqDto = new SalDoMultiSignReqDto();
                salDoMultiSignReqDto.setMasId(salDoSave.getId());//发货单id
                // When the current user has no name, a fixed signer name is written. The same
                // signer object is shared by every sign request in the batch.
                if (StringUtils.isEmpty(salDoSignUserInfoDto.getConfirmUserName()))
                    salDoSignUserInfoDto.setConfirmUserName("示例公司");
                salDoMultiSignReqDto.setSalDoSignUserInfoDto(salDoSignUserInfoDto);
                //配送单明细签收信息
                List<SalDoDSignInfoDto> salDoDSignInfoDtoList = new ArrayList<>();
                doDList.forEach(salDoDDO -> {
                    SalDoDSignInfoDto salDoDSignInfoDto = new SalDoDSignInfoDto();
                    salDoDSignInfoDto.setId(salDoDDO.getId());//发货单明细id
                    salDoDSignInfoDto.setConfirmQty(salDoDDO.getQty());//签收数量,默认本次签收数量
                    salDoDSignInfoDtoList.add(salDoDSignInfoDto);
                });
                salDoMultiSignReqDto.setSalDoDSignInfoDtoList(salDoDSignInfoDtoList);//发货单明细签收信息
                salDoMultiSignReqDtoList.add(salDoMultiSignReqDto);
            }
        });
        if (isLogis) {
            // The TMS push happens once, after all documents are processed, including the
            // documents that failed.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        log.info("1.手动发货失败的信息提示:{},入参：{}",sbf.toString(), JSON.toJSONString(param));
        //六.回传status
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList)) {
            // Only a batch in which every document failed returns a failed result. A partial
            // failure returns ok, with the failed documents in failList and the reasons in
            // failMsg.
            if(failList.size() == idList.size()){
                return ApiResult.fail("发货失败：" + sbf.toString());
            }
        }
        //执行回写
        List<String> failList2 = new ArrayList<>();
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            List<Long> doIdList = salLogislogSaveVOListAll.stream()
                    .flatMap(salLogislogSaveVOS -> salLogislogSaveVOS.stream().map(SalLogislogSaveVO::getDoId))
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            salDoRepo.findByIdIn(doIdList);
            for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
                SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
                List<SalLogislogSaveVO> salLogislogSaveVOList = salLogislogSaveVOListAll.get(i);
                log.info("手动发货-发货物流信息回写C端入参:{}",JSON.toJSONString(salDoLogisParamVO));
                boolean flag = true;
                JiDangRespVO jiDangRespVO = new JiDangRespVO();
                sendLogisInfo(salDoLogisParamVO);
            }
        }
        //状态回写第三方销售订单
        log.info("异步调用售后系统订单转工单接口参数：【{}】", saldoIdList);
        salDoCommonServiceImpl.postOMSPartRequest(saldoIdList);
        //签收订单
        salDoCommonServiceImpl.signForShip(salSoIdListForSign);
        //总部规约签收
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoMultiSignReqDtoList)){
            // A failed sign, whether returned or thrown, is caught and logged. It does not affect
            // the result of the call.
            salDoMultiSignReqDtoList.forEach(salDoMultiSignReqDto -> {
                try {
                    ApiResult<Boolean> booleanApiResult = salDoCommonServiceImpl.multiSignForSY(salDoMultiSignReqDto);
                    if(!booleanApiResult.isSuccess()){
                        log.error("0.预售订单-总部发货单的签收失败！入参1:{},结果:{}",JSON.toJSONString(salDoMultiSignReqDto),JSON.toJSONString(booleanApiResult));
                        throw new BusinessException("预售订单-总部发货单的签收失败！");
                    }
                } catch (Exception e1){
                    log.error("1.预售订单-总部发货单的签收失败！入参1:{},结果:{}",JSON.toJSONString(salDoMultiSignReqDto),e1.getMessage());
                }
            });
        }
        //总部发货-子供应链订单自动分摊明细
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(salSodAutoAllocSaveVOS)){
            // Auto-allocation runs asynchronously and is not awaited. It runs outside this
            // transaction, and its failures do not reach the caller.
            CompletableFuture.supplyAsync(() -> {
                aotoAllocAndShip(salSodAutoAllocSaveVOS, param);
                return 1;
            });
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setFailList(failList);
        // Success is every loaded document whose doc number is not in failList. Ids that were not
        // found are reported in failList as "id=...".
        List<String> successList = salDoList.stream().map(SalDoDO::getDocNo).filter(e -> !failList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setSuccessList(successList);
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList2)) {
            log.info("手动发货回传C端失败-结果:{},", JSON.toJSONString(failList2));
            salDoShipRespVO.setFailList2(failList2);
        }
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + sbf.toString());
        log.info("2.手动发货失败的信息提示:{},结果:{},入参：{}", sbf.toString(), JSON.toJSONString(salDoShipRespVO), JSON.toJSONString(param));
        return ApiResult.ok(salDoShipRespVO);
    }

    /**
     * 发货更新销售订单状态
     * @param salSoId
     * @param docNo
     */
    public void updateSalSoStatusForShip(Long salSoId, String docNo) {
        // Lines with status C are left out, so they neither block nor count toward the shipped
        // status. If every line is C, the order status is left unchanged.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(salSoId).stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(salSoDDOS)) {
            return;
        }
        // All remaining lines at logistics status 30 means fully shipped. Otherwise any line at 15
        // or 30 means partly shipped. If neither holds, docStaus stays empty and nothing is saved.
        boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
        String docStaus = "";
        if (allMatch) {
            docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
        } else {
            boolean anyMatch = salSoDDOS.stream().anyMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode()) || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
            if (anyMatch) {
                docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
            }
        }
        if (!StringUtils.isEmpty(docStaus)) {
            Optional<SalSoDO> optionalSalSoDO = salSoRepo.findById(salSoId);
            if (!optionalSalSoDO.isPresent()) {
                throw new BusinessException(docNo + "对应的销售订单查询失败！");
            }
            SalSoDO salSoDO = optionalSalSoDO.get();
            salSoDO.setDocStatus(docStaus);
            salSoRepo.save(salSoDO);
        }
    }

    /**
     * 修改物流
     * @param param
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> updateLogis(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        /**物流信息*/
        try {
            // A validation failure returns a failed ApiResult instead of throwing, so nothing is
            // written and nothing is rolled back.
            checkLogis(param);
        } catch (Exception e) {
            log.error("修改物流失败", e);
            return ApiResult.fail("修改物流失败：" + e.getMessage());
        }

        //2,查询所有的发货单信息
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if (CollectionUtils.isEmpty(salDoDOS)) {
            throw new BusinessException("查询不到发货单信息");
        }
        ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasIdIn(idList);
        if (!apiResult.isSuccess()) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
        if (CollectionUtils.isEmpty(salDoDRespVOList)) {
            throw new BusinessException("查询不到发货单明细信息");
        }
        // hasLogisContact is true only for deliver method SD. In that case no TMS push is built or
        // sent.
        boolean hasLogisContact = Objects.equals(param.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        //3,组装有效的发货单明细信息，包括物流事实
        LocalDateTime now = LocalDateTime.now();
        List<SalLogislogSaveVO> salLogislogSaveVOList = new ArrayList<>();
        // One log row is built per delivery-order line. All rows share the same carrier data from
        // the parameter and the same timestamp.
        salDoDRespVOList.forEach(doDetail -> {
            SalLogislogSaveVO salLogislogSaveVO = new SalLogislogSaveVO();
            salLogislogSaveVO.setMasId(doDetail.getRelateDocId());
            salLogislogSaveVO.setSoId(doDetail.getRelateDocId());
            salLogislogSaveVO.setSoDId(doDetail.getRelateDocDid());
            salLogislogSaveVO.setDoId(doDetail.getMasId());
            salLogislogSaveVO.setDoDId(doDetail.getId());
            salLogislogSaveVO.setDeliverMethod(param.getDeliverMethod());
            salLogislogSaveVO.setLogisCarrierId(param.getLogisCarrierId());
            salLogislogSaveVO.setLogisCarrierCode(param.getLogisCarrierCode());
            salLogislogSaveVO.setLogisCarrierName(param.getLogisCarrierName());
            salLogislogSaveVO.setLogisDocNo(param.getLogisDocNo());
            salLogislogSaveVO.setLogisContactName(param.getLogisContactName());
            salLogislogSaveVO.setLogisContactTel(param.getLogisContactTel());
            salLogislogSaveVO.setLogisTime(now);
            salLogislogSaveVOList.add(salLogislogSaveVO);
        });
        //4,组装推送物流的数据
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        if (!hasLogisContact) {
            // One TMS record is built per distinct non-empty receiver phone across all the
            // delivery orders. For example, three orders with phones A, A and B give two records.
            List<String> phoneNos = salDoDOS.stream().map(SalDoDO::getRecvContactTel).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(phoneNos)) {
                phoneNos.forEach(s -> {
                    TmsLogisticsInfoParamDTO phoneInfo = new TmsLogisticsInfoParamDTO();
                    phoneInfo.setLogisticsDocNo(param.getLogisDocNo());
                    phoneInfo.setPhone(s);
                    tmsLogisticsInfoParamDTOS.add(phoneInfo);
                });
            } else {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
                tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
            }
        }
        //5,物流写入 sal_so_logislog
        //5.1,先删除该发货单的物流信息
        ApiResult<List<Long>> listApiResult = salLogislogService.deleteByDoIdIn(idList);
        if (!listApiResult.isSuccess()) {
            log.info("修改物流-删除物流信息失败！");
            throw new BusinessException("修改物流-删除物流信息失败！");
        }
        ApiResult<List<Long>> createResult = salLogislogService.createBatch(salLogislogSaveVOList);
        if (!createResult.isSuccess()) {
            log.info("修改物流-物流信息创建失败");
            throw new BusinessException(ApiCode.FAIL, "修改物流-物流信息创建失败");
        }
        //6,推送物流到tms
        if (!hasLogisContact) {
            // This push runs after the log rows are written and before the C-end write-back. An
            // exception here rolls back the log changes.
            rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
        }
        //7,物流信息回写C端，并记录回写状态
        idList.forEach(id -> {
            // Each requested id is matched against the loaded delivery orders; an id with no
            // loaded row is only logged and skipped, so one bad id does not fail the batch.
            salDoDOS.stream().filter(salDoDO -> Objects.equals(id, salDoDO.getId())).findAny().ifPresentOrElse(salDoDO -> {
                SalDoLogisUpdateParamVO salDoLogisParamVO = new SalDoLogisUpdateParamVO();
                salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
                salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
                salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                if (hasLogisContact) {
                    // When the deliver method is SD, the carrier code and tracking number are sent
                    // as "-1" instead of the parameter values.
                    salDoLogisParamVO.setTranSimNumId("-1");
                    salDoLogisParamVO.setShiptranno("-1");
                } else {
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                }
                // Delivery contact details are sent only when both the name and the phone are
                // non-empty.
                if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                    salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                    salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                }
                boolean successflag = true;
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                log.info("发货修改物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                // Any failure of the C-end write-back is caught here and never rolls back the
                // transaction; the outcome is recorded on the delivery order as intfStatus2 "S" or
                // "E".
                try {
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequestUpdate(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        successflag = false;
                        throw new BusinessException("发货物流信息修改回写C端失败！");
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    // A successful transport result is not enough: the body code must equal 0L,
                    // otherwise the update counts as failed.
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        successflag = false;
                        throw new BusinessException("修改物流信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } catch (Exception ex) {
                    Throwable exp = ExceptionUtil.getRootCause(ex);
                    if (exp instanceof BusinessException) {
                        log.error("修改物流信息-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), ex.getMessage());
                    }
                    successflag = false;
                } finally {
                    salDoDO.setDeliverMethod(param.getDeliverMethod());
                    salDoDO.setIntfStatus2(successflag ? "S" : "E");
                    salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
                }
            }, () -> {
                log.error("修改物流信息-发货物流信息回写C端-发货单查询失败，id:{}", id);
            });
        });
        // Saves every loaded delivery order, including the write-back status set in the finally
        // block.
        salDoRepo.saveAll(salDoDOS);
        return ApiResult.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> retrySyncLogis(List<Long> idList){
        //发货回写C端状态返回集合
        List<String> failList2 = new ArrayList<>();

        try {
            // Validation failures come back as a failed result instead of an exception, while the
            // lookup failures below throw and roll back the transaction.
            checkForRetrySyncLogis(idList);
        }catch (Exception e){
            log.error("重新同步C端失败",e);
            return ApiResult.fail("重新同步C端失败："+e.getMessage());
        }

        //查询发货单数据
        List<SalDoDO> salDoDOS = salDoRepo.findByIdIn(idList);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOS)){
            throw new BusinessException("查询不到发货单信息");
        }

        //查询发货单明细数据
        ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasIdIn(idList);
        if(!apiResult.isSuccess()){
            throw new BusinessException("查询不到发货单明细信息");
        }
        List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOList)){
            throw new BusinessException("查询不到发货单明细信息");
        }
        // Delivery lines are grouped by their header id so each delivery order can pick up only
        // its own lines in the loop below.
        Map<Long, List<SalDoDRespVO>> detatilMap = salDoDRespVOList.stream().collect(Collectors.groupingBy(SalDoDRespVO::getMasId));

        //查询订单数据
        List<Long>  soIds = salDoDOS.stream().map(SalDoDO::getRelateDocId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<SalSoRespVO>> apiResult1 = salSoService.findIdBatch(soIds);
        if (!apiResult1.isSuccess()){
            throw  new BusinessException("查询不到订单信息");
        }
        List<SalSoRespVO> salSoRespVOList = apiResult1.getData();
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoRespVOList)){
            throw  new BusinessException("查询不到订单信息");
        }

        //查询订单明细数据
        List<Long>  salsodIds = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByIdIn(salsodIds);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDRespVOList)){
            throw new BusinessException("查询不到订单明细信息");
        }

        //查询物流信息
        List<SalLogislogBaseRespVO> logisBaseByDoIdList = salLogislogRepoProc.findLogisBaseByDoIdList(idList);
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(logisBaseByDoIdList)){
            throw new BusinessException("查询不到物流信息");
        }

        String msg = "发货物流信息回写C端校验失败:";
        //遍历组装参数
        List<SalDoLogisParamVO> salDoLogisParamVOList = new ArrayList<>();
        List<Long> doIdList = new ArrayList<>();

        List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
        // Warehouses are fetched only for orders not shipped by the self-delivery method, because
        // only those payloads use warehouse contact and address data.
        List<Long> whIds = salDoDOS.stream().filter(salDoDO -> !Objects.equals(salDoDO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())).map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if(!org.apache.commons.collections4.CollectionUtils.isEmpty(whIds)){
            //查询仓库信息
            invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
        }
        List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
        // Payloads are built in idList order, so index i in salDoLogisParamVOList and doIdList
        // always refers to the same delivery order; the send loop depends on that pairing.
        idList.forEach(aLong -> {
            SalDoDO salDoDO = null;
            Optional<SalDoDO> optionalSalDoDO = salDoDOS.stream().filter(doDO -> Objects.equals(doDO.getId(), aLong)).findAny();
            if (optionalSalDoDO.isPresent()) {
                salDoDO = optionalSalDoDO.get();
            } else{
                log.info("重新同步C端,查询不到发货单信息,id:{}",aLong);
                // A missing record for any requested id fails the whole call before any request is
                // sent, so the batch is all or nothing up to this point.
                throw  new BusinessException("查询不到发货单信息");
            }
            SalDoDO finalSalDoDO = salDoDO;

            // An id with no lines, or a null group, fails here, even though the whole line list
            // was non-empty overall.
            List<SalDoDRespVO> salDoDRespVOS = detatilMap.getOrDefault(aLong,null);
            if(org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDRespVOS)){
                log.info("重新同步C端,查询不到发货单明细信息,id:{}",aLong);
                throw new BusinessException("查询不到发货单明细信息");
            }

            SalSoRespVO salSoRespVO = null;
            Optional<SalSoRespVO> salSoRespVO1 = salSoRespVOList.stream().filter(salSoRespVO2 -> Objects.equals(salSoRespVO2.getId(),finalSalDoDO.getRelateDocId())).findAny();
            if (salSoRespVO1.isPresent()){
                salSoRespVO = salSoRespVO1.get();
            }else {
                log.info("重新同步C端,查询不到订单信息,id:{}",aLong);
                throw  new BusinessException("查询不到订单信息");
            }

            SalLogislogBaseRespVO logislogBaseRespVO = null;
            // If several logistics records share this delivery order id, findAny picks an
            // unspecified one of them.
            Optional<SalLogislogBaseRespVO> salLogislogBaseRespVO = logisBaseByDoIdList.stream().filter(salLogislogBaseRespVO2 -> Objects.equals(salLogislogBaseRespVO2.getDoId(), aLong)).findAny();
            if(salLogislogBaseRespVO.isPresent()){
                logislogBaseRespVO = salLogislogBaseRespVO.get();
            }else {
                log.info("重新同步C端,查询不到物流信息,id:{}",aLong);
                throw  new BusinessException("查询不到物流信息");
            }


            SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();

            //物流单号
            salDoLogisParamVO.setLogisticsBillNo(salDoDO.getDocNo());
            //出库单号
            salDoLogisParamVO.setTmlNumId(salDoDO.getRelateDocNo());
            //销售订单号
            salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
            //配送的开始时间
            salDoLogisParamVO.setContainerDate(salDoDO.getDocDate().format(DateTimeUtil.FORMATTER_DATETIME));
            //物流运单号
            salDoLogisParamVO.setShiptranno(logislogBaseRespVO.getLogisDocNo());
            //备注信息
            salDoLogisParamVO.setRemark(salDoDO.getRemark());

            //物流运输公司代码、收货人、电话、收货地址
            if (Objects.equals(salDoDO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())) {
                // Self-delivery orders send "-1" as the carrier code and skip the warehouse
                // lookup, so their receiver fields stay unset unless the logistics record supplies
                // a contact.
                salDoLogisParamVO.setTranSimNumId("-1");
            }else {
                //物流运输公司代码
                salDoLogisParamVO.setTranSimNumId(logislogBaseRespVO.getLogisCarrierCode());
                //收货人详细信息
                if (Objects.nonNull(salDoDO.getWhId()) && !org.apache.commons.collections4.CollectionUtils.isEmpty(finalInvWhRespVOS)){
                    // If no warehouse matches the order's whId, the receiver fields are left unset
                    // and no error is raised.
                    finalInvWhRespVOS.stream().filter(invWhRespVO -> Objects.equals(invWhRespVO.getId(),finalSalDoDO.getWhId())).findAny().ifPresent(invWhRespVO -> {
                        //收货人
                        salDoLogisParamVO.setDeliveryName(invWhRespVO.getContPerson());
                        //电话
                        salDoLogisParamVO.setDeliveryTelephone(invWhRespVO.getTel());
                        //省
                        salDoLogisParamVO.setDeliveryPrvName(invWhRespVO.getProvinceName());
                        // 市
                        salDoLogisParamVO.setDeliveryCityName(invWhRespVO.getCityName());
                        // 区
                        salDoLogisParamVO.setDeliveryCityAreaName(invWhRespVO.getCountyName());
                        // 街道地址
                        salDoLogisParamVO.setDeliveryAdr(invWhRespVO.getDetailaddr());
                    });
                }
            }

            // A contact name and phone on the logistics record override the warehouse contact set
            // above, but only when both are non-empty; if either is blank, the warehouse values
            // stay.
            if (!StringUtils.isEmpty(logislogBaseRespVO.getLogisContactName()) && !StringUtils.isEmpty(logislogBaseRespVO.getLogisContactTel())) {
                salDoLogisParamVO.setDeliveryName(logislogBaseRespVO.getLogisContactName());
                salDoLogisParamVO.setDeliveryTelephone(logislogBaseRespVO.getLogisContactTel());
            }

            //存放发货回写C端明细参数list
            List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
            // Every delivery line must map to a sales order line; a single unmatched line aborts
            // the whole batch before anything is sent.
            salDoDRespVOS.forEach(salDoDRespVO -> {
                Optional<SalSoDRespVO> optionalSalSoDRespVO = salSoDRespVOList.stream().filter(v -> Objects.equals(v.getId(),salDoDRespVO.getRelateDocDid())).findAny();
                if (optionalSalSoDRespVO.isPresent()){
                    SalSoDRespVO salSoDRespVO = optionalSalSoDRespVO.get();
                    //回写c端所需明细
                    SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                    //发货明细skuCode
                    salDoLogisDetailParamVO.setItemId(salDoDRespVO.getItemCode());
                    //发货明细数量
                    salDoLogisDetailParamVO.setQty(salDoDRespVO.getQty().doubleValue());
                    //订单明细outerLineNo
                    salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno());
                    salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                }  else{
                    log.info("重新同步C端,查询不到订单明细信息,id:{}",aLong);
                    throw  new BusinessException("查询不到订单明细信息");
                }

            });

            //订单明细数据
            salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
            //发货回写c端入参
            salDoLogisParamVOList.add(salDoLogisParamVO);
            //发货单id
            doIdList.add(aLong);
        });

        // This guards against an empty payload list; since every id either adds a payload or
        // throws, it only triggers when idList itself is empty.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoLogisParamVOList)) {
            log.info("重新同步C端,待同步信息为空");
            throw new BusinessException("待同步信息为空");
        }

        // Each delivery order is sent on its own, and a failed call is caught and recorded instead
        // of rethrown, so one failure does not stop the rest or roll back the status update.
        for (int i = 0; i < salDoLogisParamVOList.size(); i++) {
            SalDoLogisParamVO salDoLogisParamVO = salDoLogisParamVOList.get(i);
            boolean flag = true;
            JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
            log.info("重新同步C端-发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
            try {
                ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
                if (jiDangRespVOApiResult.isSuccess()) {
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    //返回结果
                    if(Objects.equals(jiDangRespVOApiResultData.getCode(),0L)){
                        flag = true;
                    }else {
                        //失败原因
                        log.error("重新同步C端-发货物流信息回写C端失败:{}", jiDangRespVOApiResultData.getMessage());
                        flag = false;
                    }
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("重新同步C端-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                }
                flag = false;
            } finally {
                // This runs whether the send succeeded or threw, so every delivery order gets an
                // interface status of "S" or "E" before saveAll.
                Long doId = doIdList.get(i);
                if(!flag){
                    // Failures are reported by the delivery document number, which is also the
                    // value sent as the logistics bill number.
                    failList2.add(salDoLogisParamVO.getLogisticsBillNo());
                }
                //标记中间表状态
                boolean finalFlag = flag;
                JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                salDoDOS.stream().filter(salDoDO2 -> Objects.equals(salDoDO2.getId(),doId)).findAny().ifPresent(salDoDO1 -> {
                    salDoDO1.setIntfStatus2(finalFlag ? "S" : "E");
                    // The response data is left as an empty JiDangRespVO when the call fails or
                    // throws, so es3 is written from that empty object in those cases.
                    salDoDO1.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                });
            }
        }

        //更新中间表状态
        salDoRepo.saveAll(salDoDOS);

        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        // The fail list is set on the response only when something failed; the overall result is
        // ok even if every send failed.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(failList2)){
            log.info("重新同步C端失败-结果:{},",JSON.toJSONString(failList2));
            salDoShipRespVO.setFailList2(failList2);
        }
        return ApiResult.ok(salDoShipRespVO);
    }

    /**
     * 查询详情——仅供销退单（可退数量）使用。
     * 入参：发货单ID
     */
    public ApiResult<List<SalDoDRespVO>> findDetailByIdForReturn(Long id) {
        List<SalDoDRespVO> salDoDRespVOS = salDoDRepoProc.findDetailByIdForReturn(id);
        if(!CollectionUtils.isEmpty(salDoDRespVOS)){
            // 填充行上属性
            List<Long> salsodIds = salDoDRespVOS.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
            // Duplicate ids keep the first entry so that toMap does not throw on a duplicate key.
            Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream()
                    .collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));

            // 通过分配行主键list批量查询分配单
            List<Long> soAllocIds = salDoDRespVOS.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
            Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));

            // 查询UDC
            Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(),UdcEnum.INV_FUN_TYPE_1.getCode());
            Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
            Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(),UdcEnum.COM_WEIGHT_UNIT.getCode());
            Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(),UdcEnum.COM_VOLUME_UNIT.getCode());

            // 查询仓库
            List<Long> whIds = salDoDRespVOS.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
            // The warehouse service is called only when at least one line carries a warehouse id.
            // Otherwise names are looked up in an empty list.
            if(!CollectionUtils.isEmpty(whIds)){
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;
            salDoDRespVOS.forEach(e -> {
                // 明细关联的销售行数据
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                // 明细关联的分配行数据
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                // UDC转换
                String deter2Name = deter2UdcMap.get(e.getDeter2());
                // Codes missing from a UDC map produce a null name.
                String uomName = uomUdcMap2.get(e.getUom());
                String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                String weightUom = weightUdcMap3.get(e.getWeightUom());
                e.setUomName(uomName);
                e.setDeter2Name(deter2Name);
                e.setWeightUomName(weightUom);
                e.setVolumeUomName(volumeUom);
                // 销售数量
                e.setSaleQty(salSoDRespVO.getQty());
                // 如果满足条件说明给行分配数量
                if(Objects.nonNull(salSoAllocRespVO)) {
                    // 计算未出数量
                    e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                    e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                    // Unshipped quantity is allocated minus shipped minus cancelling, taken from
                    // the allocation and sales lines. For example, 10 allocated, 4 shipped and 1
                    // cancelling gives 5.
                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty())
                            .subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()))
                            .subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                    e.setUnShippedQty(unShippedQty);
                }else{
                    e.setAllocQty(BigDecimal.ZERO);
                    e.setShippedQty(BigDecimal.ZERO);
                    e.setUnShippedQty(BigDecimal.ZERO);
                }
                // 填充仓库名称
                if (!StringUtils.isEmpty(e.getWhId())) {
                    // A warehouse id with no match leaves the warehouse name unset.
                    finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny().ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                }
                e.setSaleCancelQty(salSoDRespVO.getCancelQty());
            });
        }
        return ApiResult.ok(salDoDRespVOS);
    }

    /**
     * 重试转工单
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> retryPostOMSPartRequest(List<Long> idList) {
        try {
            checkForRetryPostOMSPartRequest(idList);
        } catch (Exception e) {
            log.error("重新转工单失败", e);
            return ApiResult.fail("重新转工单失败：" + e.getMessage());
        }
        // This runs only when the precheck passes. A precheck exception becomes a failed result
        // carrying its message rather than being rethrown.
        return salDoCommonServiceImpl.postOMSPartRequestSync(idList);
    }


    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> syncOrderToJd(List<Long> idList) {
        return ApiResult.ok();
    }

    /**
     * 从京东反查出库单并逐单发货
     */
    @Override
    public ApiResult<List<SalDoShipRespVO>> eclpQueryOrder() {
        ApiResult<List<SalDoShipVO>> listApiResult = salDoCommonServiceImpl.queryOrderFromJdFForShip();
        // If the query fails, its message is passed through and nothing is shipped. An empty
        // result returns ok with an empty list.
        if (!listApiResult.isSuccess()) {
            return ApiResult.fail(listApiResult.getMsg());
        }
        List<SalDoShipVO> salDoShipVOList = listApiResult.getData();
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        String msg = "京云仓发货";
        if (!CollectionUtils.isEmpty(salDoShipVOList)) {
            for (int i = 0; i < salDoShipVOList.size(); i++) {
                SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
                log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
                boolean flag = true;
                ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
                try {
                    // The call goes through the Spring proxy rather than this, so the proxy's
                    // advice, such as a transaction, applies to each order separately. This needs
                    // the proxy to be exposed; otherwise AopContext.currentProxy throws
                    // IllegalStateException.
                    salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                    if (!salDoShipRespVOApiResult.isSuccess()) {
                        log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                        flag = false;
                    }
                } catch (Exception e) {
                    // Only a BusinessException at the root cause is logged. Other exceptions just
                    // mark this order as failed, and the loop carries on with the next one.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                    }
                    flag = false;
                } finally {
                    // Only successful results are returned. Failed orders are dropped from the
                    // list rather than stopping the batch.
                    if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                        salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    }
                }
            }
        }
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVOList);
    }

    public ApiResult<SalDoShipRespVO> shipBatchLogisBatch(SalDoShipVO param) {
        List<Long> idList = param.getIdList();
        // 只有一个发货的话用原先的方法发货
        if (idList.size() == 1) {
            return ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(param);
        }

        // 拆层逐个发货的对象
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        // Each id gets its own request that carries the shared carrier and contact details, so
        // every order is shipped by a separate call.
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO = new SalDoShipVO();
            salDoShipVO.setDeliverMethod(param.getDeliverMethod());
            salDoShipVO.setLogisCarrierId(param.getLogisCarrierId());
            salDoShipVO.setLogisCarrierCode(param.getLogisCarrierCode());
            salDoShipVO.setLogisCarrierName(param.getLogisCarrierName());
            salDoShipVO.setLogisDocNo(param.getLogisDocNo());
            salDoShipVO.setLogisContactName(param.getLogisContactName());
            salDoShipVO.setLogisContactTel(param.getLogisContactTel());
            salDoShipVO.setIdList(Lists.newArrayList(aLong));
            salDoShipVOList.add(salDoShipVO);
        });

        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        String msg = "手动发货";

        if (CollectionUtils.isEmpty(salDoShipVOList)) {
            return ApiResult.fail("待发货信息为空");
        }
        // 获取发货单信息
        ApiResult<List<SalDoRespVO>> idBatch = findIdBatch(idList);
        if (!idBatch.isSuccess()) {
            return ApiResult.fail("发货单查询失败");
        }
        List<SalDoRespVO> salDoRespVOList = idBatch.getData();

        // 成功则继续下一单，失败则终止
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // The call goes through the proxy so each single-order shipment gets its own
                // advice, such as a transaction. Orders shipped before a failure are therefore not
                // undone by it.
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                if (salDoShipRespVOApiResult.isSuccess()) {
                    continue;
                }
                log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                flag = false;
                salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                failMsg.append(salDoShipRespVOApiResult.getMsg());
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
            } finally {
                // This is only reached with flag still true after a successful continue. Its
                // document numbers feed successList, which decides whether the call as a whole
                // succeeds.
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if (!Objects.isNull(data)) {
                        successList.addAll(data.getSuccessList());
                    }
                }
            }
            // This is reached only after a failure, because success leaves the iteration via
            // continue.
            break;
        }
        // The call fails only when nothing shipped. A partial success returns ok, with failList
        // and failMsg describing the rest.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.手动发货失败的信息提示:{},入参：{}", failMsg.toString(), JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }

        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);
        // Any requested order whose document number is not in successList counts as failed. This
        // includes orders never attempted after the loop stopped. For example, with A, B and C
        // requested, A shipped and B failed, the fail list is B and C.
        List<String> failList = salDoRespVOList.stream().map(SalDoRespVO::getDocNo).filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // Any copies of the prefix already inside the collected messages are removed first, so the
        // prefix appears exactly once.
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString().replace("发货失败的信息提示：", ""));
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

    @Override
    public ApiResult<SalDoShipRespVO> shipBatchLogisBatchAndSubLogist(SalDoShipVO param) {
        List<Long> idList = param.getIdList();

        // 初始化一个traceId
        StringBuilder traceId = new StringBuilder("");
        // A single id ships and subscribes directly, and its result is returned as is, with the
        // traceId from the one subscription attached.
        if (idList.size() == 1) {
            // Calls go through the AOP proxy instead of this, so that proxy advice on
            // shipBatchLogis (for example a transaction) applies to each shipment; AopContext
            // needs proxy exposure turned on or this call throws.
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(param);
            if (!salDoShipRespVOApiResult.isSuccess()) {
                // The pattern has two placeholders but there is no msg argument here, so the first
                // gets the JSON of param and the second gets the result message.
                log.error("{}失败入参:{},结果:{}", JSON.toJSONString(param), salDoShipRespVOApiResult.getMsg());
            } else {
                // 根据发货单id查询收货人联系电话
                String phone = null;
                Optional<SalDoDO> salDoRepoById = salDoRepo.findById(idList.get(0));
                if (salDoRepoById.isPresent()) {
                    phone = salDoRepoById.get().getRecvContactTel();
                }

                log.info("手机号码为==========:" + phone);

                // 订阅物流服务
                log.info("开始物流服务订阅==========");
                subscribeMapUrl(param.getLogisCarrierCode(), param.getLogisDocNo(), traceId, phone);
                log.info("结束物流服务订阅==========");
                // traceId stays empty when the subscription fails, since subscribeMapUrl returns
                // before appending anything; the shipment itself still counts as successful.
                salDoShipRespVOApiResult.getData().setTraceId(traceId.toString());
            }
            return salDoShipRespVOApiResult;
        }

        // With more than one id, each id gets its own copy of the shared carrier and waybill
        // fields, so every delivery order is shipped under the same logisDocNo.
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO1 = new SalDoShipVO();
            salDoShipVO1.setDeliverMethod(param.getDeliverMethod());
            salDoShipVO1.setLogisCarrierId(param.getLogisCarrierId());
            salDoShipVO1.setLogisCarrierCode(param.getLogisCarrierCode());
            salDoShipVO1.setLogisCarrierName(param.getLogisCarrierName());
            salDoShipVO1.setLogisDocNo(param.getLogisDocNo());
            salDoShipVO1.setLogisContactName(param.getLogisContactName());
            salDoShipVO1.setLogisContactTel(param.getLogisContactTel());
            salDoShipVO1.setIdList(Lists.newArrayList(aLong));
            salDoShipVOList.add(salDoShipVO1);
        });

        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        String msg = "手动发货";
        // This can only be reached with an empty idList, because every id adds one entry.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoShipVOList)) {
            return ApiResult.fail("待发货信息为空");
        }

        // The whole batch is loaded first so that failList can later list the document numbers
        // that did not ship.
        ApiResult<List<SalDoRespVO>> idBatch = findIdBatch(idList);
        if (!idBatch.isSuccess()) {
            return ApiResult.fail("发货单查询失败");
        }
        List<SalDoRespVO> salDoRespVOList = idBatch.getData();
        // Processing stops at the first failure through the break statements, so the orders after
        // it are neither shipped nor subscribed and end up in failList. Orders shipped before it
        // stay shipped.
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}", msg, JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // Each order ships in its own proxied call, so an earlier success is not undone
                // when a later one fails.
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                    break;
                }
                // 根据当前发货单id查询收货人联系电话
                String phone = null;
                Optional<SalDoDO> salDoRepoById = salDoRepo.findById(salDoShipVO.getIdList().get(0));
                if (salDoRepoById.isPresent()) {
                    phone = salDoRepoById.get().getRecvContactTel();
                }
                //订阅物流信息
                log.info("手机号码为==========:" + phone);
                // 订阅物流服务
                log.info("开始物流服务订阅==========");
                // All subscriptions append to one traceId builder, so for N orders the result is
                // their trace ids joined with no separator.
                subscribeMapUrl(salDoShipVO.getLogisCarrierCode(), salDoShipVO.getLogisDocNo(), traceId, phone);
                log.info("结束物流服务订阅==========");
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(salDoShipVO), e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
                break;
            } finally {
                // 发货成功时收集返回结果和成功单号
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if (!Objects.isNull(data)) {
                        successList.addAll(data.getSuccessList());
                    }
                }
            }
        }

        // The batch fails as a whole only when nothing shipped; a partial success returns ok, with
        // failList and failMsg filled in.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{}", msg, failMsg.toString(), JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败：" + failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);
        // failList is worked out from document numbers, so it only matches up if successList holds
        // docNo values. Ids that findIdBatch did not return never appear in it.
        List<String> failList = salDoRespVOList.stream().map(SalDoRespVO::getDocNo).filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // The prefix is removed from failMsg and then added back once, so it is not repeated when
        // the messages already contain it.
        salDoShipRespVO.setFailMsg("发货失败的信息提示：" + failMsg.toString().replace("发货失败的信息提示：", ""));
        salDoShipRespVO.setTraceId(traceId.toString());
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(salDoShipVOList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }




    /**
     * A subscription failure never reaches the caller: errors are logged and a row goes to the
     * logistics error table, so shipping goes ahead either way.
     */
    public void subscribeMapUrl(String cpCode, String mailNO, StringBuilder traceId, String phone) {
        //发货成功后，触发订阅接口
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders httpHeaders = new HttpHeaders();
        HttpMethod method = HttpMethod.POST;
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        httpHeaders.add("businessId", "NRP_SYS");
        String url = environment.getProperty("zr.subscribe.url");
        String callBackUrl = environment.getProperty("zr.callBackUrl.url");
        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        params.add("cpCode", cpCode);
        log.info("cpCode==========" + cpCode);
        params.add("mailNo", mailNO);
        log.info("mailNo==========" + mailNO);
        params.add("callBackUrl", callBackUrl);
        log.info("callBackUrl==========" + callBackUrl);
        // phone is sent only when a recipient number was found; without it the form has only
        // cpCode, mailNo and callBackUrl.
        if (phone != null) {
            params.add("phone", phone);
        }
        log.info("phone==========" + phone);
        Integer isSuccess = 0; //标记订阅是否成功
        HttpEntity<MultiValueMap<String, String>> requestEntity = new HttpEntity<>(params, httpHeaders);
        try {
            log.info("开始物流服务订阅==========");
            ResponseEntity<LogistSubCallBackVO> response = restTemplate.postForEntity(url, requestEntity, LogistSubCallBackVO.class);
            // A null body or null result causes an NPE here, which is handled as a failure,
            // because isSuccess is still 0.
            traceId.append(response.getBody().getResult().getTrace_id());
            log.info("请求中燃接口订阅成功：" + JSON.toJSONString(response.getBody()));
            isSuccess = 1;
            log.info("===================");
            log.info(response.getBody().getResult().getTrace_id());
            log.info("===================");
        } catch (Exception e) {
            log.error("请求中燃接口订阅失败");
            e.printStackTrace();
            log.error("请求中燃接口订阅失败" + e.getMessage());
            // The finally block still runs after this return, so the error record is saved on
            // every failed path.
            return;
        } finally {//当订阅失败的时候,往物流错误信息表添加一条错误记录，并标记为未成功
            if (isSuccess == 0) {
                SalLogisticsErrorInfosVO salLogisticsErrorInfosVO = new SalLogisticsErrorInfosVO();
                // Status "0" marks the subscription as not successful, so the record can be
                // matched for a later retry through checkLogisticsInfo.
                salLogisticsErrorInfosVO.setLogisStatus("0");
                salLogisticsErrorInfosVO.setLogisDocNo(mailNO);
                salLogisticsErrorInfosVO.setLogisCarrierCode(cpCode);
                salLogisticsErrorInfosService.save(salLogisticsErrorInfosVO);
            }
        }
    }



    @Override
    public ApiResult<SalDoShipRespVO> checkLogisticsInfo(SubScribeLogisticsVO param) {

        try {
            // 初始化一个traceId
            StringBuilder traceId = new StringBuilder();
            // 订阅物流服务
            log.info("开始对接订阅物流服务");
            log.info("订阅参数为====：" + com.alibaba.fastjson.JSONArray.toJSONString(param));
            subscribeMapUrl(param.getCpCode(), param.getMailNo(), traceId, param.getPhone());
            log.info("订阅结束");
            // This always returns ok, even when the subscription failed, because subscribeMapUrl
            // catches its own exceptions; the catch below only sees errors from the logging or
            // from saving the error record.
            return ApiResult.ok();
        } catch (Exception e) {
            log.info("订阅失败=======，请重试");
            e.printStackTrace();
            return ApiResult.fail("订阅失败，请重试");
        }
    }

    /**
     * 签收校验
     *
     * @param id
     */
    @Override
    public ApiResult<Long> checkSign(Long id) {
        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(id);
        if (!optionalSalDoDO.isPresent()) {
            return ApiResult.fail("发货单查询失败");
        }
        SalDoDO salDoDO = optionalSalDoDO.get();

        // The checks run in order and the first one that fails decides the message: PO source,
        // then B-side mall type, then agent permission, then quantities still being rejected.
        if (Objects.equals(salDoDO.getRootDocCls(), UdcEnum.COM_DOC_CLS_PO.getValueCode())) {
            return ApiResult.fail("此发货单有来源采购订单，不能在此签收，将在采购订单收货时自动签收");

        }
        String docType = salDoDO.getDocType();
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB1.getValueCode()) || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SOB2.getValueCode())) {
            return ApiResult.fail("B端商城订单不能在此签收");

        }
        // 这些单据类型只有销售业务员本人或其直属上级才能签收
        if (Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SO.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SG.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SE.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SF.getValueCode())
                || Objects.equals(docType, UdcEnum.SAL_SO_TYPE_SH.getValueCode())) {

            Long agentEmpId = salDoDO.getAgentEmpId();
            // When there is no agent, or the agent id is 0, the permission check is skipped and
            // anyone may sign.
            if (Objects.nonNull(agentEmpId) && agentEmpId != 0) {

                OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
                orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(agentEmpId));
                List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(empDtoByParam)) {
                    return ApiResult.fail("员工信息查询失败");
                }
                // The RPC may return other employees, so the result is matched on id instead of
                // taking the first entry.
                Optional<OrgEmpRpcDTO> empRpcDTOOptional = empDtoByParam.stream().filter(orgEmpRpcDTO -> Objects.equals(orgEmpRpcDTO.getId(), agentEmpId)).findAny();
                if (!empRpcDTOOptional.isPresent()) {
                    return ApiResult.fail("员工信息查询失败");
                }
                OrgEmpRpcDTO orgEmpRpcDTO = empRpcDTOOptional.get();
                CurrentUserDTO currentUserDTO = UserService.currentUser();
                if (currentUserDTO == null) {
                    return ApiResult.fail("获取当前登录用户信息失败");
                }
                long userId = currentUserDTO.getUserId();
                log.info("1.签收检验，当前用户信息:{}，根据业务员查询的信息:{}", JSON.toJSONString(currentUserDTO), JSON.toJSONString(orgEmpRpcDTO));

                // 校验当前签收的用户是否为业务员本人或其上级
                if (!Objects.equals(userId, orgEmpRpcDTO.getUserId()) && !Objects.equals(userId, orgEmpRpcDTO.getPidUserId())) {
                    return ApiResult.fail("只有业务员本人或其直属上级可以做签收");
                }
            }
        }


        //需要判断是否存在拒收中数量
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(id);
        // getNormal treats a null rejectingQty as zero, so only a strictly positive quantity
        // blocks signing. An order with no detail lines passes.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            boolean anyMatch = salDoDDOList.stream()
                    .anyMatch(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) > 0);
            if (anyMatch) {
                return ApiResult.fail("此发货单存在拒收中数量，不能在此签收，请确认拒收！");

            }
        }
        // Only the id is returned; this method only checks and does not sign anything.
        return ApiResult.ok(id);
    }


    /**
     * Returns the four lists by position, in this order: delivery headers, delivery lines, header
     * ids and unit conversions. signByDetail casts them by the same positions, so the order must
     * not change. Returns null when every matched order line is already signed.
     */
    private List checkDataForSignByDetail(ToCSalSoSignVO param) {
        if (Objects.isNull(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        }
        String docNo = param.getDocNo();
        if (StringUtils.isEmpty(docNo)) {
            throw new BusinessException("签收销售订单号为空，请检查" + docNo);
        }

        List<String> outerLinenoList = param.getOuterLinenoList();
        if (CollectionUtils.isEmpty(outerLinenoList)) {
            throw new BusinessException("签收销售订单明细不能为空，请检查");
        }
        List<SalSoDRespVO> byOuterLinenoListForSo = salDoDRepoProc.findByOuterLinenoListForSo(docNo, outerLinenoList);
        if (CollectionUtils.isEmpty(byOuterLinenoListForSo)) {
            throw new BusinessException("签收销售订单明细不能为空，请检查");
        }
        // If every requested order line already has confirm status 30, the request is treated as
        // already signed and nothing is written.
        boolean allMatch = byOuterLinenoListForSo.stream().allMatch(salSoDRespVO -> {
            return Objects.equals(salSoDRespVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
        });

        if (allMatch) {
            log.error("C端按照明细签收-订单编号{}该销售订单下明细为已签收，请检查!入参:{}", docNo, JSON.toJSONString(param));
            return null;
        }

        List<SalDoDDO> salDoDDOList = salDoDRepoProc.findByOuterLinenoList(docNo, outerLinenoList);
        if (CollectionUtils.isEmpty(salDoDDOList)) {
            log.error("C端按照明细签收-订单编号{}该销售订单下关联的可签收的发货单为空，请检查!入参:{}", docNo, JSON.toJSONString(param));
            throw new BusinessException("该销售订单下关联的可签收的发货单为空，请检查" + docNo);
        }

        //发货单主表
        List<Long> idList = salDoDDOList.stream().map(SalDoDDO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);

        // 查询订单单位数量转换
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream()
                .map(salDoDDO -> {
                    ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
                    itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
                    itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
                    // Asks for the conversion of one business unit, so the returned number is a
                    // per-unit factor that is later multiplied by the line quantity.
                    itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
                    return itmItemUomConvCalcParam;
                }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        List list = new ArrayList<>();
        list.add(salDoDOList);
        list.add(salDoDDOList);
        list.add(idList);
        list.add(itemUomConvNumberByList);
        return list;
    }

    /**
     * C端-按明细签收接口
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> signByDetail(ToCSalSoSignVO params) {
        // A null or empty result means everything was already signed, so the call returns ok
        // without writing anything.
        List result = checkDataForSignByDetail(params);
        String docNo = params.getDocNo();
        if (CollectionUtils.isEmpty(result)) {
            return ApiResult.ok("订单明细为已签收，订单编号:" + docNo);
        }
        List<SalDoDO> salDoDOList = (List<SalDoDO>) result.get(0);
        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(1);
        List<Long> idList = (List<Long>) result.get(2);
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = (List<ItmItemUomConvCalcRpcDTO>) result.get(3);

        List<Long> salsodIdList = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());

        // 构建签收记录
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // Without a current user, the records are stamped with user id 0 and an empty name.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        LocalDateTime now = LocalDateTime.now();
        List<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            SalRecvconfDO salRecvconfDO = new SalRecvconfDO();
            salRecvconfDO.setMasId(salDoDDO.getMasId());
            salRecvconfDO.setSoId(salDoDDO.getRelateDocId());
            salRecvconfDO.setSoDId(salDoDDO.getRelateDocDid());
            salRecvconfDO.setDoId(salDoDDO.getMasId());
            salRecvconfDO.setDoDId(salDoDDO.getId());
            // The record holds only the quantity not yet confirmed. For example, qty 10 with 4
            // already confirmed gives 6.
            BigDecimal confirmQty = salDoDDO.getQty().subtract(AmountUnify.getNormal(salDoDDO.getConfirmQty()));
            salRecvconfDO.setConfirmQty(confirmQty);
            salRecvconfDO.setConfirmTime(now);
            salRecvconfDO.setConfirmUserId(userId);
            salRecvconfDO.setConfirmName(userName);
            salRecvconfDOList.add(salRecvconfDO);
            //发货单明细签收
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            // 更新基准数量
            itemUomConvNumberByList.stream().filter(itmItemUomConvCalcRpcDTO -> {
                return Objects.equals(itmItemUomConvCalcRpcDTO.getItemId(), salDoDDO.getItemId()) &&
                        Objects.equals(itmItemUomConvCalcRpcDTO.getBusinessUom(), salDoDDO.getUom());
            }).findAny().ifPresent(itmItemUomConvCalcRpcDTO -> {
                // Base-unit quantity is the line qty times the conversion factor. For example, 3 ×
                // 12 = 36. It is left unchanged when no conversion matches the item and unit.
                salDoDDO.setConfirmQty2(AmountUnify.getNormal(salDoDDO.getQty()).multiply(AmountUnify.getNormal(itmItemUomConvCalcRpcDTO.getConvertedNum())));
            });

            // Uses the confirmed quantity just set to the full qty.
            salDoDDO.setConfirmAmt(salDoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(userId);
            salDoDDO.setConfirmName(userName);
            // Signed lines are set to statement status 10.
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
        });
        //插入签收记录
        salRecvconfRepo.saveAll(salRecvconfDOList);
        // 维护签收数量
        salDoDRepo.saveAll(salDoDDOList);

        // 回写销售单明细
        salDoDDOList.forEach(salDoDDO -> {
            salSoDRepo.findById(salDoDDO.getRelateDocDid()).ifPresentOrElse(salSoDDO -> {
                BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
                BigDecimal qty = salSoDDO.getQty();
                // Adds the delivery line's confirmed quantity, which is now its full qty, to the
                // order line's running total.
                salSoDDO.setConfirmQty(confirmQty.add(salDoDDO.getConfirmQty()));
                salSoDDO.setConfirmAmt(salSoDDO.getConfirmQty().multiply(AmountUnify.getNormal(salSoDDO.getPrice())));
                // The status is left as it was while the confirmed total is not positive.
                if (salSoDDO.getConfirmQty().compareTo(BigDecimal.ZERO) > 0) {
                    // The line counts as fully received once confirmed reaches qty minus cancelled
                    // qty. For example, qty 10 with 2 cancelled needs 8.
                    if (salSoDDO.getConfirmQty().compareTo(qty.subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                        // 完全收货
                        salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                    } else {
                        salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                    }
                }
                salSoDRepo.save(salSoDDO);
            }, () -> {
                // A missing order line throws, and rollbackFor rolls back the records and line
                // updates already saved in this call.
                throw new BusinessException("回写订单明细" + ":订单明细查询失败");
            });
        });

        //查询发货单明细
        Map<Long, List<SalDoDDO>> saldoDMap = salDoDRepo.findByMasIdIn(idList).stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        //回写主状态
        List<SalDoDO> saveList = new ArrayList<>();
        for (Map.Entry<Long, List<SalDoDDO>> entry : saldoDMap.entrySet()) {
            Long entryKey = entry.getKey();
            List<SalDoDDO> entryValue = entry.getValue();
            boolean allMatch = entryValue.stream().map(SalDoDDO::getConfirmStatus)
                    .allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            if (allMatch) {
                //查询发货单
                Optional<SalDoDO> optionalSalDoDO = salDoDOList.stream().filter(salDoDO -> Objects.equals(salDoDO.getId(), entryKey)).findAny();
                if (!optionalSalDoDO.isPresent()) {
                    throw new BusinessException("回写发货单的主状态:发货单查询失败");
                }
                SalDoDO salDoDO = optionalSalDoDO.get();
                salDoDO.setConfirmTime(now);
                salDoDO.setConfirmUserId(userId);
                salDoDO.setConfirmName(userName);
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
                saveList.add(salDoDO);
            }
        }
        if (!CollectionUtils.isEmpty(saveList)) {
            salDoRepo.saveAll(saveList);
        }
        List<Long> soIds = salDoDOList.stream().map(SalDoDO::getRelateDocId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, List<SalSoDDO>> soDMap = salSoDRepo.findByMasIdIn(soIds).stream().collect(Collectors.groupingBy(SalSoDDO::getMasId));
        List<SalSoDO> salSoDOS = salSoRepo.findByIdIn(soIds);
        List<SalSoDO> saveList2 = new ArrayList<>();
        for (Map.Entry<Long, List<SalSoDDO>> entry : soDMap.entrySet()) {
            Long entryKey = entry.getKey();
            List<SalSoDDO> entryValue = entry.getValue();
            // Cancelled lines are ignored. An order whose lines are all cancelled keeps its header
            // status.
            List<SalSoDDO> salSoDDOS = entryValue.stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(),
                            UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))
                    .collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(salSoDDOS)) {
                // The order header is marked signed only when every remaining line's confirm
                // status equals this code.
                boolean allMatch = salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                if (allMatch) {
                    Optional<SalSoDO> salSoDOOptional = salSoDOS.stream().filter(salSoDO -> Objects.equals(salSoDO.getId(), entryKey)).findAny();
                    if (!salSoDOOptional.isPresent()) {
                        throw new BusinessException("回写销售单主表:销售单查询失败");
                    }
                    SalSoDO salSoDO = salSoDOOptional.get();
                    salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_SIGN.getValueCode());
                    saveList2.add(salSoDO);
                }
            }
        }
        if (!CollectionUtils.isEmpty(saveList2)) {
            salSoRepo.saveAll(saveList2);
        }
        return ApiResult.ok(docNo);
    }

    /**
     * 确认拒收
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> confirmReject(List<Long> idList) {
        // The first element of the check result is taken as the delivery lines being confirmed;
        // all are assumed to belong to one delivery, since only the first line's mas id is used
        // below.
        List result = checkForConfirmReject(idList);
        List<SalDoDDO> salDoDDOList = (List<SalDoDDO>) result.get(0);

        // Receipt confirmations are looked up by the given ids as delivery line ids; an empty
        // result aborts before any stock is moved.
        List<SalRecvconfDO> salRecvconfDOList = salRecvconfRepo.findByDoDIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salRecvconfDOList)) {
            throw new BusinessException("签收表查询失败！");
        }

        List<Long> salsodIds = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(salsodIds);
        // Every distinct sales order line referenced by the delivery lines must exist, or the
        // write-back would be partial.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOList) || salSoDDOList.size() != salsodIds.size()) {
            throw new BusinessException("订单明细查询失败！");
        }
        Long masId = salDoDDOList.get(0).getMasId();
        SalDoDO salDoDO = salDoRepo.findById(masId).orElseThrow(() -> new BusinessException("发货单查询失败！"));
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        UserDTO userDTO = Objects.nonNull(currentUserDTO) ? currentUserDTO.getDetail() : null;
        // Without a logged-in user detail, the operator id becomes 0 and the name empty.
        long userId = Objects.nonNull(userDTO) ? currentUserDTO.getUserId() : 0L;
        String userName = Objects.nonNull(userDTO) ? userDTO.getFirstName() : "";
        List<InvStkForSOTrnDetailVO> invStkForSOTrnDetailVOS = new ArrayList<>();
        salDoDDOList.forEach(salDoDDO -> {
            InvStkForSOTrnDetailVO invStkForSOTrnDetailVO = new InvStkForSOTrnDetailVO();
            invStkForSOTrnDetailVO.setItemId(salDoDDO.getItemId());
            invStkForSOTrnDetailVO.setWhId(salDoDDO.getWhId());
            // Stock is moved into the rejection inventory function type, with the line's own
            // deter2 as the source side.
            invStkForSOTrnDetailVO.setODeter2(UdcEnum.INV_FUN_TYPE_9.getValueCode());
            invStkForSOTrnDetailVO.setIDeter2(salDoDDO.getDeter2());
            invStkForSOTrnDetailVO.setPType(salDoDDO.getWhPType());
            invStkForSOTrnDetailVO.setPCode(salDoDDO.getWhPCode());
            invStkForSOTrnDetailVO.setLotNo(salDoDDO.getLotNo());
            invStkForSOTrnDetailVO.setUom(salDoDDO.getUom());
            // The quantity moved is the pending rejecting quantity; it becomes the settled reject
            // quantity below.
            invStkForSOTrnDetailVO.setQty(salDoDDO.getRejectingQty());
            invStkForSOTrnDetailVO.setOpDate(LocalDateTime.now());
            invStkForSOTrnDetailVO.setCreateUserId(userId);
            invStkForSOTrnDetailVO.setSrcDocNo(salDoDO.getDocNo());
            invStkForSOTrnDetailVO.setSrcDocCls(salDoDO.getDocCls());
            invStkForSOTrnDetailVO.setSrcDocId(salDoDO.getId());
            invStkForSOTrnDetailVO.setSrcDocDid(salDoDDO.getId());
            invStkForSOTrnDetailVO.setSrcDocNoLineno(salDoDDO.getLineNo().doubleValue());
            invStkForSOTrnDetailVO.setSrcDocNo2(salDoDDO.getRelateDocNo());
            invStkForSOTrnDetailVO.setSrcDocDid2(salDoDDO.getRelateDocDid());
            invStkForSOTrnDetailVO.setSrcDocCls2(salDoDDO.getRelateDocCls());
            invStkForSOTrnDetailVO.setSrcDocId2(salDoDDO.getRelateDocId());
            invStkForSOTrnDetailVOS.add(invStkForSOTrnDetailVO);
        });
        log.info("发货单号{},确认拒收-调用供应链库存转移参数1:{}", salDoDO.getDocNo(), JSON.toJSONString(invStkForSOTrnDetailVOS));
        // Stock is moved before any quantity is written back; if the remote call fails, the
        // exception rolls back this transaction, but the remote transfer itself is outside that
        // rollback.
        ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkDeter2TrnForDO(invStkForSOTrnDetailVOS);
        if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
            throw new BusinessException("确认拒收-调用供应链库存转移失败！");
        }
        log.info("发货单号{},确认拒收-调用供应链库存转移返回参数:{}", salDoDO.getDocNo(), JSON.toJSONString(invStkCommonResultRpcDtoApiResult.getData()));

        LocalDateTime now = LocalDateTime.now();
        salRecvconfDOList.forEach(salRecvconfDO -> {
            // Pending rejection is folded into the settled reject quantity and then cleared, so a
            // second confirmation cannot count it twice.
            BigDecimal rejectQty = AmountUnify.getNormal(salRecvconfDO.getRejectQty()).add(AmountUnify.getNormal(salRecvconfDO.getRejectingQty()));
            salRecvconfDO.setRejectQty(rejectQty);
            salRecvconfDO.setRejectingQty(null);
            salRecvconfDO.setRejectconfirmUserId(userId);
            salRecvconfDO.setRejectconfirmTime(now);
        });
        salRecvconfRepo.saveAll(salRecvconfDOList);

        // Sums the rejecting quantity per sales order line before the delivery lines clear it, so
        // this must run before the loop below. Two delivery lines of 2 and 3 against one order
        // line give 5. A line whose relate doc did is null makes groupingBy throw.
        Map<Long, BigDecimal> rejectingQtyMap = salDoDDOList.stream().collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid, Collectors.collectingAndThen(Collectors.toList(), objects -> objects.stream().map(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty())).reduce(BigDecimal.ZERO, BigDecimal::add))));
        salDoDDOList.forEach(salDoDDO -> {
            BigDecimal rejectQty = AmountUnify.getNormal(salDoDDO.getRejectQty()).add(AmountUnify.getNormal(salDoDDO.getRejectingQty()));
            BigDecimal confirmQty = AmountUnify.getNormal(salDoDDO.getConfirmQty());
            salDoDDO.setRejectQty(rejectQty);
            salDoDDO.setRejectingQty(null);
            if (!Objects.equals(salDoDDO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()) &&
                    (confirmQty.compareTo(BigDecimal.ZERO) > 0 || rejectQty.compareTo(BigDecimal.ZERO) > 0)) {
                // Reaching the ordered quantity through confirmed plus rejected closes the
                // delivery line (status 30); any smaller total leaves it partly confirmed (15).
                // Example: qty 10, confirmed 6, rejected 4 gives 30; confirmed 6, rejected 3 gives
                // 15.
                if (confirmQty.add(rejectQty).compareTo(salDoDDO.getQty()) >= 0) {
                    salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                } else {
                    salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                }
            }

        });
        salDoDRepo.saveAll(salDoDDOList);

        salSoDDOList.forEach(salSoDDO -> {
            BigDecimal qty = salSoDDO.getQty();
            BigDecimal shippedQty = AmountUnify.getNormal(salSoDDO.getShippedQty());
            BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
            // Order lines with no entry in the map add a null, which getNormal turns into zero so
            // the reject quantity is unchanged.
            BigDecimal rejectingQty = rejectingQtyMap.getOrDefault(salSoDDO.getId(), null);
            BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty()).add(AmountUnify.getNormal(rejectingQty));
            salSoDDO.setRejectQty(rejectQty);
            BigDecimal confirmQty = AmountUnify.getNormal(salSoDDO.getConfirmQty());
            //状态是未确认且确认数量或拒收数量>0，则回写确认状态
            if (!Objects.equals(salSoDDO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()) &&
                    (confirmQty.compareTo(BigDecimal.ZERO) > 0 || rejectQty.compareTo(BigDecimal.ZERO) > 0)) {
                // Unlike the delivery line, the order line reaches 30 only when confirmed alone
                // covers qty minus cancelled; rejected quantity does not count toward it here.
                if (confirmQty.compareTo(salSoDDO.getQty().subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()))) >= 0) {
                    salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
                } else {
                    salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
                }
            }
            //待出货打回拣货中
            if (Objects.equals(salSoDDO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode())) {
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
            }
            //物流状态回写
            if (shippedQty.compareTo(qty.add(rejectQty).subtract(cancelQty)) >= 0 && shippedQty.compareTo(BigDecimal.ZERO) > 0) {
                salSoDDO.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode());
            } else if (shippedQty.compareTo(BigDecimal.ZERO) > 0) {
                salSoDDO.setLogisStatus(UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode());
            }
        });
        salSoDRepo.saveAll(salSoDDOList);
        // Reloads every line of the delivery, not only the ones confirmed here, so the header
        // status reflects lines untouched by this call as well.
        List<SalDoDDO> salDoDDOList1 = salDoDRepo.findByMasId(masId);

        boolean allMatch1 = salDoDDOList1.stream().map(SalDoDDO::getConfirmStatus).allMatch(s -> Objects.equals(s, UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
        // After the save above, the confirmed lines hold a null rejecting quantity, which counts
        // as zero here.
        boolean allMatch2 = salDoDDOList1.stream().map(SalDoDDO::getRejectingQty).allMatch(bigDecimal -> AmountUnify.getNormal(bigDecimal).compareTo(BigDecimal.ZERO) <= 0);
        //根据发货单明细状态 回写发货单主表状态
        if (allMatch1 || allMatch2) {
            if (allMatch1) {
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            }
            //拒收中标记
            if (allMatch2) {
                salDoDO.setRejectingFlag("0");
            }
            salDoRepo.save(salDoDO);
        }
        //销售单主表状态回写
        Long relateDocId = salDoDO.getRelateDocId();
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasId(relateDocId);
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOS)) {
            // An empty status means no rule matched, and the sales order header is left unchanged.
            String docStaus = "";
            //校验行明细状态都为C（行关闭）
            if (salSoDDOS.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode()))) {
                //满足则回写主单关闭
                docStaus = UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode();
            } else {
                List<SalSoDDO> salSoDDOList2 = salSoDDOS.stream().filter(salSoDDO -> !Objects.equals(salSoDDO.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode())).collect(Collectors.toList());
                //行明细并非都为C时，判断筛选后行明细是否为空
                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(salSoDDOList2)) {
                    //物流状态都为30（完整出货），主单状态为SHIP（已发货）
                    boolean allMatch3 = salSoDDOList2.stream().allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                    if (allMatch3) {
                        docStaus = UdcEnum.SAL_SO_STATUS_SHIP.getValueCode();
                    } else {
                        //物流状态（15（部分出货），30（完整出货））存在，主单状态为PARTSHIP（部分发货）
                        boolean anyMatch = salSoDDOList2.stream().anyMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode()) || Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                        if (anyMatch) {
                            docStaus = UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode();
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(docStaus)) {
                String finalDocStaus = docStaus;
                // A missing sales order header fails the whole confirmation and rolls back
                // everything written above.
                salSoRepo.findById(relateDocId).ifPresentOrElse(salSoDO -> {
                    salSoDO.setDocStatus(finalDocStaus);
                    salSoRepo.save(salSoDO);
                }, () -> {
                    throw new BusinessException("回写销售单主表:销售单查询失败");
                });
            }
        }
        return ApiResult.ok(idList);
    }

    /**
     * Returns only the lines that still have a rejecting quantity above zero; a delivery with none
     * is rejected as an error instead of returning an empty list.
     */
    public ApiResult<List<SalDoDRespVO>> checkConfirmReject(Long id) {
        if (Objects.isNull(id)) {
            return ApiResult.fail("请选中一条发货单！");
        }
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(id);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList)) {
            throw new BusinessException("发货单明细查询失败！");
        }

        List<SalDoDDO> salDoDDOList1 = salDoDDOList.stream().filter(salDoDDO -> AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList1)) {
            throw new BusinessException("选中的发货单没有拒收中数量！");
        }
        return ApiResult.ok(salDoDDOList1.stream().map(SalDoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList()));
    }

    public ApiResult<SalDoShipRespVO> checkJdForShipBatch(List<Long> idList) {
        Assert.notEmpty(idList, "未选择要发货的发货单");
        //校验发货的仓库是否为京云仓
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOList)) {
            throw new BusinessException("发货单信息查询失败！");
        }

        // Deliveries without a warehouse are skipped; if none have one, the check passes.
        List<Long> whIdList = salDoDOList.stream().map(SalDoDO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(whIdList)) {
            ApiResult<List<InvWhRpcDTO>> whListByIds = rmiInvStkService.getWhListByIds(whIdList);
            if (!whListByIds.isSuccess()) {
                throw new BusinessException("仓库查询失败！");
            }

            List<InvWhRpcDTO> invWhRpcDTOList = whListByIds.getData();
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(invWhRpcDTOList)) {
                // Any warehouse with a non-empty jdwh code blocks manual shipping of the whole
                // batch.
                boolean anyMatch = invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> !StringUtils.isEmpty(invWhRpcDTO.getJdwhCode()));
                if (anyMatch) {
                    throw new BusinessException("发货为京云仓的仓库需要等待京云仓人员发货后，系统自动同步发货信息！");
                }
            }
        }
        return ApiResult.ok();
    }

    /**
     * C端-物流信息传送失败重试任务
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<SalDoShipRespVO>> retrySyncLogisTask() {
        List<Long> idList = salDoRepoProc.findDoIdForRetrySyncLogis();
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        String msg = "C端物流信息传送失败重试任务";
        boolean flag = true;
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(idList)) {
            log.info("1.{}入参:{}", msg, JSON.toJSONString(idList));
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                // All pending ids are retried in one call, so one failure fails the whole batch.
                salDoShipRespVOApiResult = retrySyncLogis(idList);
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    flag = false;
                    log.error("2.{}失败入参:{},结果:{}", msg, JSON.toJSONString(idList), salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                // Only business exceptions are logged; other failures just mark the run as failed,
                // and the task still returns ok with an empty list.
                Throwable exp = ExceptionUtil.getRootCause(e);
                if (exp instanceof BusinessException) {
                    log.error("3.{}失败入参:{},结果:{}", msg, JSON.toJSONString(idList), e.getMessage());
                }
                flag = false;
            } finally {
                // The result is collected only on success, so a failed run returns an empty list.
                if (flag && !Objects.isNull(salDoShipRespVOApiResult)) {
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                }
            }
        }
        log.info("4.{}入参:{},返回值{}", msg, JSON.toJSONString(idList), JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVOList);
    }

    private List checkForConfirmReject(List<Long> idList) {

        if (org.apache.commons.collections4.CollectionUtils.isEmpty(idList)) {
            throw new BusinessException("未选择要确认拒收的发货单明细！");
        }
        List<SalDoDDO> salDoDDOList = salDoDRepo.findAllById(idList);
        // findAllById skips ids with no row, so a size mismatch means at least one selected line
        // is gone; the whole batch is refused rather than confirming a subset.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDDOList) || salDoDDOList.size() != idList.size()) {
            throw new BusinessException("发货单明细查询失败！");
        }

        salDoDDOList.forEach(salDoDDO -> {
            // A null rejecting quantity is passed through AmountUnify.getNormal before the
            // compare, and zero counts as having nothing to confirm; one such line fails the whole
            // selection.
            if (AmountUnify.getNormal(salDoDDO.getRejectingQty()).compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException("选中的发货单没有拒收中数量！");
            }

        });
        // The caller receives a one-element raw list whose only element is the list of loaded
        // lines, not the lines themselves.
        List list = new ArrayList<>();
        list.add(salDoDDOList);
        return list;
    }

    private void checkForRetrySyncLogis(List<Long> idList) {
        Assert.notEmpty(idList, "未选择发货单", new Object[0]);
        // Ids with no matching row are silently absent from the tuples; only a completely empty
        // result is rejected.
        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }

        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = tuple.get(Q_SAL_DO_DO.id);
            String docNo = tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = tuple.get(Q_SAL_SO_DO.docType2);
            // The order-type check runs before the status check, so a non-C document is reported
            // as such even when its sync status is also wrong.
            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            } else if (!Objects.equals(intfStatus2, "E")) {
                throw new BusinessException(docNo + "只能处理同步状态为传送失败的，请先检查");
            }
        });
    }

    private void checkForRetryPostOMSPartRequest(List<Long> idList) {
        Assert.notEmpty(idList, "未选择发货单", new Object[0]);
        List<SalDoDO> salDoDOList = salDoRepo.findByIdIn(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(salDoDOList)) {
            throw new BusinessException("查询不到发货单信息");
        }

        salDoDOList.forEach(salDoDO -> {
            // Unlike the logistics retry, this accepts every third sync status except "S", so null
            // or pending documents pass.
            if (Objects.equals(salDoDO.getIntfStatus3(), "S")) {
                throw new BusinessException(ApiCode.FAIL, "【" + salDoDO.getDocNo() + "】编号已经传送成功，只能处理同步状态为传送失败的，请先检查！");
            }

        });
    }

    private void checkLogis(SalDoShipVO param) {
        Assert.notNull(param,"更新物流参数不能为空",new Object[0]);
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList,"未选择发货单",new Object[0]);
        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod,"配送方式不能为空",new Object[0]);
        // Self-pickup is rejected outright because these documents are C-side and must carry
        // delivery details.
        Assert.isFalse(Objects.equals(deliverMethod,UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode())
                ,"C端的配送方式不能是自提",new Object[0]);

        // Own delivery (SD) needs a courier name and phone; any other method needs a tracking
        // number plus carrier id, code and name.
        boolean isOwn = Objects.equals(deliverMethod,UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        if(isOwn){
            Assert.notBlank(param.getLogisContactName(),"物流配送人不能为空",new Object[0]);
            Assert.notBlank(param.getLogisContactTel(),"配送人联系方式不能为空",new Object[0]);
        }else {
            Assert.notBlank(param.getLogisDocNo(),"物流单号不能为空",new Object[0]);
            Assert.notNull(param.getLogisCarrierId(),"物流公司不能为空",new Object[0]);
            Assert.notBlank(param.getLogisCarrierCode(),"物流公司编号不能为空",new Object[0]);
            Assert.notBlank(param.getLogisCarrierName(),"物流公司名称不能为空",new Object[0]);
        }

        List<Tuple> doIntfStatus2AndSODocType2 = salDoRepoProc.getDOIntfStatus2AndSODocType2(idList);
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(doIntfStatus2AndSODocType2)) {
            throw new BusinessException("查询不到发货单信息");
        }

        doIntfStatus2AndSODocType2.forEach(tuple -> {
            Long doId = tuple.get(Q_SAL_DO_DO.id);
            String docNo = tuple.get(Q_SAL_DO_DO.docNo);
            String intfStatus2 = tuple.get(Q_SAL_DO_DO.intfStatus2);
            String docType2 = tuple.get(Q_SAL_SO_DO.docType2);
            if (!Objects.equals(docType2, UdcEnum.SAL_SO_TYPE2_C.getValueCode())) {
                throw new BusinessException("本功能只能用于C端的发货单，发货单号:" + docNo + "不是C端发货单");
            } else if (!Objects.equals(intfStatus2, "S")) {
                throw new BusinessException(docNo + "发货单的物流信息尚未成功同步到C端，请先检查");
            }
        });
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> markBatch(List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // 是否只包含已发货的单据
            boolean allMatch = !values.isEmpty() && values.stream().allMatch(e -> Objects.equals(e, UdcEnum.SAL_DO_STATUS_CF.getValueCode()));
            if (!allMatch) {
                return ApiResult.fail("只有已发货状态的单据，才能标记为妥投");
            }
            // Every document must be in CF (shipped) before any is moved to SEND; a single
            // document in another status blocks the batch.
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_SEND.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok(updateStatusResult.getData());
            } else {
                return ApiResult.fail(updateStatusResult.getMsg());
            }
        } else {
            return ApiResult.fail(statusMapBatch.getMsg());
        }
    }

    private List checkForSign(SalDoSaveVO param) {
        if (ObjectUtils.isEmpty(param)) {
            throw new BusinessException("签收入参不能为空，请检查");
        } else {
            List<SalDoDSaveVO> salDoDSaveVOList = param.getSalDoDSaveVOList();
            if (ObjectUtils.isEmpty(salDoDSaveVOList)) {
                throw new BusinessException("发货单明细数据为空");
            } else {
                Long doId = param.getId();
                List<Long> ids = new ArrayList<>();
                ids.add(doId);
                List<SalSoRespVO> salSoListByDoIds = salDoRepoProc.getSalSoListByDoIds(ids);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(salSoListByDoIds)) {
                    throw new BusinessException("订单信息查询失败");
                } else {
                    // The C-side decision is taken from the first order returned only; the
                    // remaining orders are checked only on the non-C path.
                    boolean cFlag = Objects.equals(salSoListByDoIds.get(0).getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
                    if (!cFlag) {
                        salSoListByDoIds.forEach(salSoRespVO -> {
                            // Documents whose root source is a purchase order are signed when that
                            // order is received, so signing them here is refused.
                            if (Objects.equals(salSoRespVO.getRootDocCls(), UdcEnum.COM_DOC_CLS_PO.getValueCode())) {
                                throw new BusinessException("此发货单有来源采购订单，不能在此签收，将在采购订单收货时自动签收");
                            }
                        });
                        // Non-C rule: confirm and reject must each be at least zero and together
                        // no more than the shipped quantity; for example qty 10 allows confirm 7
                        // with reject 3, but not confirm 8 with reject 3. Null amounts count as
                        // zero.
                        boolean present = salDoDSaveVOList.stream().anyMatch(salDoDSaveVO -> AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSaveVO.getRejectQty()).compareTo(BigDecimal.ZERO) < 0 || AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).add(AmountUnify.getNormal(salDoDSaveVO.getRejectQty())).compareTo(salDoDSaveVO.getQty()) > 0);
                        if (present) {
                            // This throws IllegalArgumentException rather than BusinessException,
                            // so callers that catch only the latter will not see it.
                            throw new IllegalArgumentException("签收数量不允许小于0,拒收数量不允许小于0,签收数量加上拒收数量不能大于实发数量");
                        }
                        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(ids);
                        if (statusMapBatch.isSuccess()) {
                            Map<Long, String> statusMap = statusMapBatch.getData();
                            String status = statusMap.get(doId);
                            // Signing is only allowed from CF (shipped) or SEND (delivered); a
                            // null status from a missing id falls into the error branch.
                            if (Objects.equals(status, UdcEnum.SAL_DO_STATUS_CF.getValueCode()) || Objects.equals(status, UdcEnum.SAL_DO_STATUS_SEND.getValueCode())) {
                                List result = new ArrayList<>();
                                result.add(salSoListByDoIds.get(0));
                                return result;
                            } else {
                                throw new BusinessException("只能选已发货或者已妥投的发货单");
                            }
                        } else {
                            throw new BusinessException(statusMapBatch.getMsg());
                        }
                    } else {
                        // C-side rule is stricter on the lower bound: each line must confirm more
                        // than zero and no more than the shipped quantity, and reject quantities
                        // are not checked.
                        boolean present = salDoDSaveVOList.stream().anyMatch(salDoDSaveVO -> AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(BigDecimal.ZERO) <= 0 || AmountUnify.getNormal(salDoDSaveVO.getConfirmQty()).compareTo(salDoDSaveVO.getQty()) > 0);
                        if (present) {
                            throw new IllegalArgumentException("签收数量不允许小于等于0或大于实发数量");
                        } else {
                            List result = new ArrayList<>();
                            result.add(salSoListByDoIds.get(0));
                            return result;
                        }
                    }
                }
            }
        }
    }

    private void checkIds(List<Long> ids) {
        Assert.isFalse(org.apache.commons.collections4.CollectionUtils.isEmpty(ids), "ID为空", new Object[0]);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult autoDeliveryAndReceipt(DeliveryAndReceiptVo deliveryAndReceiptVo) {

        String docNo = deliveryAndReceiptVo.getDocNo();
        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        if (null == salSoDO) {
            throw new BusinessException("订单不存在" + docNo);
        }
        Long salSoId = salSoDO.getId();
        String docCls = salSoDO.getDocCls();


        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
        salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        log.info("查询销售场景信息【{}】", JSON.toJSONString(sceneSelectPageRespVOS));
        // The scene lookup acts only as a gate and for logging; the order is refused when no sales
        // scene matches its type, source, class and OU.
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "对应的销售场景信息查询不到");
        }

        // 审核
        String deliverPolicy = "2";
        ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
        // When verification fails the method skips shipping and still returns ok, so callers
        // cannot tell a held order from a shipped one.
        if (orderVerifyResult.isSuccess()) {
            // 订单状态变更为已审核
            salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
            salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 自动发货
            List<SalDoAutoShipParamVO> salDoAutoShipParamVOList = new ArrayList<>();
            SalDoAutoShipParamVO salDoAutoShipParamVO = new SalDoAutoShipParamVO();
            // The ship parameter carries the sales-order id, not a delivery-document id, and no
            // logistics records are supplied.
            salDoAutoShipParamVO.setId(salSoId);
            salDoAutoShipParamVO.setSalLogislogSaveVOS(null);
            salDoAutoShipParamVOList.add(salDoAutoShipParamVO);
            log.info("订单编号:" + docNo + ",订单类别:" + docCls + ",发货策略:" + deliverPolicy + ",自动发货参数：{}" +
                    ",订单场景:{}", JSON.toJSONString(salDoAutoShipParamVOList),
                    JSON.toJSONString(sceneSelectPageRespVOS.get(0)));
            ApiResult<List<Long>> apiResult = autoShip(salDoAutoShipParamVOList, deliverPolicy);
            if (apiResult.isSuccess()) {
                // A successful result carries the ids that failed to ship; these are only logged
                // and do not roll back the transaction.
                log.info("自动发货失败的订单id为:{}", apiResult.getData());
            } else {
                log.error("自动发货失败:{}", apiResult.getMsg());
                // Throwing here rolls back the status changes made above, because the method is
                // transactional on any exception.
                throw new BusinessException("自动发货失败");
            }
        }
        return ApiResult.ok();
    }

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
        return salCheckRecordRepoProc.page(pagingParam);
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

    /**
     * The signing logic is handed off to the shared service unchanged.
     */
    public ApiResult<SalDoShipRespVO> signForSY(List<String> docList) {
        return salDoCommonServiceImpl.signForSY(docList);
    }

    /** C端主动签收入参校验 */
    private ToCLineReceiveStatusUpdateParamVO checkSignForC(Long id){

        if(Objects.isNull(id)){
            throw new BusinessException("签收入参不能为空，请检查");
        }

        //查询发货单信息
        List<SalDoRespVO> salDoRespVOList = salDoDRepoProc.checkSignForC(Lists.newArrayList(id));
        if (CollectionUtils.isEmpty(salDoRespVOList)) {
            throw new BusinessException("发货单查询失败");
        }
        salDoRespVOList.forEach(salDoRespVO -> {
            if(!Objects.equals(salDoRespVO.getSalDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode())
                    || !Objects.equals(salDoRespVO.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())){
                throw new BusinessException("只有自有物流配送方式的C端订单可以在中台签收！");
            }
            String status = salDoRespVO.getDocStatus();
            if(!Objects.equals(status, UdcEnum.SAL_DO_STATUS_CF.getValueCode()) &&
                    !Objects.equals(status, UdcEnum.SAL_DO_STATUS_SEND.getValueCode())){
                throw new BusinessException("只能选已发货或者已委投的发货单");

            }
        });


        //查询发货单对应的订单明细
        List<SalSoDRespVO> salSoDRespVOList = salDoDRepoProc.checkSignForCForSo(Lists.newArrayList(id));
        if (CollectionUtils.isEmpty(salSoDRespVOList)) {
            throw new BusinessException("订单明细查询失败");
        }
        salSoDRespVOList.forEach(salSoDRespVO -> {
            long lineNo = AmountUnify.getLongValue(salSoDRespVO.getLineNo());

            if(!Objects.equals(salSoDRespVO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode())){
                throw new BusinessException("此发货单第" + lineNo + "行对应的订单明细未完成发货，不能签收");
            }
            if(Objects.equals(salSoDRespVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode())){
                throw new BusinessException("此发货单第" + lineNo + "行对应的订单明细已签收，不能重复签收");
            }

        });
        // Several delivery lines can point to the same outer line number, so duplicates are
        // removed before the list is sent.
        List<String> lineNoList = salSoDRespVOList.stream().map(SalSoDRespVO::getOuterLineno).distinct().collect(Collectors.toList());
        ToCLineReceiveStatusUpdateParamVO toCLineReceiveStatusUpdateParamVO = new ToCLineReceiveStatusUpdateParamVO();
        // Every order line found for one delivery document is taken to share the related document
        // number of the first line.
        toCLineReceiveStatusUpdateParamVO.setTmlNumId(salSoDRespVOList.get(0).getRelateDocNo());
        toCLineReceiveStatusUpdateParamVO.setTmlLine(lineNoList);
        toCLineReceiveStatusUpdateParamVO.setUsrNumId("0");
        return toCLineReceiveStatusUpdateParamVO;
    }

    /**
     * Signing is confirmed only after the C-end system accepts the update. Any error from that
     * call, logged with its input, becomes a generic signing failure.
     */
    public ApiResult<Long> signForC(Long id) {
        //入参校验
        ToCLineReceiveStatusUpdateParamVO toCLineReceiveStatusUpdateParamVO =  checkSignForC(id);

        String msg = "C端订单签收回传C端";
        try {

            String result = toCSalSoService.jiDangYunLineReceiveStatusUpdate(toCLineReceiveStatusUpdateParamVO);
            log.info("{}成功！入参:{},结果:{}",msg,JSON.toJSONString(toCLineReceiveStatusUpdateParamVO),result);
        }catch (Exception exp){
            log.error("{}失败！入参:{},结果:{}",msg,JSON.toJSONString(toCLineReceiveStatusUpdateParamVO),JSON.toJSONString(exp));
            throw new BusinessException("签收失败");
        }

        return ApiResult.ok(id);
    }

    /**
     * Confirms imported documents one at a time and collects success and failure lists. The result
     * fails only when nothing succeeded; otherwise partial success is returned with the collected
     * messages.
     */
    public ApiResult<SalDoShipRespVO> confirmByImportBatch(List<SalDoSaveVO> list,String msg) {

        List<String> salDoShipRespVOList = new ArrayList<>();

        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {

            SalDoSaveVO salDoShipVO = list.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<Long> salDoShipRespVOApiResult = null;
            try {
                //通过代理调用，使事务生效
                salDoShipRespVOApiResult = ((SalDoServiceImpl) AopContext.currentProxy()).confirmByImport(salDoShipVO);

                //获取操作结果
                if (!salDoShipRespVOApiResult.isSuccess()) {
                    log.error("2.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipVO.getDocNo());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),e.getMessage());
                flag = false;
                salDoShipRespVOList.add(salDoShipVO.getDocNo());
                failMsg.append(e.getMessage());
            } finally {
                if(flag){
                    successList.add(salDoShipVO.getDocNo());
                }
            }

        }
        // The whole batch fails only when every document failed. An empty input list also lands
        // here and returns a failure with an empty message.
        if (CollectionUtils.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值:{}",msg,failMsg.toString(),JSON.toJSONString(list),JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败："+failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Document numbers are deduplicated here, so a document listed twice gives one failure
        // entry. If one copy of that document succeeded, neither copy is reported as failed.
        List<String> failList = list.stream().map(SalDoSaveVO::getDocNo).distinct().filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        salDoShipRespVO.setFailMsg(msg + "失败的信息提示："+ failMsg.toString());

        log.info("4.{}入参:{},返回值1:{},返回值2:{}",msg,JSON.toJSONString(list),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

    /** 扣库失败的发货单自动重试发货 */
    @Override
    public ApiResult<SalDoShipRespVO> retryShipTask() {
        String msg = "扣库失败的自动作业-发货";
        List<SalDoForJdRespVO> salDoForJdRespVOList = salDoRepoProc.queryOrderFailForShip();
        if(CollectionUtils.isEmpty(salDoForJdRespVOList)){
            return ApiResult.ok();
        }
        // Ids and document numbers are collected separately, so each id becomes one ship request
        // while failures are reported by document number.
        List<Long> idList = salDoForJdRespVOList.stream().map(SalDoForJdRespVO::getId).distinct().collect(Collectors.toList());
        List<String> doNoList = salDoForJdRespVOList.stream().map(SalDoForJdRespVO::getDocNo).distinct().collect(Collectors.toList());
        List<SalDoShipVO> salDoShipVOList = Lists.newArrayList();
        idList.forEach(aLong -> {
            SalDoShipVO salDoShipVO = new SalDoShipVO();
            salDoShipVO.setIdList(Lists.newArrayList(aLong));
            salDoShipVO.setDeliverMethod(UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
            salDoShipVO.setLogisContactName("演示公司");
            salDoShipVO.setLogisContactTel("13512345678");
            salDoShipVOList.add(salDoShipVO);
        });
        List<SalDoShipRespVO> salDoShipRespVOList = new ArrayList<>();
        List<String> successList = Lists.newArrayList();
        StringBuilder failMsg = new StringBuilder();
        for (int i = 0; i < salDoShipVOList.size(); i++) {
            SalDoShipVO salDoShipVO = salDoShipVOList.get(i);
            log.info("1.{}入参:{}",msg,JSON.toJSONString(salDoShipVO));
            boolean flag = true;
            ApiResult<SalDoShipRespVO> salDoShipRespVOApiResult = null;
            try {
                //通过代理调用，使事务生效
                salDoShipRespVOApiResult =  ((SalDoServiceImpl) AopContext.currentProxy()).shipBatchLogis(salDoShipVO);

                //获取操作结果
                if (salDoShipRespVOApiResult.isSuccess()) {
                    // The continue still runs the finally block, which is where the success list
                    // and the per-document result are collected.
                    continue;
                }else {
                    log.error("2.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),salDoShipRespVOApiResult.getMsg());
                    flag = false;
                    salDoShipRespVOList.add(salDoShipRespVOApiResult.getData());
                    failMsg.append(salDoShipRespVOApiResult.getMsg());
                }
            } catch (Exception e) {
                log.error("3.{}失败入参:{},结果:{}",msg,JSON.toJSONString(salDoShipVO),e.getMessage());
                flag = false;
                SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
                salDoShipRespVO.setFailMsg(e.getMessage());
                salDoShipRespVOList.add(salDoShipRespVO);
                failMsg.append(e.getMessage());
            } finally {
                // The result is null only when shipBatchLogis threw, and that case has already
                // recorded its failure in the catch block.
                if(flag && !Objects.isNull(salDoShipRespVOApiResult)){
                    SalDoShipRespVO data = salDoShipRespVOApiResult.getData();
                    salDoShipRespVOList.add(data);
                    if(!Objects.isNull(data)){
                        successList.addAll(data.getSuccessList());
                    }
                }
            }

        }
        if (CollUtil.isEmpty(successList)) {
            log.error("5.{}失败的信息提示:{},入参：{},返回值：{}",msg,failMsg.toString(),JSON.toJSONString(salDoShipVOList),JSON.toJSONString(salDoShipRespVOList));
            return ApiResult.fail("发货失败："+failMsg.toString());
        }
        SalDoShipRespVO salDoShipRespVO = new SalDoShipRespVO();
        salDoShipRespVO.setSuccessList(successList);

        // Failures are worked out by document number, not by response: any queried document
        // missing from the success list counts as failed. This includes documents that shipped
        // without an error but were left out of the returned success list.
        List<String> failList = doNoList.stream().filter(e -> !successList.contains(e)).collect(Collectors.toList());
        salDoShipRespVO.setFailList(failList);
        // Each failed response may already start with the failure prefix, so every copy is
        // stripped and one prefix is put back. For example "P:a" plus "P:b" becomes "P:ab", where
        // P is the prefix.
        salDoShipRespVO.setFailMsg("发货失败的信息提示："+ failMsg.toString().replace("发货失败的信息提示：",""));

        log.info("4.{}入参:{},返回值1:{},返回值2:{}",msg,JSON.toJSONString(salDoForJdRespVOList),JSON.toJSONString(salDoShipRespVO),JSON.toJSONString(salDoShipRespVOList));
        return ApiResult.ok(salDoShipRespVO);
    }

    public void sendLogisInfo(SalDoLogisParamVO salDoLogisParamVO) {
        String params = JSON.toJSONString(salDoLogisParamVO);
        log.info("发货后,同步给激荡云:{}",  params);

        // The logistics bill number is set as the message key, so the message can be looked up by
        // that number.
        Message<SalDoLogisParamVO> springMessage = MessageBuilder.withPayload(salDoLogisParamVO).setHeader(MessageConst.PROPERTY_KEYS, salDoLogisParamVO.getLogisticsBillNo()).build();
        log.info("[sendMessage]发货后,同步给激荡云, messageId:{}; message payload:{}", springMessage.getHeaders().get(MessageConst.PROPERTY_KEYS), JSON.toJSONString(springMessage.getPayload()));
        mqSource.ystSendOutput().send(springMessage);
    }

    /**
     * Consumes the shipped logistics message and forwards it to the C-end system. The outcome and
     * the reply message are then written back onto the delivery document.
     */
    public void sysncLogisInfo(SalDoLogisParamVO salDoLogisParamVO) {
        log.info("手动发货-发货物流信息消费者:{}", JSON.toJSONString(salDoLogisParamVO));
        boolean flag = true;
        JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
        try {
            ApiResult<JiDangRespVO> jiDangRespVOApiResult = salLogislogService.sendJiDangRequest(salDoLogisParamVO);
            //获取操作结果
            if (!jiDangRespVOApiResult.isSuccess()) {
                flag = false;
            }
            jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
            // The remote side reports success with code 0, so any other code counts as a failure
            // even when the call itself returned normally.
            if(!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)){
                log.error("手动发货-发货物流信息回写C端失败:{}",jiDangRespVOApiResultData.getMessage());
                flag = false;
            }
        } catch (Exception e) {
            Throwable exp = ExceptionUtil.getRootCause(e);
            if(exp instanceof BusinessException){
                log.error("手动发货-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO),e.getMessage());
            }
            flag = false;
        } finally {
            // This runs even when the request threw, so every message leaves a status on the
            // document: S for success, E for failure. Only the first document with the matching
            // related number is updated.
            SalDoDO salDoDO = salDoRepo.findByRelateDocNo(salDoLogisParamVO.getTmlNumId()).get(0);
            salDoDO.setIntfStatus2(flag ? "S" : "E");
            //保存接口回传报文
            salDoDO.setEs3(jiDangRespVOApiResultData.getJsonMessage());
            salDoRepo.save(salDoDO);

        }
    }
}
